/*
 * A thrown rock, built with its thrower as owner and always shown as the field_20391 item. On any
 * collision on the server, a living entity that was hit takes 5 damage credited to the rock and
 * its owner, plus a 100-tick effect at amplifier 1. The rock then removes itself whatever it hit,
 * so it never survives its first collision.
 */
package brarirel.entity;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3218;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class RockProjectileEntity extends class_3857 {

	public RockProjectileEntity(class_1299<? extends RockProjectileEntity> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * Throw constructor: uses the mod's registered rock type and records the owner, so hits can be
	 * credited to the thrower.
	 */
	public RockProjectileEntity(class_1937 world, class_1309 owner) {
		super(brarirel.TheTerminator.ROCK_PROJECTILE_ENTITY_TYPE, owner, world, new class_1799(net.minecraft.class_1802.field_20391));
	}

	@Override
	protected class_1792 method_16942() {
		return net.minecraft.class_1802.field_20391;
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		super.method_7488(hitResult);
		// Damage and removal happen only on the server; the client copy just runs the parent
		// collision.
		if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 sw) {
			if (hitResult.method_17783() == class_239.class_240.field_1331) {
				class_1297 entity = ((class_3966) hitResult).method_17782();
				if (entity instanceof class_1309 living) {
					living.method_64397(sw, sw.method_48963().method_48811(this, this.method_24921()), 5.0f);
					living.method_6092(new class_1293(class_1294.field_5909, 20 * 5, 1));
				}
			}
			this.method_31472();
		}
	}
}

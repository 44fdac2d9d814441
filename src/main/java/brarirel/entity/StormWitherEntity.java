/*
 * Server-side behaviour for a wither-based Storm boss with 750 max health. Creating it on a server
 * starts a 12000-tick thunderstorm. Every 15 seconds it hits each living entity nearby, except its
 * own minions, with a lightning bolt and 20 damage. Every 30 seconds it summons five named wither
 * skeletons, which are discarded after 90 seconds. One map of minion UUIDs to remaining ticks
 * drives the strike exemption, is counted down each tick and is saved with NBT. Death switches the
 * weather to clear.
 */
package brarirel.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1528;
import net.minecraft.class_1538;
import net.minecraft.class_1639;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class StormWitherEntity extends class_1528 {

	private static final int MINION_LIFETIME_TICKS = 20 * 90; // 90 seconds

	/**
	 * Countdowns for the two timed abilities. They are not saved, so a reload restarts them at 300
	 * and 600. Each ability fires only at 0 or below, so strikes come every 301 ticks and summons
	 * every 601.
	 */
	private int nextStrikeTicks;
	private int nextMinionSummonTicks;
	private final java.util.Map<java.util.UUID, Integer> minionLifetimeTicks = new java.util.HashMap<>();

	public StormWitherEntity(class_1299<? extends StormWitherEntity> type, class_1937 world) {
		super(type, world);
		this.method_5665(class_2561.method_43470("Storm"));
		// Custom max health
		class_1324 maxAttr = this.method_5996(class_5134.field_23716);
		if (maxAttr != null) {
			maxAttr.method_6192(750.0D);
			this.method_6033(this.method_6063());
		}
		this.nextStrikeTicks = 20 * 15;
		this.nextMinionSummonTicks = 20 * 30;
		// Start a thunderstorm on spawn
		if (!world.field_9236 && world instanceof class_3218 sw) {
			sw.method_27910(0, 20 * 600, true, true);
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (!this.method_37908().field_9236) {
			// Update minion lifetime
			updateMinionLifetimes();
			// Every 15 seconds, strike nearby entities with lightning dealing 10 hearts
			if (nextStrikeTicks <= 0) {
				performStormStrike();
				nextStrikeTicks = 20 * 15;
			} else {
				nextStrikeTicks--;
			}

			// Every 30 seconds, summon 5 wither skeletons around
			if (nextMinionSummonTicks <= 0) {
				summonWitherSkeletons();
				nextMinionSummonTicks = 20 * 30;
			} else {
				nextMinionSummonTicks--;
			}
		}
	}

	private void performStormStrike() {
		if (!(this.method_37908() instanceof class_3218 sw)) return;
		// Bounding box grown by 20 in every direction. The filter skips only the boss itself, so
		// players, other mobs and untracked skeletons are all hit.
		class_238 area = this.method_5829().method_1014(20.0);
		java.util.List<class_1309> targets = sw.method_8390(class_1309.class, area, e -> e != this);
		for (class_1309 target : targets) {
			if (isStormMinion(target)) continue;
			// A bolt is spawned on each target. If creating it returns null, the direct damage
			// below is still dealt.
			class_1538 bolt = class_1299.field_6112.method_5883(sw, class_3730.field_16461);
			if (bolt != null) {
				bolt.method_24203(target.method_23317(), target.method_23318(), target.method_23321());
				sw.method_8649(bolt);
			}
			// 20 damage is the 10 hearts named in the tick comment.
			target.method_64397(sw, sw.method_48963().method_48809(), 20.0F);
		}
	}

	private void summonWitherSkeletons() {
		if (!(this.method_37908() instanceof class_3218 sw)) return;
		for (int i = 0; i < 5; i++) {
			class_1639 skeleton = class_1299.field_6076.method_5883(sw, class_3730.field_16471);
			if (skeleton != null) {
				// Five points 72 degrees apart on a circle of radius 4. For i=2 the offsets are
				// cos(144°)*4 ≈ -3.24 in x and sin(144°)*4 ≈ 2.35 in z.
				double angle = (Math.PI * 2 / 5) * i;
				double distance = 4.0D;
				double x = this.method_23317() + Math.cos(angle) * distance;
				double z = this.method_23321() + Math.sin(angle) * distance;
				double y = this.method_23318();
				skeleton.method_5808(x, y, z, this.method_36454(), 0.0F);
				skeleton.method_5665(class_2561.method_43470("Storm Minion"));
				skeleton.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8802)); // diamond sword
				// A 0.0F chance for the main-hand slot keeps the diamond sword from dropping.
				skeleton.method_5946(class_1304.field_6173, 0.0F);
				sw.method_8649(skeleton);
				// Tracked by UUID, both to discard the skeleton after 1800 ticks and to spare it
				// from strikes until then.
				minionLifetimeTicks.put(skeleton.method_5667(), MINION_LIFETIME_TICKS);
				skeleton.method_16826(MINION_LIFETIME_TICKS);
			}
		}
	}

	/**
	 * Matches only wither skeletons whose UUID is still in the lifetime map, so only skeletons
	 * this boss summoned and still tracks are spared.
	 */
	private boolean isStormMinion(class_1309 entity) {
		return entity instanceof class_1639 && minionLifetimeTicks.containsKey(entity.method_5667());
	}

	/**
	 * Counts every entry down by one per tick. At zero it discards the entity if the world still
	 * finds it and removes the entry either way. The iterator allows removal during the walk.
	 */
	private void updateMinionLifetimes() {
		if (!(this.method_37908() instanceof class_3218 sw)) return;
		java.util.Iterator<java.util.Map.Entry<java.util.UUID, Integer>> it = minionLifetimeTicks.entrySet().iterator();
		while (it.hasNext()) {
			java.util.Map.Entry<java.util.UUID, Integer> entry = it.next();
			java.util.UUID id = entry.getKey();
			int t = entry.getValue() - 1;
			if (t <= 0) {
				class_1297 ent = sw.method_66347(id);
				if (ent != null) {
					ent.method_31472();
				}
				it.remove();
			} else {
				entry.setValue(t);
			}
		}
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		// Minion lifetimes are saved with the boss
		class_2487 minions = new class_2487();
		minionLifetimeTicks.forEach((id, t) -> minions.method_10569(id.toString(), t));
		nbt.method_10566("Minions", minions);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// A missing tag leaves the map unchanged. A key with no readable int gets 0 and is
		// discarded on the next tick. A key that is not a UUID string makes UUID.fromString throw.
		nbt.method_10562("Minions").ifPresent(minions -> minions.method_10541().forEach(id ->
			minionLifetimeTicks.put(java.util.UUID.fromString(id), minions.method_10550(id).orElse(0))));
	}

	@Override
	public void method_6078(class_1282 damageSource) {
		super.method_6078(damageSource);
		// Stop rain on death
		if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 sw) {
			sw.method_27910(20 * 600, 0, false, false);
		}
	}

	/**
	 * Attribute set for the type: wither defaults with max health 750, the same value the
	 * constructor forces.
	 */
	public static class_5132.class_5133 createAttributes() {
		return class_1528.method_26904()
			.method_26868(class_5134.field_23716, 750.0);
	}
}

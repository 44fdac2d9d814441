/*
 * Client-only renderer that draws the rock projectile as its item at 2.5 times size. The scale
 * sits between method_22903 and method_22909, so it applies only to this one render and does not
 * carry into later entities.
 */
package brarirel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10072;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_953;

import brarirel.entity.RockProjectileEntity;

@Environment(EnvType.CLIENT)
public class RockProjectileRenderer extends class_953<RockProjectileEntity> {
    public RockProjectileRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_62550(class_10072 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Scale the item up by 2.5 for a bigger rock
        matrices.method_22905(2.5f, 2.5f, 2.5f);
        super.method_62550(state, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}

// Stand-in for Minecraft's class_922 (LivingEntityRenderer): push, scale, texture, draw, pop.
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042> extends class_897<T, S> {
    protected class_922(class_5617.class_5618 context) {
        super(context);
    }

    protected void method_4042(S state, class_4587 matrices) {
    }

    public abstract class_2960 getTexture(S state);

    @Override
    public void render(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        method_4042(state, matrices);
        vertexConsumers.draw("texture " + getTexture(state), matrices.scale());
        matrices.method_22909();
    }
}

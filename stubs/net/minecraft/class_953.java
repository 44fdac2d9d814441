// Stand-in for Minecraft's class_953 (FlyingItemEntityRenderer): draws the entity's item at the current scale.
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T, class_10072> {
    public class_953(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_10072 createRenderState() {
        return new class_10072();
    }

    @Override
    public void updateRenderState(T entity, class_10072 state) {
        if (entity instanceof class_3857 thrown) state.stack = thrown.getStack();
    }

    @Override
    public void render(class_10072 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_62550(state, matrices, vertexConsumers, light);
    }

    /**
     * Ignores light and applies no scale or camera-facing rotation of its own, both of which the
     * game's renderer applies.
     */
    public void method_62550(class_10072 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        vertexConsumers.draw("item " + state.stack.getItem(), matrices.scale());
    }
}

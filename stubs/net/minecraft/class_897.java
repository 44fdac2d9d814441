// Stand-in for Minecraft's class_897 (EntityRenderer): makes a render state for an entity and draws it.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract S createRenderState();

    /**
     * Empty in this stub; Minecraft's copies the entity's position and other shared fields into
     * the state.
     */
    public void updateRenderState(T entity, S state) {
    }

    public abstract void render(S state, class_4587 matrices, class_4597 vertexConsumers, int light);
}

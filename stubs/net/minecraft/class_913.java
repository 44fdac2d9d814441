// Stand-in for Minecraft's class_913 (IronGolemEntityRenderer).
package net.minecraft;

/**
 * Draws no model, only reporting the iron golem texture and scale.
 */
public class class_913 extends class_922<class_1439, class_10037> {
    public class_913(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_10037 createRenderState() {
        return new class_10037();
    }

    @Override
    public class_2960 getTexture(class_10037 state) {
        return method_3987(state);
    }

    public class_2960 method_3987(class_10037 state) {
        return class_2960.parse("textures/entity/iron_golem/iron_golem.png");
    }
}

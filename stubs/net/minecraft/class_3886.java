// Stand-in for Minecraft's class_3886 (ZombieEntityRenderer).
package net.minecraft;

/**
 * Draws no model; rendering only reports the fixed zombie texture and scale.
 */
public class class_3886 extends class_922<class_1642, class_10086> {
    public class_3886(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_10086 createRenderState() {
        return new class_10086();
    }

    @Override
    public class_2960 getTexture(class_10086 state) {
        return class_2960.parse("textures/entity/zombie/zombie.png");
    }
}

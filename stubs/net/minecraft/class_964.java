// Stand-in for Minecraft's class_964 (WitherEntityRenderer).
package net.minecraft;

public class class_964 extends class_922<class_1528, class_10083> {
    public class_964(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_10083 createRenderState() {
        return new class_10083();
    }

    @Override
    public class_2960 getTexture(class_10083 state) {
        return method_4153(state);
    }

    /**
     * Always the normal texture here, where Minecraft's renderer switches to the invulnerable
     * texture while the wither blinks.
     */
    public class_2960 method_4153(class_10083 state) {
        return class_2960.parse("textures/entity/wither/wither.png");
    }
}

// Stand-in for Minecraft's class_1642 (ZombieEntity).
package net.minecraft;

public class class_1642 extends class_1308 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26940() {
        // Only health and attack damage are set here, while Minecraft's zombie also sets speed,
        // armor and follow range.
        return new class_5132.class_5133()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23721, 3.0);
    }
}

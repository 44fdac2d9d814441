// Stand-in for Minecraft's class_1528 (WitherEntity): drops one nether star.
package net.minecraft;

public class class_1528 extends class_1308 {
    public class_1528(class_1299<? extends class_1528> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void dropLoot(class_3218 world) {
        world.method_8649(new class_1542(world, method_23317(), method_23318(), method_23321(), new class_1799(class_1802.field_8137)));
    }

    public static class_5132.class_5133 method_26904() {
        // Only maximum health is set here, while Minecraft's wither also sets movement and flying
        // speed, follow range and armor.
        return new class_5132.class_5133()
                .method_26868(class_5134.field_23716, 300.0);
    }
}

// Stand-in for Minecraft's class_1542 (ItemEntity).
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.EMPTY;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.ITEM, world);
        // The item starts at rest here, while Minecraft gives a new item entity a small random
        // sideways and upward push.
        method_23327(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }

    @Override
    protected double getGravity() { return 0.04; }
}

// Stand-in for Minecraft's class_3857 (ThrownItemEntity).
package net.minecraft;

/**
 * Keeps the item stack in a plain field rather than in tracked entity data.
 */
public abstract class class_3857 extends class_1676 {
    private class_1799 stack;

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
        super(type, world);
        method_23327(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
        this.stack = stack;
    }

    protected abstract class_1792 method_16942();

    public class_1799 getStack() { return stack == null ? new class_1799(method_16942()) : stack; }

    @Override
    protected double getGravity() { return 0.03; }
}

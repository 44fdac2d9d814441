// Stand-in for Minecraft's class_1667 (ArrowEntity).
package net.minecraft;

public class class_1667 extends class_1665 {
    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
        // stack and shotFrom are ignored here, unlike Minecraft.
        super(class_1299.ARROW, world);
        method_23327(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    @Override
    protected double getGravity() { return 0.05; }
}

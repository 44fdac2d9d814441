// Stand-in for Minecraft's class_1687 (WitherSkullEntity): deals 8 to what it hits, then goes.
package net.minecraft;

public class class_1687 extends class_1676 {
    private boolean charged;

    public class_1687(class_1299<? extends class_1687> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    public class_1687(class_1937 world, class_1309 owner, class_243 velocity) {
        this(class_1299.WITHER_SKULL, world);
        method_23327(owner.method_23317(), owner.method_23318(), owner.method_23321());
        method_7432(owner);
        method_18799(velocity);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit && method_37908() instanceof class_3218 world) {
            entityHit.method_17782().method_64397(world, world.method_48963().method_48811(this, method_24921()), 8.0F);
        }
        // No explosion or wither effect follows, unlike Minecraft's skull, which explodes on
        // impact.
        method_31472();
    }

    public void method_7502(boolean charged) { this.charged = charged; }
    public boolean isCharged() { return charged; }
}

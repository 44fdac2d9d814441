// Stand-in for Minecraft's class_1665 (PersistentProjectileEntity): hits for ceil(speed x damage), stops in the ground.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7592;
    private double damage = 2.0;
    private boolean critical;
    private boolean inGround;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        if (inGround) field_6012++;
        else super.method_5773();
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit && method_37908() instanceof class_3218 world) {
            // The critical flag is ignored here; Minecraft adds a random bonus for critical
            // arrows.
            int amount = (int) Math.ceil(method_18798().method_1033() * damage);
            entityHit.method_17782().method_64397(world, world.method_48963().arrow(this, method_24921()), amount);
            // Removed even if the damage is refused; Minecraft's arrow bounces back then.
            method_31472();
        } else {
            method_18799(class_243.ZERO);
            inGround = true;
        }
    }

    public void method_7438(double damage) { this.damage = damage; }
    public double getDamage() { return damage; }
    public void method_7439(boolean critical) { this.critical = critical; }
    public boolean isCritical() { return critical; }
    public boolean isInGround() { return inGround; }

    // Stand-in for Minecraft's class_1665.class_1666 (PersistentProjectileEntity.PickupPermission).
    public enum class_1666 {
        field_7592("DISALLOWED"), field_7593("ALLOWED"), field_7594("CREATIVE_ONLY");

        private final String label;

        class_1666(String label) { this.label = label; }

        @Override
        public String toString() { return label; }
    }
}

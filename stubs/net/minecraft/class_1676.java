// Stand-in for Minecraft's class_1676 (ProjectileEntity): owner, aimed velocity, hits along its path.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) { this.owner = owner; }

    public class_1297 method_24921() { return owner; }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_5819 random = method_37908().method_8409();
        double spread = 0.0172275 * divergence;
        method_18799(new class_243(x, y, z).method_1029()
                .add(random.nextTriangular(0, spread), random.nextTriangular(0, spread), random.nextTriangular(0, spread))
                .method_1021(speed));
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float x = (float) (-Math.sin(yaw * 0.017453292F) * Math.cos(pitch * 0.017453292F));
        float y = (float) -Math.sin((pitch + roll) * 0.017453292F);
        float z = (float) (Math.cos(yaw * 0.017453292F) * Math.cos(pitch * 0.017453292F));
        method_7485(x, y, z, speed, divergence);
        class_243 v = shooter.method_18798();
        method_5762(v.field_1352, shooter.method_24828() ? 0 : v.field_1351, v.field_1350);
    }

    /**
     * This is empty here, while Minecraft's projectile passes an entity hit to onEntityHit and a
     * block hit to onBlockHit, so a subclass must override this to react to any hit.
     */
    protected void method_7488(class_239 hitResult) {}

    @Override
    protected double getDrag() { return 0.99; }

    /** Moves along the velocity; the ground, or the first living entity but the owner on the way, is hit. */
    @Override
    protected void move() {
        class_243 start = method_19538();
        class_243 end = start.method_1019(method_18798());
        class_239 hit = method_37908().method_17742(new class_3959(start, end, class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348, this));
        if (hit.method_17783() != class_239.class_240.field_1333) end = hit.method_17784();
        class_3966 entityHit = method_37908().raycastLiving(start, end, owner, 0.3);
        if (entityHit != null) hit = entityHit;
        if (hit.method_17783() == class_239.class_240.field_1333) {
            super.move();
            return;
        }
        method_23327(hit.method_17784().field_1352, hit.method_17784().field_1351, hit.method_17784().field_1350);
        method_7488(hit);
    }
}

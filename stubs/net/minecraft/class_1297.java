// Stand-in for Minecraft's class_1297 (Entity): position, look, velocity, simple gravity and ground at y = 0.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class class_1297 {
    private static int nextId = 1;

    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = class_243.ZERO;
    private boolean onGround;
    private boolean noGravity;
    private boolean removed;
    private final Set<String> commandTags = new LinkedHashSet<>();
    private class_2561 customName;
    private boolean customNameVisible;
    public int field_6012;
    public boolean field_6007;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    /** Age, gravity, then the move. */
    public void method_5773() {
        field_6012++;
        if (!noGravity) velocity = velocity.add(0, -getGravity(), 0);
        move();
    }

    /** Moves by the velocity, keeps the drag's share of it, and lands on the ground at y = 0. */
    protected void move() {
        method_23327(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
        velocity = velocity.method_1021(getDrag());
        onGround = y <= 0;
        if (onGround) {
            y = 0;
            velocity = new class_243(velocity.field_1352, Math.max(0, velocity.field_1351), velocity.field_1350);
        }
    }

    protected double getGravity() { return 0; }

    protected double getDrag() { return 0.98; }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }

    public void method_5837(class_3222 player) {}

    public void method_5742(class_3222 player) {}

    public void method_31472() {
        if (removed) return;
        removed = true;
        world.removeEntity(this);
    }

    public boolean isRemoved() { return removed; }

    public boolean method_5805() { return !removed; }

    public boolean method_7325() { return false; }

    public class_4048 getDimensions() { return type.getDimensions(); }

    public class_238 method_5829() {
        class_4048 d = getDimensions();
        double half = d.width() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + d.height(), z + half);
    }

    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 eye = method_33571();
        class_243 end = eye.method_1019(class_243.method_1030(pitch, yaw).method_1021(maxDistance));
        // tickDelta and includeFluids are ignored in this stub, while Minecraft interpolates the
        // eye and look direction by tickDelta and lets includeFluids decide whether fluids stop
        // the ray.
        return world.method_17742(new class_3959(eye, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
    }

    /** Saves the position, then the entity's own data. */
    public class_2487 method_5647(class_2487 nbt) {
        // The position is stored under separate X, Y and Z keys here, while Minecraft writes a Pos
        // list and also saves motion, rotation, UUID and more, none of which this stub saves or
        // reads back.
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        method_5652(nbt);
        return nbt;
    }

    /** Loads what method_5647 saved. */
    public void method_5651(class_2487 nbt) {
        method_23327(nbt.method_10574("X").orElse(0.0), nbt.method_10574("Y").orElse(0.0), nbt.method_10574("Z").orElse(0.0));
        method_5749(nbt);
    }

    protected void method_5652(class_2487 nbt) {}

    protected void method_5749(class_2487 nbt) {}

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_23327(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5859(double x, double y, double z) { method_23327(x, y, z); }

    public void method_24203(double x, double y, double z) { method_23327(x, y, z); }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + getDimensions().height() * 0.85; }
    public double method_23323(double heightScale) { return y + getDimensions().height() * heightScale; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }
    public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }

    public double method_5707(class_243 pos) { return method_19538().method_1025(pos); }
    public double method_5858(class_1297 other) { return method_5707(other.method_19538()); }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_5762(double dx, double dy, double dz) { velocity = velocity.add(dx, dy, dz); }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    public boolean method_24828() { return onGround; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean hasNoGravity() { return noGravity; }

    public Set<String> method_5752() { return commandTags; }
    public boolean method_5780(String tag) { return commandTags.add(tag); }
    public boolean method_5738(String tag) { return commandTags.remove(tag); }

    public class_2561 method_5797() { return customName; }
    public void method_5665(class_2561 name) { this.customName = name; }
    public void method_5880(boolean visible) { this.customNameVisible = visible; }

    /** Nothing burns in the stand-in, so there is no fire to put out. */
    public void method_5646() {}

    public UUID method_5667() { return uuid; }
    public int getId() { return id; }
    public class_1299<?> getType() { return type; }
    public class_1937 method_37908() { return world; }
}

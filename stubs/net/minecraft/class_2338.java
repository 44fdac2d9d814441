// Stand-in for Minecraft's class_2338 (BlockPos).
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
    }

    /**
     * This always returns a new object here, while Minecraft's immutable position returns itself.
     */
    public class_2338 method_10062() { return new class_2338(x, y, z); }

    public class_2339 method_25503() { return new class_2339(x, y, z); }

    // Stand-in for Minecraft's class_2338.class_2339 (BlockPos.Mutable).
    public static class class_2339 extends class_2338 {
        public class_2339(int x, int y, int z) {
            super(x, y, z);
        }

        public class_2339 method_10100(int dx, int dy, int dz) {
            x += dx;
            y += dy;
            z += dz;
            return this;
        }
    }
}

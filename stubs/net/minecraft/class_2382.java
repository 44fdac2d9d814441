// Stand-in for Minecraft's class_2382 (Vec3i).
package net.minecraft;

/**
 * Positions here have no equals or hashCode, so equal coordinates still compare unequal, unlike
 * Minecraft's Vec3i.
 */
public class class_2382 {
    protected int x, y, z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}

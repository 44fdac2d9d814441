// Stand-in for Minecraft's class_5819 (Random), wrapping java.util.Random.
package net.minecraft;

/**
 * Seeds give java.util.Random sequences, not those of the game's generators.
 */
public class class_5819 {
    private final java.util.Random random = new java.util.Random();

    public void setSeed(long seed) { random.setSeed(seed); }

    public int method_39332(int min, int max) { return min + random.nextInt(max - min + 1); }

    public int method_43048(int bound) { return random.nextInt(bound); }

    public float method_43057() { return random.nextFloat(); }

    public double method_43058() { return random.nextDouble(); }

    public double nextTriangular(double mode, double deviation) {
        return mode + deviation * (random.nextDouble() - random.nextDouble());
    }
}

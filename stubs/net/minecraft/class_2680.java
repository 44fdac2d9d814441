// Stand-in for Minecraft's class_2680 (BlockState): solid stone or air.
package net.minecraft;

public class class_2680 {
    public static final class_2680 STONE = new class_2680(class_265.FULL_CUBE);
    public static final class_2680 AIR = new class_2680(class_265.EMPTY);

    private final class_265 shape;

    private class_2680(class_265 shape) { this.shape = shape; }

    public class_265 method_26220(class_1922 world, class_2338 pos) { return shape; }
}

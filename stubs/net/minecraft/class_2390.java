// Stand-in for Minecraft's class_2390 (DustParticleEffect).
package net.minecraft;

public record class_2390(int color, float scale) implements class_2394 {
    @Override
    public String toString() { return String.format("dust #%06X", color); }
}

// Stand-in for Minecraft's class_3445 (Stat).
package net.minecraft;

public record class_3445<T>(String type, T value) {
    @Override
    public String toString() { return type + ":" + value; }
}

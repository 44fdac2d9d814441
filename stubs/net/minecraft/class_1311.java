// Stand-in for Minecraft's class_1311 (SpawnGroup).
package net.minecraft;

public enum class_1311 {
    field_6302("MONSTER"), field_17715("MISC");

    private final String label;

    class_1311(String label) { this.label = label; }

    @Override
    public String toString() { return label; }
}

// Stand-in for Minecraft's class_1304 (EquipmentSlot).
package net.minecraft;

public enum class_1304 {
    field_6173("mainhand"), OFFHAND("offhand"), field_6166("feet"), field_6172("legs"), field_6174("chest"), field_6169("head");

    private final String label;

    class_1304(String label) { this.label = label; }

    @Override
    public String toString() { return label; }
}

// Stand-in for Minecraft's class_9886 (ToolMaterial): its attack damage bonus.
package net.minecraft;

public record class_9886(String name, float attackDamageBonus) {
    public static final class_9886 field_52587 = new class_9886("IRON", 2.0F);
    public static final class_9886 field_52588 = new class_9886("DIAMOND", 3.0F);
    public static final class_9886 field_52590 = new class_9886("NETHERITE", 4.0F);

    @Override
    public String toString() { return name; }
}

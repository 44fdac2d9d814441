// Stand-in for Minecraft's class_1324 (EntityAttributeInstance): a base value, no modifiers.
package net.minecraft;

public class class_1324 {
    private double baseValue;

    public class_1324(double baseValue) { this.baseValue = baseValue; }

    public void method_6192(double baseValue) { this.baseValue = baseValue; }

    public double getValue() { return baseValue; }
}

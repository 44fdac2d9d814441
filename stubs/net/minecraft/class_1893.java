// Stand-in for Minecraft's class_1893 (Enchantments): the vanilla keys the mod names.
package net.minecraft;

public final class class_1893 {
    public static final class_5321<class_1887> field_9111 = class_5321.method_29179(class_7924.field_41265, class_2960.parse("protection"));
    public static final class_5321<class_1887> field_9118 = class_5321.method_29179(class_7924.field_41265, class_2960.parse("sharpness"));

    private class_1893() {}
}

// Stand-in for Minecraft's class_1294 (StatusEffects): the effects the mod names.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5898 = class_6880.of("absorption", new class_1291());
    public static final class_6880<class_1291> field_5907 = class_6880.of("resistance", new class_1291());
    public static final class_6880<class_1291> field_5909 = class_6880.of("slowness", new class_1291());
    public static final class_6880<class_1291> field_5911 = class_6880.of("weakness", new class_1291());
    public static final class_6880<class_1291> field_5917 = class_6880.of("haste", new class_1291());
    public static final class_6880<class_1291> field_5918 = class_6880.of("fire_resistance", new class_1291());
    public static final class_6880<class_1291> field_5924 = class_6880.of("regeneration", new class_1291());

    private class_1294() {}
}

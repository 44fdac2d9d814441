// Stand-in for Minecraft's class_3417 (SoundEvents): the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14588 = new class_3414("entity.wither.shoot");
    public static final class_3414 field_14600 = new class_3414("entity.arrow.shoot");
    /**
     * These ids are just the field names, not the game's registered sound ids.
     */
    public static final class_3414 field_14785 = new class_3414("field_14785");
    public static final class_3414 field_14840 = new class_3414("field_14840");
    public static final class_3414 field_14865 = new class_3414("field_14865");
    public static final class_3414 field_14873 = new class_3414("field_14873");
    public static final class_3414 field_14879 = new class_3414("field_14879");
    public static final class_3414 field_14891 = new class_3414("field_14891");

    private class_3417() {}
}

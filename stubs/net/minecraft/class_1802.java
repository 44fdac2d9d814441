// Stand-in for Minecraft's class_1802 (Items): the vanilla items the mod names.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8107 = register("arrow");
    public static final class_1792 field_8137 = register("nether_star");
    public static final class_1792 field_8371 = register("iron_sword");
    public static final class_1792 field_8396 = register("iron_leggings");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8511 = register("rotten_flesh");
    public static final class_1792 field_8523 = register("iron_chestplate");
    public static final class_1792 field_8660 = register("iron_boots");
    public static final class_1792 field_8743 = register("iron_helmet");
    public static final class_1792 field_8773 = register("iron_block");
    public static final class_1792 field_8802 = register("diamond_sword");
    public static final class_1792 field_20391 = register("stone");

    private class_1802() {}

    private static class_1792 register(String path) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.parse(path));
        // Every item here is plain with default settings; Minecraft's swords, armor and nether
        // star carry durability, rarity or tool settings.
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }
}

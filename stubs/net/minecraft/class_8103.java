// Stand-in for Minecraft's class_8103 (DamageTypeTags).
package net.minecraft;

public final class class_8103 {
    public static final class_6862<class_8110> field_42247 = new class_6862<>(class_2960.parse("is_projectile"));

    private class_8103() {}
}

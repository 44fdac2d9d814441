// Stand-in for Minecraft's class_5134 (EntityAttributes).
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = class_6880.of("max_health", new class_1320("max_health"));
    public static final class_6880<class_1320> field_23721 = class_6880.of("attack_damage", new class_1320("attack_damage"));

    private class_5134() {}
}

// Stand-in for Minecraft's class_7923 (Registries).
package net.minecraft;

public final class class_7923 {
    /**
     * Empty registries that hold no entries, unlike the game's.
     */
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>();
    public static final class_7922<class_1792> field_41178 = new class_7922<>();

    private class_7923() {}
}

// Stand-in for Minecraft's class_2398 (ParticleTypes): the types the mod spawns.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11204 = new class_2400("field_11204");
    public static final class_2400 field_11221 = new class_2400("field_11221");
    public static final class_2400 field_11236 = new class_2400("field_11236");

    private class_2398() {}
}

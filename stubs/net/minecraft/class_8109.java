// Stand-in for Minecraft's class_8109 (DamageSources).
package net.minecraft;

/**
 * Each source here drops its entity arguments, so none has an attacker, unlike Minecraft's, which
 * keep them.
 */
public class class_8109 {
    public class_1282 method_48802(class_1657 attacker) { return source("player", false); }

    public class_1282 method_48812(class_1309 attacker) { return source("mob", false); }

    public class_1282 method_48809() { return source("lightning_bolt", false); }

    public class_1282 method_48811(class_1297 source, class_1297 attacker) { return source("thrown", true); }

    public class_1282 arrow(class_1297 arrow, class_1297 attacker) { return source("arrow", true); }

    public class_1282 genericKill() { return source("generic_kill", false); }

    private static class_1282 source(String name, boolean projectile) {
        return new class_1282(new class_8110(name, projectile));
    }
}

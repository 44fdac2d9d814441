// Stand-in for Minecraft's class_8109 (DamageSources).
package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 attacker) { return source("player", false, attacker, attacker); }

    public class_1282 method_48812(class_1309 attacker) { return source("mob", false, attacker, attacker); }

    public class_1282 method_48809() { return source("lightning_bolt", false, null, null); }

    public class_1282 method_48811(class_1297 source, class_1297 attacker) { return source("thrown", true, source, attacker); }

    public class_1282 arrow(class_1297 arrow, class_1297 attacker) { return source("arrow", true, arrow, attacker); }

    public class_1282 genericKill() { return source("generic_kill", false, null, null); }

    private static class_1282 source(String name, boolean projectile, class_1297 source, class_1297 attacker) {
        return new class_1282(new class_8110(name, projectile), source, attacker);
    }
}

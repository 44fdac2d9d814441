// Stand-in for Minecraft's class_1282 (DamageSource).
package net.minecraft;

public class class_1282 {
    private final class_8110 type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_8110 type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return tag == class_8103.field_42247 && type.projectile();
    }

    public class_8110 getType() { return type; }
    public class_1297 getSource() { return source; }
    public class_1297 getAttacker() { return attacker; }
}

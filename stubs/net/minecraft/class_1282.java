// Stand-in for Minecraft's class_1282 (DamageSource).
package net.minecraft;

public class class_1282 {
    private final class_8110 type;

    public class_1282(class_8110 type) {
        this.type = type;
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        // Every other tag gives false, unlike Minecraft.
        return tag == class_8103.field_42247 && type.projectile();
    }
}

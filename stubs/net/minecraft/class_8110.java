// Stand-in for Minecraft's class_8110 (DamageType).
package net.minecraft;

public record class_8110(String name, boolean projectile) {
}

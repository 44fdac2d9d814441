// Stand-in for Minecraft's class_3414 (SoundEvent).
package net.minecraft;

public record class_3414(String id) {
}

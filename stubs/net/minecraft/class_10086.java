// Stand-in for Minecraft's class_10086 (ZombieEntityRenderState).
package net.minecraft;

public class class_10086 extends class_10042 {
}

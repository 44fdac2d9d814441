// Stand-in for Minecraft's class_10083 (WitherEntityRenderState).
package net.minecraft;

public class class_10083 extends class_10042 {
}

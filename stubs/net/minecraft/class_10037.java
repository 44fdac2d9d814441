// Stand-in for Minecraft's class_10037 (IronGolemEntityRenderState).
package net.minecraft;

public class class_10037 extends class_10042 {
}

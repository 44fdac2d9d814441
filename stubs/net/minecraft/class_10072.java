// Stand-in for Minecraft's class_10072 (FlyingItemEntityRenderState): the item to draw.
package net.minecraft;

public class class_10072 extends class_10017 {
    public class_1799 stack = class_1799.EMPTY;
}

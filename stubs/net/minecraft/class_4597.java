// Stand-in for Minecraft's class_4597 (VertexConsumerProvider): told what is drawn and at what scale.
package net.minecraft;

@FunctionalInterface
public interface class_4597 {
    void draw(String what, String scale);
}

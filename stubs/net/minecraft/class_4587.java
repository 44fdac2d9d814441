// Stand-in for Minecraft's class_4587 (MatrixStack): a stack of scales.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Only scales are kept, unlike Minecraft, whose entries are full transform matrices.
 */
public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[] {1.0F, 1.0F, 1.0F});
    }

    public void method_22903() { stack.push(stack.peek().clone()); }

    public void method_22905(float x, float y, float z) {
        float[] top = stack.peek();
        top[0] *= x;
        top[1] *= y;
        top[2] *= z;
    }

    public void method_22909() { stack.pop(); }

    /** The scale now in force, "x" when all three axes agree. */
    public String scale() {
        float[] s = stack.peek();
        return s[0] == s[1] && s[1] == s[2] ? Float.toString(s[0]) : s[0] + "," + s[1] + "," + s[2];
    }
}

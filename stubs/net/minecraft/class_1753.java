// Stand-in for Minecraft's class_1753 (BowItem).
package net.minecraft;

import java.util.function.Predicate;

public class class_1753 extends class_1811 {
    public class_1753(class_1793 settings) {
        super(settings);
    }

    public static float method_7722(int useTicks) {
        float f = useTicks / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public Predicate<class_1799> method_19268() {
        // Plain arrows only, unlike Minecraft's arrows tag.
        return stack -> stack.method_31574(class_1802.field_8107);
    }

    @Override
    public int method_24792() {
        return 15;
    }
}

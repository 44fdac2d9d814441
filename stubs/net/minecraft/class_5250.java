// Stand-in for Minecraft's class_5250 (MutableText): a literal with a style and appended parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Holds a plain literal; siblings keep only their own style here instead of inheriting this text's
 * style as the game does.
 */
public class class_5250 implements class_2561 {
    private final String literal;
    private class_2583 style = class_2583.EMPTY;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal) {
        this.literal = literal;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(literal);
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    @Override
    public String describe() {
        StringBuilder out = new StringBuilder(style.describe()).append(literal);
        siblings.forEach(s -> out.append(s.describe()));
        return out.toString();
    }
}

// Stand-in for Minecraft's class_2561 (Text).
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    String getString();

    /** The text with each styled part marked: [#RRGGBB bold italic]part. */
    String describe();
}

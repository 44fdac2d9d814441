// Stand-in for Minecraft's class_2583 (Style).
package net.minecraft;

/**
 * Keeps only color, bold and italic and has no equals, so equal styles compare unequal, unlike
 * Minecraft's Style.
 */
public final class class_2583 {
    public static final class_2583 EMPTY = new class_2583(null, null, null);

    private final Integer color;
    private final Boolean bold;
    private final Boolean italic;

    private class_2583(Integer color, Boolean bold, Boolean italic) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
    }

    public class_2583 method_36139(int rgb) { return new class_2583(rgb, bold, italic); }

    public class_2583 method_10982(Boolean bold) { return new class_2583(color, bold, italic); }

    public class_2583 method_10978(Boolean italic) { return new class_2583(color, bold, italic); }

    public boolean isBold() { return Boolean.TRUE.equals(bold); }
    public boolean isItalic() { return Boolean.TRUE.equals(italic); }

    String describe() {
        StringBuilder out = new StringBuilder();
        if (color != null) out.append(String.format("#%06X", color));
        if (isBold()) out.append(out.length() > 0 ? " " : "").append("bold");
        if (isItalic()) out.append(out.length() > 0 ? " " : "").append("italic");
        return out.length() == 0 ? "" : "[" + out + "]";
    }
}

// Stand-in for Minecraft's class_1259 (BossBar).
package net.minecraft;

public abstract class class_1259 {
    private final class_2561 name;
    private final class_1260 color;
    private float percent = 1.0F;

    protected class_1259(class_2561 name, class_1260 color, class_1261 style) {
        this.name = name;
        // The style argument is dropped, while Minecraft's boss bar keeps it.
        this.color = color;
    }

    public void method_5408(float percent) { this.percent = percent; }

    @Override
    public String toString() {
        return name.getString() + " " + color + " " + Math.round(percent * 100) + "%";
    }

    // Stand-in for Minecraft's class_1259.class_1260 (BossBar.Color).
    public enum class_1260 {
        field_5783("PURPLE"), field_5784("RED");

        private final String label;

        class_1260(String label) { this.label = label; }

        @Override
        public String toString() { return label; }
    }

    // Stand-in for Minecraft's class_1259.class_1261 (BossBar.Style).
    public enum class_1261 {
        field_5795
    }
}

// Stand-in for Minecraft's class_1293 (StatusEffectInstance).
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean showParticles;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        // showIcon is dropped here, while Minecraft's instance keeps it.
        this.showParticles = showParticles;
    }

    public int method_5584() { return duration; }

    /** Counts down one tick; false once it has run out. */
    boolean tick() { return --duration > 0; }

    public class_6880<class_1291> getType() { return type; }
    public int getAmplifier() { return amplifier; }
    public boolean isAmbient() { return ambient; }
    public boolean shouldShowParticles() { return showParticles; }

    @Override
    public String toString() {
        return type + " " + (amplifier + 1) + " " + duration + "t" + (ambient ? " ambient" : "") + (showParticles ? "" : " no-particles");
    }
}

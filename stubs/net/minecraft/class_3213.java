// Stand-in for Minecraft's class_3213 (ServerBossBar): shown to the players added to it.
package net.minecraft;

public class class_3213 extends class_1259 {
    public class_3213(class_2561 name, class_1260 color, class_1261 style) {
        super(name, color, style);
    }

    /**
     * Unlike Minecraft, this only records the bar on the player; no packet is sent and visibility
     * is not checked.
     */
    public void method_14088(class_3222 player) {
        if (!player.getBossBars().contains(this)) player.getBossBars().add(this);
    }

    public void method_14089(class_3222 player) {
        player.getBossBars().remove(this);
    }
}

// Stand-in for Minecraft's class_1796 (ItemCooldownManager): ticks left per item.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> cooldowns = new LinkedHashMap<>();

    public boolean method_7904(class_1799 stack) {
        // Keyed by item here, not by Minecraft's cooldown group.
        return cooldowns.containsKey(stack.getItem());
    }

    public void method_62835(class_1799 stack, int ticks) {
        if (ticks > 0) cooldowns.put(stack.getItem(), ticks);
    }

    public void tick() {
        cooldowns.replaceAll((item, left) -> left - 1);
        cooldowns.values().removeIf(left -> left <= 0);
    }

    public Map<class_1792, Integer> getCooldowns() { return cooldowns; }
}

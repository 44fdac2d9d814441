// Stand-in for Minecraft's class_1657 (PlayerEntity): cooldowns, stats, creative flag, attack.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    private final class_1796 cooldowns = new class_1796();
    private final Map<class_3445<?>, Integer> stats = new LinkedHashMap<>();
    private boolean creative;

    protected class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    /** The player's turn in a world tick: its own tick, cooldowns, then the held stacks' inventory tick. */
    public void playerTick() {
        method_5773();
        cooldowns.tick();
        if (method_37908() instanceof class_3218 world) {
            class_1799 main = method_6047();
            // Only the two held stacks are ticked; Minecraft ticks every inventory slot.
            if (!main.method_7960()) main.getItem().method_7888(main, world, this, class_1304.field_6173);
            class_1799 off = method_6079();
            if (!off.method_7960()) off.getItem().method_7888(off, world, this, class_1304.OFFHAND);
        }
    }

    /** Hits with 1 + the held weapon's attack damage. */
    public void method_7324(class_1297 target) {
        if (!(method_37908() instanceof class_3218 world)) return;
        class_1799 weapon = method_6047();
        // Attack cooldown, critical hits and enchantments are ignored here, all of which
        // Minecraft's attack applies.
        float damage = 1.0F + (weapon.method_7960() ? 0 : weapon.getItem().getAttackDamage());
        if (target.method_64397(world, world.method_48963().method_48802(this), damage)
                && target instanceof class_1309 living && !weapon.method_7960()) {
            weapon.getItem().method_7873(weapon, living, this);
        }
    }

    public class_1796 method_7357() { return cooldowns; }

    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public Map<class_3445<?>, Integer> getStats() { return stats; }

    public boolean method_68878() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
}

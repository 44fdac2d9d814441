// Stand-in for Minecraft's class_1799 (ItemStack).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);

    private final class_1792 item;
    private final int count;
    private int damage;
    private final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }

    public boolean method_31574(class_1792 item) { return this.item == item; }

    /**
     * Stored unclamped; Minecraft clamps it between zero and the item's max damage.
     */
    public void method_7974(int damage) { this.damage = damage; }

    public void method_7978(class_6880<class_1887> enchantment, int level) { enchantments.put(enchantment, level); }

    public class_1792 getItem() { return item; }
    public int getDamage() { return damage; }

    @Override
    public String toString() {
        if (method_7960()) return "empty";
        StringBuilder out = new StringBuilder().append(count).append(' ').append(item);
        enchantments.forEach((e, level) -> out.append(" +").append(e).append(' ').append(level));
        return out.toString();
    }
}

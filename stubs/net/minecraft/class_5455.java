// Stand-in for Minecraft's class_5455 (DynamicRegistryManager): the world's enchantment registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    /**
     * Holds only the enchantment registry with two entries, so any other registry key throws,
     * unlike Minecraft's full set.
     */
    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>();
        class_2378.method_39197(enchantments, class_1893.field_9111, new class_1887());
        class_2378.method_39197(enchantments, class_1893.field_9118, new class_1887());
        registries.put(class_7924.field_41265, enchantments);
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<E> registry = (class_2378<E>) registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return registry;
    }
}

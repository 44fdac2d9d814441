// Stand-in for Minecraft's class_2378 (Registry).
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> implements class_7871<T> {
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new java.util.IdentityHashMap<>();

    /**
     * Registration here never checks for a frozen registry, unlike Minecraft, which throws once
     * its registries are frozen; a duplicate id throws in both.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        class_2960 id = key.getValue();
        if (registry.entries.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        }
        registry.entries.put(id, new class_6880<>(id, entry));
        registry.ids.put(entry, id);
        return entry;
    }

    @Override
    public Optional<class_6880<T>> method_46746(class_5321<T> key) {
        return Optional.ofNullable(entries.get(key.getValue()));
    }

    public T get(class_2960 id) {
        class_6880<T> entry = entries.get(id);
        return entry == null ? null : entry.value();
    }

    public class_2960 getId(T value) { return ids.get(value); }

    public Collection<class_2960> getIds() { return entries.keySet(); }
}

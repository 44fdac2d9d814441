// Stand-in for Minecraft's class_2487 (NbtCompound): named values, in the 1.21.5 forms that return Optional.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Keeps raw Java values in insertion order, not NBT elements; a getter gives empty when the stored
 * value has another type.
 */
public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 element) {
        values.put(key, element);
        return element;
    }

    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10549(String key, double value) { values.put(key, value); }

    public Optional<class_2487> method_10562(String key) { return get(key, class_2487.class); }
    public Optional<Integer> method_10550(String key) { return get(key, Integer.class); }
    public Optional<Double> method_10574(String key) { return get(key, Double.class); }

    public Set<String> method_10541() { return values.keySet(); }

    private <T> Optional<T> get(String key, Class<T> type) {
        return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast);
    }
}

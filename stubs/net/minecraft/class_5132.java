// Stand-in for Minecraft's class_5132 (DefaultAttributeContainer): base values per attribute.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps base values as a plain map copied at build, not as attribute instances.
 */
public class class_5132 {
    private final Map<class_6880<class_1320>, Double> values;

    private class_5132(Map<class_6880<class_1320>, Double> values) { this.values = values; }

    public Map<class_6880<class_1320>, Double> getValues() { return values; }

    // Stand-in for Minecraft's class_5132.class_5133 (DefaultAttributeContainer.Builder).
    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            values.put(attribute, baseValue);
            return this;
        }

        public class_5132 build() { return new class_5132(new LinkedHashMap<>(values)); }
    }
}

// Stand-in for Minecraft's class_1792 (Item): keeps its settings; every behaviour is the item's own override.
package net.minecraft;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonParser;

public class class_1792 implements class_1935 {
    /** The en_us language files on the classpath, a namespace's keys at a time. */
    private static final Map<String, Map<String, String>> LANGUAGE = new HashMap<>();

    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    @Override
    public class_1792 method_8389() { return this; }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        return false;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public class_2561 method_7864(class_1799 stack) {
        class_2960 id = settings.key.getValue();
        String key = "item." + id.getNamespace() + "." + id.getPath();
        // Gives literal text from the en_us files, or the key itself if missing, instead of
        // Minecraft's translatable text.
        return class_2561.method_43470(LANGUAGE.computeIfAbsent(id.getNamespace(), class_1792::readLanguage).getOrDefault(key, key));
    }

    private static Map<String, String> readLanguage(String namespace) {
        Map<String, String> names = new HashMap<>();
        try {
            for (URL file : Collections.list(class_1792.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
                try (InputStreamReader in = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(in).getAsJsonObject().entrySet().forEach(e -> names.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }

    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        return false;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent,
            Consumer<class_2561> textConsumer, class_1836 type) {
    }

    public int getMaxCount() { return settings.maxCount; }
    public class_1814 getRarity() { return settings.rarity; }
    public int getMaxDamage() { return settings.maxDamage; }
    /** The weapon's attack damage modifier: its own plus its material's bonus. */
    public float getAttackDamage() {
        return settings.material == null ? 0 : settings.attackDamage + settings.material.attackDamageBonus();
    }
    public class_9886 getMaterial() { return settings.material; }
    public String getToolKind() { return settings.toolKind; }

    @Override
    public String toString() { return settings.key == null ? "item" : settings.key.getValue().toString(); }

    // Stand-in for Minecraft's class_1792.class_1793 (Item.Settings).
    public static class class_1793 {
        class_5321<class_1792> key;
        int maxCount = 64;
        class_1814 rarity = class_1814.field_8906;
        int maxDamage;
        class_9886 material;
        float attackDamage;
        float attackSpeed;
        String toolKind;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_66330(class_9886 material, float attackDamage, float attackSpeed) {
            return tool("pickaxe", material, attackDamage, attackSpeed);
        }

        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            return tool("sword", material, attackDamage, attackSpeed);
        }

        private class_1793 tool(String kind, class_9886 material, float attackDamage, float attackSpeed) {
            // Leaves maxDamage and mining rules untouched; Minecraft's tool settings also take
            // durability, repair item and mineable blocks from the material.
            this.toolKind = kind;
            this.material = material;
            this.attackDamage = attackDamage;
            this.attackSpeed = attackSpeed;
            this.maxCount = 1;
            return this;
        }
    }

    // Stand-in for Minecraft's class_1792.class_9635 (Item.TooltipContext).
    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {};
    }
}

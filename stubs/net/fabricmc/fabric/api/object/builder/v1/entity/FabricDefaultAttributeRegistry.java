// Stand-in for Fabric API's FabricDefaultAttributeRegistry, holding vanilla's default attributes too.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1439;
import net.minecraft.class_1642;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public final class FabricDefaultAttributeRegistry {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    static {
        register(class_1299.field_6051, class_1642.method_26940());
        // The wither skeleton, dragon and player get little more than max health here; Minecraft
        // gives them full mob or player attribute sets.
        register(class_1299.field_6076, health(20.0));
        register(class_1299.IRON_GOLEM, class_1439.method_26886());
        register(class_1299.ENDER_DRAGON, health(200.0));
        register(class_1299.PLAYER, health(20.0).method_26868(class_5134.field_23721, 1.0));
    }

    private FabricDefaultAttributeRegistry() {}

    private static class_5132.class_5133 health(double maxHealth) {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, maxHealth);
    }

    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        DEFAULTS.put(type, builder.build());
    }

    public static class_5132 get(class_1299<?> type) {
        class_5132 container = DEFAULTS.get(type);
        if (container == null) throw new IllegalStateException("No default attributes for " + type);
        return container;
    }
}

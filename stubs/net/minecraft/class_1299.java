// Stand-in for Minecraft's class_1299 (EntityType): factory, spawn group, dimensions, fire immunity.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1642> field_6051 = vanilla("zombie", class_1642::new, class_1311.field_6302, 0.6F, 1.95F);
    public static final class_1299<class_1639> field_6076 = vanilla("wither_skeleton", class_1639::new, class_1311.field_6302, 0.7F, 2.4F);
    public static final class_1299<class_1538> field_6112 = vanilla("lightning_bolt", class_1538::new, class_1311.field_17715, 0.0F, 0.0F);
    public static final class_1299<class_1439> IRON_GOLEM = vanilla("iron_golem", class_1439::new, class_1311.field_17715, 1.4F, 2.7F);
    public static final class_1299<class_1510> ENDER_DRAGON = vanilla("ender_dragon", class_1510::new, class_1311.field_6302, 16.0F, 8.0F);
    public static final class_1299<class_1667> ARROW = vanilla("arrow", class_1667::new, class_1311.field_17715, 0.5F, 0.5F);
    public static final class_1299<class_1687> WITHER_SKULL = vanilla("wither_skull", class_1687::new, class_1311.field_17715, 0.3125F, 0.3125F);
    public static final class_1299<class_1542> ITEM = vanilla("item", class_1542::new, class_1311.field_17715, 0.25F, 0.25F);
    public static final class_1299<class_3222> PLAYER = vanilla("player", (type, world) -> null, class_1311.field_17715, 0.6F, 1.8F);

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;
    private final boolean fireImmune;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, boolean fireImmune) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
    }

    /**
     * Every type built here is not fire immune, though Minecraft makes the wither skeleton and
     * ender dragon fire immune.
     */
    private static <T extends class_1297> class_1299<T> vanilla(String path, class_4049<T> factory, class_1311 group, float width, float height) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.parse(path));
        return class_2378.method_39197(class_7923.field_41177, key,
                new class_1299<>(factory, group, class_4048.method_18385(width, height), false));
    }

    public T method_5883(class_1937 world, class_3730 reason) {
        // The reason is ignored and no feature check runs; Minecraft gives null for a type not
        // enabled in the world.
        return factory.create(this, world);
    }

    public class_1311 getSpawnGroup() { return spawnGroup; }
    public class_4048 getDimensions() { return dimensions; }
    public boolean isFireImmune() { return fireImmune; }

    @Override
    public String toString() { return String.valueOf(class_7923.field_41177.getId(this)); }

    // Stand-in for Minecraft's class_1299.class_4049 (EntityType.EntityFactory).
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}

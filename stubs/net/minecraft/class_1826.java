// Stand-in for Minecraft's class_1826 (SpawnEggItem): spawns its type 2 blocks in front of the player.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1308> type;

    public class_1826(class_1299<? extends class_1308> type, class_1793 settings) {
        super(settings);
        this.type = type;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_243 ahead = class_243.method_1030(0, user.method_36454()).method_1021(2.0);
        class_1308 mob = type.method_5883(world, class_3730.SPAWN_EGG);
        mob.method_5808(user.method_23317() + ahead.field_1352, user.method_23318(), user.method_23321() + ahead.field_1350,
                user.method_36454(), 0);
        world.method_8649(mob);
        return class_1269.field_5812;
    }
}

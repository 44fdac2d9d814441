/*
 * Defines a weapon item that launches a wither skull on right-click and never loses durability
 * from hits or mining. The use handler rejects clicks during a 20-tick cooldown and spawns the
 * skull through fireWitherSkull only on the server. It then plays a sound, sets the cooldown and
 * swings the hand. The tooltip and dark-blue name are fixed text.
 */
package brarirel.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1687;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class SkeletonSwordItem extends class_1819 {
    /**
     * At 20 ticks per second, 20 ticks is the 1 second shown in the tooltip.
     */
    private static final int COOLDOWN_TICKS = 20;       // 1 second
    private static final double SPAWN_OFFSET = 1.5;      // avoid self-collision
    private static final double PROJECTILE_SPEED = 1.6;

    public SkeletonSwordItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (user.method_7357().method_7904(stack)) {
            return class_1269.field_5814;
        }

        // Entities are spawned only on the server, and the cast to the server world depends on
        // this branch.
        if (!world.field_9236) {
            fireWitherSkull((class_3218) world, user);
        }

        world.method_43128(null,
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14588,
                        class_3419.field_15248,
                        0.8f,                     // slightly muted
                        1f);

        user.method_7357().method_62835(stack, COOLDOWN_TICKS);
        user.method_6019(hand); // play swing-animation
        return class_1269.field_21466;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Resets wear to zero after each hit, so the stack never breaks from combat.
        stack.method_7974(0);
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Applies the same reset after mining; true marks the mining as handled.
        stack.method_7974(0);
        return true;
    }

    @Override
    public void method_67187(
        class_1799 stack,
        class_1792.class_9635 context,
        class_10712 displayComponent,
        Consumer<class_2561> textConsumer,
        class_1836 type
      ) {
        textConsumer.accept(class_2561.method_43470("Damage +10")
                .method_27694(s -> s.method_36139(0xFF5555).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("Ability Cooldown 1s")
                .method_27694(s -> s.method_36139(0x55FF55).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("")
                .method_27694(s -> s.method_10978(false)));
        textConsumer.accept(class_2561.method_43470("ABILITY: right-click to fire a wither skull!")
                .method_27694(s -> s.method_36139(0xFFFF00).method_10978(false).method_10982(true)));
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43470("Skeleton Sword")
                .method_27694(s -> s.method_36139(0x0000AA));
    }

    private void fireWitherSkull(class_3218 world, class_1657 player) {
        // unit direction the player is facing
        class_243 direction = class_243.method_1030(player.method_36455(), player.method_36454()).method_1029();

        // spawn slightly in front to avoid colliding with the player
        class_243 eye = player.method_33571();
        // The offset is measured from the eyes. Looking level at yaw 0, the direction is (0,0,1),
        // so the skull starts 1.5 blocks ahead of the eye position.
        class_243 spawnPos = eye.method_1019(direction.method_1021(SPAWN_OFFSET));

        // vanilla Wither-Skull projectile
        class_1687 skull = new class_1687(world, player, direction);
        skull.method_23327(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);
        // Velocity is the unit direction times 1.6. For example, it is (0,0,1.6) blocks per tick
        // when looking level at yaw 0, and pitch tilts it up or down.
        skull.method_18799(direction.method_1021(PROJECTILE_SPEED));
        // The owner is set so the projectile records the player who fired it.
        skull.method_7432(player);
        skull.method_7502(false); // not the blue charged skull

        world.method_8649(skull);
    }
}

/*
 * Defines a bow that, outside its 6-tick cooldown, fires three arrows at once, fanned 10 degrees
 * apart in yaw, with no draw time and no ammo taken. The use handler calls fireArrows, which
 * builds each arrow via createArrow, places it just ahead of the player and launches it. Sound,
 * cooldown and the use statistic follow on both sides. Other overrides fix the accepted
 * projectile, range and tooltip.
 */
package brarirel.item;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class TheTerminatorItem extends class_1753 {

    private static final int COOLDOWN_TICKS = 6;    // ~0.3 s
    private static final float ARROW_VELOCITY = 3.0f;

    /**
     * Yaw step in degrees between neighbouring arrows in the fan.
     */
    private static final float SPREAD_ANGLE = 10.0f;

    public TheTerminatorItem(class_1792.class_1793 settings) {
        super(settings);
    }


    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (user.method_7357().method_7904(stack)) {
            return class_1269.field_5814;
        }

        // Spawning is server-only; fireArrows repeats the check by type before it casts.
        if (!world.field_9236) {
            fireArrows(world, user, stack);
        }

        world.method_43128(null,
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14600,
                        class_3419.field_15248,
                        1.0f,
                        1f / (world.method_8409().method_43057() * .4f + 1.2f) + .5f);

        user.method_7357().method_62835(stack, COOLDOWN_TICKS);
        user.method_7259(class_3468.field_15372.method_14956(this));

        return class_1269.field_5812;
    }

    private void fireArrows(class_1937 world, class_1657 player, class_1799 bowStack) {
        // The pattern match both tests and casts; in a non-server world the method returns with
        // nothing spawned.
        if (!(world instanceof class_3218 serverWorld)) return;

        // shoot three arrows: -1, 0, +1 times SPREAD_ANGLE
        for (int i = -1; i <= 1; i++) {
            class_1667 arrow = createArrow(serverWorld, player, bowStack);
            arrow.method_7432(player);
            // At yaw 0, the offsets -10, 0 and +10 give directions of about (0.17,0,0.98), (0,0,1)
            // and (-0.17,0,0.98).
            float yawOffset = i * SPREAD_ANGLE;
            class_243 dir = class_243.method_1030(player.method_36455(), player.method_36454() + yawOffset);
            // Each arrow starts 1.6 blocks along its own direction. Level at yaw 0, the +10 degree
            // arrow starts about 0.28 blocks toward -X and 1.58 toward +Z, which keeps the three
            // apart.
            double spawnOffset = 1.6;
            arrow.method_23327(
                player.method_23317() + dir.field_1352 * spawnOffset,
                player.method_23320() - 0.10 + dir.field_1351 * spawnOffset,
                player.method_23321() + dir.field_1350 * spawnOffset
            );
            // The same yaw offset goes into the velocity, so each arrow flies along the line it
            // was placed on, at speed 3.0 with divergence 1.
            arrow.method_24919(player,
                player.method_36455(),
                player.method_36454() + yawOffset,
                0f,
                ARROW_VELOCITY,
                1f);
            serverWorld.method_8649(arrow);
        }
    }

    private class_1667 createArrow(class_3218 world, class_1309 shooter, class_1799 bowStack) {
        class_1799 arrowStack = new class_1799(class_1802.field_8107);
        class_1667 arrow = new class_1667(world, shooter, arrowStack, bowStack);
        arrow.field_7572 = class_1665.class_1666.field_7594;
        // Each of the three arrows gets base damage 10.
        arrow.method_7438(10);
        return arrow;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Zero use time; the use handler here never starts a draw anyway.
        return 0;
    }

    @Override
    public Predicate<class_1799> method_19268() {
        // Only the plain arrow item counts as ammo for vanilla bow logic; the use handler above
        // never looks up ammo.
        return s -> s.method_31574(class_1802.field_8107);
    }

    @Override
    public int method_24792() {
        return 15;
    }

    @Override
    public void method_67187(
        class_1799 stack,
        class_1792.class_9635 context,
        class_10712 displayComponent,
        Consumer<class_2561> textConsumer,
        class_1836 type
      ) {
        textConsumer.accept(class_2561.method_43470("Damage +20")
            .method_27694(s -> s.method_36139(0xFF5555).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("Cooldown 0.3s")
            .method_27694(s -> s.method_36139(0x55FF55).method_10978(false)));
        textConsumer.accept(class_2561.method_43470(""));
        // The appended part sets bold to false explicitly because appended text inherits the
        // parent's bold style.
        textConsumer.accept(class_2561.method_43470("ABILITY: ").method_27694(s -> s.method_36139(0xFFFF00).method_10978(false).method_10982(true))
          .method_10852(class_2561.method_43470("right-click to fire").method_27694(s -> s.method_36139(0xFFFF00).method_10978(false).method_10982(false)))
        );
        textConsumer.accept(class_2561.method_43470("a three-arrow spread at")
            .method_27694(s -> s.method_36139(0xFFFF00).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("full power with no draw time!")
            .method_27694(s -> s.method_36139(0xFFFF00).method_10978(false)));
    }
}

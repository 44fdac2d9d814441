/*
 * Defines a bow that fires one arrow the moment it is right-clicked, with no draw. The use handler
 * checks and sets a 6-tick cooldown and calls fireArrow and createArrow only on the server. It
 * plays the shot sound and records the use statistic on both sides. Each arrow is built from a
 * fresh arrow stack, so no ammo is needed or taken.
 */
package brarirel.item;

import java.util.function.Consumer;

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

public class JujuBowItem extends class_1753 {

    /**
     * At 20 ticks per second, 6 ticks is 0.3 s, which matches the tooltip.
     */
    private static final int COOLDOWN_TICKS = 6;     // 300 ms
    private static final float ARROW_VELOCITY = 3.0f;
    private static final double ARROW_DAMAGE = 8.0;

    public JujuBowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The cooldown check comes first, so a blocked click neither fires nor plays a sound nor
        // restarts the cooldown.
        if (user.method_7357().method_7904(stack)) {
            return class_1269.field_5814;
        }

        // Only the server spawns entities, and the cast to the server world depends on this check.
        if (!world.field_9236) {
            fireArrow((class_3218) world, user, stack);
        }

        // Passing a null player means no one is excluded from hearing it. Pitch is
        // 1/(r*0.4+1.2)+0.5 with r in [0,1): r=0 gives about 1.333, and r near 1 gives 1.125.
        world.method_43128(null,
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14600,
                        class_3419.field_15248,
                        1.0f,
                        1.0f / (world.method_8409().method_43057() * 0.4f + 1.2f) + 0.5f);

        // The cooldown is set after firing so this click goes through, and any click in the next 6
        // ticks is rejected above.
        user.method_7357().method_62835(stack, COOLDOWN_TICKS);
        user.method_7259(class_3468.field_15372.method_14956(this));
        return class_1269.field_5812;
    }

    private void fireArrow(class_3218 world, class_1657 player, class_1799 bowStack) {
        class_1667 arrow = createArrow(world, player, bowStack);
        arrow.method_7432(player);

        // Muzzle-offset so the arrow never spawns inside the shooter
        class_243 dir = class_243.method_1030(player.method_36455(), player.method_36454());
        // X and Z start at the feet and Y at 0.1 below the eyes. Looking level at yaw 0, the
        // direction is (0,0,1), so the arrow appears at z+1.4.
        double spawnOffset = 1.4;
        arrow.method_23327(player.method_23317() + dir.field_1352 * spawnOffset,
                          player.method_23320() - 0.10 + dir.field_1351 * spawnOffset,
                          player.method_23321() + dir.field_1350 * spawnOffset);

        // Zero roll, speed 3.0 and divergence 1 launch the arrow along the player's pitch and yaw
        // with slight random spread.
        arrow.method_24919(player,
                          player.method_36455(),
                          player.method_36454(),
                          0f,
                          ARROW_VELOCITY,
                          1f);

        world.method_8649(arrow);
    }

    private class_1667 createArrow(class_3218 world, class_1309 shooter, class_1799 bowStack) {
        class_1799 arrowStack = new class_1799(class_1802.field_8107);
        class_1667 arrow = new class_1667(world, shooter, arrowStack, bowStack);
        // Overrides the arrow's pickup permission, since its ammo stack was created here rather
        // than taken from the player.
        arrow.field_7572 = class_1665.class_1666.field_7594;
        arrow.method_7438(ARROW_DAMAGE);
        return arrow;
    }

    /* ---------- Bow quality-of-life mods ---------- */

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 0; // no hold/charge animation
    }

    @Override
    public void method_67187(
        class_1799 stack,
        class_1792.class_9635 context,
        class_10712 displayComponent,
        Consumer<class_2561> textConsumer,
        class_1836 type
      ) {
        textConsumer.accept(class_2561.method_43470("Damage +8")
            .method_27694(s -> s.method_36139(0xFF0000).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("Cooldown 0.3s")
            .method_27694(s -> s.method_36139(0x39FF14).method_10978(false)));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("ABILITY: right-click to fire")
            .method_27694(s -> s.method_36139(0xFFFF00).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("a an arrow full power with no draw time!")
            .method_27694(s -> s.method_36139(0xFFFF00).method_10978(false)));
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43470("Juju Bow")
            .method_27694(s -> s.method_36139(0xAA00AA));
    }
}

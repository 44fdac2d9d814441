/*
 * Defines a wand whose use action heals and buffs every living player in a box around the user,
 * including the user, then starts a 15-second cooldown. Healing runs only on the server; the sound
 * and cooldown apply on both sides. The tooltip and display name are fixed text.
 */
package brarirel.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class HealingWandItem extends class_1792 {
    /**
     * At 20 ticks per second this is 15 seconds. The same value is reused as the duration of every
     * buff, so the buffs run out as the wand becomes usable again.
     */
    private static final int COOLDOWN_TICKS = 300; // 15s
    private static final double AOE_RADIUS = 12.0;
    /**
     * Health points restored per cast; 20 points equal ten hearts.
     */
    private static final float HEAL_AMOUNT = 20.0F;

    public HealingWandItem(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // While the wand is cooling down, use does nothing and returns the failure result.
        if (user.method_7357().method_7904(stack)) return class_1269.field_5814;

        // Only the server applies the healing; the cast assumes a non-client world is a server
        // world.
        if (!world.field_9236) healNearby((class_3218) world, user);
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14891, class_3419.field_15248, 0.9F, 1.1F);

        // The cooldown is applied on both sides so the client sees it without waiting for the
        // server.
        user.method_7357().method_62835(stack, COOLDOWN_TICKS);
        return class_1269.field_21466;
    }

    private void healNearby(class_3218 world, class_1657 player) {
        double px = player.method_23317(), py = player.method_23318(), pz = player.method_23321();
        // The box is 24 by 24 horizontally and runs from 1 block below to 2.5 above the user's
        // feet.
        class_238 box = new class_238(px - AOE_RADIUS, py - 1.0, pz - AOE_RADIUS, px + AOE_RADIUS, py + 2.5, pz + AOE_RADIUS);

        // Only players are collected, and only living ones; non-player allies in range get
        // nothing.
        for (class_1657 target : world.method_8390(class_1657.class, box, class_1309::method_5805)) {
            target.method_6025(HEAL_AMOUNT); // heal
            // An amplifier of 2 is level 3, since levels count from zero.
            target.method_6092(new class_1293(class_1294.field_5924, COOLDOWN_TICKS, 2)); // regen 3
            target.method_6092(new class_1293(class_1294.field_5898, COOLDOWN_TICKS, 2)); // absorption 3
            target.method_6092(new class_1293(class_1294.field_5907, COOLDOWN_TICKS, 2)); // resistance 3
        }
    }

    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // The tooltip text is fixed and does not read the constants, so changing the radius or
        // amounts needs a matching text change here.
        textConsumer.accept(class_2561.method_43470("Damage +1")
                .method_27694(style -> style.method_36139(0xFF5555).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("Ability Cooldown 15s")
                .method_27694(style -> style.method_36139(0x55FF55).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("").method_27694(style -> style.method_10978(false)));
        textConsumer.accept(class_2561.method_43470("ABILITY: right-click to heal to")
                .method_27694(style -> style.method_36139(0xFFFF00).method_10978(false).method_10982(true)));
        textConsumer.accept(class_2561.method_43470("all players in a 12 block radius for 20 health")
                .method_27694(style -> style.method_36139(0xFFFF00).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("also granting them regeneration 3, absorption 3")
                .method_27694(style -> style.method_36139(0xFFFF00).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("and resistance 3 for 15s")
                .method_27694(style -> style.method_36139(0xFFFF00).method_10978(false)));
    }

    public class_2561 method_7864(class_1799 stack) {
        // Shows a fixed magenta name.
        return class_2561.method_43470("Healing Wand")
                .method_27694(style -> style.method_36139(0xFF55FF));
    }
}

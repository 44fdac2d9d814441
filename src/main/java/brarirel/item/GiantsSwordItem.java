/*
 * Defines a sword whose use action is a ground smash on an 8-second cooldown. On use, the server
 * scatters particles, then damages, launches and debuffs every other living entity in a box around
 * the user. Sounds and the cooldown apply on both sides. As with the pickaxe, the hit and mining
 * hooks reset stack damage to zero, and the tooltip and name are fixed text.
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
import net.minecraft.class_1819;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class GiantsSwordItem extends class_1819 {
    /**
     * At 20 ticks per second, 160 ticks gives the 8 seconds advertised in the tooltip.
     */
    private static final int COOLDOWN_TICKS = 160; // 8s
    /**
     * Horizontal half-width of the smash box; its vertical extent is set separately in
     * performSmash.
     */
    private static final double AOE_RADIUS = 8.0;
    private static final float AOE_DAMAGE = 15.0F;
    /**
     * Shared by both debuffs so they expire together, at the same moment the cooldown ends.
     */
    private static final int EFFECT_DURATION = 160; // 8s

    public GiantsSwordItem(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // While the item is cooling down, use does nothing and returns the failure result.
        if (user.method_7357().method_7904(stack)) return class_1269.field_5814;

        // Only the server runs the smash; the cast assumes a non-client world is a server world.
        if (!world.field_9236) performSmash((class_3218) world, user);
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14840, class_3419.field_15248, 1.0F, 0.9F);
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14785, class_3419.field_15248, 0.7F, 0.8F);

        // The cooldown is set after the sounds, so it starts on the same tick the smash happens.
        user.method_7357().method_62835(stack, COOLDOWN_TICKS);
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    private void performSmash(class_3218 world, class_1657 player) {
        double px = player.method_23317(), py = player.method_23318(), pz = player.method_23321();

        player.method_24515();

        // Scatter particles around the impact point
        for (int i = 0; i < 40; i++) {
            // Horizontal offsets fall within ±1.25 blocks of the user's feet; the upward value
            // falls between 0.05 and 0.3.
            double ox = (world.field_9229.method_43058() - 0.5) * 2.5;
            double oz = (world.field_9229.method_43058() - 0.5) * 2.5;
            double oy = 0.05 + world.field_9229.method_43058() * 0.25;
            world.method_65096(class_2398.field_11204, px + ox, py + 0.1, pz + oz, 1, 0, oy, 0, 0);
        }
        world.method_65096(class_2398.field_11236, px, py + 0.2, pz, 8, 0.6, 0.1, 0.6, 0);

        // The box is 16 by 16 horizontally and runs from 1 block below the user's feet to 2.5
        // above, so targets on much higher or lower ground are missed.
        class_238 box = new class_238(px - AOE_RADIUS, py - 1.0, pz - AOE_RADIUS, px + AOE_RADIUS, py + 2.5, pz + AOE_RADIUS);
        // Every living entity except the user is hit, including other players.
        for (class_1309 entity : world.method_8390(class_1309.class, box, candidate -> candidate.method_5805() && candidate != player)) {
            entity.method_64397(world, world.method_48963().method_48802(player), AOE_DAMAGE);
            // Each entity gets its own random upward boost between 1.0 and 1.6 and no horizontal
            // push.
            double velY = 1.0 + world.field_9229.method_43058() * 0.6;
            entity.method_5762(0.0, velY, 0.0);
            entity.field_6007 = true;
            entity.method_6092(new class_1293(class_1294.field_5909, EFFECT_DURATION, 2)); // Slowness III
            entity.method_6092(new class_1293(class_1294.field_5911, EFFECT_DURATION, 2)); // Weakness  III
        }
    }

    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Resets the stack's damage to zero on each hit, so the sword never wears from attacks.
        stack.method_7974(0);
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        stack.method_7974(0);
        return true;
    }

    /**
     * The tooltip text is fixed and is not derived from the constants above; changing those
     * constants leaves the tooltip stale.
     */
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("Damage +30")
                .method_27694(style -> style.method_36139(0xFF5555).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("Ability Cooldown 8s")
                .method_27694(style -> style.method_36139(0x55FF55).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("").method_27694(style -> style.method_10978(false)));
        textConsumer.accept(class_2561.method_43470("ABILITY: right-click to smash your sword")
                .method_27694(style -> style.method_36139(0xFFFF00).method_10978(false).method_10982(true)));
        textConsumer.accept(class_2561.method_43470("into the ground throwing all enemies in a")
                .method_27694(style -> style.method_36139(0xFFFF00).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("8 block radius into the sky and dealing 15 damage!")
                .method_27694(style -> style.method_36139(0xFFFF00).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("Also giving them slowness 3 and weakness 3.")
                .method_27694(style -> style.method_36139(0xFFFF00).method_10978(false)));
    }

    public class_2561 method_7864(class_1799 stack) {
        // Shows a fixed magenta name.
        return class_2561.method_43470("Giant's Sword")
                .method_27694(style -> style.method_36139(0xFF55FF));
    }
}

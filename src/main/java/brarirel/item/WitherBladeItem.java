package brarirel.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3965;

/**
 * Sword that on right-click teleports the user up to 12 blocks along their view. It then damages
 * living entities around the landing point and heals the user.
 */
public class WitherBladeItem extends class_1819 {
    /**
     * 4 ticks at 20 per second = 0.2 s.
     */
    private static final int COOLDOWN_TICKS = 4;    // 0.2 seconds
    private static final double TELEPORT_DISTANCE = 12.0;
    private static final double AOE_RADIUS = 6.0;
    private static final float  AOE_DAMAGE = 30f;   // 15 hearts
    private static final float  HEAL_AMOUNT = 10f;  // 5 hearts

    public WitherBladeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // While cooling down, the click fails before any teleport, sound or swing.
        if (user.method_7357().method_7904(stack)) {
            return class_1269.field_5814;
        }

        // Teleport, damage and heal happen only on the server. The sound, cooldown and swing run
        // on both sides.
        if (!world.field_9236) {
            performTeleportAndImplode((class_3218) world, user);
        }

        // sound for everyone nearby
        world.method_43128(null,
                         user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14879,
                         class_3419.field_15248,
                        0.7f, 1.0f);

        user.method_7357().method_62835(stack, COOLDOWN_TICKS);
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    /**
     * Order matters. The teleport comes first, so particles, damage box and heal all use the
     * landing point, and the heal always follows the damage.
     */
    private void performTeleportAndImplode(class_3218 world, class_1657 player) {
        // - Compute a ray from the player's eyes in the look direction
        // - Prefer a block hit within TELEPORT_DISTANCE (land on the top surface
        //   of the hit block)
        // - If no block hit (void/air), teleport to the point exactly
        //   TELEPORT_DISTANCE ahead along the look direction
        // - Then teleport the player to that location

        class_243 startPos = player.method_33571();
        class_243 lookDir = class_243.method_1030(player.method_36455(), player.method_36454()).method_1029();

        // Try to find a hit block within TELEPORT_DISTANCE using vanilla ray tracing
        class_239 hit = player.method_5745(TELEPORT_DISTANCE, 0f, false);

        // The raycast runs from the eyes, reaches TELEPORT_DISTANCE, and does not stop at fluids.
        double destX, destY, destZ;
        // Even if the ray strikes the side or underside of a block, the player lands on that
        // block's top.
        if (hit.method_17783() == class_239.class_240.field_1332) {
            class_3965 bhr = (class_3965) hit;
            class_2338 hitPos = bhr.method_17777();

            // Center on the hit block's X/Z,
            // but find the top surface Y of the block we hit so the player doesn't sink into it.
            destX = hitPos.method_10263() + 0.5;
            destZ = hitPos.method_10260() + 0.5;

            // Y comes from the collision shape. For a bottom slab at y=64, the feet land at
            // 64.5001.
            double topY = getTopY(world, hitPos);
            // nudge above the surface so collision logic can settle the player
            destY = topY + 0.0001;
        } else {
            // Nothing hit (sky/void): place at the point TELEPORT_DISTANCE ahead along the look direction
            class_243 targetExact = startPos.method_1019(lookDir.method_1021(TELEPORT_DISTANCE));
            // X and Z are snapped to the block centre as in the hit branch. Y is not snapped, so
            // looking level with eyes at 65.62, the feet land at 65.6201.
            destX = class_3532.method_15357(targetExact.field_1352) + 0.5;
            destZ = class_3532.method_15357(targetExact.field_1350) + 0.5;
            destY = targetExact.field_1351 + 0.0001;
        }

        // Teleport the player (updates server position & sends teleport packet for player movement)
        teleportPlayer(world, player, destX, destY, destZ);

        // Particles at the destination
        world.method_65096(class_2398.field_11221, destX, destY + 0.1, destZ, 1, 0, 0, 0, 0);
        // 8 particles spread 0.6 horizontally and 0.2 vertically, with speed 0.
        world.method_65096(class_2398.field_11236, destX, destY + 0.1, destZ, 8, 0.6, 0.2, 0.6, 0.0);

        // Apply AOE damage centered at the impact point
        class_238 area = new class_238(destX - AOE_RADIUS, destY - 1, destZ - AOE_RADIUS,
                destX + AOE_RADIUS, destY + 2.5, destZ + AOE_RADIUS);

        // The box spans ±6 horizontally and 1 below to 2.5 above the landing Y. The user is
        // excluded, and the damage is a player attack by the user.
        for (class_1309 target : world.method_8390(
                class_1309.class, area,
                e -> e.method_5805() && e != player)) {
            target.method_64397(world,
                    world.method_48963().method_48802(player),
                    AOE_DAMAGE);
        }

        // Heal the player
        player.method_6025(HEAL_AMOUNT);
    }

    /** Teleports the player server-side */
    private void teleportPlayer(class_3218 world, class_1657 player, double x, double y, double z) {
        // The network handler moves a server player and informs the client, keeping the current
        // yaw and pitch.
        if (player instanceof class_3222 sp) {
            sp.field_13987.method_14363(x, y, z,
                    player.method_36454(), player.method_36455());
        } else {
            // fallback, should not occur server-side
            player.method_5859(x, y, z);
        }
    }

    /**
     * Return the Y coordinate of the top surface for the block at pos.
     * If block has a custom collision box, uses the top of its bounding voxels.
     */
    private double getTopY(class_3218 world, class_2338 pos) {
        class_265 shape = world.method_8320(pos).method_26220(world, pos);
        // A block with no collision shape yields its own base Y, so the feet are placed at that
        // block's bottom.
        if (shape.method_1110()) return pos.method_10264(); // fallback: bottom of block
        // Starting at 0 keeps the result from ever falling below the block's base.
        double maxY = 0.0;
        for (class_238 box : shape.method_1090()) {
            // For multi-box shapes such as stairs, the highest box wins. A full upper box gives y
            // + 1.
            maxY = Math.max(maxY, box.field_1325); // box.maxY is relative to block (0..1)
        }
        return pos.method_10264() + maxY; // convert to absolute world Y
    }

    /** Find ground by checking downwards from startPos for up to maxDown blocks. */
    private class_2338 findGroundBelow(class_3218 world, class_2338 startPos, int maxDown) {
        class_2338.class_2339 mutable = startPos.method_25503();
        for (int i = 0; i < maxDown; i++) {
            class_265 shape = world.method_8320(mutable).method_26220(world, mutable);
            if (!shape.method_1110()) {
                return mutable.method_10062(); // the first block with a non-empty shape
            }
            mutable.method_10100(0, -1, 0);
        }
        return null; // nothing found
    }

    /* ---------------- Quality-of-life ---------------- */

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 4;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Resetting damage to 0 after each hit keeps the blade from wearing out.
        stack.method_7974(0);
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Same reset after mining. True reports the mining as handled.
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
        // Literal tooltip text. Distance, damage, heal and cooldown must match the constants by
        // hand. 5 hearts is HEAL_AMOUNT 10.
        textConsumer.accept(class_2561.method_43470("Damage +12")
            .method_27694(s -> s.method_36139(0xFF5555).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("Cooldown 0.2s")
            .method_27694(s -> s.method_36139(0x55FF55).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("")
            .method_27694(s -> s.method_10978(false)));
        textConsumer.accept(class_2561.method_43470("ABILITY: right-click to teleport")
            .method_27694(s -> s.method_36139(0xFFFF00).method_10978(false).method_10982(true)));
        textConsumer.accept(class_2561.method_43470("12 blocks ahead of you. Then implode,")
            .method_27694(s -> s.method_36139(0xFFFF00).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("dealing 30 damage to nearby enemies.")
            .method_27694(s -> s.method_36139(0xFFFF00).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("Also heals you for 5 hearts!")
            .method_27694(s -> s.method_36139(0xFFFF00).method_10978(false)));
       }
    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43470("Wither Blade")
                .method_27694(s -> s.method_36139(0xFF55FF));
    }
}

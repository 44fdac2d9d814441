/*
 * Defines a bow that fires arrows tagged for homing and steers them from its own inventory tick.
 * Use starts drawing unless the bow is cooling down. Release turns held ticks into draw progress;
 * the server then spawns an arrow whose speed and damage scale with that progress, and a 6-tick
 * cooldown starts. Each inventory tick, the bow gathers tagged arrows within 64 blocks of its
 * holder and blends their velocity toward the nearest living entity within 20 blocks of each
 * arrow. The command tag is the only state shared between firing and steering; it is dropped once
 * an arrow is older than 60 ticks or finds no target.
 */
package brarirel.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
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
import net.minecraft.class_3532;

public class HomingBowItem extends class_1753 {
    /**
     * Six ticks, or 0.3 seconds, between shots.
     */
    private static final int COOLDOWN_TICKS = 6;
    /**
     * Used both as the launch speed at full draw and as the speed homing steers toward.
     */
    private static final float ARROW_VELOCITY = 3.0F;
    private static final double ARROW_DAMAGE = 8.0;
    /**
     * Fraction of the gap between the current and desired velocity that is closed each steering
     * step.
     */
    private static final double HOMING_STRENGTH = 0.4;
    /**
     * Arrow age in ticks after which homing is switched off.
     */
    private static final int HOMING_DURATION = 60;

    public HomingBowItem(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (user.method_7357().method_7904(stack)) return class_1269.field_5814;
        // Starts drawing the bow; the shot itself happens on release.
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!(user instanceof class_1657 player)) return false;
        // Because the maximum use time is 72000, held ticks equal 72000 minus the remaining ticks.
        int useTicks = this.method_7881(stack, user) - remainingUseTicks;
        if (useTicks <= 0) return false;
        // Converts held ticks to draw progress using the parent bow's curve. A release below 0.1
        // is treated as no shot.
        float pullProgress = class_1753.method_7722(useTicks);
        if (pullProgress < 0.1F) return false;
        // Rechecks the cooldown at release, since it may have been set after drawing began.
        if (player.method_7357().method_7904(stack)) return false;

        if (!world.field_9236) fireArrow((class_3218) world, player, stack, pullProgress);

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F) + 0.5F);
        player.method_7357().method_62835(stack, COOLDOWN_TICKS);

        // Counts the shot in the player's item-use statistic for this bow.
        player.method_7259(class_3468.field_15372.method_14956(this));
        return true;
    }

    private void fireArrow(class_3218 world, class_1657 player, class_1799 bowStack, float pullProgress) {
        class_1667 arrow = this.createArrow(world, player, bowStack);
        arrow.method_7432(player);

        // The look direction is built from the player's pitch and yaw.
        class_243 dir = class_243.method_1030(player.method_36455(), player.method_36454());
        double spawnOffset = 1.4; // bigger => further from player/model
        // Places the arrow 1.4 blocks along the look direction from 0.1 below eye height, so it
        // starts clear of the player.
        arrow.method_23327(player.method_23317() + dir.field_1352 * spawnOffset,
                player.method_23320() - 0.1 + dir.field_1351 * spawnOffset,
                player.method_23321() + dir.field_1350 * spawnOffset);

        // Speed scales with draw: half draw gives 1.5 and full draw gives 3.0.
        float velocity = ARROW_VELOCITY * pullProgress;
        if (velocity < 0.1F) velocity = 0.1F;
        // Launches along the player's facing with a divergence of 1.0.
        arrow.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, velocity, 1.0F);

        // Gravity is turned off while homing; both ways of ending homing turn it back on.
        arrow.method_5875(true);
        arrow.method_5665(class_2561.method_43470("Homing"));
        arrow.method_5880(false);
        // This tag is how the inventory tick recognises arrows to steer.
        arrow.method_5780("the_terminator_homing");
        // Only a full draw makes a critical arrow.
        arrow.method_7439(pullProgress >= 1.0F);

        // Draw progress is clamped to between 0.25 and 1 before scaling. A draw of 0.1 deals 2.0
        // damage and a full draw deals 8.0.
        double damage = ARROW_DAMAGE * class_3532.method_15363(pullProgress, 0.25F, 1.0F);
        arrow.method_7438(damage);

        world.method_8649(arrow);
    }

    private class_1667 createArrow(class_3218 world, class_1309 shooter, class_1799 bowStack) {
        class_1799 arrowStack = new class_1799(class_1802.field_8107);
        class_1667 arrow = new class_1667(world, shooter, arrowStack, bowStack);
        // Sets the arrow's pickup rule on every arrow this bow creates.
        arrow.field_7572 = class_1665.class_1666.field_7594;
        return arrow;
    }

    // Steers tagged arrows near the holder toward the closest living target
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // Runs once per bow stack per tick and collects every tagged arrow near the holder, not
        // just the holder's own. Two nearby bows will each apply a steering step to the same arrow
        // in a tick.
        List<class_1667> arrowList = world.method_8390(class_1667.class, entity.method_5829().method_1014(64.0), homingArrow -> homingArrow.method_5752().contains("the_terminator_homing") && homingArrow.method_5805());

        for (class_1667 arrow : arrowList) {
            // An arrow older than 60 ticks loses its tag and gets gravity back, so it stops homing
            // for good.
            if (arrow.field_6012 > HOMING_DURATION) {
                arrow.method_5738("the_terminator_homing");
                arrow.method_5875(false);
                continue;
            }

            class_1309 target = findTarget(arrow);
            if (target != null && target.method_5805()) {
                class_243 toTarget = new class_243(
                        target.method_23317() - arrow.method_23317(),
                        target.method_23323(0.5) - arrow.method_23318(),
                        target.method_23321() - arrow.method_23321()
                );
                class_243 vel = arrow.method_18798();
                class_243 desired = toTarget.method_1029().method_1021(ARROW_VELOCITY);
                // Moves the velocity 40% of the way to the desired one. A velocity of (0, 0, 3)
                // with a desired (3, 0, 0) becomes (1.2, 0, 1.8).
                class_243 newVel = vel.method_1019(desired.method_1020(vel).method_1021(HOMING_STRENGTH));

                arrow.method_18799(newVel);
                // Rotation is matched to the new velocity, with atan2 results converted from
                // radians to degrees. Yaw is offset by −90, and pitch is negated so upward motion
                // gives a negative pitch.
                float yaw = (float) class_3532.method_15349(newVel.field_1350, newVel.field_1352) * 57.295776F - 90.0F;
                float pitch = (float)(-(class_3532.method_15349(newVel.field_1351, Math.sqrt(newVel.field_1352 * newVel.field_1352 + newVel.field_1350 * newVel.field_1350)) * 57.29577951308232));
                arrow.method_36456(yaw);
                arrow.method_36457(pitch);
            } else {
                // With no living target in range, the arrow loses its tag and gets gravity back,
                // so homing ends permanently.
                arrow.method_5875(false);
                arrow.method_5738("the_terminator_homing");
            }
        }
    }

    private class_1309 findTarget(class_1667 arrow) {
        // The arrow's bounding box is expanded by 20 blocks in each direction, so the search area
        // is a box rather than a sphere.
        double radius = 20.0;
        class_243 pos = arrow.method_19538();
        List<class_1309> nearby = arrow.method_37908().method_8390(class_1309.class,
                arrow.method_5829().method_1014(radius),
                target -> target.method_5805() && target != arrow.method_24921()
        );

        class_1309 closest = null;
        double closestDist = Double.MAX_VALUE;
        for (class_1309 candidate : nearby) {
            // Compares squared distances, which keep the same order. On ties, the earlier entity
            // in the list stays.
            double dist = candidate.method_5707(pos);
            if (dist < closestDist) {
                closestDist = dist;
                closest = candidate;
            }
        }
        return closest;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Defers entirely to the parent bow's use-tick behaviour.
        super.method_7852(world, user, stack, remainingUseTicks);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // A very long maximum use time, so a held draw never times out on its own.
        return 72000;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // The tooltip is fixed text and does not read ARROW_DAMAGE.
        textConsumer.accept(class_2561.method_43470("Damage +8")
                .method_27694(style -> style.method_36139(0xFF0000).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("ABILITY: This bow has homing arrows!")
                .method_27694(style -> style.method_36139(0xFFFF00).method_10978(false)));
    }

    public class_2561 method_7864(class_1799 stack) {
        // Shows a fixed purple name.
        return class_2561.method_43470("Homing Bow")
                .method_27694(style -> style.method_36139(0xAA00AA));
    }
}

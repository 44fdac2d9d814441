/*
 * Defines a boss-style golem mob that runs two independent, tick-counted attacks on the logical
 * server and shows its health on a boss bar. Each server tick updates the bar fraction, renews
 * fire resistance when it is missing or about to run out, and counts down two cooldowns. When a
 * cooldown reaches zero, the tick fires either a line-of-sight laser or a pull-and-explode attack,
 * then rerolls that cooldown. The tracking hooks add players to the boss bar and remove them as
 * they start and stop tracking the entity. Damage carrying one particular tag is cut to a quarter
 * before normal handling.
 */
package brarirel.entity;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8103;

public class T55GolemEntity extends class_1439 {
    /**
     * Created once per instance and shared between the tick update and the two tracking hooks.
     */
    private final class_3213 bossBar;
    /**
     * Ticks left before the next laser; the first shot comes 60 ticks after spawn.
     */
    private int laserCooldown = 60;
    /**
     * Ticks left before the next pull explosion; the first one comes 160 ticks after spawn.
     */
    private int pullBoomCooldown = 160;

    public T55GolemEntity(class_1299<? extends T55GolemEntity> type, class_1937 world) {
        super(type, world);

        this.bossBar = new class_3213(
                class_2561.method_43470("T55"), class_1259.class_1260.field_5784, class_1259.class_1261.field_5795);
        this.method_5665(class_2561.method_43470("T55"));
        this.method_5880(true);

        // Sets the max-health base to 1000, then fills current health up to that maximum so a new
        // golem starts at full health. The whole block is skipped if the attribute is absent.
        class_1324 maxAttr = this.method_5996(class_5134.field_23716);
        if (maxAttr != null) {
            maxAttr.method_6192(1000.0);
            this.method_6033(this.method_6063());
        }
    }

    /**
     * Starts from the parent golem's attribute defaults and overrides max health to 1000 and
     * attack damage to 25.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1439.method_26886()
                .method_26868(class_5134.field_23716, 1000.0)
                .method_26868(class_5134.field_23721, 25.0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Only the logical server runs the bar update, the effect upkeep and both attacks; client
        // copies skip all of it.
        if (!this.method_37908().field_9236) {
            // The bar shows current health over max health, so 250 of 1000 shows as 0.25.
            this.bossBar.method_5408(this.method_6032() / this.method_6063());

            // Keep Fire Resistance up
            if (!this.method_6059(class_1294.field_5918) || this.method_6112(class_1294.field_5918).method_5584() <= 40) {
                // Applies a 220-tick effect whenever 40 or fewer ticks remain. Because of
                // short-circuit evaluation, the duration is read only when the effect is present.
                this.method_6092(new class_1293(class_1294.field_5918, 220, 0, true, false, true));
            }

            // The counter is decremented and, on reaching zero, fires in the same tick. From the
            // initial 60, the first laser goes off on the 60th server tick.
            if (this.laserCooldown > 0) this.laserCooldown--;
            if (this.laserCooldown <= 0) {
                performLaserAttack();
                // The next wait is 50 plus a random roll bounded by 0 and 40.
                this.laserCooldown = 50 + this.method_37908().field_9229.method_39332(0, 40);
            }

            if (this.pullBoomCooldown > 0) this.pullBoomCooldown--;
            if (this.pullBoomCooldown <= 0) {
                performPullExplosion();
                // The next wait is 120 plus a random roll bounded by 0 and 120, so explosions come
                // less often than lasers.
                this.pullBoomCooldown = 120 + this.method_37908().field_9229.method_39332(0, 120);
            }
        }
    }

    private void performLaserAttack() {
        if (!(this.method_37908() instanceof class_3218 serverWorld)) return;

        double range = 40.0;
        // Aims at the nearest player within 40 blocks. It gives up if there is none or if the
        // golem cannot see that player.
        class_1657 target = serverWorld.method_18460(this, range);
        if (target == null || !this.method_6057(target)) return;

        class_243 start = this.method_33571();
        class_243 end = target.method_33571();

        // Raycasts from the golem's eye to the target's eye. If a block is struck anywhere along
        // the way, the laser is cancelled without damage.
        class_239 hit = serverWorld.method_17742(
                new class_3959(start, end,
                        class_3959.class_3960.field_17558,
                        class_3959.class_242.field_1348,
                        this));

        if (hit.method_17783() == class_239.class_240.field_1332) return;

        class_243 diff = end.method_1020(start);
        // Uses four particle steps per block, with at least four. A 10-block beam gives 40 steps
        // 0.25 blocks apart; a 0.5-block beam still gets 4.
        int steps = Math.max(4, (int)(diff.method_1033() * 4.0));
        class_243 step = diff.method_1021(1.0 / steps);

        class_2390 red = new class_2390(0xFF0000, 1.0F);

        class_243 p = start;
        // The loop runs while i is less than or equal to steps, so both the start and end points
        // get a particle: 41 particles for 40 steps.
        for (int i = 0; i <= steps; i++) {
            serverWorld.method_65096(red, p.field_1352, p.field_1351, p.field_1350, 1, 0, 0, 0, 0);
            p = p.method_1019(step);
        }

        // Deals 5 damage credited to the golem as a mob attack.
        target.method_64397(serverWorld, serverWorld.method_48963().method_48812(this), 5.0F);

        // Knockback points from the golem's eye toward the target's eye, scaled horizontally by
        // 1.1, with a fixed 0.25 upward push.
        class_243 dir = end.method_1020(start).method_1029();
        double strength = 1.1;
        target.method_5762(dir.field_1352 * strength, 0.25, dir.field_1350 * strength);
    }

    private void performPullExplosion() {
        if (!(this.method_37908() instanceof class_3218 serverWorld)) return;

        double range = 40.0;
        // Targets the same nearest-player search as the laser. If no player is found, the pull is
        // skipped but the explosion and area damage still happen.
        class_1657 target = serverWorld.method_18460(this, range);

        if (target != null) {
            // Pull player toward the golem
            class_243 toGolem = this.method_19538().method_1020(target.method_19538());
            // Normalizing a near-zero vector is avoided. When the positions are within about 0.01
            // blocks, the squared length is at or below 1.0E-4 and no pull is applied.
            class_243 dir = (toGolem.method_1027() > 1.0E-4) ? toGolem.method_1029() : new class_243(0, 0, 0);
            double pullStrength = 1.6;
            // The vertical part is scaled by 0.2 and clamped at zero, so the pull can lift a
            // target slightly but never pushes it down.
            target.method_5762(dir.field_1352 * pullStrength, Math.max(dir.field_1351 * 0.2, 0.0), dir.field_1350 * pullStrength);
        }

        // Big non-fire explosion
        serverWorld.method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(),
                4.0F, false, class_1937.class_7867.field_40890);

        // 50 damage to enemies near the center
        double r = 8.0;
        // The box is a cube with half-width 8, not a sphere, so its corners reach about 13.9
        // blocks from the center.
        class_238 box = new class_238(
                this.method_23317() - r, this.method_23318() - r, this.method_23321() - r,
                this.method_23317() + r, this.method_23318() + r, this.method_23321() + r
        );
        var entities = serverWorld.method_8390(class_1309.class, box,
                (e) -> e.method_5805() && e != this);
        for (var living : entities) {
            // Only entities of type class_1308 take the extra 50 damage; other living entities in
            // the box take only the explosion.
            if (living instanceof class_1308) {
                living.method_64397(serverWorld, serverWorld.method_48963().method_48812(this), 50.0F);
            }
        }
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Shows the boss bar to a player once that player starts tracking the golem.
        this.bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        // Hides the bar again when tracking stops, keeping the viewer list in step with tracking.
        this.bossBar.method_14089(player);
    }

    @Override
    public class_4048 method_55694(class_4050 pose) {
        // Triples the hitbox in every pose.
        return super.method_55694(pose).method_18383(3.0F);
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Damage whose source carries this tag is quartered before the parent handles it, so 20
        // incoming becomes 5.
        if (source.method_48789(class_8103.field_42247)) {
            amount *= 0.25F;
        }
        return super.method_64397(world, source, amount);
    }
}

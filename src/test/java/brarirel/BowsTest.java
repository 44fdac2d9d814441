/*
 * Exercises the mod's three bows through console commands, finding arrows by class and checking
 * their place, speed, yaw spread, damage, owner and flags. The Terminator and Juju bow fire on use
 * and then refuse until a cooldown passes, while the homing bow draws on use and fires on release,
 * its homing state read from the "the_terminator_homing" tag and the no-gravity flag.
 */
package brarirel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1439;
import net.minecraft.class_1642;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_243;
import net.minecraft.class_3468;

class BowsTest {
    @Test
    void theTerminatorFiresThreeArrowsAtTheYawSpread() {
        Game game = new Game();
        game.run("give brarirel", "look 0 0", "summon zombie 0 0 8");
        assertEquals("use: SUCCESS\n", game.run("use"));
        List<class_1667> arrows = game.all(class_1667.class);
        // atan2(-x, z) turns each arrow's offset from the origin into a yaw, so the three sit at
        // -10, 0 and 10 degrees.
        assertEquals(List.of(-10L, 0L, 10L), arrows.stream()
                .map(a -> Math.round(Math.toDegrees(Math.atan2(-a.method_23317(), a.method_23321())))).sorted().toList());
        for (class_1667 arrow : arrows) {
            // Arrows start 1.6 out horizontally, 0.1 below eye height, at speed about 3 with
            // damage 10.
            assertEquals(1.6, Math.hypot(arrow.method_23317(), arrow.method_23321()), 1e-6);
            assertEquals(game.player.method_23320() - 0.1, arrow.method_23318(), 1e-6);
            assertEquals(3.0, arrow.method_18798().method_1033(), 0.1);
            assertEquals(List.of(10.0, class_1665.class_1666.field_7594, game.player),
                    List.of(arrow.getDamage(), arrow.field_7572, arrow.method_24921()));
        }
        assertEquals(1, game.player.getStats().get(class_3468.field_15372.method_14956(TheTerminator.THE_TERMINATOR)));

        // An immediate second use fails on cooldown.
        assertEquals("use: FAIL\n", game.run("use"));
        game.run("tick 10");
        // After 10 ticks the zombie 8 ahead is dead and two arrows are stuck, so the next volley's
        // three make 5.
        assertTrue(game.all(class_1642.class).isEmpty());
        assertEquals(2, game.all(class_1667.class).stream().filter(class_1665::isInGround).count());
        assertEquals("use: SUCCESS\n", game.run("use"));
        assertEquals(5, game.all(class_1667.class).size());
    }

    @Test
    void jujuBowFiresOneArrowWithASixTickCooldown() {
        Game game = new Game();
        game.run("give juju_bow", "look 90 0", "use");
        class_1667 arrow = game.one(class_1667.class);
        // Facing yaw 90 the arrow starts 1.4 out along negative x.
        assertEquals(-1.4, arrow.method_23317(), 1e-6);
        assertEquals(3.0, arrow.method_18798().method_1033(), 0.1);
        assertEquals(8.0, arrow.getDamage());
        // FAIL after 5 ticks and SUCCESS after 6 give a six-tick cooldown.
        assertTrue(game.run("tick 5", "use").endsWith("use: FAIL\n"));
        assertTrue(game.run("tick 1", "use").endsWith("use: SUCCESS\n"));
    }

    @Test
    void homingBowArrowTurnsTowardAMobOffItsLine() {
        Game game = new Game();
        game.run("give homing_bow", "look 0 0", "summon iron_golem 4 0 12");
        // Use only starts drawing; no arrow exists until release after 20 ticks.
        assertEquals("use: CONSUME\n", game.run("use"));
        assertTrue(game.all(class_1667.class).isEmpty());
        assertTrue(game.run("tick 20", "release").endsWith("released: true\n"));
        class_1667 arrow = game.one(class_1667.class);
        assertEquals(3.0, arrow.method_18798().method_1033(), 0.1);
        assertEquals(List.of(8.0, true, "Homing", true, true), List.of(arrow.getDamage(), arrow.isCritical(),
                arrow.method_5797().getString(), arrow.method_5752().contains("the_terminator_homing"), arrow.hasNoGravity()));
        game.run("tick 10");
        assertTrue(arrow.isRemoved());
        // The class_1439 entity sits 4 blocks off the arrow's starting line, yet within 10 ticks
        // the arrow is gone and its value is below 100.
        assertTrue(game.one(class_1439.class).method_6032() < 100);
    }

    @Test
    void homingBowPullThresholdAndDamageClamp() {
        Game game = new Game();
        game.run("give homing_bow");
        // Releasing at once reports false and fires nothing; 2 ticks of draw also fire nothing.
        assertTrue(game.run("use", "release").endsWith("released: false\n"));
        game.run("use", "tick 2", "release");
        assertTrue(game.all(class_1667.class).isEmpty());
        game.run("use", "tick 3", "release");
        class_1667 arrow = game.one(class_1667.class);
        // For 3 ticks of draw, (0.0225 + 0.3) / 3 ≈ 0.1075, so speed ≈ 0.32; damage still reads
        // 2.0 and the arrow is not critical.
        float pull = (0.15F * 0.15F + 0.3F) / 3.0F;
        assertEquals(3.0 * pull, arrow.method_18798().method_1033(), 0.05);
        assertEquals(2.0, arrow.getDamage(), 1e-6);
        assertFalse(arrow.isCritical());
    }

    @Test
    void homingStopsAfterSixtyTicksOrWithoutATarget() {
        Game game = new Game();
        game.run("give homing_bow", "look 0 0", "use", "tick 20", "release");
        class_1667 alone = game.one(class_1667.class);
        // With no target, one tick after release the tag and no-gravity flag are gone.
        game.run("tick");
        assertFalse(alone.method_5752().contains("the_terminator_homing"));
        assertFalse(alone.hasNoGravity());

        game.run("summon zombie 15 0 10", "tick 6", "use", "tick 20", "release");
        class_1667 homing = game.all(class_1667.class).stream().filter(a -> a != alone).findFirst().get();
        game.run("tick");
        assertTrue(homing.method_5752().contains("the_terminator_homing"));
        // Setting field_6012 to 61 makes the next tick drop homing from an arrow that still has a
        // target.
        homing.field_6012 = 61;
        game.run("tick");
        assertFalse(homing.method_5752().contains("the_terminator_homing"));
        assertFalse(homing.hasNoGravity());
    }

    @Test
    void arrowHitsDealCeilOfSpeedTimesDamageForTheOwner() {
        Game game = new Game();
        game.run("give brarirel", "look 0 0", "summon iron_golem 0 0 8", "use", "tick");
        class_1667 middle = game.all(class_1667.class).stream().filter(a -> Math.abs(a.method_23317()) < 0.5).findFirst().get();
        // The next tick's velocity is estimated as this one minus 0.05 in y; the hit then costs
        // ceil of that speed times 10, e.g. 70 left for a speed of 2.95.
        class_243 atHit = middle.method_18798().add(0, -0.05, 0);
        game.run("tick");
        assertTrue(middle.isRemoved());
        assertEquals(100 - Math.ceil(atHit.method_1033() * 10), game.one(class_1439.class).method_6032(), 1e-6);
    }
}

/*
 * Covers the mod's melee weapons, wands and pickaxes through console commands: each test gives an
 * item, uses or swings it, then checks nearby entities' values and effects and when the next use
 * stops returning FAIL. Giant's sword reach is tested against distance, creative mode and ground
 * in the line of sight, and pickaxes for their effect while held and damage staying at 0.
 */
package brarirel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1439;
import net.minecraft.class_1538;
import net.minecraft.class_1642;
import net.minecraft.class_1687;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

class WeaponsTest {
    @Test
    void witherBladeTeleportsImplodesAndHeals() {
        Game game = new Game();
        // Starting the player at 5 lets the gain of 10 show.
        game.player.method_6033(5);
        game.run("give wither_blade", "tp 0.3 0 0.3", "look 0 0", "summon iron_golem 0 0 14", "summon iron_golem 0 0 20");
        assertEquals("use: CONSUME\n", game.run("use"));
        // The player lands at block center x 0.5, z 12.5, short of the class_1439 entity at z 14,
        // at y 1.5301 (0.85 × 1.8 + 0.0001).
        Game.assertAt(game.player, 0.5, 0.85 * 1.8 + 0.0001, 12.5);
        // Only the nearer entity loses 30; the one at z 20 keeps 100.
        assertEquals(List.of(70.0F, 100.0F), game.all(class_1439.class).stream().map(g -> g.method_6032()).toList());
        assertEquals(15.0F, game.player.method_6032());
        assertEquals(List.of(1, 8), game.world.getParticles().stream().map(p -> p.count()).toList());
        assertEquals("use: FAIL\n", game.run("use"));

        game.run("tick 4", "tp 3.2 0 7.7", "look 0 90", "use");
        // Looking straight down, the target snaps to the block center: 3.2 becomes 3.5 and 7.7
        // becomes 7.5, at y 0.0001.
        Game.assertAt(game.player, 3.5, 0.0001, 7.5);
    }

    @Test
    void giantsSwordSmashesLaunchesAndWeakens() {
        Game game = new Game();
        game.run("give giants_sword", "summon iron_golem 3 0 3", "summon iron_golem 9 0 0");
        assertEquals("use: CONSUME\n", game.run("use"));
        class_1439 near = game.all(class_1439.class).get(0);
        // The entity at 3 0 3 loses 15 and is launched upward at 1.0 to 1.6, with both effects at
        // 160 ticks, amplifier 2.
        assertEquals(85.0F, near.method_6032());
        assertTrue(near.method_18798().field_1351 >= 1.0 && near.method_18798().field_1351 <= 1.6);
        for (class_1293 effect : List.of(near.method_6112(class_1294.field_5909), near.method_6112(class_1294.field_5911))) {
            assertEquals(List.of(160, 2), List.of(effect.method_5584(), effect.getAmplifier()));
        }
        assertEquals(100.0F, game.all(class_1439.class).get(1).method_6032());
        assertEquals(20.0F, game.player.method_6032());
        // FAIL at 159 ticks and CONSUME at 160 give the cooldown.
        assertTrue(game.run("tick 159", "use").endsWith("use: FAIL\n"));
        assertTrue(game.run("tick", "use").endsWith("use: CONSUME\n"));
    }

    @Test
    void giantsSwordSwingReachesBeyondNormalReachOncePerSwing() {
        Game game = new Game();
        game.run("give giants_sword", "look 0 0", "summon zombie 0 0 2", "summon iron_golem 0 0 4.5", "swing", "tick 5");
        assertTrue(game.all(class_1642.class).isEmpty());
        // One swing kills the zombie at 2 and costs the entity at 4.5 the sum 1 + 27 + 4 = 32.
        assertEquals(100 - (1 + 27 + 4), game.one(class_1439.class).method_6032());
        game.run("tick 3", "swing", "tick");
        // A second swing 8 ticks later costs 32 more: 100 − 64 = 36.
        assertEquals(100 - 2 * 32, game.one(class_1439.class).method_6032());
    }

    @Test
    void giantsSwordReachBranches() {
        Game game = new Game();
        game.run("give giants_sword", "look 0 0", "summon iron_golem 0 0 6.5", "swing", "tick 6");
        // At 6.5 blocks a survival swing misses.
        assertEquals(100.0F, game.one(class_1439.class).method_6032());
        game.player.setCreative(true);
        game.run("swing", "tick");
        // In creative the same swing reaches it: 100 − 32 = 68.
        assertEquals(68.0F, game.one(class_1439.class).method_6032());
        game.run("kill iron_golem", "summon iron_golem 0 0 4.5", "tick 6", "swing", "tick");
        assertEquals(68.0F, game.one(class_1439.class).method_6032());
        game.player.setCreative(false);
        game.run("kill iron_golem", "summon iron_golem 0 0 5", "look 0 23", "tick 6", "swing", "tick");
        assertEquals(100.0F, game.one(class_1439.class).method_6032()); // the ground is in the way
    }

    @Test
    void skeletonSwordFiresAWitherSkull() {
        Game game = new Game();
        game.run("give skeleton_sword", "look 0 0", "summon iron_golem 0 0 10");
        assertEquals("use: CONSUME\n", game.run("use"));
        class_1687 skull = game.one(class_1687.class);
        // The skull starts at eye height, 1.5 ahead, moving 1.6 along z.
        Game.assertAt(skull, 0, game.player.method_23320(), 1.5);
        assertEquals(1.6, skull.method_18798().field_1350, 1e-6);
        assertEquals(List.of(false, game.player), List.of(skull.isCharged(), skull.method_24921()));
        game.run("tick 10");
        assertTrue(skull.isRemoved());
        assertEquals(92.0F, game.one(class_1439.class).method_6032());
        // With tick totals 10, 19 and 29, use fails 19 ticks after firing and succeeds at 29.
        assertTrue(game.run("tick 9", "use").endsWith("use: FAIL\n"));
        assertTrue(game.run("tick 10", "use").endsWith("use: CONSUME\n"));
    }

    @Test
    void lightningWandStrikesEveryMobInRange() {
        Game game = new Game();
        game.run("give lightning_wand", "summon iron_golem 5 0 5", "summon iron_golem 20 0 0");
        assertEquals("use: CONSUME\n", game.run("use"));
        // The entity at 5 0 5 loses 40 and gets the bolt on its spot; the one at 20 0 0 keeps 100.
        assertEquals(List.of(60.0F, 100.0F), game.all(class_1439.class).stream().map(g -> g.method_6032()).toList());
        class_1538 bolt = game.one(class_1538.class);
        Game.assertAt(bolt, 5, 0, 5);
        assertEquals(20.0F, game.player.method_6032());
        assertTrue(game.run("tick 159", "use").endsWith("use: FAIL\n"));
    }

    @Test
    void healingWandHealsAndBuffsPlayersOnly() {
        Game game = new Game();
        game.player.method_6033(5);
        game.run("give healing_wand", "summon zombie 2 0 2");
        class_1642 zombie = game.one(class_1642.class);
        zombie.method_6033(10);
        assertEquals("use: CONSUME\n", game.run("use"));
        // The player rises from 5 to 20 with three effects of 300 ticks at amplifier 2; the zombie
        // keeps 10 and gets none.
        assertEquals(20.0F, game.player.method_6032());
        for (var effect : List.of(class_1294.field_5924, class_1294.field_5898, class_1294.field_5907)) {
            class_1293 instance = game.player.method_6112(effect);
            assertEquals(List.of(300, 2), List.of(instance.method_5584(), instance.getAmplifier()));
        }
        assertEquals(10.0F, zombie.method_6032());
        assertTrue(zombie.getStatusEffects().isEmpty());
        assertTrue(game.run("tick 299", "use").endsWith("use: FAIL\n"));
    }

    @Test
    void pickaxesGiveHasteWhileHeldInEitherHand() {
        Game game = new Game();
        game.run("give iron_pick_v2 offhand", "tick");
        class_1293 haste = game.player.method_6112(class_1294.field_5917);
        // Offhand iron pick: amplifier 0, 40 ticks, ambient, no particles.
        assertEquals(List.of(0, 40, true, false), List.of(haste.getAmplifier(), haste.method_5584(), haste.isAmbient(), haste.shouldShowParticles()));
        game.run("give diamond_pick_v2", "tick 5");
        assertEquals(List.of(1, 40), List.of(game.player.method_6112(class_1294.field_5917).getAmplifier(),
                game.player.method_6112(class_1294.field_5917).method_5584()));
        game.run("give brarirel", "give juju_bow offhand", "tick 39");
        // Once brarirel and juju_bow fill both hands, the effect lasts 39 more ticks and is gone
        // on the 40th.
        assertTrue(game.player.method_6059(class_1294.field_5917));
        game.run("tick");
        assertNull(game.player.method_6112(class_1294.field_5917));
    }

    @Test
    void swingHitsTheClosestMobInReachWithThePick() {
        Game game = new Game();
        game.run("give diamond_pick_v2", "look 0 0", "summon zombie 0 0 2", "summon zombie 0 0 2.8", "swing", "tick 6", "swing");
        // Only the nearer zombie at 2 has lost 10; the one at 2.8 keeps 20.
        assertEquals(List.of(10.0F, 20.0F), game.all(class_1642.class).stream().map(z -> z.method_6032()).toList());
        game.run("look 180 0", "tick 6", "swing");
        // Facing away, the swing hits nothing.
        assertEquals(10.0F, game.all(class_1642.class).get(0).method_6032());
    }

    @Test
    void pickaxeHitsAndMiningKeepDamageZero() {
        Game game = new Game();
        game.run("give iron_pick_v2", "summon zombie 1 0 1");
        class_1799 pick = game.player.method_6047();
        pick.method_7974(5);
        game.player.method_7324(game.one(class_1642.class));
        // The hit resets the damage set by method_7974 to 0.
        assertEquals(0, pick.getDamage());
        pick.method_7974(5);
        assertTrue(pick.getItem().method_7879(pick, game.world, class_2680.STONE, new class_2338(0, -1, 0), game.player));
        // Mining stone with method_7879 also leaves the damage at 0.
        assertEquals(0, pick.getDamage());
    }
}

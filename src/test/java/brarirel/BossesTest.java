/*
 * Drives the three bosses through the Game console harness: each test sends text commands such as
 * summon, tick, tp and kill, then finds entities by class and checks their values. Tick counts add
 * up, so strikes, minion waves and minion removal are pinned to exact ticks, including across a
 * save and reload of the boss. Drop tables are checked statistically: 1000 summon-and-kill rounds
 * under a fixed seed, comparing how often each item drops with its expected share.
 */
package brarirel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import brarirel.entity.AncientGiantEntity;
import brarirel.entity.RockProjectileEntity;
import brarirel.entity.StormWitherEntity;
import brarirel.entity.T55GolemEntity;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1439;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1639;
import net.minecraft.class_1642;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

class BossesTest {
    @Test
    void spawnEggsAndSummonPlaceTheBosses() {
        Game game = new Game();
        // With look 0 0 each egg is used from the same spot, so all three bosses land at 0 0 2.
        game.run("look 0 0", "give storm_spawn_egg", "use", "give t55_spawn_egg", "use", "give ancient_giant_spawn_egg", "use");
        // game.one fails unless exactly one entity of the class exists, so this also proves each
        // egg spawned a single boss.
        for (Class<? extends net.minecraft.class_1309> boss : List.of(StormWitherEntity.class, T55GolemEntity.class, AncientGiantEntity.class)) {
            Game.assertAt(game.one(boss), 0, 0, 2);
        }
        game.run("summon t55 5 0 -7");
        Game.assertAt(game.all(T55GolemEntity.class).get(1), 5, 0, -7);
    }

    @Test
    void stormStrikesSummonsMinionsAndStopsTheRainOnDeath() {
        Game game = new Game();
        // Seed 1 makes random rolls repeatable; the player waits 45 blocks from the storm and is
        // later shown to keep 20.
        game.run("seed 1", "tp 0 0 -40", "summon storm 0 0 5", "summon iron_golem 10 0 5");
        StormWitherEntity storm = game.one(StormWitherEntity.class);
        assertEquals(List.of("Storm", 750.0F, 750.0F), List.of(storm.method_5797().getString(), storm.method_6032(), storm.method_6063()));
        assertTrue(game.world.isThundering());
        // Tick totals run 300, 301, 601, 602, 903, 2400, 2401: the class_1439 entity at 10 0 5
        // keeps 100 through tick 300, then loses 20 at each of ticks 301, 602 and 903, with a
        // class_1538 entity left on its spot.
        game.run("tick 300");
        assertEquals(100.0F, game.one(class_1439.class).method_6032());
        game.run("tick");
        assertEquals(80.0F, game.one(class_1439.class).method_6032());
        Game.assertAt(game.one(class_1538.class), 10, 0, 5);

        // By tick 601 five minions exist, each exactly 4 blocks horizontally from the storm's x 0,
        // z 5.
        game.run("tick 300");
        List<class_1639> minions = game.all(class_1639.class);
        assertEquals(5, minions.size());
        for (class_1639 minion : minions) {
            assertEquals("Storm Minion", minion.method_5797().getString());
            assertTrue(minion.method_6047().method_31574(net.minecraft.class_1802.field_8802));
            assertEquals(4.0, Math.hypot(minion.method_23317(), minion.method_23321() - 5), 1e-6);
        }
        game.run("tick");
        assertEquals(60.0F, game.one(class_1439.class).method_6032());
        assertTrue(minions.stream().allMatch(m -> m.method_6032() == 20.0F));
        assertEquals(20.0F, game.player.method_6032());
        // The storm is saved and loaded back in place, yet the next strike still lands at tick 903
        // and the minions stay.
        storm = game.reload(storm);
        game.run("tick 301");
        assertEquals(40.0F, game.one(class_1439.class).method_6032());
        assertTrue(minions.stream().allMatch(m -> m.method_6032() == 20.0F));
        // Minions are still present at tick 2400 and all removed at tick 2401, despite the reload
        // in between.
        game.run("tick 1497");
        assertFalse(minions.get(0).isRemoved());
        game.run("tick");
        assertTrue(minions.stream().allMatch(m -> m.isRemoved()));

        // Death clears both rain and thunder, and the one stack dropped is not a nether star.
        game.run("kill storm");
        assertFalse(game.world.isRaining() || game.world.isThundering());
        assertEquals(1, game.drops().size());
        assertFalse(game.drops().get(0).contains("nether_star"));
    }

    @Test
    void t55FiresItsLaserAndPullBlastAtTheNearestPlayer() {
        Game game = new Game();
        game.run("summon t55 0 0 10", "summon zombie 3 0 10");
        T55GolemEntity t55 = game.one(T55GolemEntity.class);
        assertEquals(List.of("T55", 1000.0F, 25.0), List.of(t55.method_5797().getString(), t55.method_6063(),
                t55.method_5996(class_5134.field_23721).getValue()));
        // Width 8.4 is 2.8 times 3.
        assertEquals(2.8 * 3, t55.method_5829().maxX - t55.method_5829().minX, 1e-4);
        assertEquals("[T55 RED 100%]", game.player.getBossBars().toString());
        // 100 of 1000 damage shows as 90% on the player's boss bar.
        t55.method_64397(game.world, game.world.method_48963().method_48812(game.player), 100);
        game.run("tick 59");
        assertEquals("[T55 RED 90%]", game.player.getBossBars().toString());
        assertTrue(t55.method_6059(class_1294.field_5918));
        // The player keeps 20 until tick 60, when it loses 5, gets a z velocity below -0.5, away
        // from the T55 at z 10, and more than four red dust particles appear.
        assertEquals(20.0F, game.player.method_6032());
        game.run("tick");
        assertEquals(15.0F, game.player.method_6032());
        assertTrue(game.player.method_18798().field_1350 < -0.5);
        List<class_3218.Particles> dust = game.world.getParticles();
        assertTrue(dust.size() > 4 && dust.stream().allMatch(p -> p.effect().toString().equals("dust #FF0000")));

        // At tick 160 one power-4 explosion without fire goes off, the zombie at 3 0 10 is gone,
        // the player's value is a positive multiple of 5 and its z velocity now points toward the
        // T55.
        game.run("tick 100");
        assertEquals(1, game.world.getExplosions().size());
        assertEquals(List.of(4.0F, false), List.of(game.world.getExplosions().get(0).power(), game.world.getExplosions().get(0).createFire()));
        assertTrue(game.all(class_1642.class).isEmpty());
        assertTrue(game.player.method_6032() > 0 && game.player.method_6032() % 5 == 0);
        assertTrue(game.player.method_18798().field_1350 > 0);
        game.run("kill t55");
        assertEquals("[]", game.player.getBossBars().toString());
    }

    @Test
    void t55RulesQuarterProjectilesAndNeedAPlayerInRange() {
        Game game = new Game();
        // With the player 55 blocks away, 160 ticks pass without it being hurt; one explosion is
        // still recorded, but the zombie 30 blocks from the T55 survives.
        game.run("tp 0 0 -45", "summon t55 0 0 10", "summon zombie 30 0 10", "tick 160");
        assertEquals(20.0F, game.player.method_6032());
        assertEquals(1, game.world.getExplosions().size());
        assertEquals(1, game.all(class_1642.class).size());
        T55GolemEntity t55 = game.one(T55GolemEntity.class);
        // 40 damage from the method_48811 source costs only 10, a quarter; the same amount from
        // the method_48812 source costs all 40, 990 down to 950.
        t55.method_64397(game.world, game.world.method_48963().method_48811(game.player, game.player), 40);
        assertEquals(990.0F, t55.method_6032());
        t55.method_64397(game.world, game.world.method_48963().method_48812(game.player), 40);
        assertEquals(950.0F, t55.method_6032());
    }

    @Test
    void ancientGiantLeapsThrowsRocksAndSummonsMinions() {
        Game game = new Game();
        game.run("seed 1", "summon ancient_giant 0 0 10", "summon zombie 3 0 10");
        AncientGiantEntity giant = game.one(AncientGiantEntity.class);
        // all(class_1642) includes the giant itself, as the later filter z != giant shows, so the
        // zombie is at index 1.
        class_1642 zombie = game.all(class_1642.class).get(1);
        assertEquals(List.of("Ancient Giant", 800.0F, 20.0, true), List.of(giant.method_5797().getString(), giant.method_6063(),
                giant.method_5996(class_5134.field_23721).getValue(), giant.getType().isFireImmune()));
        assertEquals("[1 minecraft:iron_sword, 1 minecraft:iron_boots, 1 minecraft:iron_leggings, 1 minecraft:iron_chestplate, 1 minecraft:iron_helmet]",
                giant.getEquipment().values().toString());
        assertEquals(0.6 * 4, giant.method_5829().maxX - giant.method_5829().minX, 1e-4);
        assertEquals("[Ancient Giant PURPLE 100%]", game.player.getBossBars().toString());

        // Ticks run 140, 155, 240, 280, 641, 801, 2400, 2401: by tick 140 the giant has field_5907
        // and a rock it owns is in flight; 15 ticks on the rock is gone, the player has lost 5 and
        // carries field_5909 at amplifier 1.
        game.run("tick 140");
        assertEquals(0, giant.method_6112(class_1294.field_5907).getAmplifier());
        RockProjectileEntity rock = game.one(RockProjectileEntity.class);
        assertEquals(giant, rock.method_24921());
        game.run("tick 15");
        assertTrue(rock.isRemoved());
        assertEquals(15.0F, game.player.method_6032());
        assertEquals(1, game.player.method_6112(class_1294.field_5909).getAmplifier());

        // With the player 40 blocks off, the giant's upward velocity passes 1.0 at tick 240, and
        // the zombie beside it loses 10 between ticks 240 and 280.
        game.run("tp 0 0 -30", "tick 85");
        assertTrue(giant.method_18798().field_1351 > 1.0);
        assertEquals(20.0F, zombie.method_6032());
        game.run("tick 40");
        assertEquals(10.0F, zombie.method_6032());

        // Five minions stand at tick 641, each 5 blocks from the giant's spawn point, persistent
        // and enchanted.
        game.run("tick 361");
        List<class_1642> minions = game.all(class_1642.class).stream().filter(z -> z != giant && z.method_6109()).toList();
        assertEquals(5, minions.size());
        for (class_1642 minion : minions) {
            assertEquals(List.of("Ancient Giant Minion", true), List.of(minion.method_5797().getString(), minion.isPersistent()));
            assertEquals(5.0, Math.hypot(minion.method_23317(), minion.method_23321() - 10), 1e-6);
            assertTrue(minion.getEquipment().get(class_1304.field_6173).toString().endsWith("iron_sword +sharpness 5"));
            assertTrue(minion.getEquipment().get(class_1304.field_6174).toString().endsWith("iron_chestplate +protection 3"));
        }
        game.run("tick 160");
        assertTrue(minions.stream().allMatch(m -> m.method_6032() == 20.0F));
        assertTrue(zombie.isRemoved());
        // After the reload the first minions last until tick 2401, and by then ten class_1642
        // entities with method_6109 true exist.
        game.reload(giant);
        game.run("tick 1599");
        assertFalse(minions.get(0).isRemoved());
        game.run("tick");
        assertTrue(minions.stream().allMatch(m -> m.isRemoved()));
        assertEquals(10, game.all(class_1642.class).stream().filter(z -> z.method_6109()).count());
        // Killing the giant removes every class_1642 entity, minions included.
        game.run("kill ancient_giant");
        assertTrue(game.all(class_1642.class).isEmpty());
    }

    @Test
    void dropTablesGiveEachBranch() {
        assertTable("storm", Map.of("diamond", 0.75, "wither_handel", 0.05, "charged_wither_rose", 0.20), 3, 15);
        assertTable("t55", Map.of("iron_block", 0.75, "judgement_core", 0.05, "homing_schematics", 0.20), 3, 15);
        assertTable("ancient_giant", Map.of("rotten_flesh", 0.75, "giant_sword_scraps", 0.20, "ancient_glowing_heart", 0.05), 64, 128);
        // The ender dragon and iron golem drop a single mod item each, one at a time, at a 0.20
        // share.
        assertTable("ender_dragon", Map.of("short_bow_schematics", 0.20), 1, 1);
        assertTable("iron_golem", Map.of("ancient_gears", 0.20), 1, 1);
        assertEquals("nothing was killed\n", new Game().run("kill zombie"));
    }

    /** Kills 1000 of the type and checks how often each item drops, and the count per kill of the commonest, in stacks of at most 64. */
    private static void assertTable(String type, Map<String, Double> shares, int min, int max) {
        Game game = new Game();
        game.run("seed 7", "tp 0 0 -100");
        Map<String, List<Integer>> drops = new HashMap<>();
        for (int i = 0; i < 1000; i++) {
            game.run("summon " + type + " 0 0 0", "kill " + type);
            List<String> stacks = game.drops();
            // Stacks read "count namespace:id"; stacks of one item in a kill are summed, so two
            // "64 minecraft:rotten_flesh" stacks count as rotten_flesh 128.
            Map<String, Integer> kill = stacks.stream().collect(Collectors.toMap(stack -> stack.substring(stack.indexOf(':') + 1),
                    stack -> Integer.parseInt(stack.split(" ")[0]), Integer::sum));
            assertTrue(stacks.stream().allMatch(stack -> Integer.parseInt(stack.split(" ")[0]) <= 64), type);
            // Each list gets one entry per kill that dropped the item, so its size counts those
            // kills.
            kill.forEach((item, count) -> drops.computeIfAbsent(item, k -> new ArrayList<>()).add(count));
            // Calling method_31472 on every item entity, as reload does on the replaced entity,
            // keeps each drops() read to one kill.
            game.all(class_1542.class).forEach(item -> item.method_31472());
        }
        assertEquals(shares.keySet(), drops.keySet(), type);
        // A 0.75 share passes with 710 to 790 of the 1000 kills.
        shares.forEach((item, share) -> assertEquals(share, drops.get(item).size() / 1000.0, 0.04, type + " " + item));
        // The item with the largest share must range exactly from min to max per kill, e.g.
        // rotten_flesh from 64 to 128.
        String first = shares.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        List<Integer> counts = drops.get(first);
        assertEquals(List.of(min, max), List.of(counts.stream().min(Integer::compare).get(), counts.stream().max(Integer::compare).get()), type);
    }
}

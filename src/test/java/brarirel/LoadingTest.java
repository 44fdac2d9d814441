/*
 * Checks mod loading two ways: a separate JVM runs the console's main method on piped commands,
 * and the in-test Game fills the registries. The other tests read registry entries under the mod
 * namespace and the console's tab and tooltip output, through helpers that strip the namespace or
 * look ids up in class_7923 registries.
 */
package brarirel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;
import net.minecraft.class_9886;

class LoadingTest {
    private static final String NS = TheTerminator.MOD_ID;

    @Test
    void consoleLoadsTheModAndAnswersCommands() throws Exception {
        // Same java binary and classpath as the test run, with stderr merged into stdout so the
        // init message is caught.
        Process console = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), "net.minecraft.server.Console").redirectErrorStream(true).start();
        console.getOutputStream().write("tab combat\ntooltip juju_bow\ntooltip nope\nstop\n".getBytes(StandardCharsets.UTF_8));
        // Closing stdin ends the input after "stop"; readAllBytes then blocks until the process
        // closes its output.
        console.getOutputStream().close();
        String out = new String(console.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, console.waitFor());
        assertTrue(out.contains("Initializing The Terminator Mod!"), out);
        // The combat tab listing ends with healing_wand, directly followed by the first Juju Bow
        // tooltip lines.
        assertTrue(out.contains(NS + ":healing_wand\n[#AA00AA]Juju Bow\n  [#FF0000]Damage +8\n"), out);
        // The unknown item's error is the last thing printed.
        assertTrue(out.endsWith("error: no item nope\n"), out);
    }

    @Test
    void itemsAndEntityTypesStandInTheRegistriesWithTheirSettings() {
        // Built only so the mod is loaded into the registries.
        new Game();
        List<String> items = class_7923.field_41178.getIds().stream().filter(id -> id.getNamespace().equals(NS)).map(class_2960::getPath).toList();
        // Exactly 25 item ids use the mod namespace.
        assertEquals(25, items.size(), items.toString());
        class_1792 juju = item("juju_bow");
        // Juju bow: stack size 1, rarity field_8904, max damage 0.
        assertEquals(List.of(1, class_1814.field_8904, 0), List.of(juju.getMaxCount(), juju.getRarity(), juju.getMaxDamage()));
        assertEquals(List.of(64, class_1814.field_8903), List.of(item("judgement_core").getMaxCount(), item("judgement_core").getRarity()));
        class_1792 giants = item("giants_sword");
        assertEquals(List.of("sword", class_9886.field_52590, 31.0F), List.of(giants.getToolKind(), giants.getMaterial(), giants.getAttackDamage()));
        assertEquals(List.of("pickaxe", class_9886.field_52587), List.of(item("iron_pick_v2").getToolKind(), item("iron_pick_v2").getMaterial()));

        class_1299<?> storm = type("storm");
        // Storm boxes are 0.9 wide and 3.5 tall.
        assertEquals(List.of(class_1311.field_6302, new class_4048(0.9F, 3.5F)), List.of(storm.getSpawnGroup(), storm.getDimensions()));
        assertTrue(type("ancient_giant").isFireImmune());
        assertFalse(type("t55").isFireImmune());
        assertEquals(List.of(class_1311.field_17715, new class_4048(1.0F, 1.0F)),
                List.of(type("rock_projectile").getSpawnGroup(), type("rock_projectile").getDimensions()));
    }

    @Test
    void creativeTabsListTheModsItemsInOrder() {
        Game game = new Game();
        assertEquals(List.of("brarirel", "juju_bow", "homing_bow", "wither_blade", "giants_sword", "skeleton_sword",
                "lightning_wand", "healing_wand"), tab(game, "combat"));
        assertEquals(List.of("judgement_core", "void_string", "wither_handel", "ancient_gears", "charged_wither_rose",
                "homing_schematics", "short_bow_schematics", "giant_sword_scraps", "ancient_glowing_heart",
                "pile_of_flesh", "big_pile_of_flesh", "huge_pile_of_flesh"), tab(game, "ingredients"));
        assertEquals(List.of("storm_spawn_egg", "t55_spawn_egg", "ancient_giant_spawn_egg"), tab(game, "spawn_eggs"));
        assertEquals(List.of("iron_pick_v2", "diamond_pick_v2"), tab(game, "tools"));
        // An unknown tab name prints an error instead of a listing.
        assertEquals("error: no tab nothing\n", game.run("tab nothing"));
    }

    @Test
    void tooltipsShowNamesAndStyledLines() {
        Game game = new Game();
        // The name line carries its color in brackets; each lore line is indented two spaces, the
        // blank one included.
        assertEquals("[#AA00AA]Juju Bow\n  [#FF0000]Damage +8\n  [#39FF14]Cooldown 0.3s\n  \n"
                + "  [#FFFF00]ABILITY: right-click to fire\n  [#FFFF00]a an arrow full power with no draw time!\n",
                game.run("tooltip juju_bow"));
        String giants = game.run("tooltip giants_sword");
        assertTrue(giants.startsWith("[#FF55FF]Giant's Sword\n  [#FF5555]Damage +30\n"), giants);
        assertTrue(giants.contains("  [#FFFF00 bold]ABILITY: right-click to smash your sword\n"), giants);
        String terminator = game.run("tooltip brarirel");
        assertTrue(terminator.startsWith("The Terminator\n"), terminator);
        // A style change within a line prints as a new bracket.
        assertTrue(terminator.contains("  [#FFFF00 bold]ABILITY: [#FFFF00]right-click to fire\n"), terminator);
        assertEquals("error: no item no_such_item\n", game.run("tooltip no_such_item"));
    }

    private static List<String> tab(Game game, String name) {
        // Skips the namespace and its colon, leaving item paths.
        return game.run("tab " + name).lines().map(line -> line.substring(NS.length() + 1)).toList();
    }

    private static class_1792 item(String path) {
        return class_7923.field_41178.get(class_2960.method_60655(NS, path));
    }

    private static class_1299<?> type(String path) {
        return class_7923.field_41177.get(class_2960.method_60655(NS, path));
    }
}

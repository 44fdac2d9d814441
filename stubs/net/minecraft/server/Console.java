// Stand-in for the game: loads the mod, makes the flat world and one player, and takes a player's commands.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_10017;
import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import net.minecraft.class_5321;
import net.minecraft.class_5617;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_897;

public class Console {
    private static final Map<String, class_5321<class_1761>> TABS = Map.of(
            "combat", class_7706.field_40202, "ingredients", class_7706.field_41062,
            "spawn_eggs", class_7706.field_40205, "tools", class_7706.field_41060);

    private final String namespace;
    private final class_3218 world = new class_3218();
    private final class_3222 player;
    private final PrintStream out;

    public Console(PrintStream out) {
        this.out = out;
        this.namespace = StandInLoader.load().get("id").getAsString();
        this.player = new class_3222(world);
        world.addPlayer(player);
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && console.run(line); line = in.readLine()) {
        }
    }

    public class_3218 getWorld() { return world; }
    public class_3222 getPlayer() { return player; }

    /** Runs one command; false once it is `stop`. */
    public boolean run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "" -> { }
                case "stop" -> { return false; }
                case "give" -> give(a);
                case "look" -> player.method_5808(player.method_23317(), player.method_23318(), player.method_23321(),
                        Float.parseFloat(a[1]), Float.parseFloat(a[2]));
                case "tp" -> player.method_23327(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                case "use" -> use();
                case "release" -> out.println(player.getActiveHand() == null ? "error: not using an item"
                        : "released: " + player.releaseActiveItem());
                case "swing" -> swing();
                case "summon" -> summon(a);
                case "kill" -> kill(a[1]);
                case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
                case "list" -> list();
                case "tooltip" -> tooltip(a[1]);
                case "tab" -> tab(a[1]);
                case "render" -> render(a[1]);
                case "seed" -> world.field_9229.setSeed(Long.parseLong(a[1]));
                default -> out.println("error: unknown command: " + a[0]);
            }
        } catch (IndexOutOfBoundsException e) {
            out.println("error: missing arguments for " + a[0]);
        } catch (IllegalArgumentException e) {
            out.println("error: " + e.getMessage());
        }
        return true;
    }

    /**
     * An id with no colon tries the mod's namespace first and then the default one, whereas the
     * game's commands read such an id as the minecraft namespace only.
     */
    private <T> T lookup(class_2378<T> registry, String id, String what) {
        T value = id.contains(":") ? registry.get(class_2960.parse(id)) : registry.get(class_2960.method_60655(namespace, id));
        if (value == null && !id.contains(":")) value = registry.get(class_2960.parse(id));
        if (value == null) throw new IllegalArgumentException("no " + what + " " + id);
        return value;
    }

    /**
     * The stack replaces whatever the chosen hand held, unlike the game's give command, which adds
     * it to the inventory.
     */
    private void give(String[] a) {
        class_1792 item = lookup(class_7923.field_41178, a[1], "item");
        boolean offhand = a.length > 2 && a[2].equals("offhand");
        player.method_6122(offhand ? class_1268.field_5810 : class_1268.field_5808, new class_1799(item));
        out.println("holding " + item + (offhand ? " in the off hand" : " in the main hand"));
    }

    private void use() {
        class_1799 stack = player.method_6047();
        if (stack.method_7960()) {
            out.println("error: nothing in the main hand");
            return;
        }
        out.println("use: " + stack.getItem().method_7836(world, player, class_1268.field_5808));
    }

    /** A left click: swings, and hits the closest living entity on the look ray within reach (3 blocks, 5 in creative). */
    private void swing() {
        player.swingHand();
        double reach = player.method_68878() ? 5.0 : 3.0;
        class_243 eye = player.method_33571();
        class_243 end = eye.method_1019(class_243.method_1030(player.method_36455(), player.method_36454()).method_1021(reach));
        class_3966 hit = world.raycastLiving(eye, end, player, 0);
        if (hit != null) player.method_7324(hit.method_17782());
    }

    private void summon(String[] a) {
        class_1299<?> type = lookup(class_7923.field_41177, a[1], "entity type");
        class_1297 entity = type.method_5883(world, class_3730.COMMAND);
        if (entity == null) throw new IllegalArgumentException(a[1] + " cannot be summoned");
        entity.method_5808(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0, 0);
        world.method_8649(entity);
        out.println("summoned #" + entity.getId() + " " + type);
    }

    private void kill(String id) {
        class_1299<?> type = lookup(class_7923.field_41177, id, "entity type");
        int killed = 0;
        for (class_1297 entity : world.getAllEntities()) {
            if (entity.getType() == type && entity.method_5805()
                    && entity.method_64397(world, world.method_48963().genericKill(), Float.MAX_VALUE)) killed++;
        }
        out.println(killed == 0 ? "nothing was killed" : "killed " + killed + " " + type);
    }

    private void tick(int n) {
        for (int i = 0; i < n; i++) world.tick();
        out.println("time " + world.method_8510());
    }

    private void list() {
        String weather = world.isThundering() ? "thunder" : world.isRaining() ? "rain" : "clear";
        out.println("time " + world.method_8510() + ", weather " + weather);
        List<String> cooldowns = new ArrayList<>();
        player.method_7357().getCooldowns().forEach((item, left) -> cooldowns.add(item + " " + left + "t"));
        out.println(describe(player).substring(1) + " cooldowns " + cooldowns + " boss bars " + player.getBossBars()
                + " stats " + player.getStats());
        for (class_1297 entity : world.getAllEntities()) {
            if (entity != player) out.println(describe(entity));
        }
        Map<String, Integer> particles = new TreeMap<>();
        world.getParticles().forEach(p -> particles.merge(p.effect().toString(), p.count(), Integer::sum));
        List<String> explosions = new ArrayList<>();
        world.getExplosions().forEach(e -> explosions.add("power " + e.power() + (e.createFire() ? " fire" : "") + " at " + e.pos()));
        out.println("recorded: " + world.getSounds().size() + " sounds, particles " + particles + ", explosions " + explosions);
    }

    private String describe(class_1297 e) {
        StringBuilder s = new StringBuilder(" #" + e.getId() + " " + e.getType());
        if (e.method_5797() != null) s.append(" \"").append(e.method_5797().getString()).append('"');
        s.append(" at ").append(e.method_19538());
        if (e instanceof class_1309 living) {
            s.append(String.format(Locale.ROOT, " health %.1f/%.1f", living.method_6032(), living.method_6063()));
            if (living.method_6109()) s.append(" baby");
            if (!living.getStatusEffects().isEmpty()) s.append(" effects ").append(living.getStatusEffects().values());
            living.getEquipment().forEach((slot, stack) -> s.append(' ').append(slot)
                    .append(" [").append(stack).append(']'));
            if (living.getActiveHand() != null) s.append(" using, ").append(living.getItemUseTimeLeft()).append("t left");
        }
        s.append(" velocity ").append(e.method_18798());
        if (e.hasNoGravity()) s.append(" no-gravity");
        if (!e.method_5752().isEmpty()) s.append(" tags ").append(e.method_5752());
        if (e instanceof class_1542 item) s.append(" stack [").append(item.method_6983()).append(']');
        if (e instanceof class_1676 projectile && projectile.method_24921() != null) {
            s.append(" owner #").append(projectile.method_24921().getId());
        }
        if (e instanceof class_1665 arrow) {
            s.append(" damage ").append(arrow.getDamage()).append(" pickup ").append(arrow.field_7572);
            if (arrow.isCritical()) s.append(" critical");
            if (arrow.isInGround()) s.append(" in ground");
        }
        return s.toString();
    }

    private void tooltip(String id) {
        class_1792 item = lookup(class_7923.field_41178, id, "item");
        class_1799 stack = new class_1799(item);
        out.println(item.method_7864(stack).describe());
        item.method_67187(stack, class_1792.class_9635.DEFAULT, class_10712.DEFAULT,
                text -> out.println("  " + text.describe()), class_1836.BASIC);
    }

    private void tab(String name) {
        class_5321<class_1761> key = TABS.get(name);
        if (key == null) throw new IllegalArgumentException("no tab " + name);
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
        entries.getStacks().forEach(stack -> out.println(stack.getItem()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render(String id) {
        class_1299<?> type = lookup(class_7923.field_41177, id, "entity type");
        class_5617<?> factory = EntityRendererRegistry.get(type);
        if (factory == null) throw new IllegalArgumentException("no renderer is registered for " + type);
        class_897 renderer = factory.create(new class_5617.class_5618());
        class_10017 state = renderer.createRenderState();
        // a new entity in a world of its own, as the client would hold it
        renderer.updateRenderState(type.method_5883(new class_3218(), class_3730.COMMAND), state);
        class_4587 matrices = new class_4587();
        renderer.render(state, matrices, (what, scale) -> {
            out.print("draws " + what);
            if (what.startsWith("texture " + namespace + ":")) {
                class_2960 texture = class_2960.parse(what.substring("texture ".length()));
                boolean found = Console.class.getResource("/assets/" + namespace + "/" + texture.getPath()) != null;
                out.print(found ? " (found)" : " (missing)");
            }
            out.println(" at scale " + scale);
        }, 0xF000F0);
        out.println("matrix stack back at scale " + matrices.scale());
    }
}

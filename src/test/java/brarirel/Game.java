package brarirel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.server.Console;

/** A fresh world and player on the mod as the console loads it. */
final class Game {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Autoflush sends each console line straight into out.
     */
    final Console console = new Console(new PrintStream(out, true, StandardCharsets.UTF_8));
    final class_3218 world = console.getWorld();
    final class_3222 player = console.getPlayer();

    /** Runs the commands and returns what they printed. */
    String run(String... commands) {
        // The reset makes each call return only the output of its own commands.
        out.reset();
        for (String command : commands) console.run(command);
        return out.toString(StandardCharsets.UTF_8);
    }

    <T> List<T> all(Class<T> type) {
        // isInstance also matches subtypes, so a query returns entities of every subclass.
        return world.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    <T extends class_1297> T one(Class<T> type) {
        List<T> found = all(type);
        // Fails unless exactly one entity matches, naming the count found.
        if (found.size() != 1) throw new AssertionError("expected one " + type.getSimpleName() + ", found " + found.size());
        return found.get(0);
    }

    static void assertAt(class_1297 entity, double x, double y, double z) {
        double[] at = {entity.method_23317(), entity.method_23318(), entity.method_23321()};
        double[] expected = {x, y, z};
        for (int i = 0; i < 3; i++) {
            if (Math.abs(at[i] - expected[i]) > 1e-6) throw new AssertionError(entity.method_19538() + " is not at " + x + " " + y + " " + z);
        }
    }

    /** Saves the entity and loads it back in its place, as unloading and reloading its chunk does. */
    @SuppressWarnings("unchecked")
    <T extends class_1297> T reload(T entity) {
        class_2487 nbt = entity.method_5647(new class_2487());
        // The original is removed before the copy is added, so the world never holds both.
        entity.method_31472();
        T loaded = (T) entity.getType().method_5883(world, class_3730.field_16471);
        loaded.method_5651(nbt);
        world.method_8649(loaded);
        return loaded;
    }

    /** The dropped stacks, as "count id". */
    List<String> drops() {
        return all(class_1542.class).stream().map(item -> item.method_6983().toString()).toList();
    }
}

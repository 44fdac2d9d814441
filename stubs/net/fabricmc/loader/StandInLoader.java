// Stand-in for Fabric Loader: reads fabric.mod.json from the classpath and runs the main, then the client entrypoints.
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1299;
import net.minecraft.class_1802;

public final class StandInLoader {
    private static JsonObject mod;

    private StandInLoader() {}

    /** Loads the mod once; later calls return the same fabric.mod.json. */
    public static synchronized JsonObject load() {
        if (mod != null) return mod;
        // Minecraft's bootstrap: the vanilla items and entity types are registered before any mod
        Objects.requireNonNull(class_1802.field_8107);
        Objects.requireNonNull(class_1299.field_6051);
        try (InputStream in = StandInLoader.class.getResourceAsStream("/fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("fabric.mod.json is not on the classpath");
            mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (JsonElement main : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(main.getAsString())).onInitialize();
            }
            for (JsonElement client : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(client.getAsString())).onInitializeClient();
            }
            return mod;
        } catch (Exception e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    private static Object create(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}

// Stand-in for Minecraft's class_3218 (ServerWorld): ticks, players, weather and a record of particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 {
    private boolean raining;
    private boolean thundering;
    private final List<Particles> particles = new ArrayList<>();

    public record Particles(class_2394 effect, class_243 pos, int count) {}

    /** One tick: time, every entity, every player's turn, then the END_WORLD_TICK listeners. */
    public void tick() {
        time++;
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) entity.method_5773();
        }
        for (class_3222 player : new ArrayList<>(players)) {
            if (player.method_5805()) player.playerTick();
        }
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }

    /** The player joins and starts tracking every entity. */
    public void addPlayer(class_3222 player) {
        players.add(player);
        entities.forEach(entity -> entity.method_5837(player));
    }

    public List<class_3222> method_18456() { return players; }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 closest = null;
        double best = maxDistance * maxDistance;
        for (class_3222 player : players) {
            double d = player.method_5858(entity);
            if (player.method_5805() && !player.method_7325() && d <= best) {
                best = d;
                closest = player;
            }
        }
        return closest;
    }

    public class_1297 method_66347(UUID uuid) {
        for (class_1297 entity : getAllEntities()) {
            if (entity.method_5667().equals(uuid)) return entity;
        }
        return null;
    }

    /**
     * Both durations are ignored here, so the weather never changes by itself, unlike Minecraft,
     * which counts these times down.
     */
    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    public boolean isRaining() { return raining; }
    public boolean isThundering() { return thundering; }

    /**
     * Records the particles and returns the count, while Minecraft sends them to nearby players
     * and returns how many players received them.
     */
    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count,
            double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particles(particle, new class_243(x, y, z), count));
        return count;
    }

    public List<Particles> getParticles() { return particles; }
}

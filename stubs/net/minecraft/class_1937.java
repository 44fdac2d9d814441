// Stand-in for Minecraft's class_1937 (World): flat (solid below y = 0), its entities, and a record of sounds and explosions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
    public final class_5819 field_9229 = new class_5819();
    public final boolean field_9236 = false;
    protected long time;
    protected final List<class_1297> entities = new ArrayList<>();
    protected final List<class_3222> players = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    private final class_5455 registryManager = new class_5455();
    private final List<class_3414> sounds = new ArrayList<>();
    private final List<Explosion> explosions = new ArrayList<>();

    public record Explosion(class_1297 source, class_243 pos, float power, boolean createFire) {}

    public class_5819 method_8409() { return field_9229; }

    public long method_8510() { return time; }

    public class_8109 method_48963() { return damageSources; }

    public class_5455 method_30349() { return registryManager; }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Only the sound is recorded; the position, category, volume, pitch and except player are
        // dropped.
        sounds.add(sound);
    }

    public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
        // Only recorded: unlike Minecraft's explosion, nothing is damaged or destroyed.
        explosions.add(new Explosion(entity, new class_243(x, y, z), power, createFire));
    }

    public List<class_3414> getSounds() { return sounds; }
    public List<Explosion> getExplosions() { return explosions; }

    /** Adds the entity; every player there starts tracking it. */
    public boolean method_8649(class_1297 entity) {
        // Always succeeds, even for an entity already added; Minecraft can refuse one.
        entities.add(entity);
        players.forEach(entity::method_5837);
        return true;
    }

    void removeEntity(class_1297 entity) {
        if (entities.remove(entity)) players.forEach(entity::method_5742);
    }

    /** The entities, then the players. */
    public List<class_1297> getAllEntities() {
        List<class_1297> all = new ArrayList<>(entities);
        all.addAll(players);
        return all;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : getAllEntities()) {
            if (type.isInstance(e) && e.method_5829().intersects(box) && predicate.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    /** The living entity but except whose box, grown by margin, the segment enters first; null if none. */
    public class_3966 raycastLiving(class_243 start, class_243 end, class_1297 except, double margin) {
        class_3966 first = null;
        double nearest = Double.MAX_VALUE;
        class_238 path = new class_238(start.field_1352, start.field_1351, start.field_1350, end.field_1352, end.field_1351, end.field_1350);
        for (class_1309 e : method_8390(class_1309.class, path.method_1014(1.0), e -> e != except && e.method_5805())) {
            var point = e.method_5829().method_1014(margin).method_992(start, end);
            if (point.isPresent() && start.method_1025(point.get()) < nearest) {
                nearest = start.method_1025(point.get());
                first = new class_3966(e, point.get());
            }
        }
        return first;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return pos.method_10264() < 0 ? class_2680.STONE : class_2680.AIR;
    }

    /** The first solid block on the segment (the ground below y = 0), else a miss at its end. */
    @Override
    public class_3965 method_17742(class_3959 context) {
        // Only the ground plane at y = 0 counts; the shape and fluid options are ignored.
        class_243 start = context.start, end = context.end;
        if (start.field_1351 < 0) {
            return new class_3965(start, class_2338.ofFloored(start.field_1352, start.field_1351, start.field_1350), false);
        }
        if (end.field_1351 >= 0) {
            return new class_3965(end, class_2338.ofFloored(end.field_1352, end.field_1351, end.field_1350), true);
        }
        double t = start.field_1351 / (start.field_1351 - end.field_1351);
        class_243 hit = start.method_1019(end.method_1020(start).method_1021(t));
        return new class_3965(new class_243(hit.field_1352, 0, hit.field_1350),
                class_2338.ofFloored(hit.field_1352, -1, hit.field_1350), false);
    }

    // Stand-in for Minecraft's class_1937.class_7867 (World.ExplosionSourceType).
    public enum class_7867 {
        field_40890
    }
}

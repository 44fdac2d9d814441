// Stand-in for Minecraft's class_1309 (LivingEntity): attributes, health, death, effects, hands, item use, swing.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new LinkedHashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private boolean dead;
    private class_1268 activeHand;
    private class_1799 activeStack = class_1799.EMPTY;
    private int itemUseTimeLeft;
    private int swingTicksLeft;
    private int despawnCounter;
    public boolean field_6252;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        FabricDefaultAttributeRegistry.get(type).getValues().forEach((a, v) -> attributes.put(a, new class_1324(v)));
        health = method_6063();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_24828()) {
            class_243 v = method_18798();
            // Grounded horizontal speed is simply halved each tick, whereas Minecraft's friction
            // depends on the block beneath.
            method_18799(new class_243(v.field_1352 * 0.5, v.field_1351, v.field_1350 * 0.5));
        }
        // Effects only count down here; Minecraft also applies what each effect does.
        effects.values().removeIf(effect -> !effect.tick());
        activeHand = getActiveHand();
        if (activeHand != null) {
            activeStack.getItem().method_7852(method_37908(), this, activeStack, itemUseTimeLeft);
            if (--itemUseTimeLeft <= 0) activeHand = null;
        }
        if (field_6252 && --swingTicksLeft <= 0) field_6252 = false;
    }

    @Override
    protected double getGravity() { return 0.08; }

    @Override
    public class_4048 getDimensions() { return method_55694(class_4050.STANDING); }

    public class_4048 method_55694(class_4050 pose) { return getType().getDimensions(); }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805()) return false;
        // The full amount is taken: no armor, resistance or post-hit invulnerability window, which
        // Minecraft all apply.
        method_6033(health - amount);
        if (health <= 0) method_6078(source);
        return true;
    }

    /** Dies: drops, runs the AFTER_DEATH listeners and leaves the world (a player stays, dead). */
    public void method_6078(class_1282 source) {
        if (dead) return;
        dead = true;
        if (method_37908() instanceof class_3218 world) {
            dropLoot(world);
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        }
        if (!(this instanceof class_1657)) method_31472();
    }

    /**
     * Drops nothing unless a subclass overrides it; Minecraft rolls the entity's loot table.
     */
    protected void dropLoot(class_3218 world) {}

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }

    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public float method_6063() {
        class_1324 max = method_5996(class_5134.field_23716);
        return max == null ? 20.0F : (float) max.getValue();
    }
    public void method_6025(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    public boolean method_6092(class_1293 effect) {
        // Any effect of the same type is replaced and true returned; Minecraft merges with the
        // existing one and can refuse.
        effects.put(effect.getType(), effect);
        return true;
    }
    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
    public Map<class_6880<class_1291>, class_1293> getStatusEffects() { return effects; }

    public class_1799 method_5998(class_1268 hand) {
        return equipment.getOrDefault(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.OFFHAND, class_1799.EMPTY);
    }
    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.OFFHAND, stack);
    }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public Map<class_1304, class_1799> getEquipment() { return equipment; }

    /** Starts using the hand's stack for its max use time. */
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        int useTime = stack.method_7960() ? 0 : stack.getItem().method_7881(stack, this);
        if (getActiveHand() == null && useTime > 0) {
            activeHand = hand;
            activeStack = stack;
            itemUseTimeLeft = useTime;
        }
    }

    /** Lets go of the item in use: its onStoppedUsing gets the time left. */
    public boolean releaseActiveItem() {
        activeHand = null;
        return activeStack.getItem().method_7840(activeStack, method_37908(), this, itemUseTimeLeft);
    }

    /** The hand in use, while it still holds the stack it started with. */
    public class_1268 getActiveHand() {
        return activeHand != null && method_5998(activeHand) == activeStack ? activeHand : null;
    }
    public int getItemUseTimeLeft() { return itemUseTimeLeft; }

    public void swingHand() {
        field_6252 = true;
        swingTicksLeft = 6;
    }

    public boolean method_6109() { return false; }

    public boolean method_6057(class_1297 other) {
        // No range limit here; Minecraft's line-of-sight check fails beyond 128 blocks or across
        // worlds.
        class_243 end = new class_243(other.method_23317(), other.method_23320(), other.method_23321());
        return method_37908().method_17742(new class_3959(method_33571(), end, class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348, this)).method_17783() == class_239.class_240.field_1333;
    }

    public void method_16826(int despawnCounter) { this.despawnCounter = despawnCounter; }
}

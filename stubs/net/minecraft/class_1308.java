// Stand-in for Minecraft's class_1308 (MobEntity): flags only, no AI.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    protected int field_6194;
    private final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);
    private boolean canPickUpLoot;
    private boolean persistent;
    private boolean aiDisabled;
    private boolean baby;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public void method_5952(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
    public void method_5971() { this.persistent = true; }
    public void method_5977(boolean aiDisabled) { this.aiDisabled = aiDisabled; }
    /**
     * Any mob keeps the flag here; Minecraft's base mob ignores it, leaving that to subclasses.
     */
    public void method_7217(boolean baby) { this.baby = baby; }
    public void method_5946(class_1304 slot, float chance) { dropChances.put(slot, chance); }

    @Override
    public boolean method_6109() { return baby; }

    public boolean isPersistent() { return persistent; }
}

// Stand-in for Minecraft's class_3222 (ServerPlayerEntity): the boss bars it is shown.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);
    private final List<class_3213> bossBars = new ArrayList<>();

    public class_3222(class_3218 world) {
        super(world);
    }

    public List<class_3213> getBossBars() { return bossBars; }
}

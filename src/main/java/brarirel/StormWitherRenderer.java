/*
 * Client-only renderer for the Storm boss. It keeps the parent wither rendering but returns the
 * same storm.png texture, in the mod namespace, for every render state it is given.
 */
package brarirel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10083;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_964;

@Environment(EnvType.CLIENT)
public class StormWitherRenderer extends class_964 {
    private static final class_2960 STORM_TEXTURE =
        class_2960.method_60655("the-terminator-mjnfjflo", "textures/entity/wither/storm.png");

    public StormWitherRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_4153(class_10083 state) {
        return STORM_TEXTURE;
    }
}

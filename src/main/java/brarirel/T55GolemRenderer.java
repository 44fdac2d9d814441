/*
 * Client-only renderer for the T55 golem. It keeps the parent golem rendering but returns the same
 * t55.png texture, in the mod namespace, for every render state.
 */
package brarirel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10037;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_913;

@Environment(EnvType.CLIENT)
public class T55GolemRenderer extends class_913 {
    private static final class_2960 T55_TEXTURE =
        class_2960.method_60655("the-terminator-mjnfjflo", "textures/entity/iron_golem/t55.png");

    public T55GolemRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3987(class_10037 state) {
        return T55_TEXTURE;
    }
}

/*
 * Client-only renderer for the Ancient Giant. It reuses the parent zombie rendering, then
 * multiplies whatever scale the parent applied by 4 on every axis, so the giant is drawn four
 * times larger.
 */
package brarirel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10086;
import net.minecraft.class_4587;
import net.minecraft.class_3886;
import net.minecraft.class_5617;

@Environment(EnvType.CLIENT)
public class AncientGiantRenderer extends class_3886 {

    public AncientGiantRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    protected void method_4042(class_10086 state, class_4587 matrices) {
        super.method_4042(state, matrices);
        // Make the Ancient Giant significantly larger than a normal zombie
        matrices.method_22905(4.0F, 4.0F, 4.0F);
    }
}

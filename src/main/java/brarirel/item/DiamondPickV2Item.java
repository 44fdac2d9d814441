/*
 * Defines a tool item whose hit and mining hooks set the stack's damage value back to zero, so use
 * never leaves lasting wear. It also supplies a fixed four-line tooltip with a blank spacer line,
 * and a blue display name.
 */
package brarirel.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public class DiamondPickV2Item extends class_1792 {
    public DiamondPickV2Item(class_1792.class_1793 settings) { super(settings); }

    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Resets the stack's damage to zero on every hit. This replaces, rather than adds to,
        // whatever wear the stack had.
        stack.method_7974(0);
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Same reset after every block mined. Returning true reports the mining hook as handled.
        stack.method_7974(0);
        return true;
    }

    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("Damage +5")
                .method_27694(style -> style.method_36139(0xFF0000).method_10978(false)));
        textConsumer.accept(class_2561.method_43470("Mining Efficiency 8")
                .method_27694(style -> style.method_36139(0x39FF14).method_10978(false)));
        // An empty line separates the stat lines from the ability line; italics are turned off on
        // every line.
        textConsumer.accept(class_2561.method_43470("").method_27694(style -> style.method_10978(false)));
        textConsumer.accept(class_2561.method_43470("ABILITY: Grants Haste 2 whilst holding!")
                .method_27694(style -> style.method_36139(0xFFFF00).method_10978(false).method_10982(true)));
    }

    public class_2561 method_7864(class_1799 stack) {
        // Shows a fixed blue name regardless of the stack's contents.
        return class_2561.method_43470("Diamond Pick V2")
                .method_27694(style -> style.method_36139(0x5555FF));
    }
}

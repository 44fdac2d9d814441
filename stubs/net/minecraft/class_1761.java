// Stand-in for Minecraft's class_1761 (ItemGroup).
package net.minecraft;

public class class_1761 {
    // Stand-in for Minecraft's class_1761.class_7704 (ItemGroup.Entries).
    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}

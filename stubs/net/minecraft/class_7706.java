// Stand-in for Minecraft's class_7706 (ItemGroups): the keys of the tabs the mod fills.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40202 = key("combat");
    public static final class_5321<class_1761> field_40205 = key("spawn_eggs");
    public static final class_5321<class_1761> field_41060 = key("tools_and_utilities");
    public static final class_5321<class_1761> field_41062 = key("ingredients");

    private class_7706() {}

    private static class_5321<class_1761> key(String path) {
        return class_5321.method_29179(class_7924.ITEM_GROUP, class_2960.parse(path));
    }
}

// Stand-in for Minecraft's class_6880 (RegistryEntry): a registered value with its id.
package net.minecraft;

public final class class_6880<T> {
    private final class_2960 id;
    private final T value;

    public class_6880(class_2960 id, T value) {
        this.id = id;
        this.value = value;
    }

    public static <T> class_6880<T> of(String path, T value) {
        return new class_6880<>(class_2960.method_60655("minecraft", path), value);
    }

    public class_2960 id() { return id; }
    public T value() { return value; }

    /**
     * Prints only the path, unlike the game's entry.
     */
    @Override
    public String toString() { return id.getPath(); }
}

// Stand-in for Minecraft's block state property: a name and the value a new state starts with.
package net.minecraft;

public abstract class Property<T> {
    public final String name;
    final T defaultValue;

    protected Property(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}

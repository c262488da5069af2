// Stand-in for Minecraft's block state: a block and one value for each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;

public final class class_2680 {
    private final class_2248 block;
    private final Map<Property<?>, Object> values;

    class_2680(class_2248 block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 getBlock() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(Property<T> property) {
        return (T) values.get(checked(property));
    }

    /**
     * Builds a new object and takes any value, where Minecraft returns one shared state per
     * combination and rejects values outside the property, so compare states with equals here.
     */
    public <T> class_2680 method_11657(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(checked(property), value);
        return new class_2680(block, changed);
    }

    // A property the block never added to its builder has no value in any of its states.
    private Property<?> checked(Property<?> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Property " + property.name + " is not in " + this);
        return property;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2680 other && other.block == block && other.values.equals(values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(block), values);
    }

    @Override
    public String toString() {
        StringJoiner props = new StringJoiner(",", "[", "]").setEmptyValue("");
        values.forEach((property, value) -> props.add(property.name + "=" + value));
        return class_7923.field_41175.getId(block) + props.toString();
    }
}

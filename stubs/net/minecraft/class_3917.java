// Stand-in for Minecraft's screen handler type: how to build the handler for a sync id.
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final Factory<T> factory;

    public class_3917(Factory<T> factory, class_7699 features) {
        this.factory = factory;
    }

    public interface Factory<T extends class_1703> {
        T create(int syncId, class_1661 inventory);
    }
}

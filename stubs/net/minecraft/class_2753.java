// Stand-in for Minecraft's direction block state property.
package net.minecraft;

public class class_2753 extends Property<class_2350> {
    public class_2753(String name) {
        super(name, class_2350.NORTH);
    }
}

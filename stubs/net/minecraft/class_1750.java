// Stand-in for Minecraft's item placement context: the placer's horizontal facing.
package net.minecraft;

public class class_1750 {
    private final class_2350 facing;

    public class_1750(class_2350 facing) {
        this.facing = facing;
    }

    public class_2350 method_8042() {
        return facing;
    }
}

// Stand-in for Minecraft's block position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public class_2338 offset(class_2350 direction) {
        return new class_2338(x + direction.dx, y + direction.dy, z + direction.dz);
    }

    public class_2338 method_10084() {
        return offset(class_2350.UP);
    }

    public class_2338 method_10074() {
        return offset(class_2350.DOWN);
    }
}

// Stand-in for Minecraft's direction: the six sides of a block, in opposite pairs.
package net.minecraft;

import java.util.Locale;

public enum class_2350 {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public static final class_2350 field_11033 = DOWN;
    public static final class_2350 field_11036 = UP;
    public static final class_2350 field_11043 = NORTH;

    final int dx, dy, dz;

    class_2350(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    // The constants are listed in opposite pairs, so flipping the lowest bit gives the opposite.
    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}

// Stand-in for Minecraft's formatting colours.
package net.minecraft;

public enum class_124 {
    field_1054(0xFFFF55), // yellow
    field_1060(0x55FF55), // green
    field_1061(0xFF5555), // red
    field_1063(0x555555), // dark grey
    field_1065(0xFFAA00), // gold
    field_1068(0xFFFFFF), // white
    field_1075(0x55FFFF), // aqua
    field_1080(0xAAAAAA); // grey

    final int rgb;

    class_124(int rgb) {
        this.rgb = rgb;
    }
}

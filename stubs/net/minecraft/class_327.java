// Stand-in for Minecraft's text renderer: a fixed-width font, 6 pixels a character.
package net.minecraft;

public class class_327 {
    public static final int CHAR_WIDTH = 6;

    public int method_1727(String text) {
        return text.length() * CHAR_WIDTH;
    }
}

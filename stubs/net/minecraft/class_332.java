// Stand-in for Minecraft's drawing context: paints fills, text and item icons into an image, and
// keeps each text it drew.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private static final Font PLAIN = new Font(Font.MONOSPACED, Font.PLAIN, 9);
    private static final Font BOLD = PLAIN.deriveFont(Font.BOLD);

    private final Graphics2D graphics;
    public final List<String> texts = new ArrayList<>();

    public class_332(BufferedImage image) {
        this.graphics = image.createGraphics();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        method_27535(renderer, text, centerX - renderer.method_1727(text.getString()) / 2, y, color);
    }

    // A colour in the text's style wins over the colour passed, as in chat.
    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        String string = text.getString();
        class_2561.Style style = text.getStyle();
        texts.add(string);
        graphics.setColor(new Color(style.color() != null ? 0xFF000000 | style.color().rgb : color, true));
        graphics.setFont(style.bold() ? BOLD : PLAIN);
        for (int i = 0; i < string.length(); i++)
            graphics.drawString(String.valueOf(string.charAt(i)), x + i * class_327.CHAR_WIDTH, y + 8);
        return x + renderer.method_1727(string);
    }

    // Diamonds are the only item drawn, so every icon is a 16x16 cut gem.
    public void method_51427(class_1799 stack, int x, int y) {
        graphics.setColor(new Color(0xFF1AAFA8, true));
        graphics.fillPolygon(new int[]{x + 8, x + 15, x + 8, x + 1}, new int[]{y + 1, y + 6, y + 15, y + 6}, 4);
        graphics.setColor(new Color(0xFFA0FFF8, true));
        graphics.fillPolygon(new int[]{x + 8, x + 13, x + 3}, new int[]{y + 2, y + 6, y + 6}, 3);
    }
}

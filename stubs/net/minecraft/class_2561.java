// Stand-in for Minecraft's text: a literal string and its style.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_2561 {
    private final String string;
    private Style style = new Style(null, false);

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public class_2561 method_27694(UnaryOperator<Style> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    public String getString() {
        return string;
    }

    public Style getStyle() {
        return style;
    }

    /**
     * Keeps only colour and bold, out of Minecraft's many style fields.
     */
    public record Style(class_124 color, boolean bold) {
        public Style method_10977(class_124 color) {
            return new Style(color, bold);
        }

        public Style method_10982(boolean bold) {
            return new Style(color, bold);
        }
    }
}

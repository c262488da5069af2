// Stand-in for Minecraft's button: a labelled box that runs its action when clicked inside it.
package net.minecraft;

public class class_4185 {
    private final class_2561 message;
    private final PressAction onPress;
    public final int x, y, width, height;

    private class_4185(class_2561 message, PressAction onPress, int x, int y, int width, int height) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static Builder method_46430(class_2561 message, PressAction onPress) {
        return new Builder(message, onPress);
    }

    public class_2561 getMessage() {
        return message;
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // No active or visible check and no click sound, both of which Minecraft's button has.
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onPress.onPress(this);
        return true;
    }

    /**
     * Two flat fills stand in for Minecraft's button texture.
     */
    public void render(class_332 context, class_327 renderer) {
        context.method_25294(x, y, x + width, y + height, 0xFFA0A0A0);
        context.method_25294(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF505050);
        context.method_27534(renderer, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }

    public static class Builder {
        private final class_2561 message;
        private final PressAction onPress;
        private int x, y, width = 150, height = 20;

        private Builder(class_2561 message, PressAction onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, onPress, x, y, width, height);
        }
    }
}

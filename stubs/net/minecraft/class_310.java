// Stand-in for Minecraft's client: its player, the open screen and the window it is drawn in.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_1657 field_1724;
    public final int width;
    public final int height;
    public final class_327 textRenderer = new class_327();
    public class_465<?> currentScreen;

    public class_310(class_1657 player, int width, int height) {
        this.field_1724 = player;
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 getInstance() {
        return instance;
    }

    public void method_1507(class_465<?> screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, width, height);
    }

    // Every caller here already runs on the launcher's thread, which is the client thread.
    public void execute(Runnable task) {
        task.run();
    }
}

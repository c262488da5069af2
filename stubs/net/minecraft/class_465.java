// Stand-in for Minecraft's screen and handled screen: size, buttons, init, tick, render and close.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_465<T extends class_1703> {
    private final class_2561 title;
    private final List<class_4185> children = new ArrayList<>();

    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        this.title = title;
    }

    public class_2561 getTitle() {
        return title;
    }

    public List<class_4185> children() {
        return children;
    }

    public final void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.textRenderer;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected void method_37067() {
        children.clear();
    }

    protected <C extends class_4185> C method_37063(C child) {
        children.add(child);
        return child;
    }

    public final void tick() {
        method_37432();
    }

    protected void method_37432() {
    }

    // A button's action may rebuild the buttons, so the click goes through a copy of the list.
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for (class_4185 child : List.copyOf(children))
            if (child.mouseClicked(mouseX, mouseY, button)) return true;
        return false;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        for (class_4185 child : children) child.render(context, field_22793);
        // Called without moving to the background's corner, which Minecraft's handled screen does
        // first, so positions here are whole-screen ones.
        method_2388(context, mouseX, mouseY);
    }

    // Dims the world behind the screen.
    public void method_25420(class_332 context) {
        // A flat fill, where Minecraft draws a gradient.
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected abstract void method_2388(class_332 context, int mouseX, int mouseY);

    public boolean method_25421() {
        return true;
    }

    public void method_25419() {
        // Only clears the screen; Minecraft's handled screen first closes the player's handler
        // too.
        field_22787.method_1507(null);
    }
}

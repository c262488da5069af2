// Stand-in for Minecraft's creative tabs: the one tab that the mod adds to, by key.
package net.minecraft;

public final class class_7706 {
    public static final class_2960 field_40197 = new class_2960("minecraft", "creative_tab");
}

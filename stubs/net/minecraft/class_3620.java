// Stand-in for Minecraft's map colours; nothing here draws a map.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_16004 = new class_3620();
    public static final class_3620 field_16005 = new class_3620();
}

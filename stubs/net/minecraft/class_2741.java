// Stand-in for Minecraft's shared block state properties.
package net.minecraft;

public final class class_2741 {
    public static final class_2753 field_12481 = new class_2753("facing");
}

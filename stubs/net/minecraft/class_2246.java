// Stand-in for Minecraft's blocks: air, which fills every position nothing was set at.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251());
}

// Stand-in for Minecraft's shape context; nothing here asks for a shape.
package net.minecraft;

public interface class_3726 {
}

// Stand-in for Minecraft's abstract block and its settings.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /**
     * Bare fields, without Minecraft's chained setters.
     */
    public static class class_2251 {
        protected class_3620 mapColor;
        protected float hardness;
        protected class_2498 soundGroup;
        protected boolean opaque = true;
    }
}

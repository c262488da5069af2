// Stand-in for Minecraft's feature set; nothing here is behind a feature flag.
package net.minecraft;

public final class class_7699 {
    private static final class_7699 EMPTY = new class_7699();

    public static class_7699 method_45397() {
        return EMPTY;
    }
}

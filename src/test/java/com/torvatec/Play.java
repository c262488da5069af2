package com.torvatec;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.Launcher;

/**
 * What the tests read back from the launcher, as a player would see it.
 */
public final class Play {

    public static int diamonds(Launcher launcher) {
        return Integer.parseInt(launcher.run("inv").substring("diamonds: ".length()));
    }

    /** Places the block at 0 0 0 and right-clicks it, so that its screen opens. */
    public static String open(Launcher launcher, String block) {
        launcher.run("place " + block + " 0 0 0 north");
        return launcher.run("use 0 0 0");
    }

    /** The texts the open screen draws, in drawing order. */
    public static List<String> shot(Launcher launcher) throws IOException {
        Path png = Files.createTempFile("shot", ".png");
        try {
            List<String> texts = List.of(launcher.run("shot " + png).split("\n"));
            if (Files.size(png) == 0) throw new AssertionError("no image written");
            return texts;
        } finally {
            Files.delete(png);
        }
    }
}

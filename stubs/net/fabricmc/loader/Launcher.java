// Stand-in for Fabric Loader and the game around the mod: starts the mod from fabric.mod.json, then
// lets a user act in one world, as one player, through commands typed one a line.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.StringJoiner;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class Launcher {
    private static boolean started;

    public final class_1937 world = new class_1937(false);
    public final class_3222 player = new class_3222();
    // The one player is also the client's player, so the screens see the server player's inventory.
    public final class_310 client = new class_310(player, 640, 360);

    public Launcher() {
        startMod();
    }

    public static void main(String[] args) throws IOException {
        Launcher launcher = new Launcher();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                System.out.println(launcher.run(line));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    // The game starts its mods once a process: every main entrypoint, then every client one.
    private static synchronized void startMod() {
        if (started) return;
        started = true;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"),
                StandardCharsets.UTF_8)) {
            JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
            for (JsonElement name : entrypoints.getAsJsonArray("main"))
                ((ModInitializer) create(name)).onInitialize();
            for (JsonElement name : entrypoints.getAsJsonArray("client"))
                ((ClientModInitializer) create(name)).onInitializeClient();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create an entrypoint", e);
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        // Each entrypoint must be a plain class name with a no-argument constructor; Fabric Loader
        // also accepts entries given as objects with an adapter and a value, and field or method
        // references, none of which work here.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public String run(String line) {
        String[] words = line.trim().split(" ", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        String[] args = rest.split("\\s+");
        class_465<?> screen = client.currentScreen;
        switch (words[0]) {
            case "give":
                player.method_31548().method_7394(new class_1799(class_1802.field_8477, Integer.parseInt(rest)));
                return diamonds();
            case "inv":
                return diamonds();
            case "tab": {
                StringJoiner ids = new StringJoiner(" ", "tab: ", "");
                for (class_1792 item : ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).build())
                    ids.add(String.valueOf(class_7923.field_41178.getId(item)));
                return ids.toString();
            }
            case "place": {
                class_1747 item = (class_1747) class_7923.field_41178.get(new class_2960("torvatec", args[0]));
                class_2338 pos = pos(args, 1);
                class_2248 block = item.getBlock();
                class_2680 state = block.method_9605(
                        new class_1750(class_2350.valueOf(args[4].toUpperCase(Locale.ROOT))));
                world.method_8652(pos, state, 11);
                block.method_9567(world, pos, state, player, new class_1799(item));
                return "placed: " + describe(world.method_8320(pos));
            }
            case "block":
                return describe(world.method_8320(pos(args, 0)));
            case "break": {
                class_2338 pos = pos(args, 0);
                class_2680 state = world.method_8320(pos);
                // Only onBreak runs before the cell turns to air; a player's break in the game
                // also calls the block's afterBreak, which drops its items, so nothing is dropped
                // here.
                state.getBlock().method_9576(world, pos, state, player);
                world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                return "broken: " + describe(state);
            }
            case "use": {
                class_2338 pos = pos(args, 0);
                class_2680 state = world.method_8320(pos);
                return state.getBlock().method_9534(state, world, pos, player, class_1268.MAIN_HAND,
                        new class_3965(pos)) + "\n" + screenLine();
            }
            case "close":
                if (screen != null) screen.method_25419();
                return screenLine();
            case "click":
            case "tick":
            case "shot":
                return screen == null ? screenLine() : screenCommand(screen, words[0], rest);
            default:
                return "unknown command: " + words[0];
        }
    }

    private String screenCommand(class_465<?> screen, String command, String rest) {
        switch (command) {
            case "click":
                for (class_4185 button : screen.children()) {
                    if (button.getMessage().getString().equals(rest)) {
                        screen.mouseClicked(button.x + button.width / 2.0, button.y + button.height / 2.0, 0);
                        return "clicked: " + rest;
                    }
                }
                return "no button: " + rest;
            case "tick":
                int ticks = Integer.parseInt(rest);
                for (int i = 0; i < ticks; i++) screen.tick();
                return "ticks: " + ticks;
            default:
                BufferedImage image = new BufferedImage(client.width, client.height, BufferedImage.TYPE_INT_RGB);
                class_332 context = new class_332(image);
                screen.method_25394(context, -1, -1, 0f);
                try {
                    ImageIO.write(image, "png", new File(rest));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                return String.join("\n", context.texts);
        }
    }

    private static class_2338 pos(String[] args, int from) {
        return new class_2338(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]),
                Integer.parseInt(args[from + 2]));
    }

    private static String describe(class_2680 state) {
        return state.method_26215() ? "air" : state.toString();
    }

    private String diamonds() {
        int dropped = diamonds(player.method_31548().dropped);
        return "diamonds: " + diamonds(player.method_31548().field_7547) + (dropped > 0 ? ", dropped: " + dropped : "");
    }

    private static int diamonds(List<class_1799> stacks) {
        int total = 0;
        for (class_1799 stack : stacks)
            if (stack.method_31574(class_1802.field_8477)) total += stack.method_7947();
        return total;
    }

    private String screenLine() {
        return "screen: " + (client.currentScreen == null ? "none" : client.currentScreen.getTitle().getString());
    }
}

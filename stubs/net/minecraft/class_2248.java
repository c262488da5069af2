// Stand-in for Minecraft's block: its states and the hooks the host calls, with default behaviour.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    private static final List<class_2680> STATE_IDS = new ArrayList<>();
    private static final class_265 FULL_CUBE = method_9541(0, 0, 0, 16, 16, 16);

    private final class_2689<class_2248, class_2680> stateManager;
    private class_2680 defaultState;
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        for (Property<?> property : builder.properties) values.put(property, property.defaultValue);
        // The manager holds just this one state, made from each property's starting value, where
        // Minecraft's builds a state for every combination of values.
        stateManager = new class_2689<>(new class_2680(this, values));
        defaultState = stateManager.method_11664();
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new double[]{x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16}));
    }

    // Ids are handed out in the order that states are first asked for, and stay for the run.
    public static int method_9507(class_2680 state) {
        int id = STATE_IDS.indexOf(state);
        if (id >= 0) return id;
        STATE_IDS.add(state);
        return STATE_IDS.size() - 1;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return stateManager;
    }

    @Override
    public class_1792 method_8389() {
        // Null when no block item was made for this block, where Minecraft gives air.
        return item;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return FULL_CUBE;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.MODEL;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                  class_1268 hand, class_3965 hit) {
        return class_1269.PASS;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
    }

    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Only the world event is sent; Minecraft's version also raises a game event.
        world.method_8444(player, 2001, pos, method_9507(state));
    }

    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }
}

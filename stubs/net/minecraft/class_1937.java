// Stand-in for Minecraft's world: block states by position, with neighbour updates.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    // Flag 16 skips the neighbour updates; the other flags concern clients and drops, which this
    // world does not have.
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_8320(pos).equals(state)) return false;
        if (state.method_26215()) states.remove(pos);
        else states.put(pos, state);
        if ((flags & 16) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.offset(direction);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.getBlock().method_9559(neighbor, direction.method_10153(), state,
                        this, neighborPos, pos);
                if (!updated.equals(neighbor)) method_8652(neighborPos, updated, flags);
            }
        }
        return true;
    }

    // World events are effects for players to see and hear; with no renderer, none is shown.
    public void method_8444(class_1657 player, int event, class_2338 pos, int data) {
    }
}

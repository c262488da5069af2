// Stand-in for Minecraft's handled screens: the screen that opens for each screen handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, Provider<?, ?>> PROVIDERS = new HashMap<>();

    public static <H extends class_1703, S extends class_465<H>> void method_17542(class_3917<? extends H> type,
                                                                                 Provider<H, S> provider) {
        PROVIDERS.put(type, provider);
    }

    public interface Provider<H extends class_1703, S extends class_465<H>> {
        S create(H handler, class_1661 inventory, class_2561 title);
    }
}

// Stand-in for Fabric API's client networking: packet receivers by channel id.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public interface PlayChannelHandler {
        // The network handler and response sender have no stand-in: nothing here answers a packet.
        void receive(class_310 client, Object handler, class_2540 buf, Object responseSender);
    }

    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
        RECEIVERS.put(id, handler);
    }

    public static PlayChannelHandler receiver(class_2960 id) {
        return RECEIVERS.get(id);
    }
}

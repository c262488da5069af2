// Stand-in for Fabric API's server networking: the player's client is in this process, so a packet
// goes straight to the receiver that the client registered for its id.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 id, class_2540 buf) {
        ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.receiver(id);
        // A packet on a channel that the client never registered is dropped, as over a network.
        if (receiver != null) receiver.receive(class_310.getInstance(), null, buf, null);
    }
}

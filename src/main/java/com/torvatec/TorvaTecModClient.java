/*
 * Client-only setup that binds each screen handler type to its screen factory and listens for the
 * two open packets the blocks send. Each receiver ignores the packet buffer, moves onto the client
 * thread with client.execute, and opens a new screen around a fresh handler with id 0 and the
 * local player's method_31548 result, under a fixed title.
 */
package com.torvatec;

import com.torvatec.screen.BlackjackScreen;
import com.torvatec.screen.BlackjackScreenHandler;
import com.torvatec.screen.slotmachine.SlotMachineScreen;
import com.torvatec.screen.slotmachine.SlotMachineScreenHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class TorvaTecModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // These bindings let the game build BlackjackScreen or SlotMachineScreen for handlers of
        // the matching type, while the packet receivers below construct their screens directly.
        class_3929.method_17542(BlackjackScreenHandler.SCREEN_HANDLER_TYPE, BlackjackScreen::new);
        class_3929.method_17542(SlotMachineScreenHandler.SCREEN_HANDLER_TYPE, SlotMachineScreen::new);

        ClientPlayNetworking.registerGlobalReceiver(TorvaTecMod.OPEN_GUI_PACKET,
                (client, handler, buf, responseSender) -> {
                    // client.execute defers the screen change to the client thread; field_1724 is
                    // checked for null first because the handler and screen both need its
                    // method_31548 result.
                    client.execute(() -> {
                        if (client.field_1724 != null) {
                            client.method_1507(new BlackjackScreen(
                                    new BlackjackScreenHandler(0, client.field_1724.method_31548()),
                                    client.field_1724.method_31548(),
                                    class_2561.method_43470("Blackjack Table")));
                        }
                    });
                });

        // Same flow as the receiver above, differing only in packet id, handler, screen and title.
        ClientPlayNetworking.registerGlobalReceiver(TorvaTecMod.OPEN_SLOT_PACKET,
                (client, handler, buf, responseSender) -> {
                    client.execute(() -> {
                        if (client.field_1724 != null) {
                            client.method_1507(new SlotMachineScreen(
                                    new SlotMachineScreenHandler(0, client.field_1724.method_31548()),
                                    client.field_1724.method_31548(),
                                    class_2561.method_43470("Slot Machine")));
                        }
                    });
                });
    }
}

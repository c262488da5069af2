/*
 * A blackjack table block with a fixed table-shaped outline; when used while field_9236 is false,
 * it sends an empty OPEN_GUI_PACKET to the using player so the client opens the blackjack screen.
 */
package com.torvatec.block;

import com.torvatec.TorvaTecMod;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class TorvaTecBlock extends class_2248 {

    // Table top plus four legs
    private static final class_265 SHAPE = class_259.method_17786(
            class_2248.method_9541(0, 12, 0, 16, 16, 16),
            class_2248.method_9541(1, 0, 1, 3, 12, 3),
            class_2248.method_9541(13, 0, 1, 15, 12, 3),
            class_2248.method_9541(1, 0, 13, 3, 12, 15),
            class_2248.method_9541(13, 0, 13, 15, 12, 15)
    );

    public TorvaTecBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Returns the one SHAPE for every state: a 4-unit-thick top from y 12 to 16 over the full 16
     * by 16 face, on 2 by 2 legs from y 0 to 12 inset one unit at each corner (x and z at 1-3 and
     * 13-15).
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                              class_1268 hand, class_3965 hit) {
        // The instanceof pattern both filters the player and narrows it to class_3222, the type
        // ServerPlayNetworking.send takes; the buffer is empty because the client receiver reads
        // nothing from it.
        if (!world.field_9236 && player instanceof class_3222 serverPlayer) {
            ServerPlayNetworking.send(serverPlayer, TorvaTecMod.OPEN_GUI_PACKET,
                    PacketByteBufs.empty());
        }
        // field_5812 is returned whether or not a packet was sent, so both sides give the same
        // result.
        return class_1269.field_5812;
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }
}

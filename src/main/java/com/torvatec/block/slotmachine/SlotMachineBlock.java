/*
 * A two-block-tall slot machine built from one block type, whose IS_TOP property tells the lower
 * half from the upper one, with FACING set at placement. method_9605 places the lower half, then
 * method_9567 adds an upper half when the space is free; method_9559 turns a half without a valid
 * partner into air, and method_9576 clears the partner when one half is broken. Using either half
 * sends an empty OPEN_SLOT_PACKET to the player, which the client answers by opening the slot
 * machine screen.
 */
package com.torvatec.block.slotmachine;

import com.torvatec.TorvaTecMod;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class SlotMachineBlock extends class_2248 {

    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * false for the half the player places and true for the one method_9567 adds; shape, partner
     * direction and break handling all branch on it.
     */
    public static final class_2746 IS_TOP = class_2746.method_11825("is_top");

    /**
     * The lower half fills y 0 to 16 with a one-unit inset on all four sides.
     */
    private static final class_265 SHAPE_BOTTOM = class_259.method_17786(
            class_2248.method_9541(1, 0, 1, 15, 16, 15)
    );

    /**
     * The upper half is 14 units tall over the same 1-15 footprint, plus an 8 by 2 by 2 piece on
     * top at x 4-12, z 3-5.
     */
    private static final class_265 SHAPE_TOP = class_259.method_1084(
            class_2248.method_9541(1, 0, 1, 15, 14, 15),
            class_2248.method_9541(4, 14, 3, 12, 16, 5)
    );

    public SlotMachineBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state faces field_11043 with IS_TOP false, the same IS_TOP value method_9605
        // uses.
        method_9590(method_9595().method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(IS_TOP, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties that the rest of this class reads and sets are declared here.
        builder.method_11667(FACING, IS_TOP);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        return state.method_11654(IS_TOP) ? SHAPE_TOP : SHAPE_BOTTOM;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Every placement yields a lower half; FACING is the method_10153 of the context's
        // method_8042 direction.
        return method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(IS_TOP, false);
    }

    // Places the upper half above the placed block if that space is free
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        class_2338 top = pos.method_10084();
        if (world.method_8320(top).method_26215()) {
            // The upper half is copied from state, so it keeps the lower half's FACING and differs
            // only in IS_TOP. If the space is not empty, nothing is placed and the lone lower half
            // stays until an update from its partner's side makes method_9559 turn it into air.
            world.method_8652(top, state.method_11657(IS_TOP, true), 3);
        }
    }

    // A half without its matching partner turns into air
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                                class_1936 world, class_2338 pos, class_2338 neighborPos) {
        boolean isTop = state.method_11654(IS_TOP);
        // A lower half looks toward field_11036 and an upper half toward field_11033, matching the
        // method_10084 and method_10074 positions that method_9576 reads.
        class_2350 partnerDir = isTop ? class_2350.field_11033 : class_2350.field_11036;

        if (direction == partnerDir) {
            // Only updates from the partner's side are checked: the half becomes air if that
            // neighbour is another block or a slot machine half of the same kind, e.g. a lower
            // half with another lower half on that side. Updates from other sides go to super.
            if (!neighborState.method_27852(this) || neighborState.method_11654(IS_TOP) == isTop) {
                return class_2246.field_10124.method_9564();
            }
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    // Removes the other half without drops and plays its break effect
    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        boolean isTop = state.method_11654(IS_TOP);
        class_2338 partnerPos = isTop ? pos.method_10074() : pos.method_10084();
        class_2680 partnerState = world.method_8320(partnerPos);

        // The partner is cleared only when it is this block with the opposite IS_TOP, so an
        // unrelated block above or below is untouched; event 2001 at the partner's position with
        // its state gives that half a break effect too. super runs in both cases.
        if (partnerState.method_27852(this) && partnerState.method_11654(IS_TOP) != isTop) {
            world.method_8652(partnerPos, class_2246.field_10124.method_9564(), 35);
            world.method_8444(player, 2001, partnerPos, class_2248.method_9507(partnerState));
        }
        super.method_9576(world, pos, state, player);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                              class_1268 hand, class_3965 hit) {
        // Same send as TorvaTecBlock but with OPEN_SLOT_PACKET, so the client opens the slot
        // machine screen instead.
        if (!world.field_9236 && player instanceof class_3222 serverPlayer) {
            ServerPlayNetworking.send(serverPlayer, TorvaTecMod.OPEN_SLOT_PACKET,
                    PacketByteBufs.empty());
        }
        return class_1269.field_5812;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }
}

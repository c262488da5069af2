/*
 * Registers a handler type under the mod's id and the path "blackjack", and builds handlers that
 * hold no state of their own. register() must run before any handler is constructed, because the
 * constructor hands the static SCREEN_HANDLER_TYPE to its superclass.
 */
package com.torvatec.screen;

import com.torvatec.TorvaTecMod;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

public class BlackjackScreenHandler extends class_1703 {
    /**
     * Stays null until register() assigns it.
     */
    public static class_3917<BlackjackScreenHandler> SCREEN_HANDLER_TYPE;

    public static void register() {
        SCREEN_HANDLER_TYPE = class_2378.method_10230(
            class_7923.field_41187,
            new class_2960(TorvaTecMod.MOD_ID, "blackjack"),
            new class_3917<>(BlackjackScreenHandler::new, class_7699.method_45397())
        );
    }

    public BlackjackScreenHandler(int syncId, class_1661 inventory) {
        super(SCREEN_HANDLER_TYPE, syncId);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Gives back the shared empty stack for any player and slot index, so no items move.
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Returns true for every player.
        return true;
    }
}

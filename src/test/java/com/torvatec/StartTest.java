/*
 * Starts the mod through a launcher and checks what that start leaves behind: the init log line,
 * both blocks and their block items under the torvatec namespace, both screen handler types, and
 * the creative tab's entries in order.
 */
package com.torvatec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvatec.screen.BlackjackScreenHandler;
import com.torvatec.screen.slotmachine.SlotMachineScreenHandler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1747;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void launcherStartsTheModAndRegistersBothBlocks() {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Only the constructor's output is captured, and the finally restores the real stream even
        // if the start throws; the log line appears only if this constructor is the one that
        // starts the mod, which happens once per process.
        System.setErr(new PrintStream(log, true));
        Launcher launcher;
        try {
            launcher = new Launcher();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Blackjack Table Mod initialized!"), log.toString());

        class_2960 table = new class_2960("torvatec", "blackjack_table");
        class_2960 slot = new class_2960("torvatec", "slot_machine_base");
        assertSame(TorvaTecMod.BLACKJACK_TABLE_BLOCK, class_7923.field_41175.get(table));
        assertSame(TorvaTecMod.SLOT_MACHINE_BLOCK, class_7923.field_41175.get(slot));
        // Each registered item must be a block item bound to the very same block instance, so that
        // placing the item puts down these blocks.
        assertSame(TorvaTecMod.BLACKJACK_TABLE_BLOCK, ((class_1747) class_7923.field_41178.get(table)).getBlock());
        assertSame(TorvaTecMod.SLOT_MACHINE_BLOCK, ((class_1747) class_7923.field_41178.get(slot)).getBlock());
        assertSame(BlackjackScreenHandler.SCREEN_HANDLER_TYPE,
                class_7923.field_41187.get(new class_2960("torvatec", "blackjack")));
        assertSame(SlotMachineScreenHandler.SCREEN_HANDLER_TYPE,
                class_7923.field_41187.get(new class_2960("torvatec", "slot_machine")));

        // The tab holds exactly these two item ids, blackjack table first.
        assertEquals("tab: torvatec:blackjack_table torvatec:slot_machine_base", launcher.run("tab"));
    }
}

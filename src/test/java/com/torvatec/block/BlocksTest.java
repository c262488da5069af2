/*
 * Drives placing, using and breaking blocks through launcher commands and compares the block
 * states read back as strings. Placing with the command's north yields facing=south, and the slot
 * machine fills the cell above with its top half, so the two constants describe the bottom and top
 * of one machine placed that way.
 */
package com.torvatec.block;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;

class BlocksTest {
    private static final String BOTTOM = "torvatec:slot_machine_base[facing=south,is_top=false]";
    private static final String TOP = "torvatec:slot_machine_base[facing=south,is_top=true]";

    private final Launcher launcher = new Launcher();

    @Test
    void blackjackTableStandsAndOpensItsScreen() {
        launcher.run("place blackjack_table 0 0 0 east");
        assertEquals("torvatec:blackjack_table", launcher.run("block 0 0 0"));
        assertEquals("SUCCESS\nscreen: Blackjack Table", launcher.run("use 0 0 0"));
    }

    @Test
    void slotMachinePlacesBothHalvesFacingThePlacerAndOpensFromEither() {
        launcher.run("place slot_machine_base 0 0 0 north");
        assertEquals(BOTTOM, launcher.run("block 0 0 0"));
        assertEquals(TOP, launcher.run("block 0 1 0"));
        assertEquals("SUCCESS\nscreen: Slot Machine", launcher.run("use 0 1 0"));
        // The screen is closed between uses, so the second use opens a fresh screen from the
        // bottom half.
        launcher.run("close");
        assertEquals("SUCCESS\nscreen: Slot Machine", launcher.run("use 0 0 0"));
    }

    @Test
    void breakingEitherHalfLeavesAirInBoth() {
        // Each pass places a new machine, because the previous pass left both cells as air.
        for (String broken : new String[]{"0 0 0", "0 1 0"}) {
            launcher.run("place slot_machine_base 0 0 0 north");
            launcher.run("break " + broken);
            assertEquals("air", launcher.run("block 0 0 0"), "after breaking " + broken);
            assertEquals("air", launcher.run("block 0 1 0"), "after breaking " + broken);
        }
    }

    @Test
    void underABlockOnlyTheBottomHalfStandsUntilThatBlockGoes() {
        // The table takes the cell above first, so the machine has no room for its top half.
        launcher.run("place blackjack_table 0 1 0 north");
        launcher.run("place slot_machine_base 0 0 0 north");
        assertEquals(BOTTOM, launcher.run("block 0 0 0"));
        assertEquals("torvatec:blackjack_table", launcher.run("block 0 1 0"));

        // Once the block above goes, the lone bottom half goes with it and the cell is air, rather
        // than the machine growing its top half.
        launcher.run("break 0 1 0");
        assertEquals("air", launcher.run("block 0 0 0"));
    }
}

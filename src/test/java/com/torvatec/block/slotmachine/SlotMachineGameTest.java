/*
 * Pins the slot machine's payout table using a bet of 10, so every expected amount is ten times a
 * multiplier. It covers three of a kind for each symbol, a pair in each of the three position
 * pairs, and three different symbols, along with the description texts for a jackpot, a plain
 * triple, a pair, a cherry pair and a loss.
 */
package com.torvatec.block.slotmachine;

import static com.torvatec.block.slotmachine.SlotMachineGame.Symbol.BAR;
import static com.torvatec.block.slotmachine.SlotMachineGame.Symbol.BELL;
import static com.torvatec.block.slotmachine.SlotMachineGame.Symbol.CHERRY;
import static com.torvatec.block.slotmachine.SlotMachineGame.Symbol.COIN;
import static com.torvatec.block.slotmachine.SlotMachineGame.Symbol.DIAMOND;
import static com.torvatec.block.slotmachine.SlotMachineGame.Symbol.LEMON;
import static com.torvatec.block.slotmachine.SlotMachineGame.Symbol.SEVEN;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SlotMachineGameTest {

    @Test
    void threeOfAKindPaysItsMultiplierAndDiamondsAreTheJackpot() {
        // Three diamonds pay 50 times the bet, 500 on 10, and get the jackpot text; the other
        // triples pay 25 for sevens, 15 bells, 10 bars, 8 cherries, 5 lemons and 3 coins.
        assertEquals(500, SlotMachineGame.getPayout(DIAMOND, DIAMOND, DIAMOND, 10));
        assertEquals("JACKPOT!!! x50 Diamonds!", SlotMachineGame.getPayoutDescription(DIAMOND, DIAMOND, DIAMOND, 10));
        assertEquals(250, SlotMachineGame.getPayout(SEVEN, SEVEN, SEVEN, 10));
        assertEquals("THREE OF A KIND! x25!", SlotMachineGame.getPayoutDescription(SEVEN, SEVEN, SEVEN, 10));
        assertEquals(150, SlotMachineGame.getPayout(BELL, BELL, BELL, 10));
        assertEquals(100, SlotMachineGame.getPayout(BAR, BAR, BAR, 10));
        assertEquals(80, SlotMachineGame.getPayout(CHERRY, CHERRY, CHERRY, 10));
        assertEquals(50, SlotMachineGame.getPayout(LEMON, LEMON, LEMON, 10));
        assertEquals(30, SlotMachineGame.getPayout(COIN, COIN, COIN, 10));
    }

    @Test
    void aPairOnAnyTwoReelsPaysThatSymbolsMultiplier() {
        // Pairs are placed in first-second, second-third and first-third positions; the
        // multipliers are 5 for diamonds, 4 sevens, 3 bells, 2 bars and 1 coins, so a coin pair
        // only returns the bet.
        assertEquals(50, SlotMachineGame.getPayout(DIAMOND, DIAMOND, COIN, 10));
        assertEquals(40, SlotMachineGame.getPayout(LEMON, SEVEN, SEVEN, 10));
        assertEquals(30, SlotMachineGame.getPayout(BELL, COIN, BELL, 10));
        assertEquals("Two of a kind! x3", SlotMachineGame.getPayoutDescription(BELL, COIN, BELL, 10));
        assertEquals(20, SlotMachineGame.getPayout(BAR, BAR, LEMON, 10));
        assertEquals(10, SlotMachineGame.getPayout(COIN, LEMON, COIN, 10));
        // A cherry pair pays x2 like a bar pair but gets its own description.
        assertEquals(20, SlotMachineGame.getPayout(CHERRY, LEMON, CHERRY, 10));
        assertEquals("Cherry bonus! x2", SlotMachineGame.getPayoutDescription(CHERRY, LEMON, CHERRY, 10));
    }

    @Test
    void threeDifferentSymbolsPayNothing() {
        // With no two symbols alike the payout is 0 and the try-again text is shown.
        assertEquals(0, SlotMachineGame.getPayout(DIAMOND, SEVEN, CHERRY, 10));
        assertEquals("No win - Try again!", SlotMachineGame.getPayoutDescription(DIAMOND, SEVEN, CHERRY, 10));
    }
}

/*
 * Plays the slot machine through its screen: bet buttons set the stake, the spin button takes it,
 * and ticks advance the reels until they stop. The symbol in each stopped reel's middle row is
 * then read back from the drawn texts and fed to SlotMachineGame, so the expected balance and
 * banner follow from whatever the reels show. The tests also cover winnings that no longer fit in
 * a full inventory, the cap on BET MAX and a spin with no diamonds.
 */
package com.torvatec.screen;

import static com.torvatec.Play.diamonds;
import static com.torvatec.Play.open;
import static com.torvatec.Play.shot;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvatec.block.slotmachine.SlotMachineGame;
import com.torvatec.block.slotmachine.SlotMachineGame.Symbol;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;

class SlotMachineScreenTest {
    private final Launcher launcher = new Launcher();

    /** The symbol on the payline of each stopped reel: each reel draws three rows of two texts. */
    private static Symbol[] payline(List<String> texts) {
        // The reels' texts begin right after the suit header; each reel draws three rows of two
        // texts, so offset 3 is the middle row's second text, and the third reel's symbol sits at
        // first + 2*6 + 3 = first + 15. Upper-casing the text gives the enum constant's name.
        int first = texts.indexOf("Spades  Hearts  Clubs  Diamonds") + 1;
        Symbol[] symbols = new Symbol[3];
        for (int reel = 0; reel < 3; reel++)
            symbols[reel] = Symbol.valueOf(texts.get(first + reel * 6 + 3).toUpperCase(Locale.ROOT));
        return symbols;
    }

    @Test
    void aSpinTakesTheStakeAndPaysWhatTheReelsShow() throws IOException {
        launcher.run("give 20");
        open(launcher, "slot_machine_base");
        launcher.run("click BET 5");
        launcher.run("click [ SPIN ]");
        // The stake leaves at the click, before the reels stop: 20 - 5 = 15.
        assertEquals(15, diamonds(launcher));
        launcher.run("tick 10");
        // After 10 ticks the reels are still turning.
        assertTrue(shot(launcher).contains("SPINNING..."));

        // By 70 ticks in total the reels have stopped.
        launcher.run("tick 60");
        List<String> texts = shot(launcher);
        assertFalse(texts.contains("SPINNING..."));
        Symbol[] s = payline(texts);
        int payout = SlotMachineGame.getPayout(s[0], s[1], s[2], 5);
        assertEquals(15 + payout, diamonds(launcher));
        // A jackpot shows its own banner instead of the description and no +N diamonds line; any
        // other win shows both, and a loss shows only its description.
        boolean jackpot = s[0] == Symbol.DIAMOND && s[1] == Symbol.DIAMOND && s[2] == Symbol.DIAMOND;
        assertTrue(texts.contains(jackpot ? "*** JACKPOT! ***"
                : SlotMachineGame.getPayoutDescription(s[0], s[1], s[2], 5)), texts.toString());
        assertEquals(payout > 0 && !jackpot, texts.contains("+" + payout + " diamonds!"), texts.toString());
    }

    @Test
    void winningsThatDoNotFitAreDropped() throws IOException {
        // 36 stacks of 64 make a full inventory of 2304.
        launcher.run("give " + 36 * 64);
        open(launcher, "slot_machine_base");
        launcher.run("click BET 5");
        for (int spin = 0; spin < 100; spin++) {
            // Topping up to 2304 before every spin means the stake of 5 frees exactly 5 places.
            launcher.run("give " + (36 * 64 - diamonds(launcher)));
            launcher.run("click [ SPIN ]");
            launcher.run("tick 70");
            Symbol[] s = payline(shot(launcher));
            int payout = SlotMachineGame.getPayout(s[0], s[1], s[2], 5);
            // Only a payout above the stake overflows: 5 fits back into the freed places and
            // payout - 5 is dropped, so a payout of 10 leaves 2304 held and 5 dropped.
            if (payout > 5) {
                assertEquals("diamonds: " + 36 * 64 + ", dropped: " + (payout - 5), launcher.run("inv"));
                return;
            }
            // A payout of up to 5 fits completely, giving 2304 - 5 + payout.
            assertEquals(36 * 64 - 5 + payout, diamonds(launcher));
        }
        throw new AssertionError("no spin paid more than the stake");
    }

    @Test
    void betButtonsSetTheStakeAndMaxIsCapped() throws IOException {
        launcher.run("give 30");
        open(launcher, "slot_machine_base");
        launcher.run("click BET 5");
        assertTrue(shot(launcher).contains("BET: 5 dia."));
        launcher.run("click BET 1");
        assertTrue(shot(launcher).contains("BET: 1 dia."));
        launcher.run("click BET MAX");
        // With 30 held MAX gives 25, so it is capped; with 7 held below it gives the whole 7.
        assertTrue(shot(launcher).contains("BET: 25 dia."));

        Launcher poorer = new Launcher();
        poorer.run("give 7");
        open(poorer, "slot_machine_base");
        poorer.run("click BET MAX");
        assertTrue(shot(poorer).contains("BET: 7 dia."));
    }

    @Test
    void spinWithoutDiamondsIsRefused() throws IOException {
        open(launcher, "slot_machine_base");
        // With 0 diamonds the spin is refused: a message is drawn, the reels do not spin and the
        // count stays 0.
        launcher.run("click [ SPIN ]");
        List<String> texts = shot(launcher);
        assertTrue(texts.contains("Not enough diamonds!"), texts.toString());
        assertFalse(texts.contains("SPINNING..."));
        assertEquals(0, diamonds(launcher));
    }
}

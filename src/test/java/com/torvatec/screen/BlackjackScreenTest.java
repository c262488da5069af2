/*
 * Plays blackjack through the table's screen in a launcher, clicking buttons by their labels and
 * reading the screen's drawn texts back from shot. Cards are dealt at random, so a test deals
 * until the button it needs is drawn, keeping the diamonds held before that deal as its baseline.
 * Balances are then checked against what the result banner pays on the bet.
 */
package com.torvatec.screen;

import static com.torvatec.Play.diamonds;
import static com.torvatec.Play.open;
import static com.torvatec.Play.shot;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;

class BlackjackScreenTest {
    // What each banner pays back on a bet of 10, per the game's rules.
    private static final Map<String, Integer> PAID_ON_10 =
            Map.of("YOU WIN!", 20, "BLACKJACK! 3:2!", 25, "PUSH - Tie!", 10, "DEALER WINS", 0);

    private final Launcher launcher = new Launcher();

    /**
     * Scales the bet-10 table by bet/10 in integer arithmetic: a blackjack on a bet of 5 gives
     * 25*5/10 = 12, a win 20*5/10 = 10, a push 5.
     */
    private static int paid(List<String> texts, int bet) {
        for (String text : texts)
            if (PAID_ON_10.containsKey(text)) return PAID_ON_10.get(text) * bet / 10;
        throw new AssertionError("no result banner in " + texts);
    }

    /**
     * Bets 5 and deals until the button is offered, since a natural blackjack ends the round at the
     * deal; returns the diamonds held before that deal.
     */
    private int dealUntilOffered(String button) throws IOException {
        // Up to 50 rounds are tried; the baseline is read fresh before each deal, so wins and
        // losses from rounds that were thrown away do not count.
        for (int round = 0; round < 50; round++) {
            int before = diamonds(launcher);
            launcher.run("click +5");
            launcher.run("click > DEAL");
            // The label must match a drawn text exactly, and shot also fails if no image was
            // written.
            if (shot(launcher).contains(button)) return before;
            launcher.run("click NEW ROUND");
        }
        throw new AssertionError(button + " was never offered");
    }

    @Test
    void aRoundTakesTheBetAndPaysTheResult() throws IOException {
        launcher.run("give 20");
        open(launcher, "blackjack_table");
        int before = dealUntilOffered("HIT");
        // The bet of 5 leaves the inventory at the deal, before the round's outcome is known.
        assertEquals(before - 5, diamonds(launcher));
        launcher.run("click HIT");
        // The outcome is random; whichever banner shows, the balance must be the baseline minus 5
        // plus that banner's payout.
        launcher.run("click STAND");
        List<String> texts = shot(launcher);
        assertTrue(texts.contains("BET: 5 diamonds"), texts.toString());
        assertEquals(before - 5 + paid(texts, 5), diamonds(launcher));

        // NEW ROUND returns the screen to betting with the shown bet back at 0.
        assertEquals("clicked: NEW ROUND", launcher.run("click NEW ROUND"));
        texts = shot(launcher);
        assertTrue(texts.contains("Place your bet") && texts.contains("BET: 0 diamonds"), texts.toString());
    }

    @Test
    void doubleTakesTheBetAgainAndDoublesIt() throws IOException {
        launcher.run("give 100");
        open(launcher, "blackjack_table");
        int before = dealUntilOffered("DOUBLE");
        launcher.run("click DOUBLE");
        List<String> texts = shot(launcher);
        assertTrue(texts.contains("BET: 10 diamonds"), texts.toString());
        assertEquals(before - 10 + paid(texts, 10), diamonds(launcher));
    }

    @Test
    void dealWithoutABetOrBettingWithoutDiamondsIsRefused() throws IOException {
        open(launcher, "blackjack_table");
        // With no diamonds even a bet of 1 is refused with a message.
        launcher.run("click +1");
        assertTrue(shot(launcher).contains("Not enough diamonds!"));

        launcher.run("give 10");
        // Dealing with a bet of 0 is refused, keeps the betting prompt and takes nothing from the
        // 10 given.
        launcher.run("click > DEAL");
        List<String> texts = shot(launcher);
        assertTrue(texts.contains("Place a bet first!") && texts.contains("Place your bet"), texts.toString());
        assertEquals(10, diamonds(launcher));
    }

    @Test
    void aResizeMidRoundKeepsTheRound() throws IOException {
        launcher.run("give 20");
        open(launcher, "blackjack_table");
        dealUntilOffered("HIT");
        // A window resize runs the screen's init again.
        launcher.client.currentScreen.init(launcher.client, launcher.client.width, launcher.client.height);
        List<String> texts = shot(launcher);
        // The round and its bet must survive init rather than go back to betting.
        assertTrue(texts.contains("Your turn - Hit or Stand?") && texts.contains("BET: 5 diamonds"), texts.toString());
    }

    @Test
    void closingMidRoundGivesTheBetBack() throws IOException {
        launcher.run("give 20");
        open(launcher, "blackjack_table");
        int before = dealUntilOffered("HIT");
        assertEquals(before - 5, diamonds(launcher));
        // Closing the screen mid-round gives back the 5 taken at the deal.
        assertEquals("screen: none", launcher.run("close"));
        assertEquals(before, diamonds(launcher));
    }
}

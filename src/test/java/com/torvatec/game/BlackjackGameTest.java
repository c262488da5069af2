/*
 * Tests the blackjack rules directly on BlackjackGame, writing its hands, bet and state fields to
 * set up a position instead of dealing from its deck. Helpers build hands from ranks, a game
 * already in the player's turn, and a game played out by standing. The tests cover hand values
 * with aces, how the dealer's finish picks the result, busting on a hit, moves after the round is
 * over, betting against the diamonds the game tracks, and doubling down.
 */
package com.torvatec.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvatec.game.BlackjackGame.Card;
import com.torvatec.game.BlackjackGame.GameResult;
import com.torvatec.game.BlackjackGame.GameState;
import com.torvatec.game.BlackjackGame.Rank;
import com.torvatec.game.BlackjackGame.Suit;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BlackjackGameTest {

    /**
     * All cards are spades; the tests only vary ranks.
     */
    private static List<Card> hand(Rank... ranks) {
        List<Card> cards = new ArrayList<>();
        for (Rank rank : ranks) cards.add(new Card(rank, Suit.SPADES));
        return cards;
    }

    /** A game in the player's turn with these two hands and a bet of 5. */
    private static BlackjackGame dealt(List<Card> player, List<Card> dealer, int diamonds) {
        // The argument is the diamonds the game tracks for the player; the preset bet of 5 is not
        // deducted from them, so the doubling tests can pick balances just below and at a second
        // bet of 5.
        BlackjackGame game = new BlackjackGame(diamonds);
        game.playerHand.addAll(player);
        game.dealerHand.addAll(dealer);
        game.bet = 5;
        game.state = GameState.PLAYER_TURN;
        return game;
    }

    private static GameResult standOn(List<Card> player, List<Card> dealer) {
        BlackjackGame game = dealt(player, dealer, 0);
        // Standing hands the turn to the dealer, who must finish the round; the result is only
        // read once the state is GAME_OVER.
        game.stand();
        assertEquals(GameState.GAME_OVER, game.state);
        return game.result;
    }

    @Test
    void acesCountOneOnlyWhileElevenWouldBust() {
        BlackjackGame game = new BlackjackGame(0);
        // An ace counts 11 unless that busts: A+K is 21, A+A is 11+1 = 12, A+A+9 is 11+1+9 = 21,
        // A+K+5 drops the ace to 1 for 16, and a hand without aces is summed as is, 25 here.
        assertEquals(21, game.handValue(hand(Rank.ACE, Rank.KING)));
        assertEquals(12, game.handValue(hand(Rank.ACE, Rank.ACE)));
        assertEquals(21, game.handValue(hand(Rank.ACE, Rank.ACE, Rank.NINE)));
        assertEquals(16, game.handValue(hand(Rank.ACE, Rank.KING, Rank.FIVE)));
        assertEquals(25, game.handValue(hand(Rank.KING, Rank.QUEEN, Rank.FIVE)));
    }

    @Test
    void dealerFinishGivesEachResult() {
        // In turn: 19 beats 18; 5 wins when the dealer's 25 busts; 18 ties 18; 17 loses to 19; a
        // two-card 21 against 19 is BLACKJACK and against the dealer's two-card 21 is a push; a
        // three-card 21 of sevens loses to the dealer's ace-queen.
        assertEquals(GameResult.PLAYER_WIN, standOn(hand(Rank.KING, Rank.NINE), hand(Rank.KING, Rank.EIGHT)));
        assertEquals(GameResult.PLAYER_WIN, standOn(hand(Rank.TWO, Rank.THREE), hand(Rank.KING, Rank.QUEEN, Rank.FIVE)));
        assertEquals(GameResult.PUSH, standOn(hand(Rank.KING, Rank.EIGHT), hand(Rank.QUEEN, Rank.EIGHT)));
        assertEquals(GameResult.DEALER_WIN, standOn(hand(Rank.KING, Rank.SEVEN), hand(Rank.KING, Rank.NINE)));
        assertEquals(GameResult.BLACKJACK, standOn(hand(Rank.ACE, Rank.KING), hand(Rank.KING, Rank.NINE)));
        assertEquals(GameResult.PUSH, standOn(hand(Rank.ACE, Rank.KING), hand(Rank.ACE, Rank.QUEEN)));
        assertEquals(GameResult.DEALER_WIN, standOn(hand(Rank.SEVEN, Rank.SEVEN, Rank.SEVEN), hand(Rank.ACE, Rank.QUEEN)));

        // The dealer's 2+3 is under 17, so standing makes the dealer draw until the hand is worth
        // at least 17; only that total is checked, not the result.
        BlackjackGame game = dealt(hand(Rank.KING, Rank.NINE), hand(Rank.TWO, Rank.THREE), 0);
        game.stand();
        assertTrue(game.handValue(game.dealerHand) >= 17, "the dealer draws to 17");
    }

    @Test
    void hitPastTwentyOneLosesAndMovesOutsideTheTurnAreIgnored() {
        // Twenty-two before the hit, so that no card drawn can save the hand.
        BlackjackGame game = dealt(hand(Rank.KING, Rank.QUEEN, Rank.TWO), hand(Rank.KING, Rank.NINE), 0);
        game.hit();
        assertEquals(GameState.GAME_OVER, game.state);
        assertEquals(GameResult.DEALER_WIN, game.result);

        // After GAME_OVER both moves change nothing: the player keeps four cards, three plus the
        // hit, and the dealer keeps two, so the bust also ended the round without a dealer draw.
        game.hit();
        game.stand();
        assertEquals(4, game.playerHand.size());
        assertEquals(2, game.dealerHand.size());
    }

    @Test
    void placeBetTakesTrackedDiamondsAndDealsOrRefuses() {
        BlackjackGame game = new BlackjackGame(10);
        // A bet of 0, or of 11 with 10 held, is refused without taking diamonds or leaving
        // BETTING.
        assertFalse(game.placeBet(0));
        assertFalse(game.placeBet(11));
        assertEquals(GameState.BETTING, game.state);
        assertEquals(10, game.playerDiamonds);

        // A bet of 4 takes 4 of the 10 diamonds, leaving 6, and deals two cards; a natural 21 may
        // end the turn at once, hence the either-or check.
        assertTrue(game.placeBet(4));
        assertEquals(4, game.bet);
        assertEquals(6, game.playerDiamonds);
        assertEquals(2, game.playerHand.size());
        assertTrue(game.state == GameState.PLAYER_TURN || game.handValue(game.playerHand) == 21);

        // newRound goes back to BETTING with result NONE, bet 0 and both hands empty.
        game.newRound();
        assertEquals(GameState.BETTING, game.state);
        assertEquals(GameResult.NONE, game.result);
        assertEquals(0, game.bet);
        assertTrue(game.playerHand.isEmpty() && game.dealerHand.isEmpty());
    }

    @Test
    void doubleDownNeedsTwoCardsAndTheBetAgain() {
        BlackjackGame poor = dealt(hand(Rank.FIVE, Rank.SIX), hand(Rank.KING, Rank.NINE), 4);
        // With 4 diamonds the second 5 cannot be paid, so the double is ignored and the turn goes
        // on.
        poor.doubleDown();
        assertEquals(5, poor.bet);
        assertEquals(4, poor.playerDiamonds);
        assertEquals(GameState.PLAYER_TURN, poor.state);

        BlackjackGame three = dealt(hand(Rank.TWO, Rank.THREE, Rank.FOUR), hand(Rank.KING, Rank.NINE), 5);
        // A third card in hand also blocks doubling, even with the 5 needed.
        three.doubleDown();
        assertEquals(5, three.bet);

        BlackjackGame game = dealt(hand(Rank.FIVE, Rank.SIX), hand(Rank.KING, Rank.NINE), 5);
        // Doubling takes 5 more (5 to 0), makes the bet 10, draws exactly one card and ends the
        // player's turn, so the round plays out to GAME_OVER.
        game.doubleDown();
        assertEquals(10, game.bet);
        assertEquals(0, game.playerDiamonds);
        assertEquals(3, game.playerHand.size());
        assertEquals(GameState.GAME_OVER, game.state);
    }
}

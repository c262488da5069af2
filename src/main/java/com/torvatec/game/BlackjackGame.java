/*
 * Plays one blackjack hand against an automatic dealer, keeping the deck, both hands, the round
 * state, the result and the bet in public fields that callers read after each action. A round
 * starts with placeBet, which takes the stake from playerDiamonds, or placeBetDirect, which leaves
 * playerDiamonds alone. Then hit, stand or a double-down move the round from PLAYER_TURN to
 * GAME_OVER, with finishDealer drawing the dealer's cards and choosing the result. newRound resets
 * to BETTING; only a GameResult is produced here, never a payout amount.
 */
package com.torvatec.game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BlackjackGame {
    
    // Card suits
    public enum Suit { SPADES, HEARTS, DIAMONDS, CLUBS }
    
    // Card ranks
    public enum Rank {
        TWO("2", 2), THREE("3", 3), FOUR("4", 4), FIVE("5", 5),
        SIX("6", 6), SEVEN("7", 7), EIGHT("8", 8), NINE("9", 9),
        TEN("10", 10), JACK("J", 10), QUEEN("Q", 10), KING("K", 10),
        /**
         * ACE starts at 11 here; handValue lowers aces to 1 one by one when the hand would
         * otherwise exceed 21.
         */
        ACE("A", 11);
        
        public final String display;
        public final int value;
        
        Rank(String display, int value) { 
            this.display = display; 
            this.value = value; 
        }
    }
    
    // Card
    public record Card(Rank rank, Suit suit) {
        public String suitSymbol() {
            return switch (suit) {
                case SPADES   -> "S";
                case HEARTS   -> "H";
                case DIAMONDS -> "D";
                case CLUBS    -> "C";
            };
        }
        
        public boolean isRed() {
            return suit == Suit.HEARTS || suit == Suit.DIAMONDS;
        }
        
        public String display() {
            return rank.display + suitSymbol();
        }
    }
    
    // Game state
    public enum GameState {
        BETTING, PLAYER_TURN, DEALER_TURN, GAME_OVER
    }
    
    // Game result
    public enum GameResult {
        NONE, PLAYER_WIN, DEALER_WIN, PUSH, BLACKJACK
    }
    
    // Game data
    private final List<Card> deck = new ArrayList<>();
    public final List<Card> playerHand = new ArrayList<>();
    public final List<Card> dealerHand = new ArrayList<>();
    
    /**
     * Moves BETTING to PLAYER_TURN to GAME_OVER; DEALER_TURN is set only inside finishDealer and
     * replaced before it returns, so callers never observe it.
     */
    public GameState state = GameState.BETTING;
    public GameResult result = GameResult.NONE;
    
    public int bet = 0;
    public int playerDiamonds;
    
    public BlackjackGame(int startingDiamonds) {
        this.playerDiamonds = startingDiamonds;
        buildDeck();
    }
    
    /**
     * Fills one card per suit and rank, 52 in all, and shuffles; a rebuilt deck holds all 52
     * again, including cards still sitting in either hand.
     */
    private void buildDeck() {
        deck.clear();
        for (Suit s : Suit.values())
            for (Rank r : Rank.values())
                deck.add(new Card(r, s));
        Collections.shuffle(deck);
    }
    
    private Card draw() {
        // Rebuilding once fewer than 10 cards remain means the list is never empty when
        // remove(size - 1) takes the top card.
        if (deck.size() < 10) buildDeck();
        return deck.remove(deck.size() - 1);
    }
    
    /**
     * Counts every ace as 11, then turns aces into 1 while the total exceeds 21; for example A, A,
     * 9 starts at 31 and one reduction gives 21, so the loop stops there. An empty hand gives 0.
     */
    public int handValue(List<Card> hand) {
        int val = 0, aces = 0;
        for (Card c : hand) {
            val += c.rank().value;
            if (c.rank() == Rank.ACE) aces++;
        }
        while (val > 21 && aces > 0) { val -= 10; aces--; }
        return val;
    }
    
    /**
     * Zero, negative or above-balance amounts return false with nothing changed; otherwise the
     * stake is deducted before dealing.
     */
    public boolean placeBet(int amount) {
        if (amount <= 0 || amount > playerDiamonds) return false;
        this.bet = amount;
        this.playerDiamonds -= amount;
        startRound();
        return true;
    }
    
    // Direct bet without modifying tracked diamond count
    // (caller handles inventory removal)
    public void placeBetDirect(int amount) {
        // No amount check is made here, so whatever value is passed, including 0, becomes the bet.
        this.bet = amount;
        startRound();
    }
    
    /**
     * Like doubleDown, but playerDiamonds is neither checked nor reduced; it works only on the
     * first two cards during PLAYER_TURN, doubles the bet, draws exactly one card and settles the
     * round either as a bust or through finishDealer.
     */
    public void doubleDownDirect() {
        if (state != GameState.PLAYER_TURN || playerHand.size() != 2) return;
        bet *= 2;
        playerHand.add(draw());
        if (handValue(playerHand) > 21) {
            state = GameState.GAME_OVER;
            result = GameResult.DEALER_WIN;
        } else {
            finishDealer();
        }
    }
    
    /**
     * Deals player, dealer, player, dealer. A two-card 21 skips the player's turn: finishDealer
     * runs at once, so the state is already GAME_OVER when the bet call returns.
     */
    private void startRound() {
        playerHand.clear();
        dealerHand.clear();
        playerHand.add(draw());
        dealerHand.add(draw());
        playerHand.add(draw());
        dealerHand.add(draw());
        state = GameState.PLAYER_TURN;
        // Check natural blackjack immediately
        if (handValue(playerHand) == 21) finishDealer();
    }
    
    public void hit() {
        if (state != GameState.PLAYER_TURN) return;
        playerHand.add(draw());
        if (handValue(playerHand) > 21) {
            state = GameState.GAME_OVER;
            result = GameResult.DEALER_WIN;
        } else if (handValue(playerHand) == 21) {
            // Reaching 21 ends the turn automatically; a 21 made with three or more cards is
            // scored as a normal total, not BLACKJACK.
            finishDealer();
        }
    }
    
    public void stand() {
        if (state != GameState.PLAYER_TURN) return;
        finishDealer();
    }
    
    public void doubleDown() {
        if (state != GameState.PLAYER_TURN || playerHand.size() != 2) return;
        // An insufficient balance leaves the hand untouched; otherwise an extra stake equal to the
        // current bet is deducted before doubling.
        if (playerDiamonds < bet) return; // not enough diamonds
        playerDiamonds -= bet;
        bet *= 2;
        playerHand.add(draw());
        if (handValue(playerHand) > 21) {
            state = GameState.GAME_OVER;
            result = GameResult.DEALER_WIN;
        } else {
            finishDealer();
        }
    }
    
    /**
     * The dealer draws until at least 17, and a soft 17 such as A+6 counts as 17, so the dealer
     * stands on it. A two-card player 21 beats anything except a dealer two-card 21. A dealer bust
     * or a higher player total wins for the player. Equal totals push only when both or neither
     * hand is a natural: a three-card player 21 against a dealer natural goes to DEALER_WIN. A
     * player bust never reaches this method, because hit and the double-downs settle it first.
     */
    private void finishDealer() {
        state = GameState.DEALER_TURN;
        while (handValue(dealerHand) < 17) dealerHand.add(draw());
        
        int pv = handValue(playerHand), dv = handValue(dealerHand);
        boolean playerBJ = pv == 21 && playerHand.size() == 2;
        boolean dealerBJ = dv == 21 && dealerHand.size() == 2;
        
        if      (playerBJ && !dealerBJ) result = GameResult.BLACKJACK;
        else if (dv > 21 || pv > dv)    result = GameResult.PLAYER_WIN;
        else if (pv == dv && playerBJ == dealerBJ) result = GameResult.PUSH;
        else                            result = GameResult.DEALER_WIN;
        
        state = GameState.GAME_OVER;
    }
    
    /**
     * Clears the hands and bet but leaves playerDiamonds and the remaining deck as they are.
     */
    public void newRound() {
        state = GameState.BETTING;
        result = GameResult.NONE;
        bet = 0;
        playerHand.clear();
        dealerHand.clear();
    }
    
    /**
     * Does not look at state, so callers must also require PLAYER_TURN.
     */
    public boolean canDoubleDown() {
        return playerHand.size() == 2 && playerDiamonds >= bet;
    }
}

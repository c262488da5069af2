/*
 * Stateless slot machine logic: spin draws one weighted Symbol from a shared Random, and spinAll
 * draws three independently. getPayout turns three symbols and a bet into winnings, and
 * getPayoutDescription builds a message by recomputing that payout and re-checking which rule
 * produced it.
 */
package com.torvatec.block.slotmachine;

import java.util.Random;

public class SlotMachineGame {

    /**
     * Weights are relative shares of TOTAL_WEIGHT, and spin walks them in declaration order, so
     * reordering constants moves roll ranges without changing any symbol's odds.
     */
    public enum Symbol {
        DIAMOND("DIA", 2, "Diamond"),
        SEVEN("7", 4, "Seven"),
        BELL("BELL", 6, "Bell"),
        CHERRY("CHR", 10, "Cherry"),
        LEMON("LMN", 12, "Lemon"),
        BAR("BAR", 8, "Bar"),
        COIN("COIN", 14, "Coin");

        public final String display;
        public final int weight;
        public final String name;

        Symbol(String display, int weight, String name) {
            this.display = display;
            this.weight = weight;
            this.name = name;
        }
    }

    private static final Random RNG = new Random();
    private static final int TOTAL_WEIGHT;

    static {
        // Sums the weights once at class load: 2+4+6+10+12+8+14 = 56.
        int w = 0;
        for (Symbol s : Symbol.values()) w += s.weight;
        TOTAL_WEIGHT = w;
    }

    // Picks a symbol with probability proportional to its weight
    public static Symbol spin() {
        // roll is 0..55, and the cumulative bounds in enum order are DIAMOND 0-1, SEVEN 2-5, BELL
        // 6-11, CHERRY 12-21, LEMON 22-33, BAR 34-41 and COIN 42-55, so a roll of 20 gives CHERRY.
        // The final cum equals TOTAL_WEIGHT, so the loop returns before the trailing COIN line.
        int roll = RNG.nextInt(TOTAL_WEIGHT);
        int cum = 0;
        for (Symbol s : Symbol.values()) {
            cum += s.weight;
            if (roll < cum) return s;
        }
        return Symbol.COIN;
    }

    public static Symbol[] spinAll() {
        return new Symbol[]{spin(), spin(), spin()};
    }

    public static int getPayout(Symbol s1, Symbol s2, Symbol s3, int bet) {
        // Three of a kind is checked first, and the switch covers all seven constants; e.g. three
        // BELLs at bet 10 pay 150.
        if (s1 == s2 && s2 == s3) {
            return switch (s1) {
                case DIAMOND -> bet * 50;
                case SEVEN -> bet * 25;
                case BELL -> bet * 15;
                case BAR -> bet * 10;
                case CHERRY -> bet * 8;
                case LEMON -> bet * 5;
                case COIN -> bet * 3;
            };
        }

        // Two cherries pay the cherry bonus, ahead of the pair multipliers below.
        int cherries = (s1 == Symbol.CHERRY ? 1 : 0) + (s2 == Symbol.CHERRY ? 1 : 0) + (s3 == Symbol.CHERRY ? 1 : 0);
        // CHERRY, CHERRY, LEMON at bet 10 pays 20 rather than the 10 from the pair switch's
        // default; three cherries never get here.
        if (cherries == 2) return bet * 2;

        if (s1 == s2 || s2 == s3 || s1 == s3) {
            // m is the repeated symbol: if neither s1==s2 nor s2==s3 holds, the pair must be
            // s1==s3, so LEMON, BAR, LEMON picks LEMON and pays bet. A single cherry beside a
            // pair, as in CHERRY, SEVEN, SEVEN, pays the SEVEN x4.
            Symbol m = s1 == s2 ? s1 : (s2 == s3 ? s2 : s1);
            return switch (m) {
                case DIAMOND -> bet * 5;
                case SEVEN -> bet * 4;
                case BELL -> bet * 3;
                case BAR -> bet * 2;
                default -> bet;
            };
        }

        // Three different symbols, or any result at bet 0, give 0.
        return 0;
    }

    public static String getPayoutDescription(Symbol s1, Symbol s2, Symbol s3, int bet) {
        int p = getPayout(s1, s2, s3, bet);
        // Because p is checked first, p / bet below runs only for a nonzero payout, which a zero
        // bet cannot produce, so it never divides by zero.
        if (p == 0) return "No win - Try again!";
        if (s1 == s2 && s2 == s3) {
            if (s1 == Symbol.DIAMOND) return "JACKPOT!!! x50 Diamonds!";
            return "THREE OF A KIND! x" + (p / bet) + "!";
        }
        int cherries = (s1 == Symbol.CHERRY ? 1 : 0) + (s2 == Symbol.CHERRY ? 1 : 0) + (s3 == Symbol.CHERRY ? 1 : 0);
        // The last line needs a nonzero payout that is neither a triple nor a pair outside the
        // cherry rule, which leaves exactly two cherries.
        if (cherries != 2 && (s1 == s2 || s2 == s3 || s1 == s3)) return "Two of a kind! x" + (p / bet);
        return "Cherry bonus! x2";
    }
}

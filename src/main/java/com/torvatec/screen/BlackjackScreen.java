/*
 * Plays a BlackjackGame on the client and settles stakes directly with the player's inventory
 * items of class_1802.field_8477, shown as diamonds, rather than through the game's own balance.
 * method_25426 lays out the table and creates the game once. buildWidgets recreates the button row
 * for the current game.state after every action, and when it reaches GAME_OVER it pays out once,
 * guarded by payoutDone. Bets are gathered in pendingBet, removed from the inventory on DEAL and
 * passed to placeBetDirect; doubling removes another bet's worth before doubleDownDirect.
 * method_25394 draws the table, hands, chips and any timed message, and method_25419 returns the
 * bet if the screen closes during the player's turn.
 */
package com.torvatec.screen;

import com.torvatec.game.BlackjackGame;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class BlackjackScreen extends class_465<BlackjackScreenHandler> {

    // ======== COLORS ========
    private static final int COL_FELT       = 0xFF1B5E20;
    private static final int COL_FELT_LIGHT = 0xFF2E7D32;
    private static final int COL_GOLD       = 0xFFFFD700;
    private static final int COL_WHITE      = 0xFFFFFFFF;
    private static final int COL_RED        = 0xFFCC0000;
    private static final int COL_CARD_BG    = 0xFFFFF9F0;
    private static final int COL_CARD_BACK  = 0xFF0D47A1;
    private static final int COL_SHADOW     = 0x88000000;
    private static final int COL_BTN_GREEN  = 0xFF388E3C;
    private static final int COL_BTN_RED    = 0xFFC62828;
    private static final int COL_BTN_GOLD   = 0xFFE65100;
    private static final int COL_BTN_BLUE   = 0xFF1565C0;

    private static final int CARD_W = 36;
    private static final int CARD_H = 52;
    private static final int GUI_WIDTH  = 380;
    private static final int GUI_HEIGHT = 280;

    /**
     * Created only once, in method_25426, and kept across later calls; its playerDiamonds is
     * overwritten from the inventory count on each DEAL.
     */
    private BlackjackGame game;
    private int guiLeft, guiTop;
    /**
     * Snapshot of the inventory count, taken in method_25426 and after DEAL; the drawing code
     * calls countDiamonds fresh instead.
     */
    private int inventoryDiamonds;
    private String message = "";
    /**
     * Remaining countdown for the message; method_37432 lowers it by one per call and the message
     * is drawn while it is above 0, so showMessage(msg, 60) lasts 60 such calls.
     */
    private int messageTick = 0;
    /**
     * The stake being chosen during BETTING; nothing leaves the inventory until DEAL, and it
     * returns to 0 after DEAL and on NEW ROUND.
     */
    private int pendingBet = 0;

    public BlackjackScreen(BlackjackScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = GUI_WIDTH;
        this.field_2779 = GUI_HEIGHT;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centres the fixed table; for example, if field_22789 is 500, guiLeft is (500 - 380) / 2
        // = 60.
        guiLeft = (this.field_22789 - GUI_WIDTH)  / 2;
        guiTop  = (this.field_22790 - GUI_HEIGHT) / 2;
        inventoryDiamonds = countDiamonds();
        // A resize runs init again mid-round, so the round in play is kept.
        if (game == null) game = new BlackjackGame(inventoryDiamonds);
        buildWidgets();
    }

    /**
     * Sums the stack sizes of every field_8477 stack in field_7547 of the player's inventory;
     * returns 0 when field_22787 or its field_1724 is null.
     */
    private int countDiamonds() {
        if (field_22787 == null || field_22787.field_1724 == null) return 0;
        int total = 0;
        for (class_1799 stack : field_22787.field_1724.method_31548().field_7547)
            if (stack.method_31574(class_1802.field_8477)) total += stack.method_7947();
        return total;
    }

    /**
     * Rerun after every button action so the row matches game.state; each state branch adds its
     * own buttons.
     */
    private void buildWidgets() {
        method_37067();
        // The button row sits 52 pixels above the table's bottom edge, 8 pixels inside the
        // 60-pixel bottom bar drawn at GUI_HEIGHT - 60.
        int bY = guiTop + GUI_HEIGHT - 52;
        int bX = guiLeft + 10;

        if (game.state == BlackjackGame.GameState.BETTING) {
            // Each +N button goes through addBet, which caps the addition at the amount not yet
            // committed.
            addButton(bX,       bY, 44, 20, "+1",   COL_BTN_GREEN, () -> addBet(1));
            addButton(bX + 48,  bY, 44, 20, "+5",   COL_BTN_GREEN, () -> addBet(5));
            addButton(bX + 96,  bY, 44, 20, "+10",  COL_BTN_GREEN, () -> addBet(10));
            addButton(bX + 144, bY, 44, 20, "+25",  COL_BTN_GREEN, () -> addBet(25));
            addButton(bX + 196, bY, 44, 20, "Clear", COL_BTN_RED,  () -> { pendingBet = 0; buildWidgets(); });
            addButton(guiLeft + GUI_WIDTH - 90, bY, 80, 20, "> DEAL", COL_BTN_GOLD, () -> {
                if (pendingBet <= 0) { showMessage("Place a bet first!", 60); return; }
                // Compares against a fresh countDiamonds, so the check matches the inventory at
                // the moment of the click.
                if (pendingBet > countDiamonds()) { showMessage("Not enough diamonds!", 80); return; }
                // Remove exact bet amount from inventory
                removeDiamondsFromInventory(pendingBet);
                inventoryDiamonds = countDiamonds();
                // Syncs the game's balance to what is left after removal; placeBetDirect then
                // starts the round without deducting the stake a second time.
                game.playerDiamonds = inventoryDiamonds;
                game.placeBetDirect(pendingBet);
                pendingBet = 0;
                // If the deal was a natural, game.state is already GAME_OVER here, so this rebuild
                // pays out and shows NEW ROUND at once.
                buildWidgets();
            });

        } else if (game.state == BlackjackGame.GameState.PLAYER_TURN) {
            addButton(bX,       bY, 70, 20, "HIT",   COL_BTN_GREEN, () -> { game.hit();   buildWidgets(); });
            addButton(bX + 74,  bY, 70, 20, "STAND", COL_BTN_RED,   () -> { game.stand(); buildWidgets(); });
            // DOUBLE is offered only when canDoubleDown holds and the inventory still covers
            // another bet; canDoubleDown compares against game.playerDiamonds, which is refreshed
            // only on DEAL.
            if (game.canDoubleDown() && countDiamonds() >= game.bet)
                addButton(bX + 148, bY, 90, 20, "DOUBLE", COL_BTN_BLUE, () -> {
                    // The extra stake is taken from the inventory here because doubleDownDirect
                    // doubles game.bet without touching playerDiamonds; afterwards game.bet is the
                    // doubled total that the payout uses.
                    removeDiamondsFromInventory(game.bet);
                    game.doubleDownDirect();
                    buildWidgets();
                });

        } else if (game.state == BlackjackGame.GameState.GAME_OVER) {
            // Runs when the row is built for GAME_OVER, right after the action that ended the
            // round; payoutDone keeps later rebuilds, such as a resize, from paying again.
            payoutWinnings();
            addButton(guiLeft + GUI_WIDTH / 2 - 60, bY, 120, 20, "NEW ROUND", COL_BTN_GOLD, () -> {
                game.newRound();
                pendingBet = 0;
                // Clearing the flag here is what lets the next round's win be paid.
                payoutDone = false;
                buildWidgets();
            });
        }
    }

    /**
     * Set by payoutWinnings and cleared only by the NEW ROUND button.
     */
    private boolean payoutDone = false;

    /**
     * Adds back the whole amount owed, because the stake was removed on DEAL. A win on 10 returns
     * 20, a blackjack on 10 returns 25, and a push returns 10. The (int) cast truncates, so a
     * blackjack on 3 returns 7. DEALER_WIN returns nothing.
     */
    private void payoutWinnings() {
        if (payoutDone) return;
        payoutDone = true;
        if (game.result == BlackjackGame.GameResult.PLAYER_WIN
         || game.result == BlackjackGame.GameResult.PUSH
         || game.result == BlackjackGame.GameResult.BLACKJACK) {
            int payout = switch (game.result) {
                case PLAYER_WIN -> game.bet * 2;
                case BLACKJACK  -> (int)(game.bet * 2.5);
                case PUSH       -> game.bet;
                default         -> 0;
            };
            if (payout > 0) addDiamondsToInventory(payout);
        }
    }

    /**
     * The built button runs the given Runnable when pressed; most actions end by calling
     * buildWidgets, so the row is replaced.
     */
    private void addButton(int x, int y, int w, int h, String label, int color, Runnable action) {
        this.method_37063(class_4185.method_46430(
            class_2561.method_43470(label), 
            btn -> action.run()
        )
        .method_46434(x, y, w, h)
        .method_46431());
    }

    /**
     * Adds at most what is not already pending; with 12 diamonds and 10 pending, +5 adds 2, and
     * with 12 pending it shows the warning instead.
     */
    private void addBet(int amount) {
        int available = countDiamonds() - pendingBet;
        if (available <= 0) { showMessage("Not enough diamonds!", 60); return; }
        pendingBet += Math.min(amount, available);
        buildWidgets();
    }

    /**
     * Only one message exists at a time; a new call replaces the text and restarts the countdown.
     */
    private void showMessage(String msg, int ticks) {
        this.message = msg; this.messageTick = ticks;
    }

    @Override
    protected void method_37432() {
        super.method_37432();
        if (messageTick > 0) messageTick--;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The table is drawn before super.method_25394 and the chips and message after it, so
        // those two appear above whatever the superclass draws.
        this.method_25420(context);
        renderBlackjackUI(context);
        super.method_25394(context, mouseX, mouseY, delta);
        renderBetChips(context);
        if (messageTick > 0) renderMessage(context);
    }

    // ======== MAIN UI ========

    private void renderBlackjackUI(class_332 ctx) {
        int x = guiLeft, y = guiTop;
        int w = GUI_WIDTH, h = GUI_HEIGHT;

        // Drop shadow
        fillRect(ctx, x + 4, y + 4, w, h, COL_SHADOW);

        // Felt background
        fillRect(ctx, x, y, w, h, COL_FELT);
        fillRect(ctx, x + 20, y + 10, w - 40, h - 80, COL_FELT_LIGHT);
        drawBorder(ctx, x + 20, y + 10, w - 40, h - 80, 2, COL_GOLD);

        // Title bar
        fillRect(ctx, x, y, w, 28, 0xFF111111);
        drawBorder(ctx, x, y, w, 28, 1, COL_GOLD);
        ctx.method_27534(field_22793,
            class_2561.method_43470("BLACKJACK TABLE").method_27694(s -> s.method_10977(class_124.field_1065).method_10982(true)),
            x + w / 2, y + 9, COL_WHITE);

        // Diamond counter (top right)
        int realDiamonds = countDiamonds();
        // The count shown is read from the inventory on every frame, so removals and payouts
        // appear immediately instead of waiting for inventoryDiamonds.
        fillRect(ctx, x + w - 120, y + 5, 110, 18, 0xFF222222);
        drawBorder(ctx, x + w - 120, y + 5, 110, 18, 1, COL_GOLD);
        ctx.method_51427(new class_1799(class_1802.field_8477), x + w - 118, y + 6);
        ctx.method_27535(field_22793,
            class_2561.method_43470(" x" + realDiamonds).method_27694(s -> s.method_10977(class_124.field_1075)),
            x + w - 100, y + 10, COL_WHITE);

        // ---- DEALER ----
        int dealerZoneY = y + 35;
        ctx.method_27535(field_22793,
            class_2561.method_43470("DEALER").method_27694(s -> s.method_10977(class_124.field_1054).method_10982(true)),
            x + 30, dealerZoneY, COL_WHITE);
        if (game.state != BlackjackGame.GameState.BETTING) {
            // While the player acts, the badge counts only the dealer's up card; a K with a hidden
            // 5 shows 10. A single card is at most 11, so a hidden natural is never flagged BJ.
            boolean hideHole = game.state == BlackjackGame.GameState.PLAYER_TURN;
            int dv = hideHole ? game.handValue(List.of(game.dealerHand.get(0))) : game.handValue(game.dealerHand);
            renderValueBadge(ctx, x + 90, dealerZoneY - 2, dv, game.dealerHand.size() == 2 && dv == 21);
        }
        renderHand(ctx, game.dealerHand, x + 30, dealerZoneY + 14,
            game.state == BlackjackGame.GameState.PLAYER_TURN, true);

        // Divider
        fillRect(ctx, x + 20, y + 115, w - 40, 2, COL_GOLD);

        // ---- PLAYER ----
        int playerZoneY = y + 125;
        ctx.method_27535(field_22793,
            class_2561.method_43470("YOUR HAND").method_27694(s -> s.method_10977(class_124.field_1075).method_10982(true)),
            x + 30, playerZoneY, COL_WHITE);
        if (game.state != BlackjackGame.GameState.BETTING) {
            int pv = game.handValue(game.playerHand);
            renderValueBadge(ctx, x + 120, playerZoneY - 2, pv,
                pv == 21 && game.playerHand.size() == 2);
        }
        // The player's cards are never hidden.
        renderHand(ctx, game.playerHand, x + 30, playerZoneY + 14, false, false);

        // Bottom bar
        int barY = y + h - 60;
        fillRect(ctx, x, barY, w, 60, 0xFF111111);
        drawBorder(ctx, x, barY, w, 60, 1, COL_GOLD);
        // During BETTING this shows the amount being gathered; afterwards it shows the committed
        // game.bet, which includes any double.
        String betText = "BET: " + (game.state == BlackjackGame.GameState.BETTING ? pendingBet : game.bet) + " diamonds";
        ctx.method_27535(field_22793,
            class_2561.method_43470(betText).method_27694(s -> s.method_10977(class_124.field_1054)),
            x + w - 160, barY + 8, COL_WHITE);
        renderStateLabel(ctx, x, barY + 8, w);

        // Result banner overlay
        if (game.state == BlackjackGame.GameState.GAME_OVER)
            renderResultBanner(ctx, x, y, w, h);
    }

    /**
     * Colour priority is over 21 red, then natural gold, else felt; the width fits the label plus
     * 4 pixels of padding on each side.
     */
    private void renderValueBadge(class_332 ctx, int x, int y, int value, boolean isBJ) {
        int col = value > 21 ? COL_RED : isBJ ? COL_GOLD : COL_FELT;
        String lbl = isBJ ? "BJ!" : String.valueOf(value);
        int tw = field_22793.method_1727(lbl) + 8;
        fillRect(ctx, x, y, tw, 13, col);
        drawBorder(ctx, x, y, tw, 13, 1, COL_WHITE);
        ctx.method_27535(field_22793, class_2561.method_43470(lbl), x + 4, y + 3, COL_WHITE);
    }

    /**
     * Cards are spaced 42 pixels apart, 6 more than CARD_W, and an empty hand draws two
     * placeholders. Only the dealer's second card is hidden, and only when both flags are true.
     */
    private void renderHand(class_332 ctx, List<BlackjackGame.Card> hand,
                             int startX, int startY, boolean hideSecond, boolean isDealer) {
        if (hand.isEmpty()) {
            for (int i = 0; i < 2; i++)
                drawCardPlaceholder(ctx, startX + i * 42, startY);
            return;
        }
        for (int i = 0; i < hand.size(); i++) {
            int cx = startX + i * 42;
            if (hideSecond && isDealer && i == 1)
                drawCardBack(ctx, cx, startY);
            else
                drawCard(ctx, hand.get(i), cx, startY);
        }
    }

    private void drawCardPlaceholder(class_332 ctx, int x, int y) {
        fillRect(ctx, x, y, CARD_W, CARD_H, 0x33FFFFFF);
        drawBorder(ctx, x, y, CARD_W, CARD_H, 1, 0x66FFFFFF);
        ctx.method_27534(field_22793, class_2561.method_43470("?"), x + CARD_W/2, y + CARD_H/2 - 4, 0x66FFFFFF);
    }

    /**
     * The back pattern is 2x2 dots every 4 pixels inside a 4-pixel margin.
     */
    private void drawCardBack(class_332 ctx, int x, int y) {
        fillRect(ctx, x + 2, y + 2, CARD_W, CARD_H, COL_SHADOW);
        fillRect(ctx, x, y, CARD_W, CARD_H, COL_CARD_BACK);
        drawBorder(ctx, x, y, CARD_W, CARD_H, 1, 0xFF90CAF9);
        for (int py = y + 4; py < y + CARD_H - 4; py += 4)
            for (int px = x + 4; px < x + CARD_W - 4; px += 4)
                fillRect(ctx, px, py, 2, 2, 0xFF1E88E5);
    }

    /**
     * Rank and suit go top-left, the suit is centred, and the rank and suit at the bottom are
     * right-aligned using the rank's text width, so "10" shifts further left than "A".
     */
    private void drawCard(class_332 ctx, BlackjackGame.Card card, int x, int y) {
        int textColor = card.isRed() ? COL_RED : 0xFF111111;
        fillRect(ctx, x + 2, y + 2, CARD_W, CARD_H, COL_SHADOW);
        fillRect(ctx, x, y, CARD_W, CARD_H, COL_CARD_BG);
        drawBorder(ctx, x, y, CARD_W, CARD_H, 1, 0xFFBBBBBB);
        String rank = card.rank().display;
        String suit = card.suitSymbol();
        ctx.method_27535(field_22793, class_2561.method_43470(rank), x + 2, y + 2, textColor);
        ctx.method_27535(field_22793, class_2561.method_43470(suit), x + 2, y + 11, textColor);
        ctx.method_27534(field_22793, class_2561.method_43470(suit),
            x + CARD_W / 2, y + CARD_H / 2 - 4, textColor);
        int bx = x + CARD_W - field_22793.method_1727(rank) - 2;
        ctx.method_27535(field_22793, class_2561.method_43470(rank), bx, y + CARD_H - 20, textColor);
        ctx.method_27535(field_22793, class_2561.method_43470(suit), bx, y + CARD_H - 11, textColor);
    }

    private void renderStateLabel(class_332 ctx, int x, int y, int w) {
        String lbl = switch (game.state) {
            case BETTING     -> "Place your bet";
            case PLAYER_TURN -> "Your turn - Hit or Stand?";
            case DEALER_TURN -> "Dealer's turn...";
            // GAME_OVER gives an empty label, so the bar stays blank while the result banner is
            // shown.
            case GAME_OVER   -> "";
        };
        if (!lbl.isEmpty())
            ctx.method_27534(field_22793, class_2561.method_43470(lbl), x + w / 2, y, COL_WHITE);
    }

    /**
     * Uses the same payout formula as payoutWinnings, so the "+N" text equals what was added; the
     * dealer total is marked BUST when over 21.
     */
    private void renderResultBanner(class_332 ctx, int x, int y, int w, int h) {
        int bannerY = y + h / 2 - 30;
        fillRect(ctx, x + 40, bannerY, w - 80, 56, 0xEE111111);
        drawBorder(ctx, x + 40, bannerY, w - 80, 56, 2, COL_GOLD);
        String main = switch (game.result) {
            case PLAYER_WIN  -> "YOU WIN!";
            case DEALER_WIN  -> "DEALER WINS";
            case PUSH        -> "PUSH - Tie!";
            case BLACKJACK   -> "BLACKJACK! 3:2!";
            default          -> "";
        };
        int col = switch (game.result) {
            case PLAYER_WIN, BLACKJACK -> COL_GOLD;
            case DEALER_WIN            -> 0xFFFF4444;
            default                    -> COL_WHITE;
        };
        // Show how many diamonds will be returned
        int payout = switch (game.result) {
            case PLAYER_WIN -> game.bet * 2;
            case BLACKJACK  -> (int)(game.bet * 2.5);
            case PUSH       -> game.bet;
            default         -> 0;
        };
        ctx.method_27534(field_22793,
            class_2561.method_43470(main).method_27694(s -> s.method_10982(true)), x + w / 2, bannerY + 8, col);
        if (payout > 0)
            ctx.method_27534(field_22793,
                class_2561.method_43470("+" + payout + " diamonds added to inventory!").method_27694(s -> s.method_10977(class_124.field_1060)),
                x + w / 2, bannerY + 22, COL_WHITE);
        // Show dealer bust/final hand
        int dv = game.handValue(game.dealerHand);
        ctx.method_27534(field_22793,
            class_2561.method_43470("Dealer: " + dv + (dv > 21 ? " (BUST)" : "")).method_27694(s -> s.method_10977(class_124.field_1054)),
            x + w / 2, bannerY + 38, COL_WHITE);
    }

    /**
     * One diamond icon per 5 of bet plus one, capped at 5, each offset 3 pixels diagonally; a bet
     * of 12 gives 3 icons, and any bet of 20 or more gives 5.
     */
    private void renderBetChips(class_332 ctx) {
        int display = game.state == BlackjackGame.GameState.BETTING ? pendingBet : game.bet;
        if (display <= 0) return;
        int cx = guiLeft + GUI_WIDTH - 90;
        int cy = guiTop + GUI_HEIGHT - 85;
        int stacks = Math.min(display / 5 + 1, 5);
        for (int i = 0; i < stacks; i++)
            ctx.method_51427(new class_1799(class_1802.field_8477), cx + i * 3, cy - i * 3);
        ctx.method_27535(field_22793,
            class_2561.method_43470("Bet: " + display).method_27694(s -> s.method_10977(class_124.field_1054)),
            cx, cy + 18, COL_WHITE);
    }

    /**
     * The box width follows the message's text width plus 12 and is centred on the table.
     */
    private void renderMessage(class_332 ctx) {
        int mx = guiLeft + GUI_WIDTH / 2;
        int my = guiTop + GUI_HEIGHT - 75;
        int tw = field_22793.method_1727(message) + 12;
        fillRect(ctx, mx - tw/2, my - 2, tw, 14, 0xEE440000);
        drawBorder(ctx, mx - tw/2, my - 2, tw, 14, 1, COL_GOLD);
        ctx.method_27534(field_22793,
            class_2561.method_43470(message).method_27694(s -> s.method_10977(class_124.field_1061)), mx, my + 1, COL_WHITE);
    }

    /**
     * Turns a width and height into the far-corner coordinates passed to method_25294.
     */
    private void fillRect(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x, y, x + w, y + h, color);
    }

    /**
     * Four strips of thickness t drawn inside the rectangle's edges, so the border does not
     * enlarge the area.
     */
    private void drawBorder(class_332 ctx, int x, int y, int w, int h, int t, int color) {
        ctx.method_25294(x,     y,     x + w, y + t,     color);
        ctx.method_25294(x,     y+h-t, x + w, y + h,     color);
        ctx.method_25294(x,     y,     x + t, y + h,     color);
        ctx.method_25294(x+w-t, y,     x + w, y + h,     color);
    }

    @Override protected void method_2389(class_332 ctx, float delta, int mx, int my) {}
    @Override protected void method_2388(class_332 ctx, int mx, int my) {}
    @Override public boolean method_25421() { return false; }

    /**
     * Walks the inventory in order and passes to method_7934 the smaller of what is still owed and
     * each matching stack's size; with stacks of 3 and 10 and an amount of 5, it takes 3 from the
     * first stack and 2 from the second. If fewer are present, the remainder is simply not taken.
     */
    private void removeDiamondsFromInventory(int amount) {
        if (field_22787 == null || field_22787.field_1724 == null) return;
        int rem = amount;
        for (class_1799 stack : field_22787.field_1724.method_31548().field_7547) {
            if (stack.method_31574(class_1802.field_8477) && rem > 0) {
                int take = Math.min(rem, stack.method_7947());
                stack.method_7934(take);
                rem -= take;
            }
        }
    }

    /**
     * Does nothing when field_22787 or its field_1724 is null.
     */
    private void addDiamondsToInventory(int amount) {
        if (field_22787 == null || field_22787.field_1724 == null) return;
        // Give diamonds directly to player inventory; what does not fit is dropped at the player
        field_22787.field_1724.method_31548().method_7398(new class_1799(class_1802.field_8477, amount));
    }

    @Override
    public void method_25419() {
        // If player closes mid-game, refund their bet
        if (game != null && game.state == BlackjackGame.GameState.PLAYER_TURN) {
            // Refunds only during PLAYER_TURN: after GAME_OVER the payout is handled by
            // payoutWinnings, and during BETTING pendingBet has not been removed yet. A doubled
            // round refunds the doubled game.bet.
            addDiamondsToInventory(game.bet);
        }
        super.method_25419();
    }
}

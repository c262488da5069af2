package com.torvatec.screen.slotmachine;

import com.torvatec.block.slotmachine.SlotMachineGame;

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

// Upright slot-machine cabinet, run entirely on the client.
//
// Three reels scroll a strip of symbols past a payline.
//
// -- CONTROLS ----------------------------------------------------------
//   [ BET 1 ]   stake 1
//   [ BET 5 ]   stake 5
//   [ BET MAX ] stake up to 25, capped at the diamonds held
//   [ SPIN ]    debits the stake and starts a spin; the drawn lever
//               is pulled on each spin
//
// The BET label and the diamonds debited on SPIN both read
// `pendingBet`, so the stake shown is exactly what is bet.
@Environment(EnvType.CLIENT)
public class SlotMachineScreen extends class_465<SlotMachineScreenHandler> {

    private static final int GUI_W = 290;
    private static final int GUI_H = 260;

    // Palette.
    private static final int COL_MACHINE   = 0xFF16213E;
    private static final int COL_CHROME    = 0xFF888888;
    private static final int COL_CHROME_LT = 0xFFBBBBBB;
    private static final int COL_GOLD      = 0xFFFFD700;
    private static final int COL_GOLD_DK   = 0xFFB8860B;
    private static final int COL_RED_LT    = 0xFFFF4444;
    private static final int COL_WHITE     = 0xFFFFFFFF;
    private static final int COL_SHADOW    = 0xAA000000;

    private static final int COL_REEL_BG   = 0xFFFFFFEE;
    private static final int COL_REEL_LINE = 0xFFDDDDCC;
    private static final int COL_HIGHLIGHT = 0x22FFFFFF;

    private static final int COL_JACKPOT   = 0xFFFF6600;

    // Reel geometry.
    private static final int REEL_W = 58;
    private static final int REEL_H = 64;
    private static final int REEL_GAP = 5;
    private static final int NUM_REELS = 3;

    // Symbol scroll - the pixel scroller.
    private static final int SYMBOL_H = 22;       // one symbol's height in pixels
    private static final int REEL_STRIP_LEN = 24; // strip length per reel

    // Spin animation.
    //
    // The reel is a pixel scroller. Each reel carries a strip of
    // randomly-generated symbols; `reelOffset[r]` counts how many PIXELS
    // have scrolled past the payline. We advance it every tick at
    // `reelSpeed[r]` pixels/tick.
    //
    // When a reel brakes, we decelerate and reset the offset to zero,
    // so the final symbol rests exactly on the payline - never mid-scroll.
    private static final float SPIN_SPEED_MAX  = 16f;   // px/tick at full speed
    private static final int   SPIN_TICKS_BASE = 22;     // ticks reel 0 spins before braking
    private static final int   SPIN_DELAY      = 10;     // tick offset between reels

    private int guiLeft, guiTop;
    private int playerDiamonds;
    /** The stake used for the next spin. Chosen by the BET buttons. */
    private int pendingBet = 1;
    private int lastPayout  = -1;
    private String resultMessage = "";
    private int messageTick = 0;
    private String error = "";
    private int errorTick = 0;
    private boolean jackpot = false;
    private int jackpotTick = 0;

    // Per-reel spin state.
    private boolean spinning = false;
    private final int[]   reelSpinTick = new int[NUM_REELS];   // ticks spun so far
    private final int[]   reelStopTick = new int[NUM_REELS];   // tick at which to brake
    private final float[] reelOffset   = new float[NUM_REELS]; // pixels scrolled past the payline
    private final SlotMachineGame.Symbol[] currentSymbols = new SlotMachineGame.Symbol[NUM_REELS];
    private final SlotMachineGame.Symbol[] targetSymbols  = new SlotMachineGame.Symbol[NUM_REELS];

    // Scrolling strips.
    //   reelStrip[r][i]  a pre-generated strip of REEL_STRIP_LEN symbols
    //   reelStripPos[r]  index in the strip of the symbol AT the payline
    //   reelSpeed[r]     pixels/tick (0 = stopped)
    private final SlotMachineGame.Symbol[][] reelStrip    = new SlotMachineGame.Symbol[NUM_REELS][];
    private final int[]   reelStripPos = new int[NUM_REELS];
    private final float[] reelSpeed    = new float[NUM_REELS];

    private boolean leverPulled = false;
    // Starts where a finished pull leaves it, so the lever rests up before the first spin.
    private int leverTick = 11;

    public SlotMachineScreen(SlotMachineScreenHandler handler, class_1661 inv, class_2561 title) {
        super(handler, inv, title);
        field_2792 = GUI_W;
        field_2779 = GUI_H;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        guiLeft  = (field_22789 - GUI_W) / 2;
        guiTop   = (field_22790 - GUI_H) / 2;
        playerDiamonds = countDiamonds();
        for (int r = 0; r < NUM_REELS; r++) {
            reelStrip[r] = new SlotMachineGame.Symbol[REEL_STRIP_LEN];
            for (int i = 0; i < REEL_STRIP_LEN; i++) reelStrip[r][i] = SlotMachineGame.spin();
            currentSymbols[r] = reelStrip[r][0];
        }
        buildWidgets();
    }

    private void buildWidgets() {
        method_37067();

        // -- Controls: bet presets and SPIN --
        int bY = guiTop + GUI_H - 36;
        int bX = guiLeft + 8;

        // Bet presets - the visible buttons ARE the stake.
        addBtn(bX,       bY, 46, 16, "BET 1",   0xFF2E7D32, () -> setBet(1));
        addBtn(bX + 50,  bY, 46, 16, "BET 5",   0xFF1565C0, () -> setBet(5));
        addBtn(bX + 100, bY, 56, 16, "BET MAX", 0xFFE65100, () -> setBet(Math.min(25, playerDiamonds)));

        boolean canSpin = !spinning && playerDiamonds >= pendingBet && pendingBet > 0;

        addBtn(guiLeft + GUI_W - 80, bY - 2, 72, 20, "[ SPIN ]", canSpin ? 0xFF8B0000 : 0xFF444444, () -> {
            if (spinning) return;
            if (playerDiamonds <= 0) { showError("Not enough diamonds!"); return; }
            if (playerDiamonds < pendingBet) pendingBet = playerDiamonds;
            startSpin();
        });
    }

    private class_4185 addBtn(int x, int y, int w, int h, String label,
                                        int color, Runnable action) {
        class_4185 b = class_4185.method_46430(class_2561.method_43470(label), btn -> action.run())
            .method_46434(x, y, w, h).method_46431();
        this.method_37063(b);
        return b;
    }

    /** Chooses the stake for the next spin - the exact money that is bet. */
    private void setBet(int amount) {
        if (spinning) return;
        if (playerDiamonds <= 0) { showError("Not enough diamonds!"); return; }
        pendingBet = Math.min(amount, playerDiamonds);
        buildWidgets();
    }

    private void showError(String msg) { error = msg; errorTick = 80; }

    private void startSpin() {
        // The displayed stake is exactly what is debited.
        playerDiamonds -= pendingBet;
        removeDiamondsFromInventory(pendingBet);

        // Pre-roll the three results. Each reel will stop on its
        // target after a different number of ticks.
        targetSymbols[0] = SlotMachineGame.spin();
        targetSymbols[1] = SlotMachineGame.spin();
        targetSymbols[2] = SlotMachineGame.spin();

        spinning = true;
        leverPulled = true;
        leverTick = 0;
        lastPayout = -1;
        resultMessage = "";
        jackpot = false;

        for (int r = 0; r < NUM_REELS; r++) {
            reelSpeed[r] = SPIN_SPEED_MAX;
            // Reel r starts braking after the base ticks plus a
            // stagger per reel.
            reelStopTick[r]  = SPIN_TICKS_BASE + r * SPIN_DELAY;
            reelSpinTick[r]  = 0;
        }

        buildWidgets();
    }

    @Override
    protected void method_37432() {
        super.method_37432();
        if (messageTick > 0) messageTick--;
        if (errorTick > 0)   errorTick--;
        if (jackpotTick > 0) jackpotTick--;
        if (leverPulled) { leverTick++; if (leverTick > 10) leverPulled = false; }
        if (!spinning) return;

        boolean anySpinning = false;
        for (int r = 0; r < NUM_REELS; r++) {
            if (reelSpeed[r] <= 0) continue; // already stopped

            reelSpinTick[r]++;

            // Pixel scroller: advance the strip offset by `speed`
            // pixels. Each time the offset passes a symbol height we
            // move to the next symbol in the strip.
            reelOffset[r] += reelSpeed[r];
            while (reelOffset[r] >= SYMBOL_H) {
                reelOffset[r] -= SYMBOL_H;
                reelStripPos[r] = (reelStripPos[r] + 1) % REEL_STRIP_LEN;
                currentSymbols[r] = reelStrip[r][reelStripPos[r]];
            }

            // Brake: once it's time to stop, decelerate. We reset the
            // offset at the end so the final symbol rests exactly on
            // the payline.
            if (reelSpinTick[r] >= reelStopTick[r]) {
                reelSpeed[r] = Math.max(0f, reelSpeed[r] - 2f);
                if (reelSpeed[r] <= 0f) {
                    // Snap to the payline and install the required symbol.
                    reelOffset[r] = 0f;
                    currentSymbols[r] = targetSymbols[r];
                    // Write the target into the strip so the stopped
                    // reel shows it on the payline.
                    reelStrip[r][reelStripPos[r]] = targetSymbols[r];
                }
            }

            if (reelSpeed[r] > 0) anySpinning = true;
        }

        if (!anySpinning) {
            spinning = false;
            int payout = SlotMachineGame.getPayout(
                targetSymbols[0], targetSymbols[1], targetSymbols[2], pendingBet);
            lastPayout    = payout;
            resultMessage = SlotMachineGame.getPayoutDescription(
                targetSymbols[0], targetSymbols[1], targetSymbols[2], pendingBet);
            messageTick   = 140;
            if (payout > 0) {
                playerDiamonds += payout;
                addDiamondsToInventory(payout);
                if (targetSymbols[0] == SlotMachineGame.Symbol.DIAMOND
                    && targetSymbols[1] == SlotMachineGame.Symbol.DIAMOND
                    && targetSymbols[2] == SlotMachineGame.Symbol.DIAMOND) {
                    jackpot = true;
                    jackpotTick = 220;
                }
            }
            buildWidgets();
        }
    }

    // -----------------------------------------------------------------
    //  RENDER
    // -----------------------------------------------------------------

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        method_25420(ctx);
        drawMachine(ctx);
        super.method_25394(ctx, mouseX, mouseY, delta);
        drawOverlays(ctx);
    }

    private void drawMachine(class_332 ctx) {
        int x = guiLeft, y = guiTop, w = GUI_W, h = GUI_H;

        // Drop shadow.
        fill(ctx, x + 4, y + 4, w, h, COL_SHADOW);

        // Cabinet body.
        fill(ctx, x, y, w, h, COL_MACHINE);
        border(ctx, x, y, w, h, 3, COL_CHROME);
        border(ctx, x + 3, y + 3, w - 6, h - 6, 1, COL_CHROME_LT);

        // TOP MARQUEE.
        fill(ctx, x, y, w, 30, 0xFF0D0D1A);
        border(ctx, x, y, w, 30, 2, COL_GOLD);
        long t = System.currentTimeMillis();
        int flashCol = (t / 400 % 2 == 0) ? COL_GOLD : COL_JACKPOT;
        ctx.method_27534(field_22793,
            class_2561.method_43470("** LUCKY DIAMONDS **").method_27694(s -> s.method_10982(true)),
            x + w / 2 - 20, y + 5, flashCol);

        // Diamond counter.
        int realDiamonds = countDiamonds();
        String dStr = "x" + realDiamonds;
        int dW = field_22793.method_1727(dStr) + 22;
        int dX = x + w - dW - 4; int dY = y + 5;
        fill(ctx, dX, dY, dW, 16, 0xCC111122);
        border(ctx, dX, dY, dW, 16, 1, COL_GOLD);
        ctx.method_51427(new class_1799(class_1802.field_8477), dX + 1, dY);
        ctx.method_27535(field_22793,
            class_2561.method_43470(dStr).method_27694(s -> s.method_10977(class_124.field_1075).method_10982(true)),
            dX + 18, dY + 4, COL_WHITE);

        // Suit decoration.
        ctx.method_27534(field_22793,
            class_2561.method_43470("Spades  Hearts  Clubs  Diamonds")
            .method_27694(s -> s.method_10977(class_124.field_1080)),
            x + w / 2, y + 17, COL_CHROME);

        // REEL PANEL (dark bezel) holding the three reels.
        int rpX = x + 12, rpY = y + 36, rpW = w - 40, rpH = 80;
        fill(ctx, rpX, rpY, rpW, rpH, 0xFF080812);
        border(ctx, rpX, rpY, rpW, rpH, 2, COL_GOLD_DK);

        int totalW = NUM_REELS * REEL_W + (NUM_REELS - 1) * REEL_GAP;
        int startX = rpX + (rpW - totalW) / 2;
        int reelY  = rpY + 8;

        for (int r = 0; r < NUM_REELS; r++) {
            int rx = startX + r * (REEL_W + REEL_GAP);
            drawReel(ctx, r, rx, reelY);
        }

        // PAYLINE - a red beam across the reels at their vertical
        // center, drawn once over all the reels.
        int wlY = reelY + REEL_H / 2 - 1;
        fill(ctx, rpX + 3, wlY, rpW - 6, 2, 0x88FF0000);
        ctx.method_27535(field_22793, class_2561.method_43470(">"), rpX + 4, wlY - 3, COL_RED_LT);
        ctx.method_27535(field_22793, class_2561.method_43470("<"), rpX + rpW - 10, wlY - 3, COL_RED_LT);

        // Lever (visual, to the right of the reel panel).
        int leverX = x + w - 24; int leverY = rpY + 2;
        drawLever(ctx, leverX, leverY);

        // Paytable.
        drawPaytable(ctx, x, rpY + rpH + 4, w);

        // Bottom bar: plain total of the stake that will be bet.
        int barY = y + h - 44;
        fill(ctx, x, barY, w, 44, 0xFF0A0A14);
        border(ctx, x, barY, w, 1, 1, COL_GOLD);
        ctx.method_27535(field_22793,
            class_2561.method_43470("BET: " + pendingBet + " dia.")
            .method_27694(s -> s.method_10977(class_124.field_1054)), x + 8, barY + 4, COL_WHITE);
        if (spinning) {
            ctx.method_27534(field_22793,
                class_2561.method_43470("SPINNING...").method_27694(s -> s.method_10977(class_124.field_1054).method_10982(true)),
                x + w / 2, barY + 4, COL_GOLD);
        }
    }

    // Draws one reel: a framed window showing the visible rows of its
    // symbol strip.
    private void drawReel(class_332 ctx, int ri, int x, int y) {
        // The reel window with a chrome bezel.
        fill(ctx, x, y, REEL_W, REEL_H, COL_REEL_BG);
        border(ctx, x, y, REEL_W, REEL_H, 2, COL_CHROME);
        border(ctx, x + 2, y + 2, REEL_W - 4, REEL_H - 4, 1, COL_CHROME_LT);

        // Pixel-smooth Y of the symbol strip, shifted by the current
        // scroll offset.
        float offset = reelOffset[ri];
        int   strip  = reelStripPos[ri];

        // Draw the visible rows. The current symbol (slot 0) is shifted
        // by `offset` px; rows above/below are drawn one symbol away at
        // the same pixel offset. Symbols that would not fit inside the
        // window are skipped by drawSymbol.
        for (int slot = -1; slot <= 2; slot++) {
            int idx = ((strip + slot) % REEL_STRIP_LEN + REEL_STRIP_LEN) % REEL_STRIP_LEN;
            var sym = reelStrip[ri][idx];
            // Only the centered (payline) symbol is the real target;
            // once stopped it must show exactly that.
            if (reelSpeed[ri] <= 0f && slot == 0) sym = currentSymbols[ri];

            // Row Y centered on the payline, shifted up by the current
            // offset and by slot * SYMBOL_H for the other rows.
            int sy = y + REEL_H / 2 - SYMBOL_H / 2 + slot * SYMBOL_H - (int) offset;

            // Skip symbols fully outside the window.
            if (sy + SYMBOL_H <= y + 2 || sy >= y + REEL_H - 2) continue;

            drawSymbol(ctx, sym, x, sy, y, y + REEL_H);
        }

        // Separator lines across the reel.
        for (int s = 1; s < 3; s++) {
            fill(ctx, x + 2, y + s * (REEL_H / 3), REEL_W - 4, 1, COL_REEL_LINE);
        }

        // Sheen across the upper part of the reel, plus darker bands
        // top and bottom.
        fill(ctx, x + 2, y + 2, REEL_W - 4, 12, COL_HIGHLIGHT);
        fill(ctx, x + 2, y + 2, REEL_W - 4, 5, 0x33000000);
        fill(ctx, x + 2, y + REEL_H - 7, REEL_W - 4, 5, 0x33000000);
    }

    // Draws a symbol inside the reel window [clipTop, clipBot]: a symbol
    // whose glyph would not fit fully inside the window is omitted.
    private void drawSymbol(class_332 ctx, SlotMachineGame.Symbol sym,
                            int rx, int sy, int clipTop, int clipBot) {
        if (sy + SYMBOL_H <= clipTop || sy >= clipBot) return;
        int cx = rx + REEL_W / 2;
        int ty = sy + SYMBOL_H / 2 - 8;
        // Do not draw a glyph that would overflow either edge.
        if (ty < clipTop || ty + 16 > clipBot) return;
        int col = switch (sym) {
            case DIAMOND -> 0xFF00CCFF;
            case SEVEN   -> 0xFFFF4444;
            case BELL    -> 0xFFFFD700;
            case CHERRY  -> 0xFFDD2222;
            case LEMON   -> 0xFFEEEE00;
            case BAR     -> 0xFFAAAAAA;
            case COIN    -> 0xFFFFCC00;
        };
        ctx.method_27534(field_22793,
            class_2561.method_43470(sym.display).method_27694(s -> s.method_10982(true)), cx, ty, col);
        ctx.method_27534(field_22793,
            class_2561.method_43470(sym.name).method_27694(s -> s.method_10977(class_124.field_1063)),
            cx, ty + 10, 0xFF666666);
    }

    private void drawPaytable(class_332 ctx, int x, int y, int w) {
        int ph = 50;
        fill(ctx, x + 8, y, w - 16, ph, 0xFF0A0A14);
        border(ctx, x + 8, y, w - 16, ph, 1, COL_GOLD_DK);
        ctx.method_27534(field_22793,
            class_2561.method_43470("[ PAYTABLE ]").method_27694(s -> s.method_10982(true)),
            x + w / 2, y + 3, COL_GOLD);
        String[] left  = {"DIAMOND x3 = x50 !!!", "SEVEN x3 = x25", "BELL x3  = x15"};
        String[] right = {"BAR x3   = x10",        "CHERRY x3 = x8",  "2 same  = x2+"};
        for (int i = 0; i < left.length; i++) {
            final int idx = i;
            ctx.method_27535(field_22793,
                class_2561.method_43470(left[i]).method_27694(s -> s.method_10977(idx == 0 ? class_124.field_1075 : class_124.field_1068)),
                x + 12, y + 13 + i * 11, COL_WHITE);
            ctx.method_27535(field_22793,
                class_2561.method_43470(right[i]).method_27694(s -> s.method_10977(class_124.field_1068)),
                x + w / 2 + 4, y + 13 + i * 11, COL_WHITE);
        }
    }

    private void drawLever(class_332 ctx, int x, int y) {
        // Base.
        fill(ctx, x, y + 50, 12, 16, COL_CHROME);
        border(ctx, x, y + 50, 12, 16, 1, COL_CHROME_LT);
        // Arm.
        int pull = leverPulled ? Math.min(leverTick * 4, 30) : Math.max(0, 30 - leverTick * 4);
        fill(ctx, x + 4, y + pull, 4, 50 - pull, COL_CHROME_LT);
        // Ball.
        fill(ctx, x + 1, y + pull - 8, 10, 10, 0xFFCC0000);
        border(ctx, x + 1, y + pull - 8, 10, 10, 1, COL_RED_LT);
    }

    private void drawOverlays(class_332 ctx) {
        int x = guiLeft, y = guiTop, w = GUI_W, h = GUI_H;

        // Error.
        if (errorTick > 0 && !error.isEmpty()) {
            int ew = field_22793.method_1727(error) + 12;
            int ex = x + w / 2 - ew / 2;
            int ey = y + h - 52;
            fill(ctx, ex, ey, ew, 13, 0xEE550000);
            border(ctx, ex, ey, ew, 13, 1, COL_RED_LT);
            ctx.method_27534(field_22793,
                class_2561.method_43470(error).method_27694(s -> s.method_10977(class_124.field_1061).method_10982(true)),
                x + w / 2, ey + 3, COL_WHITE);
        }

        // Result banner.
        if (messageTick > 0 && !resultMessage.isEmpty() && !jackpot) {
            int bw = Math.max(field_22793.method_1727(resultMessage) + 20, 160);
            int bh = lastPayout > 0 ? 36 : 22;
            int bx = x + w / 2 - bw / 2;
            int by = y + 90;
            fill(ctx, bx - 2, by - 2, bw + 4, bh + 4, 0xFF000000);
            fill(ctx, bx, by, bw, bh, lastPayout > 0 ? 0xFF003300 : 0xFF330000);
            border(ctx, bx, by, bw, bh, 2, lastPayout > 0 ? 0xFF00FF44 : 0xFFFF4444);
            int wc = lastPayout > 0 ? 0xFF00FF66 : 0xFFFF5555;
            ctx.method_27534(field_22793,
                class_2561.method_43470(resultMessage).method_27694(s -> s.method_10982(true)), x + w / 2, by + 4, wc);
            if (lastPayout > 0) {
                ctx.method_27534(field_22793,
                    class_2561.method_43470("+" + lastPayout + " diamonds!")
                    .method_27694(s -> s.method_10977(class_124.field_1060).method_10982(true)),
                    x + w / 2, by + 17, 0xFFFFFF00);
            }
        }

        // JACKPOT.
        if (jackpotTick > 0) {
            long t = System.currentTimeMillis();
            int fc = (t / 150 % 2 == 0) ? COL_GOLD : COL_JACKPOT;
            int bw = w - 40; int bh = 50;
            int bx = x + 20; int by = y + h / 2 - 25;
            fill(ctx, bx, by, bw, bh, 0xEE000000);
            border(ctx, bx, by, bw, bh, 3, fc);
            ctx.method_27534(field_22793,
                class_2561.method_43470("*** JACKPOT! ***").method_27694(s -> s.method_10982(true)),
                x + w / 2, by + 6, fc);
            ctx.method_27534(field_22793,
                class_2561.method_43470("+" + lastPayout + " DIAMONDS!").method_27694(s -> s.method_10982(true)),
                x + w / 2, by + 22, 0xFF00FFFF);
        }
    }

    private void fill(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x, y, x + w, y + h, color);
    }

    private void border(class_332 ctx, int x, int y, int w, int h, int t, int color) {
        ctx.method_25294(x, y, x + w, y + t, color);
        ctx.method_25294(x, y + h - t, x + w, y + h, color);
        ctx.method_25294(x, y, x + t, y + h, color);
        ctx.method_25294(x + w - t, y, x + w, y + h, color);
    }

    @Override
    protected void method_2389(class_332 ctx, float delta, int mouseX, int mouseY) {}

    @Override
    protected void method_2388(class_332 ctx, int mouseX, int mouseY) {}

    @Override
    public boolean method_25421() { return false; }

    private int countDiamonds() {
        int c = 0;
        if (field_22787 == null || field_22787.field_1724 == null) return 0;
        for (var s : field_22787.field_1724.method_31548().field_7547)
            if (s.method_31574(class_1802.field_8477)) c += s.method_7947();
        return c;
    }

    private void removeDiamondsFromInventory(int amount) {
        if (field_22787 == null || field_22787.field_1724 == null) return;
        int rem = amount;
        for (var s : field_22787.field_1724.method_31548().field_7547) {
            if (s.method_31574(class_1802.field_8477) && rem > 0) {
                int take = Math.min(rem, s.method_7947());
                s.method_7934(take);
                rem -= take;
            }
        }
    }

    private void addDiamondsToInventory(int amount) {
        if (field_22787 == null || field_22787.field_1724 == null) return;
        field_22787.field_1724.method_31548().method_7398(new class_1799(class_1802.field_8477, amount));
    }
}

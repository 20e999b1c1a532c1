/*
 * Robolectric tests for Home3 with three players, driving each player's dice and checking turns,
 * token squares, avatars and the win. The @Before method fills the statics the setup screens would
 * leave, including Infothree2.bmp and Infothree3.bmp, which hold the pieces Home3 reads. Position
 * fields are reached by reflection from the colour prefix plus a suffix such as Line or Step.
 * reach polls in 20 ms steps rather than waiting a fixed time, because walk lengths differ from
 * case to case.
 */
package com.mibetor.game.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Home3's board rules, rolled through its own three dice on the narrow layout. Players in
 * turn order: 0 red, 1 blue, 2 pink.
 */
@RunWith(RobolectricTestRunner.class)
public class Home3Test {

    static final String[] P = {"red", "blue", "pink"};
    static final int[] DICE = {R.id.imageView115, R.id.imageView101, R.id.dicc};
    static final int[] TOKENS = {R.id.imageView116, R.id.imageView102, R.id.pinkk};
    Home3 h;

    @Before
    public void start() {
        Host.sounds();
        // As Infothree..Infothree3 leave them: names, girl first, boy second, pieces.
        Home3.blueName = "A"; Home3.pinkName = "B"; Home3.redName = "C";
        Home3.blueAvatar = 1; Home3.pinkAvatar = 1;
        // One small blank bitmap stands in as the piece for both setup screens, so Home3 has a
        // piece for each of them.
        Infothree2.bmp = Infothree3.bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Result.players = 0;
        Wonz.zidan = null;
        h = Robolectric.buildActivity(Home3.class, new Intent().putExtra("picture", Host.png())).setup().get();
    }

    ImageView view(int id) {
        return (ImageView) h.findViewById(id);
    }

    /** Taps player p's dice; fails if it is off. */
    void tap(int p) {
        shadowOf(view(DICE[p])).checkedPerformClick();
    }

    /** Only player p's dice is on. */
    void turn(int p) {
        for (int i = 0; i < 3; i++) {
            assertEquals(P[i] + " dice", i == p, view(DICE[i]).isEnabled());
        }
    }

    /** Idles while the walk runs (at most 5 s), until player p's token is on square n. */
    void reach(int p, int n) {
        // The loop stops as soon as both coordinates match exactly; if they never do, on() reports
        // the actual position.
        for (int t = 0; t < 250 && !(view(TOKENS[p]).getX() == Host.at(n)[0] && view(TOKENS[p]).getY() == Host.at(n)[1]); t++) {
            Host.idle(20);
        }
        on(p, n);
    }

    void on(int p, int n) {
        assertEquals(P[p] + " X", Host.at(n)[0], view(TOKENS[p]).getX(), 0);
        assertEquals(P[p] + " Y", Host.at(n)[1], view(TOKENS[p]).getY(), 0);
    }

    int field(int p, String name) throws Exception {
        // The field name is the colour plus the suffix, e.g. red + Line gives redLine.
        return Home3.class.getDeclaredField(P[p] + name).getInt(h);
    }

    void field(int p, String name, int value) throws Exception {
        Home3.class.getDeclaredField(P[p] + name).setInt(h, value);
    }

    /** Puts player p in play on square n: line n/10 and step n%10 (line 0: step n-1), token to match. */
    void seed(int p, int n) throws Exception {
        field(p, "InPlay", 1);
        field(p, "RollCount", 2);
        field(p, "Line", n < 10 ? 0 : n / 10);
        field(p, "Step", n < 10 ? n - 1 : n % 10);
        view(TOKENS[p]).setX(Host.at(n)[0]);
        view(TOKENS[p]).setY(Host.at(n)[1]);
        // The board's own measurement, which a dice runs only at step 0.
        view(R.id.imageView91).performClick();
    }

    @Test
    public void nonSixOffBoardPassesTheTurnAndFirstSixEntersOnSquareOne() {
        // Red, blue and pink roll 3, 2 and 4 while off the board, which passes the turn round;
        // red's 6 then enters.
        h.random = Host.dice(3, 2, 4, 6);
        tap(0);
        turn(1);
        tap(1);
        turn(2);
        tap(2);
        turn(0);
        tap(0);
        on(0, 1);
        // The six keeps the turn with red.
        turn(0);
    }

    @Test
    public void avatarsShowTheSetupChoice() {
        assertEquals(R.drawable.agirl, shadowOf(view(R.id.imageViewboy).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.aboy, shadowOf(view(R.id.imageViewgrl).getDrawable()).getCreatedFromResId());
    }

    /**
     * Each player in turn: from, roll, where the roll ends. The first walk passes the ladder at 12
     * and turns up a row; the others stop on a ladder foot or a snake head.
     */
    @Test
    public void walksMoveByTheRollAndJumpsActOnlyWhereTheRollStops() throws Exception {
        // Each case is {from, roll, to}: 10 + 3 = 13 with no jump, while 25 + 1 = 26 lands on a
        // snake head and slides to 6.
        int[][] rolls = {{10, 3, 13}, {11, 1, 33}, {22, 1, 79}, {25, 1, 6}, {64, 1, 95},
                {67, 1, 34}, {88, 1, 71}, {97, 1, 24}};
        for (int i = 0; i < rolls.length; i++) {
            // p cycles red, blue, pink, so each case also checks that the turn passes to the next
            // colour.
            int p = i % 3;
            h.random = Host.dice(rolls[i][1]);
            seed(p, rolls[i][0]);
            tap(p);
            reach(p, rolls[i][2]);
            int line = field(p, "Line"), step = field(p, "Step");
            assertEquals(P[p] + " square", rolls[i][2], line == 0 ? step + 1 : 10 * line + step);
            turn((p + 1) % 3);
        }
    }

    /** A roll of r from square 101-r is refused and the turn passes; the others then pass it back. */
    @Test
    public void topRowRollPastHundredIsRefused() throws Exception {
        for (int r = 2; r <= 6; r++) {
            // r is red's roll; the two 1s go to blue and pink, who are still off the board, so the
            // turn comes back to red for the next r.
            h.random = Host.dice(r, 1, 1);
            seed(0, 101 - r);
            tap(0);
            turn(1);
            on(0, 101 - r);
            tap(1);
            tap(2);
        }
    }

    @Test
    public void exactRollToHundredWins() throws Exception {
        h.random = Host.dice(2);
        seed(0, 98);
        tap(0);
        reach(0, 100);
        // 3 is Home3's player count that Wonz uses for Play Again; "C" is redName.
        assertEquals(3, Result.players);
        assertEquals("C", Wonz.zidan);
        assertEquals(Wonz.class.getName(), Host.started(h).getComponent().getClassName());
    }
}

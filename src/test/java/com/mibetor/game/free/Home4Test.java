/*
 * Robolectric tests for Home4's four-player board, driven through each player's dice. The @Before
 * method gives each player a dice colour set, a name and a setup screen's static piece before
 * Home4 is built. Home4 keeps each position as a single square number in h.square, so seed needs
 * no row and step split. The checks cover dice faces, the panel backgrounds that mark the turn,
 * the ladder and snake markers, refused overshoots and the win.
 */
package com.mibetor.game.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Home4's board rules, rolled through its own four dice on the narrow layout.
 */
@RunWith(RobolectricTestRunner.class)
public class Home4Test {

    static final int[] DICE = {R.id.imageView101, R.id.dicc, R.id.imageView115, R.id.imageView117};
    static final int[] TOKENS = {R.id.imageView102, R.id.pinkk, R.id.imageView116, R.id.imageView118};
    Home4 h;

    @Before
    public void start() {
        Host.sounds();
        // As Infofour..Infofour4 leave them: sets blue, green, yellow, red; names; pieces.
        Home4.player1DiceSet = 1; Home4.player2DiceSet = 2;
        Home4.player3DiceSet = 3; Home4.player4DiceSet = 0;
        Home4.player1Name = "A"; Home4.player2Name = "B";
        Home4.player3Name = "C"; Home4.player4Name = "D";
        Infofour2.bmp = Infofour3.bmp = Infofour4.bmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Result.players = 0;
        Wonz.zidan = null;
        h = Robolectric.buildActivity(Home4.class, new Intent().putExtra("picture", Host.png())).setup().get();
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
        for (int i = 0; i < 4; i++) {
            assertEquals("dice " + i, i == p, view(DICE[i]).isEnabled());
        }
    }

    void on(int p, int n) {
        assertEquals(Host.at(n)[0], view(TOKENS[p]).getX(), 0);
        assertEquals(Host.at(n)[1], view(TOKENS[p]).getY(), 0);
    }

    /** Starts player p on square n, token placed to match. */
    void seed(int p, int n) {
        h.square[p] = n;
        view(TOKENS[p]).setX(Host.at(n)[0]);
        view(TOKENS[p]).setY(Host.at(n)[1]);
    }

    static int face(View v) {
        // Reads the drawable resource the dice shows, which tells both the face and the colour
        // set.
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sixEntersAndRollsAgainThenWalkAndTurnsGoRound() {
        // 6 enters player 1 and keeps the turn, 2 walks from 1 to 3, and the 1 then serves all
        // three remaining taps in the loop.
        h.random = Host.dice(6, 2, 1);
        tap(0);
        on(0, 1);
        turn(0);
        assertEquals(R.drawable.diceblueesix, face(view(DICE[0])));
        // slefty on linearLayout3 marks player 1's turn; after the walk, srighty on linearLayout4
        // marks player 2's.
        assertEquals(R.drawable.slefty, shadowOf(h.findViewById(R.id.linearLayout3).getBackground()).getCreatedFromResId());
        tap(0);
        assertEquals(R.drawable.diceblueetwo, face(view(DICE[0])));
        // -1 matches no index, so this asserts that every dice is off during the walk.
        turn(-1);
        // The walk moves one square at a time: 750 ms reaches square 2 and 500 ms more reaches 3.
        Host.idle(750);
        on(0, 2);
        Host.idle(500);
        on(0, 3);
        turn(1);
        assertEquals(R.drawable.srighty, shadowOf(h.findViewById(R.id.linearLayout4).getBackground()).getCreatedFromResId());
        // Faces of one before entering pass the turn 2 -> 3 -> 4 -> 1, each in its own set.
        int[] ones = {0, R.drawable.dicegreenone, R.drawable.diceyellowone, R.drawable.diceone};
        for (int p = 1; p < 4; p++) {
            tap(p);
            assertEquals(ones[p], face(view(DICE[p])));
            // (p + 1) % 4 wraps player 4's turn back to player 1 at index 0.
            turn((p + 1) % 4);
        }
    }

    @Test
    public void ladderAndSnakeOnlyWhereTheRollStops() {
        seed(0, 10);
        seed(1, 22);
        h.random = Host.dice(2, 4);
        tap(0);
        Host.idle(1300);
        on(0, 33);
        // ladish shows after a ladder jump; after the snake, snakyh shows and ladish is hidden
        // again.
        assertEquals(View.VISIBLE, view(R.id.ladish).getVisibility());
        turn(1);
        // 22 + 4 passes the ladder at 23 and stops on the snake at 26.
        tap(1);
        Host.idle(2350);
        on(1, 6);
        assertEquals(View.VISIBLE, view(R.id.snakyh).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.ladish).getVisibility());
        turn(2);
    }

    @Test
    public void overshootRefusedAndHundredWins() {
        seed(0, 97);
        seed(1, 99);
        h.random = Host.dice(6, 1);
        // 97 + 6 = 103 is refused: no move, no Wonz, and the turn passes to player 2.
        tap(0);
        on(0, 97);
        turn(1);
        assertNull(Host.started(h));
        // 99 + 1 = 100 wins, with Result.players set to 4 and zidan set to "B", player 2's name.
        tap(1);
        Host.idle(800);
        on(1, 100);
        assertEquals(Wonz.class.getName(), Host.started(h).getComponent().getClassName());
        assertEquals(4, Result.players);
        assertEquals("B", Wonz.zidan);
    }
}

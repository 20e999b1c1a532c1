/*
 * Robolectric tests for Home, one player against the computer. start sets the statics Info would
 * leave and builds a new Home, so a test can call it twice to play two separate games. Only the
 * player's dice takes taps; the computer's dice is disabled and rolls by itself after a pause.
 * h.square holds the player's square at index 0 and the computer's at index 1.
 */
package com.mibetor.game.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Home (versus the computer): the player taps its dice, the computer rolls by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    Home h;

    @Before
    public void sounds() {
        Host.sounds();
    }

    /** Starts Home as Info's Play leaves it: blue set, name, boy, blue piece. */
    void start() {
        // seemab 1 selects the blue dice set, seen in the diceblueeone face after a roll.
        Home.seemab = 1;
        Home.playerName = "Ann";
        Home.avatar = 0;
        Result.players = 0;
        Wonz.zidan = null;
        h = Robolectric.buildActivity(Home.class, new Intent().putExtra("picture", Host.png())).setup().get();
    }

    View view(int id) {
        return h.findViewById(id);
    }

    static int res(View v) {
        // Dice are ImageViews and are read by their drawable; the turn panels are read by their
        // background.
        return shadowOf(v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground())
                .getCreatedFromResId();
    }

    View token(int p) {
        return view(p == 0 ? R.id.imageView102 : R.id.pinkk);
    }

    /** Side p (0 player, 1 computer) stands on square n. */
    void on(int p, int n) {
        assertEquals(Host.at(n)[0], token(p).getX(), 0);
        assertEquals(Host.at(n)[1], token(p).getY(), 0);
    }

    /** Starts side p on square n, token placed to match. */
    void seed(int p, int n) {
        h.square[p] = n;
        token(p).setX(Host.at(n)[0]);
        token(p).setY(Host.at(n)[1]);
    }

    void tap() {
        shadowOf(view(R.id.imageView101)).checkedPerformClick();
    }

    @Test
    public void playerRollHandsTurnToComputerWhichRollsAndHandsBack() {
        start();
        View dicc = view(R.id.dicc);
        // The computer's dice takes no taps.
        assertFalse(dicc.isEnabled());
        // performClick returns false only when no click listener ran, so the computer's dice has
        // none.
        assertFalse(dicc.performClick());
        seed(0, 1);
        seed(1, 3);
        // A 1 moves the player from 1 to 2, then a 2 moves the computer from 3 to 5.
        h.random = Host.dice(1, 2);
        tap();
        assertEquals(R.drawable.diceblueeone, res(view(R.id.imageView101)));
        assertFalse(view(R.id.imageView101).isEnabled());
        Host.idle(700);
        on(0, 2);
        // The computer's turn is marked, but it rolls only after its pause.
        assertEquals(R.drawable.srighty, res(view(R.id.linearLayout4)));
        // dicesix is the computer's face before its roll; it changes to two only after 1100 ms
        // more.
        assertEquals(R.drawable.dicesix, res(dicc));
        Host.idle(1100);
        assertEquals(R.drawable.dicetwo, res(dicc));
        on(1, 3);
        assertFalse(view(R.id.imageView101).isEnabled());
        // 1400 ms lets the computer walk two squares; after that the player's dice is enabled and
        // slefty marks the player's panel.
        Host.idle(1400);
        on(1, 5);
        assertTrue(view(R.id.imageView101).isEnabled());
        assertFalse(dicc.isEnabled());
        assertEquals(R.drawable.slefty, res(view(R.id.linearLayout3)));
    }

    @Test
    public void winByEitherSide() {
        start();
        seed(0, 99);
        h.random = Host.dice(1);
        tap();
        Host.idle(800);
        on(0, 100);
        assertEquals(Wonz.class.getName(), Host.started(h).getComponent().getClassName());
        assertEquals(1, Result.players);
        assertEquals("Ann", Wonz.zidan);

        // The player, not yet entered, passes with a two; the computer wins with a one.
        start();
        seed(1, 99);
        // The player, still off the board, does not move on a 2; the 1 then takes the computer
        // from 99 to 100.
        h.random = Host.dice(2, 1);
        tap();
        Host.idle(1900);
        on(1, 100);
        assertEquals(Wonz.class.getName(), Host.started(h).getComponent().getClassName());
        assertEquals(1, Result.players);
        // When the computer wins, Wonz is labelled "Computer" and the count of 1 is still
        // recorded.
        assertEquals("Computer", Wonz.zidan);
    }
}

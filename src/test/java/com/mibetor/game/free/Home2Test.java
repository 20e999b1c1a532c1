/*
 * Robolectric tests that drive Home2 through taps on its two dice and check token positions, which
 * dice is enabled, the hand-off to Wonz, and the options menu. The @Before method resets the
 * static names, Result.players and Wonz.zidan before building the activity with a PNG "picture"
 * extra, so one test's values never reach another. Rolls come from Host.dice assigned to h.random,
 * and Host.idle lets the stepped walk run for the given milliseconds. seed writes Home2's position
 * fields directly and moves the token by hand, which skips entry.
 */
package com.mibetor.game.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/**
 * Home2's board rules, menu and Back, rolled through its own two dice on the
 * narrow layout.
 */
@RunWith(RobolectricTestRunner.class)
public class Home2Test {

    /**
     * Indexed by player 1 or 2; slot 0 is unused so that p maps straight to its view.
     */
    static final int[] DICE = {0, R.id.imageView101, R.id.dicc};
    static final int[] TOKENS = {0, R.id.imageView102, R.id.pinkk};
    Home2 h;

    @Before
    public void start() {
        Host.sounds();
        // As Infotwo and Infotwoo leave them.
        Home2.player1Name = "Ann";
        Home2.player2Name = "Bob";
        Result.players = 0;
        Wonz.zidan = null;
        h = Robolectric.buildActivity(Home2.class, new Intent().putExtra("picture", Host.png())).setup().get();
    }

    View view(int id) {
        return h.findViewById(id);
    }

    /** Taps player p's dice; fails if it is off. */
    void tap(int p) {
        // checkedPerformClick throws if the view is disabled, so a tap on the dice of a player
        // whose turn it is not fails the test.
        shadowOf(view(DICE[p])).checkedPerformClick();
    }

    /** Only player p's dice is on (0: neither). */
    void turn(int p) {
        assertEquals("dice 1", p == 1, view(DICE[1]).isEnabled());
        assertEquals("dice 2", p == 2, view(DICE[2]).isEnabled());
    }

    void on(int p, int n) {
        // A delta of 0 means the token must sit exactly on Host.at(n), not just near it.
        assertEquals("x of " + n, Host.at(n)[0], view(TOKENS[p]).getX(), 0);
        assertEquals("y of " + n, Host.at(n)[1], view(TOKENS[p]).getY(), 0);
    }

    /** Starts entered player p on square n (row n/10, n%10 squares into it; row 0 counts from 1). */
    void seed(int p, int n) {
        view(R.id.imageView91).performClick(); // the board's own geometry capture
        // Square 7 gives segment 0 and phase 6; square 10 gives segment 1 and phase 0; square 33
        // gives segment 3 and phase 3.
        int segment = n < 10 ? 0 : n / 10, phase = n < 10 ? n - 1 : n % 10;
        if (p == 1) {
            h.player1Segment = segment;
            h.player1Phase = phase;
            // Set together with the position so that Home2 treats the player as already on the
            // board and a roll walks instead of waiting for a six.
            h.player1Finished = 1;
            h.player1Count = 2;
        } else {
            h.player2Segment = segment;
            h.player2Phase = phase;
            h.player2Finished = 1;
            h.player2Count = 2;
        }
        view(TOKENS[p]).setX(Host.at(n)[0]);
        view(TOKENS[p]).setY(Host.at(n)[1]);
    }

    @Test
    public void firstSixEntersAndEverySixRollsAgain() {
        // Rolls in order: 1 for player 2, then 6 and 6 for player 1.
        h.random = Host.dice(1, 6, 6);
        // Player 2's 1 comes while off the board, so the turn passes to player 1 with no move.
        tap(2);
        turn(1);
        tap(1);
        // The first six puts player 1 straight onto square 1 with no walk and keeps the turn.
        on(1, 1);
        turn(1);
        tap(1);
        // While the second six walks, neither dice takes a tap.
        turn(0);
        Host.idle(650);
        on(1, 2);
        // After 650 ms the token is on 2; 2850 ms more completes 1 + 6 = 7, and the six gives
        // player 1 another turn.
        Host.idle(2850);
        on(1, 7);
        turn(1);
    }

    @Test
    public void laddersAndSnakesActOnlyWhereARollStops() {
        seed(1, 10);
        seed(2, 22);
        // Rolls: 2 for player 1 from 10, 4 for player 2 from 22, and 1 for the first case in the
        // loop.
        h.random = Host.dice(2, 4, 1);
        tap(1);
        Host.idle(1300);
        // 10 + 2 = 12 is a ladder foot that climbs to 33.
        on(1, 33);
        turn(2);
        // 22 + 4 passes the ladder at 23 and stops on the snake at 26.
        tap(2);
        Host.idle(3100);
        on(2, 6);
        turn(1);
        // Rolls of one onto each other foot and head, the players taking turns.
        int[][] jumps = {{22, 79}, {64, 95}, {67, 34}, {88, 71}, {97, 24}};
        for (int i = 0; i < jumps.length; i++) {
            // Players alternate 1, 2, 1, 2, 1, and each move must pass the turn to the other
            // player.
            int p = i % 2 + 1;
            seed(p, jumps[i][0]);
            tap(p);
            Host.idle(900);
            on(p, jumps[i][1]);
            turn(3 - p);
        }
    }

    @Test
    public void topRowRefusesARollPastHundred() {
        // Roll k from square 101 - k, for each player: no move, the turn passes.
        h.random = Host.dice(6, 5, 4, 3, 2, 6, 5, 4, 3, 2);
        for (int i = 0; i < 10; i++) {
            // i runs from 0 to 9: squares 95 to 99 for both players, paired with rolls 6 down to
            // 2, so each roll overshoots by one, e.g. 95 + 6 = 101.
            int p = i % 2 + 1, n = 95 + i % 5;
            seed(p, n);
            tap(p);
            // No idle is needed, because a refused roll moves nothing and passes the turn at once.
            on(p, n);
            turn(3 - p);
        }
    }

    @Test
    public void exactRollToHundredWins() {
        seed(1, 98);
        seed(2, 98);
        // This one scripted 2 must serve both taps, since both players reach 100 from 98.
        h.random = Host.dice(2);
        tap(1);
        Host.idle(1200);
        on(1, 100);
        assertEquals(Wonz.class.getName(), Host.started(h).getComponent().getClassName());
        assertEquals(2, Result.players);
        assertEquals("Ann", Wonz.zidan);
        // Cleared so that the next assert proves player 2's win writes the count again.
        Result.players = 0;
        // Player 2's dice still takes a tap after player 1's win, so the board keeps running while
        // Wonz is started.
        tap(2);
        Host.idle(1350);
        on(2, 100);
        assertEquals(Wonz.class.getName(), Host.started(h).getComponent().getClassName());
        assertEquals(2, Result.players);
        assertEquals("Bob", Wonz.zidan);
    }

    @Test
    public void settingsTogglesMusicAndBackOpensMainMenu() {
        RoboMenu menu = new RoboMenu(RuntimeEnvironment.getApplication());
        h.onCreateOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.action_settings);
        // soni is the icon while the music plays and souyy while it is stopped; each selection
        // toggles both.
        assertEquals(R.drawable.soni, shadowOf(item.getIcon()).getCreatedFromResId());
        assertEquals(State.STARTED, shadowOf(h.backgroundMusic).getState());
        h.onOptionsItemSelected(item);
        assertEquals(State.STOPPED, shadowOf(h.backgroundMusic).getState());
        assertEquals(R.drawable.souyy, shadowOf(item.getIcon()).getCreatedFromResId());
        h.onOptionsItemSelected(item);
        assertEquals(State.STARTED, shadowOf(h.backgroundMusic).getState());
        assertEquals(R.drawable.soni, shadowOf(item.getIcon()).getCreatedFromResId());
        // Back stops the music as well as opening the main menu.
        h.onBackPressed();
        assertEquals(State.STOPPED, shadowOf(h.backgroundMusic).getState());
        assertEquals(vscomputer.class.getName(), Host.started(h).getComponent().getClassName());
    }
}

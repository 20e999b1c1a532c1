/*
 * Checks that menu and win-screen buttons start the right activity, reading each started Intent
 * once, in click order. A click that starts nothing makes assertOpens fail with a
 * NullPointerException.
 */
package com.mibetor.game.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main menu and the win screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static void assertOpens(Class<?> screen, Activity from) {
        Intent next = Host.started(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void menuOpensEachModeAndBackOpensMarket() {
        vscomputer menu = Robolectric.setupActivity(vscomputer.class);
        int[] buttons = {R.id.computer, R.id.twoplayers, R.id.threeplayers, R.id.fourplayers};
        Class<?>[] modes = {Info.class, Infotwo.class, Infothree.class, Infofour.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click's Intent is popped before the next click, so a wrong target shows up at
            // its own index.
            menu.findViewById(buttons[i]).performClick();
            assertOpens(modes[i], menu);
        }
        menu.onBackPressed();
        assertOpens(MarketActivity.class, menu);
    }

    @Test
    public void wonzShowsWinnerAndPlaysTheSameModeAgain() {
        // Set before setup, because the created screen must already show this name.
        Wonz.zidan = "Ann";
        Wonz wonz = Robolectric.setupActivity(Wonz.class);
        assertEquals("Ann", ((TextView) wonz.findViewById(R.id.winner)).getText().toString());
        Class<?>[] modes = {Info.class, Infotwo.class, Infothree.class, Infofour.class};
        for (int players = 1; players <= 4; players++) {
            // playagain reads Result.players at click time, so one Wonz instance serves all four
            // player counts.
            Result.players = players;
            wonz.findViewById(R.id.playagain).performClick();
            assertOpens(modes[players - 1], wonz);
        }
        wonz.onBackPressed();
        assertOpens(vscomputer.class, wonz);
        assertTrue(wonz.isFinishing());
    }
}

/*
 * Builds each of the four boards at 360dp and xhdpi, forces a six, clicks the dice and checks that
 * player 1's token lands exactly on square 1. The square spacing is checked first to pin the wide
 * layout.
 */
package com.mibetor.game.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On a screen 720 px wide each board takes its activity_homeN layout, and a first six still puts
 * player 1's token on square 1 there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WideBoardsTest {

    @Test
    public void firstSixEntersOnEveryWideBoard() throws Exception {
        Host.sounds();
        Home.playerName = Home2.player1Name = Home2.player2Name = "A";
        Home3.blueName = Home3.pinkName = Home3.redName = "A";
        for (Class<? extends Activity> board : new Class[]{Home.class, Home2.class, Home3.class, Home4.class}) {
            Activity h = Robolectric.buildActivity(board, new Intent().putExtra("picture", Host.png())).setup().get();
            // The random field is set by reflection without setAccessible, so it must be
            // non-private and non-final.
            board.getDeclaredField("random").set(h, Host.dice(6));
            View square1 = h.findViewById(R.id.imageView91);
            View token = h.findViewById(R.id.imageView102);
            // Square 2 lies 68 px right of square 1 here, whereas the narrow boards in Host.at
            // step 30 px.
            assertEquals(board.getSimpleName(), 68, h.findViewById(R.id.imageView92).getX() - square1.getX(), 0);
            // checkedPerformClick fails if the dice view is not shown or not enabled.
            shadowOf((View) h.findViewById(R.id.imageView101)).checkedPerformClick();
            assertEquals(board.getSimpleName(), square1.getX(), token.getX(), 0);
            assertEquals(board.getSimpleName(), square1.getY(), token.getY(), 0);
        }
    }
}

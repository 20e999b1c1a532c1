/*
 * Tests MarketActivity on a fresh instance per test. Store buttons and a1 open a support
 * AlertDialog whose positive button must start an ACTION_VIEW Intent, and back opens a custom exit
 * dialog. Started Intents are popped one at a time, so each check sees only what the last click
 * launched.
 */
package com.mibetor.game.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/** The more-apps screen: its confirmation dialogs and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {

    private MarketActivity market;

    @Before
    public void setUp() {
        market = Robolectric.setupActivity(MarketActivity.class);
    }

    /** Clicks a button of the latest (support) dialog and returns what it started. */
    private Intent click(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return Host.started(market);
    }

    @Test
    public void proceedOpensTheLinkAndCancelOnlyCloses() {
        market.a1(null);
        // Cancel starts nothing. a1 is then called again because the first dialog has been
        // dismissed and the helper needs a showing one.
        assertNull(click(DialogInterface.BUTTON_NEGATIVE));
        market.a1(null);
        Intent link = click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(market.getString(R.string.Ultra_Fast_Battery), link.getDataString());
    }

    @Test
    public void everyLayoutButtonLinksToItsOwnStorePage() {
        // Only the first child of the layout root is scanned, so store buttons must sit directly
        // in it; buttons nested deeper are skipped.
        ViewGroup list = (ViewGroup) ((ViewGroup) market.findViewById(android.R.id.content)).getChildAt(0);
        list = (ViewGroup) list.getChildAt(0);
        Set<String> links = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof Button && child.hasOnClickListeners()) {
                child.performClick();
                String link = click(DialogInterface.BUTTON_POSITIVE).getDataString();
                assertTrue(link, link.startsWith("market://"));
                links.add(link);
            }
        }
        // The Set keeps only distinct links, so two buttons sharing a URL would bring the count
        // under 21.
        assertEquals(21, links.size());
    }

    @Test
    public void backOpensExitDialogWhosePlayAndRateButtonsWork() {
        market.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The exit dialog has its own layout, so its buttons are found by id. Play opens the menu
        // and leaves this activity running.
        dialog.findViewById(R.id.dialog_negative_btn).performClick();
        assertEquals(vscomputer.class.getName(), Host.started(market).getComponent().getClassName());
        assertFalse(market.isFinishing());
        // Rate must open the store page, close the dialog and finish the activity, with no looper
        // idle before these checks.
        dialog.findViewById(R.id.dialog_neutral_btn).performClick();
        Intent rate = Host.started(market);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(market.getString(R.string.Ludo_snake_game), rate.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(market.isFinishing());
    }

    @Test
    public void exitButtonLeavesTheApp() {
        market.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        assertTrue(market.isFinishing());
    }
}

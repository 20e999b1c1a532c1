/*
 * The start test only prints and asserts nothing. It prints the menu's title, then each non-empty
 * visible text found depth-first in the window's view tree.
 */
package com.mibetor.game.free;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: launches the launcher activity, vscomputer, in Robolectric and prints the
 * texts and buttons its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        vscomputer menu = Robolectric.setupActivity(vscomputer.class);
        System.out.println("Screen: " + menu.getTitle());
        print(menu.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Any clickable TextView, including a Button, gets the [button] mark.
            System.out.println((view.isClickable() ? "[button] " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

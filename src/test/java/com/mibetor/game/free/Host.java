/*
 * Shared static helpers for the Robolectric tests. They supply media info so sounds can load, a
 * wait that drains the main looper while board threads sleep, and readers for the last started
 * Intent and toast. They also build the "picture" PNG, scripted dice and square positions.
 */
package com.mibetor.game.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Random;

/**
 * The host's part for the tests: media info for MediaPlayer.create, and waiting on the boards'
 * worker threads.
 */
final class Host {

    private Host() {
    }

    /** Lets MediaPlayer.create return a player for every raw sound. */
    static void sounds() {
        // Every data source gets a 100 ms duration and no preparation delay, so create() succeeds
        // for any sound.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Waits while the walk threads sleep, running what they post to the main looper. */
    static void idle(long millis) {
        // The do-while always runs at least one 20 ms sleep and looper drain, even for millis of
        // zero or less; an interrupt fails the test.
        long end = System.currentTimeMillis() + millis;
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }

    /** The next activity that the given one started, or null. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A small PNG, as the setup screens put under "picture". */
    static byte[] png() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    /** A Random whose nextInt(6) gives the faces in turn (1 to 6), the last one from then on. */
    static Random dice(final int... faces) {
        return new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                // The bound is ignored. dice(6, 2) gives 5, then 1, then 1 on every later call,
                // because the index stops at the last face.
                return faces[Math.min(next++, faces.length - 1)] - 1;
            }
        };
    }

    /** Square n's X and Y on the narrow boards: 30 px squares, square 1 at 0,270, rows alternating direction. */
    static float[] at(int n) {
        // Rows of ten run left to right on even rows and right to left on odd ones: square 15 is
        // row 1, column 9 - 4 = 5, which gives 150, 240.
        int r = (n - 1) / 10, c = r % 2 == 0 ? (n - 1) % 10 : 9 - (n - 1) % 10;
        return new float[]{30f * c, 270f - 30 * r};
    }
}

/*
 * Walks the setup screens as a user would: it taps the colour radios, avatar images, name fields
 * and the Play image, then builds each next screen from the Intent the previous one started, so
 * its extras arrive unchanged. Colour choices live in static taken flags on the later screens'
 * classes, and dice, avatar and names live in statics on the board classes. reset() therefore
 * clears them before every test, and setupRules reads them back by reflection. Tokens are checked
 * by the centre pixel of the piece bitmap passed along as "picture".
 */
package com.mibetor.game.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The setup screens, from each mode's first up to its board, driven through their own views.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {

    /**
     * RADIOS, CHOICES and PIECES share one index: 0 blue, 1 red, 2 green, 3 yellow. The toast
     * texts keep the app's own capitals.
     */
    static final int[] RADIOS = {R.id.radioButton, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4};
    static final String[] CHOICES = {"choice: Blue", "choice: RED", "choice: GREEN", "choice: YELLOW"};
    static final int[] PIECES = {R.drawable.gotblu, R.drawable.gotred, R.drawable.gotgreen, R.drawable.gotyellow};
    /**
     * TAKEN3 is the refusal toast on the three-player screens and TAKEN4 on the four-player ones;
     * the two-player screen has its own text, checked in twoPlayers.
     */
    static final String TAKEN3 = "Please Change Colour,already Selected";
    static final String TAKEN4 = "Please Change Colour";

    @Before
    public void reset() {
        Host.sounds();
        // These statics outlive a test, so without the reset a colour taken in one test would be
        // refused in the next. Home.playerName starts null so that versusComputer can prove the
        // screen wrote it.
        Infotwoo.blueTaken = Infotwoo.redTaken = Infotwoo.greenTaken = Infotwoo.yellowTaken = 0;
        Infothree2.blueTaken = Infothree2.redTaken = Infothree2.greenTaken = Infothree2.yellowTaken = 0;
        Infothree3.blueTaken = Infothree3.redTaken = Infothree3.greenTaken = Infothree3.yellowTaken = 0;
        Infofour2.blueTaken = Infofour2.redTaken = Infofour2.greenTaken = Infofour2.yellowTaken = 0;
        Infofour3.blueTaken = Infofour3.redTaken = Infofour3.greenTaken = Infofour3.yellowTaken = 0;
        Infofour4.blueTaken = Infofour4.redTaken = Infofour4.greenTaken = Infofour4.yellowTaken = 0;
        Infotwoo.bmp = Infothree2.bmp = Infothree3.bmp = null;
        Infofour2.bmp = Infofour3.bmp = Infofour4.bmp = null;
        Home.playerName = null;
    }

    @Test
    public void threePlayers() {
        vscomputer menu = Robolectric.setupActivity(vscomputer.class);
        menu.findViewById(R.id.threeplayers).performClick();
        Infothree one = next(menu, Infothree.class);
        pick(one, R.id.radioButton3, "choice: GREEN");
        // grlz picks the girl for player 1, and she shows up on the board in imageViewboy.
        one.findViewById(R.id.grlz).performClick();
        play(one, R.id.editText5, "Ann");
        Infothree2 two = next(one, Infothree2.class);
        pick(two, R.id.radioButton, "choice: Blue");
        // Player 1's green is refused; Play still opens blue's Intent (pink token below).
        pick(two, R.id.radioButton3, TAKEN3);
        two.findViewById(R.id.imageView108).performClick();
        play(two, R.id.editText6, "Ben");
        Infothree3 three = next(two, Infothree3.class);
        pick(three, R.id.radioButton, TAKEN3);
        pick(three, R.id.radioButton3, TAKEN3);
        pick(three, R.id.radioButton4, "choice: YELLOW");
        play(three, R.id.editText7, "Cy");
        Home3 board = next(three, Home3.class);
        assertLabels(board, new int[]{R.id.textView4, R.id.textView5, R.id.textView6}, "Ann", "Ben", "Cy");
        assertPieces(board, new int[]{R.id.imageView102, R.id.pinkk, R.id.imageView116},
                R.drawable.gotgreen, R.drawable.gotblu, R.drawable.gotyellow);
        // Each seat's dice image is the six of its colour.
        assertEquals(R.drawable.dicegreensix, res(board, R.id.imageView101));
        assertEquals(R.drawable.diceblueesix, res(board, R.id.dicc));
        assertEquals(R.drawable.diceyellowsix, res(board, R.id.imageView115));
        // Avatar views follow seat order, not their ids: Ann's girl is in imageViewboy, and Ben's
        // boy, from imageView108, is in imageViewgrl.
        assertEquals(R.drawable.agirl, res(board, R.id.imageViewboy));
        assertEquals(R.drawable.aboy, res(board, R.id.imageViewgrl));
    }

    @Test
    public void twoPlayers() {
        Infotwo one = Robolectric.setupActivity(Infotwo.class);
        pick(one, R.id.radioButton4, "choice: YELLOW");
        play(one, R.id.editText3, "Al");
        Infotwoo two = next(one, Infotwoo.class);
        // The two-player refusal text differs from TAKEN3 and TAKEN4. No colour was accepted
        // before, so Play starts nothing, unlike threePlayers, where a refused pick keeps the
        // earlier colour.
        pick(two, R.id.radioButton4, "Yellow Color Already Selected Please CHange Colour");
        play(two, R.id.editText4, "Bo");
        assertNull(Host.started(two));
        pick(two, R.id.radioButton2, "choice: RED");
        play(two, R.id.editText4, "Bo");
        Home2 board = next(two, Home2.class);
        assertLabels(board, new int[]{R.id.textView2, R.id.textView3}, "Al", "Bo");
        assertPieces(board, new int[]{R.id.imageView102, R.id.pinkk}, R.drawable.gotyellow, R.drawable.gotred);
    }

    @Test
    public void fourPlayers() {
        Infofour one = Robolectric.setupActivity(Infofour.class);
        pick(one, R.id.radioButton, "choice: Blue");
        play(one, R.id.editText8, "P1");
        Infofour2 two = next(one, Infofour2.class);
        // Each later screen refuses every colour taken before it: P2 loses blue, P3 loses blue and
        // red, and P4 is left only yellow.
        pick(two, R.id.radioButton, TAKEN4);
        pick(two, R.id.radioButton2, "choice: RED");
        play(two, R.id.editText2, "P2");
        Infofour3 three = next(two, Infofour3.class);
        pick(three, R.id.radioButton, TAKEN4);
        pick(three, R.id.radioButton2, TAKEN4);
        pick(three, R.id.radioButton3, "choice: GREEN");
        play(three, R.id.editText10, "P3");
        Infofour4 four = next(three, Infofour4.class);
        pick(four, R.id.radioButton, TAKEN4);
        pick(four, R.id.radioButton2, TAKEN4);
        pick(four, R.id.radioButton3, TAKEN4);
        pick(four, R.id.radioButton4, "choice: YELLOW");
        play(four, R.id.editText11, "P4");
        Home4 board = next(four, Home4.class);
        assertLabels(board, new int[]{R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView7},
                "P1", "P2", "P3", "P4");
        assertPieces(board, new int[]{R.id.imageView102, R.id.pinkk, R.id.imageView116, R.id.imageView118},
                R.drawable.gotblu, R.drawable.gotred, R.drawable.gotgreen, R.drawable.gotyellow);
    }

    @Test
    public void versusComputer() {
        vscomputer menu = Robolectric.setupActivity(vscomputer.class);
        menu.findViewById(R.id.computer).performClick();
        Info info = next(menu, Info.class);
        info.findViewById(R.id.grlz).performClick();
        pick(info, R.id.radioButton4, "choice: YELLOW");
        // An empty name is accepted; it reaches Home.playerName as "" rather than the null that
        // reset() left.
        play(info, R.id.editText, "");
        Home board = next(info, Home.class);
        assertEquals("", Home.playerName);
        assertEquals(R.drawable.diceyellowsix, res(board, R.id.imageView101));
        // The girl chosen first shows in imageViewboy, as in threePlayers.
        assertEquals(R.drawable.agirl, res(board, R.id.imageViewboy));
        assertLabels(board, new int[]{R.id.textView2}, "");
        assertPieces(board, new int[]{R.id.imageView102}, R.drawable.gotyellow);
    }

    /**
     * Eight of the setup screens, later ones first since each marks its colour taken for the
     * screens after it: screen, the board class holding its statics, dice field, avatar field, the
     * boy's value there (the girl's is the other one), and the screen that Play opens.
     */
    static final Object[][] SCREENS = {
            {Info.class, Home.class, "seemab", "avatar", 0, Home.class},
            {Infotwoo.class, Home2.class, "player2DiceSet", "player2Avatar", 0, Home2.class},
            {Infotwo.class, Home2.class, "player1DiceSet", "player1Avatar", 0, Infotwoo.class},
            {Infothree3.class, Home3.class, "redDiceSet", "redAvatar", 0, Home3.class},
            {Infofour4.class, Home4.class, "player4DiceSet", "player4Avatar", 1, Home4.class},
            {Infofour3.class, Home4.class, "player3DiceSet", "player3Avatar", 0, Infofour4.class},
            {Infofour2.class, Home4.class, "player2DiceSet", "player2Avatar", 1, Infofour3.class},
            {Infofour.class, Home4.class, "player1DiceSet", "player1Avatar", 0, Infofour2.class}};

    @Test
    @SuppressWarnings("unchecked")
    public void setupRules() throws Exception {
        for (Object[] s : SCREENS) {
            // Each screen is built directly with a PNG "picture" extra, as if the previous screen
            // had sent it, and Play before any colour must start nothing.
            Activity a = Robolectric.buildActivity((Class<Activity>) s[0],
                    new Intent().putExtra("picture", Host.png())).setup().get();
            a.findViewById(R.id.imageView114).performClick();
            assertNull(s[0] + " opened with no colour", Host.started(a));
            Class<?> board = (Class<?>) s[1];
            // Home stores colours as blue 1, red 4, green 2, yellow 3; the other boards store blue
            // 1, red 0, green 2, yellow 3. getInt(null) needs a static int field.
            int[] codes = board == Home.class ? new int[]{1, 4, 2, 3} : new int[]{1, 0, 2, 3};
            for (int c = 0; c < 4; c++) {
                // All four picks must succeed on one screen, so the screen must accept a change of
                // its own choice. Each Play pops one Intent, whose piece is compared by centre
                // pixel.
                pick(a, RADIOS[c], CHOICES[c]);
                assertEquals(s[0] + " " + CHOICES[c], codes[c], board.getDeclaredField((String) s[2]).getInt(null));
                a.findViewById(R.id.imageView114).performClick();
                byte[] piece = opened(a, (Class<?>) s[5]).getByteArrayExtra("picture");
                assertEquals(s[0] + " " + CHOICES[c], colour(a, PIECES[c]),
                        centre(BitmapFactory.decodeByteArray(piece, 0, piece.length)));
            }
            Field avatar = board.getDeclaredField((String) s[3]);
            a.findViewById(R.id.imageView108).performClick();
            // The girl's value is 1 minus the boy's: Infofour4 stores 1 for boy and 0 for girl,
            // while Info stores 0 and 1.
            assertEquals(s[0] + " boy", s[4], avatar.getInt(null));
            a.findViewById(R.id.grlz).performClick();
            assertEquals(s[0] + " girl", 1 - (Integer) s[4], avatar.getInt(null));
            // Back from any setup screen returns to the menu.
            a.onBackPressed();
            assertEquals(vscomputer.class.getName(), Host.started(a).getComponent().getClassName());
        }
    }

    /** The Intent that the activity started last, which must open the given screen. */
    private static Intent opened(Activity from, Class<?> screen) {
        // Pops the next started Intent; a screen that started nothing fails here with a
        // NullPointerException.
        Intent i = Host.started(from);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Builds the next screen from the Intent that the activity started, as the app joins them. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // setup() runs create, start and resume with that Intent, so the screen sees the extras
        // the previous one put.
        return Robolectric.buildActivity(screen, opened(from, screen)).setup().get();
    }

    private static void pick(Activity a, int radio, String toast) {
        // Clearing toasts first makes a click that shows no toast read as null, not as the
        // previous pick's text.
        ShadowToast.reset();
        a.findViewById(radio).performClick();
        assertEquals(toast, Host.toast());
    }

    private static void play(Activity a, int edit, String name) {
        ((EditText) a.findViewById(edit)).setText(name);
        a.findViewById(R.id.imageView114).performClick();
    }

    private static int res(Activity a, int id) {
        // Reads the resource id that the ImageView's drawable was created from, so it only fits
        // views set from a drawable resource.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void assertLabels(Activity a, int[] ids, String... names) {
        for (int p = 0; p < ids.length; p++) {
            assertEquals(names[p], ((TextView) a.findViewById(ids[p])).getText().toString());
        }
    }

    /** Each token shows the piece of the given drawable (compared by its centre pixel). */
    private static void assertPieces(Activity a, int[] ids, int... pieces) {
        for (int p = 0; p < ids.length; p++) {
            // Tokens must hold a BitmapDrawable; the cast fails for any other drawable.
            Bitmap shown = ((BitmapDrawable) ((ImageView) a.findViewById(ids[p])).getDrawable()).getBitmap();
            assertNotNull(shown);
            // Only the centre pixel is compared, so pieces of one colour that differ elsewhere
            // still match.
            assertEquals(colour(a, pieces[p]), centre(shown));
        }
    }

    private static int colour(Activity a, int piece) {
        return centre(BitmapFactory.decodeResource(a.getResources(), piece));
    }

    private static int centre(Bitmap b) {
        // Integer halves: a 4 by 4 bitmap is sampled at 2, 2.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}

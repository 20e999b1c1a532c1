/*
 * Runs a snakes and ladders game between one player and the computer on a single board. A tap on
 * the player's dice calls roll(0). roll then does one of three things: it enters the token, it
 * refuses the move, or it starts a worker thread that posts step() once per square and land()
 * after the last square. Both land and passTurn end in letRoll, which either turns the player's
 * dice back on or schedules roll(1) through computerTurn. The computer's turn therefore repeats on
 * its own until it rolls a face other than six. The square array is the shared state, and it is
 * written only by code running on the UI thread.
 */
package com.mibetor.game.free;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Board screen for one player against the computer. The player taps its dice; when the turn
 * passes to the computer, the computer's dice rolls by itself after a short pause. Index 0 of
 * every array is the player and index 1 the computer. A token's place is its square number, and
 * its screen position is copied from the square views after layout.
 */
public class Home extends AppCompatActivity {

    /**
     * Written by Info before this screen starts. seemab is the player's dice set (blue 1, green 2,
     * yellow 3, red 4), playerName the player's name (empty allowed) and avatar boy 0 or girl 1.
     */
    static int seemab;
    static String playerName;
    static int avatar;

    /**
     * One player per sound, reused for every event. backgroundMusic alone is replaced, by
     * onOptionsItemSelected when music restarts, so other code must read the field each time
     * rather than keep a copy.
     */
    MediaPlayer ladderSound, snakeSound, moveSound, diceSound, backgroundMusic;
    private ImageView[] dice = new ImageView[2];
    private ImageView[] tokens = new ImageView[2];
    private TextView[] labels = new TextView[2];
    private LinearLayout[] panels = new LinearLayout[2];
    /**
     * One square per board row, bottom to top, for the row Ys; square2 gives the column width.
     */
    private ImageView[] rows = new ImageView[10];
    private ImageView square2, snakeImage, ladderImage;
    /**
     * square is 0 until the token enters with a six, then 1 to 100. set is the dice set code
     * (the computer always 0, the plain faces). stepTime is the pause before each step in ms.
     */
    int[] square = new int[2];
    int[] set = new int[2];
    /**
     * Example: a five makes the player wait 5 x 520 = 2600 ms before its last step and the
     * computer 5 x 600 = 3000 ms, so the computer's walk is visibly slower.
     */
    int[] stepTime = {520, 600};
    /**
     * Counts presses of the settings item. An even count, including the starting 0, means music is
     * playing.
     */
    int musicToggleCount = 0;
    AdView adView;
    /**
     * Shared by both sides and created in onCreate, so no roll can run before onCreate ends.
     */
    Random random;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display.getSize reports pixels, so the 720 threshold below is measured in pixels, not
        // dp.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Chooses the layout by screen width in pixels, as Home2 does.
        if (size.x >= 720) {
            setContentView(R.layout.activity_home);
        } else {
            setContentView(R.layout.foreighthome);
        }
        // Keeps the display awake during the computer's unattended turns.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must follow setContentView, because adview looks up the banner view in the inflated
        // layout.
        adview();

        labels[0] = (TextView) findViewById(R.id.textView2);
        labels[1] = (TextView) findViewById(R.id.textView3);
        labels[0].setText(playerName);
        labels[1].setText("Computer");
        panels[0] = (LinearLayout) findViewById(R.id.linearLayout3);
        panels[1] = (LinearLayout) findViewById(R.id.linearLayout4);
        // Both panels start unmarked until the first roll.
        panels[0].setBackgroundColor(getResources().getColor(R.color.transparent));
        panels[1].setBackgroundColor(getResources().getColor(R.color.transparent));
        dice[0] = (ImageView) findViewById(R.id.imageView101);
        tokens[0] = (ImageView) findViewById(R.id.imageView102);
        dice[1] = (ImageView) findViewById(R.id.dicc);
        tokens[1] = (ImageView) findViewById(R.id.pinkk);

        /*		Media Setup  		*/
        snakeSound = MediaPlayer.create(this, R.raw.et);
        ladderSound = MediaPlayer.create(this, R.raw.ladders);
        moveSound = MediaPlayer.create(this, R.raw.gotmove);
        diceSound = MediaPlayer.create(this, R.raw.ch);
        backgroundMusic = MediaPlayer.create(this, R.raw.musi);
        // Music starts with the screen, which matches a musicToggleCount of 0.
        backgroundMusic.start();

        // The layout shows aboy; avatar 1 shows the girl instead.
        if (avatar == 1) {
            ((ImageView) findViewById(R.id.imageViewboy)).setImageResource(R.drawable.agirl);
        }
        snakeImage = (ImageView) findViewById(R.id.snakeyz);
        ladderImage = (ImageView) findViewById(R.id.ladderyx);
        // Hidden until a ladder or snake fires.
        snakeImage.setVisibility(View.INVISIBLE);
        ladderImage.setVisibility(View.INVISIBLE);

        // One square per row, bottom row first, as Home4 lists them.
        for (int r = 0; r < 10; r++) {
            // The same id list Home4 uses, so both boards share one row layout.
            rows[r] = (ImageView) findViewById(Home4.ROWS[r]);
        }
        square2 = (ImageView) findViewById(R.id.imageView92);

        // The player's token comes from the intent's "picture" bytes; the computer takes the red
        // piece, or the blue one when the player chose red.
        byte[] byteArrays = getIntent().getExtras().getByteArray("picture");
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArrays, 0, byteArrays.length);
        tokens[0].setImageBitmap(bmp);
        // Code 4 is red, so the computer switches to blue only to avoid sharing the player's
        // colour.
        tokens[1].setImageBitmap(BitmapFactory.decodeResource(getResources(), seemab == 4 ? R.drawable.gotblu : R.drawable.gotred));

        // Red (4) and unknown codes use the plain faces. The player's dice rests on its six.
        set[0] = seemab >= 1 && seemab <= 3 ? seemab : 0;
        // Index 5 of a FACES row is the six face, the last of the six drawables.
        dice[0].setImageResource(Home4.FACES[set[0]][5]);

        /*		Creating Random Object		*/
        random = new Random();

        // Only the player's dice takes taps. The computer's dice stays disabled and is rolled
        // from computerTurn.
        dice[1].setEnabled(false);
        dice[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always player 0, because the computer's dice is never clickable.
                roll(0);
            }
        });
    }

    /**
     * Player p's roll. Both dice are off while a move plays out; a six rolls again, any other face
     * passes the turn once the token has stopped (or at once if the roll cannot move it).
     */
    void roll(final int p) {
        diceSound.start();
        // The computer's dice is always off; the player's goes off until its next turn.
        dice[0].setEnabled(false);
        // Highlights p's panel at once, so the marker follows whoever is rolling, including a
        // computer bonus roll.
        mark(p);
        // A purely visual spin from 2 to 1080 degrees in 505 ms. The face is set at once.
        RotateAnimation rotate = new RotateAnimation(2, 3*360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(505);
        dice[p].startAnimation(rotate);
        // nextInt(6) yields 0 to 5, so face runs from 1 to 6 and face - 1 indexes the FACES row.
        final int face = random.nextInt(6) + 1;
        dice[p].setImageResource(Home4.FACES[set[p]][face - 1]);

        if (square[p] == 0) {
            // Off the board only a six counts: the token is put on square 1 and p rolls again.
            if (face == 6) {
                square[p] = 1;
                moveSound.start();
                // placeToken reads square[p], which is now 1, so the token lands on the
                // bottom-left cell.
                placeToken(p);
                // For the computer, this schedules another roll after 1000 ms; for the player, it
                // re-enables the dice.
                letRoll(p);
            } else {
                passTurn(p);
            }
        } else if (square[p] + face > 100) {
            // A roll that would pass 100 is refused, even a six.
            passTurn(p);
        } else {
            // Walks on a worker thread, one square per post, sleeping before each step.
            new Thread(new Runnable() {
                public void run() {
                    for (int x = 1; x <= face; x++) {
                        try {
                            // Sleeping before each step gives the 505 ms spin time to finish
                            // before the first square moves.
                            Thread.sleep(stepTime[p]);
                            // Captured as a final local so the posted Runnable can read it; the
                            // loop variable x cannot be captured.
                            final boolean last = x == face;
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // step and land share one posted task, so land always sees the
                                    // square after the final step.
                                    step(p);
                                    if (last) {
                                        land(p, face);
                                    }
                                }
                            });
                        } catch (InterruptedException ex) {
                        }
                    }
                }
            }).start();
        }
    }

    /*		Moves player p's token one square		*/
    void step(int p) {
        // Never passes 100, since roll refuses any face with square + face > 100.
        square[p]++;
        moveSound.start();
        placeToken(p);
    }

    /**
     * Runs after the last step of a walk: a ladder or snake moves the token to its other end,
     * square 100 opens Wonz with p's label, a six rolls again after 200 ms and any other face
     * passes the turn.
     */
    void land(final int p, int face) {
        // The ladders and snakes of Home4's table, as {from, to}.
        for (int[] jump : Home4.JUMPS) {
            // No destination in Home4.JUMPS is also a starting square, so at most one entry
            // matches per landing.
            if (square[p] == jump[0]) {
                // Example: {12, 33} climbs and shows the ladder, while {26, 6} falls and shows the
                // snake.
                boolean ladder = jump[1] > jump[0];
                final ImageView picture = ladder ? ladderImage : snakeImage;
                (ladder ? ladderSound : snakeSound).start();
                // The picture shows for 1500 ms.
                picture.setVisibility(View.VISIBLE);
                later(1500, new Runnable() {
                    public void run() {
                        picture.setVisibility(View.INVISIBLE);
                    }
                });
                square[p] = jump[1];
                placeToken(p);
            }
        }
        // Reachable only by an exact walk, because no jump in the table ends on 100.
        if (square[p] == 100) {
            // Result.players and Wonz.zidan are set before Wonz starts; no turn follows.
            Result.players = 1;
            Wonz.zidan = labels[p].getText().toString();
            Intent i = new Intent(getApplicationContext(), Wonz.class);
            startActivity(i);
        } else if (face == 6) {
            // The 200 ms pause lets the landing show before the next roll can start.
            later(200, new Runnable() {
                public void run() {
                    letRoll(p);
                }
            });
        } else {
            passTurn(p);
        }
    }

    /*		Ends p's turn and hands it to the other side		*/
    void passTurn(int p) {
        // Also keeps the player's dice off when the player hands over; letRoll turns it on again
        // only when the turn comes back to player 0.
        dice[0].setEnabled(false);
        mark(1 - p);
        letRoll(1 - p);
    }

    /*		Marks p's panel (slefty for the player, srighty for the computer) and clears the other		*/
    void mark(int p) {
        // 1 - p picks the other side, so exactly one panel is marked at a time.
        panels[1 - p].setBackgroundColor(getResources().getColor(R.color.transparent));
        panels[p].setBackgroundResource(p == 0 ? R.drawable.slefty : R.drawable.srighty);
    }

    /*		Lets p roll: the player's dice is enabled, the computer rolls by itself		*/
    void letRoll(int p) {
        if (p == 0) {
            dice[0].setEnabled(true);
        } else {
            computerTurn();
        }
    }

    /*		The computer's dice rolls itself after a 1000 ms pause		*/
    void computerTurn() {
        // Runs on a worker thread and posts roll(1) back to the UI thread, so the computer's roll
        // touches views safely.
        later(1000, new Runnable() {
            public void run() {
                roll(1);
            }
        });
    }

    /**
     * Puts p's token on its square. Positions are read from the square views each time, since
     * they exist only after layout. Rows run left to right on even rows from the bottom and right
     * to left on odd rows.
     */
    void placeToken(int p) {
        // n is zero-based. Example: square 37 gives n 36, row r 3 (odd), and column c = 9 - 6 = 3.
        // Square 0 never reaches here, because a token is placed only after it enters on square 1.
        int n = square[p] - 1;
        int r = n / 10;
        int c = r % 2 == 0 ? n % 10 : 9 - n % 10;
        // Truncated to int like Home2's, so tokens sit on whole-pixel columns.
        int startX = (int) rows[0].getX();
        // The X distance from the first cell to the second. Each column is assumed to be this
        // wide.
        int cellWidth = (int) square2.getX() - startX;
        tokens[p].setX(startX + c * cellWidth);
        tokens[p].setY((int) rows[r].getY());
    }

    /*		Runs r on the UI thread after ms milliseconds, from a worker thread		*/
    void later(final long ms, final Runnable r) {
        // Each call starts its own thread, so several delayed tasks can be pending at once.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(ms);
                    runOnUiThread(r);
                } catch (InterruptedException e) {
                }
            }
        }).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true shows the menu holding the music toggle.
        return true;
    }

    /**
     * The settings item toggles background music. An odd count stops it; an even count plays a
     * new MediaPlayer, since a stopped one cannot start again without prepare(). The stopped one
     * is released first.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Incremented before the parity test, so the first press gives 1 and stops the music.
            musicToggleCount++;
            if (musicToggleCount%2 == 0) {
                backgroundMusic.release();
                backgroundMusic = MediaPlayer.create(this, R.raw.musi);
                backgroundMusic.start();
                item.setIcon(R.drawable.soni);
            } else {
                item.setIcon(R.drawable.souyy);
                // Stopped rather than paused; the next press therefore builds a new player instead
                // of resuming this one.
                backgroundMusic.stop();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*		Adview 			*/
    public void adview() {
        // Loads a banner into the AdView with ID snake, using a request built with default
        // settings.
        adView = (AdView) findViewById(R.id.snake);
        // A default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // finish() does not return early: the music stop and the start of vscomputer still run.
        finish();
        // Stops the music at once, since onDestroy, which releases it, only runs later.
        backgroundMusic.stop();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);
    }

    /**
     * Releases the music player. The sound players are kept, since a step that is still pending
     * after Back plays them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases only backgroundMusic; the player present at destroy time is whichever one the
        // last toggle created.
        backgroundMusic.release();
    }
}

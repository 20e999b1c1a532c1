/*
 * Enforces turn order through each dice view's enabled state. roll disables every other dice,
 * passTurn enables only the next one, and a six re-enables the roller's own. roll measures the
 * board, picks a face, and then enters the token, refuses the move, or hands off to walk. walk's
 * thread posts step once per square, and step calls land on the last one. land resolves a jump, a
 * win, a bonus roll or passTurn. All shared fields are written on the UI thread and read by place:
 * square, set, and the measured geometry.
 */
package com.mibetor.game.free;

import android.content.Intent;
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
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Four-player snakes and ladders board. The turn passes from player 1 to 2, 3, 4 and back to 1,
 * and each player rolls only with its own dice view. Every per-player view and value sits in an
 * array indexed by player (0 to 3), so the roll, the walk and the hand-off are written once. A
 * token's place is its square number, and its screen position comes from board cell views
 * measured at each roll. Each walk runs on a background thread that sleeps between steps and posts
 * every step to the UI thread.
 */
public class Home4 extends AppCompatActivity {

    /**
     * Dice sets of players 1 to 4, written by Infofour to Infofour4: red 0, blue 1, green 2,
     * yellow 3. Red shows the plain faces.
     */
    static int player1DiceSet, player2DiceSet, player3DiceSet, player4DiceSet;
    /**
     * Avatars of players 1 to 4. player1Avatar and player3Avatar set to 1 show a girl;
     * player2Avatar and player4Avatar set to 1 show a boy. Other values keep the layout's images.
     */
    static int player1Avatar, player2Avatar, player3Avatar, player4Avatar;
    /**
     * Names of players 1 to 4, shown on their labels.
     */
    static String player1Name, player2Name, player3Name, player4Name;

    /**
     * Dice faces one to six, one row per set: plain, blue, green, yellow. A set value picks its row.
     */
    static final int[][] FACES = {
            {R.drawable.diceone, R.drawable.dicetwo, R.drawable.dicethree,
                    R.drawable.dicefour, R.drawable.dicefive, R.drawable.dicesix},
            {R.drawable.diceblueeone, R.drawable.diceblueetwo, R.drawable.dicebluethree,
                    R.drawable.dicebluefour, R.drawable.dicebluefive, R.drawable.diceblueesix},
            {R.drawable.dicegreenone, R.drawable.dicegreentwo, R.drawable.dicegreenthree,
                    R.drawable.dicegreenfour, R.drawable.dicegreenfive, R.drawable.dicegreensix},
            {R.drawable.diceyellowone, R.drawable.diceyellowtwo, R.drawable.diceyellowthree,
                    R.drawable.diceyellowfour, R.drawable.diceyellowfive, R.drawable.diceyellowsix}};
    /**
     * Ladders and snakes as {from, to}. They act only on the square where a roll stops.
     */
    static final int[][] JUMPS = {{12, 33}, {23, 79}, {65, 95}, {26, 6}, {68, 34}, {89, 71}, {98, 24}};
    /**
     * One cell per row, bottom row first. Their Y values are the rows' Y, and the first one gives
     * the X of the left column.
     */
    static final int[] ROWS = {R.id.imageView91, R.id.imageView81, R.id.imageView71, R.id.imageView70,
            R.id.imageView51, R.id.imageView50, R.id.imageView31, R.id.imageView30, R.id.imageView11,
            R.id.imageView10};

    /**
     * Replaced with a new instance each time music restarts, so it is always read through this
     * field.
     */
    MediaPlayer musicPlayer;
    /**
     * Number of presses on the music item. Even values, including the starting 0, mean music is
     * playing; odd values mean it was stopped.
     */
    int musicToggleCount =0;
    /**
     * Together with moveSound, snakeSound and ladderSound, created once in onCreate and reused for
     * every roll and step.
     */
    MediaPlayer diceSound;
    MediaPlayer moveSound;
    MediaPlayer snakeSound;
    MediaPlayer ladderSound;
    Random random;

    /**
     * Per-player views, filled in onCreate from the id arrays there. Index p belongs to player p +
     * 1.
     */
    ImageView[] dice = new ImageView[4];
    ImageView[] tokens = new ImageView[4];
    TextView[] labels = new TextView[4];
    LinearLayout[] panels = new LinearLayout[4];
    /**
     * Square of each token, 1 to 100. 0 means the player has not rolled its first six yet.
     */
    int[] square = new int[4];
    /**
     * Dice set of each player, copied from player1DiceSet, player2DiceSet, player3DiceSet and
     * player4DiceSet.
     */
    int[] set;

    /**
     * Filled from ROWS in onCreate and read by measure on every roll.
     */
    private ImageView[] rowCells = new ImageView[10];
    /**
     * The second cell of the bottom row. Its X minus the first cell's X gives the column width.
     */
    private ImageView secondCell;
    private ImageView snakeImage;
    private ImageView ladderImage;
    /**
     * Board geometry, filled in by measure() at each roll because views have no position until
     * layout. startX is the left column's X, cellWidth the X distance between neighbouring squares
     * and rowY the Y of each row, bottom row first.
     */
    float startX;
    float cellWidth;
    float[] rowY = new float[10];

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the shared menu that holds the music toggle item.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Only the settings item is handled here, and it toggles the background music. All other items
     * go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_settings) {

            musicToggleCount++;

            // Even count: the previous press stopped the music. A new player is created because a
            // stopped MediaPlayer must be prepared again before start() plays. The stopped one is
            // released first.
            if(musicToggleCount%2==0){
                musicPlayer.release();
                musicPlayer=MediaPlayer.create(this,R.raw.musi);
                musicPlayer.start();
                item.setIcon(R.drawable.soni);
            }else{
                // Odd count: stop rather than pause, and show the muted icon.
                item.setIcon(R.drawable.souyy);
                musicPlayer.stop();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Picks a layout, loads names, images and sounds, and wires the four dice. The launching
     * Intent must hold player 4's "picture" byte array.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Display.getSize reports pixels. Screens at least 720 px wide get activity_home4, and
        // narrower ones get foreighthome4.
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        if(screenSize.x>=720){
            setContentView(R.layout.activity_home4);
        }else{
            setContentView(R.layout.foreighthome4);
        }

        // Stops the display from sleeping while players wait between rolls.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The four id arrays and names are matched by position, so reordering one array reassigns
        // that view to a different player.
        int[] diceIds = {R.id.imageView101, R.id.dicc, R.id.imageView115, R.id.imageView117};
        int[] tokenIds = {R.id.imageView102, R.id.pinkk, R.id.imageView116, R.id.imageView118};
        int[] labelIds = {R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView7};
        int[] panelIds = {R.id.linearLayout3, R.id.linearLayout4, R.id.linearLayout5, R.id.linearLayout6};
        String[] names = {player1Name, player2Name, player3Name, player4Name};
        // A snapshot of the static fields taken at onCreate. Each value must be 0 to 3, because it
        // indexes FACES, which has four rows.
        set = new int[]{player1DiceSet, player2DiceSet, player3DiceSet, player4DiceSet};
        for (int p = 0; p < 4; p++) {
            dice[p] = (ImageView) findViewById(diceIds[p]);
            tokens[p] = (ImageView) findViewById(tokenIds[p]);
            labels[p] = (TextView) findViewById(labelIds[p]);
            panels[p] = (LinearLayout) findViewById(panelIds[p]);
            // No turn highlight is shown until the first roll sets one.
            panels[p].setBackgroundColor(getResources().getColor(R.color.transparent));
            labels[p].setText(names[p]);
            // Sets 1, 2 and 3 show their own six; red keeps the layout's six.
            if (set[p] != 0) {
                // Index 5 is the six face.
                dice[p].setImageResource(FACES[set[p]][5]);
            }
        }

        // player1Avatar and player3Avatar set to 1 swap the first and third avatars to a girl,
        // player2Avatar and player4Avatar set to 1 swap the second and fourth to a boy.
        if(player1Avatar==1){
            ((ImageView)findViewById(R.id.imageViewboy)).setImageResource(R.drawable.agirl);
        }
        if(player2Avatar==1){
            ((ImageView)findViewById(R.id.imageViewgrl)).setImageResource(R.drawable.aboy);
        }
        if(player3Avatar==1){
            ((ImageView)findViewById(R.id.imageViewboyx)).setImageResource(R.drawable.agirl);
        }
        if(player4Avatar==1){
            ((ImageView)findViewById(R.id.imageViewgrlx)).setImageResource(R.drawable.aboy);
        }

        // Players 1 to 3 take the pieces decoded by the later setup screens; player 4's piece
        // comes with the Intent.
        tokens[0].setImageBitmap(Infofour2.bmp);
        tokens[1].setImageBitmap(Infofour3.bmp);
        tokens[2].setImageBitmap(Infofour4.bmp);
        byte[] picture = getIntent().getExtras().getByteArray("picture");
        // The bytes are decoded again here, so player 4's piece is a new bitmap.
        tokens[3].setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));

        for (int r = 0; r < 10; r++) {
            // ROWS lists one cell per row, bottom row first, so rowCells[r] belongs to board row
            // r.
            rowCells[r] = (ImageView) findViewById(ROWS[r]);
        }
        secondCell = (ImageView) findViewById(R.id.imageView92);

        // The snake and ladder pictures stay hidden except for about 1.5 s after each jump.
        snakeImage=(ImageView)findViewById(R.id.snakyh);
        snakeImage.setVisibility(View.INVISIBLE);
        ladderImage=(ImageView)findViewById(R.id.ladish);
        ladderImage.setVisibility(View.INVISIBLE);

        // One MediaPlayer per sound, reused for every roll and step.
        snakeSound = MediaPlayer.create(this,R.raw.et);
        ladderSound = MediaPlayer.create(this,R.raw.ladders);
        moveSound = MediaPlayer.create(this, R.raw.gotmove);
        diceSound = MediaPlayer.create(this, R.raw.ch);

        // Music starts with the screen, which matches musicToggleCount's even starting value.
        musicPlayer=MediaPlayer.create(this,R.raw.musi);
        // Plays once and is not looped here.
        musicPlayer.start();

        // One Random serves all four dice.
        random = new Random();

        // Until the first roll all four dice keep their default enabled state, so whichever player
        // taps first starts. After that, only passTurn and sixes enable a dice.
        for (int p = 0; p < 4; p++) {
            // A final copy, so each listener keeps its own player number instead of the loop
            // variable.
            final int player = p;
            dice[p].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    roll(player);
                }
            });
        }
    }

    /**
     * A tap on player p's dice. The other dice go off and p's panel is marked, the dice spins and
     * shows a face in p's set. Off the board, a six enters the token on square 1 and p rolls again,
     * any other face passes the turn. On the board, a roll past 100 is refused and passes the turn;
     * otherwise the token walks.
     */
    void roll(int p) {
        diceSound.start();
        // Turns off the other three dice and clears their panels; the roller's own dice is turned
        // off below.
        for (int i = 0; i < 4; i++) {
            if (i != p) {
                dice[i].setEnabled(false);
                panels[i].setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        }
        // Marks the roller's own panel after the other panels have been cleared.
        mark(p);
        // Positions exist only after layout, so the board is measured here rather than in onCreate.
        measure();

        // Three turns (2 to 1080 degrees) about the dice's centre in 505 ms. The face is set right
        // after, while the dice still spins; the walk's first step waits 520 ms.
        RotateAnimation anim = new RotateAnimation(2f, 1080f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(505);
        dice[p].startAnimation(anim);

        // Gives a face from 1 to 6; face - 1 selects the drawable in the player's FACES row.
        int face = random.nextInt(6) + 1;
        dice[p].setImageResource(FACES[set[p]][face - 1]);
        // The dice stays off until the roll is settled.
        dice[p].setEnabled(false);

        if (square[p] == 0) {
            if (face == 6) {
                // Entry uses up the six, so the token sits on square 1 without walking.
                square[p] = 1;
                moveSound.start();
                place(p);
                // The bonus roll is available immediately, with no 200 ms pause as on the board.
                dice[p].setEnabled(true);
            } else {
                passTurn(p);
            }
        } else if (square[p] + face > 100) {
            // A roll that would pass the last square only hands over the turn, even a six.
            passTurn(p);
        } else {
            // Returns at once. The dice stays off until land or passTurn runs on the last step.
            walk(p, face);
        }
    }

    /**
     * The walk. Each pass sleeps 520 ms on a background thread, then posts one step to the UI
     * thread, where views may be changed. A six takes about 6 x 520 = 3120 ms.
     */
    void walk(final int p, final int face) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int x = 1; x <= face; x++) {
                    // Computed before the sleep and captured as final for the posted Runnable.
                    final boolean last = x == face;
                    try {
                        // Sleeping off the UI thread keeps the screen responsive during the walk.
                        Thread.sleep(520);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                step(p, face, last);
                            }
                        });
                    } catch (InterruptedException e) {}
                }
            }
        }).start();
    }

    /**
     * Moves player p's token one square; on the roll's last step the square is settled by land().
     */
    void step(int p, int face, boolean last) {
        // Never exceeds 100, because roll rejects faces that would overshoot.
        square[p]++;
        moveSound.start();
        place(p);
        if (last) {
            // Runs in the same UI task as the last step, so land sees the final square.
            land(p, face);
        }
    }

    /**
     * Last step of a roll. A ladder or snake moves the token to its other end and shows its
     * picture for 1.5 s. Square 100 ends the game with p's label as the winner. Otherwise a six
     * gives p its dice back after 200 ms and any other face passes the turn.
     */
    void land(final int p, int face) {
        // Checks the stopping square only. Squares passed during the walk are never tested.
        for (int[] jump : JUMPS) {
            if (square[p] == jump[0]) {
                // A ladder ends higher than it starts and a snake lower. Example: {23, 79} is a
                // ladder and {98, 24} is a snake.
                final ImageView picture = jump[1] > jump[0] ? ladderImage : snakeImage;
                (jump[1] > jump[0] ? ladderSound : snakeSound).start();
                picture.setVisibility(View.VISIBLE);
                later(1500, new Runnable() {
                    @Override
                    public void run() {
                        picture.setVisibility(View.INVISIBLE);
                    }
                });
                // A snake can send the token as low as 6 ({26, 6}), but never back off the board.
                square[p] = jump[1];
                place(p);
                // Stops after the first match, so a single landing triggers at most one jump.
                break;
            }
        }
        // Only an exact walk reaches 100, since no jump ends there.
        if (square[p] == 100) {
            // Every dice is off by now, so the board stays still behind Wonz.
            Result.players=4;
            Wonz.zidan=labels[p].getText().toString();
            Intent i = new Intent(getApplicationContext(), Wonz.class);
            startActivity(i);
        } else if (face == 6) {
            later(200, new Runnable() {
                @Override
                public void run() {
                    // Re-enables only p's dice; the other dice stay off from roll.
                    dice[p].setEnabled(true);
                }
            });
        } else {
            passTurn(p);
        }
    }

    /**
     * Ends player p's turn: its dice goes off and its panel is cleared, and the next player's dice
     * comes on with its panel marked. Player 4 hands over to player 1.
     */
    void passTurn(int p) {
        // Example: passTurn(3) computes next = (3 + 1) % 4 = 0, so player 4 hands over to player
        // 1.
        dice[p].setEnabled(false);
        panels[p].setBackgroundColor(getResources().getColor(R.color.transparent));
        int next = (p + 1) % 4;
        dice[next].setEnabled(true);
        mark(next);
    }

    /**
     * Marks player p's turn panel: slefty for players 1 and 3, srighty for players 2 and 4.
     */
    void mark(int p) {
        // Even indices 0 and 2 are players 1 and 3. The caller clears the other panels first.
        panels[p].setBackgroundResource(p % 2 == 0 ? R.drawable.slefty : R.drawable.srighty);
    }

    /**
     * Reads the board geometry from the cell views. Example: imageView91 at x=40 and imageView92
     * at x=112 give cellWidth 72.
     */
    void measure() {
        // getX and getY return 0 before layout, which is why this runs at each roll rather than
        // once.
        startX = rowCells[0].getX();
        cellWidth = secondCell.getX() - startX;
        for (int r = 0; r < 10; r++) {
            rowY[r] = rowCells[r].getY();
        }
    }

    /**
     * Puts player p's token on its square. Rows count from the bottom; even rows run left to
     * right and odd rows right to left. Example: square 15 is row 1, fifth from the right.
     */
    void place(int p) {
        // Example: square 100 gives row 9, column 9 flipped to 0, so the token sits at startX on
        // rowY[9], the top-left cell. Square 1 gives startX on rowY[0].
        int row = (square[p] - 1) / 10;
        int column = (square[p] - 1) % 10;
        if (row % 2 == 1) {
            column = 9 - column;
        }
        // Uses the geometry from the latest measure(). Every call to place follows a roll, and
        // every roll calls measure() first.
        tokens[p].setX(startX + column * cellWidth);
        tokens[p].setY(rowY[row]);
    }

    /**
     * Runs task on the UI thread after ms milliseconds, from a background thread that sleeps.
     */
    void later(final int ms, final Runnable task) {
        // A new thread per call, so the 200 ms and 1500 ms delays can overlap.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(ms);
                    runOnUiThread(task);
                } catch (InterruptedException e) {}
            }
        }).start();
    }

    /**
     * Stops the music before leaving, since the MediaPlayer would keep playing after finish(). It
     * then starts vscomputer.
     */
    @Override
    public void onBackPressed() {
        finish();
        musicPlayer.stop();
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
        // Releases the current player, which may be a replacement made by the music toggle.
        musicPlayer.release();
    }
}

/*
 * Plays a three-player snakes-and-ladders game in which the turn passes blue, pink, red, blue, and
 * each player taps its own dice. A token enters at square 1 only on a six, and later rolls walk it
 * one square per timed step. A background thread sleeps between steps and posts moveBlueToken,
 * movePinkToken or moveRedToken, which map a per-colour row and step onto measured board
 * positions. Ending a walk on a snake or ladder jumps the token, a six-step walk earns another
 * roll, and reaching square 100 opens Wonz. Names, avatars, dice styles and pictures arrive
 * through static fields and the Intent.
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
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Game state lives in fields. Instance fields hold this game's rolls, rows, steps and measured
 * geometry. The static ones (names, avatars, dice styles, per-walk counters and moved counts)
 * belong to the class, so other screens can set them before launch. Background threads here only
 * sleep, reset counters and post Runnables through runOnUiThread, so every view change runs on the
 * UI thread.
 */
public class Home3 extends AppCompatActivity {

    /**
     * Background music. onCreate creates and starts it. The settings menu item either stops it, or
     * releases it and starts a fresh one. onBackPressed stops it, and onDestroy releases whichever
     * instance is current at that time.
     */
    MediaPlayer musicPlayer;
    /**
     * Presses of the settings menu item in this instance. Only its parity matters: after an odd
     * number of presses the music is stopped, after an even number it is playing again from a new
     * player.
     */
    int musicToggleCount =0;
    /**
     * Square 1. Its position is where every token enters, and its click listener is the only place
     * board geometry is read. The dice listeners fire that listener through performClick.
     */
    private ImageView boardCell1;
    /**
     * Blue's dice. Its enabled state, together with the highlighted panel, is how this class marks
     * whose turn it is; pinkDice and redDice play the same part for the other two players.
     */
    private ImageView blueDice;
    /**
     * Square 2, read only to work out the horizontal distance between neighbouring squares.
     */
    private ImageView boardCell2;
    private ImageView boardCell3;
    private ImageView boardCell4;
    private ImageView boardCell5;
    private ImageView boardCell6;
    private ImageView boardCell7;
    private ImageView boardCell8;
    private ImageView boardCell9;
    private ImageView boardCell10;
    private ImageView boardCell11;
    private ImageView boardCell12;
    /**
     * Avatar views for blue, pink and red, in that order. onCreate swaps an image only when the
     * matching static avatar value is 1.
     */
    private ImageView avatar1;
    private ImageView avatar2;
    /**
     * Token views. A token's board position is kept only in its view. The move methods shift X by
     * cellWidth and set Y to a measured row value, and the top-row checks in the dice listeners
     * read X and Y back from the view.
     */
    private ImageView blueToken;
    private ImageView redToken;
    /**
     * Overlay shown during any token's snake jump. A separate thread hides it again about 1500 ms
     * after it appears.
     */
    private ImageView snakeImage;
    /**
     * Ladder counterpart of snakeImage, shown for the same 1500 ms while a token climbs.
     */
    private ImageView ladderImage;
    private ImageView pinkToken;
    private ImageView pinkDice;
    private ImageView redDice;
    private ImageView avatar3;
    private TextView redLabel;
    /**
     * Pink's roll counter. It is 0 until pink's first six and 1 straight after that six, which
     * only places the token. It is at least 2 for any roll that should walk. Each six adds one,
     * and faces 1 to 5 set it to 2 once pink is in play. Example: six, six, three gives 1, 2, 2,
     * so the first six enters, the second walks six squares and the three walks three.
     */
    int pinkRollCount=0;
    /**
     * Red's roll counter, with the same values and transitions as pinkRollCount.
     */
    int redRollCount=0;
    /**
     * 1 once blue's first six has put its token on square 1, 0 before; nothing in this class sets
     * it back. While it is 0, faces 1 to 5 only pass the turn to pink.
     */
    int blueInPlay=0;
    int pinkInPlay=0;
    /**
     * Face style for blue's dice, read in onCreate and on every roll. Because it is static, it
     * must be set before this activity starts, and it keeps its value for any later game in the
     * same process. pinkDiceSet and redDiceSet serve the other two dice the same way.
     */
    static int blueDiceSet=0;
    static int pinkDiceSet=0;
    static int redDiceSet=0;

    /**
     * onCreate puts blueName on blue's label, pinkName on pink's and redName on red's.
     */
    static String redName;
    /**
     * Calls to moveRedToken in red's current walk. The walk thread sets it to 0 before posting any
     * step, and moveRedToken adds one on entry, so on the k-th step it holds k. It equals redRoll
     * only on the final step, and that equality is what lets a snake or ladder fire and what turns
     * red's dice back on in rows 0 and 1.
     */
    static int redCallCount=0;
    static String blueName;
    static String pinkName;
    /**
     * 1 replaces the first avatar's image in onCreate, and any other value keeps the layout's
     * image. It is read only there, so a later change does not affect an open screen.
     */
    static int blueAvatar;
    static int pinkAvatar;
    static int redAvatar;
    /**
     * Calls to moveBlueToken in blue's current walk, zeroed by blue's walk thread before its first
     * step. pinkCallCount below does the same job for movePinkToken.
     */
    static int blueCallCount=0;
    static int pinkCallCount=0;

    private ImageView boardCell13;
    private ImageView boardCell14;
    private ImageView boardCell15;
    private ImageView boardCell16;
    private ImageView boardCell17;
    private ImageView boardCell18;
    private ImageView boardCell19;
    private ImageView boardCell20;
    private ImageView boardCell21;
    private ImageView boardCell22;
    private ImageView boardCell23;
    private ImageView boardCell24;
    private ImageView boardCell25;
    private ImageView boardCell26;
    private ImageView boardCell27;
    private ImageView boardCell28;
    private ImageView boardCell29;
    private ImageView boardCell30;
    private ImageView boardCell31;
    private ImageView boardCell32;
    private ImageView boardCell33;
    private ImageView boardCell34;
    private ImageView boardCell35;
    private ImageView boardCell36;
    private ImageView boardCell37;
    private ImageView boardCell38;
    private ImageView boardCell39;
    private ImageView boardCell40;
    private ImageView boardCell41;
    private ImageView boardCell42;
    private ImageView boardCell43;
    private ImageView boardCell44;
    private ImageView boardCell45;
    private ImageView boardCell46;
    private ImageView boardCell47;
    private ImageView boardCell48;
    private ImageView boardCell49;
    private ImageView boardCell50;
    private ImageView boardCell51;
    private ImageView boardCell52;
    private ImageView boardCell53;
    private ImageView boardCell54;
    private ImageView boardCell55;
    private ImageView boardCell56;
    private ImageView boardCell57;
    private ImageView boardCell58;
    private ImageView boardCell59;
    private ImageView boardCell60;
    private ImageView boardCell61;
    private ImageView boardCell62;
    private ImageView boardCell63;
    private ImageView boardCell64;
    private ImageView boardCell65;
    private ImageView boardCell66;
    private ImageView boardCell67;
    private ImageView boardCell68;
    private ImageView boardCell69;
    private ImageView boardCell70;
    private ImageView boardCell71;
    private ImageView boardCell72;
    private ImageView boardCell73;
    private ImageView boardCell74;
    private ImageView boardCell75;
    private ImageView boardCell76;
    private ImageView boardCell77;
    private ImageView boardCell78;
    private ImageView boardCell79;
    private ImageView boardCell80;
    private ImageView boardCell81;
    private ImageView boardCell82;
    private ImageView boardCell83;
    private ImageView boardCell84;
    private ImageView boardCell85;
    private ImageView boardCell86;
    private ImageView boardCell87;
    private ImageView boardCell88;
    private ImageView boardCell89;
    private ImageView boardCell90;
    private ImageView boardCell91;
    private ImageView boardCell92;
    private ImageView boardCell93;
    private ImageView boardCell94;
    private ImageView boardCell95;
    private ImageView boardCell96;
    private ImageView boardCell97;
    private ImageView boardCell98;
    private ImageView boardCell99;
    private ImageView boardCell100;

    /**
     * Panels behind each player's area. The panel of the player whose dice is live gets a drawable
     * background: blue and red use one drawable and pink another. The other two panels are set to
     * the transparent colour, so the highlight follows the turn.
     */
    private LinearLayout panelBlue;
    private LinearLayout panelPink;
    private LinearLayout panelRed;

    /**
     * Name labels for blue and pink; red's is redLabel. The winning move copies the label text,
     * not the static name field, into Wonz.zidan, so the name shown here is the name Wonz
     * receives.
     */
    private TextView blueLabel;
    private TextView pinkLabel;

    /**
     * Sound effects shared by all three players. diceSound plays on each roll, and moveSound when
     * a token enters and on every step. snakeSound and ladderSound play when a walk ends on a jump
     * square.
     */
    MediaPlayer diceSound;
    MediaPlayer moveSound;
    MediaPlayer snakeSound;
    MediaPlayer ladderSound;
    /**
     * X of square 1, where a token is placed on entry. Like every measurement below, it is an int
     * cast of a float view coordinate, so fractions are dropped. It stays 0 until square 1's
     * listener runs.
     */
    int startX;
    /**
     * X of square 2; used only to derive cellWidth.
     */
    int nextCellX;
    int startY;
    /**
     * Y of each board row, each taken from one square in that row. startY is row 0 (squares 1 to
     * 10), rowY20 is row 1 (11 to 20), rowY21 is row 2 (21 to 30), and rowY31 to rowY91 are rows 3
     * to 9. Once on the board, a token's Y is only ever set to one of these values, which is why
     * the top-row checks can compare it with rowY91 using ==.
     */
    int rowY20;
    int rowY21;
    int rowY31;
    int rowY41;
    int rowY51;
    int rowY61;
    int rowY71;
    int rowY81;
    int rowY91;
    /**
     * Horizontal distance between neighbouring squares, nextCellX minus startX. Example: square 1
     * at X 40 and square 2 at X 112 give 72, so each step moves a token 72 pixels left or right.
     * Every column is reached by adding or subtracting this one value, so all columns are taken to
     * be evenly spaced.
     */
    int cellWidth;
    /**
     * Single generator for all three dice. nextInt(6) yields 0 to 5, and the listeners map that to
     * faces 1 to 6, each equally likely.
     */
    Random random;

    /**
     * Raw result of the latest roll by any player, 0 to 5. The three listeners share it, but each
     * reads it only within the same click that wrote it.
     */
    int diceValue;
    int roughValue;
    /**
     * Face value 1 to 6 of blue's latest roll. The walk thread uses it as its step count, and the
     * posted steps compare blueMoved and blueCallCount with it, so it must not change while a walk
     * runs. Blue's dice stays disabled until the walk's final step, so it cannot change then.
     */
    int blueRoll;
    int pinkRoll;
    int redRoll;
    /**
     * Blue's counterpart of pinkRollCount: 0 before the first six, 1 right after entering, and 2
     * or more when a roll should walk.
     */
    int blueRollCount;
    /**
     * Steps of blue's current walk already run on the UI thread. The walk thread zeroes it before
     * its first post and each posted step adds one, so it reaches blueRoll exactly on the last
     * step. That is where the hand-off to pink or the extra roll is decided.
     */
    static int blueMoved=0;
    static int pinkMoved=0;
    static int redMoved=0;

    /**
     * Position of blue's token inside its current row. In row 0, step s is square s+1. In rows 1
     * to 9, step s of row r is square 10r+s, so step 0 there means the last square of the row
     * below. Example: row 3 step 4 is square 34, and row 1 step 0 is square 10.
     */
    int blueStep=0;
    int blueStepAlt=0;
    /**
     * Row of blue's token: 0 at the bottom to 9 at the top, and 10 after reaching square 100. Even
     * rows are walked toward larger X and odd rows toward smaller X, and the value chooses the
     * branch in moveBlueToken.
     */
    int blueLine=0;
    /**
     * Pink's position fields, with the same meaning and encoding as blueStep and blueLine.
     */
    int pinkStep=0;
    int pinkStepAlt=0;
    int pinkLine=0;
    /**
     * Red's position fields, with the same meaning and encoding as blueStep and blueLine.
     */
    int redStep=0;
    int redStepAlt=0;
    int redLine=0;
    /**
     * 1 once red has entered on a six; nothing in this class sets it back to 0.
     */
    int redInPlay=0;


    /**
     * Inflates the menu resource into the activity's options menu. Returning true lets the menu be
     * shown, and its action_settings item is handled below as a music switch.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Handles only action_settings, as an on/off switch for the background music, and returns true
     * to mark it consumed. Any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {

            musicToggleCount++;

            // Even count: the previous press stopped the music. A new player is created because a
            // stopped MediaPlayer must be prepared again before start() plays. Example: press 1
            // stops, press 2 releases that player and starts a new one, press 3 stops again.
            if(musicToggleCount%2==0){

                musicPlayer.release();
                musicPlayer=MediaPlayer.create(this,R.raw.musi);
                musicPlayer.start();
                item.setIcon(R.drawable.soni);

            }else if(musicToggleCount%2!=0){

                item.setIcon(R.drawable.souyy);
                // The player is only stopped here, not released. The next press releases it before
                // creating its replacement, so at most one music player is held at a time.
                musicPlayer.stop();

            }


            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the screen in an order the later steps depend on. The layout is set first so every
     * findViewById can find its view, then the static names, avatars and dice styles are applied,
     * the token pictures are loaded, and only then are the listeners attached. No board geometry
     * is read here; that waits for the first dice tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The display width in pixels chooses the layout; it is read once, so rotation or resizing
        // later does not switch layouts on this instance.
        Display displayx = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        displayx.getSize(screenSize);
        int widthx = screenSize.x;
        int heightd = screenSize.y;
        // A width of 720 pixels or more uses activity_home3, and anything narrower uses
        // foreighthome3. For example, 1080 takes the first and 480 the second. Both layouts must
        // define every view id looked up below, or that lookup returns null and the first call on
        // it throws.
        if(widthx>=720){setContentView(R.layout.activity_home3);
        }else{
            setContentView(R.layout.foreighthome3);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Every panel starts transparent, so no player is highlighted until the first dice tap
        // highlights its own panel.
        panelBlue = (LinearLayout)findViewById(R.id.linearLayout3);
        panelPink = (LinearLayout)findViewById(R.id.linearLayout4);
        panelRed = (LinearLayout)findViewById(R.id.linearLayout5);
        panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
        panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
        panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));

        blueLabel = (TextView)findViewById(R.id.textView4);
        pinkLabel = (TextView)findViewById(R.id.textView5);
        redLabel = (TextView)findViewById(R.id.textView6);

        // toString() is called on blueName, pinkName and redName here, so all three must be
        // assigned before this activity starts, or this throws.
        if(blueName.toString()!=null){
            blueLabel.setText(blueName.toString());
        }if(pinkName.toString()!=null){
            pinkLabel.setText(pinkName.toString());
        }if(redName.toString()!=null){
            redLabel.setText(redName.toString());
        }

        musicPlayer=MediaPlayer.create(this,R.raw.musi);
        musicPlayer.start();

        // The snake and ladder overlays start hidden and are shown only for about 1500 ms around a
        // jump.
        snakeImage=(ImageView)findViewById(R.id.snakyh);
        snakeImage.setVisibility(View.INVISIBLE);
        ladderImage=(ImageView)findViewById(R.id.ladish);
        ladderImage.setVisibility(View.INVISIBLE);

        avatar1 = (ImageView)findViewById(R.id.imageViewboy);
        avatar2= (ImageView)findViewById(R.id.imageViewgrl);
        avatar3 = (ImageView)findViewById(R.id.imageViewboyx);
        // blueAvatar, pinkAvatar and redAvatar set to 1 swap the first, second and third avatar
        // images. Other values keep the layout's images.
        if(blueAvatar==1){
            avatar1.setImageResource(R.drawable.agirl);
        }
        if(pinkAvatar==1){
            avatar2.setImageResource(R.drawable.aboy);
        }
        if(redAvatar==1){
            avatar3.setImageResource(R.drawable.agirl);
        }

        // Each sound player is created once per activity and started again for each event rather
        // than being recreated.
        snakeSound = MediaPlayer.create(this,R.raw.et);
        ladderSound = MediaPlayer.create(this,R.raw.ladders);
        moveSound = MediaPlayer.create(this, R.raw.gotmove);
        diceSound = MediaPlayer.create(this, R.raw.ch);

        // Only some board squares are looked up. Squares 1 and 2 give the entry point and column
        // spacing, one square per row gives each row's Y, and several top-row squares serve as X
        // bounds for the overshoot checks in the dice listeners.
        boardCell1 = (ImageView)findViewById(R.id.imageView91);
        boardCell20 = (ImageView)findViewById(R.id.imageView81);
        boardCell21 = (ImageView)findViewById(R.id.imageView71);
        boardCell31 = (ImageView)findViewById(R.id.imageView70);
        boardCell41 = (ImageView)findViewById(R.id.imageView51);
        boardCell51 = (ImageView)findViewById(R.id.imageView50);
        boardCell61 = (ImageView)findViewById(R.id.imageView31);
        boardCell71= (ImageView)findViewById(R.id.imageView30);
        boardCell81 = (ImageView)findViewById(R.id.imageView11);
        boardCell91 = (ImageView)findViewById(R.id.imageView10);
        boardCell94 = (ImageView)findViewById(R.id.imageView7);
        boardCell99 = (ImageView)findViewById(R.id.imageView6);
        boardCell92 = (ImageView)findViewById(R.id.imageView9);
        boardCell93 = (ImageView)findViewById(R.id.imageView8);
        boardCell96 = (ImageView)findViewById(R.id.imageView2);
        boardCell2 = (ImageView)findViewById(R.id.imageView92);
        boardCell97 = (ImageView)findViewById(R.id.imageView4);
        boardCell98 = (ImageView)findViewById(R.id.imageView3);
        boardCell90 = (ImageView)findViewById(R.id.imageView5);
        // Dice and token views for each colour. A token stays wherever the layout places it until
        // its first six moves it to square 1.
        blueDice = (ImageView)findViewById(R.id.imageView101);
        blueToken = (ImageView) findViewById(R.id.imageView102);
        pinkDice = (ImageView)findViewById(R.id.dicc);
        pinkToken = (ImageView)findViewById(R.id.pinkk);
        redDice = (ImageView)findViewById(R.id.imageView115);
        redToken = (ImageView)findViewById(R.id.imageView116);

        // Blue's and pink's token pictures are read from static bitmaps on other classes, which
        // must be filled before this activity starts. A null bitmap leaves that token view with no
        // image.
        blueToken.setImageBitmap(Infothree2.bmp);
        pinkToken.setImageBitmap(Infothree3.bmp);

        // Red's token picture arrives as encoded image bytes under the "picture" extra. A missing
        // extras Bundle or a missing array makes these lines throw. Bytes that BitmapFactory
        // cannot decode give null, which leaves the red token view empty.
        Bundle bytes = this.getIntent().getExtras();
        byte[] bpicturea = bytes.getByteArray("picture");
        Bitmap bmpp = BitmapFactory.decodeByteArray(bpicturea, 0, bpicturea.length);
        redToken.setImageBitmap(bmpp);

        // Values 1 to 3 show a themed six as each dice's starting face. Any other value, including
        // an unset 0, keeps the image from the layout. Pink and red below follow the same rule.
        if(blueDiceSet==1){
            blueDice.setImageResource(R.drawable.diceblueesix);
        }else if(blueDiceSet==2){
            blueDice.setImageResource(R.drawable.dicegreensix);
        }else if (blueDiceSet==3){
            blueDice.setImageResource(R.drawable.diceyellowsix);
        }
        if(pinkDiceSet==1){
            pinkDice.setImageResource(R.drawable.diceblueesix);
        }else if(pinkDiceSet==2){
            pinkDice.setImageResource(R.drawable.dicegreensix);
        }else if (pinkDiceSet==3){
            pinkDice.setImageResource(R.drawable.diceyellowsix);
        }
        if(redDiceSet==1){
            redDice.setImageResource(R.drawable.diceblueesix);
        }else if(redDiceSet==2){
            redDice.setImageResource(R.drawable.dicegreensix);
        }else if (redDiceSet==3){
            redDice.setImageResource(R.drawable.diceyellowsix);
        }

        // One Random per activity, shared by all three dice listeners.
        random = new Random();

        // Reads the board geometry from the laid-out views: square 1 gives the entry point, square
        // 2 the column spacing, and one square per row that row's Y. During onCreate the views are
        // not yet laid out and report 0, so the dice listeners run this later through performClick
        // whenever their step count is 0.
        boardCell1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startX = (int)boardCell1.getX();

                nextCellX= (int)boardCell2.getX();
                rowY20 = (int)boardCell20.getY();

                startY = (int)boardCell1.getY();
                rowY21 = (int)boardCell21.getY();
                rowY31 = (int)boardCell31.getY();
                rowY41 = (int)boardCell41.getY();
                rowY51 = (int)boardCell51.getY();
                rowY61 = (int)boardCell61.getY();
                rowY71 = (int)boardCell71.getY();
                rowY81 = (int)boardCell81.getY();
                rowY91 = (int)boardCell91.getY();
                cellWidth=nextCellX-startX;
            }
        });


        // Red's turn. If red has no token yet, faces 1 to 5 pass the turn to blue, and a six
        // places the token on square 1 and allows another roll. With a token on the board, a face
        // that would overshoot square 100 passes the turn. Any other face starts a timed walk,
        // whose last step either hands the turn to blue or, after a six, lets red roll again.
        redDice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other two dice go off first, so no one else can roll during the spin and the
                // walk. Red's panel is highlighted for the same span, while red's own dice stays
                // live until a branch below decides.
                diceSound.start();
                blueDice.setEnabled(false);
                pinkDice.setEnabled(false);
                panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                panelRed.setBackgroundResource(R.drawable.slefty);
                // Step 0 holds at the start of the game and after each row change, so the geometry
                // is re-read at those points. Red's first tap therefore measures the board before
                // any token is placed at startX and startY.
                if(redStep==0){//re-measure the board cells
                    boardCell1.performClick();
                }

                // Spins the dice from 2 to 1080 degrees around its centre over 505 ms, roughly
                // three turns. This is purely visual: the face image and game state below change
                // at once, without waiting for the spin.
                RotateAnimation anim = new RotateAnimation(2f, 1080f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(505);
                redDice.startAnimation(anim);

                // Each branch shows face diceValue+1 in the set chosen by redDiceSet and stores
                // that value in redRoll.
                diceValue= random.nextInt(6);
                if(diceValue==0){
                    // redDiceSet 1, 2 and 3 pick a themed face; any other value shows the plain
                    // face.
                    if(redDiceSet==1){
                        redDice.setImageResource(R.drawable.diceblueeone);
                    }else if(redDiceSet==2){
                        redDice.setImageResource(R.drawable.dicegreenone);
                    }else if(redDiceSet==3){
                        redDice.setImageResource(R.drawable.diceyellowone);
                    }else{
                        redDice.setImageResource(R.drawable.diceone);}
                    // Face 1. With red on the board, the count is set to 2 so the walk below runs
                    // one step, and all three dice stay off until it finishes. Otherwise red has
                    // no token, the roll is spent and the turn goes straight to blue.
                    redRoll=1;
                    // Setting the count to 2, rather than adding to it, means both a first non-six
                    // after entry (count 1) and a non-six after several sixes end up at the value
                    // the walk gate below needs.
                    if(redInPlay==1){
                        redRollCount=2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                    }else{
                        // No red token on the board: red's dice goes off, blue's comes on and
                        // blue's panel takes the highlight.
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelBlue.setBackgroundResource(R.drawable.slefty);
                    }

                }

                else if(diceValue==1) {
                    if(redDiceSet==1){
                        redDice.setImageResource(R.drawable.diceblueetwo);
                    }else if(redDiceSet==2){
                        redDice.setImageResource(R.drawable.dicegreentwo);
                    }else if(redDiceSet==3){
                        redDice.setImageResource(R.drawable.diceyellowtwo);
                    }else{
                    redDice.setImageResource(R.drawable.dicetwo);}
                    // Faces 2 to 5 take the same two paths as face 1; only the face image and the
                    // value stored in redRoll differ.
                    redRoll=2;
                    if(redInPlay==1){
                        redRollCount=2;
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                    }else{
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelBlue.setBackgroundResource(R.drawable.slefty);
                    }
                }

                else if(diceValue==2) {
                    if(redDiceSet==1){
                        redDice.setImageResource(R.drawable.dicebluethree);
                    }else if(redDiceSet==2){
                        redDice.setImageResource(R.drawable.dicegreenthree);
                    }else if(redDiceSet==3){
                        redDice.setImageResource(R.drawable.diceyellowthree);
                    }else{
                        redDice.setImageResource(R.drawable.dicethree);}
                    redRoll=3;
                    if(redInPlay==1){
                        redRollCount=2;
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                    }else{
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelBlue.setBackgroundResource(R.drawable.slefty);
                    }

                }

                else if(diceValue==3) {
                    if(redDiceSet==1){
                        redDice.setImageResource(R.drawable.dicebluefour);
                    }else if(redDiceSet==2){
                        redDice.setImageResource(R.drawable.dicegreenfour);
                    }else if(redDiceSet==3){
                        redDice.setImageResource(R.drawable.diceyellowfour);
                    }else{
                        redDice.setImageResource(R.drawable.dicefour);}
                    redRoll=4;
                    if(redInPlay==1){
                        redRollCount=2;
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                    }else{
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelBlue.setBackgroundResource(R.drawable.slefty);
                    }
                }

                else if(diceValue==4) {
                    if(redDiceSet==1){
                        redDice.setImageResource(R.drawable.dicebluefive);
                    }else if(redDiceSet==2){
                        redDice.setImageResource(R.drawable.dicegreenfive);
                    }else if(redDiceSet==3){
                        redDice.setImageResource(R.drawable.diceyellowfive);
                    }else{
                        redDice.setImageResource(R.drawable.dicefive);}
                    redRoll=5;
                    if(redInPlay==1){
                        redRollCount=2;
                        redDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                    }else {
                        blueDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                        panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelBlue.setBackgroundResource(R.drawable.slefty);
                    }
                }
                else if(diceValue==5) {
                    // A six keeps red's panel highlighted and turns red's own dice off. It comes
                    // back on through the entry block below on a first six, or 200 ms after a
                    // six-step walk; it stays off when the top-row check passes the turn.
                    panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                    panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                    panelRed.setBackgroundResource(R.drawable.slefty);
                    redDice.setEnabled(false);
                    if(redDiceSet==1){
                        redDice.setImageResource(R.drawable.diceblueesix);
                    }else if(redDiceSet==2){
                        redDice.setImageResource(R.drawable.dicegreensix);
                    }else if(redDiceSet==3){
                        redDice.setImageResource(R.drawable.diceyellowsix);
                    }else{
                        redDice.setImageResource(R.drawable.dicesix);}
                    redRoll=6;
                    // Marking red as in play here, before the checks below, is what lets this same
                    // six enter the token. The count goes from 0 to 1 on the entering six, then 1
                    // to 2, 2 to 3 and so on for later sixes.
                    redInPlay=1;
                    redRollCount=redRollCount+1;

                }

                if(redRoll==6){//for the condition when the red is not in play
                    if(redRollCount==1){//and the dice shows the value 6
                        // Entering six: the token jumps to square 1's measured position and red's
                        // dice comes back on for another roll. A count of exactly 1 keeps the walk
                        // gate below closed, so the entering six moves the token no further than
                        // square 1.
                        moveSound.start();
                        redInPlay=1;
                        redDice.setEnabled(true);
                        redToken.setX(startX);
                        redToken.setY(startY);
                    }
                }

                if(redInPlay==1) {//move the red token only when it is already in play
                    // A count above 1 means this is not the entering six. Example: entry followed
                    // by a 4 gives count 2, and the walk moves the token four squares, from square
                    // 1 to square 5.
                    if(redRollCount>1) {
                        //a roll that would pass the last cell only hands over the turn
                        if (redRoll == 6 && redToken.getX() <= boardCell99.getX() && redToken.getY() == rowY91) {
                            // Reached when the check above matches. On the top row the token walks
                            // toward smaller X, so an X at or left of a given cell view's X means
                            // the token is at or past that cell. Faces 5 and 6 use <=, faces 2 to
                            // 4 use <, and face 1 has no check here. The turn passes to blue with
                            // red's token unmoved.
                            blueDice.setEnabled(true);
                            pinkDice.setEnabled(false);
                            panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelBlue.setBackgroundResource(R.drawable.slefty);

                        } else if (redRoll == 5 && redToken.getX() <= boardCell90.getX() && redToken.getY() == rowY91) {
                            blueDice.setEnabled(true);
                            pinkDice.setEnabled(false);
                            panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelBlue.setBackgroundResource(R.drawable.slefty);
                        } else if (redRoll == 2 && redToken.getX() < boardCell98.getX() && redToken.getY() == rowY91) {
                            blueDice.setEnabled(true);
                            pinkDice.setEnabled(false);
                            panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelBlue.setBackgroundResource(R.drawable.slefty);
                        } else if (redRoll == 4 && redToken.getX() < boardCell90.getX() && redToken.getY() == rowY91) {
                            blueDice.setEnabled(true);
                            pinkDice.setEnabled(false);
                            panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelBlue.setBackgroundResource(R.drawable.slefty);
                        } else if (redRoll == 3 && redToken.getX() < boardCell97.getX() && redToken.getY() == rowY91) {
                            blueDice.setEnabled(true);
                            pinkDice.setEnabled(false);
                            panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelBlue.setBackgroundResource(R.drawable.slefty);
                        } else {

                            // The walk runs off the UI thread so its pauses do not block the
                            // screen. The thread touches no views: it posts each step through
                            // runOnUiThread, so the steps run in posting order on the UI thread.
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Reset before the first post, so moveRedToken sees 1 on the
                                    // first step and redRoll on the last.
                                    redCallCount = 0;
                                    redMoved=0;
                                    // Posts one step per iteration. A roll of 4 posts steps about
                                    // 520, 1040, 1560 and 2080 ms after the tap. The loop bound
                                    // reads redRoll from this thread, and redRoll cannot change
                                    // meanwhile because every dice stays off until the final step.
                                    for (int x = 1; x <= redRoll; x++) {
                                        try {
                                            Thread.sleep(520);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The step is counted inside the posted Runnable on
                                                    // the UI thread, so the k-th posted step always sees
                                                    // k, however this thread's sleeps drift.
                                                    redMoved++;
                                                    moveSound.start();
                                                    // moveRedToken runs before the hand-off below, so whatever
                                                    // dice it enables on the last step is then settled
                                                    // by the hand-off.
                                                    moveRedToken();
                                                    // Only the last step settles the turn; the earlier
                                                    // steps just move the token.
                                                    if(redMoved==redRoll){
                                                        // A walk of 1 to 5 ends red's turn: blue's dice and
                                                        // panel become the live ones.
                                                        if(redMoved!=6) {
                                                            blueDice.setEnabled(true);
                                                            pinkDice.setEnabled(false);
                                                            redDice.setEnabled(false);
                                                            panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                                                            panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                                                            panelBlue.setBackgroundResource(R.drawable.slefty);
                                                        }else {
                                                            // A walk of 6 keeps the turn with red. Blue and pink
                                                            // stay off, and a helper thread waits 200 ms before
                                                            // turning red's dice back on from the UI thread.
                                                            Thread t;
                                                            t = new Thread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // The loop body runs exactly once; it only wraps the
                                                                    // sleep and the post in a single try.
                                                                    for (int x = 0; x < 1; x++) {
                                                                        try {
                                                                            Thread.sleep(200);
                                                                            runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    redDice.setEnabled(true);
                                                                                }
                                                                            });
                                                                        } catch (InterruptedException e) {}
                                                                    }
                                                                }
                                                            });
                                                            t.start();
                                                        }
                                                    }
                                                }
                                            });
                                        } catch (InterruptedException e) {}
                                    }
                                }
                            });
                            t.start();

                        }
                    }

                }

            }
        });

        // Blue's turn, built like red's listener. Here pink is the next player and takes its own
        // panel highlight. On overshoot, only pink's dice is switched on, because blue's dice was
        // already switched off by the roll branch.
        blueDice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diceSound.start();
                pinkDice.setEnabled(false);
                redDice.setEnabled(false);
                panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                panelBlue.setBackgroundResource(R.drawable.slefty);
                // As for red, the geometry is re-read whenever blue's step count is 0. That
                // includes blue's very first tap, so startX and startY are set before a first six
                // places the token.
                if(blueStep==0){//re-measure the board cells
                    boardCell1.performClick();
                }

                RotateAnimation anim = new RotateAnimation(2f, 1080f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(505);
                blueDice.startAnimation(anim);

                // This is the same shared diceValue field that red's listener writes. The UI
                // thread handles one click at a time, so a value written here is read back only
                // within this click.
                diceValue= random.nextInt(6);
                if(diceValue==0){
                    if(blueDiceSet==1){
                        blueDice.setImageResource(R.drawable.diceblueeone);
                    }else if(blueDiceSet==2){
                        blueDice.setImageResource(R.drawable.dicegreenone);
                    }else if(blueDiceSet==3){
                        blueDice.setImageResource(R.drawable.diceyellowone);
                    }else{
                        blueDice.setImageResource(R.drawable.diceone);}
                    blueRoll=1;
                    // Blue already on the board with face 1: count 2 opens the walk gate, and all
                    // dice stay off until the walk's last step.
                    if(blueInPlay==1){
                        blueRollCount=2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                    }else{
                        // No blue token yet: the roll is spent, and pink becomes the player to
                        // roll.
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        redDice.setEnabled(false);
                        panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundResource(R.drawable.srighty);
                    }

                }

                else if(diceValue==1) {
                    if(blueDiceSet==1){
                        blueDice.setImageResource(R.drawable.diceblueetwo);
                    }else if(blueDiceSet==2){
                        blueDice.setImageResource(R.drawable.dicegreentwo);
                    }else if(blueDiceSet==3){
                        blueDice.setImageResource(R.drawable.diceyellowtwo);
                    }else{
                        blueDice.setImageResource(R.drawable.dicetwo);}
                    blueRoll=2;
                    if(blueInPlay==1){
                        blueRollCount=2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                    }else{
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        redDice.setEnabled(false);
                        panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundResource(R.drawable.srighty);
                    }
                }

                else if(diceValue==2) {
                    if(blueDiceSet==1){
                        blueDice.setImageResource(R.drawable.dicebluethree);
                    }else if(blueDiceSet==2){
                        blueDice.setImageResource(R.drawable.dicegreenthree);
                    }else if(blueDiceSet==3){
                        blueDice.setImageResource(R.drawable.diceyellowthree);
                    }else{
                        blueDice.setImageResource(R.drawable.dicethree);}
                    blueRoll=3;
                    if(blueInPlay==1){
                        blueRollCount=2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                    }else{
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        redDice.setEnabled(false);
                        panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundResource(R.drawable.srighty);
                    }

                }

                else if(diceValue==3) {
                    if(blueDiceSet==1){
                        blueDice.setImageResource(R.drawable.dicebluefour);
                    }else if(blueDiceSet==2){
                        blueDice.setImageResource(R.drawable.dicegreenfour);
                    }else if(blueDiceSet==3){
                        blueDice.setImageResource(R.drawable.diceyellowfour);
                    }else{
                        blueDice.setImageResource(R.drawable.dicefour);}
                    blueRoll=4;
                    if(blueInPlay==1){
                        blueRollCount=2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                    }else{
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        redDice.setEnabled(false);
                        panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundResource(R.drawable.srighty);
                    }
                }

                else if(diceValue==4) {
                    if(blueDiceSet==1){
                        blueDice.setImageResource(R.drawable.dicebluefive);
                    }else if(blueDiceSet==2){
                        blueDice.setImageResource(R.drawable.dicegreenfive);
                    }else if(blueDiceSet==3){
                        blueDice.setImageResource(R.drawable.diceyellowfive);
                    }else{
                        blueDice.setImageResource(R.drawable.dicefive);}
                    blueRoll=5;
                    if(blueInPlay==1){
                        blueRollCount=2;
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                        redDice.setEnabled(false);
                    }else{
                        blueDice.setEnabled(false);
                        pinkDice.setEnabled(true);
                        redDice.setEnabled(false);
                        panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundResource(R.drawable.srighty);
                    }
                }
                else if(diceValue==5) {
                    // A six keeps blue's panel highlighted and turns blue's dice off, until the
                    // entry block or the final step of a six-step walk turns it back on.
                    panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                    panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                    panelBlue.setBackgroundResource(R.drawable.slefty);
                    blueDice.setEnabled(false);
                    if(blueDiceSet==1){
                        blueDice.setImageResource(R.drawable.diceblueesix);
                    }else if(blueDiceSet==2){
                        blueDice.setImageResource(R.drawable.dicegreensix);
                    }else if(blueDiceSet==3){
                        blueDice.setImageResource(R.drawable.diceyellowsix);
                    }else{
                        blueDice.setImageResource(R.drawable.dicesix);}
                    blueRoll=6;
                    // Set before the entry check, so that this same six places the token. Blue's
                    // count goes from 0 to 1 here on entry and rises by one for each later six.
                    blueInPlay=1;
                    blueRollCount=blueRollCount+1;

                }

                if(blueRoll==6){//for the condition when the blue is not in play
                    if(blueRollCount==1){//and the dice shows the value 6
                        // Entering: moveSound plays once, the token goes to square 1, and blue may
                        // roll again straight away.
                        moveSound.start();
                        blueInPlay=1;
                        blueDice.setEnabled(true);
                        blueToken.setX(startX);
                        blueToken.setY(startY);
                    }
                }

                if(blueInPlay==1) {//move the blue token only when the blue token is already in play
                    // Example: blue entered earlier (count 1) and now rolls 2. The face branch set
                    // the count to 2, so the walk below moves blue from square 1 to square 3.
                    if(blueRollCount>1) {
                        //a roll that would pass the last cell only hands over the turn
                        if (blueRoll == 6 && blueToken.getX() <= boardCell99.getX() && blueToken.getY() == rowY91) {
                            // On overshoot only pink is switched on. Blue's dice went off in the
                            // roll branch and red's at the start of this click, so pink is the
                            // only live dice afterwards.
                            pinkDice.setEnabled(true);
                            panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundResource(R.drawable.srighty);

                        } else if (blueRoll == 5 && blueToken.getX() <= boardCell90.getX() && blueToken.getY() == rowY91) {
                            pinkDice.setEnabled(true);
                            panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundResource(R.drawable.srighty);
                        } else if (blueRoll == 2 && blueToken.getX() < boardCell98.getX() && blueToken.getY() == rowY91) {
                            pinkDice.setEnabled(true);
                            panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundResource(R.drawable.srighty);
                        } else if (blueRoll == 4 && blueToken.getX() < boardCell90.getX() && blueToken.getY() == rowY91) {
                            pinkDice.setEnabled(true);
                            panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundResource(R.drawable.srighty);
                        } else if (blueRoll == 3 && blueToken.getX() < boardCell97.getX() && blueToken.getY() == rowY91) {
                            pinkDice.setEnabled(true);
                            panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundResource(R.drawable.srighty);
                        } else {

                            // Blue's walk waits 520 ms per step and posts moveBlueToken on the UI
                            // thread. It then applies the same hand-off rule as red's, with pink
                            // next.
                            Thread t;
                            // The thread exists only to space the steps out in time. Each step and
                            // each hand-off runs inside a Runnable posted back to the UI thread.
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Reset before the first post, so moveBlueToken sees
                                    // blueCallCount 1 on the first step.
                                    blueCallCount = 0;
                                    blueMoved=0;
                                    // Blue steps every 520 ms like red. A six takes about 3.1 s to
                                    // finish, and the extra roll becomes possible 200 ms after
                                    // that.
                                    for (int x = 1; x <= blueRoll; x++) {
                                        try {
                                            Thread.sleep(520);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    blueMoved++;
                                                    moveSound.start();
                                                    // moveBlueToken runs before the hand-off check,
                                                    // so the hand-off settles which dice stays on.
                                                    moveBlueToken();
                                                    // Last step: blueMoved equals the face just rolled,
                                                    // for example on the 5th post of a roll of 5.
                                                    if(blueMoved==blueRoll){
                                                        // Faces 1 to 5 pass the turn to pink and leave
                                                        // blue's and red's dice off.
                                                        if(blueMoved!=6) {
                                                            pinkDice.setEnabled(true);
                                                            blueDice.setEnabled(false);
                                                            redDice.setEnabled(false);
                                                            panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                                                            panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                                                            panelPink.setBackgroundResource(R.drawable.srighty);
                                                        }else {
                                                            // After a six, a helper thread turns blue's dice
                                                            // back on about 200 ms after the last step, while
                                                            // pink and red stay off.
                                                            Thread t;
                                                            t = new Thread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    for (int x = 0; x < 1; x++) {
                                                                        try {
                                                                            Thread.sleep(200);
                                                                            runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    blueDice.setEnabled(true);
                                                                                }
                                                                            });
                                                                        } catch (InterruptedException e) {}
                                                                    }
                                                                }
                                                            });
                                                            t.start();
                                                        }
                                                    }
                                                }
                                            });
                                        } catch (InterruptedException e) {}
                                    }
                                }
                            });
                            t.start();
                        }
                    }

                }

            }
        });

        // Pink's turn, built like the other two listeners, with red as the next player and red's
        // panel highlighted on hand-off. Pink's walk waits 600 ms per step instead of 520 ms.
        pinkDice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diceSound.start();
                blueDice.setEnabled(false);
                redDice.setEnabled(false);
                panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                panelPink.setBackgroundResource(R.drawable.srighty);
                // The geometry is re-read whenever pink's step count is 0, so pink's first tap
                // measures the board even if no one else has rolled yet.
                if(pinkStep==0){//re-measure the board cells
                    boardCell1.performClick();
                }

                RotateAnimation anim = new RotateAnimation(2f, 1080f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(505);
                pinkDice.startAnimation(anim);

                diceValue= random.nextInt(6);
                if(diceValue==0){
                    if(pinkDiceSet==1){
                        pinkDice.setImageResource(R.drawable.diceblueeone);
                    }else if(pinkDiceSet==2){
                        pinkDice.setImageResource(R.drawable.dicegreenone);
                    }else if(pinkDiceSet==3){
                        pinkDice.setImageResource(R.drawable.diceyellowone);
                    }else{
                        pinkDice.setImageResource(R.drawable.diceone);}
                    pinkRoll=1;
                    // Pink on the board with face 1: the walk gate opens with count 2, and every
                    // dice goes off until the walk ends.
                    if(pinkInPlay==1){
                        pinkRollCount=2;
                        blueDice.setEnabled(false);
                        redDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                    }else{
                        // No pink token yet: the roll is spent, and red becomes the player to
                        // roll.
                        blueDice.setEnabled(false);
                        redDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelRed.setBackgroundResource(R.drawable.slefty);
                    }

                }

                else if(diceValue==1) {
                    if(pinkDiceSet==1){
                        pinkDice.setImageResource(R.drawable.diceblueetwo);
                    }else if(pinkDiceSet==2){
                        pinkDice.setImageResource(R.drawable.dicegreentwo);
                    }else if(pinkDiceSet==3){
                        pinkDice.setImageResource(R.drawable.diceyellowtwo);
                    }else{
                        pinkDice.setImageResource(R.drawable.dicetwo);}
                    pinkRoll=2;
                    if(pinkInPlay==1){
                        pinkRollCount=2;
                        blueDice.setEnabled(false);
                        redDice.setEnabled(false);
                        pinkDice.setEnabled(false);
                    }else{
                        blueDice.setEnabled(false);
                        redDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelRed.setBackgroundResource(R.drawable.slefty);
                    }
                }

                else if(diceValue==2) {
                    if(pinkDiceSet==1){
                        pinkDice.setImageResource(R.drawable.dicebluethree);
                    }else if(pinkDiceSet==2){
                        pinkDice.setImageResource(R.drawable.dicegreenthree);
                    }else if(pinkDiceSet==3){
                        pinkDice.setImageResource(R.drawable.diceyellowthree);
                    }else{
                        pinkDice.setImageResource(R.drawable.dicethree);}
                    pinkRoll=3;
                    if(pinkInPlay==1){
                        pinkRollCount=2;
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        redDice.setEnabled(false);
                    }else{
                        blueDice.setEnabled(false);
                        redDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelRed.setBackgroundResource(R.drawable.slefty);
                    }

                }

                else if(diceValue==3) {
                    if(pinkDiceSet==1){
                        pinkDice.setImageResource(R.drawable.dicebluefour);
                    }else if(pinkDiceSet==2){
                        pinkDice.setImageResource(R.drawable.dicegreenfour);
                    }else if(pinkDiceSet==3){
                        pinkDice.setImageResource(R.drawable.diceyellowfour);
                    }else{
                        pinkDice.setImageResource(R.drawable.dicefour);}
                    pinkRoll=4;
                    if(pinkInPlay==1){
                        pinkRollCount=2;
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        redDice.setEnabled(false);
                    }else{
                        blueDice.setEnabled(false);
                        redDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelRed.setBackgroundResource(R.drawable.slefty);
                    }
                }

                else if(diceValue==4) {
                    if(pinkDiceSet==1){
                        pinkDice.setImageResource(R.drawable.dicebluefive);
                    }else if(pinkDiceSet==2){
                        pinkDice.setImageResource(R.drawable.dicegreenfive);
                    }else if(pinkDiceSet==3){
                        pinkDice.setImageResource(R.drawable.diceyellowfive);
                    }else{
                        pinkDice.setImageResource(R.drawable.dicefive);}
                    pinkRoll=5;
                    if(pinkInPlay==1){
                        pinkRollCount=2;
                        pinkDice.setEnabled(false);
                        blueDice.setEnabled(false);
                        redDice.setEnabled(false);
                    }else{
                        blueDice.setEnabled(false);
                        redDice.setEnabled(true);
                        pinkDice.setEnabled(false);
                        panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                        panelRed.setBackgroundResource(R.drawable.slefty);
                    }
                }
                else if(diceValue==5) {
                    // A six keeps pink's panel highlighted and turns pink's dice off. The entry
                    // block or the end of a six-step walk turns it on again.
                    panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                    panelRed.setBackgroundColor(getResources().getColor(R.color.transparent));
                    panelPink.setBackgroundResource(R.drawable.srighty);
                    pinkDice.setEnabled(false);
                    if(pinkDiceSet==1){
                        pinkDice.setImageResource(R.drawable.diceblueesix);
                    }else if(pinkDiceSet==2){
                        pinkDice.setImageResource(R.drawable.dicegreensix);
                    }else if(pinkDiceSet==3){
                        pinkDice.setImageResource(R.drawable.diceyellowsix);
                    }else{
                        pinkDice.setImageResource(R.drawable.dicesix);}
                    pinkRoll=6;
                    // Set before the entry check below, so the entering six already counts as in
                    // play. The count then tells entry (1) apart from a walking six (2 or more).
                    pinkInPlay=1;
                    pinkRollCount=pinkRollCount+1;

                }

                if(pinkRoll==6){//for the condition when the pink player is not in play
                    if(pinkRollCount==1){//and the dice shows the value 6
                        // Entering six: pink's token goes to square 1, and pink rolls again.
                        moveSound.start();
                        pinkInPlay=1;
                        pinkDice.setEnabled(true);
                        pinkToken.setX(startX);
                        pinkToken.setY(startY);
                    }
                }

                if(pinkInPlay==1) {//move the pink token only when the pink token is already in play
                    // Only a count of 1 is held back. Example: entry, then two more sixes, gives
                    // counts 1, 2 and 3, and both later sixes walk six squares.
                    if(pinkRollCount>1) {
                        //a roll that would pass the last cell only hands over the turn
                        if (pinkRoll == 6 && pinkToken.getX() <= boardCell99.getX() && pinkToken.getY() == rowY91) {
                            // Pink's overshoot only switches red's dice on. Pink's dice went off
                            // in the roll branch and blue's at the start of this click.
                            redDice.setEnabled(true);
                            panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelRed.setBackgroundResource(R.drawable.slefty);

                        } else if (pinkRoll == 5 && pinkToken.getX() <= boardCell90.getX() && pinkToken.getY() == rowY91) {
                            redDice.setEnabled(true);
                            panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelRed.setBackgroundResource(R.drawable.slefty);
                        } else if (pinkRoll == 2 && pinkToken.getX() < boardCell98.getX() && pinkToken.getY() == rowY91) {
                            redDice.setEnabled(true);
                            panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelRed.setBackgroundResource(R.drawable.slefty);
                        } else if (pinkRoll == 4 && pinkToken.getX() < boardCell90.getX() && pinkToken.getY() == rowY91) {
                            redDice.setEnabled(true);
                            panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelRed.setBackgroundResource(R.drawable.slefty);
                        } else if (pinkRoll == 3 && pinkToken.getX() < boardCell97.getX() && pinkToken.getY() == rowY91) {
                            redDice.setEnabled(true);
                            panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                            panelRed.setBackgroundResource(R.drawable.slefty);
                        } else {

                            Thread t;
                            // Same walk pattern as red's and blue's: a background thread sleeps
                            // between steps and posts each step, plus the final hand-off, to the
                            // UI thread.
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Reset before the first post, so movePinkToken sees 1 on the
                                    // first step.
                                    pinkCallCount = 0;
                                    pinkMoved=0;
                                    for (int x = 1; x <= pinkRoll; x++) {
                                        try {
                                            // 600 ms per step here, so a roll of 3 posts steps
                                            // about 600, 1200 and 1800 ms after the tap, and a six
                                            // takes about 3.6 s.
                                            Thread.sleep(600);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkMoved++;
                                                    moveSound.start();
                                                    // movePinkToken runs before the hand-off check,
                                                    // so the hand-off settles which dice stays on.
                                                    movePinkToken();
                                                    // Last step of pink's walk: a face of 1 to 5 passes
                                                    // the turn to red, and a six keeps it with pink.
                                                    if(pinkMoved==pinkRoll){
                                                        if(pinkMoved!=6) {
                                                            redDice.setEnabled(true);
                                                            pinkDice.setEnabled(false);
                                                            blueDice.setEnabled(false);
                                                            panelBlue.setBackgroundColor(getResources().getColor(R.color.transparent));
                                                            panelPink.setBackgroundColor(getResources().getColor(R.color.transparent));
                                                            panelRed.setBackgroundResource(R.drawable.slefty);
                                                        }else {
                                                            // Extra roll for pink: its dice comes back about 200
                                                            // ms after the sixth step, while red and blue stay
                                                            // off.
                                                            Thread t;
                                                            t = new Thread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    for (int x = 0; x < 1; x++) {
                                                                        try {
                                                                            Thread.sleep(200);
                                                                            runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    pinkDice.setEnabled(true);
                                                                                }
                                                                            });
                                                                        } catch (InterruptedException e) {}
                                                                    }
                                                                }
                                                            });
                                                            t.start();
                                                        }
                                                    }
                                                }
                                            });
                                        } catch (InterruptedException e) {}
                                    }
                                }
                            });
                            t.start();

                        }
                    }

                }

            }
        });

        // Reads the same values as the listener registered earlier. setOnClickListener keeps one
        // listener per view, so this one, registered last, is what performClick from the dice
        // listeners runs.
        boardCell1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each reading is cast to int, which truncates fractional pixels. Tokens are later
                // placed on exactly these truncated values, which is why the == tests on Y hold.
                startX = (int)boardCell1.getX();

                nextCellX= (int)boardCell2.getX();
                rowY20 = (int)boardCell20.getY();

                startY = (int)boardCell1.getY();
                rowY21 = (int)boardCell21.getY();
                rowY31 = (int)boardCell31.getY();
                rowY41 = (int)boardCell41.getY();
                rowY51 = (int)boardCell51.getY();
                rowY61 = (int)boardCell61.getY();
                rowY71 = (int)boardCell71.getY();
                rowY81 = (int)boardCell81.getY();
                rowY91 = (int)boardCell91.getY();
                // Example: square 1 at X 24 and square 2 at X 120 give a cellWidth of 96.
                cellWidth=nextCellX-startX;
            }
        });
    }

    /**
     * Moves red's token by exactly one square for one posted walk step, using redLine (the row, 0
     * to 9) and redStep (the position within the row). Even rows move right by cellWidth and odd
     * rows left. The first step into a new row only sets Y, because each row starts directly above
     * where the last one ended. Jumps fire only when redCallCount equals redRoll: squares 12, 23
     * and 65 climb to 33, 79 and 95, and squares 26, 68, 89 and 98 drop to 6, 34, 71 and 24.
     */
    public void moveRedToken(){
        // Counted before the in-play check, so even a call that moves nothing still advances the
        // count.
        redCallCount++;
        if (redInPlay==1) {
            // Row 0 holds squares 1 to 10 and starts at step 0 on square 1, so step s here is
            // square s+1. There is no rise step in this row, because the token enters already on
            // it.
            if (redLine == 0) {
                redStep++;
                if (redStep <= 9) {
                    // Step 9 reaches square 10 and hands over to row 1 at step 0, so the next call
                    // only rises to square 11. Example: from square 5 (step 4), a roll of 6 visits
                    // 6, 7, 8, 9 and 10 and ends on 11.
                    if (redStep == 9) {
                        redToken.setX(redToken.getX() + cellWidth);
                        redLine = 1;
                        redStep = 0;
                    } else {
                        redToken.setX(redToken.getX() + cellWidth);
                        if (redCallCount == redRoll) {
                            redDice.setEnabled(true);
                        }
                    }//end of else
                }//end of if (redStep<=9)
            }//end of if (redLine == 0)
            else if(redLine==1){
                // Row 1 runs leftward over squares 11 to 20, with step s being square 10+s. Step 1
                // is the rise from square 10, so only Y changes on that step.
                if(redStep<=10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY20);
                        }
                    } else if (redStep == 2 && redCallCount == redRoll) {
                            // Ending on square 12 climbs a ladder. The X step lands on 12, then
                            // after 50 ms the token rises to row 2, and 52 ms later it moves one
                            // column left into row 3, which is square 33. redLine becomes 3 at
                            // once, but redStep becomes 3 only in the delayed post, so for about
                            // 100 ms it still reads 2.
                            redToken.setX(redToken.getX() - cellWidth);
                            ladderSound.start();
                            ladderImage.setVisibility(View.VISIBLE);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(50);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY21);
                                                }
                                            });
                                            Thread.sleep(52);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redStep = 3;
                                                    redToken.setX(redToken.getX() - cellWidth);
                                                    redToken.setY(rowY31);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t.start();

                            // Hides the ladder overlay after 1500 ms. This thread runs alongside
                            // the climb, so the overlay stays up well after the roughly 100 ms
                            // climb has finished.
                            Thread t3;
                            t3 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ladderImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t3.start();

                            redLine = 3;
                    }//this condition handles the ladder
                    else if (redStep > 1 && redStep <= 10) {
                        // Step 10 reaches square 20 at the left end. Row 2 then starts at step 0,
                        // so the next call rises to square 21. A walk that passes through 12
                        // without stopping takes this ordinary branch.
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() - cellWidth);
                            redLine = 2;
                            redStep = 0;
                        } else {
                            redToken.setX(redToken.getX() - cellWidth);
                            if (redCallCount == redRoll) {
                                redDice.setEnabled(true);
                            }
                        }
                    }//end of else
                }
            }//end of if (redLine == 1)
            else if(redLine==2){
                // Row 2 runs rightward over squares 21 to 30 and holds a ladder on 23 and a snake
                // on 26, checked in that order.
                if(redStep<=10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY21);
                        }
                    } else if (redStep == 3 && redCallCount == redRoll) {
                            // Ending on square 23: the X step lands on 23, then the token rises
                            // through rows 3 to 6 over about 180 ms and finally moves one column
                            // left into row 7, square 79. redLine 7 and redStep 9 are set at once
                            // below, and redStep is set to 9 again in the last post, so the next
                            // walk continues from 79 toward 80.
                            redToken.setX(redToken.getX() + cellWidth);
                            ladderSound.start();
                            ladderImage.setVisibility(View.VISIBLE);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(20);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY31);
                                                }
                                            });
                                            Thread.sleep(30);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY41);
                                                }
                                            });
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY51);
                                                }
                                            });
                                            Thread.sleep(50);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY61);
                                                }
                                            });
                                            Thread.sleep(80);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redStep = 9;
                                                    redToken.setX(redToken.getX() - cellWidth);
                                                    redToken.setY(rowY71);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t.start();

                            Thread t6;
                            t6 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ladderImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t6.start();
                            redStep = 9;
                            redLine = 7;
                    } else if (redStep == 6 && redCallCount == redRoll) {
                            // Ending on square 26: the X step lands on 26, then after 50 ms the
                            // token drops to row 1, and 20 ms later to row 0 in the same column,
                            // square 6. Row 0 with step 5 encodes square 6, because row 0 counts
                            // from square 1.
                            snakeSound.start();
                            snakeImage.setVisibility(View.VISIBLE);
                            redToken.setX(redToken.getX() + cellWidth);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(50);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY20);
                                                }
                                            });
                                            Thread.sleep(20);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(startY);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t.start();
                            Thread t3;
                            t3 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    snakeImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t3.start();
                            redLine = 0;
                            redStep = 5;

                    }else if (redStep > 1 && redStep <= 10) {
                        // Square 30 at the right end; row 3 follows.
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() + cellWidth);
                            redLine = 3;
                            redStep = 0;
                        } else {
                            redToken.setX(redToken.getX() + cellWidth);
                        }
                    }//end of else

                }


            }
            else if(redLine==3){
                // Row 3, squares 31 to 40, walked leftward with no jump squares. The ladder from
                // 12 and the snake from 68 both land in this row.
                if(redStep<=10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY31);
                        }
                    } else if (redStep > 1 && redStep <= 10) {
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() - cellWidth);
                            redLine = 4;
                            redStep = 0;
                        } else {
                            redToken.setX(redToken.getX() - cellWidth);
                        }
                    }//end of else

                }


            }
            else if(redLine==4){
                // Row 4, squares 41 to 50, walked rightward with no jump squares.
                if(redStep<=10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY41);
                        }
                    } else if (redStep > 1 && redStep <= 10) {
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() + cellWidth);
                            redLine = 5;
                            redStep = 0;
                        } else {
                            redToken.setX(redToken.getX() + cellWidth);
                        }
                    }//end of else

                }


            }
            else if(redLine==5){
                // Row 5, squares 51 to 60, walked leftward with no jump squares; step 10 on square
                // 60 leads into row 6.
                if(redStep<=10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY51);
                        }
                    } else if (redStep > 1 && redStep <= 10) {
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() - cellWidth);
                            redLine = 6;
                            redStep = 0;
                        } else {
                            redToken.setX(redToken.getX() - cellWidth);
                        }
                    }//end of else

                }


            }
            else if(redLine==6){
                // Row 6, squares 61 to 70, walked rightward, with a ladder on 65 and a snake on
                // 68.
                if(redStep<=10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY61);
                        }
                    } else if (redStep == 5 && redCallCount == redRoll) {
                            // Ending on 65: the X step lands there, and the token rises through
                            // rows 7 and 8. About 130 ms in, it moves one column right into the
                            // top row, square 95, which matches step 5 in that leftward row.
                            redToken.setX(redToken.getX() + cellWidth);
                            ladderSound.start();
                            ladderImage.setVisibility(View.VISIBLE);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(50);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY71);
                                                }
                                            });
                                            Thread.sleep(20);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY81);
                                                }
                                            });
                                            Thread.sleep(60);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setX(redToken.getX() + cellWidth);
                                                    redToken.setY(rowY91);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t.start();
                            Thread t4;
                            t4 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ladderImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t4.start();
                            redStep = 5;
                            redLine = 9;
                    } else if (redStep == 8 && redCallCount == redRoll) {
                            // Ending on 68: the token drops through rows 5 and 4, and about 70 ms
                            // in it moves one column left into row 3. Row 3 is walked leftward
                            // from square 31 on the right, so that column is step 4, square 34.
                            snakeSound.start();
                            snakeImage.setVisibility(View.VISIBLE);
                            redToken.setX(redToken.getX() + cellWidth);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(20);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY51);
                                                }
                                            });
                                            Thread.sleep(20);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY41);
                                                }
                                            });
                                            Thread.sleep(30);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setX(redToken.getX() - cellWidth);
                                                    redToken.setY(rowY31);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t.start();
                            Thread t4;
                            t4 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    snakeImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t4.start();
                            redStep = 4;
                            redLine = 3;
                    }
                    else if (redStep > 1 && redStep <= 10) {
                        // Square 70 at the right end; row 7 follows.
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() + cellWidth);
                            redLine = 7;
                            redStep = 0;
                        } else {
                            redToken.setX(redToken.getX() + cellWidth);
                        }
                    }//end of else

                }


            }
            else if(redLine==7){
                // Row 7, squares 71 to 80, walked leftward with no jump squares. The ladder from
                // 23 and the snake from 89 both land here.
                if(redStep<=10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY71);
                        }
                    } else if (redStep > 1 && redStep <= 10) {
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() - cellWidth);
                            redLine = 8;
                            redStep = 0;
                        } else {
                            redToken.setX(redToken.getX() - cellWidth);
                        }
                    }//end of else

                }


            }
            else if(redLine==8){
                // Row 8, squares 81 to 90, walked rightward, with a snake on 89.
                if(redStep<=10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY81);
                        }
                    } else if (redStep == 9 && redCallCount == redRoll) {
                            // Ending on 89: the X step lands there, and after 70 ms the token
                            // moves one more column right and down to row 7. That is row 7's
                            // rightmost square, 71, which is step 1 there, so the next walk
                            // continues to 72.
                            snakeSound.start();
                            snakeImage.setVisibility(View.VISIBLE);
                            redToken.setX(redToken.getX() + cellWidth);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(70);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setX(redToken.getX() + cellWidth);
                                                    redToken.setY(rowY71);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t.start();
                            Thread t4;
                            t4 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    snakeImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t4.start();
                            redStep = 1;
                            redLine = 7;

                    } else if (redStep > 1 && redStep <= 10) {
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() + cellWidth);
                            redLine = 9;
                            redStep = 0;
                        } else {
                            redToken.setX(redToken.getX() + cellWidth);
                        }
                    }//end of else

                }


            }
            else if(redLine==9){
                // Row 9, squares 91 to 100, walked leftward. Step 8 is a snake and step 10 is the
                // end of the board.
                if(redStep<=10) {
                    redStep++;
                    if (redStep == 1) {
                        if (redStep == 1) {
                            redToken.setY(rowY91);
                        }
                    } else if (redStep == 8 && redCallCount == redRoll) {
                            // Ending on 98: the X step lands there, and the token drops through
                            // rows 8, 7, 6, 5 and 3. About 50 ms in, it is placed one column right
                            // on row 2, square 24, which is encoded as step 4.
                            snakeSound.start();
                            redToken.setX(redToken.getX() - cellWidth);
                            snakeImage.setVisibility(View.VISIBLE);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(2);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY81);
                                                }
                                            });
                                            Thread.sleep(1);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY71);
                                                }
                                            });
                                            Thread.sleep(3);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY61);
                                                }
                                            });
                                            Thread.sleep(6);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY51);
                                                }
                                            });
                                            Thread.sleep(14);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setY(rowY31);
                                                }
                                            });
                                            Thread.sleep(24);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    redToken.setX(redToken.getX() + cellWidth);
                                                    redToken.setY(rowY21);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t.start();
                            Thread t7;
                            t7 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    snakeImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t7.start();
                            redStep = 4;
                            redLine = 2;

                    } else if (redStep > 1 && redStep <= 10) {
                        // Square 100 wins. redLine becomes 10, which no branch above handles, so
                        // later calls for red move nothing. Wonz learns the winner only through
                        // the static Result.players and Wonz.zidan fields, not the Intent. This
                        // screen is not finished, and the walk's hand-off still runs after this
                        // returns.
                        if (redStep == 10) {
                            redToken.setX(redToken.getX() - cellWidth);
                            redLine = 10;
                            redStep = 0;
                            Result.players=3;
                            Wonz.zidan=redLabel.getText().toString();
                            Intent i = new Intent(getApplicationContext(), Wonz.class);
                            startActivity(i);
                        } else {
                            redToken.setX(redToken.getX() - cellWidth);
                        }
                    }//end of else

                }


            }
        }//end of if red in play

    }//end of moveRedToken method


    /**
     * Pink's counterpart of moveRedToken, with the same rows, squares, snakes, ladders and timings.
     * It is driven by pinkLine, pinkStep, pinkCallCount and pinkRoll and is called by pink's walk.
     */
    public void movePinkToken(){
        // Added before the in-play check, like redCallCount. Pink's walk thread zeroes it, so on
        // the k-th step of a walk it is k.
        pinkCallCount++;
        if (pinkInPlay==1) {
            if (pinkLine == 0) {
                pinkStep++;
                if (pinkStep <= 9) {
                    // Step 9 of row 0 is square 10. Example: pink entering on square 1 and then
                    // rolling 4 stops at step 4, square 5. A following 6 passes 6, 7, 8, 9 and 10
                    // and ends on square 11.
                    if (pinkStep == 9) {
                        pinkToken.setX(pinkToken.getX() + cellWidth);
                        pinkLine = 1;
                        pinkStep = 0;
                    } else {
                        pinkToken.setX(pinkToken.getX() + cellWidth);
                        // Only in rows 0 and 1 does a final step turn pink's dice on from here; in
                        // other rows the walk's hand-off alone decides it.
                        if (pinkCallCount == pinkRoll) {
                            pinkDice.setEnabled(true);
                        }
                    }//end of else
                }//end of if (pinkStep<=9)
            }//end of if (pinkLine == 0)
            else if(pinkLine==1){
                if(pinkStep<=10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            // First step of row 1: square 11, straight above square 10.
                            pinkToken.setY(rowY20);
                        }
                    } else if (pinkStep == 2 && pinkCallCount == pinkRoll) {
                            // Pink's ladder from 12. Example: pink on square 10 rolling 2 rises to
                            // 11 and then climbs from 12. pinkLine is 3 at once, and pinkStep
                            // becomes 3 in the post about 102 ms later, after which both describe
                            // square 33.
                            pinkToken.setX(pinkToken.getX() - cellWidth);
                            ladderImage.setVisibility(View.VISIBLE);
                            ladderSound.start();
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(50);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY21);
                                                }
                                            });
                                            Thread.sleep(52);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkStep = 3;
                                                    pinkToken.setX(pinkToken.getX() - cellWidth);
                                                    pinkToken.setY(rowY31);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t.start();

                            Thread t3;
                            t3 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ladderImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t3.start();
                            pinkLine = 3;
                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        // Square 20 ends row 1. A walk that passes 12 without stopping there goes
                        // through this ordinary branch; for example, from 11 a roll of 3 visits
                        // 12, 13 and 14.
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() - cellWidth);
                            pinkLine = 2;
                            pinkStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() - cellWidth);
                            if (pinkCallCount == pinkRoll) {
                                pinkDice.setEnabled(true);
                            }
                        }
                    }//end of else
                }
            }//end of if (pinkLine == 1)
            else if(pinkLine==2){
                // Row 2, squares 21 to 30, walked rightward. Example: from 20, a roll of 3 visits
                // 21 and 22 and ends on the ladder at 23, while a roll of 4 passes it and stops on
                // 24.
                if(pinkStep<=10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY21);
                        }
                    } else if (pinkStep == 3 && pinkCallCount == pinkRoll) {
                            // Ladder from 23 to 79, timed as in red's method. pinkStep is set to 9
                            // both here and in the final post, so the square reads as 79 whichever
                            // runs first.
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                            ladderSound.start();
                            ladderImage.setVisibility(View.VISIBLE);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(20);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY31);
                                                }
                                            });
                                            Thread.sleep(30);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY41);
                                                }
                                            });
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY51);
                                                }
                                            });
                                            Thread.sleep(50);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY61);
                                                }
                                            });
                                            Thread.sleep(80);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkStep = 9;
                                                    pinkToken.setX(pinkToken.getX() - cellWidth);
                                                    pinkToken.setY(rowY71);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t.start();

                            Thread t6;
                            t6 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ladderImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t6.start();
                            pinkStep = 9;
                            pinkLine = 7;
                    } else if (pinkStep == 6 && pinkCallCount == pinkRoll) {
                            // Snake from 26 back to square 6, encoded as row 0 step 5. Example:
                            // from 22, a roll of 4 passes 23 without climbing, because the call
                            // count there is only 1, and is bitten on 26.
                            snakeSound.start();
                            snakeImage.setVisibility(View.VISIBLE);
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(50);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY20);
                                                }
                                            });
                                            Thread.sleep(20);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(startY);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t.start();
                            Thread t3;
                            t3 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    snakeImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t3.start();
                            pinkLine = 0;
                            pinkStep = 5;

                    }else if (pinkStep > 1 && pinkStep <= 10) {
                        // Square 30 ends row 2; row 3 follows.
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                            pinkLine = 3;
                            pinkStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                        }
                    }//end of else

                }


            }
            else if(pinkLine==3){
                // Row 3, squares 31 to 40, walked leftward with no jumps.
                if(pinkStep<=10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY31);
                        }
                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() - cellWidth);
                            pinkLine = 4;
                            pinkStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() - cellWidth);
                        }
                    }//end of else

                }


            }
            else if(pinkLine==4){
                // Row 4, squares 41 to 50, walked rightward with no jumps.
                if(pinkStep<=10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY41);
                        }
                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                            pinkLine = 5;
                            pinkStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                        }
                    }//end of else

                }


            }
            else if(pinkLine==5){
                // Row 5, squares 51 to 60, walked leftward with no jumps; square 60 leads into row
                // 6.
                if(pinkStep<=10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY51);
                        }
                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() - cellWidth);
                            pinkLine = 6;
                            pinkStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() - cellWidth);
                        }
                    }//end of else

                }


            }
            else if(pinkLine==6){
                // Row 6, squares 61 to 70, walked rightward. Example: from square 60, a roll of 5
                // ends on 65 and climbs to 95, while a roll of 6 passes 65 and stops on 66.
                if(pinkStep<=10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY61);
                        }
                    } else if (pinkStep == 5 && pinkCallCount == pinkRoll) {
                            // Ladder from 65. About 130 ms in, the token sits one column right in
                            // the top row, square 95, which pinkLine 9 and pinkStep 5 already
                            // describe.
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                            ladderSound.start();
                            ladderImage.setVisibility(View.VISIBLE);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(50);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY71);
                                                }
                                            });
                                            Thread.sleep(20);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY81);
                                                }
                                            });
                                            Thread.sleep(60);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setX(pinkToken.getX() + cellWidth);
                                                    pinkToken.setY(rowY91);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t.start();
                            Thread t4;
                            t4 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ladderImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t4.start();
                            pinkStep = 5;
                            pinkLine = 9;
                    } else if (pinkStep == 8 && pinkCallCount == pinkRoll) {
                            // Snake from 68 down to 34. Rows 5 and 4 are shown on the way, and the
                            // last post moves one column left so the token sits on row 3's step 4.
                            snakeSound.start();
                            snakeImage.setVisibility(View.VISIBLE);
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(20);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY51);
                                                }
                                            });
                                            Thread.sleep(20);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY41);
                                                }
                                            });
                                            Thread.sleep(30);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setX(pinkToken.getX() - cellWidth);
                                                    pinkToken.setY(rowY31);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t.start();
                            Thread t4;
                            t4 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    snakeImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t4.start();
                            pinkStep = 4;
                            pinkLine = 3;
                    }
                    else if (pinkStep > 1 && pinkStep <= 10) {
                        // Square 70 ends row 6; row 7 follows.
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                            pinkLine = 7;
                            pinkStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                        }
                    }//end of else

                }


            }
            else if(pinkLine==7){
                // Row 7, squares 71 to 80, walked leftward with no jumps.
                if(pinkStep<=10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY71);
                        }
                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() - cellWidth);
                            pinkLine = 8;
                            pinkStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() - cellWidth);
                        }
                    }//end of else

                }


            }
            else if(pinkLine==8){
                // Row 8, squares 81 to 90, walked rightward. Example: from square 84, a roll of 5
                // ends on 89 and is sent back to 71.
                if(pinkStep<=10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY81);
                        }
                    } else if (pinkStep == 9 && pinkCallCount == pinkRoll) {
                            // After 70 ms the token is one column further right and on row 7, at
                            // its rightmost square, 71. Step 1 there lets the next walk start at
                            // 72.
                            snakeSound.start();
                            snakeImage.setVisibility(View.VISIBLE);
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(70);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setX(pinkToken.getX() + cellWidth);
                                                    pinkToken.setY(rowY71);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t.start();
                            Thread t4;
                            t4 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    snakeImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t4.start();
                            pinkStep = 1;
                            pinkLine = 7;

                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        // Square 90 ends row 8; the top row is next.
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                            pinkLine = 9;
                            pinkStep = 0;
                        } else {
                            pinkToken.setX(pinkToken.getX() + cellWidth);
                        }
                    }//end of else

                }


            }
            else if(pinkLine==9){
                // Row 9, squares 91 to 100, walked leftward. Example: a walk that starts at step 4
                // (square 94) and ends on its fourth call lands on step 8, square 98, and is sent
                // to 24.
                if(pinkStep<=10) {
                    pinkStep++;
                    if (pinkStep == 1) {
                        if (pinkStep == 1) {
                            pinkToken.setY(rowY91);
                        }
                    } else if (pinkStep == 8 && pinkCallCount == pinkRoll) {
                            // Snake from 98: the token drops through rows 8, 7, 6, 5 and 3 and is
                            // placed one column right on row 2, square 24, encoded as step 4.
                            snakeSound.start();
                            pinkToken.setX(pinkToken.getX() - cellWidth);
                            snakeImage.setVisibility(View.VISIBLE);
                            Thread t;
                            t = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(2);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY81);
                                                }
                                            });
                                            Thread.sleep(1);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY71);
                                                }
                                            });
                                            Thread.sleep(3);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY61);
                                                }
                                            });
                                            Thread.sleep(6);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY51);
                                                }
                                            });
                                            Thread.sleep(14);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setY(rowY31);
                                                }
                                            });
                                            Thread.sleep(24);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pinkToken.setX(pinkToken.getX() + cellWidth);
                                                    pinkToken.setY(rowY21);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });

                            t.start();
                            Thread t7;
                            t7 = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int x = 0; x < 1; x++) {
                                        try {
                                            Thread.sleep(1500);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    snakeImage.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        } catch (InterruptedException e) {
                                        }
                                    }
                                }
                            });
                            t7.start();
                            pinkStep = 4;
                            pinkLine = 2;

                    } else if (pinkStep > 1 && pinkStep <= 10) {
                        // Square 100: pinkLine 10 matches no branch, so pink's token stops moving
                        // on later calls. Wonz learns the winner from pink's label through the
                        // static field.
                        if (pinkStep == 10) {
                            pinkToken.setX(pinkToken.getX() - cellWidth);
                            pinkLine = 10;
                            pinkStep = 0;
                            Result.players=3;
                            Wonz.zidan=pinkLabel.getText().toString();
                            Intent i = new Intent(getApplicationContext(), Wonz.class);
                            startActivity(i);
                        } else {
                            pinkToken.setX(pinkToken.getX() - cellWidth);
                        }
                    }//end of else

                }


            }
        }

    }

    /**
     * Blue's counterpart of moveRedToken, with the same rows, squares, snakes and ladders, driven
     * by blueLine, blueStep, blueCallCount and blueRoll. The snake at square 26 moves the view
     * after 500 and 502 ms instead of 50 and 70 ms.
     */
    public void moveBlueToken(){
    // Blue's call counter. Blue's walk thread zeroes it, so it equals blueRoll only on the final
    // call of a walk.
    blueCallCount++;
    if (blueInPlay==1) {
        if (blueLine == 0) {
            blueStep++;
            if (blueStep <= 9) {
                // Square 10 ends row 0. Example: a walk of three calls from square 8 (step 7) goes
                // to 9, then 10, then rises to 11.
                if (blueStep == 9) {
                    blueToken.setX(blueToken.getX() + cellWidth);
                    blueLine = 1;
                    blueStep = 0;
                } else {
                    blueToken.setX(blueToken.getX() + cellWidth);
                    if (blueCallCount == blueRoll) {
                        blueDice.setEnabled(true);
                    }
                }//end of else
            }//end of if (blueStep<=9)
        }//end of if (blueLine == 0)
        else if(blueLine==1){
            if(blueStep<=10) {
                blueStep++;
                // Row 1, squares 11 to 20, walked leftward; step 1 is the rise to 11.
                if (blueStep == 1) {
                    if (blueStep == 1) {
                        blueToken.setY(rowY20);
                    }
                } else if (blueStep == 2 && blueCallCount == blueRoll) {
                        // Ladder from 12 to 33, timed as in red's method. blueLine is 3 at once,
                        // and blueStep becomes 3 in the post about 102 ms later.
                        ladderSound.start();
                        ladderImage.setVisibility(View.VISIBLE);
                        blueToken.setX(blueToken.getX() - cellWidth);
                        Thread t;
                        t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowY21);
                                            }
                                        });
                                        Thread.sleep(52);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueStep = 3;
                                                blueToken.setX(blueToken.getX() - cellWidth);
                                                blueToken.setY(rowY31);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        });
                        t.start();
                        Thread t3;
                        t3 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ladderImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        });
                        t3.start();
                        blueLine = 3;
                }
                else if (blueStep > 1 && blueStep <= 10) {
                    // Square 20 ends row 1, and row 2 starts at step 0.
                    if (blueStep == 10) {
                        blueToken.setX(blueToken.getX() - cellWidth);
                        blueLine = 2;
                        blueStep = 0;
                    } else {
                        blueToken.setX(blueToken.getX() - cellWidth);
                        if (blueCallCount == blueRoll) {
                        }
                    }
                }//end of else
            }
        }//end of if (blueLine == 1)
        else if (blueLine == 2) {
            // Row 2, squares 21 to 30, walked rightward, with the ladder on 23 and the snake on
            // 26.
            if (blueStep <= 10) {
                blueStep++;
                if (blueStep == 1) {
                    if (blueStep == 1) {
                        blueToken.setY(rowY21);
                    }
                } else if (blueStep == 3 && blueCallCount == blueRoll) {
                        // Ladder from 23 to 79, ending on row 7 step 9 like red's. Unlike red's
                        // and pink's, each of blue's five posted rises calls ladderSound.start()
                        // again as the token climbs through rows 3 to 7.
                        blueToken.setX(blueToken.getX() + cellWidth);
                        ladderSound.start();
                        ladderImage.setVisibility(View.VISIBLE);
                        Thread t;
                        t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueToken.setY(rowY31);
                                            }
                                        });
                                        Thread.sleep(30);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueToken.setY(rowY41);
                                            }
                                        });
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueToken.setY(rowY51);
                                            }
                                        });
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueToken.setY(rowY61);
                                            }
                                        });
                                        Thread.sleep(80);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ladderSound.start();
                                                blueStep = 9;
                                                blueToken.setX(blueToken.getX() - cellWidth);
                                                blueToken.setY(rowY71);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        });

                        t.start();

                        Thread t6;
                        t6 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ladderImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        });
                        t6.start();
                        blueStep = 9;
                        blueLine = 7;
                }
                else if(blueStep==6 && blueCallCount==blueRoll){
                        // Ending on 26 sends blue back to square 6, as row 0 step 5. Row and step
                        // change at once while the view only drops in the 500 ms post, so for
                        // about half a second the token is drawn on 26 while its fields already
                        // describe square 6.
                        snakeSound.start();
                        blueToken.setX(blueToken.getX()+cellWidth);
                        snakeImage.setVisibility(View.VISIBLE);
                        Thread t;
                        t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(500);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowY20);
                                            }
                                        });
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(startY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        });

                        t.start();
                        Thread t3;
                        t3 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                snakeImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        });

                        t3.start();
                        blueLine=0;
                        blueStep=5;

                }else if (blueStep > 1 && blueStep <= 10) {
                    // Square 30 ends row 2; row 3 follows.
                    if (blueStep == 10) {
                        blueToken.setX(blueToken.getX() + cellWidth);
                        blueLine = 3;
                        blueStep = 0;
                    } else {
                        blueToken.setX(blueToken.getX() + cellWidth);
                    }
                }}
        }
        else if(blueLine==3) {
            // Row 3, squares 31 to 40, walked leftward with no jumps.
            if (blueStep <= 10) {
                blueStep++;
                if (blueStep == 1) {
                    if (blueStep == 1) {
                        blueToken.setY(rowY31);
                    }
                } else if (blueStep > 1 && blueStep <= 10) {
                    if (blueStep == 10) {
                        blueToken.setX(blueToken.getX() - cellWidth);
                        blueLine = 4;
                        blueStep = 0;
                    } else {
                        blueToken.setX(blueToken.getX() - cellWidth);
                    }
                }
            }
        }
        else if(blueLine==4) {
            // Row 4, squares 41 to 50, walked rightward with no jumps.
            if (blueStep <= 10) {
                blueStep++;
                if (blueStep == 1) {
                    if (blueStep == 1) {
                        blueToken.setY(rowY41);
                    }
                } else if (blueStep > 1 && blueStep <= 10) {
                    if (blueStep == 10) {
                        blueToken.setX(blueToken.getX() + cellWidth);
                        blueLine = 5;
                        blueStep = 0;
                    } else {
                        blueToken.setX(blueToken.getX() + cellWidth);
                    }
                }
            }
        }
        else if(blueLine==5) {
            // Row 5, squares 51 to 60, walked leftward with no jumps.
            if (blueStep <= 10) {
                blueStep++;
                if (blueStep == 1) {
                    if (blueStep == 1) {
                        blueToken.setY(rowY51);
                    }
                } else if (blueStep > 1 && blueStep <= 10) {
                    if (blueStep == 10) {
                        blueToken.setX(blueToken.getX() - cellWidth);
                        blueLine = 6;
                        blueStep = 0;
                    } else {
                        blueToken.setX(blueToken.getX() - cellWidth);
                    }
                }
            }
        }
        else if(blueLine==6) {
            // Row 6, squares 61 to 70, walked rightward, with the ladder on 65 and the snake on
            // 68.
            if (blueStep <= 10) {
                blueStep++;
                if (blueStep == 1) {
                    if (blueStep == 1) {
                        blueToken.setY(rowY61);
                    }
                }  else if (blueStep == 5 && blueCallCount==blueRoll) {
                        // Ladder from 65 to 95, taken only on the final call. A walk that passes
                        // 65 goes on through the plain branch.
                        ladderSound.start();
                        ladderImage.setVisibility(View.VISIBLE);
                    blueToken.setX(blueToken.getX()+cellWidth);
                    Thread t;
                    t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int x = 0; x < 1; x++) {
                                try {
                                    Thread.sleep(50);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            blueToken.setY(rowY71);
                                        }
                                    });
                                    Thread.sleep(20);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            blueToken.setY(rowY81);
                                        }
                                    });
                                    Thread.sleep(60);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            blueToken.setX(blueToken.getX() + cellWidth);
                                            blueToken.setY(rowY91);
                                        }
                                    });
                                } catch (InterruptedException e) {
                                }
                            }
                        }
                    });

                    t.start();
                    Thread t4;
                    t4 = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int x = 0; x < 1; x++) {
                                try {
                                    Thread.sleep(1500);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ladderImage.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                } catch (InterruptedException e) {
                                }
                            }
                        }
                    });
                    t4.start();
                    blueStep = 5;
                    blueLine = 9;
                }else if (blueStep == 8 && blueCallCount==blueRoll) {
                        // Snake from 68 to 34. The last post moves one column left, so the token
                        // matches row 3 step 4.
                        snakeSound.start();
                        blueToken.setX(blueToken.getX()+cellWidth);
                        snakeImage.setVisibility(View.VISIBLE);
                        Thread t;
                        t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowY51);
                                            }
                                        });
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowY41);
                                            }
                                        });
                                        Thread.sleep(30);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setX(blueToken.getX() - cellWidth);
                                                blueToken.setY(rowY31);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        });

                        t.start();
                        Thread t4;
                        t4 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                snakeImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        });
                        t4.start();
                        blueStep=4;
                        blueLine=3;
                }
                else if (blueStep > 1 && blueStep <= 10) {
                    // Square 70 ends row 6; row 7 follows.
                    if (blueStep == 10) {
                        blueToken.setX(blueToken.getX() + cellWidth);
                        blueLine = 7;
                        blueStep = 0;
                    } else {
                        blueToken.setX(blueToken.getX() + cellWidth);
                    }
                }}
        }
        else if(blueLine==7) {
            // Row 7, squares 71 to 80, walked leftward with no jumps.
            if (blueStep <= 10) {
                blueStep++;
                if (blueStep == 1) {
                    if (blueStep == 1) {
                        blueToken.setY(rowY71);
                    }
                } else if (blueStep > 1 && blueStep <= 10) {
                    if (blueStep == 10) {
                        blueToken.setX(blueToken.getX() - cellWidth);
                        blueLine = 8;
                        blueStep = 0;
                    } else {
                        blueToken.setX(blueToken.getX() - cellWidth);
                    }
                }
            }
        }
        else if(blueLine==8) {
            // Row 8, squares 81 to 90, walked rightward, with the snake on 89.
            if (blueStep <= 10) {
                blueStep++;
                if (blueStep == 1) {
                    if (blueStep == 1) {
                        blueToken.setY(rowY81);
                    }
                }else if (blueStep == 9 && blueCallCount==blueRoll) {
                        // Snake from 89 to 71: one column right and down a row puts blue on row
                        // 7's rightmost square, which is step 1 there.
                        snakeSound.start();
                        blueToken.setX(blueToken.getX()+cellWidth);
                        snakeImage.setVisibility(View.VISIBLE);
                        Thread t;
                        t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setX(blueToken.getX() + cellWidth);
                                                blueToken.setY(rowY71);
                                            }
                                        });
                                    } catch (InterruptedException e) {}
                                }
                            }
                        });
                        t.start();
                        Thread t4;
                        t4 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                snakeImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {}
                                }
                            }
                        });
                        t4.start();
                        blueStep=1;
                        blueLine=7;

                }else if (blueStep > 1 && blueStep <= 10) {
                    // Square 90 ends row 8; the top row is next.
                    if (blueStep == 10) {
                        blueToken.setX(blueToken.getX() + cellWidth);
                        blueLine = 9;
                        blueStep = 0;
                    } else {
                        blueToken.setX(blueToken.getX() + cellWidth);
                    }
                }}
        }
        else if(blueLine==9) {
            // Row 9, squares 91 to 100, walked leftward, with the snake on 98.
            if (blueStep <= 10) {
                blueStep++;
                if (blueStep == 1) {
                    if (blueStep == 1) {
                        blueToken.setY(rowY91);
                    }
                } else if (blueStep == 8 && blueCallCount == blueRoll) {
                        // Snake from 98 to 24, with the same drop and timings as red's and pink's.
                        snakeSound.start();
                        snakeImage.setVisibility(View.VISIBLE);
                        blueToken.setX(blueToken.getX() - cellWidth);
                        Thread t;
                        t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowY81);
                                            }
                                        });
                                        Thread.sleep(1);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowY71);
                                            }
                                        });
                                        Thread.sleep(3);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowY61);
                                            }
                                        });
                                        Thread.sleep(6);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowY51);
                                            }
                                        });
                                        Thread.sleep(14);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setY(rowY31);
                                            }
                                        });
                                        Thread.sleep(24);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                blueToken.setX(blueToken.getX() + cellWidth);
                                                blueToken.setY(rowY21);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        });

                        t.start();
                        Thread t7;
                        t7 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                snakeImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        });
                        t7.start();
                        blueStep = 4;
                        blueLine = 2;

                } else if (blueStep > 1 && blueStep <= 10) {
                    // Square 100 wins for blue. blueLine becomes 10, which no branch handles, and
                    // Wonz starts with blue's label text in Wonz.zidan.
                    if (blueStep == 10) {
                        blueToken.setX(blueToken.getX() - cellWidth);
                        blueLine = 10;
                        blueStep = 0;
                        Result.players=3;
                        Wonz.zidan=blueLabel.getText().toString();
                        Intent i = new Intent(getApplicationContext(), Wonz.class);
                        startActivity(i);
                    } else {
                        blueToken.setX(blueToken.getX() - cellWidth);
                    }
                }
            }
        }
    }//end of if blue in play

    }

    /**
     * Leaving the game: the music stops, this screen finishes and the vscomputer screen is opened
     * in its place.
     */
    @Override
    public void onBackPressed() {
        musicPlayer.stop();
        finish();
        Intent i =new Intent(getApplicationContext(),vscomputer.class);
        startActivity(i);

    }

    /**
     * Releases the music player. The sound players are kept, since a step that is still pending
     * after Back plays them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The menu switch may have swapped in a new player, so this releases whichever instance
        // musicPlayer holds now.
        musicPlayer.release();
    }
}

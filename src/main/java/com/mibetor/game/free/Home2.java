/*
 * Runs a two-player snakes and ladders game, moving token ImageViews by setting X and Y to
 * positions read from square views. Each dice listener draws a roll of 1 to 6, puts the token on
 * square 1 at the player's first 6, then has a worker thread post one step per delay to the UI
 * thread, where movePlayer1Token or movePlayer2Token tracks the square as a segment and phase and
 * applies ladders and snakes. Turns pass by enabling one dice view and moving a highlight between
 * ll1 and ll2. Square 100 starts Wonz.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Turn control lives in which dice view is enabled. Each roll first disables the other player's
 * dice, and the turn passes only when a roll ends: in the roll branch itself for a player not yet
 * on the board, in a top-row refusal, or on the worker's last step. ll1 and ll2 carry the matching
 * highlight drawable, so the two must be changed together to keep the screen and the enabled dice
 * in agreement.
 */
public class Home2 extends AppCompatActivity {

    /**
     * All five are created in onCreate. backgroundMusic starts there and is replaced by a new
     * player each time the menu toggle turns music back on. The other four are assigned only in
     * onCreate and are started again for each move, ladder, snake or roll, so one player serves
     * every event of its kind.
     */
    MediaPlayer ladderSound, snakeSound, moveSound, diceSound, backgroundMusic;
    /**
     * Tokens, dice and event images are bound in onCreate. The square views bound there are read
     * only for their X and Y, as position references; the tokens are drawn over them by setX and
     * setY and are never moved into another parent.
     */
    private ImageView square1, square2, square3, square4, square5, square6, square7, square8, square9, square10, square11, square12, square13, square14, square15, square16, square17, square18, square19, square20, square21, square22, square23, square24, square25, square26, square27, square28, square29, square30, square31, square32, square33, square34, square35, square36, square37, square38, square39, square40, square41, square42, square43, square44, square45, square46, square47, square48, square49, square50, square51, square52, square53, square54, square55, square56, square57, square58, square59, square60, square61, square62, square63, square64, square65, square66, square67, square68, square69, square70, square71, square72, square73, square74, square75, square76, square77, square78, square79, square80, square81, square82, square83, square84, square85, square86, square87, square88, square89, square90, square91, square92, square93, square94, square95, square96, square97, square98, square99, square100, player1Token, player2Token, player1Dice, player2Dice, boyImage, girlImage, snakeImage, ladderImage;
    /**
     * Backgrounds of player1's panel (ll1) and player2's panel (ll2). The one showing slefty or
     * srighty marks whose turn it is, and the other is set transparent whenever the highlight
     * moves.
     */
    private LinearLayout ll1, ll2;
    private TextView player1Label, player2Label;
    AdView adView;
    /**
     * Shared by both dice listeners. nextInt(6) gives 0 to 5, one less than the face that is shown
     * and stored as the roll.
     */
    Random random;
    /**
     * startX and startY are square 1's position. ladderTopY (read from square20) and square21Y to
     * square91Y are the Y of board rows 2 to 10, so the row walked in segment s uses the field for
     * row s+1. stepOffset is one column's width, square2's X minus square1's. All are filled by
     * square1's click listener. diceRoll holds the last raw draw of either player, and player1Roll
     * and player2Roll hold the face value 1 to 6 that the move code counts steps against.
     */
    int startX, startY, ladderTopY, square2X, square21Y, square31Y, square41Y, square51Y, square61Y, square71Y, square81Y, square91Y, stepOffset, diceRoll, player1Roll, player2Roll, unusedRoug, musicToggleCount=0;
    /**
     * These statics are only read in onCreate, so they must hold their values before this activity
     * is created. player1Name and player2Name have toString() called on them there, so neither may
     * be null.
     */
    static String player1Name;
    static String player2Name;
    static int player1Avatar;
    static int player2Avatar;
    /**
     * player2DiceSet picks player2's dice image set and player1DiceSet picks player1's: 1 is blue,
     * 2 green and 3 yellow. Any other value keeps the layout's image at start and uses the plain
     * images on rolls.
     */
    static int player2DiceSet =0;
    static int player1DiceSet=0;



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ends true when the toggle item was handled; any other item is passed to the superclass
        // and its result is returned.
        boolean bFlag = false;

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {


            // Odd counts stop the music and even counts restart it, starting from music already
            // playing at a count of zero. Example: the first tap gives 1, stops playback and shows
            // souyy; the second gives 2, releases and recreates the player and shows soni; the
            // third gives 3 and stops the new player.
            musicToggleCount++;

            if (musicToggleCount%2 == 0){
                // A new MediaPlayer is created on each restart, because a stopped MediaPlayer
                // cannot start again without prepare(). The stopped one is released first. The
                // field always holds the latest player, so the next odd tap stops that one.
                backgroundMusic.release();
                backgroundMusic = MediaPlayer.create(this, R.raw.musi);
                backgroundMusic.start();
                item.setIcon(R.drawable.soni);


            }else if (musicToggleCount%2 != 0){
                // stop() without release keeps the same player in the field, so the next even tap
                // has a player to release before it creates a fresh one.
                item.setIcon(R.drawable.souyy);
                backgroundMusic.stop();
            }



            bFlag = true;
        } else {
            bFlag = super.onOptionsItemSelected(item);
        }

        return bFlag;
    }

    /**
     * Steps taken in the current roll, counted inside movePlayer1Token and compared with
     * player1Roll to find the roll's last step, the only step on which ladders and snakes apply.
     * Each step thread resets it to 0 before its first post. The field is static, so it is held on
     * the class rather than on this activity instance.
     */
    static int player1Steps = 0;
    /**
     * Player2's step counter, reset by player2's step thread and compared with player2Roll inside
     * movePlayer2Token in the same way.
     */
    static int player2Steps = 0;
    /**
     * Steps delivered by the step thread's posts for the current roll, raised just before each
     * call to movePlayer1Token. When it equals player1Roll the caller hands the turn to player2,
     * or for a 6 gives the dice back to player1.
     */
    static int player1Arrived = 0;
    /**
     * Player2's counterpart, raised before each movePlayer2Token call and compared with
     * player2Roll to end the turn.
     */
    static int player2Arrived = 0;
    /**
     * 0 until player1's first 6, and 1 right after it, when the 6 only places the token. Each
     * later 6 adds one and each other face sets it to 2, so once past the placing 6 it is at least
     * 2, which is what lets a roll move the token.
     */
    int player1Count = 0;
    int player2Count = 0;
    /**
     * Set to 1 by player1's first 6 and not cleared anywhere in this class. While it is 0, faces 1
     * to 5 pass the turn straight away and movePlayer1Token counts steps but moves nothing.
     */
    int player1Finished = 0;
    int player2Finished = 0;
    /**
     * Steps into the current row. With player1Segment it names the square: on row 1 (segment 0)
     * phase p is square p+1, and on later rows the square is segment times 10 plus phase, so
     * segment 3 with phase 4 is square 34. It is 0 before the first move and is reset to 0 at each
     * row change.
     */
    int player1Phase = 0;
    int player1PhaseUnused = 0;
    /**
     * Current row index, 0 for row 1 through 9 for row 10, and 10 once square 100 is reached,
     * where no branch of movePlayer1Token matches, so later steps move nothing. Even segments run
     * toward larger X and odd segments toward smaller X.
     */
    int player1Segment = 0;
    /**
     * Player2's phase and segment follow the same square rules as player1's and are changed only
     * by movePlayer2Token and the posts it starts.
     */
    int player2Phase = 0;
    int player2PhaseUnused = 0;
    int player2Segment = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout is chosen by display width in pixels: 720 or more uses activity_home2,
        // anything narrower uses foreighthome2. Both layouts must hold every view id looked up
        // below, or the first use of a missing view throws.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int widthx = size.x;
        int y = size.y;

       if (widthx >= 720){
           setContentView(R.layout.activity_home2);
       }else {
           setContentView(R.layout.foreighthome2);
        }


        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must follow setContentView, because adview finds the ad view by id in the inflated
        // layout.
        adview();

        // textView2 shows player1's name and textView3 player2's. The win code later takes the
        // winner's name from these labels' text, not from the statics.
        player1Label = (TextView) findViewById(R.id.textView2);
        player2Label = (TextView) findViewById(R.id.textView3);

        if (player1Name.toString() != null) {
            player1Label.setText(player1Name.toString());
        }

        if (player2Name.toString() != null) {
            player2Label.setText(player2Name.toString());
        }

        ll1 = (LinearLayout) findViewById(R.id.linearLayout3);
        ll2 = (LinearLayout) findViewById(R.id.linearLayout4);
        // Neither panel is highlighted until the first roll sets one.
        ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
        ll2.setBackgroundColor(getResources().getColor(R.color.transparent));


        /*		Media Setup  		*/
        snakeSound = MediaPlayer.create(this,R.raw.et);
        // create() hands back an already prepared player, so start() can be called on it directly.
        // Music begins as soon as the screen opens, which is the state the menu toggle's starting
        // count of 0 assumes.
        ladderSound = MediaPlayer.create(this,R.raw.ladders);
        moveSound = MediaPlayer.create(this,R.raw.gotmove);
        diceSound = MediaPlayer.create(this,R.raw.ch);
        backgroundMusic = MediaPlayer.create(this,R.raw.musi);
        backgroundMusic.start();

        boyImage = (ImageView) findViewById(R.id.imageViewboy);
        girlImage = (ImageView) findViewById(R.id.imageViewgrl);

        snakeImage = (ImageView) findViewById(R.id.snakeyz);
        // The snake and ladder overlays stay hidden except for about 1.5 seconds after a snake or
        // ladder fires.
        snakeImage.setVisibility(View.INVISIBLE);
        ladderImage = (ImageView) findViewById(R.id.ladderyx);
        ladderImage.setVisibility(View.INVISIBLE);


        // When player1Avatar is 1, boyImage shows the agirl drawable, and when player2Avatar is 0,
        // girlImage shows aboy. Other values keep the layout images.
        if (player1Avatar == 1){
            boyImage.setImageResource(R.drawable.agirl);
        }

        if (player2Avatar == 0){
            girlImage.setImageResource(R.drawable.aboy);
        }
        /*		Binding the board square ImageViews 		*/
        square1 = (ImageView) findViewById(R.id.imageView91);
        // These views serve as position references only. square1 and square2 give the start point
        // and the column width, square20 and square21 to square91 give one Y per row, and
        // square90, square97, square98 and square99 are the thresholds in the dice listeners'
        // top-row refusal checks.
        square20 = (ImageView) findViewById(R.id.imageView81);
        square21 = (ImageView) findViewById(R.id.imageView71);
        square31 = (ImageView) findViewById(R.id.imageView70);
        square41 = (ImageView) findViewById(R.id.imageView51);
        square51 = (ImageView) findViewById(R.id.imageView50);
        square61 = (ImageView) findViewById(R.id.imageView31);
        square71 = (ImageView) findViewById(R.id.imageView30);
        square81 = (ImageView) findViewById(R.id.imageView11);
        square91 = (ImageView) findViewById(R.id.imageView10);

        square94 = (ImageView) findViewById(R.id.imageView7);
        square99 = (ImageView) findViewById(R.id.imageView6);
        square92 = (ImageView) findViewById(R.id.imageView9);
        square93 = (ImageView) findViewById(R.id.imageView8);
        square96 = (ImageView) findViewById(R.id.imageView2);
        square2 = (ImageView) findViewById(R.id.imageView92);
        square97 = (ImageView) findViewById(R.id.imageView4);
        square98 = (ImageView) findViewById(R.id.imageView3);

        square90 = (ImageView) findViewById(R.id.imageView5);



        player1Dice = (ImageView) findViewById(R.id.imageView101);
        player1Token = (ImageView) findViewById(R.id.imageView102);

        player2Dice = (ImageView) findViewById(R.id.dicc);
        player2Token = (ImageView) findViewById(R.id.pinkk);

        // Player1's token shows the static bitmap held in Infotwoo.bmp, while player2's token is
        // decoded from the starting Intent below.
        player1Token.setImageBitmap(Infotwoo.bmp);


        // The starting Intent must carry a byte array under "picture": with no extras getExtras()
        // returns null, with no such key byteArrays is null, and either case throws here. Bytes
        // that do not decode make decodeByteArray return null, which leaves player2's token with
        // no image.
        byte[] byteArrays = getIntent().getExtras().getByteArray("picture");
        Bitmap bmpp = BitmapFactory.decodeByteArray(byteArrays, 0, byteArrays.length);
        player2Token.setImageBitmap(bmpp);


        if (player2DiceSet == 1) {
            player2Dice.setImageResource(R.drawable.diceblueesix);
        } else if (player2DiceSet ==2) {
            player2Dice.setImageResource(R.drawable.dicegreensix);
        } else if (player2DiceSet ==3) {
            player2Dice.setImageResource(R.drawable.diceyellowsix);
        }


        if (player1DiceSet == 1) {
            player1Dice.setImageResource(R.drawable.diceblueesix);
        } else if (player1DiceSet ==2) {
            player1Dice.setImageResource(R.drawable.dicegreensix);
        } else if (player1DiceSet ==3) {
            player1Dice.setImageResource(R.drawable.diceyellowsix);
        }





        /*		Creating Random Object		*/
        random = new Random();

        /*		A ClickListener attached to square1 imageView	*/
        square1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Positions are read here, at roll time, rather than in onCreate, where the views
                // are not yet laid out. The int casts drop fractions, so stepOffset is a whole
                // number of pixels; for example square1 at X 40 and square2 at X 130 give a
                // stepOffset of 90.
                startX = (int) square1.getX();
                square2X = (int) square2.getX();
                ladderTopY = (int) square20.getY();
                startY = (int) square1.getY();
                square21Y = (int) square21.getY();
                square31Y = (int) square31.getY();
                square41Y = (int) square41.getY();
                square51Y = (int) square51.getY();
                square61Y = (int) square61.getY();
                square71Y = (int) square71.getY();
                square81Y = (int) square81.getY();
                square91Y = (int) square91.getY();
                stepOffset = square2X - startX;
            }
        });



        // Player1's roll. Every click disables player2's dice and highlights ll1 first; which dice
        // ends up enabled depends on the face, whether the token is on the board and whether a
        // top-row move is refused.
        player1Dice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                diceSound.start();
                player2Dice.setEnabled(false);
                ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                ll1.setBackgroundResource(R.drawable.slefty);

                // Phase is 0 before the first step and right after each row change, so the
                // positions are read again at those rolls. performClick runs square1's listener at
                // once on this thread, so the fields are set before any step below uses them.
                if (player1Phase == 0) {
                    square1.performClick();
                }
                // Spins the dice image from 2 to 1080 degrees about its centre over 505 ms. The
                // face image is set straight after, so the dice spins already showing the new
                // result.
                RotateAnimation rotate = new RotateAnimation(2, 3*360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(505);
                player1Dice.startAnimation(rotate);
                // Each branch below shows the face one higher than this draw and stores it in
                // player1Roll, so player1Roll is 1 to 6 after every click.
                diceRoll = random.nextInt(6);

                /*		Setting DiceRoll Image according to User's choice	*/
                if (diceRoll == 0) {
                    if (player1DiceSet == 1) {
                        player1Dice.setImageResource(R.drawable.diceblueeone);
                    } else if (player1DiceSet ==2) {
                        player1Dice.setImageResource(R.drawable.dicegreenone);
                    } else if (player1DiceSet ==3) {
                        player1Dice.setImageResource(R.drawable.diceyellowone);
                    }else {
                        player1Dice.setImageResource(R.drawable.diceone);
                    }
                    player1Roll = 1;

                    if (player1Finished == 1) {
                        player1Count = 2;
                        player1Dice.setEnabled(false);
                    } else {
                        player1Dice.setEnabled(false);
                        player2Dice.setEnabled(true);
                        ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll2.setBackgroundResource(R.drawable.srighty);
                    }

                } else if (diceRoll == 1) {
                    if (player1DiceSet == 1) {
                        player1Dice.setImageResource(R.drawable.diceblueetwo);
                    } else if (player1DiceSet ==2) {
                        player1Dice.setImageResource(R.drawable.dicegreentwo);
                    } else if (player1DiceSet ==3) {
                        player1Dice.setImageResource(R.drawable.diceyellowtwo);
                    }else {
                        player1Dice.setImageResource(R.drawable.dicetwo);
                    }
                    player1Roll = 2;

                    if (player1Finished == 1) {
                        player1Count = 2;
                        player1Dice.setEnabled(false);
                    } else {
                        player1Dice.setEnabled(false);
                        player2Dice.setEnabled(true);
                        ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll2.setBackgroundResource(R.drawable.srighty);
                    }
                } else if (diceRoll == 2) {
                    if (player1DiceSet == 1) {
                        player1Dice.setImageResource(R.drawable.dicebluethree);
                    } else if (player1DiceSet ==2) {
                        player1Dice.setImageResource(R.drawable.dicegreenthree);
                    } else if (player1DiceSet ==3) {
                        player1Dice.setImageResource(R.drawable.diceyellowthree);
                    }else {
                        player1Dice.setImageResource(R.drawable.dicethree);
                    }
                    player1Roll = 3;

                    if (player1Finished == 1) {
                        player1Count = 2;
                        player1Dice.setEnabled(false);
                    } else {
                        player1Dice.setEnabled(false);
                        player2Dice.setEnabled(true);
                        ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll2.setBackgroundResource(R.drawable.srighty);
                    }
                } else if (diceRoll == 3) {
                    if (player1DiceSet == 1) {
                        player1Dice.setImageResource(R.drawable.dicebluefour);
                    } else if (player1DiceSet ==2) {
                        player1Dice.setImageResource(R.drawable.dicegreenfour);
                    } else if (player1DiceSet ==3) {
                        player1Dice.setImageResource(R.drawable.diceyellowfour);
                    }else {
                        player1Dice.setImageResource(R.drawable.dicefour);
                    }
                    player1Roll = 4;

                    if (player1Finished == 1) {
                        player1Count = 2;
                        player1Dice.setEnabled(false);
                    } else {
                        player1Dice.setEnabled(false);
                        player2Dice.setEnabled(true);
                        ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll2.setBackgroundResource(R.drawable.srighty);

                    }
                } else if (diceRoll == 4) {
                    if (player1DiceSet == 1) {
                        player1Dice.setImageResource(R.drawable.dicebluefive);
                    } else if (player1DiceSet == 2) {
                        player1Dice.setImageResource(R.drawable.dicegreenfive);
                    } else if (player1DiceSet == 3) {
                        player1Dice.setImageResource(R.drawable.diceyellowfive);
                    } else {
                        player1Dice.setImageResource(R.drawable.dicefive);
                    }
                    player1Roll = 5;

                    if (player1Finished == 1) {
                        player1Count = 2;
                        player1Dice.setEnabled(false);
                    } else {
                        player1Dice.setEnabled(false);
                        player2Dice.setEnabled(true);
                        ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll2.setBackgroundResource(R.drawable.srighty);
                    }
                } else if (diceRoll == 5) {
                    // Face 6 disables the dice and makes no turn change here. The first-6 block
                    // below enables it again at once; for later sixes the step thread enables it
                    // 200 ms after the last step, unless the top-row check refuses the roll and
                    // passes the turn.
                    player1Dice.setEnabled(false);
                    if (player1DiceSet == 1) {
                        player1Dice.setImageResource(R.drawable.diceblueesix);
                    } else if (player1DiceSet == 2) {
                        player1Dice.setImageResource(R.drawable.dicegreensix);
                    } else if (player1DiceSet == 3) {
                        player1Dice.setImageResource(R.drawable.diceyellowsix);
                    } else {
                        player1Dice.setImageResource(R.drawable.dicesix);
                    }
                    player1Roll = 6;
                    player1Finished = 1;
                    // The first 6 takes this from 0 to 1. Any 6 after that adds one, and since
                    // other faces reset it to 2, it can equal 1 only on the very first 6.
                    player1Count += 1;
                }


                /*		Setting star position to begin the game as per user's Roll		*/
                if (player1Roll == 6 && player1Count == 1) {
                    ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ll1.setBackgroundResource(R.drawable.slefty);
                    moveSound.start();
                    player1Finished = 1;
                    player1Dice.setEnabled(true);
                    player1Token.setX(startX);
                    player1Token.setY(startY);
                }

                /*		Applying game logic with respect of user's roll			*/
                if (player1Finished == 1 && player1Count > 1) {
                    /*	For roll = 6, if star is at A Postion	*/
                    if (player1Roll == 6 && player1Token.getX() <= square99.getX() && player1Token.getY() == square91Y) {
                        // On the top row, where Y equals square91Y, tokens travel toward smaller
                        // X. This branch and the four below refuse a roll once the token is at or
                        // past that roll's threshold column, so the roll cannot carry it beyond
                        // the last square. When a roll is refused, the turn goes to player2 with
                        // no move, and player1Dice stays disabled from the roll above. A roll of 1
                        // has no threshold and always moves. Rolls 6 and 5 compare with <= and
                        // also refuse at the threshold itself, while 4, 3 and 2 compare with <.
                        // The getY() == square91Y test is exact float equality. It holds only
                        // because every top-row placement passes square91Y itself.
                        player2Dice.setEnabled(true);
                        ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll2.setBackgroundResource(R.drawable.srighty);
                    }

                    /*	For roll = 5, if star is at A Postion	*/
                    else if (player1Roll == 5 && player1Token.getX() <= square90.getX() && player1Token.getY() == square91Y) {
                        player2Dice.setEnabled(true);
                        ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll2.setBackgroundResource(R.drawable.srighty);
                    }
                    /*	For roll = 2, if star is at A Postion	*/
                    else if (player1Roll == 2 && player1Token.getX() < square98.getX() && player1Token.getY() == square91Y) {
                        player2Dice.setEnabled(true);
                        ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll2.setBackgroundResource(R.drawable.srighty);
                    }
                    /*	For roll = 4, if star is at A Postion	*/
                    else if (player1Roll == 4 && player1Token.getX() < square90.getX() && player1Token.getY() == square91Y) {
                        player2Dice.setEnabled(true);
                        ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll2.setBackgroundResource(R.drawable.srighty);
                    }
                    /*	For roll = 3, if star is at A Postion	*/
                    else if (player1Roll == 3 && player1Token.getX() < square97.getX() && player1Token.getY() == square91Y) {
                        player2Dice.setEnabled(true);
                        ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll2.setBackgroundResource(R.drawable.srighty);
                    }
                    /*	Running a new created Thread	*/
                    else {

                        // Steps run on a worker thread so the UI thread stays free between them,
                        // and each step is posted back with runOnUiThread because views can be
                        // changed only on the UI thread. Step k appears about k times 520 ms after
                        // the roll, so a roll of 6 takes about 3.1 seconds.
                        new Thread(new Runnable() {
                            public void run() {
                                // Reset before the first post so both counters count this roll's
                                // steps from 1.
                                player1Steps = 0;
                                player1Arrived = 0;
                                for (int x = 1; x <= player1Roll; x++) {
                                    try {
                                        // The sleep comes before each post, so even the first step
                                        // appears 520 ms after the roll, after the dice spin of
                                        // 505 ms has ended.
                                        Thread.sleep(520);
                                        /*  Moves the token one square per step on the UI thread */
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                // Raised before movePlayer1Token runs, so the check
                                                // below already includes this step.
                                                player1Arrived++;
                                                moveSound.start();
                                                movePlayer1Token();
                                                if (player1Arrived == player1Roll) {
                                                    // On the last step of a non-6 roll the turn passes
                                                    // to player2. This runs after movePlayer1Token in
                                                    // the same UI task, so any dice enable made inside
                                                    // that method on this step is overridden here.
                                                    if (player1Arrived != 6) {
                                                        player2Dice.setEnabled(true);
                                                        player1Dice.setEnabled(false);
                                                        ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                                                        ll2.setBackgroundResource(R.drawable.srighty);
                                                    } else {
                                                        // A 6 gives player1 another roll: the dice is
                                                        // enabled again 200 ms after the last step, and
                                                        // player2's dice stays disabled.
                                                        new Thread(new Runnable() {
                                                            public void run() {
                                                                for (int x = 0; x < 1; x++) {
                                                                    try {
                                                                        Thread.sleep(200);
                                                                        runOnUiThread(new Runnable() {
                                                                            public void run() {
                                                                                player1Dice.setEnabled(true);
                                                                            }
                                                                        });
                                                                    } catch (InterruptedException e) {
                                                                    }
                                                                }
                                                            }
                                                        }).start();
                                                    }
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
            }
        });

        // Player2's roll, following player1's listener with player2DiceSet for the dice colour and
        // the ll2 highlight.
        player2Dice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Differences from player1's listener: steps are 600 ms apart instead of 520, and
                // the six branch sets the ll2 highlight again.
                diceSound.start();
                player1Dice.setEnabled(false);
                ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                ll2.setBackgroundResource(R.drawable.srighty);
                if (player2Phase == 0) {
                    square1.performClick();
                }
                RotateAnimation rotate = new RotateAnimation(2, 3*360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(505);
                player2Dice.startAnimation(rotate);
                // Uses the same Random and diceRoll field as player1's listener; both listeners
                // run on the UI thread, so they never draw at the same time.
                diceRoll = random.nextInt(6);

                /*		Setting DiceRoll Image according to User's choice		*/
                if (diceRoll == 0) {

                    if (player2DiceSet == 1) {
                        player2Dice.setImageResource(R.drawable.diceblueeone);
                    } else if (player2DiceSet == 2) {
                        player2Dice.setImageResource(R.drawable.dicegreenone);
                    } else if (player2DiceSet == 3) {
                        player2Dice.setImageResource(R.drawable.diceyellowone);
                    } else {
                        player2Dice.setImageResource(R.drawable.diceone);
                    }
                    player2Roll = 1;

                    // Same rule as for player1: on the board the count becomes 2 and the step
                    // thread or a refusal passes the turn later; off the board player1 gets the
                    // dice straight away.
                    if (player2Finished == 1) {
                        player2Count = 2;
                        player2Dice.setEnabled(false);
                    } else {
                        player2Dice.setEnabled(false);
                        player1Dice.setEnabled(true);
                        ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll1.setBackgroundResource(R.drawable.slefty);

                    }
                } else if (diceRoll == 1) {

                    if (player2DiceSet == 1) {
                        player2Dice.setImageResource(R.drawable.diceblueetwo);
                    } else if (player2DiceSet == 2) {
                        player2Dice.setImageResource(R.drawable.dicegreentwo);
                    } else if (player2DiceSet == 3) {
                        player2Dice.setImageResource(R.drawable.diceyellowtwo);
                    } else {
                        player2Dice.setImageResource(R.drawable.dicetwo);
                    }
                    player2Roll = 2;
                    if (player2Finished == 1) {
                        player2Count = 2;
                        player2Dice.setEnabled(false);
                    } else {
                        player2Dice.setEnabled(false);
                        player1Dice.setEnabled(true);
                        ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll1.setBackgroundResource(R.drawable.slefty);
                    }
                } else if (diceRoll == 2) {
                    if (player2DiceSet == 1) {
                        player2Dice.setImageResource(R.drawable.dicebluethree);
                    } else if (player2DiceSet == 2) {
                        player2Dice.setImageResource(R.drawable.dicegreenthree);
                    } else if (player2DiceSet == 3) {
                        player2Dice.setImageResource(R.drawable.diceyellowthree);
                    } else {
                        player2Dice.setImageResource(R.drawable.dicethree);
                    }
                    player2Roll = 3;

                    if (player2Finished == 1) {
                        player2Count = 2;
                        player2Dice.setEnabled(false);
                    } else {
                        player2Dice.setEnabled(false);
                        player1Dice.setEnabled(true);
                        ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll1.setBackgroundResource(R.drawable.slefty);
                    }
                } else if (diceRoll == 3) {
                    if (player2DiceSet == 1) {
                        player2Dice.setImageResource(R.drawable.dicebluefour);
                    } else if (player2DiceSet == 2) {
                        player2Dice.setImageResource(R.drawable.dicegreenfour);
                    } else if (player2DiceSet == 3) {
                        player2Dice.setImageResource(R.drawable.diceyellowfour);
                    } else {
                        player2Dice.setImageResource(R.drawable.dicefour);
                    }
                    player2Roll = 4;

                    if (player2Finished == 1) {
                        player2Count = 2;
                        player2Dice.setEnabled(false);
                    } else {
                        player2Dice.setEnabled(false);
                        player1Dice.setEnabled(true);
                        ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll1.setBackgroundResource(R.drawable.slefty);


                    }
                } else if (diceRoll == 4) {
                    if (player2DiceSet == 1) {
                        player2Dice.setImageResource(R.drawable.dicebluefive);
                    } else if (player2DiceSet == 2) {
                        player2Dice.setImageResource(R.drawable.dicegreenfive);
                    } else if (player2DiceSet == 3) {
                        player2Dice.setImageResource(R.drawable.diceyellowfive);
                    } else {
                        player2Dice.setImageResource(R.drawable.dicefive);
                    }
                    player2Roll = 5;

                    if (player2Finished == 1) {
                        player2Count = 2;
                        player2Dice.setEnabled(false);
                    } else {
                        player2Dice.setEnabled(false);
                        player1Dice.setEnabled(true);
                        ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll1.setBackgroundResource(R.drawable.slefty);
                    }
                } else if (diceRoll == 5) {
                    // Besides disabling the dice, this branch sets the ll2 highlight that the top
                    // of this listener has already set, so the screen is unchanged.
                    player2Dice.setEnabled(false);
                    ll1.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ll2.setBackgroundResource(R.drawable.srighty);
                    if (player2DiceSet == 1) {
                        player2Dice.setImageResource(R.drawable.diceblueesix);
                    } else if (player2DiceSet == 2) {
                        player2Dice.setImageResource(R.drawable.dicegreensix);
                    } else if (player2DiceSet == 3) {
                        player2Dice.setImageResource(R.drawable.diceyellowsix);
                    } else {
                        player2Dice.setImageResource(R.drawable.dicesix);
                    }
                    player2Roll = 6;
                    player2Finished = 1;
                    player2Count += 1;
                }
                // Player2's first 6 places the token on square 1 and keeps the dice with player2;
                // the highlight stays as the top of the listener set it.
                if (player2Roll == 6 && player2Count == 1) {
                    moveSound.start();
                    player2Finished = 1;
                    player2Dice.setEnabled(true);
                    player2Token.setX(startX);
                    player2Token.setY(startY);
                }
                /*		Applying game logic for player2, looks similar to player1 logic		*/
                if (player2Finished == 1 && player2Count > 1) {
                    // The five refusal checks match player1's with player2's token; a refused roll
                    // hands the dice and the ll1 highlight to player1 with no move.
                    if (player2Roll == 6 && player2Token.getX() <= square99.getX() && player2Token.getY() == square91Y) {
                        player1Dice.setEnabled(true);
                        ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll1.setBackgroundResource(R.drawable.slefty);
                    } else if (player2Roll == 5 && player2Token.getX() <= square90.getX() && player2Token.getY() == square91Y) {
                        player1Dice.setEnabled(true);
                        ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll1.setBackgroundResource(R.drawable.slefty);
                    } else if (player2Roll == 2 && player2Token.getX() < square98.getX() && player2Token.getY() == square91Y) {
                        player1Dice.setEnabled(true);
                        ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll1.setBackgroundResource(R.drawable.slefty);
                    } else if (player2Roll == 4 && player2Token.getX() < square90.getX() && player2Token.getY() == square91Y) {
                        player1Dice.setEnabled(true);
                        ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll1.setBackgroundResource(R.drawable.slefty);
                    } else if (player2Roll == 3 && player2Token.getX() < square97.getX() && player2Token.getY() == square91Y) {
                        player1Dice.setEnabled(true);
                        ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll1.setBackgroundResource(R.drawable.slefty);
                    } else {
                        // Player2's steps are 600 ms apart, so a roll of 6 takes about 3.6
                        // seconds, compared with 3.1 seconds for player1.
                        new Thread(new Runnable() {
                            public void run() {
                                player2Steps = 0;
                                player2Arrived = 0;
                                for (int x = 1; x <= player2Roll; x++) {
                                    try {
                                        Thread.sleep(600);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Arrived++;
                                                moveSound.start();
                                                movePlayer2Token();
                                                // The last step of a non-6 roll passes the turn to
                                                // player1; a 6 enables player2's dice again after
                                                // 200 ms.
                                                if (player2Arrived == player2Roll) {
                                                    if (player2Arrived != 6) {
                                                        player1Dice.setEnabled(true);
                                                        player2Dice.setEnabled(false);
                                                        ll2.setBackgroundColor(getResources().getColor(R.color.transparent));
                                                        ll1.setBackgroundResource(R.drawable.slefty);
                                                    } else {
                                                        new Thread(new Runnable() {
                                                            public void run() {
                                                                for (int x = 0; x < 1; x++) {
                                                                    try {
                                                                        Thread.sleep(200);
                                                                        runOnUiThread(new Runnable() {
                                                                            public void run() {
                                                                                player2Dice.setEnabled(true);
                                                                            }
                                                                        });
                                                                    } catch (InterruptedException e) {
                                                                    }
                                                                }
                                                            }
                                                        }).start();
                                                    }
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
            }
        });




        square1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startX = (int) square1.getX();
                square2X = (int) square2.getX();
                ladderTopY = (int) square20.getY();
                startY = (int) square1.getY();
                square21Y = (int) square21.getY();
                square31Y = (int) square31.getY();
                square41Y = (int) square41.getY();
                square51Y = (int) square51.getY();
                square61Y = (int) square61.getY();
                square71Y = (int) square71.getY();
                square81Y = (int) square81.getY();
                square91Y = (int) square91.getY();
                // stepOffset is positive when square2 lies to the right of square1. The move
                // methods add it on even segments and subtract it on odd ones, so the rows
                // alternate direction.
                stepOffset = square2X - startX;
            }
        });

    }


    /*		Moves player2's token one square along the board rows; ladders and snakes fire on the last step of a roll		*/
    public void movePlayer2Token() {
        // Counts this roll's steps. player2Steps equals player2Roll only on the roll's last step,
        // and only then do the ladder and snake branches fire, so passing over such a square
        // mid-roll is an ordinary step.
        player2Steps += 1;
        // Before player2's first 6 the step is counted but the token does not move.
        if(player2Finished == 1) {
            // Row 1 runs toward larger X from square 1 at phase 0, so phase p is square p+1. Phase
            // 9 is square 10, the row's end, where the segment becomes 1 with phase 0. Example:
            // from square 6 (phase 5) a roll of 5 runs phases 6 to 9 onto squares 7 to 10, and the
            // fifth step, phase 1 of segment 1, changes only Y, landing on square 11 above square
            // 10.
            if(player2Segment == 0) {
                player2Phase += 1;
                if (player2Phase <= 9) {
                    if(player2Phase == 9) {
                        player2Token.setX(player2Token.getX() + stepOffset);
                        player2Segment = 1;
                        player2Phase = 0;
                    }
                    else {
                        player2Token.setX(player2Token.getX() + stepOffset);
                        if(player2Steps == player2Roll) {
                            // Enables player2's dice on a last step inside row 1. The caller's
                            // hand-off, run right after this call in the same UI task, disables it
                            // again unless the roll was 6.
                            player2Dice.setEnabled(true);
                        }
                    }
                }
            }
            else if(player2Segment == 1) {
                // Row 2 runs toward smaller X. From here on the square is segment times 10 plus
                // phase, so this row holds squares 11 to 20, with phase 1 reached by moving up
                // only and phase 10 handing over to segment 2. Example: from square 6 a roll of 6
                // ends on phase 2 here, square 12, and takes the ladder.
                if (player2Phase <= 10) {
                    player2Phase += 1;
                    if (player2Phase == 1) {
                        if(player2Phase == 1) {
                            // Square 11 lies directly above square 10, so only Y changes.
                            player2Token.setY(ladderTopY);
                        }
                    }
                    else if(player2Phase == 2 && player2Steps == player2Roll) {
                        // Square 12 is a ladder foot. The token first makes its normal step left
                        // onto 12. At 50 ms it rises to row 3, and at 102 ms it moves one more
                        // column left onto row 4, landing on 33 (segment 3, phase 3). One thread
                        // makes the moves in turn, each waiting only the time since the one before,
                        // so the landing is always the last move.
                        ladderSound.start();
                        player2Token.setX(player2Token.getX() - stepOffset);
                        ladderImage.setVisibility(View.VISIBLE);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square21Y);
                                            }
                                        });
                                        Thread.sleep(52);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Phase = 3; /*  phase set to the landing column on the new row     */
                                                player2Token.setX(player2Token.getX() - stepOffset);
                                                player2Token.setY(square31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // A separate thread hides the ladder overlay after 1500 ms, timed apart
                        // from the moves, so the overlay stays on for a while after the token has
                        // landed.
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                ladderImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // The segment changes at once while player2Phase stays 2 until the 102 ms
                        // post sets 3. This was the roll's last step, and player2's next step
                        // comes at least 600 ms after a later roll.
                        player2Segment = 3;
                    }
                    else if (player2Phase > 1 && player2Phase <= 10) {
                        // Phase 10 is square 20 at the row's left end; the next step moves up to
                        // square 21.
                        if(player2Phase == 10) {
                            player2Token.setX(player2Token.getX() - stepOffset);
                            player2Segment = 2;
                            player2Phase = 0;
                        }
                        else  {
                            player2Token.setX(player2Token.getX() - stepOffset);
                            if(player2Steps == player2Roll) {
                                player2Dice.setEnabled(true);
                            }
                        }
                    }
                }
            }
            else if(player2Segment == 2) {
                // Row 3 runs toward larger X over squares 21 to 30, starting above square 20.
                if (player2Phase <= 10) {
                    player2Phase += 1;
                    if (player2Phase == 1) {
                        if(player2Phase == 1) {
                            player2Token.setY(square21Y);
                        }
                    }
                    else  if(player2Phase == 3 && player2Steps == player2Roll) {
                        // Square 23 is a ladder foot. The normal step right puts the token on 23.
                        // The posts then climb through rows 4, 5 and 6, and the 180 ms post moves
                        // one column left onto row 8, landing on 79 (segment 7, phase 9). The
                        // posts come in turn from one thread, so that landing is always the last.
                        player2Token.setX(player2Token.getX() + stepOffset);
                        ladderSound.start();
                        ladderImage.setVisibility(View.VISIBLE);
                        // The square41Y and square51Y posts are queued back to back with no sleep
                        // between them, so rows 5 and 6 appear in consecutive UI tasks, and the
                        // row 7 and row 8 posts follow at 100 and 180 ms.
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square31Y);
                                            }
                                        });
                                        Thread.sleep(30);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square41Y);
                                            }
                                        });
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square51Y);
                                            }
                                        });
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square61Y);
                                            }
                                        });
                                        Thread.sleep(80);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Phase = 9; /*  phase set to the landing column on the new row     */
                                                player2Token.setX(player2Token.getX() - stepOffset);
                                                player2Token.setY(square71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();

                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                ladderImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // The state already names the landing square when this method returns; the
                        // posts only bring the token's image there over 180 ms, and the last one
                        // writes the same phase again.
                        player2Phase = 9;
                        player2Segment = 7;
                    }
                    else if (player2Phase ==6 && player2Steps == player2Roll) {
                        snakeSound.start();
                        snakeImage.setVisibility(View.VISIBLE);
                        player2Token.setX(player2Token.getX() + stepOffset);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(ladderTopY);
                                            }
                                        });
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(startY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // The snake overlay is hidden after 1502 ms by its own thread, after the
                        // 502 ms drop has finished.
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1502);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                snakeImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // The state names square 6 straight away while the image still shows
                        // square 26 for 500 ms; the drop ends before player2's next step, which
                        // comes at least 600 ms after a later roll.
                        player2Segment = 0;
                        player2Phase = 5;
                    }
                    else if (player2Phase > 1 && player2Phase <= 10) {
                        // Phase 10 is square 30 at the row's right end; the next step moves up to
                        // square 31.
                        if(player2Phase == 10) {
                            player2Token.setX(player2Token.getX() + stepOffset);
                            player2Segment = 3;
                            player2Phase = 0;
                        }
                        else  {
                            player2Token.setX(player2Token.getX() + stepOffset);
                        }
                    }
                }
            }
            else if(player2Segment == 3) {
                // Row 4 runs toward smaller X over squares 31 to 40; this row has no ladder or
                // snake branch, so every step is plain.
                if (player2Phase <= 10) {
                    player2Phase += 1;
                    if (player2Phase == 1) {
                        if(player2Phase == 1) {
                            player2Token.setY(square31Y);
                        }
                    }
                    else if (player2Phase > 1 && player2Phase <= 10) {
                        if(player2Phase == 10) {
                            player2Token.setX(player2Token.getX() - stepOffset);
                            player2Segment = 4;
                            player2Phase = 0;
                        }
                        else  {
                            player2Token.setX(player2Token.getX() - stepOffset);
                        }
                    }
                }
            }
            else if(player2Segment == 4) {
                // Row 5 runs toward larger X over squares 41 to 50, each step plain.
                if (player2Phase <= 10) {
                    player2Phase += 1;
                    if (player2Phase == 1) {
                        if(player2Phase == 1) {
                            player2Token.setY(square41Y);
                        }
                    }
                    else if (player2Phase > 1 && player2Phase <= 10) {
                        if(player2Phase == 10) {
                            player2Token.setX(player2Token.getX() + stepOffset);
                            player2Segment = 5;
                            player2Phase = 0;
                        }
                        else  {
                            player2Token.setX(player2Token.getX() + stepOffset);
                        }
                    }
                }
            }
            else if(player2Segment == 5) {
                // Row 6 runs toward smaller X over squares 51 to 60, each step plain.
                if (player2Phase <= 10) {
                    player2Phase += 1;
                    if (player2Phase == 1) {
                        if(player2Phase == 1) {
                            player2Token.setY(square51Y);
                        }
                    }
                    else if (player2Phase > 1 && player2Phase <= 10) {
                        if(player2Phase == 10) {
                            player2Token.setX(player2Token.getX() - stepOffset);
                            player2Segment = 6;
                            player2Phase = 0;
                        }
                        else  {
                            player2Token.setX(player2Token.getX() - stepOffset);
                        }
                    }
                }
            }
            else if(player2Segment == 6) {
                // Row 7 runs toward larger X over squares 61 to 70.
                if (player2Phase <= 10) {
                    player2Phase += 1;
                    if (player2Phase == 1) {
                        if(player2Phase == 1) {
                            player2Token.setY(square61Y);
                        }
                    }
                    else if (player2Phase == 5 && player2Steps == player2Roll) {
                        // Square 65 is a ladder foot. The normal step right lands on 65; at 50 and
                        // 70 ms the token climbs to rows 8 and 9, and at 130 ms it moves one
                        // column right onto row 10. Row 10 runs toward smaller X from square 91,
                        // so that column is square 95, which is segment 9 with phase 5.
                        player2Token.setX(player2Token.getX() + stepOffset);
                        ladderSound.start();
                        ladderImage.setVisibility(View.VISIBLE);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square71Y);
                                            }
                                        });
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square81Y);
                                            }
                                        });
                                        Thread.sleep(60);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setX(player2Token.getX() + stepOffset);
                                                player2Token.setY(square91Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                ladderImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        player2Phase = 5;  /*  phase set to the landing column on the new row  */
                        player2Segment = 9;
                    }
                    else if (player2Phase ==8 && player2Steps == player2Roll) {
                        // Square 68 is a snake head. After the normal step right onto 68 the token
                        // drops to rows 6 and 5 at 20 and 40 ms, and at 70 ms moves one column
                        // left onto row 4. Row 4 runs toward smaller X from square 31, so that
                        // column is square 34, segment 3 with phase 4.
                        snakeSound.start();
                        snakeImage.setVisibility(View.VISIBLE);
                        player2Token.setX(player2Token.getX() + stepOffset);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square51Y);
                                            }
                                        });
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square41Y);
                                            }
                                        });
                                        Thread.sleep(30);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setX(player2Token.getX() - stepOffset);
                                                player2Token.setY(square31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                snakeImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        player2Phase = 4;  /*  phase set to the landing column on the new row  */
                        player2Segment = 3;
                    }
                    else if (player2Phase > 1 && player2Phase <= 10) {
                        // Phase 10 is square 70 at the row's right end; the next step moves up to
                        // square 71.
                        if(player2Phase == 10) {
                            player2Token.setX(player2Token.getX() + stepOffset);
                            player2Segment = 7;
                            player2Phase = 0;
                        }
                        else  {
                            player2Token.setX(player2Token.getX() + stepOffset);
                        }
                    }
                }
            }
            else if(player2Segment == 7) {
                // Row 8 runs toward smaller X over squares 71 to 80, each step plain.
                if (player2Phase <= 10) {
                    player2Phase += 1;
                    if (player2Phase == 1) {
                        if(player2Phase == 1) {
                            player2Token.setY(square71Y);
                        }
                    }
                    else if (player2Phase > 1 && player2Phase <= 10) {
                        if(player2Phase == 10) {
                            player2Token.setX(player2Token.getX() - stepOffset);
                            player2Segment = 8;
                            player2Phase = 0;
                        }
                        else  {
                            player2Token.setX(player2Token.getX() - stepOffset);
                        }
                    }
                }
            }
            else if(player2Segment == 8) {
                // Row 9 runs toward larger X over squares 81 to 90.
                if (player2Phase <= 10) {
                    player2Phase += 1;
                    if (player2Phase == 1) {
                        if(player2Phase == 1) {
                            player2Token.setY(square81Y);
                        }
                    }
                    else if (player2Phase ==9 && player2Steps == player2Roll) {
                        // Square 89 is a snake head. The normal step right lands on 89, and 70 ms
                        // later the token moves one column right and down to row 8. That column
                        // holds square 90 on row 9 and square 71 on row 8, so the state becomes
                        // segment 7 with phase 1.
                        snakeSound.start();
                        snakeImage.setVisibility(View.VISIBLE);
                        player2Token.setX(player2Token.getX() + stepOffset);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setX(player2Token.getX() + stepOffset);
                                                player2Token.setY(square71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                snakeImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        player2Phase = 1; /*  phase set to the landing column on the new row     */
                        player2Segment = 7;
                    }
                    else if (player2Phase > 1 && player2Phase <= 10) {
                        // Phase 10 is square 90 at the row's right end; the next step moves up to
                        // square 91.
                        if(player2Phase == 10) {
                            player2Token.setX(player2Token.getX() + stepOffset);
                            player2Segment = 9;
                            player2Phase = 0;
                        }
                        else  {
                            player2Token.setX(player2Token.getX() + stepOffset);
                        }
                    }
                }
            }
            else if(player2Segment == 9) {
                // Row 10 runs toward smaller X over squares 91 to 100, ending the game at phase
                // 10.
                if (player2Phase <= 10) {
                    player2Phase += 1;
                    if (player2Phase == 1) {
                        if(player2Phase == 1) {
                            player2Token.setY(square91Y);
                        }
                    }
                    else if (player2Phase == 8 && player2Steps == player2Roll) {

                        // Square 98 is a snake head. The normal step left lands on 98, then over
                        // 50 ms the posts set the Y of rows 9, 8, 7, 6 and 4 in turn, and the last
                        // one moves one column right onto row 3. Row 3 runs toward larger X from
                        // square 21, so that column is square 24, segment 2 with phase 4.
                        snakeSound.start();
                        player2Token.setX(player2Token.getX() - stepOffset);
                        snakeImage.setVisibility(View.VISIBLE);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square81Y);
                                            }
                                        });
                                        Thread.sleep(1);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square71Y);
                                            }
                                        });
                                        Thread.sleep(3);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square61Y);
                                            }
                                        });
                                        Thread.sleep(6);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square51Y);
                                            }
                                        });
                                        Thread.sleep(14);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setY(square31Y);
                                            }
                                        });
                                        Thread.sleep(24);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player2Token.setX(player2Token.getX() + stepOffset);
                                                player2Token.setY(square21Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                snakeImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        player2Phase = 4; /*  phase set to the landing column on the new row     */
                        player2Segment = 2;
                    }
                    else if (player2Phase > 1 && player2Phase <= 10) {
                        if(player2Phase == 10) {
                            player2Token.setX(player2Token.getX() - stepOffset);

                            // Phase 10 on row 10 is square 100 and ends the game. Result.players
                            // and Wonz.zidan are set first, and only then is Wonz started.
                            // Wonz.zidan gets player2Label's text, the name shown from player2Name.
                            // The refusal checks in the dice listener keep a roll from running past
                            // this square, so it is only reached by an exact step.
                            Result.players = 2;
                            Wonz.zidan = player2Label.getText().toString();
                            player2Segment = 10;
                            player2Phase = 0;
                            Intent i = new Intent(getApplicationContext(), Wonz.class);
                            startActivity(i);

                        }
                        else  {
                            player2Token.setX(player2Token.getX() - stepOffset);
                        }
                    }
                }
            }
        }
    }




    /*		Moves player1's token one square along the board rows; ladders and snakes fire on the last step of a roll		*/
    public void movePlayer1Token() {
        // Same square layout, ladders, snakes and landing squares as movePlayer2Token, applied to
        // player1's token and fields. The step counter, the first-6 guard and the segment and
        // phase rules match, so the two methods describe the same board only while they are
        // changed together.
        player1Steps += 1;
        if(player1Finished == 1) {
            if(player1Segment == 0) {
                player1Phase += 1;
                if (player1Phase <= 9) {
                    if(player1Phase == 9) {
                        player1Token.setX(player1Token.getX() + stepOffset);
                        player1Segment = 1;
                        player1Phase = 0;
                    }
                    else {
                        player1Token.setX(player1Token.getX() + stepOffset);
                        if(player1Steps == player1Roll) {
                            // As in player2's method, the caller's hand-off right after this call
                            // disables the dice again unless the roll was 6.
                            player1Dice.setEnabled(true);
                        }
                    }
                }
            }
            else if(player1Segment == 1) {
                // Row 2, squares 11 to 20, toward smaller X; phase 1 only moves the token up from
                // square 10.
                if (player1Phase <= 10) {
                    player1Phase += 1;
                    if (player1Phase == 1) {
                        if(player1Phase == 1) {
                            player1Token.setY(ladderTopY);
                        }
                    }
                    else if(player1Phase == 2 && player1Steps == player1Roll) {
                        // Square 12 ladder, landing on square 33. The state reads segment 3 at
                        // once, while phase 3 arrives with the 102 ms post; player1's next step
                        // comes at least 520 ms after a later roll.
                        ladderSound.start();
                        ladderImage.setVisibility(View.VISIBLE);
                        player1Token.setX(player1Token.getX() - stepOffset);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setY(square21Y);
                                            }
                                        });
                                        Thread.sleep(52);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Phase = 3; /*  phase set to the landing column on the new row     */
                                                player1Token.setX(player1Token.getX() - stepOffset);
                                                player1Token.setY(square31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // The overlay is hidden by its own thread after 1500 ms, independent of
                        // the 102 ms the moves take.
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                ladderImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        player1Segment = 3;
                    }
                    else if (player1Phase > 1 && player1Phase <= 10) {
                        // Phase 10 is square 20; the next step moves up to square 21.
                        if(player1Phase == 10) {
                            player1Token.setX(player1Token.getX() - stepOffset);
                            player1Segment = 2;
                            player1Phase = 0;
                        }
                        else  {
                            player1Token.setX(player1Token.getX() - stepOffset);
                            if(player1Steps == player1Roll) {
                            }
                        }
                    }
                }
            }
            else if(player1Segment == 2) {
                // Row 3, squares 21 to 30, toward larger X; phase 1 only moves the token up from
                // square 20.
                if (player1Phase <= 10) {
                    player1Phase += 1;
                    if (player1Phase == 1) {
                        if(player1Phase == 1) {
                            player1Token.setY(square21Y);
                        }
                    }
                    else  if(player1Phase == 3 && player1Steps == player1Roll) {
                        // Square 23 ladder, ending on square 79 one column left on row 8 after 180
                        // ms. Unlike player2's version, each post here also calls
                        // ladderSound.start().
                        player1Token.setX(player1Token.getX() + stepOffset);
                        ladderSound.start();
                        ladderImage.setVisibility(View.VISIBLE);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                ladderSound.start();
                                                player1Token.setY(square31Y);
                                            }
                                        });
                                        Thread.sleep(30);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                ladderSound.start();
                                                player1Token.setY(square41Y);
                                            }
                                        });
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                ladderSound.start();
                                                player1Token.setY(square51Y);
                                            }
                                        });
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                ladderSound.start();
                                                player1Token.setY(square61Y);
                                            }
                                        });
                                        Thread.sleep(80);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                ladderSound.start();
                                                player1Phase = 9; /*  phase set to the landing column on the new row     */
                                                player1Token.setX(player1Token.getX() - stepOffset);
                                                player1Token.setY(square71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();

                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                ladderImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        // Set at once, before the posts run, so the state names square 79 during
                        // the 180 ms the image takes to climb.
                        player1Phase = 9;
                        player1Segment = 7;
                    }

                    else if (player1Phase ==6 && player1Steps == player1Roll)
                    {
                        // Square 26 snake, back to square 6 on row 1 after 502 ms, which ends
                        // before player1's next step at least 520 ms after a later roll.
                        snakeSound.start();
                        snakeImage.setVisibility(View.VISIBLE);
                        player1Token.setX(player1Token.getX() + stepOffset);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setY(ladderTopY);
                                            }
                                        });
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setY(startY);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                snakeImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        player1Segment = 0;
                        player1Phase = 5;
                    }



                    else if (player1Phase > 1 && player1Phase <= 10) {
                        // Phase 10 is square 30; the next step moves up to square 31.
                        if(player1Phase == 10) {
                            player1Token.setX(player1Token.getX() + stepOffset);
                            player1Segment = 3;
                            player1Phase = 0;
                        }
                        else  {
                            player1Token.setX(player1Token.getX() + stepOffset);
                        }
                    }
                }
            }
            else if(player1Segment == 3) {
                // Row 4, squares 31 to 40, toward smaller X, with plain steps only.
                if (player1Phase <= 10) {
                    player1Phase += 1;
                    if (player1Phase == 1) {
                        if(player1Phase == 1) {
                            player1Token.setY(square31Y);
                        }
                    }
                    else if (player1Phase > 1 && player1Phase <= 10) {
                        if(player1Phase == 10) {
                            player1Token.setX(player1Token.getX() - stepOffset);
                            player1Segment = 4;
                            player1Phase = 0;
                        }
                        else  {
                            player1Token.setX(player1Token.getX() - stepOffset);
                        }
                    }
                }
            }
            else if(player1Segment == 4) {
                // Row 5, squares 41 to 50, toward larger X, with plain steps only.
                if (player1Phase <= 10) {
                    player1Phase += 1;
                    if (player1Phase == 1) {
                        if(player1Phase == 1) {
                            player1Token.setY(square41Y);
                        }
                    }
                    else if (player1Phase > 1 && player1Phase <= 10) {
                        if(player1Phase == 10) {
                            player1Token.setX(player1Token.getX() + stepOffset);
                            player1Segment = 5;
                            player1Phase = 0;
                        }
                        else  {
                            player1Token.setX(player1Token.getX() + stepOffset);
                        }
                    }
                }
            }
            else if(player1Segment == 5) {
                // Row 6, squares 51 to 60, toward smaller X, with plain steps only.
                if (player1Phase <= 10) {
                    player1Phase += 1;
                    if (player1Phase == 1) {
                        if(player1Phase == 1) {
                            player1Token.setY(square51Y);
                        }
                    }
                    else if (player1Phase > 1 && player1Phase <= 10) {
                        if(player1Phase == 10) {
                            player1Token.setX(player1Token.getX() - stepOffset);
                            player1Segment = 6;
                            player1Phase = 0;
                        }
                        else  {
                            player1Token.setX(player1Token.getX() - stepOffset);
                        }
                    }
                }
            }
            else if(player1Segment == 6) {
                // Row 7, squares 61 to 70, toward larger X.
                if (player1Phase <= 10) {
                    player1Phase += 1;
                    if (player1Phase == 1) {
                        if(player1Phase == 1) {
                            player1Token.setY(square61Y);
                        }
                    }
                    else if (player1Phase == 5 && player1Steps == player1Roll) {
                        // Square 65 ladder, climbing rows 8 and 9 and ending one column right on
                        // row 10, square 95, after 130 ms.
                        player1Token.setX(player1Token.getX() + stepOffset);
                        ladderSound.start();
                        ladderImage.setVisibility(View.VISIBLE);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(50);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setY(square71Y);
                                            }
                                        });
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setY(square81Y);
                                            }
                                        });
                                        Thread.sleep(60);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setX(player1Token.getX() + stepOffset);
                                                player1Token.setY(square91Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                ladderImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        player1Phase = 5;  /*  phase set to the landing column on the new row  */
                        player1Segment = 9;
                    }
                    else if (player1Phase ==8 && player1Steps == player1Roll)
                    {
                        // Square 68 snake, dropping through rows 6 and 5 and ending one column
                        // left on row 4, square 34, after 70 ms.
                        snakeSound.start();
                        snakeImage.setVisibility(View.VISIBLE);
                        player1Token.setX(player1Token.getX() + stepOffset);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setY(square51Y);
                                            }
                                        });
                                        Thread.sleep(20);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setY(square41Y);
                                            }
                                        });
                                        Thread.sleep(30);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setX(player1Token.getX() - stepOffset);
                                                player1Token.setY(square31Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                snakeImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        player1Phase = 4;  /*  phase set to the landing column on the new row  */
                        player1Segment = 3;
                    }
                    else if (player1Phase > 1 && player1Phase <= 10) {
                        // Phase 10 is square 70; the next step moves up to square 71.
                        if(player1Phase == 10) {
                            player1Token.setX(player1Token.getX() + stepOffset);
                            player1Segment = 7;
                            player1Phase = 0;
                        }
                        else  {
                            player1Token.setX(player1Token.getX() + stepOffset);
                        }
                    }
                }
            }
            else if(player1Segment == 7) {
                // Row 8, squares 71 to 80, toward smaller X, with plain steps only.
                if (player1Phase <= 10) {
                    player1Phase += 1;
                    if (player1Phase == 1) {
                        if(player1Phase == 1) {
                            player1Token.setY(square71Y);
                        }
                    }
                    else if (player1Phase > 1 && player1Phase <= 10) {
                        if(player1Phase == 10) {
                            player1Token.setX(player1Token.getX() - stepOffset);
                            player1Segment = 8;
                            player1Phase = 0;
                        }
                        else  {
                            player1Token.setX(player1Token.getX() - stepOffset);
                        }
                    }
                }
            }
            else if(player1Segment == 8) {
                // Row 9, squares 81 to 90, toward larger X.
                if (player1Phase <= 10) {
                    player1Phase += 1;
                    if (player1Phase == 1) {
                        if(player1Phase == 1) {
                            player1Token.setY(square81Y);
                        }
                    }
                    else if (player1Phase ==9 && player1Steps == player1Roll)
                    {
                        // Square 89 snake, moving one column right and down to row 8 after 70 ms,
                        // which is square 71.
                        snakeSound.start();
                        snakeImage.setVisibility(View.VISIBLE);
                        player1Token.setX(player1Token.getX() + stepOffset);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(70);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setX(player1Token.getX() + stepOffset);
                                                player1Token.setY(square71Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                snakeImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        player1Phase = 1; /*  phase set to the landing column on the new row     */
                        player1Segment = 7;
                    }
                    else if (player1Phase > 1 && player1Phase <= 10) {
                        // Phase 10 is square 90; the next step moves up to square 91.
                        if(player1Phase == 10) {
                            player1Token.setX(player1Token.getX() + stepOffset);
                            player1Segment = 9;
                            player1Phase = 0;
                        }
                        else  {
                            player1Token.setX(player1Token.getX() + stepOffset);
                        }
                    }
                }
            }
            else if(player1Segment == 9) {
                // Row 10, squares 91 to 100, toward smaller X, ending the game at phase 10.
                if (player1Phase <= 10) {
                    player1Phase += 1;
                    if (player1Phase == 1) {
                        if(player1Phase == 1) {
                            player1Token.setY(square91Y);
                        }
                    }
                    else if (player1Phase ==8 && player1Steps == player1Roll)
                    {

                        // Square 98 snake, falling through rows 9, 8, 7, 6 and 4 over 50 ms and
                        // ending one column right on row 3, square 24.
                        snakeSound.start();
                        player1Token.setX(player1Token.getX() - stepOffset);
                        snakeImage.setVisibility(View.VISIBLE);
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(2);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setY(square81Y);
                                            }
                                        });
                                        Thread.sleep(1);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setY(square71Y);
                                            }
                                        });
                                        Thread.sleep(3);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setY(square61Y);
                                            }
                                        });
                                        Thread.sleep(6);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setY(square51Y);
                                            }
                                        });
                                        Thread.sleep(14);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setY(square31Y);
                                            }
                                        });
                                        Thread.sleep(24);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                player1Token.setX(player1Token.getX() + stepOffset);
                                                player1Token.setY(square21Y);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        new Thread(new Runnable() {
                            public void run() {
                                for (int x = 0; x < 1; x++) {
                                    try {
                                        Thread.sleep(1500);
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                snakeImage.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }).start();
                        player1Phase = 4; /*  phase set to the landing column on the new row     */
                        player1Segment = 2;
                    }
                    else if (player1Phase > 1 && player1Phase <= 10) {
                        if(player1Phase == 10) {
                            player1Token.setX(player1Token.getX() - stepOffset);

                            // Square 100 for player1: the winner's name is player1Label's text,
                            // set from player1Name in onCreate, and both statics are written
                            // before Wonz is started so that it can read them.
                            Result.players = 2;
                            Wonz.zidan = player1Label.getText().toString();
                            player1Segment = 10;
                            player1Phase = 0;
                            Intent i = new Intent(getApplicationContext(), Wonz.class);
                            startActivity(i);

                        }
                        else  {
                            player1Token.setX(player1Token.getX() - stepOffset);
                        }
                    }
                }
            }
        }
    }




    /*		Adview 			*/
    public void adview() {
        // Loads a banner into the view with id snake using a default request.
        adView = (AdView) findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // finish() only schedules the close, so the lines after it still run: the music stops and
        // vscomputer opens. Phase, segment and the other instance fields go with this activity, so
        // opening the game again starts a new board.
        finish();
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
        backgroundMusic.release();
    }

}

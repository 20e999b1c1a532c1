/*
 * Lets the red player of a three-player setup choose a colour, an avatar and a name before the
 * game screen opens. onCreate reads a picture passed in by the previous screen, encodes four token
 * drawables as PNG bytes, and wires four listeners. A colour choice is accepted only if
 * Infothree2's static flag and this class's own static flag for it are both not 1. Each accepted
 * choice records the dice set in Home3 and prepares an Intent to Home3 that carries the token PNG.
 * Play writes the name into Home3 and starts whichever Intent flagi points to.
 */
package com.mibetor.game.free;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;

public class Infothree3 extends AppCompatActivity{

    private RadioButton r1;
    private RadioButton r2;
    private RadioButton r3;
    private RadioButton r4;
    RadioButton red,blue,green,yellow;
    AdView adView;
    // selected colour: 1 green, 2 yellow, 3 blue, 4 red
    int flagi=0;
    private EditText ed1;
    /**
     * PNG bytes of each token drawable, built once per onCreate; the one for the accepted colour
     * travels as the "picture" extra to Home3.
     */
    byte[] greenPng;
    byte[] yellowPng;
    byte[] bluePng;
    byte[] redPng;

    private ImageView play,boyImage,girlImage,dice1,dice2,dice3,dice4;
    Intent intentred,intentblue,intentgreen,intentyellow;
    String colourLabel;
    private ImageView got1,got2,got3,got4;
    String selectedGot;
    // 1 when the colour is already taken
    static int blueTaken=0;
    static int redTaken=0;
    static int greenTaken=0;
    static int yellowTaken=0;
    /**
     * Static, so it outlives this instance and is reachable through the class; each onCreate
     * overwrites it with the newly decoded picture.
     */
    static Bitmap bmp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infothree3);
        // Must run after setContentView, because adview looks up its AdView by id in the layout
        // just set.
        adview();


        ed1=(EditText)findViewById(R.id.editText7);

        play=(ImageView)findViewById(R.id.imageView114);
        boyImage=(ImageView) findViewById(R.id.imageView108);
        girlImage=(ImageView) findViewById(R.id.grlz);
        // Keeps the display from dimming or locking while this window is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The launching Intent must carry a "picture" byte array. With no extras, or with that key
        // absent, this line or the next throws. If the bytes are not a decodable image, bmp ends up
        // null.
        byte[] byteArray = getIntent().getExtras().getByteArray("picture");

        // Convert to bitmap
        bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);


        r1 = (RadioButton)findViewById(R.id.radioButton);
        r2 = (RadioButton)findViewById(R.id.radioButton2);
        r3 = (RadioButton)findViewById(R.id.radioButton3);
        r4 = (RadioButton)findViewById(R.id.radioButton4);


        // Each colour repeats one pattern: decode the drawable to a Bitmap, compress it as PNG
        // into a memory stream, then keep the bytes. PNG is lossless, so the quality argument of
        // 100 has no effect.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gotgreen);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        greenPng = baos.toByteArray();



        // yellow

        Bitmap bitmapp = BitmapFactory.decodeResource(getResources(), R.drawable.gotyellow);

        ByteArrayOutputStream baosy = new ByteArrayOutputStream();
        bitmapp.compress(Bitmap.CompressFormat.PNG, 100, baosy);
        yellowPng = baosy.toByteArray();


        // blue

        Bitmap bitmappp = BitmapFactory.decodeResource(getResources(), R.drawable.gotblu);

        ByteArrayOutputStream baosyy = new ByteArrayOutputStream();
        bitmappp.compress(Bitmap.CompressFormat.PNG, 100, baosyy);
        bluePng = baosyy.toByteArray();



       //  red

        Bitmap bitmapppp = BitmapFactory.decodeResource(getResources(), R.drawable.gotred);

        ByteArrayOutputStream baosyyy = new ByteArrayOutputStream();
        bitmapppp.compress(Bitmap.CompressFormat.PNG, 100, baosyyy);
        redPng = baosyyy.toByteArray();



        // All four ids are looked up in this one group, so at most one is checked and each change
        // fires onCheckedChanged once with the new id.
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.aam);

        // Radio ids are not in colour order: radioButton is blue, radioButton2 red, radioButton3
        // green and radioButton4 yellow. Home3.redDiceSet gets red 0, blue 1, green 2, yellow 3,
        // which is a different numbering from flagi.
        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // A refused choice still leaves its radio button checked, but flagi and
                        // the Intent built earlier stay as they were. Example: blue accepted
                        // (flagi 3), then red refused; play still opens Home3 with bluePng.
                        if (checkedId == R.id.radioButton) {

                            // A colour is refused when either of its two flags equals 1: the
                            // first player's in Infothree2 or the second's in this screen.
                            if ((Infothree2.blueTaken != 1)&&(blueTaken!=1)) {

                                Toast.makeText(getApplicationContext(),
                                        "choice: Blue",
                                        Toast.LENGTH_SHORT).show();
                                // Home3 reads this static field to know which dice set the red
                                // player uses.
                                Home3.redDiceSet=1;
                                flagi = 3;

                                // Each accepted tap builds a fresh Intent; until a colour is
                                // accepted its Intent field stays null, and flagi keeps play from
                                // reaching it.
                                intentblue = new Intent(Infothree3.this, Home3.class);

                                intentblue.putExtra("picture", bluePng);
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(),
                                        "Please Change Colour,already Selected",
                                        Toast.LENGTH_SHORT).show();

                            }

                        }


                        else if(checkedId == R.id.radioButton2) {

                            if ((Infothree2.redTaken != 1)&&(redTaken!=1)) {

                                Toast.makeText(getApplicationContext(),
                                        "choice: RED",
                                        Toast.LENGTH_SHORT).show();
                                Home3.redDiceSet=0;


                                flagi = 4;
                                intentred = new Intent(Infothree3.this, Home3.class);

                                intentred.putExtra("picture", redPng);
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(),
                                        "Please Change Colour,already Selected",
                                        Toast.LENGTH_SHORT).show();

                            }
                        }


                        else if(checkedId == R.id.radioButton3) {

                            if ((Infothree2.greenTaken != 1)&&(greenTaken!=1)) {

                                Toast.makeText(getApplicationContext(),
                                        "choice: GREEN",
                                        Toast.LENGTH_SHORT).show();
                                Home3.redDiceSet=2;

                                flagi = 1;
                                intentgreen = new Intent(Infothree3.this, Home3.class);

                                intentgreen.putExtra("picture", greenPng);
                            }
                            else{


                                Toast.makeText(getApplicationContext(),
                                        "Please Change Colour,already Selected",
                                        Toast.LENGTH_SHORT).show();

                            }
                        }

                        else if(checkedId == R.id.radioButton4) {

                            if ((Infothree2.yellowTaken !=1)&&(yellowTaken!=1)) {

                                Toast.makeText(getApplicationContext(),
                                        "choice: YELLOW",
                                        Toast.LENGTH_SHORT).show();
                                Home3.redDiceSet=3;

                                flagi = 2;
                                intentyellow = new Intent(Infothree3.this, Home3.class);

                                intentyellow.putExtra("picture", yellowPng);

                            }

                            else
                            {
                                Toast.makeText(getApplicationContext(),
                                        "Please Change Colour,already Selected",
                                        Toast.LENGTH_SHORT).show();

                            }
                        }


                    }
                });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name is stored before the flagi check, so it is saved even when no colour
                // has been accepted and nothing starts.
                Home3.redName=ed1.getText().toString();

                // With flagi still 0 no branch matches, so the tap only saves the name. Values 1
                // to 4 map to green, yellow, blue and red, matching the Intents set in the
                // listener.
                if(flagi==1)
                {

                    startActivity(intentgreen);

                }

                else if(flagi==2){

                    startActivity(intentyellow);

                }

                else if(flagi==3){

                    startActivity(intentblue);

                }
                else if(flagi==4){

                    startActivity(intentred);

                }
            }
        });


        // The boy and girl images act as a two-way avatar switch: 0 for boy, 1 for girl, stored
        // straight into Home3.
        boyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Home3.redAvatar is only written on a tap, so without one it keeps whatever value
                // it already held.
                Home3.redAvatar=0;

            }
        });


        girlImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Home3.redAvatar=1;

            }
        });

    }
    @Override
    public void onBackPressed() {


        // finish is called first so this screen is not left under vscomputer; back always returns
        // to vscomputer, not to the screen that opened this one.
        finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);


    }
    /**
     * Builds a default AdRequest and loads it into the banner with id snake; it must not be called
     * before the layout holding that view is set.
     */
    public void adview(){

        adView=(AdView)findViewById(R.id.snake);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }


}

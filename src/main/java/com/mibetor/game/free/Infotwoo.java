/*
 * Lets the second player of a two-player setup choose a colour, an avatar and a name, then opens
 * Home2. onCreate decodes the picture passed by Infotwo into the static bmp, encodes four token
 * drawables as PNG bytes, and wires four listeners. A colour is refused only when its static flag
 * here equals 1; Infotwo writes these flags before starting this screen. Each accepted choice
 * writes Home2.player2DiceSet and prepares an Intent to Home2 carrying the token PNG. Play stores
 * the name in Home2 and starts the Intent selected by flagi.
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

public class Infotwoo extends AppCompatActivity{

    private RadioButton r1;
    private RadioButton r2;
    private RadioButton r3;
    private RadioButton r4;
    RadioButton red,blue,green,yellow;
    AdView adView;
    // selected colour: 1 green, 2 yellow, 3 blue, 4 red
    int flagi=0;
    private ImageView got2,got4;
    private ImageView dice1,dice2,boyz,girlz,dice3,dice4,play;
    private EditText ed1;
    byte[] greenPng;
    byte[] yellowPng;
    byte[] bluePng;
    byte[] redPng;
    // colour chosen by the first player (1 = taken)
    static int blueTaken=0;
    /**
     * Written only by Infotwo. 1 means red, yellow or green respectively is taken. After a choice
     * there, at most one of these three and blueTaken is 1.
     */
    static  int redTaken=0;
    static  int yellowTaken=0;
    static  int greenTaken=0;
    Intent intentred,intentblue,intentgreen,intentyellow;
    String colourLabel;
    String selectedGot;
    /**
     * Static, so the decoded picture survives past this instance; each onCreate replaces it.
     */
    static  Bitmap bmp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infotwoo);
        // Called after setContentView, since adview needs the AdView with id snake from this
        // layout.
        adview();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ed1=(EditText)findViewById(R.id.editText4);

        play=(ImageView)findViewById(R.id.imageView114);
       boyz=(ImageView) findViewById(R.id.imageView108);
       girlz=(ImageView) findViewById(R.id.grlz);


        r1 = (RadioButton)findViewById(R.id.radioButton);
        r2 = (RadioButton)findViewById(R.id.radioButton2);
        r3 = (RadioButton)findViewById(R.id.radioButton3);
        r4 = (RadioButton)findViewById(R.id.radioButton4);


        // getExtras and the "picture" key must both be present, or this line or the next throws;
        // bytes that are not an image leave bmp null.
        byte[] byteArray = getIntent().getExtras().getByteArray("picture");

        // Convert to bitmap
        bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);


        // Each colour's drawable is decoded, compressed to PNG in a memory stream and stored as
        // bytes; the quality value 100 does not affect lossless PNG.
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



        // red

        Bitmap bitmapppp = BitmapFactory.decodeResource(getResources(), R.drawable.gotred);

        ByteArrayOutputStream baosyyy = new ByteArrayOutputStream();
        bitmapppp.compress(Bitmap.CompressFormat.PNG, 100, baosyyy);
        redPng = baosyyy.toByteArray();

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.aam);

        // Same id mapping as Infotwo: radioButton blue, radioButton2 red, radioButton3 green,
        // radioButton4 yellow. Home2.player2DiceSet gets red 0, blue 1, green 2, yellow 3.
        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        if (checkedId == R.id.radioButton) {

                            // Only this class's own flag is checked. Example: Infotwo picked
                            // green, so greenTaken is 1; tapping green here shows the refusal
                            // toast and leaves flagi and the earlier Intent unchanged.
                            if ((blueTaken != 1)) {

                                Toast.makeText(getApplicationContext(),
                                        "choice: Blue",
                                        Toast.LENGTH_SHORT).show();

                                // Home2 reads this static field as the second player's dice set.
                                Home2.player2DiceSet=1;
                                flagi = 3;
                                // Built only on acceptance; the Intent field stays null until
                                // then, and flagi 0 keeps play from using it.
                                intentblue = new Intent(Infotwoo.this, Home2.class);

                                intentblue.putExtra("picture", bluePng);

                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Blue Color Already Selected Please CHange Colour",
                                        Toast.LENGTH_SHORT).show();
                            }

                        } else if (checkedId == R.id.radioButton2) {
                            if ((redTaken != 1)) {

                                Toast.makeText(getApplicationContext(),
                                        "choice: RED",
                                        Toast.LENGTH_SHORT).show();
                                flagi = 4;
                                Home2.player2DiceSet=0;

                                intentred = new Intent(Infotwoo.this, Home2.class);

                                intentred.putExtra("picture", redPng);
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "RED Color Already Selected Please CHange Colour",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if(checkedId == R.id.radioButton3) {

                            if ((greenTaken != 1)) {

                                Toast.makeText(getApplicationContext(),
                                        "choice: GREEN",
                                        Toast.LENGTH_SHORT).show();

                                flagi = 1;
                                Home2.player2DiceSet=2;

                                intentgreen = new Intent(Infotwoo.this, Home2.class);

                                intentgreen.putExtra("picture", greenPng);

                            } else {

                                Toast.makeText(getApplicationContext(),
                                        "Green Color Already Selected Please CHange Colour",
                                        Toast.LENGTH_SHORT).show();

                            }

                        }else if(checkedId == R.id.radioButton4) {
                            if ((yellowTaken != 1)) {

                                Toast.makeText(getApplicationContext(),
                                        "choice: YELLOW",
                                        Toast.LENGTH_SHORT).show();
                                flagi = 2;
                               Home2.player2DiceSet=3;
                                intentyellow = new Intent(Infotwoo.this, Home2.class);

                                intentyellow.putExtra("picture", yellowPng);

                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Yellow Color Already Selected Please CHange Colour",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name is saved before the flagi check, so it is stored even if no colour was
                // accepted and nothing starts.
                Home2.player2Name=ed1.getText().toString();

                // flagi 1 to 4 map to green, yellow, blue and red; a refused colour never changes
                // flagi, so play opens the last accepted colour.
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


        // Boy and girl images set the second player's avatar in Home2, 0 for boy and 1 for girl.
        boyz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Home2.player2Avatar is only written on a tap; without one it keeps its earlier
                // value.
                Home2.player2Avatar=0;

            }
        });


        girlz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Home2.player2Avatar=1;

            }
        });

    }
    @Override
    public void onBackPressed() {


        // finish runs first so this screen is removed rather than left under vscomputer.
        finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);


    }
    /**
     * Builds a default AdRequest and loads it into the banner with id snake.
     */
    public void adview(){

        adView=(AdView)findViewById(R.id.snake);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }


}

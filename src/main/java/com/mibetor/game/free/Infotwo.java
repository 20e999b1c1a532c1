/*
 * Lets the first player of a two-player setup choose a colour, an avatar and a name, then opens
 * Infotwoo for the second player. onCreate encodes four token drawables as PNG bytes and wires
 * four listeners. Each colour choice is accepted without any check; it writes
 * Home2.player1DiceSet, marks that colour as taken in Infotwoo's static flags, and prepares an
 * Intent to Infotwoo carrying the token PNG. Play stores the name in Home2, requests an
 * interstitial ad and starts the prepared Intent.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.ByteArrayOutputStream;

public class Infotwo extends AppCompatActivity{

    private RadioButton r1;
    private RadioButton r2;
    private RadioButton r3;
    private RadioButton r4;
    RadioButton red,blue,green,yellow;
    /**
     * Replaced by a new instance on every play tap through InterstitialAdmob.
     */
    PublisherInterstitialAd interstitialAd;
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

    Intent intentred,intentblue,intentgreen,intentyellow;
    String colourLabel;
 String selectedGot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infotwo);


        // Runs after setContentView so the AdView with id snake can be found in the inflated
        // layout.
        adview();

        ed1=(EditText)findViewById(R.id.editText3);
        // Keeps the screen on while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        play=(ImageView)findViewById(R.id.imageView114);
        boyz=(ImageView) findViewById(R.id.imageView108);
        girlz=(ImageView) findViewById(R.id.grlz);


        r1 = (RadioButton)findViewById(R.id.radioButton);
        r2 = (RadioButton)findViewById(R.id.radioButton2);
        r3 = (RadioButton)findViewById(R.id.radioButton3);
        r4 = (RadioButton)findViewById(R.id.radioButton4);


        // For each colour the drawable is decoded, compressed to PNG in a memory stream and kept
        // as bytes; PNG is lossless, so the quality value 100 is not used.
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

        // Every choice is accepted here and nothing is checked. Ids map radioButton to blue,
        // radioButton2 to red, radioButton3 to green and radioButton4 to yellow.
        // Home2.player1DiceSet gets red 0, blue 1, green 2, yellow 3.
        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        if (checkedId == R.id.radioButton) {

                            Toast.makeText(getApplicationContext(),
                                    "choice: Blue",
                                    Toast.LENGTH_SHORT).show();
                            flagi=3;
                          // Home2 reads this static field as the first player's dice set.
                          Home2.player1DiceSet=1;
                            // After any choice exactly one of the four Infotwoo flags is 1, so
                            // Infotwoo refuses only the colour picked last here. The flags are
                            // static and keep their values until another choice here resets them.
                            Infotwoo.redTaken=0;
                            Infotwoo.yellowTaken=0;
                            Infotwoo.greenTaken=0;
                            Infotwoo.blueTaken=1;
                            // The Intent is rebuilt on each choice, so switching colours replaces
                            // the picture extra; the other colours' Intent fields keep older
                            // values, but flagi selects only the latest.
                            intentblue=new Intent(Infotwo.this,Infotwoo.class);

                            intentblue.putExtra("picture",bluePng);
                        }



                        else if(checkedId == R.id.radioButton2) {

                            // All four flags are written in each branch, so switching from blue to
                            // red clears blueTaken and sets redTaken before Infotwoo opens.
                            Infotwoo.redTaken=1;
                            Infotwoo.yellowTaken=0;
                            Infotwoo.greenTaken=0;
                            Infotwoo.blueTaken=0;

                            Toast.makeText(getApplicationContext(),
                                    "choice: RED",
                                    Toast.LENGTH_SHORT).show();
                            Infotwoo.blueTaken=0;
                            Home2.player1DiceSet=0;
                            flagi=4;
                            intentred=new Intent(Infotwo.this,Infotwoo.class);

                            intentred.putExtra("picture",redPng);

                        }


                        else if(checkedId == R.id.radioButton3) {

                            Infotwoo.redTaken=0;
                            Infotwoo.yellowTaken=0;
                            Infotwoo.greenTaken=1;
                            Infotwoo.blueTaken=0;
                            Home2.player1DiceSet=2;


                            Toast.makeText(getApplicationContext(),
                                    "choice: GREEN",
                                    Toast.LENGTH_SHORT).show();
                            // flagi 1 selects intentgreen on play. Example: tap green then yellow;
                            // flagi ends at 2 and play opens Infotwoo with yellowPng.
                            flagi=1;
                            Infotwoo.blueTaken=0;

                            intentgreen=new Intent(Infotwo.this,Infotwoo.class);

                            intentgreen.putExtra("picture",greenPng);

                        }

                        else if(checkedId == R.id.radioButton4) {

                            Infotwoo.redTaken=0;
                            Infotwoo.yellowTaken=1;
                            Infotwoo.greenTaken=0;
                            Infotwoo.blueTaken=0;


                            Toast.makeText(getApplicationContext(),
                                    "choice: YELLOW",
                                    Toast.LENGTH_SHORT).show();
                            flagi=2;
                            Home2.player1DiceSet=3;
                            Infotwoo.blueTaken=0;


                            intentyellow=new Intent(Infotwo.this,Infotwoo.class);

                            intentyellow.putExtra("picture",yellowPng);
                        }


                    }
                });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name is stored even if flagi is 0, in which case no branch runs and no ad is
                // requested.
                Home2.player1Name=ed1.getText().toString();

                if(flagi==1)
                {
                    // The ad load is asynchronous, so startActivity runs right away and the
                    // interstitial appears later, once onAdLoaded fires.
                    InterstitialAdmob();
                    startActivity(intentgreen);

                }

                else if(flagi==2){
                    InterstitialAdmob();
                    startActivity(intentyellow);

                }

                else if(flagi==3){
                    InterstitialAdmob();
                    startActivity(intentblue);

                }
                else if(flagi==4){
                    InterstitialAdmob();
                    startActivity(intentred);

                }
            }
        });



        // Boy and girl images form a two-way avatar choice, 0 for boy and 1 for girl, written
        // directly into Home2.
        boyz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Home2.player1Avatar is only written on a tap; otherwise it keeps its earlier
                // value.
                Home2.player1Avatar=0;

            }
        });


        girlz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Home2.player1Avatar=1;

            }
        });

    }
    @Override
    public void onBackPressed() {


        // finish runs before vscomputer starts, so this screen is not kept under it and back never
        // returns here.
        finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);


    }
    /**
     * Builds a default AdRequest and loads it into the banner view with id snake.
     */
    public void adview(){

        adView=(AdView)findViewById(R.id.snake);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Each call creates a new interstitial, gives it the ad unit id from the string resource
     * interstitial, starts a load, and registers a listener that shows the ad once loaded. The
     * listener is set after loadAd; it still receives onAdLoaded because loading completes
     * asynchronously.
     */
    public void InterstitialAdmob(){


        interstitialAd=new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));

        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                // isLoaded is checked again inside onAdLoaded, so show is only called on an ad
                // that reports it is ready.
                if(interstitialAd.isLoaded()){

                    interstitialAd.show();
                }

            }
        });

    }



}

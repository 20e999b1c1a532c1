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

/**
 * One player's setup screen: choose a colour, a boy or girl icon and a name, then open Infofour4
 * carrying the chosen colour's piece icon.
 */
public class Infofour3 extends AppCompatActivity {
    private ImageView dice2;
    private ImageView dice3;
    private ImageView dice4;
    private ImageView got1;
    private ImageView got2;
    private ImageView got3;
    private ImageView got4;
    private EditText ed1;
    static Bitmap bmp;
    String selectedGot;

    AdView adView;

    /**
     * These flags are static, so all instances share them and they keep their values after this
     * activity finishes; this class only reads them.
     */
    static int blueTaken=0;             //flag for blue taken
    static int redTaken=0;              //flag for red taken
    static int greenTaken=0;            //flag for green taken
    static int yellowTaken=0;           //flag for yellow taken
    /**
     * This is 0 until a colour is accepted, then 1 green, 2 yellow, 3 blue, 4 red. These codes
     * differ from the ones written to Home4.player3DiceSet.
     */
    int flagi=0;                        //flag for intent identification

    Intent intentgreen;                  //intent declared
    Intent intentred;                    //intent declared
    Intent intentyellow;                 //intent declared
    Intent intentblue;                   //intent declared

    RadioButton green;
    RadioButton red;
    RadioButton yellow;
    RadioButton blue;
    String label;
    byte[] greenGotPng;                 //PNG bytes of the piece icons
    byte[] yellowGotPng;
    byte[] blueGotPng;
    byte[] redGotPng;
    PublisherInterstitialAd interstitialAd;   //used for viewing ads on the screen

    private RadioButton r1;
    private RadioButton r2;
    private RadioButton r3; // button variables are defined
    private RadioButton r4;
    private ImageView play;
    private ImageView boyx;
    private ImageView grlz;
    private ImageView dice1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infofour3);   //used to call xml file
        ed1 = (EditText) findViewById(R.id.editText10); //used to get the editText id
        play = (ImageView) findViewById(R.id.imageView114);   //used to get the id of playButton
        boyx = (ImageView) findViewById(R.id.imageView108);  //used to get the id of imageview for boyIcon
        grlz = (ImageView) findViewById(R.id.grlz);  //used to get the id of grlIcon
        adview(); //ad loaded  on the view
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        r1 = (RadioButton) findViewById(R.id.radioButton);   //used to get the id of blueRadiobutton
        r2 = (RadioButton) findViewById(R.id.radioButton2);  //used to get the id of redRadiobutton
        r3 = (RadioButton) findViewById(R.id.radioButton3); //used to get the id of greenRadiobutton
        r4 = (RadioButton) findViewById(R.id.radioButton4); //used to get the id of yellowRadiobutton
        // The launching intent must carry a "picture" byte array. It is decoded into the static bmp
        // so the bitmap outlives this screen.
        byte[] byteArray = getIntent().getExtras().getByteArray("picture");  //used to obtain picture byte array
        bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        // All four icons are encoded up front so any accepted pick can attach its bytes at once.
        // PNG is lossless, so the quality value 100 has no effect.
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.gotgreen); // decoding the green piece icon
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); // used to extract picture in bytes
        b.compress(Bitmap.CompressFormat.PNG, 100, baos);
        greenGotPng = baos.toByteArray();
        Bitmap bp = BitmapFactory.decodeResource(getResources(), R.drawable.gotyellow); // decoding the yellow piece icon
        ByteArrayOutputStream baosy = new ByteArrayOutputStream(); // used to extract picture in bytes
        bp.compress(Bitmap.CompressFormat.PNG, 100, baosy);
        yellowGotPng = baosy.toByteArray();
        Bitmap bpp = BitmapFactory.decodeResource(getResources(), R.drawable.gotblu); // decoding the blue piece icon
        ByteArrayOutputStream baosyy = new ByteArrayOutputStream(); // used to extract picture in bytes
        bpp.compress(Bitmap.CompressFormat.PNG, 100, baosyy);
        blueGotPng = baosyy.toByteArray();
        Bitmap bppp = BitmapFactory.decodeResource(getResources(), R.drawable.gotred); // decoding the red piece icon
        ByteArrayOutputStream baosyyy = new ByteArrayOutputStream(); // used to extract picture in bytes
        bppp.compress(Bitmap.CompressFormat.PNG, 100, baosyyy);
        redGotPng = baosyyy.toByteArray();
        RadioGroup view1 = (RadioGroup) findViewById(R.id.aam); //branches on the checked colour radio button

        view1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButton) {
                    // A colour is refused if Infofour2 or this class has marked it taken. A
                    // refusal leaves flagi and the earlier intent as they were, so play still
                    // opens the last accepted colour.
                    if(Infofour2.blueTaken==1||Infofour3.blueTaken==1) {//checking if blue is already taken
                        Toast.makeText(getApplicationContext(), "Please Change Colour", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "choice: Blue", Toast.LENGTH_SHORT).show();//provide the message choose radio button
                        flagi = 3;
                        // Home4.player3DiceSet uses red 0, blue 1, green 2, yellow 3.
                        Home4.player3DiceSet=1;  //for assigning the player3DiceSet to color of blue
                        // All four Infofour4 flags are written and exactly one is set to 1. This
                        // clears any earlier pick, so Infofour4 blocks only the colour finally
                        // accepted here.
                        Infofour4.blueTaken=1;Infofour4.redTaken=0;Infofour4.greenTaken=0;Infofour4.yellowTaken=0;
                        // A new intent is built on every accepted pick. Play starts the one that
                        // matches flagi.
                        intentblue = new Intent(Infofour3.this, Infofour4.class); //opens the next player's setup
                        intentblue.putExtra("picture", blueGotPng);  // putting extra to Infofour4
                    }
                }else if (checkedId == R.id.radioButton2) {

                    if(Infofour2.redTaken==1||Infofour3.redTaken==1) {  //checking if red is already taken
                        Toast.makeText(getApplicationContext(), "Please Change Colour", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getApplicationContext(), "choice: RED", Toast.LENGTH_SHORT).show();//provide the message choose radio button
                        Home4.player3DiceSet=0;
                        flagi = 4;
                        Infofour4.blueTaken=0;Infofour4.redTaken=1;Infofour4.greenTaken=0;Infofour4.yellowTaken=0;
                        intentred = new Intent(Infofour3.this, Infofour4.class);//opens the next player's setup
                        intentred.putExtra("picture", redGotPng); // putting extra to Infofour4
                    }
                }else if (checkedId == R.id.radioButton3) {

                    if(Infofour2.greenTaken==1||Infofour3.greenTaken==1) {  //checking if green is already taken
                        Toast.makeText(getApplicationContext(), "Please Change Colour", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getApplicationContext(), "choice: GREEN", Toast.LENGTH_SHORT).show();//provide the message choose radio button
                        Home4.player3DiceSet=2;
                        flagi =1;
                        Infofour4.blueTaken=0;Infofour4.redTaken=0;Infofour4.greenTaken=1;Infofour4.yellowTaken=0;
                        intentgreen = new Intent(Infofour3.this, Infofour4.class);//opens the next player's setup
                        intentgreen.putExtra("picture", greenGotPng);  // putting extra to Infofour4
                    }}else if (checkedId == R.id.radioButton4) {

                    if(Infofour2.yellowTaken==1||Infofour3.yellowTaken==1) {   //checking if yellow is already taken
                        Toast.makeText(getApplicationContext(), "Please Change Colour", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getApplicationContext(), "choice: YELLOW", Toast.LENGTH_SHORT).show();//provide the message choose radio button
                        Home4.player3DiceSet=3;
                        flagi =2;
                        Infofour4.blueTaken=0;Infofour4.redTaken=0;Infofour4.greenTaken=0;Infofour4.yellowTaken=1;
                        intentyellow = new Intent(Infofour3.this, Infofour4.class);//opens the next player's setup
                        intentyellow.putExtra("picture", yellowGotPng); // putting extra to Infofour4
                    }
                }
            }
        });
        play.setOnClickListener(new View.OnClickListener() {   //OnClick fn for playIcon
            @Override
            public void onClick(View view) {
                // The name is stored on every press, even when no colour has been accepted. An
                // empty field stores an empty string.
                Home4.player3Name = ed1.getText().toString(); //getting the input of the edittext and passing it to Home4 as the player name
                // With flagi still 0 no branch runs, so the press only records the name.
                if(flagi==1) {
                    // The interstitial is only requested here. It appears later from onAdLoaded,
                    // usually once Infofour4 is already showing.
                    InterstitialAdmob(); //implementing interstitial ads
                    startActivity(intentgreen);  // java class started
                }else if(flagi==2){
                    InterstitialAdmob(); //implementing interstitial ads
                    startActivity(intentyellow);// java class started
                }else if(flagi==3){
                    InterstitialAdmob(); //implementing interstitial ads
                    startActivity(intentblue);// java class started
                }else if(flagi==4) {
                    InterstitialAdmob(); //implementing interstitial ads
                    startActivity(intentred);// java class started
                }}
        });
        boyx.setOnClickListener(new View.OnClickListener() {  //used for player boy OnClickListener fn
            @Override
            public void onClick(View view) {
                // Boy is 0 and girl is 1, and the last tap wins. If neither icon is tapped,
                // Home4.player3Avatar keeps its previous value.
                Home4.player3Avatar = 0;  //boy icon selected
            }
        });
        grlz.setOnClickListener(new View.OnClickListener() {// used for player girl OnClickListener fn for girl Icon
            @Override
            public void onClick(View view) {
                Home4.player3Avatar=1; //girl icon selected
            }
        });
    }

    @Override
    public void onBackPressed() {   //if backButton pressed go back
        // The ad request starts before finish, and it can still show after this screen closes.
        InterstitialAdmob(); //implementing interstitial ads

        finish(); //ends the activity
        // Back always leads to vscomputer, not to whatever screen opened this one.
        Intent i=new Intent(getApplicationContext(),vscomputer.class);
        startActivity(i);
    }

    public void adview() { //loads the banner ad on the screen

        adView = (AdView) findViewById(R.id.snake); //defines the id
        AdRequest adRequest = new AdRequest.Builder().build(); //builds the ad request
        adView.loadAd(adRequest); //loads the adrequest
    }

    /**
     * Each call makes a new interstitial. It is shown only once it loads and isLoaded is true; if
     * loading fails, nothing is shown.
     */
    public void  InterstitialAdmob(){
        interstitialAd = new PublisherInterstitialAd(this); //defines the interstitial ad

        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));// gets the ad unit id from the interstitial string resource

        interstitialAd.loadAd(new PublisherAdRequest.Builder().build()); //loads the ad
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                if(interstitialAd.isLoaded()){
                    interstitialAd.show(); //shows the ads on the screen
                }
            }
        });
    }
}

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

/**
 * The next player's setup screen. It offers the same choices as Infofour3 but opens Home4, and it
 * also blocks the colour accepted on Infofour3.
 */
public class Infofour4 extends AppCompatActivity {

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
     * Infofour3 writes all four flags and sets exactly one to 1. Because they are static, they
     * keep that value until Infofour3 accepts another colour.
     */
    static int blueTaken=0;  //colours already chosen by the previous player, to prevent choosing the same color
    static int redTaken=0;
    static int greenTaken=0;
    static int yellowTaken=0;

    /**
     * The codes match Infofour3: 1 green, 2 yellow, 3 blue, 4 red. A value of 0 means nothing is
     * accepted yet, so play starts nothing.
     */
    int flagi=0;
    Intent intentgreen;
    Intent intentred;
    Intent intentyellow;
    Intent intentblue;
    RadioButton green; //declared variables for using radio button
    RadioButton red;
    RadioButton yellow;
    RadioButton blue;
    String label;
    byte[] greenGotPng;
    byte[] yellowGotPng;
    byte[] blueGotPng;
    byte[] redGotPng;

    private RadioButton r1; //button variable
    private RadioButton r2;
    private RadioButton r3;
    private RadioButton r4;
    private ImageView play;
    private ImageView boyx;
    private ImageView grlz;
    private ImageView dice1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infofour4);  //used to call xml file
        ed1 = (EditText) findViewById(R.id.editText11);  //used to get the id for editText
        play=(ImageView)findViewById(R.id.imageView114);    //used to get the id of playButton
        play = (ImageView) findViewById(R.id.imageView114);  //used to get the id of playButton
        boyx = (ImageView) findViewById(R.id.imageView108); //used to get the id of imageview for boyIcon
        grlz = (ImageView) findViewById(R.id.grlz); //used to get the id of grlIcon
        adview();  //banner ads loaded on the screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        r1 = (RadioButton) findViewById(R.id.radioButton);   //used to get the id of blueRadiobutton
        r2 = (RadioButton) findViewById(R.id.radioButton2);  //used to get the id of redRadiobutton
        r3 = (RadioButton) findViewById(R.id.radioButton3); //used to get the id of greenRadiobutton
        r4 = (RadioButton) findViewById(R.id.radioButton4); //used to get the id of yellowRadiobutton
        // This is the icon of the colour chosen on Infofour3 and must be present in the intent. It
        // is decoded into the static bmp.
        byte[] byteArray = getIntent().getExtras().getByteArray("picture"); //used to obtain picture byte array
        bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);  //decodes the passed picture
        // Compression is lossless, so the quality value 100 has no effect.
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.gotgreen); // decoding the green piece icon
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); // used to extract picture in bytes
        b.compress(Bitmap.CompressFormat.PNG, 100, baos);  //compressing image from bitmap
        greenGotPng = baos.toByteArray(); // convert it to bytes
        Bitmap bp = BitmapFactory.decodeResource(getResources(), R.drawable.gotyellow); // decoding the yellow piece icon
        ByteArrayOutputStream baosy = new ByteArrayOutputStream(); // used to extract picture in bytes
        bp.compress(Bitmap.CompressFormat.PNG, 100, baosy);  //compressing image from bitmap
        yellowGotPng = baosy.toByteArray(); // convert it to bytes
        Bitmap bpp = BitmapFactory.decodeResource(getResources(), R.drawable.gotblu); // decoding the blue piece icon
        ByteArrayOutputStream baosyy = new ByteArrayOutputStream(); // used to extract picture in bytes
        bpp.compress(Bitmap.CompressFormat.PNG, 100, baosyy);  //compressing image from bitmap
        blueGotPng = baosyy.toByteArray(); // convert it to bytes
        Bitmap bppp = BitmapFactory.decodeResource(getResources(), R.drawable.gotred); // decoding the red piece icon
        ByteArrayOutputStream baosyyy = new ByteArrayOutputStream(); // used to extract picture in bytes
        bppp.compress(Bitmap.CompressFormat.PNG, 100, baosyyy); //compressing image from bitmap
        redGotPng = baosyyy.toByteArray(); // convert it to bytes
        RadioGroup view1 = (RadioGroup) findViewById(R.id.aam); //branches on the checked colour radio button
        view1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButton) {
                    // Three sources are checked: Infofour2's flags, Infofour3's static flags, and
                    // the colour accepted on Infofour3. A refusal keeps the earlier flagi and
                    // intent.
                    if(Infofour2.blueTaken==1||Infofour3.blueTaken==1||blueTaken==1) {//checking if blue is already taken
                        Toast.makeText(getApplicationContext(), "Please Change Colour", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getApplicationContext(), "choice: Blue", Toast.LENGTH_SHORT).show();
                        // Home4.player4DiceSet uses the same codes as Home4.player3DiceSet: red 0,
                        // blue 1, green 2, yellow 3.
                        Home4.player4DiceSet = 1; //for assigning the player4DiceSet to color of blue
                        flagi=3;
                        // The icon goes out under the same "picture" key this screen reads from
                        // its own intent.
                        intentblue = new Intent(Infofour4.this, Home4.class);
                        intentblue.putExtra("picture", blueGotPng); // putting extra to the Home4.java
                    }
                }else if (checkedId == R.id.radioButton2) {
                    if(Infofour2.redTaken==1||Infofour3.redTaken==1||redTaken==1) {//checking if red is already taken
                        Toast.makeText(getApplicationContext(), "Please Change Colour", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getApplicationContext(), "choice: RED", Toast.LENGTH_SHORT).show();//provide the message choose radio button
                        Home4.player4DiceSet = 0;
                        flagi=4;
                        intentred = new Intent(Infofour4.this, Home4.class);
                        intentred.putExtra("picture", redGotPng); // putting extra to the Home4.java
                    }
                }else if (checkedId == R.id.radioButton3) {
                    if(Infofour2.greenTaken==1||Infofour3.greenTaken==1||greenTaken==1) {//checking if green is already taken
                        Toast.makeText(getApplicationContext(), "Please Change Colour", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getApplicationContext(), "choice: GREEN", Toast.LENGTH_SHORT).show();//provide the message choose radio button
                        Home4.player4DiceSet=2;
                        flagi=1;
                        intentgreen = new Intent(Infofour4.this, Home4.class);
                        intentgreen.putExtra("picture", greenGotPng); // putting extra to the Home4.java
                    }}else if (checkedId == R.id.radioButton4) {
                    if(Infofour2.yellowTaken==1||Infofour3.yellowTaken==1||yellowTaken==1) {//checking if yellow is already taken
                        Toast.makeText(getApplicationContext(), "Please Change Colour", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getApplicationContext(), "choice: YELLOW", Toast.LENGTH_SHORT).show();
                        Home4.player4DiceSet = 3;
                        flagi=2;
                        intentyellow = new Intent(Infofour4.this, Home4.class);
                        intentyellow.putExtra("picture", yellowGotPng); // putting extra to the Home4.java
                    }
                }
            }
        });
        play.setOnClickListener(new View.OnClickListener() { //OnClick fn for playIcon home
            @Override
            public void onClick(View view) {
                // The name is saved on every press, including before a colour is accepted.
                Home4.player4Name = ed1.getText().toString(); //getting the input of the edittext and passing it to Home4 as the player name

                // No interstitial is requested here; only Home4 is started.
                if(flagi==1) {
                    startActivity(intentgreen);

                }else if(flagi==2){

                    startActivity(intentyellow);

                }else if(flagi==3){

                    startActivity(intentblue);

                }else if(flagi==4){

                    startActivity(intentred);

                }
            }
        });
        boyx.setOnClickListener(new View.OnClickListener() { //used for player boy OnClickListener fn for Boy Icon
            @Override
            public void onClick(View view) {
                // For player4Avatar, boy is 1 and girl is 0, which is the reverse of the
                // player3Avatar codes on Infofour3.
                Home4.player4Avatar=1; //boy icon selected
            }
        });
        grlz.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) { //used for player girl OnClickListener fn for girl Icon
                Home4.player4Avatar=0;//girl icon selected
            }
        });
    }
    @Override
    public void onBackPressed() { //if backButton pressed go back
        // Back always leads to vscomputer, and no ad is requested.
        finish();  //ends the activity
        Intent i=new Intent(getApplicationContext(),vscomputer.class);
        startActivity(i);
    }

    public void adview(){ //loads the banner ad on the screen
        adView = (AdView) findViewById(R.id.snake); //defines the id
        AdRequest adRequest = new AdRequest.Builder().build(); //builds the ad request
        adView.loadAd(adRequest); //loads the adrequest

    }
}

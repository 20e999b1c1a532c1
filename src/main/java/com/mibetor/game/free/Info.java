/*
 * Runs a setup screen where the player types a name, taps a boy or girl image and picks one of
 * four colours from a radio group, then taps play to open Home. onCreate encodes the four colour
 * drawables to PNG bytes up front. Each colour pick builds an Intent to Home that carries the
 * matching bytes as the "picture" extra, sets Home.seemab and records the pick in flagi. The play
 * listener later copies the name into Home.playerName and starts whichever intent flagi names.
 * Pressing back finishes this screen and opens vscomputer instead.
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

public class Info extends AppCompatActivity {

    private EditText ed1;
    private ImageView play;
    private ImageView boyz,grlz;
    private ImageView got4, got2, dice1, dice2, dice3, dice4;
    String selectedGot,unusedText;
    /**
     * Records the last colour picked: 0 before any pick, then green 1, yellow 2, blue 3, red 4.
     * The play listener reads it to choose which stored intent to start.
     */
    int flagi=0;
    /**
     * PNG bytes of the four colour drawables, filled in onCreate before the listeners are attached
     * and sent to Home as the "picture" extra.
     */
    byte[] bluePng,redPng,greenPng,yellowPng;
    RadioButton green, blue, yellow, red;
    private RadioButton r1,r2,r3,r4;
    /**
     * Only the intent for the latest pick is rebuilt. The others may still be null or hold an
     * older pick, but play starts only the one that flagi points at.
     */
    Intent intentgreen,intentyellow,intentblue,intentred;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Has to come after setContentView, since adview looks up R.id.snake in the inflated
        // layout.
        adview();
        ed1 = (EditText) findViewById(R.id.editText);
        play = (ImageView) findViewById(R.id.imageView114);
        boyz = (ImageView) findViewById(R.id.imageView108);
        grlz = (ImageView) findViewById(R.id.grlz);
        r1 = (RadioButton) findViewById(R.id.radioButton);
        r2 = (RadioButton) findViewById(R.id.radioButton2);
        r3 = (RadioButton) findViewById(R.id.radioButton3);
        r4 = (RadioButton) findViewById(R.id.radioButton4);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each of the four blocks decodes a drawable and re-encodes it as PNG into a fresh stream.
        // For PNG the quality value 100 is ignored because the format is lossless.
        Bitmap bitmap =BitmapFactory.decodeResource(this.getResources(), R.drawable.gotgreen);
        ByteArrayOutputStream baos= new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG,100, baos);
        greenPng =baos.toByteArray();

        Bitmap bitmapp =BitmapFactory.decodeResource(this.getResources(), R.drawable.gotyellow);
        ByteArrayOutputStream baosy= new ByteArrayOutputStream();
        bitmapp.compress(Bitmap.CompressFormat.PNG,100, baosy);
        yellowPng =baosy.toByteArray();

        Bitmap bitmappp =BitmapFactory.decodeResource(this.getResources(), R.drawable.gotblu);
        ByteArrayOutputStream baosyy= new ByteArrayOutputStream();
        bitmappp.compress(Bitmap.CompressFormat.PNG,100, baosyy);
        bluePng =baosyy.toByteArray();

        Bitmap bitmapppp =BitmapFactory.decodeResource(this.getResources(), R.drawable.gotred);
        ByteArrayOutputStream baosyyy= new ByteArrayOutputStream();
        bitmapppp.compress(Bitmap.CompressFormat.PNG,100, baosyyy);
        redPng =baosyyy.toByteArray();

        RadioGroup r=(RadioGroup)findViewById(R.id.aam);
        r.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking blue, for example, gives flagi 3 and Home.seemab 1. The two fields
                // number the colours differently, so a new colour has to be added to both
                // numberings and to the play listener.
                if(checkedId==R.id.radioButton){
                    Toast.makeText(getApplicationContext(),
                            "choice: Blue",
                            Toast.LENGTH_SHORT).show();
                    flagi=3;
                    Home.seemab=1;
                    intentblue = new Intent(Info.this, Home.class);
                    intentblue.putExtra("picture", bluePng);
                }
                else
                if(checkedId==R.id.radioButton2){
                    Toast.makeText(getApplicationContext(),
                            "choice: RED",
                            Toast.LENGTH_SHORT).show();
                    flagi=4;
                    Home.seemab=4;
                    intentred = new Intent(Info.this, Home.class);
                    intentred.putExtra("picture", redPng);
                }
                else
                if(checkedId==R.id.radioButton3){
                    Toast.makeText(getApplicationContext(),
                            "choice: GREEN",
                            Toast.LENGTH_SHORT).show();
                    flagi=1;
                    Home.seemab=2;
                    intentgreen = new Intent(Info.this, Home.class);
                    intentgreen.putExtra("picture", greenPng);
                }
                else
                if(checkedId==R.id.radioButton4){
                    Toast.makeText(getApplicationContext(),
                            "choice: YELLOW",
                            Toast.LENGTH_SHORT).show();
                    flagi=2;
                    Home.seemab=3;
                    intentyellow = new Intent(Info.this, Home.class);
                    intentyellow.putExtra("picture", yellowPng);
                }

            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is copied on every tap, even when flagi is still 0 and nothing starts.
                // An empty field stores an empty string.
                Home.playerName = ed1.getText().toString();
                // flagi 1 starts intentgreen, 2 intentyellow, 3 intentblue and 4 intentred. Any
                // other value does nothing, so play has no effect until a colour is picked.
                if(flagi==1){
                    startActivity(intentgreen);
                }
                else
                if(flagi==2){
                    startActivity(intentyellow);
                }
                else
                if(flagi==3){
                    startActivity(intentblue);
                }
                else
                if(flagi==4){
                    startActivity(intentred);
                }
                }


        });
        boyz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Boy writes 0 and girl writes 1. Without a tap, Home.avatar keeps the value it
                // already had.
                Home.avatar=0;
            }
        });
        grlz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Home.avatar=1;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // finish runs first, so this screen is removed from the back stack before vscomputer
        // opens.
        finish();
        Intent i = new Intent(getApplicationContext(),vscomputer.class);
        startActivity(i);
    }
    /**
     * Requires the layout to contain an AdView with id snake. It builds a default request and
     * loads it into that view.
     */
    public void adview() {
        adView = (AdView) findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}

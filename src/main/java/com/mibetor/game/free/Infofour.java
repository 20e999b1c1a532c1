/*
 * Collects the player 1 setup that Home4 reads (name, avatar from the boy or girl image, and one
 * of four colours), then hands off to Infofour2 for the next player. onCreate encodes the four
 * colour drawables to PNG bytes. Each colour pick writes Home4.player1DiceSet, marks that colour
 * in the static Taken flags of Infofour2, records flagi and builds an Intent to Infofour2 that
 * carries the bytes as the "picture" extra. The play listener stores the name, requests an
 * interstitial ad and starts the intent that flagi names. Back finishes this screen and opens
 * vscomputer.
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

public class Infofour extends AppCompatActivity {

    private EditText ed1;
    private ImageView play;
    private ImageView boyx,grlz;
    private ImageView got1,got2, got3, got4, dice1, dice2, dice3, dice4;
    String selectedGot,unusedText;
    /**
     * 0 until a colour is picked, then green 1, yellow 2, blue 3, red 4. Only the play listener
     * reads it.
     */
    int flagi=0;
    /**
     * PNG bytes of the four colour drawables. The one for the picked colour is passed to Infofour2
     * under "picture".
     */
    byte[] bluePng,redPng,greenPng,yellowPng;
    RadioButton green, blue, yellow, red;
    private RadioButton r1,r2,r3,r4;
    /**
     * Each pick rebuilds only its own intent, so the others can be null or stale. Play starts only
     * the one that matches flagi.
     */
    Intent intentgreen,intentyellow,intentblue,intentred;
    AdView adView;
    /**
     * Replaced with a new instance on each InterstitialAdmob call.
     */
    PublisherInterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infofour);
        ed1 = (EditText) findViewById(R.id.editText8);
        play = (ImageView) findViewById(R.id.imageView114);
        boyx = (ImageView) findViewById(R.id.imageView108);
        grlz = (ImageView) findViewById(R.id.grlz);
        // Placed after setContentView because adview looks up R.id.snake in the inflated layout.
        adview();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        r1 = (RadioButton) findViewById(R.id.radioButton);
        r2 = (RadioButton) findViewById(R.id.radioButton2);
        r3 = (RadioButton) findViewById(R.id.radioButton3);
        r4 = (RadioButton) findViewById(R.id.radioButton4);
        // Decodes each drawable and re-encodes it as PNG. The quality 100 is ignored for PNG,
        // which is lossless. The four blocks differ only in the drawable and the target field.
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
        // Each branch writes four kinds of shared value: Home4.player1DiceSet, flagi, the Taken
        // flags of Infofour2 and a fresh intent. For example, choosing green gives player1DiceSet
        // 2, flagi 1 and greenTaken 1, with the other three flags set to 0.
        r.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.radioButton){
                    Toast.makeText(getApplicationContext(),
                            "choice: Blue",
                            Toast.LENGTH_SHORT).show();
                     // Home4.player1DiceSet codes are red 0, blue 1, green 2, yellow 3. These
                     // differ from flagi (green 1, yellow 2, blue 3, red 4), which only chooses the
                     // intent that play launches.
                     Home4.player1DiceSet=1;
                    flagi=3;
                    // Exactly one of the four Taken flags becomes 1 so that Infofour2 can reject
                    // this colour. All four are written each time, so an earlier pick is cleared.
                    Infofour2.blueTaken=1;
                    Infofour2.redTaken=0;
                    Infofour2.greenTaken=0;
                    Infofour2.yellowTaken=0;
                    // Infofour2 decodes this extra in its onCreate into its static bmp.
                    intentblue = new Intent(Infofour.this, Infofour2.class);
                    intentblue.putExtra("picture", bluePng);
                }
                else
                if(checkedId==R.id.radioButton2){
                    Toast.makeText(getApplicationContext(),
                            "choice: RED",
                            Toast.LENGTH_SHORT).show();
                    Home4.player1DiceSet=0;
                    flagi=4;
                    Infofour2.blueTaken=0;
                    Infofour2.redTaken=1;
                    Infofour2.greenTaken=0;
                    Infofour2.yellowTaken=0;
                    intentred = new Intent(Infofour.this, Infofour2.class);
                    intentred.putExtra("picture", redPng);
                }
                else
                if(checkedId==R.id.radioButton3){
                    Toast.makeText(getApplicationContext(),
                            "choice: GREEN",
                            Toast.LENGTH_SHORT).show();
                    Home4.player1DiceSet=2;
                    flagi=1;
                    Infofour2.blueTaken=0;
                    Infofour2.redTaken=0;
                    Infofour2.greenTaken=1;
                    Infofour2.yellowTaken=0;
                    intentgreen = new Intent(Infofour.this, Infofour2.class);
                    intentgreen.putExtra("picture", greenPng);
                }
                else
                if(checkedId==R.id.radioButton4){
                    Toast.makeText(getApplicationContext(),
                            "choice: YELLOW",
                            Toast.LENGTH_SHORT).show();
                    Home4.player1DiceSet=3;
                    flagi=2;
                    Infofour2.blueTaken=0;
                    Infofour2.redTaken=0;
                    Infofour2.greenTaken=0;
                    Infofour2.yellowTaken=1;
                    intentyellow = new Intent(Infofour.this, Infofour2.class);
                    intentyellow.putExtra("picture", yellowPng);
                }

            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the flagi check, so a tap with no colour picked still saves the
                // name but starts nothing.
                Home4.player1Name = ed1.getText().toString();
                if(flagi==1){
                    // The ad load runs in the background, so startActivity follows at once. The ad
                    // appears only if and when onAdLoaded fires.
                    InterstitialAdmob();
                    startActivity(intentgreen);
                }
                else
                if(flagi==2){
                    InterstitialAdmob();
                    startActivity(intentyellow);
                }
                else
                if(flagi==3){
                    InterstitialAdmob();
                    startActivity(intentblue);
                }
                else
                if(flagi==4){
                    InterstitialAdmob();
                    startActivity(intentred);
                }
            }


        });
        boyx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Boy writes 0 and girl writes 1 to Home4.player1Avatar. Without a tap, the value
               // already in Home4.player1Avatar is kept.
               Home4.player1Avatar =0;
            }
        });
        grlz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Home4.player1Avatar =1;
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Finishing first drops this screen from the back stack before vscomputer opens. Any
        // colour already written to Home4 and to the Taken flags stays set.
        finish();
        Intent i = new Intent(getApplicationContext(),vscomputer.class);
        startActivity(i);
    }
    /**
     * Needs an AdView with id snake in activity_infofour. It builds a default request and loads it
     * into that view.
     */
    public void adview() {
        adView = (AdView) findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Builds a new interstitial on each call, takes the unit id from the interstitial string
     * resource and starts loading it. The listener shows the ad once it has loaded, and the
     * isLoaded check keeps show from running on an ad that is not ready.
     */
    public void InterstitialAdmob(){
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));

        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

    }
}

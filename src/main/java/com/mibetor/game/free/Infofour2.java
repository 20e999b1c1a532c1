/*
 * Collects the player 2 setup after Infofour: avatar, name and a colour that player 1 has not
 * taken, then hands off to Infofour3. onCreate decodes the colour image of player 1 from the
 * incoming "picture" extra into the static bmp and encodes the four colour drawables to PNG bytes.
 * A colour pick is refused with a toast when Infofour marked it as taken. An accepted pick writes
 * Home4.player2DiceSet, Home.seemab and the Taken flags of Infofour3, sets flagi and builds an
 * Intent to Infofour3 with the matching bytes. Play requests an interstitial, starts that intent
 * and stores the name. Back also requests an interstitial before leaving for vscomputer.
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

public class Infofour2 extends AppCompatActivity {

    private EditText ed1;
    private ImageView girlz;
    private ImageView boyz;
    private ImageView play;
    private ImageView got1,got2, got3, got4, dice1, dice2, dice3, dice4;
    String selectedGot,unusedText;
    /**
     * flagi is 0 until a colour is accepted, then green 1, yellow 2, blue 3, red 4. bmp is static,
     * so it outlives this instance, and every onCreate overwrites it with the image from the
     * incoming extra.
     */
    int flagi=0;static Bitmap bmp;
    // colour already taken by the previous player (1 = taken)
    static int blueTaken=0,redTaken=0,greenTaken=0,yellowTaken=0;
    /**
     * PNG bytes of the four colour drawables. The accepted one goes to Infofour3 under "picture".
     */
    byte[] bluePng,redPng,greenPng,yellowPng;
    RadioButton green, blue, yellow, red;
    private RadioButton r1,r2,r3,r4;
    /**
     * Only the intent for the latest accepted pick is rebuilt, so the others can be null or stale.
     * Play starts only the one that matches flagi.
     */
    Intent intentgreen,intentyellow,intentblue,intentred;
    AdView adView;
    /**
     * Replaced on each InterstitialAdmob call, including the call from onBackPressed.
     */
    PublisherInterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infofour2);
        ed1 = (EditText) findViewById(R.id.editText2);
        play = (ImageView) findViewById(R.id.imageView114);
        // Placed after setContentView because adview looks up R.id.snake in the inflated layout.
        adview();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        r1 = (RadioButton) findViewById(R.id.radioButton);
        r2 = (RadioButton) findViewById(R.id.radioButton2);
        r3 = (RadioButton) findViewById(R.id.radioButton3);
        r4 = (RadioButton) findViewById(R.id.radioButton4);
        boyz = (ImageView) findViewById(R.id.imageView108);
        girlz = (ImageView) findViewById(R.id.grlz);
        // Without a tap on either image, Home4.player2Avatar keeps the value it already had.
        boyz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the reverse of Infofour: here boy writes 1 and girl writes 0, into
                // Home4.player2Avatar.
                Home4.player2Avatar = 1;
            }
        });
        girlz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Home4.player2Avatar = 0;
            }
        });
        // Reads the PNG bytes that Infofour attached for the colour of player 1. The whole array,
        // from offset 0 to its length, is decoded into bmp.
        byte[] byteArray = getIntent().getExtras().getByteArray("picture");
        bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);


        // Each of the four blocks decodes a drawable and re-encodes it as PNG into its own stream.
        // The quality 100 is ignored for the lossless PNG format.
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
        // For example, if player 1 took red, redTaken is 1, so tapping the second button only
        // shows "Please Change Colour". Tapping green instead sets player2DiceSet 2, flagi 1,
        // Home.seemab 2 and Infofour3.greenTaken 1.
        r.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.radioButton){
                    // Infofour set blueTaken, redTaken, greenTaken and yellowTaken. A taken colour
                    // only shows a toast and changes no state. So flagi and the intents keep the
                    // last accepted choice, and play launches that one even while the rejected
                    // button shows as checked.
                    if(blueTaken!=1) {
                        Toast.makeText(getApplicationContext(),
                                "choice: Blue",
                                Toast.LENGTH_SHORT).show();
                        // Home4.player2DiceSet uses the same codes as Home4.player1DiceSet (red 0,
                        // blue 1, green 2, yellow 3). Home.seemab is also overwritten here with
                        // this colour, using blue 1, green 2, yellow 3, red 4.
                        Home4.player2DiceSet = 1;
                        flagi = 3;
                        Home.seemab = 1;
                        // Exactly one of the four Taken flags is set to 1 for Infofour3. All four
                        // are written, so changing the pick clears the earlier one.
                        Infofour3.blueTaken = 1;
                        Infofour3.redTaken = 0;
                        Infofour3.greenTaken = 0;
                        Infofour3.yellowTaken = 0;
                        // Infofour3 receives the bytes under the same "picture" key that Infofour
                        // used for this screen.
                        intentblue = new Intent(Infofour2.this, Infofour3.class);
                        intentblue.putExtra("picture", bluePng);
                    }
                    else {
                        Toast.makeText(getApplicationContext(),
                                "Please Change Colour",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                else
                if(checkedId==R.id.radioButton2){
                    if(redTaken!=1) {
                        Toast.makeText(getApplicationContext(),
                                "choice: RED",
                                Toast.LENGTH_SHORT).show();
                        Home4.player2DiceSet = 0;
                        flagi = 4;
                        Home.seemab = 4;
                        Infofour3.blueTaken = 0;
                        Infofour3.redTaken = 1;
                        Infofour3.greenTaken = 0;
                        Infofour3.yellowTaken = 0;
                        intentred = new Intent(Infofour2.this, Infofour3.class);
                        intentred.putExtra("picture", redPng);
                    }
                    else {
                        Toast.makeText(getApplicationContext(),
                                "Please Change Colour",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                else
                if(checkedId==R.id.radioButton3){
                    if(greenTaken!=1) {
                        Toast.makeText(getApplicationContext(),
                                "choice: GREEN",
                                Toast.LENGTH_SHORT).show();
                        Home4.player2DiceSet = 2;
                        flagi = 1;
                        Home.seemab = 2;
                        Infofour3.blueTaken = 0;
                        Infofour3.redTaken = 0;
                        Infofour3.greenTaken = 1;
                        Infofour3.yellowTaken = 0;
                        intentgreen = new Intent(Infofour2.this, Infofour3.class);
                        intentgreen.putExtra("picture", greenPng);
                    }
                    else {
                        Toast.makeText(getApplicationContext(),
                                "Please Change Colour",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                else
                if(checkedId==R.id.radioButton4){
                    if(yellowTaken!=1) {
                        Toast.makeText(getApplicationContext(),
                                "choice: YELLOW",
                                Toast.LENGTH_SHORT).show();
                        Home4.player2DiceSet = 3;
                        flagi = 2;
                        Home.seemab = 3;
                        Infofour3.blueTaken = 0;
                        Infofour3.redTaken = 0;
                        Infofour3.greenTaken = 0;
                        Infofour3.yellowTaken = 1;
                        intentyellow = new Intent(Infofour2.this, Infofour3.class);
                        intentyellow.putExtra("picture", yellowPng);
                    }
                    else {
                        Toast.makeText(getApplicationContext(),
                                "Please Change Colour",
                                Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike in Infofour, the name is saved only inside an accepted branch and after
                // startActivity. With flagi 0, neither the name is stored nor any screen started.
                if(flagi==1){
                    // The interstitial loads in the background, so the next activity starts
                    // without waiting for it.
                    InterstitialAdmob();
                    startActivity(intentgreen);
                    Home4.player2Name = ed1.getText().toString();
                }
                else
                if(flagi==2){
                    InterstitialAdmob();
                    startActivity(intentyellow);
                    Home4.player2Name = ed1.getText().toString();
                }
                else
                if(flagi==3){
                    InterstitialAdmob();
                    startActivity(intentblue);
                    Home4.player2Name = ed1.getText().toString();
                }
                else
                if(flagi==4){
                    InterstitialAdmob();
                    startActivity(intentred);
                    Home4.player2Name = ed1.getText().toString();
                }

            }


        });

    }

    @Override
    public void onBackPressed() {
        // Requests an interstitial with this activity as its context, then finishes and opens
        // vscomputer. The ad shows only if onAdLoaded fires.
        InterstitialAdmob();
        finish();
        Intent i = new Intent(getApplicationContext(),vscomputer.class);
        startActivity(i);
    }
    /**
     * Needs an AdView with id snake in activity_infofour2. It builds a default request and loads
     * it into that view.
     */
    public void adview() {
        adView = (AdView) findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Builds a new interstitial on each call, takes the unit id from the interstitial string
     * resource and starts loading it. The listener shows the ad after it loads, and the isLoaded
     * check keeps show from running on an ad that is not ready.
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

/*
 * Collects the first of three players' name, avatar and piece colour for the three-player game,
 * and stores them in Home3's static fields. The radio listener calls choose, which records the
 * colour, marks it taken for Infothree2, and builds the Intent carrying the piece as PNG bytes.
 * The play button then saves the name, requests an interstitial ad, and starts that Intent. The
 * four PNG arrays are encoded once in onCreate, so choose only picks one of them.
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
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.ByteArrayOutputStream;

/**
 * Colour and avatar picker for the first of three players. It leads to Infothree2 and tells it,
 * through Infothree2's static Taken flags, which colour was taken here.
 */
public class Infothree extends AppCompatActivity {

    private EditText ed1;
    private ImageView play, boyz, girlz;
    PublisherInterstitialAd interstitialAd;
    AdView adView;
    // selected colour: 1 green, 2 yellow, 3 blue, 4 red
    int flagi=0;
    /**
     * PNG encodings of the four piece drawables, one of which travels in the Intent as "picture".
     */
    byte[] greenPng, yellowPng, bluePng, redPng;
    // intent of the last accepted colour
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infothree);
        // Must follow setContentView, because the banner view is looked up in the layout.
        adview();
        ed1 = (EditText) findViewById(R.id.editText5);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        play = (ImageView) findViewById(R.id.imageView114);
        boyz = (ImageView) findViewById(R.id.imageView108);
        girlz = (ImageView) findViewById(R.id.grlz);

        // Encoded up front so a colour change passes a ready array instead of re-encoding.
        greenPng = png(R.drawable.gotgreen);
        yellowPng = png(R.drawable.gotyellow);
        bluePng = png(R.drawable.gotblu);
        redPng = png(R.drawable.gotred);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.aam);

        // Every choice is accepted here. radioButton is blue, radioButton2 red, radioButton3 green
        // and radioButton4 yellow. Home3.blueDiceSet gets red 0, blue 1, green 2, yellow 3.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: radioButton3 gives flagi 1, Home3.blueDiceSet 2 and the green bytes.
                // The flagi code numbers colours differently from Home3's code.
                if (checkedId == R.id.radioButton) {
                    choose("choice: Blue", 3, 1, bluePng);
                } else if (checkedId == R.id.radioButton2) {
                    choose("choice: RED", 4, 0, redPng);
                } else if (checkedId == R.id.radioButton3) {
                    choose("choice: GREEN", 1, 2, greenPng);
                } else if (checkedId == R.id.radioButton4) {
                    choose("choice: YELLOW", 2, 3, yellowPng);
                }
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is stored even without a colour; empty text is stored as "".
                Home3.blueName = ed1.getText().toString();
                // With flagi still 0, no ad is requested and no screen starts.
                if (flagi != 0) {
                    // The ad is only requested here; the next screen starts without waiting for
                    // the ad to load.
                    InterstitialAdmob();
                    startActivity(intent);
                }
            }
        });

        boyz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home3.blueAvatar is only written on a tap; otherwise it keeps its earlier value.
                Home3.blueAvatar = 0;
            }
        });
        girlz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 selects the girl avatar in Home3; a tap on boyz sets 0.
                Home3.blueAvatar = 1;
            }
        });
    }

    /**
     * Accepts a colour: colour is Home3's code (red 0, blue 1, green 2, yellow 3). Exactly one of
     * Infothree2's Taken flags is left at 1.
     */
    void choose(String text, int code, int colour, byte[] picture) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        // Any non-zero value unlocks the play button.
        flagi = code;
        Home3.blueDiceSet = colour;
        // Example: colour 2 sets greenTaken to 1 and the other three flags to 0, which clears any
        // earlier choice.
        Infothree2.blueTaken = colour == 1 ? 1 : 0;
        Infothree2.redTaken = colour == 0 ? 1 : 0;
        Infothree2.greenTaken = colour == 2 ? 1 : 0;
        Infothree2.yellowTaken = colour == 3 ? 1 : 0;
        // Rebuilt on every choice, so only the last colour's bytes are sent.
        intent = new Intent(Infothree.this, Infothree2.class);
        // Infothree2 decodes this array back into its bmp.
        intent.putExtra("picture", picture);
    }

    /**
     * Encodes a piece drawable as PNG bytes; the quality value of 100 is ignored for PNG.
     */
    byte[] png(int drawable) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG keeps the piece's transparency and is lossless, so the decoded piece matches the
        // drawable.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back always leads to vscomputer.
        finish();
        // Starts vscomputer as a new activity after finishing this one.
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);
    }

    public void adview() {
        adView = (AdView) findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default request with no targeting options.
        adView.loadAd(adRequest);
    }

    public void InterstitialAdmob() {
        // A new ad object per call; it shows only once its load completes.
        interstitialAd = new PublisherInterstitialAd(this);
        // The ad unit id comes from the interstitial string resource.
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    // Shows only after a successful load, so a failed load shows nothing.
                    interstitialAd.show();
                }
            }
        });
    }
}

/*
 * Lets the second of three players pick a colour, a name and an avatar before Infothree3 opens.
 * onCreate decodes the first player's piece from the "picture" extra into the static bmp, encodes
 * the four coloured pieces as PNG bytes, and wires up the radio group, Play and the two avatar
 * images. Each colour pick goes through choose, which checks this screen's Taken flags, sets flagi
 * and Home3.pinkDiceSet, rewrites Infothree3's Taken flags and builds the intent carrying that
 * colour's PNG. Play starts that intent only after a colour has been accepted, so the last
 * accepted pick is the one sent.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;

/**
 * Colour and avatar picker for the second of three players. It refuses the colour taken in
 * Infothree, leads to Infothree3 and marks its own colour in Infothree3's Taken flags.
 */
public class Infothree2 extends AppCompatActivity {

    private EditText ed1;
    private ImageView play, boyz, girlz;
    AdView adView;
    // selected colour: 1 green, 2 yellow, 3 blue, 4 red
    int flagi=0;
    /**
     * PNG bytes for the four pieces, built once in onCreate so that a colour pick only hands the
     * matching array to the intent.
     */
    byte[] greenPng, yellowPng, bluePng, redPng;
    // intent of the last accepted colour
    Intent intent;
    // colour taken by the first player (1 = taken)
    static int blueTaken=0;
    static int redTaken=0;
    static int greenTaken=0;
    static int yellowTaken=0;
    /**
     * First player's piece, read by Home3. Static, so each new instance replaces it with its own
     * decoded "picture".
     */
    static Bitmap bmp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infothree2);
        adview();
        ed1 = (EditText) findViewById(R.id.editText6);
        // Set after setContentView; the flag keeps the display awake while this screen is in
        // front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        play = (ImageView) findViewById(R.id.imageView114);
        boyz = (ImageView) findViewById(R.id.imageView108);
        girlz = (ImageView) findViewById(R.id.grlz);

        // Infothree puts the first player's PNG under "picture"; without it this throws.
        byte[] byteArray = getIntent().getExtras().getByteArray("picture");
        bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        // Each call decodes and compresses a drawable, so all four are done once here rather than
        // on every radio change.
        greenPng = png(R.drawable.gotgreen);
        yellowPng = png(R.drawable.gotyellow);
        bluePng = png(R.drawable.gotblu);
        redPng = png(R.drawable.gotred);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.aam);

        // radioButton is blue, radioButton2 red, radioButton3 green and radioButton4 yellow.
        // Home3.pinkDiceSet gets red 0, blue 1, green 2, yellow 3.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking blue calls choose(blueTaken, ..., 3, 1, bluePng): flagi becomes 3,
                // pinkDiceSet becomes 1, Infothree3.blueTaken becomes 1 and the other three flags
                // become 0.
                if (checkedId == R.id.radioButton) {
                    choose(blueTaken, "choice: Blue", 3, 1, bluePng);
                } else if (checkedId == R.id.radioButton2) {
                    choose(redTaken, "choice: RED", 4, 0, redPng);
                } else if (checkedId == R.id.radioButton3) {
                    choose(greenTaken, "choice: GREEN", 1, 2, greenPng);
                } else if (checkedId == R.id.radioButton4) {
                    choose(yellowTaken, "choice: YELLOW", 2, 3, yellowPng);
                }
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is stored even without a colour; empty text is stored as "".
                Home3.pinkName = ed1.getText().toString();
                // While flagi is 0, Play only stores the name and starts nothing.
                if (flagi != 0) {
                    // intent comes from the most recent accepted choose, so switching from blue to
                    // red before Play sends red's PNG to Infothree3.
                    startActivity(intent);
                }
            }
        });

        boyz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home3 shows a boy on its second avatar when pinkAvatar is 1.
                Home3.pinkAvatar = 1;
            }
        });
        girlz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap here undoes an earlier tap on boyz, because pinkAvatar is set back to 0.
                Home3.pinkAvatar = 0;
            }
        });
    }

    /**
     * A colour the first player took is refused and changes nothing. Otherwise colour is Home3's
     * code (red 0, blue 1, green 2, yellow 3) and exactly one of Infothree3's Taken flags is left
     * at 1.
     */
    void choose(int taken, String text, int code, int colour, byte[] picture) {
        // taken is a copy of one of this class's static flags, read at the moment of the pick;
        // only the value 1 blocks it.
        if (taken == 1) {
            Toast.makeText(getApplicationContext(),
                    "Please Change Colour,already Selected",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        // flagi keeps the 1..4 code, which is separate from the 0..3 colour code; Play only tests
        // whether it is non-zero.
        flagi = code;
        Home3.pinkDiceSet = colour;
        // All four flags are recomputed, so a second pick clears the first: blue then red leaves
        // redTaken at 1 and blueTaken at 0.
        Infothree3.blueTaken = colour == 1 ? 1 : 0;
        Infothree3.redTaken = colour == 0 ? 1 : 0;
        Infothree3.greenTaken = colour == 2 ? 1 : 0;
        Infothree3.yellowTaken = colour == 3 ? 1 : 0;
        // A fresh intent is built on each accepted pick, so no extra from an earlier colour is
        // carried over.
        intent = new Intent(Infothree2.this, Infothree3.class);
        intent.putExtra("picture", picture);
    }

    /**
     * Encodes a piece drawable as PNG bytes; the quality value of 100 is ignored for PNG.
     */
    byte[] png(int drawable) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // compress writes into the in-memory stream, and toByteArray then returns everything
        // written.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back always leads to vscomputer rather than back to Infothree.
        finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);
    }

    /**
     * Called from onCreate after setContentView, because findViewById needs the inflated layout;
     * it requests one banner each time the screen is created.
     */
    public void adview() {
        adView = (AdView) findViewById(R.id.snake);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}

/*
 * Main menu with four buttons, one for each game mode: versus the computer, and two, three or four
 * players. Each button starts that mode's first setup screen without finishing the menu, so the
 * menu stays underneath it. Screens such as Infothree2 and Wonz override Back to come here, and
 * Back from this menu finishes it and opens MarketActivity.
 */
package com.mibetor.game.free;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Launcher and main menu. Each button opens the first setup screen of its game mode.
 */
public class vscomputer extends AppCompatActivity {

    private Button computer, twoplayers, threeplayers, fourplayers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vscomputer);
        computer = (Button) findViewById(R.id.computer);
        twoplayers = (Button) findViewById(R.id.twoplayers);
        threeplayers = (Button) findViewById(R.id.threeplayers);
        fourplayers = (Button) findViewById(R.id.fourplayers);

        computer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // vscomputer.this is needed inside the anonymous listener, where this refers to
                // the listener itself.
                startActivity(new Intent(vscomputer.this, Info.class));
            }
        });
        twoplayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(vscomputer.this, Infotwo.class));
            }
        });
        threeplayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(vscomputer.this, Infothree.class));
            }
        });
        fourplayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(vscomputer.this, Infofour.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back opens MarketActivity, the only way to reach it; its exit dialog leaves the app.
        finish();
        Intent i = new Intent(getApplicationContext(), MarketActivity.class);
        startActivity(i);
    }
}

/*
 * Win screen that reads two static values set before it opens: zidan for the label and
 * Result.players for the replay target. onCreate shows the label once. Play Again maps the player
 * count to that mode's setup screen, and Back goes to the main menu.
 */
package com.mibetor.game.free;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Win screen. Shows the winner's label and offers another game of the same mode.
 */
public class Wonz extends AppCompatActivity {

    // winner's label text, written by the board just before it opens this screen
    static String zidan;
    private TextView winner;
    private Button playagain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wonz);
        winner = (TextView) findViewById(R.id.winner);
        playagain = (Button) findViewById(R.id.playagain);
        // Read once at creation; if zidan is still null, the TextView shows no text.
        winner.setText(zidan);

        playagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result.players is the players' count: 1 Info, 2 Infotwo, 3 Infothree, 4 Infofour.
                Class<?> setup = Info.class;
                if (Result.players == 2) {
                    setup = Infotwo.class;
                } else if (Result.players == 3) {
                    setup = Infothree.class;
                } else if (Result.players == 4) {
                    setup = Infofour.class;
                }
                // finish is not called here, so this screen stays on the stack under the new setup
                // screen.
                startActivity(new Intent(getApplicationContext(), setup));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back always leads to vscomputer.
        finish();
        Intent i = new Intent(getApplicationContext(), vscomputer.class);
        startActivity(i);
    }
}

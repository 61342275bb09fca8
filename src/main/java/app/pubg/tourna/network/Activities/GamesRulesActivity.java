/*
 * Displays the games rules layout as a fixed screen, with no listeners or data loading, so all
 * content comes from the layout.
 */
package app.pubg.tourna.network.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.pubg.tourna.network.R;

public class GamesRulesActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games_rules);
    }
}

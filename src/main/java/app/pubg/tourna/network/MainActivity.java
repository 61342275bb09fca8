/*
 * Home screen. When offline it opens NoInternetActivity, and when no user id is stored it opens
 * LoginActivity, finishing itself in both cases. Otherwise it shows the layout, wires the
 * add-money button, adds EarnFragment once and fetches the game list. Tapping a game opens the
 * screen for its type, with the game name in the "gamename" extra.
 */
package app.pubg.tourna.network;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.pubg.tourna.network.API.APIClient;
import app.pubg.tourna.network.API.MyApi;
import app.pubg.tourna.network.API.NetworkUtil;
import app.pubg.tourna.network.API.SharedPrefManager;
import app.pubg.tourna.network.Activities.Add_Money_Activity;
import app.pubg.tourna.network.Activities.LoginActivity;
import app.pubg.tourna.network.Activities.NoInternetActivity;
import app.pubg.tourna.network.Fragments.EarnFragment;
import app.pubg.tourna.network.model.GameModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The network check comes before the login check, so an offline user who is logged out
        // sees the no-internet screen.
        if (!NetworkUtil.isInternetAvailable(this)) {
            openInstead(NoInternetActivity.class);
            return;
        }
        if (SharedPrefManager.getInstance(this).getUserId() == 0) {
            openInstead(LoginActivity.class);
            return;
        }
        setContentView(R.layout.activity_main);

        findViewById(R.id.addMoney).setOnClickListener(v -> startActivity(new Intent(this, Add_Money_Activity.class)));
        // On recreation the fragment manager restores EarnFragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.earnContainer, new EarnFragment()).commit();
        }

        ListView gameList = findViewById(R.id.gameList);
        MyApi myApi = APIClient.getApiClient(getApplicationContext()).create(MyApi.class);
        myApi.fetchGameSetting().enqueue(new Callback<ArrayList<GameModel>>() {
            @Override
            public void onResponse(Call<ArrayList<GameModel>> call, Response<ArrayList<GameModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The click listener keeps this same list, so a tapped position maps back to
                    // the GameModel whose name fills that row.
                    List<GameModel> games = response.body();
                    List<String> names = new ArrayList<>();
                    for (GameModel game : games) {
                        names.add(game.getGamename());
                    }
                    gameList.setAdapter(new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_list_item_1, names));
                    gameList.setOnItemClickListener((parent, view, position, id) -> openGame(games.get(position)));
                } else {
                    Toast.makeText(MainActivity.this, "Failed to load games", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GameModel>> call, Throwable t) {
                Toast.makeText(MainActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * finish() removes this screen, so Back from the opened screen does not land here.
     */
    private void openInstead(Class<?> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }

    /** Opens the game's screen by its type. */
    private void openGame(GameModel game) {
        Class<?> screen;
        // The type, not the display name, picks the screen.
        switch (game.getType()) {
            case "BGMI":
                screen = Bgmi_Match_Activity.class;
                break;
            case "FreeFire":
                screen = FreeFireActivity.class;
                break;
            case "Ludo":
                screen = LudoActivity.class;
                break;
            // Any type other than these three opens nothing on tap.
            default:
                return;
        }
        // The game's display name travels on as the "gamename" extra.
        startActivity(new Intent(this, screen).putExtra("gamename", game.getGamename()));
    }
}

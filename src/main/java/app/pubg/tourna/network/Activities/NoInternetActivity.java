/*
 * Shows an offline screen whose retry button asks NetworkUtil for connectivity. When a connection
 * is available it opens the login screen and finishes itself, so back does not return here.
 * Otherwise a toast is shown and the user can try again.
 */
package app.pubg.tourna.network.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.pubg.tourna.network.API.NetworkUtil;
import app.pubg.tourna.network.R;

public class NoInternetActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        Button retryButton = findViewById(R.id.retryButton);
        retryButton.setOnClickListener(v -> {
            if (NetworkUtil.isInternetAvailable(this)) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                Toast.makeText(this, "Still no internet connection.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

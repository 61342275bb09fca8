/*
 * Login screen. If a user id is already stored, it goes straight to MainActivity without ever
 * showing its layout. Otherwise it sends the email and password to the backend. On a successful
 * reply it stores the returned user's id and opens MainActivity. openHome finishes this screen so
 * that Back does not return to the login form.
 */
package app.pubg.tourna.network.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.pubg.tourna.network.API.APIClient;
import app.pubg.tourna.network.API.MyApi;
import app.pubg.tourna.network.API.SharedPrefManager;
import app.pubg.tourna.network.MainActivity;
import app.pubg.tourna.network.R;
import app.pubg.tourna.network.model.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before setContentView skips inflating the form for a user who is already
        // logged in.
        if (SharedPrefManager.getInstance(this).getUserId() != 0) {
            openHome();
            return;
        }
        setContentView(R.layout.activity_login);

        EditText email = findViewById(R.id.email);
        EditText password = findViewById(R.id.password);
        // The email is trimmed but the password is sent exactly as typed, so leading or trailing
        // spaces in it count.
        findViewById(R.id.loginButton).setOnClickListener(v ->
                login(email.getText().toString().trim(), password.getText().toString()));
    }

    private void login(String email, String password) {
        // Empty fields are refused before the network is touched.
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please enter email and password", Toast.LENGTH_SHORT).show();
            return;
        }
        MyApi myApi = APIClient.getApiClient(getApplicationContext()).create(MyApi.class);
        myApi.loginUser(email, password).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse body = response.body();
                if (response.isSuccessful() && body != null && body.isSuccess()) {
                    // MainActivity checks this stored id, so without it the user would be sent
                    // back to this screen.
                    SharedPrefManager.getInstance(LoginActivity.this).saveUserId(body.getUser().getId());
                    openHome();
                } else {
                    // A parsed body with success false shows the server's message. A non-2xx reply
                    // from Retrofit has no parsed body, so it falls back to "Login failed".
                    Toast.makeText(LoginActivity.this, body != null ? body.getMessage() : "Login failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Toast.makeText(LoginActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

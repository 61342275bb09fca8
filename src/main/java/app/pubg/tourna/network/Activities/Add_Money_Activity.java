/*
 * Screen for topping up the deposit balance. On each resume it fetches the profile to show the
 * deposit balance and remember the phone number. The entered amount then goes down one of two
 * paths. The UPI path fetches the gateway settings and passes the amount, the phone number and the
 * zapupi_gateway token_key and secret_key to CashupiActivity. The manual path passes only the
 * amount to ManualPaymentActivity. An empty amount stops both paths with a toast.
 */
package app.pubg.tourna.network.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.pubg.tourna.network.API.APIClient;
import app.pubg.tourna.network.API.MyApi;
import app.pubg.tourna.network.API.SharedPrefManager;
import app.pubg.tourna.network.R;
import app.pubg.tourna.network.model.ApiResponse;
import app.pubg.tourna.network.model.User;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Add_Money_Activity extends AppCompatActivity {

    private MyApi myApi;
    private TextView depositBalance;
    private EditText amount;
    /**
     * Set only by a successful profile response in onResume. It is still null if UPI is chosen
     * before that response arrives or after the response failed.
     */
    private String phoneno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money);

        myApi = APIClient.getApiClient(getApplicationContext()).create(MyApi.class);
        depositBalance = findViewById(R.id.depositBalance);
        amount = findViewById(R.id.amount);

        findViewById(R.id.upiButton).setOnClickListener(v -> payByUpi());
        findViewById(R.id.manualButton).setOnClickListener(v -> {
            String entered = enteredAmount();
            if (entered != null) {
                startActivity(new Intent(this, ManualPaymentActivity.class).putExtra("amount", entered));
            }
        });
    }

    @Override
    protected void onResume() {
        // Fetching again on every resume, not just in onCreate, refreshes the shown balance when
        // the user comes back from a payment screen.
        super.onResume();
        // With nobody logged in, this asks for the profile of user 0.
        long userId = SharedPrefManager.getInstance(this).getUserId();
        myApi.fetchProfileData(userId).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The balance is shown only when the HTTP status is successful, a body was parsed
                // and its own success flag is true; anything else gives the same toast.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    User user = response.body().getUser();
                    phoneno = user.getPhoneno();
                    depositBalance.setText("Deposit balance: ₹" + user.getDepoBalance());
                } else {
                    Toast.makeText(Add_Money_Activity.this, "Failed to load user data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Toast.makeText(Add_Money_Activity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The entered amount, or null after refusing an empty one. */
    private String enteredAmount() {
        // The only check is for blank text after trimming, and the amount is passed on as that
        // trimmed text, e.g. " 50 " becomes "50".
        String entered = amount.getText().toString().trim();
        if (entered.isEmpty()) {
            Toast.makeText(this, "Please enter an amount", Toast.LENGTH_SHORT).show();
            return null;
        }
        return entered;
    }

    private void payByUpi() {
        String entered = enteredAmount();
        if (entered == null) {
            return;
        }
        // Gateway settings are fetched at the moment of each UPI tap rather than once, and the raw
        // body is read because only one nested object is needed.
        myApi.fetchGatewaySettings().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-successful status leaves the body null, so the NullPointerException lands
                // in this same catch along with JSON errors.
                try {
                    // getJSONObject throws if zapupi_gateway is absent, whereas optString below
                    // does not throw for a missing key.
                    JSONObject gateway = new JSONObject(response.body().string()).getJSONObject("zapupi_gateway");
                    // entered was captured before the request, so editing the field while the
                    // request runs does not change the amount that is sent.
                    startActivity(new Intent(Add_Money_Activity.this, CashupiActivity.class)
                            .putExtra("amount", entered)
                            .putExtra("Phoneno", phoneno)
                            .putExtra("apiKey", gateway.optString("token_key"))
                            .putExtra("secretKey", gateway.optString("secret_key")));
                } catch (Exception e) {
                    Toast.makeText(Add_Money_Activity.this, "Failed to load payment settings", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(Add_Money_Activity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

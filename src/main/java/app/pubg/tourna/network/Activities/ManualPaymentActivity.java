/*
 * Supports a manual UPI deposit: the screen shows a UPI ID, QR image and instructions loaded from
 * the backend's gateway settings, and the user submits an amount and UTR for the backend to
 * verify. onCreate can prefill the amount from the Intent and builds one loading dialog. That
 * dialog is shown for the settings request and for the verification request, and is dismissed in
 * every callback. If the settings mark manual payment as off, the screen closes straight away. A
 * successful verification returns to Add_Money_Activity.
 */
package app.pubg.tourna.network.Activities;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.pubg.tourna.network.API.APIClient;
import app.pubg.tourna.network.API.MyApi;
import app.pubg.tourna.network.API.SharedPrefManager;
import app.pubg.tourna.network.R;
import app.pubg.tourna.network.databinding.ActivityManualPaymentBinding;
import app.pubg.tourna.network.model.ApiResponse;

import com.squareup.picasso.Picasso;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManualPaymentActivity extends AppCompatActivity {

    private ActivityManualPaymentBinding binding;
    private Dialog dialog;
    private MyApi myApi;
    private long userId;
    /**
     * Set only when the Intent carries an "amount" extra; the user can still edit the field before
     * submitting.
     */
    private String preFillAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManualPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        myApi = APIClient.getApiClient(getApplicationContext()).create(MyApi.class);
        userId = SharedPrefManager.getInstance(this).getUserId();

        if (getIntent().hasExtra("amount")) {
            preFillAmount = getIntent().getStringExtra("amount");
            binding.etAmount.setText(preFillAmount);
        }

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.loading_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Not cancelable, so the user cannot close it while a request is running; each callback
        // dismisses it instead.
        dialog.setCancelable(false);

        fetchSettings();

        binding.btnCopy.setOnClickListener(v -> {
            String upi = binding.tvUpiId.getText().toString();
            // Copying does nothing until fetchSettings has filled in a UPI ID.
            if (!upi.isEmpty()) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("UPI ID", upi);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "UPI ID Copied", Toast.LENGTH_SHORT).show();
            }
        });

        binding.btnSubmit.setOnClickListener(v -> submitPayment());
    }

    /**
     * The body is read as raw JSON. getBoolean("success") and getJSONObject("manual_gateway")
     * throw if those keys are missing, and the catch then leaves the fields empty. The status
     * field is accepted as the string "1" or a JSON boolean: "1" and true enable the page, while
     * "0" or false show a toast and close the screen.
     */
    private void fetchSettings() {
        dialog.show();
        myApi.fetchGatewaySettings().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed before any parsing, so it closes on every outcome, including the early
                // finish below.
                dialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String json = response.body().string();
                        JSONObject obj = new JSONObject(json);
                        if (obj.getBoolean("success")) {
                            JSONObject manual = obj.getJSONObject("manual_gateway");
                            boolean status = "1".equals(manual.optString("status")) || manual.optBoolean("status");
                            if (!status) {
                                Toast.makeText(ManualPaymentActivity.this, "Manual Payment Disabled", Toast.LENGTH_SHORT).show();
                                finish();
                                return;
                            }

                            String upiId = manual.optString("upi_id");
                            String qrCode = manual.optString("qr_code");
                            String instructions = manual.optString("instructions");

                            binding.tvUpiId.setText(upiId);
                            binding.tvInstructions.setText(instructions);

                            // The image loads only when a URL is present; otherwise the ImageView
                            // keeps whatever the layout gives it.
                            if (!TextUtils.isEmpty(qrCode)) {
                                Picasso.get().load(qrCode).into(binding.ivQrCode);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Both fields are trimmed and only checked for emptiness. The amount is sent as text, without
     * numeric checks.
     */
    private void submitPayment() {
        String amount = binding.etAmount.getText().toString().trim();
        String utr = binding.etUtr.getText().toString().trim();

        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(utr)) {
            Toast.makeText(this, "Please enter Amount and UTR", Toast.LENGTH_SHORT).show();
            return;
        }

        dialog.show();
        // The user ID is read from preferences in onCreate.
        myApi.verifyManualPayment(amount, utr, userId).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                dialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    // A 2xx reply with isSuccess false shows the server's message in a long toast.
                    // A non-2xx or empty reply shows a generic failure, and the user stays on this
                    // screen to retry.
                    if (response.body().isSuccess()) {
                        Toast.makeText(ManualPaymentActivity.this, "Payment Successful", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(ManualPaymentActivity.this, Add_Money_Activity.class);
                        // CLEAR_TOP removes the screens above an existing Add_Money_Activity, so
                        // back does not return to this form.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(ManualPaymentActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ManualPaymentActivity.this, "Verification Failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(ManualPaymentActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

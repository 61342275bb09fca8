/*
 * Runs a gateway-hosted UPI deposit: onCreate reads the amount, phone and gateway keys from the
 * Intent, starts a profile fetch and posts a create-order form on a background thread. The payment
 * page it gets back is shown in a WebView. Once that page finishes loading, a main-thread Handler
 * asks the order-status endpoint every 5 seconds, and onResume and the success redirect also
 * trigger checks. The first success result handled on the main thread while the deposit balance is
 * loaded sets isTransactionSuccessful and stops polling. It then writes the increased deposit
 * balance to the backend, records a Deposit transaction and returns to Add_Money_Activity.
 */
package app.pubg.tourna.network.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.pubg.tourna.network.API.APIClient;
import app.pubg.tourna.network.API.MyApi;
import app.pubg.tourna.network.API.SharedPrefManager;
import app.pubg.tourna.network.R;
import app.pubg.tourna.network.databinding.ActivityCashupiBinding;
import app.pubg.tourna.network.model.ApiResponse;
import app.pubg.tourna.network.model.TransactionModel;
import app.pubg.tourna.network.model.User;
import app.pubg.tourna.network.model.UserResponse;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class CashupiActivity extends AppCompatActivity {

    private ActivityCashupiBinding binding;
    private MyApi myApi;
    /**
     * Taken from SharedPrefManager in onCreate; it is the key for the balance update and is stored
     * as a string in the transaction record.
     */
    private long userId;

    private Dialog dialog; // For showing a progress dialog

    /**
     * Both are sent as form fields to the create-order and order-status endpoints; a null key is
     * sent as an empty string rather than dropped.
     */
    private String tokenKey, secretKey; // Credentials passed from Intent and used in API calls
    /**
     * phoneno starts as the Intent value, and that is what the order is created with; loadData
     * later replaces it with the profile's number. email is set only by loadData, together with
     * currentDepo, so it has been loaded by the time a credit can run.
     */
    private String phoneno,email; // Mobile number passed from Intent for customer reference
    /**
     * Each gets "TRAN" or "Order" plus its own System.currentTimeMillis() call, so the two numeric
     * parts can differ by a millisecond. orderId identifies the payment to the gateway;
     * transactionId is what the transaction record stores.
     */
    private String transactionId,orderId; // Unique IDs for this payment

    /**
     * Kept as the Intent string: sent as-is when creating the order and in the transaction record,
     * and parsed with Double.parseDouble only when crediting.
     */
    private String amount; // Payment amount
    /**
     * currentDepo stays null until loadData's callback runs; checkOrderStatus will not credit
     * while it is null.
     */
    private Long currentCoin, currentDepo; // Stores current balances for updating last

    // For checking payment status periodically with ZapUPI
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable statusChecker;
    /**
     * Set only inside runOnUiThread, so crediting decisions are serialized on the main thread.
     */
    private boolean isTransactionSuccessful = false; // Flag to prevent multiple success operations


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashupiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // myApi must exist before loadData, which uses it immediately.
        myApi = APIClient.getApiClient(getApplicationContext()).create(MyApi.class);

        // Asynchronous: the profile and balances arrive later on the main thread, after
        // createOrder has already been called.
        loadData(); // Load existing user data

        userId = SharedPrefManager.getInstance(this).getUserId(); // Get user ID from session
        amount = getIntent().getStringExtra("amount"); // Get payment amount from Intent
        phoneno = getIntent().getStringExtra("Phoneno"); // Get customer mobile from Intent
        tokenKey = getIntent().getStringExtra("apiKey");
        secretKey = getIntent().getStringExtra("secretKey");


        // The dialog must be built before createOrder, because its failure paths and
        // onPageFinished dismiss it.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
        }

        // Generate unique transaction and order IDs
        transactionId = "TRAN" + System.currentTimeMillis();
        orderId = "Order" + System.currentTimeMillis();

        // Call ZapUPI API to create order
        createOrder(amount, orderId, phoneno);
    }

    /**
     * OkHttp's execute() blocks and network calls are not allowed on the main thread, so the
     * request runs on a new Thread. Every UI change goes back through runOnUiThread. The response
     * must be JSON with a truthy status and a payment_url, or the spinner is dismissed and a toast
     * is shown.
     */
    private void createOrder(String amount, String orderId, String phoneno) {
        String apiUrl = getString(R.string.zapupi_create_order_url);

        OkHttpClient client = new OkHttpClient();

        // Only the keys get an empty-string fallback; amount, orderId and phoneno must be non-null
        // here, because this builder runs on the calling thread outside the try below.
        RequestBody formBody = new FormBody.Builder()
                .add("token_key", tokenKey != null ? tokenKey : "")
                .add("secret_key", secretKey != null ? secretKey : "")
                .add("amount", amount)
                .add("order_id", orderId)
                .add("customer_mobile", phoneno)
                .add("redirect_url", "https://zapupi.com/success") // Success URL intercepted by the WebViewClient
                .add("remark", "Production") // Generic remark
                .build();

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(formBody)
                .build();

        new Thread(() -> {
            try (Response response = client.newCall(request).execute()) {
                // A non-2xx reply becomes an IOException, which the outer catch shows as "Order
                // creation error".
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }

                // The body can be read only once, so it is kept in a local before parsing.
                String responseBody = response.body().string();


                JSONObject jsonResponse = new JSONObject(responseBody);



                // Status may come as a boolean or as a string
                boolean status = jsonResponse.optBoolean("status", false);
                if (!status) {
                    // Try to get "status" as string if "status" as bool fails
                    String statusStr = jsonResponse.optString("status");
                    status = "true".equalsIgnoreCase(statusStr) || "success".equalsIgnoreCase(statusStr);
                }

                if (status) {
                    String paymentUrl = "";

                    // Case 1: Direct payment_url field
                    if (jsonResponse.has("payment_url")) {
                        paymentUrl = jsonResponse.getString("payment_url");
                    }
                    // Case 2: payment_url inside result JSON object
                    else if (jsonResponse.has("result")) {
                        JSONObject resultObj = jsonResponse.optJSONObject("result");
                        if (resultObj != null) {
                            paymentUrl = resultObj.optString("payment_url");
                        }
                    }

                    // An empty URL is treated as a failure even when status was true; the server's
                    // message is shown if there is one.
                    if (paymentUrl.isEmpty()) {
                        String msg = jsonResponse.optString("message", "Payment URL missing");
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            Toast.makeText(CashupiActivity.this, "Error: " + msg, Toast.LENGTH_SHORT).show();
                        });
                        return;
                    }

                    // The lambda needs an effectively final copy, because paymentUrl is reassigned
                    // above.
                    String finalPaymentUrl = paymentUrl;
                    // WebView setup and loading have to happen on the UI thread.
                    runOnUiThread(() -> {


                        WebView webView = findViewById(R.id.webViewPayment);
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setDomStorageEnabled(true);
                        webView.setWebViewClient(new android.webkit.WebViewClient() {

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                // Page load completed; dismiss spinner and show QR
                                dialog.dismiss();
                                Toast.makeText(CashupiActivity.this, "QR Code Generated", Toast.LENGTH_SHORT).show();

                                startPaymentStatusCheck();


                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, android.webkit.WebResourceRequest request) {
                                String url = request.getUrl().toString();

                                if (url.contains("zapupi.com/success")) {
                                    // Reaching the redirect does not credit the wallet by itself;
                                    // crediting still waits for the server's order status to say
                                    // Success or Approved.
                                    checkOrderStatus(orderId, amount, phoneno);
                                    return true;
                                }

                                if (url.startsWith("intent://") || url.startsWith("upi://")) {
                                    try {
                                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                        // With component and selector cleared, the intent resolves
                                        // only by its action and data. If no installed app can
                                        // handle it, or parsing throws, the URL falls through to
                                        // the default handling below.
                                        intent.setComponent(null); // Let the page name no particular screen
                                        intent.setSelector(null);
                                        if (intent.resolveActivity(getPackageManager()) != null) {
                                            startActivity(intent);
                                            return true;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                return super.shouldOverrideUrlLoading(view, request);
                            }

                            @Override
                            public void onReceivedError(WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
                                super.onReceivedError(view, request, error);
                                // This overload is called for any failed resource, such as an
                                // image, so the toast can appear while the main page still loads.
                                Toast.makeText(CashupiActivity.this, "Failed to load payment page", Toast.LENGTH_SHORT).show();
                            }
                        });


                        webView.loadUrl(finalPaymentUrl);

                    });



                } else {
                    // This branch handles a status that is neither boolean true nor
                    // "true"/"success"; the server message is used when present.
                    String message = jsonResponse.optString("message", "Order creation failed");
                    runOnUiThread(() -> {
                        dialog.dismiss();
                        // Inside a lambda, this is still the activity, unlike in the anonymous
                        // WebViewClient above.
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    dialog.dismiss();
                    Toast.makeText(this, "Order creation error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }


    /**
     * The poller, onResume and the success redirect can all call this, so several worker threads
     * may report success at once. Each success is re-handled inside runOnUiThread, where the flag
     * is checked again. Because the main thread runs these one at a time, only the first credits
     * the wallet.
     */
    private void checkOrderStatus(String orderId, String amount, String phoneno) {
        // If transaction already marked successful, don't re-check and process
        if (isTransactionSuccessful) return;

        String apiUrl = getString(R.string.zapupi_order_status_url);

        OkHttpClient client = new OkHttpClient();

        RequestBody formBody = new FormBody.Builder()
                .add("token_key", tokenKey != null ? tokenKey : "")
                .add("secret_key", secretKey != null ? secretKey : "")
                .add("order_id", orderId)
                .build();

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(formBody)
                .build();

        new Thread(() -> {
            try (Response response = client.newCall(request).execute()) {
                // Non-2xx replies are dropped silently; the poller reschedules itself regardless,
                // so the next tick retries.
                if (!response.isSuccessful()) {
                    // Don't stop polling on an unsuccessful response
                    return;
                }

                String responseBody = response.body().string();

                JSONObject jsonResponse = new JSONObject(responseBody);

                // Compared case-insensitively: "SUCCESS" or "approved" both count. Any other
                // value, such as a pending status, is ignored until a later check.
                String status = jsonResponse.optString("status"); // Use the top-level status field

                // Check for success statuses ("Success" or "Approved")
                if ("Success".equalsIgnoreCase(status) || "Approved".equalsIgnoreCase(status)) {
                    runOnUiThread(() -> {
                        // Only the first check to see success credits it, once the balance to add to has loaded
                        if (isTransactionSuccessful) return;
                        // Without the current deposit balance no total can be computed, so the
                        // flag stays false and the profile is requested again. A later poll or
                        // onResume check that sees success again does the crediting.
                        if (currentDepo == null) {
                            loadData(); // The next check credits it
                            return;
                        }
                        // Set before the balance call, so any success results already queued on
                        // the main thread return early.
                        isTransactionSuccessful = true; // Mark as handled
                        // Stop the status checker since transaction is complete
                        if (handler != null && statusChecker != null) {
                            handler.removeCallbacks(statusChecker);
                        }
                        Toast.makeText(CashupiActivity.this, "Order Successful!", Toast.LENGTH_SHORT).show();
                        // Update user's balance after successful payment
                        updateWalletBalance(phoneno, Double.parseDouble(amount));
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Log network/parsing errors, but don't change UI state obtrusively for continuous polling
            }
        }).start();
    }

    /**
     * Each run starts one status check and, while the flag is still false, reposts itself. Checks
     * go out at about 5, 10, 15 seconds and so on, stopping after success or when onDestroy
     * removes the callback.
     */
    private void startPaymentStatusCheck() {
        if (statusChecker != null) return; // Already checking: a redirecting page finishes more than once
        statusChecker = new Runnable() {
            @Override
            public void run() {
                if (!isTransactionSuccessful && orderId != null) {
                    checkOrderStatus(orderId, amount, phoneno);
                    if (handler != null) {
                        handler.postDelayed(this, 5000); // Check every 5 seconds
                    }
                }
            }
        };
        handler.postDelayed(statusChecker, 5000); // Start first check after 5 seconds
    }



    @Override
    protected void onResume() {
        super.onResume();
        // When returning from the payment page (e.g., from GPay app), check status immediately
        if (orderId != null && !isTransactionSuccessful) {
            checkOrderStatus(orderId, amount, phoneno);
        }
    }

    @Override
    protected void onDestroy() {
        // Only pending Handler posts are removed; worker threads already started still finish
        // their requests.
        super.onDestroy();
        // Clean up the handler to prevent memory leaks
        if (handler != null && statusChecker != null) {
            handler.removeCallbacks(statusChecker);
        }
    }

    /**
     * The new deposit balance is worked out here and sent as the only updated field. Example:
     * currentDepo 150 and amount 50 send depoBalance 200.0. The caller has already checked that
     * currentDepo is non-null. The transaction is recorded only when the backend reports
     * isSuccess. Otherwise a toast is shown, and since the flag is already true, no further
     * attempt is made.
     */
    private void updateWalletBalance(String phoneno, double amount) {
        // Calculate new balance
        double finalDepo = currentDepo + amount;

        // Prepare data for API update
        Map<String, Object> updateData = new HashMap<>();
        updateData.put("depoBalance", finalDepo);

        Call<UserResponse> call = myApi.updateUser(userId, updateData); // Update user in backend

        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, retrofit2.Response<UserResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isSuccess()) {
                        // Once balance is updated, save transaction details
                        saveUsersTransactionDetails();
                    } else {
                        Toast.makeText(CashupiActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(CashupiActivity.this, "Failed to update balance", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                Toast.makeText(CashupiActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Date (dd-MM-yy) and time (HH:mm:ss) come from two Calendar reads in the device locale, so
     * near midnight they can fall on different days. onResponse runs for any HTTP reply, including
     * error codes, so the screen closes after any reply, and onFailure closes it too.
     */
    private void saveUsersTransactionDetails() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yy", Locale.getDefault());
        String date  = simpleDateFormat.format(calendar.getTime());

        Calendar calendar1 = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String time  = simpleDateFormat1.format(calendar1.getTime());

        String tranType = "Deposit";

        String paymentModel = "ZapUPI";
        String paymentStatus = "Success";

        Call<TransactionModel> call = myApi.storeUserTransaction(String.valueOf(userId), tranType, email, amount, date, time, transactionId, paymentModel, paymentStatus);
        call.enqueue(new Callback<TransactionModel>() {
            @Override
            public void onResponse(Call<TransactionModel> call, retrofit2.Response<TransactionModel> response) {
                // Navigate back to Add_Money_Activity after success
                Intent intent = new Intent(CashupiActivity.this, Add_Money_Activity.class);
                // With CLEAR_TOP, if Add_Money_Activity is already in the task, the activities
                // above it, including this one, are removed rather than stacking a new copy on
                // top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear activity stack
                startActivity(intent);
                finish(); // Close this activity
                Toast.makeText(CashupiActivity.this, "Payment Successful", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<TransactionModel> call, Throwable t) {
                // Even if logging fails, assume payment was successful from API response
                // and proceed to navigate back.
                Intent intent = new Intent(CashupiActivity.this, Add_Money_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                Toast.makeText(CashupiActivity.this, "Payment Successful (Log Failed)", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Reads the user ID from preferences rather than the field, because onCreate calls this before
     * the field is assigned. Retrofit runs the callbacks on the main thread, so these field writes
     * do not race with the crediting checks.
     */
    private void loadData() {
        long userId = SharedPrefManager.getInstance(this).getUserId();

        Call<ApiResponse> call = myApi.fetchProfileData(userId);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, retrofit2.Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    User model = response.body().getUser();

                    currentCoin = model.getBalance();
                    currentDepo = model.getDepoBalance();
                    // Replaces the Intent phone number; the order has already been created with
                    // the earlier value.
                    phoneno = model.getPhoneno();
                    email = model.getEmail();



                } else {
                    Toast.makeText(CashupiActivity.this, "Failed to load user data", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Toast.makeText(CashupiActivity.this, "Failed to load user data", Toast.LENGTH_SHORT).show();
            }
        });
    }

}

/*
 * Shows a static confirmation screen from its layout binding; the back arrow is the only
 * interaction and finishes the activity to return to the previous screen.
 */
package app.pubg.tourna.network.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.pubg.tourna.network.databinding.ActivityDepositPaymentSavedBinding;

public class DepositPaymentSavedActivity extends AppCompatActivity {

    ActivityDepositPaymentSavedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDepositPaymentSavedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backArrow.setOnClickListener(view -> finish());
    }
}

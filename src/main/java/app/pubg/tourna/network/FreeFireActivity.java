/*
 * Builds a tabbed game screen. It reads gamename from the intent, shows it as the toolbar title,
 * and pages through FFTabAdpter in a ViewPager linked to the TabLayout, starting on the second
 * tab.
 */
package app.pubg.tourna.network;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.pubg.tourna.network.Adapter.FFTabAdpter;
import app.pubg.tourna.network.databinding.ActivityFreeFireBinding;

public class FreeFireActivity extends AppCompatActivity {

    ActivityFreeFireBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityFreeFireBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The back arrow only finishes this activity, returning to whichever screen launched it.
        binding.backArrow.setOnClickListener(v-> finish());
        String gamename= getIntent().getStringExtra("gamename");
        binding.toolText.setText(gamename);

        FFTabAdpter adapter= new FFTabAdpter(getSupportFragmentManager(),gamename);
        binding.viewPager1.setAdapter(adapter);
        binding.tabLayout1.setupWithViewPager(binding.viewPager1);
        // Must come after setAdapter, since ViewPager skips setCurrentItem while it has no
        // adapter. Index 1 selects the second tab.
        binding.viewPager1.setCurrentItem(1);
    }
}

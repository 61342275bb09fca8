/*
 * Builds a tabbed screen from LudoTabAdapter, which, unlike the other game screens, takes no game
 * name. It links the TabLayout to the ViewPager and opens on the second tab.
 */
package app.pubg.tourna.network;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.pubg.tourna.network.Adapter.LudoTabAdapter;
import app.pubg.tourna.network.databinding.ActivityLudoBinding;

public class LudoActivity extends AppCompatActivity {

    ActivityLudoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityLudoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Finishing the activity returns to the screen that started it.
        binding.backArrow.setOnClickListener( v-> finish() );

        LudoTabAdapter adapter= new LudoTabAdapter(getSupportFragmentManager());
        binding.viewPager1.setAdapter(adapter);
        binding.tabLayout1.setupWithViewPager(binding.viewPager1);
        // Index 1 is the second tab, and the call works only because the adapter is already set.
        binding.viewPager1.setCurrentItem(1);
    }
}

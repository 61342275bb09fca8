/*
 * Hosts a tabbed screen: a ViewPager gets its pages from LotteryTabAdapter through the support
 * fragment manager, and the TabLayout is linked to it so tab taps and swipes stay in sync.
 */
package app.pubg.tourna.network.Activities;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.pubg.tourna.network.Adapter.LotteryTabAdapter;
import app.pubg.tourna.network.R;
import app.pubg.tourna.network.databinding.ActivityLotteryBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

public class LotteryActivity extends AppCompatActivity {

    ActivityLotteryBinding binding;

    FirebaseDatabase database;

    FirebaseUser auth;
    Dialog dialog;

    TabLayout tabLayout;
    ViewPager viewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLotteryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The views are looked up by ID even though the binding is inflated.
        tabLayout = findViewById(R.id.lotteryTab);
        viewPager = findViewById(R.id.lotteryViewPagers);

        LotteryTabAdapter adapter = new LotteryTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // This must run after setAdapter, because the tabs are built from the adapter's pages at
        // the time of linking.
        tabLayout.setupWithViewPager(viewPager);

    }
}

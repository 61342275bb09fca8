/*
 * Shows one game's matches in swipeable tabs. The game name from the launching intent titles the
 * toolbar and is handed to TabAdapter. The ViewPager pages through that adapter, with the
 * TabLayout mirroring it, and the screen opens on the second tab.
 */
package app.pubg.tourna.network;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.pubg.tourna.network.Adapter.TabAdapter;
import app.pubg.tourna.network.databinding.ActivityBgmiMatchBinding;

import com.google.android.material.tabs.TabLayout;

public class Bgmi_Match_Activity extends AppCompatActivity {

    ViewPager viewPager;
    TabLayout tabLayout ;
    ActivityBgmiMatchBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityBgmiMatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backArrow.setOnClickListener( v-> finish() );

        // getStringExtra returns null when the launcher sets no gamename extra, and that null then
        // reaches both the title and the adapter.
        String gamename= getIntent().getStringExtra("gamename");
        binding.toolText.setText(gamename);
        // These lookups search the layout installed by setContentView above, so they have to run
        // after it.
        tabLayout = findViewById(R.id.tabLayout1);
        viewPager = findViewById(R.id.viewPager1);
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(),gamename);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Index 1 is the second page. ViewPager ignores setCurrentItem while it has no adapter, so
        // this call must follow setAdapter.
        viewPager.setCurrentItem(1);
    }
}

/*
 * Earn section. The lucky-draw card opens LotteryActivity, while the play, refer and watch cards
 * all open CominSoonActivity through one shared listener.
 */
package app.pubg.tourna.network.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.pubg.tourna.network.Activities.CominSoonActivity;
import app.pubg.tourna.network.Activities.LotteryActivity;
import app.pubg.tourna.network.databinding.FragmentEarnBinding;

public class EarnFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is not kept in a field; the views are reached only while the listeners are
        // wired here.
        FragmentEarnBinding binding = FragmentEarnBinding.inflate(inflater, container, false);
        binding.luckyDraw.setOnClickListener(v -> startActivity(new Intent(getContext(), LotteryActivity.class)));
        // One listener object serves all three cards because they lead to the same screen.
        View.OnClickListener comingSoon = v -> startActivity(new Intent(getContext(), CominSoonActivity.class));
        binding.playEarn.setOnClickListener(comingSoon);
        binding.referEarn.setOnClickListener(comingSoon);
        binding.watchEarn.setOnClickListener(comingSoon);
        return binding.getRoot();
    }
}

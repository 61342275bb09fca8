/*
 * Lists ongoing matches of the game in its "gamename" argument, with MatchListFragment filtering
 * on the status "Ongoing".
 */
package app.pubg.tourna.network.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.pubg.tourna.network.databinding.FragmentFFOngoingBinding;

public class FFOngoingFragment extends MatchListFragment {
    public FFOngoingFragment() {
        super("Ongoing");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFFOngoingBinding binding = FragmentFFOngoingBinding.inflate(inflater, container, false);
        // There is no loading view or no-data text, so an empty result shows only an empty list.
        // Pulling to refresh reloads it.
        return setUp(binding.getRoot(), binding.ffMatchRecy, binding.swipeRefresh, null, null);
    }
}

/*
 * Lists upcoming matches of the game in its "gamename" argument, using the BGMI layout. Unlike the
 * other match tabs, that layout has a shimmer loading view and a no-data text.
 */
package app.pubg.tourna.network.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.pubg.tourna.network.databinding.FragmentBgmiUpcomingBinding;

public class Bgmi_Upcoming_Fragment extends MatchListFragment {
    public Bgmi_Upcoming_Fragment() {
        super("Upcoming");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBgmiUpcomingBinding binding = FragmentBgmiUpcomingBinding.inflate(inflater, container, false);
        // Passing the shimmer container and tvNoData turns on ListFragment's loading and
        // empty-state handling for this tab.
        return setUp(binding.getRoot(), binding.bgmiMatchRecy, binding.swipeRefresh, binding.shimmerContainer, binding.tvNoData);
    }
}

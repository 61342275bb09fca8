/*
 * Lists upcoming matches of the game in its "gamename" argument, using the default Upcoming
 * layout. TabAdapter swaps it for Bgmi_Upcoming_Fragment.
 */
package app.pubg.tourna.network.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.pubg.tourna.network.databinding.FragmentFFUpcomingBinding;

public class FF_Upcoming_Fragment extends MatchListFragment {
    public FF_Upcoming_Fragment() {
        super("Upcoming");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFFUpcomingBinding binding = FragmentFFUpcomingBinding.inflate(inflater, container, false);
        // Only the list and the refresh layout are passed, so no loading or empty-state view is
        // managed.
        return setUp(binding.getRoot(), binding.freefireRecy, binding.swipeRefresh, null, null);
    }
}

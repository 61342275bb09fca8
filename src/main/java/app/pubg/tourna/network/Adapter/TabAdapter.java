package app.pubg.tourna.network.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pubg.tourna.network.Fragments.Bgmi_Upcoming_Fragment;

/** The BGMI tabs: its own Upcoming list, the shared Ongoing and Results lists. */
public class TabAdapter extends FFTabAdpter {
    public TabAdapter(FragmentManager fragmentManager, String gamename) {
        super(fragmentManager, gamename);
    }

    @Override
    protected Fragment upcoming() {
        return new Bgmi_Upcoming_Fragment();
    }
}

/*
 * Pages a game's three match tabs: position 0 is Ongoing, 1 is Upcoming and anything else is
 * Results. Each fragment gets the game name as its "gamename" argument, which it uses to fetch
 * that game's matches. Subclasses change only the Upcoming fragment, through upcoming().
 */
package app.pubg.tourna.network.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.pubg.tourna.network.Fragments.FFOngoingFragment;
import app.pubg.tourna.network.Fragments.FF_Result_Fragment;
import app.pubg.tourna.network.Fragments.FF_Upcoming_Fragment;
import app.pubg.tourna.network.Fragments.ListFragment;

/** The Ongoing, Upcoming and Results tabs of one game. */
public class FFTabAdpter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Ongoing", "Upcoming", "Results"};
    private final String gamename;

    public FFTabAdpter(FragmentManager fragmentManager, String gamename) {
        // Only the visible tab is moved to the resumed state; its neighbours stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.gamename = gamename;
    }

    /**
     * Hook for a game that has its own Upcoming layout; TabAdapter overrides it.
     */
    protected Fragment upcoming() {
        return new FF_Upcoming_Fragment();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // For example, position 2 fails both tests and gives FF_Result_Fragment. The pager only
        // asks for positions below getCount(), here 0 to 2.
        Fragment fragment = position == 0 ? new FFOngoingFragment() : position == 1 ? upcoming() : new FF_Result_Fragment();
        return ListFragment.withArgument(fragment, "gamename", gamename);
    }

    @Override
    public int getCount() {
        // The length of TITLES fixes the tab count, so a new tab needs both a title here and a
        // case in getItem.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}

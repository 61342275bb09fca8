/*
 * Two lottery tabs, each a LotteryFragment given a "status" argument that it uses to filter the
 * fetched lotteries. Both tabs make the same request and differ only in the filter.
 */
package app.pubg.tourna.network.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.pubg.tourna.network.Fragments.ListFragment;
import app.pubg.tourna.network.Fragments.LotteryFragment;

/** The Upcoming and Results tabs, each listing the lotteries of one status. */
public class LotteryTabAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Upcoming", "Results"};
    /**
     * Lines up with TITLES by index. The Results tab filters on "Completed", the same status
     * LotteryAdapter checks before showing a winner.
     */
    private static final String[] STATUSES = {"Upcoming", "Completed"};

    public LotteryTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position picks the status, e.g. 1 gives "Completed".
        return ListFragment.withArgument(new LotteryFragment(), "status", STATUSES[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}

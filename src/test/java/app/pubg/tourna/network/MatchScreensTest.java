/*
 * Robolectric tests for the three game match screens, each opened with a gamename extra and shown
 * as a ViewPager of Ongoing, Upcoming and Results tabs. Helpers open a screen, check its title and
 * tab labels, confirm it starts on Upcoming, and render a tab's RecyclerView rows through
 * AppTest.list and rows. The tests compare those rows with backend data and cover a game with no
 * upcoming match. They also drive a pull-to-refresh that must pick up a match added to the backend
 * after the first load.
 */
package app.pubg.tourna.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class MatchScreensTest extends AppTest {
    /**
     * Pager page indexes of the three tabs, in the same order as the titles assertTabs expects.
     */
    private static final int ONGOING = 0;
    private static final int UPCOMING = 1;
    private static final int RESULTS = 2;

    /**
     * Takes the activity through create, start and resume with gamename in its intent; a null
     * gamename gives a null extra.
     */
    private AppCompatActivity open(Class<? extends AppCompatActivity> screen, String gamename) {
        Intent intent = new Intent(app, screen).putExtra("gamename", gamename);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Every game screen uses viewPager1, so only the tab and the list id vary.
     */
    private RecyclerView list(AppCompatActivity screen, int tab, int listId) throws Exception {
        return list(screen, R.id.viewPager1, tab, listId);
    }

    private void assertTabs(AppCompatActivity screen, String title) {
        // The title must be the first visible text in the whole window, reached from the back
        // arrow's root view, so it comes before every tab label and row.
        assertTrue(shownTexts(screen.findViewById(R.id.backArrow).getRootView()).startsWith(title + "\n"));
        TabLayout tabs = screen.findViewById(R.id.tabLayout1);
        String[] titles = {"Ongoing", "Upcoming", "Results"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        // Screens must open on Upcoming, page 1, not on the first tab.
        assertEquals(UPCOMING, ((ViewPager) screen.findViewById(R.id.viewPager1)).getCurrentItem());
    }

    /** Opens the screen on the Upcoming tab listing just these rows; its back arrow closes it. */
    private void assertOpensOnUpcoming(Class<? extends AppCompatActivity> screenClass, String gamename, String title,
            int listId, String upcomingRows) throws Exception {
        AppCompatActivity screen = open(screenClass, gamename);
        assertTabs(screen, title);
        assertEquals(upcomingRows, rows(list(screen, UPCOMING, listId)));
        // The back arrow must finish the screen.
        screen.findViewById(R.id.backArrow).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bgmiScreenOpensOnItsUpcomingMatches() throws Exception {
        assertOpensOnUpcoming(Bgmi_Match_Activity.class, "BGMI", "BGMI", R.id.bgmiMatchRecy, "BGMI Solo Rush #12\n20-12-26 18:00\n"
                + "Entry fee ₹20 · Prize pool ₹500 · Per kill ₹5\nErangel · Solo · Joined 42/100\n");
    }

    @Test
    public void freeFireScreenOpensOnItsUpcomingMatches() throws Exception {
        assertOpensOnUpcoming(FreeFireActivity.class, "Free Fire", "Free Fire", R.id.freefireRecy, "Free Fire Bermuda Solo #3\n"
                + "21-12-26 19:30\nEntry fee ₹15 · Prize pool ₹300 · Per kill ₹3\nBermuda · Solo · Joined 20/48\n");
    }

    @Test
    public void ludoScreenOpensOnLudoUpcomingMatches() throws Exception {
        // LudoActivity gets no gamename extra yet must still show its title and its own matches,
        // and its Upcoming list uses the id freefireRecy.
        assertOpensOnUpcoming(LudoActivity.class, null, "Ludo", R.id.freefireRecy, "Ludo Classic #9\n19-12-26 17:00\n"
                + "Entry fee ₹10 · Prize pool ₹35 · Per kill ₹0\nClassic · 1 vs 1 · Joined 1/2\n");
    }

    @Test
    public void ongoingAndResultsTabsListOnlyTheirStatus() throws Exception {
        AppCompatActivity screen = open(Bgmi_Match_Activity.class, "BGMI");
        String ongoing = rows(list(screen, ONGOING, R.id.ffMatchRecy));
        assertTrue(ongoing, ongoing.startsWith("BGMI Squad Clash #4\n"));
        // Splitting on the game name gives one piece more than its occurrences when none ends the
        // text, so one ongoing row gives length 2 and 2 - 1 = 1; a second row would give 3.
        assertEquals(1, ongoing.split("BGMI").length - 1);
        // Result rows show only the name, the time and the prize pool, and exactly one row is
        // expected for this game.
        assertEquals("BGMI Duo Cup #7\n15-12-26 20:00\nPrize pool ₹800\n", rows(list(screen, RESULTS, R.id.ffResultRecy)));
    }

    @Test
    public void bgmiScreenShowsNoDataForAGameWithNoUpcomingMatch() throws Exception {
        // A gamename with no matches must leave Upcoming empty, show tvNoData and hide
        // shimmerContainer once loading is done.
        AppCompatActivity screen = open(Bgmi_Match_Activity.class, "Valorant");
        RecyclerView list = list(screen, UPCOMING, R.id.bgmiMatchRecy);
        View root = list.getRootView();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.shimmerContainer).getVisibility());
    }

    @Test
    public void pullingToRefreshLoadsAgain() throws Exception {
        AppCompatActivity screen = open(FreeFireActivity.class, "Free Fire");
        RecyclerView list = list(screen, UPCOMING, R.id.freefireRecy);
        // Copies the backend's match at index 3 under a new name after the first load, so the list
        // can show it only if refresh fetches again, taking the list from 1 row to 2.
        JsonObject match = backend.data.getAsJsonArray("matches").get(3).getAsJsonObject().deepCopy();
        match.addProperty("matchName", "Free Fire Night Solo #4");
        backend.data.getAsJsonArray("matches").add(match);

        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) list.getParent();
        swipeRefresh.setRefreshing(true);
        // Calls the listener stored in the private field mListener directly, because
        // setRefreshing(true) alone does not notify it. The screen must then reload and clear the
        // refreshing state.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipeRefresh, "mListener").onRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(rows(list).contains("Free Fire Night Solo #4\n"));
        assertFalse(swipeRefresh.isRefreshing());
    }
}

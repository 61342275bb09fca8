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
    private static final int ONGOING = 0;
    private static final int UPCOMING = 1;
    private static final int RESULTS = 2;

    private AppCompatActivity open(Class<? extends AppCompatActivity> screen, String gamename) {
        Intent intent = new Intent(app, screen).putExtra("gamename", gamename);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private RecyclerView list(AppCompatActivity screen, int tab, int listId) throws Exception {
        return list(screen, R.id.viewPager1, tab, listId);
    }

    private void assertTabs(AppCompatActivity screen, String title) {
        assertTrue(shownTexts(screen.findViewById(R.id.backArrow).getRootView()).startsWith(title + "\n"));
        TabLayout tabs = screen.findViewById(R.id.tabLayout1);
        String[] titles = {"Ongoing", "Upcoming", "Results"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        assertEquals(UPCOMING, ((ViewPager) screen.findViewById(R.id.viewPager1)).getCurrentItem());
    }

    @Test
    public void bgmiScreenOpensOnItsUpcomingMatches() throws Exception {
        AppCompatActivity screen = open(Bgmi_Match_Activity.class, "BGMI");
        assertTabs(screen, "BGMI");
        String upcoming = rows(list(screen, UPCOMING, R.id.bgmiMatchRecy));
        assertEquals("BGMI Solo Rush #12\n20-12-26 18:00\nEntry fee ₹20 · Prize pool ₹500 · Per kill ₹5\n"
                + "Erangel · Solo · Joined 42/100\n", upcoming);
        screen.findViewById(R.id.backArrow).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void freeFireScreenOpensOnItsUpcomingMatches() throws Exception {
        AppCompatActivity screen = open(FreeFireActivity.class, "Free Fire");
        assertTabs(screen, "Free Fire");
        assertTrue(rows(list(screen, UPCOMING, R.id.freefireRecy)).startsWith("Free Fire Bermuda Solo #3\n"));
        screen.findViewById(R.id.backArrow).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ludoScreenOpensOnLudoUpcomingMatches() throws Exception {
        AppCompatActivity screen = open(LudoActivity.class, null);
        assertTabs(screen, "Ludo");
        assertTrue(rows(list(screen, UPCOMING, R.id.freefireRecy)).startsWith("Ludo Classic #9\n"));
        screen.findViewById(R.id.backArrow).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ongoingAndResultsTabsListOnlyTheirStatus() throws Exception {
        AppCompatActivity screen = open(Bgmi_Match_Activity.class, "BGMI");
        String ongoing = rows(list(screen, ONGOING, R.id.ffMatchRecy));
        assertTrue(ongoing, ongoing.startsWith("BGMI Squad Clash #4\n"));
        assertEquals(1, ongoing.split("BGMI").length - 1);
        assertEquals("BGMI Duo Cup #7\n15-12-26 20:00\nPrize pool ₹800\n", rows(list(screen, RESULTS, R.id.ffResultRecy)));
    }

    @Test
    public void bgmiScreenShowsNoDataForAGameWithNoUpcomingMatch() throws Exception {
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
        JsonObject match = backend.data.getAsJsonArray("matches").get(3).getAsJsonObject().deepCopy();
        match.addProperty("matchName", "Free Fire Night Solo #4");
        backend.data.getAsJsonArray("matches").add(match);

        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) list.getParent();
        swipeRefresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipeRefresh, "mListener").onRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(rows(list).contains("Free Fire Night Solo #4\n"));
        assertFalse(swipeRefresh.isRefreshing());
    }
}

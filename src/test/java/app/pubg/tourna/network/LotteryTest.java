/*
 * Robolectric tests for LotteryActivity's two tabs, Upcoming and Results. Each tab's list is read
 * through AppTest.list, which selects the pager page and waits for its fragment and adapter. rows
 * then renders each row's visible texts, so the test can check which tab a lottery appears under.
 */
package app.pubg.tourna.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.pubg.tourna.network.Activities.LotteryActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LotteryTest extends AppTest {

    @Test
    public void eachLotteryShowsUnderItsStatusTab() throws Exception {
        AppCompatActivity screen = Robolectric.setupActivity(LotteryActivity.class);
        TabLayout tabs = screen.findViewById(R.id.lotteryTab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Upcoming", tabs.getTabAt(0).getText());
        assertEquals("Results", tabs.getTabAt(1).getText());

        // Only a prefix is checked, so further upcoming rows may follow, but the draw listed under
        // Results and any winner line must be absent here.
        String upcoming = rows(list(screen, R.id.lotteryViewPagers, 0, R.id.lotteryRecy));
        assertTrue(upcoming.startsWith("Weekend Jackpot\n20-12-26 20:00\nPrize ₹1000 · Entry fee ₹10 · Seats 200\nNew Year Bumper\n"));
        assertFalse(upcoming.contains("Monday Mini Draw") || upcoming.contains("Winner"));
        assertEquals("Monday Mini Draw\n14-12-26 19:00\nPrize ₹500 · Entry fee ₹5 · Seats 100\nWinner: Priya Sharma\n",
                rows(list(screen, R.id.lotteryViewPagers, 1, R.id.lotteryRecy)));
    }

    @Test
    public void tabWithNoLotteryShowsNoData() throws Exception {
        // Removes the backend's lottery at index 2 before the screen loads. The test expects this
        // to leave Results with zero rows and a visible tvNoData, while Upcoming keeps tvNoData
        // GONE.
        backend.data.getAsJsonArray("lotteries").remove(2);
        AppCompatActivity screen = Robolectric.setupActivity(LotteryActivity.class);
        RecyclerView results = list(screen, R.id.lotteryViewPagers, 1, R.id.lotteryRecy);
        assertEquals(0, results.getAdapter().getItemCount());
        // tvNoData is looked up in the list's parent, the page that holds this tab's list.
        assertEquals(View.VISIBLE, ((View) results.getParent()).findViewById(R.id.tvNoData).getVisibility());
        RecyclerView upcoming = list(screen, R.id.lotteryViewPagers, 0, R.id.lotteryRecy);
        assertEquals(View.GONE, ((View) upcoming.getParent()).findViewById(R.id.tvNoData).getVisibility());
    }
}

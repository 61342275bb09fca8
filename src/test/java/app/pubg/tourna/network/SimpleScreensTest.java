/*
 * Checks the app's simple screens under Robolectric. The back arrow of two screens must finish
 * them, and the game rules screen must show the full rules string. The no-internet screen's retry
 * button must either stay with a toast or open the login screen, depending on the connectivity the
 * shadow reports. Each test builds its screen fresh and asserts straight after the click, without
 * waiting.
 */
package app.pubg.tourna.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import app.pubg.tourna.network.Activities.CominSoonActivity;
import app.pubg.tourna.network.Activities.DepositPaymentSavedActivity;
import app.pubg.tourna.network.Activities.GamesRulesActivity;
import app.pubg.tourna.network.Activities.LoginActivity;
import app.pubg.tourna.network.Activities.NoInternetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SimpleScreensTest extends AppTest {

    /**
     * Both screens use the same backArrow id, so one helper covers them.
     */
    private void assertBackArrowCloses(Class<? extends Activity> screen) {
        Activity activity = Robolectric.setupActivity(screen);
        activity.findViewById(R.id.backArrow).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void comingSoonBackArrowCloses() {
        assertBackArrowCloses(CominSoonActivity.class);
    }

    @Test
    public void depositPaymentSavedBackArrowCloses() {
        assertBackArrowCloses(DepositPaymentSavedActivity.class);
    }

    @Test
    public void gamesRulesShowsRules() {
        Activity activity = Robolectric.setupActivity(GamesRulesActivity.class);
        // The whole game_rules string must be one of the texts that shownTexts collects under the
        // window's decor view.
        String rules = app.getString(R.string.game_rules);
        assertTrue(shownTexts(activity.getWindow().getDecorView()).contains(rules));
    }

    @Test
    public void noInternetRetryStaysWithoutNetwork() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the screen's check.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity activity = Robolectric.setupActivity(NoInternetActivity.class);
        activity.findViewById(R.id.retryButton).performClick();
        assertEquals("Still no internet connection.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(nextStartedActivity());
    }

    @Test
    public void noInternetRetryOpensLoginWithNetwork() {
        // Relies on Robolectric's default of a connected active network, so retry should open
        // login and finish.
        Activity activity = Robolectric.setupActivity(NoInternetActivity.class);
        activity.findViewById(R.id.retryButton).performClick();
        assertOpens(LoginActivity.class);
        assertTrue(activity.isFinishing());
    }
}

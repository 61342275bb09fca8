/*
 * Robolectric tests for app start, login and the home screen, each run against a new backend
 * started by AppTest before every test. They check that launching with no saved user opens login
 * and finishes MainActivity, and that a saved user with no active network is sent to
 * NoInternetActivity. They also check that login rejects empty or wrong input without saving a
 * user, and that a good login stores the id, reaches MainActivity and lists games whose rows open
 * their own screens.
 */
package app.pubg.tourna.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ListView;

import app.pubg.tourna.network.API.SharedPrefManager;
import app.pubg.tourna.network.Activities.CominSoonActivity;
import app.pubg.tourna.network.Activities.LoginActivity;
import app.pubg.tourna.network.Activities.LotteryActivity;
import app.pubg.tourna.network.Activities.NoInternetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    /**
     * Overloads AppTest.logIn(long): this one goes through the login form instead of writing the
     * saved user id directly, and the caller checks the outcome through toasts or started
     * activities.
     */
    private void logIn(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }

    @Test
    public void freshLaunchShowsLogin() {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        assertOpens(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void launchWithoutNetworkShowsNoInternet() {
        // A saved user id rules out the login redirect seen in freshLaunchShowsLogin, leaving the
        // cleared active network as the cause for opening NoInternetActivity.
        logIn(1);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.setupActivity(MainActivity.class);
        assertOpens(NoInternetActivity.class);
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongCredentials() throws Exception {
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        logIn(login, "arjun@example.com", "");
        // Checked at once with no waitFor, so the empty-field refusal must happen on the main
        // thread before any request is made.
        assertEquals("Please enter email and password", ShadowToast.getTextOfLatestToast());

        logIn(login, "arjun@example.com", "wrong");
        // Wrong-credential messages arrive after a backend round trip, hence waitFor. A bad
        // password and an unknown email must produce distinct toasts.
        waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, "nobody@example.com", "arjun123");
        waitFor(() -> "No account with this email".equals(ShadowToast.getTextOfLatestToast()));
        // After all three attempts, no activity was started and the saved user id is still 0.
        assertNull(nextStartedActivity());
        assertEquals(0, SharedPrefManager.getInstance(app).getUserId());
    }

    @Test
    public void loginReachesHomeListingGamesThatOpenTheirScreens() throws Exception {
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        logIn(login, "priya@example.com", "priya123");
        waitFor(login::isFinishing);
        assertOpens(MainActivity.class);
        // The saved id must be the one the backend holds for this account, which is 2 in its data.
        assertEquals(2, SharedPrefManager.getInstance(app).getUserId());
        // A second LoginActivity, with a user now saved, goes straight on to MainActivity.
        Robolectric.setupActivity(LoginActivity.class);
        assertOpens(MainActivity.class);

        ListView games = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.gameList);
        waitFor(() -> games.getAdapter() != null);
        String[] names = {"BGMI", "Free Fire", "Ludo"};
        Class<?>[] screens = {Bgmi_Match_Activity.class, FreeFireActivity.class, LudoActivity.class};
        assertEquals(names.length, games.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], games.getAdapter().getItem(i));
            // For each row i, the click must open the matching screen class with the row's name as
            // the gamename extra; for example, row 2 opens LudoActivity with gamename Ludo.
            games.performItemClick(null, i, i);
            assertEquals(names[i], assertOpens(screens[i].asSubclass(Activity.class)).getStringExtra("gamename"));
        }
    }

    @Test
    public void earnEntriesOpenLotteryAndComingSoon() {
        logIn(1);
        Activity main = Robolectric.setupActivity(MainActivity.class);
        // Both entries are clicked on one MainActivity, and each assertOpens consumes the next
        // started intent in order.
        main.findViewById(R.id.luckyDraw).performClick();
        assertOpens(LotteryActivity.class);
        main.findViewById(R.id.referEarn).performClick();
        assertOpens(CominSoonActivity.class);
    }
}

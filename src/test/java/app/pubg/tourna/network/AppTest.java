package app.pubg.tourna.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.pubg.tourna.network.API.SharedPrefManager;

import backend.BackendServer;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app against a fresh backend stand-in, as a device would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected BackendServer backend;

    @Before
    public void startBackend() throws IOException {
        Robolectric.setupContentProvider(PicassoProvider.class, "app.pubg.tourna.network.com.squareup.picasso");
        useBackend(new BackendServer());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Serves the app from this backend from now on. */
    protected void useBackend(BackendServer server) throws IOException {
        if (backend != null) {
            backend.stop();
        }
        backend = server.start(Uri.parse(app.getString(R.string.base_url)).getPort());
    }

    protected void logIn(long userId) {
        SharedPrefManager.getInstance(app).saveUserId(userId);
    }

    /** Lets time pass as on a device, running the main thread's work, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The texts of the visible views at and below this one, a line each. */
    protected static String shownTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** The texts of every row of the list, bound one by one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static String rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            texts.append(shownTexts(holder.itemView));
        }
        return texts.toString();
    }

    /** The tab's list, once it has loaded. */
    protected static RecyclerView list(AppCompatActivity screen, int pagerId, int tab, int listId) throws Exception {
        ViewPager pager = screen.findViewById(pagerId);
        pager.setCurrentItem(tab);
        String tag = "android:switcher:" + pagerId + ":" + tab;
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        RecyclerView list = screen.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(listId);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** Checks that the next screen started is this one, and returns its intent. */
    protected Intent assertOpens(Class<? extends Activity> screen) {
        Intent intent = nextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected Intent nextStartedActivity() {
        return shadowOf(app).getNextStartedActivity();
    }
}

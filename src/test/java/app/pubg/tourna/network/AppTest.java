package app.pubg.tourna.network;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pubg.tourna.network.API.SharedPrefManager;

import backend.BackendServer;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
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

    /** Runs the main thread's work until the condition holds, for up to ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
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

    protected Intent nextStartedActivity() {
        return shadowOf(app).getNextStartedActivity();
    }
}

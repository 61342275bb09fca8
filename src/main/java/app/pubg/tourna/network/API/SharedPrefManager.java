/*
 * Stores the logged-in user's id as a long in the private "user" preferences file, where 0 means
 * logged out. LoginActivity writes the id, and MainActivity, LoginActivity and Add_Money_Activity
 * read it.
 */
package app.pubg.tourna.network.API;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the logged-in user's id. */
public class SharedPrefManager {
    private static final String KEY_USER_ID = "userId";
    private final SharedPreferences preferences;

    private SharedPrefManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new wrapper, but all of them read the same named file through the
     * application context.
     */
    public static SharedPrefManager getInstance(Context context) {
        return new SharedPrefManager(context);
    }

    /** The kept user's id, or 0 when nobody is logged in. */
    public long getUserId() {
        return preferences.getLong(KEY_USER_ID, 0);
    }

    public void saveUserId(long userId) {
        // apply() writes to disk in the background, so a read made right after it already sees the
        // new id.
        preferences.edit().putLong(KEY_USER_ID, userId).apply();
    }
}

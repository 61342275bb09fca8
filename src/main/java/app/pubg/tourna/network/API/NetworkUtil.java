/*
 * Reports whether the device has a connected active network; MainActivity checks this before
 * anything else.
 */
package app.pubg.tourna.network.API;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    /** Whether a network is connected. */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // When there is no active network the call gives null, which counts as offline.
        return network != null && network.isConnected();
    }
}

/*
 * Builds one shared Retrofit for the backend on the first request and returns that same instance
 * afterwards. Every screen and list creates its MyApi from it, so all of them share the base_url,
 * the Gson conversion and the main-thread callbacks.
 */
package app.pubg.tourna.network.API;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.pubg.tourna.network.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    private static Retrofit retrofit;

    /** The backend's Retrofit, at the base_url setting, answering on the main thread. */
    public static synchronized Retrofit getApiClient(Context context) {
        // Being synchronized stops two threads from each building an instance. The context matters
        // only on the first call, because base_url is read just once.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}

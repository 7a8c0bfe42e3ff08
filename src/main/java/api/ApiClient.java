package api;

import android.os.Handler;
import android.os.Looper;

import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.network.ApiInterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the backend, whose address is the string resource base_url.
 */
public final class ApiClient {

    private static ApiInterface service;

    private ApiClient() {
    }

    public static String getBaseUrl() {
        return HOApp.getInstance().getString(R.string.base_url);
    }

    public static synchronized ApiInterface getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    // replies reach the callbacks on the main thread, as Retrofit does on a device
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiInterface.class);
        }
        return service;
    }
}

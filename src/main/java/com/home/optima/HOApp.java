/*
 * Application subclass that keeps a static reference to itself and one PreferenceStore. This gives
 * other code a single place to read login state and to save or load Gson-encoded values. onCreate
 * sets the instance and creates the store after initializing Firebase, then enables Facebook SDK
 * auto-init and event logging. getInstance returns null until onCreate has run. putFlagMap and
 * putRealtorDetails use the prefs field directly, so they depend on onCreate or getPrefs having
 * created it.
 */
package com.home.optima;

import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import app.util.PreferenceStore;

import com.google.gson.Gson;
import com.home.optima.pojo.RealtorDetails;

import java.util.HashMap;

import com.facebook.FacebookSdk;

import com.facebook.appevents.AppEventsLogger;

import com.google.firebase.FirebaseApp;

public class HOApp extends Application {

    private static HOApp instance;
    private PreferenceStore prefs;
    public static boolean enabled;

    static {
        // Allow vector drawables to be loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static HOApp getInstance() {
        return instance;
    }

    public static boolean isLoggedIn() {
        // Reads a boolean login flag from preferences; it is false when the flag was never
        // written.
        return HOApp.getInstance().getPrefs().getBoolean("user_login", false);
    }

    /**
     * Returns null when the key has no value or an empty one. Otherwise the stored JSON object is
     * decoded into a map of string keys to boolean values.
     */
    public HashMap<String, Boolean> getFlagMap(String key) {
        Gson gson = new Gson();
        String json = prefs.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, new com.google.gson.reflect.TypeToken<HashMap<String, Boolean>>() {
        }.getType());
    }

    public RealtorDetails getRealtorDetails() {
        // With nothing stored, the empty string reaches Gson, which returns null for empty input,
        // so callers get null rather than an empty object.
        return new Gson().fromJson(prefs.getString("realtor_details", ""), RealtorDetails.class);
    }

    public PreferenceStore getPrefs() {
        // The store is created lazily in case this is called before onCreate assigns it.
        if (prefs == null) {
            prefs = new PreferenceStore(this);
        }
        return prefs;
    }

    public void putFlagMap(String key, HashMap<String, Boolean> map) {
        // The map is saved as a JSON string; getFlagMap with the same key reverses this.
        String json = new Gson().toJson(map);
        prefs.putString(key, json);
    }

    public void putRealtorDetails(RealtorDetails details) {
        String json = new Gson().toJson(details);
        prefs.putString("realtor_details", json);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set first so that code run during the rest of startup can already call
        // getInstance.
        instance = this;
        FirebaseApp.initializeApp(this);

        prefs = new PreferenceStore(this);

        FacebookSdk.setAutoInitEnabled(true);
        AppEventsLogger.activateApp(this);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
    }
}

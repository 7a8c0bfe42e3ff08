package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps in shared preferences when a heartbeat was last sent, for each SDK tag and globally. A
 * heartbeat is due when none was sent in the 24 hours before the given time; a due answer records
 * that time as the last heartbeat.
 */
class HeartbeatStorage {
    private static final String PREFERENCES_NAME = "heartbeat.storage";
    private static final String GLOBAL_KEY = "heartbeat.global";
    private static final long INTERVAL_MILLIS = 24 * 60 * 60 * 1000L;
    private static HeartbeatStorage instance;

    private final SharedPreferences preferences;

    private HeartbeatStorage(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    static synchronized HeartbeatStorage getInstance(Context context) {
        if (instance == null) {
            instance = new HeartbeatStorage(context);
        }
        return instance;
    }

    boolean shouldSendSdkHeartbeat(String heartbeatTag, long millis) {
        return shouldSend("heartbeat.sdk." + heartbeatTag, millis);
    }

    boolean shouldSendGlobalHeartbeat(long millis) {
        return shouldSend(GLOBAL_KEY, millis);
    }

    private synchronized boolean shouldSend(String key, long millis) {
        if (preferences.contains(key) && millis - preferences.getLong(key, 0) < INTERVAL_MILLIS) {
            return false;
        }
        preferences.edit().putLong(key, millis).apply();
        return true;
    }
}

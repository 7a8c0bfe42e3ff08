/*
 * Turns data-only push messages into system notifications and stores refreshed push tokens.
 * onMessageReceived reads the type, text and optional listing id from the data map and passes them
 * to showNotification. That method picks the activity to open and the displayed title from the
 * type. On O and later it builds the notification on a single channel; below O it builds a
 * big-text styled one. The static counter advances for each notification so every PendingIntent
 * gets its own request code. onNewToken saves the token to preferences and announces it with a
 * local broadcast.
 */
package com.home.optima.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.home.optima.HOApp;
import com.home.optima.R;
import com.home.optima.home.HomeActivity;
import com.home.optima.home.HomeDetailsActivity;
import com.home.optima.sylaza.SylaZaActivity;
import com.home.optima.usermessage.UserMessageActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Incremented before each use, so the first notification uses 2. It is the request code, and
     * below O also the notification id.
     */
    public static int notificationCounter = 1;
    /**
     * Fetched lazily on the first notification and reused after that.
     */
    private NotificationManager notificationManager;
    /**
     * Created once per service instance, named after the first message's raw type and described by
     * its text; later notifications reuse channel id "0".
     */
    private NotificationChannel channel;

    private void showNotification(String title, String msg, String homeId) {

        if (notificationManager == null)
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationCounter++;

        // The incoming title is the notification type; the displayed title is derived from it
        String displayTitle = "Message";
        // Types are matched case-insensitively, so "listing" opens SylaZaActivity with the
        // search-area title. A "Message" type keeps the default title, and an empty or unknown
        // type opens HomeActivity with a fixed fallback title.
        Intent intent;
        if (!TextUtils.isEmpty(title)) {
            if (title.equalsIgnoreCase("ShareListing")) {
                intent = new Intent(this, HomeDetailsActivity.class);
                intent.putExtra("home_id", homeId); // MLS ID
                displayTitle = "New Listing Shared";
            } else if (title.equalsIgnoreCase("Message")) {
                intent = new Intent(this, UserMessageActivity.class);
            } else if (title.equalsIgnoreCase("Listing")) {
                intent = new Intent(this, SylaZaActivity.class);
                displayTitle = "New Homes Found in your Search Area";
            } else if (title.equalsIgnoreCase("Custom Listing Alert")) {
                intent = new Intent(this, HomeDetailsActivity.class);
                intent.putExtra("home_id", homeId); // MLS ID
                displayTitle = title;
            } else {
                intent = new Intent(this, HomeActivity.class);
                displayTitle = "HomeOptima";
            }
        } else {
            intent = new Intent(this, HomeActivity.class);
            displayTitle = "HomeOptima";
        }
        // Tells the opened activity that it was started from a notification.
        intent.putExtra("from_push_notification", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Notification notification;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (channel == null) {
                channel = new NotificationChannel("0", title, NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(msg);
                channel.enableVibration(true);
                notificationManager.createNotificationChannel(channel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "0");

            // setFlags replaces the flags added earlier and leaves SINGLE_TOP with CLEAR_TOP, so a
            // matching instance already on top receives the intent instead of a new copy being
            // created.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = createPendingIntent(notificationCounter, intent);

            builder.setContentTitle(displayTitle)
                    .setSmallIcon(getSmallIcon())
                    .setContentText(msg)
                    .setDefaults(-1)
                    .setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            notification = builder.build();
            // Every notification on this path uses id 0, so a newer one replaces any still shown;
            // here the counter varies only the request code.
            notificationManager.notify(0, notification);

        } else {

            // Below O the request code is the counter as well, and createPendingIntent makes it
            // one-shot there.
            PendingIntent pendingIntent = createPendingIntent(notificationCounter, intent);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setContentTitle(displayTitle)
                    .setContentText(msg)
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary))
                    .setSound(alarmSound)
                    .setSmallIcon(getSmallIcon())
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .setBigContentTitle(displayTitle)
                            .bigText(msg));

            // This branch fetches its own manager into a local variable rather than using the
            // field.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notification = notificationBuilder.build();
            // The counter is used as the id, so each notification below O is shown separately.
            notificationManager.notify(notificationCounter, notification);
        }
    }

    private int getSmallIcon() {
        // Lollipop and later use the dedicated small notification icon; older versions use the
        // launcher icon.
        boolean useWhiteMipmap = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return (useWhiteMipmap) ? R.mipmap.ic_notification_small : R.mipmap.ic_launcher;
    }

    /**
     * The distinct request code keeps each notification's PendingIntent separate, so their extras
     * are not merged. On S and later the intent is update-current and immutable, as Android 12
     * requires a mutability flag. Below S it is one-shot and works only for the first tap.
     */
    private PendingIntent createPendingIntent(int id, Intent intent) {
        return PendingIntent.getActivity(this, id, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_ONE_SHOT);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with an empty data map are ignored.
        if (remoteMessage.getData().size() > 0) {
            try {
                JSONObject json = new JSONObject(remoteMessage.getData());
                // "ID" and "message" are required; if either is missing, JSONException is caught
                // and printed and no notification is shown.
                String title = json.getString("ID");
                String message = json.getString("message");
                String mlsId;
                if (json.has("MLS"))
                    mlsId = json.getString("MLS");
                else
                    mlsId = "";
                showNotification(title, message, mlsId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("FirebaseService", "Refreshed token: " + token);

        // The token is saved before the broadcast, so a receiver that reads preferences sees the
        // new value.
        HOApp.getInstance().getPrefs().putString("fcm_token", token);

        Intent intent = new Intent("tokenReceiver");
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        intent.putExtra("fcm_token", token);
        broadcastManager.sendBroadcast(intent);
    }
}

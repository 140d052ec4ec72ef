/*
 * Handles a package reminder broadcast. It reads the id, category and title extras and posts a
 * reminder notification that opens MainActivity with its parent stack. It then starts AlarmService
 * with the id and category so the service can switch the package off. onReceive must store its
 * context in the field before buildNotification runs, because the builder reads it from there.
 */
package com.solrivo.allnetworkpackages.Recievers;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;
import com.solrivo.allnetworkpackages.Services.AlarmService;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Set on each onReceive and read only by buildNotification, so it holds the context of the
     * latest broadcast.
     */
    private Context context;

    private Notification buildNotification(String title, String message, int random) {

        Intent i = new Intent(context, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(i);

        // The request code is the caller's random value from 0 to 2999, so reminders usually get
        // separate PendingIntents and FLAG_UPDATE_CURRENT does not rewrite a single shared one.
        PendingIntent contentIntent = stackBuilder.getPendingIntent(
                random,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "GeneralNotifications");
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_foreground_m);
        mBuilder.setAutoCancel(true);
        mBuilder.setContentIntent(contentIntent);

        return mBuilder.build();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;

        // random (0 to 59999) is the notification id, so a new reminder rarely replaces an earlier
        // one; rand (0 to 2999) is the PendingIntent request code.
        int random = new Random().nextInt(60000);
        int rand = new Random().nextInt(3000);

        String id = intent.getStringExtra("id");
        String category = intent.getStringExtra("category");
        String title = intent.getStringExtra("title");

        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);

        // Without POST_NOTIFICATIONS no reminder is posted, but the service below still disables
        // the package.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            mNotificationManager.notify(random, buildNotification("Un-sub Reminder", "Deactivate the Package " + title, rand));
        }


        Intent serviceIntent = new Intent(context, AlarmService.class);

        serviceIntent.putExtra("id", id);
        serviceIntent.putExtra("category", category);

        // From API 26 a service started this way must call startForeground soon after, which
        // AlarmService does in onCreate.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }

    }
}

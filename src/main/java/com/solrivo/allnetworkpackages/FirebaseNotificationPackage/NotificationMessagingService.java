/*
 * Posts each incoming Firebase Cloud Messaging message as a system notification on the
 * "GeneralNotifications" channel, which MainActivity creates. onMessageReceived hands the message
 * to showNotification, which can block on downloadBitmap to fetch the optional image, builds a tap
 * action and posts the notification. Tapping opens the "m_url" data value in a viewer, or
 * otherwise opens MainActivity with any "update" value passed along. Every failure is swallowed,
 * so a message that cannot be shown is dropped without a trace.
 */
package com.solrivo.allnetworkpackages.FirebaseNotificationPackage;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class NotificationMessagingService extends FirebaseMessagingService {



    /**
     * Reads both the notification payload and the data map. Nothing is posted unless every step,
     * including the permission check, succeeds.
     */
    private void showNotification(final RemoteMessage remoteMessage) {
        try {

            Bitmap bitmap = null;
            Bundle data = new Bundle();
            Random random = new Random();
            // Gives a value from 0 to 59999. The same number is the notification id and the
            // PendingIntent request code, so separate notifications keep separate tap intents and
            // extras.
            int notificationID = random.nextInt(60000);
            // getNotification() returns null for data-only messages. The NullPointerException then
            // lands in the catch below, so such messages never produce a notification.
            if (remoteMessage.getNotification().getImageUrl() != null) bitmap = downloadBitmap(remoteMessage.getNotification().getImageUrl());
            Intent intent;
            // A link takes precedence: when "m_url" is present, any "update" value in the same
            // message is ignored.
            if (remoteMessage.getData().containsKey("m_url")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(remoteMessage.getData().get("m_url")));
            } else {
                intent = new Intent(this, MainActivity.class);
                if (remoteMessage.getData().containsKey("update"))
                    intent.putExtra("update", remoteMessage.getData().get("update"));
            }
            // If MainActivity is already in the task, the activities above it are cleared so the
            // tap returns to that instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Each notification uses its id as request code. FLAG_IMMUTABLE is required when targeting
            // API 31 or later.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationID, intent, PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_IMMUTABLE);


            NotificationCompat.Builder builder =  new NotificationCompat.Builder(this, "GeneralNotifications")
                    .setContentTitle(remoteMessage.getNotification().getTitle())
                    .setContentText(remoteMessage.getNotification().getBody())
                    .setPriority(NotificationManager.IMPORTANCE_HIGH)
                    .setSmallIcon(R.mipmap.ic_launcher_foreground_m)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            // A failed or undecodable download leaves bitmap null, so the notification falls back
            // to plain text with no large icon.
            if(bitmap != null){
                builder
                        .setLargeIcon(bitmap)
                        .setStyle(new NotificationCompat.BigPictureStyle().setSummaryText(remoteMessage.getNotification().getBody())
                                .bigPicture(bitmap));
            }

            Notification notification = builder.build();

            NotificationManagerCompat  notificationManager = NotificationManagerCompat.from(this)  ;

            // The check runs only after everything is built, so a missing grant wastes the image
            // download and returns without posting.
            if( ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            notificationManager.notify(notificationID, notification);

        } catch (final Exception e) {

        }

    }



    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // The try below catches anything thrown past showNotification's own catch, so no failure
        // reaches the messaging service.
        super.onMessageReceived(remoteMessage);

        try {
            showNotification(remoteMessage);

        } catch (Exception ignored) {
        }


    }




    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    /**
     * A blocking HTTP GET of the image URL, run on the caller's thread. It returns null on any
     * connection or read exception, and also when BitmapFactory cannot decode the bytes. The
     * stream and connection are closed only on the success path.
     */
    public Bitmap downloadBitmap(Uri src) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(src.toString()).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;
        } catch (Exception ignored) {
        }
        return null;

    }


}

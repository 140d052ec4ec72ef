/*
 * Feeds push payloads to NotificationMessagingService through the intent action the Firebase
 * messaging library delivers, then inspects the single notification it posts. deliver grants the
 * notification permission, starts the service with the payload as extras and collects what was
 * posted. message builds a payload with a fixed title and body plus one extra key. The tests check
 * the tap intent for a link key and for an update key. A third test checks that an image URL is
 * downloaded into the big picture, using a small PNG served from a local HTTP server.
 */
package com.solrivo.allnetworkpackages.FirebaseNotificationPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.solrivo.allnetworkpackages.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import javax.imageio.ImageIO;

/** A push message becomes a notification: its tap opens the link or starts MainActivity with the update flag. */
@RunWith(RobolectricTestRunner.class)
public class NotificationMessagingServiceTest {

    /** Delivers a message (as the Firebase stand-in does) and returns the one notification posted. */
    private static Notification deliver(Bundle message) {
        Context app = RuntimeEnvironment.getApplication();
        // Granted on every delivery because posting needs this runtime permission on Android 13
        // and later. Without it nothing is posted and the size check fails.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(message);
        // No looper is idled afterwards, so the tests rely on the notification, image included,
        // being posted during this call.
        Robolectric.buildService(NotificationMessagingService.class, intent).create().startCommand(0, 1);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification proves the payload was posted once; every test makes this check
        // through this helper.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private static Bundle message(String key, String value) {
        Bundle message = new Bundle();
        message.putString("title", "New offers");
        message.putString("body", "Fresh packages are in.");
        message.putString(key, value);
        return message;
    }

    @Test
    public void messageWithALinkOpensTheLink() {
        Notification notification = deliver(message("m_url", "https://example.com/offer"));
        // getSavedIntent returns the intent held inside the content PendingIntent, the one a tap
        // would fire.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.com/offer", tap.getDataString());
    }

    @Test
    public void messageWithTheUpdateFlagStartsMainActivityWithIt() {
        Notification notification = deliver(message("update", "1"));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("1", tap.getStringExtra("update"));
    }

    @Test
    public void imageIsFetchedFromTheMessagesUrl() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3 by 2 image, sizes checked afterwards, so a decoded picture of that size can only
        // come from this server.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port on the loopback interface; the chosen port is
        // read back into the URL below.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/offer.png", exchange -> {
            // Sending the exact length lets the client read exactly the PNG bytes and then end the
            // response.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        server.start();
        try {
            Notification notification = deliver(message("image",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/offer.png"));
            Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE);
            assertNotNull(picture);
            assertEquals(3, picture.getWidth());
            assertEquals(2, picture.getHeight());
        } finally {
            // Stopped in finally so a failed assertion still frees the port and the server thread.
            server.stop(0);
        }
    }
}

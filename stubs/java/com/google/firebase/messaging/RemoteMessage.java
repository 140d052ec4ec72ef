// Stand-in for Firebase Cloud Messaging (a service not reachable here): RemoteMessage, made from a
// Bundle of strings. The extras "title", "body" and "image" (a URL) form the notification part, when
// "title" or "body" is there; every other string extra is data.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike FCM's RemoteMessage, this stub lacks getFrom, getMessageId and the other message fields,
 * and its Notification has only a title, a body and an image URL.
 */
public class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("title") && !key.equals("body") && !key.equals("image")) {
                data.put(key, (String) value);
            }
        }
        if (bundle.containsKey("title") || bundle.containsKey("body")) {
            String image = bundle.getString("image");
            notification = new Notification(bundle.getString("title"), bundle.getString("body"),
                    image == null ? null : Uri.parse(image));
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}

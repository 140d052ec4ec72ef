/*
 * Builds a mailto ACTION_SENDTO intent with the subject and body as extras and shows it through a
 * chooser, so only apps that handle mailto are offered.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends the feedback and add-package texts of the main menu as an e-mail to the suggestion address
 * in the app settings (the first settings row). The user picks the mail app and sends it.
 */
public abstract class FeedbackSender {

    public static void send(Context context, String subject, String body) {
        // The settings list must already hold a row when this runs.
        String address = AppState2.appSettingsList.get(0).getSuggestEmail();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(intent, "Send feedback"));
    }
}

/*
 * Tracks when a reward ad for the network menu was last shown, using the My_Network_Prefs file
 * that ReviewDialogPrefs also uses, under different keys. markShown records both a flag and a
 * timestamp, and isIntervalElapsed compares that timestamp with a number of hours the caller
 * gives.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkPrefs {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public NetworkPrefs(Context context) {
        // Kotlin runtime checks: a null argument throws immediately instead of failing later.
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("My_Network_Prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        SharedPreferences.Editor prefsEditor = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(prefsEditor, "edit(...)");
        this.editor = prefsEditor;
    }

    public final boolean readBoolean(String booleanName, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(booleanName, "booleanName");
        return this.prefs.getBoolean(booleanName, defaultValue);
    }

    public final long readLong(String longName, long defaultValue) {
        Intrinsics.checkNotNullParameter(longName, "longName");
        return this.prefs.getLong(longName, defaultValue);
    }

    public final long getLastShownTime() {
        return this.readLong("NETWORK_MENU_REWARD_AD_LAST_SHOWN", 0L);
    }

    public final boolean isIntervalElapsed(int hours) {
        long lastShown = this.getLastShownTime();
        // Example: hours 6 gives 21,600,000 ms. With no stored timestamp, the default 0 makes any
        // positive current time count as elapsed.
        return System.currentTimeMillis() - lastShown >= hours * 3600 * 1000L;
    }

    public final boolean wasShownInSession() {
        return this.readBoolean("NETWORK_MENU_REWARD_AD_SHOWN_IN_SESSION", false);
    }

    public final void markShown() {
        // Both keys are written in one asynchronous apply, and the reads above see the new
        // in-memory values at once.
        this.editor.putBoolean("NETWORK_MENU_REWARD_AD_SHOWN_IN_SESSION", true).
                putLong("NETWORK_MENU_REWARD_AD_LAST_SHOWN", System.currentTimeMillis()).apply();
    }
}

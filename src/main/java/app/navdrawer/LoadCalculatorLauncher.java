/*
 * Starts the device's default app for the calculator category, through one shared launcher object.
 */
package app.navdrawer;

import android.app.Activity;
import android.content.Intent;

/**
 * The main menu's "Load Calculator" item. The app has no calculator screen of its own, so it
 * opens the device's calculator app.
 */
public final class LoadCalculatorLauncher {

    public static final LoadCalculatorLauncher INSTANCE = new LoadCalculatorLauncher();
    private LoadCalculatorLauncher() { }

    /**
     * If no installed app handles the calculator category, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public final void launch(Activity activity) {
        activity.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR));
    }
}

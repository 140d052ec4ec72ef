/*
 * Gates the phone permission request so it happens at most once per AppHelper instance. isPending
 * reports whether a request is still due, and handle sends it and marks it done, so callers check
 * isPending before calling handle.
 */
package app.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * The start-up step left for the network hub: the call and phone-state permissions that the hub's
 * dial actions use are asked for once, with request code 777. MainActivity takes the answer: both
 * granted reloads the preferences, anything else closes the app.
 */
public class AppHelper {
    static final int REQUEST_CODE = 777;
    static final String[] PERMISSIONS = {Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE};

    private final Activity activity;
    /**
     * Set by handle and never cleared, so isPending returns false after one request even if the
     * user denied.
     */
    private boolean asked = false;

    public AppHelper(Activity activity) {
        this.activity = activity;
    }

    /** True until the request has been made, while one of the permissions is not granted. */
    public boolean isPending() {
        if (asked) return false;
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    public void handle(FragmentActivity activity) {
        // The request goes to the passed activity; the activity stored by the constructor serves
        // only the permission checks in isPending.
        asked = true;
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }
}

// Stand-in for Google's UMP consent SDK (not served here): ConsentInformation (UserMessagingPlatform holds the one instance).
package com.google.android.ump;

import android.app.Activity;

/**
 * Unlike UMP's ConsentInformation, this stub lacks getConsentStatus, reset and other status
 * methods.
 */
public interface ConsentInformation {

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}

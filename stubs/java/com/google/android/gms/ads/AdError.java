// Stand-in for the Google Mobile Ads SDK (not served here): AdError, the error of a failed show.
package com.google.android.gms.ads;

/**
 * This stub has no code or message, unlike the SDK's AdError.
 */
public class AdError {
}

/*
 * Exposes one shared instance through a private constructor, and its destroy hook does nothing
 * when called.
 */
package app.ads;

/**
 * Called when the main activity is destroyed. The interstitial and rewarded ads are process-wide
 * (static in InterstitialAdManager and RewardVideoHelper) and stay for the next activity, and each
 * banner view goes with its screen, so nothing is held here that must be released.
 */
public final class AdManager {

    public static final AdManager INSTANCE = new AdManager();
    private AdManager() { }

    /**
     * Has an empty body, so repeated calls have no effect.
     */
    public final void destroy() {
    }
}

// Stand-in for the Google Mobile Ads SDK (not served here): RewardItem, the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}

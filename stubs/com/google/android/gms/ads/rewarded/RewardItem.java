// Stand-in for the Google Mobile Ads SDK (not served by the registry; no ad network is reachable here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}

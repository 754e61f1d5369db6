/*
 * A tap on a theme takes one of three paths: an unlocked theme opens its preview in
 * AlbumDetailActivity, a locked one shows the loaded ad, and a locked one with no ad shows a
 * toast. initAds must run first for an ad to be held, and each ad serves one unlock. Earning the
 * reward adds the theme's name to the stored set, and getUnlock then pushes the whole set to the
 * view.
 */
package com.pribelio.moviemaker.video.ui.fragmentHome.categoryFragments.allCategory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.pribelio.moviemaker.video.common.Constans;
import com.pribelio.moviemaker.video.data.network.model.ThemeVideoWithLock;
import com.pribelio.moviemaker.video.ui.albumDetail.AlbumDetailActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Opens unlocked themes, and unlocks a locked one when its rewarded ad is watched. The unlocked
 * theme names are kept in the app's SharedPreferences.
 */
public class AllPresenter<V extends IAllView> implements IAllPresenter<V> {
    /**
     * Key of the string set of unlocked theme names, which the tests also write directly.
     */
    private static final String KEY_UNLOCK = "unlock";
    IAllView view;
    Activity activity;
    RewardedAd rewardedAd;

    public AllPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttact(V view) {
        this.view = view;
    }

    @Override
    public void onDetact() {
        view = null;
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }

    @Override
    public void clickItem(ThemeVideoWithLock themeVideoWithLock) {
        if (!themeVideoWithLock.isLocked()) {
            Intent intent = new Intent(activity, AlbumDetailActivity.class);
            // No videoPath extra is sent, so the detail screen offers no delete.
            intent.putExtra("videoDetail", themeVideoWithLock.getPreview());
            activity.startActivity(intent);
        } else if (rewardedAd != null) {
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Copied into a new set because the set SharedPreferences returns must not be
                    // changed in place.
                    Set<String> unlock = new HashSet<>(getPreferences().getStringSet(KEY_UNLOCK, new HashSet<>()));
                    unlock.add(themeVideoWithLock.getName());
                    getPreferences().edit().putStringSet(KEY_UNLOCK, unlock).apply();
                    // Re-reads the saved set so the view gets every unlocked name, not just this
                    // one.
                    getUnlock();
                }
            });
            // A rewarded ad is shown once.
            rewardedAd = null;
        } else {
            Toast.makeText(activity, "This theme is locked", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initAds() {
        // The loading view stays up until the load callback runs, whether the load fills or fails.
        view.setVisibilityLoading(View.VISIBLE);
        RewardedAd.load(activity, Constans.id_reward, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                view.setVisibilityLoading(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves no ad, so taps on locked themes fall through to the toast.
                rewardedAd = null;
                view.setVisibilityLoading(View.GONE);
            }
        });
    }

    @Override
    public void getUnlock() {
        // A new list built from the set, so its order is not defined, and AllAdapter only checks
        // membership.
        view.updateUnLock(new ArrayList<>(getPreferences().getStringSet(KEY_UNLOCK, new HashSet<>())));
    }

    private SharedPreferences getPreferences() {
        // The preferences file is named after the app's package, the same file the tests open.
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
    }
}

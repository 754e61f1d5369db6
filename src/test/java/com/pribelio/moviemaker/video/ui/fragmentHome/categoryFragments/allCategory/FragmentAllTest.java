/*
 * Drives the real MainActivity under Robolectric and checks the grid's lock rules, opening and
 * unlocking themes by tap, and the mail button at the end of the list. Lock state is read by
 * binding rows and looking at the lock mark. Ad fills are switched on through
 * RewardedAd.fillForTest, and that flag and Constans.is_purchased are both statics that tearDown
 * resets.
 */
package com.pribelio.moviemaker.video.ui.fragmentHome.categoryFragments.allCategory;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.pribelio.moviemaker.video.R;
import com.pribelio.moviemaker.video.common.Constans;
import com.pribelio.moviemaker.video.data.network.model.ThemeVideo;
import com.pribelio.moviemaker.video.ui.albumDetail.AlbumDetailActivity;
import com.pribelio.moviemaker.video.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentAllTest {
    MainActivity activity;

    @After
    public void tearDown() {
        // Both flags are static, so a value left by one test would carry into the next test in the
        // same process.
        Constans.is_purchased = false;
        RewardedAd.fillForTest = false;
    }

    FragmentAll start() {
        // setup runs onCreate through onResume, and MainActivity's commitNow has put the grid in
        // frmMain by then.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (FragmentAll) activity.getSupportFragmentManager().findFragmentById(R.id.frmMain);
    }

    /** Binds every row of the grid, as it would be shown, and counts those without a lock mark. */
    public static int unlocked(RecyclerView rv) {
        int count = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // A fresh holder per position, rather than findViewHolderForAdapterPosition, also
            // counts rows that are off screen or not yet laid out.
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(holder, i);
            if (holder.itemView.findViewById(R.id.imgLock).getVisibility() != View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

    static void tap(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Lets the scroll's layout pass run, since findViewHolderForAdapterPosition gives null for
        // a row that is not laid out.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void lockRules() {
        FragmentAll fragment = start();
        List<ThemeVideo> themes = new ArrayList<>(fragment.getListThemeVideo());
        // The test expects 5 of 11 themes to be open, 0 of 10, and all 10 after the EventBus post
        // of "ok".
        fragment.upDateData(new ArrayList<>(themes.subList(0, 11)));
        assertEquals(11, fragment.rvAll.getAdapter().getItemCount());
        assertEquals(5, unlocked(fragment.rvAll));
        fragment.upDateData(new ArrayList<>(themes.subList(0, 10)));
        assertEquals(0, unlocked(fragment.rvAll));
        EventBus.getDefault().post("ok");
        assertEquals(10, unlocked(fragment.rvAll));

        // While purchased, all 10 rows are expected to be open.
        Constans.is_purchased = true;
        fragment.upDateData(new ArrayList<>(themes.subList(0, 10)));
        assertEquals(10, unlocked(fragment.rvAll));
        Constans.is_purchased = false;

        // Themes 6 and 11 are locked by default, so storing them under "unlock" raises the
        // 12-theme count from 5 to 7; commit writes the set before the next read.
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
                .putStringSet("unlock", new HashSet<>(Arrays.asList(themes.get(6).getName(), themes.get(11).getName()))).commit();
        fragment.upDateData(new ArrayList<>(themes));
        assertEquals(7, unlocked(fragment.rvAll));
    }

    @Test
    public void gridViewRecreatedKeepsItsThemes() {
        FragmentAll fragment = start();
        // Detaching and then attaching destroys and rebuilds the fragment's view, and the test
        // expects the same 12 themes and 5 open rows afterwards.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(12, fragment.rvAll.getAdapter().getItemCount());
        assertEquals(5, unlocked(fragment.rvAll));
    }

    @Test
    public void unlockedOpensPreviewAndLockedWithoutAdStaysLocked() {
        FragmentAll fragment = start();
        tap(fragment.rvAll, 0);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(fragment.getListThemeVideo().get(0).getPreview(), preview.getStringExtra("videoDetail"));
        AlbumDetailActivity detail = Robolectric.buildActivity(AlbumDetailActivity.class, preview).setup().get();
        // An unlocked theme's preview carries no videoPath, so delete stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.btnDelete).getVisibility());

        // Row 5 is locked and fillForTest is off, so the ad load failed: the tap gives only the
        // toast, with no new activity and no unlock.
        tap(fragment.rvAll, 5);
        assertEquals("This theme is locked", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(5, unlocked(fragment.rvAll));
    }

    @Test
    public void lockedWithFilledAdIsUnlockedAndStaysSo() {
        // Set before start so that the ad load made while the grid starts gets an ad.
        RewardedAd.fillForTest = true;
        FragmentAll fragment = start();
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        tap(fragment.rvAll, 5);
        // Showing the ad rewards the user at once, so row 5 is saved and the count goes from 5 to
        // 6 without opening the preview.
        assertEquals(6, unlocked(fragment.rvAll));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A second MainActivity reads the same preferences, so the unlock outlives the first grid.
        assertEquals(6, unlocked(start().rvAll));
    }

    @Test
    public void moreShownAtEndOpensEmailChooser() {
        FragmentAll fragment = start();
        // The mail button stays hidden until the last row, position 11, is reached.
        assertEquals(View.GONE, fragment.imgClickMore.getVisibility());
        fragment.rvAll.smoothScrollToPosition(11);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, fragment.imgClickMore.getVisibility());
        fragment.imgClickMore.performClick();
        // Lets Butter Knife's debouncing take clicks again, for the tests that follow.
        shadowOf(getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual mail intent in EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
    }
}

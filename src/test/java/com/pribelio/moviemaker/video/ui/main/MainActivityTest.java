/*
 * Walks the home screen: the grid starts with 12 themes, 5 of them open, then the album opens over
 * it, and its back button returns to the grid with an empty back stack.
 */
package com.pribelio.moviemaker.video.ui.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.moviemaker.video.R;
import com.pribelio.moviemaker.video.ui.fragmentPlay.FragmentPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.pribelio.moviemaker.video.ui.fragmentHome.categoryFragments.allCategory.FragmentAllTest.unlocked;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheGridAndOpensAndLeavesTheAlbum() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rvAll = activity.findViewById(R.id.rvAll);
        assertEquals(12, rvAll.getAdapter().getItemCount());
        assertEquals(5, unlocked(rvAll));

        activity.findViewById(R.id.btnAlbum).performClick();
        // The album's add is committed on the main looper, so the looper must run before the
        // fragment is looked up.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FragmentPlay);
        activity.findViewById(R.id.btnBackAlbum).performClick();
        shadowOf(getMainLooper()).idle();
        // A null lookup means the album's views have left the hierarchy, not just been hidden.
        assertNull(activity.findViewById(R.id.btnBackAlbum));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(rvAll.isShown());
    }
}

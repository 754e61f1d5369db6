/*
 * Checks the album list against real files in the app's Movies/VideoMaker output folder, using
 * MainActivity's album button to open FragmentPlay. One test fills an empty folder and refreshes
 * by calling the swipe listener. The other deletes a file through AlbumDetailActivity and feeds
 * the 345 result back through MainActivity to the list.
 */
package com.pribelio.moviemaker.video.ui.fragmentPlay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribelio.moviemaker.video.R;
import com.pribelio.moviemaker.video.ui.albumDetail.AlbumDetailActivity;
import com.pribelio.moviemaker.video.ui.main.MainActivity;
import com.pribelio.moviemaker.video.utils.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FragmentPlayTest {
    /**
     * The output folder AppUtil names; each test makes the folder and its files itself.
     */
    File dir = new File(AppUtil.getPath_Out_Video_final());
    MainActivity activity;

    FragmentPlay openAlbum() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnAlbum).performClick();
        // The album fragment is added with commit, which runs only when the main looper does.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (FragmentPlay) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    File video(String name) throws IOException {
        File file = new File(dir, name);
        // The files are empty, because only their count and paths are checked.
        file.createNewFile();
        return file;
    }

    /** What a swipe down on the list sets going. */
    static void swipeRefresh(FragmentPlay album) {
        // mListener is SwipeRefreshLayout's private listener field, and calling onRefresh directly
        // skips the touch gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(album.refreshAlbum, "mListener").onRefresh();
    }

    @Test
    public void listsTheFolderOrShowsNoAlbum() throws IOException {
        FragmentPlay album = openAlbum();
        // This first check needs the folder to be absent when the test starts.
        assertFalse(dir.exists());
        assertEquals(View.VISIBLE, album.relNoAlbum.getVisibility());
        dir.mkdirs();
        swipeRefresh(album);
        // An existing but empty folder still counts as no album.
        assertEquals(View.VISIBLE, album.relNoAlbum.getVisibility());
        video("a.mp4");
        video("b.mp4");
        swipeRefresh(album);
        assertEquals(View.GONE, album.relNoAlbum.getVisibility());
        assertEquals(View.VISIBLE, album.rvAlbum.getVisibility());
        assertEquals(2, album.rvAlbum.getAdapter().getItemCount());
    }

    @Test
    public void deleteFromTheDetailLeavesOneRow() throws IOException {
        dir.mkdirs();
        video("a.mp4");
        video("b.mp4");
        FragmentPlay album = openAlbum();
        assertEquals(2, album.rvAlbum.getAdapter().getItemCount());
        // Taken before the click, because the row's file is gone after the delete.
        String second = album.albumAdapter.getVideoList().get(1).getAbsolutePath();
        album.rvAlbum.findViewHolderForAdapterPosition(1).itemView.performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // FragmentPlay starts the detail through the activity, with DELETE_CODE as the request
        // code.
        assertEquals(FragmentPlay.DELETE_CODE, started.requestCode);
        assertEquals(AlbumDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(second, started.intent.getStringExtra("videoPath"));
        AlbumDetailActivity detail = Robolectric.buildActivity(AlbumDetailActivity.class, started.intent).setup().get();
        detail.findViewById(R.id.btnDelete).performClick();
        assertFalse(new File(second).exists());
        assertEquals(345, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());

        // Hands the result to MainActivity, whose onActivityResult forwards it to the album, so
        // one row should be left.
        shadowOf(activity).receiveResult(started.intent, 345, null);
        assertEquals(1, album.rvAlbum.getAdapter().getItemCount());
    }
}

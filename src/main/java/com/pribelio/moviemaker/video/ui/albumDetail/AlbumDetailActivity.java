/*
 * FragmentPlay uses the delete path: it starts this activity for a result with videoPath set, and
 * MainActivity passes the 345 result on to the album so its list drops the deleted row.
 */
package com.pribelio.moviemaker.video.ui.albumDetail;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.pribelio.moviemaker.video.R;

import java.io.File;

/**
 * Plays the video named by the extra "videoDetail". Given "videoPath" too, it offers to delete
 * that file, and then finishes with result code 345.
 */
public class AlbumDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_detail);
        VideoView videoDetail = findViewById(R.id.videoDetail);
        videoDetail.setVideoURI(Uri.parse(getIntent().getStringExtra("videoDetail")));
        videoDetail.start();
        String videoPath = getIntent().getStringExtra("videoPath");
        // Previews from AllPresenter carry no path, so the button keeps the hidden state it has in
        // the layout.
        if (videoPath != null) {
            View btnDelete = findViewById(R.id.btnDelete);
            btnDelete.setVisibility(View.VISIBLE);
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new File(videoPath).delete();
                    // The result carries no data, because the album needs only the code 345 to
                    // know that a file went.
                    setResult(345);
                    finish();
                }
            });
        }
    }
}

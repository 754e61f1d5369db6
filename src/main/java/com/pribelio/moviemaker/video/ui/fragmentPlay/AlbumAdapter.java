/*
 * Lists saved video files, one row each. Each row pairs a VideoView loaded from the file path with
 * a Glide thumbnail of the same file. The adapter keeps the list it is given and reports taps by
 * row position through a listener that its owner sets.
 */
package com.pribelio.moviemaker.video.ui.fragmentPlay;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.moviemaker.video.R;

import java.io.File;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {
    private List<File> videoList;
     /**
      * Must be set before any row is tapped, since a tap calls it with no null check.
      */
     private OnClickLisener onClickLisener;
     private Context context;

    public List<File> getVideoList() {
        return videoList;
    }

    /**
     * Takes the caller's list as it is and redraws every row. A null list would fail in
     * getItemCount.
     */
    public void setVideoList(List<File> videoList) {
        this.videoList = videoList;
        notifyDataSetChanged();
    }

    public AlbumAdapter(List<File> videoList, Context context) {
        this.videoList = videoList;
        this.context = context;
    }

    public void setOnClickLisener(OnClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    @Override
    public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        return new AlbumHolder(view);
    }

    @Override
    public void onBindViewHolder(AlbumHolder holder, int position) {
        // The file's absolute path, parsed as a Uri with no scheme, becomes the video source.
        File videoModel = videoList.get(position);
        Uri uri = Uri.parse(videoModel.getAbsolutePath());
        holder.videoAlbum.setVideoURI(uri);
        holder.videoAlbum.requestFocus();
        // Glide decodes a still frame of the video file as a bitmap and places it in the thumbnail
        // view.
        Glide.with(context)
                .asBitmap()
                .load(videoModel)
                .into(holder.imgAlbum);
        // Turns on looping once the player is prepared.
        holder.videoAlbum.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound.
                onClickLisener.onClickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public static class AlbumHolder extends RecyclerView.ViewHolder {
        private VideoView videoAlbum;
        private ImageView playAlbum,imgAlbum;
        boolean play = false;
        public AlbumHolder( View itemView) {
            super(itemView);
            videoAlbum = itemView.findViewById(R.id.videoAlbum);
            playAlbum = itemView.findViewById(R.id.playAlbum);
            imgAlbum = itemView.findViewById(R.id.imgAlbum);
        }
    }
    public interface OnClickLisener {
        void onClickItem(int position);
    }
}

/*
 * Turns album taps into navigation. Each clickItem builds an intent for AlbumDetailActivity that
 * carries the video's Uri as a string extra, then starts it from the activity given to the
 * constructor.
 */
package com.pribelio.moviemaker.video.ui.fragmentPlay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pribelio.moviemaker.video.ui.albumDetail.AlbumDetailActivity;

public class AlbumPresenter<V extends IAlbumView> implements IAlbumPresenter<V> {
    IAlbumView view;
    Activity activity;

    public AlbumPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttact(V view) {
        this.view = view;
    }

    @Override
    public void onDetact() {

    }

    @Override
    public boolean isViewAttached() {
        return false;
    }

    @Override
    public void clickItem(Uri uri) {
        Intent intent = new Intent(activity, AlbumDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("videoDetail", uri.toString());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Both extras carry uri.toString(). The request code is the DELETE_CODE that FragmentPlay checks.
     */
    @Override
    public void clickItem(Uri uri, String path) {
        Intent intent = new Intent(activity, AlbumDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("videoDetail", uri.toString());
        bundle.putString("videoPath", uri.toString());
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, FragmentPlay.DELETE_CODE);
    }
}

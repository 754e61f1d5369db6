package com.pribelio.moviemaker.video.ui.fragmentPlay;

import android.net.Uri;

import com.pribelio.moviemaker.video.base.MvpPresenter;

/**
 * Opens a video's detail screen, either with a plain start or with FragmentPlay.DELETE_CODE and
 * an extra path.
 */
public interface IAlbumPresenter<V extends IAlbumView> extends MvpPresenter<V> {
    void clickItem(Uri uri);

    void clickItem(Uri uri, String path);
}

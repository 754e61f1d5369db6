/*
 * Marker view type for the album screen; it adds nothing to MvpView.
 */
package com.pribelio.moviemaker.video.ui.fragmentPlay;

import com.pribelio.moviemaker.video.base.MvpView;

public interface IAlbumView extends MvpView {
}

/*
 * View side of the theme grid: loading indicator, per-theme unlock list, and access to the theme
 * list.
 */
package com.pribelio.moviemaker.video.ui.fragmentHome.categoryFragments.allCategory;

import com.pribelio.moviemaker.video.base.MvpView;
import com.pribelio.moviemaker.video.data.network.model.ThemeVideo;

import java.util.List;

public interface IAllView extends MvpView {
    void setVisibilityLoading(int type);

    void updateUnLock(List<String> unLock);

    List<ThemeVideo> getListThemeVideo();
}

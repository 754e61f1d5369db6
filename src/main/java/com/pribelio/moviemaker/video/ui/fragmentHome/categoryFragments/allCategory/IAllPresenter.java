/*
 * Presenter actions for the theme grid: handle a tapped theme, set up ads, and fetch which themes
 * are unlocked.
 */
package com.pribelio.moviemaker.video.ui.fragmentHome.categoryFragments.allCategory;

import com.pribelio.moviemaker.video.base.MvpPresenter;
import com.pribelio.moviemaker.video.base.MvpView;
import com.pribelio.moviemaker.video.data.network.model.ThemeVideoWithLock;

public interface IAllPresenter<V extends MvpView> extends MvpPresenter<V> {
    void clickItem(ThemeVideoWithLock themeVideoWithLock);

    void initAds();

    void getUnlock();
}

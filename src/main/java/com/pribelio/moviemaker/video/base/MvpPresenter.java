/*
 * Presenter lifecycle contract: attach an MvpView, detach it, and ask whether one is attached.
 */
package com.pribelio.moviemaker.video.base;

public interface MvpPresenter<V extends MvpView> {
    void onAttact(V view);

    void onDetact();

    boolean isViewAttached();
}

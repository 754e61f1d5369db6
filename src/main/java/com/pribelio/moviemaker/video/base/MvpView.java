/*
 * What a presenter's view offers: a network check and a way to show a message.
 */
package com.pribelio.moviemaker.video.base;

public interface MvpView {
    boolean isNetworkConnected();

    void showMessage(String message);
}

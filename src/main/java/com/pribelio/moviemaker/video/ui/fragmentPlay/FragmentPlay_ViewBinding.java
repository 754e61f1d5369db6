/*
 * Connects FragmentPlay to its layout. Each of the seven annotated fields is found by id and cast
 * to its declared type, and taps on the back button are sent to onViewClicked. Only the back
 * button gets a listener, so unbind has only that one view to detach. unbind may run once; it
 * clears every field and the listener, and a second call throws IllegalStateException.
 */
package com.pribelio.moviemaker.video.ui.fragmentPlay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribelio.moviemaker.video.R;

public class FragmentPlay_ViewBinding implements Unbinder {
  private FragmentPlay target;

  private View viewBtnBackAlbum;

  public FragmentPlay_ViewBinding(final FragmentPlay target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the layout lacks the id or holds a
    // different view type, so the layout must contain all seven views.
    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rvAlbum, "field 'rvAlbum'", RecyclerView.class);
    target.relNoAlbum = Utils.findRequiredViewAsType(source, R.id.relNoAlbum, "field 'relNoAlbum'", RelativeLayout.class);
    target.relAlbum = Utils.findRequiredViewAsType(source, R.id.relAlbum, "field 'relAlbum'", RelativeLayout.class);
    target.frmAdsFragmentPlay = Utils.findRequiredViewAsType(source, R.id.frmAdsFragmentPlay, "field 'frmAdsFragmentPlay'", FrameLayout.class);
    target.refreshAlbum = Utils.findRequiredViewAsType(source, R.id.refreshAlbum, "field 'refreshAlbum'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBackAlbum, "field 'btnBackAlbum' and method 'onViewClicked'");
    target.btnBackAlbum = Utils.castView(view, R.id.btnBackAlbum, "field 'btnBackAlbum'", ImageView.class);
    viewBtnBackAlbum = view;
    // The debouncing listener filters out rapid repeat taps on the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.linAppbar = Utils.findRequiredViewAsType(source, R.id.linAppbar, "field 'linAppbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentPlay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    target.rvAlbum = null;
    target.relNoAlbum = null;
    target.relAlbum = null;
    target.frmAdsFragmentPlay = null;
    target.refreshAlbum = null;
    target.btnBackAlbum = null;
    target.linAppbar = null;

    viewBtnBackAlbum.setOnClickListener(null);
    viewBtnBackAlbum = null;
  }
}

/*
 * Connects FragmentAll to its layout. It finds the grid and the more button by id, assigns them to
 * the fragment's fields, and sends button taps to onViewClicked. unbind undoes this once by
 * clearing the fields and the listener; a second call throws.
 */
package com.pribelio.moviemaker.video.ui.fragmentHome.categoryFragments.allCategory;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribelio.moviemaker.video.R;

public class FragmentAll_ViewBinding implements Unbinder {
  private FragmentAll target;

  private View viewImgClickMore;

  public FragmentAll_ViewBinding(final FragmentAll target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the layout lacks the id or holds a
    // different view type.
    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rvAll, "field 'rvAll'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgClickMore, "field 'imgClickMore' and method 'onViewClicked'");
    target.imgClickMore = Utils.castView(view, R.id.imgClickMore, "field 'imgClickMore'", ImageView.class);
    viewImgClickMore = view;
    // The debouncing listener filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAll target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAll = null;
    target.imgClickMore = null;

    viewImgClickMore.setOnClickListener(null);
    viewImgClickMore = null;
  }
}

/*
 * Binds each ThemeVideoWithLock to a row built from item_all, shows or hides the lock mark from
 * its flag, and sends row taps to the OnClickLisener. The list is held by reference, so setUnlocks
 * changes the caller's items in place and then redraws every row, while setData swaps in a new
 * list.
 */
package com.pribelio.moviemaker.video.ui.fragmentHome.categoryFragments.allCategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.moviemaker.video.R;
import com.pribelio.moviemaker.video.data.network.model.ThemeVideoWithLock;

import java.util.List;

/**
 * Rows of themes: the thumbnail, the name, and a lock mark while the theme is locked.
 */
public class AllAdapter extends RecyclerView.Adapter<AllAdapter.AllHolder> {
    /**
     * Held as given, not copied: getItemCount and onBindViewHolder read whichever list is current.
     */
    List<ThemeVideoWithLock> list;
    private OnClickLisener onClickLisener;

    public AllAdapter(List<ThemeVideoWithLock> list) {
        this.list = list;
    }

    public void setOnClickLisener(OnClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }

    public void setData(List<ThemeVideoWithLock> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Unlocks the themes whose name is in the list.
     */
    public void setUnlocks(List<String> unlocks) {
        // Only clears locks and never sets one, so a name dropped from unlocks stays unlocked
        // until setData brings fresh items. Names with no matching theme are ignored: locked
        // themes A and B with unlocks [B, Z] leave only A locked.
        for (ThemeVideoWithLock themeVideoWithLock : list) {
            if (unlocks.contains(themeVideoWithLock.getName())) {
                themeVideoWithLock.setLocked(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public AllHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all, parent, false);
        return new AllHolder(view);
    }

    @Override
    public void onBindViewHolder(AllHolder holder, int position) {
        ThemeVideoWithLock themeVideoWithLock = list.get(position);
        Glide.with(holder.imgThumb).load(themeVideoWithLock.getThump()).into(holder.imgThumb);
        holder.txtName.setText(themeVideoWithLock.getName());
        // GONE, not INVISIBLE, so an unlocked row keeps no space for the mark, and a recycled
        // holder is reset either way.
        holder.imgLock.setVisibility(themeVideoWithLock.isLocked() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it must be set before the first tap but
                // may be set after rows are bound.
                onClickLisener.onClickItem(themeVideoWithLock);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class AllHolder extends RecyclerView.ViewHolder {
        private ImageView imgThumb, imgLock;
        private TextView txtName;

        public AllHolder(View itemView) {
            super(itemView);
            imgThumb = itemView.findViewById(R.id.imgThumb);
            imgLock = itemView.findViewById(R.id.imgLock);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }

    public interface OnClickLisener {
        void onClickItem(ThemeVideoWithLock themeVideoWithLock);
    }
}

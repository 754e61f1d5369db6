/*
 * Shows the saved output videos from the app's final-video folder in a vertical list. It adds an
 * empty-state panel when there are none, an optional banner ad, and pull-to-refresh. The file list
 * lives in the static Constans.listAlbum. updateData rescans the folder into a new list, stores it
 * there, and gives the same list to the adapter, so the click handler's index into
 * Constans.listAlbum matches the row shown. Taps reach the presenter, which opens the detail
 * screen with DELETE_CODE. A result with that code, a resume or a swipe triggers a rescan.
 */
package com.pribelio.moviemaker.video.ui.fragmentPlay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pribelio.moviemaker.video.R;
import com.pribelio.moviemaker.video.common.Constans;
import com.pribelio.moviemaker.video.utils.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class FragmentPlay extends Fragment implements IAlbumView {

    private static final String TAG = "FragmentPlay";
    /**
     * Request code shared with AlbumPresenter for the detail screen; a result carrying it triggers
     * a rescan.
     */
    public static final int DELETE_CODE = 123;

    @BindView(R.id.rvAlbum)
    RecyclerView rvAlbum;
    @BindView(R.id.relNoAlbum)
    RelativeLayout relNoAlbum;
    @BindView(R.id.relAlbum)
    RelativeLayout relAlbum;
    @BindView(R.id.frmAdsFragmentPlay)
    FrameLayout frmAdsFragmentPlay;
    @BindView(R.id.refreshAlbum)
    SwipeRefreshLayout refreshAlbum;
    @BindView(R.id.btnBackAlbum)
    ImageView btnBackAlbum;
    @BindView(R.id.linAppbar)
    RelativeLayout linAppbar;
    AlbumAdapter albumAdapter;
    private final int CODE_REFRESH = 123;
    IAlbumPresenter<IAlbumView> presenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first test alone decides the outcome. Any result for DELETE_CODE refreshes, whatever
        // its result code, including a cancel.
        if (requestCode == DELETE_CODE || requestCode == DELETE_CODE && resultCode == 345) {
            updateData();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_play, container, false);
        // Views must be bound before initView and initAds use them.
        ButterKnife.bind(this, view);
        presenter = new AlbumPresenter<>(getActivity());
        presenter.onAttact(this);
        initView();
        initAds();
        refreshAlbum.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner at once; the rescan below runs on the main thread before this
                // returns.
                refreshAlbum.setColorSchemeColors(getResources().getColor(R.color.colorRed));
                Toast.makeText(getContext(), "Refresh Data", Toast.LENGTH_SHORT).show();
                refreshAlbum.setRefreshing(false);
                updateData();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans on every resume, so videos saved or deleted elsewhere show up when the screen
        // comes back.
        updateData();
    }

    private void initAds() {
        // With the flag off, no ad view is made and the frame stays empty. Each call adds another
        // AdView, so this runs once per created view.
        if (Constans.isShowBanner) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = new AdView(getContext());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(Constans.id_banner);
            adView.loadAd(adRequest);
            frmAdsFragmentPlay.addView(adView);
        }
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvAlbum.setLayoutManager(linearLayoutManager);
        // Starts from whatever Constans.listAlbum held after an earlier scan; onResume replaces it
        // right after.
        albumAdapter = new AlbumAdapter(Constans.listAlbum, getContext());
        albumAdapter.setOnClickLisener(new AlbumAdapter.OnClickLisener() {
            @Override
            public void onClickItem(int position) {
                // Reads the shared static list by position. This matches the adapter only because
                // updateData gives both the same list.
                presenter.clickItem(Uri.parse(Constans.listAlbum.get(position).getAbsolutePath()), Constans.listAlbum.get(position).getAbsolutePath());
            }
        });
        albumAdapter.notifyDataSetChanged();
        rvAlbum.setAdapter(albumAdapter);


        if (Constans.listAlbum.size() > 0) {
            rvAlbum.setVisibility(View.VISIBLE);
            relNoAlbum.setVisibility(View.GONE);
        } else {
            rvAlbum.setVisibility(View.GONE);
            relNoAlbum.setVisibility(View.VISIBLE);
        }
    }


    private void updateData() {
        Log.e(TAG, "updateData: " );
        // Builds a fresh list each time, so the list the adapter still shows is not changed during
        // the scan.
        Constans.listAlbum = new ArrayList<>();
        File myDir = new File(AppUtil.getPath_Out_Video_final());
        // A missing folder leaves the list empty. listFiles returns null on an I/O error or for a
        // non-directory, and that case is treated as empty. Every entry in the folder is listed,
        // subfolders included, and the order of the files it returns is not guaranteed.
        if (myDir.exists()) {
            File[] files = myDir.listFiles();
            if (files != null && files.length > 0) {
                Constans.listAlbum.addAll(Arrays.asList(files));
            } else {
                Constans.listAlbum = new ArrayList<>();
            }
        }
        Log.e(TAG, "updateData: " + Constans.listAlbum.size());
        if (Constans.listAlbum.size() > 0) {
            rvAlbum.setVisibility(View.VISIBLE);
            relNoAlbum.setVisibility(View.GONE);
        } else {
            rvAlbum.setVisibility(View.GONE);
            relNoAlbum.setVisibility(View.VISIBLE);
        }
        // Comes last, so the adapter and the click handler end up pointing at the same new list.
        albumAdapter.setVideoList(Constans.listAlbum);
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick(R.id.btnBackAlbum)
    public void onViewClicked() {
        // Hands the back tap to the host activity's back handling.
        getActivity().onBackPressed();
    }
}

/*
 * Shows video themes in a two-column staggered grid, each with a locked flag, plus a button at the
 * end of the list that opens a mail chooser. The theme list comes from a constructor or from
 * upDateData. initData turns it into lock-wrapped copies, which the adapter shows and which the
 * presenter receives on item taps. Locks are cleared by the purchase flag, by the EventBus string
 * "ok", and per theme through the unlock list given to updateUnLock. onCreateView builds the
 * presenter and the adapter before it registers for events, so event handling always finds an
 * adapter.
 */
package com.pribelio.moviemaker.video.ui.fragmentHome.categoryFragments.allCategory;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribelio.moviemaker.video.R;
import com.pribelio.moviemaker.video.base.BaseFragment;
import com.pribelio.moviemaker.video.common.Constans;
import com.pribelio.moviemaker.video.data.network.model.ThemeVideo;
import com.pribelio.moviemaker.video.data.network.model.ThemeVideoWithLock;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentAll extends BaseFragment  implements IAllView {

    private static final String TAG = "FragmentAll";
    @BindView(R.id.rvAll)
    RecyclerView rvAll;
    @BindView(R.id.imgClickMore)
    ImageView imgClickMore;
    /**
     * Created in onCreateView and null until then, which is why upDateData checks it.
     */
    IAllPresenter<IAllView> presenter;
    AllAdapter allAdapter;
    /**
     * The themes as supplied. initData reads this list, and getListThemeVideo returns this same
     * list.
     */
    List<ThemeVideo> allList = new ArrayList<>();
    /**
     * Lock-wrapped copies of allList. Every initData call rebuilds this as a new list. After the
     * two-argument constructor it stays null until initData first runs.
     */
    List<ThemeVideoWithLock> themeVideoWithLocks;
    /**
     * Keeps the caller's list itself and leaves themeVideoWithLocks null. initView runs initData
     * before it builds the adapter, so the adapter never gets null from this path.
     */
    public FragmentAll(FragmentCallBack fragmentCallBack, List<ThemeVideo> allList) {
        super(fragmentCallBack);
        this.allList = allList;
    }

    public FragmentAll(FragmentCallBack fragmentCallBack) {
        super(fragmentCallBack);
        allList = new ArrayList<>();
        themeVideoWithLocks = new ArrayList<>();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all, container, false);
        ButterKnife.bind(this, view);
        // The presenter must exist before initAds and initView, since both call into it.
        presenter = new AllPresenter<>(getActivity());
        presenter.onAttact(this);
        initAds();
        initView(view);
        // Pairs with the unregister in onDestroyView. EventBus throws if the same subscriber registers
        // twice while still registered.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the wrapped list on each resume, so a changed purchase flag takes effect. The
        // adapter keeps its earlier list until setData is given the new one.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Only the exact string "ok" unlocks every theme; any other string posted to EventBus is
        // ignored. The handler runs on the main thread, so it can update the adapter directly.
        if (event.equals("ok")){
            for (ThemeVideoWithLock themeVideoWithLock : themeVideoWithLocks
            ) {
                themeVideoWithLock.setLocked(false);
            }
            allAdapter.setData(themeVideoWithLocks);
        }
    }

    private void initAds() {
        presenter.initAds();
    }

    private void initView(View view) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager( 2, StaggeredGridLayoutManager.VERTICAL );
        rvAll.setLayoutManager(staggeredGridLayoutManager);
        // initData must run before the adapter is built, so the adapter gets a filled list with
        // the default unlocks already applied.
        initData();
        allAdapter = new AllAdapter(themeVideoWithLocks);
        allAdapter.setOnClickLisener(new AllAdapter.OnClickLisener() {
            @Override
            public void onClickItem(ThemeVideoWithLock themeVideoWithLock) {
                presenter.clickItem(themeVideoWithLock);
            }
        });
        rvAll.setHasFixedSize(true);
        rvAll.setAdapter(allAdapter);
        // Asks for per-theme unlocks only after the adapter exists, because updateUnLock writes
        // into that adapter.
        presenter.getUnlock();
        rvAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Show the "more" button only once the list is scrolled to the bottom and has stopped
                if (!rvAll.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE){
                    imgClickMore.setVisibility(View.VISIBLE);
                }
                else {
                    imgClickMore.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Replaces the theme list and refreshes the grid. If called before onCreateView, the adapter
     * is created here but attached to no RecyclerView, and the unlock request is skipped because
     * the presenter is still null.
     */
    public void upDateData(ArrayList<ThemeVideo> listAll){
        allList = listAll;
        initData();
        if (allAdapter != null){
            allAdapter.setData(themeVideoWithLocks);
        }
        else {
            allAdapter = new AllAdapter(themeVideoWithLocks);
            allAdapter.setOnClickLisener(new AllAdapter.OnClickLisener() {
                @Override
                public void onClickItem(ThemeVideoWithLock themeVideoWithLock) {
                    presenter.clickItem(themeVideoWithLock);
                }
            });
        }
        if (presenter != null){
            presenter.getUnlock();
        }
    }
    /**
     * Wraps every theme as locked, then unlocks some by position and by purchase. Example: 12
     * themes leave indices 0 to 4 unlocked and 5 to 11 locked. Exactly 10 themes all stay locked,
     * because the test is strictly greater than 10. With is_purchased set, all 12 are unlocked.
     */
    private void initData() {
        themeVideoWithLocks = new ArrayList<>();
        for (ThemeVideo themeVideo : allList
        ) {
            themeVideoWithLocks.add(new ThemeVideoWithLock(themeVideo.getData(), themeVideo.getIsVertical(), themeVideo.getName(), themeVideo.getPath(), themeVideo.getPreview(), themeVideo.getThump(), true));
        }
        // The first five themes are free when there are more than ten
        if (themeVideoWithLocks.size() > 10){
            themeVideoWithLocks.get(0).setLocked(false);
            themeVideoWithLocks.get(1).setLocked(false);
            themeVideoWithLocks.get(2).setLocked(false);
            themeVideoWithLocks.get(3).setLocked(false);
            themeVideoWithLocks.get(4).setLocked(false);
        }
        // The purchase flag overrides the positional rule, so it is applied last.
        if (Constans.is_purchased){
            for (ThemeVideoWithLock themeVideoWithLock : themeVideoWithLocks
            ) {
                themeVideoWithLock.setLocked(false);
            }
        }

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setVisibilityLoading(int type) {
        getFragmentCallBack().setVisibilityLoading(type);
    }

    @Override
    public void updateUnLock(List<String> unLock) {
        // Needs the adapter, which exists once onCreateView or upDateData has run.
        allAdapter.setUnlocks(unLock);
    }

    @Override
    public List<ThemeVideo> getListThemeVideo() {
        // Returns the field itself, not a copy.
        return allList;
    }

    @OnClick(R.id.imgClickMore)
    public void onViewClicked() {
        sendEmail();
    }
    /**
     * Opens a chooser of apps that handle mailto URIs, with a preset subject and body.
     * ACTION_SENDTO with a mailto URI limits the choices to email apps.
     */
    protected void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","togmail.com", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report message");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Say something");

        startActivity(Intent.createChooser(emailIntent, "Select an app for sending Email"));
    }
}

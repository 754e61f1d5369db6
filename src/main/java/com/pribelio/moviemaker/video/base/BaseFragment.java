package com.pribelio.moviemaker.video.base;

import androidx.fragment.app.Fragment;

/**
 * A fragment that reports to its host through the FragmentCallBack it is built with.
 */
public class BaseFragment extends Fragment {
    private FragmentCallBack fragmentCallBack;

    public BaseFragment(FragmentCallBack fragmentCallBack) {
        this.fragmentCallBack = fragmentCallBack;
    }

    public FragmentCallBack getFragmentCallBack() {
        return fragmentCallBack;
    }

    public interface FragmentCallBack {
        void setVisibilityLoading(int type);
    }
}

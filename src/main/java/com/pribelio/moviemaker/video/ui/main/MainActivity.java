/*
 * Builds the theme grid from assets/themes.json at start, adding FragmentAll synchronously so it
 * is in place when onCreate returns, and opens FragmentPlay over the whole content area when the
 * album button is pressed. It also serves as the fragments' FragmentCallBack for the loading view
 * and forwards activity results to every fragment.
 */
package com.pribelio.moviemaker.video.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pribelio.moviemaker.video.R;
import com.pribelio.moviemaker.video.base.BaseFragment;
import com.pribelio.moviemaker.video.data.network.model.ThemeVideo;
import com.pribelio.moviemaker.video.ui.fragmentHome.categoryFragments.allCategory.FragmentAll;
import com.pribelio.moviemaker.video.ui.fragmentPlay.FragmentPlay;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

/**
 * Home screen: the theme grid, with a button that opens the album over it.
 */
public class MainActivity extends FragmentActivity implements BaseFragment.FragmentCallBack {
    FragmentAll fragmentAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FragmentAll has no empty constructor, so no fragment is restored: they are made anew.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        try (Reader reader = new InputStreamReader(getAssets().open("themes.json"))) {
            // The TypeToken carries the ArrayList<ThemeVideo> element type, which a plain class
            // argument would lose to erasure.
            fragmentAll = new FragmentAll(this, new Gson().fromJson(reader, new TypeToken<ArrayList<ThemeVideo>>() {
            }.getType()));
        } catch (IOException e) {
            // A missing or unreadable asset stops the activity from starting instead of showing an
            // empty grid.
            throw new IllegalStateException(e);
        }
        // commitNow, not commit, so findFragmentById(R.id.frmMain) finds the grid as soon as setup
        // ends.
        getSupportFragmentManager().beginTransaction().add(R.id.frmMain, fragmentAll).commitNow();
        findViewById(R.id.btnAlbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Added over android.R.id.content with a back stack entry, so Back removes the
                // album and uncovers the grid; commit runs on a later main-loop pass.
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentPlay()).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public void setVisibilityLoading(int type) {
        // type is a View visibility constant such as VISIBLE or GONE.
        findViewById(R.id.loading).setVisibility(type);
    }

    /**
     * AlbumPresenter starts the album detail from this activity: its result goes on to the album.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment gets every result, so each must filter on requestCode.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

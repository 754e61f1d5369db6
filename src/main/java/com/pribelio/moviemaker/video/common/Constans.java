package com.pribelio.moviemaker.video.common;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Constans {
    // Nothing in this app buys: the purchase check stays in force.
    public static boolean is_purchased = false;
    public static boolean isShowBanner = true;
    public static String id_banner = "ca-app-pub-3940256099942544/6300978111";
    public static String id_reward = "ca-app-pub-3940256099942544/5224354917";
    // The album's videos, shared by FragmentPlay and AlbumAdapter.
    public static List<File> listAlbum = new ArrayList<>();
}

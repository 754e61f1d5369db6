package com.pribelio.moviemaker.video.utils;

import android.os.Environment;

public class AppUtil {
    /**
     * The folder where finished videos are saved.
     */
    public static String getPath_Out_Video_final() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/VideoMaker";
    }
}

/*
 * Plain theme record with no setters: Gson fills its package-private fields by matching JSON keys
 * to the field names.
 */
package com.pribelio.moviemaker.video.data.network.model;

/**
 * One theme, as read from assets/themes.json.
 */
public class ThemeVideo {
    String data;
    boolean isVertical;
    String name;
    String path;
    /**
     * preview is the video AllPresenter hands to AlbumDetailActivity, and thump is the image
     * AllAdapter loads.
     */
    String preview;
    String thump;

    public String getData() {
        return data;
    }

    public boolean getIsVertical() {
        return isVertical;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getPreview() {
        return preview;
    }

    public String getThump() {
        return thump;
    }
}

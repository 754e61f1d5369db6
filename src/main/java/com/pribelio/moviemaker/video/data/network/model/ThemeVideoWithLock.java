/*
 * Theme with a mutable lock flag: the constructor copies in every theme field, AllAdapter draws a
 * lock mark from the flag and clears it for unlocked names, and AllPresenter opens only unlocked
 * themes.
 */
package com.pribelio.moviemaker.video.data.network.model;

/**
 * A theme with its lock, as the grid shows it.
 */
public class ThemeVideoWithLock extends ThemeVideo {
    private boolean locked;

    public ThemeVideoWithLock(String data, boolean isVertical, String name, String path, String preview, String thump, boolean locked) {
        this.data = data;
        this.isVertical = isVertical;
        this.name = name;
        this.path = path;
        this.preview = preview;
        this.thump = thump;
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}

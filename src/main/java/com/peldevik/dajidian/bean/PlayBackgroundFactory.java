package com.peldevik.dajidian.bean;

import com.peldevik.dajidian.R;

/**
 * Background images of the play pages, handed out in turn.
 */
public class PlayBackgroundFactory {

    private static final int[] PLAY_BACKGROUNDS = {
            R.drawable.play_bg_1,
            R.drawable.play_bg_2,
            R.drawable.play_bg_3,
            R.drawable.play_bg_4
    };

    private static int nextIndex;

    /**
     * Each call returns the next background, starting over after the last one.
     */
    public static synchronized int getShowBgResource() {
        int resId = PLAY_BACKGROUNDS[nextIndex];
        nextIndex = (nextIndex + 1) % PLAY_BACKGROUNDS.length;
        return resId;
    }
}

/*
 * Binding adapter that sets a ProgressBar's progress only while updateProgress is true; both
 * attributes must be present on the view.
 */
package com.peldevik.dajidian.binding.viewadapter.progressbar;

import android.databinding.BindingAdapter;
import android.widget.ProgressBar;

/**
 * 水平进度条
 */

public class ViewAdapter {
    @BindingAdapter(value = {"updateProgress", "newProgress"})
    public static void updateProgress(ProgressBar progressBar, boolean bUpdate, int newProgress) {
        if (bUpdate) {
            progressBar.setProgress(newProgress);
        }
    }
}

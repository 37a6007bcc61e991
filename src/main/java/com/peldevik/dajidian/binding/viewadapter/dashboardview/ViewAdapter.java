/*
 * Binding adapter that turns changes of the progress attribute into a one-step move of a
 * DashBoardView, passing only the direction of change.
 */
package com.peldevik.dajidian.binding.viewadapter.dashboardview;

import android.databinding.BindingAdapter;

import com.peldevik.dajidian.view.DashBoardView;

public class ViewAdapter {
    /**
     * 设置仪表盘的进度值
     * @param dashBoardView 仪表盘
     * @param beforeProgress 原始值
     * @param currentProgress 更新值
     */
    @BindingAdapter(value = {"progress"}, requireAll = false)
    public static void setProgress(DashBoardView dashBoardView, int beforeProgress, int currentProgress) {
        // Data binding passes the old and new values. Equal values do nothing, 3 to 5 passes true,
        // and 5 to 3 passes false.
        if (beforeProgress != currentProgress) {
            dashBoardView.increaseOrDecreaseProgress(currentProgress > beforeProgress);
        }
    }
}

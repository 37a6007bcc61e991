/*
 * Binding adapters for View selection state and backgrounds. A boolean or a position comparison
 * drives setSelected. A pair of drawable ids builds a selector whose covering drawable shows while
 * the view is selected or pressed, so it pairs with the two selection adapters.
 */
package com.peldevik.dajidian.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.DrawableRes;
import android.view.View;

public class ViewAdapter {
    @BindingAdapter(value = {"select"})
    public static void setSelect(View view, boolean bSelect) {
        view.setSelected(bSelect);
    }

    /**
     * Radio-style selection: each item compares its own position with the shared selected one. For
     * example, curPos 2 with curSelectPos 2 selects the view, and any other pair clears it.
     */
    @BindingAdapter({"curPos", "curSelectPos"})
    public static void setSelectRadio(View view, int curPos, int curSelectPos) {
        view.setSelected(curPos == curSelectPos);
    }

    /**
     * 设置View的背景资源
     * @param view 视图
     * @param resBgId 资源id
     */
    @BindingAdapter(value = {"bgResId"}, requireAll = false)
    public static void setBackgroundResId(View view, @DrawableRes int resBgId) {
        view.setBackgroundResource(resBgId);
    }

    /**
     * 设置背景选择器
     * @param view 视图
     * @param bgNorResId 正常背景
     * @param bgCovResId 覆盖背景
     */
    @BindingAdapter({"bgNorResId", "bgCovResId"})
    public static void setDrawableSelector(final View view, final @DrawableRes int bgNorResId, final @DrawableRes int bgCovResId) {
        Drawable drawableCov = view.getResources().getDrawable(bgCovResId);
        Drawable drawableNor = view.getResources().getDrawable(bgNorResId);
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first state set that matches, so the empty catch-all set must
        // be added last. If it were added first it would match every state and the covering
        // drawable would never show.
        drawable.addState(new int[]{android.R.attr.state_selected}, drawableCov);
        drawable.addState(new int[]{android.R.attr.state_pressed}, drawableCov);
        drawable.addState(new int[]{}, drawableNor);
        view.setBackground(drawable);
    }
}

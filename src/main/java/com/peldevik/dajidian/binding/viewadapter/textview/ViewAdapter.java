package com.peldevik.dajidian.binding.viewadapter.textview;

import android.databinding.BindingAdapter;
import android.widget.TextView;

/**
 * TextView的绑定适配器
 */

public class ViewAdapter {

    /**
     * 设置TextView的画笔标志
     * @param textView
     * @param flag
     */
    @BindingAdapter(value = {"flag"})
    public static void setFlag(TextView textView, int flag) {
        // This replaces all paint flags with the given value. Callers must include any existing
        // flags they want kept.
        textView.setPaintFlags(flag);
    }

    /**
     * 更新普通TextView的Text
     * @param textView
     * @param bUpdate 是否更新
     * @param newText 新的文案
     */
    @BindingAdapter(value = {"updateText", "newText"})
    public static void updateText(TextView textView, boolean bUpdate,String newText) {
        // When updateText is false, the current text stays even if newText changed.
        if (bUpdate) {
            textView.setText(newText);
        }
    }
}

/*
 * Binding adapter that adds the bound ItemDecoration to a RecyclerView; each call adds to the
 * decorations already present rather than replacing them.
 */
package com.peldevik.dajidian.binding.viewadapter.recyclerview;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

/**
 * 给recyclerView加ItemDecoration的适配器
 */

public class ViewAdapter {
    @BindingAdapter(value = "itemDecoration")
    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }
}

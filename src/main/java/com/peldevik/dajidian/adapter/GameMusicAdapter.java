package com.peldevik.dajidian.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peldevik.dajidian.bean.GameMusicBean;
import com.xinqidian.adcommon.util.DensityUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of the game pad grids. With an item height each pad gets that height; without one the
 * pads split the list's height into ROWS rows, or keep the layout's own height while the list has
 * not been measured yet.
 */
public class GameMusicAdapter extends BindingRecyclerViewAdapter<GameMusicBean> {
    /**
     * Rows the list height is divided into when no item height is given.
     */
    private static final int ROWS = 4;
    /**
     * Gap between rows in dp, the same the view models give their GridSpaceItemDecoration.
     */
    private static final int ITEM_SPACING_DP = 4;

    private final int itemHeight;

    public GameMusicAdapter() {
        this(0);
    }

    /**
     * @param itemHeight item height in pixels; 0 or less fits ROWS rows into the list
     */
    public GameMusicAdapter(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Override
    public ViewDataBinding onCreateBinding(@NonNull LayoutInflater inflater, @LayoutRes int layoutId, @NonNull ViewGroup viewGroup) {
        ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, viewGroup);
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        if (lp != null) {
            int height = itemHeight;
            if (height <= 0) {
                int spacing = DensityUtil.dip2px(viewGroup.getContext(), ITEM_SPACING_DP);
                height = (viewGroup.getHeight() - viewGroup.getPaddingTop() - viewGroup.getPaddingBottom() - spacing * (ROWS - 1)) / ROWS;
            }
            // Before the first layout the list height is 0, so the layout's own height stays.
            if (height > 0) {
                lp.height = height;
                binding.getRoot().setLayoutParams(lp);
            }
        }
        return binding;
    }
}

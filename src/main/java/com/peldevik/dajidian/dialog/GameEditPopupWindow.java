/*
 * Shows a full-screen popup for choosing one music piece from a two-tab grid and then opening an
 * editing screen for it. The list is filled from GameMusicFactory for the current tab and
 * displayed by an inner adapter. The chosen item has its isSelect flag set, and its index is kept
 * in curSelectPos. Switching tabs refills the same list object and moves the selection back to the
 * first item, while tapping an item moves the flag. The two bottom buttons pass the tab and
 * selected position to ARouterUtil.start, and the change-beat button also passes the selected
 * bean.
 */
package com.peldevik.dajidian.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peldevik.dajidian.R;
import com.peldevik.dajidian.app.AdApplication;
import com.peldevik.dajidian.bean.GameMusicBean;
import com.peldevik.dajidian.bean.GameMusicFactory;
import com.peldevik.dajidian.databinding.LayoutGameEditPopupWindowBinding;
import com.peldevik.dajidian.util.ARouterUtil;
import com.peldevik.dajidian.view.recyclerview.itemdecoration.GridSpaceItemDecoration;
import com.xinqidian.adcommon.util.DensityUtil;

import java.util.List;

public class GameEditPopupWindow extends PopupWindow {

    private LayoutGameEditPopupWindowBinding binding;
    /**
     * Converted from dp with the application context, so these sizes can be computed as field
     * initialisers before any view exists. The default height is the fallback used before the grid
     * has been measured.
     */
    private final int ITEM_HEIGHT_DEFAULT = DensityUtil.dip2px(AdApplication.getInstance(), 107);
    private final int ITEM_SPACING = DensityUtil.dip2px(AdApplication.getInstance(), 4);
    private final int ITEM_PADDING = DensityUtil.dip2px(AdApplication.getInstance(), 2);
    /**
     * Serves as the span count of the GridLayoutManager. The adapter also divides the grid's
     * height by this value to size each item.
     */
    private final static int ROWS = 4;

    /**
     * false means tab A; the flag is passed to the factory and to both screens started from this
     * popup.
     */
    private boolean isSelectB = false;
    private int curSelectPos = 0;

    private List<GameMusicBean> list;
    private GameEditAdapter adapter;

    private GameEditPopupWindow(Context context) {
        super(context);

        // The list is filled before init because init flags the first item and attaches the
        // adapter that reads it. init therefore expects the factory to return at least one item
        // for tab A.
        list = GameMusicFactory.getDefaultPageData(isSelectB);
        adapter = new GameEditAdapter();
        init(context);
    }

    private void init(Context context) {

        binding = LayoutGameEditPopupWindowBinding.inflate(LayoutInflater.from(context), null, false);

        setContentView(binding.getRoot());
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // The popup fills the window, and taps on viewTop or layoutCloseDialog close it.
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
        setFocusable(true);

        binding.tvTabA.setSelected(true);
        binding.tvTabB.setSelected(false);
        list.get(0).isSelect = true;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, ROWS));
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(ITEM_SPACING, ITEM_SPACING));
        binding.recyclerView.setAdapter(adapter);

        binding.viewTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.layoutCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvTabA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reacts only when the other tab is active, so tapping the current tab again keeps
                // the current selection.
                if (isSelectB) {
                    refreshRecyclerView(false);
                }
            }
        });

        binding.tvTabB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSelectB) {
                    refreshRecyclerView(true);
                }
            }
        });

        binding.tvChangeBeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the item at curSelectPos from the active tab's list, together with the tab
                // flag and that position.
                ARouterUtil.start("/dajidian/ChangeBeatActivity"
                        , true, isSelectB, curSelectPos, list.get(curSelectPos));
            }
        });

        binding.tvChangeMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.start("/dajidian/AllMusicKindActivity"
                        , true, isSelectB, curSelectPos);
            }
        });
    }

    private void refreshRecyclerView(boolean curIsSelectB) {
        binding.tvTabA.setSelected(!curIsSelectB);
        binding.tvTabB.setSelected(curIsSelectB);
        isSelectB = curIsSelectB;

        // The existing list is refilled in place, so the adapter sees the new items through the
        // same field. An empty factory result leaves the grid empty with no item flagged.
        if (list != null) {
            if (list.size() > 0) {
                list.clear();
            }

            List<GameMusicBean> defaultPageData = GameMusicFactory.getDefaultPageData(isSelectB);
            if (defaultPageData.size() > 0) {
                list.addAll(defaultPageData);
                list.get(0).isSelect = true;
            }

            adapter.notifyDataSetChanged();
            // Reset to 0 to match the flag set on the first item above.
            curSelectPos = 0;
        }
    }

    private class GameEditAdapter extends RecyclerView.Adapter<GameEditAdapter.VH> {

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Example: a grid 900 px tall with ITEM_SPACING of 12 px gives (900 − 3·12) / 4 = 216
            // px per item. Before layout the parent height is 0, so the result is negative and the
            // dp default is used.
            int itemHeight = (parent.getHeight() - ITEM_SPACING * (ROWS - 1)) / ROWS;

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_game_music_edit, parent, false);
            VH vh = new VH(itemView);
            ViewGroup.LayoutParams lp = vh.itemView.getLayoutParams();
            lp.height = itemHeight > 0 ? itemHeight : ITEM_HEIGHT_DEFAULT;
            return vh;
        }
        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }
        @Override
        public void onBindViewHolder(@NonNull GameEditAdapter.VH holder, int position) {
            GameMusicBean curData = list.get(position);
            holder.tvItemPiece.setText(curData.strKindName);
            holder.tvItemPiece.setBackgroundResource(curData.resNorBgId);
            // The selected item is inset by ITEM_PADDING on every side, while the others fill
            // their whole cell.
            int itemPadding = curData.isSelect ? ITEM_PADDING : 0;
            holder.itemView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);

            // The position goes into the tag so the click handler reads the bound position at tap
            // time. Every notifyDataSetChanged rebinds and refreshes it.
            holder.itemView.setTag(position);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    // Tapping the item that is already selected does nothing. Otherwise the flag
                    // moves from the old item to the new one and the whole grid is rebound.
                    if (pos != curSelectPos) {
                        list.get(curSelectPos).isSelect = false;
                        list.get(pos).isSelect = true;
                        adapter.notifyDataSetChanged();
                        curSelectPos = pos;
                    }
                }
            });
        }

        public class VH extends RecyclerView.ViewHolder {
            public TextView tvItemPiece;

            public VH(View itemView) {
                super(itemView);
                tvItemPiece = itemView.findViewById(R.id.tv_item_piece);
            }
        }
    }

    /**
     * Anchors the popup to the bottom of the window containing view, with no offset.
     */
    public void show(@NonNull View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public static GameEditPopupWindow getInstance(Context context) {
        return new GameEditPopupWindow(context);
    }
}

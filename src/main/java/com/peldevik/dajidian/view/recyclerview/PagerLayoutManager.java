package com.peldevik.dajidian.view.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A vertical list that shows one page at a time: a PagerSnapHelper settles every scroll on a whole
 * page, and an OnPagerListener hears about the first page, each newly selected page and each page
 * scrolled away.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private OnPagerListener onPagerListener;
    private RecyclerView recyclerView;
    private boolean isInitComplete;
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Sign of the last scroll step: positive towards the next page, negative towards the previous.
     */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener childAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // The first page laid out ends the setup; later attaches are pages scrolled into view.
            if (!isInitComplete && getChildCount() == 1) {
                isInitComplete = true;
                selectedPosition = getPosition(view);
                if (onPagerListener != null) {
                    onPagerListener.onInitComplete();
                }
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            // A page leaves the window while a scroll moves it out. At rest only the selected page
            // is shown, and it is detached only to be bound again (notifyDataSetChanged), which is
            // no release.
            int position = getPosition(view);
            boolean isScrolling = recyclerView != null && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
            if (onPagerListener != null && position != RecyclerView.NO_POSITION
                    && (isScrolling || position != selectedPosition)) {
                onPagerListener.onPageRelease(drift >= 0, position);
            }
        }
    };

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnViewPagerListener(OnPagerListener listener) {
        this.onPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (recyclerView != view) {
            if (recyclerView != null) {
                recyclerView.removeOnChildAttachStateChangeListener(childAttachStateChangeListener);
            }
            recyclerView = view;
            view.addOnChildAttachStateChangeListener(childAttachStateChangeListener);
        }
        pagerSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (recyclerView == view) {
            view.removeOnChildAttachStateChangeListener(childAttachStateChangeListener);
            pagerSnapHelper.attachToRecyclerView(null);
            recyclerView = null;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View snapView = pagerSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        if (position == RecyclerView.NO_POSITION || position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        if (onPagerListener != null) {
            onPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}

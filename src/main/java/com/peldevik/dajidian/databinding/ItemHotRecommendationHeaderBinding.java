/*
 * Binds a header row whose only view is its root, attaching the handler's
 * clickHotRecommendationAll command to the root's tap. setItemClick sets bit 0x2 and requests a
 * rebind. executeBindings takes and clears the flags under the lock; if 0x2 or the full-rebind bit
 * 0x4 is set, it reads the command once and passes it to the shared view adapter. Unlike the item
 * row, the command is captured at bind time, so a new handler takes effect only after the pass
 * that setItemClick schedules.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.dajidian.BR;

/**
 * A header row with only a clickable root. A tap runs MainMixViewModel.clickHotRecommendationAll,
 * with no item.
 */
public class ItemHotRecommendationHeaderBinding extends ViewDataBinding {

    /**
     * Null, as the layout includes nothing and maps no child views by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.peldevik.dajidian.bean.HotRecommendationBean mItem;
    private com.peldevik.dajidian.viewmodel.MainMixViewModel mItemClick;

    /**
     * Bits: 0x2 click handler, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemHotRecommendationHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: only the root is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first pass attaches the command even before any
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because the 0x6 mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the same two ids as the item row, so callers can set item and itemClick on either
     * binding alike; only itemClick changes what is shown or wired.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.peldevik.dajidian.bean.HotRecommendationBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.peldevik.dajidian.viewmodel.MainMixViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so a call leaves hasPendingBindings as it was.
     */
    public void setItem(com.peldevik.dajidian.bean.HotRecommendationBean Item) {
        // Only stored: no view in this layout reads the item.
        this.mItem = Item;
    }

    public com.peldevik.dajidian.bean.HotRecommendationBean getItem() {
        return mItem;
    }

    public void setItemClick(com.peldevik.dajidian.viewmodel.MainMixViewModel ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            // Example: with the flags at 0 after a pass, this makes them 0x2. Since 0x2 & 0x6 is
            // nonzero, the next pass reads the new handler's command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    public com.peldevik.dajidian.viewmodel.MainMixViewModel getItemClick() {
        return mItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared together under the lock, so a handler set during the pass marks
            // 0x2 again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevik.dajidian.viewmodel.MainMixViewModel itemClick = mItemClick;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> itemClickClickHotRecommendationAll = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // The field is read once per pass. A new command stored on the same handler object
                // is not seen until something sets a dirty bit, since onFieldChange observes
                // nothing.
                if (itemClick != null) {
                    // read itemClick.clickHotRecommendationAll
                    itemClickClickHotRecommendationAll = itemClick.clickHotRecommendationAll;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler gives a null command, and the tap then does nothing.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickClickHotRecommendationAll, false);
        }
    }

    public static ItemHotRecommendationHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotRecommendationHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                             DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the header layout and returns its binding, attaching the view
        // to root only when attachToRoot is true.
        return (ItemHotRecommendationHeaderBinding) android.databinding.DataBindingUtil.<ItemHotRecommendationHeaderBinding>inflate(inflater, com.peldevik.dajidian.R.layout.item_hot_recommendation_header, root, attachToRoot, bindingComponent);
    }

    public static ItemHotRecommendationHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotRecommendationHeaderBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.item_hot_recommendation_header, null, false), bindingComponent);
    }

    public static ItemHotRecommendationHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotRecommendationHeaderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for the header layout is accepted. Anything else throws before the
        // constructor can cast it.
        Object tag = view.getTag();
        if (!"layout/item_hot_recommendation_header_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemHotRecommendationHeaderBinding(bindingComponent, view);
    }
}

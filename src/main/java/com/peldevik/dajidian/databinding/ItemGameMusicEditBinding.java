/*
 * Binds one piece of the edit popup grid to a GameMusicBean; this binding has no tap handler.
 * setItem records bit 0x1 and requests a rebind. executeBindings then copies the item's normal
 * background id and kind name (0 and null for a null item) and applies both to tvItemPiece.
 * Because tvItemPiece is public, outside code can write to it directly, and those writes stand
 * until the next pass with 0x1 or 0x2 overwrites them.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter;

/**
 * One piece of the edit popup grid: the kind name on the piece's normal background. The popup
 * inflates this layout itself and fills tv_item_piece by hand; the binding only reads the item.
 */
public class ItemGameMusicEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Public so callers can reach the piece's text view; the root frame stays private.
     */
    public final android.widget.TextView tvItemPiece;
    // variables
    private com.peldevik.dajidian.bean.GameMusicBean mItem;

    /**
     * Bits: 0x1 item, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the root frame (index 0) and the text view (index 1), clears their layout tags, links
     * the root to this binding and schedules a full rebind. Clearing the root's tag makes a second
     * bind on the same view fail the tag check.
     */
    public ItemGameMusicEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemPiece = (android.widget.TextView) bindings[1];
        this.tvItemPiece.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, since executeBindings tests every bit against mask 0x3, which
            // includes it.
            mDirtyFlags = 0x2L;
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
     * Only BR.item is taken; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.peldevik.dajidian.bean.GameMusicBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and binds background id 0 with a null name on the next pass.
     */
    public void setItem(com.peldevik.dajidian.bean.GameMusicBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.peldevik.dajidian.bean.GameMusicBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 in the super call), so there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. Example: invalidateAll leaves 0x2 and a
        // following setItem adds 0x1, giving 0x3. One pass then reads the item once and writes
        // both properties, and bits set after the swap wait for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevik.dajidian.bean.GameMusicBean item = mItem;
        int itemResNorBgId = 0;
        java.lang.String itemStrKindName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults, 0 and null, for the views below.
                if (item != null) {
                    // read item.resNorBgId
                    itemResNorBgId = item.resNorBgId;
                    // read item.strKindName
                    itemStrKindName = item.strKindName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both properties go to tvItemPiece; the root frame gets no binding.
            ViewAdapter.setBackgroundResId(this.tvItemPiece, itemResNorBgId);
            TextViewBindingAdapter.setText(this.tvItemPiece, itemStrKindName);
        }
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the view is added to root.
     */
    public static ItemGameMusicEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameMusicEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                   DataBindingComponent bindingComponent) {
        return (ItemGameMusicEditBinding) android.databinding.DataBindingUtil.<ItemGameMusicEditBinding>inflate(inflater, com.peldevik.dajidian.R.layout.item_game_music_edit, root, attachToRoot, bindingComponent);
    }

    public static ItemGameMusicEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameMusicEditBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag is checked.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.item_game_music_edit, null, false), bindingComponent);
    }

    public static ItemGameMusicEditBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameMusicEditBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Any tag other than this layout's, including the null left by an earlier bind, throws a
        // RuntimeException.
        if (!"layout/item_game_music_edit_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemGameMusicEditBinding(bindingComponent, view);
    }
}

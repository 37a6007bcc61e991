/*
 * Binds a MusicKindBean's icon, name and description into a four-view row and routes root clicks
 * to an AllMusicKindViewModel. Setters record which variable changed in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, writes the icon and texts
 * when the item changed or everything is invalid, and installs the single click listener on full
 * invalidation only. The click path reads the handler and item at click time and also passes along
 * the clicked view. The static inflate and bind methods reach the constructor only after the root
 * tag is checked.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.binding.viewadapter.imageview.ViewAdapter;

public class ItemMusicKindAllBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivItemCover;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.peldevik.dajidian.bean.MusicKindBean mItem;
    /**
     * Only clickMusicKindItem is called on this view model, with the clicked view and the item.
     */
    private com.peldevik.dajidian.viewmodel.AllMusicKindViewModel mItemClick;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    /**
     * Bit 0x1 tracks item, 0x2 tracks itemClick and 0x4 requests a full rebind. The initial -1
     * marks all bits dirty until invalidateAll leaves just 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemMusicKindAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four bound views: index 0 is the root, 1 the cover image and 2 and 3 the two texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The cover image is the one public view field, so callers can reach it directly, while
        // the other three stay private.
        this.ivItemCover = (android.widget.ImageView) bindings[1];
        this.ivItemCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Runs last so every view field and mCallback17 (source id 1) exist before the first bind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone reaches both the 0x5 block and the listener block, so earlier bits can be
            // dropped here.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pending 0x2 bit counts here even though executeBindings has no step for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // item is the bean and itemClick the handler. Other ids return false, and a wrong type
        // throws ClassCastException.
        if (BR.item == variableId) {
            // A null value passes the cast and clears the bean.
            setItem((com.peldevik.dajidian.bean.MusicKindBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.peldevik.dajidian.viewmodel.AllMusicKindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.peldevik.dajidian.bean.MusicKindBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Raised under the lock that executeBindings reads, so a set during a running bind
            // triggers another pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.peldevik.dajidian.bean.MusicKindBean getItem() {
        return mItem;
    }

    public void setItemClick(com.peldevik.dajidian.viewmodel.AllMusicKindViewModel ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            // No view depends on this bit, because the handler is looked up only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    public com.peldevik.dajidian.viewmodel.AllMusicKindViewModel getItemClick() {
        return mItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear happens under one lock, so later setter calls set fresh bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevik.dajidian.bean.MusicKindBean item = mItem;
        int itemResIconId = 0;
        com.peldevik.dajidian.viewmodel.AllMusicKindViewModel itemClick = mItemClick;
        java.lang.String itemStrKindName = null;
        java.lang.String itemStrDescription = null;

        // Reads item only when it changed (0x1) or on a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves resource id 0 and null texts, which are then written to the
                // views unchanged.
                if (item != null) {
                    // read item.resIconId
                    itemResIconId = item.resIconId;
                    // read item.strKindName
                    itemStrKindName = item.strKindName;
                    // read item.strDescription
                    itemStrDescription = item.strDescription;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon and both texts are written together from the same snapshot of item.
            ViewAdapter.setImageResource(this.ivItemCover, itemResIconId);
            TextViewBindingAdapter.setText(this.mboundView2, itemStrKindName);
            TextViewBindingAdapter.setText(this.mboundView3, itemStrDescription);
        }
        // mCallback17 is final, so it needs setting only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClick.clickMusicKindItem(callbackArg_0, item)
        com.peldevik.dajidian.bean.MusicKindBean item = mItem;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.peldevik.dajidian.viewmodel.AllMusicKindViewModel itemClick = mItemClick;



        // Without a handler, the click is dropped.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {



            // callbackArg_0 is the clicked root view. It is passed first, followed by the item
            // read at click time, which may be null.
            itemClick.clickMusicKindItem(callbackArg_0, item);
        }
    }

    public static ItemMusicKindAllBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicKindAllBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                  DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_music_kind_all under root and attaches it only when
        // attachToRoot is true.
        return (ItemMusicKindAllBinding) android.databinding.DataBindingUtil.<ItemMusicKindAllBinding>inflate(inflater, com.peldevik.dajidian.R.layout.item_music_kind_all, root, attachToRoot, bindingComponent);
    }

    public static ItemMusicKindAllBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicKindAllBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent and no attachment, the new view goes through bind and its tag check.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.item_music_kind_all, null, false), bindingComponent);
    }

    public static ItemMusicKindAllBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicKindAllBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A view with a different tag, or none, throws RuntimeException before any cast in the
        // constructor.
        if (!"layout/item_music_kind_all_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // Each call builds a fresh binding for the view.
        return new ItemMusicKindAllBinding(bindingComponent, view);
    }
}

/*
 * Presents a MusicKindBean as an icon over a name and a description, in a row whose root forwards
 * clicks to a MainMixViewModel. Each setter stores its value, marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings claims the bits under the lock, attaches the click listener
 * on a full pass, and rewrites the icon and both texts when the item changed. Clicks look up the
 * handler and item as they happen and pass only the item, not the clicked view. Instances are
 * built through the static inflate and bind entry points, which check the root tag first.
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

public class ItemMusicKindBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.peldevik.dajidian.bean.MusicKindBean mItem;
    /**
     * The handler is typed as MainMixViewModel, and this binding only calls its
     * clickMusicKindItem(item).
     */
    private com.peldevik.dajidian.viewmodel.MainMixViewModel mItemClick;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    /**
     * 0x1 marks item, 0x2 marks itemClick and 0x4 marks a full bind. The flags are all ones at
     * creation and narrowed to 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemMusicKindBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the root at index 0, then the icon and the two texts at indexes 1 to
        // 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // The first pass binds whatever item is set by then, and before setItem that means
        // resource id 0 and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x4 on its own selects every step of
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any set bit, even 0x2, which leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // item is the bean and itemClick the handler. Unknown ids return false, and a wrong type
        // throws ClassCastException.
        if (BR.item == variableId) {
            // A null value passes the cast and clears the bean.
            setItem((com.peldevik.dajidian.bean.MusicKindBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.peldevik.dajidian.viewmodel.MainMixViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.peldevik.dajidian.bean.MusicKindBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Set inside the lock, so a bind that has already cleared the flags cannot swallow
            // this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.peldevik.dajidian.bean.MusicKindBean getItem() {
        return mItem;
    }

    public void setItemClick(com.peldevik.dajidian.viewmodel.MainMixViewModel ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            // executeBindings ignores 0x2, so the new handler takes effect at the next click
            // without any view update.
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
        // Nothing observable is registered, so no field change ever reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flag snapshot decides what this pass does, and bits set afterwards wait for the
            // next rebind.
            mDirtyFlags = 0;
        }
        com.peldevik.dajidian.bean.MusicKindBean item = mItem;
        int itemResIconId = 0;
        java.lang.String itemStrKindName = null;
        java.lang.String itemStrDescription = null;
        com.peldevik.dajidian.viewmodel.MainMixViewModel itemClick = mItemClick;

        // Bit 0x1 or 0x4 is required, so a change to itemClick alone does not reread the item.
        if ((dirtyFlags & 0x5L) != 0) {



                // For a null item, resource id 0 and null strings are bound.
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
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener instance is final, so only a full pass needs to set it.
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon and texts come from one read of item, so they stay consistent with each
            // other.
            ViewAdapter.setImageResource(this.mboundView1, itemResIconId);
            TextViewBindingAdapter.setText(this.mboundView2, itemStrKindName);
            TextViewBindingAdapter.setText(this.mboundView3, itemStrDescription);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClick.clickMusicKindItem(item)
        com.peldevik.dajidian.bean.MusicKindBean item = mItem;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.peldevik.dajidian.viewmodel.MainMixViewModel itemClick = mItemClick;



        // With no handler bound, the click has no effect.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {



            // The item is whatever mItem holds at click time, null included, and mCallback11
            // reaches this method with source id 1.
            itemClick.clickMusicKindItem(item);
        }
    }

    public static ItemMusicKindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicKindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                               DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the item_music_kind layout and attaches to root only
        // when asked.
        return (ItemMusicKindBinding) android.databinding.DataBindingUtil.<ItemMusicKindBinding>inflate(inflater, com.peldevik.dajidian.R.layout.item_music_kind, root, attachToRoot, bindingComponent);
    }

    public static ItemMusicKindBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicKindBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.item_music_kind, null, false), bindingComponent);
    }

    public static ItemMusicKindBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicKindBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Throws RuntimeException when the tag is missing or differs, before the constructor casts
        // the views.
        if (!"layout/item_music_kind_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // There is no caching, so each call makes a fresh binding.
        return new ItemMusicKindBinding(bindingComponent, view);
    }
}

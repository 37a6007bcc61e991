/*
 * Builds a single-view header row whose only behaviour is to call clickMusicKindAll on a
 * MainMixViewModel when the root is clicked. The click listener is installed on the
 * full-invalidation pass of executeBindings and reads the current handler when tapped, so
 * setItemClick only needs to flag the change. The item variable is stored and returned, but no
 * view update or click path here reads it. The static inflate and bind methods build the binding
 * after checking the root tag.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.dajidian.BR;

public class ItemMusicKindHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no id-only views, so the root is the only bound view.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.peldevik.dajidian.bean.MusicKindBean mItem;
    /**
     * Only clickMusicKindAll is called on it, and with no arguments.
     */
    private com.peldevik.dajidian.viewmodel.MainMixViewModel mItemClick;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    /**
     * 0x2 marks itemClick and 0x4 a full bind, with no bit used for item. The flags start as all
     * ones until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemMusicKindHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 1 covers just the root LinearLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // mCallback18 gets source id 1, which _internalCallbackOnClick does not inspect, and this
        // call then schedules the first pass that attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that executeBindings tests, so earlier bits can be overwritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after setItemClick until the next pass clears the 0x2 bit, although that
            // pass changes no view.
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
            // Accepted for the item id even though the header displays nothing from it.
            setItem((com.peldevik.dajidian.bean.MusicKindBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.peldevik.dajidian.viewmodel.MainMixViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.peldevik.dajidian.bean.MusicKindBean Item) {
        // Only stores the reference, with no dirty bit, notification or rebind, and since nothing
        // here reads mItem, no view is affected.
        this.mItem = Item;
    }

    public com.peldevik.dajidian.bean.MusicKindBean getItem() {
        return mItem;
    }

    public void setItemClick(com.peldevik.dajidian.viewmodel.MainMixViewModel ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            // Marked under the lock used by executeBindings, so the bit is not lost if a pass is
            // running.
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
        // No observable fields are registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed together, and only the 0x4 bit matters below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevik.dajidian.viewmodel.MainMixViewModel itemClick = mItemClick;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full invalidation, reusing the same final listener object.
            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClick.clickMusicKindAll()
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.peldevik.dajidian.viewmodel.MainMixViewModel itemClick = mItemClick;



        // A click with no handler bound is ignored.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {



            // The handler is read at click time, so a newly set handler takes effect on the next
            // click.
            itemClick.clickMusicKindAll();
        }
    }

    public static ItemMusicKindHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicKindHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                     DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_music_kind_header under root and attaches it only when
        // attachToRoot is true.
        return (ItemMusicKindHeaderBinding) android.databinding.DataBindingUtil.<ItemMusicKindHeaderBinding>inflate(inflater, com.peldevik.dajidian.R.layout.item_music_kind_header, root, attachToRoot, bindingComponent);
    }

    public static ItemMusicKindHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicKindHeaderBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind and its tag check.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.item_music_kind_header, null, false), bindingComponent);
    }

    public static ItemMusicKindHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicKindHeaderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Any other tag, or none, throws RuntimeException before the root is cast.
        if (!"layout/item_music_kind_header_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // Returns a new binding on every call.
        return new ItemMusicKindHeaderBinding(bindingComponent, view);
    }
}

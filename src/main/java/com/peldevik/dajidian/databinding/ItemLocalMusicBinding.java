/*
 * Keeps a music row in step with a RecordingBean and a LocalMusicViewModel. Each setter stores its
 * value, raises a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes only the affected values into the views. The root click
 * listener is installed only on the full-invalidation pass, and it reads the current handler and
 * item at click time, so replacing the handler needs no view update. Instances come from the
 * static inflate and bind methods, which reach the constructor only after the root tag is checked.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter;

/**
 * One local-music row: a serial number, a name and one shared selected state on three child
 * views, plus a root click that hands the row's item to the view model.
 */
public class ItemLocalMusicBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds exactly the four tagged
     * views held below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    // variables
    private com.peldevik.dajidian.bean.RecordingBean mItem;
    /**
     * Although named itemClick, this is the whole LocalMusicViewModel; this binding only ever
     * calls its clickLocalMusicItem method.
     */
    private com.peldevik.dajidian.viewmodel.LocalMusicViewModel mItemClick;

    /**
     * Dirty bits: 0x1 means item changed, 0x2 means itemClick changed and 0x4 means everything
     * must be bound, including the click listener. Starting at -1 (all bits set) marks the object
     * dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemLocalMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 4 matches the views read from bindings[0] to bindings[3], and index 0 is
        // the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag that mapBindings used to locate a view is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Sets only the 0x4 bit, which falls inside the 0x5 mask, so the first executeBindings
        // both installs the listener and writes the row views, with defaults while item is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already selects every block in
            // executeBindings, so pending 0x1 or 0x2 bits need not survive.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the 0x2 from setItemClick, even though
            // that bit alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // item and itemClick are the only variables. Any other id returns false so the
        // caller knows it was not taken, and a value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.peldevik.dajidian.bean.RecordingBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.peldevik.dajidian.viewmodel.LocalMusicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.peldevik.dajidian.bean.RecordingBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is raised under the same lock that executeBindings uses to read and clear
            // the flags, so a change made during a running bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the rebind, and the views change when executeBindings runs.
        super.requestRebind();
    }

    public com.peldevik.dajidian.bean.RecordingBean getItem() {
        return mItem;
    }

    public void setItemClick(com.peldevik.dajidian.viewmodel.LocalMusicViewModel ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            // executeBindings never tests 0x2 because the click callback reads mItemClick when
            // clicked. This bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    public com.peldevik.dajidian.viewmodel.LocalMusicViewModel getItemClick() {
        return mItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means each change is bound once, and field
            // values are read after the lock, as they stand at that moment.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatItemSerialNum = null;
        boolean itemBoolSelect = false;
        java.lang.String itemStrName = null;
        com.peldevik.dajidian.bean.RecordingBean item = mItem;
        com.peldevik.dajidian.viewmodel.LocalMusicViewModel itemClick = mItemClick;
        // This stays 0 for a null item, which formats as "00". The "%02d" pattern pads to two
        // digits, so 7 gives "07" while 12 and 123 are unchanged.
        int itemSerialNum = 0;

        // The 0x5 mask means item changed (0x1) or full invalidation (0x4), so a change to
        // itemClick alone skips this read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the defaults remain: null name, not selected, serial number 0.
                if (item != null) {
                    // read item.boolSelect
                    itemBoolSelect = item.boolSelect;
                    // read item.serialNum
                    itemSerialNum = item.serialNum;
                    // read item.strName
                    itemStrName = item.strName;
                }


                // read String.format("%02d", item.serialNum)
                stringFormatItemSerialNum = String.format("%02d", itemSerialNum);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object is final and never replaced, so it is set on a full invalidation
            // only, not on every item change.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringFormatItemSerialNum);
            // One boolSelect value drives the selected state of both texts and the image, so the
            // three views agree.
            ViewAdapter.setSelect(this.mboundView1, itemBoolSelect);
            TextViewBindingAdapter.setText(this.mboundView2, itemStrName);
            ViewAdapter.setSelect(this.mboundView2, itemBoolSelect);
            ViewAdapter.setSelect(this.mboundView3, itemBoolSelect);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClick.clickLocalMusicItem(item)
        com.peldevik.dajidian.bean.RecordingBean item = mItem;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.peldevik.dajidian.viewmodel.LocalMusicViewModel itemClick = mItemClick;



        // A click before setItemClick, or after it is set to null, does nothing.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {



            // item is read when the click happens, so the handler gets the bean bound now,
            // possibly null, not the one bound when the listener was attached.
            itemClick.clickLocalMusicItem(item);
        }
    }
    /**
     * Assigned in the constructor with source id 1, which returns as sourceId, and with a single
     * listener that argument is not inspected.
     */
    private final android.view.View.OnClickListener mCallback9;

    public static ItemLocalMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemLocalMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates item_local_music and builds the binding,
        // attaching the view to root only when attachToRoot is true.
        return (ItemLocalMusicBinding) android.databinding.DataBindingUtil.<ItemLocalMusicBinding>inflate(inflater, com.peldevik.dajidian.R.layout.item_local_music, root, attachToRoot, bindingComponent);
    }

    public static ItemLocalMusicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemLocalMusicBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the view directly, so the tag
        // check in bind applies.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.item_local_music, null, false), bindingComponent);
    }

    public static ItemLocalMusicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemLocalMusicBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Any other tag, or none, throws RuntimeException, so the constructor's casts run only on
        // a view that claims this layout.
        if (!"layout/item_local_music_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // A new binding is created on every call, and nothing here reuses one already attached to
        // the view.
        return new ItemLocalMusicBinding(bindingComponent, view);
    }
}

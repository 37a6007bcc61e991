/*
 * Shows one sample-track row and forwards taps on it to a MusicKindViewModel. setItem sets bit 0x1
 * and setItemClick sets bit 0x2, and each requests a rebind. executeBindings redraws the serial
 * number, name, text colours, selected state and play icon when the item bit or the full-rebind
 * bit is set. The click handler is never bound there: the root listener, attached only on a full
 * rebind, reads mItem and mItemClick at tap time, so a new handler works from the next tap. Item
 * fields are plain values, so edits to them show only after setItem or a full rebind.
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
 * One sample track of a music kind: a two-digit serial number, the name, highlighted while the
 * sample is selected, and a play or pause icon that follows playStatus. A root tap passes the item
 * to MusicKindViewModel.clickExampleMusicItem.
 */
public class ItemExampleMusicBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no id-only views, so only the four tagged views are mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    // variables
    private com.peldevik.dajidian.bean.MusicKindBean.ExampleMusic mItem;
    /**
     * Read only when a tap arrives; while it is null, taps do nothing.
     */
    private com.peldevik.dajidian.viewmodel.MusicKindViewModel mItemClick;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Bits: 0x1 item, 0x2 click handler, 0x4 full rebind; 0x8/0x10 record the branch of
     * item.boolSelect and 0x20/0x40 that of item.playStatus == 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps four tagged views by index (0 root row, 1 serial number, 2 name, 3 play icon), clears
     * their tags and tags the root with this binding.
     */
    public ItemExampleMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Runs after mCallback7 is created, because the full-rebind pass attaches that listener to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both the listener mask 0x4 and the view mask 0x5, so everything is
            // bound.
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
     * Unknown ids return false; a value of the wrong type for item or itemClick makes the cast
     * throw.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.peldevik.dajidian.bean.MusicKindBean.ExampleMusic) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.peldevik.dajidian.viewmodel.MusicKindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.peldevik.dajidian.bean.MusicKindBean.ExampleMusic Item) {
        // Null is accepted. The row then shows serial "00", no name, the unselected colour and the
        // play icon.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.peldevik.dajidian.bean.MusicKindBean.ExampleMusic getItem() {
        return mItem;
    }

    public void setItemClick(com.peldevik.dajidian.viewmodel.MusicKindViewModel ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            // Bit 0x2 matches no mask in executeBindings: the handler is picked up at tap time,
            // not during a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    public com.peldevik.dajidian.viewmodel.MusicKindViewModel getItemClick() {
        return mItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so field notifications never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during the pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevik.dajidian.bean.MusicKindBean.ExampleMusic item = mItem;
        java.lang.String stringFormatItemSerialNum = null;
        int itemSerialNum = 0;
        java.lang.String itemStrMusicName = null;
        boolean itemBoolSelect = false;
        int itemBoolSelectInt0xffffc107Int0xffffffff = 0;
        int itemPlayStatus = 0;
        boolean itemPlayStatusInt2 = false;
        int itemPlayStatusInt2RDrawableSuspendIconRDrawablePlayIcon = 0;
        com.peldevik.dajidian.viewmodel.MusicKindViewModel itemClick = mItemClick;

        // Only the item bit or the full-rebind bit leads to re-reading the item; a handler change
        // alone skips this.
        if ((dirtyFlags & 0x5L) != 0) {



                // Without an item, the defaults hold: serial 0, null name, not selected, and play
                // status 0.
                if (item != null) {
                    // read item.serialNum
                    itemSerialNum = item.serialNum;
                    // read item.strMusicName
                    itemStrMusicName = item.strMusicName;
                    // read item.boolSelect
                    itemBoolSelect = item.boolSelect;
                    // read item.playStatus
                    itemPlayStatus = item.playStatus;
                }
            // Below, the serial is zero-padded to two digits: 7 becomes "07", 12 stays "12" and
            // 123 stays "123". The selected flag picks the first colour int, and anything else
            // gets the second.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBoolSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read String.format("%02d", item.serialNum)
                stringFormatItemSerialNum = String.format("%02d", itemSerialNum);
                // read item.boolSelect ? 0xFFFFC107 : 0xFFFFFFFF
                itemBoolSelectInt0xffffc107Int0xffffffff = ((itemBoolSelect) ? (0xffffc107) : (0xffffffff));
                // read item.playStatus == 2
                itemPlayStatusInt2 = (itemPlayStatus) == (2);
            // Only playStatus 2 yields suspend_icon; 0, 1 or any other value yields play_icon.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPlayStatusInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.playStatus == 2 ? R.drawable.suspend_icon : R.drawable.play_icon
                itemPlayStatusInt2RDrawableSuspendIconRDrawablePlayIcon = ((itemPlayStatusInt2) ? (com.peldevik.dajidian.R.drawable.suspend_icon) : (com.peldevik.dajidian.R.drawable.play_icon));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // One listener serves every item bound to the row, since it reads the current fields
            // when tapped; it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The selected state and both text colours come from the same boolSelect read, so they
            // always agree.
            ViewAdapter.setSelect(this.mboundView0, itemBoolSelect);
            TextViewBindingAdapter.setText(this.mboundView1, stringFormatItemSerialNum);
            this.mboundView1.setTextColor(itemBoolSelectInt0xffffc107Int0xffffffff);
            TextViewBindingAdapter.setText(this.mboundView2, itemStrMusicName);
            // The name reuses the serial number's colour.
            this.mboundView2.setTextColor(itemBoolSelectInt0xffffc107Int0xffffffff);
            // The icon id chosen from playStatus goes to the project's image adapter.
            com.peldevik.dajidian.binding.viewadapter.imageview.ViewAdapter.setImageResource(this.mboundView3, itemPlayStatusInt2RDrawableSuspendIconRDrawablePlayIcon);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClick.clickExampleMusicItem(item)
        com.peldevik.dajidian.bean.MusicKindBean.ExampleMusic item = mItem;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.peldevik.dajidian.viewmodel.MusicKindViewModel itemClick = mItemClick;



        // The fields are read at tap time, so the current item and handler are used. A null
        // handler drops the tap, while a null item is still passed on. sourceId is not checked
        // because only one callback exists.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {



            // The handler receives the item object itself, not a copy made here.
            itemClick.clickExampleMusicItem(item);
        }
    }

    public static ItemExampleMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemExampleMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                  DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns its binding.
        return (ItemExampleMusicBinding) android.databinding.DataBindingUtil.<ItemExampleMusicBinding>inflate(inflater, com.peldevik.dajidian.R.layout.item_example_music, root, attachToRoot, bindingComponent);
    }

    public static ItemExampleMusicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemExampleMusicBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, no layout params are applied to the root; the caller must attach the
        // view.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.item_example_music, null, false), bindingComponent);
    }

    public static ItemExampleMusicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemExampleMusicBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A view without this layout's tag, including a null tag, throws instead of binding.
        if (!"layout/item_example_music_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemExampleMusicBinding(bindingComponent, view);
    }
}

/*
 * Binds one game pad view to a GameMusicBean and a GameViewModel tap handler. Each setter stores
 * its variable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those
 * bits under the lock, copies the item's fields (with defaults for a null item) and pushes them to
 * the frame and its text view. The click listener is attached only on a full rebind. A tap reads
 * the item and handler current at that moment, not the ones from the last pass. Instances come
 * from the inflate and bind factories, which all end in the constructor.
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
 * One game pad: the kind name in its colour on a background that shows the cover drawable while
 * the pad is selected. A root tap passes the item to GameViewModel.clickGameMusicItem.
 */
public class ItemGameMusicBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings is given no included layouts and no id-only views to collect
     * beyond the two bound ones.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.peldevik.dajidian.bean.GameMusicBean mItem;
    /**
     * Receives taps through mCallback1; while it is null a tap does nothing.
     */
    private com.peldevik.dajidian.viewmodel.GameViewModel mItemClick;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 item, 0x2 click handler, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the two bound views (index 0 is the root frame, index 1 is the text view) and clears
     * their layout tags. It then links the root to this binding, creates the single click callback
     * with id 1 and schedules a full rebind. Because the root's tag is cleared here, calling bind
     * a second time on the same view fails the tag check.
     */
    public ItemGameMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with just the full-rebind bit. The first executeBindings
        // therefore attaches the listener and binds whatever item has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone passes both the 0x4 and the 0x5 tests in
            // executeBindings, so it covers every other bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x2 from a handler-only change, even though
            // that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not taken. A known id with an object of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.peldevik.dajidian.bean.GameMusicBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.peldevik.dajidian.viewmodel.GameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then binds zero drawable ids, an unselected state and a null
     * name.
     */
    public void setItem(com.peldevik.dajidian.bean.GameMusicBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Views are not touched here: requestRebind schedules executeBindings, so several setter
        // calls in a row collapse into one pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.peldevik.dajidian.bean.GameMusicBean getItem() {
        return mItem;
    }

    /**
     * Only bit 0x2 is set, and neither the 0x4 nor the 0x5 test in executeBindings matches it, so
     * a new handler repaints nothing.
     */
    public void setItemClick(com.peldevik.dajidian.viewmodel.GameViewModel ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            // The handler is read only when the pad is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    public com.peldevik.dajidian.viewmodel.GameViewModel getItemClick() {
        return mItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change can arrive here
        // and the method always reports none.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next one. Example: after setItem, dirtyFlags is 0x1; 0x1 & 0x5 is
        // nonzero, so the item is read and the views are updated, while 0x1 & 0x4 is zero, so the
        // listener is not set again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevik.dajidian.bean.GameMusicBean item = mItem;
        int itemResNorBgId = 0;
        int itemResCovBgId = 0;
        boolean itemIsSelect = false;
        java.lang.String itemStrKindName = null;
        java.lang.String itemStrKindNameColor = null;
        int colorParseColorItemStrKindNameColor = 0;
        com.peldevik.dajidian.viewmodel.GameViewModel itemClick = mItemClick;

        // Mask 0x5 matches an item change (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.resNorBgId
                    itemResNorBgId = item.resNorBgId;
                    // read item.resCovBgId
                    itemResCovBgId = item.resCovBgId;
                    // read item.isSelect
                    itemIsSelect = item.isSelect;
                    // read item.strKindName
                    itemStrKindName = item.strKindName;
                    // read item.strKindNameColor
                    itemStrKindNameColor = item.strKindNameColor;
                }


                // read Color.parseColor(item.strKindNameColor)
                colorParseColorItemStrKindNameColor = android.graphics.Color.parseColor(itemStrKindNameColor);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object is final, so setting it once per full rebind keeps the root
            // listener in place.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The selected state picks the cover drawable of the selector.
            ViewAdapter.setDrawableSelector(this.mboundView0, itemResNorBgId, itemResCovBgId);
            ViewAdapter.setSelect(this.mboundView0, itemIsSelect);
            // The name and the parsed colour go to the same text view, which is index 1 in the
            // bindings array.
            TextViewBindingAdapter.setText(this.mboundView1, itemStrKindName);
            this.mboundView1.setTextColor(colorParseColorItemStrKindNameColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClick.clickGameMusicItem(item)
        com.peldevik.dajidian.bean.GameMusicBean item = mItem;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.peldevik.dajidian.viewmodel.GameViewModel itemClick = mItemClick;



        // Reads both fields at tap time, so a handler set after the last pass is still used.
        // sourceId is not checked because this binding creates only one callback.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {



            // The item is passed on as read, null included.
            itemClick.clickGameMusicItem(item);
        }
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root.
     */
    public static ItemGameMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameMusicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                               DataBindingComponent bindingComponent) {
        return (ItemGameMusicBinding) android.databinding.DataBindingUtil.<ItemGameMusicBinding>inflate(inflater, com.peldevik.dajidian.R.layout.item_game_music, root, attachToRoot, bindingComponent);
    }

    public static ItemGameMusicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameMusicBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still runs.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.item_game_music, null, false), bindingComponent);
    }

    public static ItemGameMusicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameMusicBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The inflated root carries this layout's tag; any other tag, including the null left by
        // an earlier bind, is rejected with a RuntimeException.
        if (!"layout/item_game_music_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemGameMusicBinding(bindingComponent, view);
    }
}

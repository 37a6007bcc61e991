/*
 * Binds one sound-effect pad to a GameMusicBean and a GameSoundEffectsViewModel tap handler.
 * Setters record dirty bits and request a rebind. executeBindings then copies the item's selector
 * ids, selected state, lock state and lock drawable, and applies them to the root frame and to the
 * lock cover view above it. The lock cover's visibility comes from item.isLock. The root click
 * listener is attached on a full rebind, and taps read the item and handler live.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter;

/**
 * One sound-effect pad: a normal/cover selector that shows the cover while the item is selected,
 * and a lock cover shown only while the item is locked. A root tap passes the item to
 * GameSoundEffectsViewModel.clickGameMusicItem.
 */
public class ItemGameSoundEffectsBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Lock cover over the pad; its background and visibility are both set from the item's lock
     * fields.
     */
    private final android.view.View mboundView1;
    // variables
    private com.peldevik.dajidian.bean.GameMusicBean mItem;
    /**
     * Receives taps through mCallback6; while it is null a tap does nothing.
     */
    private com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel mItemClick;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Bits: 0x1 item, 0x2 click handler, 0x4 full rebind; 0x8 and 0x10 record which branch of
     * item.isLock was taken.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the root frame (index 0) and the lock cover (index 1), clears their tags, links the
     * root to this binding, creates the single click callback with id 1 and schedules a full
     * rebind. With the root's tag cleared, a second bind on the same view fails.
     */
    public ItemGameSoundEffectsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first pass attaches the listener and binds
        // whatever item is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 passes both the 0x4 and the 0x5 tests, so nothing else
            // needs to stay set.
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
     * Unknown ids return false. A known id given an object of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.peldevik.dajidian.bean.GameMusicBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass binds zero ids, unselected and unlocked.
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

    /**
     * Sets only bit 0x2, which no test in executeBindings matches, so changing the handler
     * repaints nothing.
     */
    public void setItemClick(com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    public com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel getItemClick() {
        return mItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so setters that run during this pass count
        // toward the next one. Example: after setItemClick alone, dirtyFlags is 0x2; both 0x2 &
        // 0x5 and 0x2 & 0x4 are zero, so no view is touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevik.dajidian.bean.GameMusicBean item = mItem;
        int itemResNorBgId = 0;
        int itemResCovBgId = 0;
        boolean itemIsSelect = false;
        boolean itemIsLock = false;
        int itemResLockBgId = 0;
        int itemIsLockViewVISIBLEViewGONE = 0;
        com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel itemClick = mItemClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, isLock stays false, so the cover is hidden below and lock id 0
                // is bound.
                if (item != null) {
                    // read item.resNorBgId
                    itemResNorBgId = item.resNorBgId;
                    // read item.resCovBgId
                    itemResCovBgId = item.resCovBgId;
                    // read item.isSelect
                    itemIsSelect = item.isSelect;
                    // read item.isLock
                    itemIsLock = item.isLock;
                    // read item.resLockBgId
                    itemResLockBgId = item.resLockBgId;
                }
            // Example: a locked item adds 0x10 and an unlocked one adds 0x8; these bits exist only
            // in the local copy and end with this pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsLock) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isLock ? View.VISIBLE : View.GONE
                itemIsLockViewVISIBLEViewGONE = ((itemIsLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object is final, so attaching it once per full rebind keeps the
            // listener in place.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The selector is installed first, and then setSelect picks its state from
            // item.isSelect.
            ViewAdapter.setDrawableSelector(this.mboundView0, itemResNorBgId, itemResCovBgId);
            ViewAdapter.setSelect(this.mboundView0, itemIsSelect);
            // An unlocked item has lock id 0, which clears the cover's background.
            ViewAdapter.setBackgroundResId(this.mboundView1, itemResLockBgId);
            // Example: isLock true shows the cover with VISIBLE; false, or a null item, uses GONE,
            // which hides the cover and takes it out of layout.
            this.mboundView1.setVisibility(itemIsLockViewVISIBLEViewGONE);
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
        com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel itemClick = mItemClick;



        // Both fields are read at tap time. sourceId is not checked because this binding creates
        // only one callback.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {



            // The item is passed on as read, null included.
            itemClick.clickGameMusicItem(item);
        }
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the view is added to root.
     */
    public static ItemGameSoundEffectsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameSoundEffectsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                      DataBindingComponent bindingComponent) {
        return (ItemGameSoundEffectsBinding) android.databinding.DataBindingUtil.<ItemGameSoundEffectsBinding>inflate(inflater, com.peldevik.dajidian.R.layout.item_game_sound_effects, root, attachToRoot, bindingComponent);
    }

    public static ItemGameSoundEffectsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameSoundEffectsBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind so the tag is checked.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.item_game_sound_effects, null, false), bindingComponent);
    }

    public static ItemGameSoundEffectsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameSoundEffectsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Any other tag, including the null left on an already bound root, throws a
        // RuntimeException.
        if (!"layout/item_game_sound_effects_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemGameSoundEffectsBinding(bindingComponent, view);
    }
}

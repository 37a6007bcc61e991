/*
 * Binds a SoundEffectBean to a row of two image views and a label, and sends row clicks to a
 * ChangeSoundEffectsViewModel. setItem and setItemClick set dirty bits 0x1 and 0x2 and request a
 * rebind, invalidateAll sets 0x4, and executeBindings snapshots the bits and updates only the
 * views they cover. No observable fields are followed, so the row refreshes only through these
 * calls.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.SoundEffectBean;
import com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter;
import com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel;

public class ItemSoundEffectBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings yields just the four tagged views, reached by index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    // variables
    private SoundEffectBean mItem;
    private ChangeSoundEffectsViewModel mItemClick;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 for the
     * first full pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSoundEffectBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, matching onFieldChange, which returns false in every case.
        super(bindingComponent, root,  0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x4 is needed because both masks tested in executeBindings include it.
                mDirtyFlags = 4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids return false and change nothing; a wrong type for a known id fails
        // its cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SoundEffectBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((ChangeSoundEffectsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 redraws selection, icon and name; later changes to the same bean's fields show only
     * after another setItem or invalidateAll.
     */
    public void setItem(SoundEffectBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public SoundEffectBean getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 falls in no mask tested by executeBindings, so a new view model redraws nothing;
     * clicks read mItemClick at the moment of the click.
     */
    public void setItemClick(ChangeSoundEffectsViewModel ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    public ChangeSoundEffectsViewModel getItemClick() {
        return mItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags as one step under the lock, so a setter that runs during this
        // pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStrKindName = null;
        boolean itemBoolSelect = false;
        int itemResIconId = 0;
        com.peldevik.dajidian.bean.SoundEffectBean item = mItem;

        // 0x5 means item or full rebind; with a null item the views receive false, resource id 0
        // and null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if(item != null) {
                        // read item.strKindName
                        itemStrKindName = item.strKindName;
                        // read item.boolSelect
                        itemBoolSelect = item.boolSelect;
                        // read item.resIconId
                        itemResIconId = item.resIconId;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // mboundView1 receives boolSelect through the view adapter's setSelect, and
                // mboundView2 receives the bean's icon resource id.
                ViewAdapter.setSelect(this.mboundView1, itemBoolSelect);
                com.peldevik.dajidian.binding.viewadapter.imageview.ViewAdapter.setImageResource(this.mboundView2, itemResIconId);
                TextViewBindingAdapter.setText(this.mboundView3, itemStrKindName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel itemClick = mItemClick;
        // item
        com.peldevik.dajidian.bean.SoundEffectBean item = mItem;


        // The item is read at click time and may be null; without a view model the click does
        // nothing.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {

            itemClick.clickSoundEffectItem(item );
        }
    }
    public static ItemSoundEffectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a parent go through DataBindingUtil; those without one inflate with
     * no parent and hand the view to bind.
     */
    public static ItemSoundEffectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSoundEffectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_sound_effect, root, attachToRoot, bindingComponent);
    }
    public static ItemSoundEffectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSoundEffectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sound_effect, null, false), bindingComponent);
    }
    public static ItemSoundEffectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSoundEffectBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string, otherwise no binding is built and a
        // RuntimeException is thrown.
        if (!"layout/item_sound_effect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSoundEffectBinding(bindingComponent, view);
    }

}

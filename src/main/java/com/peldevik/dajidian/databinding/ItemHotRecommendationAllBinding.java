/*
 * Binds one row of the full hot recommendation list to a HotRecommendationBean and an
 * AllHotRecommendationViewModel tap handler. Setters record dirty bits and request a rebind.
 * executeBindings copies the item's big icon id and name (0 and null for a null item) into the
 * image and text views, and attaches the root click listener on a full rebind. A tap on the row
 * hands the item current at that moment to the handler, or does nothing while no handler is set.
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

/**
 * One row of the full hot recommendation list: the big icon and the name. A root tap passes the
 * item to AllHotRecommendationViewModel.clickHotRecommendationItem.
 */
public class ItemHotRecommendationAllBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the big icon; it gets resource id 0 when no item is set.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the recommendation name; it gets null when no item is set.
     */
    private final android.widget.TextView mboundView2;
    // variables
    private com.peldevik.dajidian.bean.HotRecommendationBean mItem;
    /**
     * Receives taps through mCallback15; while it is null a tap does nothing.
     */
    private com.peldevik.dajidian.viewmodel.AllHotRecommendationViewModel mItemClick;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    /**
     * Bits: 0x1 item, 0x2 click handler, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps three bound views (index 0 is the root row, 1 the icon, 2 the name) and clears their
     * tags. It then links the root to this binding, creates the single click callback with id 1
     * and schedules a full rebind. With the root's tag cleared, a second bind on the same view
     * fails the tag check.
     */
    public ItemHotRecommendationAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 alone; it passes both the 0x4 and the 0x5 tests, so it covers every
            // other bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x2, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false. A known id with an object of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.peldevik.dajidian.bean.HotRecommendationBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.peldevik.dajidian.viewmodel.AllHotRecommendationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and binds icon id 0 and a null name on the next pass.
     */
    public void setItem(com.peldevik.dajidian.bean.HotRecommendationBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.peldevik.dajidian.bean.HotRecommendationBean getItem() {
        return mItem;
    }

    /**
     * Sets only bit 0x2, which neither mask in executeBindings matches, so a new handler leaves
     * the views as they are and takes effect on the next tap.
     */
    public void setItemClick(com.peldevik.dajidian.viewmodel.AllHotRecommendationViewModel ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    public com.peldevik.dajidian.viewmodel.AllHotRecommendationViewModel getItemClick() {
        return mItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. Example: right after construction dirtyFlags
        // is 0x4; 0x4 & 0x5 and 0x4 & 0x4 are both nonzero, so the first pass binds the icon and
        // name and attaches the listener.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevik.dajidian.bean.HotRecommendationBean item = mItem;
        int itemResIconBigId = 0;
        java.lang.String itemStrRecommendationName = null;
        com.peldevik.dajidian.viewmodel.AllHotRecommendationViewModel itemClick = mItemClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves icon id 0 and a null name for the views below.
                if (item != null) {
                    // read item.resIconBigId
                    itemResIconBigId = item.resIconBigId;
                    // read item.strRecommendationName
                    itemStrRecommendationName = item.strRecommendationName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object is final, so one attachment per full rebind is enough.
            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon goes through the imageview package's ViewAdapter, which is a different
            // class from the view adapter used by the pad bindings.
            ViewAdapter.setImageResource(this.mboundView1, itemResIconBigId);
            TextViewBindingAdapter.setText(this.mboundView2, itemStrRecommendationName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClick.clickHotRecommendationItem(item)
        com.peldevik.dajidian.bean.HotRecommendationBean item = mItem;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        com.peldevik.dajidian.viewmodel.AllHotRecommendationViewModel itemClick = mItemClick;



        // Reads both fields at tap time. sourceId is not checked because this binding creates only
        // one callback.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {



            // The item is passed on as read, null included.
            itemClick.clickHotRecommendationItem(item);
        }
    }

    public static ItemHotRecommendationAllBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotRecommendationAllBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                          DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component; attachToRoot decides whether
        // the row is added to root.
        return (ItemHotRecommendationAllBinding) android.databinding.DataBindingUtil.<ItemHotRecommendationAllBinding>inflate(inflater, com.peldevik.dajidian.R.layout.item_hot_recommendation_all, root, attachToRoot, bindingComponent);
    }

    public static ItemHotRecommendationAllBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotRecommendationAllBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind so the tag check applies.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.item_hot_recommendation_all, null, false), bindingComponent);
    }

    public static ItemHotRecommendationAllBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotRecommendationAllBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Any tag other than this layout's, including the null left on a root that was already
        // bound, throws a RuntimeException.
        if (!"layout/item_hot_recommendation_all_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemHotRecommendationAllBinding(bindingComponent, view);
    }
}

/*
 * Binds one recording list row: a RecordingBean fills three text views, and taps on the row and on
 * its more area are passed to a MyRecordingViewModel. Setters store a variable, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views that the set bits cover. Click listeners route through _internalCallbackOnClick,
 * which reads the current item and view model at tap time, not at bind time. The static inflate
 * and bind helpers build instances from the item_my_recording layout.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peldevik.dajidian.BR;

public class ItemMyRecordingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutContent;
    @NonNull
    private final android.widget.TextView textSerialNum;
    @NonNull
    private final android.widget.TextView textName;
    @NonNull
    private final android.widget.TextView textTime;
    @NonNull
    private final android.widget.FrameLayout layoutMore;
    // variables
    private com.peldevik.dajidian.bean.RecordingBean mItem;
    private com.peldevik.dajidian.viewmodel.MyRecordingViewModel mItemClick;
    // listeners
    private final android.view.View.OnClickListener mCallbackItemClick;
    private final android.view.View.OnClickListener mCallbackItemMore;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyRecordingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and returns the five tagged views. The setTag(null) calls
        // below drop each binding tag once its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutContent = (android.widget.LinearLayout) bindings[0];
        this.layoutContent.setTag(null);
        this.textSerialNum = (android.widget.TextView) bindings[1];
        this.textSerialNum.setTag(null);
        this.textName = (android.widget.TextView) bindings[2];
        this.textName.setTag(null);
        this.textTime = (android.widget.TextView) bindings[3];
        this.textTime.setTag(null);
        this.layoutMore = (android.widget.FrameLayout) bindings[4];
        this.layoutMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackItemClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackItemMore = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last so the first binding pass starts only after every view and listener field is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. executeBindings tests the text with mask 0x5,
                // so this still refreshes the text as well as the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, including the 0x2 bit, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The ids must stay equal to those the setters pass to notifyPropertyChanged.
            case BR.item :
                // A value of the wrong type for the id fails the cast with a ClassCastException.
                setItem((com.peldevik.dajidian.bean.RecordingBean) variable);
                break;
            case BR.itemClick :
                setItemClick((com.peldevik.dajidian.viewmodel.MyRecordingViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.peldevik.dajidian.bean.RecordingBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings clears the flags under the same lock, so a change made during a pass
            // keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.peldevik.dajidian.bean.RecordingBean getItem() {
        return mItem;
    }

    public void setItemClick(@Nullable com.peldevik.dajidian.viewmodel.MyRecordingViewModel ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // No view reads mItemClick in executeBindings, so this bit starts a pass that updates
            // nothing. The new model takes effect at the next click, which reads the field then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    @Nullable
    public com.peldevik.dajidian.viewmodel.MyRecordingViewModel getItemClick() {
        return mItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given zero observed fields, so no field change ever needs a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so later setters mark a fresh pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatIntegerValueOfItemSerialNum0 = null;
        int itemSerialNum = 0;
        com.peldevik.dajidian.bean.RecordingBean item = mItem;
        java.lang.String itemStrName = null;
        java.lang.String convertUtilTimeStampSecond2FormatItemLongModifyTimestamp = null;
        long itemLongModifyTimestamp = 0;
        com.peldevik.dajidian.viewmodel.MyRecordingViewModel itemClick = mItemClick;

        // Runs when the item changed (0x1) or on a full rebind (0x4). A null item keeps the
        // defaults, so the row shows "00", a null name and the formatting of timestamp 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.serialNum, item.strName, item.longModifyTimestamp
                itemSerialNum = item.serialNum;
                itemStrName = item.strName;
                itemLongModifyTimestamp = item.longModifyTimestamp;
            }


            // Zero-pads to two digits: serialNum 7 gives "07", and 123 stays "123".
            javaLangStringFormatIntegerValueOfItemSerialNum0 = java.lang.String.format("%02d", itemSerialNum);

            convertUtilTimeStampSecond2FormatItemLongModifyTimestamp = com.peldevik.dajidian.util.ConvertUtil.timeStampSecond2Format(itemLongModifyTimestamp, "");
        }
        // The listener objects are final and never change, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutContent.setOnClickListener(mCallbackItemClick);

            this.layoutMore.setOnClickListener(mCallbackItemMore);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSerialNum, javaLangStringFormatIntegerValueOfItemSerialNum0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, itemStrName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, convertUtilTimeStampSecond2FormatItemLongModifyTimestamp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case BR.baseViewModel: {
                // localize variables for thread safety
                // item
                com.peldevik.dajidian.bean.RecordingBean item = mItem;
                // itemClick
                com.peldevik.dajidian.viewmodel.MyRecordingViewModel itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;



                // The item is passed even when it is null. Only a missing view model skips the
                // call.
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {



                    itemClick.clickRecordingItem(item);
                }
                break;
            }
            case BR.content: {
                // localize variables for thread safety
                // item
                com.peldevik.dajidian.bean.RecordingBean item = mItem;
                // itemClick
                com.peldevik.dajidian.viewmodel.MyRecordingViewModel itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;



                // Same pattern as the other case: fields are read into locals at click time, and a
                // null itemClick makes the tap do nothing.
                itemClickJavaLangObjectNull = (itemClick) != (null);
                if (itemClickJavaLangObjectNull) {



                    itemClick.clickItemMore(item);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemMyRecordingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyRecordingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding type through its layout
        // mapping, attaching to root only if asked.
        return android.databinding.DataBindingUtil.<ItemMyRecordingBinding>inflate(inflater, com.peldevik.dajidian.R.layout.item_my_recording, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyRecordingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyRecordingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.item_my_recording, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyRecordingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyRecordingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout for data binding carries this tag. Any other view
        // is rejected instead of being mapped to the wrong children.
        if (!"layout/item_my_recording_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyRecordingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
}

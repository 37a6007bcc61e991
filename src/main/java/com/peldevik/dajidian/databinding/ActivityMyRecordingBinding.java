/*
 * Keeps the activity_my_recording layout in step with a MyRecordingViewModel through one bitmask,
 * mDirtyFlags, which is guarded by synchronized(this). setViewModel, invalidateAll and the
 * observable callbacks routed through onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the mask, reads the view model, re-registers its three
 * observables and writes only the views whose bits are set. The slot ids 0, 1 and 2 given to
 * updateRegistration must match the cases in onFieldChange and the bits 0x1, 0x2 and 0x4. The
 * static inflate and bind methods create an instance for this layout.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;

public class ActivityMyRecordingBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings is given no included layouts and no views picked out by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.design.widget.CoordinatorLayout mCoordinatorLayout;
    /**
     * Target of the viewModel.clickBack command in executeBindings.
     */
    private final android.widget.FrameLayout mClickLayout;
    private final android.support.v7.widget.RecyclerView mRecyclerView;
    private final android.widget.LinearLayout mEmptyLayout;
    private final android.widget.ProgressBar mProgressBar;
    // variables
    @Nullable
    private com.peldevik.dajidian.viewmodel.MyRecordingViewModel mViewModel;

    public ActivityMyRecordingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, ids 0 to 2, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3);
        // mapBindings fills a five-entry array from root, and the casts below rely on that index
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mCoordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Each tag is cleared once its view is found; only the root gets a tag again, through
        // setRootTag.
        this.mCoordinatorLayout.setTag(null);
        this.mClickLayout = (android.widget.FrameLayout) bindings[1];
        this.mClickLayout.setTag(null);
        this.mRecyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mRecyclerView.setTag(null);
        this.mEmptyLayout = (android.widget.LinearLayout) bindings[3];
        this.mEmptyLayout.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[4];
        this.mProgressBar.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, and every mask in executeBindings includes it, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x10, which
                // alone is enough because every update block tests it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings, because the field
            // starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.peldevik.dajidian.viewmodel.MyRecordingViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peldevik.dajidian.viewmodel.MyRecordingViewModel ViewModel) {
        // The model is stored before bit 0x8 is set, so the next executeBindings reads the new
        // one; a null model makes every bound value fall back to null, false or GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.peldevik.dajidian.viewmodel.MyRecordingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is showEmptyView, 1 is
        // showProgressBar and 2 is listRecording; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyView((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgressBar((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelListRecording((android.databinding.ObservableList<com.peldevik.dajidian.bean.RecordingBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyView(android.databinding.ObservableBoolean ViewModelShowEmptyView, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1; any other fieldId returns false
            // and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(android.databinding.ObservableBoolean ViewModelShowProgressBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelListRecording(android.databinding.ObservableList<com.peldevik.dajidian.bean.RecordingBean> ViewModelListRecording, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowProgressBarViewVISIBLEViewGONE = 0;
        boolean viewModelShowProgressBarGet = false;
        int viewModelShowEmptyViewViewVISIBLEViewGONE = 0;
        android.databinding.ObservableList<com.peldevik.dajidian.bean.RecordingBean> viewModelListRecording = null;
        boolean viewModelShowEmptyViewGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peldevik.dajidian.bean.RecordingBean> viewModelItemBindingRecording = null;
        com.peldevik.dajidian.viewmodel.MyRecordingViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelShowEmptyView = null;
        android.databinding.ObservableBoolean viewModelShowProgressBar = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickBack = null;

        // 0x1c is listRecording (0x4), viewModel (0x8) or invalidateAll (0x10); a change inside
        // the list alone (0x4) therefore refreshes the adapter but not the visibilities.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.listRecording
                    viewModelListRecording = viewModel.listRecording;
                    // read viewModel.itemBindingRecording
                    viewModelItemBindingRecording = viewModel.itemBindingRecording;
                }
                // Moves slot 2 to the current list, or clears it when the model or list is null,
                // so edits to a previously bound list no longer set bit 0x4.
                updateRegistration(2, viewModelListRecording);
        }
        // 0x1a is showProgressBar (0x2), viewModel or invalidateAll. For example,
        // showProgressBar.set(true) sets only 0x2, so just this block and the progress bar write
        // run, giving View.VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgressBar
                    viewModelShowProgressBar = viewModel.showProgressBar;
                }
                updateRegistration(1, viewModelShowProgressBar);


                if (viewModelShowProgressBar != null) {
                    // read viewModel.showProgressBar.get()
                    viewModelShowProgressBarGet = viewModelShowProgressBar.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelShowProgressBarGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
                viewModelShowProgressBarViewVISIBLEViewGONE = ((viewModelShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x19 is showEmptyView (0x1), viewModel or invalidateAll; with no model or no observable
        // the value stays false and the empty layout becomes GONE.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmptyView
                    viewModelShowEmptyView = viewModel.showEmptyView;
                }
                updateRegistration(0, viewModelShowEmptyView);


                if (viewModelShowEmptyView != null) {
                    // read viewModel.showEmptyView.get()
                    viewModelShowEmptyViewGet = viewModelShowEmptyView.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelShowEmptyViewGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.showEmptyView.get() ? View.VISIBLE : View.GONE
                viewModelShowEmptyViewViewVISIBLEViewGONE = ((viewModelShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 covers only a new view model or invalidateAll, because clickBack is read as a plain
        // field and is not observed.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickBack
                    viewModelClickBack = viewModel.clickBack;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the command, which may be null, to ViewAdapter.onClickCommand with false as
            // the third argument.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mClickLayout, viewModelClickBack, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter, item ids and view-holder factory are passed as null, so setAdapter gets
            // only the item binding and list from the model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, viewModelItemBindingRecording, viewModelListRecording, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.peldevik.dajidian.bean.RecordingBean>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null,(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mEmptyLayout.setVisibility(viewModelShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mProgressBar.setVisibility(viewModelShowProgressBarViewVISIBLEViewGONE);
        }
    }

    public static ActivityMyRecordingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyRecordingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyRecordingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_recording, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyRecordingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyRecordingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_my_recording, null, false), bindingComponent);
    }

    public static ActivityMyRecordingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyRecordingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout is rejected with a RuntimeException that
        // shows the tag actually found.
        if (!"layout/activity_my_recording_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyRecordingBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmptyView
        flag 1 (0x2L): viewModel.showProgressBar
        flag 2 (0x4L): viewModel.listRecording
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showEmptyView.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showEmptyView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

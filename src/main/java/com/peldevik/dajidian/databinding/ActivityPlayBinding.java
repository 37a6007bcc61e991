/*
 * Keeps the activity_play layout in step with a PlayViewModel using the same dirty-bit scheme.
 * setViewModel sets 0x2, invalidateAll sets 0x4, and a change to the observed listRecording sets
 * 0x1 through onFieldChange slot 0. executeBindings snapshots and clears the mask under
 * synchronized(this) and reads the model's adapter, list, item binding, back command and pager
 * layout manager. It then wires the back click and the layout manager before handing the list to
 * the RecyclerView adapter. Only listRecording is observed, so a replaced value in any other model
 * field shows only after setViewModel or invalidateAll.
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

public class ActivityPlayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout layoutTopBack;
    private final android.widget.FrameLayout mRootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private com.peldevik.dajidian.viewmodel.PlayViewModel mViewModel;

    public ActivityPlayBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable slot, id 0, for viewModel.listRecording.
        super(bindingComponent, root, 1);
        // Three views are mapped: index 0 is the root, 1 is the list and 2 is the back area,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutTopBack = (android.widget.FrameLayout) bindings[2];
        this.layoutTopBack.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x4, which both masks in executeBindings include, so the first pass writes
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction, because the field is initialised with every bit set
            // before invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a PlayViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.peldevik.dajidian.viewmodel.PlayViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peldevik.dajidian.viewmodel.PlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model, or null, which clears every value,
            // rewrites the click, layout manager and adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.peldevik.dajidian.viewmodel.PlayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListRecording((android.databinding.ObservableList<com.peldevik.dajidian.bean.RecordingBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListRecording(android.databinding.ObservableList<com.peldevik.dajidian.bean.RecordingBean> ViewModelListRecording, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the list dirty; other field ids return false and request nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Because the mask is cleared inside the lock, changes made during the pass set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.peldevik.dajidian.bean.RecordingBean> viewModelListRecording = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickBack = null;
        com.peldevik.dajidian.viewmodel.PlayViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peldevik.dajidian.bean.RecordingBean> viewModelItemBindingRecording = null;
        com.peldevik.dajidian.view.recyclerview.PagerLayoutManager viewModelPagerLayoutManager = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.peldevik.dajidian.bean.RecordingBean> viewModelAdapterRecordingBean = null;

        // 0x7 is a list change (0x1), a model (0x2) or invalidateAll (0x4). For example, a list
        // change alone sets 0x1, so only setAdapter runs again while the click and layout manager
        // stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adapterRecordingBean
                    viewModelAdapterRecordingBean = viewModel.adapterRecordingBean;
                    // read viewModel.listRecording
                    viewModelListRecording = viewModel.listRecording;
                    // read viewModel.itemBindingRecording
                    viewModelItemBindingRecording = viewModel.itemBindingRecording;
                }
                // Re-points slot 0 to the current list, or clears it when the model or list is
                // null.
                updateRegistration(0, viewModelListRecording);
        }
        // 0x6 leaves out 0x1: clickBack and pagerLayoutManager are not observed, so only a new
        // model or invalidateAll rereads them.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickBack
                    viewModelClickBack = viewModel.clickBack;
                    // read viewModel.pagerLayoutManager
                    viewModelPagerLayoutManager = viewModel.pagerLayoutManager;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTopBack, viewModelClickBack, false);
            // This runs before setAdapter in the same pass; a null model passes a null layout
            // manager.
            this.recyclerView.setLayoutManager(viewModelPagerLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The model's own adapterRecordingBean is passed as the adapter, together with its
            // item binding and list; item ids and the view-holder factory stay null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBindingRecording, viewModelListRecording, viewModelAdapterRecordingBean, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null,(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    public static ActivityPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPlayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_play, root, attachToRoot, bindingComponent);
    }

    public static ActivityPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_play, null, false), bindingComponent);
    }

    public static ActivityPlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not name activity_play is rejected with a RuntimeException
        // that shows the tag actually found.
        if (!"layout/activity_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlayBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listRecording
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

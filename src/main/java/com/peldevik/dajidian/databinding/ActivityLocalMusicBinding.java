/*
 * Keeps the views of the local-music screen in step with LocalMusicViewModel through dirty bits.
 * setViewModel and the change handlers set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the view-model values whose bits
 * are set and pushes them into the views. Four observable fields are watched through
 * updateRegistration slots, so their changes come back through onFieldChange. When mViewModel is
 * null, every read is skipped and the views get defaults: GONE, an unselected text and null list
 * arguments.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.RecordingBean;
import com.peldevik.dajidian.viewmodel.LocalMusicViewModel;

/**
 * Binds activity_local_music to LocalMusicViewModel: back, the select text (selected once an item
 * is picked; LocalMusicActivity sets its click listener), the device audio list, the empty view
 * and the progress bar. Observed local ids: 0 showEmptyView, 1 showProgressBar, 2 listLocalMusic,
 * 3 boolSelect.
 */
public class ActivityLocalMusicBinding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found by its binding tag, not by an Android id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    public final android.widget.FrameLayout layoutTopBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvSelect;
    // variables
    @Nullable
    private LocalMusicViewModel mViewModel;

    public ActivityLocalMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots and matches the local ids 0 to 3 registered in
        // executeBindings.
        super(bindingComponent, root, 4);
        // mapBindings collects the tagged views into an array of 6, indices 0 to 5, and each
        // view's index comes from its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutEmpty = (android.widget.LinearLayout) bindings[4];
        // Clearing each binding tag after lookup leaves the view's tag free for other code.
        this.layoutEmpty.setTag(null);
        this.layoutTopBack = (android.widget.FrameLayout) bindings[1];
        this.layoutTopBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.tvSelect = (android.widget.TextView) bindings[2];
        this.tvSelect.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it, so several changes in a row give one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a pending setViewModel, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any object that is not a LocalMusicViewModel throws ClassCastException here.
            setViewModel((LocalMusicViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LocalMusicViewModel ViewModel) {
        // The field is written before its bit is set, so the following rebind sees the new model.
        // Passing null resets every view to its default on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets any observers of this binding learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public LocalMusicViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and it decides the cast in
        // each case. An unknown slot returns false, so nothing rebinds.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyView((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgressBar((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelListLocalMusic((ObservableList<RecordingBean>) object, fieldId);
            case 3 :
                return onChangeViewModelBoolSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyView(ObservableBoolean ViewModelShowEmptyView, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean and ObservableList report their changes with BR._all, so only that
            // id sets the bit. Other ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(ObservableBoolean ViewModelShowProgressBar, int fieldId) {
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
    private boolean onChangeViewModelListLocalMusic(ObservableList<RecordingBean> ViewModelListLocalMusic, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Any list change, whether insert, remove or move, sets this same bit, and
                        // the next pass hands the list to setAdapter again.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBoolSelect(ObservableBoolean ViewModelBoolSelect, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelShowEmptyView = null;
        boolean viewModelShowEmptyViewGet = false;
        int viewModelShowEmptyViewViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelShowProgressBar = null;
        boolean viewModelShowProgressBarGet = false;
        int viewModelShowProgressBarViewVISIBLEViewGONE = 0;
        ObservableList<RecordingBean> viewModelListLocalMusic = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<RecordingBean> viewModelItemBindingLocalMusic = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<RecordingBean> viewModelAdapterLocalMusic = null;
        ObservableBoolean viewModelBoolSelect = null;
        boolean viewModelBoolSelectGet = false;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickBack = null;
        // A local copy, so the whole pass reads one model even if setViewModel runs meanwhile.
        LocalMusicViewModel viewModel = mViewModel;

        // 0x3f covers all six input bits, and every later test is a subset of it, so with none set
        // nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 = showEmptyView (0x1) | viewModel (0x10) | all (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showEmptyView
                            viewModelShowEmptyView = viewModel.showEmptyView;
                        }
                        // Moves slot 0's listener to the current ObservableBoolean and drops the
                        // one on any earlier object; a null unregisters the slot.
                        updateRegistration(0, viewModelShowEmptyView);


                        // A null ObservableBoolean reads as false, which gives GONE below.
                        if (viewModelShowEmptyView != null) {
                            // read viewModel.showEmptyView.get()
                            viewModelShowEmptyViewGet = viewModelShowEmptyView.get();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelShowEmptyViewGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.showEmptyView.get() ? View.VISIBLE : View.GONE
                        viewModelShowEmptyViewViewVISIBLEViewGONE = ((viewModelShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x32 = showProgressBar (0x2) | viewModel | all.
                if ((dirtyFlags & 0x32L) != 0) {

                        // Example: showProgressBar.set(true) sets bit 0x2 through slot 1. The pass
                        // then sees dirtyFlags 0x2, so only the 0x32 tests pass and the bar
                        // becomes VISIBLE, while the back command, list and select text keep their
                        // current state.
                        if (viewModel != null) {
                            // read viewModel.showProgressBar
                            viewModelShowProgressBar = viewModel.showProgressBar;
                        }
                        updateRegistration(1, viewModelShowProgressBar);


                        if (viewModelShowProgressBar != null) {
                            // read viewModel.showProgressBar.get()
                            viewModelShowProgressBarGet = viewModelShowProgressBar.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelShowProgressBarGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
                        viewModelShowProgressBarViewVISIBLEViewGONE = ((viewModelShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x34 = listLocalMusic (0x4) | viewModel | all. The item binding and the adapter
                // are plain fields read with the list.
                if ((dirtyFlags & 0x34L) != 0) {

                        // The item binding and the adapter have no slots of their own, so a new
                        // value in either is applied only on a list, model or full rebind.
                        if (viewModel != null) {
                            // read viewModel.listLocalMusic
                            viewModelListLocalMusic = viewModel.listLocalMusic;
                            // read viewModel.itemBindingLocalMusic
                            viewModelItemBindingLocalMusic = viewModel.itemBindingLocalMusic;
                            // read viewModel.adapterLocalMusic
                            viewModelAdapterLocalMusic = viewModel.adapterLocalMusic;
                        }
                        // Registering the list routes its adds and removes back through
                        // onFieldChange slot 2.
                        updateRegistration(2, viewModelListLocalMusic);
                }
                // 0x38 = boolSelect (0x8) | viewModel | all.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.boolSelect
                            viewModelBoolSelect = viewModel.boolSelect;
                        }
                        updateRegistration(3, viewModelBoolSelect);


                        // With a null model or a null boolSelect, the select text gets false.
                        if (viewModelBoolSelect != null) {
                            // read viewModel.boolSelect.get()
                            viewModelBoolSelectGet = viewModelBoolSelect.get();
                        }
                }
                // clickBack is a plain field and is read only when the model or everything is
                // dirty.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickBack
                            viewModelClickBack = viewModel.clickBack;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Reapplies the back command only on a model or full rebind, so changes to the
            // observables alone leave the listener as it was.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTopBack, viewModelClickBack, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutEmpty.setVisibility(viewModelShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.progressBar.setVisibility(viewModelShowProgressBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the item binding, list and adapter read in this pass; no item-id source or
            // view holder factory is given.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBindingLocalMusic, viewModelListLocalMusic, viewModelAdapterLocalMusic, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelect(this.tvSelect, viewModelBoolSelectGet);
        }
    }

    @NonNull
    public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every inflate and bind overload ends either in DataBindingUtil or in the tag check of
        // bind below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLocalMusicBinding>inflate(inflater, R.layout.activity_local_music, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocalMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout parameters that need a parent are
        // not applied.
        return bind(inflater.inflate(R.layout.activity_local_music, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLocalMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocalMusicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_local_music carries the tag "layout/activity_local_music_0". A view
        // from any other layout throws, and so does a root already bound here, because the
        // constructor cleared its tag.
        if (!"layout/activity_local_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocalMusicBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmptyView
        flag 1 (0x2L): viewModel.showProgressBar
        flag 2 (0x4L): viewModel.listLocalMusic
        flag 3 (0x8L): viewModel.boolSelect
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showEmptyView.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showEmptyView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

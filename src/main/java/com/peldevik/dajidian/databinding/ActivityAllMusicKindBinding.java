/*
 * Binds the music-kind screen layout to an AllMusicKindViewModel: a back click command on the
 * FrameLayout, and a RecyclerView showing the view model's observable list with its item binding.
 * Setters and list listeners only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then snapshots and clears those bits and reapplies the views each bit affects. The view model is
 * the single variable, reachable through setViewModel or setVariable.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;

public class ActivityAllMusicKindBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    // variables
    @Nullable
    private com.peldevik.dajidian.viewmodel.AllMusicKindViewModel mViewModel;

    public ActivityAllMusicKindBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field is declared; it is the list, registered under local id 0 during
        // executeBindings.
        super(bindingComponent, root, 1);
        // Gathers the layout's 3 bound views into an array indexed 0 to 2, whose tags are then
        // cleared with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full invalidation here makes the first pass bind everything, even with no view model
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x7 and 0x6 masks, so this forces every binding to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // BR.viewModel routes to setViewModel. Other ids return false and set nothing.
            case BR.viewModel :
                setViewModel((com.peldevik.dajidian.viewmodel.AllMusicKindViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.peldevik.dajidian.viewmodel.AllMusicKindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches both masks, so a new view model reapplies both the back command and
            // the list adapter.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the variable changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.peldevik.dajidian.viewmodel.AllMusicKindViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the music-kind list, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListMusicKind((android.databinding.ObservableList<com.peldevik.dajidian.bean.MusicKindBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListMusicKind(android.databinding.ObservableList<com.peldevik.dajidian.bean.MusicKindBean> ViewModelListMusicKind, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the list dirty; any other fieldId returns false and triggers
            // nothing.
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
            // Taking and zeroing the flags under the lock lets changes made during binding set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.peldevik.dajidian.bean.MusicKindBean> viewModelListMusicKind = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickBack = null;
        com.peldevik.dajidian.viewmodel.AllMusicKindViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peldevik.dajidian.bean.MusicKindBean> viewModelItemBindingMusicKind = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listMusicKind
                    viewModelListMusicKind = viewModel.listMusicKind;
                    // read viewModel.itemBindingMusicKind
                    viewModelItemBindingMusicKind = viewModel.itemBindingMusicKind;
                }
                // Re-points the list listener at the current list, or removes it when the list or
                // view model is null, so later edits reach onFieldChange.
                updateRegistration(0, viewModelListMusicKind);


                // A list edit alone sets 0x1, and 0x1 & 0x6 is 0, so only setAdapter runs and the
                // back command is left as is.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickBack
                            viewModelClickBack = viewModel.clickBack;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClickBack, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model is null, both the item binding and the list passed here are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBindingMusicKind, viewModelListMusicKind, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    public static ActivityAllMusicKindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllMusicKindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAllMusicKindBinding) DataBindingUtil.inflate(inflater, R.layout.activity_all_music_kind, root, attachToRoot, bindingComponent);
    }

    public static ActivityAllMusicKindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllMusicKindBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the inflated view directly.
        return bind(inflater.inflate(R.layout.activity_all_music_kind, null, false), bindingComponent);
    }

    public static ActivityAllMusicKindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllMusicKindBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; any other tag, or none, throws.
        if (!"layout/activity_all_music_kind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllMusicKindBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listMusicKind
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

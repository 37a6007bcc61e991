/*
 * Binds the hot-recommendation screen layout to an AllHotRecommendationViewModel: a back click
 * command on the FrameLayout, and a RecyclerView fed from the view model's observable list and
 * item binding. Changes only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and reapplies just the affected views. The view model is the one
 * variable, set through setViewModel or setVariable. The list is watched through a listener, so
 * edits to it trigger a rebind as well.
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

public class ActivityAllHotRecommendationBinding extends android.databinding.ViewDataBinding  {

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
    private com.peldevik.dajidian.viewmodel.AllHotRecommendationViewModel mViewModel;

    public ActivityAllHotRecommendationBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; the list is registered under local id 0 in
        // executeBindings.
        super(bindingComponent, root, 1);
        // Collects the layout's 3 bound views into an array indexed 0 to 2. setTag(null) then
        // clears the view tags used to locate them.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings apply every binding,
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It falls inside both masks executeBindings
                // tests, 0x7 and 0x6, so every view is rebound.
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
            // BR.viewModel is the id setViewModel reports. Any other id returns false, so the
            // caller knows the variable was not set here.
            case BR.viewModel :
                setViewModel((com.peldevik.dajidian.viewmodel.AllHotRecommendationViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.peldevik.dajidian.viewmodel.AllHotRecommendationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced. It matches both the 0x7 and 0x6 masks, so the
            // click command and the list adapter are both reapplied.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding itself learn that the variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.peldevik.dajidian.viewmodel.AllHotRecommendationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the list registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListHotRecommendation((android.databinding.ObservableList<com.peldevik.dajidian.bean.HotRecommendationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListHotRecommendation(android.databinding.ObservableList<com.peldevik.dajidian.bean.HotRecommendationBean> ViewModelListHotRecommendation, int fieldId) {
        switch (fieldId) {
            // Only the catch-all BR._all id marks the list dirty; any other fieldId returns false
            // and schedules no rebind.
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
            // Copying and clearing the flags under the lock means changes that arrive while
            // bindings run set fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.peldevik.dajidian.bean.HotRecommendationBean> viewModelListHotRecommendation = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickBack = null;
        com.peldevik.dajidian.viewmodel.AllHotRecommendationViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peldevik.dajidian.bean.HotRecommendationBean> viewModelItemBindingHotRecommendation = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listHotRecommendation
                    viewModelListHotRecommendation = viewModel.listHotRecommendation;
                    // read viewModel.itemBindingHotRecommendation
                    viewModelItemBindingHotRecommendation = viewModel.itemBindingHotRecommendation;
                }
                // Moves the change listener to the current list, or drops it when the view model
                // or list is null, so later edits to this list reach onFieldChange.
                updateRegistration(0, viewModelListHotRecommendation);


                // The back command depends only on the view model. A list edit alone sets 0x1, and
                // 0x1 & 0x6 is 0, so onClickCommand is skipped while setAdapter still runs.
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

            // With a null view model, both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBindingHotRecommendation, viewModelListHotRecommendation, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    public static ActivityAllHotRecommendationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllHotRecommendationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAllHotRecommendationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_all_hot_recommendation, root, attachToRoot, bindingComponent);
    }

    public static ActivityAllHotRecommendationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllHotRecommendationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This path inflates with no parent and binds the result directly instead of going through
        // DataBindingUtil.inflate.
        return bind(inflater.inflate(R.layout.activity_all_hot_recommendation, null, false), bindingComponent);
    }

    public static ActivityAllHotRecommendationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAllHotRecommendationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag can be bound; any other tag, or none,
        // throws.
        if (!"layout/activity_all_hot_recommendation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllHotRecommendationBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listHotRecommendation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

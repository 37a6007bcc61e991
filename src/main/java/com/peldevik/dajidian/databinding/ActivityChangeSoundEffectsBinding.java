/*
 * Binds the change-sound-effects layout to a ChangeSoundEffectsViewModel. The back click area gets
 * the view model's click command, the RecyclerView gets its sound-effect list, adapter and item
 * binding, and the select TextView is enabled from a boolean. Changes are tracked as bits in
 * mDirtyFlags, which setViewModel, invalidateAll and the two observable callbacks set.
 * executeBindings later reads and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. Instances come from the static inflate and bind methods, which check
 * the root view's layout tag before calling the constructor.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel;

public class ActivityChangeSoundEffectsBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all four views
     * through the binding tags the layout gives them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvSelect;
    @NonNull
    private final android.widget.FrameLayout layoutClick;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerSoundEffects;
    /**
     * Null until setViewModel runs; while it is null every read in executeBindings yields null or
     * false.
     */
    private ChangeSoundEffectsViewModel mViewModel;

    /**
     * Builds the binding over an already inflated root; bind checks the root's tag before this
     * runs.
     */
    public ActivityChangeSoundEffectsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for boolSelect and slot 1 for
        // listSoundEffect, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Four is the view count, and the indices read below must match the binding numbers in the
        // layout, or the casts fail.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find this view; the same is done for each of
        // the four views.
        this.rootLayout.setTag(null);
        this.layoutClick = (android.widget.FrameLayout) bindings[1];
        this.layoutClick.setTag(null);
        this.recyclerSoundEffects = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerSoundEffects.setTag(null);
        this.tvSelect = (android.widget.TextView) bindings[3];
        this.tvSelect.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Schedules the first executeBindings so the views get their initial values even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x8, which every mask in executeBindings contains,
     * so the next pass refreshes all three view groups; it also replaces the all-ones starting
     * value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed; executeBindings zeroes the flags when it runs.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel is the viewModel variable, and setViewModel raises the same id through
            // notifyPropertyChanged. Any other id returns false, so the caller knows it was not
            // taken.
            case BR.viewModel:
                setViewModel((com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 lies inside masks 0xc, 0xd and 0xe, so the click command, the enabled state and the
     * adapter are all re-read from the new object, or cleared if it is null.
     */
    public void setViewModel(@Nullable com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a pass; the views change when executeBindings runs later.
        super.requestRebind();
    }

    public com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is the
     * slot number used there, and a true return means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBoolSelect((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeListSoundEffect((android.databinding.ObservableList<com.peldevik.dajidian.bean.SoundEffectBean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other property id is ignored and
     * returns false.
     */
    private boolean onChangeBoolSelect(android.databinding.ObservableBoolean BoolSelect, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 for a whole-list change is picked up only by the adapter step, mask 0xe.
     */
    private boolean onChangeListSoundEffect(android.databinding.ObservableList<com.peldevik.dajidian.bean.SoundEffectBean> ListSoundEffect, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a change arriving during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel.boolSelect
        android.databinding.ObservableBoolean viewModelBoolSelect = null;
        // field com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel.clickBack
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickBack = null;
        // field com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel.listSoundEffect
        android.databinding.ObservableList<com.peldevik.dajidian.bean.SoundEffectBean> viewModelListSoundEffect = null;
        // Stays false when the view model or its boolSelect is null, which leaves tvSelect
        // disabled.
        boolean viewModelBoolSelectGet = false;
        // field com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel.adapterSoundEffect
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.peldevik.dajidian.bean.SoundEffectBean> viewModelAdapterSoundEffect = null;
        // field com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel.itemBindingSoundEffect
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peldevik.dajidian.bean.SoundEffectBean> viewModelItemBindingSoundEffect = null;
        // field com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel
        com.peldevik.dajidian.viewmodel.ChangeSoundEffectsViewModel viewModel = mViewModel;

        // 0xf covers all four flags; with nothing dirty the read phase is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model changed or invalidateAll ran; clickBack is a plain field,
            // so it is re-read only in those cases.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickBack
                        viewModelClickBack = viewModel.clickBack;
                    }
            }
            // Example: boolSelect changes, so the flags are 0x1; 0x1 & 0xd is nonzero while 0x1 &
            // 0xc and 0x1 & 0xe are zero, so only tvSelect is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boolSelect
                        viewModelBoolSelect = viewModel.boolSelect;
                    }
                    // Ties slot 0 to the current boolSelect before reading it, so its later
                    // changes come back through onFieldChange; a null view model gives the slot
                    // null.
                    updateRegistration(0, viewModelBoolSelect);


                    if (viewModelBoolSelect != null) {
                        // read viewModel.boolSelect.get()
                        viewModelBoolSelectGet = viewModelBoolSelect.get();
                    }
            }
            // The list, adapter and item binding are read together because a single setAdapter
            // call takes all three.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listSoundEffect
                        viewModelListSoundEffect = viewModel.listSoundEffect;
                        // read viewModel.adapterSoundEffect
                        viewModelAdapterSoundEffect = viewModel.adapterSoundEffect;
                        // read viewModel.itemBindingSoundEffect
                        viewModelItemBindingSoundEffect = viewModel.itemBindingSoundEffect;
                    }
                    // Slot 1 follows the current list so that its changes set bit 0x2.
                    updateRegistration(1, viewModelListSoundEffect);
            }
        }
        // The apply phase uses the same masks as the read phase, so each view is written only from
        // values read in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutClick, viewModelClickBack, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model the item binding, list and adapter passed here are all null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerSoundEffects, viewModelItemBindingSoundEffect, viewModelListSoundEffect, viewModelAdapterSoundEffect, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvSelect.setEnabled(viewModelBoolSelectGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boolSelect
        flag 1 (0x2L): viewModel.listSoundEffect
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/


    @NonNull
    public static ActivityChangeSoundEffectsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeSoundEffectsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_change_sound_effects through DataBindingUtil, which creates the
        // binding for the inflated root.
        return android.databinding.DataBindingUtil.<ActivityChangeSoundEffectsBinding>inflate(inflater, com.peldevik.dajidian.R.layout.activity_change_sound_effects, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangeSoundEffectsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeSoundEffectsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.activity_change_sound_effects, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangeSoundEffectsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeSoundEffectsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, null included, throws before
        // the constructor reads views by index.
        if (!"layout/activity_change_sound_effects_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeSoundEffectsBinding(bindingComponent, view);
    }
}

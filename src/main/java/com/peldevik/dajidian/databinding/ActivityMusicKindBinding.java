/*
 * Binds a music-kind screen layout to a MusicKindViewModel. The constructor finds eight views and
 * calls invalidateAll to schedule a first full pass. executeBindings then copies the kind's name,
 * description, big icon and example-music count, the click commands, the select enabled state and
 * the sample list adapter onto those views. Changes collect in mDirtyFlags, a bit set guarded by
 * synchronized(this): boolSelect sets 0x1 and listSampleMusic sets 0x2 through onFieldChange,
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears that set,
 * then refreshes only the view groups whose mask overlaps it.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.MusicKindBean;
import com.peldevik.dajidian.viewmodel.MusicKindViewModel;

import java.util.List;

public class ActivityMusicKindBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view here is found through its binding tag alone, which is why
     * each view's tag is cleared right after lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout backLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final RecyclerView sampleMusicList;
    @NonNull
    private final TextView selectText;
    // variables
    private MusicKindViewModel mViewModel;

    /**
     * Starts with every bit set, so hasPendingBindings is already true during construction;
     * invalidateAll in the constructor then narrows it to 0x8.
     */
    private long mDirtyFlags = -1;
    public ActivityMusicKindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 holds boolSelect and slot 1 holds
        // listSampleMusic, matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2);

        // Fills an 8-element array with the root and its seven tagged views in index order, so
        // each cast below depends on that index matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout = (FrameLayout) bindings[1];
        this.backLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        this.sampleMusicList = (RecyclerView) bindings[6];
        this.sampleMusicList.setTag(null);
        this.selectText = (TextView) bindings[7];
        this.selectText.setTag(null);
        setRootTag(root);
        // Schedules the first pass; without it no view would receive view model data until a
        // variable or observed field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 overlaps masks 0xc, 0xd and 0xe, so the next
                // pass refreshes every view group.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id this layout accepts. Any other id returns false, so
        // the caller knows it was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((MusicKindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MusicKindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 overlaps all three masks (0x4 & 0xc, 0x4 & 0xd and 0x4 & 0xe are each 0x4),
            // so a new view model, or null, refreshes every view and re-registers both observed
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MusicKindViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; the returned boolean tells the
        // base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoolSelect((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelListSampleMusic((ObservableList<MusicKindBean.ExampleMusic>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoolSelect(ObservableBoolean ViewModelBoolSelect, int fieldId) {
        // Only BR._all marks the bit; any other property id returns false and leaves the views
        // untouched.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Example: a boolSelect change sets 0x1; 0x1 & 0xc and 0x1 & 0xe are both
                        // 0, so the next pass runs only the 0xd groups and just updates
                        // selectText's enabled state.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelListSampleMusic(ObservableList<MusicKindBean.ExampleMusic> ViewModelListSampleMusic, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 overlaps only mask 0xe, so a list change resets the RecyclerView
                        // adapter but leaves countText alone, because the count is read from
                        // musicKind.listExampleMusic, a separate reference.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own later pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMusicKindStrKindName = null;
        List<MusicKindBean.ExampleMusic> viewModelMusicKindListExampleMusic = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickSelect = null;
        boolean viewModelBoolSelectGet = false;
        java.lang.String viewModelMusicKindListExampleMusicSize = null;
        java.lang.String viewModelMusicKindStrDescription = null;
        int viewModelMusicKindListExampleMusicSize1 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<MusicKindBean.ExampleMusic> viewModelItemBindingSampleMusic = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickBack = null;
        // Reads the view model once so every view in this pass sees the same instance even if
        // setViewModel runs meanwhile.
        com.peldevik.dajidian.viewmodel.MusicKindViewModel viewModel = mViewModel;
        int viewModelMusicKindResIconBigId = 0;
        ObservableBoolean viewModelBoolSelect = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.peldevik.dajidian.bean.MusicKindBean.ExampleMusic> viewModelAdapterExampleMusic = null;
        ObservableList<com.peldevik.dajidian.bean.MusicKindBean.ExampleMusic> viewModelListSampleMusic = null;
        com.peldevik.dajidian.bean.MusicKindBean viewModelMusicKind = null;

        // Runs only for a new view model (0x4) or a full invalidate (0x8); musicKind's fields are
        // not observed, so edits to them appear only after one of those.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.musicKind
                    viewModelMusicKind = viewModel.musicKind;
                    // read viewModel.clickSelect
                    viewModelClickSelect = viewModel.clickSelect;
                    // read viewModel.clickBack
                    viewModelClickBack = viewModel.clickBack;
                }


                // With a null view model or kind, the views get the defaults above: icon id 0 and
                // null name and description.
                if (viewModelMusicKind != null) {
                    // read viewModel.musicKind.resIconBigId
                    viewModelMusicKindResIconBigId = viewModelMusicKind.resIconBigId;
                    // read viewModel.musicKind.listExampleMusic
                    viewModelMusicKindListExampleMusic = viewModelMusicKind.listExampleMusic;
                    // read viewModel.musicKind.strKindName
                    viewModelMusicKindStrKindName = viewModelMusicKind.strKindName;
                    // read viewModel.musicKind.strDescription
                    viewModelMusicKindStrDescription = viewModelMusicKind.strDescription;
                }



                if (viewModelMusicKindListExampleMusic != null) {
                    // read viewModel.musicKind.listExampleMusic.size()
                    viewModelMusicKindListExampleMusicSize1 = viewModelMusicKindListExampleMusic.size();
                }
                // read ("· ") + (viewModel.musicKind.listExampleMusic.size())
                viewModelMusicKindListExampleMusicSize = ("· ") + (viewModelMusicKindListExampleMusicSize1);
        }

        // Mask 0xd adds boolSelect's own bit 0x1 to the view model and full-invalidate bits.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.boolSelect
                    viewModelBoolSelect = viewModel.boolSelect;
                }
                // Points slot 0's listener at the current boolSelect, so a replaced or missing
                // field stops reporting into onFieldChange.
                updateRegistration(0, viewModelBoolSelect);


                // A null field leaves the value false, which disables selectText below.
                if (viewModelBoolSelect != null) {
                    // read viewModel.boolSelect.get()
                    viewModelBoolSelectGet = viewModelBoolSelect.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBindingSampleMusic
                    viewModelItemBindingSampleMusic = viewModel.itemBindingSampleMusic;
                    // read viewModel.listSampleMusic
                    viewModelListSampleMusic = viewModel.listSampleMusic;
                    // read viewModel.adapterExampleMusic
                    viewModelAdapterExampleMusic = viewModel.adapterExampleMusic;
                }
                // Points slot 1's listener at the current listSampleMusic, so later list changes
                // arrive as localFieldId 1.
                updateRegistration(1, viewModelListSampleMusic);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both click commands are rebound only in the 0xc group, so they follow view model
            // swaps but not boolSelect or list changes.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backLayout, viewModelClickBack, false);
            com.peldevik.dajidian.binding.viewadapter.imageview.ViewAdapter.setImageResource(this.iconImage, viewModelMusicKindResIconBigId);
            TextViewBindingAdapter.setText(this.nameText, viewModelMusicKindStrKindName);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelMusicKindStrDescription);
            TextViewBindingAdapter.setText(this.countText, viewModelMusicKindListExampleMusicSize);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectText, viewModelClickSelect, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands item binding, list and adapter to the collection adapter library in one call,
            // passing no item-id provider and no view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.sampleMusicList, viewModelItemBindingSampleMusic, viewModelListSampleMusic, viewModelAdapterExampleMusic, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled exactly when boolSelect.get() is true; false when the view model or field is
            // null.
            this.selectText.setEnabled(viewModelBoolSelectGet);
        }
    }

    @NonNull
    public static ActivityMusicKindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload inflates through
        // DataBindingUtil, which returns the binding for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMusicKindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMusicKindBinding)DataBindingUtil.inflate(inflater, R.layout.activity_music_kind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMusicKindBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMusicKindBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the layout tag before constructing.
        return bind(inflater.inflate(R.layout.activity_music_kind, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMusicKindBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMusicKindBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, null included, throws
        // RuntimeException before any view is mapped.
        if (!"layout/activity_music_kind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMusicKindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.boolSelect
        flag 1 (0x2L): viewModel.listSampleMusic
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Keeps a scrolling screen's two RecyclerViews and two text entries in step with a
 * MainMixViewModel. setViewModel, a list change reported through onFieldChange, or invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and redoes only the groups whose mask they hit. The music kind list and the hot
 * recommendation list sit in separate observed slots, so a change in one list re-sets only that
 * list's adapter. The two click commands are re-read only when a view model is set or everything
 * is invalidated.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.peldevik.dajidian.bean.HotRecommendationBean;
import com.peldevik.dajidian.bean.MusicKindBean;
import com.peldevik.dajidian.viewmodel.MainMixViewModel;

/**
 * Binds fragment_main_mix to MainMixViewModel: the music kind list (its header row opens all
 * kinds), the hot recommendation list with its "all" entry, and the random mix entry.
 */
public class FragmentMainMixBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds the bound views by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerHotRecommendation;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerMusicKind;
    @NonNull
    public final android.widget.TextView tvHotRecommendationAll;
    @NonNull
    public final android.widget.TextView tvMix;
    // variables
    @Nullable
    private MainMixViewModel mViewModel;

    /**
     * Maps five tagged views by index (0 root, 1 music kind list, 2 "all" text, 3 hot list, 4 mix
     * text), clears their binding tags, stores this binding on the root and schedules the first
     * full rebind.
     */
    public FragmentMainMixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 is listMusicKind, 1 is listHotRecommendation.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Each tag is cleared after mapping, which leaves it free for other use; the root is
        // tagged again by setRootTag.
        this.mboundView0.setTag(null);
        this.recyclerHotRecommendation = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerHotRecommendation.setTag(null);
        this.recyclerMusicKind = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerMusicKind.setTag(null);
        this.tvHotRecommendationAll = (android.widget.TextView) bindings[2];
        this.tvHotRecommendationAll.setTag(null);
        this.tvMix = (android.widget.TextView) bindings[4];
        this.tvMix.setTag(null);
        setRootTag(root);
        // Replaces whatever the dirty field held with the full-rebind bit, so the first pass reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because each group mask in executeBindings (0xd, 0xe and
                // 0xc) contains it.
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass of executeBindings instead of binding at once, so several changes in a
        // row are bound together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, the full-rebind bit included.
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
            // Other ids return false.
            case BR.viewModel :
                // A value that is not a MainMixViewModel makes this cast throw ClassCastException.
                setViewModel((MainMixViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MainMixViewModel ViewModel) {
        // Null is accepted, and the next pass then reads null lists, a null item binding and null
        // commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x4 is set, but every group mask contains it, so a new view model re-reads
            // both lists, both item bindings and both commands.
            mDirtyFlags |= 0x4L;
        }
        // Lets bindings that observe this one see the new viewModel value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MainMixViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; for any other slot,
        // false means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListMusicKind((ObservableList<MusicKindBean>) object, fieldId);
            case 1 :
                return onChangeViewModelListHotRecommendation((ObservableList<HotRecommendationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListMusicKind(ObservableList<MusicKindBean> ViewModelListMusicKind, int fieldId) {
        // Only the whole-object notification counts. Example: the music kind list reports BR._all,
        // bit 0x1 is set, and in the next pass 0x1 & 0xd is nonzero while 0x1 & 0xe and 0x1 & 0xc
        // are zero, so only the music kind adapter is re-set.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelListHotRecommendation(ObservableList<HotRecommendationBean> ViewModelListHotRecommendation, int fieldId) {
        // Same as the music kind case, but bit 0x2 is contained only in the hot recommendation
        // mask 0xe.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<MusicKindBean> viewModelListMusicKind = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<MusicKindBean> viewModelOnItemBindMusicKind = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<MusicKindBean> viewModelOnItemBindMusicKindItemBinding = null;
        ObservableList<HotRecommendationBean> viewModelListHotRecommendation = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<HotRecommendationBean> viewModelItemBindingHotRecommendation = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickHotRecommendationAll = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickMix = null;
        // The view model is read once into a local, so the whole pass works with one object even
        // if setViewModel runs meanwhile.
        MainMixViewModel viewModel = mViewModel;

        // 0xf spans all four defined bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = listMusicKind (0x1) | viewModel (0x4) | all (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                        // Without a view model, the list and its OnItemBind stay null.
                        if (viewModel != null) {
                            // read viewModel.listMusicKind
                            viewModelListMusicKind = viewModel.listMusicKind;
                            // read viewModel.onItemBindMusicKind
                            viewModelOnItemBindMusicKind = viewModel.onItemBindMusicKind;
                        }
                        // Registers the current list in slot 0 in place of the previous one, so
                        // its later changes reach onFieldChange with localFieldId 0. This runs
                        // even when the list is null.
                        updateRegistration(0, viewModelListMusicKind);


                        // The OnItemBind goes through the library's conversion, which picks the
                        // header or the normal row per position.
                        viewModelOnItemBindMusicKindItemBinding = me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBindMusicKind);
                }
                // 0xe = listHotRecommendation (0x2) | viewModel (0x4) | all (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listHotRecommendation
                            viewModelListHotRecommendation = viewModel.listHotRecommendation;
                            // read viewModel.itemBindingHotRecommendation
                            viewModelItemBindingHotRecommendation = viewModel.itemBindingHotRecommendation;
                        }
                        // Slot 1 gets the same treatment for the hot recommendation list.
                        updateRegistration(1, viewModelListHotRecommendation);
                }
                // The commands are plain fields, re-read only for a new view model or a full
                // invalidate.
                if ((dirtyFlags & 0xcL) != 0) {

                        // Without a view model, both commands stay null and are passed on as null.
                        if (viewModel != null) {
                            // read viewModel.clickHotRecommendationAll
                            viewModelClickHotRecommendationAll = viewModel.clickHotRecommendationAll;
                            // read viewModel.clickMix
                            viewModelClickMix = viewModel.clickMix;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the list and its per-position item binding over together. The null adapter,
            // item ids and holder factory arguments leave those choices to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerMusicKind, viewModelOnItemBindMusicKindItemBinding, viewModelListMusicKind, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<MusicKindBean>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The hot list uses the view model's fixed ItemBinding directly, with no conversion
            // step.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerHotRecommendation, viewModelItemBindingHotRecommendation, viewModelListHotRecommendation, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<HotRecommendationBean>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both text views get their commands in the same pass, so they always come from the
            // same view model.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHotRecommendationAll, viewModelClickHotRecommendationAll, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMix, viewModelClickMix, false);
        }
    }

    @NonNull
    public static FragmentMainMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding
        // created for it.
        return DataBindingUtil.<FragmentMainMixBinding>inflate(inflater, R.layout.fragment_main_mix, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainMixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflater applies none of the root's layout params; the caller must
        // attach the view.
        return bind(inflater.inflate(R.layout.fragment_main_mix, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainMixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainMixBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag marks this layout can be bound; any other tag, null included,
        // throws.
        if (!"layout/fragment_main_mix_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainMixBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listMusicKind
        flag 1 (0x2L): viewModel.listHotRecommendation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Drives a RecyclerView that shows one of two pages of GameMusicBean items from a GameViewModel,
 * chosen by the nullable isSelectPageB flag. When the flag is true, page B's list, adapter, item
 * binding and item decoration are used; when it is false or null, page A's are used. Setters and
 * list callbacks OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears them, then derives extra local bits naming which page's members to read, and hands the
 * chosen set to the recycler view. The shown list is watched on slot 0 besides its own page slot,
 * so edits to it start a new pass.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.viewmodel.GameViewModel;

public class FragmentGameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private Boolean mIsSelectPageB;
    private GameViewModel mViewModel;
    /**
     * Bits 0x1 to 0x20 follow the flag-mapping block. Bits 0x40 to 0x2000 are never stored here
     * and exist only in the local copy inside executeBindings. The field starts at -1, and the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 observable slots: 0 for the shown list, 1 for page B's list and 2 for page
        // A's list.
        super(bindingComponent, root, 3);
        // The layout has a single bound view, the RecyclerView root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches both the 0x3f and 0x38 masks, so a full invalidate rereads the
            // page flag, lists, adapters, item bindings and decoration.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        // isSelectPageB and viewModel are the only variables; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.isSelectPageB == variableId) {
            setIsSelectPageB((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsSelectPageB(@Nullable Boolean IsSelectPageB) {
        this.mIsSelectPageB = IsSelectPageB;
        synchronized (this) {
            // Bit 0x8 lies in both 0x3f and 0x38, so a page switch refreshes the adapter and also
            // the item decoration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSelectPageB);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsSelectPageB() {
        return mIsSelectPageB;
    }

    public void setViewModel(@Nullable GameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 likewise falls in both masks, so a new model refreshes the adapter and the
            // decoration from its members.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public GameViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // After a pass, slot 0 and the shown page's slot hold the same list object, so one edit to
        // the shown list can set both 0x1 and 0x2 (or 0x4), and either bit is enough to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedList((android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean>) object, fieldId);
            case 1:
                return onChangeViewModelListGameMusicPageB((android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean>) object, fieldId);
            case 2:
                return onChangeViewModelListGameMusicPageA((android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedList(android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean> ViewModelSelectedList, int fieldId) {
        switch (fieldId) {
            // Only the BR._all field id marks bit 0x1, and any other id returns false, so no
            // rebind follows from it.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelListGameMusicPageB(android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean> ViewModelListGameMusicPageB, int fieldId) {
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

    private boolean onChangeViewModelListGameMusicPageA(android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean> ViewModelListGameMusicPageA, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean> viewModelListGameMusicPageB = null;
        android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean> viewModelListGameMusicPageA = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peldevik.dajidian.bean.GameMusicBean> viewModelItemBindingGameMusicPageB = null;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecorationGameMusicPageB = null;
        com.peldevik.dajidian.adapter.GameMusicAdapter viewModelAdapterGameMusicPageB = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peldevik.dajidian.bean.GameMusicBean> viewModelItemBindingGameMusicPageA = null;
        com.peldevik.dajidian.adapter.GameMusicAdapter viewModelAdapterGameMusicPageA = null;
        java.lang.Boolean isSelectPageB = mIsSelectPageB;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peldevik.dajidian.bean.GameMusicBean> isSelectPageBViewModelItemBindingGameMusicPageBViewModelItemBindingGameMusicPageA = null;
        android.support.v7.widget.RecyclerView.ItemDecoration isSelectPageBViewModelItemDecorationGameMusicPageBViewModelItemDecorationGameMusicPageA = null;
        android.support.v7.widget.RecyclerView.ItemDecoration itemDecorationGameMusicPageA = null;
        android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean> isSelectPageBViewModelListGameMusicPageBViewModelListGameMusicPageA = null;
        com.peldevik.dajidian.adapter.GameMusicAdapter isSelectPageBViewModelAdapterGameMusicPageBViewModelAdapterGameMusicPageA = null;
        boolean isSelectPageBBoolean = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // unbox, keeping false when the value is null
            if (isSelectPageB != null) {
                isSelectPageBBoolean = isSelectPageB;
            }
            if ((dirtyFlags & 0x3fL) != 0) {
                // The derived bits pick one page. True adds 0x80, 0x200 and 0x2000 (page B's list,
                // adapter and item binding), while false adds 0x40, 0x100 and 0x1000 (page A's).
                // The other page's members are not read and stay null in this pass.
                if (isSelectPageBBoolean) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // Decoration bits are added only when the flag, the model or everything changed
            // (0x38), so a list edit alone leaves the decoration as it was. Example:
            // setIsSelectPageB(true) gives 0x8, which adds 0x80, 0x200 and 0x2000 above and 0x800
            // here.
            if ((dirtyFlags & 0x38L) != 0) {
                if (isSelectPageBBoolean) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x3fc0 covers all eight derived bits from 0x40 to 0x2000, so this block runs whenever
        // any page member must be read. Each read is skipped when viewModel is null, which leaves
        // that member null.
        if ((dirtyFlags & 0x3fc0L) != 0) {


            if (((dirtyFlags & 0x200L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.adapterGameMusicPageB
                    viewModelAdapterGameMusicPageB = viewModel.adapterGameMusicPageB;
                }
            }
            if (((dirtyFlags & 0x400L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.itemDecorationGameMusicPageA
                    itemDecorationGameMusicPageA = viewModel.itemDecorationGameMusicPageA;
                }
            }
            if (((dirtyFlags & 0x2000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.itemBindingGameMusicPageB
                    viewModelItemBindingGameMusicPageB = viewModel.itemBindingGameMusicPageB;
                }
            }
            if (((dirtyFlags & 0x80L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.listGameMusicPageB
                    viewModelListGameMusicPageB = viewModel.listGameMusicPageB;
                }
                // Page B's list is registered on slot 1 only in a pass where page B is shown, and
                // with a null model null is registered there.
                updateRegistration(1, viewModelListGameMusicPageB);
            }
            if (((dirtyFlags & 0x100L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.adapterGameMusicPageA
                    viewModelAdapterGameMusicPageA = viewModel.adapterGameMusicPageA;
                }
            }
            if (((dirtyFlags & 0x1000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.itemBindingGameMusicPageA
                    viewModelItemBindingGameMusicPageA = viewModel.itemBindingGameMusicPageA;
                }
            }
            if (((dirtyFlags & 0x800L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.itemDecorationGameMusicPageB
                    itemDecorationGameMusicPageB = viewModel.itemDecorationGameMusicPageB;
                }
            }
            if (((dirtyFlags & 0x40L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.listGameMusicPageA
                    viewModelListGameMusicPageA = viewModel.listGameMusicPageA;
                }
                updateRegistration(2, viewModelListGameMusicPageA);
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // read isSelectPageB ? viewModel.listGameMusicPageB : viewModel.listGameMusicPageA
            isSelectPageBViewModelListGameMusicPageBViewModelListGameMusicPageA = ((isSelectPageBBoolean) ? (viewModelListGameMusicPageB) : (viewModelListGameMusicPageA));
            // read isSelectPageB ? viewModel.adapterGameMusicPageB : viewModel.adapterGameMusicPageA
            isSelectPageBViewModelAdapterGameMusicPageBViewModelAdapterGameMusicPageA = ((isSelectPageBBoolean) ? (viewModelAdapterGameMusicPageB) : (viewModelAdapterGameMusicPageA));
            // read isSelectPageB ? viewModel.itemBindingGameMusicPageB : viewModel.itemBindingGameMusicPageA
            isSelectPageBViewModelItemBindingGameMusicPageBViewModelItemBindingGameMusicPageA = ((isSelectPageBBoolean) ? (viewModelItemBindingGameMusicPageB) : (viewModelItemBindingGameMusicPageA));
            // Slot 0 follows whichever list the ternary picked, so switching pages moves this
            // watch from one list to the other.
            updateRegistration(0, isSelectPageBViewModelListGameMusicPageBViewModelListGameMusicPageA);

            // The decoration is chosen only under 0x38. Otherwise it stays null, and the same mask
            // keeps the setter below from applying it.
            if ((dirtyFlags & 0x38L) != 0) {
                // read isSelectPageB ? viewModel.itemDecorationGameMusicPageB : viewModel.itemDecorationGameMusicPageA
                isSelectPageBViewModelItemDecorationGameMusicPageBViewModelItemDecorationGameMusicPageA = ((isSelectPageBBoolean) ? (itemDecorationGameMusicPageB) : (itemDecorationGameMusicPageA));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Applies the chosen decoration, or null when the model or the chosen page's
            // decoration is null.
            com.peldevik.dajidian.binding.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, isSelectPageBViewModelItemDecorationGameMusicPageBViewModelItemDecorationGameMusicPageA);
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // Rebinds on any of the six base bits, passing the chosen item binding, list and
            // GameMusicAdapter, with null item ids and a null view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, isSelectPageBViewModelItemBindingGameMusicPageBViewModelItemBindingGameMusicPageA, isSelectPageBViewModelListGameMusicPageBViewModelListGameMusicPageA, isSelectPageBViewModelAdapterGameMusicPageBViewModelAdapterGameMusicPageA, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.peldevik.dajidian.bean.GameMusicBean>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSelectPageB ? viewModel.listGameMusicPageB : viewModel.listGameMusicPageA
        flag 1 (0x2L): viewModel.listGameMusicPageB
        flag 2 (0x4L): viewModel.listGameMusicPageA
        flag 3 (0x8L): isSelectPageB
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    @NonNull
    public static FragmentGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentGameBinding) android.databinding.DataBindingUtil.<FragmentGameBinding>inflate(inflater, R.layout.fragment_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.fragment_game, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged layout/fragment_game_0 is accepted. Any other view, including
        // one with no tag, throws before a binding is built.
        if (!"layout/fragment_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGameBinding(bindingComponent, view);
    }
}

/*
 * Wires four text entries of a linear layout to the four click commands of a MainPlayViewModel.
 * setViewModel or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then re-reads all four commands together and hands each one to ViewAdapter.onClickCommand. No
 * observable field is registered, so a command change reaches the screen only when a view model is
 * set or everything is invalidated.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.viewmodel.MainPlayViewModel;

/**
 * Binds fragment_main_play to MainPlayViewModel: four entries, each running one click command.
 */
public class FragmentMainPlayBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, the views are found by binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView tvAddBgMusic;
    @NonNull
    public final android.widget.TextView tvGame;
    @NonNull
    public final android.widget.TextView tvMyRecording;
    @NonNull
    public final android.widget.TextView tvSoundEffects;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private MainPlayViewModel mViewModel;

    /**
     * Maps the tagged views by index (0 root layout, 1 game, 2 sound effects, 3 my recording, 4
     * add background music), clears their tags, tags the root with this binding and schedules a
     * full rebind.
     */
    public FragmentMainPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing observable is read, so no slots.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.tvAddBgMusic = (android.widget.TextView) bindings[4];
        this.tvAddBgMusic.setTag(null);
        this.tvGame = (android.widget.TextView) bindings[1];
        this.tvGame.setTag(null);
        this.tvMyRecording = (android.widget.TextView) bindings[3];
        this.tvMyRecording.setTag(null);
        this.tvSoundEffects = (android.widget.TextView) bindings[2];
        this.tvSoundEffects.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-rebind bit guarantees that the first pass reads all four commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the mask 0x3 checked by executeBindings, so a full invalidate
                // re-reads everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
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
                // A value of another type makes this cast throw ClassCastException.
                setViewModel((MainPlayViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MainPlayViewModel ViewModel) {
        // Null is accepted; the next pass then hands null commands to all four views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 shares the mask 0x3 with the full-rebind bit, so either one leads to the
            // same full re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MainPlayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no slot is ever registered, so no change notification can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickGame = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickChangeSoundEffects = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickMyRecording = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickAddBgMusic = null;
        // Reading the field once keeps all four commands from the same view model.
        MainPlayViewModel viewModel = mViewModel;

        // There is one group, so either bit re-reads all four commands.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a view model, all four commands stay null.
                if (viewModel != null) {
                    // read viewModel.clickGame
                    viewModelClickGame = viewModel.clickGame;
                    // read viewModel.clickChangeSoundEffects
                    viewModelClickChangeSoundEffects = viewModel.clickChangeSoundEffects;
                    // read viewModel.clickMyRecording
                    viewModelClickMyRecording = viewModel.clickMyRecording;
                    // read viewModel.clickAddBgMusic
                    viewModelClickAddBgMusic = viewModel.clickAddBgMusic;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view is bound to one command, and all four are bound in the same pass.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAddBgMusic, viewModelClickAddBgMusic, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGame, viewModelClickGame, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMyRecording, viewModelClickMyRecording, false);
            // The sound effects entry runs clickChangeSoundEffects.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSoundEffects, viewModelClickChangeSoundEffects, false);
        }
    }

    @NonNull
    public static FragmentMainPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding.
        return DataBindingUtil.<FragmentMainPlayBinding>inflate(inflater, R.layout.fragment_main_play, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, no layout params are applied to the root; the caller must attach the
        // view.
        return bind(inflater.inflate(R.layout.fragment_main_play, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including one with a null tag, throws instead of
        // binding.
        if (!"layout/fragment_main_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainPlayBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

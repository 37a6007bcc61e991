/*
 * Binds the change-beat screen's views to a ChangeBeatViewModel. Five beat items and two
 * trigger-mode items are marked from two observable ints, four DashBoardView gauges show volume,
 * equalizer, tone and speed, and the text views on each side of a gauge step its value down or up.
 * A 64-bit dirty mask records what changed: setters and observable callbacks set bits under the
 * object's lock and request a rebind, and executeBindings later takes and clears the mask and
 * pushes only the affected values to the views. Clicks flow the other way, since each clickable
 * view gets a listener with a numeric source id that _internalCallbackOnClick maps to a view-model
 * call. Until a view model is set, clicks do nothing and the views receive 0 or null.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.view.DashBoardView;
import com.peldevik.dajidian.viewmodel.ChangeBeatViewModel;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter;

/**
 * Implements the Listener interface so that all fifteen click callbacks land in the single switch
 * in _internalCallbackOnClick.
 */
public class ActivityChangeBeatBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding indexes for views that are located by id rather than by binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 21 is the slot the constructor reads tvTopConfirm from. executeBindings never sets
        // a value on it, so its tag is not cleared.
        sViewsWithIds.put(R.id.tv_top_confirm, 21);
    }

    /**
     * The back area at index 1. In executeBindings its click is bound to the view model's
     * clickBack command.
     */
    @NonNull
    public final FrameLayout layoutTopBack;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The four gauges sit at indexes 10, 13, 16 and 19 and receive volume, equalizer, tone and
     * speed in that order. The text view just before and just after each gauge steps that value.
     */
    @NonNull
    private final DashBoardView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final DashBoardView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final DashBoardView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final DashBoardView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView tvTopConfirm;
    /**
     * Each callback is created in the constructor with a source id from 1 to 15 and is attached
     * only in the full-rebind pass. The number in the field name is 18 higher than its id, so
     * mCallback19 has id 1.
     */
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    /**
     * Last values pushed to the four gauges, kept so that setProgress receives both the previous
     * and the new value. They start at 0 and are updated only after all views in a pass have been
     * set.
     */
    private int mOldViewModelCurSelectSpeedGet;
    private int mOldViewModelCurSelectToneGet;
    private int mOldViewModelCurSelectVolumeGet;
    private int mOldViewModelCurSelectEqualizerGet;
    @Nullable
    private ChangeBeatViewModel mViewModel;
    /**
     * Dirty bits are 0x1 equalizer, 0x2 volume, 0x4 speed, 0x8 beat position, 0x10 tone, 0x20
     * trigger mode, 0x40 view model replaced and 0x80 full rebind. The mask starts as all ones,
     * and invalidateAll at the end of the constructor replaces that with 0x80. Reads and writes
     * are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeBeatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The 6 is the number of observable slots. executeBindings registers the view model's six
        // ObservableInt fields in slots 0 to 5, and onFieldChange switches on those same slots.
        super(bindingComponent, root, 6);

        // Twenty-two views are mapped, at indexes 0 to 21. Each cast below must match the view
        // type at that index in activity_change_beat, or it throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.layoutTopBack = ((FrameLayout) bindings[1]);
        // Clears the tag of each mapped view that takes bound values. Only tvTopConfirm at index
        // 21 keeps its tag.
        this.layoutTopBack.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView10 = ((DashBoardView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((TextView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((TextView) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView13 = ((DashBoardView) bindings[13]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((TextView) bindings[14]);
        this.mboundView14.setTag(null);
        this.mboundView15 = ((TextView) bindings[15]);
        this.mboundView15.setTag(null);
        this.mboundView16 = ((DashBoardView) bindings[16]);
        this.mboundView16.setTag(null);
        this.mboundView17 = ((TextView) bindings[17]);
        this.mboundView17.setTag(null);
        this.mboundView18 = ((TextView) bindings[18]);
        this.mboundView18.setTag(null);
        this.mboundView19 = ((DashBoardView) bindings[19]);
        this.mboundView19.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView20 = ((TextView) bindings[20]);
        this.mboundView20.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((TextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((TextView) bindings[9]);
        this.mboundView9.setTag(null);
        this.tvTopConfirm = ((TextView) bindings[21]);
        // Associates this binding with the root view.
        setRootTag(root);
        // Source ids 1 to 5 select beat items 0 to 4, ids 6 and 7 select trigger modes 0 and 1,
        // and ids 8 to 15 are down/up pairs for volume, equalizer, tone and speed.
        this.mCallback27 = new OnClickListener(this, 9);
        this.mCallback30 = new OnClickListener(this, 12);
        this.mCallback28 = new OnClickListener(this, 10);
        this.mCallback32 = new OnClickListener(this, 14);
        this.mCallback31 = new OnClickListener(this, 13);
        this.mCallback25 = new OnClickListener(this, 7);
        this.mCallback26 = new OnClickListener(this, 8);
        this.mCallback23 = new OnClickListener(this, 5);
        this.mCallback19 = new OnClickListener(this, 1);
        this.mCallback24 = new OnClickListener(this, 6);
        this.mCallback21 = new OnClickListener(this, 3);
        this.mCallback33 = new OnClickListener(this, 15);
        this.mCallback29 = new OnClickListener(this, 11);
        this.mCallback20 = new OnClickListener(this, 2);
        this.mCallback22 = new OnClickListener(this, 4);
        // Schedules the first pass with every section dirty. This is also the only pass that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of ORing it in. 0x80 alone is enough, because every mask
            // tested in executeBindings (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0xff) includes
            // that bit.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is recorded and executeBindings has not yet taken the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id stores nothing and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                // A variable that is not a ChangeBeatViewModel throws ClassCastException here.
                setViewModel((ChangeBeatViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChangeBeatViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every section mask, so a new view model re-reads the back command and
            // all six observables and re-registers their listeners.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChangeBeatViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurSelectEqualizer((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelCurSelectVolume((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelCurSelectSpeed((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelCurSelectBeatPos((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelCurSelectTone((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelCurSelectTriggerMode((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurSelectEqualizer(ObservableInt ViewModelCurSelectEqualizer, int fieldId) {
        switch (fieldId) {
            // An ObservableInt reports a set through BR._all, which marks bit 0x1 here. Any other
            // field id leaves the mask unchanged and returns false, so no rebind follows.
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurSelectVolume(ObservableInt ViewModelCurSelectVolume, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurSelectSpeed(ObservableInt ViewModelCurSelectSpeed, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurSelectBeatPos(ObservableInt ViewModelCurSelectBeatPos, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurSelectTone(ObservableInt ViewModelCurSelectTone, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurSelectTriggerMode(ObservableInt ViewModelCurSelectTriggerMode, int fieldId) {
        switch (fieldId) {
            // Bit 0x20 feeds only the trigger-mode section, whose mask is 0xe0.
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fallbacks used when the view model or an observable is null: 0 for values and null for
        // the back command.
        int viewModelCurSelectVolumeGet = 0;
        int viewModelCurSelectTriggerModeGet = 0;
        int viewModelCurSelectEqualizerGet = 0;
        int viewModelCurSelectSpeedGet = 0;
        BindingCommand<Void> viewModelClickBack = null;
        ChangeBeatViewModel viewModel = mViewModel;
        ObservableInt viewModelCurSelectEqualizer = null;
        int viewModelCurSelectToneGet = 0;
        ObservableInt viewModelCurSelectVolume = null;
        ObservableInt viewModelCurSelectSpeed = null;
        ObservableInt viewModelCurSelectTone = null;
        ObservableInt viewModelCurSelectBeatPos = null;
        int viewModelCurSelectBeatPosGet = 0;
        ObservableInt viewModelCurSelectTriggerMode = null;

        // 0xff covers all eight bits. If none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // clickBack is a plain field, not an observable, so it is re-read only when the view
            // model is replaced or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickBack
                    viewModelClickBack = viewModel.clickBack;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.curSelectEqualizer
                    viewModelCurSelectEqualizer = viewModel.curSelectEqualizer;
                }
                // Registers slot 0 on the current observable and replaces any earlier
                // registration. When no view model is set, null is passed, which leaves the slot
                // unregistered, and the gauge then gets 0.
                updateRegistration(0, viewModelCurSelectEqualizer);


                if (viewModelCurSelectEqualizer != null) {
                    // read viewModel.curSelectEqualizer.get()
                    viewModelCurSelectEqualizerGet = viewModelCurSelectEqualizer.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.curSelectVolume
                    viewModelCurSelectVolume = viewModel.curSelectVolume;
                }
                updateRegistration(1, viewModelCurSelectVolume);


                if (viewModelCurSelectVolume != null) {
                    // read viewModel.curSelectVolume.get()
                    viewModelCurSelectVolumeGet = viewModelCurSelectVolume.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.curSelectSpeed
                    viewModelCurSelectSpeed = viewModel.curSelectSpeed;
                }
                updateRegistration(2, viewModelCurSelectSpeed);


                if (viewModelCurSelectSpeed != null) {
                    // read viewModel.curSelectSpeed.get()
                    viewModelCurSelectSpeedGet = viewModelCurSelectSpeed.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.curSelectBeatPos
                    viewModelCurSelectBeatPos = viewModel.curSelectBeatPos;
                }
                // For example, setting the beat position to 2 fires slot 3 and sets 0x8. The next
                // pass runs only this read and the five beat items below, because no other mask
                // contains 0x8.
                updateRegistration(3, viewModelCurSelectBeatPos);


                if (viewModelCurSelectBeatPos != null) {
                    // read viewModel.curSelectBeatPos.get()
                    viewModelCurSelectBeatPosGet = viewModelCurSelectBeatPos.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.curSelectTone
                    viewModelCurSelectTone = viewModel.curSelectTone;
                }
                updateRegistration(4, viewModelCurSelectTone);


                if (viewModelCurSelectTone != null) {
                    // read viewModel.curSelectTone.get()
                    viewModelCurSelectToneGet = viewModelCurSelectTone.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.curSelectTriggerMode
                    viewModelCurSelectTriggerMode = viewModel.curSelectTriggerMode;
                }
                updateRegistration(5, viewModelCurSelectTriggerMode);


                if (viewModelCurSelectTriggerMode != null) {
                    // read viewModel.curSelectTriggerMode.get()
                    viewModelCurSelectTriggerModeGet = viewModelCurSelectTriggerMode.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs only under 0xc0. When the view model is null, the command passed here is null.
            ViewAdapter.onClickCommand(this.layoutTopBack, viewModelClickBack, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Volume goes to the gauge at index 10, with the value from the previous pass as the
            // old value. For example, if volume moves from 5 to 6, this calls
            // setProgress(mboundView10, 5, 6), and mOldViewModelCurSelectVolumeGet becomes 6
            // further down.
            com.peldevik.dajidian.binding.viewadapter.dashboardview.ViewAdapter.setProgress(this.mboundView10, mOldViewModelCurSelectVolumeGet, viewModelCurSelectVolumeGet);
        }
        // Listeners are attached only in a full rebind. Because each click reads mViewModel at
        // click time, replacing the view model later needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView11.setOnClickListener(mCallback27);
            this.mboundView12.setOnClickListener(mCallback28);
            this.mboundView14.setOnClickListener(mCallback29);
            this.mboundView15.setOnClickListener(mCallback30);
            this.mboundView17.setOnClickListener(mCallback31);
            this.mboundView18.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView20.setOnClickListener(mCallback33);
            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView4.setOnClickListener(mCallback21);
            this.mboundView5.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback23);
            this.mboundView7.setOnClickListener(mCallback24);
            this.mboundView8.setOnClickListener(mCallback25);
            this.mboundView9.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Equalizer gauge at index 13. Tone and speed follow at indexes 16 and 19, each under
            // its own mask.
            com.peldevik.dajidian.binding.viewadapter.dashboardview.ViewAdapter.setProgress(this.mboundView13, mOldViewModelCurSelectEqualizerGet, viewModelCurSelectEqualizerGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.peldevik.dajidian.binding.viewadapter.dashboardview.ViewAdapter.setProgress(this.mboundView16, mOldViewModelCurSelectToneGet, viewModelCurSelectToneGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.peldevik.dajidian.binding.viewadapter.dashboardview.ViewAdapter.setProgress(this.mboundView19, mOldViewModelCurSelectSpeedGet, viewModelCurSelectSpeedGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Each beat item receives its own index, 0 to 4, and the current beat position. For
            // example, with position 2, mboundView4 gets (2, 2), while the other four get a
            // different index paired with 2.
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.mboundView2, 0, viewModelCurSelectBeatPosGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.mboundView3, 1, viewModelCurSelectBeatPosGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.mboundView4, 2, viewModelCurSelectBeatPosGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.mboundView5, 3, viewModelCurSelectBeatPosGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.mboundView6, 4, viewModelCurSelectBeatPosGet);
        }
        // Trigger mode uses the same scheme for its two items, indexes 0 and 1.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.mboundView7, 0, viewModelCurSelectTriggerModeGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.mboundView8, 1, viewModelCurSelectTriggerModeGet);
        }
        // Old values are saved only after all setProgress calls, so each call above still saw the
        // previous value. A section that did not run keeps its old value.
        if ((dirtyFlags & 0xc2L) != 0) {
            mOldViewModelCurSelectVolumeGet = viewModelCurSelectVolumeGet;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            mOldViewModelCurSelectEqualizerGet = viewModelCurSelectEqualizerGet;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            mOldViewModelCurSelectToneGet = viewModelCurSelectToneGet;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            mOldViewModelCurSelectSpeedGet = viewModelCurSelectSpeedGet;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId comes from the OnClickListener that fired. Ids outside 1 to 15 do nothing.
        switch (sourceId) {
            case 1: {

                // Each case reads mViewModel at click time and skips the call when no view model
                // is set.
                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickBeatTransformItem(0);
                }
                break;
            }
            case 2: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickBeatTransformItem(1);
                }
                break;
            }
            case 3: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickBeatTransformItem(2);
                }
                break;
            }
            case 4: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickBeatTransformItem(3);
                }
                break;
            }
            case 5: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickBeatTransformItem(4);
                }
                break;
            }
            case 6: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickTriggerModeItem(0);
                }
                break;
            }
            case 7: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickTriggerModeItem(1);
                }
                break;
            }
            case 8: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    // Ids 8 to 15 come in pairs for volume, equalizer, tone and speed in turn. The
                    // even id calls with false and is wired to the view just before the gauge in
                    // index order. The odd id calls with true and is wired to the view just after
                    // it.
                    viewModel.clickAdjustVolume(false);
                }
                break;
            }
            case 9: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickAdjustVolume(true);
                }
                break;
            }
            case 10: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickAdjustEqualizer(false);
                }
                break;
            }
            case 11: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickAdjustEqualizer(true);
                }
                break;
            }
            case 12: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickAdjustTone(false);
                }
                break;
            }
            case 13: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickAdjustTone(true);
                }
                break;
            }
            case 14: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickAdjustSpeed(false);
                }
                break;
            }
            case 15: {

                ChangeBeatViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.clickAdjustSpeed(true);
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent. The inflated view is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityChangeBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeBeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building this class for the activity_change_beat
        // layout.
        return (ActivityChangeBeatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_beat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangeBeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeBeatBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached anywhere, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_change_beat, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangeBeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeBeatBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws here rather than being bound with mismatched casts.
        if (!"layout/activity_change_beat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeBeatBinding(bindingComponent, view);
    }
}

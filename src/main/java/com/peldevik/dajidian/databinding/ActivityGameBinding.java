/*
 * Binds the game screen's layout to a GameViewModel. It holds the twelve views located by
 * mapBindings, reads the view model's click commands, recording time, selected page and recording
 * state, and pushes them into those views. Each change is recorded as a bit in mDirtyFlags:
 * setViewModel, invalidateAll and the three observable-field listeners set bits and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Three click listeners route back through _internalCallbackOnClick to
 * whichever view model is current, and the static inflate and bind methods build instances from
 * the activity_game layout.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;

public class ActivityGameBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array; the constructor reads slots 9, 10 and 11 from here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_tap, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.count_down_view, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.peldevik.dajidian.view.CountDownView countDownView;
    @NonNull
    public final android.widget.FrameLayout layoutTopBack;
    @NonNull
    public final android.widget.FrameLayout layoutTopRecord;
    @NonNull
    public final android.widget.LinearLayout layoutTopTap;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final com.peldevik.dajidian.view.NoScrollViewPager viewPager;
    // variables
    private com.peldevik.dajidian.viewmodel.GameViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags: bit 0 recording time, bit 1 page select, bit 2 recording state, bit 3 view model, bit 4 initial bind
    private long mDirtyFlags = -1L;

    /**
     * Must run on a view whose tags match the activity_game layout; bind checks this before
     * calling it.
     */
    public ActivityGameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is how many observable fields this binding can watch at once, matching local field
        // ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Fills 12 slots: views carrying binding expressions are found by their tags, the rest by
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.countDownView = (com.peldevik.dajidian.view.CountDownView) bindings[11];
        this.layoutTopBack = (android.widget.FrameLayout) bindings[3];
        // The tag that located the view is cleared once the view is stored.
        this.layoutTopBack.setTag(null);
        this.layoutTopRecord = (android.widget.FrameLayout) bindings[4];
        this.layoutTopRecord.setTag(null);
        this.layoutTopTap = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.viewPager = (com.peldevik.dajidian.view.NoScrollViewPager) bindings[10];
        // Lets the binding be looked up again from its root view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        // Each listener carries a source id (3, 2 and 1 for mCallback5, mCallback4 and mCallback3)
        // that reaches _internalCallbackOnClick on a click; they are built once and attached only
        // during a full rebind.
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setters and executeBindings use, so a half-updated value
        // is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((com.peldevik.dajidian.viewmodel.GameViewModel) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Accepts null; the next executeBindings then falls back to defaults, such as time 0, page 0
     * and not recording.
     */
    public void setViewModel(@Nullable com.peldevik.dajidian.viewmodel.GameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes every value derived from the view model be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }
    public com.peldevik.dajidian.viewmodel.GameViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, so 0 is the recording time, 1
        // the page and 2 the recording state; the boolean reports whether a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLongRecordingMilliseconds((android.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewModelCurPageSelect((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsRecording((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLongRecordingMilliseconds(android.databinding.ObservableLong ViewModelLongRecordingMilliseconds, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification marks the flag; any other fieldId leaves the
            // flags unchanged.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurPageSelect(android.databinding.ObservableInt ViewModelCurPageSelect, int fieldId) {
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
    private boolean onChangeViewModelIsRecording(android.databinding.ObservableBoolean ViewModelIsRecording, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views show when the view model or one of its fields is null.
        long viewModelLongRecordingMillisecondsGet = 0L;
        int viewModelCurPageSelectGet = 0;
        com.xinqidian.adcommon.binding.command.BindingCommand viewModelClickEdit = null;
        android.databinding.ObservableLong viewModelLongRecordingMilliseconds = null;
        boolean viewModelIsRecordingGet = false;
        com.xinqidian.adcommon.binding.command.BindingCommand viewModelClickBack = null;
        java.lang.String convertUtilMillisecond2HMSViewModelLongRecordingMillisecondsGet = null;
        int viewModelIsRecordingViewVISIBLEViewInvisible = 0;
        android.databinding.ObservableInt viewModelCurPageSelect = null;
        com.xinqidian.adcommon.binding.command.BindingCommand viewModelClickEqualizer = null;
        android.graphics.drawable.Drawable viewModelIsRecordingMboundView5AndroidDrawableRecordOnIconMboundView5AndroidDrawableRecordSuspendIcon = null;
        // Read once so that a setViewModel call during the pass cannot mix values from two view
        // models.
        com.peldevik.dajidian.viewmodel.GameViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsRecording = null;

        // 0x1f covers every input bit; with none set, nothing in this block runs.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The click commands are plain fields with no observation, so they are re-read
                // only when the view model itself changes (0x8) or on a full rebind (0x10).
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clickEdit
                            viewModelClickEdit = viewModel.clickEdit;
                            // read viewModel.clickBack
                            viewModelClickBack = viewModel.clickBack;
                            // read viewModel.clickEqualizer
                            viewModelClickEqualizer = viewModel.clickEqualizer;
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.longRecordingMilliseconds
                            viewModelLongRecordingMilliseconds = viewModel.longRecordingMilliseconds;
                        }
                        // Moves the local field 0 listener from the previously watched
                        // ObservableLong to the current one; passing null stops watching.
                        updateRegistration(0, viewModelLongRecordingMilliseconds);


                        if (viewModelLongRecordingMilliseconds != null) {
                            // read viewModel.longRecordingMilliseconds.get()
                            viewModelLongRecordingMillisecondsGet = viewModelLongRecordingMilliseconds.get();
                        }


                        // read ConvertUtil.millisecond2HMS(viewModel.longRecordingMilliseconds.get())
                        convertUtilMillisecond2HMSViewModelLongRecordingMillisecondsGet = com.peldevik.dajidian.util.ConvertUtil.millisecond2HMS(viewModelLongRecordingMillisecondsGet);
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.curPageSelect
                            viewModelCurPageSelect = viewModel.curPageSelect;
                        }
                        // Same re-registration for local field 1, so later page changes set bit
                        // 0x2.
                        updateRegistration(1, viewModelCurPageSelect);


                        if (viewModelCurPageSelect != null) {
                            // read viewModel.curPageSelect.get()
                            viewModelCurPageSelectGet = viewModelCurPageSelect.get();
                        }
                }
                // Example: after only isRecording changes, the flags are 0x4; 0x1c matches here
                // but 0x18, 0x19 and 0x1a do not, so only the icon and the time text's visibility
                // are rebound.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isRecording
                            viewModelIsRecording = viewModel.isRecording;
                        }
                        // Local field 2 now tracks the current ObservableBoolean, so later set
                        // calls mark bit 0x4.
                        updateRegistration(2, viewModelIsRecording);


                        if (viewModelIsRecording != null) {
                            // read viewModel.isRecording.get()
                            viewModelIsRecordingGet = viewModelIsRecording.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        // True gives VISIBLE and record_on_icon; false, or a missing field, gives
                        // INVISIBLE (the view keeps its space) and record_suspend_icon.
                        if(viewModelIsRecordingGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.isRecording.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsRecordingViewVISIBLEViewInvisible = ((viewModelIsRecordingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // read viewModel.isRecording.get() ? @drawable/record_on_icon : @drawable/record_suspend_icon
                    viewModelIsRecordingMboundView5AndroidDrawableRecordOnIconMboundView5AndroidDrawableRecordSuspendIcon = ((viewModelIsRecordingGet) ? (getDrawableFromResource(mboundView5, R.drawable.record_on_icon)) : (getDrawableFromResource(mboundView5, R.drawable.record_suspend_icon)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Back, edit and equalizer clicks run the view model's commands rather than the
            // callbacks below.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTopBack, viewModelClickBack, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelClickEdit, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelClickEqualizer, false);
        }
        // The plain click listeners are attached only on a full rebind because they read
        // mViewModel at click time, so a new view model needs no re-attaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutTopRecord.setOnClickListener(mCallback5);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each tab is passed its own index (0 or 1) together with the current page, so both
            // are refreshed whenever the page changes.
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.mboundView1, 0, viewModelCurPageSelectGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.mboundView2, 1, viewModelCurPageSelectGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView6 shows the recording time, so it is hidden while recording is off, yet
            // its text below still updates.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelIsRecordingMboundView5AndroidDrawableRecordOnIconMboundView5AndroidDrawableRecordSuspendIcon);
            this.mboundView6.setVisibility(viewModelIsRecordingViewVISIBLEViewInvisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Updated only when the recording time, the view model or everything is dirty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, convertUtilMillisecond2HMSViewModelLongRecordingMillisecondsGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.peldevik.dajidian.viewmodel.GameViewModel viewModel = mViewModel;
        // sourceId is the id fixed on each OnClickListener in the constructor; the branch whose
        // constant matches it runs, and an unmatched id does nothing.
        switch(sourceId) {
            case BR.baseViewModel: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before setViewModel, or after it is set to null, is
                // ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickTopTabPage(0);
                }
                break;
            }
            case BR.content: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Selects page index 1; the first branch selects index 0, matching the indices
                    // passed to setSelectRadio.
                    viewModel.clickTopTabPage(1);
                }
                break;
            }
            case BR.isAd: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Starting or finishing a recording is left to the view model, which reports
                    // the new state through isRecording and so rebinds the icon.
                    viewModel.clickRecordingOrFinish();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a root, DataBindingUtil does the inflation and the binding in one call.
        return android.databinding.DataBindingUtil.<ActivityGameBinding>inflate(inflater, com.peldevik.dajidian.R.layout.activity_game, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.activity_game, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not the root of activity_game fails here with a RuntimeException naming
        // the tag it found.
        if (!"layout/activity_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameBinding(bindingComponent, view);
    }
}

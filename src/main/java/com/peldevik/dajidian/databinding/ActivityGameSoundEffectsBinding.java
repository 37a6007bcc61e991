/*
 * Binds the sound-effects game screen to a GameSoundEffectsViewModel: a back area, a record-toggle
 * TextView and two RecyclerViews fed from a left and a right GameMusicBean list. Changes arrive
 * through setViewModel or through listeners on three observables (both lists and isRecording);
 * each handler sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and reapplies only the view properties whose bits are
 * set. Clicks on the record TextView come back through _internalCallbackOnClick into the view
 * model, and instances are built through the static inflate and bind methods.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;

/**
 * Implementing the Listener interface lets the single OnClickListener created in the constructor
 * route clicks, tagged with source id 1, back to _internalCallbackOnClick.
 */
public class ActivityGameSoundEffectsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here; the values 5 and 6
        // are their slots in the array filled by mapBindings, matching the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_change_sound_effects, 5);
        sViewsWithIds.put(R.id.count_down_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 0 is the root, slot 1 takes the back click command, slot 2 is the record toggle, and
     * slots 3 and 4 show the left and right lists.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;
    /**
     * These two views carry no expressions in this binding, so they are only exposed for callers
     * to configure directly.
     */
    @NonNull
    public final com.peldevik.dajidian.view.CountDownView countDownView;
    @NonNull
    public final android.widget.TextView tvChangeSoundEffects;

    // skip flag to check if has any change
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public ActivityGameSoundEffectsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observables this binding can watch: local id 0 is the right list,
        // 1 the left list and 2 isRecording, the same ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3);
        // 7 is the size of the returned array, covering slots 0 through 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.countDownView = (com.peldevik.dajidian.view.CountDownView) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvChangeSoundEffects = (android.widget.TextView) bindings[5];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run last, after every view field and mCallback36 are assigned, because the rebind
        // it requests reads them; it also replaces the all-ones initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 is the full-refresh bit, and every mask tested in
                // executeBindings includes it, so all properties are reapplied and the click
                // listener is attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because the flags begin as all ones, and stays true until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // BR.viewModel is the same id setViewModel passes to notifyPropertyChanged; any other
            // id returns false so the caller knows the variable was not taken.
            case BR.viewModel :
                setViewModel((com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; an unknown id returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListGameMusicRight((android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean>) object, fieldId);
            case 1 :
                return onChangeViewModelListGameMusicLeft((android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRecording((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListGameMusicRight(android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean> ViewModelListGameMusicRight, int fieldId) {
        // Only BR._all marks the binding dirty; any other property id returns false and schedules
        // nothing.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 stands for the right list.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelListGameMusicLeft(android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean> ViewModelListGameMusicLeft, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 stands for the left list.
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
                        // Bit 0x4 stands for isRecording.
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
        // Taking and clearing the flags under the same lock the handlers use means a change
        // arriving during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevik.dajidian.adapter.GameMusicAdapter viewModelAdapterGameMusicLeft = null;
        boolean viewModelIsRecordingGet = false;
        android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean> viewModelListGameMusicRight = null;
        com.peldevik.dajidian.adapter.GameMusicAdapter viewModelAdapterGameMusicRight = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickBack = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peldevik.dajidian.bean.GameMusicBean> viewModelItemBindingGameMusicRight = null;
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelItemDecorationGameMusicLeft = null;
        android.graphics.drawable.Drawable viewModelIsRecordingMboundView2AndroidDrawableRecordOnIconMboundView2AndroidDrawableRecordSuspendIcon = null;
        java.lang.String viewModelIsRecordingJavaLangStringJavaLangString = null;
        android.databinding.ObservableList<com.peldevik.dajidian.bean.GameMusicBean> viewModelListGameMusicLeft = null;
        // mViewModel is read once; every branch below works from this snapshot.
        com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel viewModel = mViewModel;
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelItemDecorationGameMusicRight = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peldevik.dajidian.bean.GameMusicBean> viewModelItemBindingGameMusicLeft = null;
        android.databinding.ObservableBoolean viewModelIsRecording = null;

        // Bits: 0x1 right list, 0x2 left list, 0x4 isRecording, 0x8 view model replaced, 0x10 full
        // refresh; each mask joins one source bit with 0x18, for example 0x1a is 0x10, 0x8 and
        // 0x2.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to the left list sets only 0x2, so 0x1a matches and mboundView3
            // gets its adapter again, while the 0x18, 0x19 and 0x1c tests fail and leave the rest
            // untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // With no view model the locals stay null, and the registration below then
                    // watches nothing.
                    if (viewModel != null) {
                        // read viewModel.adapterGameMusicLeft
                        viewModelAdapterGameMusicLeft = viewModel.adapterGameMusicLeft;
                        // read viewModel.listGameMusicLeft
                        viewModelListGameMusicLeft = viewModel.listGameMusicLeft;
                        // read viewModel.itemBindingGameMusicLeft
                        viewModelItemBindingGameMusicLeft = viewModel.itemBindingGameMusicLeft;
                    }
                    // Moves the list listener to whatever instance was just read, so a replaced
                    // view model's list is observed instead of the old one.
                    updateRegistration(1, viewModelListGameMusicLeft);
            }
            // The click command and both decorations have no observable of their own, so they
            // refresh only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickBack
                        viewModelClickBack = viewModel.clickBack;
                        // read viewModel.itemDecorationGameMusicLeft
                        viewModelItemDecorationGameMusicLeft = viewModel.itemDecorationGameMusicLeft;
                        // read viewModel.itemDecorationGameMusicRight
                        viewModelItemDecorationGameMusicRight = viewModel.itemDecorationGameMusicRight;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listGameMusicRight
                        viewModelListGameMusicRight = viewModel.listGameMusicRight;
                        // read viewModel.adapterGameMusicRight
                        viewModelAdapterGameMusicRight = viewModel.adapterGameMusicRight;
                        // read viewModel.itemBindingGameMusicRight
                        viewModelItemBindingGameMusicRight = viewModel.itemBindingGameMusicRight;
                    }
                    updateRegistration(0, viewModelListGameMusicRight);
            }
            // Example: toggling isRecording sets only 0x4, so 0x1c matches and the drawable and
            // text are recomputed while the lists, decorations and click command are skipped.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecording = viewModel.isRecording;
                    }
                    updateRegistration(2, viewModelIsRecording);


                    // When the view model or its isRecording is null the value stays false, so the
                    // false branch, with the record_suspend_icon drawable, is shown.
                    if (viewModelIsRecording != null) {
                        // read viewModel.isRecording.get()
                        viewModelIsRecordingGet = viewModelIsRecording.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsRecordingGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isRecording.get() ? @drawable/record_on_icon : @drawable/record_suspend_icon
                    viewModelIsRecordingMboundView2AndroidDrawableRecordOnIconMboundView2AndroidDrawableRecordSuspendIcon = viewModelIsRecordingGet ? getDrawableFromResource(mboundView2, R.drawable.record_on_icon) : getDrawableFromResource(mboundView2, R.drawable.record_suspend_icon);
                    // read viewModel.isRecording.get() ? stop-recording label : start-recording label
                    viewModelIsRecordingJavaLangStringJavaLangString = viewModelIsRecordingGet ? "\u505c\u6b62\u5f55\u97f3" : "\u70b9\u51fb\u5f55\u97f3";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the back command to mboundView1; with no view model the command passed is
            // null.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClickBack, false);
            com.peldevik.dajidian.binding.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.mboundView3, viewModelItemDecorationGameMusicLeft);
            com.peldevik.dajidian.binding.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.mboundView4, viewModelItemDecorationGameMusicRight);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same drawable is given to both the start and the left position of the TextView.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView2, viewModelIsRecordingMboundView2AndroidDrawableRecordOnIconMboundView2AndroidDrawableRecordSuspendIcon);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView2, viewModelIsRecordingMboundView2AndroidDrawableRecordOnIconMboundView2AndroidDrawableRecordSuspendIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsRecordingJavaLangStringJavaLangString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh; a replaced view model needs no new listener because
            // the callback reads mViewModel at click time.
            this.mboundView2.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The left list, its item binding and its adapter drive mboundView3; the library call
            // receives null for item ids and the view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBindingGameMusicLeft, viewModelListGameMusicLeft, viewModelAdapterGameMusicLeft, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Same as the left side, with the right list driving mboundView4.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBindingGameMusicRight, viewModelListGameMusicRight, viewModelAdapterGameMusicRight, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel viewModel = mViewModel;



        // Works on the local copy so a concurrent setViewModel(null) cannot clear it between the
        // check and the call; sourceId is ignored because only callback id 1 exists, and a click
        // with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clickRecordingOrFinish();
        }
    }
    // callback
    private final android.view.View.OnClickListener mCallback36;
    @NonNull
    public static ActivityGameSoundEffectsBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and goes through DataBindingUtil with the parent and
        // attach flag.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameSoundEffectsBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGameSoundEffectsBinding)android.databinding.DataBindingUtil.<ActivityGameSoundEffectsBinding>inflate(inflater, R.layout.activity_game_sound_effects, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameSoundEffectsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameSoundEffectsBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and then passed through bind, so the
        // root tag check applies.
        return bind(inflater.inflate(R.layout.activity_game_sound_effects, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGameSoundEffectsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameSoundEffectsBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other view raises a RuntimeException instead
        // of producing a binding with wrongly cast views.
        if (!"layout/activity_game_sound_effects_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameSoundEffectsBinding(bindingComponent, view);
    }

    @Nullable
    public com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel getViewModel() {
        return mViewModel;
    }
    
    public void setViewModel(@Nullable com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel ViewModel) {
        // The field is written before the flag is raised so the scheduled rebind reads the new
        // model; bit 0x8 reaches every block except the click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear about the new model before executeBindings is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Read without the lock by executeBindings and the click callback, each of which takes a local
     * copy first.
     */
    @Nullable
    private com.peldevik.dajidian.viewmodel.GameSoundEffectsViewModel mViewModel;
}

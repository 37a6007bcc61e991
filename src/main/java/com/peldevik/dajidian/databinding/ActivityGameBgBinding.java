/*
 * Binds the game-background layout to a GameBgViewModel. The back area and the top record area
 * handle clicks, and two ImageViews switch drawables from the isPlayingBgMusic and isRecording
 * flags. A RecyclerView gets the game-music list with its adapter, item binding and item
 * decoration. Three observables are watched through slots 0 to 2, and their callbacks,
 * setViewModel and invalidateAll set bits in mDirtyFlags. executeBindings snapshots and clears
 * those bits under the lock, re-reads only the affected view-model fields and writes only the
 * affected views. A tap on the top record layout reaches _internalCallbackOnClick through a
 * generated OnClickListener, which calls clickRecordingOrFinish on the view model current at that
 * moment.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.GameMusicBean;
import com.peldevik.dajidian.viewmodel.GameBgViewModel;

public class ActivityGameBgBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views that have ids but no binding expressions are found by id and stored at indices
        // 6 to 11 of the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.peldevik.dajidian.R.id.layout_add_bg_music, 6);
        sViewsWithIds.put(com.peldevik.dajidian.R.id.layout_play_up_bg_music, 7);
        sViewsWithIds.put(com.peldevik.dajidian.R.id.layout_play_bg_music, 8);
        sViewsWithIds.put(com.peldevik.dajidian.R.id.layout_play_down_bg_music, 9);
        sViewsWithIds.put(com.peldevik.dajidian.R.id.view_random_select_bg_music, 10);
        sViewsWithIds.put(com.peldevik.dajidian.R.id.count_down_view, 11);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * The back click area, wired to viewModel.clickBack whenever the view model changes.
     */
    @NonNull
    private final android.widget.FrameLayout layoutClick;
    @NonNull
    public final com.peldevik.dajidian.view.CountDownView countDownView;
    @NonNull
    public final android.widget.FrameLayout layoutAddBgMusic;
    @NonNull
    public final android.widget.FrameLayout layoutPlayBgMusic;
    @NonNull
    public final android.widget.FrameLayout layoutPlayDownBgMusic;
    @NonNull
    public final android.widget.FrameLayout layoutPlayUpBgMusic;
    /**
     * Found at index 2; the first pass after invalidateAll gives it the click callback that leads
     * to clickRecordingOrFinish.
     */
    @NonNull
    public final android.widget.FrameLayout layoutTopRecord;
    /**
     * Shows record_on_icon or record_suspend_icon depending on isRecording.
     */
    @NonNull
    private final android.widget.ImageView recordIcon;
    /**
     * Shows stop_ic or play_ic depending on isPlayingBgMusic.
     */
    @NonNull
    private final android.widget.ImageView playPauseIcon;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerGameMusic;
    @NonNull
    public final com.peldevik.dajidian.view.MarqueeTextView viewRandomSelectBgMusic;
    /**
     * Null until setViewModel runs; until then the bound values are null or false and taps on the
     * record area do nothing.
     */
    private GameBgViewModel mViewModel;

    // listeners
    private final android.view.View.OnClickListener clickCallback;


    public ActivityGameBgBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for isPlayingBgMusic, 1 for listGameMusic and 2 for
        // isRecording, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Twelve views: indices 0 to 5 are found through binding tags, 6 to 11 through the id
        // table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // The id-found views (indices 6 to 11) keep their tags; only the tag-found views at
        // indices 0 to 5 have their binding tag cleared.
        this.countDownView = (com.peldevik.dajidian.view.CountDownView) bindings[11];
        this.layoutAddBgMusic = (android.widget.FrameLayout) bindings[6];
        this.layoutPlayBgMusic = (android.widget.FrameLayout) bindings[8];
        this.layoutPlayDownBgMusic = (android.widget.FrameLayout) bindings[9];
        this.layoutPlayUpBgMusic = (android.widget.FrameLayout) bindings[7];
        this.layoutTopRecord = (android.widget.FrameLayout) bindings[2];
        this.layoutTopRecord.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutClick = (android.widget.FrameLayout) bindings[1];
        this.layoutClick.setTag(null);
        this.recordIcon = (android.widget.ImageView) bindings[3];
        this.recordIcon.setTag(null);
        this.playPauseIcon = (android.widget.ImageView) bindings[4];
        this.playPauseIcon.setTag(null);
        this.recyclerGameMusic = (android.support.v7.widget.RecyclerView) bindings[5];
        this.recyclerGameMusic.setTag(null);
        this.viewRandomSelectBgMusic = (com.peldevik.dajidian.view.MarqueeTextView) bindings[10];
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Runs after clickCallback is created, because the first pass, driven by bit 0x10,
        // attaches that listener to layoutTopRecord.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x10. Every read and apply mask contains 0x10, so the next pass
        // rebuilds everything, including the click listener, which only this bit attaches.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings clears them all.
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
            // The viewModel variable is raised again by notifyPropertyChanged(BR.viewModel) in
            // setViewModel. Other ids return false.
            case BR.viewModel:
                setViewModel((GameBgViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is inside masks 0x18, 0x19, 0x1a and 0x1c but not 0x10, so a new view model
     * refreshes every value without attaching the click listener again; the listener reads
     * mViewModel at click time anyway.
     */
    public void setViewModel(@Nullable GameBgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass; views change only when executeBindings runs.
        super.requestRebind();
    }

    public GameBgViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change from a registered slot to its handler; an unknown slot returns false, so no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsPlayingBgMusic((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeListGameMusic((android.databinding.ObservableList<GameMusicBean>) object, fieldId);
            case 2:
                return onChangeIsRecording((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change sets 0x1, which the play/pause mask 0x19 picks up; other property
     * ids return false.
     */
    private boolean onChangeIsPlayingBgMusic(android.databinding.ObservableBoolean IsPlayingBgMusic, int fieldId) {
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
     * Sets 0x2 for a whole-list change, read only by the adapter mask 0x1a.
     */
    private boolean onChangeListGameMusic(android.databinding.ObservableList<GameMusicBean> ListGameMusic, int fieldId) {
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

    /**
     * Sets 0x4 for a whole-object change, read only by the record icon mask 0x1c.
     */
    private boolean onChangeIsRecording(android.databinding.ObservableBoolean IsRecording, int fieldId) {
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
        // Snapshot and reset share one lock, so bits set during the pass schedule another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsPlayingBgMusic = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickBack = null;
        android.databinding.ObservableList<GameMusicBean> viewModelListGameMusic = null;
        boolean viewModelIsRecordingGet = false;
        // Both booleans default to false, which selects play_ic and record_suspend_icon when the
        // view model or its observable is null.
        boolean viewModelIsPlayingBgMusicGet = false;
        android.graphics.drawable.Drawable viewModelIsPlayingBgMusicPlayPauseIconAndroidDrawableStopIcPlayPauseIconAndroidDrawablePlayIc = null;
        com.peldevik.dajidian.adapter.GameMusicAdapter viewModelAdapterGameMusic = null;
        android.graphics.drawable.Drawable viewModelIsRecordingRecordIconAndroidDrawableRecordOnIconRecordIconAndroidDrawableRecordSuspendIcon = null;
        android.support.v7.widget.RecyclerView.ItemDecoration viewModelItemDecorationGameMusic = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<GameMusicBean> viewModelItemBindingGameMusic = null;
        android.databinding.ObservableBoolean viewModelIsRecording = null;

        GameBgViewModel viewModel = mViewModel;

        // 0x1f is flags 0 to 4; the higher bits 0x20 to 0x100 are set only on the local copy
        // inside this pass.
        if ((dirtyFlags & 0x1fL) != 0) {


            // clickBack and itemDecorationGameMusic are plain fields, re-read only for a new view
            // model or after invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickBack
                    viewModelClickBack = viewModel.clickBack;
                    // read viewModel.itemDecorationGameMusic
                    viewModelItemDecorationGameMusic = viewModel.itemDecorationGameMusic;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPlayingBgMusic
                    viewModelIsPlayingBgMusic = viewModel.isPlayingBgMusic;
                }
                // Registers slot 0 on the current isPlayingBgMusic before reading it, so its later
                // changes set bit 0x1.
                updateRegistration(0, viewModelIsPlayingBgMusic);


                if (viewModelIsPlayingBgMusic != null) {
                    // read viewModel.isPlayingBgMusic.get()
                    viewModelIsPlayingBgMusicGet = viewModelIsPlayingBgMusic.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelIsPlayingBgMusicGet) {
                            // Records the chosen branch in the local flags: 0x40 for stop_ic and
                            // 0x20 for play_ic, flags 6 and 5 of the mapping.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.isPlayingBgMusic.get() ? @drawable/stop_ic : @drawable/play_ic
                viewModelIsPlayingBgMusicPlayPauseIconAndroidDrawableStopIcPlayPauseIconAndroidDrawablePlayIc = ((viewModelIsPlayingBgMusicGet) ? (getDrawableFromResource(playPauseIcon, R.drawable.stop_ic)) : (getDrawableFromResource(playPauseIcon, R.drawable.play_ic)));
            }
            // 0x1a means the list, the view model or invalidateAll changed; the three values read
            // here feed one setAdapter call.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listGameMusic
                        viewModelListGameMusic = viewModel.listGameMusic;
                        // read viewModel.adapterGameMusic
                        viewModelAdapterGameMusic = viewModel.adapterGameMusic;
                        // read viewModel.itemBindingGameMusic
                        viewModelItemBindingGameMusic = viewModel.itemBindingGameMusic;
                    }
                    // Slot 1 follows the current list so that its changes set bit 0x2.
                    updateRegistration(1, viewModelListGameMusic);
            }
            // Example: isRecording turns true, so onChangeIsRecording sets 0x4; 0x4 meets only
            // mask 0x1c, so record_on_icon is loaded and set on recordIcon while the other views
            // stay as they are.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecording = viewModel.isRecording;
                    }
                    // Slot 2 follows the current isRecording so that its changes set bit 0x4.
                    updateRegistration(2, viewModelIsRecording);


                    if (viewModelIsRecording != null) {
                        // read viewModel.isRecording.get()
                        viewModelIsRecordingGet = viewModelIsRecording.get();
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModelIsRecordingGet) {
                                // 0x100 for record_on_icon and 0x80 for record_suspend_icon, flags
                                // 8 and 7 of the mapping.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read isRecording ? @drawable/record_on_icon : @drawable/record_suspend_icon
                    viewModelIsRecordingRecordIconAndroidDrawableRecordOnIconRecordIconAndroidDrawableRecordSuspendIcon = ((viewModelIsRecordingGet) ? (getDrawableFromResource(recordIcon, R.drawable.record_on_icon)) : (getDrawableFromResource(recordIcon, R.drawable.record_suspend_icon)));
            }
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and again
        // after any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutTopRecord.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutClick, viewModelClickBack, false);
            // The item decoration goes through the app's own recyclerview ViewAdapter and is
            // updated only for a new view model or invalidateAll, not for list changes.
            com.peldevik.dajidian.binding.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerGameMusic, viewModelItemDecorationGameMusic);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The drawable was resolved in the read phase; with a null view model it is
            // record_suspend_icon.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.recordIcon, viewModelIsRecordingRecordIconAndroidDrawableRecordOnIconRecordIconAndroidDrawableRecordSuspendIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Likewise resolved above; with a null view model it is play_ic.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseIcon, viewModelIsPlayingBgMusicPlayPauseIconAndroidDrawableStopIcPlayPauseIconAndroidDrawablePlayIc);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null view model the item binding, list and adapter passed here are all null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerGameMusic, viewModelItemBindingGameMusic, viewModelListGameMusic, viewModelAdapterGameMusic, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GameBgViewModel viewModel = mViewModel;



        // sourceId is not checked, since this binding creates a single callback with id 1; a tap
        // while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Called on the view model current at the moment of the tap, not the one seen at the
            // last binding pass.
            viewModel.clickRecordingOrFinish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPlayingBgMusic
        flag 1 (0x2L): viewModel.listGameMusic
        flag 2 (0x4L): viewModel.isRecording
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isPlayingBgMusic.get() ? @drawable/stop_ic : @drawable/play_ic
        flag 6 (0x40L): viewModel.isPlayingBgMusic.get() ? @drawable/stop_ic : @drawable/play_ic
        flag 7 (0x80L): isRecording ? @drawable/record_on_icon : @drawable/record_suspend_icon
        flag 8 (0x100L): isRecording ? @drawable/record_on_icon : @drawable/record_suspend_icon
    flag mapping end*/


    @NonNull
    public static ActivityGameBgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameBgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_game_bg through DataBindingUtil, which creates the binding for the
        // inflated root.
        return android.databinding.DataBindingUtil.<ActivityGameBgBinding>inflate(inflater, com.peldevik.dajidian.R.layout.activity_game_bg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGameBgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameBgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent or attaching, then passed to bind so the tag check applies.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.activity_game_bg, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGameBgBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameBgBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, null included, throws before
        // the constructor reads views by index.
        if (!"layout/activity_game_bg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameBgBinding(bindingComponent, view);
    }
}

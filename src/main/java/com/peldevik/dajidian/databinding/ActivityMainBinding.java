/*
 * Keeps the title text and the avatar image and click handler of the main layout in step with a
 * MainViewModel. Two observed slots feed it: title notifies as a whole, and userInfo notifies
 * either as a whole or for srcLoginAvatar alone. Each notification or view model change ORs in a
 * dirty bit. executeBindings then copies and clears the bits, re-reads only the matching
 * properties and writes them to the views. The tabs and the pager are exposed as fields but never
 * written by this class. The static bind methods accept only a root view tagged for this layout.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.observable.UserInfoObservable;
import com.peldevik.dajidian.viewmodel.MainViewModel;

/**
 * Binds activity_main to MainViewModel: the title text, the avatar (image from userInfo, tap runs
 * clickLogin), and the two tabs and the pager that MainActivity drives itself.
 */
public class ActivityMainBinding extends ViewDataBinding  {

    /**
     * Null: the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tabs and the pager carry no expressions; their ids place them in slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_play, 3);
        sViewsWithIds.put(R.id.tab_mix, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tabMix;
    @NonNull
    public final android.widget.TextView tabPlay;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private MainViewModel mViewModel;

    /**
     * Six slots: 0 root, 1 title, 2 avatar, 3 play tab, 4 mix tab and 5 pager.
     */
    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 is viewModel.userInfo, 1 is viewModel.title.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivAvatar = (android.widget.ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id have no binding tag to clear, so only the bound views get setTag(null)
        // in this constructor.
        this.tabMix = (android.widget.TextView) bindings[4];
        this.tabPlay = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // Replaces the all-ones starting value with 0x10 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, since the single full bit covers every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so one pass binds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears it.
     */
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
            // Other ids return false.
            case BR.viewModel :
                setViewModel((MainViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which is part of all three masks. Passing null gives the avatar resource id 0,
     * a null title and a null click command.
     */
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The binding is itself observable, so listeners on it learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observable registered in slot 0 or 1 notifies; a true result asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((UserInfoObservable) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Either bit makes the 0x1d branch re-read the avatar, while the title and the command are
     * left alone.
     */
    private boolean onChangeViewModelUserInfo(UserInfoObservable ViewModelUserInfo, int fieldId) {
        switch (fieldId) {
            // 0 means the whole object changed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // srcLoginAvatar is the only property read here. UserInfoObservable.refresh()
            // notifies it by this id.
            case BR.srcLoginAvatar: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only BR._all, which set() sends, changes the title bit.
     */
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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

    /**
     * Runs one rebind pass. For example, a srcLoginAvatar notification leaves only 0x8 set: the
     * 0x1d check passes, so the avatar image is read and set, while 0x16 and 0x14 fail, so the
     * title and the click command are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoObservable viewModelUserInfo = null;
        int viewModelUserInfoSrcLoginAvatar = 0;
        ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickLogin = null;
        // A local copy, so the model cannot change partway through the pass.
        MainViewModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1d = userInfo (0x1) | viewModel (0x4) | srcLoginAvatar (0x8) | all (0x10).
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userInfo
                            viewModelUserInfo = viewModel.userInfo;
                        }
                        // Moves slot 0's listener onto the current userInfo, or removes it when
                        // null.
                        updateRegistration(0, viewModelUserInfo);


                        if (viewModelUserInfo != null) {
                            // read viewModel.userInfo.srcLoginAvatar
                            viewModelUserInfoSrcLoginAvatar = viewModelUserInfo.getSrcLoginAvatar();
                        }
                }
                // 0x16 = title (0x2) | viewModel (0x4) | all (0x10).
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Slot 1 follows the current title field.
                        updateRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // The command is a plain field, re-read only for a new view model or a full
                // invalidate.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickLogin
                            viewModelClickLogin = viewModel.clickLogin;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // A null model passes a null command.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, viewModelClickLogin, false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Runs for a new userInfo, a srcLoginAvatar change, a new model or a full invalidate.
            com.peldevik.dajidian.binding.viewadapter.imageview.ViewAdapter.setImageResource(this.ivAvatar, viewModelUserInfoSrcLoginAvatar);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and returns its
        // binding.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_main carries this tag; any other view throws RuntimeException.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.userInfo.srcLoginAvatar
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps the views of the login layout in step with a LoginViewModel by way of dirty bits. Setting
 * the view model, or a change from one of the five observed properties, ORs in a bit and asks for
 * a rebind. executeBindings takes and clears the bits under the lock, re-reads only the properties
 * whose masks match, moves the observers onto the current observables, and then writes the values
 * to the views. Text typed into the phone or password field flows the other way, through inverse
 * listeners that write it into strPhone or strPwd. The static bind methods accept only a root view
 * tagged for this layout.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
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
import com.peldevik.dajidian.viewmodel.LoginViewModel;
import com.xinqidian.adcommon.binding.command.BindingCommand;

/**
 * Binds activity_login to LoginViewModel. The phone and password fields are two-way bound to
 * strPhone and strPwd and also report each change to inputPhoneChange / inputPwdChange; the
 * password field takes its input type from pwdInputType. Observed local ids: 0 strPhone, 1 strPwd,
 * 2 pwdInputType, 3 boolShowPwd, 4 boolClick.
 */
public class ActivityLoginBinding extends ViewDataBinding  {

    /**
     * Null: the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no view is found by id alone, so all six slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.FrameLayout layoutTopBack;
    /**
     * Root of the layout; it is bound but not exposed to callers.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvPwdVisibility;
    // variables
    @Nullable
    private LoginViewModel mViewModel;

    /**
     * Builds the binding from an inflated root. Each view is taken from the slot array that
     * mapBindings fills, and the first bind is then scheduled.
     */
    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots, 0 to 4, which match the cases in onFieldChange and the first
        // argument of each updateRegistration call.
        super(bindingComponent, root, 5);
        // Fills six slots in layout order. For example, slot 2 is the phone field, slot 3 the
        // password field and slot 5 the login button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etPhone = (android.widget.EditText) bindings[2];
        // Each bound view's lookup tag is cleared once the view is stored in its field.
        this.etPhone.setTag(null);
        this.etPwd = (android.widget.EditText) bindings[3];
        this.etPwd.setTag(null);
        this.layoutTopBack = (android.widget.FrameLayout) bindings[1];
        this.layoutTopBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin = (android.widget.TextView) bindings[5];
        this.tvLogin.setTag(null);
        this.tvPwdVisibility = (android.widget.TextView) bindings[4];
        this.tvPwdVisibility.setTag(null);
        // Links the root view to this binding so it can be found from the view again.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40, so the first pass binds
        // every view and attaches the watchers.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them, so earlier partial bits are dropped; the single
     * full bit still covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask and is the only bit that attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame share one pass.
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings copies and clears it.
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

    /**
     * Lets callers set the view model by its BR id without the concrete binding type. The cast
     * throws ClassCastException if another type is passed under that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Other ids return false.
            case BR.viewModel :
                setViewModel((LoginViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the reference, then sets bit 0x20, which matches every branch mask except the watcher
     * one. Passing null clears every view: the null model leaves each local at its default, so
     * both fields get null text, the password input type becomes 0 and the label reads "Show".
     */
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The binding is itself observable, so listeners on it learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        // Requests a rebind right away; the dirty bit set above decides what the pass will redo.
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observable registered through updateRegistration notifies. localFieldId is
     * the slot it was registered under, and a true result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrPhone((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStrPwd((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPwdInputType((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBoolShowPwd((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelBoolClick((ObservableBoolean) object, fieldId);
        }
        // An unknown slot changes no bit and causes no rebind.
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report set() as BR._all, so that is the only id
     * handled; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelStrPhone(ObservableField<java.lang.String> ViewModelStrPhone, int fieldId) {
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
    /**
     * Same pattern as the phone handler, with bit 0x2 for strPwd.
     */
    private boolean onChangeViewModelStrPwd(ObservableField<java.lang.String> ViewModelStrPwd, int fieldId) {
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
     * Bit 0x4 for pwdInputType.
     */
    private boolean onChangeViewModelPwdInputType(ObservableField<java.lang.Integer> ViewModelPwdInputType, int fieldId) {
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
    /**
     * Bit 0x8 for boolShowPwd.
     */
    private boolean onChangeViewModelBoolShowPwd(ObservableBoolean ViewModelBoolShowPwd, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 for boolClick.
     */
    private boolean onChangeViewModelBoolClick(ObservableBoolean ViewModelBoolClick, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one rebind pass. Copying and clearing the flags under the lock means a change that
     * arrives during the pass sets fresh bits and causes another pass instead of being lost. For
     * example, a strPwd change leaves only 0x2 set: the 0x62 branch reads and sets the password
     * text, while the 0x61 check fails, so the phone field is untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelStrPhone = null;
        java.lang.String viewModelStrPhoneGet = null;
        ObservableField<java.lang.String> viewModelStrPwd = null;
        java.lang.String viewModelStrPwdGet = null;
        ObservableField<java.lang.Integer> viewModelPwdInputType = null;
        java.lang.Integer viewModelPwdInputTypeGet = null;
        int viewModelPwdInputTypeGetInt = 0;
        ObservableBoolean viewModelBoolShowPwd = null;
        boolean viewModelBoolShowPwdGet = false;
        java.lang.String viewModelBoolShowPwdHideShow = null;
        ObservableBoolean viewModelBoolClick = null;
        boolean viewModelBoolClickGet = false;
        BindingCommand<java.lang.Void> viewModelClickBack = null;
        BindingCommand<java.lang.String> viewModelInputPhoneChange = null;
        BindingCommand<java.lang.String> viewModelInputPwdChange = null;
        BindingCommand<java.lang.Void> viewModelClickSwitchPwdVisibility = null;
        BindingCommand<java.lang.Void> viewModelClickLogin = null;
        // A local copy, so a setViewModel call during the pass cannot swap the model halfway
        // through.
        LoginViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6, so any change to a source property, the model or a full
        // invalidate enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 = strPhone (0x1) | viewModel (0x20) | all (0x40).
                if ((dirtyFlags & 0x61L) != 0) {

                        // With a null model the locals keep their defaults, so the views are
                        // cleared instead of left stale.
                        if (viewModel != null) {
                            // read viewModel.strPhone
                            viewModelStrPhone = viewModel.strPhone;
                        }
                        // Moves slot 0's listener from the previous observable to this one, or
                        // removes it when null, so a replaced field stops triggering rebinds.
                        updateRegistration(0, viewModelStrPhone);


                        if (viewModelStrPhone != null) {
                            // read viewModel.strPhone.get()
                            viewModelStrPhoneGet = viewModelStrPhone.get();
                        }
                }
                // 0x62 = strPwd (0x2) | viewModel | all.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.strPwd
                            viewModelStrPwd = viewModel.strPwd;
                        }
                        // Slot 1 follows strPwd in the same way.
                        updateRegistration(1, viewModelStrPwd);


                        if (viewModelStrPwd != null) {
                            // read viewModel.strPwd.get()
                            viewModelStrPwdGet = viewModelStrPwd.get();
                        }
                }
                // 0x64 = pwdInputType (0x4) | viewModel | all.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pwdInputType
                            viewModelPwdInputType = viewModel.pwdInputType;
                        }
                        // Slot 2 follows pwdInputType.
                        updateRegistration(2, viewModelPwdInputType);


                        if (viewModelPwdInputType != null) {
                            // read viewModel.pwdInputType.get()
                            viewModelPwdInputTypeGet = viewModelPwdInputType.get();
                        }


                        // A missing value unboxes to 0 instead of throwing.
                        viewModelPwdInputTypeGetInt = ((viewModelPwdInputTypeGet) != (null)) ? (viewModelPwdInputTypeGet) : (0);
                }
                // 0x68 = boolShowPwd (0x8) | viewModel | all.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.boolShowPwd
                            viewModelBoolShowPwd = viewModel.boolShowPwd;
                        }
                        // Slot 3 follows boolShowPwd.
                        updateRegistration(3, viewModelBoolShowPwd);


                        if (viewModelBoolShowPwd != null) {
                            // read viewModel.boolShowPwd.get()
                            viewModelBoolShowPwdGet = viewModelBoolShowPwd.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelBoolShowPwdGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.boolShowPwd.get() ? "Hide" : "Show"
                        viewModelBoolShowPwdHideShow = ((viewModelBoolShowPwdGet) ? ("Hide") : ("Show"));
                }
                // 0x70 = boolClick (0x10) | viewModel | all.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.boolClick
                            viewModelBoolClick = viewModel.boolClick;
                        }
                        // Slot 4 follows boolClick.
                        updateRegistration(4, viewModelBoolClick);


                        if (viewModelBoolClick != null) {
                            // read viewModel.boolClick.get()
                            viewModelBoolClickGet = viewModelBoolClick.get();
                        }
                }
                // The commands are plain fields, re-read only for a new view model or a full
                // invalidate.
                if ((dirtyFlags & 0x60L) != 0) {

                        // Without a model, all five commands stay null and are passed on as null.
                        if (viewModel != null) {
                            // read viewModel.clickBack
                            viewModelClickBack = viewModel.clickBack;
                            // read viewModel.inputPhoneChange
                            viewModelInputPhoneChange = viewModel.inputPhoneChange;
                            // read viewModel.inputPwdChange
                            viewModelInputPwdChange = viewModel.inputPwdChange;
                            // read viewModel.clickSwitchPwdVisibility
                            viewModelClickSwitchPwdVisibility = viewModel.clickSwitchPwdVisibility;
                            // read viewModel.clickLogin
                            viewModelClickLogin = viewModel.clickLogin;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // setText returns early when the contents are unchanged. So the rebind that follows
            // the user's own typing, which writes the same text back, does not disturb the field.
            TextViewBindingAdapter.setText(this.etPhone, viewModelStrPhoneGet);
        }
        // The two-way watchers are attached before the change commands below, so strPhone and
        // strPwd already hold the new text when a command reads them.
        if ((dirtyFlags & 0x40L) != 0) {

            // No before, on or after callbacks are given; the watcher still calls the inverse
            // listener on each text change.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        // The commands are bound again only when the model changes or on a full invalidate.
        if ((dirtyFlags & 0x60L) != 0) {

            com.xinqidian.adcommon.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etPhone, viewModelInputPhoneChange);
            com.xinqidian.adcommon.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etPwd, viewModelInputPwdChange);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTopBack, viewModelClickBack, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelClickLogin, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPwdVisibility, viewModelClickSwitchPwdVisibility, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Same early return as the phone text.
            TextViewBindingAdapter.setText(this.etPwd, viewModelStrPwdGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Gets 0 when pwdInputType or its value is missing.
            this.etPwd.setInputType(viewModelPwdInputTypeGetInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvPwdVisibility, viewModelBoolShowPwdHideShow);
            // The label and the selection state both come from the same boolShowPwd read.
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelect(this.tvPwdVisibility, viewModelBoolShowPwdGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Only a boolClick change, a new model or a full invalidate reaches this.
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelect(this.tvLogin, viewModelBoolClickGet);
        }
    }
    // inverse binding event handlers

    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current phone text into strPhone. This does nothing while the model or the
        // field is null, so text typed before a view model is set is not stored. set() notifies
        // BR._all, which sets bit 0x1; the rebind then writes back the same text, which setText
        // skips.
        @Override
        public void onChange() {
            // Inverse of viewModel.strPhone.get()
            //         is viewModel.strPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.strPhone
            ObservableField<java.lang.String> viewModelStrPhone = null;
            // viewModel.strPhone != null
            boolean viewModelStrPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both null checks run before set(), and nothing is written if either fails.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrPhone = viewModel.strPhone;

                viewModelStrPhoneJavaLangObjectNull = (viewModelStrPhone) != (null);
                if (viewModelStrPhoneJavaLangObjectNull) {




                    viewModelStrPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the phone listener for etPwd and strPwd; a notification sets bit 0x2.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.strPwd.get()
            //         is viewModel.strPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.strPwd
            ObservableField<java.lang.String> viewModelStrPwd = null;
            // viewModel.strPwd != null
            boolean viewModelStrPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrPwd = viewModel.strPwd;

                viewModelStrPwdJavaLangObjectNull = (viewModelStrPwd) != (null);
                if (viewModelStrPwdJavaLangObjectNull) {




                    viewModelStrPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Inflates with the default binding component.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and returns the
        // binding created for it.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params have no parent to resolve
        // against; the view is then bound through the tag check below.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_login carries this tag. Any other view, or a view with no tag,
        // throws RuntimeException instead of being bound with the wrong slots.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.strPhone
        flag 1 (0x2L): viewModel.strPwd
        flag 2 (0x4L): viewModel.pwdInputType
        flag 3 (0x8L): viewModel.boolShowPwd
        flag 4 (0x10L): viewModel.boolClick
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.boolShowPwd.get() ? "Hide" : "Show"
        flag 8 (0x100L): viewModel.boolShowPwd.get() ? "Hide" : "Show"
    flag mapping end*/
}

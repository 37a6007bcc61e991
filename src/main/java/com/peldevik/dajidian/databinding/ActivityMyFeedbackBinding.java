/*
 * Binds a feedback form layout to a MyFeedBackViewModel in both directions. executeBindings pushes
 * inputContent and phoneEmailContent into the two EditTexts and wires the back and submit click
 * commands, while two InverseBindingListener fields copy typed text back into those same
 * ObservableFields. mDirtyFlags, guarded by synchronized(this), records what changed:
 * phoneEmailContent sets 0x1, inputContent 0x2, setViewModel 0x4 and invalidateAll 0x8.
 * executeBindings takes and clears it to choose which views to refresh, and it attaches the text
 * watchers only in a pass that includes 0x8, which the constructor's invalidateAll supplies.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.viewmodel.MyFeedBackViewModel;

public class ActivityMyFeedbackBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        
        // The title view has no binding expression, so it is found by id and placed in slot 5,
        // after the five tagged views.
        sViewsWithIds.put(R.id.title_tv, 5);
    }
    // views
    @NonNull
    public final android.widget.EditText etInputDescribe;
    @NonNull
    public final FrameLayout layoutTopBack;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button submitButton;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final TextView titleTv;
    // variables
    private MyFeedBackViewModel mViewModel;

    private long mDirtyFlags = -1;
    public ActivityMyFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 holds phoneEmailContent and slot 1 holds inputContent,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2);

        // Fills a 6-element array where slots 0 to 4 come from binding tags and slot 5 from the id
        // map; the indexes, not the field order, decide which view each field gets.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etInputDescribe = (android.widget.EditText) bindings[2];
        this.etInputDescribe.setTag(null);
        this.layoutTopBack = (FrameLayout) bindings[1];
        this.layoutTopBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        this.phoneInput = (android.widget.EditText) bindings[3];
        this.phoneInput.setTag(null);
        // No setTag(null) here because this view was found by id, not by a binding tag.
        this.titleTv = (TextView) bindings[5];
        setRootTag(root);
        // The two inverse listener fields are initialized before this constructor body runs, so
        // they already exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the text watchers, and it also overlaps masks
                // 0xc, 0xd and 0xe, so the next pass refreshes every view.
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
        // BR.viewModel is the only accepted variable id. Others return false.
        if (BR.viewModel == variableId) {
            setViewModel((MyFeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyFeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns the value and click groups but not the 0x8 watcher group; the watchers
            // need no reattaching because they read mViewModel each time they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MyFeedBackViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to phoneEmailContent and slot 1 to inputContent; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneEmailContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneEmailContent(ObservableField<String> ViewModelPhoneEmailContent, int fieldId) {
        // Only BR._all marks the bit; other property ids return false and request no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Example: a phoneEmailContent change sets 0x1; it overlaps only 0xd, so
                        // the next pass refreshes phoneInput alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInputContent(ObservableField<String> ViewModelInputContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x2 overlaps only mask 0xe, so an inputContent change refreshes
                        // etInputDescribe alone.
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
            // Copying and zeroing under the lock lets a change during this pass set fresh bits for
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickBack = null;
        java.lang.String viewModelInputContentGet = null;
        ObservableField<java.lang.String> viewModelPhoneEmailContent = null;
        java.lang.String viewModelPhoneEmailContentGet = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickSubmit = null;
        com.peldevik.dajidian.viewmodel.MyFeedBackViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelInputContent = null;

        // Click commands are read only for a view model swap or full invalidate, not for text
        // changes.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickBack
                    viewModelClickBack = viewModel.clickBack;
                    // read viewModel.clickSubmit
                    viewModelClickSubmit = viewModel.clickSubmit;
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneEmailContent
                    viewModelPhoneEmailContent = viewModel.phoneEmailContent;
                }
                // Points slot 0's listener at the current field, so a replaced or null field stops
                // reporting.
                updateRegistration(0, viewModelPhoneEmailContent);


                if (viewModelPhoneEmailContent != null) {
                    // read viewModel.phoneEmailContent.get()
                    viewModelPhoneEmailContentGet = viewModelPhoneEmailContent.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputContent
                    viewModelInputContent = viewModel.inputContent;
                }
                // Points slot 1's listener at the current inputContent, so its changes arrive as
                // localFieldId 1.
                updateRegistration(1, viewModelInputContent);


                // A null field leaves the text null, which is then passed to setText.
                if (viewModelInputContent != null) {
                    // read viewModel.inputContent.get()
                    viewModelInputContentGet = viewModelInputContent.get();
                }
        }
        // Same mask as the read above; every value is read before any view is written.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etInputDescribe, viewModelInputContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set; each watcher calls its inverse listener after the text
            // changes, which carries edits back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.etInputDescribe, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputDescribeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTopBack, viewModelClickBack, false);
            // Both commands are bound with the same trailing false argument.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelClickSubmit, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneEmailContentGet);
        }
    }
    // inverse binding event handlers

    private InverseBindingListener etInputDescribeandroidTextAttrChanged = new InverseBindingListener() {
        // Fires after etInputDescribe's text changes: reads the current text and stores it in
        // viewModel.inputContent, which, while registered in slot 1, can mark 0x2 for a later
        // pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputContent.get()
            //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputDescribe);
            // localize variables for thread safety
            // viewModel
            com.peldevik.dajidian.viewmodel.MyFeedBackViewModel viewModel = mViewModel;
            // viewModel.inputContent
            ObservableField<java.lang.String> viewModelInputContent = null;
            // viewModel.inputContent != null
            boolean viewModelInputContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the view model or inputContent is null, the typed text is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.inputContent
                viewModelInputContent = viewModel.inputContent;

                viewModelInputContentJavaLangObjectNull = (viewModelInputContent) != (null);
                if (viewModelInputContentJavaLangObjectNull) {




                    viewModelInputContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the listener above for phoneInput, writing into viewModel.phoneEmailContent, the
     * field watched in slot 0.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneEmailContent.get()
            //         is viewModel.phoneEmailContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            com.peldevik.dajidian.viewmodel.MyFeedBackViewModel viewModel = mViewModel;
            // viewModel.phoneEmailContent
            ObservableField<java.lang.String> viewModelPhoneEmailContent = null;
            // viewModel.phoneEmailContent != null
            boolean viewModelPhoneEmailContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model or phoneEmailContent drops the typed text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.phoneEmailContent
                viewModelPhoneEmailContent = viewModel.phoneEmailContent;

                viewModelPhoneEmailContentJavaLangObjectNull = (viewModelPhoneEmailContent) != (null);
                if (viewModelPhoneEmailContentJavaLangObjectNull) {




                    viewModelPhoneEmailContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @NonNull
    public static ActivityMyFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload inflates through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyFeedbackBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the layout tag before constructing.
        return bind(inflater.inflate(R.layout.activity_my_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyFeedbackBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyFeedbackBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws
        // RuntimeException.
        if (!"layout/activity_my_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyFeedbackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneEmailContent
        flag 1 (0x2L): viewModel.inputContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a web page screen's views to a WebViewViewModel. The web view loads the model's url, a
 * text view shows its title, the progress bar takes its visibility, and a frame layout runs its
 * clickBack command. Setters and observable-field callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and
 * refreshes only the views whose bits are set. Instances come from the static inflate and bind
 * methods, and the constructor marks everything dirty so the first pass fills every view.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.viewmodel.WebViewViewModel;

public class ActivityWebviewBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views bound only by id, so
     * mapBindings collects the views through their tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout clickLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    private WebViewViewModel mViewModel;
    /**
     * Holds one bit per binding source, as in the flag-mapping block. It starts at -1 so every bit
     * is set, and the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of observable slots, ids 0 to 2, that updateRegistration and
        // onFieldChange use for url, title and progressBarVisible.
        super(bindingComponent, root, 3);
        // The array has five entries, and index 3 is the web view while index 4 is the progress
        // bar, so the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (android.widget.FrameLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.webView = (android.webkit.WebView) bindings[3];
        this.webView.setTag(null);
        setRootTag(root);
        // Marks everything dirty before any variable is set, so the first executeBindings pushes
        // null-derived defaults into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone matches every mask in executeBindings
            // (0x19, 0x1a, 0x18, 0x1c) and already forces a full refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x10, counts as pending until executeBindings
            // resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.viewModel is the only id handled. Any other id returns false, and a value that is not
        // a WebViewViewModel throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WebViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        // The reference is stored outside the lock, and only the flag update is synchronized. Bit
        // 0x8 makes the next pass reread url, title, clickBack and progressBarVisible from the new
        // model and re-register slots 0 to 2 on its fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelProgressBarVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUrl(android.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        switch (fieldId) {
            // Only the BR._all field id sets bit 0x1. Any other id returns false, so no rebind
            // follows from it.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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

    private boolean onChangeViewModelProgressBarVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelProgressBarVisible, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        com.xinqidian.adcommon.binding.command.BindingCommand<java.lang.Void> viewModelClickBack = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        WebViewViewModel viewModel = mViewModel;
        int viewModelProgressBarVisibleGetInt = 0;
        java.lang.Integer viewModelProgressBarVisibleGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelProgressBarVisible = null;

        // Example: after only the title field changes, dirtyFlags is 0x2, so of the masks below
        // only 0x1a matches and just the title text is read and set, without reloading the web
        // view. After setViewModel, 0x8 matches all four masks.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                }
                // Runs even when viewModel is null, so slot 0 is re-pointed at the new url field
                // or released when there is none.
                updateRegistration(0, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // clickBack is not observable, so it has no slot and is reread only when the model
            // itself or everything is dirty (0x18).
            if (((dirtyFlags & 0x18L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.clickBack
                    viewModelClickBack = viewModel.clickBack;
                }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {

                if (viewModel != null) {
                    // read viewModel.progressBarVisible
                    viewModelProgressBarVisible = viewModel.progressBarVisible;
                }
                updateRegistration(2, viewModelProgressBarVisible);


                if (viewModelProgressBarVisible != null) {
                    // read viewModel.progressBarVisible.get()
                    viewModelProgressBarVisibleGet = viewModelProgressBarVisible.get();
                }


                // unbox, keeping 0 when the value is null
                if (viewModelProgressBarVisibleGet != null) {
                    viewModelProgressBarVisibleGetInt = viewModelProgressBarVisibleGet;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebinds the click command whenever the model changes, and a null model passes a null
            // command.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickLayout, viewModelClickBack, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null field or null model leaves the value at 0, which is View.VISIBLE.
            this.progressBar.setVisibility(viewModelProgressBarVisibleGetInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Reloads the page on a url change, a model change or a full invalidate, but a title
            // or progress change never reaches here.
            this.webView.loadUrl(viewModelUrlGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.progressBarVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWebviewBinding) android.databinding.DataBindingUtil.<ActivityWebviewBinding>inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying the tag layout/activity_webview_0 is accepted. Any other view,
        // including one with no tag, throws before a binding is built.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
}

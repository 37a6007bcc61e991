/*
 * Maps the root and three action texts of a popup layout into fields and binds no data. The static
 * table ties each view id to a slot in the array mapBindings returns, and the constructor casts
 * each slot to its field. The dirty-flag methods track a single full-rebind bit, which
 * executeBindings clears without touching any view.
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

/**
 * Binding for layout_click_more_popup_window. No variables; ClickMorePopupWindow sets the
 * listeners on the three action texts itself.
 */
public class LayoutClickMorePopupWindowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: tv_share is 1, tv_delete 2 and tv_cancel 3. Adding a view needs a new entry, a
        // larger count in the constructor and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.peldevik.dajidian.R.id.tv_share, 1);
        sViewsWithIds.put(com.peldevik.dajidian.R.id.tv_delete, 2);
        sViewsWithIds.put(com.peldevik.dajidian.R.id.tv_cancel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvShare;

    private long mDirtyFlags = -1L;

    public LayoutClickMorePopupWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root; the views with ids follow in the order of sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The array has 4 slots: the root plus the three ids in the table. Only the root's tag is
        // cleared, because the texts are found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These slot numbers must match the table (cancel 3, delete 2, share 1), or the casts pick
        // the wrong view.
        this.tvCancel = (android.widget.TextView) bindings[3];
        this.tvDelete = (android.widget.TextView) bindings[2];
        this.tvShare = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Replaces the initial -1 with 0x1, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; with no variables it only marks that a pass
                // is owed.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing to evaluate; the flags are only consumed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutClickMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutClickMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the popup layout and returns its binding, attaching the view to
        // root only when attachToRoot is true.
        return DataBindingUtil.<LayoutClickMorePopupWindowBinding>inflate(inflater, com.peldevik.dajidian.R.layout.layout_click_more_popup_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutClickMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutClickMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.layout_click_more_popup_window, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutClickMorePopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutClickMorePopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view throws here rather than
        // being cast into the wrong slots.
        if (!"layout/layout_click_more_popup_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutClickMorePopupWindowBinding(bindingComponent, view);
    }
}

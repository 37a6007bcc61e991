/*
 * Maps the root, two seek bars and three text views of a popup layout into fields and binds no
 * data. The static table gives each view id a slot in the array mapBindings returns, and the
 * constructor casts each slot to its field by number. The dirty-flag methods track one full-rebind
 * bit, which executeBindings clears without touching any view, so all values in these views are
 * set from outside.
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
 * Binding for layout_equalizer_popup_window. No variables; EqualizerPopupWindow drives the
 * two seek bars and their labels itself.
 */
public class LayoutEqualizerPopupWindowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: tv_speed_progress is 1, seek_bar_speed 2, tv_tone_progress 3, seek_bar_tone 4 and
        // tv_confirm 5. Each label sits just before its seek bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.peldevik.dajidian.R.id.tv_speed_progress, 1);
        sViewsWithIds.put(com.peldevik.dajidian.R.id.seek_bar_speed, 2);
        sViewsWithIds.put(com.peldevik.dajidian.R.id.tv_tone_progress, 3);
        sViewsWithIds.put(com.peldevik.dajidian.R.id.seek_bar_tone, 4);
        sViewsWithIds.put(com.peldevik.dajidian.R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.SeekBar seekBarSpeed;
    @NonNull
    public final android.widget.SeekBar seekBarTone;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvSpeedProgress;
    @NonNull
    public final android.widget.TextView tvToneProgress;

    private long mDirtyFlags = -1L;

    public LayoutEqualizerPopupWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root; the views with ids follow in the order of sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The array has 6 slots: the root plus the five ids in the table. Only the root's tag is
        // cleared, because the other views are found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These numbers must match the table: speed bar 2, tone bar 4, confirm 5, speed label 1
        // and tone label 3. A mismatch pairs a field with the wrong view, or fails the cast when a
        // SeekBar and a TextView are swapped.
        this.seekBarSpeed = (android.widget.SeekBar) bindings[2];
        this.seekBarTone = (android.widget.SeekBar) bindings[4];
        this.tvConfirm = (android.widget.TextView) bindings[5];
        this.tvSpeedProgress = (android.widget.TextView) bindings[1];
        this.tvToneProgress = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Replaces the initial -1 with 0x1, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; with no variables it only marks that a pass is owed.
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
        // Nothing is observed, so a change made to any of these views never triggers a rebind.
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
    public static LayoutEqualizerPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEqualizerPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the equalizer layout and returns its binding, attaching the
        // view to root only when attachToRoot is true.
        return DataBindingUtil.<LayoutEqualizerPopupWindowBinding>inflate(inflater, com.peldevik.dajidian.R.layout.layout_equalizer_popup_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEqualizerPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEqualizerPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.peldevik.dajidian.R.layout.layout_equalizer_popup_window, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutEqualizerPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEqualizerPopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view throws here rather than
        // being cast into the wrong slots.
        if (!"layout/layout_equalizer_popup_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEqualizerPopupWindowBinding(bindingComponent, view);
    }
}

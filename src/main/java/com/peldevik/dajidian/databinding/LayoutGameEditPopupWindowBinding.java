/*
 * Holds typed references to the views of the game-edit popup layout, found once when the binding
 * is built. Each static inflate and bind factory ends in the constructor. The inflate variants
 * either go through DataBindingUtil with the layout resource or inflate the view directly and pass
 * it to bind, which checks the root's tag first. The constructor fills its fields from the slot
 * array that mapBindings builds with the id table below, then marks everything dirty. The layout
 * declares no variables, so setVariable and onFieldChange accept nothing and executeBindings only
 * resets the dirty flags.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

 public class LayoutGameEditPopupWindowBinding extends ViewDataBinding {
 
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the array returned by mapBindings. Slot 0 holds the
		// root, which needs no entry here, and slots 1 to 8 come from these ids.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.peldevik.dajidian.R.id.view_top, 1);
		sViewsWithIds.put(com.peldevik.dajidian.R.id.layout_top_tap, 2);
		sViewsWithIds.put(com.peldevik.dajidian.R.id.tv_tab_a, 3);
		sViewsWithIds.put(com.peldevik.dajidian.R.id.tv_tab_b, 4);
		sViewsWithIds.put(com.peldevik.dajidian.R.id.layout_close_dialog, 5);
		sViewsWithIds.put(com.peldevik.dajidian.R.id.recycler_view, 6);
		sViewsWithIds.put(com.peldevik.dajidian.R.id.tv_change_beat, 7);
		sViewsWithIds.put(com.peldevik.dajidian.R.id.tv_change_music, 8);
	}
 
	/**
	 * Starts with every bit set, so a new binding counts as pending. invalidateAll then narrows
	 * this to bit 0, and executeBindings clears it.
	 */
	private long mDirtyFlags = -1;
	public final FrameLayout layoutCloseDialog;
	public final LinearLayout layoutTopTap;
	private final LinearLayout rootLayout;
	public final RecyclerView recyclerView;
	public final TextView tvChangeBeat;
	public final TextView tvChangeMusic;
	public final TextView tvTabA;
	public final TextView tvTabB;
	public final View viewTop;

	public LayoutGameEditPopupWindowBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// The size 9 covers the root plus the eight ids registered in sViewsWithIds, matching the
		// highest slot index of 8.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.layoutCloseDialog = (FrameLayout) bindings[5];
		this.layoutTopTap = (LinearLayout) bindings[2];
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the layout tag that bind checked on the root view; setRootTag below then attaches
		// this binding to the root.
		this.rootLayout.setTag(null);
		this.recyclerView = (RecyclerView) bindings[6];
		this.tvChangeBeat = (TextView) bindings[7];
		this.tvChangeMusic = (TextView) bindings[8];
		this.tvTabA = (TextView) bindings[3];
		this.tvTabB = (TextView) bindings[4];
		this.viewTop = (View) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Reads and writes of the flags happen under this object's lock, so a rebind running on
		// another thread sees a consistent value.
		synchronized(this) {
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
	public boolean setVariable(int variableId, Object variable) {
			// No variables exist for this layout, so every id is reported as not handled.
			return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Takes the pending flags and resets them under the lock, which is what makes
			// hasPendingBindings return false afterwards.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public static LayoutGameEditPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LayoutGameEditPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (LayoutGameEditPopupWindowBinding)DataBindingUtil.<LayoutGameEditPopupWindowBinding>inflate(inflater, com.peldevik.dajidian.R.layout.layout_game_edit_popup_window, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static LayoutGameEditPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LayoutGameEditPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then routes through bind so the same tag
		// check applies as for an existing view.
		return bind(inflater.inflate(com.peldevik.dajidian.R.layout.layout_game_edit_popup_window, null, false), bindingComponent);
	}
	@NonNull
	public static LayoutGameEditPopupWindowBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LayoutGameEditPopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a view inflated from this layout carries this tag on its root. Any other view fails
		// here before the constructor casts its children.
		if (!"layout/layout_game_edit_popup_window_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new LayoutGameEditPopupWindowBinding(bindingComponent, view);
	}
}

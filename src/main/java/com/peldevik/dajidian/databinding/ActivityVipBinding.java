/*
 * Binds the VIP subscription screen's views to a VipViewModel, turning its observable user info
 * and selected plan level into text, images, visibility and selection state. Changes arrive
 * through setViewModel or through the two observed fields, vipSelectLevel and userInfo. Each
 * change sets bits in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits and refreshes only the views whose inputs changed. Taps on the three plan cards come
 * back through _internalCallbackOnClick, which turns each card into a level value for the view
 * model.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.observable.UserInfoObservable;
import com.peldevik.dajidian.binding.viewadapter.imageview.ViewAdapter;
import com.peldevik.dajidian.viewmodel.VipViewModel;
import com.xinqidian.adcommon.binding.command.BindingCommand;

/**
 * Acts as the click Listener for its own three OnClickListener callbacks, which tell the cards
 * apart only by the small source id each was built with.
 */
public class ActivityVipBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry no binding tag; the static block fills
     * it with only the top back container.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivUserLevel;
    public final FrameLayout layoutTopBack;
    public final LinearLayout layoutUserLevel;
    public final LinearLayout layoutVip1;
    public final LinearLayout layoutVip2;
    public final LinearLayout layoutVip3;
    /**
     * Found only through their binding tags in mapBindings, with no id of their own, so they stay
     * private; executeBindings still wires click commands onto two of them.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final LinearLayout mboundView2;
    public final TextView tvPersonFirst;
    public final TextView tvPersonSecond;
    public final TextView tvSubscribe;
    public final TextView tvUserLevel;
    public final TextView tvVip1DayPrice;
    public final TextView tvVip1DefaultPrice;
    public final TextView tvVip1RealPrice;
    public final TextView tvVip1Symbol;
    public final TextView tvVip1Time;
    public final TextView tvVip2DayPrice;
    public final TextView tvVip2DefaultPrice;
    public final TextView tvVip2RealPrice;
    public final TextView tvVip2Symbol;
    public final TextView tvVip2Time;
    public final TextView tvVip3DayPrice;
    public final TextView tvVip3DefaultPrice;
    public final TextView tvVip3RealPrice;
    public final TextView tvVip3Symbol;
    public final TextView tvVip3Time;
    public final TextView tvVipExpire;
    /**
     * Built once in the constructor and attached to the plan cards only on a full rebind, so a
     * card keeps the same listener for the life of this binding.
     */
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback38;
    /**
     * Bit 1 is vipSelectLevel, 2 is the whole userInfo, 4 is the view model reference, and 8, 16,
     * 32, 64 and 128 are phone, vip, level image, level text and expire date, while 256 means
     * rebind everything; starting at -1 marks everything pending before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private VipViewModel mViewModel;

    public ActivityVipBinding(  DataBindingComponent bindingComponent,  View root) {
        // The 2 reserves two observable-listener slots, 0 for vipSelectLevel and 1 for userInfo,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the inflated tree once and fills 29 slots, indexes 0 to 28, so the casts below
        // depend on the layout's tag numbering staying in step with this class.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.ivUserLevel = (ImageView) bindings[6];
        // Clearing each binding tag after lookup keeps the tag free for other code once the view
        // has been found.
        this.ivUserLevel.setTag(null);
        this.layoutTopBack = (FrameLayout) bindings[28];
        this.layoutUserLevel = (LinearLayout) bindings[5];
        this.layoutUserLevel.setTag(null);
        this.layoutVip1 = (LinearLayout) bindings[9];
        this.layoutVip1.setTag(null);
        this.layoutVip2 = (LinearLayout) bindings[15];
        this.layoutVip2.setTag(null);
        this.layoutVip3 = (LinearLayout) bindings[21];
        this.layoutVip3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPersonFirst = (TextView) bindings[3];
        this.tvPersonFirst.setTag(null);
        this.tvPersonSecond = (TextView) bindings[4];
        this.tvPersonSecond.setTag(null);
        this.tvSubscribe = (TextView) bindings[27];
        this.tvSubscribe.setTag(null);
        this.tvUserLevel = (TextView) bindings[7];
        this.tvUserLevel.setTag(null);
        this.tvVip1DayPrice = (TextView) bindings[11];
        this.tvVip1DayPrice.setTag(null);
        this.tvVip1DefaultPrice = (TextView) bindings[14];
        this.tvVip1DefaultPrice.setTag(null);
        this.tvVip1RealPrice = (TextView) bindings[13];
        this.tvVip1RealPrice.setTag(null);
        this.tvVip1Symbol = (TextView) bindings[12];
        this.tvVip1Symbol.setTag(null);
        this.tvVip1Time = (TextView) bindings[10];
        this.tvVip1Time.setTag(null);
        this.tvVip2DayPrice = (TextView) bindings[17];
        this.tvVip2DayPrice.setTag(null);
        this.tvVip2DefaultPrice = (TextView) bindings[20];
        this.tvVip2DefaultPrice.setTag(null);
        this.tvVip2RealPrice = (TextView) bindings[19];
        this.tvVip2RealPrice.setTag(null);
        this.tvVip2Symbol = (TextView) bindings[18];
        this.tvVip2Symbol.setTag(null);
        this.tvVip2Time = (TextView) bindings[16];
        this.tvVip2Time.setTag(null);
        this.tvVip3DayPrice = (TextView) bindings[23];
        this.tvVip3DayPrice.setTag(null);
        this.tvVip3DefaultPrice = (TextView) bindings[26];
        this.tvVip3DefaultPrice.setTag(null);
        this.tvVip3RealPrice = (TextView) bindings[25];
        this.tvVip3RealPrice.setTag(null);
        this.tvVip3Symbol = (TextView) bindings[24];
        this.tvVip3Symbol.setTag(null);
        this.tvVip3Time = (TextView) bindings[22];
        this.tvVip3Time.setTag(null);
        this.tvVipExpire = (TextView) bindings[8];
        this.tvVipExpire.setTag(null);
        // Stores this binding on the root view so later lookups on the same root can return it.
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 goes to
        // the first card, 2 to the second, 3 to the third.
        this.mCallback39 = new OnClickListener(this, 3);
        this.mCallback37 = new OnClickListener(this, 1);
        this.mCallback38 = new OnClickListener(this, 2);
        // Requests the first full bind, so every view gets its initial values even before a view
        // model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment rather than an OR, which is enough because bit 256 falls inside
            // every mask tested in executeBindings.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings clears the flags at its start.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId,   Object variable) {
        switch (variableId) {
            // BR.viewModel is the only variable this layout accepts. Other ids return false so the
            // caller can tell they were not bound.
            case BR.viewModel:
                // A null variable passes the cast and clears the view model, while an object of
                // another type throws ClassCastException.
                setViewModel((VipViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel( VipViewModel ViewModel) {
        // The reference is stored before the dirty bit, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Notifies anyone observing this binding's own viewModel property, separately from the
        // view refresh requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public VipViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId,   Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the vipSelectLevel observable registered in executeBindings; returning
                // true tells the framework a rebind is needed.
                return onChangeViewModelVipSelectLevel((ObservableInt) object, fieldId);
            case 1:
                // Slot 1 is the userInfo observable; unknown slots return false and cause no
                // rebind.
                return onChangeViewModelUserInfo((UserInfoObservable) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelVipSelectLevel(ObservableInt ViewModelVipSelectLevel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // An ObservableInt reports its changes only as BR._all, so no narrower bit is
                    // needed here.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUserInfo(UserInfoObservable ViewModelUserInfo, int fieldId) {
        switch (fieldId) {
            // Each userInfo property sets its own bit. BR._all sets bit 2, which covers all of
            // them.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case BR.srcVipLevel:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case BR.textExpireDate:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case BR.textLevel:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case BR.textPhone:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case BR.vip:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Runs on the framework's rebind pass and pushes model values into views; every value keeps
     * its default when the view model or one of its observables is null.
     */
    protected void executeBindings() {
        boolean viewModelUserInfoVip = false;
        int viewModelUserInfoSrcVipLevel = 0;
        ObservableInt viewModelVipSelectLevel = null;
        int viewModelUserInfoVipViewVISIBLEViewGONE = 0;
        String viewModelUserInfoTextPhone = null;
        UserInfoObservable viewModelUserInfo = null;
        BindingCommand<Void> viewModelClickCard = null;
        String viewModelUserInfoTextExpireDate = null;
        VipViewModel viewModel = this.mViewModel;
        int viewModelVipSelectLevelGet = 0;
        int viewModelUserInfoVipViewGONEViewVISIBLE = 0;
        BindingCommand<Void> viewModelClickBack = null;
        BindingCommand<Void> viewModelClickSubscribe = null;
        String viewModelUserInfoTextLevel = null;
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock means a change arriving mid-bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 511 covers bits 1 through 256, so any recorded change enters this block.
        if ((511 & dirtyFlags) != 0) {
            // The click commands are read only when the model itself was set or everything is
            // invalid (260 is 256 plus 4), because they are plain fields with no change events.
            if ((260 & dirtyFlags) != 0 && viewModel != null) {
                viewModelClickCard = viewModel.clickCard;
                viewModelClickBack = viewModel.clickBack;
                viewModelClickSubscribe = viewModel.clickSubscribe;
            }
            if ((261 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelVipSelectLevel = viewModel.vipSelectLevel;
                }
                // Moves the slot-0 listener to the current observable, or drops it when null, so
                // changes to a replaced ObservableInt no longer reach this binding.
                updateRegistration(0, viewModelVipSelectLevel);
                if (viewModelVipSelectLevel != null) {
                    // With no model or no observable the level stays 0, which none of the card
                    // values 1, 2 or 3 match in the setSelectRadio calls below.
                    viewModelVipSelectLevelGet = viewModelVipSelectLevel.get();
                }
            }
            if ((510 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Runs for any userInfo bit (510 is every bit except 1), re-registering slot 1
                // even when only a single property changed.
                updateRegistration(1, viewModelUserInfo);
                // Example: if only textPhone fires, the flags are 8; 326 and 8 give 0, so the
                // level text is skipped, while 270 and 8 give 8, so only the phone is read and
                // only tvPersonFirst is updated further down.
                if ((326 & dirtyFlags) != 0 && viewModelUserInfo != null) {
                    viewModelUserInfoTextLevel = viewModelUserInfo.getTextLevel();
                }
                if ((270 & dirtyFlags) != 0 && viewModelUserInfo != null) {
                    viewModelUserInfoTextPhone = viewModelUserInfo.getTextPhone();
                }
                if ((294 & dirtyFlags) != 0 && viewModelUserInfo != null) {
                    viewModelUserInfoSrcVipLevel = viewModelUserInfo.getSrcVipLevel();
                }
                if ((278 & dirtyFlags) != 0) {
                    if (viewModelUserInfo != null) {
                        viewModelUserInfoVip = viewModelUserInfo.isVip();
                    }
                    if ((278 & dirtyFlags) != 0) {
                        if (viewModelUserInfoVip) {
                            // These extra bits go only into the local dirtyFlags copy and never
                            // into mDirtyFlags.
                            dirtyFlags = (dirtyFlags | 1024) | 4096;
                        } else {
                            dirtyFlags = (dirtyFlags | 512) | 2048;
                        }
                    }
                    // The level row and the second person line are always shown in opposite
                    // states.
                    if (viewModelUserInfoVip) {
                        viewModelUserInfoVipViewVISIBLEViewGONE = View.VISIBLE;
                    } else {
                        viewModelUserInfoVipViewVISIBLEViewGONE = View.GONE;
                    }
                    if (viewModelUserInfoVip) {
                        viewModelUserInfoVipViewGONEViewVISIBLE = View.GONE;
                    } else {
                        viewModelUserInfoVipViewGONEViewVISIBLE = View.VISIBLE;
                    }
                }
                if ((390 & dirtyFlags) != 0 && viewModelUserInfo != null) {
                    viewModelUserInfoTextExpireDate = viewModelUserInfo.getTextExpireDate();
                }
            }
        }
        if ((294 & dirtyFlags) != 0) {
            // With no userInfo the resource id passed is 0.
            ViewAdapter.setImageResource(this.ivUserLevel, viewModelUserInfoSrcVipLevel);
        }
        if ((278 & dirtyFlags) != 0) {
            this.layoutUserLevel.setVisibility(viewModelUserInfoVipViewVISIBLEViewGONE);
            this.tvPersonSecond.setVisibility(viewModelUserInfoVipViewGONEViewVISIBLE);
        }
        // Bit 256 is set only by invalidateAll, so the card listeners and the default-price flags
        // are applied just on full rebinds.
        if ((256 & dirtyFlags) != 0) {
            this.layoutVip1.setOnClickListener(this.mCallback37);
            this.layoutVip2.setOnClickListener(this.mCallback38);
            this.layoutVip3.setOnClickListener(this.mCallback39);
            com.peldevik.dajidian.binding.viewadapter.textview.ViewAdapter.setFlag(this.tvVip1DefaultPrice, 16);
            com.peldevik.dajidian.binding.viewadapter.textview.ViewAdapter.setFlag(this.tvVip2DefaultPrice, 16);
            com.peldevik.dajidian.binding.viewadapter.textview.ViewAdapter.setFlag(this.tvVip3DefaultPrice, 16);
        }
        if ((261 & dirtyFlags) != 0) {
            // Each card and its texts are paired with the level value that clicking that card
            // sends: 3 for the first card, 2 for the second, 1 for the third, so the same value
            // selects the group visually.
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.layoutVip1, 3, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.layoutVip2, 2, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.layoutVip3, 1, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip1DayPrice, 3, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip1DefaultPrice, 3, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip1RealPrice, 3, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip1Symbol, 3, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip1Time, 3, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip2DayPrice, 2, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip2DefaultPrice, 2, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip2RealPrice, 2, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip2Symbol, 2, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip2Time, 2, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip3DayPrice, 1, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip3DefaultPrice, 1, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip3RealPrice, 1, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip3Symbol, 1, viewModelVipSelectLevelGet);
            com.peldevik.dajidian.binding.viewadapter.view.ViewAdapter.setSelectRadio(this.tvVip3Time, 1, viewModelVipSelectLevelGet);
        }
        if ((260 & dirtyFlags) != 0) {
            // Rebound when the model changes, since a new model brings new command objects; with a
            // null model, null commands are passed.
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClickBack, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelClickCard, false);
            com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSubscribe, viewModelClickSubscribe, false);
        }
        if ((270 & dirtyFlags) != 0) {
            // A null phone string is handed to TextViewBindingAdapter.setText unchanged.
            TextViewBindingAdapter.setText(this.tvPersonFirst, viewModelUserInfoTextPhone);
        }
        if ((326 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvUserLevel, viewModelUserInfoTextLevel);
        }
        if ((390 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvVipExpire, viewModelUserInfoTextExpireDate);
        }
    }

    /**
     * Source ids 1, 2 and 3 map in reverse to clickItem(3), clickItem(2) and clickItem(1); a tap
     * made while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VipViewModel viewModel;
        boolean viewModelNotNull;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                } else {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    // The value 3 matches the level against which setSelectRadio compares the
                    // first card.
                    viewModel.clickItem(3);
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                } else {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.clickItem(2);
                    return;
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                } else {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.clickItem(1);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static ActivityVipBinding inflate( LayoutInflater inflater,   ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding inflate( LayoutInflater inflater,   ViewGroup root, boolean attachToRoot,   DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout, optionally
        // attaching it to root.
        return (ActivityVipBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vip, root, attachToRoot, bindingComponent);
    }

    public static ActivityVipBinding inflate( LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding inflate( LayoutInflater inflater,   DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, which checks the root's tag before
        // constructing.
        return bind(inflater.inflate(R.layout.activity_vip, null, false), bindingComponent);
    }

    public static ActivityVipBinding bind( View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding bind( View view,   DataBindingComponent bindingComponent) {
        // The root tag written at build time identifies this layout, so a view from another
        // layout, or a view whose tag was already cleared, is refused.
        if ("layout/activity_vip_0".equals(view.getTag())) {
            return new ActivityVipBinding(bindingComponent, view);
        }
        // Fails loudly rather than casting the wrong views into the typed fields.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 28 is the only view located by id; it is the layoutTopBack field, which the
        // constructor reads without clearing a tag.
        sViewsWithIds.put(R.id.layout_top_back, 28);
    }
}

/*
 * Connects the views of the activity_mine layout to a MineViewModel. It keeps typed references to
 * 21 views and listens to the view model's UserInfoObservable. On each rebind it copies that
 * object's text, image, login and VIP values into the views and attaches the view model's click
 * commands. setViewModel and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * The static inflate and bind methods build an instance around an inflated layout.
 */
package com.peldevik.dajidian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.observable.UserInfoObservable;
import com.peldevik.dajidian.binding.viewadapter.imageview.ViewAdapter;
import com.peldevik.dajidian.viewmodel.MineViewModel;
import com.xinqidian.adcommon.binding.command.BindingCommand;

public class ActivityMineBinding extends ViewDataBinding  {

  /**
   * Both are null, so mapBindings gets no included layouts and no views located by id alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final ImageView ivUserAvatar;
  public final ImageView ivUserLevel;
  public final LinearLayout layoutCommentUs;
  public final LinearLayout layoutFeedback;
  public final LinearLayout layoutIncreaseTimes;
  public final LinearLayout layoutJoinVip;
  public final LinearLayout layoutOnlineService;
  public final LinearLayout layoutPrivacyPolicy;
  public final LinearLayout layoutSystemPermission;
  public final FrameLayout layoutTopBack;
  public final LinearLayout layoutTopUserInfo;
  public final LinearLayout layoutUseTimes;
  public final LinearLayout layoutUserAgreement;
  public final LinearLayout layoutUserLevel;
  public final LinearLayout layoutZhuxiao;
  /**
   * The root ScrollView at index 0 of the mapped array; it is kept private because only its tag is
   * cleared.
   */
  private final ScrollView mboundView0;
  public final TextView tvLogout;
  public final TextView tvUseTimes;
  public final TextView tvUserLevel;
  public final TextView tvUserName;
  public final TextView tvVipExpire;

  private MineViewModel mViewModel;
  /**
   * Bits of pending change, always read and written under synchronized(this). 0x1 is the whole
   * userInfo, 0x2 the view model, 0x4 through 0x200 single userInfo properties as mapped in
   * onChangeViewModelUserInfo, and 0x400 a full invalidation. It starts as -1, but the
   * constructor's invalidateAll replaces that with 0x400.
   */
  private long mDirtyFlags = -1L;

  public ActivityMineBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observed local fields; the only one is userInfo at local id 0, used
    // by updateRegistration and onFieldChange.
    super(bindingComponent, root, 1);
    // 21 is the number of views in the layout; each view's index in the returned array is fixed by
    // the layout, with the ScrollView at 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
    this.ivUserAvatar = (ImageView) bindings[3];
    // Each view's tag is cleared once it has been mapped, leaving the tag free after binding.
    this.ivUserAvatar.setTag(null);
    this.ivUserLevel = (ImageView) bindings[6];
    this.ivUserLevel.setTag(null);
    this.layoutCommentUs = (LinearLayout) bindings[14];
    this.layoutCommentUs.setTag(null);
    this.layoutFeedback = (LinearLayout) bindings[10];
    this.layoutFeedback.setTag(null);
    this.layoutIncreaseTimes = (LinearLayout) bindings[15];
    this.layoutIncreaseTimes.setTag(null);
    this.layoutJoinVip = (LinearLayout) bindings[9];
    this.layoutJoinVip.setTag(null);
    this.layoutOnlineService = (LinearLayout) bindings[18];
    this.layoutOnlineService.setTag(null);
    this.layoutPrivacyPolicy = (LinearLayout) bindings[11];
    this.layoutPrivacyPolicy.setTag(null);
    this.layoutSystemPermission = (LinearLayout) bindings[13];
    this.layoutSystemPermission.setTag(null);
    this.layoutTopBack = (FrameLayout) bindings[1];
    this.layoutTopBack.setTag(null);
    this.layoutTopUserInfo = (LinearLayout) bindings[2];
    this.layoutTopUserInfo.setTag(null);
    this.layoutUseTimes = (LinearLayout) bindings[16];
    this.layoutUseTimes.setTag(null);
    this.layoutUserAgreement = (LinearLayout) bindings[12];
    this.layoutUserAgreement.setTag(null);
    this.layoutUserLevel = (LinearLayout) bindings[5];
    this.layoutUserLevel.setTag(null);
    this.layoutZhuxiao = (LinearLayout) bindings[19];
    this.layoutZhuxiao.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLogout = (TextView) bindings[20];
    this.tvLogout.setTag(null);
    this.tvUseTimes = (TextView) bindings[17];
    this.tvUseTimes.setTag(null);
    this.tvUserLevel = (TextView) bindings[7];
    this.tvUserLevel.setTag(null);
    this.tvUserName = (TextView) bindings[4];
    this.tvUserName.setTag(null);
    this.tvVipExpire = (TextView) bindings[8];
    this.tvVipExpire.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views get values even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any other pending bits are dropped. That loses nothing,
        // because 0x400 is part of every mask in executeBindings and all views are refreshed.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one for a single userInfo property, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
        // BR.viewModel is the view model variable id. It is the same id passed to
        // notifyPropertyChanged in setViewModel, and any other id is reported as not set.
        case BR.viewModel :
          setViewModel((MineViewModel) variable);
          break;
        default:
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Null is accepted; the next executeBindings then reads null commands and a null userInfo,
   * giving empty texts, image id 0 and GONE visibilities.
   */
  public void setViewModel(MineViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is inside the 0x402 mask for the click commands and inside every userInfo mask, so a
      // new view model refreshes every bound view.
      mDirtyFlags |= 0x2L;
    }
    // Callers observing this binding are told the viewModel variable changed before the rebind is
    // requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the userInfo object registered in executeBindings. Any other id returns false,
    // so no rebind is scheduled for it.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelUserInfo((UserInfoObservable) object, fieldId);
    }
    return false;
  }
  /**
   * Maps each changed property id to one dirty bit and returns true so a rebind is scheduled.
   * Unrecognised property ids return false and leave the views as they are.
   */
  private boolean onChangeViewModelUserInfo(UserInfoObservable ViewModelUserInfo, int fieldId) {
      switch (fieldId) {
        // BR._all means every property may have changed; 0x1 appears in every userInfo mask, so
        // all userInfo-driven views are refreshed.
        case BR._all: {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        case BR.srcLoginAvatar: {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        case BR.textPhone: {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
        }
        case BR.vip: {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
        }
        case BR.srcVipLevel: {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
        }
        case BR.textLevel: {
          synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
        }
        case BR.textExpireDate: {
          synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
        }
        case BR.textUseTimes: {
          synchronized(this) {
              mDirtyFlags |= 0x100L;
          }
          return true;
        }
        case BR.login: {
          synchronized(this) {
              mDirtyFlags |= 0x200L;
          }
          return true;
        }
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    // Bits are read and cleared in one locked step. A change that arrives while the views are
    // being set records new bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when viewModel or userInfo is null: null strings, resource id 0, false
    // flags and so View.GONE.
    int viewModelUserInfoLoginViewVISIBLEViewGONE = 0;
    BindingCommand<Void> viewModelClickOnlineService = null;
    java.lang.String viewModelUserInfoTextLevel = null;
    BindingCommand<Void> viewModelClickSystemPermission = null;
    boolean viewModelUserInfoLogin = false;
    java.lang.String viewModelUserInfoTextPhone = null;
    com.peldevik.dajidian.bean.observable.UserInfoObservable viewModelUserInfo = null;
    BindingCommand<Void> viewModelClickLogout = null;
    int viewModelUserInfoSrcVipLevel = 0;
    BindingCommand<Void> viewModelClickBack = null;
    BindingCommand<Void> viewModelClickIncreaseTimes = null;
    int viewModelUserInfoVipViewVISIBLEViewGONE = 0;
    BindingCommand<Void> viewModelClickUseTimes = null;
    boolean viewModelUserInfoVip = false;
    BindingCommand<Void> viewModelClickZhuxiao = null;
    BindingCommand<Void> viewModelClickPrivacyPolicy = null;
    int viewModelUserInfoSrcLoginAvatar = 0;
    java.lang.String viewModelUserInfoTextExpireDate = null;
    BindingCommand<Void> viewModelClickCommentUs = null;
    BindingCommand<Void> viewModelClickFeedback = null;
    java.lang.String viewModelUserInfoTextUseTimes = null;
    BindingCommand<Void> viewModelClickJoinVip = null;
    BindingCommand<Void> viewModelClickUserAgreement = null;
    BindingCommand<Void> viewModelClickLogin = null;
    com.peldevik.dajidian.viewmodel.MineViewModel viewModel = mViewModel;

    // 0x7ff covers every bit from 0x1 to 0x400, so any pending change reads the view model.
    if ((dirtyFlags & 0x7ffL) != 0) {


        // The commands are plain fields that no listener observes, so they are read again only
        // when the view model is replaced (0x2) or everything is invalidated (0x400).
        if ((dirtyFlags & 0x402L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickOnlineService
                    viewModelClickOnlineService = viewModel.clickOnlineService;
                    // read viewModel.clickSystemPermission
                    viewModelClickSystemPermission = viewModel.clickSystemPermission;
                    // read viewModel.clickLogout
                    viewModelClickLogout = viewModel.clickLogout;
                    // read viewModel.clickBack
                    viewModelClickBack = viewModel.clickBack;
                    // read viewModel.clickIncreaseTimes
                    viewModelClickIncreaseTimes = viewModel.clickIncreaseTimes;
                    // read viewModel.clickUseTimes
                    viewModelClickUseTimes = viewModel.clickUseTimes;
                    // read viewModel.clickZhuxiao
                    viewModelClickZhuxiao = viewModel.clickZhuxiao;
                    // read viewModel.clickPrivacyPolicy
                    viewModelClickPrivacyPolicy = viewModel.clickPrivacyPolicy;
                    // read viewModel.clickCommentUs
                    viewModelClickCommentUs = viewModel.clickCommentUs;
                    // read viewModel.clickFeedback
                    viewModelClickFeedback = viewModel.clickFeedback;
                    // read viewModel.clickJoinVip
                    viewModelClickJoinVip = viewModel.clickJoinVip;
                    // read viewModel.clickUserAgreement
                    viewModelClickUserAgreement = viewModel.clickUserAgreement;
                    // read viewModel.clickLogin
                    viewModelClickLogin = viewModel.clickLogin;
                }
        }

        // read viewModel != null ? viewModel.userInfo : null
        viewModelUserInfo = ((viewModel != null) ? viewModel.userInfo : null);


        // Moves the listener for local field 0 onto the current userInfo object. If the view model
        // now holds a different UserInfoObservable, later changes come from the new object.
        updateRegistration(0, viewModelUserInfo);


        // Each property mask is its own bit plus 0x1 (whole userInfo), 0x2 (view model) and 0x400
        // (invalidate all). For example, 0x443 is textLevel's 0x40 plus those three.
        if ((dirtyFlags & 0x443L) != 0) {

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.textLevel
                    viewModelUserInfoTextLevel = viewModelUserInfo.getTextLevel();
                }
        }
        if ((dirtyFlags & 0x603L) != 0) {


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.login
                    viewModelUserInfoLogin = viewModelUserInfo.isLogin();
                }
            // Records the branch taken on the local copy only (0x1000 for logged in, 0x800 for
            // not); mDirtyFlags is not touched.
            if((dirtyFlags & 0x603L) != 0) {
                if(viewModelUserInfoLogin) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModelUserInfoLogin ? View.VISIBLE : View.GONE
                viewModelUserInfoLoginViewVISIBLEViewGONE = ((viewModelUserInfoLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Trace: a textPhone change sets 0x8. Here 0x8 & 0x40b is non-zero, so getTextPhone is
        // read and tvUserName is updated. 0x8 & 0x402 is zero, so the commands are not read again,
        // and no other mask contains 0x8.
        if ((dirtyFlags & 0x40bL) != 0) {

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.textPhone
                    viewModelUserInfoTextPhone = viewModelUserInfo.getTextPhone();
                }
        }
        if ((dirtyFlags & 0x423L) != 0) {

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.srcVipLevel
                    viewModelUserInfoSrcVipLevel = viewModelUserInfo.getSrcVipLevel();
                }
        }
        if ((dirtyFlags & 0x413L) != 0) {


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.vip
                    viewModelUserInfoVip = viewModelUserInfo.isVip();
                }
            // Same branch recording as for login: 0x4000 when vip is true, 0x2000 when false, on
            // the local copy only.
            if((dirtyFlags & 0x413L) != 0) {
                if(viewModelUserInfoVip) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read viewModelUserInfoVip ? View.VISIBLE : View.GONE
                viewModelUserInfoVipViewVISIBLEViewGONE = ((viewModelUserInfoVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x407L) != 0) {

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.srcLoginAvatar
                    viewModelUserInfoSrcLoginAvatar = viewModelUserInfo.getSrcLoginAvatar();
                }
        }
        if ((dirtyFlags & 0x483L) != 0) {

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.textExpireDate
                    viewModelUserInfoTextExpireDate = viewModelUserInfo.getTextExpireDate();
                }
        }
        if ((dirtyFlags & 0x503L) != 0) {

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.textUseTimes
                    viewModelUserInfoTextUseTimes = viewModelUserInfo.getTextUseTimes();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x407L) != 0) {

        // The avatar is refreshed for srcLoginAvatar (0x4), a whole userInfo change, a new view
        // model or a full invalidation.
        ViewAdapter.setImageResource(this.ivUserAvatar, viewModelUserInfoSrcLoginAvatar);
    }
    if ((dirtyFlags & 0x423L) != 0) {

        ViewAdapter.setImageResource(this.ivUserLevel, viewModelUserInfoSrcVipLevel);
    }
    // All thirteen click bindings are reattached together with the values read under the same
    // mask. With a null view model each one receives a null command.
    if ((dirtyFlags & 0x402L) != 0) {

        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutCommentUs, viewModelClickCommentUs, false);
        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutFeedback, viewModelClickFeedback, false);
        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutIncreaseTimes, viewModelClickIncreaseTimes, false);
        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutJoinVip, viewModelClickJoinVip, false);
        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutOnlineService, viewModelClickOnlineService, false);
        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutPrivacyPolicy, viewModelClickPrivacyPolicy, false);
        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutSystemPermission, viewModelClickSystemPermission, false);
        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTopBack, viewModelClickBack, false);
        // The top user-info row is wired to clickLogin, not to a command named after the row.
        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTopUserInfo, viewModelClickLogin, false);
        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutUseTimes, viewModelClickUseTimes, false);
        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutUserAgreement, viewModelClickUserAgreement, false);
        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutZhuxiao, viewModelClickZhuxiao, false);
        com.xinqidian.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogout, viewModelClickLogout, false);
    }
    if ((dirtyFlags & 0x413L) != 0) {

        // The user-level row is shown only while userInfo reports vip; with no userInfo it is
        // GONE.
        this.layoutUserLevel.setVisibility(viewModelUserInfoVipViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x603L) != 0) {

        // tvLogout is both bound to clickLogout above and hidden here unless userInfo reports
        // login.
        this.tvLogout.setVisibility(viewModelUserInfoLoginViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x503L) != 0) {

        TextViewBindingAdapter.setText(this.tvUseTimes, viewModelUserInfoTextUseTimes);
    }
    if ((dirtyFlags & 0x443L) != 0) {

        TextViewBindingAdapter.setText(this.tvUserLevel, viewModelUserInfoTextLevel);
    }
    if ((dirtyFlags & 0x40bL) != 0) {

        // The name field shows the textPhone value.
        TextViewBindingAdapter.setText(this.tvUserName, viewModelUserInfoTextPhone);
    }
    if ((dirtyFlags & 0x483L) != 0) {

        // The VIP expiry text is refreshed only for textExpireDate (0x80), a whole userInfo
        // change, a new view model or a full invalidation.
        TextViewBindingAdapter.setText(this.tvVipExpire, viewModelUserInfoTextExpireDate);
    }
  }

  /**
   * Uses the default DataBindingComponent; see the four-argument form.
   */
  public static ActivityMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates activity_mine against the given parent and returns its binding,
    // cast to this type.
    return (ActivityMineBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine, root, attachToRoot, bindingComponent);
  }

  public static ActivityMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then goes through bind, so the tag check there
    // applies.
    return bind(inflater.inflate(R.layout.activity_mine, null, false), bindingComponent);
  }

  public static ActivityMineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root view must carry the layout tag "layout/activity_mine_0". Any other tag, including
    // null, throws before the constructor maps any views.
    if (!"layout/activity_mine_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMineBinding(bindingComponent, view);
  }
}

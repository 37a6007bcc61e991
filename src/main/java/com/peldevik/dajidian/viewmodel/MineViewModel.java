/*
 * Backs the "mine" screen with bound commands. Each one does a single thing: passes a route to
 * ARouterUtil.start, calls an app helper with the Application context, shows a toast, or posts a
 * value on a LiveDataBus key for an observer to act on. No command keeps state between clicks.
 * clickUseTimes reads userInfo and clickLogin reads the stored login flags, while clickLogout and
 * clickZhuxiao do nothing beyond the bus post, so the commands can run in any order.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.peldevik.dajidian.R;
import com.peldevik.dajidian.bean.observable.UserInfoObservable;
import com.peldevik.dajidian.global.GlobalUserData;
import com.peldevik.dajidian.ui.activity.VipActivity;
import com.peldevik.dajidian.util.ARouterUtil;
import com.peldevik.dajidian.util.AppUtil;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.JumpUtils;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

/**
 * 我的
 */
public class MineViewModel extends BaseViewModel{
    public MineViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * This instance is separate from the one in MainViewModel; each view model creates its own.
     */
    public final UserInfoObservable userInfo=new UserInfoObservable();
    public final BindingCommand<Void> clickBack=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /***************************************************点击登录**************************************************/
    public final BindingCommand<Void> clickLogin=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // Routes to login when either check fails, that is when the stored login flag is false
            // or GlobalUserData.userData is null; when both say logged in, the click does nothing.
            if(!SharedPreferencesUtil.isLogin()||GlobalUserData.userData==null){
                ARouterUtil.start("/dajidian/LoginActivity");
            }
        }
    });
    /***************************************************加入VIP**************************************************/
    public final BindingCommand<Void> clickJoinVip=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // Opens the VIP route every time, unlike clickIncreaseTimes, which goes to VipActivity
            // only when locked.
            ARouterUtil.start("/dajidian/VipActivity");
        }
    });
    /**
     * 意见反馈
     */
    public final BindingCommand<Void> clickFeedback=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            ARouterUtil.start("/dajidian/MyFeedBackActivity");
        }
    });



    /***************************************************隐私政策**************************************************/
    public final BindingCommand<Void> clickPrivacyPolicy=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // Both the page title and its URL come from string resources read through the
            // Application, so no activity context is needed; the title is passed first, then the
            // URL.
            Application application=MineViewModel.this.getApplication();
            ARouterUtil.start("/dajidian/WebViewActivity",application.getString(R.string.privacy_policy),application.getString(R.string.privacy_policy_url));
        }
    });
    /***************************************************用户协议**************************************************/
    public final BindingCommand<Void> clickUserAgreement=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            Application application=MineViewModel.this.getApplication();
            ARouterUtil.start("/dajidian/WebViewActivity",application.getString(R.string.user_agreement),application.getString(R.string.user_agreement_url));

        }
    });
    /***************************************************系统权限**************************************************/
    public final BindingCommand<Void> clickSystemPermission=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // This helper and the market helper below both receive the Application, not an
            // activity, as their context.
            AppUtil.jumpApplicationPermissionPage(MineViewModel.this.getApplication());
        }
    });
    /***************************************************给我们评论**************************************************/
    public final BindingCommand<Void> clickCommentUs=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            AppUtil.jumpApplicationMarketPage(MineViewModel.this.getApplication());
        }
    });
    /***************************************************增加次数**************************************************/
    public final BindingCommand<Void> clickIncreaseTimes=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // The answer arrives in a callback. When isLock is true the user is sent to
            // VipActivity; otherwise a null value is posted on "flag_show_incentive_ad" and
            // whatever observes that key decides what to show.
            UserUtil.getLockBoolean(new UserUtil.getIslockListener() {
                @Override
                public void isLock(boolean isLock) {
                    if(isLock){
                        startActivity(VipActivity.class);
                    }else{
                        LiveDataBus.get().with("flag_show_incentive_ad").setValue(null);
                    }
                }
            });
        }
    });
    /***************************************************使用次数**************************************************/
    public final BindingCommand<Void> clickUseTimes=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // Shows the count from userInfo.getTextUseTimes() in a toast after the free-uses
            // label; no navigation happens.
            ToastUtils.show("当前可免费使用次数："+userInfo.getTextUseTimes());
        }
    });
    /***************************************************在线客服**************************************************/
    public final BindingCommand<Void> clickOnlineService=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // Builds a fresh JumpUtils on the Application for each click and passes it the
            // Contants.QQ value.
            new JumpUtils(MineViewModel.this.getApplication()).jumpQQ(Contants.QQ);
        }
    });

    /***************************************************退出登录**************************************************/
    public final BindingCommand<Void> clickLogout=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // Only signals, with a null payload on "flag_logout"; the real logout work belongs to
            // that key's observer, so this command clears nothing itself.
            LiveDataBus.get().with("flag_logout").setValue(null);
        }
    });
    /***************************************************注销**************************************************/
    public final BindingCommand<Void> clickZhuxiao=new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            // Same pattern as logout but on the separate "flag_zhuxiao" key, so an observer of one
            // key is not triggered by the other.
            LiveDataBus.get().with("flag_zhuxiao").setValue(null);
        }
    });

}

/*
 * Shows VIP plans, keeps the user info fresh and starts an Alipay order for the chosen plan.
 * onResume refetches the user when logged in and refreshes the view model's user info. A subscribe
 * event on the bus checks login and VIP status before placing an order. A successful payment
 * writes the chosen level into the global user data and posts that data on the userData channel.
 */
package com.peldevik.dajidian.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.databinding.ActivityVipBinding;
import com.peldevik.dajidian.dialog.LoadingDialog;
import com.peldevik.dajidian.global.GlobalUserData;
import com.peldevik.dajidian.util.ARouterUtil;
import com.peldevik.dajidian.viewmodel.VipViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

@Route(path = "/dajidian/VipActivity")
public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public void setLoginState(boolean loginState) {
        super.setLoginState(loginState);
        // Each change of login state refreshes the user info held by the view model.
        viewModel.userInfo.refresh();
    }

    @Override
    public void setUserData(UserModel.DataBean userData) {
        super.setUserData(userData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (SharedPreferencesUtil.isLogin()) {
            // The fetched user replaces the global user data only through onSuccess. The refresh
            // below runs immediately and does not wait for this callback.
            UserUtil.getUserInfoCallBack2(LoadingDialog.getInstance(this, "刷新中"), new UserUtil.UserInfoCallBack2() {
                @Override
                public void onSuccess(UserModel.DataBean data) {
                    GlobalUserData.userData = data;
                }
            });
        }

        viewModel.userInfo.refresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveDataBus.get().with("flag_subscribe").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Without a login or a loaded user, the tap opens the login page instead of
                // placing an order.
                if (SharedPreferencesUtil.isLogin() && GlobalUserData.userData != null) {
                    if (SharedPreferencesUtil.isVip()) {
                        ToastUtils.show("您已经是Vip会员，无需重复订阅");
                        return;
                    }
                    int level = viewModel.vipSelectLevel.get();
                    // Only levels 1 to 3 are valid plans; any other selection shows a toast asking
                    // the user to choose again.
                    if (level == 3 || level == 2 || level == 1) {
                        String title;
                        double money = 0;
                        int month = 0;
                        if (level == 1) {
                            title = "一个月会员";
                        } else if (level == 2) {
                            title = "三个月会员";
                        } else {
                            title = "一年会员";
                        }
                        // Level sets both months and price. For example, level 2 gives title
                        // three-month membership, 3 months and 10.99.
                        if (level == 1) {
                            month = 1;
                            money =4.99;
                        } else if (level == 2) {
                            month = 3;
                            money =10.99;
                        } else {
                            month = 12;
                            money =40.99;
                        }
                        // The price is turned into text by concatenation, so 10.99 is sent as
                        // "10.99", together with the month count.
                        UserUtil.alipayOrder(title, money + "", month, VipActivity.this, null);
                    }else {
                        ToastUtils.show("请重新选择订阅套餐");
                    }
                } else {
                    ARouterUtil.start("/dajidian/LoginActivity");
                }
            }
        });
    }

    @Override
    public void setAlipaySuccess(boolean alipaySuccess) {
        super.setAlipaySuccess(alipaySuccess);
        if (alipaySuccess) {
            ToastUtils.show("支付成功");
            if (GlobalUserData.userData != null) {
                // The level is read again when payment succeeds, so the plan selected at that
                // moment is the one written to the user data.
                GlobalUserData.userData.setUserLevel(viewModel.vipSelectLevel.get());
                LiveDataBus.get().with("userData", UserModel.DataBean.class).postValue(GlobalUserData.userData);
            }
        }
    }
}

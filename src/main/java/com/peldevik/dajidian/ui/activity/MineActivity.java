/*
 * Profile screen that reacts to three bus events: showing the rewarded-ad prompt, confirming
 * logout and confirming account deletion. Login-state and user-data callbacks refresh the view
 * model's userInfo. User data is also cached in GlobalUserData. A successful rewarded ad adds free
 * uses to the shared counter and updates tvUseTimes to match.
 */
package com.peldevik.dajidian.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.databinding.ActivityMineBinding;
import com.peldevik.dajidian.dialog.WatchAdDialog;
import com.peldevik.dajidian.global.GlobalUserData;
import com.peldevik.dajidian.viewmodel.MineViewModel;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

@Route(path = "/dajidian/MineActivity")
public class MineActivity extends BaseActivity<ActivityMineBinding, MineViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveDataBus.get().with("flag_show_incentive_ad").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Confirming the dialog starts the rewarded ad. Its success arrives in
                // onStimulateSuccessDissmissCall below.
                WatchAdDialog.getInstance(MineActivity.this).setOnMemberSubscriptionClickListener(
                        new WatchAdDialog.OnWatchAdClickListener() {
                            @Override
                            public void onConfirm() {
                                showStimulateAd();
                            }
                        }).show();
            }
        });

        /*退出登录*/
        LiveDataBus.get().with("flag_logout").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                new AlertDialog.Builder(MineActivity.this)
                        .setTitle("提示")
                        .setMessage("确认要退出吗?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The cached user is cleared before the stored login state, so
                                // nothing that reads the global afterwards still sees the old
                                // user.
                                GlobalUserData.userData = null;
                                SharedPreferencesUtil.exitLogin();
                                ToastUtils.show("退出成功");
                            }
                        }).show();
            }
        });

        LiveDataBus.get().with("flag_zhuxiao").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Logged-out users only get a toast. For logged-in users, confirming calls
                // UserUtil.UserClean, and the negative button just dismisses the dialog.
                if (SharedPreferencesUtil.isLogin()) {
                    AlertDialog alertDialog = new AlertDialog
                            .Builder(MineActivity.this)
                            .setTitle("注销账号")
                            .setMessage("使用此功能会删除账号数据，是否确定注销?")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                    UserUtil.UserClean();
                                }
                            }).create();
                    alertDialog.show();
                } else {
                    ToastUtils.show("请先登录");
                }
            }
        });
    }

    @Override
    public void setLoginState(boolean isLogin) {
        super.setLoginState(isLogin);
        // Refreshes the bound user info whenever the login state changes.
        viewModel.userInfo.refresh();
    }

    @Override
    public void setUserData(UserModel.DataBean dataBean) {
        super.setUserData(dataBean);
        // The data is stored in GlobalUserData before the refresh runs.
        GlobalUserData.userData = dataBean;
        viewModel.userInfo.refresh();
    }


    /**********
     * 处理激励视频广告观看成功的回调
     **************/

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onStimulateSuccessDissmissCall() {
        /*激励视频观看成功后可以使用的次数*/
        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {
            // Follows the same rules as the sound-effects screen: non-VIPs gain 2 uses, capped at
            // 10. The label is updated as well, so 3 becomes 5 and shows "5次". At 10 or more,
            // neither the label nor the counter changes.
            int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Contants.SHOW_STIMULATE_NUMBER);
            if (intUseTimes < 10) {
                intUseTimes = Math.min(intUseTimes + 2, 10);
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, intUseTimes);
                binding.tvUseTimes.setText(intUseTimes + "次");
                ToastUtils.show("恭喜您, 成功增加次数!");
            }
        }
    }
}

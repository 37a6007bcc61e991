// Stand-in for the maker's library (not served), written from the app's calls.
package com.xinqidian.adcommon.base;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserModel;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.AppContext;
import com.xinqidian.adcommon.util.ToastUtils;

/**
 * Screen base with the account and ad callbacks. Login state, user data and payment results
 * posted on LiveDataBus reach setLoginState, setUserData and setAlipaySuccess; a signed-in user is
 * also passed to setUserData once when the screen first starts. Ads are not available here: no
 * ad is shown and no reward is given.
 */
public abstract class BaseActivity extends FragmentActivity {
    private boolean userDataDelivered;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppContext.init(this);
        super.onCreate(savedInstanceState);
        LiveDataBus.get().with(Contants.LIVE_DATA_LOGIN_STATE, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLogin) {
                setLoginState(isLogin != null && isLogin);
            }
        });
        LiveDataBus.get().with(Contants.LIVE_DATA_USER_DATA, UserModel.DataBean.class).observe(this, new Observer<UserModel.DataBean>() {
            @Override
            public void onChanged(@Nullable UserModel.DataBean dataBean) {
                setUserData(dataBean);
            }
        });
        LiveDataBus.get().with(Contants.LIVE_DATA_ALIPAY_SUCCESS, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                setAlipaySuccess(success != null && success);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!userDataDelivered) {
            userDataDelivered = true;
            UserModel.DataBean dataBean = UserUtil.getUserData();
            if (dataBean != null) {
                setUserData(dataBean);
            }
        }
    }

    public void setLoginState(boolean isLogin) {
    }

    public void setUserData(UserModel.DataBean dataBean) {
    }

    public void setAlipaySuccess(boolean alipaySuccess) {
    }

    /**
     * Whether this screen uses the rewarded ad.
     */
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    /**
     * Would show the rewarded ad; none is available, so onStimulateSuccessDissmissCall never runs.
     */
    public void showStimulateAd() {
        ToastUtils.show("暂无可用广告");
    }

    /**
     * Called after a rewarded ad was watched to the end.
     */
    public void onStimulateSuccessDissmissCall() {
    }
}

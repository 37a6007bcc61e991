/*
 * Login screen. Each flag_login event passes the phone and password currently held in the view
 * model to UserUtil.login, together with a LoadingDialog. Success shows a toast and closes the
 * screen. Both failure callbacks are empty, so on failure the screen simply stays open.
 */
package com.peldevik.dajidian.ui.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.databinding.ActivityLoginBinding;
import com.peldevik.dajidian.dialog.LoadingDialog;
import com.peldevik.dajidian.viewmodel.LoginViewModel;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.ToastUtils;

@Route(path = "/dajidian/LoginActivity")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveDataBus.get().with("flag_login").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The credentials are read when the event fires, not when the observer is
                // registered.
                UserUtil.login(viewModel.strPhone.get(), viewModel.strPwd.get(), new UserUtil.CallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("登录成功");
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void loginFial() {

                    }
                },LoadingDialog.getInstance(LoginActivity.this, null));
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the sound-effects screen, this screen applies ImmersionBar's default setup and
        // does not hide the bars.
        ImmersionBar.with(this).init();
    }
}

/*
 * Holds the main screen's bound state: a user-info observable and a title that starts as "PLAY".
 * Its one login command picks its target from that user info.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.peldevik.dajidian.bean.observable.UserInfoObservable;
import com.peldevik.dajidian.util.ARouterUtil;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;

public class MainViewModel extends BaseViewModel {
    /**
     * 用户信息
     */
    public final UserInfoObservable userInfo = new UserInfoObservable();
    /***
     * 标题
     */
    public final ObservableField<String> title = new ObservableField<>("PLAY");


    public MainViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 点击登录
     */
    public final BindingCommand<Void> clickLogin = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The route is chosen at click time: the mine screen when userInfo.isLogin() is true,
            // otherwise the login screen, so a logged-in user never reaches login from this
            // command.
            ARouterUtil.start(userInfo.isLogin() ? "/dajidian/MineActivity" : "/dajidian/LoginActivity");
        }
    });

}

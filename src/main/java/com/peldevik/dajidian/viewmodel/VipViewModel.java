/*
 * Backs a membership screen by holding the selected plan level, a back command and a subscribe
 * command. Subscribing posts an empty event on the "flag_subscribe" bus channel for an observer to
 * act on. The card action only sends the user to the login route when they are not logged in or
 * the global user data is not loaded.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.peldevik.dajidian.bean.observable.UserInfoObservable;
import com.peldevik.dajidian.global.GlobalUserData;
import com.peldevik.dajidian.util.ARouterUtil;
import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

public class VipViewModel extends BaseViewModel {
    public final UserInfoObservable userInfo = new UserInfoObservable();

    /**
     * Starts at level 3; clickItem only accepts 1 to 3, so a value such as 0 or 4 leaves the
     * selection unchanged.
     */
    public final ObservableInt vipSelectLevel = new ObservableInt(3);

    public final BindingCommand<Void> clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public final BindingCommand<Void> clickCard = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Requires both the stored login flag and loaded in-memory user data; if either is
            // missing, the login screen opens.
            if (!SharedPreferencesUtil.isLogin() || GlobalUserData.userData == null) {
                ARouterUtil.start("/dajidian/LoginActivity");
                return;
            }

        }
    });

    public final BindingCommand<Void> clickSubscribe = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            LiveDataBus.get().with("flag_subscribe").setValue(null);
        }
    });

    public void clickItem(int level) {
        if (level >= 1 && level <= 3)
            vipSelectLevel.set(level);
    }

    public VipViewModel(@NonNull Application application) {
        super(application);
    }
}

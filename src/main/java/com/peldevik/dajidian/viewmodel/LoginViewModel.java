/*
 * Holds the login form state and checks its inputs. Both text-change commands recompute boolClick
 * from the current field values: the phone must be exactly 11 characters and the password 6 to 12.
 * The login command checks the same rules again, posts flag_login on LiveDataBus when they pass,
 * and otherwise shows a toast for the first rule that fails. A toggle switches the password field
 * between hidden and visible input types.
 */
package com.peldevik.dajidian.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;

import com.xinqidian.adcommon.base.BaseViewModel;
import com.xinqidian.adcommon.binding.command.BindingAction;
import com.xinqidian.adcommon.binding.command.BindingCommand;
import com.xinqidian.adcommon.binding.command.BindingConsumer;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.ToastUtils;

//登录模型
public class LoginViewModel extends BaseViewModel {
    //手机号码
    public final ObservableField<String> strPhone = new ObservableField<>();
    //密码
    public final ObservableField<String> strPwd = new ObservableField<>();
    //密码输入类型
    public final ObservableField<Integer> pwdInputType = new ObservableField<>(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    //是否显示密码
    public final ObservableBoolean boolShowPwd = new ObservableBoolean(false);
    //是否允许点击登录
    public final ObservableBoolean boolClick = new ObservableBoolean(false);

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    //返回
    public final BindingCommand<Void> clickBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //手机号码输入
    public final BindingCommand<String> inputPhoneChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // The check reads strPhone and strPwd rather than s, so it relies on the two-way bound
            // fields being updated before this command runs. A phone of 11 characters with a
            // 5-character password leaves the button disabled.
            if (!TextUtils.isEmpty(strPhone.get()) && strPhone.get().length() == 11) {//验证手机号
                if (!TextUtils.isEmpty(strPwd.get()) && strPwd.get().length() >= 6 && strPwd.get().length() <= 12) {
                    boolClick.set(true);
                } else {
                    boolClick.set(false);
                }
            } else {
                boolClick.set(false);
            }
        }
    });

    //密码输入
    public final BindingCommand<String> inputPwdChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Same rule as inputPhoneChange, so editing either field re-enables or disables login
            // with the same outcome.
            if (!TextUtils.isEmpty(strPhone.get()) && strPhone.get().length() == 11
            ) {//验证手机号
                if (!TextUtils.isEmpty(strPwd.get()) && strPwd.get().length() >= 6 && strPwd.get().length() <= 12) {
                    boolClick.set(true);
                } else {
                    boolClick.set(false);
                }
            } else {
                boolClick.set(false);
            }
        }
    });

    //切换密码可见或不可见
    public final BindingCommand<Void> clickSwitchPwdVisibility = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped first, and the input type is then chosen from its new value.
            boolShowPwd.set(!boolShowPwd.get());
            if(boolShowPwd.get()) {
                pwdInputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                pwdInputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    });

    //登录
    public final BindingCommand<Void> clickLogin = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String strInputPhone = strPhone.get();
            String strInputPwd = strPwd.get();
            // The phone is checked before the password, so with both invalid only the phone
            // message is shown.
            if (!TextUtils.isEmpty(strInputPhone) && strInputPhone.length() == 11) {//验证手机号
                if (!TextUtils.isEmpty(strInputPwd) && strInputPwd.length() >= 6 && strInputPwd.length() <= 12) {//验证密码
                    // A null payload; the login itself is handled by whatever observes this event,
                    // using strPhone and strPwd.
                    LiveDataBus.get().with("flag_login").setValue(null);
                } else {
                    ToastUtils.show("密码要求长度为6到12位");
                }
            } else {
                ToastUtils.show("手机号要求长度为11位");
            }
        }
    });
}

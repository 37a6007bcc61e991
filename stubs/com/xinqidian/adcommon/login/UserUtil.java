// Stand-in for the maker's library (not served), written from the app's calls.
package com.xinqidian.adcommon.login;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.xinqidian.adcommon.util.ToastUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Account calls, all on the device: sign-in keeps the user in the preferences (the first sign-in
 * with a phone number creates its account), billing always answers unpaid, the lock check says
 * unlocked and feedback is kept locally.
 */
public class UserUtil {
    private static final String KEY_ACCOUNT = "account_";
    private static final String KEY_MOBILE = "user_mobile";
    private static final String KEY_LEVEL = "user_level";
    private static final String KEY_EXPIRE_DATE = "user_expire_date";
    private static final String KEY_FEEDBACK_CONTENT = "feedback_content";
    private static final String KEY_FEEDBACK_CONTACT = "feedback_contact";

    public interface CallBack {
        void onSuccess();

        void onFail();

        void loginFial();
    }

    public interface UserInfoCallBack2 {
        void onSuccess(UserModel.DataBean data);
    }

    public interface getIslockListener {
        void isLock(boolean isLock);
    }

    public interface AlipayCallBack {
        void onSuccess();

        void onFail();
    }

    public interface FeedbackCallBack {
        void onSuccess();

        void onFail();
    }

    public static void login(String phone, String password, CallBack callBack, Dialog dialog) {
        dismiss(dialog);
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            if (callBack != null) {
                callBack.onFail();
            }
            return;
        }
        String hash = hash(phone, password);
        String stored = (String) SharedPreferencesUtil.getParam(KEY_ACCOUNT + phone, "");
        if (!TextUtils.isEmpty(stored) && !stored.equals(hash)) {
            ToastUtils.show("密码错误");
            if (callBack != null) {
                callBack.loginFial();
            }
            return;
        }
        SharedPreferencesUtil.setParam(KEY_ACCOUNT + phone, hash);
        SharedPreferencesUtil.setParam(KEY_MOBILE, phone);
        SharedPreferencesUtil.setParam(KEY_LEVEL, 0);
        SharedPreferencesUtil.setParam(KEY_EXPIRE_DATE, "");
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.KEY_VIP, false);
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.KEY_LOGIN, true);
        LiveDataBus.get().with(Contants.LIVE_DATA_LOGIN_STATE, Boolean.class).postValue(true);
        LiveDataBus.get().with(Contants.LIVE_DATA_USER_DATA, UserModel.DataBean.class).postValue(getUserData());
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /**
     * The stored user, or null when nobody is signed in.
     */
    public static UserModel.DataBean getUserData() {
        String mobile = (String) SharedPreferencesUtil.getParam(KEY_MOBILE, "");
        if (!SharedPreferencesUtil.isLogin() || TextUtils.isEmpty(mobile)) {
            return null;
        }
        UserModel.DataBean data = new UserModel.DataBean();
        data.setMobile(mobile);
        data.setUserLevel((Integer) SharedPreferencesUtil.getParam(KEY_LEVEL, 0));
        data.setExpireDate((String) SharedPreferencesUtil.getParam(KEY_EXPIRE_DATE, ""));
        return data;
    }

    /**
     * Answers with the stored user when someone is signed in.
     */
    public static void getUserInfoCallBack2(Dialog dialog, UserInfoCallBack2 callBack) {
        dismiss(dialog);
        UserModel.DataBean data = getUserData();
        if (data != null && callBack != null) {
            callBack.onSuccess(data);
        }
    }

    public static void getLockBoolean(getIslockListener listener) {
        if (listener != null) {
            listener.isLock(false);
        }
    }

    /**
     * Deletes the signed-in account from the device and signs out.
     */
    public static void UserClean() {
        String mobile = (String) SharedPreferencesUtil.getParam(KEY_MOBILE, "");
        if (!TextUtils.isEmpty(mobile)) {
            SharedPreferencesUtil.setParam(KEY_ACCOUNT + mobile, null);
        }
        SharedPreferencesUtil.setParam(KEY_MOBILE, null);
        SharedPreferencesUtil.setParam(KEY_LEVEL, null);
        SharedPreferencesUtil.setParam(KEY_EXPIRE_DATE, null);
        SharedPreferencesUtil.exitLogin();
        ToastUtils.show("账号已注销");
    }

    /**
     * Billing stand-in: no payment is made, the order always ends unpaid.
     */
    public static void alipayOrder(String title, String money, int month, Activity activity, AlipayCallBack callBack) {
        ToastUtils.show("支付未完成");
        LiveDataBus.get().with(Contants.LIVE_DATA_ALIPAY_SUCCESS, Boolean.class).postValue(false);
        if (callBack != null) {
            callBack.onFail();
        }
    }

    /**
     * Keeps the last feedback on the device and reports success.
     */
    public static void feedback(String content, String contact, FeedbackCallBack callBack) {
        SharedPreferencesUtil.setParam(KEY_FEEDBACK_CONTENT, content);
        SharedPreferencesUtil.setParam(KEY_FEEDBACK_CONTACT, contact);
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static String hash(String phone, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((phone + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

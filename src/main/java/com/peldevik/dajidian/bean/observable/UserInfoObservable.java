/*
 * Exposes the signed-in user's profile state to data-bound layouts: avatars, phone text, VIP flag,
 * level badge and label, remaining uses, expiry date and login flag. Each getter works its value
 * out again on every call from SharedPreferencesUtil and GlobalUserData.userData, and most also
 * store the result in the matching field. Nothing in the class pushes updates by itself. A caller
 * must invoke refresh after login, logout or a VIP change so that bound views call each getter
 * again and show the new state.
 */
package com.peldevik.dajidian.bean.observable;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.peldevik.dajidian.BR;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.global.GlobalUserData;
import com.peldevik.dajidian.util.ConvertUtil;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

public class UserInfoObservable extends BaseObservable {

    /**
     * Each cached field is overwritten by its getter before being returned, so a stored value
     * never feeds a later call.
     */
    private int srcLoginAvatar;
    private int srcLoginSmallAvatar;
    private int srcVipLevel;
    private String textPhone;
    private boolean vip;
    private String textLevel;
    private String textUseTimes;
    private String textExpireDate;
    private boolean login;

    /**
     * Fires a change for every bindable property. Because the getters read global state rather
     * than these fields, this is how the UI picks up new login or VIP data.
     */
    public void refresh() {
        notifyPropertyChanged(BR.srcLoginAvatar);
        notifyPropertyChanged(BR.srcLoginSmallAvatar);
        notifyPropertyChanged(BR.textPhone);
        notifyPropertyChanged(BR.vip);
        notifyPropertyChanged(BR.srcVipLevel);
        notifyPropertyChanged(BR.textLevel);
        notifyPropertyChanged(BR.textUseTimes);
        notifyPropertyChanged(BR.textExpireDate);
        notifyPropertyChanged(BR.login);
    }

    @Bindable
    public @DrawableRes
    int getSrcLoginAvatar() {
        // The stored login flag alone is not enough; userData must also be loaded, or the
        // logged-out avatar is chosen.
        if (SharedPreferencesUtil.isLogin() && GlobalUserData.userData != null) {
            srcLoginAvatar = R.drawable.denglu_icon;
        } else {
            srcLoginAvatar = R.drawable.weidenglu_icon;
        }
        return srcLoginAvatar;
    }

    @Bindable
    public @DrawableRes
    int getSrcLoginSmallAvatar() {
        if (SharedPreferencesUtil.isLogin() && GlobalUserData.userData != null) {
            srcLoginSmallAvatar = R.drawable.my_icon_denglu;
        } else {
            srcLoginSmallAvatar = R.drawable.my_icon_weidenglu;
        }
        return srcLoginSmallAvatar;
    }

    @Bindable
    public String getTextPhone() {
        // A logged-in user with a null or empty mobile gets an empty string rather than the
        // logged-out prompt.
        if (SharedPreferencesUtil.isLogin() && GlobalUserData.userData != null) {
            String strPhone = GlobalUserData.userData.getMobile();
            textPhone = TextUtils.isEmpty(strPhone) ? "" : strPhone;
        } else {
            textPhone = "用户登录";
        }
        return textPhone;
    }

    @Bindable
    public boolean isVip() {
        boolean boolIsVip = true;
        // VIP needs login, loaded user data, the stored VIP flag and a level from 1 to 3. For
        // example, the VIP flag with level 0 or 4 still yields false, so this result agrees with
        // the levels that get a badge and label.
        if (!SharedPreferencesUtil.isLogin() || GlobalUserData.userData == null) {
            boolIsVip = false;
        } else {
            boolIsVip = SharedPreferencesUtil.isVip();
            if (boolIsVip) {
                int level = GlobalUserData.userData.getUserLevel();
                if (level < 1 || level > 3) {
                    boolIsVip = false;
                }
            }
        }
        return boolIsVip;
    }

    @Bindable
    public @DrawableRes
    int getSrcVipLevel() {
        // Defaults to a transparent colour so a non-VIP user or an unknown level gets no badge
        // drawable.
        srcVipLevel = android.R.color.transparent;
        if (SharedPreferencesUtil.isLogin() && GlobalUserData.userData != null && SharedPreferencesUtil.isVip()) {
            int level = GlobalUserData.userData.getUserLevel();
            if (level == 1) {
                srcVipLevel = R.drawable.huangjin_icon;
            } else if (level == 2) {
                srcVipLevel = R.drawable.baijin_icon;
            } else if (level == 3) {
                srcVipLevel = R.drawable.zuanshi_icon;
            }
        }
        return srcVipLevel;
    }

    @Bindable
    public String getTextLevel() {
        // Levels 1, 2 and 3 map to the three labels; any other level, or a user who is not a
        // logged-in VIP, gets an empty string.
        if (SharedPreferencesUtil.isLogin() && GlobalUserData.userData != null && SharedPreferencesUtil.isVip()) {
            int level = GlobalUserData.userData.getUserLevel();
            if (level == 1) {
                textLevel = "黄金会员";
            } else if (level == 2) {
                textLevel = "白金会员";
            } else if (level == 3) {
                textLevel = "钻石会员";
            } else {
                textLevel = "";
            }
        } else {
            textLevel = "";
        }

        return textLevel;
    }

    @Bindable
    public String getTextUseTimes() {
        // Logged-in VIPs with loaded data get the unlimited label. Everyone else gets the stored
        // count with a suffix, e.g. 3 becomes "3次"; the cast assumes the stored value is an
        // Integer.
        if (SharedPreferencesUtil.isLogin() && SharedPreferencesUtil.isVip() && GlobalUserData.userData != null) {
            //无限次
            textUseTimes = "无限次";
        } else {
            //免费次数
            int freeCount = (Integer) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, Contants.SHOW_STIMULATE_NUMBER);
            textUseTimes = freeCount + "次";
        }
        return textUseTimes;
    }

    @Bindable
    public String getTextExpireDate() {
        if (SharedPreferencesUtil.isVip() && SharedPreferencesUtil.isVip() && GlobalUserData.userData != null) {
            try {
                // The value is treated as milliseconds and divided by 1000 for the seconds-based
                // formatter, e.g. "1700000000000" becomes 1700000000. A null or non-numeric value
                // throws and is caught, and a result of zero or less also gives an empty string.
                long timeStamp = Long.parseLong(GlobalUserData.userData.getExpireDate()) / 1000;
                if (timeStamp > 0) {
                    textExpireDate = ConvertUtil.timeStampSecond2Format(timeStamp, "yyyy年MM月dd日过期");
                } else {
                    textExpireDate = "";
                }
            } catch (Exception e) {
                textExpireDate = "";
            }
        } else {
            textExpireDate = "";
        }

        return textExpireDate;
    }

    @Bindable
    public boolean isLogin() {
        // Same condition the other getters use to choose their logged-in branch.
        return SharedPreferencesUtil.isLogin() && GlobalUserData.userData != null;
    }

}

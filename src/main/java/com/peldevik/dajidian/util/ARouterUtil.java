/*
 * Wraps ARouter navigation so callers can pass extras without picking a typed setter. Each start
 * method builds a Postcard for a route path, passes every key and value to putParams, and then
 * navigates; putParams chooses the matching with-method from the value's runtime type. The
 * variadic start and startForResult name their extras KEY0 to KEY11 by position, while start1 to
 * start3 take explicit key names for one to three values. An exception while adding an extra is
 * swallowed, so navigation still happens with that extra missing.
 */
package com.peldevik.dajidian.util;

import android.app.Activity;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * @Description: ARouter跳转封装
 */
public class ARouterUtil {
    /**
     * These match the names the positional methods build as "KEY" plus the index, so a target
     * screen reads the value passed in position n under KEYn.
     */
    public static final String KEY0 = "KEY0";
    public static final String KEY1 = "KEY1";
    public static final String KEY2 = "KEY2";
    public static final String KEY3 = "KEY3";
    public static final String KEY4 = "KEY4";
    public static final String KEY5 = "KEY5";
    public static final String KEY6 = "KEY6";
    public static final String KEY7 = "KEY7";
    public static final String KEY8 = "KEY8";
    public static final String KEY9 = "KEY9";
    public static final String KEY10 = "KEY10";
    public static final String KEY11 = "KEY11";

    /**
     * 跳转传递参数
     *
     * @param strPath   路径
     * @param objValues 按顺序对应KEY0~KEY11  最大12个参数
     */
    public static void start(@NonNull String strPath, @Nullable Object... objValues) {
        Postcard postcard = ARouter.getInstance()
                .build(strPath);

        // A null or empty array skips the loop and navigates with no extras.
        if (objValues != null && objValues.length > 0) {
            for (int i = 0; i < objValues.length; i++) {
                // Only indexes 0 to 11 are used; with 14 values, KEY0 to KEY11 are set and the
                // last two are dropped without notice.
                if (i > 11) {
                    break;
                }

                putParams("KEY" + i, objValues[i], postcard);
            }
        }

        postcard.navigation();

    }

    /**
     * 跳转传递参数
     *
     * @param strPath   路径
     * @param strKey0   key值
     * @param objValue0 value值
     */
    public static void start1(@NonNull String strPath, @NonNull String strKey0, @NonNull Object objValue0) {
        Postcard postcard = ARouter.getInstance()
                .build(strPath);

        // Keys are chosen by the caller here, so they need not match the KEY constants.
        putParams(strKey0, objValue0, postcard);

        postcard.navigation();
    }

    /**
     * 跳转传递参数
     *
     * @param strPath    路径
     * @param strKey0    key值
     * @param objValue0  value值
     * @param strKey1    key值
     * @param objValue1  value值
     */
    public static void start2(@NonNull String strPath,
                              @NonNull String strKey0, @NonNull Object objValue0,
                              @NonNull String strKey1, @NonNull Object objValue1) {
        Postcard postcard = ARouter.getInstance()
                .build(strPath);

        putParams(strKey0, objValue0, postcard);
        putParams(strKey1, objValue1, postcard);

        postcard.navigation();
    }


    /**
     * 跳转传递参数
     *
     * @param strPath   路径
     * @param strKey0   key值
     * @param objValue0 value值
     * @param strKey1   key值
     * @param objValue1 value值
     * @param strKey2   key值
     * @param objValue2 value值
     */
    public static void start3(@NonNull String strPath,
                              @NonNull String strKey0, @NonNull Object objValue0,
                              @NonNull String strKey1, @NonNull Object objValue1,
                              @NonNull String strKey2, @NonNull Object objValue2) {
        Postcard postcard = ARouter.getInstance()
                .build(strPath);

        putParams(strKey0, objValue0, postcard);
        putParams(strKey1, objValue1, postcard);
        putParams(strKey2, objValue2, postcard);

        postcard.navigation();
    }

    /**
     * 跳转传递参数
     *
     * @param strPath   路径
     * @param activity       当前界面
     * @param requestCode    requestCode
     * @param objValues     按顺序对应KEY0~KEY11  最大12个参数
     */
    public static void startForResult(String strPath, Activity activity,int requestCode,@Nullable Object... objValues) {
        Postcard postcard = ARouter.getInstance()
                .build(strPath);

        if (objValues != null && objValues.length > 0) {
            for (int i = 0; i < objValues.length; i++) {
                if (i > 11) {
                    break;
                }

                putParams("KEY" + i, objValues[i], postcard);
            }
        }

        // Navigating with an Activity and a request code starts the target for a result, which is
        // delivered back to that activity under this requestCode.
        postcard.navigation(activity,requestCode);
    }

    /*****************************************
     * 中转方法
     *****************************************/

    private static void putParams(@NonNull String strKey, @NonNull Object objValue, Postcard postcard) {
        try {
            // Branch order matters: String and the boxed primitives are also Serializable, so they
            // are tested before the Serializable branch to keep their own typed setter, and an
            // object that is both Parcelable and Serializable is stored as Parcelable.
            if (objValue instanceof String) {
                postcard.withString(strKey, (String) objValue);
            } else if (objValue instanceof Boolean) {
                postcard.withBoolean(strKey, (Boolean) objValue);
            } else if (objValue instanceof Byte) {
                postcard.withByte(strKey, (Byte) objValue);
            } else if (objValue instanceof Character) {
                postcard.withChar(strKey, (Character) objValue);
            } else if (objValue instanceof Integer) {
                postcard.withInt(strKey, (Integer) objValue);
            } else if (objValue instanceof Short) {
                postcard.withShort(strKey, (Short) objValue);
            } else if (objValue instanceof Long) {
                postcard.withLong(strKey, (Long) objValue);
            } else if (objValue instanceof Float) {
                postcard.withFloat(strKey, (Float) objValue);
            } else if (objValue instanceof Double) {
                postcard.withDouble(strKey, (Double) objValue);
            } else if (objValue instanceof Parcelable) {
                postcard.withParcelable(strKey, (Parcelable) objValue);
            } else if (objValue instanceof Serializable) {
                postcard.withSerializable(strKey, (Serializable) objValue);
            } else {
                postcard.withObject(strKey, objValue);
            }
        } catch (Exception e) {
        }
    }
}

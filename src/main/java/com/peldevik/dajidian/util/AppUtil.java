package com.peldevik.dajidian.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.xinqidian.adcommon.util.ToastUtils;

/**
 * Opens system pages about this app. The context may be the application, so each intent starts
 * a new task.
 */
public class AppUtil {

    /**
     * 跳转到本应用的系统设置页（权限管理）
     */
    public static void jumpApplicationPermissionPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Some systems have no app details page; fall back to the settings home page.
            try {
                context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
                ToastUtils.show("无法打开系统设置");
            }
        }
    }

    /**
     * 跳转到应用市场中本应用的详情页
     */
    public static void jumpApplicationMarketPage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未找到应用市场");
        }
    }
}

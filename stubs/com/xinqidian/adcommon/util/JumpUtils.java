// Stand-in for the maker's library (not served), written from the app's calls.
package com.xinqidian.adcommon.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class JumpUtils {
    private final Context context;

    public JumpUtils(Context context) {
        this.context = context;
    }

    /**
     * Opens a QQ chat with the given account; without QQ installed it shows a toast.
     */
    public void jumpQQ(String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1"));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("请先安装QQ");
        }
    }
}

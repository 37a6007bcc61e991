/*
 * Deletes a single file and then asks the media scanner to rescan its path so media listings drop
 * the entry. The success callback and the success toast wait until that scan completes.
 */
package com.peldevik.dajidian.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.xinqidian.adcommon.util.ToastUtils;

import java.io.File;

/**
 * 文件类
 */
public class FileUtil {

    /**
     * 删除文件
     *
     * @param context         上下文
     * @param strPath         path
     * @param boolHideSuccess 是否隐藏Toast
     * @param onDeleteSuccessCallback 删除成功回调
     */
    public static  void deleteFile(Context context ,String strPath, final boolean boolHideSuccess, final OnDeleteSuccessCallback onDeleteSuccessCallback) {
        boolean boolSuccess = false;

        try {
            File file = new File(strPath);
            // Directories and missing paths are left alone and count as a failure, as does any
            // exception, such as the one a null path raises.
            if (file.isFile() && file.exists()) {
                boolSuccess = file.delete();
            }
        } catch (Exception e) {
        }

        if (boolSuccess) {
            MediaScannerConnection.scanFile(context, new String[]{strPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if(onDeleteSuccessCallback!=null){
                        onDeleteSuccessCallback.onDeleteSuccess();
                    }
                    // boolHideSuccess suppresses the failure toast as well as this one.
                    if (!boolHideSuccess) {
                        ToastUtils.show("删除成功");
                    }
                }
            });
        } else {
            // On failure the callback is never invoked.
            if (!boolHideSuccess) {
                ToastUtils.show("删除失败!");
            }
        }
    }
    /**
     * 删除成功回调
     * */
    public interface OnDeleteSuccessCallback {
        void onDeleteSuccess();
    }
}

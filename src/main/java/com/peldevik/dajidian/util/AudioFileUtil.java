/*
 * Helpers for audio files: one turns a byte count into a short size label, one pulls the embedded
 * cover picture from a file, and one looks up an album's cover image path in the media content
 * provider by album id. Each returns an empty string or null instead of throwing when the input is
 * out of range or a lookup fails.
 */
package com.peldevik.dajidian.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.text.DecimalFormat;

/**
 * 音频文件处理工具类
 */
public class AudioFileUtil {
    private final static int KB = 1024;
    private final static int MB = KB * 1024;
    private final static int GB = MB * 1024;

    private final static DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.00");

    /**
     * 大小转字符串
     *
     * @param longByteSize 字节数
     */
    public static String getSizeDescription(long longByteSize) {

        String strSize = "";

        // Zero and negative sizes give an empty string.
        if (longByteSize <= 0) {
            return strSize;
        }

        // Integer division selects the largest unit that fits at least once; for 1,536 bytes, 1536
        // / 1024 = 1 selects KB, and 1536 / 1024f = 1.5 is formatted as 1.50KB.
        if (longByteSize / GB >= 1) {//大于GB
            strSize = DECIMAL_FORMAT.format(longByteSize / (float) GB) + "GB";
        } else if (longByteSize / MB >= 1) {//大于MB
            strSize = DECIMAL_FORMAT.format(longByteSize / (float) MB) + "MB";
        } else if (longByteSize / KB >= 1) {//小于MB,但大于KB
            strSize = DECIMAL_FORMAT.format(longByteSize / (float) KB) + "KB";
        } else {//小于KB
            strSize = longByteSize + "B   ";
        }
        return strSize;
    }

    /**
     * 获取音乐封面图字节数组
     *
     * @param strAudioFilePath 音快文件路径
     */
    public static byte[] getAudioCoverBytes(String strAudioFilePath) {
        byte[] bytes = null;
        try {
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            metadataRetriever.setDataSource(strAudioFilePath);
            // getEmbeddedPicture returns null when the file has no embedded picture, and any
            // exception also leaves the result null.
            bytes = metadataRetriever.getEmbeddedPicture();
            metadataRetriever.release();
        } catch (Exception e) {
        }
        return bytes;
    }

    /**
     * 获取封面图片文件路径
     *
     * @param context      上下文
     * @param longAlbumId 文件的album_id
     */
    public static String getAudioCoverPath(Context context, long longAlbumId) {
        String strCoverPath = null;

        try {
            String strAlbumArt = "content://media/external/audio/albums";

            Uri uri = Uri.parse(strAlbumArt + "/" + longAlbumId);

            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(uri, new String[]{"album_art"}, null, null, null);

            // Only the first row's first column is read; an empty result or a failed query leaves
            // the path null.
            if (cursor != null && cursor.getCount() > 0 && cursor.getColumnCount() > 0) {
                cursor.moveToNext();
                strCoverPath = cursor.getString(0);
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
        }

        return strCoverPath;
    }
}

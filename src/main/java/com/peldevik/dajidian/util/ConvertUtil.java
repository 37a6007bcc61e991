/*
 * Formats times as text: a Unix time in seconds becomes a date string in a given pattern, and a
 * duration in milliseconds becomes a zero-padded hours:minutes:seconds string.
 */
package com.peldevik.dajidian.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 转化处理
 */
public class ConvertUtil {

    /**
     * 时间戳转字符串,单位为s
     *
     * @param longTime  时间戳
     * @param strFormat 格式
     */
    public static String timeStampSecond2Format(long longTime, @NonNull String strFormat) {
        if (longTime < 0) {
            return "";
        }

        // An empty pattern falls back to yyyy-MM-dd.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TextUtils.isEmpty(strFormat) ? "yyyy-MM-dd" : strFormat, Locale.CANADA);

        String strResult = "";
        try {
            // Date takes milliseconds, hence the factor of 1000.
            strResult = simpleDateFormat.format(new Date(longTime * 1000));
        } catch (Exception e) {
        }
        return strResult;
    }

    /**
     * 毫秒转时:分:秒
     *
     * @param longMillisecond 毫秒数
     */
    public static String millisecond2HMS(long longMillisecond) {
        long longTempSecond = longMillisecond / 1000;

        // For 3,725,000 ms: 3,725 s gives 1 hour, (3725 - 3600) / 60 = 2 minutes and 3725 - 3600 -
        // 120 = 5 seconds, so 01:02:05; beyond 99 hours the hour field simply grows wider.
        long longHour = longTempSecond / 3600;
        long longMinute = (longTempSecond - longHour * 60 * 60) / 60;
        long longSecond = longTempSecond - longHour * 60 * 60 - 60 * longMinute;

        String strHMS = "";
        try {
            strHMS = String.format(Locale.CHINA, "%02d:%02d:%02d", longHour, longMinute, longSecond);
        } catch (Exception e) {
        }
        return strHMS;
    }
}

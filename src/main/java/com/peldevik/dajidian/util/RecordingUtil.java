/*
 * Records microphone audio to an AAC file in the configured output directory, keeping one
 * MediaRecorder and its output path in static fields shared by every caller, so only one recording
 * exists at a time. startRecord builds a fresh recorder and path; then stopRecord keeps the file
 * and has the media scanner index it, while cancelRecord deletes it. getOutputPath exposes the
 * current path until a stop's scan or a cancel clears it.
 */
package com.peldevik.dajidian.util;

import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.peldevik.dajidian.app.AdApplication;
import com.peldevik.dajidian.global.GlobalConfig;

import java.io.File;

/**
 * 录音工具类
 */
public class RecordingUtil {
    private static MediaRecorder mediaRecorder;
    private static String strOutputPath;

    private RecordingUtil() {
    }

    /**
     * 开始录音
     *
     * @return true:开始成功
     */
    public static boolean startRecord() {
        try {
            // A recorder left from an earlier start is released without being stopped, and the
            // path field is overwritten below, so the new recording replaces it.
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            mediaRecorder = new MediaRecorder();
            //设置音频录入源,MediaRecorder.AudioSource.MIC即为使用手机麦克风
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //设置录制音频输出格式.AAC_ADTS
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            //设置音频录制编码.AAC
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            //设置输入声道为双通道立体声
            mediaRecorder.setAudioChannels(2);
            //设置音频采样率,44100是目前的标准
            mediaRecorder.setAudioSamplingRate(44100);
            //设置音频编码比特率
            mediaRecorder.setAudioEncodingBitRate(96000);
            //设置输出文件路径
            mediaRecorder.setOutputFile((strOutputPath = getRecordingFilePath()));

            // Prepare failures are swallowed; start() then throws, and the method cancels the
            // recording, releasing the recorder, and returns false.
            mediaRecorder.prepare();
        } catch (Exception e) {
        }

        try {
            mediaRecorder.start();
        } catch (Exception e) {
            cancelRecord();
            return false;
        }

        return true;

    }

    /**
     * 停止录音
     *
     * @param onRecordingListener 停止回调
     */
    public static void stopRecord(final OnRecordingListener onRecordingListener) {
        // The first callback fires even when no recording is active; in that case the method
        // returns without scanning, and onStopRecordFinish never fires.
        if (onRecordingListener != null) {
            onRecordingListener.onStopRecordOn();
        }
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        } catch (Exception e) {
            // Returning from inside catch still runs the finally block.
            if (mediaRecorder == null) {
                return;
            }
            // After a failed stop the recorder is still reset and released to free it, and the
            // field is cleared either way.
            try {
                mediaRecorder.reset();
                mediaRecorder.release();
            } catch (Exception e1) {
            }
            mediaRecorder = null;
        } finally {//保存文件
            // After the null check the scan always runs, whether stop succeeded or not. When the
            // scan completes, the path is cleared unless a new recording has taken its place, and
            // onStopRecordFinish fires.
            MediaScannerConnection.scanFile(AdApplication.getInstance(), new String[]{strOutputPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (TextUtils.equals(path, strOutputPath)) {
                        strOutputPath = null;
                    }
                    if (onRecordingListener != null) {
                        onRecordingListener.onStopRecordFinish();
                    }
                }
            });
        }

    }

    /**
     * 取消录音
     */
    public static void cancelRecord() {
        // With no recorder, nothing is deleted and the output path is kept.
        if (mediaRecorder == null) {
            return;
        }

        try {
            mediaRecorder.stop();
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        } catch (Exception e) {
            try {
                if (mediaRecorder != null) {
                    mediaRecorder.reset();
                    mediaRecorder.release();
                }
            } catch (Exception e1) {
            }
            mediaRecorder = null;

        }

        try {
            // The file is deleted, and the finally block clears the path even if deletion throws.
            if (!TextUtils.isEmpty(strOutputPath) && new File(strOutputPath).exists()) {
                new File(strOutputPath).delete();
            }
        } catch (Exception e) {
        } finally {
            strOutputPath = null;
        }
    }

    /**
     * 获取输出文件路径
     */
    public static String getOutputPath() {
        return strOutputPath;
    }

    /**
     * 获取录音文件路径
     */
    public static String getRecordingFilePath() {
        // The name is the current local time in yyyyMMdd_HHmmss form plus a fixed suffix and .aac,
        // so two recordings started in the same second get the same path; if formatting yields an
        // empty string, the raw millisecond time is used instead.
        String strTime = ConvertUtil.timeStampSecond2Format(System.currentTimeMillis() / 1000, "yyyyMMdd_HHmmss");
        String strFileName = TextUtils.isEmpty(strTime) ? System.currentTimeMillis() + "录音文件.aac" : strTime + "录音文件.aac";

        File fileDir = new File(GlobalConfig.PATH_OUTPUT_DIR);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        return new File(fileDir, strFileName).getAbsolutePath();
    }

    /**
     * onStopRecordOn fires at the start of stopRecord, and onStopRecordFinish fires after the
     * media scan of the saved file completes.
     */
    public interface OnRecordingListener {
        void onStopRecordOn();

        void onStopRecordFinish();
    }
}

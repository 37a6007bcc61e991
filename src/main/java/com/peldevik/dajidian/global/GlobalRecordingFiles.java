/*
 * Holds one static, mutable list of recordings shared across the app; it is null until something
 * assigns it.
 */
package com.peldevik.dajidian.global;

import com.peldevik.dajidian.bean.RecordingBean;

import java.util.List;

public class GlobalRecordingFiles {
    //录音文件列表
    public static List<RecordingBean> listRecordingFiles;
}

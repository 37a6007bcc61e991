/*
 * Queries the external audio table of the Android media store and turns each returned row into a
 * RecordingBean, with the most recently modified files first. getMyRecordingFilesSync limits the
 * query to paths under GlobalConfig.PATH_OUTPUT_DIR, while getLocalAllMusicSync takes every row.
 * Both share the same column projection and sort order, fill the beans the same way, and look up a
 * cover path for each row through AudioFileUtil. Both run the query on the calling thread and
 * catch failures, so a failed query yields an empty list and a failing row is skipped rather than
 * stopping the load.
 */
package com.peldevik.dajidian.bean;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.peldevik.dajidian.global.GlobalConfig;
import com.peldevik.dajidian.util.AudioFileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义：录音列表的信息工厂类：从MeDia库依次获取到各种信息（工厂方法）
 */

public class RecordingFactory {

    /**
     * 查询的audio字段
     */
    private static final String[] PROJECTION_AUDIO_DEFAULT = new String[]{
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.DATE_MODIFIED,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.SIZE
    };

    /**
     * 默认音频记录的排序
     */
    private static final String SORTED_ORDER_DEFAULT_AUDIO =
            MediaStore.Audio.Media.DATE_MODIFIED + " desc";


    /**
     * 获取输出目录下的全部文件（即我的录音文件）信息（同步方法）
     */
    public static List<RecordingBean> getMyRecordingFilesSync(Context context) {
        // This list is still returned, empty, if the query throws or returns null.
        List<RecordingBean> listBean = new ArrayList<>();

        Cursor cursor = null;
        try {
            //用like匹配输出目录下的文件
            String selection = MediaStore.Audio.Media.DATA + " like ?";
            // The LIKE pattern is the output directory followed by "/%". For a directory /a/rec it
            // matches /a/rec/x.m4a and also files in deeper subfolders, since % spans slashes, but
            // not /a/recent/x.m4a.
            String[] selectionArgs = new String[]{GlobalConfig.PATH_OUTPUT_DIR + "/%"};
            cursor = context.getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    PROJECTION_AUDIO_DEFAULT,
                    selection, selectionArgs,
                    SORTED_ORDER_DEFAULT_AUDIO
            );
            // The resolver can return null, and then no rows are read.
            if (cursor != null) {
                RecordingBean bean;
                int serialNum = 1;
                // moveToNext starts before the first row and returns false after the last, so an
                // empty result leaves the list empty.
                while (cursor.moveToNext()) {
                    try {
                        bean = new RecordingBean();
                        //序号对每一行都递增，即使读取失败
                        bean.serialNum = serialNum++;
                        // The id field takes the album id, not the audio row id, and that value is
                        // the key for the cover lookup below. If any read in this block throws,
                        // the catch drops only this row.
                        bean.id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                        bean.strName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                        bean.strFullName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                        bean.strPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                        bean.longAddTimestamp = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED));
                        bean.longModifyTimestamp = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED));
                        bean.longDuration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                        bean.longSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));

                        //获取基于专辑id的封面图路径
                        bean.strCoverPath = AudioFileUtil.getAudioCoverPath(context, bean.id);

                        // Reached only when every read and the cover lookup succeeded, so the list
                        // never holds half-filled beans; the serial numbers can then have gaps,
                        // e.g. 1, 2, 4 if the third row failed.
                        listBean.add(bean);
                    } catch (Exception e) {//预防获取字段信息失败
                    }
                }
                //关闭cursor
                cursor.close();
            }
        } catch (Exception e) {//预防查询异常
        }

        // The rows come out newest-modified first because of the DATE_MODIFIED desc order.
        return listBean;
    }


    /**
     * 获取媒体库中的全部音频（包含我的录音文件目录和非我的录音文件目录）信息
     * （同步方法）
     */
    public static List<RecordingBean> getLocalAllMusicSync(Context context) {
        List<RecordingBean> listBean = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Passes no selection and no arguments, so every audio row on external storage is
            // returned, including files outside the output directory.
            cursor = context.getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,//获取外部存储的多媒体数据库
                    PROJECTION_AUDIO_DEFAULT,
                    null,//搜索的条件，此处为无，即获取全部
                    null,
                    SORTED_ORDER_DEFAULT_AUDIO //排序，desc为降序排列
            );
            if (cursor != null) {
                RecordingBean bean;
                int serialNum = 1;
                while (cursor.moveToNext()) {
                    try {
                        bean = new RecordingBean();
                        //序号对每一行都递增，即使读取失败
                        bean.serialNum = serialNum++;
                        bean.id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                        bean.strName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                        bean.strFullName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                        bean.strPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                        bean.longAddTimestamp = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED));
                        bean.longModifyTimestamp = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED));
                        bean.longDuration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                        bean.longSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));

                        //获取基于专辑id的封面图路径
                        bean.strCoverPath = AudioFileUtil.getAudioCoverPath(context, bean.id);

                        // Added under the same rule as in getMyRecordingFilesSync: only fully read
                        // rows, with the serial numbers possibly skipping failed rows.
                        listBean.add(bean);
                    } catch (Exception e) {//预防获取字段信息失败
                    }
                }
                //关闭cursor
                cursor.close();
            }
        } catch (Exception e) {//预防查询异常
        }

        // The list is empty when the query fails or returns null.
        return listBean;
    }

}

/*
 * Holds the metadata of one audio file read from the media store, plus UI state (playing flag,
 * elapsed seconds, selection), and makes the whole record Parcelable, including that state.
 * writeToParcel and the Parcel constructor handle all thirteen fields in the same fixed order, and
 * CREATOR lets the framework rebuild instances and arrays from a Parcel.
 */
package com.peldevik.dajidian.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自定义：录音的Bean类
 */

public class RecordingBean implements Parcelable {
    /**
     * 序号
     */
    public int serialNum;


    /**
     * 在媒体数据库中对应的专辑Id
     */
    public long id;

    /**
     * 标题，即歌名
     */
    public String strName;

    /**
     * 文件的完整名字（包含扩展名）
     */
    public String strFullName;

    /**
     * 文件路径
     */
    public String strPath;


    /**
     * 添加时间，单位:s
     */
    public long longAddTimestamp;

    /**
     * 修改时间，单位:s
     */
    public long longModifyTimestamp;


    /**
     * 音乐时长（毫秒数）
     */
    public long longDuration;

    /**
     * 文件大小
     */
    public long longSize;


    /**
     * 封面的路径
     */
    public String strCoverPath;


    //--MediaPlayer相关
    /**
     * 是否正在播放
     */
    public boolean isPlay;

    /**
     * 播放的进度/经过的时长（单位：s）
     */
    public long longElapsedPlaySeconds;


    /**
     * 是否被选择
     */
    public boolean boolSelect;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the parcel format. It must match the constructor below one for
        // one, since the parcel stores values by position and not by name.
        dest.writeInt(this.serialNum);
        dest.writeLong(this.id);
        dest.writeString(this.strName);
        dest.writeString(this.strFullName);
        dest.writeString(this.strPath);
        dest.writeLong(this.longAddTimestamp);
        dest.writeLong(this.longModifyTimestamp);
        dest.writeLong(this.longDuration);
        dest.writeLong(this.longSize);
        dest.writeString(this.strCoverPath);
        // The booleans travel as single bytes, 1 or 0; the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.isPlay ? (byte) 1 : (byte) 0);
        dest.writeLong(this.longElapsedPlaySeconds);
        dest.writeByte(this.boolSelect ? (byte) 1 : (byte) 0);
    }

    public RecordingBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so adding a field means adding it at the
     * same position on both sides.
     */
    protected RecordingBean(Parcel in) {
        this.serialNum = in.readInt();
        this.id = in.readLong();
        this.strName = in.readString();
        this.strFullName = in.readString();
        this.strPath = in.readString();
        this.longAddTimestamp = in.readLong();
        this.longModifyTimestamp = in.readLong();
        this.longDuration = in.readLong();
        this.longSize = in.readLong();
        this.strCoverPath = in.readString();
        this.isPlay = in.readByte() != 0;
        this.longElapsedPlaySeconds = in.readLong();
        this.boolSelect = in.readByte() != 0;
    }

    /**
     * The framework calls this to rebuild a RecordingBean from a parcel or to allocate a typed
     * array of them.
     */
    public static final Creator<RecordingBean> CREATOR = new Creator<RecordingBean>() {
        @Override
        public RecordingBean createFromParcel(Parcel source) {
            return new RecordingBean(source);
        }

        @Override
        public RecordingBean[] newArray(int size) {
            return new RecordingBean[size];
        }
    };

    @Override
    public String toString() {
        // Prints every field, with string values wrapped in single quotes; a null string shows as
        // 'null'.
        return "RecordingBean{" +
                "serialNum=" + serialNum +
                ", id=" + id +
                ", strName='" + strName + '\'' +
                ", strFullName='" + strFullName + '\'' +
                ", strPath='" + strPath + '\'' +
                ", longAddTimestamp=" + longAddTimestamp +
                ", longModifyTimestamp=" + longModifyTimestamp +
                ", longDuration=" + longDuration +
                ", longSize=" + longSize +
                ", strCoverPath='" + strCoverPath + '\'' +
                ", isPlay=" + isPlay +
                ", longElapsedPlaySeconds=" + longElapsedPlaySeconds +
                ", boolSelect=" + boolSelect +
                '}';
    }
}

/*
 * Carries one music category (icons, name, description) and its example tracks in a form Android
 * can parcel, by implementing Parcelable on both the category and the nested ExampleMusic type.
 * Each type writes its fields in a fixed order in writeToParcel and reads them back in that same
 * order in its Parcel constructor. The static CREATOR fields are what the framework calls to
 * rebuild single instances and arrays. The category parcels its track list through writeTypedList
 * and createTypedArrayList, which hand each element to ExampleMusic's own writer and CREATOR.
 */
package com.peldevik.dajidian.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

import java.util.List;

/**
 * 自定义：音乐的种类bean
 */

public class MusicKindBean implements Parcelable {
    /**
     * 图片的资源Id
     */
    @DrawableRes
    public int resIconId;

    /**
     * 图片的资源Id（Big，放大的）
     */
    @DrawableRes
    public int resIconBigId;

    /**
     * 名称
     */
    public String strKindName;

    /**
     * 描述/介绍
     */
    public String strDescription;

    /**
     * 示例音乐们
     */
    public List<ExampleMusic> listExampleMusic;


    /**
     * One example track of a category; besides its fixed resource data it holds mutable playback
     * fields (selection, play status, sound and stream ids), and these are parcelled along with
     * it.
     */
    public static class ExampleMusic implements Parcelable {
        /**
         * 序号
         */
        public int serialNum;

        /**
         * 歌曲的名称
         */
        public String strMusicName;

        /**
         * 资源Id（raw）
         */
        @IdRes
        public int resFileId;

        /**
         * 是否被选择
         */
        public boolean boolSelect;

        /**
         * 播放状态
         */
        public int playStatus;

        /**
         * 播放的声音的Id
         */
        public int soundId;

        /**
         * 播放的流的Id
         */
        public int streamId;


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the parcel format and must stay identical to the read order in
         * the Parcel constructor below; changing one side only shifts every later value, e.g.
         * resFileId would then be read into strMusicName's slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.serialNum);
            dest.writeString(this.strMusicName);
            dest.writeInt(this.resFileId);
            // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
            // non-zero byte as true.
            dest.writeByte(this.boolSelect ? (byte) 1 : (byte) 0);
            dest.writeInt(this.playStatus);
            dest.writeInt(this.soundId);
            dest.writeInt(this.streamId);
        }

        public ExampleMusic() {
        }

        protected ExampleMusic(Parcel in) {
            this.serialNum = in.readInt();
            this.strMusicName = in.readString();
            this.resFileId = in.readInt();
            this.boolSelect = in.readByte() != 0;
            this.playStatus = in.readInt();
            this.soundId = in.readInt();
            this.streamId = in.readInt();
        }

        public static final Creator<ExampleMusic> CREATOR = new Creator<ExampleMusic>() {
            @Override
            public ExampleMusic createFromParcel(Parcel source) {
                return new ExampleMusic(source);
            }

            @Override
            public ExampleMusic[] newArray(int size) {
                return new ExampleMusic[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the protected Parcel constructor field for field, because the parcel stores
     * values by position and not by name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resIconId);
        dest.writeInt(this.resIconBigId);
        dest.writeString(this.strKindName);
        dest.writeString(this.strDescription);
        // Each element is written by ExampleMusic.writeToParcel, and the reader rebuilds the list
        // with ExampleMusic.CREATOR, so both types must agree on the format.
        dest.writeTypedList(this.listExampleMusic);
    }

    public MusicKindBean() {
    }

    protected MusicKindBean(Parcel in) {
        this.resIconId = in.readInt();
        this.resIconBigId = in.readInt();
        this.strKindName = in.readString();
        this.strDescription = in.readString();
        // Builds a new ArrayList through ExampleMusic.CREATOR, mirroring the writeTypedList call
        // in writeToParcel.
        this.listExampleMusic = in.createTypedArrayList(ExampleMusic.CREATOR);
    }

    public static final Parcelable.Creator<MusicKindBean> CREATOR = new Parcelable.Creator<MusicKindBean>() {
        @Override
        public MusicKindBean createFromParcel(Parcel source) {
            return new MusicKindBean(source);
        }

        @Override
        public MusicKindBean[] newArray(int size) {
            return new MusicKindBean[size];
        }
    };
}

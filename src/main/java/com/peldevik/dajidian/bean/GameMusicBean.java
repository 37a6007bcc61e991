/*
 * Describes one pad of the game grid and carries it between screens as a Parcelable. writeToParcel
 * flattens every field in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order. Booleans travel as single bytes and strings may be null.
 * Besides display data, the bean carries runtime play state such as sound and stream ids, volumes,
 * speed and tone, and that state is copied along with it.
 */
package com.peldevik.dajidian.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.RawRes;

/**
 * 自定义：游戏音乐（打击垫）的bean
 * <p>
 * GameMusicFactory fills the display fields; the view models keep the load and play state in the
 * plain fields below and redraw the list by hand.
 */
public class GameMusicBean implements Parcelable {
    /**
     * 序号
     */
    public int serialNum;

    /**
     * 正常背景的资源Id
     */
    @DrawableRes
    public int resNorBgId;

    /**
     * 选中（覆盖）背景的资源Id
     */
    @DrawableRes
    public int resCovBgId;

    /**
     * 种类Id，同一种类同一时刻只播放一个
     */
    public int kindId;

    /**
     * 种类名称
     */
    public String strKindName;

    /**
     * 种类名称的颜色，如 "#FF9F02"
     */
    public String strKindNameColor;

    /**
     * 资源Id（raw）
     */
    @RawRes
    public int resFileId;

    /**
     * 是否锁定（需要开通会员）
     */
    public boolean isLock;

    /**
     * 锁定时的背景资源Id
     */
    @DrawableRes
    public int resLockBgId;

    /**
     * 是否只播放一次（false 循环播放）
     */
    public boolean isPlayOnce;

    /**
     * 是否被选择（正在播放）
     */
    public boolean isSelect;

    /**
     * 加载状态：0未加载、1加载中、2加载出错、3加载成功
     */
    public int loadStatus;

    /**
     * 播放状态：0未开播、1暂停、2播放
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

    /**
     * 左右声道音量
     */
    public float volumeLeft = 1.0f;
    /**
     * Both channel volumes start at full, 1.0, so a new pad plays at full volume until they are
     * changed.
     */
    public float volumeRight = 1.0f;

    /**
     * 播放速度和音调，1.0 表示未单独设置
     */
    public float speed = 1.0f;
    /**
     * A bean from the no-argument constructor starts with tone 1.0, while one read from a parcel
     * takes whatever value was written.
     */
    public float tone = 1.0f;


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with GameMusicBean(Parcel).
        dest.writeInt(this.serialNum);
        dest.writeInt(this.resNorBgId);
        dest.writeInt(this.resCovBgId);
        dest.writeInt(this.kindId);
        dest.writeString(this.strKindName);
        dest.writeString(this.strKindNameColor);
        dest.writeInt(this.resFileId);
        // A boolean is written as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isLock ? (byte) 1 : (byte) 0);
        dest.writeInt(this.resLockBgId);
        dest.writeByte(this.isPlayOnce ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.loadStatus);
        dest.writeInt(this.playStatus);
        dest.writeInt(this.soundId);
        dest.writeInt(this.streamId);
        dest.writeFloat(this.volumeLeft);
        dest.writeFloat(this.volumeRight);
        dest.writeFloat(this.speed);
        // This is the last field written. A new field must be appended here and read at the same
        // point in the constructor, or every later value shifts.
        dest.writeFloat(this.tone);
    }

    public GameMusicBean() {
    }

    /**
     * The Parcel keeps no field names, so reads must follow the exact write order. Swapping two
     * int reads would silently exchange their values.
     */
    protected GameMusicBean(Parcel in) {
        this.serialNum = in.readInt();
        this.resNorBgId = in.readInt();
        this.resCovBgId = in.readInt();
        this.kindId = in.readInt();
        // readString gives back null when a null name was written, so both strings may be null
        // after unparceling.
        this.strKindName = in.readString();
        this.strKindNameColor = in.readString();
        this.resFileId = in.readInt();
        this.isLock = in.readByte() != 0;
        this.resLockBgId = in.readInt();
        this.isPlayOnce = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
        this.loadStatus = in.readInt();
        this.playStatus = in.readInt();
        this.soundId = in.readInt();
        this.streamId = in.readInt();
        this.volumeLeft = in.readFloat();
        this.volumeRight = in.readFloat();
        this.speed = in.readFloat();
        this.tone = in.readFloat();
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the bean from a parcel and to make
     * typed arrays.
     */
    public static final Parcelable.Creator<GameMusicBean> CREATOR = new Parcelable.Creator<GameMusicBean>() {
        @Override
        public GameMusicBean createFromParcel(Parcel source) {
            return new GameMusicBean(source);
        }

        @Override
        public GameMusicBean[] newArray(int size) {
            // The array's slots start as null and are filled by the caller.
            return new GameMusicBean[size];
        }
    };
}

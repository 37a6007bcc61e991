package com.peldevik.dajidian.bean;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * 自定义：一个音效的bean类
 */

public class SoundEffectBean {
    /**
     * 图片的资源Id
     */
    @DrawableRes
    public int resIconId;

    /**
     * 名称
     */
    public String strKindName;

    /**
     * 资源Id（raw）
     */
    @IdRes
    public int resFileId;

    /**
     * 是否被选择
     */
    public boolean boolSelect;
}

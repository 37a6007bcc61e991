package com.peldevik.dajidian.bean;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holder filled from one HotRecommendationFactory row, in column order.
 */
public class HotRecommendationBean {

    /** 资源图片 ID Small */
    @DrawableRes
    public int resIconId;

    /** 资源图片 ID Big */
    @DrawableRes
    public int resIconBigId;

    /** 推荐的名字 */
    public String strRecommendationName;

    /** 对应的推荐选中的资源 ID */
    @IdRes
    public int resFileId;

}

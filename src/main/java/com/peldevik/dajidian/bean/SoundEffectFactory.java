/*
 * Builds the list of sound effects from the KIND table, one SoundEffectBean per row with its icon,
 * name and raw sound resource.
 */
package com.peldevik.dajidian.bean;

import com.peldevik.dajidian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义：获取各种音效的类（工厂方法）
 */

public class SoundEffectFactory {
    /**
     * 音效种类数组（二维数组）：
     * 0. 图标资源id 1. 名称 2. 资源文件Id (raw文件夹)
     */
    public static final Object[][] KIND = {
            {
                    R.drawable.yi_bg_yinxiao,
                    "Bass",
                    R.raw.bass1
            },
            {
                    R.drawable.er_bg_yinxiao,
                    "Lead",
                    R.raw.bass2
            },
            {
                    R.drawable.san_bg_yinxiao,
                    "Drum",
                    R.raw.bass3
            },
            {
                    R.drawable.si_bg_yinxiao,
                    "Loop",
                    R.raw.loop1
            },
            {
                    R.drawable.wu_bg_yinxiao,
                    "Bass&Lead",
                    R.raw.melodic1
            },
            {
                    R.drawable.liu_bg_yinxiao,
                    "Drum&Bass&lead",
                    R.raw.melodic2
            }
    };


    /**
     * 获取全部种类的数据
     */
    public static List<SoundEffectBean> getAllData() {
        // A new list with new beans is built on each call, so a bean's boolSelect can change
        // without affecting later calls.
        List<SoundEffectBean> listBean = new ArrayList<>();

        SoundEffectBean tempBean;
        // Rows are read by fixed column: 0 is the icon, 1 the name and 2 the raw file id. The
        // Object cells unbox through the casts below, so reordering a row's cells would throw
        // ClassCastException.
        for (Object[] objectKind : KIND) {
            tempBean = new SoundEffectBean();
            tempBean.resIconId = (int) objectKind[0];//图标
            tempBean.strKindName = (String) objectKind[1];//种类名称
            tempBean.resFileId = (int) objectKind[2];//文件Id
            listBean.add(tempBean);
        }

        return listBean;
    }
}

/*
 * Turns the fixed HOT_RECOMMENDATION table into HotRecommendationBean lists, either every row or
 * only the first few. Each row gives a small image, a big image, a display name and a raw sound,
 * read by position, and both getters copy them the same way into new beans on every call.
 */
package com.peldevik.dajidian.bean;

import com.peldevik.dajidian.R;

import java.util.ArrayList;
import java.util.List;

public class HotRecommendationFactory {

    /**
     * The last four rows reuse one drawable for both the small and the big image.
     */
    public static final Object[][] HOT_RECOMMENDATION = {
            {R.drawable.yi_bg_shouye, R.drawable.yi_bg_tuijian, "Base&Drums", R.raw.bass3},
            {R.drawable.er_bg_shouye, R.drawable.er_bg_tuijian, "Base&Lead", R.raw.bass2},
            {R.drawable.san_bg_shouye, R.drawable.san_bg_tuijian, "Guitar&Drums", R.raw.kind_guitar_01},
            {R.drawable.si_bg_shouye, R.drawable.si_bg_tuijian, "Vocal&FX", R.raw.kind_vocal_01},
            {R.drawable.wu_bg_shouye, R.drawable.wu_bg_tuijian, "Drums&Guitar", R.raw.drum5},
            {R.drawable.liu_bg_shouye, R.drawable.liu_bg_tuijian, "Melodic&Guitar", R.raw.melodic2},
            {R.drawable.qii_bg_tuijian, R.drawable.qii_bg_tuijian, "Drum&Bass&Lead", R.raw.melodic3},
            {R.drawable.ba_bg_tuijian, R.drawable.ba_bg_tuijian, "Bass&Drum&Drum", R.raw.melodic4},
            {R.drawable.jiu_bg_tuijian, R.drawable.jiu_bg_tuijian, "Synth&FX&Bass", R.raw.kind_fx_01},
            {R.drawable.shi_bg_tuijian, R.drawable.shi_bg_tuijian, "Melodic&Bass&Drum", R.raw.melodic1},
    };

    public static List<HotRecommendationBean> getAllData() {
        List<HotRecommendationBean> list = new ArrayList<>();

        for (Object[] objects : HOT_RECOMMENDATION) {
            HotRecommendationBean bean = new HotRecommendationBean();
            bean.resIconId = (int) objects[0];
            bean.resIconBigId = (int) objects[1];
            bean.strRecommendationName = (String) objects[2];
            bean.resFileId = (int) objects[3];

            list.add(bean);
        }

        return list;
    }

    /**
     * Copies rows from the top until count or the table's ten rows run out, so count 3 returns the
     * first three recommendations, count 0 or less an empty list, and any count above ten the same
     * rows as getAllData.
     */
    public static List<HotRecommendationBean> getSomeData(int count) {
        List<HotRecommendationBean> list = new ArrayList<>();

        for (int i = 0; i < HOT_RECOMMENDATION.length && i < count; i++) {
            Object[] objects = HOT_RECOMMENDATION[i];
            HotRecommendationBean bean = new HotRecommendationBean();
            bean.resIconId = (int) objects[0];
            bean.resIconBigId = (int) objects[1];
            bean.strRecommendationName = (String) objects[2];
            bean.resFileId = (int) objects[3];

            list.add(bean);
        }

        return list;
    }

}

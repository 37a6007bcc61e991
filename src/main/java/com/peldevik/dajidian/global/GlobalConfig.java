/*
 * Holds app-wide constants: an output directory under external storage, counts for free uses,
 * rewarded-ad bonuses, and how often interstitial ads and the comment popup appear, plus the
 * string keys that name LiveDataBus channels. A sender and an observer reach each other only when
 * both use the same key constant.
 */
package com.peldevik.dajidian.global;

import android.os.Environment;

public class GlobalConfig {
    /**
     * Built once when the class loads by joining the external storage directory's path to a fixed
     * relative suffix, so the path has no trailing slash.
     */
    public static final String PATH_OUTPUT_DIR = Environment.getExternalStorageDirectory() +
            "/smkj/dajidian/output";
    //免费使用次数
    public static final int DEFAULT_TIMES_FREE_USE = 5;
    //最多免费使用次数
    public static final int MAX_FREE_USE_TIMES = 10;
    //增加的免费使用次数
    public static final int INCREASE_TIMES_WATCH_AD = 2;
    //每间隔多个使用后弹出插屏广告
    public static final int SHOW_INTERSTITIAL_AD_FREQUENCY = 5;
    //每间隔多个使用后弹出插屏广告 保存的key值
    public static final String SHOW_INTERSTITIAL_AD_TIMES = "SHOW_INTERSTITIAL_AD_TIMES";

    //每间隔多个使用后弹出评论弹窗
    public static final int SHOW_COMMENT_POPUPS_FREQUENCY = 8;

    /**
     * Each key's string value equals its own field name, so the keys are distinct from one
     * another.
     */
    public static class LiveDataKey {
        public static final String flag_next_step = "flag_next_step";//下一步
        public static final String flag_show_edit = "flag_show_edit";//显示或隐藏编辑
        public static final String flag_close_page = "flag_close_page";//关闭页面
        public static final String flag_share = "flag_share";//分享
        public static final String flag_cancel_recording = "flag_cancel_recording";//取消录音
        public static final String flag_switch_recording_status = "flag_switch_recording_status";//切换录音状态（暂停或者开始录音）
        public static final String flag_show_equalizer = "flag_show_equalizer";//是否显示均衡器
        public static final String flag_show_incentive_ad = "flag_show_incentive_ad";//展示激励广告
        public static final String flag_zhuxiao = "flag_zhuxiao";//注销
        public static final String flag_subscribe = "flag_subscribe";//订阅
        public static final String flag_show_join_vip_dialog = "flag_show_join_vip_dialog";//显示开通会员弹窗
        public static final String flag_click_item = "flag_click_item";//点击音乐分类
        public static final String flag_login="flag_login";//登录成功
        public static final String flag_logout="flag_logout";//退出登录
        public static final String flag_switch_fragment="flag_switch_fragment";//切换fragment
        public static final String flag_show_interstitial_ad="flag_show_interstitial_ad";//显示插屏广告
    }
}

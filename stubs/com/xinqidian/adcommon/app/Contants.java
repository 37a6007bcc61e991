// Stand-in for the maker's library (not served), written from the app's calls.
package com.xinqidian.adcommon.app;

public class Contants {
    // Key and default of the stored free-use counter.
    public static final String SHOW_STIMULATE_NUMBER_STRING = "show_stimulate_number";
    public static final int SHOW_STIMULATE_NUMBER = 5;

    // Online-service QQ account (placeholder).
    public static final String QQ = "10000";

    // LiveDataBus keys that BaseActivity observes.
    public static final String LIVE_DATA_LOGIN_STATE = "loginState";
    public static final String LIVE_DATA_USER_DATA = "userData";
    public static final String LIVE_DATA_ALIPAY_SUCCESS = "alipaySuccess";
}

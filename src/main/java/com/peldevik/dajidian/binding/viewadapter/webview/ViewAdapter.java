/*
 * Binding adapter that loads the url attribute into a WebView.
 */
package com.peldevik.dajidian.binding.viewadapter.webview;

import android.annotation.SuppressLint;
import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.webkit.WebView;

public class ViewAdapter {
    /**
     * 加载Url的WebView
     * @param webView WebView
     * @param strUrl 要加载的地址
     */
    @SuppressLint("SetJavaScriptEnabled")
    @BindingAdapter(value = {"url"}, requireAll = false)
    public static void loadUrl(WebView webView, String strUrl) {
        // A null or empty url skips the load, leaving whatever the WebView already shows.
        if (!TextUtils.isEmpty(strUrl)) {
            webView.loadUrl(strUrl);
        }
    }
}

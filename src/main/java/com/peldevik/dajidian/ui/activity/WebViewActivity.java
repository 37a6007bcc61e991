/*
 * Shows a titled web page. initData first installs a progress listener on the WebView, then passes
 * the injected title and address to the view model's observable fields. The page is loaded from
 * the view model's url field.
 */
package com.peldevik.dajidian.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevik.dajidian.R;
import com.peldevik.dajidian.base.BaseActivity;
import com.peldevik.dajidian.databinding.ActivityWebviewBinding;
import com.peldevik.dajidian.viewmodel.WebViewViewModel;

/**
 * 网页界面: title from KEY0, address from KEY1; the progress bar shows while the page loads.
 */
@Route(path = "/dajidian/WebViewActivity")
public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, WebViewViewModel> {
    @Autowired(name = "KEY0")
    String title;
    @Autowired(name = "KEY1")
    String url;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public void initData() {
        super.initData();
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. For example, 40 keeps the bar visible, while 100
                // sets it to GONE, so it also gives up its space.
                viewModel.progressBarVisible.set(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.title.set(title);
        viewModel.url.set(url);
    }
}

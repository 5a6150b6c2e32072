/*
 * Shows a report page in a WebView, taking its title and address from the report_title and
 * report_url extras. setEvent sets up the status bar, the WebView settings and the listeners, and
 * getData loads the page. Links open inside the same WebView, the back key walks its history
 * before leaving the screen, and onDestroy releases the WebView.
 */
package com.aldato.spf.report;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityReportBinding;

import com.gyf.immersionbar.ImmersionBar;

public class ReportActivity extends BaseVBActivity<ActivityReportBinding> {

    @Override
    public ActivityReportBinding getVB() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // 状态栏配置
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        initWebView();
        initListener();
    }

    /**
     * JavaScript, DOM storage and automatic window opening are switched on. Wide viewport with
     * overview mode fits the page to the screen width, and media may play without a tap.
     */
    private void initWebView() {
        WebSettings webSettings = binding.pwv.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and the title keeps its layout text.
        if (bundle != null) {
            String title = bundle.getString("report_title");
            String url = bundle.getString("report_url");
            binding.tvTitle.setText(title);
            binding.pwv.loadUrl(url);
        }
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.pwv.setWebViewClient(new WebViewClient() {
            // Both overloads load the link in this WebView and return true. The String version
            // serves system versions before API 24, and the WebResourceRequest version serves 24
            // and later.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                view.loadUrl(url);
                return true;
            }
        });

        // Only a back key press while the WebView has history is consumed. Other keys and key-up
        // events return false and fall through, so back with no history leaves the screen.
        binding.pwv.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && binding.pwv.canGoBack()) {
                    binding.pwv.goBack();
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // clearHistory runs before destroy because the WebView must not be used once it is
        // destroyed.
        super.onDestroy();
        binding.pwv.clearHistory();
        binding.pwv.destroy();
    }
}

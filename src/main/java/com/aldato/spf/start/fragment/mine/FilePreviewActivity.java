/*
 * Shows a remote office document in a WebView by passing its address to the Office Online viewer.
 * getData styles the bars, configures the WebView through initWebView and wires the back arrow. It
 * then reads file_url and file_name from the launching intent's extras to set the title and load
 * the viewer page. onDestroy detaches and destroys the WebView.
 */
package com.aldato.spf.start.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityPreviewDownloadFileBinding;

import com.gyf.immersionbar.ImmersionBar;

public class FilePreviewActivity extends BaseVBActivity<ActivityPreviewDownloadFileBinding>{
    private String url, fileName;

    @Override
    public ActivityPreviewDownloadFileBinding getVB() {
        return ActivityPreviewDownloadFileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        initWebView();

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        Bundle extras = getIntent().getExtras();

        // Without extras both fields stay null, so the title shows empty and string concatenation
        // places the literal text null after src=.
        if (null != extras) {
            url = extras.getString("file_url");
            fileName = extras.getString("file_name");
        }
        binding.tvTitle.setText(fileName);

        // Office Online viewer renders the document from the given source url
        String uri = "https://view.officeapps.live.com/op/view.aspx?src=" + url;
        binding.wv.loadUrl(uri);
    }

    /**
     * A wide viewport with overview mode fits the viewer page to the screen width; JavaScript is
     * on, and LOAD_NO_CACHE fetches each page fresh rather than from cache.
     */
    private void initWebView() {
        binding.wv.setFocusable(false);
        WebSettings settings = binding.wv.getSettings();
        settings.setUseWideViewPort(true);//将图片调整到适合wv的大小
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest webResourceRequest) {
                return super.shouldOverrideUrlLoading(webview, webResourceRequest);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });

        // Consuming long presses suppresses text selection and the context menu on the page.
        binding.wv.setOnLongClickListener(v -> true);

        binding.wv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy() so that it is no longer attached
        // to the view hierarchy when torn down.
        if (binding.wv != null) {
            binding.wv.clearFormData();
            ViewGroup parent = (ViewGroup) binding.wv.getParent();
            if (parent != null) {
                parent.removeView(binding.wv);
            }
            binding.wv.destroy();
        }
    }
}

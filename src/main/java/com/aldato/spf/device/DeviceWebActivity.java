/*
 * Screen that asks the server for a web page URL for one device kind and shows it in a WebView.
 * The "temp" extra picks the kind: 1 requests "Material_Line" with the "houseId" extra, and 2
 * requests "Water_Heating" with no house. The farm id always comes from the current user. A
 * progress bar follows the page loading and is hidden when the request fails or returns no URL; an
 * empty URL shows the no-data text instead. Views are injected into fields through @BindView.
 */
package com.aldato.spf.device;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.base.BaseActivity;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.inject.BindView;
import app.callback2.BaseSubscriber;

import com.gyf.immersionbar.BarHide;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.start.api.RequestInterface;

import com.gyf.immersionbar.ImmersionBar;

@SuppressLint("NonConstantResourceId")
public class DeviceWebActivity extends BaseActivity {

    /**
     * This screen's own request helper, set to null in onDestroy.
     */
    public RequestInterface requestInterface = new RequestInterface();

    @BindView(viewId = R.id.iv_back)
    private AppCompatImageView iv_back;
    @BindView(viewId = R.id.tv_no_data)
    private AppCompatTextView tv_no_data;
    @BindView(viewId = R.id.pb)
    private ProgressBar pb;
    @BindView(viewId = R.id.wv)
    private WebView wv;

    private String url, farmId, houseId;
    /**
     * Only 1 and 2 lead to a request; any other value loads nothing.
     */
    private int from;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_home_web);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    public void initUI() {
        // Shown from the start. It is hidden when a page finishes, when the request fails, or when
        // it returns no URL.
        pb.setVisibility(View.VISIBLE);
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        // The wide viewport honors the page's viewport meta tag; together with overview mode, the
        // page opens zoomed out to fit the width.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Progress follows each page load, including later navigations inside the WebView.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pb.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt gives 0 when "temp" is absent, and 0 matches neither branch of getUrlData.
            from = bundle.getInt("temp");
            houseId = bundle.getString("houseId");
            getUrlData(from);
        }
    }

    @Override
    public void initEvent() {
        iv_back.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(iv_back))
                return;
            finish();
        });
    }

    private void getUrlData(int from) {
        farmId = SmartPigFamilyApplication.getInstance().getCurrentUser().getFarmId();
        if (from == 1) {//进料管线
            getMaterialLineData("Material_Line", houseId);
        } else if (from == 2) {//热水
            // The hot water page is asked for with a null house id, so the "houseId" extra is not
            // used for it.
            getMaterialLineData("Water_Heating", null);
        }
    }

    private void getMaterialLineData(String device, String houseId) {
        requestInterface.getDeviceHaiWei(this, farmId, device, houseId, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(final BaseResponse<String> response) {
                url = response.getData();
                // A null or empty URL shows the no-data text and stops the progress bar. Otherwise
                // the URL loads, and the WebViewClient takes over the progress bar.
                if (!TextUtils.isEmpty(url)) {
                    tv_no_data.setVisibility(View.GONE);
                    wv.loadUrl(url);
                } else {
                    tv_no_data.setVisibility(View.VISIBLE);
                    pb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                pb.setVisibility(View.GONE);
                FixedToastUtils.show(DeviceWebActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                pb.setVisibility(View.GONE);
                StringUtil.showErrorCodeDetail(DeviceWebActivity.this, e);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestInterface != null)
            requestInterface = null;
        if (wv != null) {
            // Releases the WebView's resources once the activity is destroyed.
            wv.destroy();
        }
    }
}

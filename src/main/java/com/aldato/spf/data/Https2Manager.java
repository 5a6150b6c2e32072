/*
 * Two static helpers run a RequestInterface call with a BaseSubscriber that drives the screen's
 * progress bar and the shared LoadingDialog. The bar is shown before the request and hidden, with
 * the dialog dismissed, in onCompleted or onErrorException. Successful data goes to the
 * OnResultListener; a failure response's message is parsed as JSON into a MessageBean and toasted,
 * and an error exception is shown through StringUtil.
 */
package com.aldato.spf.data;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.listener.OnResultListener;
import com.aldato.spf.start.api.RequestInterface;

/**
 * 网络相关管理
 */
public class Https2Manager {

    /**
     * areadsId and onOrOff are forwarded as given, together with a fixed "1" argument.
     */
    public static void submitOnOrOff(FragmentActivity activity, RequestInterface requestInterface, BaseUI ui,String areadsId,int onOrOff, final OnResultListener<String> t) {
        // Must run before the request starts so the bar covers the whole call.
        ui.getProgressBar().setVisibility(View.VISIBLE);
        requestInterface.submitOnOrOff(activity,areadsId,onOrOff, "1", new BaseSubscriber<String>(activity) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
                ui.getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Data is passed on unchanged, possibly null; t must be non-null or this callback
                // throws.
                t.result(response.getData());
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // An empty or null message skips the toast; a non-empty one must be JSON that
                // GSonUtil can map to MessageBean.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                // Repeats the onCompleted cleanup so the indicators also clear on the error path.
                LoadingDialog.getInstance().dismissDialog();
                ui.getProgressBar().setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same flow as submitOnOrOff, but calls delete without the fixed "1" argument.
     */
    public static void delete(FragmentActivity activity, RequestInterface requestInterface, BaseUI ui,String areadsId,int onOrOff, final OnResultListener<String> t) {
        ui.getProgressBar().setVisibility(View.VISIBLE);
        requestInterface.delete(activity,areadsId,onOrOff, new BaseSubscriber<String>(activity) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
                ui.getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                t.result(response.getData());
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
                ui.getProgressBar().setVisibility(View.GONE);
            }
        });
    }

}

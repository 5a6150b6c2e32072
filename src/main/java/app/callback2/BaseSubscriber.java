/*
 * Base RxJava observer for API calls that return a BaseResponse, sending each result to one of
 * four abstract callbacks. onSubscribe registers the Disposable with the shared DisposableManager,
 * and both terminal paths and cancel() take it out again. onNext sorts responses by code: 200 goes
 * to onSuccess, 401 and 0 go to onFailure and then to a non-cancellable re-login dialog, and
 * anything else goes to onFailure. onError turns failures into an
 * ExceptionHandle.ResponseThrowable for onErrorException, except an HttpException mentioning 401,
 * which opens the same dialog.
 */
package app.callback2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import assess.ebicom.com.R;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;
import assess.ebicom.com.util.UtilHelper;
import assess.ebicom.com.util.helper.ActivityIntent;

import app.dialog.RemindDialog;
import app.inject.ActivityStack;

import cn.jpush.android.api.JPushInterface;

import io.reactivex.rxjava3.core.Observer;

import retrofit2.adapter.rxjava3.HttpException;

public abstract class BaseSubscriber<T> implements Observer<BaseResponse<T>> {

    /**
     * Null until onSubscribe runs, so cancel() before subscription does nothing.
     */
    private io.reactivex.rxjava3.disposables.Disposable disposable;
    /**
     * Built on the first exit() call and reused, so repeated expiries on one subscriber show the
     * same dialog.
     */
    private RemindDialog dialog;
    protected Context context;

    public BaseSubscriber(Context context) {
        this.context = context;

        // The offline check only warns; any exception from it is swallowed and the request still
        // proceeds.
        try {
            if (!StringUtil.isNetworkConnected(context)) {
                FixedToastUtils.show(context, context.getString(R.string.text_no_network));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        disposable = d;
        DisposableManager.getInstance().add(d);
    }

    @Override
    public void onComplete() {
        if (disposable != null) {
            DisposableManager.getInstance().remove(disposable);
        }
        // onCompleted is reached only on normal completion; after onError only onErrorException is
        // called.
        onCompleted();
    }

    @Override
    public void onError(Throwable throwable) {
        StringUtil.w("onError", "BaseSubscriber.throwable = " + throwable.getMessage());
        if (disposable != null) {
            DisposableManager.getInstance().remove(disposable);
        }

        // Only an HttpException whose message contains 401 opens the re-login dialog. Any other
        // HttpException is passed to onErrorException.
        if (throwable instanceof HttpException) {
            String message = throwable.getMessage();
            if (message != null && message.contains("401")) {
                //登录过期，退出到登录页面
                exit();
            } else {
                onErrorException(ExceptionHandle.toResponseThrowable(throwable));
            }
        } else if (throwable instanceof Exception) {
            onErrorException(ExceptionHandle.toResponseThrowable(throwable));
        } else {
            // Throwables that are not Exceptions, such as Errors, skip conversion and get the
            // fixed code 1000.
            onErrorException(new ExceptionHandle.ResponseThrowable(throwable, 1000));
        }
    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        String refreshToken = baseResponse.getRefreshToken();

        if (baseResponse.getCode() == 200) {
            // The refreshed token is stored before onSuccess, so requests started from the
            // callback already carry it.
            if (!TextUtils.isEmpty(refreshToken)) {
                UserUtil.setAuthorization(refreshToken);
            }
            onSuccess(baseResponse);
        } else if (baseResponse.getCode() == 401 || baseResponse.getCode() == 0) {
            // onFailure still runs before the dialog opens.
            onFailure(baseResponse);
            //登录过期，退出到登录页面
            exit();
        } else {
            onFailure(baseResponse);
        }
    }

    public abstract void onSuccess(BaseResponse<T> baseResponse);

    public abstract void onFailure(BaseResponse<T> baseResponse);

    public abstract void onCompleted();

    public abstract void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable);

    private void exit() {
        if (dialog == null) {
            dialog = new RemindDialog(context);
            dialog.setCancelable(false);
            dialog.setMessage("当前登录已失效，请重新登录！");
            // The left button and its divider are hidden, and setCancelable(false) blocks
            // dismissal by back press or outside touch.
            dialog.getLeftView().setVisibility(View.GONE);
            dialog.getLineView().setVisibility(View.GONE);
            dialog.setListener(() -> {
                // Clears the stored token and the cached res_info entry, stops push, closes every
                // tracked activity and only then starts the login screen from the application
                // context.
                UserUtil.setAuthorization("");
                SPUtil.put(UtilHelper.getApplication(), "res_info", "");

                JPushInterface.clearAllNotifications(UtilHelper.getApplication());
                JPushInterface.stopPush(UtilHelper.getApplication());

                ActivityStack.getInstance().finishAllActivities();

                ActivityIntent.toLoginActivity(UtilHelper.getApplication());
            });
        }
        dialog.show();
    }

    /**
     * 取消Subscription的订阅
     */
    public void cancel() {
        // Unlike onComplete and onError, this also disposes the stream, so no further callback is
        // delivered.
        if (disposable != null) {
            DisposableManager.getInstance().remove(disposable);
            disposable.dispose();
        }
    }
}

/*
 * Routes RxJava results from network calls to ResultCallback. onNext splits BaseResponse values by
 * their code into success, forced logout or failure. onError maps exceptions to an ApiError with a
 * code, a message and exception names. Subclasses implement only onSuccess and onFailure, and any
 * value that is not a BaseResponse counts as success.
 */
package app.net.rx;

import android.text.TextUtils;

import assess.ebicom.com.R;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.UserUtil;
import assess.ebicom.com.util.UtilHelper;
import assess.ebicom.com.util.helper.ActivityIntent;

import app.dialog.LoadingDialog;
import app.inject.ActivityStack;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonParseException;

import com.google.gson.Gson;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class ResultObserver<T> extends DisposableObserver<T> implements ResultCallback<T> {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(T t) {
        // Code 200 is success. A non-empty refresh token is stored as the new authorization before
        // onSuccess runs, so the callback already sees the updated credentials.
        if (t instanceof BaseResponse) {
            String authorization = ((BaseResponse) t).getRefreshToken();
            int code = ((BaseResponse) t).getCode();
            if (code == 200) {
                if (!TextUtils.isEmpty(authorization)) {
                    UserUtil.setAuthorization(authorization);
                }
                onSuccess(t);
            } else if (code == 401 || code == 0) {//登录失效
                LoadingDialog.getInstance().dismissDialog();

                FixedToastUtils.show(UtilHelper.getApplication(),UtilHelper.getApplication().getString(R.string.text_login_disabled));

                UserUtil.setAuthorization("");
                SPUtil.put(UtilHelper.getApplication(), "res_info", "");
                JPushInterface.clearAllNotifications(UtilHelper.getApplication());
                JPushInterface.stopPush(UtilHelper.getApplication());
                ActivityStack.getInstance().finishAll();
                ActivityIntent.toLoginActivity(UtilHelper.getApplication());

            } else {//其他错误
                // Any other code reaches onFailure: a 500, for example, arrives with code "500"
                // and the server's message.
                ApiError error = new ApiError();
                error.setCode(String.valueOf(code));
                String message = ((BaseResponse) t).getMessage();
                error.setMessage(message);
                onFailure(error);
            }
        }else {
            onSuccess(t);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        try {
            e.printStackTrace();
            List<String> errors = new ArrayList<>();
            ApiError error = new ApiError();
            // For HTTP errors the code is the HTTP status, and the message comes from an "error"
            // object in the error body: {"error":{"message":"x"}} gives "x".
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                error.setCode("" + httpException.code());

                ResponseBody responseBody = httpException.response().errorBody();
                Gson gson = new Gson();
                String bodyText = null;
                try {
                    bodyText = responseBody.string();
                    JSONObject jsonObject1 = new JSONObject(bodyText);
                    String jsonError = jsonObject1.getString("error");
                    ApiError findErr = gson.fromJson(jsonError, ApiError.class);
                    String message = findErr.getMessage();
                    error.setMessage(message);
                } catch (org.json.JSONException | IOException e1) {
                    try {
                        String resJson = bodyText != null ? bodyText : responseBody.string();
                        if (!TextUtils.isEmpty(resJson)) {
                            error.setCode("" + httpException.code());
                            error.setMessage(httpException.message());
                        } else {
                            errors.add(e.getClass().getSimpleName());
                            error.setCode("-1");
                            error.setMessage("网络异常");
                            error.setErrors(errors);
                        }

                    } catch (IOException e2) {
                        error.setCode("" + httpException.code());
                        error.setMessage(httpException.message());
                    }

                }
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {
                error.setCode("-1");
                error.setMessage("数据解析异常");
            } else if (e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException) {
                error.setCode("-1");
                error.setMessage("网络连接超时");
            } else if (e instanceof ConnectException) {
                error.setCode("-1");
                error.setMessage("网络异常");
            } else if (e instanceof UnknownHostException) {
                error.setCode("-1");
                error.setMessage("网络异常");
            } else {
                error.setCode("-1");
                error.setMessage("请求异常");
            }
            // The exception's simple class name is added to errors. An anonymous class has an
            // empty simple name, in which case errors is set only if the empty-body branch already
            // set it.
            String systemErr = e.getClass().getSimpleName();
            errors.add(systemErr);

            if (!TextUtils.isEmpty(systemErr)) {
                error.setErrors(errors);
            }
            onFailure(error);
        } catch (Exception e1) {
            e1.printStackTrace();
            onFailure(new ApiError());
        }

    }
}

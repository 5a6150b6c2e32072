package com.aldato.spf.testing;

import android.content.Context;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.UserUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.start.api.RequestInterface;
import com.aldato.spf.start.bean.ResInfoUtil;
import com.aldato.spf.user.bean.User;
import com.aldato.spf.start.bean.Verify;

import org.robolectric.RuntimeEnvironment;

/**
 * Test support (not a test): signs in the way the start path does before a job's screen opens:
 * LoginActivity's login keeps the token and the Verify fields, then the module home's employ/info
 * saves the User that the screens read (getUser_2()).
 */
public final class Session {

    private Session() {
    }

    /** Logs in as account / password against the running backend; returns the saved User. */
    public static User login(String account, String password) {
        Context context = RuntimeEnvironment.getApplication();
        RequestInterface requests = new RequestInterface();
        Verify data = call(observer -> requests.login(context, account, password, observer));
        UserUtil.setZ_zc_id(data.getZ_zc_id());
        UserUtil.setAuthorization(data.getToken());
        ResInfoUtil.setResInfo(data.getResInfo());
        UserUtil.setUserAccount(account);
        UserUtil.setManager_zc(data.getManager_zc());
        UserUtil.setManager_zc_nm(data.getManager_zc_nm());
        UserUtil.setDept_nm(data.getDept_nm());
        UserUtil.setM_org_id(data.getM_org_id());
        UserUtil.setFarmId(data.getFarmId());
        UserUtil.setFarmName(data.getFarmName());
        UserUtil.setCompanyId(data.getCompanyId());
        UserUtil.setCompanyName(data.getCompanyName());
        User user = call(observer -> requests.getUserInfo(context, observer));
        UserUtil.setUserIcon(user.getIcon());
        SmartPigFamilyApplication.getInstance().saveUser(user);
        return user;
    }

    private interface Request<T> {
        void send(BaseSubscriber<T> observer);
    }

    /** Sends one request and waits for its data; fails on a refusal or a network error. */
    private static <T> T call(Request<T> request) {
        Object[] result = new Object[1];
        request.send(new BaseSubscriber<T>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(BaseResponse<T> response) {
                result[0] = response.getData();
            }

            @Override
            public void onFailure(BaseResponse<T> response) {
                result[0] = new AssertionError("refused: " + response.getMessage());
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                result[0] = new AssertionError("request failed: " + e.message, e);
            }
        });
        Poll.await(() -> result[0] != null);
        if (result[0] instanceof AssertionError) {
            throw (AssertionError) result[0];
        }
        @SuppressWarnings("unchecked")
        T data = (T) result[0];
        return data;
    }
}

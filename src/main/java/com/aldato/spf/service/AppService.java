/*
 * Bound service that asks the server whether a newer app version exists and passes the answer to a
 * registered listener. A client binds, takes the service from appBinder, registers an IDownApkInfo
 * through setDownApkInfo, and then calls getAppUpdate. The request carries the installed version
 * code. Failures are logged and MessageSender.postConnected is posted.
 */
package com.aldato.spf.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;

import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.start.api.RequestInterface;
import com.aldato.spf.start.bean.APkUpdate;

public class AppService extends Service {
    private static final String TAG = "AppService";
    private RequestInterface requestInterface;
    /**
     * Static, so it is shared across instances and visible to other classes. getAppUpdate sends a
     * request only while this is true, and onStartCommand resets it to true.
     */
    public static boolean isDownload = true;
    /**
     * Receives the update data. If it is still null when a response arrives, that data is dropped.
     */
    private IDownApkInfo iDownApkInfo;

    public IDownApkInfo getDownApkInfo() {
        return iDownApkInfo;
    }

    public void setDownApkInfo(IDownApkInfo downAppInfo) {
        this.iDownApkInfo = downAppInfo;
    }

    public AppService(){
        requestInterface = new RequestInterface();
    }

    public class appBinder extends Binder {
        public AppService getAppService(){
            return AppService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is created for each bind; every binder returns this same service instance.
        return new appBinder();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isDownload = true;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    /**
     * 获取更新信息
     */
    public void getAppUpdate(){
        if(isDownload){
            // Sends the installed version code so the server can judge whether an update applies.
            int versionCode = StringUtil.getVersionCode(this);
            requestInterface.updateApk(this, versionCode, new BaseSubscriber<APkUpdate>(this) {
                @Override
                public void onSuccess(BaseResponse<APkUpdate> response) {
                    DBLog.w(TAG, "获取成功！");
                    APkUpdate pkUpdate = response.getData();
                    if(iDownApkInfo != null){
                        iDownApkInfo.downApkInfoListener(pkUpdate);
                    }
                }

                @Override
                public void onFailure(BaseResponse<APkUpdate> response) {
                    DBLog.e(TAG, response.getMessage());
                    // Both failure paths post this event, so listeners learn that the check ended
                    // even without data.
                    MessageSender.postConnected();
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                    StringUtil.showErrorCodeDetail(AppService.this, e);
                    DBLog.e(TAG, e.getMessage());
                    MessageSender.postConnected();
                }
            });
        }
    }
}

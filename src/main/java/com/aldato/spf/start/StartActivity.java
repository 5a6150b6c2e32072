/*
 * Drives the launch screen: privacy consent, then an update check, then routing by login and
 * subscription state. When the launcher icon opens it over an existing task, it only forwards push
 * extras and closes. Otherwise the "is_first_privacy" preference decides whether the privacy
 * dialog shows or the update check runs at once. Accepting the dialog stores true, starts crash
 * reporting and runs the check; every outcome of the check ends in jump(), which sends users
 * without authorization to login and the rest through the subscription request to the home screen
 * or module selection.
 */
package com.aldato.spf.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import assess.ebicom.com.apk.UpdateFragment;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.v2.MySubMenuBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.permission.DownloadConfig;
import app.dialog.PrivacyDialog;
import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.config.AppConfig;
import app.inject.ActivityNavigator;
import app.callback2.BaseSubscriber;

import com.tencent.bugly.crashreport.CrashReport;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityStartBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.VersionHelper;
import com.aldato.spf.start.bean.APkUpdate;
import com.aldato.spf.start.bean.ResInfoUtil;


import com.gyf.immersionbar.ImmersionBar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class StartActivity extends BaseVBActivity<ActivityStartBinding> {
    private final String TAG = "StartActivity";
    /**
     * Set from preferences in setEvent; stays false until the user accepts the privacy dialog.
     */
    private boolean isFirstPrivacy = false;

    @Override
    public ActivityStartBinding getVB() {
        return ActivityStartBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        // When the launcher icon starts this activity over a task that already holds activities,
        // closing it at once brings the running task back instead of replaying the splash. A tapped
        // push opens it the same way: its data goes to the running home (event 9099).
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (action != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                    MessageSender.postExtras(intent.getStringExtra("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA"));
                    finish();
                    return;
                }
            }
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // The default is false, so a fresh install always shows the privacy dialog first.
        isFirstPrivacy = (boolean) SPUtil.get(this, "is_first_privacy", false);
        if (isFirstPrivacy) {
            getAppUpdate();
        } else {
            showAppPrivacy();
        }

    }

    @Override
    public void getData() {
        // Sets the download folder to "apk" then "down", built with the platform separator.
        DownloadConfig.downloadDir = "apk" + File.separator + "down";
        // The label shows "V" followed by the version name, for example "V1.2.0".
        binding.tvVersion.setText(String.format("V%s", VersionHelper.getVersionName(this)));
    }

    private void getAppUpdate() {
        // The local version code is sent so the server can return its latest build; the same code
        // is compared again on success.
        int localCode = StringUtil.getVersionCode(this);
        requestInterface.updateApk(this, localCode, new BaseSubscriber<APkUpdate>(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<APkUpdate> baseResponse) {
                APkUpdate apKsUpdate = baseResponse.getData();
                String message = apKsUpdate.getTips();
                // Only updateType 1 makes the update forced; any other value makes it optional.
                boolean isForce = apKsUpdate.isUpdateType() == 1;
                int internalVersion = apKsUpdate.getCode();
                String url = apKsUpdate.getDownload();
                // Example: local code 12 with server code 13 shows the update, and the start goes
                // on after 1000 ms once its dialog closes (a forced update's dialog does not close).
                // An equal or higher local code goes on after 1000 ms.
                if (StringUtil.getVersionCode(StartActivity.this) < internalVersion) {
                    UpdateFragment.showUpdate(StartActivity.this, isForce, url, getString(R.string.app_name), message, getString(R.string.app_name_package), dialog -> jump(1000));
                } else {
                    jump(1000);
                }
            }

            @Override
            public void onFailure(BaseResponse<APkUpdate> baseResponse) {
                // A failed check goes on at once with no delay, so startup is never blocked by the
                // update server.
                jump(0);
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                // The error detail is shown first, then startup continues without delay.
                StringUtil.showErrorCodeDetail(StartActivity.this,responseThrowable);
                jump(0);
            }
        });
    }

    private void showAppPrivacy() {
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        // Back and outside taps cannot dismiss the dialog, so the user must pick a button.
        privacyDialog.setCancelable(false);
        privacyDialog.getWebView().loadUrl(AppConfig.privacyPolicyUrl);
        privacyDialog.setLeftListener(() -> {
            // Declining stores false, so the dialog shows again on the next launch, and then
            // closes the app's start screen.
            SPUtil.put(StartActivity.this, "is_first_privacy", false);
            finish();
        });
        // Order on accept: crash reporting first, then the consent flag, then the update check, so
        // reporting runs before any network work.
        privacyDialog.setRightListener(() -> {
            //初始化bugly
            initBugLy();
            //设置标示为意见同意隐私协议
            SPUtil.put(StartActivity.this, "is_first_privacy", true);
            getAppUpdate();
        });
        privacyDialog.show();
    }

    private void jump(long s) {
        // Runs on mHandler after s milliseconds: 0 after a failed check, 1000 after a successful
        // one.
        mHandler.postDelayed(() -> {
            //未登录去登录页，否则拿订阅信息
            isJumpMain();
        }, s);
    }


    private void isJumpMain() {
        String authorization = UserUtil.getAuthorization();
        Bundle bundle = new Bundle();
        //判断是否已登录
        if (StringUtil.isEmpty(authorization)) {
            ResInfoUtil.clearResInfo();
            ActivityNavigator.startActivity(this, LoginActivity.class, bundle);
            finish();
        } else {
            //拿订阅信息
            getMySubMenu();
        }
    }


    private ArrayList<MySubMenuBean> mySubMenuBeanList = new ArrayList<>();
    private ArrayList<MySubMenuBean> selectedModuleList = new ArrayList<>();

    //获取订阅菜单
    private void getMySubMenu() {
        requestInterface.getMySubMenu(this, new BaseSubscriber<List<MySubMenuBean>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }


            @Override
            public void onSuccess(BaseResponse<List<MySubMenuBean>> baseResponse) {
                // Both lists are cleared first so a repeated call does not stack old entries.
                selectedModuleList.clear();
                mySubMenuBeanList.clear();
                mySubMenuBeanList.addAll(baseResponse.getData());
                for (MySubMenuBean mySubMenuBean : mySubMenuBeanList) {
                    if (mySubMenuBean.isSubIf()) {
                        selectedModuleList.add(mySubMenuBean);
                    }
                }
                // Example: three menus with two marked subscribed open the home screen with those
                // two; none subscribed opens module selection. The start screen finishes only
                // here; on failure or error it stays open.
                if (selectedModuleList.size() > 0) {
                    IntentActivity.toMainActivity(StartActivity.this, selectedModuleList);
                } else {
                    IntentActivity.toSelectModuleActivity(StartActivity.this);
                }
                finish();
            }

            @Override
            public void onFailure(BaseResponse<List<MySubMenuBean>> baseResponse) {
                showToast(baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(StartActivity.this,responseThrowable);
                // The loading dialog is dismissed here as well as in onCompleted, since an error
                // may not reach onCompleted.
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }


    private void initBugLy() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        // 初始化Bugly
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);

        CrashReport.setUserSceneTag(this, 999);
        // 设置是否为上报进程
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        String id = "YOUR_BUGLY_APP_ID";//替换注册得到的ID
        boolean isDebug = false;//debug会有log
        CrashReport.initCrashReport(context, id, isDebug, strategy);
    }

    /**
     * 获取当前进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (StringUtil.isNotEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mySubMenuBeanList != null) {
            mySubMenuBeanList = null;
        }
        if (selectedModuleList != null) {
            selectedModuleList = null;
        }
    }
}

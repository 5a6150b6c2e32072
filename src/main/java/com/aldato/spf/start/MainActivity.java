/*
 * Runs the home screen, which has three tabs and also handles push taps and QR scans. setEvent
 * builds the fragment list and then the bottom navigation, whose tab index picks the fragment at
 * the same position through FragmentTabAdapter. Push extras, from the launch intent or from a
 * later 9099 event, are parsed by notificationClick and dispatched by message type. getData asks
 * for storage permission, which starts crash collection when granted, and connects MQTT. scan()
 * opens a QR scanner after its permission check; onActivityResult sends the text to the server and
 * opens a single-field or group-field screen.
 */
package com.aldato.spf.start;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import assess.ebicom.com.adapter.FragmentTabAdapter;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.push.PushExtrasMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;
import assess.ebicom.com.widget.navigation.NavigationController;
import assess.ebicom.com.widget.navigation.NavigationView;
import assess.ebicom.com.widget.navigation.SpecialTab;
import assess.ebicom.com.widget.navigation.item.BaseTabItem;

import app.crash.CrashSdk;
import app.dialog.RemindDialog;
import app.inject.ActivityNavigator;
import app.callback2.BaseSubscriber;

import cn.jpush.android.api.JPushInterface;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.archives.bean.FieldInfo;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityMainBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.house.ReserveHouseActivity;
import com.aldato.spf.house.ScanFieldPigActivity;
import com.aldato.spf.start.fragment.HomeNewFragment;
import com.aldato.spf.start.fragment.PigFarmFragment;
import com.aldato.spf.start.fragment.UserFragment;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:主页
 */
public class MainActivity extends BaseVBActivity<ActivityMainBinding> {
    /**
     * Tab fragments in navigation order: position i here must match tab index i in
     * initBottomNavigationView, so the two lists have to change together.
     */
    private List<Fragment> mFragmentLists = new ArrayList<>();
    private FragmentTabAdapter fragmentTabAdapter;
    /**
     * Assigned by initBottomNavigationView; if build() yields null, no tab listener is attached
     * and tab taps switch nothing.
     */
    private NavigationController navigationController;
    //返回计时
    private long mExitTime;
    //获取rid
    private String rid;

    @Override
    public ActivityMainBinding getVB() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        // Must run before initBottomNavigationView so that fragmentTabAdapter exists by the time
        // any tab is selected.
        initFragment();
        initBottomNavigationView(binding.navView);


        // If the activity is started from a push notification, its extras are handled at once, the
        // same way as a 9099 event that arrives while the screen is running.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String extras = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
                notificationClick(extras);
            }
        }
    }

    //在这里接收事件
    @Override
    public void onEventMainThread(CommonMessage message) {
        // Only messages with whatI 9099 carry push extras, as JSON in whatS; every other message
        // is ignored here.
        if (message.whatI == 9099) {
            String extras = message.whatS;
            notificationClick(extras);
        }
    }

    //点击查看任务消息
    private void notificationClick(String extras) {
        // Null, empty or non-JSON extras stop here, so nothing is parsed.
        if (!StringUtil.isJson(extras)){
            return;
        }
        // Parsing is reached only after the JSON check above, so input that is null or not JSON
        // never gets here.
        PushExtrasMessage pushExtrasMessage = GSonUtil.jsonBean(extras, PushExtrasMessage.class);
        //消息类型
        String messageType = pushExtrasMessage.getMessageType();
        // A payload without a message type is dropped with no action.
        if (messageType == null) {
            return;
        }
        switchMsgType(messageType);
    }

    private void switchMsgType(String messageType) {
        //消息类型
        switch (messageType) {
            case "Tower":
                //跳转塔吊拍摄记录
                if (StringUtil.isEmpty(UserUtil.getMessageTypeTower())) {
                    mHandler.postDelayed(() -> {
                        IntentActivity.toFeedTowerActivity(this);
                    }, 500);
                }
                break;
        }
    }

    private void initFragment() {
        HomeNewFragment homeFragment = new HomeNewFragment();
        PigFarmFragment pigFarmFragment = new PigFarmFragment();
        UserFragment userFragment = new UserFragment();

        mFragmentLists.add(homeFragment);
        mFragmentLists.add(pigFarmFragment);
        mFragmentLists.add(userFragment);

        // The adapter shows the list's fragments in the R.id.content_app container, selected by
        // position.
        fragmentTabAdapter = new FragmentTabAdapter(this, mFragmentLists, R.id.content_app);
    }

    /**
     * 初始化底部导航栏
     *
     * @param navView 导航栏
     */

    private void initBottomNavigationView(NavigationView navView) {

        // Tabs are added in the order home, pig farm, user, matching the fragment order in
        // initFragment; each gets two icons and a title.
        navigationController = navView.custom()
                .addItem(clickItem(R.mipmap.bottom_1_1, R.mipmap.bottom_1_2, getString(R.string.title_home)))
                .addItem(clickItem(R.mipmap.bottom_2_1, R.mipmap.bottom_2_2, getString(R.string.text_pig_farm)))
                .addItem(clickItem(R.mipmap.bottom_3_1, R.mipmap.bottom_3_2, getString(R.string.title_user)))
                .build();

        if (navigationController != null) {
            // The selected index is passed straight through as the fragment position; the old
            // index is unused, and any index outside 0–2 does nothing.
            navigationController.addSimpleTabItemSelectedListener((index, old) -> {
                switch (index) {
                    case 0://首页
                        fragmentTabAdapter.onCheckedChanged(0);
                        break;
                    case 1: //猪场
                        fragmentTabAdapter.onCheckedChanged(1);
                        break;
                    case 2: //我的
                        fragmentTabAdapter.onCheckedChanged(2);
                        break;
                }
            });
        }
    }

    private BaseTabItem clickItem(int drawable1, int drawable2, String name) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(
                drawable1,
                drawable2,
                name
        );
        // Tab text is 333333 normally and switches to 009BFF while the tab is checked.
        mainTab.setTextDefaultColor(ContextCompat.getColor(this, R.color.color_333333));
        mainTab.setTextCheckedColor(ContextCompat.getColor(this, R.color.color_009BFF));
        return mainTab;
    }


    @Override
    public void getData() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only storage write is checked here. MQTTHelper.connect is called right after, whatever
        // the permission outcome.
        PermissionsUtils.getInstance().checkPermissions(this, permissions, permissionsResult);
        MQTTHelper.connect(this);
    }

    //存储权限通过后初始化
    private final PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {

            //Crash日志收集
            CrashSdk.init(SmartPigFamilyApplication.getInstance(), true);
        }

        @Override
        public void forbidPermissions() {

        }
    };

    private void showPermissionDialog() {
        // The confirm action sends the user to this app's notification settings through the push
        // SDK.
        RemindDialog remindDialog = new RemindDialog(this);
        remindDialog.setMessage("请先开启推送权限");
        remindDialog.setListener(() -> {
            JPushInterface.goToAppNotificationSettings(this);
        });
        remindDialog.show();
    }

    private void requestPermissions() {
        // Runtime permission requests exist only from API 23 (M), so earlier versions skip the
        // call; 108 is its request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 108);
        }
    }


    public void scan() {
        // Camera, phone state and external read must all pass before the scanner opens; a denial
        // does nothing.
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionsUtils.getInstance().checkPermissions(this, permissions, resultStart);
    }

    //打开扫码界面请求权限
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                    .create();
            // Request code 1 has to match case 1 in onActivityResult, or the scan result is never
            // read.
            ScanUtil.startScan(MainActivity.this, 1, options);
        }

        @Override
        public void forbidPermissions() {
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing result intent ends here before any request code is
        // checked.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            case 1:
                // The scanner returns its result under "SCAN_RESULT"; instanceof also rejects
                // null, so a missing or foreign extra is skipped.
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    HmsScan hmsScan = (HmsScan) obj;
                    String str = hmsScan.getOriginalValue();
                    // Empty scan text is never sent to the server.
                    if (!TextUtils.isEmpty(str)) {
                        getScanInfo(str);
                    }
                }
                break;
        }
    }

    /**
     * 扫码后去获取扫码的信息
     */

    private void getScanInfo(String content) {
        requestInterface.scan(this, content, new BaseSubscriber<FieldInfo>(this) {
            @Override
            public void onCompleted() {

            }


            @Override
            public void onSuccess(BaseResponse<FieldInfo> baseResponse) {
                FieldInfo fieldInfo = baseResponse.getData();
                // Both target screens receive the FieldInfo under "data" and the raw scanned text
                // under "str".
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", fieldInfo);
                bundle.putString("str", content);

                // "SingleField" opens ScanFieldPigActivity and "GroupField" opens
                // ReserveHouseActivity; an empty or any other scan type only shows the
                // wrong-QR-code toast.
                if (StringUtil.isNotEmpty(fieldInfo.getScanType())) {
                    switch (fieldInfo.getScanType()) {
                        case "SingleField":
                            ActivityNavigator.startActivity(MainActivity.this,
                                    ScanFieldPigActivity.class, bundle);
                            break;
                        case "GroupField":
                            // "from" is set to null on purpose, so ReserveHouseActivity sees the
                            // key present but without a value.
                            bundle.putString("from", null);
                            ActivityNavigator.startActivity(MainActivity.this,
                                    ReserveHouseActivity.class, bundle);
                            break;
                        default:
                            showToast("请扫描正确的二维码");
                            break;
                    }
                } else {
                    showToast("请扫描正确的二维码");
                }
            }

            @Override
            public void onFailure(BaseResponse<FieldInfo> baseResponse) {
                // A server-side failure shows the server's own message.
                showToast(baseResponse.getMessage());
            }


            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                // Network or parse errors are shown through the shared error-code helper.
                StringUtil.showErrorCodeDetail(MainActivity.this, responseThrowable);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果是返回键,直接返回到桌面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms close the screen. mExitTime starts at 0, so the
            // first press always shows the toast. Example: a press at 10000 stores 10000 and
            // returns false; a press at 11500 (1500 later) finishes with no animation and returns
            // true, while one at 12600 (2600 later) shows the toast again.
            long mNowTime = System.currentTimeMillis();
            if ((mNowTime - mExitTime) > 2000) {
                mExitTime = mNowTime;
                showToast("再按一次退出" + getResources().getString(R.string.app_name));
                return false;
            } else {
                finish();
                overridePendingTransition(0, 0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Only intents with a non-empty "rid" extra are acted on. The ID itself is read from the push
     * SDK, not from the extra, and is bound only when UserUtil has no registration ID stored yet.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!TextUtils.isEmpty(intent.getStringExtra("rid"))) {
                rid = JPushInterface.getRegistrationID(MainActivity.this);
                DBLog.e("BaseVBActivity", "onReceive --> " + rid);
                if (StringUtil.isEmpty(UserUtil.getRegistrationID())){
                    bindingRid(rid);
                }
            }
        }
    };

    private void bindingRid(String regId) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SmartPigFamilyApplication.backstageCount = null;

        // Drops pending delayed runnables, such as the 500 ms tower jump, so none runs after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mFragmentLists != null) {
            mFragmentLists = null;
        }
        if (fragmentTabAdapter != null) {
            fragmentTabAdapter = null;
        }
        if (navigationController != null) {
            navigationController = null;
        }
    }
}

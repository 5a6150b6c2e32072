/*
 * Hosts the two-tab home screen: a module page chosen from the selected module list, plus a user
 * page, switched by a bottom navigation bar. Setup reads the module list and any push-notification
 * extras from the launch intent. module() then builds the fragment list and its
 * FragmentTabAdapter, and then the navigation bar, whose tab listener forwards the tapped index to
 * that adapter. The same module() path runs again when event 8996 delivers a new module list,
 * replacing mFragmentLists and the adapter. Scanning first asks for permissions, then opens the QR
 * scanner, posts the decoded text to the server and opens the pig field page with the returned
 * data.
 */
package com.aldato.spf.v2.ui;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import assess.ebicom.com.model.v2.MySubMenuBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;
import assess.ebicom.com.widget.navigation.NavigationController;
import assess.ebicom.com.widget.navigation.SpecialTab;
import assess.ebicom.com.widget.navigation.item.BaseTabItem;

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
import com.aldato.spf.house.ScanFieldPigActivity;
import com.aldato.spf.start.fragment.UserFragment;
import com.aldato.spf.v2.fragment.FeederFragment;
import com.aldato.spf.v2.fragment.MoreModuleFragment;
import com.aldato.spf.v2.fragment.PigFarmManagementFragment;
import com.aldato.spf.v2.fragment.TowerFragment;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseVBActivity<ActivityMainBinding> {
    
    /**
     * Pages handed to the current FragmentTabAdapter: index 0 is the module page and index 1 the
     * user page, matching the order of the two navigation tabs.
     */
    private List<Fragment> mFragmentLists = new ArrayList<>();
    private NavigationController navigationController;
    private FragmentTabAdapter fragmentTabAdapter;
    /**
     * Modules the user chose, read from the launch extras under "selectModuleId" or replaced by
     * event 8996; its size decides between the combined page and a single-module page.
     */
    private ArrayList<MySubMenuBean> selectModuleList;
    /**
     * Push registration id, last fetched by the broadcast receiver.
     */
    private String rid;
    /**
     * Time in ms of the last back press that showed the exit toast; 0 until the first press.
     */
    private long mExitTime;
    
    @Override
    public ActivityMainBinding getVB() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }
    
    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.color_DEE7F1).navigationBarColor(R.color.white).statusBarDarkFont(true).init();// 更改状态栏字体颜色
        
        MQTTHelper.connect(MainActivity.this);
        
        Intent intent = getIntent();
        if (intent != null) {
            Bundle b = getIntent().getExtras();
            if (b != null) {
                // The cast is unchecked for the element type; a stored value that is not an
                // ArrayList fails here with a ClassCastException.
                selectModuleList = (ArrayList<MySubMenuBean>) b.getSerializable("selectModuleId");
                // Extras of a tapped push notification, expected as a JSON string;
                // notificationClick ignores any text that StringUtil.isJson rejects.
                String extras = b.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
                notificationClick(extras);
            }
        }
        
        // Runs after the extras are read, so module() sees the list taken from the intent.
        module();
    }
    
    /**
     * More than one module gives the combined MoreModuleFragment. Otherwise the loop runs for at
     * most one bean and picks that bean's page by id 1, 2 or 3. Any other id builds no new page
     * and leaves the previous list and adapter in place; with none yet, the grid is built.
     */
    private void module() {
        if (selectModuleList.size() > 1) {
            initMoreFragment();
        } else {
            for (MySubMenuBean bean : selectModuleList) {
                if (bean.getId() == 1) {
                    initTowerFragment();
                } else if (bean.getId() == 2) {
                    initFeederFragment();
                } else if (bean.getId() == 3) {
                    initPigFarmManagementFragment();
                }
            }
        }
        // Example: a list holding one bean with id 4 matches no branch above, so on the first
        // build fragmentTabAdapter is still null and the combined page is used.
        if (fragmentTabAdapter == null) {
            initMoreFragment();
        }
        
        // Runs on every module() call, including event 8996, so the bar is rebuilt each time the
        // pages change.
        initBottomNavigationView();
    }
    
    /**
     * Each of the four init methods follows the same steps: it clears the shared list, adds a
     * fresh module page and a fresh UserFragment, and wraps them in a new adapter that draws into
     * R.id.content_app. The previous adapter is dropped.
     */
    private void initTowerFragment() {
        mFragmentLists.clear();
        TowerFragment towerFragment = new TowerFragment();
        UserFragment userFragment = new UserFragment();
        mFragmentLists.add(towerFragment);
        mFragmentLists.add(userFragment);
        
        fragmentTabAdapter = new FragmentTabAdapter(this, mFragmentLists, R.id.content_app);
    }
    
    private void initFeederFragment() {
        mFragmentLists.clear();
        FeederFragment feederFragment = new FeederFragment();
        UserFragment userFragment = new UserFragment();
        mFragmentLists.add(feederFragment);
        mFragmentLists.add(userFragment);
        
        fragmentTabAdapter = new FragmentTabAdapter(this, mFragmentLists, R.id.content_app);
    }
    
    private void initPigFarmManagementFragment() {
        mFragmentLists.clear();
        PigFarmManagementFragment pigFarmManagementFragment = new PigFarmManagementFragment();
        UserFragment userFragment = new UserFragment();
        mFragmentLists.add(pigFarmManagementFragment);
        mFragmentLists.add(userFragment);
        
        fragmentTabAdapter = new FragmentTabAdapter(this, mFragmentLists, R.id.content_app);
    }
    
    private void initMoreFragment() {
        mFragmentLists.clear();
        MoreModuleFragment moreModuleFragment = new MoreModuleFragment();
        UserFragment userFragment = new UserFragment();
        mFragmentLists.add(moreModuleFragment);
        mFragmentLists.add(userFragment);
        
        fragmentTabAdapter = new FragmentTabAdapter(this, mFragmentLists, R.id.content_app);
    }
    
    
    private void initBottomNavigationView() {
        navigationController = null;
        // Two tabs, in the same order as mFragmentLists: home at 0 and user at 1. Each item takes
        // an unchecked icon and a checked icon.
        navigationController = binding.navView.custom()
                                         .addItem(clickItem(R.mipmap.bottom_1_1, R.mipmap.bottom_1_2, getString(R.string.title_home)))
                                         .addItem(clickItem(R.mipmap.bottom_3_1, R.mipmap.bottom_3_2, getString(R.string.title_user)))
                                         .build();
        if (navigationController != null) {
            // The listener reads the fragmentTabAdapter field when a tab is tapped, so it reaches
            // whichever adapter module() built last. Only indexes 0 and 1 reach the adapter; any
            // other index is ignored.
            navigationController.addSimpleTabItemSelectedListener((index, old) -> {
                switch (index) {
                    case 0:
                        fragmentTabAdapter.onCheckedChanged(0);
                        break;
                    case 1:
                        fragmentTabAdapter.onCheckedChanged(1);
                        break;
                    default:
                        break;
                }
            });
        }
        
    }
    
    /**
     * Builds one tab item that uses color_333333 for its normal text and app_bg for its checked
     * text.
     */
    private BaseTabItem clickItem(int drawable, int checkedDrawable, String text) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable,checkedDrawable,text);
        mainTab.setTextDefaultColor(ContextCompat.getColor(this,R.color.color_333333));
        mainTab.setTextCheckedColor(ContextCompat.getColor(this,R.color.app_bg));
        return mainTab;
    }
    
    /**
     * Asks for camera, phone-state and storage permissions; the scanner opens only from
     * resultStart.passPermissions.
     */
    public void scan() {
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE};//相机权限,读取手机状态权限,读取存储权限
        PermissionsUtils.getInstance().checkPermissions(MainActivity.this, permissions, resultStart);
        
    }
    
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            //定制化扫码
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                                                     .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();//只扫码类型
            // Request code 1 is the code onActivityResult matches to read the scan.
            ScanUtil.startScan(MainActivity.this, 1, options);
        }
        
        @Override
        public void forbidPermissions() {
        
        }
    };
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, and results that carry no data, end here.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        
        if (requestCode == 1) {
            // Read as Object and type-checked, so a missing extra or one of another type is
            // skipped rather than cast.
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                HmsScan hmsScan = (HmsScan) obj;
                String content = hmsScan.getOriginalValue();
                
                // Empty decoded text is not sent to the server.
                if (!TextUtils.isEmpty(content)) {
                    getScanInfo(content);
                }
            }
        }
    }
    
    private void getScanInfo(String content) {
        // Posts the scanned text. On success the returned FieldInfo goes to ScanFieldPigActivity
        // under the key "data"; on failure the server message is shown as a toast.
        requestInterface.scan(this, content, new BaseSubscriber<FieldInfo>(this) {
            @Override
            public void onCompleted() {
            
            }
            
            @Override
            public void onSuccess(BaseResponse<FieldInfo> response) {
                FieldInfo data = response.getData();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", data);
                ActivityNavigator.startActivity(MainActivity.this, ScanFieldPigActivity.class, mBundle);
            }
            
            @Override
            public void onFailure(BaseResponse<FieldInfo> response) {
                MainActivity.this.showToast(response.getMessage());
            }
            
            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(MainActivity.this, e);
            }
        });
        
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long mNowTime = System.currentTimeMillis();
            // Example: a first press at 10000 ms, with mExitTime still 0, is more than 2000 ms
            // later, so it stores 10000 and shows the toast. A second press at 11500 ms is only
            // 1500 ms later, so the screen finishes.
            if (mNowTime - mExitTime > 2000) {
                mExitTime = mNowTime;
                showToast("再按一次退出" + getResources().getString(R.string.app_name));
                return false;
            } else {
                finish();
                // Zero for both animations closes the screen with no transition.
                overridePendingTransition(0, 0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a broadcast with a non-empty "rid" extra refreshes rid from JPush; bindingRid
            // is then called only when UserUtil already holds a registration id.
            if (!TextUtils.isEmpty(intent.getStringExtra("rid"))) {
                rid = JPushInterface.getRegistrationID(MainActivity.this);
                DBLog.e("BaseVBActivity", "onReceive --> " + rid);
                if (StringUtil.isNotEmpty(UserUtil.getRegistrationID())) {
                    bindingRid(rid);
                }
            }
        }
    };
    
    private void bindingRid(String rid) {
    }
    
    private void notificationClick(String extras) {
        // Extras that are not JSON are ignored, and a parsed message with no type does nothing.
        if (StringUtil.isJson(extras)) {
            PushExtrasMessage pushExtrasMessage = GSonUtil.jsonBean(extras, PushExtrasMessage.class);
            String messageType = pushExtrasMessage.getMessageType();
            if (messageType != null) {
                switchMsgType(messageType);
            }
        }
    }
    
    /**
     * Only the "Tower" type is handled. It opens the feed tower page after 500 ms, unless the
     * tower page is already open (it stores the tower message type while it is).
     */
    private void switchMsgType(String messageType) {
        switch (messageType) {
            case "Tower":
                if (StringUtil.isEmpty(UserUtil.getMessageTypeTower())) {
                    mHandler.postDelayed(() -> IntentActivity.toFeedTowerActivity(MainActivity.this), 500);
                }
                break;
        }
    }
    
    @Override
    public void onEventMainThread(CommonMessage message) {
        // Event 8996 carries a new module list in objectList and rebuilds the pages; event 9099
        // carries notification extras in whatS and goes through the same path as a launch from a
        // notification.
        switch (message.whatI) {
            case 8996:
                selectModuleList = message.objectList;
                module();
                break;
            case 9099:
                String extras = message.whatS;
                notificationClick(extras);
                break;
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the application-wide static backstageCount to null.
        SmartPigFamilyApplication.backstageCount = null;
        // Removes any queued work on mHandler, including a delayed tower launch posted by
        // switchMsgType, so that work cannot start after this screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        
        // Drops the references to the module list, page list, adapter and navigation controller.
        if (selectModuleList != null) {
            selectModuleList = null;
        }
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

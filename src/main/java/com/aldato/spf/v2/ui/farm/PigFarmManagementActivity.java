/*
 * Shows a two-tab farm management screen, with the data summary page and the work page in a
 * ViewPager under a MagicIndicator title bar, and scans QR codes to open a pen's details. getData
 * builds the title bar first and then the pager; the two stay linked only through the page-change
 * listener and the title click handlers. Scanning goes scan → permission check → HMS scan under
 * request code 1 → onActivityResult → getScanInfo → server → ScanFieldPigActivity. The request
 * code passed to startScan and the one checked in onActivityResult must stay equal, or results are
 * silently dropped.
 */
package com.aldato.spf.v2.ui.farm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;
import app.inject.ActivityNavigator;

import com.aldato.spf.R;
import com.aldato.spf.archives.bean.FieldInfo;
import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityV2PigFarmManagementBinding;
import com.aldato.spf.house.ScanFieldPigActivity;
import com.aldato.spf.v2.fragment.activity.ADataSummaryFragment;
import com.aldato.spf.v2.fragment.activity.AWorkFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 猪场管理：账号订阅多个模块时由MoreModuleFragment打开。两个页签：数据汇总（ADataSummaryFragment）和工作（AWorkFragment），
 * 如同PigFarmManagementFragment在单模块首页中的DataSummaryFragment和WorkFragment。
 */
public class PigFarmManagementActivity extends BaseVBActivity<ActivityV2PigFarmManagementBinding> {

    /**
     * Pages in tab order; index 0 must stay the data summary and index 1 the work page to match
     * the titles passed to initMagicIndicator.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public ActivityV2PigFarmManagementBinding getVB() {
        // Inflates this activity's view binding from its own layout.
        return ActivityV2PigFarmManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        // A white status bar needs dark status-bar font, or the icons would be white on white.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_pig_farm_management));
        binding.ivBack.setOnClickListener(view -> {
            // Repeated quick taps on back are filtered so finish is not triggered more than once.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        // The title order must match the fragment order: 0 is the data summary and 1 is work.
        initMagicIndicator(Arrays.asList(getString(R.string.text_data_summary), getString(R.string.text_work)));
        initViewPager();
    }

    private void initMagicIndicator(final List<String> asList) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the bar's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the title list, so a title added here also needs a
                // matching fragment in initViewPager.
                return asList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title inflates its own layout holding the text and an underline view, which
                // together replace a separate indicator.
                commonPagerTitleView.setContentView(R.layout.layout_indicator_v2_bg);
                AppCompatTextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                View view_line = commonPagerTitleView.findViewById(R.id.view_line);
                tv_title.setText(asList.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab shows blue 16sp text with its underline visible.
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_009BFF));
                        tv_title.setTextSize(16);
                        view_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
                        tv_title.setTextSize(14);
                        // INVISIBLE rather than GONE keeps the underline's space, so titles don't
                        // shift height when the selection changes.
                        view_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Tapping a title only moves the pager; the title's own look then updates through
                // the page-change listener below.
                commonPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No separate indicator is drawn; selection is shown only through each title's
                // colour, size and underline.
                return null;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // The indicator is not bound to the ViewPager directly, so page selections have to be
        // forwarded through this helper to reach the titles' onSelected and onDeselected.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(binding.indicator);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }

    private void initViewPager() {
        // Clearing first keeps a repeated call from adding the two fragments a second time.
        fragmentList.clear();
        fragmentList.add(new ADataSummaryFragment());
        fragmentList.add(new AWorkFragment());
        ViewPagerRefreshAdapter viewPagerAdapter = new ViewPagerRefreshAdapter(getSupportFragmentManager(), this, fragmentList);
        viewPagerAdapter.clear(binding.viewPager);
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // With 2 pages, an offscreen limit of 2 keeps both fragments alive, so switching tabs
        // never recreates either one.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    /**
     * 扫码：相机、读取手机状态、读取存储权限都通过后开始扫描二维码
     */
    public void scan() {
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // Scanning starts only from passPermissions, that is, once camera, phone state and storage
        // access have all been granted.
        PermissionsUtils.getInstance().checkPermissions(this, permissions, resultStart);
    }

    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            // Restricting the analyzer to QR codes means other barcode types are not recognised.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
            // Request code 1 is what onActivityResult checks before reading the scan result.
            ScanUtil.startScan(PigFarmManagementActivity.this, 1, options);
        }

        @Override
        public void forbidPermissions() {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a missing result intent ends here without any server call.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            // The instanceof check also covers a missing "SCAN_RESULT" extra, since null is never
            // an instance.
            if (obj instanceof HmsScan) {
                String content = ((HmsScan) obj).getOriginalValue();
                // An empty decoded value is skipped so that no blank code is sent to the server.
                if (!TextUtils.isEmpty(content)) {
                    getScanInfo(content);
                }
            }
        }
    }

    /**
     * 扫码结果交给服务器，返回的栏位信息以"data"传给ScanFieldPigActivity
     */
    private void getScanInfo(String content) {
        // Passing this activity to BaseSubscriber ties the request's callbacks to this screen.
        requestInterface.scan(this, content, new BaseSubscriber<FieldInfo>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<FieldInfo> response) {
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", response.getData());
                ActivityNavigator.startActivity(PigFarmManagementActivity.this, ScanFieldPigActivity.class, mBundle);
            }

            @Override
            public void onFailure(BaseResponse<FieldInfo> response) {
                // A response the server marks as failed shows the server's own message as a toast.
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // Network or parsing exceptions go to StringUtil, which shows details based on the
                // error code.
                StringUtil.showErrorCodeDetail(PigFarmManagementActivity.this, e);
            }
        });
    }
}

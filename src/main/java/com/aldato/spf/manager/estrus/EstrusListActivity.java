/*
 * Shows a two-tab list screen for the current user's farm, one PigFragment per tab, and routes the
 * header buttons to the tab that is showing. getData runs the setup in order: it reads the farm
 * id, builds the tab strip from two string resources, then creates the fragments and hands them to
 * the ViewPager. The selected index is kept in defaultItem, which both tab clicks and page swipes
 * update, and which decides whether search and add act on the first fragment (type 5) or the
 * second (type 6). The scan button goes through a permission check, the QR scanner with request
 * code 18, onActivityResult, and a server lookup that opens the add/edit screen with the first
 * matching record.
 */
package com.aldato.spf.manager.estrus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.jx.OestrusRecodeBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.archives.hbs.ViewPagerAdapter;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAndFragmentTabVp2Binding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.manager.estrus.fragment.PigFragment;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class EstrusListActivity extends BaseVBActivity<ActivityAndFragmentTabVp2Binding> {
    /**
     * Created in initViewPager with types 5 and 6; the search button calls search() on whichever
     * one matches defaultItem.
     */
    private PigFragment broadSowFragment;
    private PigFragment replacementGiltFragment;
    /**
     * Index of the visible tab, 0 or 1; it starts at 0 so the first tab shows first, and is
     * updated by tab clicks and by the page-change listener.
     */
    private int defaultItem;

    private FragmentManager fragmentManager;
    private List<Fragment> fragmentList = new ArrayList<>();
    public String farmId;

    @Override
    public ActivityAndFragmentTabVp2Binding getVB() {
        return ActivityAndFragmentTabVp2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // White status and navigation bars with dark status-bar icons so they stay readable
        // against the white header.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        //设置标题样式
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        binding.ivManagerScan.setImageResource(R.mipmap.ic_manager_scan);
        binding.ivManagerScan.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("发情记录");


        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;

            finish();
        });

        binding.ivRightOne.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) return;

            // Index 0 is the first tab; any other value is treated as the second.
            if (defaultItem == 0) {
                broadSowFragment.search();
            } else {
                replacementGiltFragment.search();
            }
        });

        binding.ivRightTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) return;

            // First argument is the tab type: with defaultItem 0 it passes 5, with 1 it passes 6,
            // the same values given to PigFragment.newInstance for those tabs; the rest are 0 and
            // two nulls.
            IntentActivity.toAddOrEditEstrusActivity(this, defaultItem == 0 ? 5 : 6, 0, null, null);
        });

        binding.ivManagerScan.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivManagerScan)) return;
            // Always passes 5, so a scan from this screen uses type 5 whichever tab is selected;
            // the value is kept in type and used when the lookup succeeds.
            scan(5);
        });
    }

    /**
     * Holds the value given to scan() across the asynchronous permission, scanner and network
     * steps, so the success callback can pass it on.
     */
    private int type;

    @Override
    public void getData() {
        // Read on each getData call; scanOestrusRecode sends this id with every lookup.
        farmId = SmartPigFamilyApplication.getInstance().getCurrentUser().getFarmId();

        List<String> asList = Arrays.asList(
                getString(R.string.text_breeding_sow),
                getString(R.string.text_reserve_sow)
        );

        // Builds the tab strip and attaches its page-change listener to the ViewPager before
        // initViewPager gives the pager its adapter.
        initMagicIndicator(asList);

        initViewPager();
    }

    private void initMagicIndicator(List<String> asList) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //设置滚动中心点位置
        commonNavigator.setScrollPivotX(0.35F);
        //设置适配器
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Null-safe count; with the two titles above this yields two tabs.
                return null == asList ? 0 : asList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab uses a custom layout whose text and underline image change in
                // onSelected/onDeselected instead of through a separate indicator.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_wran_indicator_bg);
                ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                tv_title.setText(asList.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tab gets 15 sp dark text with the underline shown; the
                        // deselected branch below uses 13 sp grey text with the underline gone.
                        tv_title.setTextSize(15);
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                        iv_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextSize(13);
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
                        iv_line.setVisibility(View.GONE);
                    }

                    // Swipe-progress callbacks are left empty, so styles switch at once rather
                    // than blending during a drag.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Sets defaultItem directly as well as moving the pager, so the buttons target the
                // tapped tab even before onPageSelected runs.
                commonPagerTitleView.setOnClickListener(view -> {
                    binding.viewPager.setCurrentItem(index);
                    defaultItem = index;
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The navigator draws no indicator; the iv_line in each title view marks the
                // selection instead.
                return null;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        // Helper that forwards page selections to the tab strip; the overshoot interpolator and
        // 300 ms duration shape its transition.
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(binding.indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        // Keeps defaultItem and the strip in step when the user swipes instead of tapping a title.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                defaultItem = position;
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }

    private void initViewPager() {
        // Both fragments receive the header's search and add icon views along with their type.
        broadSowFragment = PigFragment.newInstance(5, binding.ivRightOne, binding.ivRightTwo);
        replacementGiltFragment = PigFragment.newInstance(6, binding.ivRightOne, binding.ivRightTwo);

        fragmentList.add(broadSowFragment);
        fragmentList.add(replacementGiltFragment);

        // The support fragment manager is looked up only the first time and reused afterwards.
        if (null == this.fragmentManager) {
            this.fragmentManager = getSupportFragmentManager();
        }

        // List order fixes page order: index 0 is broadSowFragment and index 1
        // replacementGiltFragment, matching the title order and the 5/6 choice in the buttons.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(fragmentManager, fragmentList);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // 设置当前页
        binding.viewPager.setCurrentItem(defaultItem);
    }

    public void scan(int type) {
        // Stored first because the rest of the flow completes asynchronously and reads it back in
        // the success callback.
        this.type = type;
        // 权限判断
        String[] permissionArr = {"android.permission.CAMERA", "android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE"};
        // permission is an instance field initialised at construction, so it is already set here
        // even though it is declared below.
        PermissionsUtils.getInstance().checkPermissions(this, permissionArr, permission);
    }

    //  自定义接口
    private final PermissionsUtils.IPermissionsResult permission = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            // 调用默认界面，只扫二维码
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
            // Request code 18 is what onActivityResult matches to recognise this scan; the options
            // limit scanning to QR codes.
            ScanUtil.startScan(EstrusListActivity.this, 18, options);
        }

        // On denial nothing happens: no scan starts and no message is shown.
        @Override
        public void forbidPermissions() {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without an Intent stop here.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        if (requestCode == 18 && null != data) {
            // Scanner result under the key SCAN_RESULT; anything that is not an HmsScan, or a code
            // with empty text, is ignored.
            Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                String content = ((HmsScan) obj).getOriginalValue();
                if (!TextUtils.isEmpty(content)) {
                    scanOestrusRecode(content);
                }
            }
        }
    }

    /**
     * Reused across lookups: cleared and refilled on each success, and only its first element is
     * used.
     */
    private List<OestrusRecodeBean> fqList = new ArrayList<>();

    private void scanOestrusRecode(String content) {
        // The dialog opened here is closed in onCompleted, or by onErrorException on the error
        // path.
        LoadingDialog.getInstance().show(this);
        // Sends the farm id, the fixed value 4 and the raw QR text; the outcome arrives on the
        // callbacks below.
        requestInterface.scanOestrusRecode(this, farmId, 4, content, new BaseSubscriber<List<OestrusRecodeBean>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<OestrusRecodeBean>> response) {
                fqList.clear();
                fqList.addAll(response.getData());
                // If the lookup returns three records, the add/edit screen opens with the first
                // one and the stored type; an empty list shows a no-record toast instead.
                if (fqList.size() != 0) {
                    IntentActivity.toAddOrEditEstrusActivity(EstrusListActivity.this, EstrusListActivity.this.type, 0, null, fqList.get(0));
                } else {
                    EstrusListActivity.this.showToast(EstrusListActivity.this.getString(R.string.text_check_no_record));
                }
            }

            @Override
            public void onFailure(BaseResponse<List<OestrusRecodeBean>> response) {
                // Failure response: shows its message without opening anything.
                EstrusListActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(EstrusListActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Clears references after super.onDestroy(); no code may use these fields once the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != fragmentList) {
            fragmentList = null;
        }

        if (null != fragmentManager) {
            fragmentManager = null;
        }

        if (null != broadSowFragment) {
            broadSowFragment = null;
        }

        if (null != replacementGiltFragment) {
            replacementGiltFragment = null;
        }

        if (null != fqList) {
            fqList = null;
        }
    }
}

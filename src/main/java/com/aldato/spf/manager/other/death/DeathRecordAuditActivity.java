/*
 * Hosts a three-tab screen for reviewing death records: a ViewPager holding the audit, passed and
 * not-passed fragments, with a MagicIndicator title bar kept in step with it. getData styles the
 * system bars and fills the header texts. It then builds the indicator, then the pager, then the
 * click handlers. Tapping the farm name fetches the farm list through requestInterface, and a
 * non-empty result opens FarmDialog preselected on the current user's farm; choosing an entry
 * rewrites the header text. onDestroy drops the references to the fragments, lists and
 * FragmentManager.
 */
package com.aldato.spf.manager.other.death;

import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.app.adapter.ViewPagerAdapter;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.common.bean.House;
import com.aldato.spf.databinding.ActivityDeathRecordAuditBinding;
import com.aldato.spf.manager.other.death.fragment.AuditFragment;
import com.aldato.spf.manager.other.death.fragment.NotPassFragment;
import com.aldato.spf.manager.other.death.fragment.PassedFragment;
import com.aldato.spf.start.fragment.dialog.FarmDialog;

import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/** 死亡记录审核（未审核、已审核、未通过）*/
public class DeathRecordAuditActivity extends BaseVBActivity<ActivityDeathRecordAuditBinding> {

    /**
     * Pages in tab order. Its indices must match the indicator's titles (0 audit, 1 passed, 2 not
     * passed), because a title click selects the page with the same index.
     */
    private List<BaseVBFragment> fragmentList = new ArrayList<>();

    /**
     * Set on first use in initViewPager from getSupportFragmentManager and handed to
     * ViewPagerAdapter.
     */
    private FragmentManager fragmentManager;

    private AuditFragment auditFragment;

    private PassedFragment passedFragment;

    private NotPassFragment notPassFragment;

    /**
     * Farms from the last successful getFarms response; it is cleared and refilled on each success
     * and passed to FarmDialog.
     */
    private List<House> list = new ArrayList<>();

    @Override
    public ActivityDeathRecordAuditBinding getVB() {
        return ActivityDeathRecordAuditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        // White status and navigation bars with dark status-bar icons, so the icons stay visible
        // on the white background.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvTitle.setText("死亡记录审核");
        // The header starts with the farm name of the user held by the application object;
        // getFarmData reads the same user's farm id to preselect the dialog.
        binding.tvPigFarmName.setText(SmartPigFamilyApplication.getInstance().getUser_2().getFarmName());

        //init magic indicator
        initMagicIndicator(Arrays.asList(getString(R.string.text_audit) , getString(R.string.text_passed) , getString(R.string.text_not_pass)));

        // Sets the adapter after initMagicIndicator has attached its page listener to the same
        // pager.
        initViewPager();

        //监听事件
        initClick();

    }

    /**
     * Builds the tab bar with one title view per channel, in adjust mode so the titles share the
     * bar's width. The selected tab is marked by each title's own line image rather than by a
     * separate indicator.
     */
    private void initMagicIndicator(List<String> channels) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs.
                return channels == null ? 0 : channels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_wran_indicator_bg);
                ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                tv_title.setText(channels.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Size stays 16 in both states, so only the colour and the visibility of
                        // the underline image change between selected and deselected.
                        tv_title.setTextSize(16);
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                        iv_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextSize(16);
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_7C7C7C));
                        iv_line.setVisibility(View.GONE);
                    }

                    // Swipe progress is ignored; styling changes only on select and deselect.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                });
                // Clicking a title moves the pager to the same index, and the page listener below
                // then passes the change back to the indicator.
                commonPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Null means no sliding indicator is drawn; the iv_line image in each title takes
                // its place.
                return null;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        // When handlePageSelected is called, the helper animates the indicator's selection over
        // 300 ms with an overshoot tension of 2.0.
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(binding.indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        // Every page change, whether from a swipe or a title click, is forwarded so the title bar
        // follows the pager.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }

    /**
     * Creates the three fragments in the same order as the tab titles and binds them to the pager
     * through ViewPagerAdapter.
     */
    private void initViewPager() {
        //初始化Fragment
        auditFragment = new AuditFragment();
        passedFragment = new PassedFragment();
        notPassFragment = new NotPassFragment();

        //添加
        fragmentList.add(auditFragment);
        fragmentList.add(passedFragment);
        fragmentList.add(notPassFragment);

        // 获取FragmentManager管理器
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        //设置适配器
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(fragmentManager, this,
                fragmentList);
        // 关联ViewPager
        binding.viewPager.setAdapter(viewPagerAdapter);
        // 设置当前选中的Fragment 默认是0
        binding.viewPager.setCurrentItem(0);
    }

    private void initClick() {
        //返回
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        //场地切换
        binding.tvPigFarmName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
                getFarmData();
            }
        });

    }

    /** 获取场区数据 */
    private void getFarmData() {
        // The loading dialog is closed in onCompleted, or in onErrorException when the request
        // throws.
        LoadingDialog.getInstance().show(this);
        // Passes null as the request argument; the subscriber callbacks use this activity as their
        // context.
        requestInterface.getFarms(this, null, new BaseSubscriber<List<House>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<House>> response) {
                // Replaces the list rather than appending to it, so repeated taps don't duplicate
                // farms in the dialog.
                list.clear();
                list.addAll(response.getData());
                // With at least one farm, the dialog opens preselected on the user's farm id; an
                // empty list only shows a toast.
                if (ListUtil.isNotEmpty(list))
                    showLocationDialog(list, SmartPigFamilyApplication.getInstance().getUser_2().getFarmId());
                else FixedToastUtils.show(DeathRecordAuditActivity.this, "当前没有可选择的猪场");
            }

            @Override
            public void onFailure(BaseResponse<List<House>> response) {
                // A failed response shows its message as it stands.
                FixedToastUtils.show(DeathRecordAuditActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable error) {
                // Shows the error detail and closes the loading dialog here as well.
                StringUtil.showErrorCodeDetail(DeathRecordAuditActivity.this, error);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /** 切换猪场dialog */
    private void showLocationDialog(List<House> list, String farmId) {
        // farmId marks which entry starts out selected.
        FarmDialog farmDialog = new FarmDialog(this, list, farmId);
        farmDialog.setTitleValue("场地切换");
        // The chosen name replaces the header text; nothing else on this screen is reloaded here.
        farmDialog.setSelectModuleListener((id, name, type) -> {
            DBLog.e("选择--> ", farmId + " -- " + name);
            binding.tvPigFarmName.setText(name);
        });
        farmDialog.show();
    }

    @Override
    public void onDestroy() {
        // Releases the references this activity holds, after the superclass teardown.
        super.onDestroy();
        if (fragmentList != null) fragmentList = null;
        if (list != null) list = null;
        if (fragmentManager != null) fragmentManager = null;
        if (auditFragment != null) auditFragment = null;
        if (passedFragment != null) passedFragment = null;
        if (notPassFragment != null) notPassFragment = null;
    }

}

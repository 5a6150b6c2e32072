/*
 * Shows warning and work reminders for the current pig farm in two swipeable tabs, with a header
 * label that opens a farm picker. getData runs the setup once: getFarm reads the user's farm names
 * and ids and sets farmId, then the title strip and the ViewPager are built, and the click
 * handlers are wired. farmId must be set before initViewPager, because it is copied into the
 * arguments Bundle of both page fragments. Picking a farm in the dialog updates farmId and the
 * label, then rebuilds the title strip and the pages so that new fragments receive the new id.
 */
package com.aldato.spf.early;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import assess.ebicom.com.base.BaseFragment;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.app.adapter.ViewPagerAdapterNormal;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.House;
import com.aldato.spf.databinding.ActivityEarlyWarnMsgBinding;
import com.aldato.spf.early.fragment.EarlyTipsFragment;
import com.aldato.spf.early.fragment.WorkTipsFragment;
import com.aldato.spf.start.fragment.dialog.SwitchFarmDialog;

import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * @description: 预警消息
 **/
public class EarlyWarnMsgActivity extends BaseVBActivity<ActivityEarlyWarnMsgBinding> {

    /**
     * Pages in tab order: index 0 is the warning fragment and index 1 the work fragment, matching
     * the title order passed to initMagicIndicator.
     */
    private List<BaseFragment> fragmentList = new ArrayList<BaseFragment>();
    private EarlyTipsFragment earlyTipsFragment;
    private WorkTipsFragment workTipsFragment;
    private FragmentManager fragmentManager;
    /**
     * Entries from the comma-separated name list that equal the current farm name; this is the
     * list the farm picker displays.
     */
    private List<House> farmNameList = new ArrayList<>();
    /**
     * Entries from the comma-separated id list that equal the current farm id; the picker's chosen
     * index is looked up here.
     */
    private List<House> farmNamePositionList = new ArrayList<>();
    /**
     * Farm id handed to both fragments under the key "FarmId"; it stays null until getFarm finds a
     * name match or the picker supplies an id.
     */
    private String farmId;
    /**
     * Kept so that the next initMagicIndicator call can detach it before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public ActivityEarlyWarnMsgBinding getVB() {
        return ActivityEarlyWarnMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        getFarm();

        // 顶部指示栏
        initMagicIndicator(Arrays.asList(getString(R.string.text_warn_remind),getString(R.string.text_work_remind)));
        initViewPager();

        initClick();
    }

    private void getFarm() {
        farmNameList.clear();
        farmNamePositionList.clear();
        // Both settings strings are split on commas, and only exact, case-sensitive matches
        // against the logged-in user's farm are kept, so each list holds zero or more copies of
        // that one farm.
        String[] all = UserUtil.getManager_zc_nm().split(",");
        String[] allPosition = UserUtil.getManager_zc().split(",");
        for (String s : all) {
            if(s.equals(SmartPigFamilyApplication.getInstance().getUser_2().getFarmName())){
                House house = new House();
                house.setName(s);
                farmNameList.add(house);
            }
        }
        for (String s : allPosition) {
            if(s.equals(SmartPigFamilyApplication.getInstance().getUser_2().getFarmId())){
                House house = new House();
                house.setId(s);
                farmNamePositionList.add(house);
            }
        }
        // With a name match, farmId and the label come from the user object; with none, farmId
        // keeps its previous value and the label is left unchanged.
        if(ListUtil.isNotEmpty(farmNameList)){
            farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
            binding.tvRight.setText(SmartPigFamilyApplication.getInstance().getUser_2().getFarmName());
        }
    }

    private void showLocationDialog(List<House> houses) {
        // The dialog is built from whatever list is passed in; initClick passes farmNameList.
        SwitchFarmDialog switchFarmDialog = new SwitchFarmDialog(this, houses);
        switchFarmDialog.setTitleValue("猪场切换");
        switchFarmDialog.setSelectModuleListener((i, position) -> {
            // i indexes farmNamePositionList; an i outside it keeps the current farmId. position
            // is the chosen farm's name.
            if (i >= 0 && i < farmNamePositionList.size()) {
                farmId = farmNamePositionList.get(i).getId();
            }
            binding.tvRight.setText(position);
            // The titles are fixed, so this rebuild mainly re-attaches the page listener;
            // initViewPager then replaces both fragments with new ones carrying the updated
            // farmId.
            initMagicIndicator(Arrays.asList(getString(R.string.text_warn_remind),getString(R.string.text_work_remind)));
            initViewPager();
        });
        switchFarmDialog.show();
    }

    private void initMagicIndicator(List<String> titles){
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot of 0.35 places the selected title about 35% of the way across the strip when it
        // scrolls.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list yields no tabs instead of throwing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own layout holding the title text and an underline image.
                commonPagerTitleView.setContentView(R.layout.layout_wran_indicator_bg);

                // 自定义一些属性
                ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
                final TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                tv_title.setText(titles.get(index));

                // 实现切换下动态的一些属性
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { //进入

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { //离开

                    }

                    @Override
                    public void onSelected(int index, int totalCount) { //选中
                        // The selected tab gets a 16sp dark title with its underline shown;
                        // deselected tabs go back to 14sp grey with the underline removed.
                        tv_title.setTextSize(16);
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                        iv_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) { //未选中
                        tv_title.setTextSize(14);
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
                        iv_line.setVisibility(View.GONE);
                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the page; the page listener added below then
                        // moves the highlight.
                        binding.viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No separate sliding indicator is drawn; each title's own underline marks the
                // selection.
                return null;
            }
        });

        binding.indicator.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        //绑定indicator和viewPager
        net.lucode.hackware.magicindicator.FragmentContainerHelper fragmentContainerHelper = new net.lucode.hackware.magicindicator.FragmentContainerHelper(binding.indicator);
        // Overshoot tension 2.0 with a 300 ms duration gives the switch a short bounce past its
        // target.
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f)); //滚动
        fragmentContainerHelper.setDuration(300);  //滚动速度
        // Removing the previous listener keeps repeated calls, such as one after each farm switch,
        // from stacking listeners that each drive an older helper.
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);

            }

        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void initViewPager() {
        // Clearing first keeps the list at exactly two pages across rebuilds.
        fragmentList.clear();
        earlyTipsFragment = new EarlyTipsFragment();
        workTipsFragment = new WorkTipsFragment();

        // One Bundle is shared by both fragments, so both read the same "FarmId" value.
        Bundle bundle = new Bundle();
        bundle.putString("FarmId",farmId);
        earlyTipsFragment.setArguments(bundle);
        workTipsFragment.setArguments(bundle);

        fragmentList.add(earlyTipsFragment);
        fragmentList.add(workTipsFragment);

        // The manager is fetched once and reused on later rebuilds.
        if(fragmentManager == null){
            fragmentManager = getSupportFragmentManager();
        }
        ViewPagerAdapterNormal viewPagerAdapter = new ViewPagerAdapterNormal(fragmentManager, this, fragmentList);
        viewPagerAdapter.clear(binding.viewPager);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // After a farm switch the pager returns to the first tab.
        binding.viewPager.setCurrentItem(0);
        viewPagerAdapter.notifyDataSetChanged();
    }

    private void initClick() {
        binding.ivBack.setOnClickListener(view -> {
            // Clicks that AntiShakeUtils reports as invalid are dropped before acting.
            if(AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.tvRight.setOnClickListener(view -> {
            if(AntiShakeUtils.isInvalidClick(binding.tvRight)) return;
            showLocationDialog(farmNameList);
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the superclass teardown; requestInterface is a field
        // inherited from BaseVBActivity.
        if(farmNameList != null){
            farmNameList = null;
        }
        if(farmNamePositionList != null){
            farmNamePositionList = null;
        }
        if(fragmentManager != null){
            fragmentManager = null;
        }
        if(fragmentList != null){
            fragmentList = null;
        }
        if(earlyTipsFragment != null){
            earlyTipsFragment = null;
        }
        if(workTipsFragment != null){
            workTipsFragment = null;
        }
        if(requestInterface != null){
            requestInterface = null;
        }
    }
}

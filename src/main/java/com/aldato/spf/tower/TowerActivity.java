/*
 * Shows a two-tab screen, towers first and devices second, with each tab's fragment held in a
 * ViewPager and picked from a MagicIndicator title bar. getData styles the system bars, sets
 * UserUtil's tower message type to "Tower" and shows the ivZ button only for one employ code. It
 * then builds the indicator before the pager. mPosition is state shared by the handlers: title
 * clicks and the page-change listener write it, and the add button reads it to choose which add
 * screen to open. onDestroy resets the message type to an empty string and drops the fragment
 * references.
 */
package com.aldato.spf.tower;

import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTowerBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.tower.fragment.DeviceFragment;
import com.aldato.spf.tower.fragment.TowerFragment;

import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TowerActivity extends BaseVBActivity<ActivityTowerBinding> {
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Index of the selected tab, where 0 is towers and 1 is devices. It starts at 0, so
     * initViewPager opens on the tower page.
     */
    private int mPosition;

    @Override
    public ActivityTowerBinding getVB() {
        return ActivityTowerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText(getString(R.string.text_tower));
        UserUtil.setMessageTypeTower("Tower");
        // Only an employ code of exactly "1" makes ivZ visible; every other value hides it.
        if (SmartPigFamilyApplication.getInstance().getUser_2().getEmployCode().equals("1")) {
            binding.ivZ.setVisibility(View.VISIBLE);
        } else {
            binding.ivZ.setVisibility(View.GONE);
        }

        // The title order must match the fragment order in initViewPager, because a title's index
        // is passed straight to setCurrentItem.
        initMagicIndicator(Arrays.asList(getString(R.string.text_tower), getString(R.string.text_device)));
        initViewPager();
    }


    @Override
    public void setEvent() {
        super.setEvent();
        binding.ivBack.setOnClickListener(view -> {
            // Each handler returns early when AntiShakeUtils rejects the click, so the action runs
            // only for clicks it accepts.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.ivZ.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivZ)) return;
            IntentActivity.toDeviceAssemblyInspectionActivity(this);
        });
        binding.ivHelp.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivHelp)) return;
            IntentActivity.toOperationGuidanceActivity(this, 8);
        });
        binding.ivAdd.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivAdd)) return;
            // Tab 0 opens the add-tower screen with 0 and no data. Any other tab opens the
            // add-device screen.
            if (mPosition == 0) {
                IntentActivity.toAddTowerActivity(this, 0, null);
            } else {
                IntentActivity.toAddTowerDeviceActivity(this, null);
            }
        });
    }


    private void initMagicIndicator(List<String> asList) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null title list gives no tabs rather than throwing.
                return asList == null ? 0 : asList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_field_indicator_bg);
                final TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                final ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);

                tv_title.setText(asList.get(index));

                // Only selection and deselection restyle the title, changing colour, size (16
                // against 14) and the underline. onLeave and onEnter are empty, so there is no
                // gradual change while a page is dragged.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_009BFF));
                        tv_title.setTextSize(16);
                        iv_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_969696));
                        tv_title.setTextSize(14);
                        iv_line.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // mPosition is set here as well as in onPageSelected, so the add button follows
                // the tapped tab.
                commonPagerTitleView.setOnClickListener(view -> {
                    //点击切换viewpager
                    mPosition = index;
                    binding.viewPager.setCurrentItem(index);
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No shared indicator is drawn, because each title's own iv_line image acts as its
                // underline.
                return null;
            }
        });

        binding.indicator.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        // The indicator is driven only through this helper. The page-change listener below
        // forwards every selection to it, so swipes and title taps stay in sync, animated for 300
        // ms with an overshoot.
        net.lucode.hackware.magicindicator.FragmentContainerHelper fragmentContainerHelper = new net.lucode.hackware.magicindicator.FragmentContainerHelper(binding.indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This keeps mPosition current after a swipe. Without it, the add button would use
                // the last tapped tab.
                mPosition = position;
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }

    private void initViewPager() {
        // Clearing first means repeated calls replace the two fragments instead of appending
        // duplicates.
        fragmentList.clear();
        TowerFragment towerFragment = new TowerFragment();
        DeviceFragment deviceFragment = new DeviceFragment();
        fragmentList.add(towerFragment);
        fragmentList.add(deviceFragment);
        // The support fragment manager is fetched once and reused on later calls.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        binding.viewPager.setNoScroll(false);
        ViewPagerRefreshAdapter viewPagerAdapter = new ViewPagerRefreshAdapter(fragmentManager, this, fragmentList);
        viewPagerAdapter.clear(binding.viewPager);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // This restores the page recorded in mPosition, which is 0 on first creation.
        binding.viewPager.setCurrentItem(mPosition);
        viewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the "Tower" value set in getData once the screen is destroyed.
        UserUtil.setMessageTypeTower("");
        if (fragmentList != null) {
            fragmentList = null;
        }
        if (fragmentManager != null) {
            fragmentManager = null;
        }
    }
}

/*
 * Shows feeding statistics for a chosen date in two pagers: an upper one with three period
 * fragments (today, month, year) and a lower one with five fragments, one per house type, switched
 * by a row of tab titles. setEvent sets up the bars, title, background and current date, then
 * registers the click handlers. getData builds both pagers from houseList and the shared fields
 * selectDate, mPosition and houseId, which each house fragment receives as arguments. Picking a
 * date reruns getData, picking a tab refreshes the fragment at that index, and picking a pen in
 * the house dialog sends the pen id, house type and date timestamp to the current fragment through
 * switchRefresh.
 */
package com.aldato.spf.charts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.dialog.TimePickerHelper;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.Constants;
import assess.ebicom.com.util.StringUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.aldato.spf.R;
import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.charts.bean.House;
import com.aldato.spf.charts.fragment.BYSFragment;
import com.aldato.spf.charts.fragment.FMSFragment;
import com.aldato.spf.charts.fragment.GZSFragment;
import com.aldato.spf.charts.fragment.HBSFragment;
import com.aldato.spf.charts.fragment.MonthDataFragment;
import com.aldato.spf.charts.fragment.PHSFragment;
import com.aldato.spf.charts.fragment.TodayDataFragment;
import com.aldato.spf.charts.fragment.YearDataFragment;
import com.aldato.spf.databinding.ActivityFeedingDataBinding;
import com.aldato.spf.early.dialog.HouseDialog;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 饲喂数据
 */
public class FeedingDataActivity extends BaseVBActivity<ActivityFeedingDataBinding> {

    /**
     * Fetched on the first initViewPager call and reused by every later rebuild of the period
     * pager.
     */
    private FragmentManager fragmentManager;
    /**
     * Holds the three period fragments in tab order; it is cleared and refilled on each
     * initViewPager call.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Five House entries in the fixed order PHS, FMS, HBS, GZS, BYS; tab titles, fragment
     * arguments and mPosition lookups all index into it from 0 to 4.
     */
    private List<House> houseList = new ArrayList<>();
    /**
     * Manager for the house-type pager, fetched on the first initViewPagerDS call and reused
     * afterwards.
     */
    private FragmentManager fm;
    /**
     * The five house-type fragments in the same order as houseList, so index i belongs to
     * houseList.get(i).
     */
    private List<Fragment> fragmentDSList = new ArrayList<>();
    private TimePickerHelper showSelectDateDialog;
    /**
     * Full date-time string of the chosen day; it starts as the current moment and is replaced by
     * the picker callback. Each use turns it into a timestamp with StringUtil.timeToStamp.
     */
    private String selectDate;
    private TodayDataFragment todayDataFragment;
    private MonthDataFragment monthDataFragment;
    private YearDataFragment yearDataFragment;
    /**
     * Direct references let refresh and switchRefresh reach a fragment by index without going
     * through the adapter; all five are replaced on every initViewPagerDS call.
     */
    private PHSFragment phsFragment;
    private FMSFragment fmsFragment;
    private HBSFragment hbsFragment;
    private GZSFragment gzsFragment;
    private BYSFragment bysFragment;
    /**
     * Stays empty until a pen is picked in the house dialog. It goes back to empty when the house
     * tab or the date changes.
     */
    private String houseId = "";
    /**
     * Kept so the next initMagicIndicator call can remove the old listener before adding a new
     * one; otherwise each date change would add another listener, and every page change would run
     * the reset and refresh once per stacked listener.
     */
    private ViewPager.OnPageChangeListener dsPageChangeListener;
    /**
     * Index of the selected house tab, 0 to 4; it starts at 0 and survives pager rebuilds because
     * initViewPagerDS restores it with setCurrentItem.
     */
    private int mPosition;

    @Override
    public ActivityFeedingDataBinding getVB() {

        return ActivityFeedingDataBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        // top_view serves as the status bar spacer and the navigation bar is white; the tag names
        // this bar configuration.
        ImmersionBar.with(this).statusBarView(R.id.top_view)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .addTag("FeedingDataActivity")
                .init();

        binding.tvTitle.setText("饲喂数据");

        // The same image is used as the placeholder, so the background is not blank while Glide
        // decodes the bitmap.
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.ic_feeding_data_bg)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_feeding_data_bg))
                .into(binding.ivBg);

        //年月日
        binding.tvDate.setText(StringUtil.getCurrentNYR());
        // tvDate gets a display date, while selectDate keeps the full date and time that the
        // fragments receive as a timestamp.
        selectDate = StringUtil.getCurrentYMD_HMS();

        // Creates the date picker and click handlers; showSelectTime checks the picker for null in
        // case it is missing.
        initEvent();
    }

    @Override
    public void getData() {
        // initViewPager stands alone, but getHouse must run before initMagicIndicator and
        // initViewPagerDS, which read houseList entries 0 to 4 and would throw
        // IndexOutOfBoundsException with fewer than five.
        initViewPager();
        getHouse();
        // Tab title i and house fragment i both come from houseList.get(i), so clicking title i
        // shows page i.
        initMagicIndicator(Arrays.asList(houseList.get(0).getHouseName()
                , houseList.get(1).getHouseName()
                , houseList.get(2).getHouseName()
                , houseList.get(3).getHouseName()
                , houseList.get(4).getHouseName()));
        initViewPagerDS(Arrays.asList(houseList.get(0).getHouseName()
                , houseList.get(1).getHouseName()
                , houseList.get(2).getHouseName()
                , houseList.get(3).getHouseName()
                , houseList.get(4).getHouseName()));
        // Sets the pen label to "all"; on a date change houseId was already cleared before
        // getData, so the label and the fragment arguments agree.
        getPigsty();
    }

    //初始化监听器
    private void initEvent() {

        // The callback runs when a date is confirmed in the picker.
        showSelectDateDialog = new TimePickerHelper(this, 2010, 2050, (date, v) -> {//选中事件回调
            // nyr is only display text for tvDate; the fragments get the full-time form stored in
            // selectDate below.
            String nyr = StringUtil.getTime(date);
            binding.tvDate.setText(nyr);

            //用于其他传参
            selectDate = StringUtil.getAllTime(date);

            // Rebuilds both pagers so every fragment gets new arguments with the new selectDate.
            // mPosition is kept across the rebuild, and the pen goes back to "all".
            houseId = "";
            getData();
        });

        binding.ivBack.setOnClickListener(view -> {
            //容错处理
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }

            finish();
        });

        binding.llDate.setOnClickListener(view -> {
            //容错处理
            if (AntiShakeUtils.isInvalidClick(binding.llDate)) {
                return;
            }

            showSelectTime();
        });

        binding.llDs.setOnClickListener(view -> {
            //容错处理
            if (AntiShakeUtils.isInvalidClick(binding.llDs)) {
                return;
            }

            showHouseDialog();
        });
    }

    private void initViewPager() {
        // getData can run again after a date pick, so the list is cleared first; without it the
        // adapter would get six, then nine fragments.
        fragmentList.clear();
        todayDataFragment = new TodayDataFragment();
        monthDataFragment = new MonthDataFragment();
        yearDataFragment = new YearDataFragment();

        fragmentList.add(todayDataFragment);
        fragmentList.add(monthDataFragment);
        fragmentList.add(yearDataFragment);

        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }

        ViewPagerRefreshAdapter viewPagerAdapter = new ViewPagerRefreshAdapter(fragmentManager, this, fragmentList);
        //清空viewPager缓存
        viewPagerAdapter.clear(binding.viewPager);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Always returns to the first period tab after a rebuild, unlike the house pager, which
        // keeps mPosition.
        binding.viewPager.setCurrentItem(0);
        // The margin is in pixels between adjacent pages.
        binding.viewPager.setPageMargin(30);

        viewPagerAdapter.notifyDataSetChanged();
    }

    private void getHouse() {
        // Cleared because getData rebuilds the list on each date change, so it must stay at
        // exactly five entries.
        houseList.clear();

        // House types come from Constants and names from string resources; the add order below
        // fixes the tab order.
        House phs = new House();
        phs.setHouseType(Constants.PHS_CODE_INTEGER);
        phs.setHouseName(getString(R.string.text_phs));

        House fms = new House();
        fms.setHouseType(Constants.FMS_CODE_INTEGER);
        fms.setHouseName(getString(R.string.text_fms));

        House hbs = new House();
        hbs.setHouseType(Constants.HBS_CODE_INTEGER);
        hbs.setHouseName(getString(R.string.text_hbs));

        House gzs = new House();
        gzs.setHouseType(Constants.GZZ_CODE_INTEGER);
        gzs.setHouseName(getString(R.string.text_gzz));

        House bys = new House();
        bys.setHouseType(Constants.BYS_CODE_INTEGER);
        bys.setHouseName(getString(R.string.text_bys));

        houseList.add(phs);
        houseList.add(fms);
        houseList.add(hbs);
        houseList.add(gzs);
        houseList.add(bys);
    }

    private void initMagicIndicator(List<String> asList) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the navigator's width.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return asList == null ? 0 : asList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title is inflated from a layout holding tv_title and iv_line; the selected
                // state is shown by the line, not by a separate indicator.
                commonPagerTitleView.setContentView(R.layout.layout_feeding_data_ds_indicator_bg);

                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);

                tv_title.setText(asList.get(index));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The size stays 12 in both states, so only the text color and the line
                        // visibility tell selected from unselected.
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                        tv_title.setTextSize(12);
                        iv_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.text_color_8A8A8A));
                        tv_title.setTextSize(12);
                        iv_line.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                // Choosing a tab resets the pen to "all" and reloads the fragment at that index
                // through its refresh method.
                commonPagerTitleView.setOnClickListener(view -> {
                    binding.viewPagerDs.setCurrentItem(index);
                    mPosition = index;

                    houseId = "";
                    binding.tvField.setText(getString(R.string.all));
                    refresh(mPosition);
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no sliding indicator is drawn; selection is shown only
                // through iv_line in each title.
                return null;
            }
        });

        binding.indicator.setNavigator(commonNavigator);
        // The navigator builds its title views from the adapter once notified.
        commonNavigator.notifyDataSetChanged();

        // The helper animates the navigator's selection when handlePageSelected is called, using
        // an overshoot tension of 2.0 over 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(binding.indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        if (dsPageChangeListener != null) {
            binding.viewPagerDs.removeOnPageChangeListener(dsPageChangeListener);
        }
        dsPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the title highlighting in step with the page the pager actually shows.
                fragmentContainerHelper.handlePageSelected(position);
                mPosition = position;

                houseId = "";
                binding.tvField.setText(getString(R.string.all));
                refresh(mPosition);
            }
        };
        binding.viewPagerDs.addOnPageChangeListener(dsPageChangeListener);
    }

    private void initViewPagerDS(List<String> asList) {
        // New fragments are created each time so their argument bundles carry the current houseId
        // and selectDate; arguments are set before the adapter attaches the fragments.
        fragmentDSList.clear();
        phsFragment = new PHSFragment();
        fmsFragment = new FMSFragment();
        hbsFragment = new HBSFragment();
        gzsFragment = new GZSFragment();
        bysFragment = new BYSFragment();

        //PHS
        Bundle bundlePHS = new Bundle();
        // Each bundle holds the fragment's tab index, the houseTypeNo from houseList at that
        // index, houseId (empty means all pens) and the date as a timestamp; the other four
        // bundles repeat this for indices 1 to 4.
        bundlePHS.putInt("position", 0);
        bundlePHS.putInt("houseTypeNo", houseList.get(0).getHouseType());
        bundlePHS.putString("houseId", houseId);

        bundlePHS.putLong("timeToStamp", StringUtil.timeToStamp(selectDate));
        phsFragment.setArguments(bundlePHS);

        //FMS
        Bundle bundleFMS = new Bundle();
        bundleFMS.putInt("position", 1);
        bundleFMS.putInt("houseTypeNo", houseList.get(1).getHouseType());
        bundleFMS.putString("houseId", houseId);

        bundleFMS.putLong("timeToStamp", StringUtil.timeToStamp(selectDate));
        fmsFragment.setArguments(bundleFMS);

        //HBS
        Bundle bundleHBS = new Bundle();
        bundleHBS.putInt("position", 2);
        bundleHBS.putInt("houseTypeNo", houseList.get(2).getHouseType());
        bundleHBS.putString("houseId", houseId);

        bundleHBS.putLong("timeToStamp", StringUtil.timeToStamp(selectDate));
        hbsFragment.setArguments(bundleHBS);

        //GZS
        Bundle bundleGZS = new Bundle();
        bundleGZS.putInt("position", 3);
        bundleGZS.putInt("houseTypeNo", houseList.get(3).getHouseType());
        bundleGZS.putString("houseId", houseId);

        bundleGZS.putLong("timeToStamp", StringUtil.timeToStamp(selectDate));
        gzsFragment.setArguments(bundleGZS);

        //BYS
        Bundle bundleBYS = new Bundle();
        bundleBYS.putInt("position", 4);
        bundleBYS.putInt("houseTypeNo", houseList.get(4).getHouseType());
        bundleBYS.putString("houseId", houseId);

        bundleBYS.putLong("timeToStamp", StringUtil.timeToStamp(selectDate));
        bysFragment.setArguments(bundleBYS);

        fragmentDSList.add(phsFragment);
        fragmentDSList.add(fmsFragment);
        fragmentDSList.add(hbsFragment);
        fragmentDSList.add(gzsFragment);
        fragmentDSList.add(bysFragment);

        // Fetched once, like fragmentManager in initViewPager.
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        binding.viewPagerDs.setNoScroll(true);
        ViewPagerRefreshAdapter viewPagerAdapterDS = new ViewPagerRefreshAdapter(fm, this, fragmentDSList);
        //清空viewPager缓存
        viewPagerAdapterDS.clear(binding.viewPagerDs);
        binding.viewPagerDs.setAdapter(viewPagerAdapterDS);
        // Restores the previously selected house tab; on the first call mPosition is 0.
        binding.viewPagerDs.setCurrentItem(mPosition);

        viewPagerAdapterDS.notifyDataSetChanged();
    }

    private void getPigsty() {
        // Only resets the pen label to "all"; houseId itself is left as it is.
        binding.tvField.setText(getString(R.string.all));
    }

    //显示时间弹框
    private void showSelectTime() {
        // Hides the soft keyboard before the picker appears so it does not cover it.
        StringUtil.hintKeyBoard(this);

        // The picker is null before initEvent and after onDestroy.
        if (showSelectDateDialog != null) {
            showSelectDateDialog.show();
        }
    }

    //显示猪舍弹框
    private void showHouseDialog() {

        // The dialog receives the house type of the current tab, not its index; for example,
        // mPosition 1 passes houseList.get(1).getHouseType(), the FMS code.
        int currentPosition = houseList.get(mPosition).getHouseType();

        HouseDialog shareDialog = new HouseDialog(this, currentPosition, true);
        shareDialog.getTv_title().setText("舍栏切换");
        shareDialog.setSelectModuleListener((selectHouseId, selectHouseName, houseType) -> {
            // Kept until the house tab or the date changes, which go back to "all" pens.
            houseId = selectHouseId;
            binding.tvField.setText(selectHouseName);

            // Unlike refresh, the new pen id, house type and timestamp are passed straight to the
            // fragment, so it reloads without rebuilding its arguments.
            switchRefresh(mPosition, houseId);
        });
    }

    //刷新
    private void refresh(int position) {
        // Each fragment field must already be set by initViewPagerDS, or the call throws
        // NullPointerException; a position outside 0 to 4 does nothing.
        switch (position) {
            case 0:
                phsFragment.refresh();
                break;
            case 1:
                fmsFragment.refresh();
                break;
            case 2:
                hbsFragment.refresh();
                break;
            case 3:
                gzsFragment.refresh();
                break;
            case 4:
                bysFragment.refresh();
                break;
        }
    }

    //点击猪舍刷新
    private void switchRefresh(int position, String houseId) {
        // The house type is taken from houseList at the same index as the fragment, matching the
        // houseTypeNo argument that fragment was built with.
        Integer houseType = houseList.get(position).getHouseType();

        switch (position) {
            case 0:
                // The timestamp is recomputed from selectDate on each call, so the date in use is
                // the latest one picked.
                phsFragment.switchRefresh(houseType, houseId, StringUtil.timeToStamp(selectDate));
                break;
            case 1:
                fmsFragment.switchRefresh(houseType, houseId, StringUtil.timeToStamp(selectDate));
                break;
            case 2:
                hbsFragment.switchRefresh(houseType, houseId, StringUtil.timeToStamp(selectDate));
                break;
            case 3:
                gzsFragment.switchRefresh(houseType, houseId, StringUtil.timeToStamp(selectDate));
                break;
            case 4:
                bysFragment.switchRefresh(houseType, houseId, StringUtil.timeToStamp(selectDate));
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Drops the references after the superclass has run; afterwards houseList and both
        // fragment lists are null, so getData, refresh and the dialog callbacks must not run once
        // the activity is destroyed.
        super.onDestroy();

        if (fragmentManager != null) {
            fragmentManager = null;
        }
        if (fragmentList != null) {
            fragmentList = null;
        }
        if (houseList != null) {
            houseList = null;
        }
        if (fm != null) {
            fm = null;
        }
        if (fragmentDSList != null) {
            fragmentDSList = null;
        }
        if (showSelectDateDialog != null) {
            showSelectDateDialog = null;
        }
        if (todayDataFragment != null) {
            todayDataFragment = null;
        }
        if (monthDataFragment != null) {
            monthDataFragment = null;
        }
        if (yearDataFragment != null) {
            yearDataFragment = null;
        }
        if (phsFragment != null) {
            phsFragment = null;
        }
        if (fmsFragment != null) {
            fmsFragment = null;
        }
        if (hbsFragment != null) {
            hbsFragment = null;
        }
        if (gzsFragment != null) {
            gzsFragment = null;
        }
        if (bysFragment != null) {
            bysFragment = null;
        }
    }
}

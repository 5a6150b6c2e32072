/*
 * Builds a report menu of three icon grids whose tiles depend on the resource ids granted to the
 * user, and opens the matching report screen when a tile is tapped. getData reads a JSON resource
 * list from ResInfoUtil. For each grid, an initN method fills its IConsBean list and the matching
 * setAdapterN binds that list to a three-column RecyclerView, hiding the section when it is empty.
 * initListener must run after all three setAdapterN calls, because it registers click handlers on
 * adapter1 to adapter3, which are created there. Each click maps the tile's string id to a target
 * Activity, sometimes passing a "type" int in a Bundle to pick a mode of a shared screen.
 */
package com.aldato.spf.report;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityReportQueryBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.report.analyze.CurrentLivestockActivity;
import com.aldato.spf.report.analyze.ProductionSummaryActivity;
import com.aldato.spf.report.analyze.SalesSummaryActivity;
import com.aldato.spf.report.analyze.TrapezoidalFormReportActivity;
import com.aldato.spf.report.produce.BoarProductionActivity;
import com.aldato.spf.report.produce.MatingDeliveryRateActivity;
import com.aldato.spf.report.produce.PigLivingReportActivity;
import com.aldato.spf.report.produce.ProductionMonthReportActivity;
import com.aldato.spf.start.adapter.WorkAdapter;
import com.aldato.spf.start.bean.IConsBean;
import com.aldato.spf.start.bean.ResInfo;
import com.aldato.spf.start.bean.ResInfoUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ReportQueryActivity extends BaseVBActivity<ActivityReportQueryBinding> {

    /**
     * Parsed resource entries that every initN scans with anyMatch on getResId, so getData must
     * assign this before calling init1, init2 or init3.
     */
    private List<ResInfo> list;

    /**
     * Tiles for the first grid (rvZhfx); positions reported by adapter1's click listener are used
     * directly as indexes into this list.
     */
    private List<IConsBean> list1 = new ArrayList<>();
    private WorkAdapter adapter1;

    /**
     * Tiles for the second grid (rvSctj), indexed by adapter2's click positions.
     */
    private List<IConsBean> list2 = new ArrayList<>();
    private WorkAdapter adapter2;

    /**
     * Tiles for the third grid (rvRccx), indexed by adapter3's click positions.
     */
    private List<IConsBean> list3 = new ArrayList<>();
    private WorkAdapter adapter3;

    @Override
    public ActivityReportQueryBinding getVB() {
        return ActivityReportQueryBinding.inflate(getLayoutInflater());
    }


    /**
     * Colors the status and navigation bars white and switches the status-bar icons to dark so
     * they stay visible on white, then sets the screen title.
     */
    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText("报表查询");
    }

    @Override
    public void getData() {
        // The resource list arrives as a JSON string and is parsed into ResInfo objects; every
        // tile shown below is derived from this list.
        String info = ResInfoUtil.getResInfo();
        list = GSonUtil.json2List(info, ResInfo.class);

        init1();
        setAdapter1();

        init2();
        setAdapter2();

        init3();
        setAdapter3();

        // Must come after the setAdapter calls, since it dereferences adapter1 to adapter3, which
        // stay null until those methods run.
        initListener();

        // Whole-page empty state: only when no grid has a single tile; otherwise individual empty
        // sections were already hidden by their setAdapterN.
        if (ListUtil.isEmpty(list1) && ListUtil.isEmpty(list2) && ListUtil.isEmpty(list3)) {
            binding.sv.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.sv.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // Each handler first asks AntiShakeUtils whether the click on the given view should be
        // ignored, and returns early if so.
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        // Routes taps in the first grid by tile id rather than by position, so the order in which
        // init1 adds tiles can change without touching this switch; an id with no case does
        // nothing.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvZhfx)) {
                return;
            }
            if (ListUtil.isNotEmpty(list1)) {
                // The adapter was built on list1, so get(position) returns the tapped tile.
                String id = list1.get(position).getId();
                switch (id) {
                    case "dqcl":
                        //当前存栏
                        ActivityNavigator.startActivity(this, CurrentLivestockActivity.class);
                        break;
                    case "xshz":
                        //销售汇总
                        ActivityNavigator.startActivity(this, SalesSummaryActivity.class);
                        break;
                    case "schz":
                        //生产汇总
                        ActivityNavigator.startActivity(this, ProductionSummaryActivity.class);
                        break;

                }
            }
        });
        // Second grid: several tiles share a destination and differ only by the "type" int in the
        // Bundle, e.g. dnpzl sends type 0 and dnkhts sends type 1 to SowAblactationActivity, and
        // mzscrb and fzcl do the same for PigLivingReportActivity.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvSctj)) {
                return;
            }
            if (ListUtil.isNotEmpty(list2)) {
                // A new Bundle per click keeps a type from an earlier tap from carrying over;
                // cases that call plain startActivity leave it unused.
                Bundle bundle = new Bundle();
                String id = list2.get(position).getId();
                switch (id) {
                    case "pzfml":
                        //配种分娩率
                        ActivityNavigator.startActivity(this, MatingDeliveryRateActivity.class);
                        break;
                    case "dnpzl":
                        //断奶配种率
                        bundle.putInt("type", 0);
                        ActivityNavigator.startActivityWithBundle(this, SowAblactationActivity.class, bundle);
                        break;
                    case "dnkhts":
                        //断奶空怀天数
                        bundle.putInt("type", 1);
                        ActivityNavigator.startActivityWithBundle(this, SowAblactationActivity.class, bundle);
                        break;
                    case "gzschz":
                        //公猪生产汇总
                        ActivityNavigator.startActivity(this, BoarProductionActivity.class);
                        break;
                    case "mzscrb":
                        //母猪生产日报
                        bundle.putInt("type", 0);
                        ActivityNavigator.startActivityWithBundle(this, PigLivingReportActivity.class, bundle);
                        break;
                    case "fzcl":
                        //肥猪存栏
                        bundle.putInt("type", 1);
                        ActivityNavigator.startActivityWithBundle(this, PigLivingReportActivity.class, bundle);
                        break;
                    case "txbg":
                        //梯形表格报表
                        ActivityNavigator.startActivity(this, TrapezoidalFormReportActivity.class);
                        break;
                    case "scqktj":
                        //生产月报
                        ActivityNavigator.startActivity(this, ProductionMonthReportActivity.class);
                        break;

                }
            }
        });
        // Third grid: dscmz and ddnmz both open PredeliverySowActivity with type 0 and 1
        // respectively; the other ids open their own screens without extras.
        adapter3.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvRccx)) {
                return;
            }
            if (ListUtil.isNotEmpty(list3)) {
                Bundle bundle = new Bundle();
                String id = list3.get(position).getId();
                switch (id) {
                    case "dscmz":
                        //待生产母猪
                        bundle.putInt("type", 0);
                        ActivityNavigator.startActivityWithBundle(this, PredeliverySowActivity.class, bundle);
                        break;
                    case "ddnmz":
                        //待断奶母猪
                        bundle.putInt("type", 1);
                        ActivityNavigator.startActivityWithBundle(this, PredeliverySowActivity.class, bundle);
                        break;
                    case "pzcx":
                        //配种查询
                        ActivityNavigator.startActivity(this, BreedingQueryActivity.class);
                        break;
                    case "fmcx":
                        //分娩查询
                        ActivityNavigator.startActivity(this, DeliveryQueryActivity.class);
                        break;
                    case "stcx":
                        //死淘查询
                        ActivityNavigator.startActivity(this, DeathEliminationQueryActivity.class);
                        break;
                    case "tljg":
                        //胎龄结构
                        ActivityNavigator.startActivity(this, GestationalAgeActivity.class);
                        break;
                    case "hyda":
                        //后裔档案
                        ActivityNavigator.startActivity(this, DescendantFileActivity.class);
                        break;
                    case "sptj":
                        //失配统计报表
                        ActivityNavigator.startActivity(this, MismatchStatisticalReportActivity.class);
                        break;
                    case "dpmz":
                        //待配母猪
                        ActivityNavigator.startActivity(this, StayWithSowReportActivity.class);
                        break;
                    case "bbhz":
                        // This case navigates through the IntentActivity helper rather than
                        // ActivityNavigator.
                        IntentActivity.toBFSummaryReportActivity(this);
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds list1 from scratch; clearing first keeps a repeated getData from appending
     * duplicate tiles. A tile is added only if list has an entry with the checked resource id, and
     * tiles appear in the order of these checks, e.g. with only 1433540 and 1433535 present, list1
     * holds xshz then schz.
     */
    private void init1() {
        list1.clear();
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 1433534L);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("dqcl");
            icb1.setIcon(R.mipmap.ic_analyze_livestock);
            icb1.setName("当前存栏");
            list1.add(icb1);
        }
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 1433540L);
        if (isContain2) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("xshz");
            icb1.setIcon(R.mipmap.ic_analyze_sale);
            icb1.setName("销售汇总");
            list1.add(icb1);
        }
        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 1433535L);
        if (isContain3) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("schz");
            icb1.setIcon(R.mipmap.ic_analyze_summary);
            icb1.setName("生产汇总");
            list1.add(icb1);
        }
    }

    /**
     * Adds the spacing decoration only when none is attached, so a repeated call does not stack
     * spacing, while the adapter and layout manager are replaced on every call. The first argument
     * 3 matches the GridLayoutManager span count of 3, and ll1 is hidden when list1 is empty.
     */
    private void setAdapter1() {
        if (binding.rvZhfx.getItemDecorationCount() == 0) {
            //添加间距
            binding.rvZhfx.addItemDecoration(new GridSpaceItemDecoration(3,
                    StringUtil.dp2px(this, 10),
                    StringUtil.dp2px(this, 10)));
        }
        adapter1 = new WorkAdapter(R.layout.item_icons_1, list1);
        binding.rvZhfx.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvZhfx.setAdapter(adapter1);
        if (ListUtil.isEmpty(list1)) {
            binding.ll1.setVisibility(View.GONE);
        } else {
            binding.ll1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One resource id can unlock several tiles: 1433556 adds both dnpzl and dnkhts, and 1433552
     * adds both fzcl and mzscrb, each pair in the order checked here. Tiles without a matching id
     * are skipped, so list2 can hold anywhere from zero to eight entries.
     */
    private void init2() {
        list2.clear();
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 1433555L);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("pzfml");
            icb1.setIcon(R.mipmap.ic_produce_breed);
            icb1.setName("配种分娩率");
            list2.add(icb1);
        }
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 1433556L);
        if (isContain2) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("dnpzl");
            icb1.setIcon(R.mipmap.ic_weaning_mating_rate);
            icb1.setName("断奶配种率");
            list2.add(icb1);
        }
        boolean isContain8 = list.stream().anyMatch(m -> m.getResId() == 1433556L);
        if (isContain8) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("dnkhts");
            icb1.setIcon(R.mipmap.ic_weaning_days);
            icb1.setName("断奶空怀天数");
            list2.add(icb1);
        }
        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 1433558L);
        if (isContain3) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("gzschz");
            icb1.setIcon(R.mipmap.ic_produce_boar);
            icb1.setName("公猪汇总");
            list2.add(icb1);
        }
        boolean isContain4 = list.stream().anyMatch(m -> m.getResId() == 1433552L);
        if (isContain4) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("fzcl");
            icb1.setIcon(R.mipmap.ic_pig_living);
            icb1.setName("肥猪存栏");
            list2.add(icb1);
        }
        boolean isContain5 = list.stream().anyMatch(m -> m.getResId() == 1433552L);
        if (isContain5) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("mzscrb");
            icb1.setIcon(R.mipmap.ic_sow_production_daily);
            icb1.setName("母猪生产日报");
            list2.add(icb1);
        }
        boolean isContain6 = list.stream().anyMatch(m -> m.getResId() == 1433553L);
        if (isContain6) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("txbg");
            icb1.setIcon(R.mipmap.ic_trapezoidal_form);
            icb1.setName("梯形表格");
            list2.add(icb1);
        }
        boolean isContain7 = list.stream().anyMatch(m -> m.getResId() == 1433554L);
        if (isContain7) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("scqktj");
            icb1.setIcon(R.mipmap.ic_production_statistics);
            icb1.setName("生产情况统计");
            list2.add(icb1);
        }
    }

    /**
     * Same steps as setAdapter1, applied to rvSctj, list2 and ll2; adapter2 must exist before
     * initListener attaches its click handler.
     */
    private void setAdapter2() {
        if (binding.rvSctj.getItemDecorationCount() == 0) {
            //添加间距
            binding.rvSctj.addItemDecoration(new GridSpaceItemDecoration(3,
                    StringUtil.dp2px(this, 10),
                    StringUtil.dp2px(this, 10)));
        }
        adapter2 = new WorkAdapter(R.layout.item_icons_1, list2);
        binding.rvSctj.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvSctj.setAdapter(adapter2);
        if (ListUtil.isEmpty(list2)) {
            binding.ll2.setVisibility(View.GONE);
        } else {
            binding.ll2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resource id 1433560 alone unlocks dpmz, dscmz and ddnmz, so a user holding it gets all three
     * tiles. As another example, a list containing only 1433562 and 1433564 yields list3 = [pzcx,
     * stcx].
     */
    private void init3() {
        list3.clear();
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 1433562L);
        if (isContain2) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("pzcx");
            icb1.setIcon(R.mipmap.ic_query_breed);
            icb1.setName("配种统计");
            list3.add(icb1);
        }
        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 1433563L);
        if (isContain3) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("fmcx");
            icb1.setIcon(R.mipmap.ic_query_childbirth);
            icb1.setName("分娩统计");
            list3.add(icb1);
        }
        boolean isContain7 = list.stream().anyMatch(m -> m.getResId() == 1433561L);
        if (isContain7) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("sptj");
            icb1.setIcon(R.mipmap.ic_mismatch_of_statistical);
            icb1.setName("失配统计");
            list3.add(icb1);
        }
        boolean isContain8 = list.stream().anyMatch(m -> m.getResId() == 1433560L);
        if (isContain8) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("dpmz");
            icb1.setIcon(R.mipmap.ic_stay_with_sow);
            icb1.setName("待配母猪");
            list3.add(icb1);
        }
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 1433560L);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("dscmz");
            icb1.setIcon(R.mipmap.ic_query_dsc);
            icb1.setName("待产母猪");
            list3.add(icb1);
        }
        boolean isContain9 = list.stream().anyMatch(m -> m.getResId() == 1433560L);
        if (isContain9) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("ddnmz");
            icb1.setIcon(R.mipmap.ic_weaned_sow);
            icb1.setName("待断奶母猪");
            list3.add(icb1);
        }
        boolean isContain4 = list.stream().anyMatch(m -> m.getResId() == 1433564L);
        if (isContain4) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("stcx");
            icb1.setIcon(R.mipmap.ic_query_death);
            icb1.setName("死淘统计");
            list3.add(icb1);
        }
        boolean isContain5 = list.stream().anyMatch(m -> m.getResId() == 1433565L);
        if (isContain5) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("tljg");
            icb1.setIcon(R.mipmap.ic_query_age);
            icb1.setName("胎龄结构");
            list3.add(icb1);
        }
        boolean isContain6 = list.stream().anyMatch(m -> m.getResId() == 30960789L);
        if (isContain6) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("hyda");
            icb1.setIcon(R.mipmap.ic_descendant_file);
            icb1.setName("后裔档案");
            list3.add(icb1);
        }
    }

    /**
     * Same steps as setAdapter1, applied to rvRccx, list3 and ll3.
     */
    private void setAdapter3() {
        if (binding.rvRccx.getItemDecorationCount() == 0) {
            //添加间距
            binding.rvRccx.addItemDecoration(new GridSpaceItemDecoration(3,
                    StringUtil.dp2px(this, 10),
                    StringUtil.dp2px(this, 10)));
        }
        adapter3 = new WorkAdapter(R.layout.item_icons_1, list3);
        binding.rvRccx.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvRccx.setAdapter(adapter3);
        if (ListUtil.isEmpty(list3)) {
            binding.ll3.setVisibility(View.GONE);
        } else {
            binding.ll3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Releases the lists and adapters after the superclass teardown; the click lambdas read list1
     * to list3, so nothing may invoke them once this has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (list1 != null) {
            list1 = null;
        }
        if (list2 != null) {
            list2 = null;
        }
        if (list3 != null) {
            list3 = null;
        }
        if (adapter1 != null) {
            adapter1 = null;
        }
        if (adapter2 != null) {
            adapter2 = null;
        }
        if (adapter3 != null) {
            adapter3 = null;
        }
    }
}

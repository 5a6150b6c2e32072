/*
 * Builds the work tab's icon grids, one grid per section, and routes each tapped tile to a screen.
 * Most tiles appear only when the user's resource list holds a given id. getData parses that list
 * from JSON, then for each section an init method refills its IConsBean list and the matching set
 * method binds a 4-column grid adapter over that same list instance. Every section except the
 * first hides its label and grid when its list is empty. initEvent runs last because it attaches
 * click handlers to the adapters the set methods create; the scan tile calls into the parent
 * PigFarmManagementFragment.
 */
package com.aldato.spf.v2.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentWorkBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.start.adapter.WorkAdapter;
import com.aldato.spf.start.bean.IConsBean;
import com.aldato.spf.start.bean.ResInfo;
import com.aldato.spf.start.bean.ResInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkFragment extends BaseVBFragment<FragmentWorkBinding> {
    /**
     * Adapter for the first grid; it wraps workList itself, so a tile's position in the grid is
     * its index in workList.
     */
    private WorkAdapter workAdapter;
    /**
     * Tiles of the first grid, refilled by initWork and read by its click handler to turn a
     * position into a tile id.
     */
    private List<IConsBean> workList = new ArrayList<>();

    private WorkAdapter breedingManagementAdapter;
    private List<IConsBean> breedingManagementList = new ArrayList<>();

    private WorkAdapter transferAdapter;
    private List<IConsBean> transferList = new ArrayList<>();

    private WorkAdapter deadAdapter;
    private List<IConsBean> deadList = new ArrayList<>();

    /**
     * Adapter for the last grid (rvOther), which shows otherList rather than only back-fat items.
     */
    private WorkAdapter fatMeasurementAdapter;
    private List<IConsBean> otherList = new ArrayList<>();

    /**
     * Resource entries parsed in getData; every init method searches it by resId to decide which
     * tiles to add.
     */
    private List<ResInfo> list;

    /**
     * Parent fragment captured in getData and used only by the scan tile.
     */
    private PigFarmManagementFragment pigFarmManagementFragment;

    @Override
    public FragmentWorkBinding getVB(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated view is returned and is not added to viewGroup
        // here.
        return FragmentWorkBinding.inflate(inflater,viewGroup,false);
    }

    @Override
    public void getData() {
        // The cast throws ClassCastException if the parent is some other fragment type, and gives
        // null when there is no parent fragment.
        pigFarmManagementFragment = (PigFarmManagementFragment) this.getParentFragment();

        // The init methods stream over list, so it must be parsed before any of them run.
        String info = ResInfoUtil.getResInfo();
        list  = GSonUtil.json2List(info, ResInfo.class);

        // Each init method fills its list before the paired set method wraps that list in an
        // adapter and chooses the section's visibility from its size.
        initWork();
        setWorkAdapter();

        initBreedingManagement();
        setBreedingManagementAdapter();

        initTransfer();
        setTransferAdapter();

        initDead();
        setDeadAdapter();

        initFatMeasurement();
        setFatMeasurementAdapter();

        // Must come after the set methods, since it registers listeners on the adapters they
        // create; those fields are null before that.
        initEvent();

    }

    /**
     * Registers one click handler per grid, and each handler follows the same steps: drop the tap
     * if the utility flags it, read the tapped tile's id from that grid's own list, then switch on
     * the id to open a screen. Ids with no case do nothing.
     */
    private void initEvent() {
        workAdapter.setOnItemClickListener((adapter, view, position) -> {
            // When AntiShakeUtils reports the click on this grid as invalid, the handler returns
            // before any lookup or navigation.
            if (AntiShakeUtils.isInvalidClick(binding.rvWork)) return;
            if (ListUtil.isNotEmpty(workList)) {
                // position indexes the grid's backing list, so it follows whichever tiles were
                // added. Example: without the pig-files entry, "bbcl" is at position 0 and "sys"
                // at position 1.
                String id = workList.get(position).getId();
                switch (id) {
                    //猪只档案
                    case "zzda":
                        IntentActivity.toPigArchivesActivity(activity);
                        break;
                    //背膘测量
                    case "bbcl":
                        IntentActivity.toMeasurementMethodActivity(activity);
                        break;
                    //扫一扫
                    case "sys":
                        // Scan is handled by the parent fragment. If the parent was null when
                        // getData ran, this branch throws AssertionError instead.
                        if (pigFarmManagementFragment!=null) {
                            pigFarmManagementFragment.scan();
                        }else{
                            throw new AssertionError();
                        }
                        break;
                    //栏位管理
                    case "lwgl":
                        IntentActivity.toFieldManagementActivity(activity);
                        break;
                    //报表查询
                    case "bbcx":
                        IntentActivity.toReportQueryActivity(activity);
                        break;
                    //饲喂数据
                    case "swsj":
                        IntentActivity.toFeedingDataActivity(activity);
                        break;
                    //预警信息
                    case "yjxx":
                        IntentActivity.toEarlyWarnMsgActivity(activity);
                        break;
                }
            }
        });
        // Same pattern for the breeding grid; its ids come from initBreedingManagement.
        breedingManagementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvBreedingManagement)) return;
            if (ListUtil.isNotEmpty(breedingManagementList)) {
                String id = breedingManagementList.get(position).getId();
                switch (id) {
                    //采精
                    case "cj":
                        IntentActivity.toSemenCollectionListActivity(activity);
                        break;
                    //配种
                    case "pz":
                        IntentActivity.toBreedListActivity(activity);
                        break;
                    //妊检
                    case "rj":
                        IntentActivity.toRenJianListActivity(activity);
                        break;
                    //分娩
                    case "fm":
                        IntentActivity.toChildbirthListActivity(activity);
                        break;
                    //断奶
                    case "dn":
                        IntentActivity.toWeaningListActivity(activity);
                        break;
                    //发情
                    case "fq":
                        IntentActivity.toEstrusListActivity(activity);
                        break;
                }
            }
        });
        // Transfer grid handler, with ids from initTransfer.
        transferAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvTransfer)) return;
            if (ListUtil.isNotEmpty(transferList)){
                String id = transferList.get(position).getId();
                switch (id) {
                    //种猪
                    case "zz_transfer":
                        IntentActivity.toBreedPigTransferListActivity(activity);
                        break;
                    //批次
                    case "pc_transfer":
                        IntentActivity.toBatchTransferListActivity(activity);
                        break;
                    //后备猪
                    case "hbz_transfer":
                        IntentActivity.toHBZTransferListActivity(activity);
                        break;
                }
            }
        });
        // Death grid handler, with ids from initDead.
        deadAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvDead)) return;
            if (ListUtil.isNotEmpty(deadList)) {
                String id = deadList.get(position).getId();
                switch (id) {
                    //种猪
                    case "zz_dead":
                        IntentActivity.toBreedPigDeathActivity(activity);
                        break;
                    //批次
                    case "pc_dead":
                        IntentActivity.toBatchPigDeathActivity(activity);
                        break;
                    //后备猪
                    case "hbz_dead":
                        IntentActivity.toReservePigDeathActivity(activity);
                        break;
                    //死亡审核
                    case "dead_swsh":
                        IntentActivity.toDeathReviewActivity(activity);
                        break;
                }
            }
        });
        // Handler for the last grid, reading otherList, the list that setFatMeasurementAdapter
        // bound.
        fatMeasurementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvOther)) return;
            if (ListUtil.isNotEmpty(otherList)) {
                String id = otherList.get(position).getId();
                switch (id) {
                    //批次免疫
                    case "pcmy":
                        IntentActivity.toBatchImmuneActivity(activity);
                        break;
                    //背膘测量记录
                    case "yjxx":
                        IntentActivity.toBackFatRecordListActivity(activity);
                        break;
                    //批次维护
                    case "pcwh":
                        IntentActivity.toBatchMaintenanceActivity(activity);
                        break;
                    //物联记录
                    case "wljl":
                        IntentActivity.toFeedingRecordsActivity(activity);
                        break;
                    //生物安全
                    case "swaq":
                        IntentActivity.toBioSafetyActivity(activity);
                        break;
                }
            }
        });
    }

    //初始化 作业工具
    private void initWork() {
        // Cleared first so that running initWork again rebuilds the tiles instead of appending
        // duplicates.
        workList.clear();
        //判断是否有 猪只档案 权限
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 30960787L);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId( "zzda");
            icb1.setIcon(R.mipmap.ic_zzda_new);
            icb1.setName(this.getString(R.string.text_pig_files));
            workList.add(icb1);
        }
        // The next five tiles are added with no check, so workList always holds at least five
        // items. This is why setWorkAdapter has no branch that hides the section.
        IConsBean icb2 = new IConsBean();
        icb2.setId( "bbcl");
        icb2.setIcon(R.mipmap.ic_bb_new);
        icb2.setName(this.getString(R.string.text_bf_measurement));
        workList.add(icb2);

        IConsBean icb3 = new IConsBean();
        icb3.setId( "sys");
        icb3.setIcon(R.mipmap.ic_scan_new);
        icb3.setName(this.getString(R.string.text_scan));
        workList.add(icb3);

        IConsBean icb4 = new IConsBean();
        icb4.setId( "lwgl");
        icb4.setIcon(R.mipmap.ic_lw_new);
        icb4.setName(this.getString(R.string.text_field_management));
        workList.add(icb4);

        IConsBean icb5 = new IConsBean();
        icb5.setId( "bbcx");
        icb5.setIcon(R.mipmap.ic_pb_new);
        icb5.setName(this.getString(R.string.text_report_query));
        workList.add(icb5);

        IConsBean icb6 = new IConsBean();
        icb6.setId( "swsj");
        icb6.setIcon(R.mipmap.ic_swsj_new);
        icb6.setName(this.getString(R.string.text_feeding_data));
        workList.add(icb6);

        //判断是否有 预警信息 权限
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 22273108L);
        if (isContain2) {
            IConsBean icb7 = new IConsBean();
            icb7.setId( "yjxx");
            icb7.setIcon(R.mipmap.ic_yj_new);
            icb7.setName(this.getString(R.string.text_warning_message));
            workList.add(icb7);
        }
    }
    /**
     * Binds the first grid to workList.
     */
    private void setWorkAdapter() {
        // Spacing is added only while the grid has no decorations, so calling this again does not
        // stack a second 10dp gap. The first argument, 4, matches the span count of the layout
        // manager below.
        if (binding.rvWork.getItemDecorationCount()==0) {
            binding.rvWork.addItemDecoration(new GridSpaceItemDecoration(4,StringUtil.dp2px(context,10),StringUtil.dp2px(context,10)));
        }
        // A new adapter is created on each call, but over the same workList instance that initWork
        // refilled.
        workAdapter = new WorkAdapter(R.layout.item_icons,workList);
        binding.rvWork.setLayoutManager(new GridLayoutManager(activity,4));
        binding.rvWork.setAdapter(workAdapter);
    }

    //初始化 母猪管理
    private void initBreedingManagement() {
        // Each breeding tile below is added only when its own resId is present, so the list can
        // end up empty and the section hidden.
        breedingManagementList.clear();
        //判断是否有 采精 权限
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 2381L);
        if (isContain1) {
            IConsBean icb1= new IConsBean();
            icb1.setId( "cj");
            icb1.setIcon(R.mipmap.ic_cj_new);
            icb1.setName(this.getString(R.string.text_cj));
            breedingManagementList.add(icb1);
        }

        //判断是否有 配种 权限
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 5381L);
        if (isContain2) {
            IConsBean icb2= new IConsBean();
            icb2.setId( "pz");
            icb2.setIcon(R.mipmap.ic_pz_new);
            icb2.setName(this.getString(R.string.text_pz));
            breedingManagementList.add(icb2);
        }

        //判断是否有 妊检 权限
        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 4381L);
        if (isContain3) {
            IConsBean icb3= new IConsBean();
            icb3.setId( "rj");
            icb3.setIcon(R.mipmap.ic_rj_new);
            icb3.setName(this.getString(R.string.text_rj));
            breedingManagementList.add(icb3);
        }

        //判断是否有 分娩 权限
        boolean isContain4 = list.stream().anyMatch(m -> m.getResId() == 7381L);
        if (isContain4) {
            IConsBean icb4= new IConsBean();
            icb4.setId( "fm");
            icb4.setIcon(R.mipmap.ic_fm_new);
            icb4.setName(this.getString(R.string.text_fm));
            breedingManagementList.add(icb4);
        }

        //判断是否有 断奶 权限
        boolean isContain5 = list.stream().anyMatch(m -> m.getResId() == 8381L);
        if (isContain5) {
            IConsBean icb5= new IConsBean();
            icb5.setId( "dn");
            icb5.setIcon(R.mipmap.ic_dn_new);
            icb5.setName(this.getString(R.string.text_dn));
            breedingManagementList.add(icb5);
        }

        //判断是否有 发情 权限
        boolean isContain6 = list.stream().anyMatch(m -> m.getResId() == 3381L);
        if (isContain6) {
            IConsBean icb6= new IConsBean();
            icb6.setId( "fq");
            icb6.setIcon(R.mipmap.ic_fq_new);
            icb6.setName(this.getString(R.string.text_fq));
            breedingManagementList.add(icb6);
        }
    }
    /**
     * Binds the breeding grid and sets its visibility from the list's size.
     */
    private void setBreedingManagementAdapter() {
        // Same guard as the first grid, so at most one spacing decoration is added.
        if (binding.rvBreedingManagement.getItemDecorationCount()==0) {
            binding.rvBreedingManagement.addItemDecoration(new GridSpaceItemDecoration(4,StringUtil.dp2px(context,10),StringUtil.dp2px(context,10)));
        }
        breedingManagementAdapter = new WorkAdapter(R.layout.item_icons,breedingManagementList);
        binding.rvBreedingManagement.setLayoutManager(new GridLayoutManager(activity,4));
        binding.rvBreedingManagement.setAdapter(breedingManagementAdapter);
        //若没有 母猪管理 则 隐藏相关控件
        if (ListUtil.isEmpty(breedingManagementList)) {
            binding.tvBreedingManagement.setVisibility(View.GONE);
            binding.rvBreedingManagement.setVisibility(View.GONE);
        }else {
            binding.tvBreedingManagement.setVisibility(View.VISIBLE);
            binding.rvBreedingManagement.setVisibility(View.VISIBLE);
        }
    }

    //初始化 转入转出
    private void initTransfer() {
        // Transfer tiles are each added only when the list holds the resId checked for that tile.
        transferList.clear();
        //判断是否有 转入转出-种猪 权限
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 3035833L);
        if (isContain1) {
            IConsBean icb1= new IConsBean();
            icb1.setId( "zz_transfer");
            icb1.setIcon(R.mipmap.ic_transfer_zz);
            icb1.setName(this.getString(R.string.text_zz));
            transferList.add(icb1);
        }

        //判断是否有 转入转出-批次 权限
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 3035833L);
        if (isContain2) {
            IConsBean icb2= new IConsBean();
            icb2.setId( "pc_transfer");
            icb2.setIcon(R.mipmap.ic_transfer_pc);
            icb2.setName(this.getString(R.string.text_pc));
            transferList.add(icb2);
        }

        //判断是否有 转入转出-后备猪 权限
        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 3035833L);
        if (isContain3) {
            IConsBean icb3= new IConsBean();
            icb3.setId( "hbz_transfer");
            icb3.setIcon(R.mipmap.ic_transfer_hbz);
            icb3.setName(this.getString(R.string.text_hbz));
            transferList.add(icb3);
        }
    }
    /**
     * Binds the transfer grid; an empty transferList hides tvTransfer and rvTransfer.
     */
    private void setTransferAdapter() {
        if (binding.rvTransfer.getItemDecorationCount()==0) {
            binding.rvTransfer.addItemDecoration(new GridSpaceItemDecoration(4,StringUtil.dp2px(context,10),StringUtil.dp2px(context,10)));
        }
        transferAdapter = new WorkAdapter(R.layout.item_icons,transferList);
        binding.rvTransfer.setLayoutManager(new GridLayoutManager(activity,4));
        binding.rvTransfer.setAdapter(transferAdapter);
        //若没有 转入转出 则 隐藏相关控件
        if (ListUtil.isEmpty(transferList)) {
            binding.tvTransfer.setVisibility(View.GONE);
            binding.rvTransfer.setVisibility(View.GONE);
        }else {
            binding.tvTransfer.setVisibility(View.VISIBLE);
            binding.rvTransfer.setVisibility(View.VISIBLE);
        }
    }

    //初始化 死亡
    private void initDead() {
        // Death tiles use four separate resIds, so any subset of the four can appear.
        deadList.clear();
        //判断是否有 种猪死亡 权限
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 3035837L);
        if (isContain1) {
            IConsBean icb1= new IConsBean();
            icb1.setId( "zz_dead");
            icb1.setIcon(R.mipmap.ic_dead_zz);
            icb1.setName(this.getString(R.string.text_zz));
            deadList.add(icb1);
        }

        //判断是否有 批次死亡 权限
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 3035839L);
        if (isContain2) {
            IConsBean icb2= new IConsBean();
            icb2.setId( "pc_dead");
            icb2.setIcon(R.mipmap.ic_dead_pc);
            icb2.setName(this.getString(R.string.text_pc));
            deadList.add(icb2);
        }

        //判断是否有 后备猪死亡 权限
        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 1077944L);
        if (isContain3) {
            IConsBean icb3= new IConsBean();
            icb3.setId( "hbz_dead");
            icb3.setIcon(R.mipmap.ic_dead_hbz);
            icb3.setName(this.getString(R.string.text_hbz));
            deadList.add(icb3);
        }

        //判断是否有 死亡审核 权限
        boolean isContain4 = list.stream().anyMatch(m -> m.getResId() == 2647985L);
        if (isContain4) {
            IConsBean icb4= new IConsBean();
            icb4.setId( "dead_swsh");
            icb4.setIcon(R.mipmap.ic_swsh);
            icb4.setName(this.getString(R.string.text_death_audit));
            deadList.add(icb4);
        }
    }
    /**
     * Binds the death grid and hides its section when no death tile was added.
     */
    private void setDeadAdapter() {
        if (binding.rvDead.getItemDecorationCount()==0) {
            binding.rvDead.addItemDecoration(new GridSpaceItemDecoration(4,StringUtil.dp2px(context,10),StringUtil.dp2px(context,10)));
        }
        deadAdapter = new WorkAdapter(R.layout.item_icons,deadList);
        binding.rvDead.setLayoutManager(new GridLayoutManager(activity,4));
        binding.rvDead.setAdapter(deadAdapter);
        //若没有 死亡 则 隐藏相关控件
        if (ListUtil.isEmpty(deadList)) {
            binding.tvDead.setVisibility(View.GONE);
            binding.rvDead.setVisibility(View.GONE);
        }else {
            binding.tvDead.setVisibility(View.VISIBLE);
            binding.rvDead.setVisibility(View.VISIBLE);
        }
    }

    //初始化 其他
    private void initFatMeasurement() {
        // Fills otherList, the list that setFatMeasurementAdapter binds to rvOther.
        otherList.clear();
        //判断是否有 背膘测量记录 权限
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 3819599L);
        if (isContain1) {
            IConsBean icb1= new IConsBean();
            // The id is "yjxx", the same string as the warning tile in workList. The two never
            // clash because each grid's handler reads only its own list.
            icb1.setId( "yjxx");
            icb1.setIcon(R.mipmap.ic_cb_new);
            icb1.setName(this.getString(R.string.text_cb_record));
            otherList.add(icb1);
        }

        //判断是否有 批次维护 权限
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 513561L);
        if (isContain2) {
            IConsBean icb2= new IConsBean();
            icb2.setId( "pcwh");
            icb2.setIcon(R.mipmap.ic_pcwh);
            icb2.setName(this.getString(R.string.text_batch_maintenance));
            otherList.add(icb2);
        }

        //判断是否有 物联记录 权限
        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 1085080L);
        if (isContain3) {
            IConsBean icb3= new IConsBean();
            icb3.setId( "wljl");
            icb3.setIcon(R.mipmap.ic_wljl);
            icb3.setName(this.getString(R.string.text_wl_record));
            otherList.add(icb3);
        }
    }
    /**
     * Binds rvOther to otherList; when no tile passed its check, tvOther and rvOther are hidden.
     */
    private void setFatMeasurementAdapter() {
        if (binding.rvOther.getItemDecorationCount()==0) {
            binding.rvOther.addItemDecoration(new GridSpaceItemDecoration(4,StringUtil.dp2px(context,10),StringUtil.dp2px(context,10)));
        }
        // The adapter field name refers to fat measurement, but it wraps otherList, which holds
        // all three tiles added above.
        fatMeasurementAdapter = new WorkAdapter(R.layout.item_icons,otherList);
        binding.rvOther.setLayoutManager(new GridLayoutManager(activity,4));
        binding.rvOther.setAdapter(fatMeasurementAdapter);
        //若没有 其他 则 隐藏相关控件
        if (ListUtil.isEmpty(otherList)) {
            binding.tvOther.setVisibility(View.GONE);
            binding.rvOther.setVisibility(View.GONE);
        }else {
            binding.tvOther.setVisibility(View.VISIBLE);
            binding.rvOther.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // The base class's onDestroy runs first; the fragment's own references are cleared after
        // it.
        super.onDestroy();
        // Each field below is set to null, and the null checks only skip fields that are already
        // null, so every field ends up null either way.
        if (pigFarmManagementFragment != null) {
            pigFarmManagementFragment = null;
        }

        if (workAdapter != null) {
            workAdapter = null;
        }
        // The backing lists are dropped as well as their adapters, along with the parsed resource
        // list further down.
        if (workList != null) {
            workList = null;
        }

        if (breedingManagementAdapter != null) {
            breedingManagementAdapter = null;
        }
        if (breedingManagementList != null) {
            breedingManagementList = null;
        }

        if (transferAdapter != null) {
            transferAdapter = null;
        }
        if (transferList != null) {
            transferList = null;
        }

        if (deadAdapter != null) {
            deadAdapter = null;
        }
        if (deadList != null) {
            deadList = null;
        }

        if (fatMeasurementAdapter != null) {
            fatMeasurementAdapter = null;
        }
        if (otherList != null) {
            otherList = null;
        }

        // The parsed resource list is released last; the init methods stream over it, so it must
        // hold a parsed list again before any of them runs.
        if (list != null) {
            list = null;
        }
    }
}

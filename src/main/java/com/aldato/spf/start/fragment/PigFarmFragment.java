/*
 * Builds the farm management screen out of six icon grids. Each grid is a RecyclerView backed by a
 * WorkAdapter over a list of IConsBean entries. getData parses the stored resource list from JSON
 * and fills each section's list; most entries appear only when a given resource id is present. It
 * then binds each list to its grid and finally attaches click listeners. Each listener reads the
 * tapped entry's id string and either opens the matching screen through IntentActivity or starts a
 * scan on MainActivity. Except for the device and work grids, a section whose list ends up empty
 * hides both its title and its grid.
 */
package com.aldato.spf.start.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.RemindDialog;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentPigFarmBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.start.MainActivity;
import com.aldato.spf.start.adapter.WorkAdapter;
import com.aldato.spf.start.bean.IConsBean;
import com.aldato.spf.start.bean.ResInfo;
import com.aldato.spf.start.bean.ResInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：猪场管理
 */
public class PigFarmFragment extends BaseVBFragment<FragmentPigFarmBinding> {
    /**
     * Cast from the host activity in getData and used only by the "sys" entry to call scan(), so
     * this fragment must be hosted by a MainActivity or the cast throws ClassCastException.
     */
    private MainActivity mainActivity;
    /**
     * The init methods read only getResId from each element, so an entry is shown when any element
     * carries its id, and duplicates change nothing.
     */
    private List<ResInfo> list; // 资源信息
    private WorkAdapter deviceAdapter; // 设施适配器
    /**
     * These list instances are created once and reused: the init methods clear and refill them and
     * the adapters are built on the same instances, so a list must be filled before its adapter is
     * set.
     */
    private List<IConsBean> deviceList = new ArrayList<>(); // 设施数据
    private WorkAdapter workAdapter; // 基础功能适配器
    private List<IConsBean> workList = new ArrayList<>(); // 基础数据
    private WorkAdapter breedingManagementAdapter; // 繁育管理适配器
    private List<IConsBean> breedingManagementList = new ArrayList<>(); // 繁育管理数据
    private WorkAdapter transferAdapter; // 转群管理适配器
    private List<IConsBean> transferList = new ArrayList<>(); // 转群管理数据
    private WorkAdapter deadAdapter; // 死淘管理适配器
    private List<IConsBean> deadList = new ArrayList<>(); // 死淘管理数据
    /**
     * Drives the rvOther grid and is backed by otherList.
     */
    private WorkAdapter fatMeasurementAdapter; // 其他
    private List<IConsBean> otherList = new ArrayList<>(); // 其他

    @Override
    public FragmentPigFarmBinding getVB(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves the inflated view unattached, with the container used only for
        // layout parameters, so whoever calls getVB adds the view itself.
        return FragmentPigFarmBinding.inflate(inflater, container, false);
    }

    @Override
    public void getData() {
        // The order of steps matters. list must be parsed before the init methods stream over it,
        // and each init method fills its list before the matching set method builds an adapter on
        // it. initEvent comes last because it registers listeners on the adapters those set
        // methods just created.
        mainActivity = (MainActivity) activity;
        // The JSON is read and parsed again on every getData call, so the sections always follow
        // the currently stored resource info.
        String info = ResInfoUtil.getResInfo();
        list = GSonUtil.json2List(info, ResInfo.class);

        initDevice();
        setDeviceAdapter();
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

        initEvent();
    }

    private void initEvent() {
        // 设施管理
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Returns early when AntiShakeUtils.isInvalidClick rejects the tap; the check is keyed
            // on the whole RecyclerView rather than on the item view, and the other five grids
            // repeat the same guard.
            if (AntiShakeUtils.isInvalidClick(binding.rvDevice)) return;
            // The emptiness check guards get(position) below; position comes from the adapter,
            // which displays this same list.
            if (ListUtil.isNotEmpty(deviceList)) {
                String id = deviceList.get(position).getId();
                // Ids with no case fall through and do nothing. The four ids set in initDevice all
                // have a case here.
                switch (id) {
                    case "swq":
                        IntentActivity.toFeederConfigActivity(activity);
                        break;
                    case "lx":
                        IntentActivity.toSelectHouseActivity(activity);
                        break;
                    case "dz":
                        IntentActivity.toElectricBrakeActivity(activity);
                        break;
                    case "lt":
                        IntentActivity.toFeedTowerActivity(activity);
                        break;
                }
            }
        });
        // 数据管理
        workAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same guard as the device grid, keyed on rvWork.
            if (AntiShakeUtils.isInvalidClick(binding.rvWork)) return;
            if (ListUtil.isNotEmpty(workList)) {
                String id = workList.get(position).getId();
                // "sys" calls scan() on the host activity instead of opening a screen. "yjxx" here
                // opens warning messages, while the same id in the other grid opens a different
                // screen, because each listener resolves ids only against its own list.
                switch (id) {
                    case "zzda":
                        IntentActivity.toPigArchivesActivity(activity);
                        break;
                    case "bbcl":
                        IntentActivity.toMeasurementMethodActivity(activity);
                        break;
                    case "sys":
                        mainActivity.scan();
                        break;
                    case "lwgl":
                        IntentActivity.toFieldManagementActivity(activity);
                        break;
                    case "bbcx":
                        IntentActivity.toReportQueryActivity(activity);
                        break;
                    case "yjxx":
                        IntentActivity.toEarlyWarnMsgActivity(activity);
                        break;
                    case "swsj":
                        IntentActivity.toFeedingDataActivity(activity);
                        break;
                }
            }
        });
        // 繁育管理
        breedingManagementAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same guard, keyed on rvBreedingManagement.
            if (AntiShakeUtils.isInvalidClick(binding.rvBreedingManagement)) return;
            if (ListUtil.isNotEmpty(breedingManagementList)) {
                String id = breedingManagementList.get(position).getId();
                // These six ids match those set in initBreedingManagement, so any entry that was
                // added opens its list screen.
                switch (id) {
                    case "cj":
                        IntentActivity.toSemenCollectionListActivity(activity);
                        break;
                    case "pz":
                        IntentActivity.toBreedListActivity(activity);
                        break;
                    case "rj":
                        IntentActivity.toRenJianListActivity(activity);
                        break;
                    case "fm":
                        IntentActivity.toChildbirthListActivity(activity);
                        break;
                    case "dn":
                        IntentActivity.toWeaningListActivity(activity);
                        break;
                    case "fq":
                        IntentActivity.toEstrusListActivity(activity);
                        break;
                }
            }
        });
        // 转群管理
        transferAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same guard, keyed on rvTransfer.
            if (AntiShakeUtils.isInvalidClick(binding.rvTransfer)) return;
            if (ListUtil.isNotEmpty(transferList)) {
                String id = transferList.get(position).getId();
                // transferList only ever holds these three ids, so every tap that passes the
                // guards opens one of the transfer lists.
                switch (id) {
                    case "zz_transfer": // 种猪
                        IntentActivity.toBreedPigTransferListActivity(activity);
                        break;
                    case "pc_transfer": // 批次猪
                        IntentActivity.toBatchTransferListActivity(activity);
                        break;
                    case "hbz_transfer": // 后备猪
                        IntentActivity.toHBZTransferListActivity(activity);
                        break;
                }
            }
        });
        // 死淘管理
        deadAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same guard, keyed on rvDead.
            if (AntiShakeUtils.isInvalidClick(binding.rvDead)) return;
            if (ListUtil.isNotEmpty(deadList)) {
                String id = deadList.get(position).getId();
                switch (id) {
                    case "zz_dead": // 种猪
                        IntentActivity.toBreedPigDeathActivity(activity);
                        break;
                    case "pc_dead": // 批次猪
                        IntentActivity.toBatchPigDeathActivity(activity);
                        break;
                    case "hbz_dead": // 后备猪
                        IntentActivity.toReservePigDeathActivity(activity);
                        break;
                    case "dead_swsh": // 死淘审核
                        IntentActivity.toDeathReviewActivity(activity);
                        break;
                }
            }
        });
        // 其他
        fatMeasurementAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same guard, keyed on rvOther.
            if (AntiShakeUtils.isInvalidClick(binding.rvOther)) return;
            if (ListUtil.isNotEmpty(otherList)) {
                String id = otherList.get(position).getId();
                // In this grid "yjxx" opens the back fat record list, not warning messages as in
                // the work grid, since the lookup only uses otherList.
                switch (id) {
                    case "pcmy":
                        IntentActivity.toBatchImmuneActivity(activity);
                        break;
                    case "yjxx":
                        IntentActivity.toBackFatRecordListActivity(activity);
                        break;
                    case "pcwh":
                        IntentActivity.toBatchMaintenanceActivity(activity);
                        break;
                    case "wljl":
                        IntentActivity.toFeedingRecordsActivity(activity);
                        break;
                    case "swaq":
                        IntentActivity.toBioSafetyActivity(activity);
                        break;
                }
            }
        });
    }

    /**
     * Adds four fixed facility entries without any resource check, so this grid always holds
     * exactly four items and fills one row of the 4-column layout.
     */
    private void initDevice() {
        // Clearing first keeps repeated getData calls from appending duplicates to the same list
        // instance.
        deviceList.clear();

        IConsBean icb1 = new IConsBean();
        icb1.setId("swq");
        icb1.setIcon(R.mipmap.ic_swq_new);
        icb1.setName(getString(R.string.text_feeder));
        deviceList.add(icb1);

        IConsBean icb2 = new IConsBean();
        icb2.setId("lx");
        icb2.setIcon(R.mipmap.ic_lx_new);
        icb2.setName(getString(R.string.text_material_line));
        deviceList.add(icb2);

        IConsBean icb3 = new IConsBean();
        icb3.setId("dz");
        icb3.setIcon(R.mipmap.ic_dz_add);
        icb3.setName(getString(R.string.text_electric_brake));
        deviceList.add(icb3);

        IConsBean icb4 = new IConsBean();
        icb4.setId("lt");
        icb4.setIcon(R.mipmap.ic_lt_add);
        icb4.setName(getString(R.string.text_tower));
        deviceList.add(icb4);
    }

    private void setDeviceAdapter() {
        // RecyclerView keeps every decoration added to it, so without this check each repeated run
        // on the same view would stack another spacing decoration and the gaps would grow. The 4
        // here matches the span count of the GridLayoutManager set below.
        if (binding.rvDevice.getItemDecorationCount() == 0) {
            binding.rvDevice.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }
        // A new adapter is built on every call and replaces the previous one; initEvent must run
        // afterwards so the listener lands on this instance.
        deviceAdapter = new WorkAdapter(R.layout.item_icons, deviceList);
        binding.rvDevice.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvDevice.setAdapter(deviceAdapter);
    }

    /**
     * Five entries are always added and two depend on resource ids, so workList holds five to
     * seven items. With both ids present the order is zzda, bbcl, sys, lwgl, bbcx, swsj, yjxx,
     * which the 4-column grid lays out as a row of 4 and a row of 3.
     */
    private void initWork() {
        workList.clear();

        // anyMatch walks the resource list until it finds a match; an empty list makes every such
        // check false, leaving only the unconditional entries.
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 30960787);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("zzda");
            icb1.setIcon(R.mipmap.ic_zzda_new);
            icb1.setName(getString(R.string.text_pig_files));
            workList.add(icb1);
        }

        IConsBean icb2 = new IConsBean();
        icb2.setId("bbcl");
        icb2.setIcon(R.mipmap.ic_bb_new);
        icb2.setName(getString(R.string.text_bf_measurement));
        workList.add(icb2);

        IConsBean icb3 = new IConsBean();
        icb3.setId("sys");
        icb3.setIcon(R.mipmap.ic_scan_new);
        icb3.setName(getString(R.string.text_scan));
        workList.add(icb3);

        IConsBean icb4 = new IConsBean();
        icb4.setId("lwgl");
        icb4.setIcon(R.mipmap.ic_lw_new);
        icb4.setName(getString(R.string.text_field_management));
        workList.add(icb4);

        IConsBean icb5 = new IConsBean();
        icb5.setId("bbcx");
        icb5.setIcon(R.mipmap.ic_pb_new);
        icb5.setName(getString(R.string.text_report_query));
        workList.add(icb5);

        IConsBean icb6 = new IConsBean();
        icb6.setId("swsj");
        icb6.setIcon(R.mipmap.ic_swsj_new);
        icb6.setName(getString(R.string.text_feeding_data));
        workList.add(icb6);

        // This check runs after the fixed entries, so the warning entry, when present, always
        // comes last.
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 22273108);
        if (isContain2) {
            IConsBean icb7 = new IConsBean();
            icb7.setId("yjxx");
            icb7.setIcon(R.mipmap.ic_yj_new);
            icb7.setName(getString(R.string.text_warning_message));
            workList.add(icb7);
        }
    }

    private void setWorkAdapter() {
        // Same decoration guard as the device grid.
        if (binding.rvWork.getItemDecorationCount() == 0) {
            binding.rvWork.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }
        // This grid has no show or hide branch; it always has at least the five fixed entries.
        workAdapter = new WorkAdapter(R.layout.item_icons, workList);
        binding.rvWork.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvWork.setAdapter(workAdapter);
    }

    /**
     * Each of the six entries depends on its own resource id. Entries keep this fixed order
     * whatever order the ids have in list, and a missing entry leaves no gap. For example, if only
     * the ids checked for "pz" and "dn" are present, the grid shows two items, pz then dn.
     */
    private void initBreedingManagement() {
        breedingManagementList.clear();

        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 2381);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("cj");
            icb1.setIcon(R.mipmap.ic_cj_new);
            icb1.setName(getString(R.string.text_cj));
            breedingManagementList.add(icb1);
        }

        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 5381);
        if (isContain2) {
            IConsBean icb2 = new IConsBean();
            icb2.setId("pz");
            icb2.setIcon(R.mipmap.ic_pz_new);
            icb2.setName(getString(R.string.text_pz));
            breedingManagementList.add(icb2);
        }

        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 4381);
        if (isContain3) {
            IConsBean icb3 = new IConsBean();
            icb3.setId("rj");
            icb3.setIcon(R.mipmap.ic_rj_new);
            icb3.setName(getString(R.string.text_rj));
            breedingManagementList.add(icb3);
        }

        boolean isContain4 = list.stream().anyMatch(m -> m.getResId() == 7381);
        if (isContain4) {
            IConsBean icb4 = new IConsBean();
            icb4.setId("fm");
            icb4.setIcon(R.mipmap.ic_fm_new);
            icb4.setName(getString(R.string.text_fm));
            breedingManagementList.add(icb4);
        }

        boolean isContain5 = list.stream().anyMatch(m -> m.getResId() == 8381);
        if (isContain5) {
            IConsBean icb5 = new IConsBean();
            icb5.setId("dn");
            icb5.setIcon(R.mipmap.ic_dn_new);
            icb5.setName(getString(R.string.text_dn));
            breedingManagementList.add(icb5);
        }

        boolean isContain6 = list.stream().anyMatch(m -> m.getResId() == 3381);
        if (isContain6) {
            IConsBean icb6 = new IConsBean();
            icb6.setId("fq");
            icb6.setIcon(R.mipmap.ic_fq_new);
            icb6.setName(getString(R.string.text_fq));
            breedingManagementList.add(icb6);
        }
    }

    private void setBreedingManagementAdapter() {
        // Same decoration guard as the device grid.
        if (binding.rvBreedingManagement.getItemDecorationCount() == 0) {
            binding.rvBreedingManagement.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }
        breedingManagementAdapter = new WorkAdapter(R.layout.item_icons, breedingManagementList);
        binding.rvBreedingManagement.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvBreedingManagement.setAdapter(breedingManagementAdapter);
        // When no breeding entry passed its check, the section title and grid are both hidden so
        // no empty header remains. The else branch restores them, which matters when a later
        // getData run finds entries again.
        if (ListUtil.isEmpty(breedingManagementList)) {
            binding.tvBreedingManagement.setVisibility(View.GONE);
            binding.rvBreedingManagement.setVisibility(View.GONE);
        } else {
            binding.tvBreedingManagement.setVisibility(View.VISIBLE);
            binding.rvBreedingManagement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All three entries are gated on the same resource id, so this section shows either all three
     * transfer entries or none.
     */
    private void initTransfer() {
        transferList.clear();

        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 3035833);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("zz_transfer");
            icb1.setIcon(R.mipmap.ic_transfer_zz);
            icb1.setName(getString(R.string.text_zz));
            transferList.add(icb1);
        }

        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 3035833);
        if (isContain2) {
            IConsBean icb2 = new IConsBean();
            icb2.setId("pc_transfer");
            icb2.setIcon(R.mipmap.ic_transfer_pc);
            icb2.setName(getString(R.string.text_pc));
            transferList.add(icb2);
        }

        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 3035833);
        if (isContain3) {
            IConsBean icb3 = new IConsBean();
            icb3.setId("hbz_transfer");
            icb3.setIcon(R.mipmap.ic_transfer_hbz);
            icb3.setName(getString(R.string.text_hbz));
            transferList.add(icb3);
        }
    }

    private void setTransferAdapter() {
        // Same decoration guard as the device grid.
        if (binding.rvTransfer.getItemDecorationCount() == 0) {
            binding.rvTransfer.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }
        transferAdapter = new WorkAdapter(R.layout.item_icons, transferList);
        binding.rvTransfer.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvTransfer.setAdapter(transferAdapter);
        // Same show and hide rule as the breeding section, keyed on transferList.
        if (ListUtil.isEmpty(transferList)) {
            binding.tvTransfer.setVisibility(View.GONE);
            binding.rvTransfer.setVisibility(View.GONE);
        } else {
            binding.tvTransfer.setVisibility(View.VISIBLE);
            binding.rvTransfer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each of the four entries has its own resource id, so this section shows from zero to four
     * items, in the order of the checks below.
     */
    private void initDead() {
        deadList.clear();

        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 3035837);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("zz_dead");
            icb1.setIcon(R.mipmap.ic_dead_zz);
            icb1.setName(getString(R.string.text_zz));
            deadList.add(icb1);
        }

        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 3035839);
        if (isContain2) {
            IConsBean icb2 = new IConsBean();
            icb2.setId("pc_dead");
            icb2.setIcon(R.mipmap.ic_dead_pc);
            icb2.setName(getString(R.string.text_pc));
            deadList.add(icb2);
        }

        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 1077944);
        if (isContain3) {
            IConsBean icb3 = new IConsBean();
            icb3.setId("hbz_dead");
            icb3.setIcon(R.mipmap.ic_dead_hbz);
            icb3.setName(getString(R.string.text_hbz));
            deadList.add(icb3);
        }

        boolean isContain4 = list.stream().anyMatch(m -> m.getResId() == 2647985);
        if (isContain4) {
            IConsBean icb4 = new IConsBean();
            icb4.setId("dead_swsh");
            icb4.setIcon(R.mipmap.ic_swsh);
            icb4.setName(getString(R.string.text_death_audit));
            deadList.add(icb4);
        }
    }

    private void setDeadAdapter() {
        // Same decoration guard as the device grid.
        if (binding.rvDead.getItemDecorationCount() == 0) {
            binding.rvDead.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }
        deadAdapter = new WorkAdapter(R.layout.item_icons, deadList);
        binding.rvDead.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvDead.setAdapter(deadAdapter);
        // Title and grid are hidden or shown together according to whether deadList has any entry.
        if (ListUtil.isEmpty(deadList)) {
            binding.tvDead.setVisibility(View.GONE);
            binding.rvDead.setVisibility(View.GONE);
        } else {
            binding.tvDead.setVisibility(View.VISIBLE);
            binding.rvDead.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills otherList, which backs the rvOther section, with up to three gated entries. The "yjxx"
     * id reused here is routed by the rvOther listener, not by the work listener.
     */
    private void initFatMeasurement() {
        otherList.clear();

        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 3819599);
        if (isContain3) {
            IConsBean icb3 = new IConsBean();
            icb3.setId("yjxx");
            icb3.setIcon(R.mipmap.ic_cb_new);
            icb3.setName(getString(R.string.text_cb_record));
            otherList.add(icb3);
        }

        boolean isContain4 = list.stream().anyMatch(m -> m.getResId() == 513561);
        if (isContain4) {
            IConsBean icb4 = new IConsBean();
            icb4.setId("pcwh");
            icb4.setIcon(R.mipmap.ic_pcwh);
            icb4.setName(getString(R.string.text_batch_maintenance));
            otherList.add(icb4);
        }

        boolean isContain6 = list.stream().anyMatch(m -> m.getResId() == 1085080);
        if (isContain6) {
            IConsBean icb6 = new IConsBean();
            icb6.setId("wljl");
            icb6.setIcon(R.mipmap.ic_wljl);
            icb6.setName(getString(R.string.text_wl_record));
            otherList.add(icb6);
        }
    }

    private void setFatMeasurementAdapter() {
        // Same decoration guard as the device grid.
        if (binding.rvOther.getItemDecorationCount() == 0) {
            binding.rvOther.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }
        fatMeasurementAdapter = new WorkAdapter(R.layout.item_icons, otherList);
        binding.rvOther.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvOther.setAdapter(fatMeasurementAdapter);
        // Same show and hide rule, keyed on otherList.
        if (ListUtil.isEmpty(otherList)) {
            binding.tvOther.setVisibility(View.GONE);
            binding.rvOther.setVisibility(View.GONE);
        } else {
            binding.tvOther.setVisibility(View.VISIBLE);
            binding.rvOther.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示提示对话框
     */
    private void showRemind(){
        // Builds a RemindDialog with setCancelable(false), hides its left view and line view, and
        // shows the text_switch_xy message.
        RemindDialog dialog = new RemindDialog(activity);
        dialog.setCancelable(false);
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setMessage(getString(R.string.text_switch_xy));
        dialog.setListener(() -> {
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // After these fields are set to null, the init methods would throw NullPointerException on
        // clear() and on list.stream(), so getData must not run on this instance after onDestroy.
        super.onDestroy();

        if (list != null) {
            list = null;
        }
        if (deviceAdapter != null) {
            deviceAdapter = null;
        }
        if (deviceList != null) {
            deviceList = null;
        }
        if (workAdapter != null) {
            workAdapter = null;
        }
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
    }
}

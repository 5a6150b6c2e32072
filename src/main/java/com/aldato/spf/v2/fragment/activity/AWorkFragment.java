/*
 * Builds a screen of up to five icon grids and sends each tap to another screen or to the host's
 * scan. getData reads a JSON list of resource entries from ResInfoUtil and parses it into ResInfo
 * objects. For each section, an init method fills an IConsBean list, adding each entry only when a
 * given resource id is present, and a set method binds that list to a four-column RecyclerView
 * through a WorkAdapter. initEvent runs last because it puts click listeners on those adapters.
 * Each listener maps the tapped entry's string id to an IntentActivity route.
 */
package com.aldato.spf.v2.fragment.activity;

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
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 作业
 */
public class AWorkFragment extends BaseVBFragment<FragmentWorkBinding> {
    /**
     * Each adapter is built over the list declared right after it, and that list is the one its
     * click listener indexes. A click position is therefore an index into the same list the grid
     * shows.
     */
    private WorkAdapter workAdapter;    // 其他adapter
    private List<IConsBean> workList = new ArrayList<>();
    private WorkAdapter breedingManagementAdapter;    // 繁育adapter
    private List<IConsBean> breedingManagementList = new ArrayList<>();
    private WorkAdapter transferAdapter;    // 转群adapter
    private List<IConsBean> transferList = new ArrayList<>();
    private WorkAdapter deadAdapter;    // 死亡adapter
    private List<IConsBean> deadList = new ArrayList<>();
    /**
     * Paired with otherList and the rvOther grid, not with a list of its own name.
     */
    private WorkAdapter fatMeasurementAdapter;    // 背膘
    private List<IConsBean> otherList = new ArrayList<>();
    /**
     * Resource entries parsed in getData. The init methods only test whether a given resId appears
     * anywhere in it, so order and duplicates don't matter, but it must be non-null before they
     * stream over it.
     */
    private List<ResInfo> list;
    /**
     * Typed view of the host activity, kept so the scan entry can call scan on it directly.
     */
    private PigFarmManagementActivity pigFarmManagementActivity;

    @Override
    public FragmentWorkBinding getVB(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        return FragmentWorkBinding.inflate(inflater, container, false);
    }

    /**
     * The five init/set pairs must run before initEvent, since initEvent dereferences all five
     * adapters that the set methods create.
     */
    @Override
    public void getData() {
        // Throws ClassCastException if this fragment is hosted by any other activity type.
        pigFarmManagementActivity = (PigFarmManagementActivity) activity;
        String info = ResInfoUtil.getResInfo();
        // Every init method below streams over this list without a null check.
        list = GSonUtil.json2List(info, ResInfo.class);
        // 其他
        initWork();
        setWorkAdapter();
        // 繁育管理
        initBreedingManagement();
        setBreedingManagementAdapter();
        // 猪群转移
        initTransfer();
        setTransferAdapter();
        // 猪群死亡
        initDead();
        setDeadAdapter();
        // 背膘及其他
        initFatMeasurement();
        setFatMeasurementAdapter();
        // Must stay after the last set method, or the fatMeasurementAdapter listener would be
        // attached to a null field.
        initEvent();
    }

    /**
     * All five listeners share one shape. Each ignores taps that AntiShakeUtils rejects for that
     * section's RecyclerView, reads the tapped entry's id from the section's list, and switches on
     * it. An id with no matching case does nothing. Ids only need to be unique within one section,
     * because each switch sees only its own list.
     */
    private void initEvent() {
        workAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvWork)) {
                return;
            }
            if (ListUtil.isNotEmpty(workList)) {
                // Ids are set by initWork, so adding an entry there needs a matching case here or
                // its tap is silently ignored.
                String id = workList.get(position).getId();
                switch (id) {
                    case "zzda":
                        IntentActivity.toPigArchivesActivity(activity);
                        break;
                    case "bbcl":
                        IntentActivity.toMeasurementMethodActivity(activity);
                        break;
                    case "sys":
                        // Scanning is handed to the host activity rather than opened through
                        // IntentActivity, which is why the cast in getData is needed.
                        pigFarmManagementActivity.scan();
                        break;
                    case "lwgl":
                        IntentActivity.toFieldManagementActivity(activity);
                        break;
                    case "bbcx":
                        IntentActivity.toReportQueryActivity(activity);
                        break;
                    case "swsj":
                        IntentActivity.toFeedingDataActivity(activity);
                        break;
                    // This branch is for "yjxx" in workList. The same id in otherList is routed by
                    // that section's own switch to a different screen.
                    case "yjxx":
                        IntentActivity.toEarlyWarnMsgActivity(activity);
                        break;
                }
            }
        });
        breedingManagementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvBreedingManagement)) {
                return;
            }
            if (ListUtil.isNotEmpty(breedingManagementList)) {
                // Positions shift when gated entries are left out, so lookup goes by id rather
                // than by position.
                String id = breedingManagementList.get(position).getId();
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
        transferAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvTransfer)) {
                return;
            }
            if (ListUtil.isNotEmpty(transferList)) {
                // Entries can be "zz_transfer", "pc_transfer" and "hbz_transfer", in that order
                // when present.
                String id = transferList.get(position).getId();
                switch (id) {
                    case "zz_transfer":
                        IntentActivity.toBreedPigTransferListActivity(activity);
                        break;
                    case "pc_transfer":
                        IntentActivity.toBatchTransferListActivity(activity);
                        break;
                    case "hbz_transfer":
                        IntentActivity.toHBZTransferListActivity(activity);
                        break;
                }
            }
        });
        deadAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvDead)) {
                return;
            }
            if (ListUtil.isNotEmpty(deadList)) {
                // The death section uses distinct ids ("zz_dead" and so on) from the transfer
                // section even though both use the same name strings.
                String id = deadList.get(position).getId();
                switch (id) {
                    case "zz_dead":
                        IntentActivity.toBreedPigDeathActivity(activity);
                        break;
                    case "pc_dead":
                        IntentActivity.toBatchPigDeathActivity(activity);
                        break;
                    case "hbz_dead":
                        IntentActivity.toReservePigDeathActivity(activity);
                        break;
                    case "dead_swsh":
                        IntentActivity.toDeathReviewActivity(activity);
                        break;
                }
            }
        });
        fatMeasurementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvOther)) {
                return;
            }
            if (ListUtil.isNotEmpty(otherList)) {
                // otherList is filled by initFatMeasurement, so its ids, not workList's, decide
                // which case runs.
                String id = otherList.get(position).getId();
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
     * 其他
     */
    private void initWork() {
        // Clearing first means a repeated getData call rebuilds the section instead of appending
        // duplicates to it.
        workList.clear();
        // The archive icon is shown only if some ResInfo has this resId. Example: if no entry
        // matches, "bbcl" becomes position 0 and every later icon moves up one cell.
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 30960787L);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("zzda");
            icb1.setIcon(R.mipmap.ic_zzda_new);
            icb1.setName(getString(R.string.text_pig_files));
            workList.add(icb1);
        }
        // The next five entries are added unconditionally, so workList always holds at least five
        // items. That is why setWorkAdapter has no empty-section hiding.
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


        // The last cell is gated the same way as the first and is appended only after the fixed
        // entries.
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 22273108L);
        if (isContain2) {
            IConsBean icb7 = new IConsBean();
            icb7.setId("yjxx");
            icb7.setIcon(R.mipmap.ic_yj_new);
            icb7.setName(getString(R.string.text_warning_message));
            workList.add(icb7);
        }
    }

    private void setWorkAdapter() {
        // Adds the spacing decoration only once. Without this check, each rebuild on the same view
        // would stack another decoration and widen the gaps. Its first argument matches the
        // four-column span count set below.
        if (binding.rvWork.getItemDecorationCount() == 0) {
            binding.rvWork.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }
        // A new adapter is created on every call, so listeners must be attached afterwards, as
        // getData does through initEvent.
        workAdapter = new WorkAdapter(R.layout.item_icons, workList);
        binding.rvWork.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvWork.setAdapter(workAdapter);
    }

    /**
     * 繁育管理
     */
    private void initBreedingManagement() {
        // Six independent checks, one resId each. The order of the checks is the display order,
        // and any subset, including none, may appear.
        breedingManagementList.clear();
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 2381L);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("cj");
            icb1.setIcon(R.mipmap.ic_cj_new);
            icb1.setName(getString(R.string.text_cj));
            breedingManagementList.add(icb1);
        }
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 5381L);
        if (isContain2) {
            IConsBean icb2 = new IConsBean();
            icb2.setId("pz");
            icb2.setIcon(R.mipmap.ic_pz_new);
            icb2.setName(getString(R.string.text_pz));
            breedingManagementList.add(icb2);
        }
        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 4381L);
        if (isContain3) {
            IConsBean icb3 = new IConsBean();
            icb3.setId("rj");
            icb3.setIcon(R.mipmap.ic_rj_new);
            icb3.setName(getString(R.string.text_rj));
            breedingManagementList.add(icb3);
        }
        boolean isContain4 = list.stream().anyMatch(m -> m.getResId() == 7381L);
        if (isContain4) {
            IConsBean icb4 = new IConsBean();
            icb4.setId("fm");
            icb4.setIcon(R.mipmap.ic_fm_new);
            icb4.setName(getString(R.string.text_fm));
            breedingManagementList.add(icb4);
        }
        boolean isContain5 = list.stream().anyMatch(m -> m.getResId() == 8381L);
        if (isContain5) {
            IConsBean icb5 = new IConsBean();
            icb5.setId("dn");
            icb5.setIcon(R.mipmap.ic_dn_new);
            icb5.setName(getString(R.string.text_dn));
            breedingManagementList.add(icb5);
        }
        boolean isContain6 = list.stream().anyMatch(m -> m.getResId() == 3381L);
        if (isContain6) {
            IConsBean icb6 = new IConsBean();
            icb6.setId("fq");
            icb6.setIcon(R.mipmap.ic_fq_new);
            icb6.setName(getString(R.string.text_fq));
            breedingManagementList.add(icb6);
        }
    }

    /**
     * Same setup as setWorkAdapter. This section can end up empty, so its title and grid are
     * hidden or shown together.
     */
    private void setBreedingManagementAdapter() {
        if (binding.rvBreedingManagement.getItemDecorationCount() == 0) {
            binding.rvBreedingManagement.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }
        breedingManagementAdapter = new WorkAdapter(R.layout.item_icons, breedingManagementList);
        binding.rvBreedingManagement.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvBreedingManagement.setAdapter(breedingManagementAdapter);
        // The else branch is needed as well. A section hidden on one call must be made visible
        // again if a later rebuild finds entries.
        if (ListUtil.isEmpty(breedingManagementList)) {
            binding.tvBreedingManagement.setVisibility(View.GONE);
            binding.rvBreedingManagement.setVisibility(View.GONE);
        } else {
            binding.tvBreedingManagement.setVisibility(View.VISIBLE);
            binding.rvBreedingManagement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 猪群转移
     */
    private void initTransfer() {
        // All three checks test the same resId, so the three transfer entries are either all shown
        // or all hidden.
        transferList.clear();
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 3035833L);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("zz_transfer");
            icb1.setIcon(R.mipmap.ic_transfer_zz);
            icb1.setName(getString(R.string.text_zz));
            transferList.add(icb1);
        }
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 3035833L);
        if (isContain2) {
            IConsBean icb2 = new IConsBean();
            icb2.setId("pc_transfer");
            icb2.setIcon(R.mipmap.ic_transfer_pc);
            icb2.setName(getString(R.string.text_pc));
            transferList.add(icb2);
        }
        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 3035833L);
        if (isContain3) {
            IConsBean icb3 = new IConsBean();
            icb3.setId("hbz_transfer");
            icb3.setIcon(R.mipmap.ic_transfer_hbz);
            icb3.setName(getString(R.string.text_hbz));
            transferList.add(icb3);
        }
    }

    /**
     * An empty transferList happens only when that one resId is absent, and then the whole
     * transfer section is hidden.
     */
    private void setTransferAdapter() {
        if (binding.rvTransfer.getItemDecorationCount() == 0) {
            binding.rvTransfer.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }
        transferAdapter = new WorkAdapter(R.layout.item_icons, transferList);
        binding.rvTransfer.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvTransfer.setAdapter(transferAdapter);
        if (ListUtil.isEmpty(transferList)) {
            binding.tvTransfer.setVisibility(View.GONE);
            binding.rvTransfer.setVisibility(View.GONE);
        } else {
            binding.tvTransfer.setVisibility(View.VISIBLE);
            binding.rvTransfer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 猪群死亡
     */
    private void initDead() {
        // Four entries, each gated on its own resId, so this section can show anywhere from zero
        // to four icons.
        deadList.clear();
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 3035837L);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("zz_dead");
            icb1.setIcon(R.mipmap.ic_dead_zz);
            icb1.setName(getString(R.string.text_zz));
            deadList.add(icb1);
        }
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 3035839L);
        if (isContain2) {
            IConsBean icb2 = new IConsBean();
            icb2.setId("pc_dead");
            icb2.setIcon(R.mipmap.ic_dead_pc);
            icb2.setName(getString(R.string.text_pc));
            deadList.add(icb2);
        }
        // Added between "pc_dead" and the death-audit entry, so that is its display position when
        // both neighbours are present.
        boolean isContain22 = list.stream().anyMatch(m -> m.getResId() == 1077944L);
        if (isContain22) {
            IConsBean icb3 = new IConsBean();
            icb3.setId("hbz_dead");
            icb3.setIcon(R.mipmap.ic_dead_hbz);
            icb3.setName(getString(R.string.text_hbz));
            deadList.add(icb3);
        }
        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 2647985L);
        if (isContain3) {
            IConsBean icb4 = new IConsBean();
            icb4.setId("dead_swsh");
            icb4.setIcon(R.mipmap.ic_swsh);
            icb4.setName(getString(R.string.text_death_audit));
            deadList.add(icb4);
        }

    }

    /**
     * Hides the death heading and grid when none of the four resIds is present.
     */
    private void setDeadAdapter() {
        if (binding.rvDead.getItemDecorationCount() == 0) {
            binding.rvDead.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }
        deadAdapter = new WorkAdapter(R.layout.item_icons, deadList);
        binding.rvDead.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvDead.setAdapter(deadAdapter);
        if (ListUtil.isEmpty(deadList)) {
            binding.tvDead.setVisibility(View.GONE);
            binding.rvDead.setVisibility(View.GONE);
        } else {
            binding.tvDead.setVisibility(View.VISIBLE);
            binding.rvDead.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 其他
     */
    private void initFatMeasurement() {
        // Fills otherList, the list behind rvOther and fatMeasurementAdapter. At most three
        // entries can appear, in the order "yjxx", "pcwh", "wljl".
        otherList.clear();
        boolean isContain1 = list.stream().anyMatch(m -> m.getResId() == 3819599L);
        if (isContain1) {
            IConsBean icb1 = new IConsBean();
            icb1.setId("yjxx");
            icb1.setIcon(R.mipmap.ic_cb_new);
            icb1.setName(getString(R.string.text_cb_record));
            otherList.add(icb1);
        }
        boolean isContain2 = list.stream().anyMatch(m -> m.getResId() == 513561L);
        if (isContain2) {
            IConsBean icb2 = new IConsBean();
            icb2.setId("pcwh");
            icb2.setIcon(R.mipmap.ic_pcwh);
            icb2.setName(getString(R.string.text_batch_maintenance));
            otherList.add(icb2);
        }
        boolean isContain3 = list.stream().anyMatch(m -> m.getResId() == 1085080L);
        if (isContain3) {
            IConsBean icb3 = new IConsBean();
            icb3.setId("wljl");
            icb3.setIcon(R.mipmap.ic_wljl);
            icb3.setName(getString(R.string.text_wl_record));
            otherList.add(icb3);
        }
    }

    /**
     * Like the other set methods, it reuses an existing decoration and replaces the adapter, so
     * initEvent has to run after it to put a listener on the new instance.
     */
    private void setFatMeasurementAdapter() {
        if (binding.rvOther.getItemDecorationCount() == 0) {
            binding.rvOther.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }
        fatMeasurementAdapter = new WorkAdapter(R.layout.item_icons, otherList);
        binding.rvOther.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.rvOther.setAdapter(fatMeasurementAdapter);
        if (ListUtil.isEmpty(otherList)) {
            binding.tvOther.setVisibility(View.GONE);
            binding.rvOther.setVisibility(View.GONE);
        } else {
            binding.tvOther.setVisibility(View.VISIBLE);
            binding.rvOther.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then every field that refers to adapters, lists, parsed
        // resources and the host activity is cleared.
        super.onDestroy();
        // Nothing reassigns these fields later, so no init method, set method or click handler may
        // run on this instance after onDestroy.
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
        if (list != null) {
            list = null;
        }
        if (pigFarmManagementActivity != null) {
            pigFarmManagementActivity = null;
        }
    }
}

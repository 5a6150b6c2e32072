/*
 * Shows a bio-safety menu as four icon grids: basic information, daily monitoring, vehicle
 * management and personnel admission. Each grid is a three-column RecyclerView fed by a
 * WorkAdapter over a hard-coded list of IConsBean entries. getData fills each list and binds its
 * adapter, then attaches item click listeners that read the tapped entry's id and switch on it.
 * The listeners dereference the adapters, so every fill-and-bind step has to run before initEvent.
 * The lists and adapters are plain fields that onDestroy sets to null.
 */
package com.aldato.spf.manager.other.bio;

import androidx.recyclerview.widget.GridLayoutManager;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityBioSafetyBinding;
import com.aldato.spf.start.adapter.WorkAdapter;
import com.aldato.spf.start.bean.IConsBean;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 生物安全
 */

public class BioSafetyActivity extends BaseVBActivity<ActivityBioSafetyBinding> {

    // 基本信息适配器
    private WorkAdapter basicAdapter;
    // 基本信息列表
    private List<IConsBean> basicList = new ArrayList<>();

    // 每日监测适配器
    private WorkAdapter dailyAdapter;
    // 每日监测列表
    private List<IConsBean> dailyList = new ArrayList<>();

    // 车辆管理适配器
    private WorkAdapter vehicleAdapter;
    // 车辆管理列表
    private List<IConsBean> vehicleList = new ArrayList<>();

    // 人员入场管理适配器
    private WorkAdapter admissionAdapter;
    // 人员入场管理列表
    private List<IConsBean> admissionList = new ArrayList<>();

    /**
     * Inflates the view binding from this activity's own layout inflater; every view access below
     * goes through the binding field of this type.
     */
    @Override
    public ActivityBioSafetyBinding getVB() {
        return ActivityBioSafetyBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires only the back arrow, which closes the screen; a click that AntiShakeUtils reports as
     * invalid for ivBack returns before finish is reached.
     */
    @Override
    public void setEvent() {
        binding.ivBack.setOnClickListener( view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
    }

    /**
     * Sets white status and navigation bars with dark status-bar icons before the title and
     * sections are set up.
     */
    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvTitle.setText( getString(R.string.text_bio_safety) );

        // Each list is filled before its adapter is built over it. initEvent comes last because it
        // calls setOnItemClickListener on all four adapters, and each adapter is null until its
        // set*Adapter step has run.
        initBasic();
        setBasicAdapter();
        initDaily();
        setDailyAdapter();
        initVehicle();
        setVehicleAdapter();
        initAdmission();
        setAdmissionAdapter();
        initEvent();
    }

    private void initBasic() {
        // Clearing first means a repeated call does not add the entry twice; the id set here is
        // the key the switch in initEvent matches against.
        basicList.clear();
        IConsBean icb1 = new IConsBean();
        icb1.setId("clxxwh");
        icb1.setIcon(R.mipmap.ic_vehicle_information_maintenance);
        icb1.setName( getString(R.string.text_vehicle_information_maintenance) );
        basicList.add(icb1);
    }

    private void setBasicAdapter() {
        // The guard keeps a repeated setup from stacking a second spacing decoration. Its span
        // count of 3 matches the GridLayoutManager below, and both gaps are 10dp converted to
        // pixels for this screen's density.
        if (binding.rvBasicInfo.getItemDecorationCount() == 0) {
            binding.rvBasicInfo.addItemDecoration(new GridSpaceItemDecoration(3, StringUtil.dp2px(this,10.0F),StringUtil.dp2px(this,10.0F)));
        }
        // Each call builds a fresh adapter, so any click listener attached to an earlier adapter
        // is lost; initEvent must run after this.
        basicAdapter = new WorkAdapter(R.layout.item_icons_1, basicList);
        binding.rvBasicInfo.setLayoutManager(new GridLayoutManager(this,3));
        binding.rvBasicInfo.setAdapter(basicAdapter);
    }

    private void initDaily() {
        // Two entries occupy two of the three columns in a single row.
        dailyList.clear();
        IConsBean icb1 = new IConsBean();
        icb1.setId("cyndjc");
        icb1.setIcon(R.mipmap.ic_ozone_concentration_monitoring);
        icb1.setName( getString(R.string.text_ozone_concentration_monitoring) );
        dailyList.add(icb1);

        IConsBean icb2 = new IConsBean();
        icb2.setId("hgfwdjc");
        icb2.setIcon(R.mipmap.ic_drying_room_temperature_monitoring);
        icb2.setName( getString(R.string.text_drying_room_temperature_monitoring) );
        dailyList.add(icb2);
    }

    private void setDailyAdapter() {
        // Same guarded spacing as the basic grid: 3 columns, 10dp gaps.
        if (binding.rvDailyMonitoring.getItemDecorationCount() == 0) {
            binding.rvDailyMonitoring.addItemDecoration(new GridSpaceItemDecoration(3, StringUtil.dp2px(this,10.0F),StringUtil.dp2px(this,10.0F)));
        }
        // Built over dailyList itself, so a grid position maps directly to an index in that list.
        dailyAdapter = new WorkAdapter(R.layout.item_icons_1, dailyList);
        binding.rvDailyMonitoring.setLayoutManager(new GridLayoutManager(this,3));
        binding.rvDailyMonitoring.setAdapter(dailyAdapter);
    }

    private void initVehicle() {
        // Four entries in a three-column grid give one full row and a second row holding one item,
        // since 4 = 3 + 1.
        vehicleList.clear();
        IConsBean icb1 = new IConsBean();
        icb1.setId("qxhgz");
        icb1.setIcon(R.mipmap.ic_cleaning_certificate);
        icb1.setName( getString(R.string.text_cleaning_certificate) );
        vehicleList.add(icb1);

        IConsBean icb2 = new IConsBean();
        icb2.setId("xdhgz");
        icb2.setIcon(R.mipmap.ic_disinfection_certificate);
        icb2.setName( getString(R.string.text_disinfection_certificate) );
        vehicleList.add(icb2);

        IConsBean icb3 = new IConsBean();
        icb3.setId("hghgz");
        icb3.setIcon(R.mipmap.ic_drying_qualification_certificate);
        icb3.setName( getString(R.string.text_drying_qualification_certificate) );
        vehicleList.add(icb3);

        IConsBean icb4 = new IConsBean();
        icb4.setId("jchgz");
        icb4.setIcon(R.mipmap.ic_inspection_certificate);
        icb4.setName( getString(R.string.text_inspection_certificate) );
        vehicleList.add(icb4);
    }

    private void setVehicleAdapter() {
        // Same guarded 3-column, 10dp spacing as the other grids.
        if (binding.rvVehicleManagement.getItemDecorationCount() == 0) {
            binding.rvVehicleManagement.addItemDecoration(new GridSpaceItemDecoration(3, StringUtil.dp2px(this,10.0F),StringUtil.dp2px(this,10.0F)));
        }
        vehicleAdapter = new WorkAdapter(R.layout.item_icons_1, vehicleList);
        binding.rvVehicleManagement.setLayoutManager(new GridLayoutManager(this,3));
        binding.rvVehicleManagement.setAdapter(vehicleAdapter);
    }

    private void initAdmission() {
        // Four entries, laid out like the vehicle grid as rows of 3 and 1; the ids must stay in
        // step with the cases in initEvent.
        admissionList.clear();
        IConsBean icb1 = new IConsBean();
        icb1.setId("ryrcsq");
        icb1.setIcon(R.mipmap.ic_admission_application_for_personnel);
        icb1.setName( getString(R.string.text_admission_application_for_personnel) );
        admissionList.add(icb1);

        IConsBean icb2 = new IConsBean();
        icb2.setId("jrglzx");
        icb2.setIcon(R.mipmap.ic_enter_the_quarantine_center);
        icb2.setName( getString(R.string.text_enter_the_quarantine_center) );
        admissionList.add(icb2);

        IConsBean icb3 = new IConsBean();
        icb3.setId("glhgz");
        icb3.setIcon(R.mipmap.ic_quarantine_certificate);
        icb3.setName( getString(R.string.text_quarantine_certificate) );
        admissionList.add(icb3);

        IConsBean icb4 = new IConsBean();
        icb4.setId("jrzc");
        icb4.setIcon(R.mipmap.ic_enter_the_pig_farm);
        icb4.setName( getString(R.string.text_enter_the_pig_farm) );
        admissionList.add(icb4);
    }

    private void setAdmissionAdapter() {
        // Same guarded 3-column, 10dp spacing as the other grids.
        if (binding.rvAdmissionManagementOfPersonnel.getItemDecorationCount() == 0) {
            binding.rvAdmissionManagementOfPersonnel.addItemDecoration(new GridSpaceItemDecoration(3, StringUtil.dp2px(this,10.0F),StringUtil.dp2px(this,10.0F)));
        }
        admissionAdapter = new WorkAdapter(R.layout.item_icons_1, admissionList);
        binding.rvAdmissionManagementOfPersonnel.setLayoutManager(new GridLayoutManager(this,3));
        binding.rvAdmissionManagementOfPersonnel.setAdapter(admissionAdapter);
    }


    private void initEvent() {
        // Each listener first drops clicks that AntiShakeUtils marks invalid for that grid. It
        // then reads the id at the clicked position, which indexes the same list the adapter was
        // built from. The emptiness check keeps get() from running on an empty list.
        basicAdapter.setOnItemClickListener( (adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvBasicInfo)) return;

            if (ListUtil.isNotEmpty(basicList)) {
                String code = basicList.get(position).getId();
                switch (code) {
                    case "clxxwh":
                        break;

                    default:
                        break;
                }
            }
        });

        // Same lookup over dailyList; the cases match the ids set in initDaily.
        dailyAdapter.setOnItemClickListener( (adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvDailyMonitoring)) return;

            if (ListUtil.isNotEmpty(dailyList)) {
                String code = dailyList.get(position).getId();
                switch (code) {
                    case "cyndjc":
                        break;

                    case "hgfwdjc":
                        break;

                    default:
                        break;
                }
            }
        });

        // Same lookup over vehicleList; the cases match the four ids set in initVehicle.
        vehicleAdapter.setOnItemClickListener( (adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvVehicleManagement)) return;

            if (ListUtil.isNotEmpty(vehicleList)) {
                String code = vehicleList.get(position).getId();
                switch (code) {
                    case "qxhgz":
                        break;

                    case "xdhgz":
                        break;

                    case "hghgz":
                        break;

                    case "jchgz":
                        break;

                    default:
                        break;
                }
            }
        });

        // Same lookup over admissionList; the cases match the four ids set in initAdmission.
        admissionAdapter.setOnItemClickListener( (adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvAdmissionManagementOfPersonnel)) return;

            if (ListUtil.isNotEmpty(admissionList)) {
                String code = admissionList.get(position).getId();
                switch (code) {
                    case "ryrcsq":
                        break;

                    case "jrglzx":
                        break;

                    case "glhgz":
                        break;

                    case "jrzc":
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then every adapter and list reference is cleared; each field
        // ends null whether or not it held a value.
        super.onDestroy();
        if (basicAdapter != null) basicAdapter = null;
        if (basicList != null) basicList = null;

        if (dailyAdapter != null) dailyAdapter = null;
        if (dailyList != null) dailyList = null;

        if (vehicleAdapter != null) vehicleAdapter = null;
        if (vehicleList != null) vehicleList = null;

        if (admissionAdapter != null) admissionAdapter = null;
        if (admissionList != null) admissionList = null;
    }
}

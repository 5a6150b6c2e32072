/*
 * Runs a form screen that either creates or edits one electric switch configuration: a house, a
 * device id, a name and four routes, each of which can carry a material line id. getData reads the
 * intent extras and branches on isAdd. In one branch it fills and locks the form from the passed
 * bean; in the other it clears the form, loads the house list and builds four blank routes.
 * Material line picks write ids into the shared route list, matched by local route-name tags, and
 * the confirm button validates the form with judge and posts house, ids, name and routes to the
 * server. onDestroy nulls the fields, so the house callback checks for that.
 */
package com.aldato.spf.electric;

import android.view.View;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UtilHelper;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityConfigureElectricBrakeBinding;
import com.aldato.spf.early.bean.House;
import com.aldato.spf.early.dialog.HouseOtherDialog;
import com.aldato.spf.early.dialog.MaterialLineDialog;
import com.aldato.spf.electric.model.ConfigureElectricBrakeBean;
import com.aldato.spf.electric.model.ElectricBrakeChildBean;
import com.aldato.spf.electric.model.ElectricRouteBean;
import com.aldato.spf.start.bean.MaterialLine;

import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The form state lives in the fields below. In edit mode it is seeded from the intent bean;
 * otherwise it comes from the dialogs. It is read back only when saving.
 */
public class ConfigureElectricBrakeActivity extends BaseVBActivity<ActivityConfigureElectricBrakeBinding> {

    /**
     * Serializable extra under key "bean". It is read only when isAdd is true and is dropped in
     * onDestroy.
     */
    private ElectricBrakeChildBean bean;
    /**
     * Built only after a non-empty house list arrives, so it stays null until then and also when
     * the list is empty.
     */
    private HouseOtherDialog pigpenDialog;
    // 猪舍列表
    private List<House> pigpenList = new ArrayList<>();
    // 物料线
    private MaterialLineDialog materialLineDialog;
    private List<MaterialLine> materialLineList = new ArrayList<>();
    /**
     * Holds the last name picked in the material line dialog, whichever of the four positions it
     * was picked for.
     */
    private String materialLineName;
    /**
     * id is set only in the edit branch, so a save from the other branch sends a null id. houseId
     * comes from the bean or from the house dialog.
     */
    private String id, houseId;
    /**
     * When true, the screen takes the edit title and locks house and device id. When false it
     * starts a blank configuration.
     */
    private boolean isAdd;
    /**
     * Each of these holds the raw material line id last picked for route position 1 to 4, before
     * it is parsed into the matching route bean.
     */
    private String materialLine1Id, materialLine2Id, materialLine3Id, materialLine4Id;
    // 路由集合
    private List<ElectricRouteBean> electricRouteBeanList = new ArrayList<>();

    /**
     * Inflates the view binding that the base activity exposes as binding.
     */
    @Override
    public ActivityConfigureElectricBrakeBinding getVB() {
        return ActivityConfigureElectricBrakeBinding.inflate(getLayoutInflater());
    }

    /**
     * Each click handler first asks AntiShakeUtils whether the click should be dropped, so fast
     * repeated taps do not finish, open a dialog or save twice.
     */
    @Override
    public void setEvent() {
        super.setEvent();

        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;

            finish();
        });

        binding.llSelect.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llSelect))
                return;

            showPigpenDialog();
        });

        binding.tvConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm))
                return;

            saveConfigureElectricBrake();
        });
    }

    /**
     * Both branches rely on getExtras() being non-null. A missing "isAdd" key reads as false and
     * leads to the blank-configuration branch.
     */
    @Override
    public void getData() {
        // Sets up the status and navigation bars with dark status bar text. The tag names this
        // screen's bar configuration.
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).addTag("ConfigureElectricBrakeActivity").init();

        bean = (ElectricBrakeChildBean) getIntent().getExtras().getSerializable("bean");

        isAdd = getIntent().getExtras().getBoolean("isAdd");

        // In edit mode the house selector and the device id field are disabled and greyed, so only
        // the name and the routes can change. The delete labels for both times are shown only
        // here.
        if (isAdd) {
            binding.tvTitle.setText(getString(R.string.text_edit));

            binding.tvHouseName.setTextColor(ContextCompat.getColor(this, R.color.color_8A8A8A));
            binding.ivArrow.setVisibility(View.GONE);
            binding.llSelect.setEnabled(false);
            binding.etElectricId.setTextColor(ContextCompat.getColor(this, R.color.color_8A8A8A));
            binding.etElectricId.setEnabled(false);
            binding.tvDeleteOn.setVisibility(View.VISIBLE);
            binding.tvDeleteOff.setVisibility(View.VISIBLE);

            // With a null bean the edit form keeps its layout defaults, and id and houseId stay
            // null.
            if (bean != null) {
                id = bean.getId();
                houseId = bean.getHouseId();
                binding.etElectricId.setText(bean.getClientId());
                binding.tvHouseName.setText(bean.getHouseName());
                binding.etName.setText(bean.getSwitcherName());

                // 设备开关定时控制
                if (ListUtil.isNotEmpty(bean.getTimerStatus())) {
                    // With two timer entries, the first is shown as the on time and the second as
                    // the off time. With one entry, whether it contains the text_electrify string
                    // decides which side it fills, and the other side is cleared.
                    if (ListUtil.sizeOf(bean.getTimerStatus()) == 2) {
                        // Copies the five characters at indexes 3 to 7, so each timer entry must
                        // be at least eight characters long or substring throws.
                        String substring = bean.getTimerStatus().get(0).substring(3, 8);
                        binding.tvTimeOn.setText(substring);
                        String substring1 = bean.getTimerStatus().get(1).substring(3, 8);
                        binding.tvTimeOff.setText(substring1);
                    } else {
                        if (bean.getTimerStatus().get(0).contains(getString(R.string.text_electrify))) {
                            String substring = bean.getTimerStatus().get(0).substring(3, 8);
                            binding.tvTimeOn.setText(substring);
                            binding.tvTimeOff.setText("");
                        } else {
                            binding.tvTimeOn.setText("");
                            String substring1 = bean.getTimerStatus().get(0).substring(3, 8);
                            binding.tvTimeOff.setText(substring1);
                        }
                    }
                } else {
                    // With no timer entries, both time fields show a placeholder hint built from
                    // the have_not_data string on each side of a colon, and their text is emptied
                    // so the hint is visible.
                    binding.tvTimeOn.setHint(String.format("%s : %s", getString(R.string.have_not_data), getString(R.string.have_not_data)));
                    binding.tvTimeOff.setHint(String.format("%s : %s", getString(R.string.have_not_data), getString(R.string.have_not_data)));
                    binding.tvTimeOn.setText("");
                    binding.tvTimeOff.setText("");
                }

                // Copies the bean's routes into the shared list, so later picks and the save work
                // on these same route objects.
                electricRouteBeanList.clear();
                electricRouteBeanList.addAll(bean.getRoutes());

                // A non-empty list is read at indexes 0 to 3, so it must hold at least four routes
                // in that order or get throws.
                if (ListUtil.isNotEmpty(electricRouteBeanList)) {
                    ElectricRouteBean bean1 = electricRouteBeanList.get(0);
                    ElectricRouteBean bean2 = electricRouteBeanList.get(1);
                    ElectricRouteBean bean3 = electricRouteBeanList.get(2);
                    ElectricRouteBean bean4 = electricRouteBeanList.get(3);

                    // Tags the routes by position so showMaterialLineDialog can find the right
                    // one. The tags are local and are cleared before saving.
                    bean1.setRouteName("route_name_one");
                    bean2.setRouteName("route_name_two");
                    bean3.setRouteName("route_name_three");
                    bean4.setRouteName("route_name_four");

                    binding.tvLineName1.setText(bean1.getMaterialLineName());
                    binding.tvLineName2.setText(bean2.getMaterialLineName());
                    binding.tvLineName3.setText(bean3.getMaterialLineName());
                    binding.tvLineName4.setText(bean4.getMaterialLineName());
                }
            }
        } else {
            binding.tvTitle.setText(getString(R.string.text_configure));
            binding.tvHouseName.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            binding.ivArrow.setVisibility(View.VISIBLE);
            binding.llSelect.setEnabled(true);
            binding.etElectricId.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            binding.etElectricId.setEnabled(true);
            binding.tvDeleteOn.setVisibility(View.GONE);
            binding.tvDeleteOff.setVisibility(View.GONE);
            // 猪舍列表
            getPigpen();

            binding.tvHouseName.setText("");
            binding.etElectricId.setText("");
            binding.etName.setText("");
            binding.tvTimeOn.setText("");
            binding.tvTimeOff.setText("");

            // Replaces any routes with four blank ones so that a new configuration always posts
            // four routes.
            getElectricRouteBeanList();
        }
    }

    /**
     * 获取路由集合
     */
    private List<ElectricRouteBean> getElectricRouteBeanList() {
        // Clears and refills the shared field in place, and returns that same list rather than a
        // copy.
        electricRouteBeanList.clear();

        // 路由一
        ElectricRouteBean electricRouteBean1 = new ElectricRouteBean();
        // Each route gets code 1 to 4 in order, status 0 and no material line. Its tag matches the
        // one used by the edit branch and the picker.
        electricRouteBean1.setRouteName("route_name_one");
        electricRouteBean1.setCode(1);
        electricRouteBean1.setStatus(0);
        electricRouteBean1.setMaterialLineId(null);
        electricRouteBeanList.add(electricRouteBean1);

        // 路由二
        ElectricRouteBean electricRouteBean2 = new ElectricRouteBean();
        electricRouteBean2.setRouteName("route_name_two");
        electricRouteBean2.setCode(2);
        electricRouteBean2.setStatus(0);
        electricRouteBean2.setMaterialLineId(null);
        electricRouteBeanList.add(electricRouteBean2);

        // 路由三
        ElectricRouteBean electricRouteBean3 = new ElectricRouteBean();
        electricRouteBean3.setRouteName("route_name_three");
        electricRouteBean3.setCode(3);
        electricRouteBean3.setStatus(0);
        electricRouteBean3.setMaterialLineId(null);
        electricRouteBeanList.add(electricRouteBean3);

        // 路由四
        ElectricRouteBean electricRouteBean4 = new ElectricRouteBean();
        electricRouteBean4.setRouteName("route_name_four");
        electricRouteBean4.setCode(4);
        electricRouteBean4.setStatus(0);
        electricRouteBean4.setMaterialLineId(null);
        electricRouteBeanList.add(electricRouteBean4);

        return electricRouteBeanList;
    }

    /**
     * Loads the selectable houses. The dialog exists only after this succeeds with data, and until
     * then showPigpenDialog does nothing.
     */
    private void getPigpen() {
        requestInterface.getHouse(this, null, new BaseSubscriber<List<House>>(this) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<List<House>> baseResponse) {
                // pigpenList is nulled in onDestroy, so a response that arrives after the screen
                // is gone is ignored here instead of throwing.
                if (pigpenList == null) return;
                pigpenList.clear();
                pigpenList.addAll(baseResponse.getData());

                // An empty list leaves pigpenDialog null and shows a toast saying no house can be
                // chosen.
                if (ListUtil.isNotEmpty(pigpenList)) {
                    initPigpenDialog();
                } else {
                    FixedToastUtils.show(UtilHelper.getApplication(), "当前没有可选择的栋舍");
                }
            }

            @Override
            public void onFailure(BaseResponse<List<House>> baseResponse) {
                FixedToastUtils.show(UtilHelper.getApplication(), baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ConfigureElectricBrakeActivity.this, e);
            }
        });
    }

    private void initPigpenDialog() {
        pigpenDialog = new HouseOtherDialog(this, pigpenList);
        pigpenDialog.getTv_title().setText(getString(R.string.choose_please));
    }

    private void showPigpenDialog() {
        // 栋舍列表尚未加载或为空时没有对话框
        if (pigpenDialog == null) return;
        // The listener is set again on each show, and it overwrites houseId and the shown house
        // name. The type argument is not used.
        pigpenDialog.setSelectModuleListener((String houseId, String houseName, Integer type) -> {
            this.houseId = houseId;
            binding.tvHouseName.setText(houseName);
        });

        pigpenDialog.show();
    }

    /**
     * Fetches the material lines of one house and rebuilds materialLineDialog from the result. The
     * loading dialog is dismissed on completion or on error.
     */
    private void getMaterialLine(String houseId) {
        LoadingDialog.getInstance().show(this);
        requestInterface.getMaterialLine(this, houseId, new BaseSubscriber<List<MaterialLine>>(this) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<MaterialLine>> baseResponse) {
                materialLineList.clear();
                materialLineList.addAll(baseResponse.getData());

                initMaterialLineDialog();
            }

            @Override
            public void onFailure(BaseResponse<List<MaterialLine>> baseResponse) {
                showToast(baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ConfigureElectricBrakeActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Builds a new dialog over materialLineList on each successful load, replacing the previous
     * dialog.
     */
    private void initMaterialLineDialog() {
        materialLineDialog = new MaterialLineDialog(this, materialLineList);
        materialLineDialog.getTv_title().setText(getString(R.string.text_material_line));
    }

    /**
     * The position is 1 to 4 and picks the route to update. Any other value only records
     * materialLineName. The dialog must already exist, so getMaterialLine has to succeed first.
     */
    private void showMaterialLineDialog(int position) {
        // For each position the pick does three things: it stores the raw id, shows the name in
        // that row, and sets the parsed id on the route whose tag matches. For example, position 2
        // with id "15" sets 15 on the "route_name_two" route.
        materialLineDialog.setSelectModuleListener((String materialLineId, String materialLineName) -> {
            this.materialLineName = materialLineName;
            if (position == 1) {
                materialLine1Id = materialLineId;
                binding.tvLineName1.setText(materialLineName);
                for (ElectricRouteBean bean : electricRouteBeanList) {
                    if (bean.getRouteName().equals("route_name_one")) {
                        // The id string must be a decimal integer, or Integer.parseInt throws.
                        bean.setMaterialLineId(Integer.parseInt(materialLine1Id));
                    }
                }
            } else if (position == 2) {
                materialLine2Id = materialLineId;
                binding.tvLineName2.setText(materialLineName);
                for (ElectricRouteBean bean : electricRouteBeanList) {
                    if (bean.getRouteName().equals("route_name_two")) {
                        bean.setMaterialLineId(Integer.parseInt(materialLine2Id));
                    }
                }
            } else if (position == 3) {
                materialLine3Id = materialLineId;
                binding.tvLineName3.setText(materialLineName);
                for (ElectricRouteBean bean : electricRouteBeanList) {
                    if (bean.getRouteName().equals("route_name_three")) {
                        bean.setMaterialLineId(Integer.parseInt(materialLine3Id));
                    }
                }
            } else if (position == 4) {
                materialLine4Id = materialLineId;
                binding.tvLineName4.setText(materialLineName);
                for (ElectricRouteBean bean : electricRouteBeanList) {
                    if (bean.getRouteName().equals("route_name_four")) {
                        bean.setMaterialLineId(Integer.parseInt(materialLine4Id));
                    }
                }
            }
        });

        materialLineDialog.show();
    }

    /**
     * judge returns true when some input is missing or invalid. In that case nothing is sent and
     * no loading dialog is shown.
     */
    private void saveConfigureElectricBrake() {
        if (judge()) return;
        LoadingDialog.getInstance().show(this);

        // Clears the local position tags so the posted routes carry no route name. The tags stay
        // null after the call, whether the save succeeds or not.
        for (int i = 0; i < electricRouteBeanList.size(); i++) {
            ElectricRouteBean bean = electricRouteBeanList.get(i);
            if (ObjectUtil.isNotEmpty(bean.getRouteName())) {
                bean.setRouteName(null);
            }
        }

        // The request takes the device id and name straight from the text fields, plus the route
        // list object itself.
        ConfigureElectricBrakeBean configureElectricBrakeBean = new ConfigureElectricBrakeBean();
        configureElectricBrakeBean.setId(id);
        configureElectricBrakeBean.setHouseId(houseId);
        configureElectricBrakeBean.setClientId(binding.etElectricId.getText().toString());
        configureElectricBrakeBean.setSwitcherName(binding.etName.getText().toString());
        configureElectricBrakeBean.setRoutes(electricRouteBeanList);

        requestInterface.saveConfigureElectricBrake(this, configureElectricBrakeBean, new BaseSubscriber<String>(this) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                FixedToastUtils.show(UtilHelper.getApplication(), baseResponse.getMessage());
                // On success it shows the server message and sends the postShowWarning event, then
                // finishes the screen.
                MessageSender.postShowWarning();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> baseResponse) {
                FixedToastUtils.show(UtilHelper.getApplication(), baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ConfigureElectricBrakeActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and returns true at the first failure, with a toast for
     * that field. The checks are device id, house name, name, and then device id not equal to
     * zero.
     */
    private boolean judge() {
        if (ObjectUtil.isEmpty(Objects.requireNonNull(binding.etElectricId.getText()).toString())) {
            FixedToastUtils.show(UtilHelper.getApplication(), "请输入设备号");
            return true;
        }

        if (ObjectUtil.isEmpty(binding.tvHouseName.getText().toString())) {
            FixedToastUtils.show(UtilHelper.getApplication(), "请选择栋舍");
            return true;
        }

        if (ObjectUtil.isEmpty(Objects.requireNonNull(binding.etName.getText()).toString())) {
            FixedToastUtils.show(UtilHelper.getApplication(), "请输入控制范围");
            return true;
        }

        // The device id must parse as an int. For example, "000" parses to 0 and is rejected,
        // while "12" passes. Text that is not numeric makes parseInt throw.
        if (Integer.parseInt(binding.etElectricId.getText().toString()) == 0) {
            FixedToastUtils.show(UtilHelper.getApplication(), "请输入正确的设备号");
            return true;
        }

        return false;
    }

    /**
     * Position 0 means the on time, and any other value means the off time.
     */
    private void remind(int position) {
        RemindDialog remindDialog = new RemindDialog(this);
        remindDialog.setMessage("是否清除当前设置时间？");
        // After the user confirms, the chosen time field is cleared and then a save is attempted,
        // which still goes through judge.
        remindDialog.setListener(() -> {
            if (position == 0) {
                binding.tvTimeOn.setText("");
            } else {
                binding.tvTimeOff.setText("");
            }

            saveConfigureElectricBrake();
        });

        remindDialog.show();
    }

    /**
     * Nulls the dialogs and lists. After this the house list callback returns early, and the other
     * callbacks must not touch these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bean != null) {
            bean = null;
        }

        if (pigpenDialog != null) {
            pigpenDialog = null;
        }

        if (pigpenList != null) {
            pigpenList = null;
        }

        if (materialLineList != null) {
            materialLineList = null;
        }

        if (materialLineDialog != null) {
            materialLineDialog = null;
        }

        if (electricRouteBeanList != null) {
            electricRouteBeanList = null;
        }
    }
}

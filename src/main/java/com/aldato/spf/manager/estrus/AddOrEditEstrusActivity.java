/*
 * Adds or edits estrus records for one of two kinds of sow, chosen by the "flag" extra (5 or 6),
 * in add mode or edit mode, chosen by the "from" extra. Pigs come from a picker launched for a
 * result, from a QR scan (type 5 only), or from a record passed in the intent. Type 5 collects
 * several pigs into individualNumberBeanList, while type 6 fills a single faQing. Saving runs
 * judge, builds a JSON "master" payload, and sends one add or update request per record. Each
 * successful save is then submitted, after which the screen either finishes or resets for another
 * entry. The shared maps pigFaQingMap and recordPigIds connect each pig to its dorm data and to
 * the record id the server returned.
 */
package com.aldato.spf.manager.estrus;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.jx.OestrusRecodeBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.archives.bean.FieldInfo;
import com.aldato.spf.archives.dialog.SelectBackFatDialog;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.bean.JxData;
import com.aldato.spf.common.jump.ResultContractPigJx;
import com.aldato.spf.databinding.ActivityEstrusBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.estrus.adapter.IndividualNumberDetailAdapter;
import com.aldato.spf.manager.estrus.bean.FaQing;
import com.aldato.spf.manager.estrus.status.EInspectionResult;
import com.aldato.spf.manager.estrus.status.Eet;
import com.aldato.spf.manager.transfer.zz.bean.IndividualNumberBean;
import com.aldato.spf.report.bean.Farm;

import cn.hutool.core.util.ObjectUtil;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Screen state lives in fields. setEvent and getData fill these fields from the intent, the picker
 * and the scanner, and the network callbacks read and change them. Every request shows the shared
 * LoadingDialog and dismisses it in onCompleted or onErrorException.
 */
public class AddOrEditEstrusActivity extends BaseVBActivity<ActivityEstrusBinding> {
    /**
     * Taken from the logged-in user. Add payloads use it as both Z_zc_id and Z_org_id, and submit
     * sends it as z_org_id.
     */
    private String farmId;
    /**
     * Stays -1 when the extra is missing, in which case neither layout switch matches. Most other
     * branches test only for 5, so any other value takes the single-pig path.
     */
    private int type = -1;//5：种母猪发情录入,6:后备母猪发情录入
    private int from; //0：添加，其他：编辑
    /**
     * Code of the chosen estrus time. The popup sets it through Eet.getCode, and edit mode sets it
     * from the stored label. It stays null until one of those runs.
     */
    private String timeId;
    /**
     * Code of the chosen inspection result. Both modes start it from the first EInspectionResult
     * item, and the result popup replaces it.
     */
    private String inspectionResultId;
    /**
     * The pig or record the form refers to. In edit mode it is the parcelable record being
     * changed. In add mode a new instance replaces it for each pick, scan or passed-in bean.
     */
    private FaQing faQing;
    /**
     * A single popup serves both the time list and the inspection-result list. showPopupWindow
     * swaps its adapter and click listener on each opening.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * Created once in setEvent. Its callback writes the chosen value only into tvBackFat.
     */
    private SelectBackFatDialog selectBackFatDialog;
    /**
     * Last backfat value read from a picker or lookup result. The label shows it and locks it when
     * it is not "0".
     */
    private String backFat;//背膘厚
    private TimePickerHelper showOperationTime;//选择日期
    /**
     * The type-5 batch. Each entry carries its own weight and backfat, which judge checks and
     * initAddParams reads by index. submit removes entries one by one as their records are
     * accepted.
     */
    private List<IndividualNumberBean> individualNumberBeanList = new ArrayList<>();
    /**
     * Keyed by pig id_key. Holds the FaQing with dorm data for each pig in the batch, so
     * initAddParams can look up the dorm for list position i.
     */
    private final Map<String, FaQing> pigFaQingMap = new HashMap<>();
    /**
     * Maps the record id_key returned by addEstrus to the pig id (Z_zzda_id) sent in that record.
     * submit uses it to drop the matching pig from the batch.
     */
    private final Map<String, String> recordPigIds = new HashMap<>();
    private IndividualNumberDetailAdapter adapter;
    /**
     * Counts successful submits in a type-5 batch.
     */
    private int size;//用来标记单个个体号数据接口数量
    /**
     * Set to 1 whenever a pig joins the batch (getData, selectCallback). In edit mode, judge
     * checks the form's weight field while this is 0 and the batch entries once it is 1.
     */
    private int change;//从猪舍过来那边过来的数据 改变界面
    /**
     * Created in getData. getQrCodeData parses its responses with it.
     */
    private Gson gson;
    /**
     * Record passed under the "bean" extra. getData uses it to preset the pig.
     */
    private OestrusRecodeBean bean;
    /**
     * Ear number from the intent. getEstrus uses it as the search key.
     */
    private String earNumber;//耳号

    @Override
    public ActivityEstrusBinding getVB() {
        return ActivityEstrusBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        com.gyf.immersionbar.ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag(AddOrEditEstrusActivity.class.getSimpleName())
                .init();

        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();

        listPopupWindow = new ListPopupWindow(this);

        // The dialog and the spinner adapter must exist before the edit branch below, because that
        // branch calls spinner1.setSelection. That call needs initSpinner's adapter already in
        // place.
        initSelectBackFatDialog();

        initSpinner();

        // These extras decide everything below. "flag" sets the kind of sow, "from" picks add (0)
        // or edit (any other value), and in edit mode "data" must hold the record.
        type = getIntent().getIntExtra("flag", -1);
        from = getIntent().getIntExtra("from", 0);
        faQing = getIntent().getParcelableExtra("data");
        //(用于传递猪舍 猪只跟页面过来的bean)
        bean = (OestrusRecodeBean) getIntent().getSerializableExtra("bean");
        earNumber = getIntent().getStringExtra("earNumber");
        DBLog.w("BaseVBActivity", "earNumber --> " + earNumber);
        //添加
        if (from == 0) {
            // Add-mode layout. Type 5 hides the weight and backfat rows because each pig in the
            // batch list carries those values. Type 6 keeps the weight field on the form and hides
            // the scan button.
            switch (type) {
                case 5:
                    binding.tvLeftTitle.setText("种母猪发情录入");
                    binding.llWeight.setVisibility(View.GONE);
                    binding.llBackFat.setVisibility(View.GONE);
                    binding.llPhysicalConditionScore.setVisibility(View.GONE);
                    binding.ivScan.setVisibility(View.VISIBLE);
                    binding.ivRight2.setVisibility(View.VISIBLE);
                    binding.tvIndividualNumber.setVisibility(View.INVISIBLE);
                    break;
                case 6:
                    binding.tvLeftTitle.setText("后备母猪发情录入");
                    binding.llPigType.setVisibility(View.GONE);
                    binding.llEstrousHouse.setVisibility(View.GONE);
                    binding.llWeight.setVisibility(View.VISIBLE);
                    binding.llBackFat.setVisibility(View.GONE);
                    binding.llPhysicalConditionScore.setVisibility(View.GONE);
                    binding.ivScan.setVisibility(View.GONE);
                    binding.ivRight2.setVisibility(View.VISIBLE);
                    binding.tvIndividualNumber.setVisibility(View.VISIBLE);
                    break;
            }
            // A new record starts with today's date and the first inspection result.
            // inspectionResultId is set together with the label so the payload matches what is
            // shown.
            binding.tvDate.setText(StringUtil.getCurrentNYR());
            listPopupWindow.setAdapter(new ArrayAdapter<>(this,
                    android.R.layout.simple_list_item_1, EInspectionResult.getItems()));
            binding.tvInspectionResult.setText(EInspectionResult.getItems()[0]);
            inspectionResultId = String.valueOf(EInspectionResult.getCode(EInspectionResult.getItems()[0]));
        } else { //编辑
            // Edit mode only saves and closes, so the save-and-add button is hidden. The date and
            // the pig are locked by the switch below.
            binding.tvSaveAndAdd.setVisibility(View.GONE);
            switch (type) {
                case 5:
                    binding.tvDate.setEnabled(false);
                    binding.ivRight1.setVisibility(View.INVISIBLE);
                    binding.tvBackFat.setEnabled(false);
                    binding.ivBf.setVisibility(View.GONE);
                    binding.tvLeftTitle.setText("编辑种母猪发情录入");
                    binding.llWeight.setVisibility(View.VISIBLE);
                    binding.llBackFat.setVisibility(View.VISIBLE);
                    binding.llPigType.setVisibility(View.GONE);
                    binding.llPhysicalConditionScore.setVisibility(View.GONE);
                    binding.ivScan.setVisibility(View.GONE);
                    binding.ivRight2.setVisibility(View.INVISIBLE);
                    binding.tvIndividualNumber.setVisibility(View.VISIBLE);
                    binding.llIndividualNumber.setEnabled(false);
                    break;
                case 6:
                    binding.tvDate.setEnabled(false);
                    binding.ivRight1.setVisibility(View.INVISIBLE);
                    binding.llIndividualNumber.setEnabled(false);
                    binding.tvLeftTitle.setText("编辑后备母猪发情录入");
                    binding.llPigType.setVisibility(View.GONE);
                    binding.llWeight.setVisibility(View.VISIBLE);
                    binding.llBackFat.setVisibility(View.GONE);
                    binding.llPhysicalConditionScore.setVisibility(View.GONE);
                    binding.ivScan.setVisibility(View.GONE);
                    binding.ivRight2.setVisibility(View.INVISIBLE);
                    binding.tvIndividualNumber.setVisibility(View.VISIBLE);
                    binding.llIndividualNumber.setEnabled(false);
                    break;
            }
            // Fills the form from the record being edited. Here faQing must be non-null, or these
            // calls throw.
            binding.tvDate.setText(faQing.getZ_estrus_date());
            binding.tvIndividualNumber.setText(faQing.getZ_one_no());
            binding.tvTime.setText(faQing.getZ_es_time());
            binding.tvHouseName.setText(faQing.getZ_dorm_name());
            binding.tvPigType.setText(faQing.getZ_pig_t_name());
            binding.etWeight.getEditText().setText(faQing.getZ_weight());
            binding.tvBackFat.setText(faQing.getZ_backfat());
            // Only the exact text "是" picks spinner index 0, which initSpinner binds to id "1".
            // Any other value picks index 1, which is id "0".
            if (faQing.getIs_youqing_nm().equals("是")) {
                binding.spinner1.setSelection(0);
            } else {
                binding.spinner1.setSelection(1);
            }
            listPopupWindow.setAdapter(new ArrayAdapter<>(this,
                    android.R.layout.simple_list_item_1, EInspectionResult.getItems()));

            String z_result_nm = "";
            switch (faQing.getZ_result_nm()) {
                case "呆立":
                    binding.tvInspectionResult.setText(EInspectionResult.getItems()[0]);
                    inspectionResultId = String.valueOf(EInspectionResult.getCode(EInspectionResult.getItems()[0]));
                    z_result_nm = EInspectionResult.getItems()[0];
                    break;
                case "呆立不稳定":
                    binding.tvInspectionResult.setText(EInspectionResult.getItems()[1]);
                    inspectionResultId = String.valueOf(EInspectionResult.getCode(EInspectionResult.getItems()[1]));
                    z_result_nm = EInspectionResult.getItems()[1];
                    break;
                case "不呆立":
                    binding.tvInspectionResult.setText(EInspectionResult.getItems()[2]);
                    inspectionResultId = String.valueOf(EInspectionResult.getCode(EInspectionResult.getItems()[2]));
                    z_result_nm = EInspectionResult.getItems()[2];
                    break;
                case "怀疑":
                    binding.tvInspectionResult.setText(EInspectionResult.getItems()[3]);
                    inspectionResultId = String.valueOf(EInspectionResult.getCode(EInspectionResult.getItems()[3]));
                    z_result_nm = EInspectionResult.getItems()[3];
                    break;
                case "其它":
                    binding.tvInspectionResult.setText(EInspectionResult.getItems()[4]);
                    inspectionResultId = String.valueOf(EInspectionResult.getCode(EInspectionResult.getItems()[4]));
                    z_result_nm = EInspectionResult.getItems()[4];
                    break;
            }

            // The record is updated so that faQing and the label both carry the item text found
            // above, not the raw stored name.
            faQing.setZ_result(inspectionResultId);
            faQing.setZ_result_nm(z_result_nm);
            binding.tvInspectionResult.setText(faQing.getZ_result_nm());
            binding.etRemarks.setText(faQing.getZ_rems());
            //上午/中午/下午
            switch (faQing.getZ_es_time()) {
                case "上午":
                    timeId = "1";
                    break;
                case "中午":
                    timeId = "2";
                    break;
                case "下午":
                    timeId = "3";
                    break;
                case "晚上":
                    timeId = "4";
                    break;
                case "其他":
                    timeId = "5";
                    break;
            }
        }
        // Picker limited to the years 2010 through 2050. Each choice is checked with
        // DateCalculation against today. A negative interval shows a toast and keeps the previous
        // date; otherwise the label takes the chosen date.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (Date date, View v) -> {
            String selectTime = StringUtil.getTime(date);
            DateCalculation days = new DateCalculation(selectTime, StringUtil.getCurrentNYR());
            if (days.getIntervalDays() < 0) {
                FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(selectTime);
            }
        });
        //返回
        binding.ivBack.setOnClickListener(v -> {
            // Every click handler starts with this debounce check. A click that AntiShakeUtils
            // rejects does nothing.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.llIndividualNumber.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llIndividualNumber)) return;
            // Type 5 asks the picker contract for input 1, and every other type asks for 9. The
            // result comes back to launcherIndividualNumber, which splits on type again.
            if (type == 5) {
                launcherIndividualNumber.launch(1);
            } else {
                launcherIndividualNumber.launch(9);
            }
        });
        binding.tvDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate)) return;
            showSelectTime();
        });
        binding.tvTime.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvTime)) return;
            showPopupWindow(Eet.getItems(), binding.tvTime);
        });
        binding.tvInspectionResult.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvInspectionResult)) return;
            showPopupWindow(EInspectionResult.getItems(), binding.tvInspectionResult);
        });
        // The whole row forwards its click to the spinner so the dropdown opens from anywhere in
        // the row.
        binding.rlSpinner1.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSpinner1)) return;
            binding.spinner1.performClick();
        });
        binding.tvBackFat.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvBackFat)) return;
            if (selectBackFatDialog != null) selectBackFatDialog.show();
        });
        //保存并新增
        binding.tvSaveAndAdd.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveAndAdd)) return;
            if (judge()) return;
            Map<String, String> paramsMap;
            //添加
            if (from == 0) {
                // For type 5, one add request is sent per pig in the batch without waiting for the
                // previous one. Each response starts its own submit, and submit closes or resets
                // the screen only when the batch list is empty.
                if (type == 5) {
                    if (ListUtil.isNotEmpty(individualNumberBeanList)) {
                        for (int i = 0; i < individualNumberBeanList.size(); i++) {
                            IndividualNumberBean bean = individualNumberBeanList.get(i);
                            if (ObjectUtil.isEmpty(bean.getZ_weight())) {
                                showToast("请输入体重");
                                return;
                            }
                            // The backfat score is required per pig; judge() has already checked
                            // every pig in the list before any is sent.
                            if (ObjectUtil.isEmpty(bean.getZ_backfat())){
                                showToast("请选择体况评分");
                                return;
                            }
                            paramsMap = initAddParams(i);
                            addEstrus(paramsMap.get("master"), paramsMap.get("z_dj_jc"), 1);
                        }
                    }
                } else {
                    // Every other type sends a single record. Position 0 is passed but not read,
                    // because initAddParams takes the pig from faQing.
                    paramsMap = initAddParams(0);
                    addEstrus(paramsMap.get("master"), paramsMap.get("z_dj_jc"), 1);
                }
            } else {//编辑
                // Editing always sends a single update. updateEstrus then submits and closes
                // whichever button was pressed.
                paramsMap = initUpdateParams();
                updateEstrus(paramsMap.get("master"), paramsMap.get("z_dj_jc"));
            }
        });
        //保存
        binding.tvSave.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) return;
            if (judge()) return;
            Map<String, String> paramsMap;
            if (from == 0) {//添加
                if (type == 5) {
                    if (ListUtil.isNotEmpty(individualNumberBeanList)) {
                        for (int i = 0; i < individualNumberBeanList.size(); i++) {
                            IndividualNumberBean bean = individualNumberBeanList.get(i);
                            if (ObjectUtil.isEmpty(bean.getZ_weight())) {
                                showToast("请输入体重");
                                return;
                            }
                            if (ObjectUtil.isEmpty(bean.getZ_backfat())){
                                showToast("请选择体况评分");
                                return;
                            }
                            // Records are built and sent in list order. Each map carries the JSON
                            // record under "master" and the fixed "SCJX" under "z_dj_jc".
                            paramsMap = initAddParams(i);
                            addEstrus(paramsMap.get("master"), paramsMap.get("z_dj_jc"), 0);
                        }
                    }
                } else {
                    paramsMap = initAddParams(0);
                    addEstrus(paramsMap.get("master"), paramsMap.get("z_dj_jc"), 0);
                }
            } else {//编辑
                paramsMap = initUpdateParams();
                updateEstrus(paramsMap.get("master"), paramsMap.get("z_dj_jc"));
            }
        });

        // Scanning is offered only in type-5 add mode. It adds pigs to the same batch that the
        // picker fills.
        binding.ivScan.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivScan)) return;
            scan();
        });
    }

    private void showSelectTime() {
        // The keyboard is hidden first so the date picker is not covered by a soft keyboard left
        // open by the weight or remarks fields.
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) showOperationTime.show();
    }

    private void initSelectBackFatDialog() {
        // The callback only changes the label. The add and update builders read backfat from
        // tvBackFat, not from the backFat field.
        selectBackFatDialog = new SelectBackFatDialog(this);
        selectBackFatDialog.setDialogCallback(backFat -> binding.tvBackFat.setText(backFat));
    }

    /**
     * Returns true after showing a toast when input is invalid, and both save handlers stop on
     * true. Pig checks run first and the estrus time check runs last, so a missing pig is reported
     * before a missing time. The weight rules differ by path. The type-5 batch rejects only the
     * exact strings "0" and ".". The form paths reject anything starting with "0" or ".", so "0.5"
     * passes in the batch but is rejected on the type-6 form.
     */
    private boolean judge() {
        String individualNumber = binding.tvIndividualNumber.getText().toString().trim();
        String time = binding.tvTime.getText().toString().trim();
        String weight = binding.etWeight.getEditText().getText().toString().trim();
        binding.tvBackFat.getText().toString().trim();
        //新增
        if (from == 0) {
            // Type-5 add checks every pig in the batch. An empty list is refused, and the first
            // pig with a missing, zero or oversized weight or with no backfat stops the check.
            if (type == 5) {
                if (ListUtil.isEmpty(individualNumberBeanList)) {
                    showToast("请扫描或选择个体号");
                    return true;
                } else {
                    for (int i = 0; i < individualNumberBeanList.size(); i++) {
                        IndividualNumberBean bean = individualNumberBeanList.get(i);
                        if (ObjectUtil.isEmpty(bean.getZ_weight())) {
                            showToast("请输入体重");
                            return true;
                        } else if (ObjectUtil.isNotEmpty(bean.getZ_weight()) && bean.getZ_weight().equals("0")) {
                            showToast("请重新确定体重");
                            return true;
                        } else if (ObjectUtil.isNotEmpty(bean.getZ_weight()) && bean.getZ_weight().equals(".")) {
                            showToast("请重新确定体重");
                            return true;
                        } else if (new BigDecimal(bean.getZ_weight()).compareTo(new BigDecimal(9999)) > 0) {
                            showToast("数字格式错误，或最多四位整数");
                            return true;
                        } else if (ObjectUtil.isEmpty(bean.getZ_backfat())) {
                            showToast("请选择体况评分");
                            return true;
                        }
                    }
                }
            } else {
                // Type-6 add takes the pig number, weight and limits from the form fields rather
                // than from the list.
                if (ObjectUtil.isEmpty(individualNumber)) {
                    showToast("请选择个体号");
                    return true;
                } else if (ObjectUtil.isEmpty(weight)) {
                    showToast("请输入体重");
                    return true;
                } else if (ObjectUtil.isNotEmpty(weight) && weight.startsWith("0")) {
                    showToast("请重新确定体重");
                    return true;
                } else if (ObjectUtil.isNotEmpty(weight) && weight.startsWith(".")) {
                    showToast("请重新确定体重");
                    return true;
                } else if (new BigDecimal(weight).compareTo(new BigDecimal(9999)) > 0) {
                    showToast("数字格式错误，或最多四位整数");
                    return true;
                }
            }
        } else {
            //编辑
            if (ObjectUtil.isEmpty(individualNumber)) {
                showToast("请选择个体号");
                return true;
            } else if (change == 0) {
                if (ObjectUtil.isEmpty(weight)) {
                    showToast("请输入体重");
                    return true;
                } else if (ObjectUtil.isNotEmpty(weight) && weight.startsWith("0")) {
                    showToast("请重新确定体重");
                    return true;
                } else if (ObjectUtil.isNotEmpty(weight) && weight.startsWith(".")) {
                    showToast("请重新确定体重");
                    return true;
                } else if (new BigDecimal(weight).compareTo(new BigDecimal(9999)) > 0) {
                    showToast("数字格式错误，或最多四位整数");
                    return true;
                }
            }else {
                if (ListUtil.isNotEmpty(individualNumberBeanList)) {
                    for (int i = 0; i < individualNumberBeanList.size(); i++) {
                        IndividualNumberBean bean = individualNumberBeanList.get(i);
                        if (ObjectUtil.isEmpty(bean.getZ_weight())) {
                            showToast("请输入体重");
                            return true;
                        }
                        if (ObjectUtil.isEmpty(bean.getZ_backfat())) {
                            showToast("请选择体况评分");
                            return true;
                        }
                    }
                }

            }
        }
        // This applies to every mode. timeId is set only when a label is chosen, so an empty label
        // means no time code.
        if (ObjectUtil.isEmpty(time)) {
            showToast("请选择发情时间");
            return true;
        }
        return false;
    }

    @Override
    public void getData() {
        gson = new Gson();
        // A pig passed from another screen becomes the current faQing with its dorm, id, number
        // and type. The dorm label is filled at once so it is visible before any pick.
        if (bean != null) {
            faQing = new FaQing();
            faQing.setZ_dorm(bean.getZ_dq_dorm());
            binding.tvHouseName.setText(bean.getZ_dq_dorm_nm());
            faQing.setZ_dorm_name(bean.getZ_dq_dorm_nm());
            faQing.setId_key(bean.getId_key());
            faQing.setZ_one_no(bean.getZ_one_no());
            faQing.setZ_pig_type(bean.getZ_pig_type());
            faQing.setZ_pig_type_nm(bean.getZ_pig_type_nm());
            // For type 5 the passed pig becomes the first batch entry and is registered in
            // pigFaQingMap under its id_key, as selectCallback would do. change becomes 1 so judge
            // checks the batch.
            if (type == 5) {
                binding.tvIndividualNumber.setVisibility(View.INVISIBLE);
                binding.llWeight.setVisibility(View.GONE);
                binding.llBackFat.setVisibility(View.GONE);
                change = 1;
                IndividualNumberBean ind = new IndividualNumberBean();
                ind.setZ_pig_type(bean.getZ_pig_type());
                ind.setId_key(bean.getId_key());
                ind.setZ_one_no(bean.getZ_one_no());
                // Weight starts empty on purpose, so judge refuses to save until the user enters
                // one for this pig.
                ind.setZ_weight("");
                if (ObjectUtil.isNotEmpty(ind.getZ_backfat()) && ind.getZ_backfat().equals("0")) {
                    ind.setZ_backfat("");
                } else {
                    ind.setZ_backfat(ind.getZ_backfat());
                }
                individualNumberBeanList.add(ind);
                pigFaQingMap.put(ind.getId_key(), faQing);
                setAdapter();
                // The list container is shown only while the batch has at least one pig.
                if (ListUtil.isNotEmpty(individualNumberBeanList)) {
                    binding.ll.setVisibility(View.VISIBLE);
                } else {
                    binding.ll.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds the yes/no spinner from two Farm items: id "1" at index 0 and id "0" at index 1. The
     * payload builders send the selected item's id as is_youqing. showUI calls this again to start
     * a new entry at index 0 with a new adapter.
     */
    private void initSpinner() {
        List<Farm> farmList = new ArrayList<>();
        farmList.add(new Farm("1", "是"));
        farmList.add(new Farm("0", "否"));
        ArrayAdapter<Farm> adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, farmList);
        adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinner1.setPrompt("");
        binding.spinner1.setAdapter(adapter);
        binding.spinner1.setSelection(0);
    }

    /**
     * One popup serves two fields. The target view's identity decides which code is stored: the
     * inspection-result view updates inspectionResultId and any other view updates timeId. For
     * example, choosing position 2 of the result list sets the label to items[2] and the id to
     * getCode(items[2]).
     */
    private void showPopupWindow(String[] data, TextView tvResult) {
        if (data == null) return;
        listPopupWindow.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, data));
        listPopupWindow.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            String item = data[position];
            tvResult.setText(item);
            if (tvResult.equals(binding.tvInspectionResult)) {
                inspectionResultId = String.valueOf(EInspectionResult.getCode(item));
            } else {
                timeId = String.valueOf(Eet.getCode(item));
            }
            listPopupWindow.dismiss();
        });
        // The popup is anchored under the tapped field and is non-modal, so touches outside it
        // still reach the screen.
        listPopupWindow.setAnchorView(tvResult);
        listPopupWindow.setModal(false);
        listPopupWindow.show();
    }

    /**
     * 准备参数
     */
    private Map<String, String> initAddParams(int position) {
        // Builds the add payload for one record. position indexes individualNumberBeanList and is
        // only read for type 5. Type 6 passes 0 and takes number, weight and backfat from the
        // form. Dorm, Z_zzda_id and Z_one_no_AUTO come from the pig at that position for type 5,
        // and from faQing otherwise.
        String date = binding.tvDate.getText().toString();
        // The entering date is the chosen date text, a space, and the current clock time, such as
        // the date label followed by 08:30:05.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        String min = mSimpleDateFormat.format(System.currentTimeMillis());
        // For type 5, the dorm and pig id come from pigFaQingMap for the pig at this position, so
        // every list entry needs a map entry. Otherwise faQing must already be set by a pick or a
        // passed bean.
        FaQing pig = type == 5 ? pigFaQingMap.get(individualNumberBeanList.get(position).getId_key()) : faQing;
        FaQing mFaQing = new FaQing();
        mFaQing.setId_key("");
        mFaQing.setZ_zc_id(farmId);
        mFaQing.setZ_org_id(farmId);
        mFaQing.setZ_estrus_time(timeId);
        mFaQing.setZ_estrus_date(date);
        mFaQing.setZ_approve_date(date);
        mFaQing.setZ_entering_date(date + " " + min);
        // Z_zxr, Z_entering_staff and Z_approve_staff all take the logged-in user's id, and the
        // two name fields take that user's name.
        mFaQing.setZ_zxr(String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId()));
        mFaQing.setZxr_nm(SmartPigFamilyApplication.getInstance().getUser_2().getName());
        mFaQing.setZ_entering_staff(String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId()));
        mFaQing.setZ_entering_staff_nm(SmartPigFamilyApplication.getInstance().getUser_2().getName());
        mFaQing.setZ_jz("0");
        mFaQing.setZ_dorm(pig.getZ_dorm());
        mFaQing.setZ_dorm_name(pig.getZ_dorm_name());
        mFaQing.setZ_result(inspectionResultId);
        // The spinner holds Farm items, so the cast is valid and yields "1" or "0".
        mFaQing.setIs_youqing(((Farm) binding.spinner1.getSelectedItem()).getId());
        mFaQing.setM_org_id(UserUtil.getM_org_id());
        mFaQing.setZ_zzda_id(pig.getId_key());
        mFaQing.setZ_zc_id(farmId);
        mFaQing.setZ_org_id(farmId);
        mFaQing.setZ_org_nm(SmartPigFamilyApplication.getInstance().getUser_2().getFarmName());
        mFaQing.setZ_approve_staff(String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId()));
        mFaQing.setZ_rems(binding.etRemarks.getText().toString());
        // Add and update both send this fixed pig type name and code whatever the type.
        mFaQing.setZ_pig_t_name("后备母猪");
        mFaQing.setZ_pig_type("500582");
        mFaQing.setZ_record_num("");
        mFaQing.setZ_one_no_AUTO(pig.getZ_one_no());
        // Z_if_backup is "0" for type 5 and "1" for every other type.
        if (type == 5) {
            mFaQing.setZ_if_backup("0");
        } else {
            mFaQing.setZ_if_backup("1");
        }
        if (type == 5) {
            mFaQing.setZ_one_no(individualNumberBeanList.get(position).getZ_one_no());
            mFaQing.setZ_weight(individualNumberBeanList.get(position).getZ_weight());
            mFaQing.setZ_backfat(individualNumberBeanList.get(position).getZ_backfat());
        } else {
            mFaQing.setZ_one_no(faQing.getZ_one_no());
            mFaQing.setZ_weight(binding.etWeight.getEditText().getText().toString());
            mFaQing.setZ_backfat(binding.tvBackFat.getText().toString());
        }
        // New records go out with audit_mark "0". submit later sends audit mark "9" for the saved
        // id.
        mFaQing.setAudit_mark("0");
        mFaQing.setZ_source("1");
        // Add and update send the same two keys: master, holding the record produced by Gson.toJson, and
        // z_dj_jc, fixed at "SCJX".
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("master", new Gson().toJson(mFaQing));
        paramsMap.put("z_dj_jc", "SCJX");
        return paramsMap;
    }

    /**
     * Builds the edit payload. Identity, org, staff, dorm id, record number and audit mark are
     * copied from the record being edited. Date, time code, result code, spinner value, dorm
     * label, remarks, backfat and weight come from the form. Unlike add, the entering date is the
     * date alone, without a clock time.
     */
    private Map<String, String> initUpdateParams() {
        FaQing mFaQing = new FaQing();
        mFaQing.setId_key(faQing.getId_key());
        mFaQing.setZ_zc_id(faQing.getZ_org_id());
        mFaQing.setZ_org_id(faQing.getZ_org_id());
        mFaQing.setZ_estrus_date(binding.tvDate.getText().toString());
        mFaQing.setZ_estrus_time(timeId);
        mFaQing.setZ_approve_date(binding.tvDate.getText().toString());
        mFaQing.setZ_entering_date(binding.tvDate.getText().toString());
        mFaQing.setZ_zxr(faQing.getZ_zxr());
        mFaQing.setZxr_nm(faQing.getZxr_nm());
        mFaQing.setZ_entering_staff(faQing.getZ_entering_staff());
        mFaQing.setZ_entering_staff_nm(faQing.getZ_entering_staff_nm());
        mFaQing.setZ_jz(faQing.getZ_jz());
        mFaQing.setZ_dorm(faQing.getZ_dorm());
        mFaQing.setZ_dorm_name(binding.tvHouseName.getText().toString().trim());
        // This uses the code chosen in the popup, or the one found by the result-name switch when
        // editing began.
        mFaQing.setZ_result(inspectionResultId);
        mFaQing.setIs_youqing(((Farm) binding.spinner1.getSelectedItem()).getId());
        mFaQing.setM_org_id(faQing.getM_org_id());
        mFaQing.setZ_zzda_id(faQing.getZ_zzda_id());
        mFaQing.setZ_zc_id(faQing.getZ_org_id());
        mFaQing.setZ_org_id(faQing.getZ_org_id());
        mFaQing.setZ_org_nm(faQing.getZ_org_nm());
        mFaQing.setZ_approve_staff(faQing.getZ_approve_staff());
        mFaQing.setZ_rems(binding.etRemarks.getText().toString().trim());
        mFaQing.setZ_pig_t_name("后备母猪");
        mFaQing.setZ_pig_type("500582");
        mFaQing.setZ_record_num(faQing.getZ_record_num());
        mFaQing.setZ_one_no_AUTO(faQing.getZ_one_no());
        mFaQing.setZ_if_backup(faQing.getZ_if_backup());
        mFaQing.setZ_one_no(faQing.getZ_one_no());
        mFaQing.setAudit_mark(faQing.getAudit_mark());
        mFaQing.setZ_backfat(binding.tvBackFat.getText().toString().trim());
        mFaQing.setZ_weight(binding.etWeight.getEditText().getText().toString().trim());
        mFaQing.setZ_source("1");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("master", new Gson().toJson(mFaQing));
        paramsMap.put("z_dj_jc", "SCJX");
        return paramsMap;
    }

    /**
     * 根据耳号获取猪只信息
     */
    private void getEstrus(int type) {
        Gson gson = new Gson();
        List<IndNumberBean> searchList = new ArrayList<>();
        LoadingDialog.getInstance().show(this);
        requestInterface.getPigJxEstrus(this, farmId,
                earNumber, 1, 10, type, new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The response data is a JSON string parsed into JxData here, not a typed
                        // body.
                        JxData jx = gson.fromJson(response.getData(), JxData.class);
                        searchList.clear();
                        searchList.addAll(jx.getInfo());
                        if (ListUtil.isNotEmpty(searchList)) {
                            IndNumberBean result = searchList.get(0);

                            faQing = new FaQing();
                            faQing.setZ_dorm(result.getZ_dq_dorm());
                            faQing.setZ_dorm_name(result.getZ_dq_dorm_nm());
                            faQing.setId_key(result.getId_key());
                            faQing.setZ_one_no(result.getZ_one_no());
                            faQing.setZ_pig_type(result.getZ_pig_type());
                            faQing.setZ_pig_type_nm(result.getZ_pig_type_nm());

                            binding.tvHouseName.setText(result.getZ_dq_dorm_nm());
                            binding.tvIndividualNumber.setText(result.getZ_one_no());
                            binding.tvIndividualNumber.setVisibility(View.VISIBLE);
                            binding.tvPigType.setText(result.getZ_pig_type_nm());
                            backFat = result.getZ_backfat();
                            // A backfat of "0" means no stored value. The label is cleared and
                            // left editable with its icon shown. Any other value, for example "2",
                            // is shown, locked, and its icon hidden.
                            if (type == 5) {
                                if (!backFat.equals("0")) {
                                    binding.tvBackFat.setText(backFat);
                                    binding.tvBackFat.setEnabled(false);
                                    binding.ivBf.setVisibility(View.GONE);
                                } else {
                                    binding.tvBackFat.setText("");
                                    binding.tvBackFat.setEnabled(true);
                                    binding.ivBf.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(AddOrEditEstrusActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * A new adapter is created over the same list object on every call, so each add or removal
     * rebuilds all rows.
     */
    private void setAdapter() {
        adapter = new IndividualNumberDetailAdapter(this, R.layout.item_individual_number_detail, individualNumberBeanList);
        binding.rvList.setAdapter(adapter);
    }

    /**
     * Registered as a field initializer so the registration exists before the activity starts, as
     * the Activity Result API requires. A null result means the picker closed without a choice and
     * changes nothing.
     */
    public ActivityResultLauncher<Integer> launcherIndividualNumber = registerForActivityResult(new ResultContractPigJx(), result -> {
        if (result != null) {
            // For type 5 the picked pig joins the batch through selectCallback, and the single-pig
            // fields stay hidden.
            if (type == 5) {
                binding.tvIndividualNumber.setVisibility(View.INVISIBLE);
                binding.llWeight.setVisibility(View.GONE);
                binding.llBackFat.setVisibility(View.GONE);
                selectCallback(result);
            } else {
                // For other types the pick replaces faQing and fills the house, number and pig
                // type labels, so a second pick overrides the first.
                faQing = new FaQing();
                faQing.setZ_dorm(result.getZ_dq_dorm());
                faQing.setZ_dorm_name(result.getZ_dq_dorm_nm());
                faQing.setId_key(result.getId_key());
                faQing.setZ_one_no(result.getZ_one_no());
                faQing.setZ_pig_type(result.getZ_pig_type());
                faQing.setZ_pig_type_nm(result.getZ_pig_type_nm());

                binding.tvHouseName.setText(result.getZ_dq_dorm_nm());
                binding.tvIndividualNumber.setText(result.getZ_one_no());
                binding.tvIndividualNumber.setVisibility(View.VISIBLE);
                binding.tvPigType.setText(result.getZ_pig_type_nm());
                backFat = result.getZ_backfat();
                if (type == 5) {
                    if (!backFat.equals("0")) {
                        binding.tvBackFat.setText(backFat);
                        binding.tvBackFat.setEnabled(false);
                        binding.ivBf.setVisibility(View.GONE);
                    } else {
                        //一、原值为空，可手动输入，每一次进入，都显示文本空
                        //二、原值不为空，不可手动输入，每一此进入，都显示原值
                        binding.tvBackFat.setText("");
                        binding.tvBackFat.setEnabled(true);
                        binding.ivBf.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    });


    /**
     * 添加
     */
    private void addEstrus(String master, String z_dj_jc, int type) {
        LoadingDialog.getInstance().show(this);
        requestInterface.addEstrus(this, master, z_dj_jc, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> response) {
                FixedToastUtils.show(AddOrEditEstrusActivity.this, getString(R.string.text_save_success));
                // Only the first info entry's id_key is used, which is the id of the record just
                // added.
                String idkey = response.getData().info.get(0).getId_key();
                // The pig id is read back from the JSON that was sent, so submit can find the
                // batch entry for this record even if responses arrive out of order.
                recordPigIds.put(idkey, new Gson().fromJson(master, FaQing.class).getZ_zzda_id());
                if (type == 0) {
                    submit(idkey, true);
                } else {
                    submit(idkey, false);
                }
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> response) {
                // Failure messages arrive as JSON text and are parsed into MessageBean before
                // showing. An empty message shows nothing.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    showToast(messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // The dialog is dismissed here as well as in onCompleted, so an error still closes
                // it.
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(AddOrEditEstrusActivity.this, e);
            }
        });
    }

    /**
     * 编辑
     */
    private void updateEstrus(String master, String z_dj_jc) {
        LoadingDialog.getInstance().show(this);
        requestInterface.updateEstrus(this, master, z_dj_jc, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> response) {
                // Edits always submit with isOnlyOne true. In edit mode submit then finishes,
                // since it tests from == 1.
                FixedToastUtils.show(AddOrEditEstrusActivity.this, getString(R.string.text_modify_success));
                String idkey = response.getData().info.get(0).getId_key();
                submit(idkey, true);
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    showToast(messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(AddOrEditEstrusActivity.this, e);
            }
        });
    }

    //提交
    private void submit(String idkey, boolean isOnlyOne) {
        // Sends the saved id with the farm id and audit mark "9". For type 5, one call runs per
        // pig in the batch.
        LoadingDialog.getInstance().show(this);
        String z_org_id = farmId;
        String audit_mark = "9";
        requestInterface.submitOnOrOffEstrus(this, idkey, z_org_id, audit_mark, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                //from 0：添加，1：其它
                if (from == 1) {
                    MessageSender.postSelectAll();
                    finish();
                } else {
                    if (type == 5) {
                        // Each successful submit in type-5 add mode raises this counter and takes
                        // its pig off the list. The form only closes or resets once the list is
                        // empty, so saving three pigs waits for three submit callbacks. Afterwards
                        // the counter goes back to 0 so the next batch starts counting from zero.
                        size++;
                        // The mapping is removed as it is used. The pig whose id it held is
                        // dropped from the batch, and the list is redrawn.
                        String pigId = recordPigIds.remove(idkey);
                        individualNumberBeanList.removeIf(i -> i.getId_key().equals(pigId));
                        setAdapter();
                        //种母猪全部提交
                        if (individualNumberBeanList.isEmpty()) {
                            size = 0;
                            MessageSender.postSelectAll();
                            //isOnlyOne true保存 false保存并新增
                            if (isOnlyOne) {
                                finish();
                            } else {
                                showUI();
                            }
                        }
                    } else {
                        MessageSender.postSelectAll();
                        //isOnlyOne true保存 false保存并新增
                        if (isOnlyOne) {
                            finish();
                        } else {
                            showUI();
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddOrEditEstrusActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddOrEditEstrusActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Resets every form field and the result code to their add-mode defaults. For type 5 it also
     * empties and hides the batch list. The backfat row is hidden for both types. It ends with the
     * success dialog.
     */
    private void showUI() {
        binding.tvDate.setText(StringUtil.getCurrentNYR());
        binding.tvIndividualNumber.setText("");
        binding.tvTime.setText("");
        binding.tvPigType.setText("");
        binding.tvHouseName.setText("");
        binding.etWeight.getEditText().setText("");
        initSpinner();
        binding.tvInspectionResult.setText(EInspectionResult.getItems()[0]);
        inspectionResultId = String.valueOf(EInspectionResult.getCode(EInspectionResult.getItems()[0]));
        binding.tvBackFat.setText("");
        binding.etRemarks.setText("");
        if (type == 5) {
            binding.tvIndividualNumber.setVisibility(View.INVISIBLE);
            individualNumberBeanList.clear();
            setAdapter();
            binding.ll.setVisibility(View.GONE);
            binding.llWeight.setVisibility(View.GONE);
        } else {
            binding.tvIndividualNumber.setVisibility(View.VISIBLE);
            binding.llWeight.setVisibility(View.VISIBLE);
        }
        binding.llBackFat.setVisibility(View.GONE);
        showDialog();
    }

    private void showDialog() {
        // A one-button notice. The left button and divider are hidden, and the listener does
        // nothing, so the dialog only confirms.
        RemindDialog tipsDialog = new RemindDialog(this);
        tipsDialog.getLeftView().setVisibility(View.GONE);
        tipsDialog.getLineView().setVisibility(View.GONE);
        tipsDialog.setMessage(getString(R.string.text_operation_succeeded));
        tipsDialog.setListener(() -> {
        });
        tipsDialog.show();
    }

    //扫一扫
    private void scan() {
        // The scanner starts only after PermissionsUtils grants all three permissions. A refusal
        // does nothing.
        String[] permissionArray = new String[]{"android.permission.CAMERA",
                "android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE"};
        PermissionsUtils.getInstance().checkPermissions(this, permissionArray, resultStart);
    }

    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            // Limited to QR codes. The scan UI returns through onActivityResult with request code
            // 0.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
            ScanUtil.startScan(AddOrEditEstrusActivity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without data are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Reads the HmsScan that the scan kit puts under "SCAN_RESULT". Only a non-empty
            // original value is looked up.
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            String result = "";
            if (obj instanceof HmsScan) {
                if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                    result = ((HmsScan) obj).getOriginalValue();
                }
                if (!TextUtils.isEmpty(result)) {
                    getScanInfo(result);
                }
            }
        }
    }

    //根据扫描返回的二维码 查询栏位信息
    private void getScanInfo(String earNumber) {
        LoadingDialog.getInstance().show(this);
        requestInterface.scan(this, earNumber, new BaseSubscriber<FieldInfo>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<FieldInfo> response) {
                FieldInfo fieldInfo = response.getData();
                // A pen with no pigId has no pig bound to it, so the chain stops with a toast.
                if (ObjectUtil.isEmpty(fieldInfo.getPigId())) {
                    showToast("栏位二维码未绑定猪只！");
                } else {
                    getQrCodeData(fieldInfo.getEarNumber());
                }
            }

            @Override
            public void onFailure(BaseResponse<FieldInfo> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddOrEditEstrusActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void getQrCodeData(String earNumber) {
        // Re-reads the farm id from the user into a local variable and always queries with type 5,
        // since scanning exists only for that type.
        String farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        LoadingDialog.getInstance().show(this);
        requestInterface.getPigJxEstrus(this, farmId, earNumber, 1, 10, 5, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Parsed with the gson field, which getData creates.
                JxData data = gson.fromJson(response.getData(), JxData.class);
                // Only the first matching pig is used. No match means the ear number is not a pig
                // of this kind.
                if (ObjectUtil.isNotEmpty(data.getInfo())) {
                    selectCallback((IndNumberBean) data.getInfo().get(0));
                } else {
                    showToast(earNumber + " 不符合 种母猪类型！");
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    showToast(messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddOrEditEstrusActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    //处理结果
    private void selectCallback(IndNumberBean result) {
        //判断 个体号是否为同一品种
        List<IndividualNumberBean> isType = individualNumberBeanList.stream()
                .filter(i -> !i.getZ_pig_type().equals(result.getZ_pig_type()))
                .collect(Collectors.toList());
        if (isType.size() > 0) {
            showToast("请扫描或选择同类型猪只！");
        } else {
            //判断 个体号是否重复
            List<IndividualNumberBean> temp = individualNumberBeanList.stream()
                    .filter(i -> i.getId_key().equals(result.getId_key()))
                    .collect(Collectors.toList());
            if (temp.size() > 0) {
                showToast("个体号已扫描或已选择！");
            } else {
                change = 1;
                IndividualNumberBean bean = new IndividualNumberBean();
                bean.setZ_pig_type(result.getZ_pig_type());
                bean.setId_key(result.getId_key());
                bean.setZ_one_no(result.getZ_one_no());
                // Weight starts empty, and a stored backfat of "0" becomes empty. judge therefore
                // requires both to be entered for this pig.
                bean.setZ_weight("");

                if (ObjectUtil.isNotEmpty(result.getZ_backfat()) && result.getZ_backfat().equals("0")) {
                    bean.setZ_backfat("");
                } else {
                    bean.setZ_backfat(result.getZ_backfat());
                }
                individualNumberBeanList.add(bean);
                // In add mode each pig gets its own FaQing, so the pigFaQingMap entries do not
                // share one object. In edit mode the existing record is overwritten in place.
                if (from == 0) {
                    faQing = new FaQing();
                }
                faQing.setZ_dorm(result.getZ_dq_dorm());
                faQing.setZ_dorm_name(result.getZ_dq_dorm_nm());
                faQing.setId_key(result.getId_key());
                faQing.setZ_one_no(result.getZ_one_no());
                faQing.setZ_pig_type(result.getZ_pig_type());
                faQing.setZ_pig_type_nm(result.getZ_pig_type_nm());

                binding.tvHouseName.setText(result.getZ_dq_dorm_nm());
                binding.tvIndividualNumber.setText(result.getZ_one_no());
                // Registered under the pig's id_key. initAddParams reads this entry for the dorm
                // and pig id when building this pig's record.
                pigFaQingMap.put(result.getId_key(), faQing);
                binding.tvIndividualNumber.setVisibility(View.INVISIBLE);
                binding.tvPigType.setText(result.getZ_pig_type_nm());

                setAdapter();

                if (ListUtil.isNotEmpty(individualNumberBeanList)) {
                    binding.ll.setVisibility(View.VISIBLE);
                } else {
                    binding.ll.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops references to the form state and helpers after the base class cleanup has run.
        super.onDestroy();
        if (faQing != null) {
            faQing = null;
        }
        if (listPopupWindow != null) {
            listPopupWindow = null;
        }
        if (selectBackFatDialog != null) {
            selectBackFatDialog = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }
        if (individualNumberBeanList != null) {
            individualNumberBeanList = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (gson != null) {
            gson = null;
        }
        if (bean != null) {
            bean = null;
        }
    }
}

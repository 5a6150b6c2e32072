/*
 * Records a breeding-pig transfer. The user picks a transfer flow, adds pigs by scanning a pen QR
 * code or choosing them from a picker, chooses a destination house, and saves. getData seeds the
 * pig list from an optional passed-in record and loads the flows. The selected `flow` then feeds
 * scanning, picking and the request payload. On save, each pig in individualNumberBeanList gets
 * its own pair of requests: submitParams rebuilds the shared `master` header and a one-row details
 * array, saveBreed posts them, and submit posts the returned voucher id. The `size` field counts
 * successful submits so the screen resets or closes only after the whole batch succeeds.
 */
package com.aldato.spf.manager.transfer.zz;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.GridLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.jx.OestrusRecodeBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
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
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.bean.JxData;
import com.aldato.spf.common.jump.ResultContractPigJx_HBZ_Death;
import com.aldato.spf.databinding.ActivityTransferZhongZhuBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.transfer.bean.Flow;
import com.aldato.spf.manager.transfer.hbz.bean.HBZTransferBean;
import com.aldato.spf.manager.transfer.zz.adapter.IndividualNumberAdapter;
import com.aldato.spf.manager.transfer.zz.bean.IndividualNumberBean;


import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description ：种猪转舍录入，扫码或选择个体号后提交转群单据
 */
public class AddBreedPigTransferActivity extends BaseVBActivity<ActivityTransferZhongZhuBinding> {
    /**
     * Built once in setEvent and opened by showSelectTime.
     */
    private TimePickerHelper showOperationTime;
    /**
     * Transfer flow chosen in the popup; it stays null until the user picks one. The picker,
     * scanner and judge all refuse to proceed without it, and submitParams reads its ids and pig
     * types.
     */
    private Flow flow;
    /**
     * Source house id is never chosen directly: it is copied from the most recently added pig (or
     * from the passed-in record), and its display name goes to tvHouseNameZc.
     */
    private String houseIdZc;
    /**
     * Destination house id, set only by the HouseDialog callback.
     */
    private String houseIdZr;
    /**
     * Flow display names in the same order as `list`, rebuilt whenever getTransferBreed succeeds;
     * while it is still null the flow popup does not open.
     */
    private String[] items;
    private List<Flow> list = new ArrayList<>();
    private Gson gson;
    /**
     * Header JSON written by submitParams and read by saveBreed. Each loop iteration calls
     * submitParams right before saveBreed, so every request carries the header built for it.
     */
    private String master;
    private IndividualNumberAdapter adapter;
    /**
     * Pigs to transfer, also the backing list of the grid adapter. selectCallback keeps every
     * entry the same pig type and rejects a repeated id_key.
     */
    private List<IndividualNumberBean> individualNumberBeanList = new ArrayList<>();
    /**
     * Optional record handed in under the "bean" extra; when present it becomes the first pig.
     */
    private OestrusRecodeBean bean;
    /**
     * Number of successful submit calls in the current batch; set to 0 before each batch and again
     * once the batch completes.
     */
    private int size;
    @Override
    public ActivityTransferZhongZhuBinding getVB() {
        return ActivityTransferZhongZhuBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        com.gyf.immersionbar.ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("AddBreedPigTransferActivity")
                .init();
        binding.tvTitle.setText("种猪转舍录入");
        binding.ivScan.setVisibility(View.VISIBLE);
        // The picker covers the years 2010 to 2050. A date is rejected when DateCalculation
        // reports a negative interval from it to today.
        showOperationTime=new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String content= StringUtil.getTime(date);
            DateCalculation getiIntervalDays=new DateCalculation(content,StringUtil.getCurrentNYR());
            if(getiIntervalDays.getIntervalDays()<0){
                FixedToastUtils.show(this,getString(R.string.text_select_date_can_not_today));
            }else {
                binding.tvDate.setText(content);
            }
        });
        binding.ivBack.setOnClickListener(view -> {
            // isInvalidClick drops rapid repeat taps on the same view, so a double tap starts one
            // action rather than two; every handler below opens with the same guard.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.tvDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate)) {
                return;
            }
            showSelectTime();
        });
        binding.tvFlow.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvFlow)) {
                return;
            }
            showPopupWindow(items, list, binding.tvFlow);
        });
        binding.llIndividualNumber.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llIndividualNumber)) {
                return;
            }
            // A flow is required first because the picker is filtered by the flow's source pig
            // type passed as query_pig_type.
            if (flow == null) {
                showToast("请选择转群流程");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 6);
            bundle.putString("query_pig_type", flow.getZ_type_zc());
            // The chosen pig comes back through launcherPig and goes through selectCallback, the
            // same path a scan takes.
            launcherPig.launch(bundle);
        });
        binding.ivScan.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivScan)) {
                return;
            }
            // Scanning also needs a flow, because getQrCodeData filters the ear-number lookup by
            // flow.getZ_type_zc().
            if (flow == null) {
                showToast("请选择转群流程");
                return;
            }
            scan();
        });
        binding.tvHouseNameZr.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseNameZr)) {
                return;
            }
            HouseDialog houseDialog  = new HouseDialog(AddBreedPigTransferActivity.this, null);
            // Only the id and display name are kept; selectCount is ignored.
            houseDialog.setSelectModuleListener((id,content, selectCount) -> {
                houseIdZr=id;
                binding.tvHouseNameZr.setText(content);
            });
            houseDialog.show();
        });
        // Save-and-continue passes type 1, so submit later clears the form and shows a
        // confirmation instead of closing.
        binding.tvSaveAndAdd.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveAndAdd)){
                return;
            }

            // judge returns true when something is missing, and it has already shown the reason.
            if (judge()){
                return;
            }
            // The counter must start at zero before the loop because submit compares it with the
            // list size. With 3 pigs this sends 3 separate saves, each carrying a one-row details
            // array and the document code "SCJX".
            size = 0;
            if(ListUtil.isNotEmpty(individualNumberBeanList)){
                for (int i = 0; i < individualNumberBeanList.size(); i++) {
                    saveBreed(submitParams(i),"SCJX",1);
                }
            }
        });
        // Confirm passes type 0, so once every pig is submitted the screen closes.
        binding.tvConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)){
                return;
            }
            if (judge()) {
                return;
            }
            size = 0;
            if (ListUtil.isNotEmpty(individualNumberBeanList)) {
                for (int i = 0; i < individualNumberBeanList.size(); i++) {
                    saveBreed(submitParams(i),"SCJX",0);
                }
            }
        });
    }

    /**
     * The scanner starts only after all three permissions are granted; on denial forbidPermissions
     * does nothing, so the tap has no visible effect.
     */
    private void scan() {
        String [] permission = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        PermissionsUtils.getInstance().checkPermissions(this, permission, resultStart);
    }
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            // Restricts recognition to QR codes and starts the scan with request code 0; the
            // result arrives in onActivityResult.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
            ScanUtil.startScan(AddBreedPigTransferActivity.this, 0, options);
        }

        @Override
        public void forbidPermissions() { }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any successful result carrying an HmsScan under
        // "SCAN_RESULT" is treated as a scan; a blank decoded value is ignored.
        if (resultCode == RESULT_OK && data != null) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                String content = ((HmsScan) obj).getOriginalValue();
                if (!TextUtils.isEmpty(content)) {
                    getScanInfo(content);
                }
            }
        }
    }

    /**
     * Resolves scanned QR text to pen information on the server, then looks the bound pig up by
     * ear number in getQrCodeData. The loading dialog opened here is closed by onCompleted or
     * onErrorException.
     */
    private void getScanInfo(String content) {
        LoadingDialog.getInstance().show(this);
        requestInterface.scan(this, content, new BaseSubscriber<FieldInfo>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }
            @Override
            public void onSuccess(BaseResponse<FieldInfo> data) {
                FieldInfo fieldInfo = data.getData();
                // A pen code with no pig bound stops here with a toast, and no lookup is made.
                if (StringUtil.isEmpty(fieldInfo.getPigId())){
                    showToast("栏位二维码未绑定猪只！");
                    return;
                }
                getQrCodeData(fieldInfo.getEarNumber());
            }
            @Override
            public void onFailure(BaseResponse<FieldInfo> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddBreedPigTransferActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Builds both parts of one save request for the pig at the given index. The header comes from
     * the form, the logged-in user and the selected flow, with quantity fixed at "1", grouped
     * transfer "1", and audit_mark and z_jz "0". The header is stored in `master`; the details
     * array is returned.
     */
    private String submitParams(int postition ) {
        Gson gson=new Gson();
        HBZTransferBean zhongZhu = new HBZTransferBean();
        zhongZhu.setZ_zq_date(binding.tvDate.getText().toString()); //转群日期
        zhongZhu.setZ_zxr(String.valueOf(SmartPigFamilyApplication.getInstance().getUser2().getId()));//操作人
        zhongZhu.setZ_zxr_nm(SmartPigFamilyApplication.getInstance().getUser2().getName());//操作人姓名
        zhongZhu.setZ_org_id(SmartPigFamilyApplication.getInstance().getUser2().getFarmId()); //场id
        zhongZhu.setZ_org_nm(SmartPigFamilyApplication.getInstance().getUser2().getFarmName());   //场名称，
        zhongZhu.setM_org_id(UserUtil.getM_org_id()); //企业id
        zhongZhu.setZ_if_group("1");//是否分组转群
        zhongZhu.setAudit_mark("0");
        zhongZhu.setZ_jz("0");
        zhongZhu.setZ_zc_pig_type("");//转出指标
        zhongZhu.setZ_number("1"); //转群数量
        zhongZhu.setZ_weight("");//重量
        zhongZhu.setZ_group_flow(flow.getId_key());
        zhongZhu.setZ_group_flow_nm(flow.getZ_run_group_nm());
        zhongZhu.setZ_pig_type_zc(flow.getZ_type_zc());
        zhongZhu.setZ_pig_type_zc_nm(flow.getZ_type_zc_nm());
        zhongZhu.setZ_pig_type_zr(flow.getZ_type_zr());
        zhongZhu.setZ_pig_type_zr_nm(flow.getZ_type_zr_nm());
        zhongZhu.setZ_dorm_zc(houseIdZc);
        zhongZhu.setZ_dorm_zc_nm(binding.tvHouseNameZc.getText().toString());
        zhongZhu.setZ_dorm_zr(houseIdZr);
        zhongZhu.setZ_dorm_zr_nm(binding.tvHouseNameZr.getText().toString());
        zhongZhu.setZ_rems(binding.etRemarks.getText().toString());
        // Gson serializes the bean first; z_source is then added to the resulting JSON object
        // rather than set on the bean. If parsing throws, `master` keeps its earlier value (null
        // on the first call).
        String param=gson.toJson(zhongZhu);
        try {
            JSONObject masterJson = new JSONObject(param);
            masterJson.put("z_source", "1");
            master=masterJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Builds one detail row. For the pig at index 2, z_one_no is that pig's id_key,
        // z_column_no_zc is its current column, and z_column_no is the typed destination column.
        // The result is "[{...}]", a single-element array.
        Map<String, Object> maps = new HashMap<>();
        maps.put("rows_no", "");
        maps.put("id_key", "");  //id_key
        maps.put("vou_id", ""); // 单据id
        maps.put("z_one_no", individualNumberBeanList.get(postition).getId_key()); // FID_KEY
        maps.put("z_column_no_zc", individualNumberBeanList.get(postition).getZ_column_no()); // 转出栏位
        maps.put("z_column_no", binding.etNum.getText().toString()); //转入栏位
        String details = "[" + gson.toJson(maps) + "]";
        return details;
    }

    /**
     * Checks run in this order: date, flow, pig list, source house, destination house. Only the
     * first failure is reported. The destination column in etNum is not checked.
     */
    private boolean judge() {
        String date =binding.tvDate.getText().toString().trim();
        String individualNumber = binding.tvIndividualNumber.getText().toString().trim();
        String houseNameZc = binding.tvHouseNameZc.getText().toString().trim();
        String houseNameZr = binding.tvHouseNameZr.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            FixedToastUtils.show(this, "请选择转群时间");
            return true;
        }
        if (flow == null) {
            showToast("请选择转群流程");
            return true;
        }
        if (ListUtil.isEmpty(individualNumberBeanList)){
            FixedToastUtils.show(this, "请扫描或选择个体号");
            return true;
        }
        // The source house name is filled only when a pig is added, so an empty value here also
        // means no pig has supplied a house.
        if (TextUtils.isEmpty(houseNameZc)) {
            FixedToastUtils.show(this, "请选择转出栏舍");
            return true;
        }
        if (TextUtils.isEmpty(houseNameZr)) {
            FixedToastUtils.show(this, "请选择转入栏舍");
            return true;
        }
       return false;
    }

    @Override
    public void getData() {
        // A record passed in by the caller seeds one pig and the source house; without it the list
        // starts empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = (OestrusRecodeBean) bundle.getSerializable("bean");
        }
        if(bean!=null){
            // The seeded entry gets type, id_key and individual number but no z_column_no, so its
            // detail row has no source column.
            IndividualNumberBean individualNumberBean=new IndividualNumberBean();
            individualNumberBean.setZ_pig_type(bean.getZ_pig_type());
            individualNumberBean.setId_key(bean.getId_key());
            individualNumberBean.setZ_one_no(bean.getZ_one_no());
            individualNumberBeanList.add(individualNumberBean);
            houseIdZc=bean.getZ_dq_dorm();
            binding.tvHouseNameZc.setText(bean.getZ_dq_dorm_nm());
            setAdapter();
            if (ListUtil.isNotEmpty(individualNumberBeanList)) {
                binding.rvList.setVisibility(View.VISIBLE);
            } else {
                binding.rvList.setVisibility(View.GONE);
            }
        }
        // Created here because getQrCodeData parses lookup results with this field.
        gson=new Gson();
        binding.tvDate.setText(StringUtil.getCurrentNYR());
    // Loads the flows that the flow popup needs.
    getTransferBreed();
    }

    /**
     * Creates a fresh adapter over the same list each time it is called. The item decoration is
     * added only when none exists, because repeated calls would otherwise stack extra spacing. The
     * grid has 3 columns with 10dp gaps.
     */
    private void setAdapter() {
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new GridSpaceItemDecoration(
                    3,
                    StringUtil.dp2px(this, 10),
                    StringUtil.dp2px(this, 10)));
        }
        adapter = new IndividualNumberAdapter(
                this, R.layout.item_individual_number, individualNumberBeanList);
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvList.setAdapter(adapter);
    }

    /**
     * The picker contract returns an IndNumberBean. A null result, such as after backing out, is
     * ignored.
     */
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPigJx_HBZ_Death(), (result) -> {
        if (result != null) {
            selectCallback(result);
        }
    });

    /**
     * `items` and `data` are matched by display name: the chosen name is compared with every
     * flow's z_run_group_nm, and the last match wins.
     */
    private void showPopupWindow(String[] items, List<Flow> data, TextView tv) {
        if (list == null || items == null || data == null) return;
        final ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            String item = items[position];
            data.forEach(s -> {
                if (item.equals(s.getZ_run_group_nm())) {
                    flow = s;
                }
            });
            // Changing the flow clears the pigs and the house, column and remark fields, because
            // those pigs were chosen under the previous flow's source type.
            tv.setText(item); //流程点击
            binding.tvIndividualNumber.setText("");
            binding.tvHouseNameZc.setText("");
            binding.tvHouseNameZr.setText("");
            binding.etNum.setText("");
            binding.etRemarks.setText("");
            individualNumberBeanList.clear();
            setAdapter();
            binding.rvList.setVisibility(View.GONE);
            listPopupWindow.dismiss();
        });
        listPopupWindow.setAnchorView(tv);
        // Non-modal, so taps outside pass through to the screen.
        listPopupWindow.setModal(false);
        listPopupWindow.show();
    }
    /**
     * Fetches the available transfer flows without a loading dialog, replacing `list` and
     * rebuilding the parallel `items` names on success.
     */
    private void getTransferBreed() {
        requestInterface.getTransferBreed(this,
                new BaseSubscriber<List<Flow>>(this) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Flow>> data) {
                        if (list != null) {
                            list.clear();
                            list.addAll(data.getData());
                            items=list.stream().map(Flow::getZ_run_group_nm).toArray(String[]::new);
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<List<Flow>> response) {
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(AddBreedPigTransferActivity.this, e);
                    }
                });
    }

    /**
     * Posts one pig's header and details. On success it takes the voucher id from the first info
     * entry and submits it; type 0 means close after the batch, and any other value means reset
     * the form. Each call opens its own loading dialog.
     */
    private void saveBreed(String details,String z_dj_jc,int type) {
        LoadingDialog.getInstance().show(this);
        requestInterface.addBreedTransfer(
                this, master, details, z_dj_jc,
                new BaseSubscriber<SaveAddBean>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<SaveAddBean> data) {
                        FixedToastUtils.show(AddBreedPigTransferActivity.this, getString(R.string.text_save_success));
                        String id_key = data.getData().info.get(0).getVou_id();
                        if(type==0){
                            submit(id_key, true);
                        }else {
                            submit(id_key, false);
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<SaveAddBean> errorInfo) {
                        if (!TextUtils.isEmpty(errorInfo.getMessage())){
                            // Error messages arrive as JSON, so they are parsed into MessageBean
                            // and only its message text is shown.
                            MessageBean messageBean= GSonUtil.jsonBean(errorInfo.getMessage(),MessageBean.class);
                            FixedToastUtils.show(AddBreedPigTransferActivity.this, messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        LoadingDialog.getInstance().dismissDialog();
                        StringUtil.showErrorCodeDetail(AddBreedPigTransferActivity.this, e);
                    }
                });
    }
    /**
     * Submits a saved voucher with the status argument "9". Only successes advance `size`, so the
     * reload event, form reset and close happen only after every pig in the batch has been
     * submitted successfully.
     */
    private void submit(String idkey,boolean isFinish) {
        LoadingDialog.getInstance().show(this);
        requestInterface.submitOnBreedTransfer(this, idkey, "9", new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }
            @Override
            public void onSuccess(BaseResponse<String> data) {
                // With 3 pigs, the first two successes raise the count to 1 and 2 and change
                // nothing; the third reaches 3 and ends the batch.
                size++;
                if(size==individualNumberBeanList.size()) {
                    //重置计数，便于继续录入
                    size = 0;
                    // Notifies other screens that the transfer list has changed.
                    MessageSender.postReloadBreedPigTransfers();
                    if (isFinish) {
                        finish();
                    } else {
                        // Resets the form, including the flow label, to today's date and empty
                        // fields. The `flow` field itself keeps its value, so scanning and picking
                        // still use the previous flow.
                        binding.tvDate.setText(StringUtil.getCurrentNYR());
                        binding.tvFlow.setText("");
                        binding.tvIndividualNumber.setText("");
                        binding.tvHouseNameZc.setText("");
                        binding.tvHouseNameZr.setText("");
                        binding.etNum.setText("");
                        binding.etRemarks.setText("");
                        individualNumberBeanList.clear();
                        setAdapter();
                        binding.rvList.setVisibility(View.GONE);
                        showDialog();
                    }
                }
            }
            @Override
            public void onFailure(BaseResponse<String> errorInfo) {
                // Failures do not advance the counter.
                if (!TextUtils.isEmpty(errorInfo.getMessage())){
                    MessageBean messageBean= GSonUtil.jsonBean(errorInfo.getMessage(),MessageBean.class);
                    FixedToastUtils.show(AddBreedPigTransferActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddBreedPigTransferActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * One-button notice: the left button and its divider line are hidden, and the listener does
     * nothing.
     */
    private void showDialog(){
        RemindDialog remindDialog = new RemindDialog(AddBreedPigTransferActivity.this);
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        remindDialog.setMessage(getString(R.string.text_operation_succeeded));
        remindDialog.setListener(() -> {
        });
        remindDialog.show();
    }
    private void showSelectTime() {
        // Hides the soft keyboard so it does not cover the date picker.
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    /**
     * Looks up a pig by ear number within the user's farm, asking for page 1 with up to 10 rows
     * and filtering by the flow's source pig type. The response data is a JSON string parsed into
     * JxData, and only the first row is used.
     */
    private void getQrCodeData(String earNumber) {
        String canIds = SmartPigFamilyApplication.getInstance().getUser2().getFarmId();
        LoadingDialog.getInstance().show(this);
        requestInterface.getDeathOrTransfer(this, canIds, earNumber, 1, 10, null,flow.getZ_type_zc(),
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        JxData jxData = gson.fromJson(data.getData(), JxData.class);
                        if (StringUtil.isNotEmpty(jxData.getInfo())) {
                            selectCallback(jxData.getInfo().get(0));
                        } else {
                            // No row means the pig is not of the flow's source type, so it is
                            // reported and not added.
                            showToast(earNumber + " 不符合 " + flow.getZ_type_zc_nm() + " 类型！");
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<String> errorInfo) {
                        if (!TextUtils.isEmpty(errorInfo.getMessage())){
                            MessageBean messageBean= GSonUtil.jsonBean(errorInfo.getMessage(),MessageBean.class);
                            showToast(messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(AddBreedPigTransferActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * Adds a scanned or picked pig under two rules, checked in order. First, its type must match
     * every pig already listed. Second, its id_key must be new. For example, with two type-A pigs
     * listed, a type-B pig is rejected with a toast before the duplicate check runs.
     */
    private  void selectCallback(IndNumberBean indNumberBean){
        List<IndividualNumberBean> isType=individualNumberBeanList.stream().filter(i->!i.getZ_pig_type().equals(indNumberBean.getZ_pig_type())).collect(Collectors.toList());
        if(isType.size()>0){
            showToast("请扫描或选择同类型猪只！");
        }else {
            List<IndividualNumberBean>  temp=   individualNumberBeanList.stream().filter(i->i.getId_key().equals(indNumberBean.getId_key())).collect(Collectors.toList());
            if(temp.size()>0){
                showToast("个体号已扫描或已选择！");
            }else {
                IndividualNumberBean individualNumberBean=new IndividualNumberBean();
                individualNumberBean.setZ_pig_type(indNumberBean.getZ_pig_type());
                individualNumberBean.setId_key(indNumberBean.getId_key());
                individualNumberBean.setZ_one_no(indNumberBean.getZ_one_no());
                individualNumberBean.setZ_column_no(indNumberBean.getZ_column_no());
                individualNumberBeanList.add(individualNumberBean);
                // The source house is overwritten with this pig's current house, so after adding
                // several pigs the latest one decides the house that is submitted.
                houseIdZc=indNumberBean.getZ_dq_dorm();
                binding.tvHouseNameZc.setText(indNumberBean.getZ_dq_dorm_nm());
                setAdapter();
                // The list is never empty after an add, so this branch always shows the grid.
                if (ListUtil.isNotEmpty(individualNumberBeanList)) {
                    binding.rvList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvList.setVisibility(View.GONE);
                }
            }
        }

    }
    @Override
    public void onDestroy() {
        // Drops references to the picker, flow data, parser, adapter and pig list when the screen
        // is destroyed.
        super.onDestroy();
        if(flow!=null){
            flow=null;
        }

        if(showOperationTime!=null){
            showOperationTime=null;
        }

        if(items!=null){
            items=null;
        }

        if(list!=null){
            list=null;
        }
        if(gson!=null){
            gson=null;
        }

        if(adapter!=null){
            adapter=null;
        }
        if(individualNumberBeanList!=null){
            individualNumberBeanList=null;
        }
        if(bean!=null){
            bean=null;
        }
    }
}

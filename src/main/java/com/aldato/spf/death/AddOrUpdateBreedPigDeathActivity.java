/*
 * Records a breeding pig's death, either adding a new record or editing one passed in through the
 * launching intent's extras. The form collects the pig (from a picker result or a prefilled bean),
 * policy number, ear tag, weight and date, plus a type, reason and handling method, each picked in
 * a single-choice dialog that keeps both a display label and a code. On save, judge validates the
 * visible fields, initAddJsonParam builds a master JSON object and a one-element details array,
 * and the add or update request is sent. When images were picked, the record's voucher id is then
 * used to upload the local image files before the page finishes or clears for another entry. The
 * code fields, the z_ pig fields, id_key and vou_id are shared state that setEvent, the dialogs
 * and the picker fill and that initAddJsonParam reads.
 */
package com.aldato.spf.death;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.jx.OestrusRecodeBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.config.AppConfig;
import app.callback2.BaseSubscriber;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.jump.ResultContractPigJx;
import com.aldato.spf.data.Https2Upload;
import com.aldato.spf.databinding.ActivityDeathAddBinding;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.death.bean.Picture;
import com.aldato.spf.death.bean.SaveDeathBean;
import com.aldato.spf.death.image.UploadImageAdapter;
import com.aldato.spf.death.status.Reason;
import com.aldato.spf.helper.MessageBean;


import com.gyf.immersionbar.ImmersionBar;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 种猪死亡录入页
 */
public class AddOrUpdateBreedPigDeathActivity extends BaseVBActivity<ActivityDeathAddBinding> {
    /**
     * 死亡类型
     */
    private String typeId;
    /**
     * 死亡原因
     */
    private String reasonId;
    /**
     * 处理方式
     */
    private String dealId;
    /**
     * 单选对话框中当前选中的位置
     */
    private int typeWhich, reasonWhich, dealWhich;
    /**
     * Date picker limited to the years 2010 to 2050 as passed below; its callback validates the
     * chosen date before writing it to the date field.
     */
    private TimePickerHelper showOperationTime;
    private UploadImageAdapter adapter;
    /**
     * 类型 0:添加 1:编辑
     */
    private int from;
    /**
     * 当前操作人id
     */
    private long userId;
    /**
     * 当前操作人name
     */
    private String userName;
    /**
     * 种猪个体id
     */
    private String z_one_no,
            /**
             * 所在栋舍id
             */
            z_dorm,
            /**
             * 种猪类型
             */
            z_pig_type,
            z_yctc,
            z_tc;
    private OestrusRecodeBean bean;
    /**
     * 死亡档案数据
     */
    private Death death;
    /**
     * Images shown in the upload grid; this same list instance is handed to UploadImageAdapter, so
     * getPicture edits it in place and notifies the adapter, while clear() empties it and builds a
     * new adapter.
     */
    private ArrayList<ImageItem> imageItemList = new ArrayList<>();
    /**
     * Rebuilt by uploadFile from imageItemList just before an upload; only this list is sent to
     * the server.
     */
    private List<String> localPath = new ArrayList<>();
    private List<String> serverUrl = new ArrayList<>();
    /**
     * Set when the image picker returns items and reset by clear(); after a successful add or
     * update it decides whether the page uploads images before finishing or finishes right away.
     */
    private boolean isChange;
    /**
     * Both stay empty strings in add mode; in edit mode setEvent copies them from the Death
     * record, and initAddJsonParam sends vou_id as the master id_key and both values in details.
     */
    private String id_key = "", vou_id = "";
    /**
     * Reused between saves; each call to initAddJsonParam overwrites the same eight keys before
     * serializing.
     */
    private Map<String, Object> detailsMap = new HashMap<>();
    /**
     * Last pig chosen in the picker; getUser_2 sets it to an empty IndNumberBean when a bean was
     * passed in.
     */
    private IndNumberBean pigJx;

    @Override
    public ActivityDeathAddBinding getVB() {
        // Inflates the view binding that the base class keeps in binding, which every method here
        // casts back to ActivityDeathAddBinding.
        return ActivityDeathAddBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setEvent() {
        super.setEvent();
        // Styles the status bar white with dark icons before the form is filled.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("AddOrUpdateBreedPigDeathActivity")
                .init();
        // Extras decide the mode: "type" 1 means edit, any other value means add; with no extras
        // at all, from stays 0, so the page acts as an add without a prefilled pig or default
        // date.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getInt("type");
            if (from == 1) {
                //编辑进入
                ((ActivityDeathAddBinding) binding).tvTitle.setText("编辑种猪死亡录入");
                ((ActivityDeathAddBinding) binding).tvSaveAndAdd.setVisibility(View.GONE);
                // The Death record is expected in edit mode; its fields fill the form, and its
                // codes are kept, so a save without reopening a dialog resends the stored type,
                // reason and handling.
                death = bundle.getParcelable("death");
                ((ActivityDeathAddBinding) binding).tvDeadIndNum.setText(death.getIndividualNumber());
                ((ActivityDeathAddBinding) binding).etDeadPolicyNo.setText(death.getPolicy_no());
                ((ActivityDeathAddBinding) binding).etDeadEarNum.setText(death.getEar_label_no());
                ((ActivityDeathAddBinding) binding).tvDeadDate.setText(death.getDate());
                ((ActivityDeathAddBinding) binding).tvDeadType.setText(death.getType());
                ((ActivityDeathAddBinding) binding).tvDeadReason.setText(death.getZ_die_cause_nm());
                ((ActivityDeathAddBinding) binding).tvDeadDeal.setText(death.getDeal());
                ((ActivityDeathAddBinding) binding).etRemarks.setText(death.getZ_rems());
                ((ActivityDeathAddBinding) binding).etDeadWeight.getEditText().setText(death.getZ_weight_l());
                // Storing the codes here lets judge pass on the filled labels without the user
                // picking them again.
                reasonId = death.getZ_pig_reason();
                typeId = death.getZ_die_type();
                dealId = death.getZ_die_mode();
                z_one_no = death.getZ_one_no();
                z_dorm = death.getZ_dorm();
                z_pig_type = death.getZ_pig_type();
                z_yctc = death.getZ_yctc();
                z_tc = death.getZ_tc();
                id_key = death.getId();
                vou_id = death.getVou_id();
                // Existing pictures come in as server paths; isChange stays false, so an edit that
                // adds no new image skips the upload step.
                imageItemList.addAll(getImage(death.getPicurls()));
            } else {
                //新增进入
                ((ActivityDeathAddBinding) binding).tvTitle.setText("种猪死亡录入");
                // Pig passed from the caller; getUser_2 later copies its fields into the z_ fields
                // and shows its number.
                bean = (OestrusRecodeBean) bundle.getSerializable("bean");
                ((ActivityDeathAddBinding) binding).tvDeadDate.setText(StringUtil.getCurrentNYR());
            }
        }
        // Built after imageItemList has been filled in edit mode, so the existing pictures show.
        setAdapter();
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String time = StringUtil.getTime(date);
            // The interval runs from the picked date to today; a negative value keeps the old date
            // and only shows a toast.
            DateCalculation intervalDay = new DateCalculation(time, StringUtil.getCurrentNYR());
            if (intervalDay.getIntervalDays() < 0) {
                FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
            } else {
                ((ActivityDeathAddBinding) binding).tvDeadDate.setText(time);
            }
        });
        ((ActivityDeathAddBinding) binding).ivBack.setOnClickListener(view -> {
            // Each click listener uses this guard to drop taps that AntiShakeUtils counts as
            // invalid, so one tap opens one dialog or sends one request.
            if (AntiShakeUtils.isInvalidClick(((ActivityDeathAddBinding) binding).ivBack)) {
                return;
            }
            finish();
        });
        ((ActivityDeathAddBinding) binding).rlDeadDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(((ActivityDeathAddBinding) binding).rlDeadDate)) {
                return;
            }
            showSelectTime();
        });
        ((ActivityDeathAddBinding) binding).rlDeadType.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(((ActivityDeathAddBinding) binding).rlDeadType)) {
                return;
            }
            showTypeSingleChoiceDialog();
        });
        ((ActivityDeathAddBinding) binding).rlDeadReason.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(((ActivityDeathAddBinding) binding).rlDeadReason)) {
                return;
            }
            showReasonSingleChoiceDialog();
        });
        ((ActivityDeathAddBinding) binding).rlDeadDeal.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(((ActivityDeathAddBinding) binding).rlDeadDeal)) {
                return;
            }
            showDealSingleChoiceDialog();
        });
        ((ActivityDeathAddBinding) binding).tvSaveAndAdd.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(((ActivityDeathAddBinding) binding).tvSaveAndAdd)) {
                return;
            }
            // judge returns true when a field is missing, and the save is skipped; in add mode
            // argument 1 keeps the page open for another record, while in edit mode this button is
            // hidden and both buttons update.
            if (judge()) return;
            if (from == 0) {
                //新增 1:保存并继续添加
                saveBoarDie(1);
            } else if (from == 1) {
                //编辑
                updateBoarDie();
            }
        });
        ((ActivityDeathAddBinding) binding).tvSave.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(((ActivityDeathAddBinding) binding).tvSave)) {
                return;
            }
            if (judge()) return;
            // Same routing as the other button, but argument 0 makes a successful add finish the
            // page.
            if (from == 0) {
                //新增  0:保存
                saveBoarDie(0);
            } else if (from == 1) {
                //编辑
                updateBoarDie();
            }
        });
    }

    /**
     * 显示选择时间
     */
    private void showSelectTime() {
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) showOperationTime.show();
    }

    /**
     * 根据返回的图片路径获取图片
     */
    private ArrayList<ImageItem> getImage(List<Picture> urlList) {
        ArrayList<ImageItem> arrayList = new ArrayList<>();
        // When ListUtil.isEmpty reports no pictures, an empty list is returned, so records without
        // pictures still load.
        if (ListUtil.isEmpty(urlList)) return arrayList;
        for (Picture picture : urlList) {
            ImageItem imageItem = new ImageItem();
            // Each picture keeps its server id as the item name and a full address built from
            // AppConfig.uploadUrl plus its relative path.
            imageItem.name = picture.getPic_id();
            imageItem.path = AppConfig.uploadUrl + picture.getPicurl();
            arrayList.add(imageItem);
        }
        return arrayList;
    }

    /**
     * 保存公猪死亡
     *
     * @param from 0:保存 1:保存并继续添加
     */
    private void saveBoarDie(int from) {
        // This loading dialog is closed by onFailure, by onErrorException, by the no-image branch
        // of onSuccess or, when images follow, by the upload callbacks; onCompleted here does not
        // close it.
        LoadingDialog.getInstance().show(this);
        Map<String, String> param = initAddJsonParam();
        requestInterface.addBreedPigDeath(this, param.get("master"), param.get("details"), new BaseSubscriber<SaveDeathBean>(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<SaveDeathBean> response) {
                if (isChange) {
                    // The new record's voucher id comes from the first entry of the response info
                    // list, and the upload attaches the images to it; this local shadows the
                    // vou_id field, which stays empty in add mode. Type 0 and this method's from
                    // let the upload callbacks finish or clear the page the same way as the branch
                    // below.
                    String vou_id = response.getData().info.get(0).getVou_id();
                    uploadFile(vou_id, 0, from);
                } else {
                    MessageSender.postFinish();
                    if (from == 0) {
                        //只保存
                        FixedToastUtils.show(AddOrUpdateBreedPigDeathActivity.this, getString(R.string.text_save_success));
                        finish();
                    } else {
                        // Save-and-add: the form is reset and a success dialog is shown instead of
                        // a toast.
                        clear();
                    }
                    LoadingDialog.getInstance().dismissDialog();
                }
            }

            @Override
            public void onFailure(BaseResponse<SaveDeathBean> response) {
                LoadingDialog.getInstance().dismissDialog();
                if (StringUtil.isNotEmpty(response.getMessage())) {
                    // The failure message is itself a JSON string, parsed into MessageBean to get
                    // the text for the toast; an empty message shows nothing.
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddOrUpdateBreedPigDeathActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddOrUpdateBreedPigDeathActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 编辑死亡
     */
    private void updateBoarDie() {
        LoadingDialog.getInstance().show(this);
        Map<String, String> param = initAddJsonParam();
        // Sends the same payload shape as an add, with the master id_key and the details vou_id
        // and id_key taken from the loaded Death record.
        requestInterface.updateBreedPigDeath(this, param.get("master"), param.get("details"), new BaseSubscriber<SaveDeathBean>(this) {
            @Override
            public void onCompleted() {
                // Unlike saveBoarDie, onCompleted closes the loading dialog here.
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveDeathBean> response) {
                if (isChange) {
                    // The edit uploads against the stored vou_id; type 1 makes the upload
                    // callbacks show the modify toast and finish, and the from argument of 0 plays
                    // no part for that type.
                    uploadFile(vou_id, 1, 0);
                } else {
                    FixedToastUtils.show(AddOrUpdateBreedPigDeathActivity.this, getString(R.string.text_modify_success));
                    MessageSender.postFinish();
                    finish();
                }
            }

            @Override
            public void onFailure(BaseResponse<SaveDeathBean> response) {
                LoadingDialog.getInstance().dismissDialog();
                if (StringUtil.isNotEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddOrUpdateBreedPigDeathActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddOrUpdateBreedPigDeathActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 清空之前填写的内容
     */
    private void clear() {
        ((ActivityDeathAddBinding) binding).tvDeadDate.setText(StringUtil.getCurrentNYR());
        ((ActivityDeathAddBinding) binding).tvDeadIndNum.setText("");
        ((ActivityDeathAddBinding) binding).etDeadPolicyNo.setText("");
        ((ActivityDeathAddBinding) binding).etDeadWeight.getEditText().setText("");
        ((ActivityDeathAddBinding) binding).etDeadEarNum.setText("");
        ((ActivityDeathAddBinding) binding).tvDeadType.setText("");
        ((ActivityDeathAddBinding) binding).tvDeadReason.setText("");
        ((ActivityDeathAddBinding) binding).tvDeadDeal.setText("");
        ((ActivityDeathAddBinding) binding).etRemarks.setText("");
        // Clearing the image lists and isChange keeps the previous record's images out of the next
        // save; typeId, reasonId, dealId and the z_ fields are left as they were, but since judge
        // checks the cleared labels, the user has to pick each again, which overwrites them.
        imageItemList.clear();
        localPath.clear();
        serverUrl.clear();
        isChange = false;
        // A new adapter is built over the emptied list, then a one-button dialog reports success.
        setAdapter();
        showDialog();
    }

    @Override
    public void getData() {
        // Loads the current user and, in add mode, prefills the pig from bean.
        getUser_2();
        ((ActivityDeathAddBinding) binding).rlDeadIndNum.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(((ActivityDeathAddBinding) binding).rlDeadIndNum)) {
                return;
            }
            // Opens the pig picker through launcherPig; its callback fills the z_ fields.
            launcherPig.launch(6);
        });
    }

    private void getUser_2() {
        // userId and userName go with each image upload; initAddJsonParam reads the user again for
        // z_zxr and z_org_id.
        userId = SmartPigFamilyApplication.getInstance().getUser_2().getId();
        userName = SmartPigFamilyApplication.getInstance().getUser_2().getName();
        if (bean != null) {
            pigJx = new IndNumberBean();
            // z_one_no takes the pig's id_key, while the text view shows the bean's z_one_no, so
            // the saved identifier and the displayed number come from different fields.
            z_one_no = bean.getId_key();
            z_dorm = bean.getZ_dq_dorm();
            z_pig_type = bean.getZ_pig_type();
            z_yctc = bean.getZ_dq_ycts();
            z_tc = bean.getZ_dq_tc();
            ((ActivityDeathAddBinding) binding).tvDeadIndNum.setText(bean.getZ_one_no());
        }
    }

    /**
     * 选择死亡原因
     */
    private void showReasonSingleChoiceDialog() {
        List<String> listItem = Reason.getItems();
        final String[] items = listItem.toArray(new String[listItem.size()]);
        // Reset to 0 to match the row checked by default, so pressing confirm without tapping a
        // row picks the first reason.
        reasonWhich = 0;
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("死亡原因");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(items, 0,
                (dialog, which) -> reasonWhich = which
        );
        singleChoiceDialog.setPositiveButton(R.string.confirm,
                (dialog, which) -> {
                    String item = items[reasonWhich];
                    // Reason maps the chosen label back to its code; reasonId is sent as
                    // z_die_reason.
                    reasonId = String.valueOf(Reason.getCode(item));
                    ((ActivityDeathAddBinding) binding).tvDeadReason.setText(item);
                });
        singleChoiceDialog.show();
    }

    /**
     * 选择死亡类型
     */
    private void showTypeSingleChoiceDialog() {
        String[] array = getResources().getStringArray(R.array.death_type);
        List<String> deathReasonId = new ArrayList<>();
        List<String> deathReasonStr = new ArrayList<>();
        for (String s : array) {
            // Each array entry has the form "code,label": an entry "2,abc" gives code "2" and
            // label "abc". An entry without a comma throws ArrayIndexOutOfBoundsException, and any
            // text after a second comma is dropped.
            String[] str = s.split(",");
            deathReasonId.add(str[0]);
            deathReasonStr.add(str[1]);
        }
        final String[] items = deathReasonStr.toArray(new String[deathReasonStr.size()]);
        // As for reasons, reset to match the row checked by default.
        typeWhich = 0;
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("死亡类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(items, 0,
                (dialog, which) -> typeWhich = which
        );
        singleChoiceDialog.setPositiveButton(R.string.confirm,
                (dialog, which) -> {
                    // The chosen index picks the code from the list built in step with items, so
                    // label and code stay paired; typeId is sent as z_die_type.
                    typeId = deathReasonId.get(typeWhich);
                    ((ActivityDeathAddBinding) binding).tvDeadType.setText(items[typeWhich]);
                });
        singleChoiceDialog.show();
    }

    /**
     * 选择死亡处理方式
     */
    private void showDealSingleChoiceDialog() {
        String[] array = getResources().getStringArray(R.array.death_deal);
        List<String> deathDealReasonId = new ArrayList<>();
        List<String> deathDealReasonStr = new ArrayList<>();
        for (String s : array) {
            // Same "code,label" format as death_type, parsed the same way.
            String[] str = s.split(",");
            deathDealReasonId.add(str[0]);
            deathDealReasonStr.add(str[1]);
        }
        final String[] items = deathDealReasonStr.toArray(new String[deathDealReasonStr.size()]);
        dealWhich = 0;
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("处理方式");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(items, 0,
                (dialog, which) -> dealWhich = which
        );
        singleChoiceDialog.setPositiveButton(R.string.confirm,
                (dialog, which) -> {
                    // dealId is sent as z_die_mode.
                    dealId = deathDealReasonId.get(dealWhich);
                    ((ActivityDeathAddBinding) binding).tvDeadDeal.setText(items[dealWhich]);
                });
        singleChoiceDialog.show();
    }

    /**
     * 判断保存的数据
     *
     * @return true:有数据未填写
     */
    private boolean judge() {
        // Values are trimmed, so input made only of spaces counts as empty.
        String tv_pig = ((ActivityDeathAddBinding) binding).tvDeadIndNum.getText().toString().trim();
        String et_policy_no = ((ActivityDeathAddBinding) binding).etDeadPolicyNo.getText().toString().trim();
        String et_ear_num = ((ActivityDeathAddBinding) binding).etDeadEarNum.getText().toString().trim();
        String et_dead_weight = ((ActivityDeathAddBinding) binding).etDeadWeight.getEditText().getText().toString().trim();
        String tv_type = ((ActivityDeathAddBinding) binding).tvDeadType.getText().toString().trim();
        String tv_reason = ((ActivityDeathAddBinding) binding).tvDeadReason.getText().toString().trim();
        String tv_deal = ((ActivityDeathAddBinding) binding).tvDeadDeal.getText().toString().trim();
        // Checks run in form order and stop at the first missing value, so each save attempt shows
        // at most one toast; the date and remarks are not checked.
        if (StringUtil.isEmpty(tv_pig)) {
            showToast("请选择个体号");
            return true;
        } else if (StringUtil.isEmpty(et_policy_no)) {
            showToast("请填写保险单号");
            return true;
        } else if (StringUtil.isEmpty(et_ear_num)) {
            showToast("请填写防疫耳标号");
            return true;
        } else if (StringUtil.isEmpty(et_dead_weight)) {
            showToast("请填写死亡重量");
            return true;
        } else if (et_dead_weight.startsWith(".")) {
            ((ActivityDeathAddBinding) binding).etDeadWeight.getEditText().setText("");
            showToast("请填写死亡重量");
            return true;
        } else if (StringUtil.isEmpty(tv_type)) {
            showToast("请选择死亡类型");
            return true;
        } else if (StringUtil.isEmpty(tv_reason)) {
            showToast("请选择死亡原因");
            return true;
        } else if (StringUtil.isEmpty(tv_deal)) {
            showToast("请选择处理方式");
            return true;
        }
        return false;
    }

    /**
     * 生成上传实体
     */
    private Map<String, String> initAddJsonParam() {
        // The date and remarks are read from the form at save time, and the codes and pig fields
        // from the state set by setEvent, the dialogs or the picker; constant flags such as
        // audit_mark "0" and z_number "1" are sent as written.
        Map<String, Object> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        // The master id_key carries vou_id, which is empty in add mode.
        map.put("id_key", vou_id);
        map.put("z_die_type", typeId);
        map.put("z_die_reason", reasonId);
        map.put("z_die_mode", dealId);
        map.put("z_org_id", SmartPigFamilyApplication.getInstance().getUser_2().getFarmId());
        map.put("m_org_id", UserUtil.getM_org_id());
        map.put("z_if_group", "1");
        map.put("z_die_date", ((ActivityDeathAddBinding) binding).tvDeadDate.getText().toString().trim());
        map.put("z_dorm", z_dorm);
        map.put("z_pig_type", z_pig_type);
        map.put("z_zxr", String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId()));
        map.put("audit_mark", "0");
        map.put("z_jz", "0");
        map.put("z_rems", ((ActivityDeathAddBinding) binding).etRemarks.getText().toString().trim());
        map.put("z_number", "1");
        map.put("z_lead_audits", "0");
        map.put("z_source", "1");
        detailsMap.put("vou_id", vou_id);
        detailsMap.put("id_key", id_key);
        detailsMap.put("z_one_no", z_one_no);
        detailsMap.put("z_yctc", z_yctc);
        detailsMap.put("z_tc", z_tc);
        detailsMap.put("policy_no", ((ActivityDeathAddBinding) binding).etDeadPolicyNo.getText().toString().trim());
        detailsMap.put("ear_label_no", ((ActivityDeathAddBinding) binding).etDeadEarNum.getText().toString().trim());
        detailsMap.put("z_weight_l", ((ActivityDeathAddBinding) binding).etDeadWeight.getEditText().getText().toString().trim());
        // Gson writes master as one JSON object, while getJSONStr with flag 1 wraps details in a
        // one-element array.
        params.put("master", new Gson().toJson(map));
        params.put("details", getJSONStr(detailsMap, 1));
        return params;
    }

    /**
     * 把map转换成JsonObject -> JsonArray字符串
     */
    public String getJSONStr(Map<String, Object> map, int flag) {
        // Android's JSONObject.put removes a key whose value is null, so a null field such as
        // z_yctc is left out of details instead of being sent as null.
        JSONObject jo = new JSONObject();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                try {
                    jo.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    showToast("未能成功获得Json字符串");
                }
            }
        }
        // Flag 1 wraps the object in brackets, so {"z_tc":"3"} becomes [{"z_tc":"3"}]; any other
        // flag returns the bare object. A null or empty map yields {} or [{}].
        if (flag == 1) {
            return "[" + jo.toString() + "]";
        } else {
            return jo.toString();
        }
    }

    /**
     * 加载内容
     */
    public void setAdapter() {
        // Rebuilt on each call; the adapter receives the shared imageItemList, the request
        // interface and the progress bar.
        adapter = new UploadImageAdapter(this, imageItemList, requestInterface, ((ActivityDeathAddBinding) binding).progressBar, 1);
        ((ActivityDeathAddBinding) binding).gvList.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with request code 10001 is handled here; other results are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 10001) {
            //获取上传凭证照片
            getPicture(data);
        }
    }

    /**
     * 获取凭证照片
     */
    public void getPicture(Intent data) {
        // The picked items are appended to the shared list; when the list grows past ten entries,
        // its first entry is dropped once.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        imageItemList.addAll(images);
        if (imageItemList.size() > 10) {
            imageItemList.remove(0);
        }
        // Marks that the next save must upload images before finishing.
        isChange = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * 把路径列表转换成图片列表
     */
    private ArrayList<ImageItem> splitCombination(List<String> splitList) {
        ArrayList<ImageItem> arrayList = new ArrayList<>();
        if (ListUtil.isEmpty(splitList)) return arrayList;
        for (String str : splitList) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = str;
            arrayList.add(imageItem);
        }
        return arrayList;
    }

    /**
     * 上传图片
     *
     * @param vou_id 服务端返回的单号
     */
    private void uploadFile(String vou_id, int type, int from) {
        // Both lists are rebuilt on each upload, so a repeated upload does not add paths twice;
        // empty paths are skipped, paths containing the marker count as server paths, and the rest
        // are local files.
        localPath.clear();
        serverUrl.clear();
        for (int i = 0; i < imageItemList.size(); i++) {
            //拿到所有本地的路径和服务器路径
            if (!imageItemList.get(i).path.equals("")) {
                if (imageItemList.get(i).path.contains("htatt")) {
                    //http接口返回路径
                    serverUrl.add(AppConfig.uploadUrl + imageItemList.get(i).path);
                } else {
                    localPath.add(imageItemList.get(i).path);
                }
            }
        }
        // Only the local paths are uploaded.
        uploadFile(localPath, vou_id, type, from);
    }

    /**
     * 上传图片
     */
    private void uploadFile(List<String> fileUrl, String vou_id, int type, int from) {
        // The upload is tied to vou_id and carries the user id as a string together with the user
        // name.
        Https2Upload.upload(this, ui, vou_id, String.valueOf(userId), userName, fileUrl, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> t) {
                // Type 0 is an add: from 0 finishes with a toast, from 1 clears the form for
                // another record; type 1 is an edit and finishes with the modify toast. postFinish
                // runs in every branch.
                if (type == 0) {
                    //新增
                    MessageSender.postFinish();
                    if (from == 0) {
                        //只保存
                        FixedToastUtils.show(AddOrUpdateBreedPigDeathActivity.this, getString(R.string.text_save_success));
                        finish();
                    } else {
                        clear();
                    }
                } else {
                    //编辑
                    FixedToastUtils.show(AddOrUpdateBreedPigDeathActivity.this, getString(R.string.text_modify_success));
                    MessageSender.postFinish();
                    finish();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> t) {
                // The record itself was already saved. A failed upload shows its message and
                // finishes or clears the page as after a save.
                DBLog.e("DeathAddActivity", t.getMessage());
                LoadingDialog.getInstance().dismissDialog();
                if (StringUtil.isNotEmpty(t.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(t.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddOrUpdateBreedPigDeathActivity.this, messageBean.getMessage());
                }
                MessageSender.postFinish();
                if (type == 0 && from != 0) {
                    clear();
                } else {
                    finish();
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                DBLog.e("DeathAddActivity", e.message);
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(AddOrUpdateBreedPigDeathActivity.this, e);
                MessageSender.postFinish();
                // As in onFailure, only an add with from 1 clears the form and stays; an edit or a
                // save-only add finishes.
                if (type == 0 && from != 0) {
                    clear();
                } else {
                    finish();
                }
            }
        });
    }

    private void submit(String idkey, boolean isFinish) {
        requestInterface.dieRecordRefer(this, idkey, 9, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<String> t) {
                MessageSender.postFinish();
                if (isFinish) {
                    finish();
                } else {
                    ((ActivityDeathAddBinding) binding).tvDeadDate.setText(StringUtil.getCurrentNYR());
                    ((ActivityDeathAddBinding) binding).tvDeadIndNum.setText("");
                    ((ActivityDeathAddBinding) binding).etDeadPolicyNo.setText("");
                    ((ActivityDeathAddBinding) binding).etDeadWeight.getEditText().setText("");
                    ((ActivityDeathAddBinding) binding).etDeadEarNum.setText("");
                    ((ActivityDeathAddBinding) binding).tvDeadType.setText("");
                    ((ActivityDeathAddBinding) binding).tvDeadReason.setText("");
                    ((ActivityDeathAddBinding) binding).tvDeadDeal.setText("");
                    ((ActivityDeathAddBinding) binding).etRemarks.setText("");
                    imageItemList.clear();
                    localPath.clear();
                    serverUrl.clear();
                    setAdapter();
                    showDialog();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> t) {
                if (StringUtil.isNotEmpty(t.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(t.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddOrUpdateBreedPigDeathActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddOrUpdateBreedPigDeathActivity.this, e);
            }
        });
    }

    /**
     * 提交对话框
     */
    private void showDialog() {
        // Hides the left button and its divider so a single button remains; the listener adds no
        // action of its own.
        RemindDialog dialog = new RemindDialog(this);
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setMessage(getString(R.string.text_operation_succeeded));
        dialog.setListener(() -> {

        });
        dialog.show();
    }

    /**
     * Registered as a field initializer, since the Activity Result API needs registration before
     * the activity is started. A null result leaves the current pig unchanged; otherwise z_one_no
     * takes the id_key, and the other z_ fields copy z_dq_dorm, z_pig_type, z_dq_ycts and z_dq_tc.
     */
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPigJx(), result -> {
        if (result != null) {
            this.pigJx = result;
            z_one_no = result.getId_key();
            z_dorm = pigJx.getZ_dq_dorm();
            z_pig_type = pigJx.getZ_pig_type();
            z_yctc = pigJx.getZ_dq_ycts();
            z_tc = pigJx.getZ_dq_tc();
            ((ActivityDeathAddBinding) binding).tvDeadIndNum.setText(result.getZ_one_no());
        }
    });

    @Override
    public void onDestroy() {
        // Drops the page's references to the request interface, adapter, lists and picked data
        // after the base class has torn down.
        super.onDestroy();
        if (requestInterface != null) {
            requestInterface = null;
        }
        if (pigJx != null) {
            pigJx = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (death != null) {
            death = null;
        }
        if (imageItemList != null) {
            imageItemList = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }
        if (localPath != null) {
            localPath = null;
        }
        if (serverUrl != null) {
            serverUrl = null;
        }
        if (detailsMap != null) {
            detailsMap = null;
        }
    }
}

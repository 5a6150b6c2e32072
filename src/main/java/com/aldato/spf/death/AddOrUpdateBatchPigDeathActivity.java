/*
 * Collects one batch death entry on a single form, checks it, and sends it to the server as a
 * master JSON object plus a details JSON array holding one object. The Intent's "type" extra picks
 * the mode: 1 fills the form from a parcelled Death and later saves through updateBatchDie, while
 * 0 starts a new entry dated today and later saves through saveBatchDie. The chooser dialogs, the
 * exemption popup and a CommonMessage event each set a visible label and also the id fields that
 * initAddJsonParm reads, so the text and those ids must change together. After a request succeeds,
 * isChange decides whether uploadFile runs first. The screen then either finishes or is reset by
 * clear for another entry.
 */
package com.aldato.spf.death;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.base.BaseActivity;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.batch.BatchItemBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;
import assess.ebicom.com.widget.CustomGridView;

import app.inject.ActivityNavigator;
import app.inject.BindView;
import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.callback2.BaseSubscriber;
import app.event.MessageSender;
import app.config.AppConfig;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.data.Https2Upload;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.death.bean.Picture;
import com.aldato.spf.death.bean.SaveDeathBean;
import com.aldato.spf.death.image.UploadImageAdapter;
import com.aldato.spf.death.status.ExemptResult;
import com.aldato.spf.death.status.Reason;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.start.api.RequestInterface;
import com.aldato.spf.widget.cus.CusEdView;

import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批仔死亡录入
 */
@SuppressLint("NonConstantResourceId")
public class AddOrUpdateBatchPigDeathActivity extends BaseActivity {

    /**
     * Request helper shared by the save, update and submit calls and by the image grid adapter.
     * onDestroy sets it to null.
     */
    private RequestInterface requestInterface = new RequestInterface();
    /**
     * Built in initData with a callback that writes the chosen date into tv_dead_date.
     * showSelectTime opens it only when it is not null.
     */
    private TimePickerHelper showOperationTime;
    @BindView(viewId = R.id.iv_back)
    private AppCompatImageView iv_back;
    @BindView(viewId = R.id.tv_title)
    private AppCompatTextView tv_title;
    //================页面控件=================
    @BindView(viewId = R.id.rl_dead_date)//选择日期
    private RelativeLayout rl_dead_date;
    @BindView(viewId = R.id.tv_dead_date)
    private AppCompatTextView tv_dead_date;
    @BindView(viewId = R.id.rl_dead_batch)//批次编号
    private RelativeLayout rl_dead_batch;
    @BindView(viewId = R.id.tv_dead_batch)
    private AppCompatTextView tv_dead_batch;
    @BindView(viewId = R.id.tv_dead_fence)
    private AppCompatTextView tv_dead_fence;
    @BindView(viewId = R.id.tv_pig_type)
    private AppCompatTextView tv_pig_type;
    @BindView(viewId = R.id.tv_dead_progeny_line)
    private AppCompatTextView tv_dead_progeny_line;
    @BindView(viewId = R.id.tv_total_stock)
    private AppCompatTextView tv_total_stock;
    @BindView(viewId = R.id.rl_dead_type)//死亡类型
    private RelativeLayout rl_dead_type;
    @BindView(viewId = R.id.tv_dead_type)
    private AppCompatTextView tv_dead_type;
    @BindView(viewId = R.id.rl_dead_reason)//死亡原因
    private RelativeLayout rl_dead_reason;
    @BindView(viewId = R.id.tv_dead_reason)
    private AppCompatTextView tv_dead_reason;
    @BindView(viewId = R.id.rl_dead_deal)//处理方式
    private RelativeLayout rl_dead_deal;
    @BindView(viewId = R.id.tv_dead_deal)
    private AppCompatTextView tv_dead_deal;
    @BindView(viewId = R.id.tv_exempt_select)//是否免赔
    private AppCompatTextView tv_exempt_select;
    @BindView(viewId = R.id.et_death_num)
    private AppCompatEditText et_death_num;
    @BindView(viewId = R.id.et_death_weight)
    private CusEdView et_death_weight;
    @BindView(viewId = R.id.et_dead_policy_no)
    private AppCompatEditText et_dead_policy_no;
    @BindView(viewId = R.id.et_dead_ear_num)
    private AppCompatEditText et_dead_ear_num;
    @BindView(viewId = R.id.et_remarks)
    private AppCompatEditText et_remarks;
    @BindView(viewId = R.id.gv_list)
    private CustomGridView gv_list;
    @BindView(viewId = R.id.progress_bar)
    private ProgressBar progress_bar;
    @BindView(viewId = R.id.tv_save_and_add)//保存并继续添加
    private AppCompatTextView tv_save_and_add;
    @BindView(viewId = R.id.tv_save)//保存
    private AppCompatTextView tv_save;

    /**
     * Logged-in user's id and name, read once in initData and passed to every photo upload.
     */
    private String userId;
    private String userName;
    /**
     * Backing list of the image grid. In edit mode it first holds the record's server pictures,
     * and later local picks are appended. setAdapter hands this same list to each new adapter, so
     * changes show after notifyDataSetChanged or setAdapter.
     */
    private ArrayList<ImageItem> imageItemList = new ArrayList<>();
    /**
     * uploadFile refills this list and serverUrl from imageItemList before each upload. Only
     * localPath is passed on to the upload call.
     */
    private List<String> localPath = new ArrayList<>();// 路径集合
    private List<String> serverUrl = new ArrayList<>();// 路径集合
    /**
     * Mode read from the "type" extra: 1 edits an existing record and 0 adds a new one. The save
     * buttons act only on these two values.
     */
    private int from;
    /**
     * Record being edited. It is set only when from is 1.
     */
    private Death death;
    private UploadImageAdapter adapter;
    /**
     * Detail row key, sent as the details id_key. It stays empty for a new entry.
     */
    private String id_key = "";
    /**
     * Record key, sent as the master id_key and the details vou_id, and used as the upload target
     * after an edit. It stays empty in add mode, where the upload key comes from the save response
     * instead.
     */
    private String vou_id = "";
    /**
     * Index last tapped in each chooser dialog. Each dialog resets its index to 0 when it opens,
     * which matches the row it preselects.
     */
    private int typeWhich, reasonWhich, dealWhich;
    /**
     * Ids sent as z_die_type, z_die_reason and z_die_mode. They are set by the choosers or copied
     * from the edited record, and clear does not reset them. judge checks only the labels, not
     * these ids.
     */
    private String typeId;
    private String reasonId;
    private String dealId;
    /**
     * Batch-derived values sent in the master map. They are copied from the edited record or
     * filled by the batch event in onEventMainThread.
     */
    private String z_dorm = "";
    private String z_pig_type = "";
    private String z_strain_id_z = "";
    private String batch_id = "";
    /**
     * One popup instance reused for every exemption choice. showPopupWindow replaces its adapter
     * and listener on each call.
     */
    private ListPopupWindow popupWindow;
    /**
     * Value sent as is_remit. It is "" while nothing is chosen, otherwise a code.
     */
    private String exemptId;
    /**
     * Set only in getPicture and reset by clear. When true, a successful save or update continues
     * into uploadFile instead of ending at once.
     */
    private boolean isChange;
    /**
     * Set only from the edited record. initAddJsonParm reads it only in edit mode.
     */
    private String z_record_num;

    @Override
    public void setContent() {
        setContentView(R.layout.activity_dead_batch);

        // ImmersionBar uses the status_bar_view view as the status bar area, with a white
        // navigation bar, dark status bar icons and fitsSystemWindows enabled.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("AddOrUpdateBatchPigDeathActivity")
                .init();
    }

    @Override
    public void initUI() {
        // The shared header hides the back arrow by default, so it is shown here with the dark
        // icon.
        iv_back.setImageResource(R.mipmap.ic_back_black);
        iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // The user details are read once here, and every later upload reuses these copies.
        userId = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());
        userName = SmartPigFamilyApplication.getInstance().getUser_2().getName();

        // Created before any choice can be made, because showPopupWindow uses it without a null
        // check.
        popupWindow = new ListPopupWindow(this);

        // Without extras, from stays 0 and neither the title nor the default date is set.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getInt("type");
            // Edit mode hides save-and-add, so only tv_save is left, and with from at 1 it calls
            // updateBatchDie.
            if (from == 1) {
                tv_title.setText("\u7f16\u8f91\u6279\u6b21\u6b7b\u4ea1\u5f55\u5165");
                tv_save_and_add.setVisibility(View.GONE);
                death = bundle.getParcelable("death");
                tv_dead_date.setText(death.getDate());
                tv_dead_batch.setText(death.getZ_batch_nm());
                tv_dead_fence.setText(death.getHouseName());
                tv_pig_type.setText(death.getZ_pig_type_nm());
                tv_dead_progeny_line.setText(death.getZ_strain_nm_z());
                tv_total_stock.setText(death.getZ_stock_num());
                tv_dead_type.setText(death.getType());
                tv_dead_reason.setText(death.getZ_die_cause_nm());
                tv_dead_deal.setText(death.getDeal());
                et_death_num.setText(death.getZ_number());
                et_death_weight.getEditText().setText(death.getZ_xb_weight());
                et_dead_policy_no.setText(death.getPolicy_no());
                et_dead_ear_num.setText(death.getEar_label_no());
                et_remarks.setText(death.getZ_rems());
                // Labels and ids are copied separately: the labels only display, while these ids
                // and keys go into the request built by initAddJsonParm.
                reasonId = death.getZ_pig_reason();
                typeId = death.getZ_die_type();
                dealId = death.getZ_die_mode();
                z_dorm = death.getZ_dorm();
                z_pig_type = death.getZ_pig_type();
                id_key = death.getId();
                vou_id = death.getVou_id();
                z_record_num = death.getZ_record_num();
                batch_id = death.getZ_batch();
                z_strain_id_z = death.getZ_strain_id_z();
                exemptId = death.getIs_remit();
                // Server pictures become grid items whose path is the full upload URL, so the grid
                // shows them next to later local picks.
                ArrayList<ImageItem> image = getImage(death.getPicurls());
                imageItemList.addAll(image);

                // The stored exemption value is normalised: empty or "-1" becomes "" with the grey
                // hint, "0" stays "0", and any other value becomes "1". For example, a stored "2"
                // is shown as the yes choice and sent back as "1".
                if (ObjectUtil.isEmpty(exemptId)) {
                    exemptId = "";
                    tv_exempt_select.setText(getString(R.string.input_please));
                    tv_exempt_select.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
                } else if (exemptId.equals("-1")) {//未选择
                    exemptId = "";
                    tv_exempt_select.setText(getString(R.string.input_please));
                    tv_exempt_select.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
                } else if (exemptId.equals("0")) {//否
                    exemptId = "0";
                    tv_exempt_select.setText("\u5426");
                    tv_exempt_select.setTextColor(ContextCompat.getColor(this, R.color.color_FF565656));
                } else {//是
                    exemptId = "1";
                    tv_exempt_select.setText("\u662f");
                    tv_exempt_select.setTextColor(ContextCompat.getColor(this, R.color.color_FF565656));
                }


            } else {
                tv_title.setText("\u6279\u6b21\u6b7b\u4ea1\u5f55\u5165");
                // A new entry is dated today by default. exemptId starts as "", so is_remit is
                // sent empty unless the popup is used.
                tv_dead_date.setText(StringUtil.getCurrentNYR());
                exemptId = "";
            }
        }

        // The first adapter is built after edit-mode pictures were added to imageItemList, so it
        // shows them straight away.
        setAdapter();

        //选择日期（日期控件），不能选择今天之后的日期
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String s = StringUtil.getTime(date);
            DateCalculation d = new DateCalculation(s, StringUtil.getCurrentNYR());
            // A negative interval from the chosen day to today is rejected with a toast, and the
            // label keeps its previous date.
            if (d.getIntervalDays() < 0) {
                FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
            } else {
                tv_dead_date.setText(s);
            }
        });
    }

    @Override
    public void initEvent() {

        // Each handler first asks AntiShakeUtils about its own view and drops the click when it is
        // reported invalid, so quick repeat taps do nothing.
        iv_back.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(iv_back)) return;
            finish();
        });

        //选择时间
        rl_dead_date.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(rl_dead_date)) return;
            showSelectTime();
        });
        // Opens the batch search with type 2, the date currently shown and the farm id. The form's
        // batch fields are filled only in edit mode or in onEventMainThread.
        rl_dead_batch.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(rl_dead_batch)) return;
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("z_date", tv_dead_date.getText().toString().trim());
            bundle.putString("farmId", SmartPigFamilyApplication.getInstance().getUser_2().getFarmId());
            ActivityNavigator.startActivity(getActivity(), BatchSearchActivity.class, bundle);
        });
        rl_dead_type.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(rl_dead_type)) return;
            showTypeSingleChoiceDialog();
        });
        rl_dead_reason.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(rl_dead_reason)) return;
            showReasonSingleChoiceDialog();
        });
        rl_dead_deal.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(rl_dead_deal)) return;
            showDealSingleChoiceDialog();
        });
        tv_exempt_select.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(tv_exempt_select)) return;
            showPopupWindow(ExemptResult.getItems(), tv_exempt_select);
        });
        // Goes through judge, then in add mode saves with index 1, so after success the form is
        // cleared instead of closed.
        tv_save_and_add.setOnClickListener(v -> {//保存并且添加
            if (AntiShakeUtils.isInvalidClick(tv_save_and_add)) return;
            if (judge()) {
                return;
            }
            if (from == 0) {
                saveBatchDie(1);
            } else if (from == 1) {
                updateBatchDie();
            }

        });
        // Same checks as save-and-add, but in add mode it saves with index 0, so after success the
        // screen finishes.
        tv_save.setOnClickListener(v -> {//保存
            if (AntiShakeUtils.isInvalidClick(tv_save)) return;
            if (judge()) {
                return;
            }

            if (from == 0) {
                saveBatchDie(0);
            } else if (from == 1) {
                updateBatchDie();
            }

        });
    }

    /**
     * Returns true to block saving. The checks run in order, and the first empty field shows its
     * toast and stops the rest. Date, fence, pig type, progeny line, exemption and remarks are not
     * checked.
     */
    private boolean judge() {
        String batch = tv_dead_batch.getText().toString().trim();
        String totalStock = tv_total_stock.getText().toString().trim();
        String tv_type = tv_dead_type.getText().toString().trim();
        String tv_reason = tv_dead_reason.getText().toString().trim();
        String tv_deal = tv_dead_deal.getText().toString().trim();
        String deathNum = et_death_num.getText().toString().trim();
        String deathWeight = et_death_weight.getEditText().getText().toString().trim();
        String et_policy_no = et_dead_policy_no.getText().toString().trim();
        String et_ear_num = et_dead_ear_num.getText().toString().trim();

        // Batch and the three chooser fields are checked by their label text, which clear empties.
        // This forces a new choice even though the old ids remain.
        if (ObjectUtil.isEmpty(batch)) {
            FixedToastUtils.show(this, "\u8bf7\u9009\u62e9\u6279\u6b21\u7f16\u53f7");
            return true;
        }

        if (ObjectUtil.isEmpty(tv_type)) {
            FixedToastUtils.show(this, "\u8bf7\u9009\u62e9\u6b7b\u4ea1\u7c7b\u578b");
            return true;
        }

        if (ObjectUtil.isEmpty(tv_reason)) {
            FixedToastUtils.show(this, "\u8bf7\u9009\u62e9\u6b7b\u4ea1\u539f\u56e0");
            return true;
        }

        if (ObjectUtil.isEmpty(tv_deal)) {
            FixedToastUtils.show(this, "\u8bf7\u9009\u62e9\u5904\u7406\u65b9\u5f0f");
            return true;
        }

        if (ObjectUtil.isEmpty(deathNum)) {
            FixedToastUtils.show(this, "\u8bf7\u586b\u5199\u6b7b\u4ea1\u603b\u6570");
            return true;
        }

        if (ObjectUtil.isEmpty(deathWeight)) {
            FixedToastUtils.show(this, "\u8bf7\u586b\u5199\u6b7b\u4ea1\u91cd\u91cf");
            return true;
        }

        // A weight starting with a dot, for example ".5", is cleared from the field and rejected
        // with the same message as an empty weight.
        if (deathWeight.startsWith(".")){
            et_death_weight.getEditText().setText("");
            FixedToastUtils.show(this,"\u8bf7\u586b\u5199\u6b7b\u4ea1\u91cd\u91cf");
            return true;
        }

        if (ObjectUtil.isEmpty(et_policy_no)) {
            FixedToastUtils.show(this, "\u8bf7\u586b\u5199\u4fdd\u9669\u5355\u53f7");
            return true;
        }

        if (ObjectUtil.isEmpty(et_ear_num)) {
            FixedToastUtils.show(this, "\u8bf7\u586b\u5199\u9632\u75ab\u8033\u6807\u53f7");
            return true;
        }

        // An empty stock counts as 0, so any entered count then fails. Both values are parsed as
        // int: a count of 5 against a stock of 3 is blocked, while 3 against 3 passes.
        if (ObjectUtil.isEmpty(totalStock)) {
            totalStock = "0";
        }
        if (Integer.parseInt(deathNum) > Integer.parseInt(totalStock)) {
            FixedToastUtils.show(this, "\u6b7b\u4ea1\u5934\u6570\u4e0d\u80fd\u5927\u4e8e\u5b58\u680f\u6570");
            return true;
        }

        return false;
    }

    /**
     * index 0 means finish after saving and 1 means clear the form for another entry. The value is
     * carried into uploadFile as mode when photos changed.
     */
    private void saveBatchDie(final int index) {
        // The loading dialog opened here stays open through the photo upload when isChange is
        // true. It is closed in each final branch.
        LoadingDialog.getInstance().show(this);
        Map<String, String> initAddJsonParm = initAddJsonParm();
        // Sends the master and details JSON strings with the fixed "SCJX" value and the user's
        // farm id.
        requestInterface.saveBatchDie(this,
                initAddJsonParm.get("master"), initAddJsonParm.get("details"),
                "SCJX", SmartPigFamilyApplication
                        .getInstance().getUser_2().getFarmId(),
                new BaseSubscriber<SaveDeathBean>(this) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onSuccess(BaseResponse<SaveDeathBean> homeUserBean) {
                        // With new photos, the flow waits for the upload, which then does the
                        // reload, toast, finish or clear.
                        if (isChange) {//修改照片
                            // The new record's vou_id comes from the first info element of the
                            // response, because the vou_id field is empty in add mode.
                            String vou_id = homeUserBean.getData().info.get(0).getVou_id();
                            uploadFile(vou_id, 0, index);
                        } else {
                            // Without new photos, listeners are told to reload and the dialog is
                            // closed here, since onCompleted does nothing.
                            MessageSender.postReload();
                            if (index == 0) {
                                FixedToastUtils.show(AddOrUpdateBatchPigDeathActivity.this, getString(R.string.text_save_success));
                                finish();
                            } else {
                                clear();
                            }
                            LoadingDialog.getInstance().dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<SaveDeathBean> baseResponse) {
                        LoadingDialog.getInstance().dismissDialog();
                        // The failure message is parsed as a MessageBean JSON and its message is
                        // shown. An empty message shows nothing, and the form stays as it is.
                        if (ObjectUtil.isNotEmpty(baseResponse.getMessage())) {
                            MessageBean messageBean = (MessageBean) GSonUtil.jsonBean(baseResponse.getMessage(), MessageBean.class);
                            FixedToastUtils.show(AddOrUpdateBatchPigDeathActivity.this, messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable t) {
                        StringUtil.showErrorCodeDetail(AddOrUpdateBatchPigDeathActivity.this, t);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * Edit counterpart of saveBatchDie. It sends the same two JSON strings and uses the vou_id
     * field copied from the edited record.
     */
    private void updateBatchDie() {
        LoadingDialog.getInstance().show(this);
        Map<String, String> initAddJsonParm = initAddJsonParm();
        requestInterface.updateBatchDie(this,
                initAddJsonParm.get("master"), initAddJsonParm.get("details"),
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        // Unlike the save path, the dialog is closed on completion, in failure and
                        // on error.
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> durationBasicBeans) {
                        if (isChange) {
                            // Uploads with type 1, so success in uploadFile always shows the
                            // modify message and finishes. mode is passed as 0 and is not read for
                            // type 1.
                            uploadFile(vou_id, 1, 0);
                        } else {
                            FixedToastUtils.show(AddOrUpdateBatchPigDeathActivity.this,
                                    getString(R.string.text_modify_success));
                            MessageSender.postReload();
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<String> baseResponse) {
                        DBLog.e(TAG, baseResponse.getMessage());
                        LoadingDialog.getInstance().dismissDialog();
                        if (ObjectUtil.isNotEmpty(baseResponse.getMessage())) {
                            MessageBean messageBean = (MessageBean) GSonUtil.jsonBean(baseResponse.getMessage(), MessageBean.class);
                            FixedToastUtils.show(AddOrUpdateBatchPigDeathActivity.this, messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable t) {

                        StringUtil.showErrorCodeDetail(AddOrUpdateBatchPigDeathActivity.this, t);
                        LoadingDialog.getInstance().dismissDialog();

                    }
                });
    }

    /**
     * Resets the form after a save-and-add: today's date, empty labels and inputs, no images and
     * isChange false. It then rebinds the grid and shows the success dialog. The id fields typeId,
     * reasonId, dealId, batch_id, z_dorm and z_pig_type keep their old values.
     */
    private void clear() {
        tv_dead_date.setText(StringUtil.getCurrentNYR());
        tv_dead_batch.setText("");
        tv_dead_fence.setText("");
        tv_pig_type.setText("");
        tv_dead_progeny_line.setText("");
        tv_total_stock.setText("");
        tv_dead_type.setText("");
        tv_dead_reason.setText("");
        tv_dead_deal.setText("");
        et_death_num.setText("");
        et_death_weight.getEditText().setText("");
        exemptId = "";
        // Sets empty text instead of the hint string used when the screen first opens.
        tv_exempt_select.setText("");
        et_dead_policy_no.setText("");
        et_dead_ear_num.setText("");
        et_remarks.setText("");

        // The image lists are emptied before setAdapter so the new adapter starts with an empty
        // grid.
        imageItemList.clear();
        localPath.clear();
        serverUrl.clear();
        isChange = false;
        setAdapter();
        showDialog();
    }

    /**
     * Builds the request body as a map with two entries: "master", serialized by Gson, and
     * "details", built by getJSONStr as an array of one object. Most flag fields are fixed strings
     * that the form never changes.
     */
    private Map<String, String> initAddJsonParm() {
        Map<String, Object> masterMap = new HashMap<>();
        Map<String, Object> detailsMap = new HashMap<>();
        Map<String, String> addMap = new HashMap<>();
        masterMap.put("is_remit", exemptId);
        // The master id_key is the record key vou_id, which is empty for a new entry.
        masterMap.put("id_key", vou_id);
        masterMap.put("z_strain_id_z", z_strain_id_z);
        masterMap.put("z_strain_nm_z", tv_dead_progeny_line.getText().toString());
        masterMap.put("z_org_id", SmartPigFamilyApplication.getInstance().getUser_2().getFarmId());
        masterMap.put("m_org_id", UserUtil.getM_org_id());
        masterMap.put("z_if_batch", "2");
        masterMap.put("z_if_group", "3");
        masterMap.put("z_zxr", SmartPigFamilyApplication.getInstance().getUser_2().getId());
        masterMap.put("audit_mark", "0");
        masterMap.put("z_jz", "0");
        masterMap.put("z_lead_audits", "0");
        // z_record_num is "" for a new entry. In edit mode it always carries the "SCJX" prefix:
        // "123" becomes "SCJX123", and "SCJX123" is left as it is. For any other from value the
        // key is not put at all.
        if (from == 0) {//新增
            masterMap.put("z_record_num", "");
        } else if (from == 1) {//修改
            if (z_record_num.startsWith("SCJX")) {
                masterMap.put("z_record_num", z_record_num);
            } else {
                masterMap.put("z_record_num", "SCJX" + z_record_num);
            }

        }
        masterMap.put("z_batch", batch_id);
        masterMap.put("z_batch_nm", tv_dead_batch.getText().toString());
        masterMap.put("z_ril", "");
        masterMap.put("z_dorm", z_dorm);
        masterMap.put("z_dorm_nm", tv_dead_fence.getText().toString().trim());
        masterMap.put("z_pig_type", z_pig_type);
        masterMap.put("z_die_type", typeId);
        masterMap.put("z_die_reason", reasonId);
        masterMap.put("z_die_mode", dealId);
        masterMap.put("z_mz_number", "0");
        // The entered count fills both z_gz_number and z_number, while z_mz_number is always "0".
        masterMap.put("z_gz_number", et_death_num.getText().toString().trim());
        masterMap.put("z_number", et_death_num.getText().toString().trim());
        // Here the weight is sent untrimmed, while the details copy below is trimmed.
        masterMap.put("z_weight", et_death_weight.getEditText().getText().toString());
        masterMap.put("z_rems", et_remarks.getText().toString().trim());
        masterMap.put("z_die_date", tv_dead_date.getText().toString());
        masterMap.put("z_source", "1");

        // Puts z_die_type again with the same typeId, so the earlier entry is simply overwritten
        // with an equal value.
        masterMap.put("z_die_type", typeId);
        detailsMap.put("vou_id", vou_id);
        detailsMap.put("id_key", id_key);
        detailsMap.put("z_sex", "1");
        detailsMap.put("z_number", et_death_num.getText().toString().trim());
        detailsMap.put("z_xb_weight", et_death_weight.getEditText().getText().toString().trim());
        // The stock shown on screen is sent with the detail row, alongside the count that judge
        // limited to it.
        detailsMap.put("z_stock_num", tv_total_stock.getText().toString().trim());
        detailsMap.put("policy_no", et_dead_policy_no.getText().toString());
        detailsMap.put("ear_label_no", et_dead_ear_num.getText().toString());
        detailsMap.put("z_die_type", typeId);
        // The master map goes straight through Gson, while the details map goes through getJSONStr
        // with flag 1 to gain the surrounding brackets.
        addMap.put("master", new com.google.gson.Gson().toJson(masterMap));
        addMap.put("details", getJSONStr(detailsMap, 1));
        return addMap;
    }

    /**
     * 上传字符串拼接
     *
     * @param map      要转换的map
     * @param pushFlag 为1时转为字符串后加中括号
     */
    public String getJSONStr(Map<String, Object> map, int pushFlag) {
        // Copies each map entry into a JSONObject. If a put throws, the error is logged and that
        // entry is skipped. A null or empty map gives "{}", or "[{}]" with flag 1. With flag 1,
        // for example {"a":"1"} becomes [{"a":"1"}].
        JSONObject jsonObj = new JSONObject();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                try {
                    jsonObj.put(entry.getKey(), entry.getValue());
                } catch (JSONException ex) {
                    DBLog.e(TAG, "\u672a\u80fd\u6210\u529f\u83b7\u5f97Json\u5b57\u7b26\u4e32");
                }
            }
        }
        if (pushFlag == 1) {
            return "[" + jsonObj.toString() + "]";
        } else {
            return jsonObj.toString();
        }
    }

    /**
     * 选择时间
     */
    private void showSelectTime() {
        // The keyboard is hidden first so it does not cover the wheel picker.
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    /**
     * 单选按钮弹框死亡类别
     */
    private void showTypeSingleChoiceDialog() {

        // Each array entry holds an id and a label separated by commas: split[0] becomes the id
        // and split[1] the label, so "1,Label" gives id "1" and label "Label".
        String[] deathTypes = getResources().getStringArray(R.array.death_type);
        List<String> deathTypeId = new ArrayList<>();
        List<String> deathTypeStr = new ArrayList<>();
        for (String str : deathTypes) {
            String[] split = str.split(",");
            deathTypeId.add(split[0]);
            deathTypeStr.add(split[1]);
        }
        final String[] items = deathTypeStr.toArray(new String[deathTypeStr.size()]);
        // Reset to 0 to match the preselected row, so confirming without tapping picks the first
        // type. There is no cancel button, and closing the dialog leaves typeId and the label
        // unchanged.
        typeWhich = 0;
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("\u6b7b\u4ea1\u7c7b\u578b");
        singleChoiceDialog.setSingleChoiceItems(items, 0, (dialog, which) -> typeWhich = which);
        singleChoiceDialog.setPositiveButton(R.string.confirm,
                (dialog, which) -> {
                    typeId = deathTypeId.get(typeWhich);
                    tv_dead_type.setText(items[typeWhich].trim());
                });
        singleChoiceDialog.show();
    }

    /**
     * 单选按钮弹框死亡原因
     */
    private void showReasonSingleChoiceDialog() {
        // Labels come from Reason. On confirm, the chosen label is mapped back through
        // Reason.getCode and the code is stored as a string in reasonId.
        List<String> list = Reason.getItems();
        final String[] items = list.toArray(new String[list.size()]);
        reasonWhich = 0;
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("\u6b7b\u4ea1\u539f\u56e0");
        singleChoiceDialog.setSingleChoiceItems(items, 0, (dialog, which) -> reasonWhich = which);
        singleChoiceDialog.setPositiveButton(R.string.confirm,
                (dialog, which) -> {
                    String item = items[reasonWhich];
                    reasonId = String.valueOf(Reason.getCode(item));
                    tv_dead_reason.setText(item);
                });
        singleChoiceDialog.show();
    }

    /**
     * 单选按钮弹框处理方式
     */
    private void showDealSingleChoiceDialog() {

        // Uses the same id and label format as the death type array, and confirm likewise sets
        // both dealId and the label.
        String[] deathDeals = getResources().getStringArray(R.array.death_deal);
        List<String> deathDealId = new ArrayList<>();
        List<String> deathDealStr = new ArrayList<>();
        for (String str : deathDeals) {
            String[] split = str.split(",");
            deathDealId.add(split[0]);
            deathDealStr.add(split[1]);
        }
        final String[] items = deathDealStr.toArray(new String[deathDealStr.size()]);
        dealWhich = 0;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\u5904\u7406\u65b9\u5f0f");
        builder.setSingleChoiceItems(items, 0, (dialog, which) -> dealWhich = which);
        builder.setPositiveButton(R.string.confirm,
                (dialog, which) -> {
                    dealId = deathDealId.get(dealWhich);
                    tv_dead_deal.setText(items[dealWhich]);
                });
        builder.show();
    }

    /**
     * 是否免赔选择弹窗
     */
    private void showPopupWindow(String[] items, final TextView tvResult) {
        // A null list does nothing, and the popup is not shown.
        if (items == null) {
            return;
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        popupWindow.setAdapter(arrayAdapter);
        popupWindow.setOnItemClickListener((parent, view1, position, id) -> {
            String code = items[position];
            // Choosing the hint entry clears exemptId and greys the text. Any other entry is
            // mapped to its ExemptResult code and shown in the normal text colour.
            if (code.equals(getString(R.string.input_please))) {
                exemptId = "";
                tv_exempt_select.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
            } else {
                exemptId = String.valueOf(ExemptResult.getCode(code));
                tv_exempt_select.setTextColor(ContextCompat.getColor(this, R.color.color_FF565656));
            }
            tvResult.setText(code);
            popupWindow.dismiss();
        });
        // Anchored to the tapped view and non-modal, so touches outside still reach the form.
        popupWindow.setAnchorView(tvResult);
        popupWindow.setModal(false);
        popupWindow.show();
    }

    /**
     * 适配器
     */
    public void setAdapter() {
        // A new adapter over the same imageItemList, given the shared request helper and progress
        // bar. clear calls this again to rebind after the lists are emptied.
        adapter = new UploadImageAdapter(this, imageItemList, requestInterface, progress_bar, 2);
        gv_list.setAdapter(adapter);
    }


    /**
     * 图片选择完返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10001 combined with ImagePicker.RESULT_CODE_ITEMS is treated as an
        // image pick. Other results only reach the base class.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 10001) {
            getPicture(data);
        }
    }

    /**
     * ImagePicker图片转换为Image实体对象
     *
     * @param pictureList 传入picurl和pic_id对象，传出name和path对象
     */
    private ArrayList<ImageItem> getImage(List<Picture> pictureList) {
        // A null or empty list gives an empty result. Otherwise each item keeps pic_id as its name
        // and gets the full URL, AppConfig.uploadUrl plus picurl, as its path.
        ArrayList<ImageItem> selectedImages = new ArrayList<>();
        if (ListUtil.isEmpty(pictureList)) {
            return selectedImages;
        }
        for (Picture picture : pictureList) {
            ImageItem imageItem = new ImageItem();
            imageItem.name = picture.getPic_id();
            imageItem.path = AppConfig.uploadUrl + picture.getPicurl();
            selectedImages.add(imageItem);
        }
        return selectedImages;
    }

    /**
     * 图片选择回调
     */
    public void getPicture(Intent data) {
        // The picked items are read from the "extra_result_items" extra and appended after any
        // existing images.
        ArrayList<ImageItem> arrayList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        imageItemList.addAll(arrayList);
        // Removes only index 0, and only once. For example, 10 images plus 1 pick gives 11, the
        // oldest is dropped, and 10 remain.
        if (imageItemList.size() > 10) {//超过10张时移除第一张
            imageItemList.remove(0);
        }
        // Marks the photos as changed so that the next successful save or update continues into
        // uploadFile.
        isChange = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * 将路径转换为ImagePicker图片实体对象
     */
    private ArrayList<ImageItem> splitCombination(List<String> imagePath) {
        // Builds items that carry only a path, one per string. A null or empty list gives an empty
        // result.
        ArrayList<ImageItem> selectedImages = new ArrayList<>();
        if (ListUtil.isEmpty(imagePath)) {
            return selectedImages;
        }
        for (String picture : imagePath) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = picture;
            selectedImages.add(imageItem);
        }
        return selectedImages;
    }

    //图片上传：localPath是本地图片路径，serverUrl是服务器的图片地址

    private void uploadFile(String vou_id, int type, int mode) {
        // Both lists are cleared first so that repeated uploads do not pile up earlier paths.
        // Entries with an empty path are skipped, paths containing "htatt" go to serverUrl with
        // the upload URL prefixed, and all others are treated as local files.
        localPath.clear();
        serverUrl.clear();
        for (int i = 0; i < imageItemList.size(); i++) {
            if (!imageItemList.get(i).path.equals("")) {
                if (imageItemList.get(i).path.contains("htatt")) {//远程
                    serverUrl.add(AppConfig.uploadUrl + imageItemList.get(i).path);
                } else {
                    localPath.add(imageItemList.get(i).path);
                }
            }
        }
        //上传文件
        uploadFile(localPath, vou_id, type, mode);
    }

    /**
     * 上传图片
     */
    private void uploadFile(List<String> imagePath, String vou_id, final int type, final int mode) {
        // type 0 follows a new save and type 1 follows an edit. For type 0, mode 0 finishes the
        // screen and any other mode clears the form.
        Https2Upload.upload(this, vou_id, userId, userName, imagePath, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                // The loading dialog opened by the save or update closes here once the upload
                // stream completes.
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // A new record posts a reload, then either shows the save toast and finishes, or
                // clears the form for the next entry.
                if (type == 0) {
                    MessageSender.postReload();
                    if (mode == 0) {//保存
                        FixedToastUtils.show(AddOrUpdateBatchPigDeathActivity.this, getString(R.string.text_save_success));
                        finish();
                    } else {
                        clear();
                    }
                } else {
                    // After an edit, the upload always ends with the modify toast, a reload and
                    // finish.
                    FixedToastUtils.show(AddOrUpdateBatchPigDeathActivity.this, getString(R.string.text_modify_success));
                    MessageSender.postReload();
                    finish();
                }

            }

            @Override
            public void onFailure(BaseResponse<String> baseResponse) {
                // On upload failure the record is already saved. The dialog closes, the message is
                // shown and the screen closes or clears as after a save.
                DBLog.e("AddDeathReservePigActivity", baseResponse.getMessage());
                LoadingDialog.getInstance().dismissDialog();
                if (ObjectUtil.isNotEmpty(baseResponse.getMessage())) {
                    MessageBean messageBean = (MessageBean) GSonUtil.jsonBean(baseResponse.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddOrUpdateBatchPigDeathActivity.this, messageBean.getMessage());
                }
                MessageSender.postReload();
                if (type == 0 && mode != 0) {
                    clear();
                } else {
                    finish();
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable t) {
                // Like a failure, an error still posts a reload and ends the same way as a
                // successful save, because the record itself was already stored.
                DBLog.e("DeathAddActivity", t.message);
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(AddOrUpdateBatchPigDeathActivity.this, t);
                MessageSender.postReload();
                if (type == 0 && mode != 0) {
                    clear();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Sends dieRecordRefer with the given id and 9. On success it posts a reload, then finishes
     * when isFinish is true, or else empties the form and shows the success dialog. Failure and
     * error only show a message, and the screen stays.
     */
    private void submit(String idkey, final boolean isFinish) {
        requestInterface.dieRecordRefer(this, idkey, 9, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                MessageSender.postReload();
                if (isFinish) {
                    AddOrUpdateBatchPigDeathActivity.this.finish();
                } else {
                    // This reset matches most of clear but leaves exemptId, the exemption text and
                    // isChange as they were.
                    tv_dead_date.setText(StringUtil.getCurrentNYR());
                    tv_dead_batch.setText("");
                    tv_dead_fence.setText("");
                    tv_pig_type.setText("");
                    tv_dead_progeny_line.setText("");
                    tv_total_stock.setText("");
                    tv_dead_type.setText("");
                    tv_dead_reason.setText("");
                    tv_dead_deal.setText("");
                    et_death_num.setText("");
                    et_death_weight.getEditText().setText("");
                    et_dead_policy_no.setText("");
                    et_dead_ear_num.setText("");
                    et_remarks.setText("");

                    imageItemList.clear();
                    localPath.clear();
                    serverUrl.clear();
                    setAdapter();

                    showDialog();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> baseResponse) {
                if (ObjectUtil.isNotEmpty(baseResponse.getMessage())) {
                    MessageBean messageBean = (MessageBean) GSonUtil.jsonBean(baseResponse.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddOrUpdateBatchPigDeathActivity.this, messageBean.getMessage());
                }

            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable t) {
                StringUtil.showErrorCodeDetail(AddOrUpdateBatchPigDeathActivity.this, t);
            }
        });
    }

    /**
     * 完成提交之后的操作提示
     */
    private void showDialog() {
        // A single-button reminder with the left button and its divider hidden. Its listener does
        // nothing further.
        final RemindDialog remindDialog = new RemindDialog(this);
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        remindDialog.setMessage(getString(R.string.text_operation_succeeded));
        remindDialog.setListener(() -> {

        });
        remindDialog.show();
    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        // Only whatI 9987 is handled, and its object is cast to BatchItemBean. The labels and the
        // ids used by initAddJsonParm are filled together, and z_qm_zz becomes the total stock
        // that judge compares the count against.
        if (event.whatI == 9987) {
            BatchItemBean batchItemBean = (BatchItemBean) event.object;
            tv_dead_batch.setText(batchItemBean.getZ_pc_no());
            tv_dead_fence.setText(batchItemBean.getZ_dorm_nm());
            // The pig type label is set to fixed text, while the z_pig_type id sent to the server
            // comes from the bean.
            tv_pig_type.setText("\u54fa\u4e73\u4ed4\u732a");
            tv_dead_progeny_line.setText(batchItemBean.getZ_strain_nm_z());
            tv_total_stock.setText(batchItemBean.getZ_qm_zz());
            z_strain_id_z = batchItemBean.getZ_strain_id_z();
            z_pig_type = batchItemBean.getZ_pig_type();
            z_dorm = batchItemBean.getZ_dorm();
            batch_id = batchItemBean.getId_key();
        }
    }

    @Override
    public void onDestroy() {
        // After the base class runs, the fields held here are set to null. Any callback still
        // running afterwards finds these references gone.
        super.onDestroy();
        if (requestInterface != null) {
            requestInterface = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }
        if (death != null) {
            death = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (imageItemList != null) {
            imageItemList = null;
        }
        if (localPath != null) {
            localPath = null;
        }
        if (serverUrl != null) {
            serverUrl = null;
        }
        if (popupWindow != null) {
            popupWindow = null;
        }
    }

}

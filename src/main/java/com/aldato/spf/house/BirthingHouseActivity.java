/*
 * Shows one feeding field's record, lets the user correct its feeding amount, toggle its feeder
 * switch and bind a pig to it by ear number. getData reads the launch extras: with no "from" value
 * it fills the screen from the passed FieldInfo, otherwise it loads the record from the server by
 * fieldId and then fills the screen. The shared info object is changed in place by the switch, the
 * pig picker result, the save and the scan refresh, and save sends its id, switch state and
 * amount. The isSave flag tells a successful save whether to close the screen.
 */
package com.aldato.spf.house;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;
import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.archives.BoarArchivesDetailActivity;
import com.aldato.spf.archives.SowArchivesDetailActivity;
import com.aldato.spf.archives.bean.FieldInfo;
import com.aldato.spf.archives.bean.SaveFieldBean;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.jump.ResultContractPig;
import com.aldato.spf.databinding.ActivityBirthingHouseBinding;


import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 分娩栏
 */
public class BirthingHouseActivity extends BaseVBActivity<ActivityBirthingHouseBinding> {
    /**
     * Read from the current user in getData and passed as "FarmId" when opening a pig's archive
     * detail.
     */
    private String farmId;//场id
    /**
     * Taken from the extras, then replaced by info.getId() in setData; columnBind, getFieldDetail
     * and save all send this value.
     */
    private long fieldId;//fieldId
    /**
     * Mutable record shared by every handler; getFieldDetail replaces it with the server copy.
     */
    private FieldInfo info;//field信息
    private String position;//位置
    private String pigId;//pigId
    /**
     * Filled by parsing the record's sex string or from the picker result; 1 opens the boar
     * archive, any other value the sow archive.
     */
    private int sex;//性别，1为公猪
    /**
     * Scanned code sent again by getScanInfo to reload the field after a bind.
     */
    private String content;//扫码内容
    /**
     * Empty means the passed record is used and a bind reloads by scan; non-empty means the record
     * is fetched by fieldId and refreshFieldBingList posts its event.
     */
    private String from;//扫码页面跳入
    /**
     * Set true by the save button so a successful save finishes the screen, false by the switch so
     * the screen stays open.
     */
    private boolean isSave;
    //绑定猪信息
    public ActivityResultLauncher<Boolean> launcherPig = registerForActivityResult(new ResultContractPig(),
            info -> {
                // A null result means the picker returned without a pig. The lambda parameter
                // shadows the info field, hence this.info. The chosen pig is written to the screen
                // and record, the unbind button follows whether an ear number came back, and
                // columnBind saves the binding at once.
                if (info != null) {
                    binding.tvEarNum.setText(info.getEarNumber());
                    pigId = info.getPigId();
                    this.info.setPigId(pigId);
                    sex = info.getSex();
                    isEnable(!TextUtils.isEmpty(info.getEarNumber()));
                    columnBind();
                }
            });

    @Override
    public ActivityBirthingHouseBinding getVB() {
        return ActivityBirthingHouseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        //设置状态栏
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .addTag("BirthingHouseActivity")
                .init();
    }

    @Override
    public void getData() {
        farmId = SmartPigFamilyApplication.getInstance().getCurrentUser().getFarmId();
        //展示是哪个field的信息
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            info = (FieldInfo) bundle.getSerializable("data");
            content = bundle.getString("str");
            from = bundle.getString("from");
            fieldId = bundle.getLong("fieldId");
        }
        // Picks the data source; listeners are attached right after, possibly before
        // getFieldDetail has answered.
        if (StringUtil.isNull(from))
            setData();
        else
            getFieldDetail();
        initListener();
    }

    private void setData() {
        // With no record the screen stays unfilled.
        if (info == null) return;
        fieldId = info.getId();
        binding.tvTitle.setText(info.getHouseName());
        // Set programmatically, so the switch listener's isPressed guard keeps this from
        // triggering a save when getFieldDetail refills the screen.
        binding.sc.setChecked(info.getFeederEnable() == 1);//小料加料控制，设置小料加料开关
        binding.sc.setVisibility(View.VISIBLE);//加料开关默认显示
        // The record keeps sex as a string; an empty value leaves the current sex unchanged.
        if (StringUtil.isHaveData(info.getSex())) sex = Integer.parseInt(info.getSex());
        isEnable(StringUtil.isHaveData(info.getEarNumber()));
        position = info.getPosition();
        binding.tvAddress.setText(position);
        // Joins client id and feeder code, e.g. "12" and "3" show as "12-3".
        binding.tvFeederCodeRead.setText(String.format("%s-%s", info.getClientId(), info.getFeederCode()));
        binding.tvEarNum.setText(info.getEarNumber());
        String desc;
        if (StringUtil.isHaveData(info.getSysFeedingAmountDesc())) {
            // Each "、"-separated part of the description goes on its own line; without a
            // description both texts show the no-data string and the description view is hidden.
            desc = info.getSysFeedingAmountDesc().replace("、", "\n");
            binding.tvSystemFeedingAmount.setText(info.getSysFeedingAmount());
            showDesc(true);
        } else {
            desc = getString(R.string.have_not_data);
            binding.tvSystemFeedingAmount.setText(R.string.have_not_data);
            showDesc(false);
        }
        binding.tvDesc.setText(desc);
        //校正饲喂量 = 0 和null时 都展示空
        if (info.getFeedingAmount() == null
                || info.getFeedingAmount().compareTo(BigDecimal.ZERO) == 0) {
            binding.etCorrectFeedingAmount.setText("");
        } else {
            // stripTrailingZeros drops scale, e.g. 2.500 becomes 2.5, and toPlainString keeps 100
            // (1E+2 after stripping) shown as "100".
            binding.etCorrectFeedingAmount.setText(info.getFeedingAmount().stripTrailingZeros().toPlainString());
        }
        pigId = info.getPigId();
    }

    //-------------------------------接口调用
    //field详情
    private void getFieldDetail() {
        // The dialog is dismissed in onCompleted or onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.getFieldDetail(this, fieldId, new BaseSubscriber<FieldInfo>(this) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<FieldInfo> result) {
                // The server copy replaces the passed record before the screen is refilled.
                info = result.getData();
                setData();
                refreshFieldBingList();
            }

            @Override
            public void onFailure(BaseResponse<FieldInfo> result) {
                showToast(result.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(BirthingHouseActivity.this, e);
                //调用失败
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        //小料加料控制
        binding.sc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a user tap saves; programmatic setChecked calls fall through here.
            if (!binding.sc.isPressed()) return;
            // The switch state is written to info before save runs, so if save stops on an invalid
            // amount the record and switch already hold the new state without a request.
            if (isChecked)
                info.setFeederEnable(1);
            else
                info.setFeederEnable(0);
            //点击开关时保存，但不关闭页面
            isSave = false;
            save();
        });
        //跳转绑定耳号
        binding.ivEarNum.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivEarNum)) return;
            // A shown ear number means a pig is bound, so its archive opens; an empty one launches
            // the pig picker instead.
            String strNum = binding.tvEarNum.getText().toString().trim();
            if (!TextUtils.isEmpty(strNum)) {
                Bundle bundle = new Bundle();
                bundle.putString("FarmId", farmId);
                bundle.putString("id_key", pigId);
                //1表示公猪，否则为母猪
                if (sex == 1)
                    ActivityNavigator.startActivity(this, BoarArchivesDetailActivity.class, bundle);
                else
                    ActivityNavigator.startActivity(this, SowArchivesDetailActivity.class, bundle);
            } else {
                launcherPig.launch(false);//跳转绑定耳号页面
            }
        });
        //跳转绑定耳号
        binding.tvEarNum.setOnClickListener(v -> {
            // Same choice as the ear number icon, with the branches in reverse order.
            if (AntiShakeUtils.isInvalidClick(binding.tvEarNum)) return;
            String strNum = binding.tvEarNum.getText().toString().trim();
            if (TextUtils.isEmpty(strNum)) {
                launcherPig.launch(false);//跳转绑定耳号页面
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("FarmId", farmId);
                bundle.putString("id_key", pigId);
                //1表示公猪，否则为母猪
                if (sex == 1)
                    ActivityNavigator.startActivity(this, BoarArchivesDetailActivity.class, bundle);
                else
                    ActivityNavigator.startActivity(this, SowArchivesDetailActivity.class, bundle);
            }
        });
        //保存按钮
        binding.tvSave.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) return;
            isSave = true;
            save();
        });
    }

    //设置绑定按钮开是否可以解绑
    private void isEnable(boolean b) {
        // Toggles both the enabled state and the background, so the unbind button looks and acts
        // disabled together.
        if (b) {
            binding.tvRemove.setEnabled(true);
            binding.tvRemove.setBackgroundResource(R.drawable.shape_btn_8_bg);
        } else {
            binding.tvRemove.setEnabled(false);
            binding.tvRemove.setBackgroundResource(R.drawable.shape_btn_8_forbid_bg);
        }
    }

    /**
     * 绑定猪与field关系
     */
    private void columnBind() {
        //显示上传等待框
        LoadingDialog.getInstance().show(this);
        // Binds pigId to fieldId; on success the screen reloads by scan when "from" is empty and
        // by field detail otherwise.
        requestInterface.columnBind(this, fieldId, pigId, new BaseSubscriber<String>(this) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                showToast(result.getMessage());
                //刷新扫码数据
                if (StringUtil.isNull(from))
                    getScanInfo();
                else
                    getFieldDetail();
            }

            @Override
            public void onFailure(BaseResponse<String> result) {
                showToast(result.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(BirthingHouseActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    //保存
    private void save() {
        // Checks run in order: empty text, then unparseable text, then zero, then above 5000, each
        // stopping with a toast.
        String strAmount = Objects.requireNonNull(binding.etCorrectFeedingAmount.getText()).toString();
        if (StringUtil.isNull(strAmount)) {
            showToast(getString(R.string.text_input_corrected_feeding));
            return;
        }
        BigDecimal amount;
        try {
            // Text such as "abc" throws NumberFormatException, which is shown with the same prompt
            // as empty input.
            amount = new BigDecimal(strAmount);
        } catch (NumberFormatException e) {
            showToast(getString(R.string.text_input_corrected_feeding));
            return;
        }
        // compareTo ignores scale, so "0.00" counts as zero, while "5000" passes and "5000.01"
        // fails the next check.
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            showToast(getString(R.string.text_corrected_feeding_must_be_than_0));
            return;
        }
        if (amount.compareTo(new BigDecimal(5000)) > 0) {
            showToast(getString(R.string.text_corrected_feeding_not_than_5000));
            return;
        }
        //保存修改的饲喂量
        info.setFeedingAmount(amount);
        LoadingDialog.getInstance().show(this);
        // The request names the field by fieldId and carries the switch state and the corrected amount.
        SaveFieldBean saveFieldBean = new SaveFieldBean();
        saveFieldBean.setColId(fieldId);
        saveFieldBean.setFeederEnable(info.getFeederEnable());
        saveFieldBean.setFeedingAmount(info.getFeedingAmount());
        requestInterface.scanSave(this, saveFieldBean, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> result) {
                // On success the event is posted and the screen closes only for the save button
                // path.
                FixedToastUtils.show(BirthingHouseActivity.this, result.getMessage());
                refreshFieldBingList();
                if (isSave)
                    finish();
            }

            @Override
            public void onFailure(BaseResponse<String> result) {
                FixedToastUtils.show(BirthingHouseActivity.this, result.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(BirthingHouseActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });

    }

    //再次获取猪信息
    private void getScanInfo() {
        LoadingDialog.getInstance().show(this);
        // Reloads the field by the scanned code and copies id, ear number, individual number and
        // both feeding amounts into the record.
        requestInterface.scan(this, content, new BaseSubscriber<FieldInfo>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<FieldInfo> result) {
                // The description view is shown even when the description is empty.
                showDesc(true);
                FieldInfo body = result.getData();
                String earNumber = body.getEarNumber();
                String individualNumber = body.getIndividualNumber();
                String sysFeedingAmount = body.getSysFeedingAmount();
                String desc = "";
                if (!TextUtils.isEmpty(body.getSysFeedingAmountDesc()))
                    desc = body.getSysFeedingAmountDesc().replace("、", "\n");
                BigDecimal feedingAmount = body.getFeedingAmount();
                binding.tvEarNum.setText(earNumber);
                binding.tvSystemFeedingAmount.setText(sysFeedingAmount);
                binding.tvDesc.setText(desc);

                info.setId(body.getId());
                info.setEarNumber(earNumber);
                info.setIndividualNumber(individualNumber);
                info.setSysFeedingAmount(sysFeedingAmount);
                info.setFeedingAmount(feedingAmount);
                //校正饲喂量 = 0 和null时 都展示空
                if (info.getFeedingAmount() == null
                        || info.getFeedingAmount().compareTo(BigDecimal.ZERO) == 0) {
                    binding.etCorrectFeedingAmount.setText("");
                } else {
                    binding.etCorrectFeedingAmount.setText(info.getFeedingAmount().stripTrailingZeros().toPlainString());
                }
            }

            @Override
            public void onFailure(BaseResponse<FieldInfo> result) {
                showToast(result.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(BirthingHouseActivity.this, e);
                //调用失败
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void showDesc(boolean isShow) {
        // GONE removes the view from layout rather than leaving blank space.
        if (isShow) binding.tvDesc.setVisibility(View.VISIBLE);
        else binding.tvDesc.setVisibility(View.GONE);
    }

    private void refreshFieldBingList() {
        // Runs only when the screen was opened with a "from" value.
        if (StringUtil.isHaveData(from))
            MessageSender.postShowError();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the record reference as the screen is destroyed.
        if (info != null) info = null;
    }
}

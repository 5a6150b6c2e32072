/*
 * Shows and edits one pen position's record: it loads a FieldInfo by id, fills the views from it,
 * and lets the user bind, replace or unbind a pig, record back fat and stage, switch the feeder
 * and correct the feeding amount. getData reads the launch extras, sets colId and calls
 * getFieldDetail, whose success runs setData to copy the record into the views and into the pigId,
 * sex and position fields. Each write request reuses colId or pigId and, on success, either
 * reloads the detail or resets the views locally. The listeners read and edit the shared info
 * record, so they need it filled first, from the extras or a load.
 */
package com.aldato.spf.house;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;
import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.archives.BoarArchivesDetailActivity;
import com.aldato.spf.archives.SowArchivesDetailActivity;
import com.aldato.spf.archives.bean.FieldInfo;
import com.aldato.spf.archives.bean.SaveFieldBean;
import com.aldato.spf.archives.dialog.SelectBackFatDialog;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.House;
import com.aldato.spf.common.jump.ResultContractPig;
import com.aldato.spf.databinding.ActivityPigChangeBinding;
import com.aldato.spf.early.dialog.BackFatDialog;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.fragment.dialog.CurrentStageDialog;


import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 扫码栏位页面
 */
public class ScanFieldPigActivity extends BaseVBActivity<ActivityPigChangeBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Current record; replaced by every successful load, and edited in place by the feeder switch,
     * save and the pig picker result before requests are built from it.
     */
    private FieldInfo info;
    /**
     * Launch extra; when non-empty, colId comes from the fieldId extra instead of the passed
     * record, and refreshFieldBingList posts its event.
     */
    private String from;
    /**
     * Id sent with the detail, bind and save requests; set in getData and reset from info.getId()
     * on every setData.
     */
    private long colId;
    private String farmId;
    /**
     * position is passed on to batch removal; pigId is the bound pig, used for archive navigation,
     * binding and move-out.
     */
    private String position, pigId;
    /**
     * Parsed from the record's sex string or taken from the picker result; 1 selects the boar
     * archive and hides the breed date row, any other value gives the sow archive and layout.
     */
    private int sex;

    private SelectBackFatDialog selectBackFatDialog; // 选择背膘
    private List<House> currentStageList = new ArrayList<>(); // 选择当前阶段

    @Override
    public ActivityPigChangeBinding getVB() {
        return ActivityPigChangeBinding.inflate(getLayoutInflater());
    }

    /**
     * Besides the base setup, configures the immersive bars: padding from status_bar_view, dark
     * status icons, a white navigation bar and fitsSystemWindows, registered under this activity's
     * tag.
     */
    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("ScanFieldPigActivity")
                .init();
    }

    /**
     * The farm id comes from the logged-in user and is passed on when opening a pig archive; with
     * no extras nothing is loaded, but the listeners are still installed.
     */
    @Override
    public void getData() {
        farmId = SmartPigFamilyApplication.getInstance().getCurrentUser().getFarmId();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            info = (FieldInfo) bundle.getSerializable("data");
            from = bundle.getString("from");
            if (StringUtil.isEmpty(from)) {
                // Without a from extra the id is taken from the serialized FieldInfo under "data";
                // with one, from the long extra "fieldId".
                colId = info.getId();
            } else {
                colId = bundle.getLong("fieldId");
            }

            getFieldDetail();
        }

        initListener();
    }

    /**
     * Copies the loaded record into the views and fields; a null record leaves the screen as it
     * is.
     */
    private void setData() {
        if (info == null) {
            return;
        }

        // Keeps colId in step with the record the server returned, so later bind and save requests
        // target the same id.
        colId = info.getId();
        binding.tvTitle.setText(info.getHouseName());

        // This programmatic setChecked does not trigger a save, because the switch listener
        // ignores changes made while the switch is not pressed.
        binding.sc.setChecked(info.getFeederEnable() == 1);
        binding.sc.setVisibility(View.VISIBLE);

        // An empty sex string keeps the sex value and layout from before, for example from a
        // previous load.
        if (StringUtil.isNotEmpty(info.getSex())) {
            sex = Integer.parseInt(info.getSex());
            boarOrSowUI(sex);
        }
        // Single removal and replace are enabled only when the record carries an ear number.
        isEnable(!TextUtils.isEmpty(info.getEarNumber()));
        position = info.getPosition();
        binding.tvAddress.setText(position);
        binding.tvFieldCodeRead.setText(info.getFieldCode());
        // The feeder code shows as clientId-feederCode, so client "3" and feeder "07" give "3-07";
        // if either part is empty the text shows the no-data string and the feeder switch is
        // hidden, overriding the visibility set above.
        if (StringUtil.isEmpty(info.getClientId()) || StringUtil.isEmpty(info.getFeederCode())) {
            binding.tvFeederCodeRead.setText(getString(R.string.have_not_data));
            binding.sc.setVisibility(View.GONE);
        } else {
            binding.tvFeederCodeRead.setText(String.format("%s-%s", info.getClientId(), info.getFeederCode()));
            binding.sc.setVisibility(View.VISIBLE);
        }
        binding.tvEarNum.setText(info.getEarNumber());
        binding.tvIndNum.setText(info.getIndividualNumber());
        binding.tvBreedDate.setText(info.getBreedDate());
        showStage(info.getBackFatStage());
        binding.tvBackFat.setText(info.getBackFat());
        String desc;
        if (StringUtil.isNotEmpty(info.getSysFeedingAmountDesc())) {
            // Each item separated by the enumeration comma 、 goes onto its own line, so "A、B"
            // becomes two lines; with no description the system amount also shows no-data and the
            // divider takes the description's place.
            desc = info.getSysFeedingAmountDesc().replace("、", "\n");
            binding.tvSystemFeedingAmount.setText(info.getSysFeedingAmount());
            showDesc(true);
        } else {
            desc = getString(R.string.have_not_data);
            binding.tvSystemFeedingAmount.setText(R.string.have_not_data);
            showDesc(false);
        }
        binding.tvDesc.setText(desc);

        // A null or zero amount leaves the box empty; otherwise trailing zeros are dropped and
        // plain notation is kept, so 12.50 shows as "12.5" and a value held as 1E+2 shows as
        // "100".
        if (info.getFeedingAmount() == null || info.getFeedingAmount().compareTo(BigDecimal.ZERO) == 0) {
            binding.etCorrectFeedingAmount.setText("");
        } else {
            binding.etCorrectFeedingAmount.setText(info.getFeedingAmount().stripTrailingZeros().toPlainString());
        }

        // pigId follows the record here, so archive navigation and move-out use the pig the server
        // reports.
        pigId = info.getPigId();
    }

    // 获取栏位详情
    private void getFieldDetail() {
        // Fetches the record for colId; success rebuilds the views, posts the refresh event when
        // from is set and takes focus off the amount box.
        requestInterface.getFieldDetail(this, colId, new BaseSubscriber<FieldInfo>(this) {
            @Override
            public void onCompleted() {
                // Both completion and error hide the loading dialog and the pull-to-refresh
                // spinner, so the screen is released on either outcome.
                LoadingDialog.getInstance().dismissDialog();
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }

            @Override
            public void onSuccess(BaseResponse<FieldInfo> response) {
                info = response.getData();
                setData();
                refreshFieldBingList();
                binding.etCorrectFeedingAmount.clearFocus();
            }

            @Override
            public void onFailure(BaseResponse<FieldInfo> response) {
                // A failure response only shows its message; the views keep the previous data.
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(ScanFieldPigActivity.this, throwable);
                LoadingDialog.getInstance().dismissDialog();
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }
        });
    }

    /**
     * Wires the refresh gesture and the buttons; each click first passes the AntiShakeUtils guard,
     * which drops rapid repeat taps.
     */
    private void initListener() {
        binding.refresh.setOnRefreshListener(this);

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.sc.setOnCheckedChangeListener((compoundButton, b) -> {
            // Only a change made by the user's touch saves; setChecked from setData fires this
            // listener while the switch is not pressed and is ignored.
            if (!binding.sc.isPressed()) {
                return;
            }

            // The switch state is stored as 1 or 0 in the record, and save sends it together with
            // the current amount, so an invalid amount in the box stops the toggle from reaching
            // the server.
            if (b) {
                info.setFeederEnable(1);
            } else {
                info.setFeederEnable(0);
            }

            save();
        });

        // With an ear number shown, opens the boar archive when sex is 1 and the sow archive
        // otherwise, passing FarmId and pigId as id_key; with none, opens the pig picker with
        // false, where replacement uses true.
        binding.ivEarNum.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivEarNum)) {
                return;
            }
            String earNum = binding.tvEarNum.getText().toString().trim();
            if (!TextUtils.isEmpty(earNum)) {
                Bundle bundle = new Bundle();
                bundle.putString("FarmId", farmId);
                bundle.putString("id_key", pigId);
                if (sex == 1) {
                    ActivityNavigator.start(this, BoarArchivesDetailActivity.class, bundle);
                } else {
                    ActivityNavigator.start(this, SowArchivesDetailActivity.class, bundle);
                }
            } else {
                launcherPig.launch(false);
            }
        });

        // Same branching as the arrow icon, so tapping the ear number text or the icon behaves
        // alike.
        binding.tvEarNum.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvEarNum)) {
                return;
            }
            String earNum = binding.tvEarNum.getText().toString().trim();
            if (TextUtils.isEmpty(earNum)) {
                launcherPig.launch(false);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("FarmId", farmId);
                bundle.putString("id_key", pigId);
                if (sex == 1) {
                    ActivityNavigator.start(this, BoarArchivesDetailActivity.class, bundle);
                } else {
                    ActivityNavigator.start(this, SowArchivesDetailActivity.class, bundle);
                }
            }
        });

        // Asks for confirmation before moving the pig out.
        binding.tvSingleRemoval.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSingleRemoval)) {
                return;
            }

            singleRemovalDialog();
        });
        binding.tvBatchRemove.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvBatchRemove)) {
                return;
            }

            // Opens the selection screen with mode 1, the position text, the record id and field
            // code, and passes the from extra through.
            IntentActivity.toFieldSelectionActivity(this, 1, position, info.getId(), info.getFieldCode(), from);
        });
        binding.tvReplacePig.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvReplacePig)) {
                return;
            }
            // judge returns true, after showing a toast, when no ear number is shown, which blocks
            // replacement.
            if (judge()) {
                return;
            }

            replacePigDialog();
        });
        // The stage text and the back fat row open the same dialog, prefilled with the record's
        // back fat and stage; its confirm button sends both values through setBackFat.
        binding.tvCurrentStage.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvCurrentStage)) {
                return;
            }
            // Without an ear number only a toast is shown.
            if (TextUtils.isEmpty(binding.tvEarNum.getText().toString())) {
                showToast(getString(R.string.text_select_ear_number));
            } else {
                BackFatDialog dialog = new BackFatDialog(this, info.getBackFat(), info.getBackFatStage());
                dialog.setOnRightListener(this::setBackFat);
                dialog.show();
            }
        });
        binding.rlBackFat.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlBackFat)) {
                return;
            }

            if (TextUtils.isEmpty(binding.tvEarNum.getText().toString())) {
                showToast(getString(R.string.text_select_ear_number));
            } else {
                BackFatDialog dialog = new BackFatDialog(this, info.getBackFat(), info.getBackFatStage());
                dialog.setOnRightListener(this::setBackFat);
                dialog.show();
            }
        });
        binding.tvSave.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) {
                return;
            }
            save();
        });
    }

    private List<House> getCurrentStageList() {
        House house2 = new House();
        house2.setId("2");
        house2.setName(getString(R.string.text_select_current_stage_2));
        currentStageList.add(house2);

        House house4 = new House();
        house4.setId("4");
        house4.setName(getString(R.string.text_select_current_stage_4));
        currentStageList.add(house4);

        House house5 = new House();
        house5.setId("5");
        house5.setName(getString(R.string.text_select_current_stage_5));
        currentStageList.add(house5);

        House house6 = new House();
        house6.setId("6");
        house6.setName(getString(R.string.text_select_current_stage_6));
        currentStageList.add(house6);

        House house7 = new House();
        house7.setId("7");
        house7.setName(getString(R.string.text_select_current_stage_7));
        currentStageList.add(house7);

        return currentStageList;
    }

    /**
     * Returns true when the action must stop because no ear number is displayed; the toast is
     * shown as a side effect.
     */
    private boolean judge() {
        // 是否存在耳号
        String earNum = binding.tvEarNum.getText().toString().trim();
        if (TextUtils.isEmpty(earNum)) {
            showToast(getString(R.string.text_select_ear_number));
            return true;
        }
        return false;
    }

    /**
     * Enables or disables the single removal and replace buttons together and switches their
     * backgrounds and the replace text color to match.
     */
    private void isEnable(boolean isEnable) {
        if (isEnable) {
            binding.tvSingleRemoval.setBackgroundResource(R.drawable.shape_btn_left);
            binding.tvReplacePig.setBackgroundResource(R.drawable.shape_btn_1);
            binding.tvReplacePig.setTextColor(ContextCompat.getColor(this, R.color.color_4CB4FA));
            binding.tvSingleRemoval.setEnabled(true);
            binding.tvReplacePig.setEnabled(true);
        } else {
            binding.tvSingleRemoval.setBackgroundResource(R.drawable.shape_btn_left_enable);
            binding.tvReplacePig.setBackgroundResource(R.drawable.shape_btn_enable);
            binding.tvReplacePig.setTextColor(ContextCompat.getColor(this, R.color.color_C7C7C7));
            binding.tvSingleRemoval.setEnabled(false);
            binding.tvReplacePig.setEnabled(false);
        }
    }

    /**
     * Receives the pig chosen in the picker; the launch argument is false for a first binding and
     * true for replacement. A null result changes nothing.
     */
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPig(), result -> {
        if (result != null) {
            binding.tvEarNum.setText(result.getEarNumber());
            binding.tvIndNum.setText(result.getIndividualNumber());
            sex = result.getSex();
            pigId = result.getPigId();

            // Copies pigId into the record before the bind request; the views are updated before
            // the server answers, and the reload after a successful bind replaces them with server
            // data.
            info.setPigId(pigId);
            boarOrSowUI(sex);
            isEnable(!TextUtils.isEmpty(result.getEarNumber()));

            // 绑定耳号
            columnBind();
        }
    });

    /**
     * Binds pigId to colId on the server; on success the detail is reloaded, on failure only the
     * message is shown and the view changes made from the picker result remain.
     */
    private void columnBind() {
        LoadingDialog.getInstance().show(this);
        requestInterface.columnBind(this, colId, pigId, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));
                getFieldDetail();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ScanFieldPigActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    // 修正饲喂量保存
    private void save() {
        // The text is checked in order: unparseable, then equal to zero, then above 5000, each
        // stopping with a toast; compareTo ignores scale, so "0.00" is rejected as zero, "5000"
        // passes and "5000.01" is rejected.
        String amount = Objects.requireNonNull(binding.etCorrectFeedingAmount.getText()).toString();
        try {
            if (StringUtil.isNotEmpty(amount)) {
                new BigDecimal(amount);
            }
        } catch (NumberFormatException e) {
            showToast(getString(R.string.text_corrected_feeding_must_be_than_0));
            return;
        }
        if (StringUtil.isNotEmpty(amount) && (new BigDecimal(amount).compareTo(BigDecimal.ZERO) == 0)) {
            showToast(getString(R.string.text_corrected_feeding_must_be_than_0));
            return;
        }

        if (StringUtil.isNotEmpty(amount) && (new BigDecimal(amount).compareTo(new BigDecimal(5000)) > 0)) {
            showToast(getString(R.string.text_corrected_feeding_not_than_5000));
            return;
        }

        // An empty box is sent as an amount of 0, the same value setData shows as an empty box.
        if (StringUtil.isEmpty(amount)) {
            info.setFeedingAmount(new BigDecimal(0));
        } else {
            info.setFeedingAmount(new BigDecimal(amount));
        }

        LoadingDialog.getInstance().show(this);
        // Only colId, the feeder flag and the amount are sent.
        SaveFieldBean bean = new SaveFieldBean();
        bean.setColId(colId);
        bean.setFeederEnable(info.getFeederEnable());
        bean.setFeedingAmount(info.getFeedingAmount());
        requestInterface.scanSave(this, bean, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            // Success does not reload the detail; the amount box keeps what was typed.
            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));
                binding.etCorrectFeedingAmount.clearFocus();
                refreshFieldBingList();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                FixedToastUtils.show(ScanFieldPigActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ScanFieldPigActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    // 初始化选择背膘Dialog
    private void initSelectBackFatDialog() {
        selectBackFatDialog = new SelectBackFatDialog(this);
        selectBackFatDialog.setDialogCallback(data -> {
            binding.tvBackFat.setText(data);
            info.setBackFat(data);
        });
    }

    /**
     * A non-cancelable confirmation whose confirm action runs singleRemoval.
     */
    private void singleRemovalDialog() {
        RemindDialog dialog = new RemindDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("是否解绑当前猪只？");
        dialog.setListener(this::singleRemoval);
        dialog.show();
    }

    // 单只迁出
    private void singleRemoval() {
        LoadingDialog.getInstance().show(this);
        // Moves out the pig by pigId; on success the pig's views are cleared locally, the
        // description is swapped for the divider and the buttons are disabled, without reloading
        // the record.
        requestInterface.moveOut(this, pigId, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));
                binding.tvDesc.setVisibility(View.GONE);
                binding.viewLine.getRoot().setVisibility(View.VISIBLE);

                binding.tvEarNum.setText("");
                binding.tvIndNum.setText("");
                binding.tvBreedDate.setText("");
                binding.tvCurrentStage.setText("");
                binding.tvBackFat.setText("");
                binding.tvSystemFeedingAmount.setText("");
                binding.tvDesc.setText("");
                binding.etCorrectFeedingAmount.setText("");
                binding.etCorrectFeedingAmount.clearFocus();

                binding.ivEarNum.setImageResource(R.mipmap.icon_next_20dp);
                isEnable(false);
                refreshFieldBingList();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(ScanFieldPigActivity.this, e);
            }
        });
    }

    /**
     * After confirmation, opens the pig picker with true; the result goes through the same bind
     * path as a first binding.
     */
    private void replacePigDialog() {
        // 是否替换当前猪只？
        RemindDialog dialog = new RemindDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("是否替换当前猪只？");
        dialog.setListener(() -> launcherPig.launch(true));
        dialog.show();
    }

    // 输入背膘值
    private void setBackFat(String backFat, String backFatStage) {
        LoadingDialog.getInstance().show(this);
        // Sends back fat and stage for info.getId(), which equals colId after setData; success
        // shows the server message and reloads.
        requestInterface.inputBackFat(this, info.getId(), backFat, backFatStage, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(ScanFieldPigActivity.this, response.getMessage());
                getFieldDetail();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ScanFieldPigActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    // 显示当前阶段
    private void showStage(String stage) {
        // Maps the stage codes "2", "4", "5", "6" and "7" to their labels; any other code, such as
        // "3", or an empty one blanks the text.
        if (StringUtil.isNotEmpty(stage)) {
            switch (stage) {
                case "2":
                    binding.tvCurrentStage.setText(getString(R.string.text_select_current_stage_2));
                    break;

                case "4":
                    binding.tvCurrentStage.setText(getString(R.string.text_select_current_stage_4));
                    break;

                case "5":
                    binding.tvCurrentStage.setText(getString(R.string.text_select_current_stage_5));
                    break;

                case "6":
                    binding.tvCurrentStage.setText(getString(R.string.text_select_current_stage_6));
                    break;

                case "7":
                    binding.tvCurrentStage.setText(getString(R.string.text_select_current_stage_7));
                    break;

                default:
                    binding.tvCurrentStage.setText("");
                    break;

            }
        } else {
            binding.tvCurrentStage.setText("");
        }
    }

    // 选择当前阶段
    private void showCurrentStageDialog() {
        CurrentStageDialog dialog = new CurrentStageDialog(this, currentStageList);
        dialog.setTitleValue(getString(R.string.text_current_stage));
        dialog.setSelectModuleListener(new CurrentStageDialog.SelectItemListener() {
            @Override
            public void selectItemListener(String id, String name) {
                binding.tvCurrentStage.setText(name);
            }
        });
        dialog.show();
    }

    /**
     * Sex 1 hides the breed date row with its divider; any other value shows them.
     */
    private void boarOrSowUI(int sex) {
        if (sex == 1) { // 公的
            binding.llBreedDate.setVisibility(View.GONE);
            binding.viewLine3.getRoot().setVisibility(View.GONE);
        } else {
            binding.llBreedDate.setVisibility(View.VISIBLE);
            binding.viewLine3.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The description and the divider are shown alternately, never both.
     */
    private void showDesc(boolean isShow) {
        if (isShow) {
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.viewLine.getRoot().setVisibility(View.GONE);
        } else {
            binding.tvDesc.setVisibility(View.GONE);
            binding.viewLine.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the MessageSender event only when the screen was opened with a from extra; otherwise
     * nothing is sent.
     */
    private void refreshFieldBingList() {
        if (StringUtil.isNotEmpty(from)) {
            MessageSender.postShowError();
        }
    }

    /**
     * Drops references to the record, dialog and stage list after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (info != null) {
            info = null;
        }
        if (selectBackFatDialog != null) {
            selectBackFatDialog = null;
        }
        if (currentStageList != null) {
            currentStageList = null;
        }
    }

    /**
     * Pull-to-refresh reloads the record; getFieldDetail stops the spinner when the request ends.
     */
    @Override
    public void onRefresh() {
        getFieldDetail();
    }

    /**
     * A message with whatI 5001 reloads the record; other messages go only to the base handler.
     */
    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        super.onEventMainThread(commonMessage);

        if (commonMessage.whatI == 5001) {
            getFieldDetail();
        }
    }
}

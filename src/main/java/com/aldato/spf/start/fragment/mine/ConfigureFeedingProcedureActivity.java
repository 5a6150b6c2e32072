/*
 * A form screen for adding a feeding procedure: the user enters a name, chooses whether the
 * procedure is shared, optionally picks a pig type, and fills thirty quantity fields laid out as
 * six stages of five. Click handlers keep three fields (share, common, pigType) in step with the
 * highlighted radio-style rows. Tapping save runs judge(), which stops at the first missing input.
 * If nothing is missing, save() copies every field into an AddFeedingProcedureBean and sends it
 * through requestInterface. On success the screen posts a show-menu message and closes itself.
 */
package com.aldato.spf.start.fragment.mine;

import android.view.View;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UtilHelper;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityConfigureFeedingProcedureBinding;
import com.aldato.spf.start.bean.AddFeedingProcedureBean;


import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

/**
 * 新增饲喂程序
 */
public class ConfigureFeedingProcedureActivity extends BaseVBActivity<ActivityConfigureFeedingProcedureBinding> {

    /**
     * Whether the user chose the yes row (true) or the no row (false); it is copied into the bean
     * as-is, and judge() demands a pig type only when it is true.
     */
    private boolean common;
    /**
     * Pig type code sent to the server: 13 after tapping llPic, 12 after tapping llJx, and null
     * before any pick or after the no row is chosen.
     */
    private Integer pigType;
    /**
     * Becomes true once either the yes or the no row has been tapped and never goes back to false;
     * judge() uses it to tell "no choice made" apart from "chose no", since common alone is false
     * in both cases.
     */
    private boolean share;

    /**
     * Supplies the view binding that the base activity keeps as binding; every listener and both
     * helper methods read their views from it.
     */
    @Override
    public ActivityConfigureFeedingProcedureBinding getVB() {
        return ActivityConfigureFeedingProcedureBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires all user interaction; the only path to the network is the save button, and only after
     * judge() passes.
     */
    @Override
    public void setEvent() {
        binding.ivBack.setOnClickListener(v -> {
            // When AntiShakeUtils reports a repeated quick tap, the handler returns without
            // closing the screen.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        // Choosing yes reveals the pig-type row but leaves pigType as it was, so a type picked
        // earlier is still selected; judge() then requires one to be set.
        binding.llYes.setOnClickListener(v -> {
            // Records that a choice was made, so the "please choose whether shared" check in
            // judge() no longer fires.
            share = true;
            binding.llPigType.setVisibility(View.VISIBLE);
            common = true;
            // The chosen row gets the selected icon and the 009BFF colour while the other row is
            // greyed, so only one of yes and no ever looks selected.
            binding.ivYes.setImageResource(R.mipmap.ic_single_choosed);
            binding.ivNo.setImageResource(R.mipmap.ic_single_choose);
            binding.tvYes.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
            binding.tvNo.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        });

        // Choosing no hides the pig-type row and clears any earlier pick. For example, yes then Jx
        // gives common=true and pigType=12; tapping no afterwards gives common=false and
        // pigType=null, while share stays true.
        binding.llNo.setOnClickListener(v -> {
            share = true;
            binding.llPigType.setVisibility(View.GONE);
            common = false;
            // Clearing the value here, not just hiding the row, stops a stale type from being sent
            // with a non-shared procedure.
            pigType = null;

            // Both pig-type rows are drawn unselected so that, if yes is tapped again, the screen
            // matches the null pigType.
            binding.ivPic.setImageResource(R.mipmap.ic_single_choose);
            binding.tvPic.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
            binding.ivJx.setImageResource(R.mipmap.ic_single_choose);
            binding.tvJx.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));

            binding.ivYes.setImageResource(R.mipmap.ic_single_choose);
            binding.ivNo.setImageResource(R.mipmap.ic_single_choosed);
            binding.tvYes.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
            binding.tvNo.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        });

        // Selecting llPic sets pigType to 13 and highlights only that row; llJx below mirrors it
        // with 12, so the two act as one radio group.
        binding.llPic.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPic)) return;
            pigType = 13;
            binding.ivPic.setImageResource(R.mipmap.ic_single_choosed);
            binding.ivJx.setImageResource(R.mipmap.ic_single_choose);
            binding.tvPic.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
            binding.tvJx.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        });

        // Mirror of the llPic handler: sets 12 and swaps which of the two rows is highlighted.
        binding.llJx.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llJx)) return;
            pigType = 12;
            binding.ivPic.setImageResource(R.mipmap.ic_single_choose);
            binding.ivJx.setImageResource(R.mipmap.ic_single_choosed);
            binding.tvPic.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
            binding.tvJx.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        });

        // The order is needed: the repeat-tap filter comes first, then judge() returns true when
        // something is missing (it has already shown a toast), and only a false result reaches
        // save().
        binding.tvSave.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) return;
            if (judge()) return;
            save();
        });
    }

    /**
     * Screen setup: white status and navigation bars with dark status-bar text, then the title
     * text.
     */
    @Override
    public void getData() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // The title is always the "add" string, because this screen only creates new procedures.
        binding.tvTitle.setText(getString(R.string.text_add));
    }

    //上传饲喂程序
    private void save() {
        // The loading dialog shown here is closed in onCompleted or onErrorException below.
        LoadingDialog.getInstance().show(this);
        // Builds the request body from the current view state, not from judge()'s local strings,
        // so text is read and trimmed again at submit time.
        AddFeedingProcedureBean bean = new AddFeedingProcedureBean();
        // common and pigType come straight from the click handlers; when common is false, pigType
        // is null because of the llNo handler.
        bean.setCommon(common);
        bean.setPigType(pigType);
        // Each EditText value is trimmed before sending, so an entry of "  5 " goes out as "5".
        // requireNonNull throws rather than pass a null on.
        bean.setName(Objects.requireNonNull(binding.etName.getText()).toString().trim());
        // etStage11–15 fill the five stage3d values in order.
        bean.setStage3d1(Objects.requireNonNull(binding.etStage11Content.getText()).toString().trim());
        bean.setStage3d2(Objects.requireNonNull(binding.etStage12Content.getText()).toString().trim());
        bean.setStage3d3(Objects.requireNonNull(binding.etStage13Content.getText()).toString().trim());
        bean.setStage3d4(Objects.requireNonNull(binding.etStage14Content.getText()).toString().trim());
        bean.setStage3d5(Objects.requireNonNull(binding.etStage15Content.getText()).toString().trim());
        // etStage21–25 fill stage30d1–5.
        bean.setStage30d1(Objects.requireNonNull(binding.etStage21Content.getText()).toString().trim());
        bean.setStage30d2(Objects.requireNonNull(binding.etStage22Content.getText()).toString().trim());
        bean.setStage30d3(Objects.requireNonNull(binding.etStage23Content.getText()).toString().trim());
        bean.setStage30d4(Objects.requireNonNull(binding.etStage24Content.getText()).toString().trim());
        bean.setStage30d5(Objects.requireNonNull(binding.etStage25Content.getText()).toString().trim());
        // etStage31–35 fill stage30dFirst1–5.
        bean.setStage30dFirst1(Objects.requireNonNull(binding.etStage31Content.getText()).toString().trim());
        bean.setStage30dFirst2(Objects.requireNonNull(binding.etStage32Content.getText()).toString().trim());
        bean.setStage30dFirst3(Objects.requireNonNull(binding.etStage33Content.getText()).toString().trim());
        bean.setStage30dFirst4(Objects.requireNonNull(binding.etStage34Content.getText()).toString().trim());
        bean.setStage30dFirst5(Objects.requireNonNull(binding.etStage35Content.getText()).toString().trim());
        // etStage41–45 fill stage90d1–5.
        bean.setStage90d1(Objects.requireNonNull(binding.etStage41Content.getText()).toString().trim());
        bean.setStage90d2(Objects.requireNonNull(binding.etStage42Content.getText()).toString().trim());
        bean.setStage90d3(Objects.requireNonNull(binding.etStage43Content.getText()).toString().trim());
        bean.setStage90d4(Objects.requireNonNull(binding.etStage44Content.getText()).toString().trim());
        bean.setStage90d5(Objects.requireNonNull(binding.etStage45Content.getText()).toString().trim());
        // etStage51–55 fill stageOnObstetricTable1–5.
        bean.setStageOnObstetricTable1(Objects.requireNonNull(binding.etStage51Content.getText()).toString().trim());
        bean.setStageOnObstetricTable2(Objects.requireNonNull(binding.etStage52Content.getText()).toString().trim());
        bean.setStageOnObstetricTable3(Objects.requireNonNull(binding.etStage53Content.getText()).toString().trim());
        bean.setStageOnObstetricTable4(Objects.requireNonNull(binding.etStage54Content.getText()).toString().trim());
        bean.setStageOnObstetricTable5(Objects.requireNonNull(binding.etStage55Content.getText()).toString().trim());
        // etStage61–65 fill stagePerinatalPeriod1–5; judge() has no checks for this group, so
        // these values are sent as trimmed.
        bean.setStagePerinatalPeriod1(Objects.requireNonNull(binding.etStage61Content.getText()).toString().trim());
        bean.setStagePerinatalPeriod2(Objects.requireNonNull(binding.etStage62Content.getText()).toString().trim());
        bean.setStagePerinatalPeriod3(Objects.requireNonNull(binding.etStage63Content.getText()).toString().trim());
        bean.setStagePerinatalPeriod4(Objects.requireNonNull(binding.etStage64Content.getText()).toString().trim());
        bean.setStagePerinatalPeriod5(Objects.requireNonNull(binding.etStage65Content.getText()).toString().trim());
        // Posts the bean; the callbacks below run with this activity as their context and split
        // outcomes into success, server-reported failure, and exception.
        requestInterface.addFeedingProcedure(this, bean, new BaseSubscriber<String>(this) {

            @Override
            public void onCompleted() {
                // Closes the loading dialog opened at the start of save().
                LoadingDialog.getInstance().dismissDialog();
            }

            // A server-side success shows a toast, tells other screens to show their menu, and
            // then closes this form.
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {

                // The application context is used for the toast so it does not depend on this
                // activity, which finishes two lines later.
                FixedToastUtils.show(UtilHelper.getApplication(), ConfigureFeedingProcedureActivity.this.getString(R.string.text_operation_succeeded));
                // Posted before finish() so the listeners receive it while this screen is closing.
                MessageSender.postShowMenu();
                ConfigureFeedingProcedureActivity.this.finish();
            }

            // The server's own message is shown, and the form stays open with its input so the
            // user can correct it and tap save again.
            @Override
            public void onFailure(BaseResponse<String> baseResponse) {

                FixedToastUtils.show(UtilHelper.getApplication(), baseResponse.getMessage());
            }

            // Network or parse errors close the loading dialog here and pass the throwable to
            // StringUtil to show its error details.
            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(ConfigureFeedingProcedureActivity.this, e);
            }
        });
    }

    //判空, 合格return false
    private boolean judge() {
        // The name is trimmed before the emptiness check, so a name of only spaces counts as
        // missing.
        String name = Objects.requireNonNull(binding.etName.getText()).toString().trim();
        // Returns true ("invalid") on the first failure, after one toast; later checks do not run,
        // so the user sees one problem at a time.
        if (StringUtil.isEmpty(name)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.input_please_name));
            return true;
        }

        // The share flag, not common, is tested here, so a user who explicitly chose no passes
        // this check.
        if (!share) {
            FixedToastUtils.show(UtilHelper.getApplication(), "请选择是否共用");
            return true;
        }

        // The pig type is required only for a shared procedure; with common false, a null pigType
        // is allowed.
        if (common) {
            if (StringUtil.isEmpty(pigType)) {
                FixedToastUtils.show(UtilHelper.getApplication(), "请选择" + getString(R.string.text_pig_type));
                return true;
            }
        }

        // The next twenty-five checks walk etStage11 through etStage55 in order, one stage of five
        // after another, and show the same feeding-quantity prompt for any blank field.
        String et_stage1_1_content = Objects.requireNonNull(binding.etStage11Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage1_1_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage1_2_content = Objects.requireNonNull(binding.etStage12Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage1_2_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage1_3_content = Objects.requireNonNull(binding.etStage13Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage1_3_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage1_4_content = Objects.requireNonNull(binding.etStage14Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage1_4_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage1_5_content = Objects.requireNonNull(binding.etStage15Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage1_5_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }

        // Second group of five: etStage21–25.
        String et_stage2_1_content = Objects.requireNonNull(binding.etStage21Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage2_1_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage2_2_content = Objects.requireNonNull(binding.etStage22Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage2_2_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage2_3_content = Objects.requireNonNull(binding.etStage23Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage2_3_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage2_4_content = Objects.requireNonNull(binding.etStage24Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage2_4_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage2_5_content = Objects.requireNonNull(binding.etStage25Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage2_5_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }

        // Third group of five: etStage31–35.
        String et_stage3_1_content = Objects.requireNonNull(binding.etStage31Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage3_1_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage3_2_content = Objects.requireNonNull(binding.etStage32Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage3_2_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage3_3_content = Objects.requireNonNull(binding.etStage33Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage3_3_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage3_4_content = Objects.requireNonNull(binding.etStage34Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage3_4_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage3_5_content = Objects.requireNonNull(binding.etStage35Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage3_5_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }

        // Fourth group of five: etStage41–45.
        String et_stage4_1_content = Objects.requireNonNull(binding.etStage41Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage4_1_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage4_2_content = Objects.requireNonNull(binding.etStage42Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage4_2_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage4_3_content = Objects.requireNonNull(binding.etStage43Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage4_3_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage4_4_content = Objects.requireNonNull(binding.etStage44Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage4_4_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage4_5_content = Objects.requireNonNull(binding.etStage45Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage4_5_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }

        // Fifth group of five: etStage51–55, the last fields this method checks.
        String et_stage5_1_content = Objects.requireNonNull(binding.etStage51Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage5_1_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage5_2_content = Objects.requireNonNull(binding.etStage52Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage5_2_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage5_3_content = Objects.requireNonNull(binding.etStage53Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage5_3_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage5_4_content = Objects.requireNonNull(binding.etStage54Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage5_4_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }
        String et_stage5_5_content = Objects.requireNonNull(binding.etStage55Content.getText()).toString().trim();
        if (StringUtil.isEmpty(et_stage5_5_content)) {
            FixedToastUtils.show(UtilHelper.getApplication(), getApplication().getString(R.string.text_input_feeding_quantity));
            return true;
        }

        // False means every check passed, which lets the save click handler call save().
        return false;
    }

}

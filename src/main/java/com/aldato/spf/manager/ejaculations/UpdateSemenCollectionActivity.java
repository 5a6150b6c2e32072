/*
 * Edits one existing semen collection record that arrives as a parcelable in the intent under
 * "data" and is held in caiJing. The form is filled from that record, and the date picker, pen
 * dialog and count watcher write the user's changes back into caiJing. On save, judge() checks the
 * form, update() copies the remaining fields into caiJing and sends the whole object as JSON. On
 * success submit() is called for the record's id_key, then a done event is posted and the screen
 * closes. The personnel list is loaded on its own request and fills two spinners whenever it
 * returns.
 */
package com.aldato.spf.manager.ejaculations;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityEjaculationsBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.bean.BreedInfoBean;
import com.aldato.spf.manager.ejaculations.bean.CaiJing;
import com.aldato.spf.report.bean.Farm;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class UpdateSemenCollectionActivity extends BaseVBActivity<ActivityEjaculationsBinding> {

    /**
     * Personnel returned by getBreederQuery. The same list backs both personnel spinner adapters,
     * so it is cleared and refilled in place rather than replaced.
     */
    private List<BreedInfoBean> list = new ArrayList<>();
    /**
     * Farm of the logged-in user, sent with the personnel query.
     */
    private String farmId;
    /**
     * The record being edited. Listeners and update() change it in place, and it is serialized
     * whole when saving.
     */
    private CaiJing caiJing;
    /**
     * Built in getData; it stays null before that, which is why showSelectTime checks for null.
     */
    private TimePickerHelper showOperationTime;

    @Override
    public ActivityEjaculationsBinding getVB() {
        return ActivityEjaculationsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("UpdateSemenCollectionActivity")
                .init();
        // Sets up edit mode: the save-and-add button is hidden and the individual number cannot be
        // changed on this screen.
        binding.tvLeftTitle.setText("编辑采精记录");
        binding.tvSaveAndAdd.setVisibility(View.GONE);
        binding.tvIndividualNumber.setEnabled(false);

        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();

        initSpinner();
        initSpinner2();
        initSpinner3();
    }

    /**
     * Returns true when the form is invalid, after showing a toast for the first failing check, so
     * the save click stops there. It returns false when saving may go on.
     */
    private boolean judge() {
        if (TextUtils.isEmpty(binding.tvIndividualNumber.getText().toString())) {
            showToast("请选择个体号");
            return true;
        }

        if (TextUtils.isEmpty(binding.tvHouseName.getText().toString().trim())) {
            showToast("请选择采精舍栏");
            return true;
        }

        // Quantity and quality fields are required only when the is-used spinner shows id "1".
        // With "0" selected, every check below is skipped.
        if (((Farm) binding.spinner.getSelectedItem()).getId().equals("1")) {
            if (TextUtils.isEmpty(binding.etCaiJingLiang.getEditText().getText().toString().trim())) {
                showToast("请输入采精量");
                return true;
            }

            // A value with a leading dot, such as ".5", counts as missing: the field is cleared
            // and the same toast is shown. "0.5" passes.
            if (binding.etCaiJingLiang.getEditText().getText().toString().trim().startsWith(".")) {
                binding.etCaiJingLiang.getEditText().setText("");
                showToast("请输入采精量");
                return true;
            }

            if (TextUtils.isEmpty(binding.etXiShiYe.getEditText().getText().toString().trim())) {
                showToast("请输入稀释液");
                return true;

            }

            if (binding.etXiShiYe.getEditText().getText().toString().trim().startsWith(".")) {
                binding.etXiShiYe.getEditText().setText("");
                showToast("请输入稀释液");
                return true;

            }

            if (TextUtils.isEmpty(binding.etJingZiMiDu.getEditText().getText().toString().trim())) {
                showToast("请输入精子密度");
                return true;

            }

            if (binding.etJingZiMiDu.getEditText().getText().toString().trim().startsWith(".")) {
                binding.etJingZiMiDu.getEditText().setText("");
                showToast("请输入精子密度");
                return true;

            }

            if (TextUtils.isEmpty(binding.etJingZiHuoLi.getEditText().getText().toString().trim())) {
                showToast("请输入精子活力");
                return true;

            }

            if (binding.etJingZiHuoLi.getEditText().getText().toString().trim().startsWith(".")) {
                binding.etJingZiHuoLi.getEditText().setText("");
                showToast("请输入精子活力");
                return true;

            }

            // The prepared-copies count is read from caiJing, not from the field; the text watcher
            // keeps the two in step. An empty value or "0" fails, while "3" passes.
            if (TextUtils.isEmpty(caiJing.getZ_fzps()) || Integer.parseInt(caiJing.getZ_fzps()) <= 0) {
                showToast("备制份数不能小于0");
                return true;
            }
        }

        return false;
    }

    @Override
    public void getData() {

        caiJing = getIntent().getParcelableExtra("data");

        // The request is asynchronous, so the fields below are filled at once and the personnel
        // spinners only later, when the response arrives.
        getBreedInfo();

        binding.tvDate.setText(caiJing.getZ_gather_date());
        binding.tvIndividualNumber.setText(caiJing.getZ_one_no());
        binding.tvHouseName.setText(caiJing.getZ_dorm_nm());

        binding.etCaiJingLiang.getEditText().setText(caiJing.getZ_bulk());
        binding.etXiShiYe.getEditText().setText(caiJing.getZ_diluent());
        binding.etJingZiMiDu.getEditText().setText(caiJing.getZ_density());
        binding.etJingZiHuoLi.getEditText().setText(caiJing.getZ_activity());
        binding.asvCount.getEditText().setText(caiJing.getZ_fzps());

        // A stored "1" selects index 0 and any other value selects index 1, matching the item
        // order built in initSpinner. The two blocks below do the same for smell and color.
        if (caiJing.getZ_is_used().equals("1")) {
            binding.spinner.setSelection(0);
        } else {
            binding.spinner.setSelection(1);
        }

        if (caiJing.getZ_smell().equals("1")) {
            binding.spinner2.setSelection(0);
        } else {
            binding.spinner2.setSelection(1);
        }

        if (caiJing.getZ_color().equals("1")) {
            binding.spinner3.setSelection(0);
        } else {
            binding.spinner3.setSelection(1);
        }


        binding.etRemarks.setText(caiJing.getZ_rems());

        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;

            finish();
        });

        // The picker offers the years 2010 to 2050. If the interval from the picked day to today
        // is negative, a toast is shown and the date stays unchanged. Zero or a positive interval
        // is accepted and written to both the label and caiJing.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {

            String operationTime = StringUtil.getTime(date);

            double intervalDays = new DateCalculation(operationTime, StringUtil.getCurrentNYR()).getIntervalDays();

            if (intervalDays < 0) {
                FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(operationTime);
                caiJing.setZ_gather_date(binding.tvDate.getText().toString());
            }
        });


        binding.tvDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate)) return;

            showSelectTime();
        });


        binding.tvHouseName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseName)) return;

            showHouseDialog();
        });

        // Each row forwards its click to its spinner, so tapping anywhere on the row opens the
        // dropdown. The same debounce guard as the other buttons is applied.
        binding.rlIsUse.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlIsUse)) return;

            binding.spinner.performClick();
        });

        binding.rlSpermCollector.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSpermCollector)) return;

            binding.spinnerSpermCollector.performClick();
        });

        binding.rlPreparationPersonnel.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlPreparationPersonnel)) return;

            binding.spinnerPreparationPersonnel.performClick();
        });

        binding.rlSmell.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSmell)) return;

            binding.spinner2.performClick();
        });

        binding.rlColor.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlColor)) return;

            binding.spinner3.performClick();
        });

        // The watcher is attached after the count was set from the record. That first setText
        // therefore does not fire it, and caiJing keeps its stored count and qualified flag until
        // the user edits the field.
        binding.asvCount.getEditText().addTextChangedListener(textWatcher);
        // Save is debounced, validated by judge(), and only then sent through update().
        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) return;

            if (judge()) {
                return;
            }

            update();
        });
    }

    private void showSelectTime() {
        // Hides the soft keyboard before opening the date picker.
        StringUtil.hintKeyBoard(this);

        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    /**
     * Copies the form into caiJing before serializing. Only the remark is trimmed; the four
     * measurement values are stored exactly as typed.
     */
    private void update() {
        String rem = binding.etRemarks.getText().toString().trim();
        String caiJingLiang = binding.etCaiJingLiang.getEditText().getText().toString();
        String xiShiYe = binding.etXiShiYe.getEditText().getText().toString();
        String jingZiMiDu = binding.etJingZiMiDu.getEditText().getText().toString();
        String jingZiHuoLi = binding.etJingZiHuoLi.getEditText().getText().toString();

        caiJing.setZ_rems(rem);
        caiJing.setZ_bulk(caiJingLiang);
        caiJing.setZ_diluent(xiShiYe);
        caiJing.setZ_density(jingZiMiDu);
        caiJing.setZ_activity(jingZiHuoLi);

        // Stores the ids of the selected options, "1" or "0", for is-used, smell and color.
        caiJing.setZ_is_used(((Farm) binding.spinner.getSelectedItem()).getId());
        caiJing.setZ_smell(((Farm) binding.spinner2.getSelectedItem()).getId());
        caiJing.setZ_color(((Farm) binding.spinner3.getSelectedItem()).getId());

        // The personnel spinners are filled only after getBreedInfo succeeds, so their selected
        // items come from that response. Until then the record keeps its stored personnel.
        if (binding.spinnerSpermCollector.getSelectedItem() != null) {
            caiJing.setZ_gather_id(((BreedInfoBean) binding.spinnerSpermCollector.getSelectedItem()).getId_key());
            caiJing.setZ_gather_nm(((BreedInfoBean) binding.spinnerSpermCollector.getSelectedItem()).getC_name());
        }

        if (binding.spinnerPreparationPersonnel.getSelectedItem() != null) {
            caiJing.setZ_produce_id(((BreedInfoBean) binding.spinnerPreparationPersonnel.getSelectedItem()).getId_key());
            caiJing.setZ_produce_nm(((BreedInfoBean) binding.spinnerPreparationPersonnel.getSelectedItem()).getC_name());
        }

        // Marks the record's source as "1" every time it is saved from this screen.
        caiJing.setZ_source("1");

        // Gson serializes every field of caiJing, including those this screen never touches, so
        // the request carries the full record.
        com.google.gson.Gson serializer = new com.google.gson.Gson();
        String para_json = serializer.toJson(caiJing);

        updateSpermCollection(para_json);

    }

    private void showHouseDialog() {
        // When a pen is picked, its id and name go into caiJing and the name is shown in the
        // label. The dialog's third callback value is ignored.
        HouseDialog houseDialog = new HouseDialog(this, null);

        houseDialog.getTv_title().setText("采精栏舍");
        houseDialog.setSelectModuleListener((id, houseName, type) -> {
            caiJing.setZ_dorm(id);
            caiJing.setZ_dorm_nm(houseName);
            binding.tvHouseName.setText(houseName);
        });
    }

    /**
     * Builds the is-used options with id "1" at index 0 and id "0" at index 1. getData and judge
     * rely on this order and on these ids.
     */
    private void initSpinner() {
        List<Farm> farmList = new ArrayList<>();
        farmList.add(new Farm("1", "是"));
        farmList.add(new Farm("0", "否"));
        ArrayAdapter<Farm> arr_adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, farmList);
        arr_adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinner.setPrompt("");
        binding.spinner.setAdapter(arr_adapter);
        binding.spinner.setSelection(0);
    }

    /**
     * Smell options with the same layout: "1" (normal) at index 0 and "0" (abnormal) at index 1.
     */
    private void initSpinner2() {
        List<Farm> farmList = new ArrayList<>();
        farmList.add(new Farm("1", "正常"));
        farmList.add(new Farm("0", "异常"));
        ArrayAdapter<Farm> arr_adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, farmList);
        arr_adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinner2.setPrompt("");
        binding.spinner2.setAdapter(arr_adapter);
        binding.spinner2.setSelection(0);
    }

    /**
     * Color options, built exactly like the smell spinner.
     */
    private void initSpinner3() {
        List<Farm> farmList = new ArrayList<>();
        farmList.add(new Farm("1", "正常"));
        farmList.add(new Farm("0", "异常"));
        ArrayAdapter<Farm> arr_adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, farmList);
        arr_adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinner3.setPrompt("");
        binding.spinner3.setAdapter(arr_adapter);
        binding.spinner3.setSelection(0);
    }


    /**
     * Shows the loading dialog, which onCompleted or onErrorException dismisses. On success the
     * record is submitted by its id_key, so submit() runs only after the update has been accepted.
     */
    private void updateSpermCollection(String para_json) {
        LoadingDialog.getInstance().show(this);
        requestInterface.updateSpermCollection(this, para_json, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> response) {
                FixedToastUtils.show(UpdateSemenCollectionActivity.this, getString(R.string.text_modify_success));

                submit(caiJing.getId_key());
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> response) {
                // The failure message is itself JSON. It is parsed into a MessageBean and its
                // inner message is shown; an empty message shows nothing.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    showToast(messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(UpdateSemenCollectionActivity.this, e);
            }
        });
    }


    /**
     * Loads the farm's personnel without a loading dialog. Each success replaces the list contents
     * and rebuilds both personnel spinners. Unlike the other failure handlers, the raw message is
     * shown without parsing.
     */
    private void getBreedInfo() {
        requestInterface.getBreederQuery(this, farmId, new BaseSubscriber<List<BreedInfoBean>>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<BreedInfoBean>> response) {
                list.clear();
                list.addAll(response.getData());
                initSpermCollectorSpinner();
                initPreparationPersonnelSpinner();
            }

            @Override
            public void onFailure(BaseResponse<List<BreedInfoBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(UpdateSemenCollectionActivity.this, e);
            }
        });
    }

    /**
     * 采精员
     */
    private void initSpermCollectorSpinner() {
        // The adapter wraps the shared list. The loop selects the person whose id_key equals the
        // record's gather id. If none matches, the spinner keeps its default position, and
        // update() then stores whichever person that position shows.
        ArrayAdapter<BreedInfoBean> adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, list);
        adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinnerSpermCollector.setPrompt("");
        binding.spinnerSpermCollector.setAdapter(adapter);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId_key().equals(caiJing.getZ_gather_id())){
                binding.spinnerSpermCollector.setSelection(i);
                break;
            }
        }
    }

    /**
     * 制备人员
     */
    private void initPreparationPersonnelSpinner() {
        // Same as the collector spinner, but matched against the record's producer id.
        ArrayAdapter<BreedInfoBean> adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, list);
        adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinnerPreparationPersonnel.setPrompt("");
        binding.spinnerPreparationPersonnel.setAdapter(adapter);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId_key().equals(caiJing.getZ_produce_id())){
                binding.spinnerPreparationPersonnel.setSelection(i);
                break;
            }
        }
    }

    /**
     * Keeps caiJing's prepared-copies count and qualified flag in step with the count field.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            String count = binding.asvCount.getEditText().getText().toString().trim();

            // An empty field counts as 0. For example, "3" stores "3" with qualified "1", while ""
            // or "0" stores "0" with qualified "0", which judge() then rejects when is-used is
            // "1".
            int bzfs = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);

            caiJing.setZ_fzps(String.valueOf(bzfs));

            caiJing.setZ_qualified(bzfs>0?"1":"0");

        }
    };

    /**
     * Sends the record's id_key with the fixed value "9". On success it posts the done event
     * through MessageSender and closes the screen. On an exception it shows the error, dismisses
     * the loading dialog and enables the save button again.
     */
    private void submit(String idkey){
        LoadingDialog.getInstance().show(UpdateSemenCollectionActivity.this);
        requestInterface.submitOnSpermCollection(this, idkey,"9", new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }
            @Override
            public void onSuccess(BaseResponse<String> response) {
                MessageSender.postDone();
                finish();
            }
            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    // Parses the failure message as a MessageBean, the same way
                    // updateSpermCollection does.
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(UpdateSemenCollectionActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(UpdateSemenCollectionActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
            }
        });
    }

    /**
     * Calls super first, then drops the references to the personnel list, the record and the date
     * picker.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (caiJing != null) {
            caiJing = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }
    }
}

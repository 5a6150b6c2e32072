/*
 * Loads, shows and saves a mixed-feeding setup: a first feeding amount, an optional second feeding
 * with a time and an amount, and the chosen fields grouped by key. getData sets up the list
 * adapter, shows a progress bar, asks the server for the setup through blendFeedFind and adds the
 * listeners. Every later reload goes back through blendFeedFind: a swipe refresh, the event bus
 * message, or a successful save or removal. Its success path refills the shared list, then showUI,
 * noRecord and setAdapter redraw the screen. The host calls save, which checks the input with
 * judge and posts it; feedAgain links the switch, showUI, judge and save.
 */
package com.aldato.spf.field.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.inject.ActivityNavigator;
import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentMixFieldBinding;
import com.aldato.spf.device.bean.ChoseFeedingFieldsRequest;
import com.aldato.spf.device.bean.FieldDetail;
import com.aldato.spf.field.FieldManagementActivity;
import com.aldato.spf.field.FieldRemoveSelectDragActivity;
import com.aldato.spf.field.model.BlendFeedConfigBean;
import com.aldato.spf.field.model.FieldDetailBean;
import com.aldato.spf.field.model.FieldDetailMapBean;
import com.aldato.spf.helper.FieldOperationType;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.transfer.adapter.SelectedFieldInAdapter;
import com.aldato.spf.manager.transfer.pig.FieldSelectInActivity;


import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MixFieldFragment extends BaseVBFragment<FragmentMixFieldBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Host activity, cast in getData; noRecord calls its showThree and save calls its
     * showSaveThree.
     */
    private FieldManagementActivity fieldManagementActivity;
    /**
     * Last setup loaded from the server; save copies its id, so save relies on a load having
     * finished.
     */
    private BlendFeedConfigBean blendFeedConfigBean;
    private TimePickerHelper showSelectDateDialog;
    /**
     * Rows for the adapter; the adapter is built on this same list object, so blendFeedFind clears
     * and refills it in place instead of replacing it.
     */
    private List<FieldDetailMapBean> list = new ArrayList<>();
    private Map<String, List<FieldDetailBean>> map = new HashMap<>();
    private SelectedFieldInAdapter adapter;
    /**
     * Stays null until showUI or a user tap on the switch sets it; judge and save treat null the
     * same as 0.
     */
    private Integer feedAgain;//		是否需要二次下料 1 开启 0 不开启


    @Override
    public FragmentMixFieldBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentMixFieldBinding.inflate(inflater, container, false);
    }

    @Override
    public void getData() {
        // The host must be a FieldManagementActivity, or this cast throws ClassCastException.
        fieldManagementActivity = (FieldManagementActivity) activity;
        // Must run before initEvent, which sets a click listener on the adapter this creates.
        setAdapter();
        UIHelper.showProgressBar(binding.progressBar);
        blendFeedFind();
        initEvent();

        // The picked value is written to tvTime in hour-minute form, and save sends that text as
        // feedAgainTime.
        showSelectDateDialog = new TimePickerHelper(activity, 2010, 2050, false, true, false, (date, v) -> {
            String str = StringUtil.getHourMineTime(date);
            binding.tvTime.setText(str);
        });
    }

    private void initEvent() {
        binding.refresh.setOnRefreshListener(this);

        binding.sc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only real taps count; showUI calls setChecked, which also fires this listener, but
            // showUI sets feedAgain itself.
            if (!binding.sc.isPressed()) return;
            if (isChecked) {
                binding.llShow.setVisibility(View.VISIBLE);
                feedAgain = 1;
            } else {
                binding.llShow.setVisibility(View.GONE);
                feedAgain = 0;
            }
        });


        binding.llSelectTime.setOnClickListener(v -> {
            // Ignores quick repeated taps so the picker opens only once.
            if (AntiShakeUtils.isInvalidClick(binding.llSelectTime)) return;
            showSelectDateDialog.show();
        });
        binding.ivAdd.setOnClickListener(v -> {
            //点击添加
            if (AntiShakeUtils.isInvalidClick(binding.ivAdd)) return;
            Bundle bundle = new Bundle();
            // Opens the field selection screen with the from and isClick extras it reads.
            bundle.putInt("from", 2);
            bundle.putBoolean("isClick", true);
            ActivityNavigator.startActivity(activity, FieldSelectInActivity.class, bundle);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The row is taken from the group's first field, so each group is expected to hold at
            // least one field.
            bundle.putString("row", list.get(position).getValue().get(0).getRow());
            List<FieldDetail> fieldDetailList = new ArrayList<>();
            // Copies only the id and position of each field in the group into a FieldDetail list,
            // which is passed on as a Serializable extra.
            for (int i = 0; i < list.get(position).getValue().size(); i++) {
                FieldDetail fd = new FieldDetail();
                fd.setId(list.get(position).getValue().get(i).getFieldId());
                fd.setPosition(list.get(position).getValue().get(i).getPosition());
                fieldDetailList.add(fd);
            }
            bundle.putSerializable("position_list_in", (Serializable) fieldDetailList);

            ActivityNavigator.startActivity(activity, FieldRemoveSelectDragActivity.class, bundle);
        });
    }

    private void blendFeedFind() {
        BaseSubscriber<BlendFeedConfigBean> subscriber = new BaseSubscriber<BlendFeedConfigBean>(activity) {
            @Override
            public void onCompleted() {
                // Hides the progress bar and stops the swipe spinner; the error callback makes the
                // same two calls itself.
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }

            @Override
            public void onSuccess(BaseResponse<BlendFeedConfigBean> response) {
                // onDestroy sets adapter to null, so a response that arrives after the fragment is
                // destroyed is ignored here.
                if (adapter != null) {
                    blendFeedConfigBean = response.getData();
                    list.clear();
                    if (StringUtil.isNotEmpty(blendFeedConfigBean.getFeedFields())) {
                        map = blendFeedConfigBean.getFeedFields();
                        // Each map entry becomes one row, with the key and its field list, in the
                        // map's iteration order.
                        for (Map.Entry<String, List<FieldDetailBean>> entry : map.entrySet()) {
                            DBLog.w("onSuccess", entry.getKey() + "\t" + entry.getValue());
                            FieldDetailMapBean bean = new FieldDetailMapBean();
                            bean.setKey(entry.getKey());
                            bean.setValue(entry.getValue());
                            list.add(bean);
                        }
                    }
                    // showUI fills the form, noRecord switches between the list and the empty
                    // message, and setAdapter redraws the rows.
                    showUI();
                    noRecord();
                    setAdapter();
                }
            }

            @Override
            public void onFailure(BaseResponse<BlendFeedConfigBean> response) {
                FixedToastUtils.show(activity, response.getMessage());

            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }
        };

        requestInterface.blendFeedFind(activity, subscriber);
    }

    private void showUI() {
        // The ll block is shown only when the loaded setup has an id.
        if (StringUtil.isNotEmpty(blendFeedConfigBean.getId())) {
            binding.ll.setVisibility(View.VISIBLE);
            noRecord();
        } else {
            binding.ll.setVisibility(View.GONE);
        }

        BigDecimal firstAmount = blendFeedConfigBean.getFirstAmount();
        if (StringUtil.isNotEmpty(firstAmount))
            binding.etFirstFeedingAmount.setText(firstAmount.stripTrailingZeros().toPlainString());

        // Replaces any value the user toggled with the server's value; a null value unchecks the
        // switch and hides the second-feeding block.
        feedAgain = blendFeedConfigBean.getFeedAgain();
        //		是否需要二次下料 1 开启 0 不开启
        if (StringUtil.isNotEmpty(feedAgain)) {
            if (feedAgain == 1) {
                binding.llShow.setVisibility(View.VISIBLE);
                binding.sc.setChecked(true);
            } else {
                binding.llShow.setVisibility(View.GONE);
                binding.sc.setChecked(false);
            }
        } else {
            binding.sc.setChecked(false);
            binding.llShow.setVisibility(View.GONE);
        }
        if (StringUtil.isNotEmpty(blendFeedConfigBean.getFeedAgainTime()))
            binding.tvTime.setText(blendFeedConfigBean.getFeedAgainTime());
        else {
            // Clears any time left from an earlier load when the server sends none.
            binding.tvTime.setText("");
        }
        BigDecimal feedAgainAmount = blendFeedConfigBean.getFeedAgainAmount();
        // When the amount is null, the field keeps whatever text it already had.
        if (StringUtil.isNotEmpty(feedAgainAmount))
            binding.etFeedingAmount.setText(feedAgainAmount.stripTrailingZeros().toPlainString());
    }

    private void setAdapter() {
        // Created once, on the first call; later calls only notify, because the list object stays
        // the same.
        if (adapter == null) {
            adapter = new SelectedFieldInAdapter(activity, R.layout.item_selected_field_mix, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    private void noRecord() {
        // With no rows, the host gets showThree(false) and the saved selection id and name in
        // UserUtil are set to empty strings.
        if (ListUtil.isNotEmpty(list)) {
            fieldManagementActivity.showThree(true);
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoDataSelect.setVisibility(View.GONE);
        } else {
            //没有筛选项
            fieldManagementActivity.showThree(false);
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoDataSelect.setVisibility(View.VISIBLE);
            UserUtil.setFieldSelectedSaveIdIn("");
            UserUtil.setFieldSelectedSaveNameIn("");
        }
    }

    /**
     * Asks for confirmation and calls delete only if the user confirms.
     */
    private void showRemind(String houseId, String row) {
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("是否移除所选猪只");
        remindDialog.setListener(() -> delete(houseId, row));
        remindDialog.show();
    }


    private void delete(String houseId, String row) {
        ChoseFeedingFieldsRequest bean = new ChoseFeedingFieldsRequest();
        bean.setHouseId(houseId);
        bean.setRow(row);
        // The operation type is sent as the enum constant's name.
        bean.setOperationType(FieldOperationType.vagueTransferPig.name());

        // The loading dialog is closed again in onCompleted or onErrorException.
        LoadingDialog.getInstance().show(activity);
        BaseSubscriber<String> subscriber = new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Reloads the setup so the removed fields leave the list.
                blendFeedFind();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        };

        requestInterface.removeChooseFields(activity, bean, subscriber);
    }

    public void save() {
        // judge returns true when some input is invalid and has already shown a toast, so nothing
        // is sent.
        if ((judge())) return;
        binding.etFirstFeedingAmount.clearFocus();
        fieldManagementActivity.showSaveThree(false);

        BlendFeedConfigBean bean = new BlendFeedConfigBean();
        bean.setId(blendFeedConfigBean.getId());
        String s = Objects.requireNonNull(binding.etFirstFeedingAmount.getText()).toString().trim();
        // judge has already rejected text parseAmount cannot read, because it maps that to zero,
        // so this constructor gets a number.
        bean.setFirstAmount(new BigDecimal(s));
        bean.setFeedAgain(feedAgain);//		是否需要二次下料 1 开启 0 不开启
        bean.setFeedAgainTime(binding.tvTime.getText().toString());
        String feedingAmount = Objects.requireNonNull(binding.etFeedingAmount.getText()).toString().trim();
        // Null or 0 sends 0 with no second amount; otherwise it sends 1 with the parsed amount, so
        // feedAgain 1 and "30" send 30.
        if (StringUtil.isEmpty(feedAgain) || feedAgain == 0) {
            //不开启
            bean.setFeedAgain(0);
            bean.setFeedAgainAmount(null);
        } else {
            bean.setFeedAgain(1);
            // Safe to parse here, because judge checked the second amount whenever feedAgain is 1.
            bean.setFeedAgainAmount(new BigDecimal(feedingAmount));
        }

        LoadingDialog.getInstance().show(activity);
        BaseSubscriber<String> subscriber = new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // After the success toast, a reload shows the setup as the server now holds it.
                FixedToastUtils.show(activity, getString(R.string.text_operation_succeeded));
                blendFeedFind();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        };

        requestInterface.blendFeedConfig(activity, bean, subscriber);
    }


    /**
     * Returns true at the first failed check: first amount empty, zero, or above 5000. Then, only
     * when feedAgain is 1: time empty, second amount empty, zero, or above 5000. For example
     * "5000" passes and "5000.01" fails. Text such as "abc" parses to zero and gets the
     * must-be-above-zero message.
     */
    private boolean judge() {
        String first = Objects.requireNonNull(binding.etFirstFeedingAmount.getText()).toString().trim();
        if (StringUtil.isEmpty(first)) {
            FixedToastUtils.show(activity, getString(R.string.text_input_first_feeding));
            return true;
        } else if (parseAmount(first).compareTo(BigDecimal.ZERO) == 0) {
            FixedToastUtils.show(activity, getString(R.string.text_corrected_first_feeding_must_be_than_0));
            return true;
        } else if (parseAmount(first).compareTo(new BigDecimal("5000")) > 0) {
            FixedToastUtils.show(activity, getString(R.string.text_corrected_first_feeding_not_than_5000));
            return true;
        } else if (StringUtil.isNotEmpty(feedAgain) && feedAgain == 1) {
            String time = binding.tvTime.getText().toString().trim();
            String feedingAmount = Objects.requireNonNull(binding.etFeedingAmount.getText()).toString().trim();
            if (StringUtil.isEmpty(time)) {
                FixedToastUtils.show(activity, "请输入设置二次下料时间");
                return true;
            } else if (StringUtil.isEmpty(feedingAmount)) {
                FixedToastUtils.show(activity, getString(R.string.text_input_second_feeding));
                return true;
            } else if (parseAmount(feedingAmount).compareTo(BigDecimal.ZERO) == 0) {
                FixedToastUtils.show(activity, getString(R.string.text_corrected_second_feeding_must_be_than_0));
                return true;
            } else if (parseAmount(feedingAmount).compareTo(new BigDecimal("5000")) > 0) {
                FixedToastUtils.show(activity, getString(R.string.text_corrected_second_feeding_not_than_5000));
                return true;
            }
        }
        return false;
    }


    /**
     * Unreadable text becomes zero, so judge reports it with the zero-amount message instead of
     * throwing.
     */
    private BigDecimal parseAmount(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // 7992: refresh the mixed-feeding field configuration
        if (message.whatI == 7992) {
            // Reloads the setup so changes made on other screens show here.
            blendFeedFind();
        }
    }

    /**
     * A swipe reloads the setup, and the blendFeedFind callbacks stop the spinner.
     */
    @Override
    public void onRefresh() {
        //刷新

        blendFeedFind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references makes a late blendFeedFind response skip its work through the
        // adapter null check.
        if (showSelectDateDialog != null) showSelectDateDialog = null;
        if (adapter != null) adapter = null;
        if (list != null) list = null;
        if (map != null) map = null;
        if (blendFeedConfigBean != null) blendFeedConfigBean = null;


    }
}

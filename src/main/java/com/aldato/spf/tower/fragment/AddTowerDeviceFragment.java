/*
 * Handles one step of the add-device flow, where the user picks a tower device in one of two ways.
 * They can type a number and choose from server search results, or scan through the host activity,
 * whose result arrives as a CommonMessage event. A device id must be set before Next is enabled or
 * accepted; typing always clears it, and only a list pick or a scan result sets it. On Next the
 * fragment subscribes to the device's MQTT topics, stores its id and number in UserUtil, and
 * reports its step position to the next-step listener. The host must be an AddDeviceV2AllActivity,
 * since getData casts to it.
 */
package com.aldato.spf.tower.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.callback2.BaseSubscriber;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.DeviceNoBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.R;
import com.aldato.spf.backfat.listener.OnDeviceLastStepClickListener;
import com.aldato.spf.backfat.listener.OnDeviceNextStepClickListener;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentAddTowerDeviceBinding;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.tower.adapter.DeviceNoBeanAdapter;
import com.aldato.spf.v2.ui.tower.AddDeviceV2AllActivity;


import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class AddTowerDeviceFragment extends BaseVBFragment<FragmentAddTowerDeviceBinding> {

    private int position;
    private AddDeviceV2AllActivity addDeviceV2AllActivity;
    private OnDeviceLastStepClickListener onDeviceLastStepClickListener;
    private OnDeviceNextStepClickListener onDeviceNextStepClickListener;
    private DeviceNoBeanAdapter adapter;
    /**
     * list is the single instance backing the search adapter, so it is cleared and refilled in
     * place; deviceNoBeanList is a scratch list rebuilt on each save.
     */
    private List<DeviceNoBean> list = new ArrayList<>(), deviceNoBeanList = new ArrayList<>();
    private String deviceNo, deviceId;
    /**
     * Reused on every save; only its device number is reset.
     */
    private DeviceNoBean bean = new DeviceNoBean();

    public void setOnDeviceLastStepClickListener(OnDeviceLastStepClickListener onDeviceLastStepClickListener) {
        this.onDeviceLastStepClickListener = onDeviceLastStepClickListener;
    }

    public void setOnDeviceNextStepClickListener(OnDeviceNextStepClickListener onDeviceNextStepClickListener) {
        this.onDeviceNextStepClickListener = onDeviceNextStepClickListener;
    }

    /**
     * The step position travels in the arguments bundle and is read back in getData.
     */
    public static AddTowerDeviceFragment instance(int position) {
        AddTowerDeviceFragment fragment = new AddTowerDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentAddTowerDeviceBinding getVB(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentAddTowerDeviceBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // The adapter is created first because the item click listener below is attached to it and
        // would fail on null.
        setAdapter();
        binding.ivScan.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivScan)) {
                return;
            }
            addDeviceV2AllActivity.scan();
        });
        binding.tvLastStep.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvLastStep)) {
                return;
            }
            // Listeners receive the position given at creation.
            onDeviceLastStepClickListener.onDeviceLastStepClick(position);
        });
        binding.tvNextStep.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) {
                return;
            }
            // judge returns true when no device is chosen, which stops the step here.
            if (judge()) return;
            binding.etDeviceNo.clearFocus();
            save();
        });

        binding.etDeviceNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit clears the chosen device, disables Next and starts a search request.
                // Clearing the field also hides the result list.
                deviceNo = s.toString();
                deviceId = null;
                if (StringUtil.isNotEmpty(deviceNo)) {
                    offlineUI();
                    getDeviceSearchList();
                } else {
                    offlineUI();
                    binding.viewLineTop.getRoot().setVisibility(View.GONE);
                    binding.rvList.setVisibility(View.GONE);
                }
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            String select = list.get(position).getDeviceNo();
            // setText fires the text watcher, which clears deviceId, disables Next and starts
            // another search. The id and enabled state must therefore be set after it, not before.
            binding.etDeviceNo.setText(select);
            binding.etDeviceNo.setSelection(select.length());
            deviceId = list.get(position).getId();
            onlineUI();
        });
    }

    @Override
    public void getData() {
        // The cast ties this fragment to that host and gives access to its scan method.
        addDeviceV2AllActivity = (AddDeviceV2AllActivity) activity;
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
        }
    }

    private void save() {
        String s = binding.etDeviceNo.getText().toString().trim();

        deviceNoBeanList.clear();
        bean.setDeviceNo(s);
        deviceNoBeanList.add(bean);
        // 订阅主题
        List<String> strings = deviceNoBeanList.stream()
                .flatMap(c -> Stream.of("$SYS/brokers/emqx@127.0.0.1/clients/" + c.getDeviceNo() + "/disconnected",
                        "/tower/" + c.getDeviceNo() + "/STATUS",
                        "/tower/" + c.getDeviceNo() + "/TX"
                )).collect(Collectors.toList());
        // With the single device this subscribes three topics: a system disconnected topic for
        // that client plus the device's STATUS and TX topics.
        MQTTHelper.subscribeTopics(strings);

        // Both values are stored before the listener is called.
        UserUtil.setDeviceId(deviceId);
        UserUtil.setDeviceNo(s);
        onDeviceNextStepClickListener.onDeviceNextStepClick(position);
    }

    /**
     * Returns true when the step is invalid, meaning no id has been set by a list pick or a scan.
     */
    private boolean judge() {
        if (StringUtil.isEmpty(deviceId)) {
            FixedToastUtils.show(activity, "请选择或扫描设备编号");
            return true;
        } else {
            return false;
        }
    }

    private void getDeviceSearchList() {
        requestInterface.getDeviceSearchList(activity, deviceNo, new BaseSubscriber<List<DeviceNoBean>>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<DeviceNoBean>> response) {
                // Results replace the list contents in place, so the adapter, which holds this
                // same list, sees them on notify.
                list.clear();
                list.addAll(response.getData());

                // The list and its top divider are shown only when there are results.
                if (ListUtil.isNotEmpty(list)) {
                    binding.viewLineTop.getRoot().setVisibility(View.VISIBLE);
                    binding.rvList.setVisibility(View.VISIBLE);
                } else {
                    binding.viewLineTop.getRoot().setVisibility(View.GONE);
                    binding.rvList.setVisibility(View.GONE);
                }

                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<DeviceNoBean>> response) {
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(activity, responseThrowable);
            }
        });
    }


    /**
     * Builds the adapter once over list; later calls only notify it, which relies on list keeping
     * the same reference.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new DeviceNoBeanAdapter(activity, R.layout.item_search_device_no, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped when the fragment is destroyed.
        if (bean != null) bean = null;
        if (list != null) list = null;
        if (adapter != null) adapter = null;
        if (onDeviceLastStepClickListener != null) onDeviceLastStepClickListener = null;
        if (onDeviceNextStepClickListener != null) onDeviceNextStepClickListener = null;
        if (deviceNoBeanList != null) deviceNoBeanList = null;
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // Only events with code 7004 are handled. The text is filled before deviceId is read from
        // UserUtil, because the watcher triggered by setText clears deviceId.
        if (message.whatI == 7004) {
            binding.etDeviceNo.setText(message.whatS);
            binding.etDeviceNo.setSelection(message.whatS.length());
            deviceId = UserUtil.getDeviceId();
            onlineUI();
        }
    }

    private void onlineUI() {
        // The enabled state and styling of Next are changed together here and in offlineUI, so the
        // button's look matches whether it accepts clicks.
        binding.tvNextStep.setEnabled(true);
        binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_bg_20);
        binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    private void offlineUI() {
        binding.tvNextStep.setEnabled(false);
        binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_da_bg);
        binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));
    }

}

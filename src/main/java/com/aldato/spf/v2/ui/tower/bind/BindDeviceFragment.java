/*
 * Lets the user choose the device to bind in one step of a multi-step flow. The user can type a
 * number, which runs a server search and lists the matches, tap one of those matches, or scan,
 * with the result arriving as event 7004. Choosing a device sets id and enables the next-step
 * button. Typing clears id, so judge then blocks the step until a new choice is made. On next
 * step, the number is saved through UserUtil, the device's MQTT topics are subscribed, and the
 * listener is told to advance from this page's position.
 */
package com.aldato.spf.v2.ui.tower.bind;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.DeviceNoBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.backfat.listener.OnDeviceNextStepClickListener;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentAddTowerDeviceBinding;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.tower.adapter.DeviceNoBeanAdapter;
import com.aldato.spf.v2.ui.tower.AddDeviceV2Activity;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BindDeviceFragment extends BaseVBFragment<FragmentAddTowerDeviceBinding> {
    /**
     * deviceNo mirrors the edit text. id is the chosen device's id and stays null until a list tap
     * or a scan sets it.
     */
    private String deviceNo, id;
    private AddDeviceV2Activity addDeviceV2Activity;
    private OnDeviceNextStepClickListener onDeviceNextStepClickListener;
    /**
     * list backs the search adapter and is refilled in place, so the adapter keeps reading the
     * same instance. deviceNoBeanList holds only the bean that save builds.
     */
    private List<DeviceNoBean> list = new ArrayList<>(), deviceNoBeanList = new ArrayList<>();
    private DeviceNoBeanAdapter adapter;
    /**
     * Index of this page in the host's flow, handed back to the next-step listener.
     */
    private int position;
    private DeviceNoBean bean = new DeviceNoBean();

    public void setOnDeviceNextStepClickListener(OnDeviceNextStepClickListener onDeviceNextStepClickListener) {
        this.onDeviceNextStepClickListener = onDeviceNextStepClickListener;
    }

    /**
     * Stores the step index in the arguments bundle, which Android keeps across fragment
     * re-creation; getData reads it back.
     */
    public static BindDeviceFragment instance(int position) {
        BindDeviceFragment bindDeviceFragment = new BindDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bindDeviceFragment.setArguments(bundle);
        return bindDeviceFragment;
    }

    @Override
    public FragmentAddTowerDeviceBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddTowerDeviceBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // Creates the adapter before the item click listener below is attached to it.
        setAdapter();

        binding.ivScan.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivScan)) {
                return;
            }

            // Uses the host activity that getData stored.
            addDeviceV2Activity.scan();
        });
        binding.tvNextStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) {
                return;
            }

            // judge returns true when no device has been chosen, so the click ends after a toast.
            if (judge()) {
                return;
            }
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
                deviceNo = s.toString();
                // Every text change clears id, including the setText calls made by a list tap or a
                // scan. Those callers therefore set id only after their setText.
                id = null;
                // Non-empty text runs a new search. Empty text hides the result list and disables
                // next step.
                if(StringUtil.isNotEmpty(deviceNo)) {
                    getDeviceSearchList();
                }else {
                    offlineUI();
                    binding.viewLineTop.getRoot().setVisibility(View.GONE);
                    binding.rvList.setVisibility(View.GONE);
                }
            }
        });
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if(AntiShakeUtils.isInvalidClick(view1)) {
                return;
            }
            String deviceNo = list.get(position).getDeviceNo();
            binding.etDeviceNo.setText(deviceNo);
            // Set after the setText above, because that setText clears id through the text
            // watcher. It is also stored in UserUtil, where DeviceDetectionFragment.extract reads
            // it back.
            UserUtil.setDeviceId(id = list.get(position).getId());
            // Moves the cursor to the end of the inserted number.
            binding.etDeviceNo.setSelection(deviceNo.length());
            onlineUI();
        });
    }

    @Override
    public void getData() {
        // The host must be AddDeviceV2Activity; any other host makes this cast throw.
        addDeviceV2Activity = (AddDeviceV2Activity) activity;
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
        }
    }

    private void save() {
        // requireNonNull throws if the edit text returns null, and trim drops spaces around the
        // number.
        String deviceNo = Objects.requireNonNull(binding.etDeviceNo.getText()).toString().trim();
        // Cleared and refilled with the one reused bean, so topics are built for exactly one
        // device each time.
        deviceNoBeanList.clear();

        bean.setDeviceNo(deviceNo);
        deviceNoBeanList.add(bean);

        // subscribe to the device's disconnect, status and transmit topics
        List<String> topic = deviceNoBeanList.stream().flatMap(c -> Stream.of("$SYS/brokers/emqx@127.0.0.1/clients/" + c.getDeviceNo() + "/disconnected", "/tower/"+c.getDeviceNo()+"/STATUS", "/tower/"+c.getDeviceNo()+"/TX")).collect(Collectors.toList());
        // Three topics per device number, so one call here subscribes three topics.
        MQTTHelper.subscribeTopics(topic);
        // DeviceDetectionFragment.extract reads this back as the device to test.
        UserUtil.setDeviceNo(deviceNo);
        onDeviceNextStepClickListener.onDeviceNextStepClick(position);
    }

    private boolean judge() {
        if(StringUtil.isEmpty(id)) {
            FixedToastUtils.show(activity, "请选择或扫描设备编号");
            return true;
        }
        return false;
    }

    private void getDeviceSearchList() {
        requestInterface.getDeviceSearchList(activity, deviceNo, new BaseSubscriber<List<DeviceNoBean>>(activity) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<List<DeviceNoBean>> o) {
                // The results replace the old contents in place, and setAdapter then refreshes the
                // list.
                list.clear();
                list.addAll(o.getData());
                // The divider and list are shown only when the search returned at least one
                // device.
                if(ListUtil.isNotEmpty(list)) {
                    binding.viewLineTop.getRoot().setVisibility(View.VISIBLE);
                    binding.rvList.setVisibility(View.VISIBLE);
                }else {
                    binding.viewLineTop.getRoot().setVisibility(View.GONE);
                    binding.rvList.setVisibility(View.GONE);
                }
                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<DeviceNoBean>> o) {
                FixedToastUtils.show(activity, o.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    private void setAdapter() {
        // The first call creates the adapter over list. Later calls only notify it, which works
        // because list stays the same instance.
        if(adapter == null) {
            adapter = new DeviceNoBeanAdapter(activity, R.layout.item_search_device_no, list);
            binding.rvList.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(bean != null) {
            bean = null;
        }
        if(adapter != null) {
            adapter = null;
        }
        if(deviceNoBeanList != null) {
            deviceNoBeanList = null;
        }
        if(list != null) {
            list = null;
        }
        if(onDeviceNextStepClickListener != null) {
            onDeviceNextStepClickListener = null;
        }
    }

    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        super.onEventMainThread(commonMessage);
        // Event 7004 carries the scanned number in whatS. The id is read from UserUtil after
        // setText, because setText clears it through the watcher.
        if(commonMessage.whatI == 7004) {
            binding.etDeviceNo.setText(commonMessage.whatS);
            binding.etDeviceNo.setSelection(commonMessage.whatS.length());
            id = UserUtil.getDeviceId();
            onlineUI();
        }
    }

    /**
     * Enables next step and switches the button to its active style.
     */
    private void onlineUI() {
        binding.tvNextStep.setEnabled(true);
        binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_bg_20);
        binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * Disables next step and switches the button to its greyed style.
     */
    private void offlineUI() {
        binding.tvNextStep.setEnabled(false);
        binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_da_bg);
        binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));
    }
}

/*
 * Lists the tower devices in a two-column grid, loads them from the server and keeps their status
 * current from MQTT messages. Every load goes through isNetwork and then getDeviceList. A
 * successful load refills list in place, and the adapter holds that same list, so click positions
 * index straight into it. Devices that have a device number get three broker topics and one
 * callback that turns broker messages into app events through MessageSender, while
 * onEventMainThread applies incoming status messages to matching items and redraws. A long press
 * offers deletion, a successful delete reloads the list, and onDestroy removes the broker
 * callback.
 */
package com.aldato.spf.tower.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.DeviceTowerBean;
import assess.ebicom.com.model.tower.TemperatureBean;
import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.RemindColorDialog;
import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentListMar15Binding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.tower.adapter.DeviceTowerAdapter;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 塔台设备列表
 */
public class DeviceFragment extends BaseVBFragment<FragmentListMar15Binding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built in setAdapter over the same list instance that loads refill, so notifyDataSetChanged
     * is enough to show new rows.
     */
    private DeviceTowerAdapter adapter;

    /**
     * Backs the adapter; it is cleared and refilled rather than replaced, so the adapter and click
     * positions keep pointing at the current rows.
     */
    private List<DeviceTowerBean> list = new ArrayList<>();

    //  设备编号不为空的设备列表
    private List<DeviceTowerBean> filterList = new ArrayList<>();
    /**
     * Holds the callback last registered with MQTTHelper so onDestroy can remove it; each
     * successful load replaces it.
     */
    private MQTTHelper.Callback mqttCallback;

    @Override
    public FragmentListMar15Binding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentListMar15Binding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // The empty-state label doubles as a retry button, and the anti-shake check drops rapid
        // repeat taps.
        binding.tvNoData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            isNetwork();
        });

        binding.refresh.setOnRefreshListener(this);
        setAdapter();
        // Positions come from the adapter built on list, so list.get(position) is the tapped
        // device.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            IntentActivity.toTowerDeviceDetailActivity(activity, list.get(position));
        });

        // Returning true marks the long press as handled.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            showDelete(list.get(position).getId(), list.get(position).getTowerId(), list.get(position).getTowerName());
            return true;
        });
    }

    @Override
    public void getData() {
        // Only the first load shows the centre progress bar; pull-to-refresh and retries go
        // straight to isNetwork without it.
        UIHelper.showProgressBar(binding.progressBar);
        isNetwork();
    }

    @Override
    public void onRefresh() {
        isNetwork();
    }

    /**
     * Gate for every reload: without a connection it stops both loading indicators and shows a
     * toast instead of calling the server, so a refresh does not keep spinning while offline.
     */
    private void isNetwork() {
        if (!StringUtil.IsConnected(activity)) {
            UIHelper.hideProgressBar(binding.progressBar);
            // 未联网，关闭刷新动画
            binding.refresh.setRefreshing(false);
            FixedToastUtils.show(activity, getString(R.string.text_no_network));
        } else {
            getDeviceList();
        }
    }

    /**
     * 获取设备列表
     */
    private void getDeviceList() {
        // The swipe spinner stops as soon as the request starts; completion and error stop it
        // again and also hide the progress bar.
        binding.refresh.setRefreshing(false);
        requestInterface.getDeviceList(activity, new BaseSubscriber<List<DeviceTowerBean>>(activity) {
            @Override
            public void onCompleted() {
                binding.refresh.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<DeviceTowerBean>> t) {
                // Refilled in place rather than reassigned because the adapter holds this same
                // list; the data is expected to be non-null, since addAll rejects null.
                list.clear();
                list.addAll(t.getData());

                // A non-empty result shows the grid and subscribes, while an empty one swaps in
                // the no-data label; the adapter is redrawn in both cases.
                if (ListUtil.isNotEmpty(list)) {
                    binding.refresh.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);

                    // filterList is rebuilt from only the items whose device number is non-empty,
                    // since topics are named by device number; items without one stay visible but
                    // never get live status.
                    filterList.clear();

                    //设备编号不为空的设备列表
                    filterList = list.stream().filter(f -> StringUtil.isNotEmpty(f.getDeviceNo())).collect(Collectors.toList());

                    DBLog.w(TAG, "filterList --> " + filterList.size());

                    //全部订阅topic
                    List<String> topic = filterList.stream().flatMap(c -> Stream.of("/tower/" + c.getDeviceNo() + "/REFRESH", "$SYS/brokers/emqx@127.0.0.1/clients/" + c.getDeviceNo() + "/disconnected", "/tower/" + c.getDeviceNo() + "/STATUS")).collect(Collectors.toList());

                    // The callback tests topic substrings in the order REFRESH, disconnected,
                    // STATUS, so the first word that matches decides which branch runs.
                    MQTTHelper.mqttCallback(mqttCallback = mqttEvent -> {
                        if (mqttEvent.getTopic().contains("REFRESH")) {
                            // 发送该设备的刷新消息
                            String[] deviceNo = mqttEvent.getTopic().split("/");
                            // Passes the filtered device list, a zero BigDecimal, true and the
                            // device number on to MessageSender.
                            MessageSender.postTowerUpdate(filterList, new BigDecimal(0), true, deviceNo[2]);

                        } else if (mqttEvent.getTopic().contains("disconnected")) {
                            // In the disconnected topic the device number follows the clients
                            // segment at index 4; the broker identifier before it contains no
                            // slash, so the index stays fixed.
                            String[] deviceNo = mqttEvent.getTopic().split("/");
                            // 发送该设备离线状态
                            MessageSender.postDeviceStatus(deviceNo[4], getString(R.string.text_status_offline));


                        } else if (mqttEvent.getTopic().contains("STATUS")) {
                            // The STATUS payload arrives as raw bytes and is hex-encoded before
                            // MQTTHelper.towerResolve parses it into a command.
                            String msg = CRC16Util.byteArrToHex(mqttEvent.getByteMessage());
                            TowerTreaty towerTreaty = MQTTHelper.towerResolve(msg);

                            // Only command 03 is acted on; other STATUS commands are ignored here.
                            if (towerTreaty.getCmd().equals("03")) {
                                // 心跳
                                TemperatureBean temperatureBean = new TemperatureBean();
                                String[] deviceNo = mqttEvent.getTopic().split("/");
                                // Only the device number is set on the bean, taken from index 2 of
                                // the STATUS topic.
                                temperatureBean.setDeviceNo(deviceNo[2]);

                                //通讯温控板心跳, 更新状态为在线
                                MessageSender.postTemperature(temperatureBean);
                            }
                        }

                    });

                    // Each device yields three topics: its REFRESH and STATUS topics under /tower/
                    // and its broker disconnected topic. Two devices numbered A1 and B2 therefore
                    // subscribe six topics.
                    MQTTHelper.subscribeTopics(topic);
                } else {
                    binding.refresh.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(BaseResponse<List<DeviceTowerBean>> t) {
                // A server-side failure only shows its message, and the current list stays as it
                // was.
                FixedToastUtils.show(activity, t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // Errors stop both indicators here as well as showing the error detail.
                StringUtil.showErrorCodeDetail(activity, e);
                binding.refresh.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void setAdapter() {

        // Checked so that repeated setAdapter calls do not stack extra gaps; the decoration is
        // given two columns and two 10dp spacing values.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new GridSpaceItemDecoration(2, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }

        adapter = new DeviceTowerAdapter(activity, R.layout.item_device_tower, list);
        binding.rvList.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.rvList.setAdapter(adapter);
    }

    private void showDelete(String id, String towerId, String towerName) {
        RemindColorDialog dialog = new RemindColorDialog(activity);
        dialog.setCancelable(false);

        // A tower id of 0 gets a generic confirmation with the name and description cleared; any
        // other id shows the tower name in the dialog.
        if (!towerId.equals("0")) {
            dialog.getNameView().setText(towerName);
        } else {
            dialog.setMessage("确定要删除吗？");
            dialog.getNameView().setText("");
            dialog.getDescView().setText("");
        }

        // Deletion runs only from the dialog's confirm listener, which passes the device id, not
        // the tower id.
        dialog.setListener(() -> delete(id));
        dialog.show();
    }

    private void delete(String deviceId) {
        // The loading dialog is closed in onCompleted or in onErrorException.
        LoadingDialog.getInstance().show(activity);
        requestInterface.deleteTowerDevice(activity, deviceId, new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> t) {
                FixedToastUtils.show(activity, t.getMessage());
                // After a successful delete the list reloads directly, skipping the connectivity
                // check in isNetwork.
                getDeviceList();
            }

            @Override
            public void onFailure(BaseResponse<String> t) {
                FixedToastUtils.show(activity, t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // Dispatches on message.whatI and matches items by device number; items without a device
        // number are skipped before equals is called.
        if (message.whatI == 1998) {
            // Sets the status text carried in whatSS on every item whose device number equals
            // whatS.
            list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo()) && l.getDeviceNo().equals(message.whatS)).forEach(l -> l.setStatus(message.whatSS));
            adapter.notifyDataSetChanged();
        } else if (message.whatI == 1994) {
            // This branch expects message.object to hold a TemperatureBean, and every item with
            // that bean's device number is marked online.
            TemperatureBean temperatureBean = (TemperatureBean) message.object;
            list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo()) && l.getDeviceNo().equals(temperatureBean.getDeviceNo())).forEach(bean -> bean.setStatus(activity.getString(R.string.text_status_online)));
            adapter.notifyDataSetChanged();
        } else if (message.whatI == 7997) {
            //刷新设备列表
            isNetwork();
        } else if (message.whatI == 1997) {
            //刷新设备列表
            list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo()) && l.getDeviceNo().equals(message.whatS)).forEach(bean -> isNetwork());
            // Redraws at once with the current rows; any reload started above redraws the grid
            // again when it succeeds.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The broker callback goes too, so a destroyed list gets no events.
        MQTTHelper.removeCallback(mqttCallback);
        // The list, adapter and filtered list are released here, after the broker callback has
        // been removed.
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }

        if (filterList != null) {
            filterList = null;
        }
    }

}

/*
 * Shows the user's feed towers in a pull-to-refresh list and keeps their rows live over MQTT.
 * getData and each refresh go through isNetwork, which checks connectivity before getTower fetches
 * the list, refills list in place and rebinds the shared adapter. For towers with a device number
 * it subscribes to three per-device topics and registers one callback that routes refresh,
 * disconnect and status messages to refresh, refreshStatus and heart. EventBus messages reach the
 * same handlers through onEventMainThread. Tapping a row opens either the add screen or the detail
 * screen, and a long press asks to delete the tower.
 */
package com.aldato.spf.tower.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.FeedTowerBean;
import assess.ebicom.com.model.tower.TemperatureBean;
import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentListBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.tower.TowerDetailActivity;
import com.aldato.spf.tower.adapter.FeedTowerListAdapter;


import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class TowerFragment extends BaseVBFragment<FragmentListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backing list of the adapter. It is cleared and refilled rather than replaced, so the adapter
     * built in setAdapter keeps seeing current data, and row positions index into it.
     */
    private List<FeedTowerBean> list = new ArrayList<>();

    /**
     * Towers that have a device number, rebuilt on each successful load. The MQTT callback passes
     * it on with refresh messages.
     */
    private List<FeedTowerBean> filterList = new ArrayList<>();

    private FeedTowerListAdapter adapter;
    /**
     * Kept so onDestroy can remove the callback that getTower registered.
     */
    private MQTTHelper.Callback mqttCallback;

    @Override
    public FragmentListBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentListBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();

        // The adapter must exist before its click listeners are set below.
        setAdapter();

        binding.refresh.setOnRefreshListener(this);

        binding.tvNoData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            // Tapping the empty-state text retries the load.
            isNetwork();
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            Integer workStatus = list.get(position).getDataStatus();
            // A null or zero data status sends the user to the add screen with the tower id. Any
            // other status opens the detail view.
            if (StringUtil.isEmpty(workStatus) || workStatus == 0) {//添加
                IntentActivity.toAddTowerActivity(activity, 1, list.get(position).getId());
            } else {//查看
                DBLog.w(TAG,"体积 --> " + list.get(position).getResidualVolume().stripTrailingZeros().toPlainString());
                Bundle bundle = new Bundle();
                // With zero residual volume the detail screen gets percentage 0, an empty quantity
                // and MQTT off, and the arithmetic below is skipped.
                if (list.get(position).getResidualVolume().compareTo(BigDecimal.ZERO) == 0){
                    bundle.putString("towerId", list.get(position).getId());
                    bundle.putInt("rp", 0);
                    bundle.putString("yl", "");
                    bundle.putBoolean("mqtt",false);
                } else {
                    BigDecimal residualPercentage;
                    //残余量
                    BigDecimal residualVolume = list.get(position).getResidualVolume();
                    //残余量*密度/1000 = 现有多少饲料
                    BigDecimal density = list.get(position).getDensity();
                    // A missing density counts as zero, so the quantity and percentage come out
                    // zero instead of failing in multiply.
                    if (StringUtil.isEmpty(density)) density = new BigDecimal(0);
                    // Quantity is volume times density divided by 1000, cut down to three
                    // decimals. For example, volume 2000 and density 600 give 1200.000.
                    BigDecimal residualQuantity = residualVolume.multiply(density)
                            .divide(new BigDecimal(1000), 3, RoundingMode.DOWN);
                    //额定容量为0 则百分数为0，否则：现有量/额定容量 * 100
                    if (list.get(position).getCapacity().compareTo(BigDecimal.ZERO) == 0){
                        residualPercentage = BigDecimal.ZERO;
                    } else {
                        // Quantity over capacity is rounded half up to two decimals before the
                        // times 100, so the percentage moves in whole steps. For example, 1200
                        // over capacity 4000 gives 0.30, then 30.00, passed as rp 30 with yl
                        // "1200".
                        residualPercentage =  residualQuantity.divide(list.get(position).getCapacity(), 2, BigDecimal.ROUND_HALF_UP)
                                .multiply(new BigDecimal(100));
                    }
                    bundle.putString("towerId", list.get(position).getId());
                    bundle.putInt("rp", residualPercentage.intValue());
                    bundle.putString("yl", residualQuantity.stripTrailingZeros().toPlainString());
                    bundle.putBoolean("mqtt",true);
                }
                ActivityNavigator.startActivity(activity, TowerDetailActivity.class, bundle);
            }
        });

        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            showDelete(list.get(position).getId());
            // Returning true reports the long press as handled.
            return true;
        });
    }

    @Override
    public void getData() {
        // The progress bar is shown only here. Pull-to-refresh relies on the refresh spinner
        // instead.
        UIHelper.showProgressBar(binding.progressBar);
        isNetwork();
    }

    @Override
    public void onRefresh() {
        isNetwork();
    }

    /**
     * Every load passes through this gate. When offline it stops both spinners and shows a toast
     * instead of requesting.
     */
    private void isNetwork() {
        if (!StringUtil.IsConnected(activity)) {
            UIHelper.hideProgressBar(binding.progressBar);
            binding.refresh.setRefreshing(false);
            FixedToastUtils.show(activity, getString(R.string.text_no_network));
            return;
        }
        getTower();
    }

    /**
     * @description : 获取信息
     */
    private void getTower() {
        // Each call replaces the list with the server's data and subscribes again. onCompleted and
        // onErrorException both stop the spinners.
        requestInterface.feedTower(activity, new BaseSubscriber<List<FeedTowerBean>>(activity) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.refresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<List<FeedTowerBean>> baseResponse) {
                list.clear();
                list.addAll(baseResponse.getData());
                if (ListUtil.isNotEmpty(list)) {
                    binding.refresh.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);

                    //订阅有设备号的料塔
                    filterList.clear();
                    // Only towers with a device number get topics. The stream builds a new list,
                    // which is assigned to filterList.
                    filterList = list.stream().filter(f -> StringUtil.isNotEmpty(f.getDeviceNo())).collect(Collectors.toList());

                    DBLog.w(TAG,"filterList --> " + filterList.size());

                    // /tower/B118301/REFRESH
                    List<String> topic = filterList.stream()
                            .flatMap(c -> Stream.of("/tower/"+ c.getDeviceNo() +"/REFRESH",
                                    "$SYS/brokers/emqx@127.0.0.1/clients/" + c.getDeviceNo() + "/disconnected",
                                    "/tower/"+ c.getDeviceNo() +"/STATUS"))
                            .collect(Collectors.toList());

                    // One callback serves all subscribed topics and picks a branch by substring of
                    // the topic. Its reference is stored in mqttCallback so onDestroy can remove
                    // it.
                    MQTTHelper.mqttCallback(mqttCallback = event -> {
                        if (event.getTopic().contains("REFRESH")) {
                            // Splitting "/tower/B1/REFRESH" on "/" gives "", "tower", "B1" and
                            // "REFRESH", so index 2 is the device number.
                            String[] no = event.getTopic().split("/");
                            CommonMessage message = new CommonMessage();
                            message.object = filterList;
                            message.bd = new BigDecimal(0);
                            message.isMore = true;
                            message.whatS = no[2];
                            refresh(message);
                        }  else if (event.getTopic().contains("disconnected")) {
                            // In the disconnect topic the device number is the fifth segment,
                            // hence index 4.
                            String[] no = event.getTopic().split("/");
                            CommonMessage message = new CommonMessage();
                            message.whatS = no[4];
                            message.whatSS = getString(R.string.text_status_offline);
                            refreshStatus(message);
                        } else if (event.getTopic().contains("STATUS")) {
                            // Payload bytes become a hex string, which MQTTHelper.towerResolve
                            // parses into a command and its content.
                            String hexStr = CRC16Util.byteArrToHex(event.getByteMessage());
                            TowerTreaty treaty = MQTTHelper.towerResolve(hexStr);
                            String cmd = treaty.getCmd();
                            // Only command "03" is handled here. Other commands are ignored.
                            if (cmd.equals("03")){//设备心跳包 温度和红外

                                String s = treaty.getContent();

                                TemperatureBean temperatureBean = new TemperatureBean();
                                String[] split = event.getTopic().split("/");
                                temperatureBean.setDeviceNo(split[2]);
                                // Content is read as consecutive two-hex-digit bytes, each dropped
                                // after use: temperature, two infra-red readings, humidity, then
                                // an optional device status. For example, content "1A3C3D40" gives
                                // 26, 60, 61 and 64 with no status.
                                temperatureBean.setTemperature(String.valueOf(Integer.parseInt(s.substring(0,2), 16)));
                                s = s.substring(2);

                                temperatureBean.setInfraRed1(String.valueOf(Integer.parseInt(s.substring(0,2), 16)));
                                s = s.substring(2);

                                temperatureBean.setInfraRed2(String.valueOf(Integer.parseInt(s.substring(0,2), 16)));
                                s = s.substring(2);

                                temperatureBean.setHumidity(String.valueOf(Integer.parseInt(s.substring(0,2), 16)));
                                s = s.substring(2);

                                // The status byte is read only when content remains after the
                                // first four bytes.
                                if (StringUtil.isNotEmpty(s)) {
                                    temperatureBean.setDeviceStatus(String.valueOf(Integer.parseInt(s.substring(0,2), 16)));
                                }

                                CommonMessage message = new CommonMessage();
                                message.object = temperatureBean;
                                // heart only marks the matching tower online; the parsed readings
                                // are not shown in this list.
                                heart(message);
                            }
                        }
                    });
                    // Subscription happens after the callback is registered.
                    MQTTHelper.subscribeTopics(topic);
                } else {
                    binding.refresh.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                // Runs for both empty and non-empty results, so the adapter reflects the cleared
                // or refilled list.
                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<FeedTowerBean>> baseResponse) {
                // A failure response only shows the server's message.
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
                binding.refresh.setRefreshing(false);
            }
        });
    }

    /**
     * @description : 设置列表
     */
    private void setAdapter() {
        // The first call creates the adapter over list and binds it to the RecyclerView. Later
        // calls only notify, which relies on list being mutated in place.
        if (adapter == null) {
            adapter = new FeedTowerListAdapter(activity, R.layout.item_feed_tower_group, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @description : 删除信息
     */
    private void showDelete(String id) {
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setCancelable(false);
        remindDialog.setMessage("确定要删除吗？");
        // Deletion runs only when the dialog's confirm listener fires. The dialog cannot be
        // cancelled with back or an outside tap.
        remindDialog.setListener(() -> {
            delete(id);
        });
        remindDialog.show();
    }

    /**
     * @description : 删除信息
     */
    private void delete(String id) {
        // The loading dialog is shown before the request and dismissed in onCompleted or
        // onErrorException.
        LoadingDialog.getInstance().show(activity);

        requestInterface.deleteFeedTower(activity, id, new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                FixedToastUtils.show(activity, baseResponse.getMessage());
                // After a successful delete the list is fetched again directly, without the
                // connectivity check in isNetwork.
                getTower();
            }

            @Override
            public void onFailure(BaseResponse<String> baseResponse) {
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }


    /**
     * @description : EventBus 回调
     */
    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // Message codes map to handlers: 1998 to refreshStatus, 1994 to heart, 7997 to a full
        // reload through isNetwork, and 1997 to refresh.
        if (message.whatI == 1998) {//离线
            refreshStatus(message);
        } else if (message.whatI == 1994) {
            heart(message);
        }else if (message.whatI == 7997) {//刷新
            isNetwork();
        } else if (message.whatI == 1997) {//刷新
            refresh(message);
        }
    }

    /**
     * @description : 刷新状态
     */
    private void refreshStatus(CommonMessage message) {
        // Each tower whose device number equals whatS gets whatSS as its network detail text.
        // Towers without a device number never match.
        list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo()) && l.getDeviceNo().equals(message.whatS))
                .forEach(l -> l.setNetworkDetail(message.whatSS));
        adapter.notifyDataSetChanged();
    }

    /**
     * @description : 刷新状态
     */
    private void refresh(CommonMessage message) {
        // Each tower matching whatS triggers a full reload through isNetwork, so a match leads to
        // a new request rather than a local change.
        list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo()) && l.getDeviceNo().equals(message.whatS))
                .forEach(bean -> {
                    isNetwork();
                });
        adapter.notifyDataSetChanged();
    }

    private void heart(CommonMessage message) {
        TemperatureBean temperatureBean = (TemperatureBean) message.object;
        list.stream().filter(l -> StringUtil.isNotEmpty(l.getDeviceNo()) && l.getDeviceNo().equals(temperatureBean.getDeviceNo()))
                .forEach(bean -> {
                    // Each tower whose device number matches the heartbeat's device number is
                    // marked online.
                    bean.setNetworkDetail(activity.getString(R.string.text_status_online));
                });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped here; the list and adapter are unusable after destroy. The broker
        // callback goes too, so a destroyed list gets no events.
        MQTTHelper.removeCallback(mqttCallback);
        if (list != null){
            list = null;
        }
        if (adapter != null){
            adapter = null;
        }
        if (filterList != null){
            filterList = null;
        }
    }

}

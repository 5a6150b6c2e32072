/*
 * Lists the feed lines of a chosen house with their gateways and keeps each gateway's online
 * status current from MQTT. getData loads the houses, picks the first one and fetches its lines;
 * the title-bar button opens a dialog to switch house and fetch again. After each fetch it
 * subscribes to a connected and a disconnected topic per gateway, and registers a callback that
 * turns broker messages into MessageSender posts. onEventMainThread takes CommonMessage events,
 * writes status into the gateways in list whose client id matches, and redraws. onDestroy removes
 * the registered callback and drops references.
 */
package com.aldato.spf.device;

import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.device.FeederNewBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.config.AppConfig;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;
import app.callback2.RetrofitManager;
import app.net.rx.ApiError;
import app.net.rx.ResultObserver;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityHostMachineBinding;
import com.aldato.spf.device.adapter.HostMachineAdapter;
import com.aldato.spf.early.bean.House;
import com.aldato.spf.early.dialog.HouseOtherDialog;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.api.ApiService;

import cn.hutool.core.date.DateUtil;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Description  主机
 */
public class HostMachineActivity extends BaseVBActivity<ActivityHostMachineBinding> {
    /**
     * Filled by getHouse and handed to the house dialog.
     */
    private List<House> houseList = new ArrayList<>();
    private HouseOtherDialog houseDialog;
    /**
     * Backs the adapter; it is cleared and refilled in place so the adapter keeps the same
     * reference.
     */
    private List<FeederNewBean> list = new ArrayList<>();
    private HostMachineAdapter adapter;
    /**
     * Set only when a house is picked in the dialog; the first automatic load uses the first
     * house's id directly.
     */
    private String houseId, houseName;
    /**
     * Only the latest host machine request is kept here.
     */
    private Disposable disposable;
    /**
     * The last callback handed to MQTTHelper; onDestroy removes it.
     */
    private MQTTHelper.Callback mqttCallback;

    @Override
    public ActivityHostMachineBinding getVB() {
        return ActivityHostMachineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText("主机");
    }

    @Override
    public void getData() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.tvRight.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvRight)) return;
            showHouseDialog();
        });
        getHouse();
    }

    /**
     * 获取栋舍
     */
    private void getHouse() {
        requestInterface.getHouse(this, null, new BaseSubscriber<List<House>>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<House>> response) {
                // houseList is nulled in onDestroy; this stops a late response from using it.
                if (houseList == null) return;
                houseList.clear();
                houseList.addAll(response.getData());
                if (ListUtil.isNotEmpty(houseList)) {
                    // The dialog exists only once houses have loaded, and showHouseDialog relies
                    // on it.
                    setHouseDialog();
                    binding.tvRight.setText(houseList.get(0).getName());
                    UIHelper.showProgressBar(binding.progressBar);
                    getHostMachine(houseList.get(0).getId());
                } else {
                    showToast("当前没有可选择的栋舍");
                }
            }

            @Override
            public void onFailure(BaseResponse<List<House>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(HostMachineActivity.this, e);
            }
        });
    }

    private void setHouseDialog() {
        houseDialog = new HouseOtherDialog(this, houseList);
        houseDialog.getTv_title().setText(getString(R.string.text_column_switch));
    }

    private void showHouseDialog() {
        // The listener is set again on each show; a pick updates the stored house, the label and
        // reloads the lines.
        houseDialog.setSelectModuleListener((houseId, houseName, humanType) -> {
            this.houseId = houseId;
            this.houseName = houseName;
            binding.tvRight.setText(houseName);
            UIHelper.showProgressBar(binding.progressBar);
            getHostMachine(this.houseId);
        });
        houseDialog.show();
    }

    /**
     * 获取主机列表
     */
    private void getHostMachine(String houseId) {
        // An earlier request's disposable goes to removeSubscribe before a new request starts.
        if (disposable != null) {
            removeSubscribe(disposable);
        }
        disposable = getHostMachine(houseId, new ResultObserver<BaseResponse<List<FeederNewBean>>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<FeederNewBean>> response) {
                // Stops a response that arrives after the binding is gone from touching views.
                if (binding == null) return;
                list.clear();
                list.addAll(response.getData());
                if (ListUtil.isNotEmpty(list)) {
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    // Two topics per gateway, built from its client id, so lines with 2 and 1
                    // gateways give 6 topics.
                    List<String> topic = list.stream()
                            .flatMap(c ->c.getGateways().stream()
                                    .flatMap(g -> Stream.of("$SYS/brokers/emqx@127.0.0.1/clients/"+g.getClientId()+"/disconnected",
                                            "$SYS/brokers/emqx@127.0.0.1/clients/"+g.getClientId()+"/connected"))).collect(Collectors.toList());

                    //设置订阅回调
                    MQTTHelper.mqttCallback(mqttCallback = mqttEvent -> {
                        // Topic segment 4 is the client id: the topic splits into $SYS, brokers,
                        // the broker name, clients, the client id and the event name.
                        if (mqttEvent.getTopic().contains("disconnected")) {
                            String[] deviceNo = mqttEvent.getTopic().split("/");
                            // The payload is read as a JSON map; without disconnected_at the
                            // posted time stays empty.
                            Map<?, ?> map = GSonUtil.json2Map(new String(mqttEvent.getByteMessage()));
                            String time = "";
                            if (map.containsKey("disconnected_at")) {
                                // The value is cast to Double and truncated to long before hutool
                                // formats it as a date; requireNonNull throws if the key maps to
                                // null.
                                long offlineTime = ((Double) Objects.requireNonNull(map.get("disconnected_at"))).longValue();
                                time = DateUtil.date(offlineTime).toString();
                            }
                            MessageSender.postDeviceOffline(deviceNo[4], getString(R.string.text_status_offline), time);
                        } else if (mqttEvent.getTopic().contains("connected")) {
                            // Tested after "disconnected", which also contains "connected".
                            MessageSender.postDeviceOnline(mqttEvent.getTopic().split("/")[4], getString(R.string.text_status_online));
                        }
                    });
                    // Subscribed only after the callback is set, so the first messages already
                    // have a handler.
                    MQTTHelper.subscribeTopics(topic);
                } else {
                    binding.rvList.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                // Runs for empty results too, so the list view reflects the cleared data.
                setAdapter();
            }

            @Override
            public void onFailure(ApiError error) {
                showToast(error.getMessage());
                // The spinner is hidden here because a failure may not reach onComplete.
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void setAdapter() {
        // Built once and later only notified, which works because list is mutated in place.
        if (adapter == null) {
            adapter = new HostMachineAdapter(this, R.layout.item_host_machine, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends the house id to the base URL path and passes the resulting observable to request,
     * which returns the disposable.
     */
    public Disposable getHostMachine(String houseId, ResultObserver<BaseResponse<List<FeederNewBean>>> httpCallback) {
        String houseUrl = AppConfig.apiBaseUrl + "material/materialLineAndGateways/" + houseId;
        Observable observable = RetrofitManager.getInstance(this).createService(ApiService.class).getHostMachine(houseUrl);
        return request(observable, httpCallback);
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // Both codes match a gateway by client id from whatS and set status from whatSS; 1996 also
        // stores whatSSS as the offline time.
        if (message.whatI == 1995) {
            list.forEach(c->c.getGateways()
                    .forEach(g->{
                        if (g.getClientId().equals(message.whatS)){
                            g.setStatus(message.whatSS);
                        }
                    }));
        } else if (message.whatI == 1996) {
            list.forEach(c->c.getGateways()
                    .forEach(g->{
                        if (g.getClientId().equals(message.whatS)){
                            g.setStatus(message.whatSS);
                            g.setOfflineTime(message.whatSSS);
                        }
                    }));
        }
        // The whole list is redrawn after any such message, even if no gateway matched.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is removed before the other references are nulled.
        MQTTHelper.removeCallback(mqttCallback);
        if (houseList != null) {
            houseList = null;
        }
        if (houseDialog != null) {
            houseDialog = null;
        }
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (disposable != null) {
            disposable = null;
        }
    }
}

/*
 * Shows a pull-to-refresh list of electric brake devices and keeps each device's four route switch
 * states in step with MQTT messages. getData styles the status bar, binds an adapter over the
 * shared list field and loads the list. On success the load normalises each device's routes,
 * rebinds the adapter, subscribes to one TX topic per client id and registers a callback that
 * rewrites the matching device's routes in place. Refresh, the empty-state label, a CommonMessage
 * with whatI 5999 and a successful delete all rerun the same load, while item clicks open the
 * configure screen and long clicks lead to a confirmed delete.
 */
package com.aldato.spf.electric;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.SmartPigHouseTreaty;
import com.aldato.spf.databinding.ActivityElectricBrakeBinding;
import com.aldato.spf.electric.adapter.ElectricBrakeAdapter;
import com.aldato.spf.electric.adapter.ElectricBrakeWrapAdapter;
import com.aldato.spf.electric.listener.ItemClickListener;
import com.aldato.spf.electric.listener.ItemLongClickListener;
import com.aldato.spf.electric.model.ElectricBrakeBean;
import com.aldato.spf.electric.model.ElectricBrakeChildBean;
import com.aldato.spf.electric.model.ElectricRouteBean;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.helper.UIHelper;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 电刹意面
 *
 */
@SuppressLint("CheckResult")
public class ElectricBrakeActivity extends BaseVBActivity<ActivityElectricBrakeBinding>
    implements SwipeRefreshLayout.OnRefreshListener, ItemLongClickListener, ItemClickListener {
    /**
     * Device rows read by the adapter; the same instance is cleared and refilled on each load and
     * patched in place by the MQTT callback, so the adapter sees changes through
     * notifyDataSetChanged.
     */
    List<ElectricBrakeBean> list = new ArrayList<>();

    /**
     * Recreated by every setAdapter call; the MQTT callback notifies whichever instance is current
     * at that moment.
     */
    ElectricBrakeAdapter adapter;

    /**
     * Kept so that onDestroy can pass the last registered callback to MQTTHelper.removeCallback.
     */
    private MQTTHelper.Callback mqttCallback;

    /**
     * Backing list returned by getElectricRouteBeanList, cleared and refilled on each of its
     * calls.
     */
    private List<ElectricRouteBean> electricRouteBeanList = new ArrayList<>();

    @Override
    public ActivityElectricBrakeBinding getVB() {
        return ActivityElectricBrakeBinding.inflate(getLayoutInflater());
    }

    /**
     * Each click handler first asks AntiShakeUtils whether the click on that view is invalid and
     * returns early if so. The configure button opens the configure screen with false and no item;
     * the empty-state label shows the progress bar and reloads.
     */
    @Override
    public void setEvent() {
        super.setEvent();
        binding.refresh.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.ivConfigure.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivConfigure)) {
                return;
            }
            IntentActivity.toConfigureElectricBrakeActivity(ElectricBrakeActivity.this, false, null);
        });
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            UIHelper.showProgressBar(binding.progressBar);
            getElectricBrakeList();
        });
    }

    /**
     * The adapter is bound before the request, so the list view already has an adapter over the
     * still empty list while loading.
     */
    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        setAdapter();
        UIHelper.showProgressBar(binding.progressBar);
        getElectricBrakeList();
    }

    /**
     * Fetches the device list and, on success, rebuilds the rows and the MQTT subscriptions; on
     * error it swaps the list for the empty-state label. Called from getData, refresh, the
     * empty-state label, the 5999 event and after a delete.
     */
    @SuppressLint("CheckResult")
    private void getElectricBrakeList() {
        requestInterface.getElectricBrakeList(this, new BaseSubscriber<List<ElectricBrakeBean>>(this) {
            @Override
            public void onCompleted() {
                binding.refresh.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<ElectricBrakeBean>> response) {
                // Replaces the contents rather than the reference, keeping the list object that
                // the adapter and MQTT callback use.
                list.clear();
                list.addAll(response.getData());
                if (ListUtil.isNotEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        final ElectricBrakeBean bean = list.get(i);
                        // A device with no routes gets the four default routes, codes 1 to 4, all
                        // with status 0.
                        if (ListUtil.isEmpty(bean.getRoutes())) {
                            bean.setRoutes(getElectricRouteBeanList());
                        } else {
                            for (int j = 0; j < bean.getRoutes().size(); j++) {
                                ElectricRouteBean routeBean = bean.getRoutes().get(j);
                                // Routes with codes 1 to 4 get their fixed name and a status reset
                                // to 0 until MQTT reports the live state; any other code is left
                                // as received.
                                if (StringUtil.isNotEmpty(routeBean)) {
                                    if (routeBean.getCode() == 1) {
                                        routeBean.setRouteName("route_name_one");
                                        routeBean.setStatus(0);
                                    }
                                    if (routeBean.getCode() == 2) {
                                        routeBean.setRouteName("route_name_two");
                                        routeBean.setStatus(0);
                                    }
                                    if (routeBean.getCode() == 3) {
                                        routeBean.setRouteName("route_name_three");
                                        routeBean.setStatus(0);
                                    }
                                    if (routeBean.getCode() == 4) {
                                        routeBean.setRouteName("route_name_four");
                                        routeBean.setStatus(0);
                                    }
                                }
                            }
                        }
                    }
                }

                // Binds a fresh adapter over the refilled list.
                setAdapter();

                if (ListUtil.isEmpty(list)) {
                    binding.refresh.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.refresh.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);

                    // One topic per device: a client id of ABC gives /admin/ABC/TX.
                    List<String> topic = list.stream().map(c -> "/admin/" + c.getClientId() + "/TX").collect(Collectors.toList());
                    // The lambda is stored in mqttCallback as it is registered, so onDestroy can
                    // remove it. Each message on a topic containing TX is hex-encoded, parsed by
                    // MQTTHelper.resolve, and acted on only when its operation type equals 7103.
                    MQTTHelper.mqttCallback(mqttCallback = event -> {
                        if (event.getTopic().contains("TX")) {
                            String hex = CRC16Util.byteArrToHex(event.getByteMessage());
                            SmartPigHouseTreaty bean = MQTTHelper.resolve(hex);
                            if (bean.getOperationType().equals("7103")) {
                                String value = bean.getValue();
                                DBLog.w("BaseVBActivity", "value -> " + bean.getValue());
                                List<ElectricBrakeBean> electricBrakeBeanList = new ArrayList<>();
                                ElectricBrakeBean electricBrakeBean = new ElectricBrakeBean();
                                // The value must be exactly 8 characters: four 2-character fields,
                                // one per route in order. Each field is read with Integer.parseInt
                                // as a decimal number, so 01000100 gives statuses 1, 0, 1, 0 for
                                // routes 1 to 4.
                                if (StringUtil.isNotEmpty(value) && value.length() == 8) {
                                    String switch1 = value.substring(0, 2);
                                    String switch2 = value.substring(2, 4);
                                    String switch3 = value.substring(4, 6);
                                    String switch4 = value.substring(6, 8);
                                    // Splitting /admin/ABC/TX on the slash gives an empty string,
                                    // admin, ABC and TX, so index 2 is the client id.
                                    String[] clientId = event.getTopic().split("/");
                                    electricBrakeBean.setClientId(clientId[2]);
                                    List<ElectricRouteBean> routes = new ArrayList<>();
                                    ElectricRouteBean erb1 = new ElectricRouteBean();
                                    erb1.setRouteName("route_name_one");
                                    erb1.setCode(1);
                                    erb1.setStatus(Integer.parseInt(switch1));
                                    routes.add(erb1);
                                    ElectricRouteBean erb2 = new ElectricRouteBean();
                                    erb2.setRouteName("route_name_two");
                                    erb2.setCode(2);
                                    erb2.setStatus(Integer.parseInt(switch2));
                                    routes.add(erb2);
                                    ElectricRouteBean erb3 = new ElectricRouteBean();
                                    erb3.setRouteName("route_name_three");
                                    erb3.setCode(3);
                                    erb3.setStatus(Integer.parseInt(switch3));
                                    routes.add(erb3);
                                    ElectricRouteBean erb4 = new ElectricRouteBean();
                                    erb4.setRouteName("route_name_four");
                                    erb4.setCode(4);
                                    erb4.setStatus(Integer.parseInt(switch4));
                                    routes.add(erb4);
                                    electricBrakeBean.setRoutes(routes);
                                    electricBrakeBeanList.add(electricBrakeBean);
                                    // The map is keyed by client id; only entries in list with the
                                    // same client id have their routes replaced by the four new
                                    // ones, and all other devices are left unchanged.
                                    Map<String, ElectricBrakeBean> newObjMap = electricBrakeBeanList.stream().collect(Collectors.toMap(ElectricBrakeBean::getClientId, e -> e));
                                    list.forEach(e -> {
                                        ElectricBrakeBean tmp = newObjMap.get(e.getClientId());
                                        if (tmp != null) {
                                            e.setRoutes(tmp.getRoutes());
                                        }
                                    });
                                    // The list was mutated in place, so a full notify redraws
                                    // every row before the loading dialog is dismissed.
                                    adapter.notifyDataSetChanged();
                                    LoadingDialog.getInstance().dismissDialog();
                                } else {
                                    DBLog.e("BaseVBActivity", "electric mqtt error");
                                }
                            }
                        }
                    });
                    MQTTHelper.subscribeTopics(topic);
                }
                // Stops the refresh indicator and progress bar in the success path itself, in
                // addition to onCompleted.
                binding.refresh.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            // Only shows the server message; list contents, visibility and indicators are not
            // changed in this handler.
            @Override
            public void onFailure(BaseResponse<List<ElectricBrakeBean>> response) {
                FixedToastUtils.show(ElectricBrakeActivity.this, response.getMessage());
            }

            // Errors hide both indicators and show the empty-state label, whose click handler
            // reloads the list.
            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.refresh.setRefreshing(false);
                binding.refresh.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                StringUtil.showErrorCodeDetail(ElectricBrakeActivity.this, e);
            }
        });
    }

    /**
     * Called before the first load and after each successful one; each call creates a new adapter
     * over the same list and attaches this activity as both click and long-click listener.
     */
    final void setAdapter() {
        adapter = ElectricBrakeWrapAdapter.getElectricBrakeAdapter(this, R.layout.item_electric_brake, list, requestInterface);
        adapter.setItemLongClickListener(this);
        adapter.setItemClickListener(this);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        getElectricBrakeList();
    }

    /**
     * A CommonMessage with whatI equal to 5999 reloads the list; other values are handled only by
     * the base class.
     */
    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        if (message.whatI == 5999) {
            getElectricBrakeList();
        }
    }

    /**
     * Opens the configure screen with true and the tapped child item.
     */
    @Override
    public void onItemClickListener(List<ElectricBrakeChildBean> itemList, int position) {
        IntentActivity.toConfigureElectricBrakeActivity(ElectricBrakeActivity.this, true, itemList.get(position));
    }

    /**
     * Logs the switcher name, then asks for confirmation before deleting by the item's id.
     */
    @Override
    public void onItemLongClickListener(List<ElectricBrakeChildBean> itemList, int position) {
        DBLog.w("BaseVBActivity", "长按 --> " + itemList.get(position).getSwitcherName());
        deleteRemind(itemList.get(position).getId(), itemList.get(position).getSwitcherName());
    }

    /**
     * The dialog message embeds the name; delete runs only when the dialog invokes its listener.
     */
    @SuppressLint("SetTextI18n")
    private void deleteRemind(String id, String name) {
        RemindDialog remindDialog = new RemindDialog(this);
        remindDialog.setMessage("确定删除" + name + "吗？");
        remindDialog.setListener(() -> delete(id));
        remindDialog.show();
    }

    /**
     * On success shows the server message and reloads the list so the removed item disappears;
     * failure only shows the message, and errors dismiss the loading dialog and show error
     * details.
     */
    private void delete(String id) {
        requestInterface.deleteElectricBrake(this, id, new BaseSubscriber<String>(this) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(ElectricBrakeActivity.this, response.getMessage());
                getElectricBrakeList();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                FixedToastUtils.show(ElectricBrakeActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(ElectricBrakeActivity.this, e);
            }
        });
    }

    /**
     * Builds four fresh routes, codes 1 to 4 with their names, status 0 and a null material line
     * id, inside the field list. Each call clears that field first, so every device given this
     * result refers to the same list object, which holds the routes from the latest call.
     */
    final List<ElectricRouteBean> getElectricRouteBeanList() {
        electricRouteBeanList.clear();
        ElectricRouteBean bean1 = new ElectricRouteBean();
        bean1.setRouteName("route_name_one");
        bean1.setCode(1);
        bean1.setStatus(0);
        bean1.setMaterialLineId(null);
        electricRouteBeanList.add(bean1);
        ElectricRouteBean bean2 = new ElectricRouteBean();
        bean2.setRouteName("route_name_two");
        bean2.setCode(2);
        bean2.setStatus(0);
        bean2.setMaterialLineId(null);
        electricRouteBeanList.add(bean2);
        ElectricRouteBean bean3 = new ElectricRouteBean();
        bean3.setRouteName("route_name_three");
        bean3.setCode(3);
        bean3.setStatus(0);
        bean3.setMaterialLineId(null);
        electricRouteBeanList.add(bean3);
        ElectricRouteBean bean4 = new ElectricRouteBean();
        bean4.setRouteName("route_name_four");
        bean4.setCode(4);
        bean4.setStatus(0);
        bean4.setMaterialLineId(null);
        electricRouteBeanList.add(bean4);
        return electricRouteBeanList;
    }

    /**
     * Removes the stored MQTT callback first, then drops the references to the adapter and both
     * lists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MQTTHelper.removeCallback(mqttCallback);
        if (adapter != null) {
            adapter = null;
        }
        if (list != null) {
            list = null;
        }
        if (electricRouteBeanList != null) {
            electricRouteBeanList = null;
        }
    }
}

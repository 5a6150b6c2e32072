/*
 * Lets the user choose one row from the rows of a selected house and opens
 * FieldSelectDragOutActivity with that row's details. getData drives setup in order: it styles the
 * status bar, starts the house request, builds the adapter over the shared row list, then wires
 * the click handlers that need that adapter. A successful house request defaults to the first
 * house and loads its rows. The row list is refilled in place by each row request and reloaded on
 * pull-to-refresh, on a tap on the empty view, on a house change in the dialog, and on a bus
 * message whose whatII is 7994. onDestroy nulls the lists, and the response callbacks return early
 * when they find them null.
 */
package com.aldato.spf.manager.transfer.pig;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.callback2.BaseSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldato.spf.R;
import com.aldato.spf.backfat.listener.OnSelectItemListener;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityDragSelectFieldBinding;
import com.aldato.spf.device.adapter.FieldSelectAdapter;
import com.aldato.spf.device.bean.FieldBlanking;
import com.aldato.spf.device.bean.FieldDetail;
import com.aldato.spf.early.bean.House;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.FieldOperationType;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FieldSelectOutActivity extends BaseVBActivity<ActivityDragSelectFieldBinding>
        implements OnSelectItemListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Filled by the house request; only its first entry is read, as the default house.
     */
    private List<House> houseList = new ArrayList<>();
    /**
     * Rows of the current house that back the adapter; each row request clears and refills this
     * same instance rather than assigning a new list.
     */
    private List<FieldBlanking> list = new ArrayList<>();
    /**
     * Current house id, set from the first house or from the dialog; it stays null when the house
     * list comes back empty, and every reload passes it on as is.
     */
    private String houseId;
    private String houseName;
    private FieldSelectAdapter fieldSelectAdapter;
    /**
     * Set to this activity in initEvent; the callback it points at only logs.
     */
    private OnSelectItemListener onSelectItemListener;

    @Override
    public ActivityDragSelectFieldBinding getVB() {//inflate
        return ActivityDragSelectFieldBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText(getString(R.string.text_field_select));
        // Hidden again by the house request's callbacks.
        UIHelper.showProgressBar(binding.progressBar);
        binding.tvRight.setEnabled(true);
        binding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_4CB4FA));
        getHouseList();
        // Must run before initEvent, which attaches the item click listener to fieldSelectAdapter;
        // the adapter is built here over the still-empty list before any data arrives.
        setFieldAdapter();

        initEvent();
    }

    private void initEvent() {
        binding.refresh.setOnRefreshListener(this);
        setOnSelectItemListener(this);
        binding.ivBack.setOnClickListener(view -> {
            // The empty branch drops a click that AntiShakeUtils reports as a too-quick repeat, so
            // only a valid click reaches finish.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) ;
            else finish();
        });

        binding.tvSubmit.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSubmit)) ;
            else finish();
        });
        binding.tvRight.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvRight)) ;
            else showHouseDialog();
        });

        // Packs the tapped row, plus the current house id and name, into the extras for the next
        // screen.
        fieldSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("houseIdOut", houseId);
            bundle.putString("houseNameOut", houseName);
            bundle.putString("FieldNameOut", list.get(position).getRow());
            bundle.putInt("position_out", position);

            // Each column id becomes a FieldDetail carrying only that id; for example, column ids
            // [c1, c2] give two FieldDetail objects in the same order.
            List<FieldDetail> fieldDetailList = new ArrayList<>();
            for (int i = 0; i < list.get(position).getColumnIds().size(); i++) {
                FieldDetail fd = new FieldDetail();
                fd.setId(list.get(position).getColumnIds().get(i));
                fieldDetailList.add(fd);
            }

            // The list is an ArrayList, which is Serializable, so this cast holds.
            bundle.putSerializable("position_list_out", (Serializable) fieldDetailList);
            ActivityNavigator.startActivity(FieldSelectOutActivity.this, FieldSelectDragOutActivity.class, bundle);
        });
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) ;
            else {
                UIHelper.showProgressBar(binding.progressBar);
                // Retries the row request for the current house from the empty-state view.
                getViewHouseRows(houseId);
            }
        });

    }

    private void getHouseList() {
        requestInterface.getHouse(this, null, new BaseSubscriber<List<House>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<House>> response) {
                // After onDestroy has nulled houseList, a late response is dropped here.
                if (houseList == null) return;
                houseList.clear();
                houseList.addAll(response.getData());
                if (ListUtil.isNotEmpty(houseList)) {
                    // The first house becomes the default, and its rows are loaded at once.
                    houseId = houseList.get(0).getId();
                    houseName = houseList.get(0).getName();
                    binding.tvRight.setText(houseName);
                    UIHelper.hideProgressBar(binding.progressBar);
                    getViewHouseRows(houseId);
                } else {
                    // Leaves houseId unset, so later reloads send a null id.
                    FixedToastUtils.show(FieldSelectOutActivity.this, "当前没有可选择的栋舍");
                }
            }

            @Override
            public void onFailure(BaseResponse<List<House>> response) {
                FixedToastUtils.show(FieldSelectOutActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FieldSelectOutActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void showHouseDialog() {
        HouseDialog houseDialog = new HouseDialog(this, null, false);
        houseDialog.getTv_title().setText(getString(R.string.text_column_switch));
        // Choosing a house replaces the current id and name and reloads rows; the dialog's third
        // argument is ignored.
        houseDialog.setSelectModuleListener((houseId1, houseName1, deviceId) -> {
            houseId = houseId1;
            houseName = houseName1;
            binding.tvRight.setText(houseName1);
            getViewHouseRows(houseId);
        });
    }

    private void setAdapter() {
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public void onSelectItemListener(int position, String id, String name) {
        DBLog.w("DragSelectFieldActivity", position + " " + id + " " + name);
    }

    private List<FieldBlanking> getGroupListData() {
        return list;
    }

    /**
     * 查看舍内圈栏
     */
    private void getViewHouseRows(String houseId) {
        // Sends the enum constant's name as the operation type string.
        requestInterface.getViewHouseRowsList(this, houseId, FieldOperationType.exactTransferPig.name(), new BaseSubscriber<List<FieldBlanking>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.refresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<List<FieldBlanking>> response) {
                // Guards against a response that arrives after onDestroy has nulled the list.
                if (list == null) return;
                list.clear();
                list.addAll(response.getData());

                // With an empty result, the recycler view is hidden and the tappable no-data view
                // is shown in its place.
                if (ListUtil.isNotEmpty(response.getData())) {
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.rvList.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                // The adapter already exists by now, so this only notifies it of the refilled
                // list.
                setFieldAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<FieldBlanking>> response) {
                FixedToastUtils.show(FieldSelectOutActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // The error path also hides the spinner and ends the refresh indicator, just as
                // onCompleted does.
                StringUtil.showErrorCodeDetail(FieldSelectOutActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
                binding.refresh.setRefreshing(false);
            }
        });
    }

    /**
     * 栏位分组适配器
     */
    private void setFieldAdapter() {
        // Creates the adapter once; every later call only notifies it.
        if (fieldSelectAdapter == null) {
            fieldSelectAdapter = new FieldSelectAdapter(this, R.layout.item_field_group, list);
            binding.rvList.setAdapter(fieldSelectAdapter);
        } else {
            fieldSelectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the rows of the current house.
        getViewHouseRows(houseId);
    }

    /**
     * 接收消息
     */
    @Override
    public void onEventMainThread(CommonMessage event) {
        super.onEventMainThread(event);
        // Only whatII 7994 triggers a reload; any other message gets only the base class handling.
        switch (event.whatII) {
            case 7994:
                getViewHouseRows(houseId);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are nulled so that network callbacks arriving afterwards hit their null
        // checks and return.
        if (list != null) list = null;
        if (houseList != null) houseList = null;
        if (onSelectItemListener != null) onSelectItemListener = null;
        if (fieldSelectAdapter != null) fieldSelectAdapter = null;

    }
}

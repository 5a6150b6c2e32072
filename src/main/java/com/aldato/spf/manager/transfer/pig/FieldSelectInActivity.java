/*
 * Lets the user pick a house, loads that house's rows of fields for the vagueTransferPig operation
 * type, and submits the column ids those rows hold. On start the house list is fetched and its
 * first entry becomes the selection. The rows for that house then fill a shared list that the
 * adapter displays. The house dialog, pull-to-refresh, the no-data view and two bus message codes
 * all reload rows for the current houseId, and tapping a row opens FieldSelectDragInActivity with
 * that row's column ids. save gathers the ids from every row, posts them, then sends a
 * reset-filter message and finishes.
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
import assess.ebicom.com.util.Constants;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;
import app.event.MessageSender;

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

/**
 * 选择转入转入多个栏位activity
 */
public class FieldSelectInActivity extends BaseVBActivity<ActivityDragSelectFieldBinding> implements OnSelectItemListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Currently selected house; set from the first fetched house or from the dialog, and used by
     * every row reload. It stays null until the house list arrives, so an earlier refresh sends
     * null.
     */
    private String houseId;
    private String houseName;
    /**
     * Read from the intent and forwarded unchanged to the drag screen.
     */
    private  int from;
    private boolean isClick;
    private OnSelectItemListener onSelectItemListener;
    private FieldSelectAdapter fieldSelectAdapter;
    private List<House> houseList = new ArrayList<>();
    /**
     * Backing list shared by reference with the adapter; it is cleared and refilled in place so
     * notifyDataSetChanged shows the new rows, and assigning a new list here would leave the
     * adapter on the old one.
     */
    private List<FieldBlanking> list = new ArrayList<>();

    @Override
    public ActivityDragSelectFieldBinding getVB() {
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

        // The starting intent must carry extras; a missing key gives 0 for from and false for
        // isClick, as Bundle defaults.
        from = getIntent().getExtras().getInt("from");
        isClick = getIntent().getExtras().getBoolean("isClick");
        UIHelper.showProgressBar(binding.progressBar);
        binding.tvRight.setEnabled(true);
        binding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_4CB4FA));
        // The house request is asynchronous, so setFieldAdapter runs first and binds the adapter
        // to the still-empty list.
        getHouseList();
        setFieldAdapter();
        // Must follow setFieldAdapter, because it registers the item click on fieldSelectAdapter,
        // which is null before that.
        initEvent();
    }

    private void initEvent() {
        binding.refresh.setOnRefreshListener(this);
        setOnSelectItemListener(this);
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.tvSubmit.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSubmit)) return;
            save();
        });
        binding.tvRight.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvRight)) return;
            showHouseDialog();
        });

        // Each column id of the tapped row is wrapped in a FieldDetail carrying only that id; a
        // row with ids [3, 7] sends two details with ids 3 and 7 in that order.
        fieldSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("from", from);
            bundle.putString("houseIdIn", houseId);
            bundle.putString("houseNameIn", houseName);
            bundle.putString("FieldNameIn", list.get(position).getRow());
            bundle.putInt("position_in",position);
            List<FieldDetail> fieldDetailList=new ArrayList<>();
            for (int i=0;i<list.get(position).getColumnIds().size();i++){
                FieldDetail fd=new FieldDetail();
                fd.setId(list.get(position).getColumnIds().get(i));
                // Inserting at index i appends, since i always equals the list's current size.
                fieldDetailList.add(i,fd);
            }
            // The cast works because the list is an ArrayList, which is Serializable.
            bundle.putSerializable("position_list_in",(Serializable)fieldDetailList);
            bundle.putBoolean("isClick",isClick);
            ActivityNavigator.startActivity(this, FieldSelectDragInActivity.class, bundle);
        });
        binding.tvNoData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            UIHelper.showProgressBar(binding.progressBar);
            getViewHouseRows(houseId);
        });
    }

    private void getHouseList() {
        requestInterface.getHouse(this, null, new BaseSubscriber<List<House>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<House>> baseResponse) {
                // houseList is null only after onDestroy, so a reply arriving later is dropped
                // here.
                if (houseList == null) return;
                houseList.clear();
                houseList.addAll(baseResponse.getData());
                if (ListUtil.isNotEmpty(houseList)) {
                    // The first house becomes the default selection, and its name is shown on the
                    // right title button.
                    houseId = houseList.get(0).getId();
                    houseName = houseList.get(0).getName();
                    binding.tvRight.setText(houseName);
                    UIHelper.hideProgressBar(binding.progressBar);
                    getViewHouseRows(houseId);
                } else {
                    // With no houses, houseId stays unset and no row request is made.
                    FixedToastUtils.show(FieldSelectInActivity.this, "当前没有可选择的栋舍");
                }
            }

            @Override
            public void onFailure(BaseResponse<List<House>> baseResponse) {
                FixedToastUtils.show(FieldSelectInActivity.this, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(FieldSelectInActivity.this,responseThrowable);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void showHouseDialog() {
        HouseDialog houseDialog = new HouseDialog(this, Constants.PHS_CODE_INTEGER, false);
        houseDialog.getTv_title().setText(getString(R.string.text_column_switch));
        // A pick replaces both the id and the label, then reloads rows; growthPhase is not used
        // here.
        houseDialog.setSelectModuleListener((shedId, shedName, growthPhase) -> {
            houseId = shedId;
            houseName = shedName;
            binding.tvRight.setText(houseName);
            getViewHouseRows(houseId);
        });
    }

    private void setAdapter() {

    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    @Override
    public void onSelectItemListener(int from, String id, String title) {
        DBLog.w("DragSelectFieldActivity", from + " " + id + " " + title);
    }

    private void getViewHouseRows(String houseId) {
        // Rows are filtered on the server side by the operation type's enum name.
        requestInterface.getViewHouseRowsList(this, houseId, FieldOperationType.vagueTransferPig.name(), new BaseSubscriber<List<FieldBlanking>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                // Both the progress bar and the swipe spinner are cleared here and again in
                // onErrorException.
                binding.refresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<List<FieldBlanking>> baseResponse) {
                // Same guard as for houseList: list is nulled in onDestroy.
                if (list == null) return;
                list.clear();
                list.addAll(baseResponse.getData());
                // An empty result hides the list and shows tvNoData, whose click retries for the
                // same house.
                if (ListUtil.isNotEmpty(baseResponse.getData())) {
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
            public void onFailure(BaseResponse<List<FieldBlanking>> baseResponse) {
                FixedToastUtils.show(FieldSelectInActivity.this, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(FieldSelectInActivity.this,responseThrowable);
                UIHelper.hideProgressBar(binding.progressBar);
                binding.refresh.setRefreshing(false);
            }
        });
    }

    private void setFieldAdapter() {
        // Created once on the first call; later calls just refresh the existing adapter.
        if (fieldSelectAdapter == null) {
            fieldSelectAdapter = new FieldSelectAdapter(this, R.layout.item_field_group, list);
            binding.rvList.setAdapter(fieldSelectAdapter);
        } else {
            fieldSelectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        getViewHouseRows(houseId);
    }

    private void save() {
        // Column ids from every row are merged in row order, keeping duplicates; rows [1, 2], []
        // and [5] give [1, 2, 5].
        List<Integer> fieldIds=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            FieldBlanking bean=list.get(i);
            // Rows whose column id list is empty are skipped.
            if (StringUtil.isNotEmpty(bean.getColumnIds()))fieldIds.addAll(bean.getColumnIds());
        }
        // Nothing to submit: the user sees a toast and no request is sent.
        if(StringUtil.isEmpty(fieldIds)) {
            showToast(getString(R.string.text_select_field_out));
            return;
        }
        // The loading dialog is dismissed in onCompleted and also in onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.blendFeedSave(this,fieldIds, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                showToast(baseResponse.getMessage());
                // The reset-filter message goes out before the screen closes so other screens can
                // react to the saved selection.
                MessageSender.postResetFilter();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> baseResponse) {
                showToast(baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(FieldSelectInActivity.this,responseThrowable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        super.onEventMainThread(commonMessage);
        // Either code triggers the same row reload for the current houseId.
        int whatII = commonMessage.whatII;
        // Reload the rows when the field selection changes elsewhere
        if (whatII == 7995) {
            getViewHouseRows(houseId);
        }else if(whatII == 7993){
            getViewHouseRows(houseId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the lists lets the null guards in the response callbacks ignore replies that
        // come back after destruction.
        if (houseList != null)houseList=null;
        if (list != null)list=null;
        if (fieldSelectAdapter != null)fieldSelectAdapter=null;
        if (onSelectItemListener != null)onSelectItemListener=null;
    }
}

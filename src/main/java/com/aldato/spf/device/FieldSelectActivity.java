/*
 * Shows the rows of fields for one house and opens a drag-selection screen for a tapped row. On
 * start, a saved field selection from UserUtil locks the house to that saved id and loads its
 * rows. Without one, the house list is fetched, the first house is picked and its rows are loaded.
 * Pull-to-refresh, the no-data retry tap, the house dialog and event-bus messages all reload rows
 * through getViewHouseRows. That method refills the shared list in place and then refreshes the
 * adapter.
 */
package com.aldato.spf.device;

import android.os.Bundle;
import android.text.TextUtils;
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
import assess.ebicom.com.util.UserUtil;

import app.inject.ActivityNavigator;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.backfat.listener.OnSelectItemListener;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityDragSelectFieldBinding;
import com.aldato.spf.device.adapter.FieldSelectAdapter;
import com.aldato.spf.device.bean.FieldBlanking;
import com.aldato.spf.device.bean.FieldDetail;
import com.aldato.spf.early.bean.House;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FieldSelectActivity extends BaseVBActivity<ActivityDragSelectFieldBinding>
        implements OnSelectItemListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Refilled in place from each house-list response and set to null in onDestroy, which is why
     * the callbacks null-check it.
     */
    private List<House> houseList = new ArrayList<>();
    private OnSelectItemListener onSelectItemListener;
    /**
     * The current house; every row request sends houseId, and tvRight shows houseName.
     */
    private String houseId, houseName;
    /**
     * The adapter receives this same instance in setFieldAdapter, so responses must clear and
     * addAll rather than assign a new list, or the adapter would keep showing the old one.
     */
    private List<FieldBlanking> list = new ArrayList<>();
    private FieldSelectAdapter fieldSelectAdapter;

    /**
     * Read from UserUtil; a non-empty id means the house is fixed to a saved selection.
     */
    private String fieldSelectedSaveId, fieldSelectedSaveName;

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
        binding.tvTitle.setText("栏位选择");

        // A saved id disables tvRight and greys it so the house cannot be switched; with no saved
        // id, tvRight stays tappable and the house list is fetched instead.
        fieldSelectedSaveId = UserUtil.getFieldSelectedSaveId();
        fieldSelectedSaveName = UserUtil.getFieldSelectedSaveName();
        // Shown before either request; the response callbacks hide it again.
        UIHelper.showProgressBar(binding.progressBar);
        if (!TextUtils.isEmpty(fieldSelectedSaveId)) {
            binding.tvRight.setEnabled(false);
            binding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.text_color_8A8A8A));
            houseId = fieldSelectedSaveId;
            houseName = fieldSelectedSaveName;
            binding.tvRight.setText(houseName);
            getViewHouseRows(houseId);
        } else {
            binding.tvRight.setEnabled(true);
            binding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_4CB4FA));
            getHouseList();
        }

        // Runs before any response arrives, so the adapter starts on the empty list; it must run
        // before initEvent, which sets the item click listener on fieldSelectAdapter.
        setFieldAdapter();

        initEvent();
    }

    private void initEvent() {
        binding.refresh.setOnRefreshListener(this);
        setOnSelectItemListener(this);
        binding.ivBack.setOnClickListener(v -> {
            // Taps that AntiShakeUtils rejects as repeats are ignored; the same guard is used on
            // each button below.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.tvSubmit.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSubmit)) {
                return;
            }

            finish();
        });
        binding.tvRight.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvRight)) {
                return;
            }
            showHouseDialog();
        });

        // Builds the extras for FieldSelectDragActivity from the tapped row. The FieldDetail list
        // has only ids set, one per column id; a row with column ids [a, b, c] gives three
        // FieldDetail objects in that order.
        fieldSelectAdapter.setOnItemClickListener((adapter, view, position) -> {

            Bundle bundle = new Bundle();
            bundle.putString("houseId", houseId);
            bundle.putString("houseName", houseName);
            bundle.putString("FieldName", list.get(position).getRow());
            bundle.putInt("position", position);

            List<FieldDetail> fieldDetailList = new ArrayList<>();
            for (int i = 0; i < list.get(position).getColumnIds().size(); i++) {
                FieldDetail fieldDetail = new FieldDetail();
                fieldDetail.setId(list.get(position).getColumnIds().get(i));
                fieldDetailList.add(fieldDetail);
            }
            // ArrayList is Serializable, and its elements must be too for the bundle to be written
            // out when the activity starts.
            bundle.putSerializable("position_list", (Serializable) fieldDetailList);
            ActivityNavigator.startActivity(this, FieldSelectDragActivity.class, bundle);
        });

        // The no-data text also works as a retry for the current house.
        binding.tvNoData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            UIHelper.showProgressBar(binding.progressBar);

            getViewHouseRows(houseId);
        });
    }

    /**
     * Fetches all houses, selects the first one and loads its rows; if the list is empty, houseId
     * stays unset and only a toast is shown.
     */
    private void getHouseList() {
        requestInterface.getHouse(this, null,
                new BaseSubscriber<List<House>>(this) {

                    @Override
                    public void onCompleted() {
                        UIHelper.hideProgressBar(binding.progressBar);
                    }


                    @Override
                    public void onSuccess(BaseResponse<List<House>> response) {
                        // The activity may already be destroyed when the response arrives, since
                        // onDestroy nulls this list.
                        if (houseList == null) {
                            return;
                        }
                        houseList.clear();
                        houseList.addAll(response.getData());
                        if (ListUtil.isNotEmpty(houseList)) {
                            houseId = houseList.get(0).getId();
                            houseName = houseList.get(0).getName();
                            binding.tvRight.setText(houseName);

                            // Hidden here, then shown again by getViewHouseRows for the row
                            // request.
                            UIHelper.hideProgressBar(binding.progressBar);

                            getViewHouseRows(houseId);
                        } else {
                            FixedToastUtils.show(FieldSelectActivity.this, "当前没有可选择的栋舍");
                        }

                    }

                    @Override
                    public void onFailure(BaseResponse<List<House>> response) {
                        // Shows the server's message text from the failed response.
                        FixedToastUtils.show(FieldSelectActivity.this, response.getMessage());

                    }


                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(FieldSelectActivity.this, e);
                        UIHelper.hideProgressBar(binding.progressBar);

                    }

                });
    }

    /**
     * The HouseDialog is created with a null second argument; a pick replaces the current house
     * and reloads its rows.
     */
    private void showHouseDialog() {
        HouseDialog dialog = new HouseDialog(this, null, false);
        dialog.getTv_title().setText("舍栏切换");
        dialog.setSelectModuleListener((houseId, houseName, type) -> {
            // The lambda parameters share names with the fields, so the fields are assigned
            // through this.
            this.houseId = houseId;
            this.houseName = houseName;
            binding.tvRight.setText(houseName);
            getViewHouseRows(houseId);
        });
    }

    private void setAdapter() {
    }

    /**
     * 设置选中回调
     */
    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * Only logs the position, id and name.
     */
    @Override
    public void onSelectItemListener(int position, String id, String name) {
        DBLog.w("DragSelectFieldActivity", position + " " + id + " " + name);
    }

    private List<FieldBlanking> getGroupListData() {
        return list;
    }

    /**
     * Requests the rows for houseId with the fixed type "manualFeedingFields". Both onCompleted
     * and onErrorException stop the progress bar and the refresh spinner, so pull-to-refresh does
     * not stay spinning after an error.
     */
    private void getViewHouseRows(String houseId) {
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.getViewHouseRowsList(this, houseId, "manualFeedingFields",
                new BaseSubscriber<List<FieldBlanking>>(FieldSelectActivity.this) {
                    @Override
                    public void onCompleted() {
                        UIHelper.hideProgressBar(binding.progressBar);
                        binding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<FieldBlanking>> response) {
                        // The list is null after onDestroy, so a late response is dropped.
                        if (list == null) {
                            return;
                        }
                        list.clear();
                        list.addAll(response.getData());

                        // An empty result hides the RecyclerView and shows tvNoData, which then
                        // acts as the retry button.
                        if (ListUtil.isNotEmpty(response.getData())) {
                            binding.rvList.setVisibility(View.VISIBLE);
                            binding.tvNoData.setVisibility(View.GONE);
                        } else {
                            binding.rvList.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        }


                        // The adapter already exists at this point, so this only notifies it of
                        // the refilled list.
                        setFieldAdapter();
                    }

                    @Override
                    public void onFailure(BaseResponse<List<FieldBlanking>> response) {
                        FixedToastUtils.show(FieldSelectActivity.this, response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(FieldSelectActivity.this, e);
                        UIHelper.hideProgressBar(binding.progressBar);
                        binding.refresh.setRefreshing(false);
                    }
                });
    }

    /**
     * The first call creates the adapter over list; later calls only notify it, because the list
     * instance never changes while the activity is alive.
     */
    private void setFieldAdapter() {
        if (fieldSelectAdapter == null) {
            fieldSelectAdapter = new FieldSelectAdapter(FieldSelectActivity.this,
                    R.layout.item_field_group, list);
            binding.rvList.setAdapter(fieldSelectAdapter);
        } else {
            fieldSelectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the current house only; it does not re-read the saved selection.
        getViewHouseRows(houseId);
    }

    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        super.onEventMainThread(commonMessage);
        // Only messages with whatII 7999 are handled, and only when a saved id exists. whatIII 0
        // makes tvRight tappable again and refreshes houseList in the background; any other value
        // locks it. In both cases the saved house becomes current and its rows are reloaded.
        if (commonMessage.whatII == 7999) {
            fieldSelectedSaveId = UserUtil.getFieldSelectedSaveId();
            fieldSelectedSaveName = UserUtil.getFieldSelectedSaveName();
            if (!TextUtils.isEmpty(fieldSelectedSaveId)) {
                if (commonMessage.whatIII == 0) {//栋舍可重新选择
                    binding.tvRight.setEnabled(true);
                    binding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_4CB4FA));
                    getTempHouseList();//获取栋舍列表
                } else {//栋舍不可更改
                    binding.tvRight.setEnabled(false);
                    binding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.text_color_8A8A8A));
                }
                houseId = fieldSelectedSaveId;
                houseName = fieldSelectedSaveName;
                binding.tvRight.setText(fieldSelectedSaveName);
                getViewHouseRows(houseId);
            }
        }
    }

    /**
     * Sends the same request as getHouseList but only refills houseList. It leaves the progress
     * bar and the current house untouched.
     */
    private void getTempHouseList() {
        requestInterface.getHouse(this, null,
                new BaseSubscriber<List<House>>(this) {

                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onSuccess(BaseResponse<List<House>> response) {
                        if (houseList == null) {
                            return;
                        }
                        houseList.clear();
                        houseList.addAll(response.getData());
                    }

                    @Override
                    public void onFailure(BaseResponse<List<House>> response) {
                        FixedToastUtils.show(FieldSelectActivity.this, response.getMessage());

                    }


                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(FieldSelectActivity.this, e);
                    }

                });
    }

    /**
     * Nulling these fields after super.onDestroy makes any response that arrives later return
     * early at the null checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (houseList != null) houseList = null;
        if (onSelectItemListener != null) onSelectItemListener = null;
        if (list != null) list = null;
        if (fieldSelectAdapter != null) fieldSelectAdapter = null;
    }
}

/*
 * Loads the columns waiting to be bound, shows them in a list where an ear number is entered for
 * each column, and sends them as one batch bind. getData starts the load and attaches the refresh
 * and select listeners. Each load refills the shared list in place, then noRecord updates the
 * empty state and the host activity, and setAdapter redraws the list. save is called from outside:
 * it checks that every row has a pig ID, sends the batch, and on success clears the stored
 * selection and reloads. A pull to refresh or a CommonMessage whose whatII is 7994 also reloads.
 */
package com.aldato.spf.field.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentTransferPigBinding;
import com.aldato.spf.field.FieldManagementActivity;
import com.aldato.spf.field.adapter.AccurateFieldAdapter;
import com.aldato.spf.field.model.BatchBindBean;
import com.aldato.spf.field.model.WaitBatchBindBean;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;


import java.util.ArrayList;
import java.util.List;

public class AdjustmentColumnFragment extends BaseVBFragment<FragmentTransferPigBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created once over the same list object, so later refills that keep that reference only need
     * notifyDataSetChanged.
     */
    private AccurateFieldAdapter adapter;
    // 待绑定列List
    private List<WaitBatchBindBean> list = new ArrayList<>();
    /**
     * Host activity, cast in getData; noRecord and the save callback call it to show or hide its
     * controls.
     */
    private FieldManagementActivity fieldManagementActivity;
    private int count = 0;

    @Override
    public FragmentTransferPigBinding getVB(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentTransferPigBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void getData() {
        // The cast assumes the host is FieldManagementActivity; any other host throws
        // ClassCastException here.
        fieldManagementActivity = (FieldManagementActivity) requireActivity();
        UIHelper.showProgressBar(binding.progressBar);
        getWaitBatchBindList();
        initEvent();
    }

    private void initEvent() {
        binding.refresh.setOnRefreshListener(this);
        // 选择选出栏
        binding.rlSelectFieldOut.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSelectFieldOut)) return;
            IntentActivity.toFieldSelectOutActivity(activity);
        });
    }

    // 获取同栏中待绑定猪列List
    private void getWaitBatchBindList() {
        requestInterface.waitBatchBind(activity, new BaseSubscriber<List<WaitBatchBindBean>>(activity) {
            @Override
            public void onCompleted() {
                // Runs on normal completion; the error path below hides the progress and refresh
                // indicators itself.
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }

            @Override
            public void onSuccess(BaseResponse<List<WaitBatchBindBean>> response) {
                // list is null only after onDestroy, so a response that arrives after the fragment
                // is gone is dropped here.
                if (list == null) {
                    return;
                }
                list.clear();
                // Contents are replaced rather than the reference, so the adapter keeps showing
                // this same list.
                list.addAll(response.getData());
                noRecord();
                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<WaitBatchBindBean>> response) {
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }
        });
    }

    private void setAdapter() {
        if (adapter == null) {
            adapter = new AccurateFieldAdapter(activity, R.layout.item_field_input, list, requestInterface);
            binding.rvListOut.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns before any request when the list is empty or a row lacks a pig ID; for example, a
     * row with an empty pig ID stops the save with a toast naming that row's position.
     */
    public void save() {
        // 判断是否有待绑定的列
        if (judge()) {
            return;
        }

        // 判断内容时候填写全
        List<BatchBindBean> batchBindBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (StringUtil.isEmpty(list.get(i).getPigId())) {
                FixedToastUtils.show(this.activity, "请输入" + list.get(i).getPosition() + "要绑定的耳号！");
                return;
            }
            BatchBindBean batchBindBean = new BatchBindBean();
            // getId() is narrowed with intValue, so an ID outside int range would wrap.
            batchBindBean.setColId(list.get(i).getId().intValue());
            batchBindBean.setPigId(list.get(i).getPigId());
            batchBindBeanList.add(batchBindBean);
        }
        // Closed in onCompleted on normal completion and in onErrorException on errors.
        LoadingDialog.getInstance().show(activity);
        requestInterface.batchBind(activity, batchBindBeanList, new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(activity, getString(R.string.text_operation_succeeded));
                // Hides the host's save control and clears the stored out-selection ID and name,
                // so the next selection starts empty.
                fieldManagementActivity.showSaveTow(false);
                UserUtil.setFieldSelectedSaveIdOut("");
                UserUtil.setFieldSelectedSaveNameOut("");
                // 保存完后重新获取数据
                getWaitBatchBindList();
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
        });
    }

    /**
     * Returns true, after a toast asking for a selection, when there is nothing to bind; save
     * treats true as stop.
     */
    private boolean judge() {
        if (list.size() == 0) {
            FixedToastUtils.show(activity, getString(R.string.text_select_field_out));
            return true;
        }
        return false;
    }

    /**
     * Keeps the views in step with the list: with rows it shows the count, so 3 rows give "共：3个";
     * with none it shows the empty view, calls showTwo(false) on the host and clears the stored
     * out-selection, as a successful save does.
     */
    private void noRecord() {
        if (ListUtil.isNotEmpty(list)) {
            fieldManagementActivity.showTwo(true);
            binding.tvNumber.setVisibility(View.VISIBLE);
            binding.tvNumber.setText(String.format("共：%s个", list.size()));
            binding.rvListOut.setVisibility(View.VISIBLE);
            binding.tvNoDataOut.setVisibility(View.GONE);
        } else {
            fieldManagementActivity.showTwo(false);
            binding.tvNumber.setVisibility(View.GONE);
            binding.rvListOut.setVisibility(View.GONE);
            binding.tvNoDataOut.setVisibility(View.VISIBLE);

            UserUtil.setFieldSelectedSaveIdOut("");
            UserUtil.setFieldSelectedSaveNameOut("");
        }
    }

    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        super.onEventMainThread(commonMessage);
        // Only a message whose whatII is 7994 reloads; any other message goes only to the base
        // handler.
        if (commonMessage.whatII == 7994) {
            getWaitBatchBindList();
        }
    }

    @Override
    public void onRefresh() {
        getWaitBatchBindList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the list makes onSuccess in getWaitBatchBindList drop late responses; the
        // adapter's pigInfoBeanList is released too.
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            if (adapter.pigInfoBeanList != null) {
                adapter.pigInfoBeanList = null;
            }
            adapter = null;
        }
    }
}

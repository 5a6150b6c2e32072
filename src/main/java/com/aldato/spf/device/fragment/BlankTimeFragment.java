/*
 * Shows the feeding tasks of one type in a pull-to-refresh list and lets a long press delete a
 * task. getData reads the type and edit flag from the arguments, starts the first request and then
 * builds the adapter. Every later load, whether from a pull, a tap on the empty text or a finished
 * delete, goes through getFeedingTasks, which refills the shared list in place and notifies the
 * adapter. The adapter and the list are the shared state: the success and failure handlers only
 * act while the adapter is non-null, so those responses are dropped after onDestroy. Deletion asks
 * for confirmation first and refuses tasks that are still enabled.
 */
package com.aldato.spf.device.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.device.FeederBlankTimeBean;
import assess.ebicom.com.model.device.FeederBlankTimeListBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback.TimeLongClickListener;
import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentBlankTimeBinding;
import com.aldato.spf.device.adapter.FeederBlankTimeListAdapter;
import com.aldato.spf.helper.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class BlankTimeFragment extends BaseVBFragment<FragmentBlankTimeBinding> implements SwipeRefreshLayout.OnRefreshListener, TimeLongClickListener {

    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<FeederBlankTimeListBean> list = new ArrayList<>();
    private FeederBlankTimeListAdapter adapter;
    private String typeId;
    /**
     * Read from the "isEdit" argument and passed straight to setBanClick; a later event with code
     * 7998 can override it.
     */
    private boolean editModeOff;

    @Override
    public FragmentBlankTimeBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentBlankTimeBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();

        binding.refresh.setOnRefreshListener(this);

        binding.tvNoData.setOnClickListener(v -> {
            // Debounces repeated taps so that one tap on the empty-state text starts only one
            // reload.
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }

            UIHelper.showProgressBar(binding.progressBar);
            getFeedingTasks();
        });
    }

    @Override
    public void getData() {
        // Arguments are optional. Without a bundle, typeId stays null and editModeOff stays false.
        Bundle bundle = getArguments();
        if (null != bundle) {
            typeId = bundle.getString("ds_type");
            editModeOff = bundle.getBoolean("isEdit");
        }

        binding.ll.setBanClick(editModeOff);

        UIHelper.showProgressBar(binding.progressBar);
        // setAdapter runs right after the request is issued; onSuccess only fills the list once
        // the adapter exists.
        getFeedingTasks();
        setAdapter();
    }

    private void getFeedingTasks() {
        requestInterface.getFeedingTasks(requireActivity(), typeId, new BaseSubscriber<List<FeederBlankTimeListBean>>(requireActivity()) {
            @Override
            public void onCompleted() {
                // Stops the pull spinner, the loading dialog and the progress bar after a normal
                // finish; onErrorException repeats the same three steps on the error path.
                binding.refresh.setRefreshing(false);
                LoadingDialog.getInstance().dismissDialog();
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<FeederBlankTimeListBean>> objectBaseResponse) {
                // A null adapter means no adapter was built yet or onDestroy has run, and in both
                // cases the response is ignored.
                if (null != adapter) {
                    // Clear then addAll keeps the adapter's list reference; an empty response
                    // shows the no-data text, which can be tapped to retry.
                    list.clear();
                    list.addAll(objectBaseResponse.getData());

                    if (ListUtil.isNotEmpty(list)) {
                        binding.rvList.setVisibility(View.VISIBLE);
                        binding.tvNoData.setVisibility(View.GONE);
                    } else {
                        binding.rvList.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }

                    // With the adapter already present this only calls notifyDataSetChanged.
                    setAdapter();
                }
            }

            @Override
            public void onFailure(BaseResponse<List<FeederBlankTimeListBean>> objectBaseResponse) {
                if (null != adapter) FixedToastUtils.show(requireActivity(), objectBaseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                if (null != adapter) StringUtil.showErrorCodeDetail(requireActivity(), responseThrowable);
                binding.refresh.setRefreshing(false);
                LoadingDialog.getInstance().dismissDialog();
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void setAdapter() {
        if (null == adapter) {
            // Built once; the fragment registers itself for long presses on time entries, which
            // lead to deleteRemind.
            adapter = new FeederBlankTimeListAdapter(activity, R.layout.item_btf_list, list, requestInterface);
            adapter.setItemTimeLongClickListener(this);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemTimeLongClickListener(List<FeederBlankTimeBean> itemList, int position) {
        DBLog.w(TAG, "长按 --> " + itemList.get(position).getTime());

        // The pressed entry is taken from the inner list passed in by the adapter, not from this
        // fragment's list.
        String taskDesc = itemList.get(position).getName();
        String taskTime = itemList.get(position).getTime();
        int enable = itemList.get(position).getEnable();
        deleteRemind(itemList.get(position).getQrtzId(), taskDesc, taskTime, enable, position, itemList.size());
    }

    private void deleteRemind(String id, String taskDesc, String taskTime, int enable, int position, int size) {
        RemindDialog dialog = new RemindDialog(requireActivity());
        dialog.getIconView().setVisibility(View.VISIBLE);
        dialog.setMessage("确定要删除 " + taskDesc + " " + taskTime + " 吗？");
        // The enable check runs only after the user confirms, so an enabled task still shows the
        // confirmation prompt first.
        dialog.setListener(() -> {
            // An enabled task has to be switched off before it can be deleted
            if (enable == 1) {
                FixedToastUtils.show(activity, "请先关闭任务");
            } else {
                delete(id);
            }
        });
        dialog.show();
    }

    private void delete(String id) {
        // Shown here and dismissed in either onCompleted or onErrorException.
        LoadingDialog.getInstance().show(activity);

        requestInterface.deleteFeedingTask(activity, id, new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> objectBaseResponse) {
                FixedToastUtils.show(BlankTimeFragment.this.context, BlankTimeFragment.this.context.getString(R.string.text_operation_succeeded));
                // Reloads the task list so the deleted entry disappears.
                onRefresh();
            }

            @Override
            public void onFailure(BaseResponse<String> objectBaseResponse) {
                FixedToastUtils.show(BlankTimeFragment.this.activity, objectBaseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(requireActivity(), responseThrowable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onRefresh() {
        getFeedingTasks();
    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        super.onEventMainThread(event);

        // Only events with code 7998 are handled; isMore true allows clicks on the container and
        // false bans them, the inverse of the flag value.
        if (event.whatI == 7998) {
            boolean isMore = event.isMore;
            binding.ll.setBanClick(!isMore);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        if (null != list) {
            // Clearing the adapter makes its null checks in the request callbacks skip any late
            // success or failure response.
            list = null;
        }

        if (null != adapter) {
            adapter = null;
        }
    }
}

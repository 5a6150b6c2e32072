/*
 * Lists one row per week, each showing a week label and a count from ManagerInfo, and expands on
 * tap into a nested FaQing2Adapter list of that week's estrus records. The first expand of a row
 * calls requestInterface.findEstrusDetail for that week, using the farm, keyword, type and date
 * range given to the constructor, and hands the result to the nested adapter. The ProgressBar is
 * shared with the nested adapters, which show and hide it for their own requests. Each
 * ManagerInfo's isClick flag holds whether its row is expanded, and every bind resets it.
 */
package com.aldato.spf.manager.estrus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.RemindDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.adapter.BaseRecyclerAdapter;
import com.aldato.spf.databinding.ItemFaQing1Binding;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.estrus.bean.FaQing;

import java.util.List;

/**
 * Row adapter over weekly ManagerInfo summaries. The constructor values are held unchanged and
 * passed on to every detail request and nested adapter.
 */
public class FaQing1Adapter extends BaseRecyclerAdapter<ManagerInfo, ItemFaQing1Binding> {

    private ProgressBar progressBar;
    private String farmId;
    private int type = -1;
    private FragmentActivity activity;
    private String startDate;
    private String endDate;
    private String keyWord;

    public FaQing1Adapter(FragmentActivity activity, int type, String farmId, String startDate, String endDate, ProgressBar progressBar, String keyWord) {
        super(activity);
        this.activity = activity;
        this.type = type;
        this.farmId = farmId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.progressBar = progressBar;
        this.keyWord = keyWord;
    }

    @Override
    public ItemFaQing1Binding getVB(int viewType, LayoutInflater from, ViewGroup parent) {
        return ItemFaQing1Binding.inflate(from, parent, false);
    }

    @Override
    public void convert(View view, ItemFaQing1Binding binding, ManagerInfo data) {
        // Each bind starts the row collapsed and clears isClick left from an earlier expand.
        data.setClick(false);
        binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
        binding.viewLine.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);

        String week = data.getZ_weeks();
        // Drops the first two characters of z_weeks before formatting them into the week string,
        // so the value must have at least two characters. The untrimmed value is what the detail
        // request receives.
        binding.tvWeek.setText(activity.getString(R.string.week, week.substring(2)));
        binding.tvTime.setText(String.valueOf(data.getZ_fq_ws()));

        // A fresh nested adapter is made on every bind. Its item count is therefore zero again
        // after the row is rebound, and the next expand fetches the details anew.
        FaQing2Adapter adapter = new FaQing2Adapter(activity, progressBar, farmId, type);
        binding.recycler.setAdapter(adapter);
        view.setOnClickListener(v -> {
            // Tapping an expanded row hides the nested list, the divider and the down arrow, but
            // leaves the loaded data in the nested adapter.
            if (data.isClick()) {
                data.setClick(false);
                binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
                binding.viewLine.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
            } else {
                // Details for the week are loaded only on the first expand
                if (adapter.getItemCount() == 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    // The progress bar stays visible until onCompleted or onErrorException hides
                    // it.
                    requestInterface.findEstrusDetail(activity, farmId, keyWord, type, startDate, endDate, week,
                            new BaseSubscriber<List<FaQing>>(activity) {
                                @Override
                                public void onCompleted() {
                                    progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onSuccess(BaseResponse<List<FaQing>> response) {
                                    if (ListUtil.isNotEmpty(response.getData())) {
                                        // isClick is set to true synchronously below, before any
                                        // response can arrive. It is false here only if the user
                                        // collapsed the row while the request ran; the divider
                                        // then stays hidden, but the data is still stored.
                                        if (data.isClick()) {
                                            binding.viewLine.setVisibility(View.VISIBLE);
                                        }
                                        adapter.setData(response.getData());
                                    } else {
                                        // An empty result leaves the nested adapter empty, so the
                                        // next expand requests the same week again.
                                        remind();
                                    }
                                }

                                @Override
                                public void onFailure(BaseResponse<List<FaQing>> response) {
                                    FixedToastUtils.show(activity, response.getMessage());
                                }

                                @Override
                                public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                                    progressBar.setVisibility(View.GONE);
                                    StringUtil.showErrorCodeDetail(activity, e);
                                }
                            });
                } else {
                    // The data is already loaded, so the divider shows at once without a new
                    // request.
                    binding.viewLine.setVisibility(View.VISIBLE);
                }
                // These lines run right after the request starts, not when it finishes. The row
                // opens immediately, and the nested list fills in when the response arrives.
                data.setClick(true);
                binding.ivNext.setImageResource(R.mipmap.icon_next_down);
                binding.recycler.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shows a single-button reminder with the no-data text. The left button and its line are
     * hidden, and the listener does nothing further.
     */
    private void remind() {
        RemindDialog remindDialog = new RemindDialog(context);
        remindDialog.setMessage("暂无数据");
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        remindDialog.setListener(() -> {});
        remindDialog.show();
    }
}

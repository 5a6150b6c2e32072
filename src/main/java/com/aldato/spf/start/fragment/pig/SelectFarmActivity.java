/*
 * Lists the farms for UserUtil.getManager_zc() in pages of 10, filtered by a keyword, and switches
 * the user to the farm they tap. getData creates the adapter first, because initLoadMore and
 * initListener both use it, then loads the first page. Refresh, the empty-state tap and a search
 * action all go through reset(), which zeroes pageNumber; scrolling to the end calls isNetwork
 * directly to fetch the next page. setUI either replaces or extends the shared list and tells
 * load-more whether more pages exist. A tap sends saveZC for the logged-in user, stores the
 * returned Verify fields in UserUtil, posts sync and upload messages and closes.
 */
package com.aldato.spf.start.fragment.pig;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivitySelectFarmBinding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.bean.Verify;
import com.aldato.spf.start.fragment.adapter.SelectPlantAdapter;
import com.aldato.spf.start.fragment.bean.FarmList;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @ClassName SelectFarmActivity
 * @Desc 选择养殖场
 */
public class SelectFarmActivity extends BaseVBActivity<ActivitySelectFarmBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The adapter is built on this same instance, so setUI mutates it in place and then calls
     * notifyDataSetChanged; onDestroy sets it to null.
     */
    private List<FarmList> list = new ArrayList<>();

    private SelectPlantAdapter adapter;

    /**
     * Empty means no filter. It changes only when the search action fires, not while the user is
     * typing.
     */
    private String keyword = "";

    /**
     * 0 means start over. isNetwork turns it into 1 for the first request and into list.size() + 1
     * afterwards, e.g. 11 once 10 farms are loaded and 21 after 20.
     */
    private int pageNumber = 0;

    @Override
    public ActivitySelectFarmBinding getVB() {
        return ActivitySelectFarmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        binding.tvLeftTitle.setText("选择养殖场");

        // Must run before initLoadMore and initListener, which both dereference the adapter.
        setAdapter();
        initLoadMore();
        UIHelper.showProgressBar(binding.progressBar);
        reset();
        initListener();
    }

    private void setAdapter() {
        if (null == adapter) {
            adapter = new SelectPlantAdapter(this, R.layout.item_plant_farm, list);
            binding.recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initLoadMore() {
        // Calls isNetwork without reset, so pageNumber is non-zero here and the request starts
        // after the rows already shown.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> isNetwork());
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not trigger while the first page fails to fill the screen; the check
        // below applies this to the current layout.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
    }

    private void initListener() {
        binding.swipe.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        // Retries from the first page with the current keyword.
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            UIHelper.showProgressBar(binding.progressBar);
            reset();
        });
        binding.etDelete.setOnEditorActionListener((view, actionId, event) -> {
            // Accepts an unspecified action as well as the search action; returning true consumes
            // the event.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // requireNonNull throws if the field has no text object. The trimmed text becomes
                // the filter for every following page.
                keyword = Objects.requireNonNull(binding.etDelete.getText()).toString().trim();
                UIHelper.showProgressBar(binding.progressBar);
                reset();
                StringUtil.hideInputMethod(this);
                return true;
            }
            return false;
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.recycler)) return;
            // Ignores taps that arrive while the list is empty.
            if (list.size() == 0) return;
            String id = list.get(position).getZ_zc_id();
            String name = list.get(position).getZ_zc_nm();
            switchFarm(id, name);
        });
    }

    /**
     * Resets paging, so isNetwork requests position 1 and setUI clears the old rows.
     */
    private void reset() {
        pageNumber = 0;
        isNetwork();
    }

    /**
     * When offline, the spinners are hidden, load-more fails and a toast is shown; pageNumber and
     * the list stay as they were.
     */
    private void isNetwork() {
        if (!StringUtil.isNetworkConnected(this)) {
            UIHelper.hideProgressBar(binding.progressBar);
            binding.swipe.setRefreshing(false);
            adapter.getLoadMoreModule().loadMoreFail();
            FixedToastUtils.show(this, getString(R.string.text_no_network)).show();
        } else {
            // Example: a refresh sets 0 and it becomes 1 here; a later load-more with 10 rows
            // loaded gives 11.
            if (pageNumber == 0) {
                pageNumber = 1;
            } else {
                pageNumber = list.size() + 1;
            }
            getFarmList();
        }
    }

    private void getFarmList() {
        // The page size of 10 must match the size checks in setUI.
        requestInterface.getFarmList(this, UserUtil.getManager_zc(), pageNumber, 10, keyword
                , new BaseSubscriber<List<FarmList>>(this) {
                    @Override
                    public void onCompleted() {
                        UIHelper.hideProgressBar(binding.progressBar);
                        binding.swipe.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<FarmList>> response) {
                        // Re-arms load-more before setUI decides whether this page was the last.
                        if (null != adapter) adapter.getLoadMoreModule().setEnableLoadMore(true);
                        setUI(response);
                    }

                    @Override
                    public void onFailure(BaseResponse<List<FarmList>> response) {
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        // The adapter is null after onDestroy, so each callback that touches it
                        // checks first. This one marks the current load-more attempt as failed.
                        if (null != adapter) adapter.getLoadMoreModule().loadMoreFail();
                        UIHelper.hideProgressBar(binding.progressBar);
                        binding.swipe.setRefreshing(false);
                        StringUtil.showErrorCodeDetail(SelectFarmActivity.this, e);
                    }
                });
    }

    private void setUI(BaseResponse<List<FarmList>> response) {
        if (null == adapter) return;
        // Only the first page replaces the rows; any later page is appended, e.g. 10 rows plus a
        // page of 4 leaves 14.
        if (pageNumber == 1) list.clear();
        list.addAll(response.getData());
        setAdapter();

        // An empty result swaps the list for the tappable no-data text.
        if (ListUtil.isNotEmpty(list)) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }

        // A page of 9 or fewer items takes the first branch. A full page of 10 takes the last one.
        if (response.getData().size() < 10) {
            // Marks the end, so scrolling requests no further page until a reset loads again.
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (response.getData().size() + 1 < 10) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // loadMoreComplete keeps scrolling able to request the next page.
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        reset();
    }

    /**
     * Sends the logged-in user's id with the chosen farm to saveZC. The dialog shown here is
     * dismissed in onCompleted and onErrorException.
     */
    private void switchFarm(String farmId, String farmName) {
        LoadingDialog.getInstance().show(this);
        requestInterface.saveZC(this, SmartPigFamilyApplication.getInstance().getLoginUser().getId(), farmId, farmName,
                new BaseSubscriber<Verify>(this) {

                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Verify> response) {
                        Verify verify = response.getData();
                        // Every returned field overwrites the stored one, including Authorization,
                        // which becomes the returned token.
                        UserUtil.setZ_zc_id(verify.getZ_zc_id());
                        UserUtil.setAuthorization(verify.getToken());
                        UserUtil.setManager_zc(verify.getManager_zc());
                        UserUtil.setDept_nm(verify.getDept_nm());
                        UserUtil.setM_org_id(verify.getM_org_id());
                        UserUtil.setCompanyName(verify.getCompanyName());

                        // Both messages go out before the screen closes.
                        MessageSender.postSync();
                        MessageSender.postUpload();
                        finish();
                    }

                    @Override
                    public void onFailure(BaseResponse<Verify> response) {
                        // Shows the server's message and keeps the list open for another choice.
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        LoadingDialog.getInstance().dismissDialog();
                        StringUtil.showErrorCodeDetail(SelectFarmActivity.this, e);
                    }
                });
    }

    private void showRemind() {
        RemindDialog dialog = new RemindDialog(this);
        dialog.setCancelable(false);
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setMessage(getString(R.string.text_select_xy));
        dialog.setListener(() -> {
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, callbacks still in flight see a null adapter, and the checks in onSuccess,
        // onErrorException and setUI keep them from touching the list.
        if (null != list) list = null;
        if (null != adapter) adapter = null;
    }
}

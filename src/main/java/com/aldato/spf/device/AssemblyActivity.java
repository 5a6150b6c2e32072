/*
 * Screen for assembling a device from a host number, feeder codes and a feed weight, and for
 * querying the assembly result. Confirm sends the assembly request with all three values; on
 * success it runs the result query with the host and feeder codes. Refresh runs only the result
 * query. The assembly call goes through requestInterface with BaseSubscriber callbacks. The result
 * query builds a Retrofit ApiService observable, and its Disposable is tracked in a
 * CompositeDisposable that onDestroy disposes. Results are shown through ResultAdapter, which
 * wraps the list field; the list is updated in place.
 */
package com.aldato.spf.device;

import androidx.recyclerview.widget.LinearLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;
import app.callback2.RetrofitManager;
import app.net.rx.ApiError;
import app.net.rx.ResultObserver;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.SpfFeeder;
import com.aldato.spf.databinding.ActivityFeederAssemblyBinding;
import com.aldato.spf.device.adapter.ResultAdapter;
import com.aldato.spf.start.api.ApiService;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 设备组装
 */
public class AssemblyActivity extends BaseVBActivity<ActivityFeederAssemblyBinding> {

    private String clientId;//主机号
    private String feederCodes;//饲喂器编号
    private String weight;//进料重量
    /**
     * The adapter holds this same instance, so results are cleared and refilled in place; only
     * onDestroy replaces it, with null.
     */
    private List<SpfFeeder> list = new ArrayList<>();
    private ResultAdapter adapter;
    /**
     * Collects every result-query subscription so they can all be disposed together in onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public ActivityFeederAssemblyBinding getVB() {
        return ActivityFeederAssemblyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            finish();
        });

        binding.tvConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm))
                return;
            // requireNonNull throws NullPointerException if getText returns null; otherwise the
            // text is copied into the fields.
            clientId = Objects.requireNonNull(binding.clientId.getText()).toString();
            feederCodes = Objects.requireNonNull(binding.feederCodes.getText()).toString();
            weight = Objects.requireNonNull(binding.weight.getText()).toString();
            // isNoneEmpty is true only when all three are non-null and non-empty. Whitespace
            // counts as content, so " " passes.
            if (StringUtils.isNoneEmpty(clientId, feederCodes, weight)) {
                binding.clientId.clearFocus();
                binding.feederCodes.clearFocus();
                binding.weight.clearFocus();
                getAssembly(clientId, feederCodes, weight);
            } else {
                showToast("请输入主机号或饲喂器编号或进料重量");
            }
        });

        binding.tvRefresh.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvRefresh))
                return;
            // Refresh reads only the host number and feeder codes; the weight field is ignored
            // here.
            clientId = Objects.requireNonNull(binding.clientId.getText()).toString();
            feederCodes = Objects.requireNonNull(binding.feederCodes.getText()).toString();
            if (StringUtils.isNoneEmpty(clientId, feederCodes)) {
                getAssemblingResult(clientId, feederCodes);
            } else {
                showToast("请输入主机号或饲喂器编号");
            }
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText(getString(R.string.text_assembly_inspection_old));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        setAdapter();
    }

    //*----------------------------------------组装操作------------------------------------------*//

    private void getAssembly(String clientId, String feederCodes, String weight) {
        LoadingDialog.getInstance().show(this);
        requestInterface.getAssembly(this, clientId, feederCodes, weight, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(final BaseResponse<String> result) {
                showToast(getString(R.string.text_operation_succeeded));
                // The parameters, not the fields, are passed on, so the query uses the values this
                // request was sent with.
                getAssemblingResult(clientId, feederCodes);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // Dismisses the loading dialog on the error path too.
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(AssemblyActivity.this, e);
            }
        });
    }

    //*-------------------------------------组装结果查询-----------------------------------------*//

    private void getAssemblingResult(String clientId, String feederCodes) {
        // The returned Disposable goes into disposable so onDestroy can cancel it. The loading
        // dialog is dismissed only in onSuccess or onFailure.
        LoadingDialog.getInstance().show(this);
        disposable.add(getAssemblingResult(clientId, feederCodes, new ResultObserver<BaseResponse<List<SpfFeeder>>>() {
            @Override
            public void onSuccess(final BaseResponse<List<SpfFeeder>> result) {
                // onDestroy sets list to null, so a response that arrives after it is dropped
                // here.
                if (list == null) {
                    return;
                }

                list.clear();
                list.addAll(result.getData());
                // The adapter already exists after getData, so this only notifies it of the
                // refilled list.
                setAdapter();
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onFailure(ApiError error) {
                showToast(error.getMessage());
                LoadingDialog.getInstance().dismissDialog();
            }
        }));
    }

    /**
     * The first call, from getData, creates the adapter over list and attaches it; later calls
     * redraw the whole data set.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new ResultAdapter(this, R.layout.item_slave_status, list);
            binding.recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the ApiService call and hands it to the inherited request with the callback; the
     * Disposable that request returns is passed back to the caller.
     */
    private Disposable getAssemblingResult(String clientId, String feederCodes, ResultObserver<BaseResponse<List<SpfFeeder>>> httpCallback) {
        Observable observable = RetrofitManager.getInstance(this)
                .createService(ApiService.class)
                .getAssemblingResult(clientId, feederCodes);
        return request(observable, httpCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on the inherited mHandler.
        mHandler.removeCallbacksAndMessages(null);
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        // Disposes every tracked subscription; RxJava disposes anything added to a disposed
        // CompositeDisposable at once.
        disposable.dispose();
    }
}

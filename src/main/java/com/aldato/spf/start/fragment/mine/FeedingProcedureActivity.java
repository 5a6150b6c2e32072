/*
 * Shows the farm's feeding strategies in an expandable list and lets permitted users add new ones.
 * getData reads the user id and farm id from the application's current user and shows the progress
 * bar. It then starts two independent requests: one for the employee ids allowed to edit
 * strategies, which sets isAuthority and the add button, and one for the strategy list, which
 * fills list and calls setAdapter. Responses arrive through BaseSubscriber callbacks in whichever
 * order the server answers. A CommonMessage with whatI 3999, or a tap on the empty-state text,
 * reloads the list. The upload button requests camera and storage permissions before opening a
 * system file picker.
 */
package com.aldato.spf.start.fragment.mine;

import android.Manifest;
import android.os.Build;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FileUtil;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.inject.ActivityNavigator;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityFeedingProcedureBinding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.adapter.FeedingProcedureAdapter;
import com.aldato.spf.start.bean.FeedingProcedureAllowsBean;
import com.aldato.spf.start.bean.FeedingProcedureBean;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class FeedingProcedureActivity extends BaseVBActivity<ActivityFeedingProcedureBinding> {
    /**
     * Request code handed to FileUtil.selectSystemFile when the picker opens.
     */
    private final int requestCode = 20220406;
    private FeedingProcedureAdapter adapter;
    /**
     * setAdapter hands this list to the adapter once and afterwards only calls
     * notifyDataSetChanged, so refreshes clear and refill this object in place rather than
     * assigning a new list.
     */
    private List<FeedingProcedureBean> list = new ArrayList<>();
    private List<FeedingProcedureAllowsBean> allowsList = new ArrayList<>();
    /**
     * Both are filled in getData from the application's current user; userId is the String.valueOf
     * form of the user's id and is compared against the allowed employee ids.
     */
    private String userId, farmId;
    /**
     * Set only by the allows response, so it stays false until that response arrives.
     */
    private boolean isAuthority;

    @Override
    public ActivityFeedingProcedureBinding getVB() {
        return ActivityFeedingProcedureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_feeding_procedure));
        userId = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        UIHelper.showProgressBar(binding.progressBar);
        getFeedingStrategyAllowsList();
        getFeedingProcedure();
        initEvent();
    }

    //获取饲喂策略权限
    private void getFeedingStrategyAllowsList() {
        requestInterface.getFeedingStrategyAllowsList(FeedingProcedureActivity.this, new BaseSubscriber<List<FeedingProcedureAllowsBean>>(this) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<List<FeedingProcedureAllowsBean>> response) {
                // onDestroy sets allowsList to null, and this check keeps a response that lands
                // after that from throwing.
                if (null != allowsList) {
                    allowsList.clear();
                    allowsList.addAll(response.getData());

                    // Collects every allowed entry's employee id, duplicates included, so that
                    // UserUtil.loop can test the current userId against them.
                    List<String> stringList = new ArrayList<>();
                    for (int i = 0; i < allowsList.size(); i++) {
                        FeedingProcedureAllowsBean bean = allowsList.get(i);
                        stringList.add(bean.getEmployId());
                    }

                    isAuthority = UserUtil.loop(stringList, userId);
                    // The add button is visible only when the check passes; for anyone else it is
                    // GONE and takes no space.
                    if (isAuthority) {
                        binding.ivAdd.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivAdd.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<List<FeedingProcedureAllowsBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responeThrowable) {
                StringUtil.showErrorCodeDetail(FeedingProcedureActivity.this, responeThrowable);
            }
        });
    }

    //获取饲喂策略
    private void getFeedingProcedure() {
        requestInterface.getFeedingStrategyList(FeedingProcedureActivity.this, farmId, new BaseSubscriber<List<FeedingProcedureBean>>(this) {

            @Override
            public void onCompleted() {
                // Hides the progress bar shown in getData; the error callback hides it as well.
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<FeedingProcedureBean>> response) {
                // This is the same onDestroy guard as in the allows response; the list is refilled
                // in place and setAdapter redraws it.
                if (null != list) {
                    list.clear();
                    list.addAll(response.getData());
                    setAdapter();
                }
            }

            @Override
            public void onFailure(BaseResponse<List<FeedingProcedureBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responeThrowable) {
                UIHelper.hideProgressBar(binding.progressBar);
                StringUtil.showErrorCodeDetail(FeedingProcedureActivity.this, responeThrowable);
            }
        });
    }

    /**
     * Switches between the header with the expandable list and the no-data text. For example, an
     * empty response hides llTop and celv and shows tvNoData. The adapter is built once with the
     * isAuthority value current at that moment; later calls only notify it, so the adapter does
     * not see a flag that changes after creation.
     */
    private void setAdapter() {
        if (ListUtil.isEmpty(list)) {
            binding.llTop.setVisibility(View.GONE);
            binding.celv.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.llTop.setVisibility(View.VISIBLE);
            binding.celv.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }

        if (null == adapter) {
            adapter = new FeedingProcedureAdapter(this, list, isAuthority);
            binding.celv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        // Returning true consumes the tap and keeps the group collapsed. This happens when there
        // are no strategies at all, or when a group's details list exists but is empty, in which
        // case a toast reports that there is no detail data. A null details list falls through to
        // false, and the group expands as usual.
        binding.celv.setOnGroupClickListener((expandableListView, view, groupPosition, l) -> {
            if (list.size() == 0) {
                return true;
            }
            if (null != list.get(groupPosition).getDetails() && list.get(groupPosition).getDetails().size() == 0) {
                FixedToastUtils.show(this, "暂无详情数据");
                return true;
            }
            return false;
        });

        // The no-data text doubles as a retry button; it reloads only the strategy list, not the
        // permission list.
        binding.tvNoData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            getFeedingProcedure();
        });

        binding.ivUpload.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivUpload)) {
                return;
            }
            checkAppPermission();
        });

        binding.ivAdd.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivAdd)) {
                return;
            }
            ActivityNavigator.startActivity(this, ConfigureFeedingProcedureActivity.class);
        });
    }

    private void checkAppPermission() {
        String[] permissions;
        // From Android 10 (Q) onward, ACCESS_MEDIA_LOCATION is also requested; older versions are
        // asked only for camera and storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_MEDIA_LOCATION
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        // PermissionsUtils reports the outcome through the resultFile callback.
        PermissionsUtils.getInstance().checkPermissions(this, permissions, resultFile);
    }

    /**
     * When passPermissions is called, the system file picker opens with requestCode; a refusal
     * does nothing.
     */
    private PermissionsUtils.IPermissionsResult resultFile = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            FileUtil.selectSystemFile(FeedingProcedureActivity.this, requestCode);
        }

        @Override
        public void forbidPermissions() {
        }
    };

    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        super.onEventMainThread(commonMessage);
        // Message 3999 reloads only the strategy list; every message first goes through the base
        // class handler.
        if (commonMessage.whatI == 3999) {
            getFeedingProcedure();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks in the response callbacks exist because these references are dropped
        // here.
        if (null != list) {
            list = null;
        }

        if (null != adapter) {
            adapter = null;
        }

        if (null != allowsList) {
            allowsList = null;
        }
    }
}

/*
 * Builds the user profile screen, filling its views from the user object held by
 * SmartPigFamilyApplication, UserUtil preferences and the farm cached in the application, and
 * routing each menu row to another screen. getData truncates and shows company and department,
 * then getFarmInfoData copies the cached farm into fields that the edit-info click and the leader
 * check use. Changing the avatar is a two-step network chain: the picked image is uploaded first,
 * and the returned server path is then sent as the new head and saved locally. Logout goes through
 * a confirmation dialog, a logout request, local session cleanup and a jump to the login screen.
 */
package com.aldato.spf.start.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;
import assess.ebicom.com.util.image.GlideImageLoader;

import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.config.AppConfig;
import app.callback2.BaseSubscriber;
import app.inject.ActivityNavigator;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.data.Https2Upload;
import com.aldato.spf.databinding.FragmentUserBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.VersionHelper;
import com.aldato.spf.start.LoginActivity;
import com.aldato.spf.start.api.RequestInterface;
import com.aldato.spf.start.bean.FarmInfo;
import com.aldato.spf.start.bean.ResInfoUtil;


public class UserFragment extends BaseVBFragment<FragmentUserBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * farmId comes from the user object in getData and is passed to the farm edit screen; leaderId
     * comes from the farm and is compared with the user's id to decide whether that edit button is
     * shown.
     */
    private String farmId,leaderId;
    private String farmName;
    private String employName;
    private String livestockOnHand;
    private String farmTel;
    private String farmAddress;
    private String companyName;
    private String dept_nm;

    /**
     * The launcher is registered in a field initializer so registration happens while the fragment
     * is being constructed, before it starts, as the Activity Result API requires. GetContent
     * hands back null when the picker is cancelled, and in that case nothing is uploaded.
     */
    public ActivityResultLauncher launcher= registerForActivityResult(new ActivityResultContracts.GetContent(),uri ->{
        if (uri != null)
            Https2Upload.uploadSingleFile(activity, requestInterface, ui, uri, uf -> {
                // Only the first uploaded entry's relative path is used, both as the new head sent
                // to the server and as the value cached locally.
                String path = uf.get(0).getPath();
                // The loading dialog and progress bar stay up until the head update ends in
                // onCompleted or onErrorException, and both of those hide them.
                LoadingDialog.getInstance().show(activity);
                ui.getProgressBar().setVisibility(View.VISIBLE);
                requestInterface.updateUserHead(activity, path, new BaseSubscriber<String>(activity) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                        ui.getProgressBar().setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // 刷新本地头像缓存
                        UserUtil.setUserIcon(path);
                        // The displayed URL is serviceUrl plus the relative path, the same form
                        // getFarmInfoData builds from the cached icon, so both show the same
                        // image.
                        GlideImageLoader.displayImageHead(activity, AppConfig.serviceUrl +path, binding.ivImage);
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        FixedToastUtils.show(activity, response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        // The error path dismisses the dialog and hides the progress bar itself
                        // rather than relying on onCompleted.
                        LoadingDialog.getInstance().dismissDialog();
                        StringUtil.showErrorCodeDetail(activity, e);
                        ui.getProgressBar().setVisibility(View.GONE);
                    }
                });
            });
    });


    @Override
    public FragmentUserBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentUserBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // The swipe gesture is disabled, but the listener is still attached, so any onRefresh call
        // reloads from the cached farm, not from the network.
        binding.refresh.setEnabled(false);
        binding.refresh.setOnRefreshListener(this);
        binding.tvExit.setOnClickListener(v -> {
            // Each click handler returns early when AntiShakeUtils.isInvalidClick reports true for
            // its own view, so rapid repeat taps do not open duplicate screens or dialogs.
            if (AntiShakeUtils.isInvalidClick(binding.tvExit)) return;
            showLogoutApp();
        });
        binding.tvP.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvP)) return;
            IntentActivity.toPrivateActivity(activity);
        });
        binding.tvEditData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvEditData)) return;
            // These farm values stay null until getFarmInfoData finds a cached farm.
            IntentActivity.toPigFarmInfoActivity(activity, farmId, farmName,livestockOnHand,employName, farmTel, farmAddress);
        });
        binding.ivImage.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivImage)) return;
            launcher.launch("image/*");
        });
        binding.llChangePwd.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llChangePwd)) return;
            IntentActivity.toUpdatePasswordActivity(activity);
        });
        binding.llFeedBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llFeedBack)) return;
            IntentActivity.toUserOpinionActivity(activity);
        });
        binding.llCusSer.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llCusSer)) return;
            IntentActivity.toUserCustomerServiceActivity(activity);
        });

        binding.llGuidance.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llGuidance)) return;
            IntentActivity.toOperationGuidanceListActivity(activity);
        });

        binding.llQrCode.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llQrCode)) return;
            IntentActivity.toApkQrCodeActivity(activity);
        });

        binding.llSystemConfiguration.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llSystemConfiguration)) return;
            IntentActivity.toSystemConfigurationActivity(activity);
        });

        binding.llFeedingProcedure.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llFeedingProcedure)) return;
            IntentActivity.toFeedingProcedureActivity(activity);
        });

        binding.llBle.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llBle)) return;
            IntentActivity.toBleDeviceScanActivity(activity);
        });
    }

    @Override
    public void onRefresh() {
        getFarmInfoData();
    }

    @Override
    public void getData() {
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        companyName = SmartPigFamilyApplication.getInstance().getUser_2().getM_org_nm();
        // Names longer than 12 characters keep their first 11 and gain "...". A 15-character name
        // therefore shows as 14 characters, while a 12-character name is shown whole. An empty
        // value leaves the text view unchanged.
        if (StringUtil.isNotEmpty(companyName)) {
            if (companyName.length() > 12) {
                companyName = companyName.substring(0, 11) + "...";
            }
            binding.tvCompany.setText(companyName);
        }
        dept_nm = UserUtil.getDept_nm();
        if (StringUtil.isNotEmpty(dept_nm)) {
            if (dept_nm.length() > 12) {
                dept_nm = dept_nm.substring(0, 11) + "...";
            }
            binding.tvDepartment.setText(dept_nm);
        }
        // Farm fields and the header views are filled only after company and department, and only
        // from the cached farm.
        getFarmInfoData();
    }


    /**
     * 获取养殖场信息
     */
    private void getFarmInfoData() {
        FarmInfo farmInfo = SmartPigFamilyApplication.getInstance().getFarm();
        // With no cached farm the method returns before the avatar, name, ID, version and edit
        // button are touched, so those views keep their layout defaults.
        if (farmInfo == null) {
            return;
        }
        leaderId = farmInfo.getLeaderId();
        farmName = farmInfo.getFarmName();
        employName = farmInfo.getLeader();
        livestockOnHand = farmInfo.getLivestockOnHand();
        farmTel = farmInfo.getFarmTel();
        farmAddress = farmInfo.getFarmAddress();
        String userImagePath = UserUtil.getUserIcon();
        GlideImageLoader.displayImageHead(activity, AppConfig.serviceUrl +userImagePath, binding.ivImage);
        binding.userName.setText(SmartPigFamilyApplication.getInstance().getUser_2().getName());
        binding.userId.setText(String.format("ID：%s", SmartPigFamilyApplication.getInstance().getUser_2().getEmployCode()));
        // The version name gets a "v" prefix, so "1.2.0" is shown as "v1.2.0".
        binding.tvVersion.setText(String.format("v%s", VersionHelper.getVersionName(requireContext())));
        // The user's id is turned into a String with +"" so it can be compared with leaderId. The
        // edit button is shown only to the farm's leader, and when leaderId is empty its
        // visibility is left as it was.
        if (StringUtil.isNotEmpty(leaderId)) {
            if (leaderId.equals(SmartPigFamilyApplication.getInstance().getUser_2().getId()+"")) {
                binding.tvEditData.setVisibility(View.VISIBLE);
            } else {
                binding.tvEditData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取养殖场信息
     */
    private void getFarmInfo() {
        // This local farmId shadows the field, so only the request gets the id and the field keeps
        // whatever getData set.
        String farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        getFarmData(farmId);
    }

    /**
     * 拉取养殖场信息
     */
    private void getFarmData(String id) {
        // getFarmData fills the same fields and views as getFarmInfoData, but from the server
        // response. It differs in two ways: an empty icon path shows the bundled default head, and
        // the version text has no "v" prefix.
        requestInterface.getFarmInfo(activity, id, new BaseSubscriber<FarmInfo>(activity) {
            @Override
            public void onCompleted() {
                // onCompleted and onErrorException both stop the refresh spinner and hide the
                // progress bar, so a finished request never leaves either running.
                binding.refresh.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseResponse<FarmInfo> response) {
                binding.refresh.setRefreshing(false);
                FarmInfo farmInfo = response.getData();
                leaderId = farmInfo.getLeaderId();
                farmName = farmInfo.getFarmName();
                employName = farmInfo.getLeader();
                livestockOnHand = farmInfo.getLivestockOnHand();
                farmTel = farmInfo.getFarmTel();
                farmAddress = farmInfo.getFarmAddress();
                String userImagePath = UserUtil.getUserIcon();
                // An empty cached icon path loads the bundled default head instead of a server
                // URL.
                if (StringUtil.isEmpty(userImagePath)) {
                    Glide.with(activity).load(R.mipmap.ic_head_default).into(binding.ivImage);
                } else {
                    Glide.with(activity).load(AppConfig.serviceUrl +userImagePath).into(binding.ivImage);
                }
                binding.userName.setText(SmartPigFamilyApplication.getInstance().getUser_2().getName());
                binding.userId.setText(String.format("ID：%s", SmartPigFamilyApplication.getInstance().getUser_2().getEmployCode()));
                binding.tvVersion.setText(VersionHelper.getVersionName(requireContext()));
                if (!StringUtil.isEmpty(leaderId)) {
                    if (leaderId.equals(SmartPigFamilyApplication.getInstance().getUser_2().getId()+"")) {
                        binding.tvEditData.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvEditData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<FarmInfo> response) {
                // A server-side failure only shows the returned message; the fields and views keep
                // their previous values.
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                binding.refresh.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * 显示退出应用弹窗
     */
    private void showLogoutApp() {
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要退出吗？");
        // logout runs only through the dialog's listener, so the app never signs out without this
        // confirmation step.
        remindDialog.setListener(this::logout);
        remindDialog.show();
    }

    /**
     * APP退出
     */
    private void logout() {
        // The loading dialog shown here is dismissed in onCompleted or onErrorException.
        LoadingDialog.getInstance().show(activity);
        requestInterface.logout(activity, new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The session is cleared before navigating: the authorization, cached resource
                // info and push registration id are reset, notifications are cleared and push is
                // stopped, and only then is LoginActivity opened. requireActivity throws if the
                // fragment is no longer attached when the response arrives.
                UserUtil.setAuthorization("");
                ResInfoUtil.clearResInfo();
                UserUtil.setRegistrationID("");
                JPushInterface.clearAllNotifications(requireActivity());
                JPushInterface.stopPush(requireActivity());
                ActivityNavigator.startActivity(activity, LoginActivity.class, true);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // On a failed logout only the message is shown; the local session stays as it is
                // and the user remains on this screen.
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // Only messages whose whatI is 8997 are handled. They reread company and department from
        // the user object and UserUtil and apply the same 12-character truncation as getData.
        if (message.whatI == 8997) {//更新名字
            companyName = SmartPigFamilyApplication.getInstance().getUser_2().getM_org_nm();
            if (StringUtil.isNotEmpty(companyName)) {
                if (companyName.length() > 12) {
                    companyName = companyName.substring(0, 11) + "...";
                }
                binding.tvCompany.setText(companyName);
            }
            dept_nm = UserUtil.getDept_nm();
            if (StringUtil.isNotEmpty(dept_nm)) {
                if (dept_nm.length() > 12) {
                    dept_nm = dept_nm.substring(0, 11) + "...";
                }
                binding.tvDepartment.setText(dept_nm);
            }
        }
    }
}

package com.aldato.spf.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.PermissionsUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityUserCustomerServiceBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Desc   : 联系客服
 */

public class UserCustomerServiceActivity extends BaseVBActivity<ActivityUserCustomerServiceBinding> {

    /**
     * Once the permission is granted, the service number is dialed. A refusal does nothing.
     */
    private PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            customerTelephoneNumber();
        }

        @Override
        public void forbidPermissions() {
        }
    };

    @Override
    public ActivityUserCustomerServiceBinding getVB() {
        return ActivityUserCustomerServiceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.phoneBut.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.phoneBut)) {
                return;
            }
            // The number is opened only after the CALL_PHONE permission check passes.
            checkPermissions();
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    // 检查权限
    public void checkPermissions() {
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        PermissionsUtils.getInstance().checkPermissions(this, permissions, permissionsResult);
    }

    /**
     * 客服电话
     */
    private void customerTelephoneNumber() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to press
        // call.
        Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12300000000"));
        //开启系统拨号键盘
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Without CALL_PHONE granted, it returns silently and no dialer opens.
            return;
        }
        startActivity(intentPhone);
    }
}

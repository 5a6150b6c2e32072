/*
 * Shows a contact screen whose phone button opens the system dialer pre-filled with the customer
 * service number, guarded against repeated taps.
 */
package com.aldato.spf.user;

import android.content.Intent;
import android.net.Uri;

import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityUserCustomerServiceBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Desc   : 联系客服
 */

public class UserCustomerServiceActivity extends BaseVBActivity<ActivityUserCustomerServiceBinding> {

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
            // The dialer is opened directly; ACTION_DIAL needs no CALL_PHONE permission.
            customerTelephoneNumber();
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

    /**
     * 客服电话
     */
    private void customerTelephoneNumber() {
        // ACTION_DIAL with a tel: URI only fills in the number; the call starts only if the user
        // presses call in the dialer.
        Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12300000000"));
        //开启系统拨号键盘
        startActivity(intentPhone);
    }
}

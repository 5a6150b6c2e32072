/*
 * Runs a QR code scanner screen that hands the first decoded code back to the calling screen.
 * onCreate builds a scan-kit RemoteView with a centred bounding box, wires its flash and result
 * callbacks, and adds it to the binding's container. Each activity lifecycle method forwards to
 * that view while it still exists. A gallery button lets the user pick an image, which
 * onActivityResult decodes in photo mode instead. Both paths return the HmsScan under SCAN_RESULT
 * with RESULT_OK. releaseRemoteView pauses, stops and destroys the view and clears the field, so
 * later lifecycle calls skip it.
 */
package com.aldato.spf.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityCustomScanBinding;

import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;

public class CustomScanActivity extends BaseVBActivity<ActivityCustomScanBinding> {

    /**
     * Becomes null once releaseRemoteView has run; every lifecycle forwarder checks for that.
     */
    private RemoteView remoteView;
    public int mScreenWidth;
    public int mScreenHeight;
    /**
     * Side of the square scan frame in density-independent units; onCreate multiplies it by the
     * display density to get pixels.
     */
    public final int SCAN_FRAME_SIZE = 260;
    /**
     * Intent extra key under which both the camera path and the gallery path return the decoded
     * HmsScan.
     */
    public static final String SCAN_RESULT = "scanResult";
    /**
     * onActivityResult matches this request code to tell the gallery pick apart from any other
     * result.
     */
    public final static int REQUEST_CODE_PHOTO = 0X1113;

    @Override
    public ActivityCustomScanBinding getVB() {
        return ActivityCustomScanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.ivBack.setOnClickListener(view -> {
            // Taps that AntiShakeUtils judges too close together are dropped, so back is not
            // triggered twice.
            if(AntiShakeUtils.isInvalidClick(binding.ivBack)){
                return;
            }
            onBackPressed();
        });
        binding.ivPhoto.setOnClickListener(view -> {
            // Drops rapid repeat taps so that only one picker opens.
            if(AntiShakeUtils.isInvalidClick(binding.ivPhoto)){
                return;
            }
            // 打开手机相册
            Intent pickIntent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // The picked image comes back in onActivityResult with REQUEST_CODE_PHOTO.
            startActivityForResult(pickIntent, REQUEST_CODE_PHOTO);
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).statusBarDarkFont(false).navigationBarColor(R.color.transparent)
                .fitsSystemWindows(true).addTag("CustomScanActivity").init();
        binding.tvTitle.setText(getString(R.string.text_scan));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取屏幕密度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;

        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        // Converts the frame size to pixels; for example, a density of 3.0 gives 780 px.
        int scanFrameSize = (int) (SCAN_FRAME_SIZE * density);

        // 设置扫描框，位于屏幕正中央
        Rect rect = new Rect();
        // Centres the box on the screen. With a width of 1080 px and a frame of 780 px, left is
        // 540 - 390 = 150 and right is 930. Top and bottom follow the same rule on the height.
        // Integer division can lose a pixel when the frame size is odd.
        rect.left = mScreenWidth / 2 - scanFrameSize / 2;
        rect.right = mScreenWidth / 2 + scanFrameSize / 2;
        rect.top = mScreenHeight / 2 - scanFrameSize / 2;
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2;
        // Limits recognition to QR codes and to the centred rectangle computed above.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScanBase.QRCODE_SCAN_TYPE).build();
        // 设置闪光灯状态回调
        remoteView.setOnLightVisibleCallback(visible -> {
            // The flashlight control is only ever made visible here; this class never hides it
            // again.
            if (visible) {
                binding.llFlashlight.setVisibility(View.VISIBLE);
            }
        });
        // 设置扫描回调，识别结果在回调中返回。
        remoteView.setOnResultCallback(result -> {
            // Only the first result is used, and only if it has a non-empty original value. Null
            // or empty arrays are ignored and scanning continues.
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                Intent intent = new Intent();
                intent.putExtra(SCAN_RESULT, result[0]);
                setResult(RESULT_OK, intent);
                DBLog.e("BaseVBActivity", "扫码 --> " + result[0].originalValue);
                // Leaves through onBackPressed rather than finish, so the view is released as
                // well. The result set just above is still delivered to the caller.
                onBackPressed();
            }
        });
        // Passes the creation step to the view so that it follows the activity lifecycle through
        // the forwarding methods below.
        remoteView.onCreate(savedInstanceState);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        // Fills the container, so the camera preview spans the whole screen behind the frame.
        binding.rim.addView(remoteView, params);

        setFlashOperation();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (remoteView != null) {
            remoteView.onStart();
        }
        DBLog.w("BaseVBActivity", "Scan --> onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }
        DBLog.w("BaseVBActivity", "Scan --> onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();
        // After a back press has released the view, the activity's own onPause, onStop and
        // onDestroy still run; the null checks make them skip the view.
        if (remoteView != null) {
            remoteView.onPause();
        }
        DBLog.w("BaseVBActivity", "Scan --> onPause()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (remoteView != null) {
            remoteView.onDestroy();
        }
        DBLog.w("BaseVBActivity", "Scan --> onDestroy()");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
        DBLog.w("BaseVBActivity", "Scan --> onStop()");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 导入图片扫描完成，回调
        if (resultCode != RESULT_OK || requestCode != REQUEST_CODE_PHOTO) {
            return;
        }
        Bitmap scanBitmap;
        try {
            // Loads the full picked image through the content resolver. A read failure lands in
            // the IOException handler below, and the screen stays open.
            scanBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
            HmsScan[] res = ScanUtil.decodeWithBitmap(CustomScanActivity.this, scanBitmap,
                    new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());

            // Uses the same acceptance rule as the camera callback. When nothing is found, the
            // user stays on the scanner and sees no message.
            if (res != null && res.length > 0 && res[0] != null && !TextUtils.isEmpty(res[0].getOriginalValue())) {
                Intent intent = new Intent();
                intent.putExtra(SCAN_RESULT, res[0]);
                setResult(RESULT_OK, intent);
                // finish does not go through releaseRemoteView; the view is shut down by the
                // forwarded onPause, onStop and onDestroy instead.
                finish();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置闪光灯操作
     */
    private void setFlashOperation() {
        binding.llFlashlight.setOnClickListener(view -> {
             // A true light status means the light is on, so switchLight turns it off and the
             // matching icon and text are shown. The else branch does the reverse.
             if (remoteView.getLightStatus()) {
                 remoteView.switchLight();
                 binding.ivFlashlight.setImageResource(R.mipmap.ic_flashlight_off);
                 binding.tvTouch.setText(getString(R.string.text_light_touch));
             } else {
                 remoteView.switchLight();
                 binding.ivFlashlight.setImageResource(R.mipmap.ic_flashlight_on);
                 binding.tvTouch.setText(getString(R.string.text_close_touch));
             }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Releases the camera before the key reaches super. If the default handling then calls
            // onBackPressed, releaseRemoteView runs again, and its null check makes that second
            // call do nothing.
            releaseRemoteView();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Releases the view after super has already requested the finish.
        releaseRemoteView();
    }

    private void releaseRemoteView(){
        //停止相机
        if (remoteView != null) {
            // Shuts the view down in lifecycle order (pause, stop, destroy) before the reference
            // is dropped.
            remoteView.onPause();
            remoteView.onStop();
            remoteView.onDestroy();
        }
        if (remoteView != null) {
            remoteView =null;
        }
    }
}

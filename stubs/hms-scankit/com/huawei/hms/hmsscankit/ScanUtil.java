/* Stand-in for Huawei HMS ScanKit (com.huawei.hms.hmsscankit / com.huawei.hms.ml.scan, not served by any registry here): the camera scanner is a device; this stand-in hands back, as an HmsScan, the text a run or test gives in the system property "hms.scan.result" (see ScanUtil). Only the members the app calls. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

/**
 * startScan opens the scan screen (ScanKitActivity) for a result; the screen answers with the
 * HmsScan under RESULT. What the "camera" sees is the text of the system property SCAN_TEXT_PROPERTY,
 * set by the run or the test; without it nothing is decoded.
 */
public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    public static final String SCAN_TEXT_PROPERTY = "hms.scan.result";
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_READ_PERMISSION = 1;

    /** The text in front of the camera now, or null. */
    static String scannedText() {
        String text = System.getProperty(SCAN_TEXT_PROPERTY);
        return TextUtils.isEmpty(text) ? null : text;
    }

    static int typeOf(HmsScanAnalyzerOptions options) {
        return options == null || options.mode == HmsScanBase.ALL_SCAN_TYPE ? HmsScanBase.QRCODE_SCAN_TYPE : options.mode;
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Intent intent = new Intent(activity, ScanKitActivity.class);
        intent.putExtra(ScanKitActivity.EXTRA_SCAN_TYPE, typeOf(options));
        activity.startActivityForResult(intent, requestCode);
        return SUCCESS;
    }

    /** Decodes the codes in a picture: here, the given text, if any. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        String text = bitmap == null ? null : scannedText();
        return text == null ? new HmsScan[0] : new HmsScan[]{new HmsScan(text, typeOf(options))};
    }
}

/* Stand-in for Huawei HMS ScanKit (com.huawei.hms.hmsscankit / com.huawei.hms.ml.scan, not served by any registry here): the camera scanner is a device; this stand-in hands back, as an HmsScan, the text a run or test gives in the system property "hms.scan.result" (see ScanUtil). Only the members the app calls. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

/** The default scan screen: answers RESULT_OK with the scanned HmsScan, or RESULT_CANCELED when nothing is in view. */
public class ScanKitActivity extends Activity {
    static final String EXTRA_SCAN_TYPE = "hms.scan.type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = ScanUtil.scannedText();
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(ScanUtil.RESULT, new HmsScan(text, getIntent().getIntExtra(EXTRA_SCAN_TYPE, HmsScanBase.QRCODE_SCAN_TYPE)));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}

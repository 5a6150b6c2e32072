/* Stand-in for Huawei HMS ScanKit (com.huawei.hms.hmsscankit / com.huawei.hms.ml.scan, not served by any registry here): the camera scanner is a device; this stand-in hands back, as an HmsScan, the text a run or test gives in the system property "hms.scan.result" (see ScanUtil). Only the members the app calls. */
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}

/* Stand-in for Huawei HMS ScanKit (com.huawei.hms.hmsscankit / com.huawei.hms.ml.scan, not served by any registry here): the camera scanner is a device; this stand-in hands back, as an HmsScan, the text a run or test gives in the system property "hms.scan.result" (see ScanUtil). Only the members the app calls. */
package com.huawei.hms.ml.scan;

/** Which code types to look for, and whether the input is a photo. */
public class HmsScanAnalyzerOptions {
    public final int mode;
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(int mode, boolean photoMode) {
        this.mode = mode;
        this.photoMode = photoMode;
    }

    public static class Creator {
        private int mode = HmsScanBase.ALL_SCAN_TYPE;
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            mode = type;
            for (int t : moreTypes) mode |= t;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mode, photoMode);
        }
    }
}

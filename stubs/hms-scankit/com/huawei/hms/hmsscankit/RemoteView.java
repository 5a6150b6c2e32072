/* Stand-in for Huawei HMS ScanKit (com.huawei.hms.hmsscankit / com.huawei.hms.ml.scan, not served by any registry here): the camera scanner is a device; this stand-in hands back, as an HmsScan, the text a run or test gives in the system property "hms.scan.result" (see ScanUtil). Only the members the app calls. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

/**
 * The camera preview of a custom scan screen. While resumed it "sees" the text of the setting
 * (ScanUtil.SCAN_TEXT_PROPERTY) and reports it once to the result callback; the torch is a flag.
 */
public class RemoteView extends FrameLayout {
    private final Rect boundingBox;
    private final int format;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallBack;
    private boolean lightOn;
    private boolean resumed;
    private boolean reported;

    RemoteView(Context context, Rect boundingBox, int format) {
        super(context);
        this.boundingBox = boundingBox;
        this.format = format;
        setBackgroundColor(Color.BLACK);
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int format = HmsScanBase.ALL_SCAN_TYPE;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            this.format = format;
            for (int f : moreFormats) this.format |= f;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, format);
        }
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        lightVisibleCallBack = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        post(this::scan);
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        resultCallback = null;
        lightVisibleCallBack = null;
    }

    private void scan() {
        if (!resumed || reported || resultCallback == null) return;
        String text = ScanUtil.scannedText();
        if (text == null) return;
        reported = true;
        resultCallback.onResult(new HmsScan[]{new HmsScan(text, format == HmsScanBase.ALL_SCAN_TYPE ? HmsScanBase.QRCODE_SCAN_TYPE : format)});
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }
}

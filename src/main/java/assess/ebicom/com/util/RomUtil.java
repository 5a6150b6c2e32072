/*
 * Detects the vendor system by reading build properties; a non-empty value for the matching key
 * means that system is present.
 */
package assess.ebicom.com.util;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 判断华为 EMUI、小米 MIUI 系统
 */
public class RomUtil {

    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    public static boolean isEMUI() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_EMUI_VERSION));
    }

    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME));
    }

    /**
     * 例如 EmotionUI_4.1；不是 EMUI 时为空字符串
     */
    public static String getEMUIVersion() {
        return isEMUI() ? getSystemProperty(KEY_EMUI_VERSION) : "";
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            // SystemProperties is a hidden class reached by reflection, and the receiver is
            // ignored for this static method. Any failure yields "", so detection answers false.
            return (String) get.invoke(clz, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}

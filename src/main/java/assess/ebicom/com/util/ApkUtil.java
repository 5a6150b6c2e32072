/*
 * Stores and reads back upgrade information through SPUtil, using the application from UtilHelper.
 * The four values are internal version, upgrade type, download URL and update text. Each setter
 * writes one key, and the matching getter reads that same key. If nothing was stored, a getter
 * returns 0 for the int values and an empty string for the text values.
 */
package assess.ebicom.com.util;

public class ApkUtil {
    public static void setInternalVersion(int internalVersion) {
        SPUtil.put(UtilHelper.getApplication(), "internalVersion", internalVersion);
    }

    public static void setUpgradeType(int upgradeType) {
        SPUtil.put(UtilHelper.getApplication(), "upgradeType", upgradeType);
    }

    public static void setDownloadUrl(String downloadUrl) {
        SPUtil.put(UtilHelper.getApplication(), "downloadUrl", downloadUrl);
    }

    public static void setUpdateContent(String updateContent) {
        SPUtil.put(UtilHelper.getApplication(), "updateContent", updateContent);
    }

    public static int getInternalVersion() {
        return (int) SPUtil.get(UtilHelper.getApplication(), "internalVersion", 0);
    }

    public static int getUpgradeType() {
        return (int) SPUtil.get(UtilHelper.getApplication(), "upgradeType", 0);
    }

    public static String getDownloadUrl() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "downloadUrl", "");
    }

    public static String getUpdateContent() {
        return (String) SPUtil.get(UtilHelper.getApplication(), "updateContent", "");
    }

}

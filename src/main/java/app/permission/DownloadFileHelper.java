package app.permission;

import android.app.Activity;

import java.io.File;

import assess.ebicom.com.util.FixedToastUtils;

/**
 * Paths and messages for files downloaded from the server.
 */
public class DownloadFileHelper {

  /**
   * The file keeps its name under DownloadConfig.downloadDir, so an earlier download of the same
   * name is found again.
   */
  public static String getFilePath(Activity activity, String fileName) {
    File dir = new File(activity.getExternalFilesDir(null), DownloadConfig.downloadDir);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return new File(dir, fileName == null ? "" : fileName).getAbsolutePath();
  }

  public static void notifyDownloadFailed(Activity activity) {
    if (activity != null) {
      FixedToastUtils.show(activity, "下载失败，请检查网络后重试");
    }
  }
}

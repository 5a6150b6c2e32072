package app.permission;

/**
 * Where downloaded files go, relative to the app's external files dir. StartActivity sets it at
 * start-up.
 */
public class DownloadConfig {

  public static String downloadDir = "download";
}

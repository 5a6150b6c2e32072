/*
 * Static, mutable endpoint settings; most URL fields start null and must be assigned before use,
 * while the privacy, video-stream and menu-image fields have defaults.
 */
package app.config;

public class AppConfig {

    public static String wsUrl;
    //api接口地址
    public static String apiBaseUrl;
    public static String uploadUrl;
    //隐私协议
    public static String privacyPolicyUrl = "https://www.vendor.example/private/private.html";
    public static String helpUrl;
    public static String updateUrl;
    public static String serviceUrl;
    //视频流地址
    public static String videoStreamUrl = "http://203.0.113.10:30001/video/stream";
    //导航快捷图标相关
    public static String menuImageUrl = "https://pic.vendor.example/menus/";
}

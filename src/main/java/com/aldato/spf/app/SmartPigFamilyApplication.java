package com.aldato.spf.app;

import android.app.Application;


import app.config.AppConfig;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.SPUtil;

import com.liulishuo.filedownloader.FileDownloader;

import com.aldato.spf.start.bean.FarmInfo;
import com.aldato.spf.user.bean.User;

/**
 * The application: one instance, reached through getInstance(). It keeps the signed-in user
 * (employ/info; the last one saved is also kept across starts, in SharedPreferences as JSON) and
 * the farm (home/farmInfo) in memory, and on start points the AppConfig URLs
 * at the backend named by the one setting, the Java system property spf.server (the backend's
 * base URL, e.g. http://127.0.0.1:8080/). With server = that value:
 * <ul>
 * <li>apiBaseUrl = server + "api/": every ApiService path, e.g. server/api/employ/login;</li>
 * <li>uploadUrl = serviceUrl = server: picture and avatar URLs are these plus the path an upload
 * returned (e.g. "files/NAME", served by GET server/files/NAME);</li>
 * <li>helpUrl = server: the report pages, helpUrl + "analyze/app/NAME.frm";</li>
 * <li>wsUrl = server with ws:// + "ws/": the AI counter's websocket, wsUrl + farmId;</li>
 * <li>videoStreamUrl = apiBaseUrl + "video/stream": the AI cameras' stream host;</li>
 * <li>updateUrl = server: nothing reads it; the apk comes from the download URL of GET version.</li>
 * </ul>
 * Without the setting the URLs stay unset. There is no getUser(): Context.getUser() of the
 * framework returns a UserHandle, so the callers read getUser_2().
 */
public class SmartPigFamilyApplication extends Application {

    /** The Java system property that names the backend's base URL. */
    public static final String SERVER = "spf.server";

    private static SmartPigFamilyApplication instance;

    /** 后台计数，首页销毁时清空 */
    public static Integer backstageCount;

    private User user;
    private FarmInfo farm;

    public static SmartPigFamilyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        user = GSonUtil.jsonBean((String) SPUtil.get(this, "user", ""), User.class);
        FileDownloader.setup(this);
        setServer(System.getProperty(SERVER));
    }

    /**
     * Points every backend URL of AppConfig at server (a base URL ending in "/").
     */
    private static void setServer(String server) {
        if (server == null || server.isEmpty()) {
            return;
        }
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        AppConfig.apiBaseUrl = server + "api/";
        AppConfig.uploadUrl = server;
        AppConfig.serviceUrl = server;
        AppConfig.helpUrl = server;
        AppConfig.updateUrl = server;
        AppConfig.wsUrl = server.replaceFirst("^http", "ws") + "ws/";
        AppConfig.videoStreamUrl = AppConfig.apiBaseUrl + "video/stream";
    }

    public void saveUser(User user) {
        this.user = user;
        SPUtil.put(this, "user", GSonUtil.objectJson(user));
    }

    public User getUser_2() {
        return getCurrentUser();
    }

    public User getUser2() {
        return getCurrentUser();
    }

    /** The cached user (the others hand out the same); before any was saved, an empty one (no employ code). */
    public User getCurrentUser() {
        return user != null ? user : new User();
    }

    public User getLoginUser() {
        return getCurrentUser();
    }

    public User getSavedUser() {
        return getCurrentUser();
    }

    public void saveFarm(FarmInfo farm) {
        this.farm = farm;
    }

    public FarmInfo getFarm() {
        return farm;
    }
}

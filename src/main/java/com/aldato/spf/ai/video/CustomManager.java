package com.aldato.spf.ai.video;

import android.app.Activity;

import com.custom.videoplayer.video.StandardVideoPlayer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 多路播放器管理：按 key 保存正在使用的播放器
 */
public class CustomManager {

    private static final Map<String, StandardVideoPlayer> PLAYERS = new LinkedHashMap<>();

    /**
     * 登记播放器；复用的行换了 key 时，旧 key 不再指向它
     */
    static void put(String key, StandardVideoPlayer player) {
        PLAYERS.values().remove(player);
        PLAYERS.put(key, player);
    }

    /**
     * key 对应的播放器在 activity 中全屏时退出全屏并返回 true，否则返回 false
     */
    public static boolean backFromWindowFull(Activity activity, String key) {
        StandardVideoPlayer player = PLAYERS.get(key);
        return player != null && player.onBackFullscreen();
    }

    public static void onPauseAll() {
        for (StandardVideoPlayer player : PLAYERS.values()) {
            player.getCurrentPlayer().onVideoPause();
        }
    }

    public static void onResumeAll() {
        for (StandardVideoPlayer player : PLAYERS.values()) {
            player.getCurrentPlayer().onVideoResume();
        }
    }

    public static void clearAllVideo() {
        for (StandardVideoPlayer player : new ArrayList<>(PLAYERS.values())) {
            player.onBackFullscreen();
            player.release();
        }
        PLAYERS.clear();
    }
}

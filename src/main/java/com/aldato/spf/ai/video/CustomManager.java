/*
 * Keeps a static registry of the players now in use, keyed by string. MultiSampleVideo registers
 * itself on each start, and callers then pause, resume, exit full screen or release all players
 * through the static methods.
 */
package com.aldato.spf.ai.video;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 多路播放器管理：按 key 保存正在使用的播放器
 */
public class CustomManager {

    /**
     * LinkedHashMap keeps registration order, so the loops below visit players in the order they
     * were put.
     */
    private static final Map<String, StandardGSYVideoPlayer> PLAYERS = new LinkedHashMap<>();

    /**
     * 登记播放器；复用的行换了 key 时，旧 key 不再指向它
     */
    static void put(String key, StandardGSYVideoPlayer player) {
        // Removes the first entry that maps to this player, so a reused player stays under one key
        // only: a player put as "tag0" and then as "tag3" is left only under "tag3".
        PLAYERS.values().remove(player);
        PLAYERS.put(key, player);
    }

    /**
     * key 对应的播放器在 activity 中全屏时退出全屏并返回 true，否则返回 false
     */
    public static boolean backFromWindowFull(Activity activity, String key) {
        StandardGSYVideoPlayer player = PLAYERS.get(key);
        // An unknown key gives false without calling onBackFullscreen.
        return player != null && player.onBackFullscreen();
    }

    public static void onPauseAll() {
        for (StandardGSYVideoPlayer player : PLAYERS.values()) {
            player.getCurrentPlayer().onVideoPause();
        }
    }

    public static void onResumeAll() {
        for (StandardGSYVideoPlayer player : PLAYERS.values()) {
            player.getCurrentPlayer().onVideoResume();
        }
    }

    public static void clearAllVideo() {
        // Loops over a copy of the values and then empties the map, so no key still points at a
        // released player.
        for (StandardGSYVideoPlayer player : new ArrayList<>(PLAYERS.values())) {
            player.onBackFullscreen();
            player.release();
        }
        PLAYERS.clear();
    }
}

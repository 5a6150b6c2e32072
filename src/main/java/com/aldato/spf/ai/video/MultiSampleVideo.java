/*
 * Player with its own cover layout that registers itself in CustomManager under getKey() just
 * before each start. This lets the manager control all the players on screen together.
 */
package com.aldato.spf.ai.video;

import android.content.Context;
import android.util.AttributeSet;

import com.aldato.spf.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 多路同时播放的播放器：每个播放器开始播放时按 getKey()（playTag + 位置）登记到 CustomManager，
 * 由它统一暂停、恢复、退出全屏和释放
 */
public class MultiSampleVideo extends StandardGSYVideoPlayer {

    public MultiSampleVideo(Context context) {
        super(context);
    }

    public MultiSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    public void startPlayLogic() {
        // The player is put before super starts playback, so it is already in the map once
        // playing, and a reused player moves to its current key.
        CustomManager.put(getKey(), this);
        super.startPlayLogic();
    }
}

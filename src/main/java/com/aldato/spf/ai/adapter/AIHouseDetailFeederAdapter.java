/*
 * Each feeder row gets a MultiSampleVideo player for one VideoBean URL. The player shows only the
 * picture, with progress, times, title, back and fullscreen controls hidden, and it plays as soon
 * as the row is bound. Players carry this adapter's TAG and their row position. fullKey follows
 * the fullscreen player's key, is reset to "null" on exit, and is queried by PigpenActivity when
 * back is pressed. On an error or completion the player calls startPlayLogic again, so the feed
 * keeps retrying.
 */
package com.aldato.spf.ai.adapter;

import android.content.Context;
import android.view.View;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.aldato.spf.R;
import com.aldato.spf.ai.bean.VideoBean;
import com.aldato.spf.ai.video.MultiSampleVideo;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.List;

public class AIHouseDetailFeederAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    /**
     * "null" as a string means no feeder player is in fullscreen; it is never a real null.
     */
    private String fullKey = "null";
    private Context context;
    /**
     * Differs from the ceiling adapter's tag so players from the two lists are kept distinct.
     */
    public final static String TAG = "AIHouseDetailFeederAdapter";


    public AIHouseDetailFeederAdapter(Context context, int layoutResId, List<VideoBean> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder holder, VideoBean item) {
        MultiSampleVideo videoPlayer = holder.getView(R.id.item_video);
        // The tag and row position together mark which feeder player this is after recycling.
        videoPlayer.setPlayTag(TAG);
        videoPlayer.setPlayPosition(holder.getLayoutPosition());
        videoPlayer.setUp(item.getUrl(), false, item.getTitle());

        videoPlayer.getProgressBar().setVisibility(View.INVISIBLE);
        videoPlayer.getCurrentTimeTextView().setVisibility(View.INVISIBLE);
        videoPlayer.getTotalTimeTextView().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // After debouncing, the click sends this player to window fullscreen.
        videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            //防抖动
            if (AntiShakeUtils.isInvalidClick(videoPlayer)) {
                return;
            }
            resolveFullBtn(videoPlayer);
        });
        // This static setting is shared by all GSY players, including those of the ceiling
        // adapter.
        GSYVideoType.setShowType(4);
        videoPlayer.setRotateViewAuto(true);
        videoPlayer.setLockLand(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                fullKey = "null";
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // The first callback argument is cast to String and shown as the fullscreen title.
                videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                // The stored key lets back handling locate and leave this fullscreen player.
                fullKey = videoPlayer.getKey();
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                DBLog.e("adapter", "onPlayError");
                // On a playback error the same URL is started again, so a failing feed keeps
                // retrying.
                videoPlayer.startPlayLogic();
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                DBLog.e("adapter", "onComplete");
                // A completed stream is started again at once, so the view keeps playing.
                videoPlayer.startPlayLogic();
            }
        });
        // Every bind starts playback, so each rebound row restarts its feed.
        videoPlayer.startPlayLogic();
    }


    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }


    public String getFullKey() {
        // Returns the current fullscreen key, or "null" when no feeder player is fullscreen.
        return fullKey;
    }

}

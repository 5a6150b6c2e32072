/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; no served artifact found): a renderer, so a plain player that takes the URL and reports its play state, with only the members the app calls. */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A player view: setUp takes the URL and title, startPlayLogic starts it (state PLAYING, reported
 * through onStartPrepared and onPrepared; a URL-less player stays NORMAL). Its controls are found
 * by the ids of getLayoutId() (title, back, fullscreen, current, total, progress, start ...) when
 * a subclass gives a layout, else built plainly. startWindowFullscreen shows a copy over the whole
 * window until onBackFullscreen.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private String url;
    private String title;
    private String playTag = "";
    private int playPosition = -22;
    private int currentState = CURRENT_STATE_NORMAL;
    private boolean rotateViewAuto;
    private boolean lockLand;
    private boolean releaseWhenLossAudio = true;
    private boolean showFullAnimation = true;
    private boolean isTouchWiget = true;
    private boolean needLockFull;
    private VideoAllCallBack videoAllCallBack;
    private StandardGSYVideoPlayer fullscreenPlayer;
    private StandardGSYVideoPlayer smallPlayer;

    protected View startButton;
    protected ImageView backButton;
    protected ImageView fullscreenButton;
    protected TextView titleTextView;
    protected TextView currentTimeTextView;
    protected TextView totalTimeTextView;
    protected SeekBar progressBar;
    protected ProgressBar bottomProgressBar;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The controls layout; 0 builds plain controls. */
    public int getLayoutId() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
            startButton = find("start");
            backButton = find("back");
            fullscreenButton = find("fullscreen");
            titleTextView = find("title");
            currentTimeTextView = find("current");
            totalTimeTextView = find("total");
            progressBar = find("progress");
            bottomProgressBar = find("bottom_progressbar");
        }
        LinearLayout top = null;
        LinearLayout bottom = null;
        if (titleTextView == null || backButton == null) {
            top = new LinearLayout(context);
            if (backButton == null) {
                backButton = new ImageView(context);
                backButton.setImageResource(android.R.drawable.ic_media_previous);
                top.addView(backButton);
            }
            if (titleTextView == null) {
                titleTextView = new TextView(context);
                titleTextView.setTextColor(Color.WHITE);
                top.addView(titleTextView);
            }
            addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (currentTimeTextView == null || totalTimeTextView == null || progressBar == null || fullscreenButton == null) {
            bottom = new LinearLayout(context);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            if (currentTimeTextView == null) {
                currentTimeTextView = new TextView(context);
                currentTimeTextView.setTextColor(Color.WHITE);
                currentTimeTextView.setText("00:00");
                bottom.addView(currentTimeTextView);
            }
            if (progressBar == null) {
                progressBar = new SeekBar(context);
                bottom.addView(progressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            if (totalTimeTextView == null) {
                totalTimeTextView = new TextView(context);
                totalTimeTextView.setTextColor(Color.WHITE);
                totalTimeTextView.setText("00:00");
                bottom.addView(totalTimeTextView);
            }
            if (fullscreenButton == null) {
                fullscreenButton = new ImageView(context);
                fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
                bottom.addView(fullscreenButton);
            }
            addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (startButton == null) {
            ImageView start = new ImageView(context);
            start.setImageResource(android.R.drawable.ic_media_play);
            startButton = start;
            addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        startButton.setOnClickListener(v -> {
            if (currentState == CURRENT_STATE_PLAYING) onVideoPause();
            else if (currentState == CURRENT_STATE_PAUSE) onVideoResume();
            else startPlayLogic();
        });
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        currentState = CURRENT_STATE_NORMAL;
        if (titleTextView != null) titleTextView.setText(title);
        return true;
    }

    public String getPlayUrl() {
        return url;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /** Identifies this player among many: tag and position. */
    public String getKey() {
        return playTag + playPosition;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    /**
     * Like the setters after it, down to setNeedLockFull, this only stores its flag, which nothing
     * in this stub reads; in the library these flags change rotation, landscape lock, audio-focus
     * release, fullscreen animation, touch gestures and the fullscreen lock.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public SeekBar getProgressBar() {
        return progressBar;
    }

    public TextView getCurrentTimeTextView() {
        return currentTimeTextView;
    }

    public TextView getTotalTimeTextView() {
        return totalTimeTextView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The fullscreen copy while there is one, else this player. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullscreenPlayer != null ? fullscreenPlayer : this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return smallPlayer != null;
    }

    /** Starts playing the URL set by setUp. */
    public void startPlayLogic() {
        // Unlike the library, which prepares the media and reports onPrepared once that is done,
        // this stub decodes nothing: it moves straight to PLAYING and fires both callbacks within
        // this call.
        if (TextUtils.isEmpty(url)) return;
        currentState = CURRENT_STATE_PREPAREING;
        if (videoAllCallBack != null) videoAllCallBack.onStartPrepared(url, title, this);
        currentState = CURRENT_STATE_PLAYING;
        if (bottomProgressBar != null) bottomProgressBar.setIndeterminate(true);
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) currentState = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) currentState = CURRENT_STATE_PLAYING;
    }

    public void release() {
        // Here release only resets the state; the library also releases its media player.
        currentState = CURRENT_STATE_NORMAL;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Shows a copy of this player over the whole window, playing on from here. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar arguments are ignored in this stub, whereas the library uses
        // them to decide whether to hide the action bar and status bar in fullscreen.
        Activity activity = activityOf(context);
        if (activity == null || fullscreenPlayer != null) return fullscreenPlayer;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.setUp(url, false, title);
        full.playTag = playTag;
        full.playPosition = playPosition;
        full.currentState = currentState;
        full.smallPlayer = this;
        full.videoAllCallBack = videoAllCallBack;
        full.getBackButton().setOnClickListener(v -> full.onBackFullscreen());
        full.getFullscreenButton().setOnClickListener(v -> full.onBackFullscreen());
        decor.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreenPlayer = full;
        if (videoAllCallBack != null) videoAllCallBack.onEnterFullscreen(url, title, full);
        return full;
    }

    /** Leaves fullscreen (on the fullscreen copy or on the player that opened it); false when not fullscreen. */
    public boolean onBackFullscreen() {
        StandardGSYVideoPlayer small = smallPlayer != null ? smallPlayer : this;
        StandardGSYVideoPlayer full = small.fullscreenPlayer;
        if (full == null) return false;
        ViewGroup parent = (ViewGroup) full.getParent();
        if (parent != null) parent.removeView(full);
        small.currentState = full.currentState;
        small.fullscreenPlayer = null;
        full.smallPlayer = null;
        if (small.videoAllCallBack != null) small.videoAllCallBack.onQuitFullscreen(small.url, small.title, small);
        return true;
    }
}

/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; no served artifact found): a renderer, so a plain player that takes the URL and reports its play state, with only the members the app calls. */
package com.shuyu.gsyvideoplayer.listener;

/** Play state reports: each gets the URL and (title, player). */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}

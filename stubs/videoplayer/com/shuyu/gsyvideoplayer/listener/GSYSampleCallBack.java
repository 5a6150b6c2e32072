/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; no served artifact found): a renderer, so a plain player that takes the URL and reports its play state, with only the members the app calls. */
package com.shuyu.gsyvideoplayer.listener;

/** A VideoAllCallBack that does nothing; override what you need. */
public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }
}

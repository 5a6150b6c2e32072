/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; no served artifact found): a renderer, so a plain player that takes the URL and reports its play state, with only the members the app calls. */
package com.shuyu.gsyvideoplayer.utils;

/** How video frames are scaled, for all players (0 default, 1 16:9, 2 4:3, 4 full, -4 fit ...). */
public class GSYVideoType {
    private static int showType = 0;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}

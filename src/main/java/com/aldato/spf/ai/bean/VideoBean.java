/*
 * One video stream entry; setUrl can replace the address, while the title stays read-only.
 */
package com.aldato.spf.ai.bean;

/**
 * 一路视频流：播放地址和标题
 */
public class VideoBean {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

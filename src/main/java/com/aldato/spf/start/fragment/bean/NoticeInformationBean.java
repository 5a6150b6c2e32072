/*
 * Mutable title and time pair for one notice. The time is kept as text, so it is shown as given
 * and never parsed.
 */
package com.aldato.spf.start.fragment.bean;

/**
 * One notice: its title and time.
 */
public class NoticeInformationBean {
    private String title;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

package com.aldato.spf.start.bean;

import java.util.List;

/**
 * A feeding procedure: its name, who uploaded it and when, and its details.
 */
public class FeedingProcedureBean {
    private String name;
    private String userName;
    private String uploadTime;
    private List<FeedingProcedureDetailChildBean> details;

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public List<FeedingProcedureDetailChildBean> getDetails() {
        return details;
    }
}

package com.aldato.spf.user.bean;

import java.util.List;

/**
 * Request body of the user's feedback: the text and the uploaded pictures.
 */
public class FeedBack {
    private String content;
    private List<FilePathBean> files;

    public void setContent(String content) {
        this.content = content;
    }

    public void setFiles(List<FilePathBean> files) {
        this.files = files;
    }
}

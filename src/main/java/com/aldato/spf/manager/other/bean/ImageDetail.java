/*
 * An attachment image's id, name and URL; it implements Serializable, so it can be put in a Bundle
 * or Intent extra.
 */
package com.aldato.spf.manager.other.bean;

import java.io.Serializable;

/**
 * 附件图片
 */
public class ImageDetail implements Serializable {
    private String id;
    private String name;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

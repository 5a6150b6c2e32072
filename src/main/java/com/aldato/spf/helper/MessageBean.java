/*
 * Parse target for the JSON nested in a failed response's message field; only the message key is
 * read.
 */
package com.aldato.spf.helper;

/**
 * 接口失败时 message 字段里的 JSON：{"message":"..."}
 */
public class MessageBean {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

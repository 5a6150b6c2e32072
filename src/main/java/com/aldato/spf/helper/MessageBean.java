package com.aldato.spf.helper;

/**
 * A refusal whose message is itself JSON ({"message": ...}); message is the text to show.
 */
public class MessageBean {
    private String message;

    public String getMessage() {
        return message;
    }
}

package com.aldato.spf.helper;

/**
 * A dictionary entry: its id and the text shown for it.
 */
public class Dict {
    private String id;
    private String text;

    public Dict(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}

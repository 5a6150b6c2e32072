package com.aldato.spf.death.bean;

import java.util.List;

/**
 * What a death or immune save returns: a message and the saved records (vou_id, id_key).
 */
public class SaveDeathBean {
    private String message;
    public List<ResponseBean> info;

    public String getMessage() {
        return message;
    }
}

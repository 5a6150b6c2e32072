package com.aldato.spf.death.bean;

import java.util.List;

/**
 * What a save returns: the saved records (vou_id, id_key).
 */
public class SaveAddBean {
    public List<ResponseBean> info;
}

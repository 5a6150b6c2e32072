package com.aldato.spf.manager.transfer.pc.bean;

import java.util.List;

/**
 * One page of batch transfers.
 */
public class BatchData {
    private List<PiCi> info;

    public List<PiCi> getInfo() {
        return info;
    }
}

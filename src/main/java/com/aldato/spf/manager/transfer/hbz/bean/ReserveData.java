package com.aldato.spf.manager.transfer.hbz.bean;

import java.util.List;

/**
 * One page of reserve-pig transfers.
 */
public class ReserveData {
    private List<HBZTransferBean> info;

    public List<HBZTransferBean> getInfo() {
        return info;
    }
}

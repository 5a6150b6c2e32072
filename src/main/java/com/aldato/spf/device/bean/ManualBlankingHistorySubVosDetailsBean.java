/*
 * Serializable record of a view code, a feed status and an amount, all strings. The amount is not
 * parsed or checked here, so callers that need a number must parse it themselves.
 */
package com.aldato.spf.device.bean;

import java.io.Serializable;

public class ManualBlankingHistorySubVosDetailsBean implements Serializable {

    private String viewCode;
    private String feedStatus;
    private String amount;

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }

    public String getFeedStatus() {
        return feedStatus;
    }

    public void setFeedStatus(String feedStatus) {
        this.feedStatus = feedStatus;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

/*
 * Holds a single total feeder count as a BigDecimal, which is null until it is set.
 */
package assess.ebicom.com.model.v2.home;

import java.math.BigDecimal;

/**
 * Total number of feeders.
 */
public class TotalDeviceBean {
    private BigDecimal total;

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }
}

/*
 * Read-only holder for a reserve pen: its position, its pig count and its ReserveHouseDetailBean
 * group rows, with getters only.
 */
package assess.ebicom.com.model.scan;

import java.util.List;

/**
 * A reserve-pig pen with its stock, grouped by position.
 */
public class ReserveHouseBean {
    private String position;
    /**
     * An Integer rather than an int, so a missing count stays null.
     */
    private Integer pigCount;
    private List<ReserveHouseDetailBean> pigPorkStockList;

    public String getPosition() {
        return position;
    }

    public Integer getPigCount() {
        return pigCount;
    }

    public List<ReserveHouseDetailBean> getPigPorkStockList() {
        return pigPorkStockList;
    }
}

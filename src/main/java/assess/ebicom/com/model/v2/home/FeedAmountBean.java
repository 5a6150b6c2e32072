package assess.ebicom.com.model.v2.home;

import java.math.BigDecimal;

/**
 * Feeding amount of one house type or period; zero marks a bar drawn for an empty amount.
 */
public class FeedAmountBean {
    private String name;
    private BigDecimal feedingAmount;
    private boolean zero;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getFeedingAmount() {
        return feedingAmount;
    }

    public void setFeedingAmount(BigDecimal feedingAmount) {
        this.feedingAmount = feedingAmount;
    }

    public boolean isZero() {
        return zero;
    }

    public void setZero(boolean zero) {
        this.zero = zero;
    }
}

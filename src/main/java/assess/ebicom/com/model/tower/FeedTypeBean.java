package assess.ebicom.com.model.tower;

import java.math.BigDecimal;

/**
 * A feed type with its density (kg/m³), offered when a tower is configured.
 */
public class FeedTypeBean {
    private String name;
    private BigDecimal density;
    private BigDecimal densityString;

    public String getName() {
        return name;
    }

    public BigDecimal getDensity() {
        return density;
    }

    public BigDecimal getDensityString() {
        return densityString;
    }
}

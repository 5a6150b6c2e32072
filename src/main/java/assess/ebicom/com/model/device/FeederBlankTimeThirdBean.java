/*
 * Groups a list of FeederBlankTimeBean entries under one line id, with plain accessors and no
 * checks, so either field may be null.
 */
package assess.ebicom.com.model.device;

import java.util.List;

public class FeederBlankTimeThirdBean {
    private Integer lineId;
    private List<FeederBlankTimeBean> lineDetails;

    public Integer getLineId() {
        return lineId;
    }

    public void setLineId(Integer lineId) {
        this.lineId = lineId;
    }

    public List<FeederBlankTimeBean> getLineDetails() {
        return lineDetails;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setLineDetails(List<FeederBlankTimeBean> lineDetails) {
        this.lineDetails = lineDetails;
    }
}

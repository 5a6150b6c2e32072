package assess.ebicom.com.model.device;

import java.util.List;

/**
 * One house's blanking times, read by FeederBlankTimeListAdapter; houseDetails feeds the nested list.
 */
public class FeederBlankTimeListBean {
    private String houseName;
    private List<FeederBlankTimeThirdBean> houseDetails;

    public String getHouseName() {
        return houseName;
    }

    public List<FeederBlankTimeThirdBean> getHouseDetails() {
        return houseDetails;
    }
}

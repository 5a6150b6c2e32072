package assess.ebicom.com.model.scan;

/**
 * One group of a reserve-pig pen and its head count.
 */
public class ReserveHouseDetailBean {
    private String groupName;
    private String porkNumber;

    public String getGroupName() {
        return groupName;
    }

    public String getPorkNumber() {
        return porkNumber;
    }
}

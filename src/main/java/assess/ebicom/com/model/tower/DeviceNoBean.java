package assess.ebicom.com.model.tower;

/**
 * A device number, listed in adapters and sent when devices are bound.
 */
public class DeviceNoBean {
    private String id;
    private String deviceNo;

    public String getId() {
        return id;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}

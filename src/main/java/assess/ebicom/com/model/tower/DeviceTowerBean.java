/*
 * Tower device record with an id, device number, name, status and the id and name of its tower;
 * status is the only field with a setter.
 */
package assess.ebicom.com.model.tower;

import java.io.Serializable;

/**
 * A tower device. Passed between screens as a Serializable extra.
 */
public class DeviceTowerBean implements Serializable {
    private String id;
    private String deviceNo;
    private String name;
    private String status;
    private String towerId;
    private String towerName;

    public String getId() {
        return id;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    /**
     * With this setter a screen can change the status shown for a device in place, without
     * building a new object.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getTowerId() {
        return towerId;
    }

    public String getTowerName() {
        return towerName;
    }
}

/*
 * Serializable holder for one set of device readings: device number, temperature, humidity, two
 * infrared values, device status and a topic. Every value is a string kept exactly as set, so
 * units, number format and parsing fall to callers, and unset fields stay null.
 */
package assess.ebicom.com.model.tower;

import java.io.Serializable;

/**
 * 料塔温湿度数据和设备状态数据bean
 */
public class TemperatureBean implements Serializable {
    private String deviceNo;//设备编号
    private String temperature;
    private String humidity;
    /**
     * The two infrared values are separate fields with no link or check between them.
     */
    private String infraRed1;
    private String infraRed2;
    private String deviceStatus;
    /**
     * topic is stored beside the readings; nothing here checks it against deviceNo.
     */
    private String topic;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getInfraRed1() {
        return infraRed1;
    }

    public void setInfraRed1(String infraRed1) {
        this.infraRed1 = infraRed1;
    }

    public String getInfraRed2() {
        return infraRed2;
    }

    public void setInfraRed2(String infraRed2) {
        this.infraRed2 = infraRed2;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}

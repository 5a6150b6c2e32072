/*
 * Holds one Bluetooth event: an action string and the raw bytes that came with it, with plain
 * getters and setters.
 */
package assess.ebicom.com.model.ble;

/**
 * BleService 经 RxBus 发出的蓝牙事件：action 和收到的数据
 */
public class BleDataBean {
    private String action;
    private byte[] value;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}

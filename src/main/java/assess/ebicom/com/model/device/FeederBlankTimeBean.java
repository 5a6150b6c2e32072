package assess.ebicom.com.model.device;

/**
 * One blanking time of a feeder task: the task's qrtzId, its name, its time and whether it is on (1).
 */
public class FeederBlankTimeBean {
    private String qrtzId;
    private String name;
    private String time;
    private int enable;

    public String getQrtzId() {
        return qrtzId;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}

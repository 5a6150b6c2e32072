/*
 * Holds one time value for a tower's scheduled measuring, with a getter and a setter.
 */
package assess.ebicom.com.model.tower;

/**
 * 料塔定时测量的一个时间点
 */
public class ScheduledTaskBean {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

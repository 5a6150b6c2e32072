package assess.ebicom.com.model.device;

/**
 * A tower's scheduled measuring task; id is the qrtzId sent back with a new trigger time.
 */
public class ScheduledTaskTimeBean {
    private String id;
    private String triggerTime;

    public String getId() {
        return id;
    }

    public String getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(String triggerTime) {
        this.triggerTime = triggerTime;
    }
}

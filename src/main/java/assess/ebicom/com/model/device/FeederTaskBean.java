/*
 * Serializable record of one feeder task, linking a completion time to a material line, a blend
 * feed and a house by id.
 */
package assess.ebicom.com.model.device;

import java.io.Serializable;

public class FeederTaskBean  implements Serializable {
    /**
     * Kept as an unparsed string, as are all three ids; format and validity are left to callers.
     */
    private String taskTime; //执行完成时间
    private String materialLineId;
    private String blendFeedId;
    private String houseId;

    public String getBlendFeedId() {
        return blendFeedId;
    }

    public void setBlendFeedId(String blendFeedId) {
        this.blendFeedId = blendFeedId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getMaterialLineId() {
        return materialLineId;
    }

    public void setMaterialLineId(String materialLineId) {
        this.materialLineId = materialLineId;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }
}

/*
 * Serializable holder for a material line name and the list of gateways on it, each gateway
 * described by a nested FeederDetail. Every accessor only reads or assigns its field, so nothing
 * here parses, defaults or validates, and an unset list or value stays null.
 */
package assess.ebicom.com.model.device;

import java.io.Serializable;
import java.util.List;

public class FeederNewBean implements Serializable {
    private String materialLineName;//物料线名称
    /**
     * Each FeederDetail also carries its own materialLineId and materialLineName, which nothing
     * here keeps consistent with the outer name.
     */
    private List<FeederDetail> gateways;

    public String getMaterialLineName() {
        return materialLineName;
    }

    public void setMaterialLineName(String materialLineName) {
        this.materialLineName = materialLineName;
    }

    public List<FeederDetail> getGateways() {
        return gateways;
    }

    public void setGateways(List<FeederDetail> gateways) {
        this.gateways = gateways;
    }

    /**
     * Static nested class, so it is built without an outer instance and serializes on its own; all
     * ten fields are raw strings.
     */
    public static class FeederDetail implements Serializable {
        private String clientId;
        private String feederNum;
        private String id;
        private String status;
        /**
         * notEnable and enable are separate strings; no code here keeps them opposite or even
         * consistent.
         */
        private String notEnable;
        private String enable;
        /**
         * Stored unparsed, so its time format is whatever the setter was given.
         */
        private String offlineTime;
        private String farmId;
        private String materialLineId;
        private String materialLineName;

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        /**
         * feederNum is text, so a value like 007 keeps its leading zeros and sorts as a string,
         * not a number.
         */
        public String getFeederNum() {
            return feederNum;
        }

        public void setFeederNum(String feederNum) {
            this.feederNum = feederNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNotEnable() {
            return notEnable;
        }

        public void setNotEnable(String notEnable) {
            this.notEnable = notEnable;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getOfflineTime() {
            return offlineTime;
        }

        public void setOfflineTime(String offlineTime) {
            this.offlineTime = offlineTime;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public String getMaterialLineId() {
            return materialLineId;
        }

        public void setMaterialLineId(String materialLineId) {
            this.materialLineId = materialLineId;
        }

        public String getMaterialLineName() {
            return materialLineName;
        }

        public void setMaterialLineName(String materialLineName) {
            this.materialLineName = materialLineName;
        }
    }
}

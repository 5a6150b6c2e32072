/*
 * Serializable set of seven tower dimensions held as strings with plain accessors, so nothing here
 * parses them, converts units or checks they are positive. The first six share names with
 * TowerDtoBean's geometry fields, while downHeight exists only here.
 */
package assess.ebicom.com.model.tower;

import java.io.Serializable;

public class WidthHeight implements Serializable {
    private String upDiameter;//筒上口直径
    private String neckHeight;//颈部上口高度
    private String upSlopeLen;//圆锥斜边长度
    private String inDiameter;//圆锥底部直径
    private String inHeight;//圆柱高度
    /**
     * Taken as given; nothing here derives it from upDiameter or checks the two against each
     * other.
     */
    private String downGirth; //筒上口周长
    /**
     * With no downHeight in TowerDtoBean, copying between the classes by matching names leaves it
     * unset.
     */
    private String downHeight;

    public String getUpDiameter() {
        return upDiameter;
    }

    public void setUpDiameter(String upDiameter) {
        this.upDiameter = upDiameter;
    }

    public String getNeckHeight() {
        return neckHeight;
    }

    public void setNeckHeight(String neckHeight) {
        this.neckHeight = neckHeight;
    }

    public String getUpSlopeLen() {
        return upSlopeLen;
    }

    public void setUpSlopeLen(String upSlopeLen) {
        this.upSlopeLen = upSlopeLen;
    }

    public String getInDiameter() {
        return inDiameter;
    }

    public void setInDiameter(String inDiameter) {
        this.inDiameter = inDiameter;
    }

    public String getInHeight() {
        return inHeight;
    }

    public void setInHeight(String inHeight) {
        this.inHeight = inHeight;
    }

    public String getDownGirth() {
        return downGirth;
    }

    public void setDownGirth(String downGirth) {
        this.downGirth = downGirth;
    }

    public String getDownHeight() {
        return downHeight;
    }

    public void setDownHeight(String downHeight) {
        this.downHeight = downHeight;
    }
}

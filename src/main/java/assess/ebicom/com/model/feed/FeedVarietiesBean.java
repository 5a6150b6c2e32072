/*
 * Serializable holder of seven strings that mostly come as _id and _nm pairs, read and written
 * only through plain accessors with no conversion or checks.
 */
package assess.ebicom.com.model.feed;

import java.io.Serializable;

public class FeedVarietiesBean implements Serializable {
    /**
     * Accessor names copy the underscored field names exactly (getZ_zc_id, setZ_zc_id), so any
     * mapping that derives property names from getters and setters sees these spellings.
     */
    private String z_zc_id;
    private String z_sl_id;
    private String z_zc_nm;
    private String z_sl_nm;
    private String z_goods_id;
    private String z_goods_nm;
    /**
     * Stored as text; nothing here parses it or checks its range.
     */
    private String z_qm_number;

    public String getZ_zc_id() {
        return z_zc_id;
    }

    public void setZ_zc_id(String z_zc_id) {
        this.z_zc_id = z_zc_id;
    }

    public String getZ_sl_id() {
        return z_sl_id;
    }

    public void setZ_sl_id(String z_sl_id) {
        this.z_sl_id = z_sl_id;
    }

    public String getZ_zc_nm() {
        return z_zc_nm;
    }

    public void setZ_zc_nm(String z_zc_nm) {
        this.z_zc_nm = z_zc_nm;
    }

    public String getZ_sl_nm() {
        return z_sl_nm;
    }

    public void setZ_sl_nm(String z_sl_nm) {
        this.z_sl_nm = z_sl_nm;
    }

    public String getZ_goods_id() {
        return z_goods_id;
    }

    public void setZ_goods_id(String z_goods_id) {
        this.z_goods_id = z_goods_id;
    }

    public String getZ_goods_nm() {
        return z_goods_nm;
    }

    public void setZ_goods_nm(String z_goods_nm) {
        this.z_goods_nm = z_goods_nm;
    }

    public String getZ_qm_number() {
        return z_qm_number;
    }

    public void setZ_qm_number(String z_qm_number) {
        this.z_qm_number = z_qm_number;
    }
}

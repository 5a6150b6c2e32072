/*
 * Serializable flat record of fifteen fields, many in code/name pairs such as z_pig_type with
 * z_pig_type_nm, z_dq_dorm with z_dq_dorm_nm, z_org_id with z_org_nm and z_sex with z_sex_nm. Each
 * accessor only reads or assigns, so nothing keeps a pair in step and every field stays null until
 * set.
 */
package assess.ebicom.com.model.jx;

import java.io.Serializable;

public class OestrusRecodeBean implements Serializable {
    private String id_key;
    /**
     * Kept as text, so date format and parsing are up to callers.
     */
    private String z_birthday;
    private String z_overbit;
    private String z_pig_type;
    private String z_pig_type_nm;
    private String z_dq_dorm_nm;
    /**
     * The only non-string field; as a boxed Integer it is null until set, and unboxing that null
     * into an int throws NullPointerException.
     */
    private Integer z_sex;
    private String z_one_no;
    private String z_dq_dorm;
    /**
     * Only the display name of the status is held, with no matching code field.
     */
    private String z_dq_status_nm;
    private String z_org_id;
    private String z_sex_nm;
    private String z_org_nm;
    /**
     * Both this and z_dq_tc are raw strings with no parsing here.
     */
    private String z_dq_ycts;
    private String z_dq_tc;

    public String getZ_birthday() {
        return z_birthday;
    }

    public void setZ_birthday(String z_birthday) {
        this.z_birthday = z_birthday;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_overbit() {
        return z_overbit;
    }

    public void setZ_overbit(String z_overbit) {
        this.z_overbit = z_overbit;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public String getZ_dq_dorm_nm() {
        return z_dq_dorm_nm;
    }

    public void setZ_dq_dorm_nm(String z_dq_dorm_nm) {
        this.z_dq_dorm_nm = z_dq_dorm_nm;
    }

    /**
     * Returns the boxed value as stored, so compare it with equals; == on Integer compares
     * references and can fail outside the cached range of -128 to 127.
     */
    public Integer getZ_sex() {
        return z_sex;
    }

    public void setZ_sex(Integer z_sex) {
        this.z_sex = z_sex;
    }

    public String getZ_one_no() {
        return z_one_no;
    }

    public void setZ_one_no(String z_one_no) {
        this.z_one_no = z_one_no;
    }

    public String getZ_dq_dorm() {
        return z_dq_dorm;
    }

    public void setZ_dq_dorm(String z_dq_dorm) {
        this.z_dq_dorm = z_dq_dorm;
    }

    public String getZ_dq_status_nm() {
        return z_dq_status_nm;
    }

    public void setZ_dq_status_nm(String z_dq_status_nm) {
        this.z_dq_status_nm = z_dq_status_nm;
    }

    public String getZ_org_id() {
        return z_org_id;
    }

    public void setZ_org_id(String z_org_id) {
        this.z_org_id = z_org_id;
    }

    public String getZ_sex_nm() {
        return z_sex_nm;
    }

    public void setZ_sex_nm(String z_sex_nm) {
        this.z_sex_nm = z_sex_nm;
    }

    public String getZ_org_nm() {
        return z_org_nm;
    }

    public void setZ_org_nm(String z_org_nm) {
        this.z_org_nm = z_org_nm;
    }

    public String getZ_dq_ycts() {
        return z_dq_ycts;
    }

    public void setZ_dq_ycts(String z_dq_ycts) {
        this.z_dq_ycts = z_dq_ycts;
    }

    public String getZ_dq_tc() {
        return z_dq_tc;
    }

    public void setZ_dq_tc(String z_dq_tc) {
        this.z_dq_tc = z_dq_tc;
    }
}

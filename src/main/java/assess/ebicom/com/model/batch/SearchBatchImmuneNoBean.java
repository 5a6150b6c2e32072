/*
 * Java-serializable row from a batch search, holding ids, names and a date as strings plus two
 * ints, each with a plain getter and setter.
 */
package assess.ebicom.com.model.batch;

import java.io.Serializable;

public class SearchBatchImmuneNoBean implements Serializable {
    /**
     * rn is an int here, unlike the String field of the same name in BatchItemBean, so it reads 0
     * when never set rather than null.
     */
    private int rn;

    private String z_batch_id;
    private String z_dorm;
    private String z_pig_type;
    /**
     * Also an int, so an unset count reads 0; the string form in BatchItemBean needs its "0"
     * substitution for the same case.
     */
    private int z_qm_zz;
    private String z_in_date;
    private String z_dorm_nm;
    private String z_batch_nm;
    private String z_pig_type_nm;


    public String getZ_batch_nm() {
        return z_batch_nm;
    }

    public void setZ_batch_nm(String z_batch_nm) {
        this.z_batch_nm = z_batch_nm;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public String getZ_dorm_nm() {
        return z_dorm_nm;
    }

    public void setZ_dorm_nm(String z_dorm_nm) {
        this.z_dorm_nm = z_dorm_nm;
    }

    public String getZ_batch_id() {
        return z_batch_id;
    }

    public void setZ_batch_id(String z_batch_id) {
        this.z_batch_id = z_batch_id;
    }

    public String getZ_dorm() {
        return z_dorm;
    }

    public void setZ_dorm(String z_dorm) {
        this.z_dorm = z_dorm;
    }

    public String getZ_in_date() {
        return z_in_date;
    }

    public void setZ_in_date(String z_in_date) {
        this.z_in_date = z_in_date;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public int getZ_qm_zz() {
        return z_qm_zz;
    }

    public void setZ_qm_zz(int z_qm_zz) {
        this.z_qm_zz = z_qm_zz;
    }
}

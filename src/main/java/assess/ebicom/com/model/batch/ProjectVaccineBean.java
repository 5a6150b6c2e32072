/*
 * Plain Java-serializable holder of vaccine-plan strings. Its getters and setters store and return
 * values unchanged with no defaults, so an unset field reads as null.
 */
package assess.ebicom.com.model.batch;

import java.io.Serializable;

public class ProjectVaccineBean implements Serializable {
    /**
     * Several fields come in s_ and z_ pairs with the same suffix (number, spec, units, mark). The
     * class keeps each pair independent and never copies one into the other.
     */
    private String id_key;
    private String s_xc;
    private String z_vaccine;
    private String z_pig_type_nm;
    private String s_number;
    private String s_spec;
    private String s_units;
    private String z_mark;
    private String z_units;
    private String s_mark;
    /**
     * The quantity is kept as a string, so callers parse it themselves and must handle null or
     * non-numeric text.
     */
    private String z_number;//接种数量
    private String z_vaccine_nm;//药品名称
    private String z_immp_nm;//免疫方位
    private String z_spec;//规格

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getS_xc() {
        return s_xc;
    }

    public void setS_xc(String s_xc) {
        this.s_xc = s_xc;
    }

    public String getZ_vaccine() {
        return z_vaccine;
    }

    public void setZ_vaccine(String z_vaccine) {
        this.z_vaccine = z_vaccine;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public String getS_number() {
        return s_number;
    }

    public void setS_number(String s_number) {
        this.s_number = s_number;
    }

    public String getS_spec() {
        return s_spec;
    }

    public void setS_spec(String s_spec) {
        this.s_spec = s_spec;
    }

    public String getS_units() {
        return s_units;
    }

    public void setS_units(String s_units) {
        this.s_units = s_units;
    }

    public String getZ_mark() {
        return z_mark;
    }

    public void setZ_mark(String z_mark) {
        this.z_mark = z_mark;
    }

    public String getZ_units() {
        return z_units;
    }

    public void setZ_units(String z_units) {
        this.z_units = z_units;
    }

    public String getS_mark() {
        return s_mark;
    }

    public void setS_mark(String s_mark) {
        this.s_mark = s_mark;
    }

    /**
     * Returns the stored text as is, unlike BatchItemBean.getZ_qm_zz, which substitutes "0" for
     * null or empty.
     */
    public String getZ_number() {
        return z_number;
    }

    public void setZ_number(String z_number) {
        this.z_number = z_number;
    }

    public String getZ_vaccine_nm() {
        return z_vaccine_nm;
    }

    public void setZ_vaccine_nm(String z_vaccine_nm) {
        this.z_vaccine_nm = z_vaccine_nm;
    }

    public String getZ_immp_nm() {
        return z_immp_nm;
    }

    public void setZ_immp_nm(String z_immp_nm) {
        this.z_immp_nm = z_immp_nm;
    }

    public String getZ_spec() {
        return z_spec;
    }

    public void setZ_spec(String z_spec) {
        this.z_spec = z_spec;
    }
}

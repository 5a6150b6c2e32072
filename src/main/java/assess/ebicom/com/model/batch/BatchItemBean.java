/*
 * Row of batch data that can be carried through a Parcel. writeToParcel writes its 19 string
 * fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order. Getters and setters expose each field. Only getZ_qm_zz changes the value it
 * returns, and toString shows only z_pc_no.
 */
package assess.ebicom.com.model.batch;

import android.os.Parcel;
import android.os.Parcelable;

public class BatchItemBean implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel, and newArray supplies typed arrays of the class.
     */
    public static final Parcelable.Creator<BatchItemBean> CREATOR = new Parcelable.Creator<BatchItemBean>() {

        // 将序列化好的对象读取出来（还原对象）
        public BatchItemBean createFromParcel(Parcel source) {
            return new BatchItemBean(source);
        }

        // 将序列化好的对象赋值为新数组
        public BatchItemBean[] newArray(int size) {
            return new BatchItemBean[size];
        }

    };

    /**
     * Every field is a String, so no parsing happens in this class, and readString/writeString
     * carry null values through the parcel unchanged.
     */
    private String id_key;
    private String z_dorm;
    private String z_dorm_nm;
    private String z_zc_id;
    private String z_pc_no;
    private String z_zc_nm;
    private String z_month;
    private String z_in_date;
    private String z_age;
    private String curr_age;
    private String z_opt_id;
    private String z_opt_nm;
    private String z_batch_id;
    private String z_batch_nm;
    private String z_qm_zz;
    private String z_strain_id_z;
    private String z_pig_type;
    private String z_strain_nm_z;
    private String rn;


    /**
     * This is the only constructor. Its reads must match writeToParcel field for field, because a
     * Parcel holds values by position; reordering or adding a field on one side alone shifts every
     * later value.
     */
    public BatchItemBean(Parcel src) {
        super();
        this.id_key = src.readString();
        this.z_dorm = src.readString();
        this.z_dorm_nm = src.readString();
        this.z_zc_id = src.readString();
        this.z_pc_no = src.readString();
        this.z_zc_nm = src.readString();
        this.z_month = src.readString();
        this.z_in_date = src.readString();
        this.z_age = src.readString();
        this.curr_age= src.readString();
        this.z_opt_id = src.readString();
        this.z_opt_nm = src.readString();
        this.z_batch_id = src.readString();
        this.z_batch_nm = src.readString();
        this.z_qm_zz= src.readString();
        this.z_strain_id_z= src.readString();
        this.z_pig_type= src.readString();
        this.z_strain_nm_z= src.readString();
        this.rn= src.readString();

    }


    // 实现序列化的方法
    public void writeToParcel(Parcel out, int arg1) {
        // The flags argument is not read. This order, ending with rn, is exactly what the
        // constructor expects.
        out.writeString(id_key);
        out.writeString(z_dorm);
        out.writeString(z_dorm_nm);
        out.writeString(z_zc_id);
        out.writeString(z_pc_no);
        out.writeString(z_zc_nm);
        out.writeString(z_month);
        out.writeString(z_in_date);
        out.writeString(z_age);
        out.writeString(curr_age);
        out.writeString(z_opt_id);
        out.writeString(z_opt_nm);
        out.writeString(z_batch_id);
        out.writeString(z_batch_nm);
        out.writeString(z_qm_zz);
        out.writeString(z_strain_id_z);
        out.writeString(z_pig_type);
        out.writeString(z_strain_nm_z);
        out.writeString(rn);

    }


    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public String getZ_strain_nm_z() {
        return z_strain_nm_z;
    }

    public void setZ_strain_nm_z(String z_strain_nm_z) {
        this.z_strain_nm_z = z_strain_nm_z;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public String getZ_strain_id_z() {
        return z_strain_id_z;
    }

    public void setZ_strain_id_z(String z_strain_id_z) {
        this.z_strain_id_z = z_strain_id_z;
    }

    public String getZ_qm_zz() {
        // A null or empty z_qm_zz reads as "0", but the setter and the parcel still keep the raw
        // value, null included.
        return z_qm_zz==null || z_qm_zz.equals("")?"0":z_qm_zz;
    }

    public void setZ_qm_zz(String z_qm_zz) {
        this.z_qm_zz = z_qm_zz;
    }

    public String getZ_batch_id() {
        return z_batch_id;
    }

    public void setZ_batch_id(String z_batch_id) {
        this.z_batch_id = z_batch_id;
    }

    public String getZ_batch_nm() {
        return z_batch_nm;
    }

    public void setZ_batch_nm(String z_batch_nm) {
        this.z_batch_nm = z_batch_nm;
    }

    public String getCurr_age() {
        return curr_age;
    }

    public void setCurr_age(String curr_age) {
        this.curr_age = curr_age;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_age() {
        return z_age;
    }

    public void setZ_age(String z_age) {
        this.z_age = z_age;
    }

    public String getZ_dorm() {
        return z_dorm;
    }

    public void setZ_dorm(String z_dorm) {
        this.z_dorm = z_dorm;
    }

    public String getZ_dorm_nm() {
        return z_dorm_nm;
    }

    public void setZ_dorm_nm(String z_dorm_nm) {
        this.z_dorm_nm = z_dorm_nm;
    }

    public String getZ_in_date() {
        return z_in_date;
    }

    public void setZ_in_date(String z_in_date) {
        this.z_in_date = z_in_date;
    }

    public String getZ_month() {
        return z_month;
    }

    public void setZ_month(String z_month) {
        this.z_month = z_month;
    }

    public String getZ_opt_id() {
        return z_opt_id;
    }

    public void setZ_opt_id(String z_opt_id) {
        this.z_opt_id = z_opt_id;
    }

    public String getZ_opt_nm() {
        return z_opt_nm;
    }

    public void setZ_opt_nm(String z_opt_nm) {
        this.z_opt_nm = z_opt_nm;
    }

    public String getZ_pc_no() {
        return z_pc_no;
    }

    public void setZ_pc_no(String z_pc_no) {
        this.z_pc_no = z_pc_no;
    }

    public String getZ_zc_id() {
        return z_zc_id;
    }

    public void setZ_zc_id(String z_zc_id) {
        this.z_zc_id = z_zc_id;
    }

    public String getZ_zc_nm() {
        return z_zc_nm;
    }

    public void setZ_zc_nm(String z_zc_nm) {
        this.z_zc_nm = z_zc_nm;
    }

    /**
     * Any text rendering of the object, such as string concatenation, shows only z_pc_no, or
     * "null" if that was never set.
     */
    @Override
    public String toString() {
        return z_pc_no;
    }

    /**
     * rn comes last in both parcel methods, so a new field must be appended after it in both
     * places together.
     */
    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }
}

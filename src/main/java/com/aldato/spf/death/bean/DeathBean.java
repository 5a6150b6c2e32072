/*
 * Carries three string values as a Parcelable so they can be passed between Android components.
 * The Parcel constructor reads them in the order writeToParcel writes them, and CREATOR connects
 * the two.
 */
package com.aldato.spf.death.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeathBean implements Parcelable {

    private String vou_id;
    private String id_key;
    private String z_record_num;

    /**
     * Reads vou_id, then id_key, then z_record_num. Swapping two reads without the same change in
     * writeToParcel would silently swap their values, since all three are strings and no error
     * would occur.
     */
    public DeathBean(Parcel in) {
        vou_id = in.readString();
        id_key = in.readString();
        z_record_num = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vou_id);
        dest.writeString(id_key);
        dest.writeString(z_record_num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeathBean> CREATOR = new Creator<DeathBean>() {
        @Override
        public DeathBean createFromParcel(Parcel in) {
            return new DeathBean(in);
        }

        @Override
        public DeathBean[] newArray(int size) {
            return new DeathBean[size];
        }
    };

    public String getVou_id() {
        return vou_id;
    }

    public void setVou_id(String vou_id) {
        this.vou_id = vou_id;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_record_num() {
        return z_record_num;
    }

    public void setZ_record_num(String z_record_num) {
        this.z_record_num = z_record_num;
    }
}

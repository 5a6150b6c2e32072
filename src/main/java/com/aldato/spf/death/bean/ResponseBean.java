/*
 * Holds three String values and moves them through a Parcel: writeToParcel writes vou_id, id_key
 * and z_record_num in that order, and the Parcel constructor, reached through CREATOR, reads them
 * back in the same order.
 */
package com.aldato.spf.death.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseBean implements Parcelable {
    private String vou_id;
    private String id_key;
    private String z_record_num;

    /**
     * Reads must follow the written order; since all three are Strings, a swap would not fail but
     * would silently put values in the wrong fields, while a null written for any of them is read
     * back as null.
     */
    public ResponseBean(Parcel in) {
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

    public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
        @Override
        public ResponseBean createFromParcel(Parcel in) {
            return new ResponseBean(in);
        }

        @Override
        public ResponseBean[] newArray(int size) {
            return new ResponseBean[size];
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

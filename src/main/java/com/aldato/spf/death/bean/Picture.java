/*
 * Carries a voucher picture's id and URL and can be passed between Android components as a
 * Parcelable. The parcel constructor reads the two strings in the order writeToParcel writes them.
 * equals and hashCode both use both fields, so pictures with the same id and URL count as one in
 * sets and maps.
 */
package com.aldato.spf.death.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 凭证图片
 */
public class Picture implements Parcelable {
    private String pic_id;
    private String picurl;

    public Picture() {
    }

    /**
     * Reads pic_id and then picurl; this order must match writeToParcel, or the two values swap.
     */
    protected Picture(Parcel in) {
        pic_id = in.readString();
        picurl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild Picture objects and arrays from a
     * parcel.
     */
    public static final Creator<Picture> CREATOR = new Creator<Picture>() {
        @Override
        public Picture createFromParcel(Parcel in) {
            return new Picture(in);
        }

        @Override
        public Picture[] newArray(int size) {
            return new Picture[size];
        }
    };

    public String getPic_id() {
        return pic_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pic_id);
        parcel.writeString(picurl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Picture picture = (Picture) o;
        return Objects.equals(pic_id, picture.pic_id) && Objects.equals(picurl, picture.picurl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pic_id, picurl);
    }
}

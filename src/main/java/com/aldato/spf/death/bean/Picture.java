package com.aldato.spf.death.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A stored picture of a record: its id and its path on the upload host (AppConfig.uploadUrl +
 * picurl). Parceled with the records that hold it, in the order pic_id, picurl.
 */
public class Picture implements Parcelable {
    private String pic_id;
    private String picurl;

    protected Picture(Parcel in) {
        pic_id = in.readString();
        picurl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pic_id);
        dest.writeString(picurl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    public String getPicurl() {
        return picurl;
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

/*
 * Wraps a list of PigJx so it can cross a Parcel as one object; the whole payload is that list,
 * written with writeTypedList and rebuilt with createTypedArrayList through PigJx.CREATOR.
 */
package com.aldato.spf.death.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldato.spf.common.bean.PigJx;

import java.util.List;

public class JXIndNumBean implements Parcelable {
    /**
     * Public as well as exposed through getInfo and setInfo; a null list round-trips as null.
     */
    public List<PigJx> info;

    public JXIndNumBean(Parcel in) {
        info = in.createTypedArrayList(PigJx.CREATOR);
    }

    public static final Creator<JXIndNumBean> CREATOR = new Creator<JXIndNumBean>() {
        @Override
        public JXIndNumBean createFromParcel(Parcel in) {
            return new JXIndNumBean(in);
        }

        @Override
        public JXIndNumBean[] newArray(int size) {
            return new JXIndNumBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(info);
    }

    public List<PigJx> getInfo() {
        return info;
    }

    public void setInfo(List<PigJx> info) {
        this.info = info;
    }
}

/*
 * Adds detail values to an Archives record: birth date, parities, farm, field, feeder, litter
 * averages, entry date, ids and a save flag. It also holds a list of Childbirth entries.
 * writeToParcel writes the base fields through super and then its own. The Parcel constructor
 * mirrors that by reading the base fields through super(in) and then the same sequence. CREATOR is
 * redeclared so that unparceling yields an ArchivesDetail and not a plain Archives.
 */
package com.aldato.spf.archives.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ArchivesDetail extends Archives implements Parcelable {
    private String individualNumber;
    private String bornDate;
    private String currParities;
    private String breedParities;
    private String ageOfDay;
    private String farmName;
    private String fieldCode;
    private String pigTypeName;
    private String feederCode;
    private String statusDays;
    private String ifZc;
    private String fetuses;
    private String avgLiveZz;
    private String avgPigletAmount;
    private String entryDate;
    private String fieldId;
    private String clientId;
    /**
     * Not written to or read from the parcel, so a copy rebuilt from a parcel has a null prods
     * list.
     */
    private List<Childbirth> prods;
    /**
     * Travels in the parcel between entryDate and fieldId. Readers must keep that position.
     */
    private boolean isSave;

    public String getIndividualNumber() {
        return individualNumber;
    }

    public void setIndividualNumber(String individualNumber) {
        this.individualNumber = individualNumber;
    }

    public String getBornDate() {
        return bornDate;
    }

    public void setBornDate(String bornDate) {
        this.bornDate = bornDate;
    }

    public String getCurrParities() {
        return currParities;
    }

    public void setCurrParities(String currParities) {
        this.currParities = currParities;
    }

    public String getBreedParities() {
        return breedParities;
    }

    public void setBreedParities(String breedParities) {
        this.breedParities = breedParities;
    }

    public String getAgeOfDay() {
        return ageOfDay;
    }

    public void setAgeOfDay(String ageOfDay) {
        this.ageOfDay = ageOfDay;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getPigTypeName() {
        return pigTypeName;
    }

    public void setPigTypeName(String pigTypeName) {
        this.pigTypeName = pigTypeName;
    }

    public String getFeederCode() {
        return feederCode;
    }

    public void setFeederCode(String feederCode) {
        this.feederCode = feederCode;
    }

    public String getStatusDays() {
        return statusDays;
    }

    public void setStatusDays(String statusDays) {
        this.statusDays = statusDays;
    }

    public String getIfZc() {
        return ifZc;
    }

    public void setIfZc(String ifZc) {
        this.ifZc = ifZc;
    }

    public String getFetuses() {
        return fetuses;
    }

    public void setFetuses(String fetuses) {
        this.fetuses = fetuses;
    }

    public String getAvgLiveZz() {
        return avgLiveZz;
    }

    public void setAvgLiveZz(String avgLiveZz) {
        this.avgLiveZz = avgLiveZz;
    }

    public String getAvgPigletAmount() {
        return avgPigletAmount;
    }

    public void setAvgPigletAmount(String avgPigletAmount) {
        this.avgPigletAmount = avgPigletAmount;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    /**
     * Returns the stored reference as is, which is null unless it was set after construction or
     * unparceling.
     */
    public List<Childbirth> getProds() {
        return prods;
    }

    public void setProds(List<Childbirth> prods) {
        this.prods = prods;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first so that super(in) in the constructor, which reads first, finds
        // them at the start of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.individualNumber);
        dest.writeString(this.bornDate);
        dest.writeString(this.currParities);
        dest.writeString(this.breedParities);
        dest.writeString(this.ageOfDay);
        dest.writeString(this.farmName);
        dest.writeString(this.fieldCode);
        dest.writeString(this.pigTypeName);
        dest.writeString(this.feederCode);
        dest.writeString(this.statusDays);
        dest.writeString(this.ifZc);
        dest.writeString(this.fetuses);
        dest.writeString(this.avgLiveZz);
        dest.writeString(this.avgPigletAmount);
        dest.writeString(this.entryDate);
        // Parcel.writeBoolean and readBoolean exist only from Android API level 29.
        dest.writeBoolean(this.isSave);
        dest.writeString(this.fieldId);
        dest.writeString(this.clientId);
    }

    /**
     * Reads only this class's fields and does not call the base method. The parcel must already be
     * positioned just past the base fields, and base values in this instance are left unchanged.
     */
    @Override
    public void readFromParcel(Parcel source) {
        this.individualNumber = source.readString();
        this.bornDate = source.readString();
        this.currParities = source.readString();
        this.breedParities = source.readString();
        this.ageOfDay = source.readString();
        this.farmName = source.readString();
        this.fieldCode = source.readString();
        this.pigTypeName = source.readString();
        this.feederCode = source.readString();
        this.statusDays = source.readString();
        this.ifZc = source.readString();
        this.fetuses = source.readString();
        this.avgLiveZz = source.readString();
        this.avgPigletAmount = source.readString();
        this.entryDate = source.readString();
        this.isSave = source.readBoolean();
        this.fieldId = source.readString();
        this.clientId = source.readString();
    }

    /**
     * super(in) consumes the nine base values first. The reads below then follow writeToParcel's
     * subclass order, including isSave before fieldId.
     */
    public ArchivesDetail(Parcel in) {
        super(in);
        this.individualNumber = in.readString();
        this.bornDate = in.readString();
        this.currParities = in.readString();
        this.breedParities = in.readString();
        this.ageOfDay = in.readString();
        this.farmName = in.readString();
        this.fieldCode = in.readString();
        this.pigTypeName = in.readString();
        this.feederCode = in.readString();
        this.statusDays = in.readString();
        this.ifZc = in.readString();
        this.fetuses = in.readString();
        this.avgLiveZz = in.readString();
        this.avgPigletAmount = in.readString();
        this.entryDate = in.readString();
        this.isSave = in.readBoolean();
        this.fieldId = in.readString();
        this.clientId = in.readString();
    }

    /**
     * The static CREATOR hides the one in Archives. Unparceling looks up CREATOR on the concrete
     * class, so a parcelled detail comes back as ArchivesDetail.
     */
    public static final Creator<ArchivesDetail> CREATOR = new Creator<ArchivesDetail>() {
        @Override
        public ArchivesDetail createFromParcel(Parcel source) {
            return new ArchivesDetail(source);
        }

        @Override
        public ArchivesDetail[] newArray(int size) {
            return new ArchivesDetail[size];
        }
    };

    /**
     * For the boolean field isSave, the accessor pair is isSave() and setSave().
     */
    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }
}

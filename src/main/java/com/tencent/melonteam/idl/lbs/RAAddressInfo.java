/*
 * Holds one resolved address split into its parts, from the country down to the village. It
 * travels inside RAAddressInfoResult, the type that ILocationListener.onAddressInfoRsp receives.
 * The constructor stores all ten strings as given, without checking them, so any part may be null.
 * Because the fields are public, they can also be changed directly after construction.
 */
package com.tencent.melonteam.idl.lbs;

/**
 \c 位置信息
 */
public class RAAddressInfo {
    public String mAddress;
    /**
    * 国家
    */

    public String mCountry;
    /**
    * 省信息
    */

    public String mProvince;
    /**
    * 市信息
    */

    public String mCity;
    /**
    * 城市代码
    */

    public String mCityCode;
    /**
    * 区县信息
    */

    public String mDistrict;
    /**
    * 街道信息
    */

    public String mStreet;
    /**
    * 街道号码
    */

    public String mStreetNo;
    /**
    * 乡镇信息
    */

    public String mTown;
    /**
    * 村庄信息
    */

    public String mVillage;

    /**
     * Arguments follow field order. Street comes before streetNo, and town before village. Every
     * argument is a String, so a swapped pair still compiles.
     */
    public RAAddressInfo(String address, String country, String province, String city, String cityCode, String district, String street, String streetNo, String town, String village) {
        this.mAddress = address;
        this.mCountry = country;
        this.mProvince = province;
        this.mCity = city;
        this.mCityCode = cityCode;
        this.mDistrict = district;
        this.mStreet = street;
        this.mStreetNo = streetNo;
        this.mTown = town;
        this.mVillage = village;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getStreetNo() {
        return mStreetNo;
    }

    public String getTown() {
        return mTown;
    }

    public String getVillage() {
        return mVillage;
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order. Java string concatenation turns a null part
        // into the text null instead of throwing.
        return "RAAddressInfo{" +
                "mAddress=" + mAddress +
                ",mCountry=" + mCountry +
                ",mProvince=" + mProvince +
                ",mCity=" + mCity +
                ",mCityCode=" + mCityCode +
                ",mDistrict=" + mDistrict +
                ",mStreet=" + mStreet +
                ",mStreetNo=" + mStreetNo +
                ",mTown=" + mTown +
                ",mVillage=" + mVillage +
                "}";
    }
}

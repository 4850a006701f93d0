// Stand-in for the location SDK's result (com.tencent.map.geolocation), which is not served: a
// position from Android's LocationManager in the requested coordinate system, with the address and
// places that Android's Geocoder gives for it when the request level asks for them.
package com.tencent.map.geolocation;

import android.location.Address;
import android.location.Location;

import java.util.List;

/**
 * The location SDK declares TencentLocation as an interface; here it is a class built from an
 * Android Location, with its address fields taken from an Android Address.
 */
public class TencentLocation {
    private final Location location;
    private final double latitude;
    private final double longitude;
    private final int coordinateType;
    private final Address address;
    private final List<TencentPoi> poiList;

    TencentLocation(Location location, double[] latLng, int coordinateType, Address address, List<TencentPoi> poiList) {
        this.location = location;
        this.latitude = latLng[0];
        this.longitude = latLng[1];
        this.coordinateType = coordinateType;
        this.address = address;
        this.poiList = poiList;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return location.getAltitude();
    }

    public float getAccuracy() {
        return location.getAccuracy();
    }

    public float getSpeed() {
        return location.getSpeed();
    }

    public double getDirection() {
        return location.getBearing();
    }

    public long getTime() {
        return location.getTime();
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    public List<TencentPoi> getPoiList() {
        return poiList;
    }

    public String getAddress() {
        return address == null ? null : address.getAddressLine(0);
    }

    public String getNation() {
        return address == null ? null : address.getCountryName();
    }

    public String getProvince() {
        return address == null ? null : address.getAdminArea();
    }

    public String getCity() {
        return address == null ? null : address.getLocality();
    }

    /**
     * Gives the Geocoder's postal code, not the administrative city code that the location SDK
     * gives.
     */
    public String getCityCode() {
        return address == null ? null : address.getPostalCode();
    }

    public String getDistrict() {
        return address == null ? null : address.getSubLocality();
    }

    public String getTown() {
        return address == null ? null : address.getSubAdminArea();
    }

    public String getVillage() {
        return address == null ? null : address.getPremises();
    }

    public String getStreet() {
        return address == null ? null : address.getThoroughfare();
    }

    public String getStreetNo() {
        return address == null ? null : address.getSubThoroughfare();
    }
}

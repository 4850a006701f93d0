// Stand-in for the location SDK's place (com.tencent.map.geolocation), which is not served: one
// place that Android's Geocoder names near the position.
package com.tencent.map.geolocation;

/**
 * The location SDK declares TencentPoi as an interface; here it is a class that only holds the
 * values it was built with.
 */
public class TencentPoi {
    private final String uid;
    private final String name;
    private final String address;
    private final String catalog;
    private final double latitude;
    private final double longitude;
    private final double distance;

    TencentPoi(String uid, String name, String address, String catalog, double latitude, double longitude, double distance) {
        this.uid = uid;
        this.name = name;
        this.address = address;
        this.catalog = catalog;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCatalog() {
        return catalog;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }
}

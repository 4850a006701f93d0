// Stand-in for the location SDK's manager (com.tencent.map.geolocation), which is not served. It
// reads the position from Android's LocationManager (the last known one, else the next one a
// provider reports), turns it into the requested coordinate system (GCJ-02 inside China, by the
// public conversion formula) and, for request levels 3 and 4, asks Android's Geocoder for the
// address and the places around it. Results arrive on the looper of the requesting thread.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;
    /** The error code given with no position: no provider has one and none is enabled. */
    public static final int ERROR_NO_LOCATION = 404;
    private static final int POI_COUNT = 10;

    private static TencentLocationManager sInstance;

    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Geocoder mGeocoder;
    private final ExecutorService mLookups = Executors.newSingleThreadExecutor();
    private final Map<TencentLocationListener, LocationListener> mListeners = new HashMap<>();
    private int mCoordinateType = COORDINATE_TYPE_GCJ02;

    private TencentLocationManager(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mGeocoder = new Geocoder(context, Locale.getDefault());
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new TencentLocationManager(app);
        }
        return sInstance;
    }

    public void setCoordinateType(int coordinateType) {
        mCoordinateType = coordinateType;
    }

    public int requestLocationUpdates(final TencentLocationRequest request, final TencentLocationListener listener) {
        final int coordinateType = mCoordinateType;
        final Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        final Handler handler = new Handler(looper);
        LocationListener platformListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                deliver(request, listener, location, coordinateType, handler);
            }

            // Status changes are dropped, so onStatusUpdate is never called in this stub, unlike
            // the SDK, which reports the status of its position sources through it.
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        synchronized (mListeners) {
            mListeners.put(listener, platformListener);
        }
        Location last = null;
        for (String provider : mLocationManager.getProviders(true)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        // When a last known position exists, only that one is delivered, once, and no provider is
        // asked for more, unlike the SDK, which keeps reporting at the request's interval until
        // removeUpdates is called.
        if (last != null) {
            deliver(request, listener, last, coordinateType, handler);
            return 0;
        }
        List<String> providers = mLocationManager.getProviders(true);
        for (String provider : providers) {
            mLocationManager.requestLocationUpdates(provider, request.interval, 0, platformListener, looper);
        }
        if (providers.isEmpty()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isRegistered(listener)) {
                        listener.onLocationChanged(null, ERROR_NO_LOCATION, "no location provider is enabled");
                    }
                }
            });
        }
        // This stub always returns 0, even when no provider is enabled, while the SDK returns a
        // nonzero code when the request cannot be made.
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener platformListener;
        synchronized (mListeners) {
            platformListener = mListeners.remove(listener);
        }
        if (platformListener != null) {
            mLocationManager.removeUpdates(platformListener);
        }
    }

    private boolean isRegistered(TencentLocationListener listener) {
        synchronized (mListeners) {
            return mListeners.containsKey(listener);
        }
    }

    private void deliver(final TencentLocationRequest request, final TencentLocationListener listener,
                         final Location location, final int coordinateType, final Handler handler) {
        mLookups.execute(new Runnable() {
            @Override
            public void run() {
                int error = 0;
                String reason = "OK";
                List<Address> addresses = new ArrayList<>();
                if (request.requestLevel >= TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA) {
                    int count = request.requestLevel >= TencentLocationRequest.REQUEST_LEVEL_POI ? POI_COUNT : 1;
                    try {
                        List<Address> found = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), count);
                        if (found != null) {
                            addresses.addAll(found);
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        error = 1;
                        reason = "geocoder failed: " + e.getMessage();
                    }
                }
                List<TencentPoi> pois = new ArrayList<>();
                if (request.requestLevel >= TencentLocationRequest.REQUEST_LEVEL_POI) {
                    for (Address place : addresses) {
                        if (!place.hasLatitude() || !place.hasLongitude()) {
                            continue;
                        }
                        float[] distance = new float[1];
                        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                                place.getLatitude(), place.getLongitude(), distance);
                        double[] latLng = convert(place.getLatitude(), place.getLongitude(), coordinateType);
                        String name = place.getFeatureName();
                        // Here the place id is a hash of the name and the converted coordinates,
                        // and the catalog is always empty, unlike the SDK, which gives its own
                        // place id and the place's category.
                        pois.add(new TencentPoi(Integer.toHexString((name + latLng[0] + latLng[1]).hashCode()), name,
                                place.getAddressLine(0), "", latLng[0], latLng[1], distance[0]));
                    }
                }
                final TencentLocation result = new TencentLocation(location,
                        convert(location.getLatitude(), location.getLongitude(), coordinateType), coordinateType,
                        addresses.isEmpty() ? null : addresses.get(0), pois);
                final int finalError = error;
                final String finalReason = reason;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isRegistered(listener)) {
                            listener.onLocationChanged(result, finalError, finalReason);
                        }
                    }
                });
            }
        });
    }

    /** WGS-84 as given by Android, or GCJ-02 (the offset map grid used inside China). */
    static double[] convert(double lat, double lng, int coordinateType) {
        if (coordinateType != COORDINATE_TYPE_GCJ02
                || lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lat, lng};
        }
        double a = 6378245.0;
        double ee = 0.00669342162296594323;
        double x = lng - 105.0;
        double y = lat - 35.0;
        double common = (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x)) + common
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x)) + common
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lng + dLng};
    }
}

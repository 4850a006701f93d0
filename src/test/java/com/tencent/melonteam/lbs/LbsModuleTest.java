/*
 * Drives the location module through Robolectric shadows and checks what it reports. The test
 * grants permission, simulates a GPS fix and sets the geocoder's answers, then requests a
 * position, an address and nearby places through one listener. That listener appends every
 * callback to a single list, and awaitAnswers pumps the main looper until the expected count has
 * arrived. The tests read the list by index, so they rely on the answers arriving in the order the
 * requests were made. The second test turns off every provider and expects the position request to
 * answer with null.
 */
package com.tencent.melonteam.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.idl.lbs.CoordinateType;
import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.IRALbsModule;
import com.tencent.melonteam.idl.lbs.RAAddressInfoResult;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.idl.lbs.RAGPSParam;
import com.tencent.melonteam.idl.lbs.RAPOIListResult;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LbsModuleTest {
    /**
     * Holds every callback result in arrival order; a missing position is stored as a null entry,
     * which the second test reads back at index 0.
     */
    private final List<Object> answers = new ArrayList<>();
    /**
     * Routes all three callback kinds into the one list, so a test must cast each entry by its
     * known position.
     */
    private final ILocationListener listener = new ILocationListener() {
        public void onGPSInfoFinished(RAGPSInfo info) {
            answers.add(info);
        }

        public void onAddressInfoRsp(RAAddressInfoResult result) {
            answers.add(result);
        }

        public void onPOIListRsp(RAPOIListResult result) {
            answers.add(result);
        }
    };
    private Application app;
    private IRALbsModule lbs;

    @Before
    public void setUp() {
        // The test environment is started before the registry is asked for the module by its
        // alias.
        ModulesTestEnv.start();
        app = RuntimeEnvironment.getApplication();
        lbs = RAF.getModule("ILbsModule");
    }

    /**
     * Builds a geocoder result; only the name, the first address line and the coordinates differ
     * between calls. The first line "Shenzhen, " + name is the exact text the address assertion
     * compares against.
     */
    private static Address place(String name, double lat, double lng) {
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(name);
        address.setAddressLine(0, "Shenzhen, " + name);
        address.setCountryName("China");
        address.setAdminArea("Guangdong");
        address.setLocality("Shenzhen");
        address.setSubLocality("Futian");
        address.setThoroughfare("Shennan Road");
        address.setSubThoroughfare("6009");
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    /**
     * Polls for up to 500 rounds of 10 ms, about 5 s, and stops early once enough answers are in.
     * The sleep gives background work time to post its results, and the idle runs whatever was
     * posted to the main looper. The final check is exact, so an extra answer fails the test as
     * well as a missing one.
     */
    private void awaitAnswers(int count) throws InterruptedException {
        for (int i = 0; i < 500 && answers.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, answers.size());
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        float[] result = new float[1];
        // Location.distanceBetween writes the distance in metres into result[0]; a one-element
        // array asks for the distance alone and no bearings.
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return result[0];
    }

    @Test
    public void findsPositionAddressAndPlacesOfTheDevice() throws Exception {
        // Without a location permission the module reports that it is not authorized; granting the
        // coarse permission alone is enough to change that.
        assertFalse(lbs.isAuthorized());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(lbs.isAuthorized());

        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        here.setAccuracy(12);
        here.setTime(System.currentTimeMillis());
        // Enabling the GPS provider and simulating this fix gives the module a position to read;
        // the accuracy of 12 is checked later to be passed through unchanged.
        shadowOf(locationManager).simulateLocation(here);
        // Reads the Geocoder held in the location manager's private field mGeocoder, so the shadow
        // answers are set on the same object the module queries; renaming that field breaks this
        // line.
        Geocoder geocoder = ReflectionHelpers.getField(TencentLocationManager.getInstance(app), "mGeocoder");
        shadowOf(geocoder).setFromLocation(Arrays.asList(
                place("Civic Center", 22.5440, 114.0580), place("Lianhuashan Park", 22.5530, 114.0560)));

        // A null parameter gives a GCJ-02 answer, which is expected to lie 200 to 1000 m away from
        // the simulated WGS-84 fix.
        assertEquals(0, lbs.requestGPSInfo("live", null, listener));
        awaitAnswers(1);
        RAGPSInfo gcj = (RAGPSInfo) answers.get(0);
        assertEquals(CoordinateType.COORDINATE_TYPE_GCJ02, gcj.mType);
        double shift = meters(22.5431, 114.0579, gcj.mLatitude, gcj.mLongitude);
        assertTrue("GCJ-02 shift " + shift, shift > 200 && shift < 1000);
        assertEquals(12, gcj.mAccuracy, 0.001);

        // Three requests are made back to back. awaitAnswers(4) also counts the first answer, so
        // indices 1 to 3 only hold if the module answers in request order.
        lbs.requestGPSInfo("live", new RAGPSParam(0, CoordinateType.COORDINATE_TYPE_WGS84, 0, null), listener);
        lbs.requestAddressInfo("live", null, listener);
        lbs.requestPOIList("live", 0, null, listener);
        awaitAnswers(4);
        RAGPSInfo wgs = (RAGPSInfo) answers.get(1);
        // Asking for WGS-84 returns the simulated fix unchanged, to within 1e-9 degrees.
        assertEquals(22.5431, wgs.mLatitude, 1e-9);
        assertEquals(114.0579, wgs.mLongitude, 1e-9);
        RAAddressInfoResult address = (RAAddressInfoResult) answers.get(2);
        // The address is built from the first geocoder result: its locality, first address line
        // and thoroughfare.
        assertEquals(0, address.mStatus);
        assertEquals("Shenzhen", address.mAddressInfo.mCity);
        assertEquals("Shenzhen, Civic Center", address.mAddressInfo.mAddress);
        assertEquals("Shennan Road", address.mAddressInfo.mStreet);
        RAPOIListResult pois = (RAPOIListResult) answers.get(3);
        // Both geocoder results become places, in the same order. The second place's distance is a
        // string in metres and must match distanceBetween from the fix to the park within 1 m,
        // roughly 1.1 km here.
        assertEquals(2, pois.mPois.size());
        assertEquals("Lianhuashan Park", pois.mPois.get(1).mName);
        double toPark = meters(22.5431, 114.0579, 22.5530, 114.0560);
        assertEquals(toPark, Double.parseDouble(pois.mPois.get(1).mDistance), 1);
    }

    @Test
    public void reportsNoPositionWhenNoProviderHasOne() throws Exception {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Every provider the manager lists is disabled, so there is no fix. The module must still
        // answer exactly once, with null.
        for (String provider : locationManager.getAllProviders()) {
            shadowOf(locationManager).setProviderEnabled(provider, false);
        }
        lbs.requestGPSInfo("live", null, listener);
        awaitAnswers(1);
        assertNull(answers.get(0));
    }
}

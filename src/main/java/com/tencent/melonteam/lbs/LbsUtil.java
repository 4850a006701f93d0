/*
 * Converts between the app's location types and the Tencent location SDK, and fetches
 * reverse-geocoded addresses and POI pages from the Tencent Map web service. The two web-service
 * methods build a GET URL and wrap the caller's listener in a soft reference inside a
 * WebServiceResultCallback. They then submit a RequestAddressRunnable to the shared work thread
 * pool. That runnable downloads the body with getHtml, parses it through parseJsonToAddress into a
 * WebServiceAddressResult, and hands it to the callback, which maps it to the listener's result
 * type. The SDK helpers copy fields from a TencentLocation into the app's GPS, address and POI
 * objects, and the class keeps no shared state besides its log tag.
 */
package com.tencent.melonteam.lbs;

import android.text.TextUtils;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentPoi;
import com.tencent.melonteam.idl.lbs.CoordinateType;
import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.RAAddressInfo;
import com.tencent.melonteam.idl.lbs.RAAddressInfoResult;
import com.tencent.melonteam.idl.lbs.RAAddressParam;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.idl.lbs.RAGPSParam;
import com.tencent.melonteam.idl.lbs.RAPOI;
import com.tencent.melonteam.idl.lbs.RAPOIListParam;
import com.tencent.melonteam.idl.lbs.RAPOIListResult;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.thread.ThreadManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LbsUtil {
    public static final String TAG = "LbsUtil";

    //////////////// 通用的参数转换函数 //////////////////////
    public static int convertCoordinateType(CoordinateType coordinateType) {
        // Maps the IDL coordinate system to the integer the SDK manager takes: GCJ02 gives 1 and
        // WGS84 gives 0. Any other enum value throws IllegalArgumentException, so callers must
        // pass one of these two.
        switch (coordinateType) {
            case COORDINATE_TYPE_GCJ02:
                return 1;
            case COORDINATE_TYPE_WGS84:
                return 0;
            default:
                throw new IllegalArgumentException("unsupport coordianteType of IDL: " + coordinateType);
        }
    }

    /**
     * Inverse of the enum overload, applied to the coordinate type the SDK reports on a fix: 1
     * gives GCJ02 and 0 gives WGS84. Any other integer throws IllegalArgumentException, which
     * would then escape from genGPSInfoWithTencentLocation.
     */
    public static CoordinateType convertCoordinateType(int type) {
        switch (type) {
            case 1:
                return CoordinateType.COORDINATE_TYPE_GCJ02;
            case 0:
                return CoordinateType.COORDINATE_TYPE_WGS84;
            default:
                throw new IllegalArgumentException("unsupport coordianteType of IDL: " + type);
        }
    }

    ///////////////// 腾讯SDK相关接口 /////////////////////////

    public static void setupGPSRequestByParam(TencentLocationRequest request, RAGPSParam param) {
        // Applies the recognised extension entries of the param to the SDK request. With no
        // extensions the request keeps whatever its caller already set on it, such as the 1000
        // interval set in TencentLbsManager.
        if (param.mExtensions == null || param.mExtensions.isEmpty()) {
            return;
        }

        // The loop runs over a copy of the extensions, so the param's own map is only read here.
        HashMap<String, String> originMap = new HashMap<>(param.mExtensions);

        for (Map.Entry<String, String> entry : originMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Only these three keys have an effect; any other key is ignored without a log line.
            switch (key) {
                case "EXTRA_QQ":
                    request.setQQ(value);
                    break;
                case "EXTRA_PHONE_NUMBER":
                    request.setPhoneNumber(value);
                    break;
                case "EXTRA_INTERVAL":
                    // Fallback when the value can't be parsed. For example, "abc" or a null value
                    // makes Long.valueOf throw, the error is logged, and the request still gets
                    // 1000, while "5000" sets 5000.
                    long interval = 1000;
                    try {
                        interval = Long.valueOf(value);
                    } catch(Exception e) {
                        MLog.e(TAG, "setupGPSRequestByParam error, key = "+key+", value = "+value);
                    }
                    request.setInterval(interval);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Copies one SDK fix into a GPS info object field for field. The coordinate type goes through
     * convertCoordinateType, so a code other than 0 or 1 throws instead of returning.
     */
    public static RAGPSInfo genGPSInfoWithTencentLocation(TencentLocation location) {
        return new RAGPSInfo(
                LbsUtil.convertCoordinateType(location.getCoordinateType()),
                location.getLongitude(),
                location.getLatitude(),
                location.getAltitude(),
                location.getSpeed(),
                location.getDirection(),
                location.getAccuracy(),
                location.getTime()
        );
    }

    /**
     * Copies the SDK's address strings position for position into the address info with no null or
     * empty checks, so whatever the fix lacks is passed on exactly as the SDK returns it.
     */
    public static RAAddressInfo genAddressInfoWithTencentLocation(TencentLocation location) {
        return new RAAddressInfo(
                location.getAddress(),
                location.getNation(),
                location.getProvince(),
                location.getCity(),
                location.getCityCode(),
                location.getDistrict(),
                location.getStreet(),
                location.getStreetNo(),
                location.getTown(),
                location.getVillage());
    }

    public static ArrayList<RAPOI> genPOIListResultWithTencentLocation(TencentLocation location) {
        List<TencentPoi> list = location.getPoiList();
        // A fix with no POI list yields an empty list rather than null, so callers can read its
        // size directly.
        if (list == null) {
            return new ArrayList<>();
        }

        ArrayList<RAPOI> results = new ArrayList<>();
        for (TencentPoi poi : list) {
            // The distance is turned into text with String.valueOf, because the POI type takes it
            // as a string here.
            results.add(
                    new RAPOI(
                            poi.getUid(),
                            poi.getAddress(),
                            poi.getLongitude(),
                            poi.getLatitude(),
                            poi.getName(),
                            poi.getCatalog(),
                            String.valueOf(poi.getDistance())
                    )
            );
        }

        return results;
    }

    /**
     * Starts an asynchronous reverse-geocode of the param's coordinates. It returns -1 at once
     * when the param is null or the key is empty; otherwise it queues the download, returns 0, and
     * onAddressInfoRsp is called later from a pool thread. The return value only says the request
     * was queued, not that the lookup worked.
     */
    public static int requestAddressFromWebservice(String key, RAAddressParam param, ILocationListener listener) {
        if (param == null) {
            MLog.e(TAG, "requestAddressFromWebservice, RAAddressParam = null");
            return -1;
        }

        if (TextUtils.isEmpty(key)) {
            MLog.e(TAG, "requestAddressFromWebservice, key = null");
            return -1;
        }

        // 纬度在前，经度在后
        String urlStr = "https://apis.map.qq.com/ws/geocoder/v1/?location=" + param.mLatitude + "," + param.mLongitude
                + "&key=" + key + "&get_poi=0";

        // Only a soft reference is held, so if the caller keeps no other reference the listener
        // may be reclaimed before the response arrives, and the result is then dropped without
        // notice.
        SoftReference<ILocationListener> listenerRef = new SoftReference<>(listener);

        WebServiceResultCallback callback = new WebServiceResultCallback() {
            @Override
            public void onResult(int status, String msg, String requestId, WebServiceAddressResult address) {
                ILocationListener listenerReal = listenerRef.get();
                if (listenerReal != null) {
                    RAAddressInfo raAddress = null;
                    // A null address (no result object, bad JSON or no response) still produces a
                    // response carrying the runnable's status and message with a null address
                    // info, so the listener hears of failures too.
                    if (address != null) {
                        raAddress = new RAAddressInfo(address.mAddress, address.mCountry,
                                address.mProvince, address.mCity,
                                address.mCityCode, address.mDistrict,
                                address.mStreet, address.mStreetNo,
                                address.mTown, address.mVillage);
                    }
                    RAAddressInfoResult result = new RAAddressInfoResult(status, msg, 0, raAddress);
                    listenerReal.onAddressInfoRsp(result);
                }
            }
        };

        // The download and parsing run on the shared work pool, so this method returns before any
        // network traffic happens.
        ThreadManager.getInstance().getWorkThreadPool().submit(new RequestAddressRunnable(urlStr, callback));

        return 0;
    }

    // options 格式参数
    // page_index=1;page_size=5
    private static String getPoiOptions(int page_index, RAPOIListParam param) {
        // Builds the poi_options value with the page size clamped to 1..20. For example,
        // page_index 2 with a requested size of 50 gives "page_index=2;page_size=20", size 0 gives
        // page_size=1, and size 5 stays 5. page_index is passed through unchecked.
        String option = "page_index=" + page_index;

        long pageSize = param.getPageSize();
        pageSize = param.getPageSize() > 20L ? 20L : pageSize;
        pageSize = pageSize < 1L ? 1L : pageSize;
        option += ";page_size=" + pageSize;

        return option;
    }

    /**
     * Same flow as requestAddressFromWebservice, but asks the service for POIs, with paging set by
     * getPoiOptions. It returns -1 for a null param or empty key and 0 once queued, and
     * onPOIListRsp is called later from a pool thread.
     */
    public static int requestPOIFromWebService(String key, int page_index, RAPOIListParam param, ILocationListener listener) {
        if (param == null) {
            MLog.e(TAG, "requestPOIFromWebService, RAPOIListParam = null");
            return -1;
        }

        if (TextUtils.isEmpty(key)) {
            MLog.e(TAG, "requestPOIFromWebService, key = null");
            return -1;
        }

        // 纬度在前，经度在后
        String urlStr = "https://apis.map.qq.com/ws/geocoder/v1/?location=" + param.mLatitude + "," + param.mLongitude
                + "&key=" + key + "&get_poi=1&poi_options=" + getPoiOptions(page_index, param);

        SoftReference<ILocationListener> listenerRef = new SoftReference<>(listener);

        WebServiceResultCallback callback = new WebServiceResultCallback() {
            @Override
            public void onResult(int status, String msg, String requestId, WebServiceAddressResult address) {
                ILocationListener listenerReal = listenerRef.get();
                if (listenerReal != null) {
                    ArrayList<RAPOI> tmpPois = new ArrayList<>();
                    // Without a parsed result the listener gets an empty list; otherwise the
                    // parsed POIs are copied into a new ArrayList, since the result type takes an
                    // ArrayList while the parsed list is typed as List.
                    ArrayList<RAPOI> poiList = address == null ? tmpPois : new ArrayList<RAPOI>(address.mPoiList);
                    int count = poiList.size();
                    // count is the number of POIs on this page, and the boolean argument is true
                    // exactly when that page is empty. For example, 5 POIs give count 5 and false,
                    // while none give 0 and true.
                    RAPOIListResult result = new RAPOIListResult(status, msg, 0, "", count, count == 0, poiList);
                    listenerReal.onPOIListRsp(result);
                }
            }
        };

        ThreadManager.getInstance().getWorkThreadPool().submit(new RequestAddressRunnable(urlStr, callback));

        return 0;
    }

    /**
     * Holder for one parsed web-service result, passed from parseJsonToAddress to the callbacks.
     * The address fields feed the address response and mPoiList feeds the POI response.
     */
    static class WebServiceAddressResult {
        public String mAddress;
        public String mCountry;
        public String mProvince;
        public String mCity;
        public String mCityCode;
        public String mDistrict;
        public String mStreet;
        public String mStreetNo;
        public String mTown;
        public String mVillage;
        /**
         * Never null when built by parseJsonToAddress, which passes an empty list when the
         * response has no pois array.
         */
        public List<RAPOI> mPoiList;

        public WebServiceAddressResult(String address, String country, String province,
                                       String city, String cityCode,
                                       String district, String street, String streetNo,
                                       String town, String village, List<RAPOI> poiList) {
            mAddress = address;
            mCountry = country;
            mProvince = province;
            mCity = city;
            mCityCode = cityCode;
            mDistrict = district;
            mStreet = street;
            mStreetNo = streetNo;
            mTown = town;
            mVillage = village;
            mPoiList = poiList;
        }
    }

    /**
     * Receives the outcome of one RequestAddressRunnable. status is the service's own status, or
     * -1 when the body was missing or not JSON; in that case address is null and requestId is
     * empty.
     */
    interface WebServiceResultCallback {
        void onResult(int status, String msg, String requestId, WebServiceAddressResult address);
    }

    ///////////////// WebService 调用相关接口 //////////////////
    private static class RequestAddressRunnable implements Runnable {
        /**
         * Full request URL, key included, as built by the two web-service request methods.
         */
        private final String mUrl;
        private final WebServiceResultCallback mCallback;

        public RequestAddressRunnable(String url, WebServiceResultCallback callback) {
            mUrl = url;
            mCallback = callback;
        }

        @Override
        public void run() {
            // getHtml returns null on any failure or on a non-200 status, and an empty body is
            // handled the same way as null.
            String jsonStr = getHtml(mUrl);
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // 返回格式: {"status":..,"message":..,"request_id":..,"result":{...}}
                    int status = jsonObj.optInt("status");
                    String rspMessage = jsonObj.optString("message");
                    String requestId = jsonObj.optString("request_id");
                    // A missing or non-object result leaves address null. The callback is still
                    // called with the service's status and message, so a service-side error
                    // reaches the listener with its own status; a missing status reads as 0.
                    JSONObject result = jsonObj.optJSONObject("result");
                    WebServiceAddressResult address = null;
                    if (result != null) {
                        address = parseJsonToAddress(result);
                    }

                    mCallback.onResult(status, rspMessage, requestId, address);

                } catch (JSONException e) {
                    MLog.e(TAG, e.toString());
                    // Unparsable bodies are reported with status -1 and the raw body appended to
                    // the message.
                    mCallback.onResult(-1, "webservice address json formatted failed:" + jsonStr, "", null);
                }
            } else {
                MLog.e(TAG, "RequestAddressRunnable, webservice no respond.");
                // No body at all is reported with status -1, an empty request id and a null
                // address.
                mCallback.onResult(-1, "something error cause webservice no respond", "", null);
            }
        }

        /**
         * Reads the result with opt getters only, so missing keys never throw: absent strings
         * become empty and absent doubles become NaN. It maps address_component to the address
         * parts, ad_info's city_code to the city code, the town title to town, the landmark_l2
         * title to the village field, and each pois entry to an RAPOI.
         */
        public WebServiceAddressResult parseJsonToAddress(JSONObject result) {

            // "location":{"lng":..,"lat":..}
            JSONObject location = result.optJSONObject("location");
            if (location != null) {
                double lng = location.optDouble("lng");
                double lat = location.optDouble("lat");
            }

            // "address"
            String address = result.optString("address");

            // "formatted_addresses":{"recommend":..,"rough":..}
            result.optJSONObject("formatted_addresses");

            // "address_component":{"nation","province","city","district","street","street_number"}
            JSONObject address_component = result.optJSONObject("address_component");
            // These empty defaults are what the result carries when address_component is absent.
            String nation = "";
            String province = "";
            String city = "";
            String district = "";
            String street = "";
            String street_number = "";
            if (address_component != null) {
                nation = address_component.optString("nation");
                province = address_component.optString("province");
                city = address_component.optString("city");
                district = address_component.optString("district");
                street = address_component.optString("street");
                street_number = address_component.optString("street_number");
            }

            // "ad_info":{"nation_code","adcode","city_code","name",...}
            JSONObject ad_info = result.optJSONObject("ad_info");
            String nation_code = "";
            String adcode = "";
            String city_code = "";
            String name = "";
            if (ad_info != null) {
                nation_code = ad_info.optString("nation_code");
                adcode = ad_info.optString("adcode");
                city_code = ad_info.optString("city_code");
                name = ad_info.optString("name");
            }

            // "address_reference":{"town":{"title",...},"landmark_l2":{"title",...}}
            JSONObject address_reference = result.optJSONObject("address_reference");
            String town = "";
            String landmark_l2 = "";
            if (address_reference != null) {
                JSONObject townJson = address_reference.optJSONObject("town");
                if (townJson != null) {
                    town = townJson.optString("title");
                }
                // This title is later passed in the village position of WebServiceAddressResult.
                JSONObject landmarkJson = address_reference.optJSONObject("landmark_l2");
                if (landmarkJson != null) {
                    landmark_l2 = landmarkJson.optString("title");
                }
            }

            // "pois":[{"id","title","location":{"lat","lng"},"address","category","tel","_distance","_dir_desc"}, ...]
            JSONArray pois = result.optJSONArray("pois");
            List<RAPOI> resultPois = new ArrayList<>();
            if (pois != null) {
                for (int i = 0; i < pois.length(); i++) {
                    JSONObject poiData = pois.optJSONObject(i);
                    // Array entries that are not objects are skipped, so the returned list can be
                    // shorter than the pois array.
                    if (poiData != null) {
                        String id = poiData.optString("id");
                        String addr = poiData.optString("address");
                        JSONObject poiLocation = poiData.optJSONObject("location");
                        // A POI with no location object keeps 0,0, while one whose location lacks
                        // lng or lat gets NaN from optDouble.
                        double lon = 0;
                        double lat = 0;
                        if (poiLocation != null) {
                            lon = poiLocation.optDouble("lng");
                            lat = poiLocation.optDouble("lat");
                        }
                        String poiName = poiData.optString("title");
                        // Category and distance are passed as empty strings, so POIs from this
                        // path carry neither.
                        String category = "";
                        String distance = "";

                        RAPOI rpoi = new RAPOI(id, addr, lon, lat, poiName, category, distance);
                        resultPois.add(rpoi);
                    }
                }
            }

            return new WebServiceAddressResult(
                    address, nation, province, city, city_code, district,
                    street, street_number, town, landmark_l2, resultPois);
        }
    }

    /**
     * Performs a blocking GET and returns the whole body, or null when the status isn't 200 or an
     * I/O error occurs; errors are only printed as stack traces. On Android it has to run off the
     * main thread, as RequestAddressRunnable does.
     */
    public static String getHtml(String httpUrl) {
        HttpURLConnection connection = null;
        BufferedReader reader = null;

        try {
            URL url = new URL(httpUrl);
            connection = (HttpURLConnection) url.openConnection();
            // 设置连接毫秒
            connection.setConnectTimeout(5000);
            // Connecting and each read wait at most 5000 ms, so an unresponsive server ends in an
            // IOException and a null return instead of hanging the pool thread.
            connection.setReadTimeout(5000);
            // 设置请求方式为$_GET
            connection.setRequestMethod("GET");
            // Any other status, even another 2xx such as 204, skips the body and ends in the final
            // return null.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));

                String line = "";
                StringBuilder response = new StringBuilder();
                // readLine strips line terminators, so a multi-line body comes back joined without
                // newlines, which the JSON parsing afterwards does not need.
                while ((line = reader.readLine()) != null) {
                    // 读所有的数据
                    response.append(line);
                }
                return response.toString();
            }
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed and the connection is dropped in finally, after a successful
            // return as well as after an error.
            if (reader != null) {
                // 关闭数据
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                // 关闭数据连接
                connection.disconnect();
            }
        }
        return null;
    }

}

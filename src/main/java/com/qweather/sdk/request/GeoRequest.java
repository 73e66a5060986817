/*
 * Sends city, top-city and point-of-interest lookups to the QWeather geo API and turns the compact
 * text reply into GeoBean or GeoPoiBean objects for a listener. Each public lookup builds a fresh
 * query map and queues a RequestTask through enqueue. Inside that task it issues an HTTP GET whose
 * callback parses the first response string. That body is read line by line: the first line is the
 * status, lines tagged RS or RL carry '|'-separated source and license strings, and every other
 * line holds '|'-separated records of hex-length-prefixed fields. lookupCurrentLocation first
 * obtains coordinates and then hands them to lookupCity, so both share one parsing path.
 */
package com.qweather.sdk.request;

import android.content.Context;
import android.text.TextUtils;

import com.qweather.sdk.bean.Refer;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.base.Type;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.geo.GeoPoiBean;
import com.qweather.sdk.util.HttpClient;
import com.qweather.sdk.util.LocationHelper;
import com.qweather.sdk.view.HeConfig;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no fields of its own, so every lookup keeps its parameters in its own map and callback.
 * It relies on context, enqueue and appendCommonParams from BaseRequest.
 */
public class GeoRequest extends BaseRequest {

    /**
     * Passes the context to BaseRequest. lookupCurrentLocation later reads it as the inherited
     * context field when it asks LocationHelper for a position.
     */
    public GeoRequest(Context context) {
        super(context);
    }

    /**
     * 获取当前位置并查询所在城市
     */
    public void lookupCurrentLocation(final Lang lang, final Range range,
                                      final QWeather.OnResultGeoListener listener) {
        // The city query starts only from onSuccess, so nothing is sent to the geo API until
        // LocationHelper reports coordinates. A location failure arrives as a plain message string
        // and is wrapped in a Throwable, so the listener sees one error type for both location and
        // network failures.
        LocationHelper.locate(context, new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(double lon, double lat) {
                // Coordinates are sent longitude first and joined by a comma using Java's default
                // double-to-string conversion. For example, lon 116.41 and lat 39.92 become
                // "116.41,39.92".
                String location = lon + "," + lat;
                // Delegates with a fixed result count of 10 and the caller's range and language.
                // The same listener therefore receives either the parsed GeoBean or any error
                // lookupCity reports, including its empty-response error.
                lookupCity(location, range, 10, lang, listener);
            }

            @Override
            public void onError(String message) {
                // The listener is optional, as in every lookup here; with null, the location
                // failure is dropped without any report.
                if (listener != null) {
                    listener.onError(new Throwable(message));
                }
            }
        });
    }

    /**
     * Queries points of interest of the given type within radius around location and delivers up
     * to number results as a GeoPoiBean. radius and number are written into the query as decimal
     * strings exactly as passed, with no range check in this method.
     */
    public void lookupPoiRange(final String location, final int radius,
                               final int number, final Type type,
                               final Lang lang,
                               final QWeather.OnResultGeoPoiListener listener) {
        enqueue(new RequestTask() {
            @Override
            public void run() {
                // A new map is built inside run, so each queued request carries its own
                // parameters. The key is read from HeConfig when the task runs, not when
                // lookupPoiRange is called.
                HashMap<String, String> map = new HashMap<>();
                map.put("lang", lang.getCode());
                map.put("location", location);
                map.put("type", type.getCode());
                map.put("radius", String.valueOf(radius));
                map.put("number", String.valueOf(number));
                map.put("key", HeConfig.getAppKey());
                appendCommonParams(map);
                // Transport failures pass straight to listener.onError unchanged; only onSuccess
                // involves parsing the body.
                HttpClient.getInstance().get("https://geoapi.qweather.net/v2/sdk/poi/range", map, new HttpCallback<String>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> list) {
                        // Only the first string of the response list is parsed. When the list is
                        // null or empty this branch is skipped and neither listener method is
                        // called, whereas lookupCity reports that case as an error.
                        if (list != null && list.size() > 0) {
                            String body = list.get(0);
                            // Lines are split on a bare newline character. A carriage return
                            // before it stays attached to each line and ends up inside the status
                            // or the last field of that line.
                            String[] strings = body.split("\n");
                            GeoPoiBean geoBean = new GeoPoiBean();
                            ArrayList<GeoPoiBean.Poi> PoiList = new ArrayList<>();
                            Refer refer = new Refer();
                            ArrayList<String> licenseList = new ArrayList<>();
                            ArrayList<String> sourcesList = new ArrayList<>();
                            for (int i = 0; i < strings.length; i++) {
                                String str = strings[i];
                                // The first body line is always taken as the status, even if it
                                // begins with RS or RL. Its emptiness alone decides at the end
                                // whether the listener gets onSuccess or onError.
                                if (i == 0) {
                                    geoBean.setStatus(str);
                                } else {
                                    // For reference lines the two-character tag is dropped and the
                                    // rest is split on '|'. For example, "RSa|b" adds "a" and "b"
                                    // to sourcesList. String.split drops trailing empty entries,
                                    // so "RSa||" adds only "a", while a bare "RS" adds one empty
                                    // string.
                                    if (str.startsWith("RS")) {
                                        String substring = str.substring(2);
                                        String[] split = substring.split("\\|");
                                        sourcesList.addAll(Arrays.asList(split));

                                    } else if (str.startsWith("RL")) {
                                        String substring = str.substring(2);
                                        String[] split = substring.split("\\|");
                                        licenseList.addAll(Arrays.asList(split));
                                    } else {
                                        // Every other line after the status is a data line holding
                                        // one or more '|'-separated records, and each record
                                        // becomes one Poi.
                                        String[] split = str.split("\\|");
                                        for (int j = 0; j < split.length; j++) {
                                            GeoPoiBean.Poi poi = new GeoPoiBean.Poi();
                                            String record = split[j];
                                            // A record is a run of 12 fields, each written as two
                                            // hex digits giving the content length, followed by
                                            // that many characters. For example, "03abc0A" plus
                                            // ten characters yields field 0 = "abc" (03 = 3) and a
                                            // ten-character field 1 (0A = 10). The two digits cap
                                            // a field at FF = 255 characters.
                                            for (int k = 0; k < 12; k++) {
                                                // Once the record is used up it is replaced with
                                                // "00", which reads as length 0. Every remaining
                                                // field is then set to null instead of substring
                                                // failing on an empty string.
                                                if (TextUtils.isEmpty(record)){
                                                    record = "00";
                                                }
                                                // parseInt throws NumberFormatException on non-hex
                                                // digits, and substring throws if only one character
                                                // is left. Either exception leaves onSuccess before
                                                // any listener call.
                                                int length = Integer.parseInt(record.substring(0, 2), 16);
                                                String content ="";
                                                if (length >0){
                                                    // The record must still hold at least length
                                                    // characters after the prefix; a shorter remainder
                                                    // makes substring throw
                                                    // StringIndexOutOfBoundsException.
                                                    content = record.substring(2, 2 + length);
                                                }
                                                // Empty content, which only comes from a zero
                                                // length, is stored as null. Callers therefore see
                                                // null, never "", for absent fields.
                                                if (TextUtils.isEmpty(content)){
                                                    content = null;
                                                }
                                                // Skipping the two prefix digits plus the content
                                                // moves the next field's length prefix to the front
                                                // of record. The loop counter k alone then decides
                                                // which setter receives the next value.
                                                record = record.substring(2 + length);
                                                // Position alone fixes the field order: name, id,
                                                // lat, lon, adm2, adm1, country, tz, utcOffset,
                                                // isDst, type, rank. Every value, including the
                                                // coordinates, stays a String.
                                                switch (k) {
                                                    case 0:
                                                        poi.setName(content);
                                                        break;
                                                    case 1:
                                                        poi.setId(content);
                                                        break;
                                                    case 2:
                                                        poi.setLat(content);
                                                        break;
                                                    case 3:
                                                        poi.setLon(content);
                                                        break;
                                                    case 4:
                                                        poi.setAdm2(content);
                                                        break;
                                                    case 5:
                                                        poi.setAdm1(content);
                                                        break;
                                                    case 6:
                                                        poi.setCountry(content);
                                                        break;
                                                    case 7:
                                                        poi.setTz(content);
                                                        break;
                                                    case 8:
                                                        poi.setUtcOffset(content);
                                                        break;
                                                    case 9:
                                                        poi.setIsDst(content);
                                                        break;
                                                    case 10:
                                                        poi.setType(content);
                                                        break;
                                                    case 11:
                                                        poi.setRank(content);
                                                        break;

                                                }
                                            }
                                            // One Poi is added per record even when all its fields
                                            // are null. An empty record between two '|'
                                            // characters, as in "a||b", produces an all-null Poi.
                                            PoiList.add(poi);
                                        }
                                    }
                                }
                            }
                            // The reference lists and the POI list are always attached, possibly
                            // empty, regardless of which lines the body contained.
                            refer.setLicenseList(licenseList);
                            refer.setSourcesList(sourcesList);
                            geoBean.setRefer(refer);
                            geoBean.setPoiList(PoiList);
                            if (listener != null) {
                                // Success depends only on a non-empty status line, not on its
                                // value and not on whether any POI was parsed. A body that is
                                // empty or starts with a newline yields the error instead.
                                if (!TextUtils.isEmpty(geoBean.getStatus())) {
                                    listener.onSuccess(geoBean);
                                } else {
                                    listener.onError(new RuntimeException("GeoBean poi data is empty "));
                                }
                            }

                        }
                    }
                });
            }
        });

    }


    /**
     * 查询城市 Id
     */
    public void lookupCity(final String location, final Range range,
                           final int number, final Lang lang, final QWeather.OnResultGeoListener listener) {
        // Queued like the other lookups. location is sent as given, for instance the "lon,lat"
        // string built by lookupCurrentLocation, together with the range code and the numeric
        // count converted to a decimal string.
        enqueue(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<>();
                map.put("location", location);
                map.put("lang", lang.getCode());
                map.put("number", String.valueOf(number));
                map.put("range", range.getCode());
                map.put("key", HeConfig.getAppKey());
                appendCommonParams(map);
                HttpClient.getInstance().get("https://geoapi.qweather.net/v2/sdk/city/lookup",
                        map, new HttpCallback<String>() {
                            @Override
                            public void onError(Throwable throwable) {
                                if (listener != null) {
                                    listener.onError(throwable);
                                }
                            }

                            @Override
                            public void onSuccess(List<String> response1) {
                                // Unlike the other lookups, a null or empty response list is
                                // reported to the listener as an error, and parsing stops before
                                // any bean is built.
                                if (response1 == null || response1.size() <= 0) {
                                    if (listener != null) {
                                        listener.onError(new RuntimeException("GeoBean data is empty "));
                                    }
                                    return;
                                }
                                String body = response1.get(0);
                                String[] strings = body.split("\n");
                                GeoBean geoBean = new GeoBean();
                                ArrayList<GeoBean.LocationBean> locationBeans = new ArrayList<>();
                                Refer refer = new Refer();
                                ArrayList<String> licenseList = new ArrayList<>();
                                ArrayList<String> sourcesList = new ArrayList<>();
                                for (int i = 0; i < strings.length; i++) {
                                    String str = strings[i];
                                    // continue skips the tag checks for the first line. That gives
                                    // the same effect as the else branches in the other lookups,
                                    // so a status starting with RS or RL is never read as
                                    // references.
                                    if (i == 0) {
                                        geoBean.setStatus(str);
                                        continue;
                                    }
                                    if (str.startsWith("RS")) {
                                        String substring = str.substring(2);
                                        String[] split = substring.split("\\|");
                                        sourcesList.addAll(Arrays.asList(split));
                                    } else if (str.startsWith("RL")) {
                                        String substring = str.substring(2);
                                        String[] split = substring.split("\\|");
                                        licenseList.addAll(Arrays.asList(split));
                                    } else {
                                        // A non-tagged line may pack several cities; each
                                        // '|'-separated piece is decoded independently, so a
                                        // malformed record stops the whole parse by throwing, not
                                        // just that city.
                                        String[] split = str.split("\\|");
                                        for (int j = 0; j < split.length; j++) {
                                            GeoBean.LocationBean locationBean = new GeoBean.LocationBean();
                                            String record = split[j];
                                            // City records carry 13 fields, one more than POI
                                            // records, the last being fxLink. A record encoding
                                            // only 12 fields still decodes, because the "00"
                                            // padding leaves fxLink null.
                                            for (int k = 0; k < 13; k++) {
                                                if (TextUtils.isEmpty(record)) {
                                                    record = "00";
                                                }
                                                // The length prefix is base 16, so "1F" declares 31
                                                // characters and "10" declares 16, not 10.
                                                int length = Integer.parseInt(record.substring(0, 2), 16);
                                                String content = "";
                                                if (length > 0){
                                                    content = record.substring(2, 2 + length);
                                                }
                                                if (TextUtils.isEmpty(content)){
                                                    content = null;
                                                }
                                                // After this step record holds only the fields still
                                                // to be read. For example, "02ab00" gives field 0 =
                                                // "ab" and leaves "00", which then decodes field 1
                                                // as null.
                                                record = record.substring(2 + length);
                                                switch (k) {
                                                    case 0:
                                                        locationBean.setName(content);
                                                        break;
                                                    case 1:
                                                        locationBean.setId(content);
                                                        break;
                                                    case 2:
                                                        locationBean.setLat(content);
                                                        break;
                                                    case 3:
                                                        locationBean.setLon(content);
                                                        break;
                                                    case 4:
                                                        locationBean.setAdm2(content);
                                                        break;
                                                    case 5:
                                                        locationBean.setAdm1(content);
                                                        break;
                                                    case 6:
                                                        locationBean.setCountry(content);
                                                        break;
                                                    case 7:
                                                        locationBean.setTz(content);
                                                        break;
                                                    case 8:
                                                        locationBean.setUtcOffset(content);
                                                        break;
                                                    case 9:
                                                        locationBean.setIsDst(content);
                                                        break;
                                                    case 10:
                                                        locationBean.setType(content);
                                                        break;
                                                    case 11:
                                                        locationBean.setRank(content);
                                                        break;
                                                    case 12:
                                                        locationBean.setFxLink(content);
                                                        break;
                                                }
                                            }

                                            // One LocationBean is added per record in body order,
                                            // so the result list follows the server's order across
                                            // lines and within each line.
                                            locationBeans.add(locationBean);
                                        }

                                    }
                                }
                                refer.setLicenseList(licenseList);
                                refer.setSourcesList(sourcesList);
                                geoBean.setRefer(refer);
                                geoBean.setLocationBean(locationBeans);
                                // The bean is fully built before this check; a null listener just
                                // means the result is discarded.
                                if (listener == null) {
                                    return;
                                }
                                // As with the other lookups, only a non-empty status counts as
                                // success; a status line present with no city lines yields an
                                // empty locationBean list delivered through onSuccess.
                                if (!TextUtils.isEmpty(geoBean.getStatus())) {
                                    listener.onSuccess(geoBean);
                                } else {
                                    listener.onError(new RuntimeException("GeoBean data is empty "));
                                }
                            }
                        });
            }
        });
    }

    /**
     * 查询 Top 城市
     */
    public void lookupTopCities(final String number, final Range range,
                                final Lang lang, final QWeather.OnResultGeoListener listener) {
        // number arrives as a String and goes into the map unchanged, unlike the int count of
        // lookupCity. No location is sent, only language, count, range and key.
        enqueue(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<>();
                map.put("lang", lang.getCode());
                map.put("number", number);
                map.put("range", range.getCode());
                map.put("key", HeConfig.getAppKey());
                appendCommonParams(map);
                HttpClient.getInstance().get("https://geoapi.qweather.net/v2/sdk/city/top",
                        map, new HttpCallback<String>() {
                            @Override
                            public void onError(Throwable throwable) {
                                if (listener != null) {
                                    listener.onError(throwable);
                                }
                            }

                            @Override
                            public void onSuccess(List<String> list) {
                                // A null or empty response list skips parsing and calls no
                                // listener method, the same as lookupPoiRange and lookupPoi.
                                if (list != null && list.size() > 0) {
                                    String body = list.get(0);
                                    String[] strings = body.split("\n");
                                    GeoBean geoBean = new GeoBean();
                                    ArrayList<GeoBean.LocationBean> locationBeans = new ArrayList<>();
                                    Refer refer = new Refer();
                                    ArrayList<String> licenseList = new ArrayList<>();
                                    ArrayList<String> sourcesList = new ArrayList<>();
                                    for (int i = 0; i < strings.length; i++) {
                                        String str = strings[i];
                                        if (i == 0) {
                                            geoBean.setStatus(str);
                                        } else {

                                            // Tag checks run only on lines after the first,
                                            // because they sit in the else branch of the status
                                            // test.
                                            if (str.startsWith("RS")) {
                                                String substring = str.substring(2);
                                                String[] split = substring.split("\\|");
                                                sourcesList.addAll(Arrays.asList(split));
                                            } else if (str.startsWith("RL")) {
                                                String substring = str.substring(2);
                                                String[] split = substring.split("\\|");
                                                licenseList.addAll(Arrays.asList(split));
                                            } else {
                                                String[] split = str.split("\\|");
                                                for (int j = 0; j < split.length; j++) {
                                                    GeoBean.LocationBean locationBean = new GeoBean.LocationBean();
                                                    String record = split[j];
                                                    // Uses the same 13-field city layout as lookupCity,
                                                    // ending with fxLink, so beans from both methods
                                                    // carry the same fields.
                                                    for (int k = 0; k < 13; k++) {
                                                        if (TextUtils.isEmpty(record)) {
                                                            record = "00";
                                                        }
                                                        // A prefix such as "00" yields empty content and no
                                                        // characters consumed beyond the prefix, so
                                                        // consecutive empty fields cost two characters each.
                                                        int length = Integer.parseInt(record.substring(0, 2), 16);
                                                        String content = "";
                                                        if (length > 0) {
                                                            content = record.substring(2, 2 + length);
                                                        }
                                                        if (TextUtils.isEmpty(content)){
                                                            content = null;
                                                        }
                                                        record = record.substring(2 + length);
                                                        switch (k) {
                                                            case 0:
                                                                locationBean.setName(content);
                                                                break;
                                                            case 1:
                                                                locationBean.setId(content);
                                                                break;
                                                            case 2:
                                                                locationBean.setLat(content);
                                                                break;
                                                            case 3:
                                                                locationBean.setLon(content);
                                                                break;
                                                            case 4:
                                                                locationBean.setAdm2(content);
                                                                break;
                                                            case 5:
                                                                locationBean.setAdm1(content);
                                                                break;
                                                            case 6:
                                                                locationBean.setCountry(content);
                                                                break;
                                                            case 7:
                                                                locationBean.setTz(content);
                                                                break;
                                                            case 8:
                                                                locationBean.setUtcOffset(content);
                                                                break;
                                                            case 9:
                                                                locationBean.setIsDst(content);
                                                                break;
                                                            case 10:
                                                                locationBean.setType(content);
                                                                break;
                                                            case 11:
                                                                locationBean.setRank(content);
                                                                break;
                                                            case 12:
                                                                locationBean.setFxLink(content);
                                                                break;
                                                        }
                                                    }
                                                    // Each decoded record becomes one list entry, even
                                                    // if every field came out null.
                                                    locationBeans.add(locationBean);
                                                }
                                            }
                                        }
                                    }
                                    // Sources and licenses collected from every RS and RL line are
                                    // merged into one Refer, in the order the lines appeared.
                                    refer.setLicenseList(licenseList);
                                    refer.setSourcesList(sourcesList);
                                    geoBean.setRefer(refer);
                                    geoBean.setLocationBean(locationBeans);
                                    if (listener != null) {
                                        // Delivery requires a listener and a non-empty status
                                        // line; the count of parsed cities plays no part in the
                                        // choice.
                                        if (!TextUtils.isEmpty(geoBean.getStatus())) {
                                            listener.onSuccess(geoBean);
                                        } else {
                                            listener.onError(new RuntimeException("GeoBean data is empty "));
                                        }
                                    }
                                }

                            }
                        });
            }
        });

    }

    /**
     * 查询兴趣点
     */
    public void lookupPoi(final String location, final String city,
                          final Type type, final int number, final Lang lang, final QWeather.OnResultGeoPoiListener listener) {
        // Searches POIs matching location, optionally narrowed to a city, of the given type, and
        // returns up to number results as a GeoPoiBean.
        enqueue(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<>();
                map.put("lang", lang.getCode());
                map.put("location", location);
                map.put("type", type.getCode());
                // The city parameter is left out entirely when city is null or empty rather than
                // sent blank.
                if (!TextUtils.isEmpty(city)) {
                    map.put("city", city);
                }
                map.put("number", String.valueOf(number));
                map.put("key", HeConfig.getAppKey());
                appendCommonParams(map);
                HttpClient.getInstance().get("https://geoapi.qweather.net/v2/sdk/poi/lookup",
                        map, new HttpCallback<String>() {
                            @Override
                            public void onError(Throwable throwable) {
                                if (listener != null) {
                                    listener.onError(throwable);
                                }
                            }

                            @Override
                            public void onSuccess(List<String> list) {
                                // A null or empty response list skips parsing and notifies no one.
                                if (list != null && list.size() > 0) {
                                    String body = list.get(0);
                                    String[] strings = body.split("\n");
                                    GeoPoiBean geoPoiBean = new GeoPoiBean();
                                    ArrayList<GeoPoiBean.Poi> poiList = new ArrayList<>();
                                    Refer refer = new Refer();
                                    ArrayList<String> licenseList = new ArrayList<>();
                                    ArrayList<String> sourcesList = new ArrayList<>();
                                    for (int i = 0; i < strings.length; i++) {
                                        String str = strings[i];
                                        if (i == 0) {
                                            geoPoiBean.setStatus(str);
                                        } else {
                                            if (str.startsWith("RS")) {
                                                String substring = str.substring(2);
                                                String[] split = substring.split("\\|");
                                                sourcesList.addAll(Arrays.asList(split));
                                            } else if (str.startsWith("RL")) {
                                                String substring = str.substring(2);
                                                String[] split = substring.split("\\|");
                                                licenseList.addAll(Arrays.asList(split));
                                            } else {
                                                // Each data line after the status may hold several
                                                // POI records separated by '|', decoded one Poi per
                                                // record.
                                                String[] split = str.split("\\|");
                                                for (int j = 0; j < split.length; j++) {
                                                    GeoPoiBean.Poi poi = new GeoPoiBean.Poi();
                                                    String record = split[j];
                                                    // Uses the same 12-field POI layout and hex length
                                                    // prefixes as lookupPoiRange, so the two methods
                                                    // yield interchangeable Poi objects.
                                                    for (int k = 0; k < 12; k++) {
                                                        if (TextUtils.isEmpty(record)) {
                                                            record = "00";
                                                        }
                                                        int length = Integer.parseInt(record.substring(0, 2), 16);
                                                        String content = "";
                                                        if (length > 0) {
                                                            content = record.substring(2, 2 + length);
                                                        }
                                                        if (TextUtils.isEmpty(content)) {
                                                            content = null;
                                                        }
                                                        // Consuming the prefix and content here lets the
                                                        // next pass read the following field; an exhausted
                                                        // record is padded with "00" at the top of the loop.
                                                        record = record.substring(2 + length);
                                                        switch (k) {
                                                            case 0:
                                                                poi.setName(content);
                                                                break;
                                                            case 1:
                                                                poi.setId(content);
                                                                break;
                                                            case 2:
                                                                poi.setLat(content);
                                                                break;
                                                            case 3:
                                                                poi.setLon(content);
                                                                break;
                                                            case 4:
                                                                poi.setAdm2(content);
                                                                break;
                                                            case 5:
                                                                poi.setAdm1(content);
                                                                break;
                                                            case 6:
                                                                poi.setCountry(content);
                                                                break;
                                                            case 7:
                                                                poi.setTz(content);
                                                                break;
                                                            case 8:
                                                                poi.setUtcOffset(content);
                                                                break;
                                                            case 9:
                                                                poi.setIsDst(content);
                                                                break;
                                                            case 10:
                                                                poi.setType(content);
                                                                break;
                                                            case 11:
                                                                poi.setRank(content);
                                                                break;
                                                            default:
                                                                break;

                                                        }
                                                    }
                                                    // Records are appended in body order, including
                                                    // all-null ones from empty segments.
                                                    poiList.add(poi);
                                                }

                                            }
                                        }
                                    }
                                    // Sources and licenses from every tagged line are gathered
                                    // into one Refer attached to the result.
                                    refer.setSourcesList(sourcesList);
                                    refer.setLicenseList(licenseList);
                                    geoPoiBean.setPoiList(poiList);
                                    geoPoiBean.setRefer(refer);
                                    if (listener != null) {
                                        // The non-empty status line is the only test for success;
                                        // an empty first line turns a parsed body into an error.
                                        if (!TextUtils.isEmpty(geoPoiBean.getStatus())) {
                                            listener.onSuccess(geoPoiBean);
                                        } else {
                                            listener.onError(new RuntimeException("GeoBean poi data is empty "));
                                        }
                                    }
                                }

                            }
                        });
            }
        });

    }

}

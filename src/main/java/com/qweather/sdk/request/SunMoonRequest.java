/*
 * Fetches sunrise, sunset, moonrise, moonset and moon-phase data for a location and date from the
 * astronomy/sunmoon path under ApiConfig.baseUrl, and parses the compact text reply into a
 * SunMoonBean for a listener. The request is queued with enqueue, and its HttpCallback reads the
 * first response string line by line. Unlike the geo lookups, a single line may carry several
 * tagged blocks in sequence, B, RS, RL, SM and MP, each tested after the previous one has consumed
 * its part. The first line also passes through these checks after setting the code.
 */
package com.qweather.sdk.request;

import android.content.Context;
import android.text.TextUtils;

import com.qweather.sdk.config.ApiConfig;
import com.qweather.sdk.bean.Basic;
import com.qweather.sdk.bean.Refer;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.sunmoon.SunMoonBean;
import com.qweather.sdk.util.HttpClient;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no fields of its own; each lookup holds its parameters in a local map and its result in
 * local beans.
 */
public class SunMoonRequest extends BaseRequest{


    /**
     * 与天文相关的方法
     */
    public SunMoonRequest(Context context) {
        super(context);
    }

    /**
     * 获取日出日落信息
     */
    public void lookupSunMoon(final String location, final Lang lang, final String date,
                              final QWeather.OnResultSunMoonListener listener) {
        // The map sets no key entry, unlike GeoRequest, and adds gzip with the value "y". date is
        // sent exactly as passed.
        enqueue(new RequestTask() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<>();
                map.put("location",location);
                map.put("lang",lang.getCode());
                map.put("date",date);
                map.put("gzip","y");
                appendCommonParams(map);
                HttpClient.getInstance().get(ApiConfig.baseUrl + "astronomy/sunmoon", map, new HttpCallback<String>() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                    }

                    @Override
                    public void onSuccess(List<String> list) {
                        // A null or empty response list skips parsing entirely, and neither
                        // listener method is called.
                        if (list != null && list.size() > 0) {
                            String body = list.get(0);
                            String[] strings = body.split("\n");
                            SunMoonBean sunMoonBeanResult = new SunMoonBean();
                            Basic basic = new Basic();
                            Refer refer = new Refer();
                            ArrayList<String> licenseList = new ArrayList<>();
                            ArrayList<String> sourcesList = new ArrayList<>();
                            ArrayList<SunMoonBean.MoonPhaseBean> moonPhaseBeanList = new ArrayList<>();
                            SunMoonBean.SunMoonBeanBase sunMoonBeanBase = new SunMoonBean.SunMoonBeanBase();
                            for (int i = 0; i < strings.length; i++) {
                                String str = strings[i];
                                // The first line sets the code, but with no continue or else it
                                // still flows into the tag checks below.
                                if (i == 0) {
                                    sunMoonBeanResult.setCode(str);
                                }
                                // each matched block leaves only the rest of the line for the later prefix checks
                                if (str.startsWith("B")) {
                                    // The basic block has two fields, updateTime then fxLink, in
                                    // the two-hex-digit length format. For example,
                                    // "B05abcde00SM…" gives updateTime "abcde", a null fxLink, and
                                    // leaves "SM…" for the later checks.
                                    String substring = str.substring(1);
                                    for (int k = 0; k < 2; k++) {
                                        if (TextUtils.isEmpty(substring)){
                                            substring = "00";
                                        }
                                        int length = Integer.parseInt(substring.substring(0, 2), 16);
                                        String content = "";
                                        if (length >0){
                                            content = substring.substring(2, 2 + length);
                                        }
                                        if (TextUtils.isEmpty(content)){
                                            content = null;
                                        }
                                        substring = substring.substring(2 + length);
                                        switch (k) {
                                            case 0:
                                                basic.setUpdateTime(content);
                                                break;
                                            case 1:
                                                basic.setFxLink(content);
                                                break;

                                        }
                                    }
                                    str = substring;

                                }
                                // After an RS or RL block, str becomes the whole remainder that
                                // was just split into the list, and the later checks test that
                                // same text. For example, "RSRLx" adds "RLx" as a source and then
                                // "x" as a license.
                                if (str.startsWith("RS")) {
                                    String substring = str.substring(2);
                                    sourcesList.addAll(Arrays.asList(substring.split("\\|")));
                                    str = substring;
                                }

                                if (str.startsWith("RL")) {
                                    String substring = str.substring(2);
                                    licenseList.addAll(Arrays.asList(substring.split("\\|")));
                                    str = substring;
                                }
                                if (str.startsWith("SM")) {
                                    String substring = str.substring(2);
                                    // Reads four fields in the order sunrise, sunset, moonrise,
                                    // moonset. A later SM block overwrites the same
                                    // sunMoonBeanBase instead of adding another.
                                    for (int k = 0; k < 4; k++) {
                                        if (TextUtils.isEmpty(substring)){
                                            substring = "00";
                                        }
                                        int length = Integer.parseInt(substring.substring(0, 2), 16);
                                        String content = "";
                                        if (length > 0) {
                                            content = substring.substring(2, 2 + length);
                                        }
                                        if (TextUtils.isEmpty(content)){
                                            content = null;
                                        }
                                        substring = substring.substring(2 + length);
                                        switch (k) {
                                            case 0:
                                                sunMoonBeanBase.setSunrise(content);
                                                break;
                                            case 1:
                                                sunMoonBeanBase.setSunset(content);
                                                break;
                                            case 2:
                                                sunMoonBeanBase.setMoonRise(content);
                                                break;
                                            case 3:
                                                sunMoonBeanBase.setMoonSet(content);
                                                break;
                                        }
                                    }
                                    str = substring;
                                }
                                // Moon phases take the rest of the line as '|'-separated records
                                // of four fields each: fxTime, value, name, illumination. Each
                                // record becomes one MoonPhaseBean. MP is the last check, so
                                // nothing after it on the line is interpreted.
                                if (str.startsWith("MP")) {
                                    String substring = str.substring(2);
                                    String[] split = substring.split("\\|");
                                    for (int i1 = 0; i1 < split.length; i1++) {
                                        SunMoonBean.MoonPhaseBean moonPhaseBean = new SunMoonBean.MoonPhaseBean();
                                        String substring1 = split[i1];
                                        for (int k = 0; k < 4; k++) {
                                            if (TextUtils.isEmpty(substring1)){
                                                substring1 = "00";
                                            }
                                            // Uses the same hex length prefix as the other blocks.
                                            // An exhausted record is padded with "00", so its
                                            // remaining fields become null, and one character left
                                            // over makes substring throw.
                                            int parseInt = Integer.parseInt(substring1.substring(0, 2), 16);
                                            String content = "";
                                            if (parseInt >0){
                                                content = substring1.substring(2, 2 + parseInt);
                                            }
                                            if (TextUtils.isEmpty(content)){
                                                content = null;
                                            }
                                            substring1 = substring1.substring(2 + parseInt);
                                            switch (k) {
                                                case 0:
                                                    moonPhaseBean.setFxTime(content);
                                                    break;
                                                case 1:
                                                    moonPhaseBean.setValue(content);
                                                    break;
                                                case 2:
                                                    moonPhaseBean.setName(content);
                                                    break;
                                                case 3:
                                                    moonPhaseBean.setIllumination(content);
                                                    break;


                                            }

                                        }

                                        // One phase entry is added per record, all-null entries
                                        // included, in the order they appear across lines.
                                        moonPhaseBeanList.add(moonPhaseBean);
                                    }

                                }
                            }
                            // Every part is attached even when no matching line appeared, leaving
                            // empty lists and beans with unset fields.
                            refer.setSourcesList(sourcesList);
                            refer.setLicenseList(licenseList);
                            sunMoonBeanResult.setBasic(basic);
                            sunMoonBeanResult.setRefer(refer);
                            sunMoonBeanResult.setSunMoonBean(sunMoonBeanBase);
                            sunMoonBeanResult.setMoonPhaseBeanList(moonPhaseBeanList);
                            if (listener != null ) {
                                // Success requires only a non-empty first line, the code, whatever
                                // its value; no block needs to have been found.
                                if (!TextUtils.isEmpty(sunMoonBeanResult.getCode() )) {
                                    listener.onSuccess(sunMoonBeanResult);
                                }else {
                                    listener.onError(new RuntimeException(" scenicWeather data is empty "));
                                }
                            }
                        }
                    }
                });
            }
        });
    }


}

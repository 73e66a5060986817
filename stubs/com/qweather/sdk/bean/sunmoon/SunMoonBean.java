// Stand-in for the QWeather SDK's SunMoonBean (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.bean.sunmoon;

import com.qweather.sdk.bean.Basic;
import com.qweather.sdk.bean.Refer;

import java.util.List;

/**
 * Sunrise, sunset, moonrise, moonset and the moon phases of one day.
 */
public class SunMoonBean {
    private String code;
    private Basic basic;
    private Refer refer;
    private SunMoonBeanBase sunMoonBean;
    /**
     * In this stub only code can be read back: the rise and set times and moon phases stored by
     * these setters have no getters, unlike the SDK bean, which returns them.
     */
    private List<MoonPhaseBean> moonPhaseBeanList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBasic(Basic basic) {
        this.basic = basic;
    }

    public void setRefer(Refer refer) {
        this.refer = refer;
    }

    public void setSunMoonBean(SunMoonBeanBase sunMoonBean) {
        this.sunMoonBean = sunMoonBean;
    }

    public void setMoonPhaseBeanList(List<MoonPhaseBean> moonPhaseBeanList) {
        this.moonPhaseBeanList = moonPhaseBeanList;
    }

    /**
     * Rise and set times of sun and moon.
     */
    public static class SunMoonBeanBase {
        private String sunrise;
        private String sunset;
        private String moonRise;
        private String moonSet;

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
        }

        public void setMoonRise(String moonRise) {
            this.moonRise = moonRise;
        }

        public void setMoonSet(String moonSet) {
            this.moonSet = moonSet;
        }
    }

    /**
     * One moon phase.
     */
    public static class MoonPhaseBean {
        private String fxTime;
        private String value;
        private String name;
        private String illumination;

        public void setFxTime(String fxTime) {
            this.fxTime = fxTime;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIllumination(String illumination) {
            this.illumination = illumination;
        }
    }
}

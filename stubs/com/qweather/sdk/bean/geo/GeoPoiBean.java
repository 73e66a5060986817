// Stand-in for the QWeather SDK's GeoPoiBean (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.bean.geo;

import com.qweather.sdk.bean.Refer;

import java.util.List;

/**
 * The points of interest of a geo lookup.
 */
public class GeoPoiBean {
    private String status;
    private Refer refer;
    /**
     * In this stub only status has a getter: the refer and points of interest stored by these
     * setters cannot be read back, unlike the SDK bean, which returns them.
     */
    private List<Poi> poiList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRefer(Refer refer) {
        this.refer = refer;
    }

    public void setPoiList(List<Poi> poiList) {
        this.poiList = poiList;
    }

    /**
     * One point of interest.
     */
    public static class Poi {
        private String name;
        private String id;
        private String lat;
        private String lon;
        private String adm2;
        private String adm1;
        private String country;
        private String tz;
        private String utcOffset;
        private String isDst;
        private String type;
        private String rank;

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setAdm2(String adm2) {
            this.adm2 = adm2;
        }

        public void setAdm1(String adm1) {
            this.adm1 = adm1;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setTz(String tz) {
            this.tz = tz;
        }

        public void setUtcOffset(String utcOffset) {
            this.utcOffset = utcOffset;
        }

        public void setIsDst(String isDst) {
            this.isDst = isDst;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}

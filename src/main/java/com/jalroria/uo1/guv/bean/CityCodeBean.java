package com.jalroria.uo1.guv.bean;

import io.realm.RealmModel;

/**
 * A city and its weather location code (stored); queried by city.
 */
public class CityCodeBean implements RealmModel {
    private String city;
    private String cityCode;

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}

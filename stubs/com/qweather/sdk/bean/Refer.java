// Stand-in for the QWeather SDK's Refer (QWeather Android SDK v4 jar), which cannot be had.
package com.qweather.sdk.bean;

import java.util.List;

/**
 * The sources and licences an answer names.
 */
public class Refer {
    private List<String> sourcesList;
    private List<String> licenseList;

    public void setSourcesList(List<String> sourcesList) {
        this.sourcesList = sourcesList;
    }

    public void setLicenseList(List<String> licenseList) {
        this.licenseList = licenseList;
    }
}

package com.jalroria.uo1.guv.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.bean.CityCodeBean;
import com.jalroria.uo1.guv.bean.HistorySearchBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application's start: app.onCreate runs through the SDK stand-ins and (re)loads the city-code
 * table that the home weather looks up; each code of that table has the local server's weather.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void onCreateReplacesOnlyTheCityTableWhoseCodesHaveWeather() {
        app application = (app) RuntimeEnvironment.getApplication();
        Realm realm = new Realm();
        realm.createObject(HistorySearchBean.class).setPoetry("月");
        realm.createObject(CityCodeBean.class).setCity("北京");
        application.onCreate();
        assertSame(application, app.getInstance());

        // the stale city row went, the other class's row stayed, one row a city as RandomPoetryCallback asks
        assertEquals(1, new RealmQuery<>(realm, HistorySearchBean.class).findAll().size());
        RealmResults<CityCodeBean> beijing = new RealmQuery<>(realm, CityCodeBean.class).equalTo("city", "北京").findAll();
        assertEquals(1, beijing.size());
        assertEquals("101010100", beijing.get(0).getCityCode());

        assertEquals("晴", weather(application, "CN101010100").getAsJsonObject("now").get("text").getAsString());
        for (CityCodeBean city : new RealmQuery<>(realm, CityCodeBean.class).findAll()) {
            assertTrue(city.getCityCode(), weather(application, "CN" + city.getCityCode()).has("now"));
        }
    }

    /** The now-weather as WeatherCallback reads it (the bean as JSON), or {"answer":"onError"}. */
    private static JsonObject weather(Context context, String location) {
        JsonObject[] got = new JsonObject[1];
        QWeather.getWeatherNow(context, location, new QWeather.OnResultWeatherNowListener() {
            public void onError(Throwable throwable) {
                got[0] = new JsonObject();
                got[0].addProperty("answer", "onError");
            }

            public void onSuccess(WeatherNowBean bean) {
                got[0] = new Gson().toJsonTree(bean).getAsJsonObject();
            }
        });
        assertTrue(TestSupport.waitFor(() -> got[0] != null));
        return got[0];
    }
}

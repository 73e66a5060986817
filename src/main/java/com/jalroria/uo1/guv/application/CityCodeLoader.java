package com.jalroria.uo1.guv.application;

import android.content.Context;

import com.jalroria.uo1.guv.bean.CityCodeBean;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Fills the store's city-code table (city without "市" → QWeather location code) from the asset
 * city_code.txt, one "city,code" a line; the home weather lookup queries it.
 */
public class CityCodeLoader {

    public static void load(Context context) {
        Realm realm = new Realm();
        realm.beginTransaction();
        // the table is replaced, so a second start does not list a city twice
        new RealmQuery<>(realm, CityCodeBean.class).findAll().deleteAllFromRealm();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("city_code.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(",");
                if (parts.length == 2) {
                    CityCodeBean bean = realm.createObject(CityCodeBean.class);
                    bean.setCity(parts[0]);
                    bean.setCityCode(parts[1]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        realm.commitTransaction();
    }
}

package com.jalroria.uo1.guv.bean;

import io.realm.RealmModel;

/**
 * One search-history entry (stored): the searched text.
 */
public class HistorySearchBean implements RealmModel {
    private String poetry;

    public String getPoetry() {
        return poetry;
    }

    public void setPoetry(String poetry) {
        this.poetry = poetry;
    }
}

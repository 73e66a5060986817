package com.jalroria.uo1.guv.bean;

import i.b.w;

/**
 * One search-history entry (stored): the searched text.
 */
public class HistorySearchBean implements w {
    private String poetry;

    public String getPoetry() {
        return poetry;
    }

    public void setPoetry(String poetry) {
        this.poetry = poetry;
    }
}

package com.jalroria.uo1.guv.bean;

/**
 * One author found by poetry/info/search (searchModel "an"); type is the author's id.
 */
public class SearchAuthorBean {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}

package com.jalroria.uo1.guv.bean;

/**
 * One poem found by poetry/info/search (searchModel "t" or "a").
 */
public class SearchBean {
    private String id;
    private String title;
    private String content;
    private String author;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }
}

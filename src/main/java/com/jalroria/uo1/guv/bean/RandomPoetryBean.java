package com.jalroria.uo1.guv.bean;

/**
 * One poem of the random list (poetry/info/random), shown as a home card.
 */
public class RandomPoetryBean {
    private String id;
    private String author;
    private String content;

    public String getId() {
        return id;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Carries one poem's text and notes as read-only fields; it has no setters or constructor, so its
 * values can only come from outside this class. Implementing Serializable lets a whole poem be
 * written into an Intent or Bundle.
 */
package com.jalroria.uo1.guv.bean;

import java.io.Serializable;

/**
 * One poem in full (poetry/info/detail); explain, translation and enjoy are "" when there is none.
 */
public class PoetryDetailBean implements Serializable {
    private String title;
    private String dynasty;
    private String author;
    private String content;
    private String explain;
    private String translation;
    private String enjoy;

    public String getTitle() {
        return title;
    }

    public String getDynasty() {
        return dynasty;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getExplain() {
        return explain;
    }

    public String getTranslation() {
        return translation;
    }

    public String getEnjoy() {
        return enjoy;
    }
}

/*
 * Holds the four stored fields of a collected poem behind plain getters and setters with no
 * checks, so each field is null until set.
 */
package com.jalroria.uo1.guv.bean;

import io.realm.RealmModel;

/**
 * A collected poem (stored). id is the poem's id; removal matches on it.
 */
public class CollectionBean implements RealmModel {
    /**
     * Nothing here marks id as unique, so two rows can share an id.
     */
    private String id;
    private String poetryName;
    private String authorName;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoetryName() {
        return poetryName;
    }

    public void setPoetryName(String poetryName) {
        this.poetryName = poetryName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

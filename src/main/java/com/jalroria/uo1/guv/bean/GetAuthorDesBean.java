package com.jalroria.uo1.guv.bean;

/**
 * An author's or category's description (poetry/cates/info): name, era and text.
 */
public class GetAuthorDesBean {
    private String name;
    private String typeName;
    private String info;

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getInfo() {
        return info;
    }
}

package com.jalroria.uo1.guv.bean;

import java.util.ArrayList;

/**
 * One group of the library (poetry/cates/type): a dynasty with its authors, or a group with its
 * categories.
 */
public class LibAuthorBean {
    private String name;
    private ArrayList<ChildBean> child;

    public String getName() {
        return name;
    }

    public ArrayList<ChildBean> getChild() {
        return child;
    }

    /**
     * One author or category of a group: its name, how many poems it has, and its id (type).
     */
    public static class ChildBean {
        private String childName;
        private int childCount;
        private String type;

        public String getChildName() {
            return childName;
        }

        public int getChildCount() {
            return childCount;
        }

        public String getType() {
            return type;
        }
    }
}

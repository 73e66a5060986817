package com.jalroria.uo1.guv.bean;

/**
 * One font of the font lists: its name and status (0 not chosen, 1 chosen, 2 locked).
 */
public class SelectFontBean {
    private String fontName;
    private int statu;

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }
}

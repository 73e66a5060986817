package com.jalroria.uo1.guv.bean;

/**
 * One share style: its name, its picture (a drawable id) and state (1 chosen, 0 not).
 */
public class StyleBean {
    private final String content;
    private final int pic;
    private int state;

    public StyleBean(String content, int pic, int state) {
        this.content = content;
        this.pic = pic;
        this.state = state;
    }

    public String getContent() {
        return content;
    }

    public int getPic() {
        return pic;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

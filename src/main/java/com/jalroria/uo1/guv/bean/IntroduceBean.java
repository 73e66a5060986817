package com.jalroria.uo1.guv.bean;

/**
 * One VIP benefit on the purchase page: its text and picture (a drawable id).
 */
public class IntroduceBean {
    private final String content;
    private final int pic;

    public IntroduceBean(String content, int pic) {
        this.content = content;
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public int getPic() {
        return pic;
    }
}

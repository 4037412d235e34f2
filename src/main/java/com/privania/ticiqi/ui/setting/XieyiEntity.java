package com.privania.ticiqi.ui.setting;

/**
 * Gson model of the agreement answer read in PrivateActivity. yinsi "1" shows yinsicontext as
 * HTML, any other value opens yinsilink.
 */
public class XieyiEntity {

    private int status;
    private String msg;
    private String yinsi;
    private String yinsicontext;
    private String yinsilink;

    public String getYinsi() {
        return yinsi;
    }

    public String getYinsicontext() {
        return yinsicontext;
    }

    public String getYinsilink() {
        return yinsilink;
    }
}

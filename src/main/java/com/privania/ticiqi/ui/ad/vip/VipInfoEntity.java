package com.privania.ticiqi.ui.ad.vip;

/**
 * Gson model of the membership detail read in VipInfoActivity: the current group id and its
 * level, which the group list is filtered against.
 */
public class VipInfoEntity {

    private int status;
    private String msg;
    private String gid;
    private int dengji;

    public int getStatus() {
        return status;
    }

    public String getGid() {
        return gid;
    }

    public int getDengji() {
        return dengji;
    }
}

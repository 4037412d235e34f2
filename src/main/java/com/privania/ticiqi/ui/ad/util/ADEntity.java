package com.privania.ticiqi.ui.ad.util;

/**
 * Gson model of the ad switch answer: kaiguan 1 means the entry for gid is open.
 */
public class ADEntity {

    private int status;
    private String msg;
    private String gid;
    private int kaiguan;

    public int getStatus() {
        return status;
    }

    public String getGid() {
        return gid;
    }

    public int getKaiguan() {
        return kaiguan;
    }
}

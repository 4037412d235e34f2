package com.privania.ticiqi.ui.ad.util;

/**
 * Gson model of the ad switch answer: kaiguan 1 means the entry asked for is open.
 */
public class ADEntity {

    private int status;
    private int kaiguan;

    public int getStatus() {
        return status;
    }

    public int getKaiguan() {
        return kaiguan;
    }
}

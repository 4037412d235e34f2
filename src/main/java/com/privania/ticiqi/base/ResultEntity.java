package com.privania.ticiqi.base;

/**
 * Gson model of the common answer fields: status 0 means success, otherwise msg says why.
 */
public class ResultEntity {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return status == 0;
    }

    /**
     * The server's error message.
     */
    public String getError() {
        return msg;
    }
}

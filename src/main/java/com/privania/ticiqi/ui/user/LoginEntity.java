package com.privania.ticiqi.ui.user;

/**
 * Gson model of the login and register answers. On success uid is stored as "token".
 */
public class LoginEntity {

    private int status;
    private String msg;
    private String uid;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }
}

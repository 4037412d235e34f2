package com.privania.ticiqi.base;

import android.widget.Toast;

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
     * Shows the server's error message to the user and returns it.
     */
    public String getError() {
        Toast.makeText(MyApp.getInstances(), msg, Toast.LENGTH_SHORT).show();
        return msg;
    }
}

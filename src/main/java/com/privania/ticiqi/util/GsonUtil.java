/*
 * One shared Gson, made lazily; synchronized so that racing first calls still make only one.
 */
package com.privania.ticiqi.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static Gson gson;

    public static synchronized Gson getInstance() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}

package com.privania.ticiqi.util;

import android.content.Context;
import android.content.Intent;

import com.privania.ticiqi.ui.user.RegisterActivity;

public class LoginUtil {

    /**
     * True when a token is stored; otherwise opens the sign-up screen (which leads on to log-in)
     * and returns false.
     */
    public static boolean isLogin(Context context) {
        if (!StringUtil.isEmpty(MainUtil.getInstance().getString("token"))) {
            return true;
        }
        context.startActivity(new Intent(context, RegisterActivity.class));
        return false;
    }
}

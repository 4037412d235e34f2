package com.privania.ticiqi.util;

import android.provider.Settings;

import com.privania.ticiqi.base.MyApp;

import java.util.UUID;

public class MobileInfoUtil {

    /**
     * The device id, stored under "device_id". Taken from the platform once; when it gives none,
     * a random one is made and kept.
     */
    public static String getDeviceId() {
        String deviceId = MainUtil.getInstance().getString("device_id");
        if (!StringUtil.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = Settings.Secure.getString(MyApp.getInstances().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (StringUtil.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        MainUtil.getInstance().putString("device_id", deviceId);
        return deviceId;
    }
}

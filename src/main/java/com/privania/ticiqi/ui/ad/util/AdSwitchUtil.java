/*
 * Each AdSwitchUtil sends one request from its constructor, asking the ad endpoint about gid with
 * the app's version code. It then calls the listener with the parsed ADEntity and an open flag.
 * The flag is true only for status 0 and kaiguan 1, and checkNoAdDay can force it false.
 */
package com.privania.ticiqi.ui.ad.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.privania.ticiqi.request.RetrofitUtil;
import com.privania.ticiqi.util.DateTimeUtil;
import com.privania.ticiqi.util.GsonUtil;
import com.privania.ticiqi.util.LogUtil;
import com.privania.ticiqi.util.MainUtil;
import com.privania.ticiqi.util.PackageUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the backend's ad switch whether the entry gid is open and reports it. With checkNoAdDay,
 * the entry is reported closed on the day stored under "last_show_ad_time" (the day ads were
 * closed). A failed request reports it closed.
 */
public class AdSwitchUtil {

    public interface OnSwitchListener {
        /**
         * adEntity is null when the request failed or the body could not be read or parsed; isOpen
         * is then false.
         */
        void result(ADEntity adEntity, boolean isOpen);
    }

    public AdSwitchUtil(Context context, String gid, boolean checkNoAdDay, OnSwitchListener listener) {
        RetrofitUtil.getADRequest(RetrofitUtil.getBaseUrl())
                .getAD(gid, PackageUtil.getVersionCode(context))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        ADEntity entity = null;
                        try {
                            // body() is null for a non-2xx response. The catch leaves entity null,
                            // which makes isOpen false.
                            String json = response.body().string();
                            LogUtil.e(json);
                            entity = GsonUtil.getInstance().fromJson(json, ADEntity.class);
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        boolean isOpen = entity != null && entity.getStatus() == 0 && entity.getKaiguan() == 1;
                        // Compares today's date string with the one stored by a sign-in. On a
                        // match, the entry is reported closed even if the switch is on.
                        if (checkNoAdDay && DateTimeUtil.getCurrentTime_ymd()
                                .equals(MainUtil.getInstance().getString("last_show_ad_time"))) {
                            isOpen = false;
                        }
                        // entity is passed even when isOpen was forced false, so callers can still
                        // read its fields.
                        listener.result(entity, isOpen);
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        listener.result(null, false);
                    }
                });
    }
}

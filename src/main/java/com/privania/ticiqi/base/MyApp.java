/*
 * Sets the static instance and opens the script database before any screen is created.
 */
package com.privania.ticiqi.base;

import android.app.Application;

import com.privania.ticiqi.db.DaoMaster;
import com.privania.ticiqi.db.DaoSession;

/**
 * The application: opens the script database once and keeps its session.
 */
public class MyApp extends Application {
    private static MyApp instances;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstances, which ResultEntity uses for its toasts, is non-null from
        // here on; before onCreate runs it returns null.
        instances = this;
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(this, "ticiqi.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static MyApp getInstances() {
        return instances;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

package com.example.asmpro.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app: initialises the libraries that need the application (utilcode's toasts and activity list).
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}

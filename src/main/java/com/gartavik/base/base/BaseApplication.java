package com.gartavik.base.base;

import android.app.Application;

/**
 * Application base that publishes the running instance as a static context for code without one.
 */
public class BaseApplication extends Application {
    /**
     * Null until onCreate has run, so static initializers that read it must load after that.
     */
    public static BaseApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }
}

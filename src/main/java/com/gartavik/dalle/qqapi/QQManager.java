/*
 * Lazily creates one shared manager that starts a QQ login. Each login call builds a fresh Tencent
 * client on the application context and stores it in a static field that getTencent returns. The
 * login screen opens only when that client has no valid session.
 */
package com.gartavik.dalle.qqapi;

import android.app.Activity;

import com.gartavik.dalle.AppApplication;
import com.tencent.tauth.Tencent;

public class QQManager {
    private static Tencent mTencent;
    private static QQManager mInstance;

    private QQManager() {
    }


    public static QQManager getInstance() {
        if (mInstance == null) {
            synchronized (QQManager.class) {
                if (mInstance == null) {
                    mInstance = new QQManager();
                }
            }
        }
        return mInstance;
    }



    public void login(Activity activity) {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppApplication.mInstance);
// 自行判断是否已经登录
        if (!mTencent.isSessionValid()) {
// all表示获取所有权限
            mTencent.login(activity, "all", new BaseUiListener());
        }
    }

    /**
     * Returns null until login has run at least once, because only login assigns the client.
     */
    public Tencent getTencent() {
        return mTencent;
    }


}

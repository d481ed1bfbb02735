package com.gartavik.base.util;

import android.content.Context;

import com.gartavik.base.base.BaseApplication;
import com.gartavik.base.bean.InitBean;
import com.gartavik.base.bean.UserBean;
import com.google.gson.Gson;

/**
 * The signed-in user and app state. The user and the login type are kept in SharedPreferences so
 * they survive a restart; being logged in means a token is saved under "sp_token".
 */
public class SaveDataManager {

    private static final String SP_TOKEN = "sp_token";
    private static final String SP_USER_BEAN = "sp_user_bean";
    private static final String SP_LOGIN_TYPE = "sp_login_type";

    private static volatile SaveDataManager instance;

    /**
     * Subscription VIP and anime (ACG) VIP, refreshed with every user from the server.
     */
    public boolean isVip;
    public boolean isACGVip;
    public int contributeDot;

    private UserBean userBean;
    private InitBean initBean = new InitBean();
    private boolean login;
    private int loginType;
    private int screenWidth;
    private int screenHeight;

    private SaveDataManager() {
        Context context = BaseApplication.mInstance;
        String json = SharedPreferenceUtil.getString(context, SP_USER_BEAN, "");
        UserBean saved = null;
        if (!BaseUtil.isNullOrEmpty(json)) {
            try {
                saved = new Gson().fromJson(json, UserBean.class);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        applyUser(saved);
        loginType = (int) SharedPreferenceUtil.get(context, SP_LOGIN_TYPE, 0);
    }

    public static SaveDataManager getInstance() {
        if (instance == null) {
            synchronized (SaveDataManager.class) {
                if (instance == null) {
                    instance = new SaveDataManager();
                }
            }
        }
        return instance;
    }

    public String getToken() {
        return SharedPreferenceUtil.getString(BaseApplication.mInstance, SP_TOKEN, "");
    }

    /**
     * Never null: without a user an empty one is returned.
     */
    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        applyUser(userBean);
        SharedPreferenceUtil.put(BaseApplication.mInstance, SP_USER_BEAN,
                userBean == null ? null : new Gson().toJson(userBean));
    }

    private void applyUser(UserBean bean) {
        userBean = bean == null ? new UserBean() : bean;
        // A negative surplus is a permanent membership.
        isVip = userBean.getVip_surplus() != 0;
        isACGVip = userBean.getEcy_vip_surplus() != 0;
        login = !BaseUtil.isNullOrEmpty(getToken());
    }

    public InitBean getInitBean() {
        return initBean;
    }

    public void setInitBean(InitBean initBean) {
        this.initBean = initBean == null ? new InitBean() : initBean;
    }

    public boolean isLogin() {
        return login;
    }

    /**
     * Logging out also forgets the user.
     */
    public void setLogin(boolean login) {
        if (!login) {
            setUserBean(null);
        }
        this.login = login;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
        SharedPreferenceUtil.put(BaseApplication.mInstance, SP_LOGIN_TYPE, loginType);
    }

    /**
     * Paid: a subscription or an anime membership.
     */
    public boolean isPay() {
        return isVip || isACGVip;
    }

    public boolean isPayVip() {
        return isVip;
    }

    /**
     * The subscription unlocks every drawing board.
     */
    public boolean isAllVip() {
        return isVip;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }
}

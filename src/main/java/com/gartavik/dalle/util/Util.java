/*
 * Formats VIP durations and prices for display, pulls the first number or first non-number run out
 * of a string, and decides whether a TabBean's item is unlocked for the saved user. The unlock
 * check reads login state, all-VIP state and the owned-drawing id list from SaveDataManager.
 */
package com.gartavik.dalle.util;

import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.TabBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {

    //计算Vip天数
    public static String getDaysBySeconds(long seconds) {
        if (seconds < 0) {
            return AppApplication.mInstance.getString(R.string.permanent);
        } else if (seconds == 0) {
            return "0";
        } else {
            // Whole days are counted and then one more is added. For example 3600 seconds gives 1,
            // and 86400 seconds gives 2.
            long day = seconds / (60 * 60 * 24) + 1;
            return String.valueOf(day);
        }
    }

    /**
     * The checks run in order. Type "1" unlocks without login. A logged-out user gets false. An
     * all-VIP user gets true. Otherwise the entity id, parsed as an int, must be in the user's
     * drawing list. A non-numeric id throws here.
     */
    public static boolean isUnlock(TabBean entity) {
        if ("1".equals(entity.getType())) {
            return true;
        }
        if (!SaveDataManager.getInstance().isLogin()) {
            return false;
        }
        if (SaveDataManager.getInstance().isAllVip()) {
            return true;
        }
        List<Integer> hasList = SaveDataManager.getInstance().getUserBean().getDrawing_data();
        int id = Integer.parseInt(entity.getId());
        return hasList.contains(id);
    }

    /**
     * 价格前加符号
     *
     * @param price 原始价格
     * @return 带￥符号价格
     */
    public static String getPrice(String price) {
        return "¥" + price;
    }

    /**
     * 将文本中的数字提取出来
     */
    public static String getNumberString(String msg) {
        try {
            if (BaseUtil.isNullOrEmpty(msg)) {
                return "0";
            }
            Pattern p = null;
            // A dot only counts when it comes after the first character. In that case "price 12.5"
            // yields "12.5". If no decimal matches, "0" is returned. Only the first match is ever
            // returned.
            if (msg.indexOf(".") > 0) {
                p = Pattern.compile("\\d+\\.+\\d+");
            } else {
                p = Pattern.compile("\\d+");
            }
            Matcher matcher = p.matcher(msg);
            while (matcher.find()) {
                return matcher.group(0);
            }
        } catch (Exception e) {

        }
        return "0";
    }

    /**
     * 提取数字外的其他字符串
     */
    public static String splitNotNumber(String content) {
        try {
            if (BaseUtil.isNullOrEmpty(content)) {
                return "";
            }
            // Returns the first run of non-digit characters, so "30天" gives "天" and "abc12def"
            // gives "abc".
            Matcher m = Pattern.compile("\\D+").matcher(content);
            while (m.find()) {
                return m.group(0);
            }
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Maps a day count to a VIP name string resource. Any other count returns 0, which is not a
     * valid resource id.
     */
    public static int getVIPName(int type) {
        int resId = 0;
        switch (type) {
            case 7:
                resId = R.string.week_vip;
                break;
            case 30:
                resId = R.string.month_vip;
                break;
            case 180:
                resId = R.string.half_year_vip;
                break;
            case 365:
                resId = R.string.year_vip;
                break;
            case 36500:
                resId = R.string.forever_vip;
                break;
        }
        return resId;
    }
}

/*
 * Tests the shared rules beneath the app's jobs, on the fresh app that AppTestCase prepares. It
 * checks how MGson's Gson reads loose or wrongly typed JSON into beans, and how DataUtil fills
 * parameter maps and form bodies with the device guid and the saved token. It also checks how
 * SaveDataManager's login state follows the saved token and user.
 */
package com.gartavik.dalle;

import com.gartavik.base.bean.BaseEntity;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.net.MGson;
import com.gartavik.base.util.IdsUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.net.DataUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules of the first compile set that every job rests on: reading the server's JSON, building requests, the login state. */
public class BaseRulesTest extends AppTestCase {

    @Test
    public void mgsonReadsLooseServerJson() {
        Gson gson = MGson.newGson();
        UserBean user = gson.fromJson("{\"id\":7,\"vip_surplus\":\"86400\",\"dot\":\"\",\"dh_dot\":null,"
                + "\"isedit\":\"abc\",\"drawing_data\":{\"a\":[1]},\"nickname\":\"Ann\",\"first_pay_date\":\"12.7\"}", UserBean.class);
        // A numeric id reads as the string "7", and the string "86400" reads as the int 86400.
        assertEquals("7", user.getId());
        assertEquals(86400, user.getVip_surplus());
        // An empty string, null and the non-number "abc" all read as 0.
        assertEquals(0, user.getDot());
        assertEquals(0, user.getDh_dot());
        assertEquals(0, user.getIsedit());
        // The decimal "12.7" is cut to 12, not rounded.
        assertEquals(12, user.getFirst_pay_date());
        // drawing_data sent as an object reads as an empty collection.
        assertTrue(user.getDrawing_data().isEmpty());
        assertEquals("Ann", user.getNickname());

        SystemIndexBean index = gson.fromJson("{\"is_pay\":true,\"is_old_vip\":true,\"is_update\":false}", SystemIndexBean.class);
        // is_pay and is_old_vip map onto isPay and isOldVip.
        assertTrue(index.isPay());
        assertTrue(index.isOldVip());
        assertFalse(index.isLogin());

        // A list the presenter appends to, sent as "" or as an object, still comes back as an empty list.
        BaseEntity<List<PayRuleBean>> rules = gson.fromJson("{\"code\":\"0\",\"msg\":\"ok\",\"data\":\"\"}",
                new TypeToken<BaseEntity<List<PayRuleBean>>>() { }.getType());
        // code arrives as the string "0" and reads as the int 0.
        assertEquals(0, rules.getCode());
        // The add succeeds only if the list read from "" is mutable.
        rules.getData().add(new PayRuleBean());
        assertEquals(1, rules.getData().size());
    }

    @Test
    public void requestsCarryDeviceAndTokenUnlessTheCallerSetsThem() {
        // An empty saved token counts as no token: the guid is added but the token key is absent.
        SharedPreferenceUtil.put(app, "sp_token", "");
        Map<String, String> guest = DataUtil.getParamsMap("system/index");
        assertEquals(IdsUtil.getGuid(), guest.get("guid"));
        assertFalse(guest.containsKey("token"));

        SharedPreferenceUtil.put(app, "sp_token", "saved");
        HashMap<String, String> login = new HashMap<>();
        login.put("token", "google-key");
        login.put("guid", "other-device");
        // Keys the caller already set are kept, so the saved token and this device's guid do not
        // overwrite them.
        Map<String, String> params = DataUtil.getParamsMap(login, "user/login_google");
        assertEquals("google-key", params.get("token"));
        assertEquals("other-device", params.get("guid"));

        HashMap<String, Object> post = new HashMap<>();
        // The number 5 is sent as "5", and the null title leaves its key out of the form.
        post.put("num", 5);
        post.put("title", null);
        FormBody body = (FormBody) DataUtil.getPOSTbody(post, "opus/set_title");
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < body.size(); i++) {
            form.put(body.name(i), body.value(i));
        }
        assertEquals("5", form.get("num"));
        // The form still gains the saved token and the device guid.
        assertEquals("saved", form.get("token"));
        assertEquals(IdsUtil.getGuid(), form.get("guid"));
        assertFalse(form.containsKey("title"));
    }

    @Test
    public void loginStateFollowsTheSavedTokenAndUser() {
        SaveDataManager data = SaveDataManager.getInstance();
        // Signing in as LoginPresenter does: the token is saved, then the user from user/get_info.
        SharedPreferenceUtil.put(app, "sp_token", "t1");
        data.setUserBean(MGson.newGson().fromJson("{\"token\":\"t1\",\"id\":\"9\",\"vip_surplus\":-1}", UserBean.class));
        assertTrue(data.isLogin());
        // A vip_surplus of -1 still counts as paid.
        assertTrue(data.isPay());
        assertEquals("9", data.getUserBean().getId());

        // Logging out as AboutActivity and MoreDialog do.
        SharedPreferenceUtil.put(app, "sp_token", "");
        // setLogin(false) also clears the saved user, so the bean comes back with a null id and
        // sp_user_bean is stored empty.
        data.setLogin(false);
        assertFalse(data.isLogin());
        assertFalse(data.isPay());
        assertNull(data.getUserBean().getId());
        assertEquals("", SharedPreferenceUtil.getString(app, "sp_user_bean", ""));
    }
}

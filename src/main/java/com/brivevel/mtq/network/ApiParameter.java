/*
 * Builds the string maps used as request parameters for login, verification-code and phone
 * lookups. Each call returns a new HashMap.
 */
package com.brivevel.mtq.network;

import android.content.Context;

import com.brivevel.mtq.utils.PermissionUtil;

import java.util.HashMap;
import java.util.Map;

public class ApiParameter {

    public static Map<String, String> loginParameter(Context ctx, String loginName, String password,
                                                     String factor) {
        Map<String, String> param = new HashMap<String, String>();
        // The device id comes from the Android ID read through PermissionUtil, so login needs a
        // Context.
        param.put("deviceId", PermissionUtil.getAndroidID(ctx));
        param.put("loginName", loginName);
        param.put("password", password);
        param.put("factor", factor);
        return param;
    }
    public static Map<String, String> verifyCodeParameter(String mobile, int type) {
        Map<String, String> param = new HashMap<String, String>();
        // The int type is sent as its decimal text, for example 2 becomes "2".
        param.put("type", "" + type);//类型
        param.put("mobile", mobile);
        return param;
    }

    public static Map<String, String> getPhone(String factor) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("factor", factor);
        return param;
    }

}

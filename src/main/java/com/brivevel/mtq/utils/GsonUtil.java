/*
 * One shared Gson instance serves all conversions. The list method needs a TypeToken because a
 * generic List type can't be passed as a plain Class.
 */
package com.brivevel.mtq.utils;

import com.brivevel.mtq.bean.PersonInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String gsonToStr(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 转客服（PersonInfoBean）列表
     */
    public static List<PersonInfoBean> strToobject(String json) {
        // The anonymous TypeToken subclass keeps the List<PersonInfoBean> element type at runtime,
        // so Gson builds real PersonInfoBean objects instead of maps.
        return gson.fromJson(json, new TypeToken<List<PersonInfoBean>>() {
        }.getType());
    }
}

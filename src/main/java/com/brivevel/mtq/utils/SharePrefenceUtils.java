/*
 * Static helpers over two SharedPreferences files: "mtq_start" holds only the ints written by the
 * _start methods, and "mtq" holds everything else. Every method goes through
 * MyApplication.getAppContext(), and a context argument, where one is taken, goes unused. Plain
 * values map straight to getters and putters, and each write is committed synchronously with
 * commit(). Beans are stored by Java-serializing them, turning the bytes into text with
 * Utils.bytesToHexString, and reading them back through Utils.StringToBytes and ObjectInputStream;
 * a missing key or any failure while reading returns null.
 */
package com.brivevel.mtq.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DateItemBean;
import com.brivevel.mtq.bean.GlobalConfigEntity;
import com.brivevel.mtq.bean.MineInfoBean;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharePrefenceUtils的方法
 * getInt获取int类型值
 * putInt保存int类型值
 *
 */
public class SharePrefenceUtils {

    /**
     * Main store for all keys except the _start ints; clear() empties only this file.
     */
    private static final String spFileName = "mtq";
    /**
     * Separate store read and written only by the _start methods; clear() does not touch it.
     */
    private static final String spFileName_Start = "mtq_start";

    /**
     * A missing key returns defValue.
     */
    public static int getInt_start(Context context, String key, int defValue) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName_Start,
                Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);

    }

    /**
     * commit() writes synchronously before returning; its boolean result is discarded, so a failed
     * write goes unnoticed by the caller.
     */
    public static void putInt_start(Context context, String key, int value) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName_Start,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A missing key yields the empty string, so an unset key and a stored empty value look the
     * same to callers.
     */
    public static String getString(Context context, String key) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        String value = sp.getString(key, "");
        return value;
    }

    /**
     * Removes every key of the main file, including serialized beans such as userInfo and the
     * stored user name; values in mtq_start survive.
     */
    public static void clear(Context context) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    // 存取String
    public static String getString(Context context, String key, String defValue) {

        // A missing key returns defValue, which may be null.
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);

    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    // 存取Boolean
    public static Boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    public static Boolean getBoolean(Context context, String key, Boolean defValue) {
        // The boxed default is unboxed when passed to SharedPreferences, so a null defValue throws
        // NullPointerException.
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        // The boxed value is unboxed for putBoolean, so passing null throws NullPointerException
        // before anything is written.
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key) {
        // A missing key returns -1, so a stored -1 cannot be told apart from an absent one.
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getInt(key, -1);
    }

    public static int getInt(Context context, String key, int defValue) {
        // The lookup uses the application context, so a null context still reads the stored value.
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static long getLong(Context context, String key) {
        // A missing key returns -1, as in getInt.
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);

        return sp.getLong(key, -1l);

    }

    public static long getLong(Context context, String key, long defValue) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);

        return sp.getLong(key, defValue);

    }

    public static void putLong(Context context, String key, long value) {
        // Written to the main file, so clear() removes it.
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }


    /**
     * _____________________________________GlobalConfig________________________________________________
     *
     * @param shareInfoBean
     */
    public static void saveGlobalInfo(GlobalConfigEntity shareInfoBean) {
        // Stored under "GlobalConfigEntity". GlobalConfigEntity and every object it holds must be
        // Serializable; otherwise writeObject throws NotSerializableException, an IOException
        // caught below, and the stored value stays as it was.
        Context context = MyApplication.getAppContext();
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        try {
            ByteArrayOutputStream byos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(byos);
            oos.writeObject(shareInfoBean);
            // The text form comes from Utils.bytesToHexString, and every getter reverses it with
            // Utils.StringToBytes, so the two must stay paired.
            String string64 = Utils.bytesToHexString(byos.toByteArray());

            sp.edit().putString("GlobalConfigEntity", string64).commit();

        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns null when nothing was saved or when decoding or deserialization fails, for example
     * after the stored class changed in an incompatible way; the failure is only printed.
     */
    public static GlobalConfigEntity getGlobalInfo() {
        Context context = MyApplication.getAppContext();
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        String base64 = sp.getString("GlobalConfigEntity", "");

        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] base64Bytes = Utils.StringToBytes(base64);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            GlobalConfigEntity shareInfoBean = (GlobalConfigEntity) ois.readObject();
            return shareInfoBean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static void saveUserInfo(Context context, UserInfoBean mUserinfo) {
        // The passed context is replaced, so callers may pass null. The entry goes under
        // "userInfo", the key getUserInfo reads.
        context = MyApplication.getAppContext();
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        try {
            ByteArrayOutputStream byos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(byos);
            oos.writeObject(mUserinfo);
            String string64 = Utils.bytesToHexString(byos.toByteArray());
            sp.edit().putString("userInfo", string64).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * head is used directly as the key, so it must not equal a fixed key in the same file such as
     * "userInfo" or "MineInfoBean", or one entry overwrites the other.
     */
    public static void saveBaseEntityData(Context context,String head,BaseEntity1 entity) {
        context = MyApplication.getAppContext();
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        try {
            ByteArrayOutputStream byos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(byos);
            oos.writeObject(entity);
            String string64 = Utils.bytesToHexString(byos.toByteArray());
            sp.edit().putString(head, string64).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses saveBaseEntityData for the same head; returns null for a missing key or a failed
     * decode, and the caller casts the payload.
     */
    public static BaseEntity1 getBaseEntityData(Context context,String head) {
        context = MyApplication.getAppContext();
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        String base64 = sp.getString(head, "");
        if (TextUtils.isEmpty(base64)) {

            return null;
        }
        try {
            byte[] base64Bytes = Utils.StringToBytes(base64);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            BaseEntity1 mineInfoBean = (BaseEntity1) ois.readObject();
            return mineInfoBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Stored under "DateItemBean"; getDateTypeInfo reads it back.
     */
    public static void saveDateTypeInfo(Context context, DateItemBean mDateItemBean) {
        context = MyApplication.getAppContext();
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        try {
            ByteArrayOutputStream byos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(byos);
            oos.writeObject(mDateItemBean);
            String string64 = Utils.bytesToHexString(byos.toByteArray());
            sp.edit().putString("DateItemBean", string64).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns null when nothing is stored or the stored bytes can't be deserialized into a
     * DateItemBean.
     */
    public static DateItemBean getDateTypeInfo(Context context) {
        context = MyApplication.getAppContext();
        SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        String base64 = sp.getString("DateItemBean", "");
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] base64Bytes = Utils.StringToBytes(base64);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            DateItemBean dateItemBean = (DateItemBean) ois.readObject();
            return dateItemBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Stored under "MineInfoBean"; getMineInfo reads it back.
     */
    public static void saveMineInfo(MineInfoBean mMineinfo) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        try {
            ByteArrayOutputStream byos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(byos);
            oos.writeObject(mMineinfo);
            String string64 = Utils.bytesToHexString(byos.toByteArray());
            sp.edit().putString("MineInfoBean", string64).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored under "PriceBean"; getPriceData reads it back.
     */
    public static void savePriceInfo(PriceBean mMineinfo) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        try {
            ByteArrayOutputStream byos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(byos);
            oos.writeObject(mMineinfo);
            String string64 = Utils.bytesToHexString(byos.toByteArray());
            sp.edit().putString("PriceBean", string64).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs before returning null when no user is stored; a decode failure also returns null but
     * only prints the stack trace.
     */
    public static UserInfoBean getUserInfo(Context context) {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        String base64 = sp.getString("userInfo", "");
        if (TextUtils.isEmpty(base64)) {
            ViewUtils.showLog("login=base64=》", "null");
            return null;
        }
        try {
            byte[] base64Bytes = Utils.StringToBytes(base64);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            UserInfoBean userInfo = (UserInfoBean) ois.readObject();
            return userInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Logs the whole stored text on each lookup that finds a value, before decoding it.
     */
    public static MineInfoBean getMineInfo() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        String base64 = sp.getString("MineInfoBean", "");
        if (TextUtils.isEmpty(base64)) {
            ViewUtils.showLog("mineInfoBean=base64=》", "null");
            return null;
        }
        ViewUtils.showLog("mineInfoBean=base64=》", "" + base64);
        try {
            byte[] base64Bytes = Utils.StringToBytes(base64);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            MineInfoBean mineInfoBean = (MineInfoBean) ois.readObject();
            return mineInfoBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same decode path as getMineInfo, under key "PriceBean", including logging the stored text.
     */
    public static PriceBean getPriceData() {
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        String base64 = sp.getString("PriceBean", "");
        if (TextUtils.isEmpty(base64)) {
            ViewUtils.showLog("PriceBean=base64=》", "null");
            return null;
        }
        ViewUtils.showLog("PriceBean=base64=》", "" + base64);
        try {
            byte[] base64Bytes = Utils.StringToBytes(base64);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            PriceBean mineInfoBean = (PriceBean) ois.readObject();
            return mineInfoBean;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取用户名 userName
     *
     * @param context
     * @return
     */
    public static String getUserName(Context context) {
        // Key "dzxf_username", kept apart from the serialized userInfo entry; a missing key yields
        // the empty string.
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sp.getString("dzxf_username", "");

    }

    /**
     * 设置用户名 userName
     *
     * @param context
     * @param dzxfUsername
     */
    public static void setUserName(Context context, String dzxfUsername) {
        // Written under the same key getUserName reads, and removed by clear() like the other
        // main-file keys.
        SharedPreferences sp = MyApplication.getAppContext().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("dzxf_username", dzxfUsername);
        editor.commit();
    }


}

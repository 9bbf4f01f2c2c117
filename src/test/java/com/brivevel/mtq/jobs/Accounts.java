package com.brivevel.mtq.jobs;

import driver.Phone;

import java.util.Map;

/** Test-only: users in the server replacement, and signing in through the app's own screens. */
final class Accounts {
    static final String PASSWORD = "abc12345";

    private Accounts() {
    }

    /** A registered user; sex 1 man, 2 woman. A man is given the registration fee as paid (tests only). */
    static Map<String, Object> user(String mobile, String nick, int sex) {
        Map<String, Object> u = server.Server.store().createUser(mobile, PASSWORD, nick, sex);
        if (sex == 1) {
            u.put("registerPay", 1);
        }
        return u;
    }

    /** From the first start to the screen after a password login. */
    static void signIn(Phone phone, String mobile) throws Exception {
        phone.tap("btn_dialog_right");
        waitFor(phone, "btn_guide_enter");
        phone.tap("btn_guide_enter");
        phone.tap("cb_yinshitiaoli");
        phone.tap("tv_login_btn");
        phone.type("et_phone", mobile);
        phone.type("et_pwd", PASSWORD);
        phone.tap("ll_confirm");
        phone.waitMs(1500);
        for (int i = 0; i < 100 && phone.find("ll_confirm") != null; i++) {
            phone.waitMs(100);
        }
    }

    /** Waits (a slow machine) until a view with that id or text shows. */
    static void waitFor(Phone phone, String key) throws Exception {
        for (int i = 0; i < 100 && phone.find(key) == null; i++) {
            phone.waitMs(100);
        }
    }

    /** Logs out the way the app does (AppUserUtil.userExit) and logs in as another user. */
    static void switchTo(Phone phone, String mobile) throws Exception {
        phone.waitMs(1500);
        com.brivevel.mtq.utils.AppUserUtil.userExit(phone.activity());
        phone.waitMs(500);
        waitFor(phone, "et_phone");
        phone.type("et_phone", mobile);
        phone.type("et_pwd", PASSWORD);
        phone.tap("ll_confirm");
        phone.waitMs(1500);
        for (int i = 0; i < 100 && phone.find("ll_confirm") != null; i++) {
            phone.waitMs(100);
        }
    }
}

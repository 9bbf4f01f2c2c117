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
        phone.waitFor("btn_guide_enter", 10000);
        phone.tap("btn_guide_enter");
        phone.tap("cb_yinshitiaoli");
        phone.tap("tv_login_btn");
        phone.type("et_phone", mobile);
        phone.type("et_pwd", PASSWORD);
        phone.tap("ll_confirm");
        phone.waitMs(1500);
    }
}

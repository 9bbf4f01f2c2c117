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

    /** Another user's call to the server replacement (form fields as name, value pairs); the answer's text. */
    static String call(Phone phone, String path, String... fields) throws Exception {
        StringBuilder q = new StringBuilder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            q.append(q.length() == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(java.net.URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:" + phone.port() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(q.toString().getBytes("UTF-8"));
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    /** From the first start to the screen after a password login. */
    static void signIn(Phone phone, String mobile) throws Exception {
        phone.tap("btn_dialog_right");
        phone.tap("btn_guide_enter");
        phone.tap("cb_yinshitiaoli");
        phone.tap("tv_login_btn");
        phone.type("et_phone", mobile);
        phone.type("et_pwd", PASSWORD);
        phone.tap("ll_confirm");
        for (int i = 0; i < 100 && phone.activity().getClass().getSimpleName().equals("LoginActivity"); i++) {
            phone.waitMs(100);
        }
        phone.waitMs(1500);
    }
}

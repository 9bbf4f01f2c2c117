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

    /** Another user's phone: logs in by password to the server replacement, then makes one call as that user. */
    static String as(Phone phone, String mobile, String path, String... kv) throws Exception {
        String login = post(phone, "/appUser/passwordLogin", "phone", mobile, "password", PASSWORD);
        String token = com.google.gson.JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("appUser").get("token").getAsString();
        String[] all = java.util.Arrays.copyOf(kv, kv.length + 2);
        all[kv.length] = "token";
        all[kv.length + 1] = token;
        return post(phone, path, all);
    }

    private static String post(Phone phone, String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + phone.port() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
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
        phone.waitMs(1500);
    }
}

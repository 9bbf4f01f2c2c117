package com.brivevel.mtq.jobs;

import driver.Phone;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test-only: users in the server replacement, and signing in through the app's own screens. */
final class Accounts {
    static final String PASSWORD = "abc12345";

    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    static {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (LOG) {
                    LOG.write(b);
                }
            }
        }, true));
    }

    private Accounts() {
    }

    /** Keeps the server's log from now on (call before the code is asked for). */
    static void watchLog() {
        synchronized (LOG) {
            LOG.reset();
        }
    }

    /** The last SMS code that the server's log shows for this phone, or for any when null ("[sms] <phone> code <code>"). */
    static String smsCode(String mobile) {
        String log;
        synchronized (LOG) {
            log = new String(LOG.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("\\[sms] " + (mobile == null ? "\\S+" : mobile) + " code (\\d+)").matcher(log);
        String code = null;
        while (m.find()) code = m.group(1);
        if (code == null) throw new AssertionError("no code for " + mobile + " in the server's log");
        return code;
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
        phone.waitFor("btn_guide_enter", 10000);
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
        for (int i = 0; i < 100 && phone.find("ll_confirm") != null; i++) {
            phone.waitMs(100);
        }
    }

    /** Waits (a slow machine) until a view with that id or text shows. */
    static void waitFor(Phone phone, String key) throws Exception {
        phone.waitFor(key, 10000);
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

    /** What another user's phone would send: a form POST to the server replacement as that user; answers the envelope. */
    static String send(Phone phone, String mobile, String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder("userId=" + server.Server.store().findUser(mobile).get("id"));
        for (int i = 0; i < kv.length; i += 2) {
            body.append('&').append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL("http://127.0.0.1:" + phone.port() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }
}

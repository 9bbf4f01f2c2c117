// Stand-in for the app's backend (its real server can't be had): accounts (SMS codes, register,
// logins, passwords), profiles, discovery lists, follows, blocks, friend requests, greetings,
// visitors, and the reference answers (config, version, customer service).
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static server.Store.num;
import static server.Store.row;
import static server.Store.str;

class AccountRoutes {
    private static final Random RND = new Random();
    /** Register fields copied onto the user as they are (RegisterBean / UpdateUserMode names). */
    private static final String[] PROFILE = {"nick", "age", "province", "city", "bodyHeight", "bodyWeight",
            "constellation", "education", "salary", "label", "hobby", "myType", "likeType", "xiaoImg", "img",
            "makeFiendSkill", "signature", "voice", "voiceBucket", "voiceKey", "voiceTime", "wechatNum", "comeFrom"};

    static void register(Map<String, Server.H> m) {
        // ---- SMS codes: made up per request, "sent" to the server log
        m.put("/lv2/appUser/getRegisterCode", (r, db) -> {
            if (sender(db, phone(r)) != null) throw Req.fail(406, "该手机号已注册");
            return sms(r, db);
        });
        m.put("/lv2/appUser/getLoginCode", (r, db) -> {
            if (sender(db, phone(r)) == null) throw Req.fail(406, "该手机号未注册");
            return sms(r, db);
        });
        m.put("/lv2/appUser/getModifyCode", (r, db) -> {
            if (sender(db, phone(r)) == null) throw Req.fail(406, "该手机号未注册");
            return sms(r, db);
        });
        m.put("/appUser/checkPhone", (r, db) -> {
            if (db.userByPhone(phone(r)) != null) throw Req.fail(406, "该手机号已注册");
            checkCode(r, db, false);
            return null;
        });
        m.put("/xj/appUser/checkForgetPasswordCode", (r, db) -> {
            checkCode(r, db, false);
            return null;
        });
        m.put("/appUser/checkNick", (r, db) -> {
            if (r.s("nick").isEmpty()) throw Req.fail(406, "请输入昵称");
            if (db.one("users", "nick", r.s("nick")) != null) throw Req.fail(406, "昵称已被使用");
            return null;
        });

        // ---- register and log in
        m.put("/lv2/appUser/register", (r, db) -> {
            String phone = phone(r);
            if (phone.isEmpty() || r.s("password").isEmpty()) throw Req.fail(406, "请填写手机号和密码");
            if (db.userByPhone(phone) != null) throw Req.fail(406, "该手机号已注册");
            checkCode(r, db, true);
            Map<String, Object> u = db.newUser(phone, r.s("password"));
            u.put("sex", r.i("sex", 1));
            u.put("nick", r.has("nick") ? r.s("nick") : "用户" + u.get("id"));
            for (String k : PROFILE) if (r.has(k)) u.put(k, r.s(k));
            if (r.has("userHeads")) u.put("userheads", r.s("userHeads"));
            if (r.has("wechatState")) u.put("wechatState", r.i("wechatState", 0));
            if (r.has("realPhoto")) {
                u.put("realPhoto", r.s("realPhoto"));
                u.put("authRealPhoto", 1);
            }
            if (r.has("voice")) u.put("authVoice", 1);
            device(u, r);
            return null;
        });
        m.put("/appUser/passwordLogin", (r, db) -> {
            Map<String, Object> u = db.userByPhone(phone(r));
            if (u == null || !r.s("password").equals(u.get("password"))) throw Req.fail(406, "手机号或密码错误");
            @SuppressWarnings("unchecked")
            List<String> devices = (List<String>) u.get("devices");
            // An unknown equipmentId is refused with 407 only once the user has at least one known
            // device. A request without equipmentId skips the check entirely.
            if (r.has("equipmentId") && !devices.isEmpty() && !devices.contains(r.s("equipmentId"))) {
                throw Req.fail(407, "当前设备不是常用设备，请使用验证码登录");
            }
            device(u, r);
            db.login(u);
            return userInfo(db, u);
        });
        m.put("/appUser/checkCodeLogin", (r, db) -> {
            Map<String, Object> u = db.userByPhone(phone(r));
            if (u == null) throw Req.fail(406, "该手机号未注册");
            checkCode(r, db, true);
            device(u, r);
            db.login(u);
            return userInfo(db, u);
        });
        m.put("/xj/appUser/forgetPassword", (r, db) -> {
            Map<String, Object> u = db.userByPhone(phone(r));
            if (u == null) throw Req.fail(406, "该手机号未注册");
            if (r.s("password").length() < 6) throw Req.fail(406, "密码至少6位");
            checkCode(r, db, true);
            u.put("password", r.s("password"));
            db.login(u);
            return row("appUserVO", db.appUser(u, true), "appUserDesc", Store.pick(u, Store.USER_DESC));
        });
        m.put("/xj/appUser/modifyPassword", (r, db) -> {
            Map<String, Object> u = r.me();
            if (!r.s("oldPassword").equals(u.get("password"))) throw Req.fail(406, "原密码错误");
            if (r.s("password1").length() < 6 || !r.s("password1").equals(r.s("password2"))) {
                throw Req.fail(406, "两次输入的新密码不一致");
            }
            u.put("password", r.s("password1"));
            return null;
        });
        m.put("/api/merchant/authorization/updatePassword", m.get("/xj/appUser/modifyPassword"));
        m.put("/appUser/logOff", (r, db) -> {
            String id = r.myId();
            db.remove("users", "id", id);
            // Every session whose value is this id is dropped, which logs the account out on all
            // devices at once.
            db.sessions.values().removeIf(id::equals);
            return null;
        });
        Server.H active = (r, db) -> {
            r.me().put("lastActive", System.currentTimeMillis());
            return null;
        };
        m.put("/appUser/active", active);
        m.put("/appUserOnline/refresh", active);
        m.put("/position/addPosition", (r, db) -> {
            Map<String, Object> u = r.me();
            for (String k : new String[]{"latitude", "longitude", "address"}) if (r.has(k)) u.put(k, r.s(k));
            return null;
        });
        m.put("/lv2/comeFromCount/addComeFromCount", (r, db) -> {
            db.add("comeFrom", row("comeFrom", r.s("comeFrom"), "userId", r.s("userId")));
            return null;
        });

        // ---- profile
        m.put("/lv2/appUser/myPage2", (r, db) -> mine(db, r.me()));
        m.put("/lv2/appUser/otherPage2", (r, db) -> {
            Map<String, Object> me = r.me();
            Map<String, Object> u = other(r, db, "targetId", "otherId");
            if (!str(me.get("id")).equals(str(u.get("id")))) {
                // a visit replaces the visitor's earlier one
                db.remove("visits", "visitorId", me.get("id"), "visitedId", u.get("id"));
                db.add("visits", row("visitorId", me.get("id"), "visitedId", u.get("id")));
            }
            Map<String, Object> o = profile(db, u);
            o.put("hasAttention", db.one("follows", "userId", me.get("id"), "targetId", u.get("id")) != null ? 1 : 0);
            o.put("isPay", db.one("unlocks", "userId", me.get("id"), "otherId", u.get("id"), "kind", "album") != null ? 1 : 0);
            return o;
        });
        m.put("/appUser/getImage", (r, db) -> {
            Map<String, Object> u = db.user(r.s("userId"));
            if (u == null) throw Req.fail(404, "用户不存在");
            return row("nick", u.get("nick"), "headImage", u.get("userheads"));
        });
        m.put("/appUser/taVideo", (r, db) -> str(other(r, db, "targetId", "otherId").getOrDefault("video", "")));
        m.put("/appUser/taVoice", (r, db) -> str(other(r, db, "targetId", "otherId").getOrDefault("voice", "")));
        m.put("/appUserDesc/setHide", set("hide", "hide"));
        m.put("/appUserDesc/setWechat", set("wechat", "wechatNum"));
        m.put("/appUserDesc/wechatPay", set("wechatState", "wechatState"));
        m.put("/lv2/appUser/setPersonalized", (r, db) -> {
            r.me().put("personalized", r.s("personalized", "signature", "content"));
            return null;
        });
        m.put("/authHeadImage/addImage", set("imageAddr", "userheads"));
        m.put("/lv2/appUser/updateBgImage", set("imageAddr", "bgImg"));
        m.put("/authRealPhoto/addPhoto", auth("photoAddr", "realPhoto", "authRealPhoto"));
        m.put("/lv2/appUser/autoAuthRealPhoto", auth("imgURl", "realPhoto", "authRealPhoto"));
        m.put("/authUserVideo/addVideo", auth("videoAddr", "video", "authVideo"));
        m.put("/authUserVoice/addVoice", auth("voiceAddr", "voice", "authVoice"));
        m.put("/lv2/appUser/updateUserInfo", (r, db) -> {
            Map<String, Object> u = r.me();
            if (r.has("nick") && !r.s("nick").equals(u.get("nick")) && db.one("users", "nick", r.s("nick")) != null) {
                throw Req.fail(406, "昵称已被使用");
            }
            // Unlike register, a field sent empty is stored here, which clears it. Only an absent
            // key, or the text "null", leaves the field as it was.
            for (String k : PROFILE) if (present(r, k)) u.put(k, r.s(k));
            return userInfo(db, u);
        });

        // ---- discovery lists (projections of the users)
        m.put("/lv2/appUser/miFriends2", (r, db) -> page(r, friends(r, db)));
        m.put("/lv2/appUser/miFriends", (r, db) -> page(r, friends(r, db)));
        m.put("/appUser/makeFriends/near", (r, db) -> page(r, friends(r, db)));
        for (String p : new String[]{"latestRecommend", "nearRecommend", "onlineRecommend"}) {
            m.put("/huangGua/recommend/" + p, (r, db) -> page(r, friends(r, db)));
        }
        for (String p : new String[]{"newMan", "nearMan", "onlineMan", "newWomen", "nearWomen", "onlineWomen"}) {
            int sex = p.endsWith("Man") ? 1 : 2;
            boolean online = p.startsWith("online");
            // DateBean: a date still open, by posters of that sex, with its poster's profile (id is the poster)
            m.put("/simpleDate/" + p, (r, db) -> {
                List<Object> out = new ArrayList<>();
                List<Map<String, Object>> posters = users(db, r, sex, online);
                List<Map<String, Object>> dates = newest(new ArrayList<>(db.t("dates")));
                // Online lists follow the posters' recency order, and the other lists stay newest
                // first. No position is used, so the near variants return the same rows as the new
                // ones.
                if (online) dates.sort(Comparator.comparingInt(d -> posters.indexOf(db.user(str(d.get("userId"))))));
                for (Map<String, Object> d : dates) {
                    Map<String, Object> u = db.user(str(d.get("userId")));
                    if (!posters.contains(u) || num(d.get("outTime")) < System.currentTimeMillis()) continue;
                    // 筛选 1: only posters in my city
                    if (r.i("screen", 0) == 1 && !str(u.get("city")).equals(str(r.me().get("city")))) continue;
                    Map<String, Object> b = db.brief(u.get("id"));
                    b.put("id", u.get("id"));
                    b.put("dateId", d.get("id"));
                    b.put("type", d.get("type"));
                    b.put("address", d.get("place"));
                    // Non-members get vip 1. Distance is a fixed 0, whatever the two users'
                    // positions.
                    b.put("vip", db.isVip(u) ? u.get("vipState") : 1);
                    b.put("distance", 0);
                    b.put("createTime", str(d.get("createTime")));
                    b.put("endTime", str(d.get("outTime")));
                    b.put("onlineTime", str(u.get("lastActive")));
                    out.add(b);
                }
                return page(r, out);
            });
        }
        m.put("/tourist/touristGetData", (r, db) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : users(db, r, r.i("sex", 0), false)) {
                Map<String, Object> b = db.brief(u.get("id"));
                b.put("video", u.get("video"));
                out.add(b);
            }
            return page(r, out);
        });
        m.put("/lv2/appUser/zhongjieGetList", (r, db) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : db.all("users", "comeFrom", r.myId())) {
                out.add(row("userId", u.get("id"), "nick", u.get("nick"), "userheads", u.get("userheads"),
                        "createTime", u.get("createTime")));
            }
            return page(r, out);
        });

        // ---- follows, blocks, friends
        m.put("/attentionList/add", (r, db) -> {
            Map<String, Object> me = r.me();
            String target = r.need("attentionId", "参数错误");
            if (db.one("follows", "userId", me.get("id"), "targetId", target) != null) return null;
            // Non-members may follow at most 20 people. Following someone already followed returns
            // before this count, so that case never hits the limit.
            if (!db.isVip(me) && db.all("follows", "userId", me.get("id")).size() >= 20) {
                throw Req.fail(403, "非会员最多关注20人，开通会员可无限关注");
            }
            db.add("follows", row("userId", me.get("id"), "targetId", target));
            return null;
        });
        m.put("/attentionList/remove", (r, db) -> {
            if (db.remove("follows", "userId", r.myId(), "targetId", r.s("attentionId")) == 0) {
                throw Req.fail(403, "已取消关注");
            }
            return null;
        });
        m.put("/attentionList/selectMyA", (r, db) -> people(r, db, db.all("follows", "userId", r.myId()), "targetId"));
        m.put("/attentionList/selectAMy", (r, db) -> people(r, db, db.all("follows", "targetId", r.myId()), "userId"));
        m.put("/blackList/add", (r, db) -> {
            String me = r.myId();
            if (db.one("blocks", "userId", me, "blackId", r.s("blackId")) == null) {
                db.add("blocks", row("userId", me, "blackId", r.need("blackId", "参数错误")));
            }
            return null;
        });
        m.put("/blackList/delete", (r, db) -> {
            db.remove("blocks", "userId", r.myId(), "blackId", r.s("blackId"));
            return null;
        });
        m.put("/blackList/selectAll", (r, db) -> people(r, db, db.all("blocks", "userId", r.myId()), "blackId"));
        m.put("/appUser/getMyFriend", (r, db) -> {
            String me = r.myId();
            List<Map<String, Object>> links = new ArrayList<>();
            for (String f : friendsOf(db, me)) links.add(row("userId", f));
            return people(r, db, links, "userId");
        });
        m.put("/lv2/relationApply/addRelationApply2", (r, db) -> {
            String me = r.myId();
            String other = r.need("otherId", "参数错误");
            if (friendsOf(db, me).contains(other)) throw Req.fail(406, "你们已经是好友了");
            if (db.one("blocks", "userId", other, "blackId", me) != null) throw Req.fail(408, "对方已将你拉黑");
            db.remove("friendRequests", "userId", me, "otherId", other, "applyState", 1);
            db.add("friendRequests", row("userId", me, "otherId", other, "content", r.s("content"), "applyState", 1,
                    "myReadState", 0));
            Store.imNotice(other, "好友通知", str(r.me().get("nick")) + "请求添加你为好友", null);
            return null;
        });
        m.put("/lv2/relationApply/getRelationApply", (r, db) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : newest(db.all("friendRequests", "otherId", r.myId()))) {
                Map<String, Object> g = new LinkedHashMap<>(a);
                Map<String, Object> b = db.brief(a.get("userId"));
                g.put("nick", b.get("nick"));
                g.put("userheads", b.get("userheads"));
                g.put("otherPartyId", a.get("userId"));
                g.put("otherPartyNick", b.get("nick"));
                g.put("otherPartyHead", b.get("userheads"));
                out.add(g);
            }
            return page(r, out);
        });
        // applyState as the app reads it: 1 waiting, 2 agreed, 3 refused
        m.put("/lv2/relationApply/agreeRelationApply2", (r, db) -> answerApply(r, db, 2));
        m.put("/lv2/relationApply/disRelationApply2", (r, db) -> answerApply(r, db, 3));
        m.put("/lv2/relationApply/getUnreadedApplyNum", (r, db) ->
                db.all("friendRequests", "otherId", r.myId(), "myReadState", 0).size());
        m.put("/lv2/relationApply/updateReadState", (r, db) -> {
            for (Map<String, Object> a : db.all("friendRequests", "otherId", r.myId())) a.put("myReadState", 1);
            return null;
        });

        // ---- greetings
        m.put("/sayHello/addSayHello", (r, db) -> {
            Map<String, Object> me = r.me();
            String other = r.need("passiveId", "参数错误");
            if (db.one("blocks", "userId", other, "blackId", me.get("id")) != null) throw Req.fail(408, "对方已将你拉黑");
            if (!db.isVip(me)) {
                // Non-members spend one stored sayHelloTime per greeting, and at 0 or below the
                // greeting is refused with 403. Members are never counted down.
                if (num(me.get("sayHelloTime")) <= 0) throw Req.fail(403, "今日打招呼次数已用完");
                me.put("sayHelloTime", (int) num(me.get("sayHelloTime")) - 1);
            }
            db.add("greetings", row("userId", me.get("id"), "passiveId", other, "content", r.s("sayHelloContent"),
                    "type", r.s("type"), "replied", 0));
            return null;
        });
        Server.H reply = (r, db) -> {
            String me = r.myId();
            Map<String, Object> g = db.one("greetings", "userId", r.s("otherId"), "passiveId", me);
            if (g == null) throw Req.fail(406, "没有待回复的招呼");
            g.put("replied", 1);
            g.put("answerContent", r.s("answerContent"));
            return null;
        };
        m.put("/sayHello/replySayHello", reply);
        m.put("/sayHello/replySayHello2", reply);
        m.put("/sayHello/getRelations", (r, db) -> {
            String me = r.myId();
            String other = r.s("otherId");
            if (db.one("blocks", "userId", me, "blackId", other) != null) throw Req.fail(407, "你已将对方拉黑");
            if (db.one("blocks", "userId", other, "blackId", me) != null) throw Req.fail(408, "对方已将你拉黑");
            if (friendsOf(db, me).contains(other)) return null;
            // the support account talks to everybody
            Map<String, Object> cs = db.userByPhone(str(db.map("service").get("phone")));
            if (cs != null && str(cs.get("id")).equals(other)) return null;
            if (db.one("greetings", "userId", me, "passiveId", other, "replied", 1) != null
                    || db.one("greetings", "userId", other, "passiveId", me, "replied", 1) != null) return null;
            // The checks run in order: a block in either direction, friendship, the support
            // account, then a replied greeting in either direction. An unanswered greeting from
            // the other side gives 406, and no greeting at all gives 403.
            if (db.one("greetings", "userId", other, "passiveId", me) != null) throw Req.fail(406, "对方向你打了招呼，回复后可聊天");
            throw Req.fail(403, "请先打招呼");
        });
        m.put("/sayHelloAccoste/getSayHelloAccosteBySex", (r, db) -> {
            int sex = (int) num(r.me().get("sex"));
            List<Object> out = new ArrayList<>();
            for (Object o : db.list("helloPhrases")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> p = (Map<String, Object>) o;
                if (num(p.get("sex")) == 0 || num(p.get("sex")) == sex) out.add(p);
            }
            return out;
        });
        m.put("/sayHelloTime/userGetSayHelloTime", (r, db) -> counters(db, r.me()));
        m.put("/timePrice/appGetSayHelloTimePrice", (r, db) ->
                row("free", str(r.me().get("sayHelloTime")), "list", db.list("helloPrices")));
        m.put("/timePrice/getDatePrice", (r, db) ->
                row("free", str(r.me().get("freeDateTime")), "list", db.list("datePrices")));

        // ---- visitors: type 1 who saw me, 2 whom I saw
        m.put("/visitor/record", (r, db) -> {
            String me = r.myId();
            boolean mine = r.i("type", 1) == 2;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : newest(db.all("visits", mine ? "visitorId" : "visitedId", me))) {
                Map<String, Object> b = db.brief(v.get(mine ? "visitedId" : "visitorId"));
                b.put("id", v.get("id"));
                b.put("createTime", v.get("createTime"));
                out.add(b);
            }
            return page(r, out);
        });

        // ---- reference answers
        m.put("/globalConfig/get", (r, db) -> db.map("config"));
        m.put("/appVersion/getLastVersion", (r, db) -> db.map("version"));
        m.put("/common/getServiceTelephone", (r, db) -> str(db.data.get("servicePhone")));
        m.put("/lv2/circleBanner/getCircleBanners", (r, db) -> db.list("banners"));
        m.put("/trendsNotice/appGetTrendsNotice", (r, db) -> {
            List<Object> out = new ArrayList<>();
            for (Object o : db.list("notices")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> n = (Map<String, Object>) o;
                if (!r.has("noticeClass") || str(n.get("noticeClass")).equals(r.s("noticeClass"))) out.add(n);
            }
            return out;
        });
        m.put("/sysUser/getCus", (r, db) -> {
            List<Object> out = new ArrayList<>();
            Map<String, Object> cs = db.userByPhone(str(db.map("service").get("phone")));
            if (cs != null) {
                Map<String, Object> b = db.brief(cs.get("id"));
                b.put("id", cs.get("id"));
                out.add(b);
            }
            return out;
        });
        m.put("/lv2/kefu/getCustom", (r, db) -> {
            db.add("serviceChats", row("userId", r.myId()));
            Map<String, Object> cs = db.userByPhone(str(db.map("service").get("phone")));
            if (cs != null) imText(str(cs.get("id")), r.myId(), str(cs.get("personalized")));
            return null;
        });
        Server.H report = (r, db) -> {
            db.add("reports", new LinkedHashMap<>(r.p));
            return null;
        };
        m.put("/complaint/addComplaint", report);
        m.put("/feedback/addFeedback", report);
        m.put("/trends/updateComplaint", report);
        m.put("/lv2/rongMinGroup/addReport", report);
    }

    // ---- helpers

    /** A private text message through the RongCloud stand-in, as the server's IM would send it. */
    private static void imText(String from, String to, String text) {
        try {
            // The IM classes are reached by reflection, so this code runs without them. A missing
            // class or method, or an exception from the call, just drops the message.
            Class<?> type = Class.forName("io.rong.imlib.model.Conversation$ConversationType");
            Class<?> content = Class.forName("io.rong.imlib.model.MessageContent");
            Object msg = Class.forName("io.rong.message.TextMessage").getMethod("obtain", String.class).invoke(null, text);
            Class.forName("io.rong.imlib.RongIMClient").getMethod("sendFrom", String.class, type, String.class, content)
                    .invoke(null, from, type.getField("PRIVATE").get(null), to, msg);
        } catch (ReflectiveOperationException | LinkageError e) {
            // the RongCloud stand-in is not on the class path: no IM
        }
    }

    static String phone(Req r) {
        return r.s("phone", "phoneNum", "mobile");
    }

    /**
     * The app's public key: LoginActivity and RegisterActivity send the phone for a code encrypted with it
     * (RSA/ECB/NoPadding, deterministic, then Base64); the plain phone sent later is matched by encrypting it.
     */
    private static final String APP_KEY = "MFwpWEJELwTNbwqHEXOALEUKIjXgNHGEFY27HwpOwZvK+OSbROGfEXaVRlrbwSKhB/baog5/x4G3"
            + "5gR5iPq5w1EAW+3QLsNAcRoaU8NFfgy+jIvYDFZjN2kCAwEAAQ==";

    /**
     * Eleven digits count as a plain phone. Anything else is taken as the app's Base64 RSA form,
     * and sender, sms and codeKey all branch on this test.
     */
    private static boolean plain(String phone) {
        return phone.matches("\\d{11}");
    }

    /** The phone as the app would send it encrypted, else null. */
    private static byte[] encrypted(String phone) {
        try {
            java.security.PublicKey key = java.security.KeyFactory.getInstance("RSA").generatePublic(
                    new java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(APP_KEY)));
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("RSA/ECB/NoPadding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            return c.doFinal(phone.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            return null;
        }
    }

    /** Whether a phone sent encrypted (Base64) is this plain phone. */
    private static boolean same(String sent, String phone) {
        try {
            // Without the private key the sent phone cannot be decrypted. Instead the stored plain
            // phone is encrypted with the public key and the bytes are compared, which matches
            // only because RSA without padding gives the same ciphertext every time.
            return java.util.Arrays.equals(java.util.Base64.getDecoder().decode(sent), encrypted(phone));
        } catch (IllegalArgumentException notBase64) {
            return false;
        }
    }

    /** The user whose phone was sent, plain or encrypted. */
    private static Map<String, Object> sender(Store db, String phone) {
        if (plain(phone)) return db.userByPhone(phone);
        // Each user's phone is encrypted in turn until one matches, so an encrypted lookup costs
        // one RSA operation per stored user. No match gives null.
        for (Map<String, Object> u : db.where("users", u -> same(phone, str(u.get("phone"))))) return u;
        return null;
    }

    private static Object sms(Req r, Store db) {
        String phone = phone(r);
        // A plain phone must be a 1 followed by ten digits. An encrypted one only has to be
        // non-empty, since its digits cannot be read here.
        if (plain(phone) ? !phone.matches("1\\d{10}") : phone.isEmpty()) throw Req.fail(406, "请输入正确的手机号");
        // The code is four digits, from 1000 to 9999. Storing it under the phone as sent replaces
        // any earlier unused code for that same key.
        String code = String.valueOf(1000 + RND.nextInt(9000));
        db.smsCodes.put(phone, code);
        Map<String, Object> u = sender(db, phone);
        // For an encrypted phone that matches no user, the log shows only its first eight Base64
        // characters.
        String shown = u != null ? str(u.get("phone")) : plain(phone) ? phone : phone.substring(0, 8) + "...";
        System.out.println("[sms] " + shown + " code " + code);
        return null;
    }

    /** The key the code for this plain phone was kept under: the phone, or the phone as sent encrypted. */
    private static String codeKey(Store db, String phone) {
        // Codes are kept under the phone exactly as it was sent. A code requested with the
        // encrypted phone must therefore be found again when a later call sends the phone plain: a
        // direct hit wins, otherwise each encrypted key is tested against the plain phone.
        if (db.smsCodes.containsKey(phone) || !plain(phone)) return phone;
        for (String k : db.smsCodes.keySet()) if (!plain(k) && same(k, phone)) return k;
        return phone;
    }

    private static void checkCode(Req r, Store db, boolean consume) {
        String key = codeKey(db, phone(r));
        String code = db.smsCodes.get(key);
        if (code == null || !code.equals(r.s("checkCode", "code"))) throw Req.fail(406, "验证码错误");
        // checkPhone and checkForgetPasswordCode pass false, so the same code still works at the
        // following register or forgetPassword call, which then removes it.
        if (consume) db.smsCodes.remove(key);
    }

    @SuppressWarnings("unchecked")
    private static void device(Map<String, Object> u, Req r) {
        List<String> d = (List<String>) u.get("devices");
        if (r.has("equipmentId") && !d.contains(r.s("equipmentId"))) d.add(r.s("equipmentId"));
    }

    /** Present in the request (empty allowed), for updates that may clear a field. */
    private static boolean present(Req r, String k) {
        return r.p.containsKey(k) && !"null".equals(r.p.get(k));
    }

    static Map<String, Object> userInfo(Store db, Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appUser", db.appUser(u, true));
        m.put("userDesc", Store.pick(u, Store.USER_DESC));
        m.put("userQrCode", Store.pick(u, Store.USER_QR));
        m.put("activityNum", db.all("activities", "userId", u.get("id")).size());
        return m;
    }

    private static Map<String, Object> profile(Store db, Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        Object id = u.get("id");
        m.put("appUser", db.appUser(u, false));
        m.put("userDesc", Store.pick(u, Store.USER_DESC));
        List<Object> albums = new ArrayList<>();
        for (Map<String, Object> a : db.all("albums", "userId", id)) albums.add(a);
        m.put("albums", albums);
        List<Map<String, Object>> trends = newest(db.all("posts", "kind", "trends", "userId", id));
        m.put("trends", trends.size() > 4 ? trends.subList(0, 4) : trends);
        m.put("trendsNum", trends.size());
        m.put("activityNum", db.all("activities", "userId", id).size());
        m.put("labelList", labels(u));
        m.put("userLevel", ActivityRoutes.level(db, id));
        List<Object> videos = new ArrayList<>();
        // each video as my video list reads it (video, videoBucket, videoKey)
        for (Map<String, Object> v : db.all("videos", "userId", id)) videos.add(v);
        m.put("userVideos", videos);
        m.put("video", u.get("video"));
        m.put("voice", u.get("voice"));
        return m;
    }

    static Map<String, Object> mine(Store db, Map<String, Object> u) {
        Map<String, Object> m = profile(db, u);
        m.put("appUser", db.appUser(u, true));
        m.put("userQrCode", Store.pick(u, Store.USER_QR));
        m.put("appUserTime", counters(db, u));
        List<Map<String, Object>> acts = newest(db.all("activities", "userId", u.get("id")));
        if (!acts.isEmpty()) {
            Map<String, Object> a = acts.get(0);
            m.put("activity", row("title", a.get("label"), "content", a.get("content"), "createTime", a.get("createTime")));
        }
        return m;
    }

    static Map<String, Object> counters(Store db, Map<String, Object> u) {
        // Members are shown 999 greetings left whatever is stored, in line with addSayHello, which
        // does not count them down.
        return row("id", u.get("id"), "dateTime", u.get("dateTime"), "freeDateTime", u.get("freeDateTime"),
                "sayHelloTime", db.isVip(u) ? 999 : u.get("sayHelloTime"), "vipState", u.get("vipState"),
                "updateTime", System.currentTimeMillis());
    }

    static List<String> labels(Map<String, Object> u) {
        List<String> l = new ArrayList<>();
        for (String s : str(u.getOrDefault("label", "")).split("[,，]")) if (!s.trim().isEmpty()) l.add(s.trim());
        return l;
    }

    static Map<String, Object> other(Req r, Store db, String... keys) {
        Map<String, Object> u = db.user(r.s(keys));
        if (u == null) throw Req.fail(404, "用户不存在");
        return u;
    }

    private static Server.H set(String param, String field) {
        return (r, db) -> {
            r.me().put(field, r.s(param));
            return null;
        };
    }

    /** A verification submission: stores what the app sends and passes it. */
    private static Server.H auth(String param, String field, String flag) {
        return (r, db) -> {
            Map<String, Object> u = r.me();
            u.put(field, r.need(param, "请先上传"));
            u.put(flag, 1);
            return null;
        };
    }

    /** Users other than me, opposite sex first when the list is not filtered, most recently active first. */
    private static List<Map<String, Object>> users(Store db, Req r, int sex, boolean online) {
        Map<String, Object> me = r.meOrNull();
        long now = System.currentTimeMillis();
        List<Map<String, Object>> out = db.where("users", u -> (me == null || u != me) && num(u.get("hide")) == 0
                && (sex == 0 || num(u.get("sex")) == sex)
                && (!online || now - num(u.get("lastActive")) < 30 * 60000L));
        out.sort(Comparator.comparingLong(u -> -num(u.get("lastActive"))));
        return out;
    }

    private static List<Object> friends(Req r, Store db) {
        Map<String, Object> me = r.me();
        // The list always shows the other sex: sex 1 gives 2, and any other value gives 1. getType
        // 3 limits it to online users, and every other value returns everyone, so all the
        // recommend and near routes mapped here give the same rows.
        int sex = num(me.get("sex")) == 1 ? 2 : 1;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : users(db, r, sex, r.i("getType", 1) == 3)) {
            Map<String, Object> b = db.brief(u.get("id"));
            b.put("id", u.get("id"));
            b.put("attention", db.one("follows", "userId", me.get("id"), "targetId", u.get("id")) != null);
            b.put("albumNum", String.valueOf(db.all("albums", "userId", u.get("id")).size()));
            b.put("groupNum", db.all("members", "userId", u.get("id")).size());
            b.put("joinDate", u.get("createTime"));
            b.put("distance", 0);
            out.add(b);
        }
        // sortType 1 only reverses the recency order, putting the least recently active users
        // first.
        if (r.i("sortType", 0) == 1) Collections.reverse(out);
        return out;
    }

    static List<String> friendsOf(Store db, String me) {
        List<String> out = new ArrayList<>();
        // Friendship is an agreed request (applyState 2), read in both directions, whichever side
        // sent it.
        for (Map<String, Object> a : db.all("friendRequests", "applyState", 2)) {
            if (me.equals(str(a.get("userId")))) out.add(str(a.get("otherId")));
            else if (me.equals(str(a.get("otherId")))) out.add(str(a.get("userId")));
        }
        return out;
    }

    private static Object answerApply(Req r, Store db, int state) {
        Map<String, Object> a = db.get("friendRequests", r.s("applyId"));
        if (a == null || !r.myId().equals(str(a.get("otherId")))) throw Req.fail(404, "申请不存在");
        a.put("applyState", state);
        a.put("myReadState", 1);
        return null;
    }

    /** PersonInfoBean rows for the users named by a field of each link row. */
    private static Object people(Req r, Store db, List<Map<String, Object>> links, String field) {
        String me = r.myId();
        List<String> friends = friendsOf(db, me);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : newest(links)) {
            Map<String, Object> u = db.user(str(l.get(field)));
            if (u == null) continue;
            Map<String, Object> b = db.brief(u.get("id"));
            b.put("id", u.get("id"));
            b.put("bodyHeight", u.get("bodyHeight"));
            // both follow each other, as the fans and following lists read it
            b.put("isMutual", db.one("follows", "userId", me, "targetId", u.get("id")) != null
                    && db.one("follows", "userId", u.get("id"), "targetId", me) != null ? 1 : 0);
            b.put("connect", friends.contains(str(u.get("id"))) ? 1 : 0);
            b.put("isCheck", u.get("authRealPhoto"));
            b.put("minuteAgo", Store.onlineDesc(u));
            out.add(b);
        }
        return page(r, out);
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparingLong((Map<String, Object> x) -> -num(x.get("createTime")))
                .thenComparingLong(x -> -num(x.get("id"))));
        return rows;
    }

    /** One page of a list: page is 1-based, size from pageSize or rows (default 20). */
    static <T> List<T> page(Req r, List<T> all) {
        int size = Math.max(1, r.i("pageSize", r.i("rows", 20)));
        int page = Math.max(1, r.i("page", 1));
        // For example, with 45 rows and pageSize 20, page 3 starts at 40 and returns rows 40 to
        // 44. Page 4 starts at 45 and returns an empty list rather than failing.
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}

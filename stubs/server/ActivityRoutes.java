// Stand-in for the app's backend (its real server can't be had): dates (legacy "simpleDate") and
// activities ("activity2002") with enrolment, acceptance, completion and ratings.
// Activity state: 0 open, 1 partner accepted, 2 marked done by the woman, 3 confirmed by the man.
// Enrolment state: 0 waiting, 1 accepted, 2 refused, 3 cancelled, 4 completed. Replies carry the app's codes
// instead (signState, appState, gradeState below). The enrolment fee
// (the activity's price in diamonds) is held from a man who enrols and goes to the publisher on completion.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AccountRoutes.newest;
import static server.AccountRoutes.page;
import static server.Store.num;
import static server.Store.row;
import static server.Store.str;

class ActivityRoutes {
    private static final String[] FIELDS = {"activityType", "content", "label", "price", "activityTime", "timeType",
            "overType", "province", "city", "photo", "photoBucket", "photoKey", "video", "videoBucket", "videoKey",
            "voice", "voiceBucket", "voiceKey", "voiceTime", "multimediaType", "multimediaTime"};

    static void register(Map<String, Server.H> m) {
        Server.H add = (r, db) -> {
            Map<String, Object> me = r.me();
            if (!r.has("content")) throw Req.fail(406, "请填写活动内容");
            int price = r.i("price", 0);
            Map<String, Object> cfg = db.map("config");
            if (price < num(cfg.get("activity2002Min")) || price > num(cfg.get("activity2002Max"))) {
                throw Req.fail(406, "价格需在" + num(cfg.get("activity2002Min")) + "到" + num(cfg.get("activity2002Max")) + "之间");
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("userId", me.get("id"));
            for (String k : FIELDS) if (r.has(k)) a.put(k, r.s(k));
            a.put("state", 0);
            long days = Math.max(1, r.i("overType", 7));
            a.put("overTime", System.currentTimeMillis() + days * Store.DAY);
            a.put("updateTime", System.currentTimeMillis());
            db.add("activities", a);
            return null;
        };
        m.put("/lv2/activity2002/addActivity2002", add);
        m.put("/lv2/diaConsRecord/addActivity", add);
        m.put("/lv2/activity2002/getListActivity20022", (r, db) -> {
            Map<String, Object> me = r.me();
            long now = System.currentTimeMillis();
            List<Map<String, Object>> rows = newest(db.where("activities", a -> {
                Map<String, Object> u = db.user(str(a.get("userId")));
                return u != null && num(a.get("state")) == 0 && num(a.get("overTime")) > now
                        && (!r.has("querySex") || r.i("querySex", 0) == 0 || num(u.get("sex")) == r.i("querySex", 0))
                        && (!r.has("queryType") || r.i("queryType", 0) == 0 || num(a.get("activityType")) == r.i("queryType", 0))
                        && (!r.has("city") || r.s("city").equals(a.get("city")))
                        && (r.i("queryLv", 0) == 0 || level(db, u.get("id")) >= r.i("queryLv", 0));
            }));
            if (r.i("sortType", 0) == 2) rows.sort(Comparator.comparingLong(a -> -num(a.get("price"))));
            return views(r, db, page(r, rows), me);
        });
        m.put("/lv2/activity2002/getUserActivityList", (r, db) -> {
            Map<String, Object> me = r.me();
            String who = r.has("otherId") ? r.s("otherId") : str(me.get("id"));
            return views(r, db, page(r, newest(db.all("activities", "userId", who))), me);
        });
        m.put("/lv2/activity2002/getUserEnrollList", (r, db) -> {
            Map<String, Object> me = r.me();
            String who = r.has("otherId") ? r.s("otherId") : str(me.get("id"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : page(r, newest(db.all("enrolls", "userId", who)))) {
                Map<String, Object> a = db.get("activities", e.get("activityId"));
                if (a != null) out.add(enrollView(db, e, a, me));
            }
            return out;
        });
        m.put("/lv2/activity2002/getActivityEnrollList", (r, db) -> {
            Map<String, Object> me = r.me();
            Map<String, Object> a = activity(r, db);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : page(r, newest(db.all("enrolls", "activityId", a.get("id"))))) {
                Map<String, Object> v = enrollView(db, e, a, me);
                v.put("state", v.get("signState")); // the applicants list reads the enrolment's state
                out.add(v);
            }
            return out;
        });
        m.put("/lv2/activity2002/getActivity2002Info", (r, db) -> {
            Map<String, Object> a = activity(r, db);
            if (num(a.get("state")) == 0 && num(a.get("overTime")) < System.currentTimeMillis()) {
                throw Req.fail(403, "活动已过期");
            }
            return view(db, a, r.me());
        });
        m.put("/lv2/activity2002/getActivityEnrollInfo", (r, db) -> {
            Map<String, Object> e = enroll(r, db);
            return enrollView(db, e, db.get("activities", e.get("activityId")), r.me());
        });
        m.put("/lv2/activity2002/getChatData", (r, db) -> {
            String me = r.myId();
            String other = r.s("otherId");
            for (Map<String, Object> e : newest(new ArrayList<>(db.t("enrolls")))) {
                Map<String, Object> a = db.get("activities", e.get("activityId"));
                if (a == null || num(e.get("state")) == 2 || num(e.get("state")) == 3) continue;
                String owner = str(a.get("userId"));
                String joiner = str(e.get("userId"));
                if ((owner.equals(me) && joiner.equals(other)) || (owner.equals(other) && joiner.equals(me))) {
                    Map<String, Object> v = enrollView(db, e, a, r.me());
                    // the chat's activity bar words it for the publisher (1) or the enrollee (2)
                    v.put("fabuType", joiner.equals(me) ? 2 : 1);
                    return v;
                }
            }
            throw Req.fail(404, "暂无约会");
        });
        Server.H enrol = (r, db) -> {
            Map<String, Object> me = r.me();
            Map<String, Object> a = db.get("activities", r.s("activityId", "dateId"));
            Map<String, Object> d = a == null ? db.get("dates", r.s("dateId")) : null;
            if (d != null) {
                // a date's page signs up for the date at the activity price
                if (str(me.get("id")).equals(str(d.get("userId")))) throw Req.fail(406, "不能报名自己的约会");
                if (db.one("dateEnrolls", "dateId", d.get("id"), "userId", me.get("id")) != null) throw Req.fail(406, "你已报名");
                db.payDia(me, (int) num(db.map("price").get("activityPrice")), 403, "约会报名", d.get("userId"));
                db.add("dateEnrolls", row("dateId", d.get("id"), "userId", me.get("id"), "state", 0));
                return null;
            }
            if (a == null) throw Req.fail(404, "活动不存在");
            if (str(me.get("id")).equals(str(a.get("userId")))) throw Req.fail(406, "不能报名自己的活动");
            if (num(a.get("state")) != 0 || num(a.get("overTime")) < System.currentTimeMillis()) throw Req.fail(403, "活动已结束");
            for (Map<String, Object> e : db.all("enrolls", "activityId", a.get("id"), "userId", me.get("id"))) {
                if (num(e.get("state")) <= 1) throw Req.fail(406, "你已报名");
            }
            // a woman answers with a photo, voice or video (sent in chat) and pays nothing
            int price = num(me.get("sex")) == 2 ? 0 : (int) num(a.get("price"));
            db.payDia(me, price, 403, "活动报名", a.get("userId"));
            Map<String, Object> e = db.add("enrolls", row("activityId", a.get("id"), "userId", me.get("id"), "state", 0, "held", price,
                    "activityGradeState", 0, "enrollGradeState", 0));
            // a 活动消息 as the app opens it: "my__" + the enrolment's id to the publisher's 报名详情, the bare id to the enrollee's TA的活动
            Store.imNotice(str(a.get("userId")), "活动消息", str(me.get("nick")) + "报名了你的活动", "my__" + e.get("id"));
            return null;
        };
        m.put("/lv2/activity2002/enrollActivity2002", enrol);
        m.put("/lv2/diaConsRecord/enrollActivity", enrol);
        m.put("/lv2/activity2002/agreeEnroll", (r, db) -> {
            Map<String, Object> e = enroll(r, db);
            Map<String, Object> a = owned(r, db, e);
            if (num(e.get("state")) != 0) throw Req.fail(406, "该报名已处理");
            e.put("state", 1);
            a.put("state", 1);
            Store.imNotice(str(e.get("userId")), "活动消息", "对方同意了你的报名", str(e.get("id")));
            // the others waiting are refused and refunded
            for (Map<String, Object> o : db.all("enrolls", "activityId", a.get("id"), "state", 0)) refuse(db, o, 2, "已选择其他人");
            return null;
        });
        m.put("/lv2/activity2002/disAgreeEnroll", (r, db) -> {
            Map<String, Object> e = enroll(r, db);
            owned(r, db, e);
            if (num(e.get("state")) > 1) throw Req.fail(406, "该报名已处理");
            refuse(db, e, 2, r.s("reason"));
            return null;
        });
        m.put("/lv2/activity2002/cancelEnroll", (r, db) -> {
            Map<String, Object> e = enroll(r, db);
            if (!r.myId().equals(str(e.get("userId")))) throw Req.fail(406, "只能取消自己的报名");
            if (num(e.get("state")) > 1) throw Req.fail(406, "该报名已结束");
            Map<String, Object> a = db.get("activities", e.get("activityId"));
            if (num(e.get("state")) == 1 && a != null) a.put("state", 0);
            if (a != null) Store.imNotice(str(a.get("userId")), "活动消息", str(r.me().get("nick")) + "取消了报名", "my__" + e.get("id"));
            refuse(db, e, 3, r.s("reason"));
            return null;
        });
        m.put("/lv2/activity2002/womanComplete", (r, db) -> {
            Map<String, Object> a = activity(r, db);
            Map<String, Object> e = accepted(db, a, r.myId());
            a.put("state", 2);
            return enrollView(db, e, a, r.me());
        });
        m.put("/lv2/activity2002/manComplete", (r, db) -> {
            Map<String, Object> a = activity(r, db);
            Map<String, Object> e = accepted(db, a, r.myId());
            if (num(a.get("state")) != 2) throw Req.fail(406, "对方尚未确认完成");
            a.put("state", 3);
            e.put("state", 4);
            db.earnDia(a.get("userId"), (int) num(e.get("held")), "活动完成", e.get("userId"));
            e.put("held", 0);
            return enrollView(db, e, a, r.me());
        });
        m.put("/lv2/activity2002/addGrade", (r, db) -> {
            String me = r.myId();
            Map<String, Object> a = activity(r, db);
            Map<String, Object> e = accepted(db, a, me);
            if (num(a.get("state")) < 3) throw Req.fail(406, "活动完成后才能评价");
            boolean owner = me.equals(str(a.get("userId")));
            String key = owner ? "activityGradeState" : "enrollGradeState";
            if (num(e.get(key)) == 1) throw Req.fail(406, "已评价");
            int level = r.i("level", 0);
            if (level < 1 || level > 5) throw Req.fail(406, "请选择评分");
            db.add("grades", row("activityId", a.get("id"), "enrollId", e.get("id"), "userId", me,
                    "otherId", owner ? e.get("userId") : a.get("userId"), "level", level, "label", r.s("label"),
                    "content", r.s("content"), "photo", r.s("photo"), "photoBucket", r.s("photoBucket"), "photoKey", r.s("photoKey")));
            e.put(key, 1);
            return null;
        });
        m.put("/lv2/activity2002/deleteActivity", (r, db) -> {
            Map<String, Object> a = activity(r, db);
            if (!r.myId().equals(str(a.get("userId")))) throw Req.fail(406, "只能删除自己的活动");
            for (Map<String, Object> e : db.all("enrolls", "activityId", a.get("id"))) {
                if (num(e.get("state")) <= 1) refuse(db, e, 3, "活动已删除");
            }
            db.remove("activities", "id", a.get("id"));
            return null;
        });
        m.put("/lv2/activity2002/getMyGradeList", (r, db) -> grades(r, db, r.myId()));
        m.put("/lv2/activity2002/getOtherGradeList", (r, db) -> grades(r, db, r.s("otherId")));
        m.put("/lv2/activity2002/getGradeInfo", (r, db) -> {
            Map<String, Object> g = db.get("grades", r.s("gradeId"));
            if (g == null) throw Req.fail(404, "评价不存在");
            return gradeView(db, g, r.me());
        });
        m.put("/lv2/activity2002/getReviewStarList", (r, db) -> {
            List<Object> out = new ArrayList<>();
            for (Object o : db.list("reviewPhrases")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> p = (Map<String, Object>) o;
                if (num(p.get("level")) == r.i("level", 5)) out.add(row("content", p.get("content")));
            }
            return row("records", out);
        });
        m.put("/lv2/activity2002/appGetLabelList", (r, db) -> page(r, db.list("activityLabels")));
        m.put("/lv2/activity2002/appGetUserTagList", (r, db) -> {
            Map<String, Integer> count = new LinkedHashMap<>();
            for (Map<String, Object> g : db.all("grades", "otherId", r.myId())) {
                for (String l : str(g.get("label")).split("[,，]")) if (!l.trim().isEmpty()) count.merge(l.trim(), 1, Integer::sum);
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> c : count.entrySet()) {
                out.add(row("id", String.valueOf(out.size() + 1), "tagContent", c.getKey(), "count", String.valueOf(c.getValue())));
            }
            return out;
        });
        m.put("/lv2/howPlay/getNewHowPlayBySys", (r, db) -> db.map("howPlay"));
        m.put("/lv2/miroomActivity/getActivity", (r, db) -> {
            long now = System.currentTimeMillis();
            List<Object> out = new ArrayList<>();
            // getType is the list's sort (1 default, 2 by time, 3 by distance), not an activity type: newest first
            for (Map<String, Object> a : page(r, newest(db.where("activities", a -> num(a.get("state")) == 0
                    && num(a.get("overTime")) > now)))) {
                Map<String, Object> d = new LinkedHashMap<>(a);
                d.putAll(db.brief(a.get("userId")));
                d.put("dateId", a.get("id"));
                d.put("dateOrAvtivity", 2);
                d.put("address", a.get("city"));
                d.put("endTime", a.get("overTime"));
                d.put("title", a.get("label"));
                out.add(d);
            }
            return out;
        });
        m.put("/lv2/miroomActivity/getOtherActivity", (r, db) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : page(r, newest(db.all("activities", "userId", r.s("otherId"))))) {
                Map<String, Object> d = new LinkedHashMap<>(a);
                d.putAll(db.brief(a.get("userId")));
                out.add(d);
            }
            return out;
        });

        // ---- legacy dates
        m.put("/simpleDate/addDate", (r, db) -> {
            Map<String, Object> me = r.me();
            // no place is allowed: the location picker offers "不显示位置" and the lists show "地址待定"
            if (num(me.get("freeDateTime")) > 0) me.put("freeDateTime", (int) num(me.get("freeDateTime")) - 1);
            else if (num(me.get("dateTime")) > 0) me.put("dateTime", (int) num(me.get("dateTime")) - 1);
            else throw Req.fail(403, "发布次数不足");
            db.add("dates", row("userId", me.get("id"), "place", r.s("place"), "type", r.s("type"),
                    "timeType", r.s("timeType"), "outTime", System.currentTimeMillis() + 7 * Store.DAY));
            return null;
        });
        m.put("/simpleDate/getDateInfo", (r, db) -> dateInfo(db, date(r, db), r.myId()));
        m.put("/simpleDate/getTaDateInfo", (r, db) -> dateInfo(db, date(r, db), r.myId()));
        m.put("/simpleDate/getChatData", (r, db) -> {
            String me = r.myId();
            String other = r.s("targetId");
            for (Map<String, Object> d : newest(new ArrayList<>(db.t("dates")))) {
                String owner = str(d.get("userId"));
                if (owner.equals(other) && db.one("dateEnrolls", "dateId", d.get("id"), "userId", me) != null
                        || owner.equals(me) && db.one("dateEnrolls", "dateId", d.get("id"), "userId", other) != null) {
                    return dateInfo(db, d, owner.equals(me) ? other : me);
                }
            }
            throw Req.fail(404, "暂无约会");
        });
        m.put("/simpleDate/deleteDate", (r, db) -> {
            Map<String, Object> d = date(r, db);
            if (!r.myId().equals(str(d.get("userId")))) throw Req.fail(406, "只能删除自己的约会");
            db.remove("dates", "id", d.get("id"));
            db.remove("dateEnrolls", "dateId", d.get("id"));
            return null;
        });
        m.put("/simpleEnroll/addEnroll", (r, db) -> {
            String me = r.myId();
            Map<String, Object> d = date(r, db);
            if (me.equals(str(d.get("userId")))) throw Req.fail(406, "不能报名自己的约会");
            if (db.one("dateEnrolls", "dateId", d.get("id"), "userId", me) != null) throw Req.fail(406, "你已报名");
            db.add("dateEnrolls", row("dateId", d.get("id"), "userId", me, "state", 0));
            return null;
        });
        m.put("/simpleEnroll/agree", (r, db) -> dateAnswer(r, db, 1));
        m.put("/simpleEnroll/disAgree", (r, db) -> dateAnswer(r, db, 2));
    }

    // ---- activities

    /** The publisher's average rating, 0 when never rated. */
    static float level(Store db, Object userId) {
        List<Map<String, Object>> g = db.all("grades", "otherId", userId);
        if (g.isEmpty()) return 0;
        float sum = 0;
        for (Map<String, Object> x : g) sum += num(x.get("level"));
        return Math.round(sum * 10 / g.size()) / 10f;
    }

    private static Map<String, Object> activity(Req r, Store db) {
        Map<String, Object> a = db.get("activities", r.s("activityId", "dateId"));
        if (a == null) throw Req.fail(404, "活动不存在");
        return a;
    }

    private static Map<String, Object> enroll(Req r, Store db) {
        Map<String, Object> e = db.get("enrolls", r.s("enrollId"));
        if (e == null) throw Req.fail(404, "报名不存在");
        return e;
    }

    private static Map<String, Object> owned(Req r, Store db, Map<String, Object> e) {
        Map<String, Object> a = db.get("activities", e.get("activityId"));
        if (a == null || !r.myId().equals(str(a.get("userId")))) throw Req.fail(406, "不是你的活动");
        return a;
    }

    /** The accepted enrolment of an activity that I take part in. */
    private static Map<String, Object> accepted(Store db, Map<String, Object> a, String me) {
        for (Map<String, Object> e : db.all("enrolls", "activityId", a.get("id"))) {
            if ((num(e.get("state")) == 1 || num(e.get("state")) == 4)
                    && (me.equals(str(e.get("userId"))) || me.equals(str(a.get("userId"))))) return e;
        }
        throw Req.fail(406, "活动尚未开始");
    }

    private static void refuse(Store db, Map<String, Object> e, int state, String reason) {
        e.put("state", state);
        e.put("reason", reason);
        if (state == 2) Store.imNotice(str(e.get("userId")), "活动消息", "对方拒绝了你的报名", str(e.get("id")));
        int held = (int) num(e.get("held"));
        Map<String, Object> u = db.user(str(e.get("userId")));
        if (held > 0 && u != null) {
            u.put("diamondNum", (int) num(u.get("diamondNum")) + held);
            db.ledger(u.get("id"), "diamond", 1, "报名退回", held, null);
        }
        e.put("held", 0);
    }

    /** The app's enrolment state: 1 enrolled, 2 accepted, 3 refused, 4 cancelled, 5 completion started, 6 completed. */
    private static int signState(Map<String, Object> e, Map<String, Object> a) {
        switch ((int) num(e.get("state"))) {
            case 0: return 1;
            case 1: return a != null && num(a.get("state")) == 2 ? 5 : 2;
            case 2: return 3;
            case 3: return 4;
            default: return 6;
        }
    }

    /** The app's activity state: 0 open, 1 someone enrolled, 2 partner accepted, 3 completed. */
    private static int appState(Store db, Map<String, Object> a) {
        int s = (int) num(a.get("state"));
        if (s == 0) return db.all("enrolls", "activityId", a.get("id"), "state", 0).isEmpty() ? 0 : 1;
        return s == 3 ? 3 : 2;
    }

    /** The app's rating state of one side: 1 to rate, 2 rated. */
    private static int gradeState(Map<String, Object> e, String key) {
        return num(e.get(key)) == 1 ? 2 : 1;
    }

    private static List<Object> views(Req r, Store db, List<Map<String, Object>> rows, Map<String, Object> me) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : rows) out.add(view(db, a, me));
        return out;
    }

    /** ActivityBean: the activity, its publisher and my enrolment in it. */
    static Map<String, Object> view(Store db, Map<String, Object> a, Map<String, Object> me) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        Map<String, Object> owner = db.brief(a.get("userId"));
        v.putAll(owner);
        v.put("userId", a.get("userId"));
        v.put("id", a.get("id"));
        v.put("state", appState(db, a));
        v.put("createTime", a.get("createTime"));
        v.put("isAuth", owner.get("authRealPhoto"));
        v.put("labelList", AccountRoutes.labels(a));
        v.put("level", level(db, a.get("userId")));
        v.put("reputation", db.all("grades", "otherId", a.get("userId")).size());
        v.put("activity2002", row("id", a.get("id"), "activityType", a.get("activityType"), "activityTime",
                a.get("activityTime"), "price", a.get("price"), "state", appState(db, a), "timeType", a.get("timeType")));
        v.put("isSign", 0);
        v.put("signState", 0);
        if (me != null) {
            for (Map<String, Object> e : db.all("enrolls", "activityId", a.get("id"), "userId", me.get("id"))) {
                v.put("isSign", num(e.get("state")) <= 1 || num(e.get("state")) == 4 ? 1 : 0);
                v.put("signState", signState(e, a));
                v.put("enrollId", e.get("id"));
            }
        }
        return v;
    }

    /** ActivityBean of an enrolment: the enrollee's fields, the activity and its publisher as activity* fields. */
    private static Map<String, Object> enrollView(Store db, Map<String, Object> e, Map<String, Object> a, Map<String, Object> me) {
        Map<String, Object> v = view(db, a, me);
        Map<String, Object> joiner = db.brief(e.get("userId"));
        Map<String, Object> owner = db.brief(a.get("userId"));
        v.putAll(joiner);
        v.put("userId", e.get("userId"));
        v.put("id", a.get("id"));
        v.put("enrollId", e.get("id"));
        v.put("signState", signState(e, a));
        v.put("reason", e.get("reason"));
        v.put("activityGradeState", gradeState(e, "activityGradeState"));
        v.put("enrollGradeState", gradeState(e, "enrollGradeState"));
        v.put("activity2002Enroll", row("id", e.get("id"), "state", signState(e, a), "activityGradeState",
                gradeState(e, "activityGradeState"), "enrollGradeState", gradeState(e, "enrollGradeState")));
        v.put("activityUserId", a.get("userId"));
        v.put("activityNick", owner.get("nick"));
        v.put("activityUserHeads", owner.get("userheads"));
        v.put("activitySex", owner.get("sex"));
        v.put("activityAge", owner.get("age"));
        v.put("activityLevel", level(db, a.get("userId")));
        v.put("activityReputation", db.all("grades", "otherId", a.get("userId")).size());
        v.put("activityLabelList", AccountRoutes.labels(a));
        v.put("activityAuthRealPhoto", owner.get("authRealPhoto"));
        v.put("activityAuthVideo", owner.get("authVideo"));
        v.put("otherUserheads", joiner.get("userheads"));
        v.put("level", level(db, e.get("userId")));
        return v;
    }

    private static Object grades(Req r, Store db, String about) {
        Map<String, Object> me = r.me();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : page(r, newest(db.all("grades", "otherId", about)))) out.add(gradeView(db, g, me));
        return out;
    }

    private static Map<String, Object> gradeView(Store db, Map<String, Object> g, Map<String, Object> me) {
        Map<String, Object> a = db.get("activities", g.get("activityId"));
        Map<String, Object> v = a == null ? new LinkedHashMap<>() : view(db, a, me);
        v.putAll(db.brief(g.get("userId")));
        v.put("userId", g.get("userId"));
        v.put("gradeId", g.get("id"));
        v.put("level", num(g.get("level")));
        v.put("label", g.get("label"));
        v.put("labelList", AccountRoutes.labels(g));
        v.put("content", g.get("content"));
        v.put("photo", g.get("photo"));
        v.put("createTime", g.get("createTime"));
        return v;
    }

    // ---- legacy dates

    private static Map<String, Object> date(Req r, Store db) {
        Map<String, Object> d = db.get("dates", r.s("dateId"));
        if (d == null) throw Req.fail(404, "约会不存在");
        return d;
    }

    private static Map<String, Object> dateInfo(Store db, Map<String, Object> d, String viewer) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        v.putAll(db.brief(d.get("userId")));
        v.put("userId", d.get("userId"));
        v.put("dateUserId", d.get("userId"));
        Map<String, Object> e = db.one("dateEnrolls", "dateId", d.get("id"), "userId", viewer);
        if (e != null) {
            v.put("enrollId", e.get("id"));
            v.put("enrollState", e.get("state"));
        }
        List<Object> albums = new ArrayList<>();
        for (Map<String, Object> a : db.all("albums", "userId", d.get("userId"))) albums.add(row("photo", a.get("photo")));
        v.put("albums", albums);
        return v;
    }

    private static Object dateAnswer(Req r, Store db, int state) {
        Map<String, Object> e = db.get("dateEnrolls", r.s("enrollId"));
        if (e == null) throw Req.fail(404, "报名不存在");
        Map<String, Object> d = db.get("dates", e.get("dateId"));
        if (d == null || !r.myId().equals(str(d.get("userId")))) throw Req.fail(406, "不是你的约会");
        e.put("state", state);
        e.put("reason", r.s("reason"));
        return null;
    }
}

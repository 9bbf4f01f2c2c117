// Stand-in for the app's backend (its real server can't be had): groups ("rongMinGroup") with
// members, roles (1 member, 2 admin, 3 owner), join applications, mutes and bullet screens, the
// lobby groups ("rongGroup"), and red packets split among the grabbers. Messages themselves go
// through the RongCloud stand-in, not here; it is handed each group's member list when that changes.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static server.AccountRoutes.newest;
import static server.AccountRoutes.page;
import static server.Store.num;
import static server.Store.row;
import static server.Store.str;

class GroupRoutes {
    private static final Random RND = new Random();

    static void register(Map<String, Server.H> m) {
        m.put("/lv2/rongMinGroup/addMinGroup", (r, db) -> {
            Map<String, Object> me = r.me();
            if (!r.has("minGroupName")) throw Req.fail(406, "请填写群名称");
            Map<String, Object> g = row("ownerId", me.get("id"), "userId", me.get("id"), "minGroupName", r.s("minGroupName"),
                    "groupHeads", r.s("groupHeads"), "groupClass", r.s("groupClass"), "content", r.s("content"),
                    "countNum", r.i("countNum", 100), "photoJoin", 0, "diaJoin", 0, "diaNum", 0, "redNum", 0, "isGag", 0,
                    "groupState", 2, "level", 1, "updateTime", System.currentTimeMillis());
            db.add("groups", g);
            join(db, g, me.get("id"), 3);
            return str(g.get("id"));
        });
        m.put("/lv2/rongMinGroup/updateGroupInfo", (r, db) -> {
            Map<String, Object> g = admin(r, db);
            for (String k : new String[]{"minGroupName", "groupHeads", "groupClass", "content"}) if (r.has(k)) g.put(k, r.s(k));
            g.put("updateTime", System.currentTimeMillis());
            return null;
        });
        m.put("/lv2/rongMinGroup/setPhotoJoin", (r, db) -> {
            admin(r, db).put("photoJoin", r.i("photoJoin", 0));
            return null;
        });
        m.put("/lv2/rongMinGroup/setDiaJoin", (r, db) -> {
            Map<String, Object> g = admin(r, db);
            int dia = r.i("diaNum", (int) num(g.get("diaNum")));
            int red = r.i("redNum", (int) num(g.get("redNum")));
            // the entry fee is the red packet: a diamond at least for each of its shares
            if (dia < 0 || red < 0 || red > dia) throw Req.fail(406, "红包金额不能少于个数");
            g.put("diaJoin", r.i("diaJoin", 0));
            g.put("diaNum", dia);
            g.put("redNum", red);
            return null;
        });
        m.put("/lv2/rongMinGroup/banGroup", (r, db) -> {
            admin(r, db).put("isGag", 1);
            return null;
        });
        m.put("/lv2/rongMinGroup/removeBanGroup", (r, db) -> {
            admin(r, db).put("isGag", 0);
            return null;
        });
        m.put("/lv2/rongMinGroup/upLvMinGroup", (r, db) -> {
            Map<String, Object> g = owner(r, db);
            g.put("level", (int) num(g.get("level")) + 1);
            g.put("countNum", r.i("level", (int) num(g.get("countNum")) + 100)); // the app sends the new size as its level
            return null;
        });
        m.put("/lv2/rongMinGroup/dissMinGroup", (r, db) -> {
            Map<String, Object> g = owner(r, db);
            db.remove("groups", "id", g.get("id"));
            db.remove("members", "groupId", g.get("id"));
            db.remove("applications", "groupId", g.get("id"));
            im(db, g.get("id"));
            return null;
        });
        m.put("/lv2/rongMinGroup/getMinGroupInfo", (r, db) -> {
            Map<String, Object> me = r.me();
            Map<String, Object> g = group(r, db);
            Map<String, Object> my = member(db, g.get("id"), me.get("id"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("rongMinGroup", groupView(db, g, me));
            if (my != null) {
                Map<String, Object> mv = new LinkedHashMap<>(my);
                mv.putAll(db.brief(me.get("id")));
                mv.put("id", my.get("id"));
                Map<String, Object> gag = db.one("gags", "groupId", str(g.get("id")), "userId", str(me.get("id")));
                if (gag != null && num(gag.get("until")) > System.currentTimeMillis()) mv.put("state", 2); // the app reads 2 as muted
                info.put("my", mv);
            }
            List<Object> admins = new ArrayList<>();
            for (Map<String, Object> a : db.where("members", x -> str(g.get("id")).equals(str(x.get("groupId"))) && num(x.get("role")) >= 2)) {
                admins.add(db.brief(a.get("userId")));
            }
            info.put("adminList", admins);
            return info;
        });
        m.put("/lv2/rongMinGroup/getMinGroups", (r, db) -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> rows = newest(db.where("groups", g -> !r.has("groupType") || "0".equals(r.s("groupType"))
                    || r.s("groupType").equals(str(g.get("groupClass")))));
            if ("2".equals(r.s("sortType"))) rows.sort(Comparator.comparingLong(g -> -db.all("members", "groupId", g.get("id")).size()));
            return views(db, page(r, rows), me);
        });
        m.put("/lv2/rongGroup/getGroups", (r, db) -> page(r, db.list("lobbyGroups")));
        m.put("/lv2/rongMinGroup/getMeJoinMinGroups", (r, db) -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : newest(db.all("members", "userId", me.get("id")))) {
                Map<String, Object> g = db.get("groups", x.get("groupId"));
                if (g != null && num(x.get("role")) == 1) rows.add(g);
            }
            return views(db, page(r, rows), me);
        });
        m.put("/lv2/rongMinGroup/getMyMinGroups", (r, db) -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> created = new ArrayList<>();
            List<Map<String, Object>> managed = new ArrayList<>();
            for (Map<String, Object> x : newest(db.all("members", "userId", me.get("id")))) {
                Map<String, Object> g = db.get("groups", x.get("groupId"));
                if (g == null) continue;
                if (num(x.get("role")) == 3) created.add(g);
                else if (num(x.get("role")) == 2) managed.add(g);
            }
            return row("myC", views(db, created, me), "myM", views(db, managed, me));
        });
        m.put("/lv2/rongMinGroup/getAllUser", (r, db) -> {
            Map<String, Object> g = group(r, db);
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> rows = db.all("members", "groupId", g.get("id"));
            rows.sort(Comparator.comparingLong(x -> -num(x.get("role"))));
            for (Map<String, Object> x : rows) {
                if (num(x.get("isInvisible")) == 1 && !r.myId().equals(str(x.get("userId")))) continue;
                Map<String, Object> v = new LinkedHashMap<>(x);
                v.putAll(db.brief(x.get("userId")));
                out.add(v);
            }
            return out;
        });
        m.put("/lv2/rongMinGroup/applyJoinGroup2", (r, db) -> apply(r, db, ""));
        m.put("/lv2/rongMinGroup/photoJoinGroup", (r, db) -> {
            if (!r.has("applyPhoto")) throw Req.fail(406, "请上传照片");
            Map<String, Object> g = group(r, db);
            if (member(db, g.get("id"), r.myId()) != null) throw Req.fail(406, "你已在群中");
            full(db, g);
            join(db, g, r.myId(), 1);
            return null;
        });
        m.put("/lv2/rongMinGroup/diaJoinGroup", (r, db) -> {
            Map<String, Object> me = r.me();
            Map<String, Object> g = group(r, db);
            if (member(db, g.get("id"), me.get("id")) != null) throw Req.fail(406, "你已在群中");
            if (num(g.get("diaJoin")) != 2) throw Req.fail(406, "该群未开启钻石入群");
            full(db, g);
            int dia = (int) num(g.get("diaNum"));
            db.payDia(me, dia, 403, "钻石入群", g.get("ownerId"));
            join(db, g, me.get("id"), 1);
            if (dia == 0) return null; // nothing paid in, no packet
            // the entry fee becomes a red packet for the members
            Map<String, Object> p = db.add("redPackets", row("groupId", g.get("id"), "userId", me.get("id"), "content", "入群红包",
                    "num", Math.max(1, (int) num(g.get("redNum"))), "price", dia, "packetsType", 1));
            return str(p.get("id"));
        });
        m.put("/lv2/rongMinGroup/getApplyList", (r, db) -> {
            String me = r.myId();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : page(r, newest(db.where("applications", a -> {
                Map<String, Object> x = member(db, a.get("groupId"), me);
                return x != null && num(x.get("role")) >= 2;
            })))) {
                Map<String, Object> v = new LinkedHashMap<>(a);
                v.put("state", num(a.get("applyState")) + 1);
                Map<String, Object> g = db.get("groups", a.get("groupId"));
                if (g != null) {
                    v.put("minGroupName", g.get("minGroupName"));
                    v.put("groupName", g.get("minGroupName"));
                    v.put("groupHeads", g.get("groupHeads"));
                    v.put("groupImg", g.get("groupHeads"));
                }
                Map<String, Object> b = db.brief(a.get("userId"));
                v.put("nick", b.get("nick"));
                v.put("userheads", b.get("userheads"));
                v.put("otherPartyId", a.get("userId"));
                v.put("otherPartyNick", b.get("nick"));
                v.put("otherPartyHead", b.get("userheads"));
                out.add(v);
            }
            return out;
        });
        m.put("/lv2/rongMinGroup/agreeJoin2", (r, db) -> {
            Map<String, Object> a = application(r, db);
            Map<String, Object> g = db.get("groups", a.get("groupId"));
            full(db, g);
            a.put("applyState", 1);
            a.put("myReadState", 1);
            if (member(db, g.get("id"), a.get("userId")) == null) join(db, g, a.get("userId"), 1);
            return null;
        });
        m.put("/lv2/rongMinGroup/disAgreeJoin2", (r, db) -> {
            Map<String, Object> a = application(r, db);
            a.put("applyState", 2);
            a.put("myReadState", 1);
            return null;
        });
        m.put("/lv2/rongMinGroup/getUnreadedApplyNum", (r, db) -> {
            String me = r.myId();
            return db.where("applications", a -> num(a.get("myReadState")) == 0 && num(a.get("applyState")) == 0
                    && member(db, a.get("groupId"), me) != null && num(member(db, a.get("groupId"), me).get("role")) >= 2).size();
        });
        m.put("/lv2/rongMinGroup/readedApply", (r, db) -> {
            String me = r.myId();
            for (Map<String, Object> a : db.t("applications")) {
                Map<String, Object> x = member(db, a.get("groupId"), me);
                if (x != null && num(x.get("role")) >= 2) a.put("myReadState", 1);
            }
            return null;
        });
        m.put("/lv2/rongMinGroup/groupCanUse", (r, db) -> {
            Map<String, Object> me = r.me();
            Map<String, Object> g = db.get("groups", r.s("groupId"));
            if (g == null) throw Req.fail(404, "群已解散");
            Map<String, Object> x = member(db, g.get("id"), me.get("id"));
            if (x == null) throw Req.fail(406, "你还不是群成员");
            if (num(db.map("config").get("isVipJoinDa")) == 1 && num(me.get("sex")) == 1 && !db.isVip(me)) {
                throw Req.fail(405, "会员已过期，请去续费");
            }
            return null;
        });
        m.put("/lv2/rongMinGroup/haveSameGroup", (r, db) -> {
            String me = r.myId();
            for (Map<String, Object> x : db.all("members", "userId", me)) {
                if (member(db, x.get("groupId"), r.s("otherId")) != null) return null;
            }
            throw Req.fail(406, "没有共同的群");
        });
        m.put("/lv2/rongMinGroup/removeGroupUser", (r, db) -> {
            Map<String, Object> g = admin(r, db);
            Map<String, Object> x = member(db, g.get("id"), r.s("otherId"));
            if (x == null) throw Req.fail(404, "该用户不在群中");
            if (num(x.get("role")) >= num(member(db, g.get("id"), r.myId()).get("role"))) throw Req.fail(406, "无权移除");
            db.remove("members", "groupId", g.get("id"), "userId", r.s("otherId"));
            im(db, g.get("id"));
            return null;
        });
        m.put("/lv2/rongMinGroup/userQuitMinGroup", (r, db) -> {
            Map<String, Object> g = group(r, db);
            Map<String, Object> x = member(db, g.get("id"), r.myId());
            if (x == null) throw Req.fail(406, "你不在群中");
            if (num(x.get("role")) == 3) throw Req.fail(406, "群主不能退出，请解散群");
            db.remove("members", "groupId", g.get("id"), "userId", r.myId());
            im(db, g.get("id"));
            return null;
        });
        m.put("/lv2/rongMinGroup/addAdmin", (r, db) -> role(r, db, 2));
        m.put("/lv2/rongMinGroup/removeAdmin", (r, db) -> role(r, db, 1));
        m.put("/lv2/rongMinGroup/setInvisible", (r, db) -> {
            Map<String, Object> x = member(db, r.s("groupId"), r.myId());
            if (x == null) throw Req.fail(406, "你不在群中");
            x.put("isInvisible", r.i("isInvisible", 0));
            return null;
        });
        m.put("/lv2/appUser/getUserGroupInfo", (r, db) -> {
            Map<String, Object> me = r.me();
            Map<String, Object> u = r.has("otherId") ? AccountRoutes.other(r, db, "otherId") : me;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : db.all("members", "userId", u.get("id"))) {
                Map<String, Object> g = db.get("groups", x.get("groupId"));
                if (g != null && num(x.get("isInvisible")) == 0) rows.add(g);
            }
            return row("nick", u.get("nick"), "userheads", u.get("userheads"), "province", u.get("province"),
                    "city", u.get("city"), "groupList", views(db, rows, me));
        });

        // ---- lobby groups and group events
        m.put("/rongGroup/userJoinGroup", (r, db) -> {
            String me = r.myId();
            if (db.one("lobbyMembers", "groupId", r.s("groupId"), "userId", me) == null) {
                db.add("lobbyMembers", row("groupId", r.need("groupId", "参数错误"), "userId", me, "role", 1, "state", 0));
            }
            return null;
        });
        m.put("/rongGroup/userQuitGroup", (r, db) -> {
            db.remove("lobbyMembers", "groupId", r.s("groupId"), "userId", r.myId());
            return null;
        });
        m.put("/lv2/rongGroup/getMeGroupInfo", (r, db) -> {
            String me = r.myId();
            Map<String, Object> x = db.one("lobbyMembers", "groupId", r.s("groupId"), "userId", me);
            if (x == null) x = member(db, r.s("groupId"), me);
            if (x == null) throw Req.fail(406, "你不在群中");
            Map<String, Object> gag = db.one("gags", "groupId", r.s("groupId"), "userId", me);
            boolean muted = gag != null && num(gag.get("until")) > System.currentTimeMillis();
            // state as the lobby reads it: 0 no approved head image (may not speak), 1 may speak, 2 muted
            return row("role", x.get("role"), "state", muted ? 2 : str(r.me().get("userheads")).isEmpty() ? 0 : 1);
        });
        m.put("/rongGroup/isManagement", (r, db) -> {
            Map<String, Object> x = db.one("lobbyMembers", "groupId", r.s("groupId"), "userId", r.myId());
            if (x == null) x = member(db, r.s("groupId"), r.myId());
            if (x == null || num(x.get("role")) < 2) throw Req.fail(406, "不是管理员");
            return null;
        });
        m.put("/rongGroup/addGag", (r, db) -> {
            String admin = r.s("adminId").isEmpty() ? r.myId() : r.s("adminId");
            Map<String, Object> a = member(db, r.s("groupId"), admin);
            if (a == null) a = db.one("lobbyMembers", "groupId", r.s("groupId"), "userId", admin);
            if (a == null || num(a.get("role")) < 2) throw Req.fail(406, "不是管理员");
            db.remove("gags", "groupId", r.s("groupId"), "userId", r.s("userId"));
            db.add("gags", row("groupId", r.s("groupId"), "userId", r.s("userId"),
                    "until", System.currentTimeMillis() + r.i("time", 10) * 60000L));
            return null;
        });
        Server.H event = (r, db) -> {
            Map<String, Object> e = new LinkedHashMap<>(r.p);
            e.put("path", r.path);
            e.put("by", r.myId());
            db.add("groupEvents", e);
            return null;
        };
        m.put("/rongGroup/recallGroupMsg", (r, db) -> {
            event.run(r, db);
            Store.imRecall(r.s("msgUid"), r.s("userId"), r.s("adminId").isEmpty() ? r.myId() : r.s("adminId"));
            return null;
        });
        m.put("/rongGroup/sendDateInfo", (r, db) -> {
            // an activity shown in the lobby costs the price table's groupDate diamonds
            db.payDia(r.me(), db.price("groupDate"), 403, "大厅发活动", null);
            return event.run(r, db);
        });
        m.put("/lv2/rongGroup/sendMinGroupInfo", event);
        m.put("/rongGroup/bullyingScreen", (r, db) -> {
            Map<String, Object> me = r.me();
            if (!r.has("content")) throw Req.fail(406, "请输入内容");
            db.payDia(me, db.price("bullyingScreen"), 403, "霸屏", null);
            db.add("bulletScreens", row("groupId", r.s("groupId"), "userId", me.get("id"), "content", r.s("content")));
            return null;
        });
        m.put("/rongGroup/getNewBullyingScreen", (r, db) -> {
            List<Map<String, Object>> rows = newest(db.all("bulletScreens", "groupId", r.s("groupId")));
            if (rows.isEmpty()) throw Req.fail(404, "暂无霸屏");
            Map<String, Object> b = rows.get(0);
            Map<String, Object> x = db.one("lobbyMembers", "groupId", b.get("groupId"), "userId", b.get("userId"));
            Map<String, Object> u = db.brief(b.get("userId"));
            return row("appUser", u, "groupUser", row("role", x == null ? 1 : x.get("role"), "vipLv", u.get("vipLv")),
                    "bullyingScreen", row("content", b.get("content"), "createTime", b.get("createTime")));
        });
        m.put("/rongGroupTalking/listTalking", (r, db) -> {
            List<Object> out = new ArrayList<>();
            for (Object o : db.list("talkPhrases")) out.add(row("content", o));
            return row("records", page(r, out));
        });

        // ---- red packets
        m.put("/lv2/redPackets/addRedPackets", (r, db) -> {
            Map<String, Object> me = r.me();
            int num = r.i("num", 0);
            int price = r.i("price", 0);
            if (num < 1 || price < num) throw Req.fail(406, "红包金额不能少于个数");
            db.payDia(me, price, 403, "发红包", null);
            Map<String, Object> p = db.add("redPackets", row("groupId", r.s("groupId"), "userId", me.get("id"),
                    "content", r.s("content"), "num", num, "price", price, "packetsType", r.i("packetsType", 1)));
            return str(p.get("id"));
        });
        m.put("/lv2/redPackets/getRedPacketInfo", (r, db) -> {
            return packetView(db, packet(r, db), r.myId());
        });
        m.put("/lv2/redPackets/grabRedEnvelope", (r, db) -> {
            Map<String, Object> p = packet(r, db);
            Map<String, Object> me = r.me();
            if (db.one("grabs", "packetId", p.get("id"), "userId", me.get("id")) == null) {
                List<Map<String, Object>> grabs = db.all("grabs", "packetId", p.get("id"));
                int left = (int) (num(p.get("num")) - grabs.size());
                if (left <= 0) throw Req.fail(403, "红包已被抢完");
                int rest = (int) num(p.get("price"));
                for (Map<String, Object> g : grabs) rest -= (int) num(g.get("price"));
                int got;
                if (left == 1) got = rest;
                else if (num(p.get("packetsType")) == 2) got = rest / left;
                else got = 1 + RND.nextInt(Math.max(1, 2 * rest / left - 1));
                got = Math.max(0, Math.min(got, rest - (left - 1))); // never more than is left in it
                db.add("grabs", row("packetId", p.get("id"), "userId", me.get("id"), "price", String.valueOf(got)));
                me.put("diamondNum", (int) num(me.get("diamondNum")) + got);
                db.ledger(me.get("id"), "diamond", 1, "抢红包", got, p.get("userId"));
            }
            Map<String, Object> v = packetView(db, p, str(me.get("id")));
            v.put("price", v.get("myPrice")); // the opened packet shows what I got
            return v;
        });
    }

    // ---- helpers

    private static Map<String, Object> group(Req r, Store db) {
        Map<String, Object> g = db.get("groups", r.s("groupId"));
        if (g == null) throw Req.fail(404, "群不存在");
        return g;
    }

    static Map<String, Object> member(Store db, Object groupId, Object userId) {
        return db.one("members", "groupId", groupId, "userId", userId);
    }

    private static Map<String, Object> admin(Req r, Store db) {
        Map<String, Object> g = group(r, db);
        Map<String, Object> x = member(db, g.get("id"), r.myId());
        if (x == null || num(x.get("role")) < 2) throw Req.fail(406, "只有管理员可以操作");
        return g;
    }

    private static Map<String, Object> owner(Req r, Store db) {
        Map<String, Object> g = group(r, db);
        if (!r.myId().equals(str(g.get("ownerId")))) throw Req.fail(406, "只有群主可以操作");
        return g;
    }

    private static void join(Store db, Map<String, Object> g, Object userId, int role) {
        db.add("members", row("groupId", g.get("id"), "userId", userId, "role", role, "isInvisible", 0, "state", 0,
                "isCanUse", 1, "activeValue", 0, "activeTime", System.currentTimeMillis()));
        im(db, g.get("id"));
    }

    /** Hands the IM the group's member list after a change, as the backend tells the IM server. */
    private static void im(Store db, Object groupId) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> x : db.all("members", "groupId", groupId)) ids.add(str(x.get("userId")));
        Store.imGroupMembers(str(groupId), ids);
    }

    private static void full(Store db, Map<String, Object> g) {
        if (db.all("members", "groupId", g.get("id")).size() >= num(g.get("countNum"))) throw Req.fail(406, "群已满员");
    }

    private static Object apply(Req r, Store db, String photo) {
        Map<String, Object> me = r.me();
        Map<String, Object> g = group(r, db);
        if (member(db, g.get("id"), me.get("id")) != null) throw Req.fail(406, "你已在群中");
        if (db.one("applications", "groupId", g.get("id"), "userId", me.get("id"), "applyState", 0) != null) {
            throw Req.fail(406, "已申请，请等待审核");
        }
        db.add("applications", row("groupId", g.get("id"), "userId", me.get("id"), "content", r.s("content"),
                "applyPhoto", photo, "applyState", 0, "myReadState", 0));
        // the owner and admins get a 群通知, as a friend request gets a 好友通知
        for (Map<String, Object> x : db.all("members", "groupId", g.get("id"))) {
            if (num(x.get("role")) >= 2) Store.imNotice(str(x.get("userId")), "群通知", str(me.get("nick")) + "申请加入" + g.get("minGroupName"), null);
        }
        return null;
    }

    private static Map<String, Object> application(Req r, Store db) {
        Map<String, Object> a = db.get("applications", r.s("applyId"));
        if (a == null) throw Req.fail(404, "申请不存在");
        Map<String, Object> x = member(db, a.get("groupId"), r.myId());
        if (x == null || num(x.get("role")) < 2) throw Req.fail(406, "只有管理员可以审核");
        if (num(a.get("applyState")) != 0) throw Req.fail(406, "该申请已处理");
        return a;
    }

    private static Object role(Req r, Store db, int role) {
        Map<String, Object> g = owner(r, db);
        Map<String, Object> x = member(db, g.get("id"), r.s("otherId"));
        if (x == null) throw Req.fail(404, "该用户不在群中");
        x.put("role", role);
        return null;
    }

    /** GroupBean: the group with its member count and my membership. */
    static Map<String, Object> groupView(Store db, Map<String, Object> g, Map<String, Object> me) {
        Map<String, Object> v = new LinkedHashMap<>(g);
        v.put("groupId", g.get("id"));
        v.put("groupName", g.get("minGroupName"));
        v.put("groupImg", g.get("groupHeads"));
        v.put("userNum", db.all("members", "groupId", g.get("id")).size());
        Map<String, Object> x = me == null ? null : member(db, g.get("id"), me.get("id"));
        v.put("isJoin", x == null ? 1 : 2);
        v.put("role", x == null ? 0 : x.get("role"));
        v.put("isInvisible", x == null ? 0 : x.get("isInvisible"));
        v.put("isCanUse", 1);
        v.put("state", 0);
        return v;
    }

    private static List<Object> views(Store db, List<Map<String, Object>> rows, Map<String, Object> me) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : rows) out.add(groupView(db, g, me));
        return out;
    }

    private static Map<String, Object> packet(Req r, Store db) {
        // the app reads the id of a new packet from a number in the envelope ("12" goes out as 12), so it sends "12.0"
        Map<String, Object> p = db.get("redPackets", r.s("packetsId", "packetId").replaceAll("\\.0$", ""));
        if (p == null) throw Req.fail(404, "红包不存在");
        return p;
    }

    private static Map<String, Object> packetView(Store db, Map<String, Object> p, String me) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        Map<String, Object> sender = db.brief(p.get("userId"));
        v.put("nick", sender.get("nick"));
        v.put("otherNick", sender.get("nick"));
        v.put("userheads", sender.get("userheads"));
        List<Object> details = new ArrayList<>();
        int got = 0;
        String mine = null;
        for (Map<String, Object> g : db.all("grabs", "packetId", p.get("id"))) {
            Map<String, Object> b = db.brief(g.get("userId"));
            details.add(row("userId", g.get("userId"), "nick", b.get("nick"), "userheads", b.get("userheads"),
                    "price", g.get("price"), "createTime", g.get("createTime")));
            got += (int) num(g.get("price"));
            if (me.equals(str(g.get("userId")))) mine = str(g.get("price"));
        }
        v.put("redPacketsDetails", details);
        v.put("receiveNum", String.valueOf(details.size()));
        v.put("receivePrice", String.valueOf(got));
        // as the app reads them: redState 2 all taken (else 1), isGet 1 may grab, 2 got mine
        v.put("redState", details.size() >= num(p.get("num")) ? 2 : 1);
        v.put("isGet", mine != null ? 2 : 1);
        if (mine != null) v.put("myPrice", mine);
        return v;
    }
}

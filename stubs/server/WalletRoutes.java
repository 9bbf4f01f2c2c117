// Stand-in for the app's backend (its real server can't be had): diamonds, gifts, income, cash-out,
// paid unlocks (album, videos, WeChat), VIP, orders, photos and videos. Payments never complete
// here: orders are stored unpaid, and nothing marks an order, the registration fee, VIP or a
// diamond top-up paid (tests may change a user with Store.setUser).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.AccountRoutes.newest;
import static server.AccountRoutes.page;
import static server.Store.num;
import static server.Store.row;
import static server.Store.str;

class WalletRoutes {
    static void register(Map<String, Server.H> m) {
        m.put("/androidPrice/get", (r, db) -> db.map("price"));
        m.put("/androidDiamondPackage/selectAll", (r, db) -> db.list("diamonds"));
        m.put("/drawCash/getBalance", (r, db) -> {
            Map<String, Object> me = r.me();
            return row("money", str(me.get("balance")), "position", str(me.get("balance")), "dia", me.get("diaIncome"), "diamondNum", me.get("diamondNum"));
        });
        m.put("/appUser/getMyBudget", (r, db) -> ledger(r, db, "money"));
        m.put("/lv2/diaConsRecord/appUserDiaConsRecord2", (r, db) -> ledger(r, db, "diamond"));
        m.put("/lv2/diaConsRecord/diaToMoney", (r, db) -> {
            Map<String, Object> me = r.me();
            int dia = r.i("dia", 0);
            if (dia <= 0) throw Req.fail(406, "请输入兑换数量");
            if (num(me.get("diaIncome")) < dia) throw Req.fail(403, "可兑换钻石不足");
            int scale = Math.max(1, db.price("globalScale"));
            int money = dia / scale;
            me.put("diaIncome", (int) num(me.get("diaIncome")) - dia);
            me.put("balance", (int) num(me.get("balance")) + money);
            db.ledger(me.get("id"), "diamond", 2, "兑换余额", -dia, null);
            db.ledger(me.get("id"), "money", 7, "钻石兑换", money, null);
            return null;
        });
        m.put("/drawCash/add", (r, db) -> {
            Map<String, Object> me = r.me();
            int money = r.i("money", 0);
            if (money < Math.max(1, db.price("minDraw"))) throw Req.fail(406, "提现金额不能少于" + Math.max(1, db.price("minDraw")));
            if (num(me.get("balance")) < money) throw Req.fail(403, "余额不足");
            me.put("balance", (int) num(me.get("balance")) - money);
            db.ledger(me.get("id"), "money", 4, "提现", money, null);
            db.add("cashOuts", row("userId", me.get("id"), "money", money, "name", r.s("name"), "kind", r.s("kind"),
                    "contentNum", r.s("contentNum"), "state", 0));
            return null;
        });
        m.put("/backMoney/add", (r, db) -> {
            Map<String, Object> b = new LinkedHashMap<>(r.p);
            b.put("userId", r.myId());
            b.put("state", 0);
            db.add("refunds", b);
            return null;
        });

        // ---- gifts
        m.put("/gift/selectAll", (r, db) -> gifts(db, 0));
        m.put("/gift/selectNew", (r, db) -> gifts(db, 1));
        m.put("/gift/selectVip", (r, db) -> gifts(db, 2));
        m.put("/gift/buy", (r, db) -> {
            Map<String, Object> me = r.me();
            Map<String, Object> gift = gift(db, r.s("giftId"));
            Map<String, Object> to = AccountRoutes.other(r, db, "targetId");
            if (num(gift.get("state")) == 1 && !db.isVip(me)) throw Req.fail(405, "会员专属礼物");
            db.payDia(me, (int) num(gift.get("price")), 403, "送礼物", to.get("id"));
            db.add("giftDepot", row("ownerId", to.get("id"), "fromUserId", me.get("id"), "giftId", gift.get("id"), "exchanged", 0));
            db.ledger(to.get("id"), "diamond", 1, "收到礼物 " + gift.get("name"), 0, me.get("id"));
            return null;
        });
        // an exchanged gift leaves my depot; the sender still sees it among the gifts sent
        m.put("/manGiftDepot/myGift", (r, db) -> depot(r, db, "ownerId", "fromUserId", true));
        m.put("/manGiftDepot/sended", (r, db) -> depot(r, db, "fromUserId", "ownerId", false));
        m.put("/manGiftDepot/getPrice", (r, db) -> value(db, depotRow(r, db)));
        m.put("/manGiftDepot/exchange", (r, db) -> {
            Map<String, Object> d = depotRow(r, db);
            if (num(d.get("exchanged")) == 1) throw Req.fail(406, "已兑换");
            int dia = value(db, d);
            d.put("exchanged", 1);
            db.earnDia(d.get("ownerId"), dia, "礼物兑换", d.get("fromUserId"));
            return null;
        });

        // ---- paid unlocks
        m.put("/lv2/diaConsRecord/getTaAlbum", (r, db) -> unlock(r, db, "album", "lookWomenPhoto"));
        m.put("/lv2/diaConsRecord/viewTaVideo", (r, db) -> unlock(r, db, "video", "userVideo"));
        m.put("/lv2/diaConsRecord/seeTaWechat", (r, db) -> {
            unlock(r, db, "wechat", "lookWechat");
            return str(AccountRoutes.other(r, db, "otherId", "targetId").getOrDefault("wechatNum", ""));
        });
        m.put("/appUserDesc/seeTaWechat", m.get("/lv2/diaConsRecord/seeTaWechat"));

        // ---- VIP and orders
        m.put("/appUser/viptime", (r, db) -> {
            Map<String, Object> me = r.me();
            if (!db.isVip(me)) return 0;
            long until = num(me.get("vipExpiry"));
            return until == 0 ? 8888 : (int) Math.ceil((until - System.currentTimeMillis()) / (double) Store.DAY);
        });
        m.put("/androidPrice/exchangeVip", (r, db) -> {
            Map<String, Object> me = r.me();
            int type = r.i("type", 1);
            String[] cost = {"diamondToDay2Vip", "diamondToMonthVip", "diamondToQuarterVip"};
            int[] days = {2, 30, 90};
            int[] state = {2, 3, 4};
            if (type < 1 || type > 3) throw Req.fail(406, "参数错误");
            db.payDia(me, db.price(cost[type - 1]), 403, "兑换会员", null);
            long from = Math.max(System.currentTimeMillis(), num(me.get("vipExpiry")));
            me.put("vipExpiry", from + days[type - 1] * Store.DAY);
            if (num(me.get("vipState")) < state[type - 1]) me.put("vipState", state[type - 1]);
            return null;
        });
        m.put("/indent/add", (r, db) -> {
            Map<String, Object> me = r.me();
            Map<String, Object> o = new LinkedHashMap<>(r.p);
            o.remove("token");
            o.remove("sign");
            o.put("userId", me.get("id"));
            o.put("state", 0);
            db.add("orders", o);
            String no = "MTQ" + o.get("id");
            o.put("orderNo", no);
            // what a pay SDK would be handed; nothing here ever completes the payment
            return row("orderId", o.get("id"), "orderNo", no, "orderInfo", "out_trade_no=" + no + "&total_amount=" + r.s("money"),
                    "appid", "", "partnerid", "", "prepayid", no, "package", "Sign=WXPay", "noncestr", no,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "");
        });

        // ---- photos and videos
        m.put("/album/addAlbum", (r, db) -> {
            Map<String, Object> me = r.me();
            String photo = r.s("photo", "imageAddr", "url");
            if (photo.isEmpty()) throw Req.fail(406, "请先上传照片");
            db.add("albums", row("userId", me.get("id"), "photo", photo, "photoBucket", r.s("photoBucket", "imageBucket"),
                    "photoKey", r.s("photoKey", "imageKey"), "type", r.i("type", 1), "photoState", 1));
            return null;
        });
        m.put("/album/deleteAlbum", (r, db) -> {
            if (db.remove("albums", "id", r.s("id"), "userId", r.myId()) == 0) throw Req.fail(404, "照片不存在");
            return null;
        });
        m.put("/album/getMyAlbum", (r, db) -> newest(db.all("albums", "userId", r.myId())));
        m.put("/album/getTaAlbum", (r, db) -> {
            String me = r.myId();
            Map<String, Object> u = AccountRoutes.other(r, db, "otherId");
            boolean paid = me.equals(str(u.get("id"))) || db.one("unlocks", "userId", me, "otherId", u.get("id"), "kind", "album") != null;
            return row("albums", newest(db.all("albums", "userId", u.get("id"))), "isPay", paid ? 1 : 0);
        });
        m.put("/userVideo/addUserVideo", (r, db) -> {
            Map<String, Object> v = db.add("videos", row("userId", r.myId(), "video", r.need("video", "请先上传视频"),
                    "videoBucket", r.s("videoBucket"), "videoKey", r.s("videoKey")));
            return str(v.get("id"));
        });
        m.put("/userVideo/deleteUserVideo", (r, db) -> {
            // the app names the video by its address (AddVideoModel), else by its id
            int n = r.has("video") ? db.remove("videos", "video", r.s("video"), "userId", r.myId())
                    : db.remove("videos", "id", r.s("videoId", "id"), "userId", r.myId());
            if (n == 0) throw Req.fail(404, "视频不存在");
            return null;
        });
        m.put("/userVideo/viewTaVideo", (r, db) -> {
            String me = r.myId();
            Map<String, Object> u = AccountRoutes.other(r, db, "otherId");
            if (!me.equals(str(u.get("id"))) && db.one("unlocks", "userId", me, "otherId", u.get("id"), "kind", "video") == null) {
                throw Req.fail(403, "付费后可查看");
            }
            return newest(db.all("videos", "userId", u.get("id")));
        });
    }

    // ---- helpers

    private static Object ledger(Req r, Store db, String kind) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : page(r, newest(db.all("ledger", "userId", r.myId(), "kind", kind)))) {
            Map<String, Object> v = new LinkedHashMap<>(l);
            Map<String, Object> o = db.brief(l.get("otherUserId") == null ? l.get("userId") : l.get("otherUserId"));
            v.put("nick", o.get("nick"));
            v.put("userheads", o.get("userheads"));
            out.add(v);
        }
        return out;
    }

    /** which 0 all, 1 new, 2 VIP gifts. */
    private static Object gifts(Store db, int which) {
        List<Object> out = new ArrayList<>();
        for (Object o : db.list("gifts")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> g = (Map<String, Object>) o;
            if (which == 0 || which == 1 && num(g.get("isNew")) == 1 || which == 2 && num(g.get("state")) == 1) out.add(g);
        }
        return row("dataBeanList", out);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> gift(Store db, String id) {
        for (Object o : db.list("gifts")) if (id.equals(str(((Map<String, Object>) o).get("id")))) return (Map<String, Object>) o;
        throw Req.fail(404, "礼物不存在");
    }

    private static Object depot(Req r, Store db, String mine, String other, boolean kept) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> rows = kept ? db.all("giftDepot", mine, r.myId(), "exchanged", 0) : db.all("giftDepot", mine, r.myId());
        for (Map<String, Object> d : page(r, newest(rows))) {
            Map<String, Object> g = gift(db, str(d.get("giftId")));
            Map<String, Object> v = new LinkedHashMap<>(d);
            v.put("giftName", g.get("name"));
            v.put("name", g.get("name"));
            v.put("giftImage", g.get("image"));
            v.put("image", g.get("image"));
            v.put("price", g.get("price"));
            v.put("state", g.get("state"));
            v.put("nick", db.brief(d.get(other)).get("nick"));
            out.add(v);
        }
        return out;
    }

    private static Map<String, Object> depotRow(Req r, Store db) {
        Map<String, Object> d = db.get("giftDepot", r.s("giftId"));
        if (d == null || !r.myId().equals(str(d.get("ownerId")))) throw Req.fail(404, "礼物不存在");
        return d;
    }

    /** Exchange value of a received gift in diamonds (giftToDiamond percent of its price). */
    private static int value(Store db, Map<String, Object> d) {
        return (int) (num(gift(db, str(d.get("giftId"))).get("price")) * db.price("giftToDiamond") / 100);
    }

    /** Pays the price (VIP price for members) to see someone's album/videos/WeChat; 403 when short. */
    private static Object unlock(Req r, Store db, String kind, String priceKey) {
        Map<String, Object> me = r.me();
        Map<String, Object> u = AccountRoutes.other(r, db, "otherId", "targetId");
        if (db.one("unlocks", "userId", me.get("id"), "otherId", u.get("id"), "kind", kind) != null) return null;
        int price = db.price(priceKey + (db.isVip(me) ? "VipDia" : "Dia"));
        db.payDia(me, price, 403, "查看" + kind, u.get("id"));
        db.earnDia(u.get("id"), price, "被查看" + kind, me.get("id"));
        db.add("unlocks", row("userId", me.get("id"), "otherId", u.get("id"), "kind", kind));
        return null;
    }
}

// Stand-in for the app's backend (its real server can't be had): posts of the three kinds
// (dynamics "trends", stories "miStory", tavern "miBistro") and user cards, with comments,
// replies, likes, views and coin tips. One table "posts" (field kind), one table "comments".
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

/**
 * Registers handlers that map request paths to operations on a Store, where posts of three kinds
 * share the "posts" table and differ only by their kind field, while likes, tips, comments and
 * comment likes sit in their own tables keyed by post or comment id. Each handler reads its
 * parameters from the Req, fails through Req.fail with a status code when a check fails, and
 * returns null or a view made by copying a row and joining the author's brief profile with the
 * caller's like and follow state. Listing keeps posts of one kind whose author still exists,
 * orders them newest first or by like count, and pages them before building views. A comment is a
 * root only when both its superId and parentId are "0", and its replies are the comments whose
 * superId or parentId names it. A user's card is created on first use, and sending it also adds a
 * trends post with trendsType 3.
 */
class PostRoutes {
    /** Fields a new post takes from the request, as sent. */
    private static final String[] POST_FIELDS = {"title", "content", "province", "city", "latitude", "longitude",
            "site", "addr", "groupId", "trendsType", "packetId", "image1", "image2", "image3", "image4", "image1Bucket",
            "image1Key", "image2Bucket", "image2Key", "image3Bucket", "image3Key", "image4Bucket", "image4Key", "img",
            "imgBucket", "imgKey", "xiaoImg", "video", "voice", "voiceTime", "multimediaType", "multimediaTime", "price"};

    static void register(Map<String, Server.H> m) {
        // ---- dynamics
        m.put("/trends/addTrends", (r, db) -> add(r, db, "trends"));
        m.put("/lv2/trends/selectAllTrends2", (r, db) -> {
            int sex = r.i("type", 0);
            return list(r, db, "trends", p -> sex == 0 || num(db.user(str(p.get("userId"))).get("sex")) == sex);
        });
        m.put("/trends/selectNearTrends", (r, db) -> list(r, db, "trends", p -> true));
        m.put("/trends/selectMyTrends", (r, db) -> {
            String me = r.myId();
            return list(r, db, "trends", p -> me.equals(str(p.get("userId"))));
        });
        m.put("/trends/selectTaTrends", (r, db) -> list(r, db, "trends", p -> r.s("otherId").equals(str(p.get("userId")))));
        m.put("/trends/deleteTrends", (r, db) -> delete(r, db, "trends", "id", "trendsId"));
        m.put("/trendsUserAction/addAction", (r, db) -> laud(r, db, "trends", "trendsId"));
        m.put("/trendsUserAction/deleteAction", (r, db) -> unlaud(r, db, "trends", "trendsId"));
        m.put("/trendsUserAction/addBrowse", (r, db) -> {
            view(r, db, "trends", "trendsId");
            return null;
        });
        m.put("/lv2/trends/trendsCoin", (r, db) -> coin(r, db, "trends", "trendsId"));
        m.put("/lv2/trends/getTrendsCoinList", (r, db) -> coins(r, db, "trendsId"));
        comments(m, "/lv2/trends/", "Trends", "trends", "trendsId");

        // ---- stories
        m.put("/lv2/miStory/addStory", (r, db) -> {
            Map<String, Object> me = r.me();
            if (num(me.get("sex")) == 2 && num(me.get("authRealPhoto")) != 1) throw Req.fail(411, "请先完成真人认证");
            if (num(me.get("sex")) == 1 && !db.isVip(me)) throw Req.fail(405, "开通会员后才能发布");
            return add(r, db, "story");
        });
        m.put("/lv2/miStory/selectAllStory", (r, db) -> list(r, db, "story", p -> true, r.i("getType", 1) == 2));
        m.put("/lv2/miStory/selectTaStory", (r, db) -> list(r, db, "story", p -> r.s("otherId").equals(str(p.get("userId")))));
        m.put("/lv2/miStory/viewAStory", (r, db) -> view(r, db, "story", "storyId"));
        m.put("/lv2/miStory/deleteStory", (r, db) -> delete(r, db, "story", "storyId"));
        m.put("/lv2/miStory/laudStory", (r, db) -> laud(r, db, "story", "storyId"));
        m.put("/lv2/miStory/unLaudStory", (r, db) -> unlaud(r, db, "story", "storyId"));
        m.put("/lv2/miStory/storyCoin", (r, db) -> coin(r, db, "story", "storyId"));
        m.put("/lv2/miStory/getStoryCoinList", (r, db) -> coins(r, db, "storyId"));
        comments(m, "/lv2/miStory/", "Story", "story", "storyId");

        // ---- tavern
        m.put("/lv2/miBistro/addBistro", (r, db) -> add(r, db, "bistro"));
        m.put("/lv2/miBistro/selectAllBistro", (r, db) -> list(r, db, "bistro", p -> true, r.i("sortType", 1) == 2));
        m.put("/lv2/miBistro/selectTaBistro", (r, db) -> list(r, db, "bistro", p -> r.s("otherId").equals(str(p.get("userId")))));
        m.put("/lv2/miBistro/viewABistro", (r, db) -> view(r, db, "bistro", "bistroId"));
        m.put("/lv2/miBistro/deleteBistro", (r, db) -> delete(r, db, "bistro", "miBistroId", "bistroId"));
        m.put("/lv2/miBistro/laudBistro", (r, db) -> laud(r, db, "bistro", "bistroId"));
        m.put("/lv2/miBistro/unLaudBistro", (r, db) -> unlaud(r, db, "bistro", "bistroId"));
        m.put("/lv2/miBistro/bistroCoin", (r, db) -> coin(r, db, "bistro", "bistroId"));
        m.put("/lv2/miBistro/getBistroCoinList", (r, db) -> coins(r, db, "bistroId"));
        comments(m, "/lv2/miBistro/", "Bistro", "bistro", "bistroId");

        // ---- user cards (one per user, made from the profile)
        m.put("/lv2/makeFriendCard/getACard", (r, db) -> {
            Map<String, Object> me = r.me();
            Map<String, Object> u = r.has("otherId") ? AccountRoutes.other(r, db, "otherId") : me;
            Map<String, Object> c = card(db, u);
            if (u != me) c.put("browseCount", (int) num(c.get("browseCount")) + 1);
            Map<String, Object> v = new LinkedHashMap<>(c);
            v.putAll(Store.pick(u, Store.USER_QR));
            v.putAll(db.brief(u.get("id")));
            v.put("bodyHeight", u.get("bodyHeight"));
            v.put("bodyWeight", u.get("bodyWeight"));
            v.put("cardId", c.get("id"));
            v.put("commentNum", db.all("comments", "cardId", c.get("id")).size());
            return v;
        });
        m.put("/lv2/makeFriendCard/sendMyCard", (r, db) -> {
            Map<String, Object> c = card(db, r.me());
            c.put("published", 1);
            c.put("updateTime", System.currentTimeMillis());
            // the card goes to the square as a card post (trendsType 3)
            db.add("posts", row("kind", "trends", "userId", c.get("userId"), "trendsType", 3, "cardId", c.get("id"),
                    "laudCount", 0, "browseCount", 0, "coinCount", 0, "updateTime", System.currentTimeMillis()));
            return null;
        });
        m.put("/lv2/makeFriendCard/getCardById", (r, db) -> {
            String q = r.s("condi");
            Map<String, Object> me = r.me();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : db.where("users", u -> u != me && (q.isEmpty() || q.equals(str(u.get("id")))
                    || str(u.getOrDefault("nick", "")).contains(q)
                    || db.one("cards", "id", q, "userId", u.get("id")) != null))) {
                Map<String, Object> b = db.brief(u.get("id"));
                b.put("id", u.get("id"));
                b.put("attention", db.one("follows", "userId", me.get("id"), "targetId", u.get("id")) != null);
                out.add(b);
            }
            return page(r, out);
        });
        m.put("/lv2/makeFriendCard/getSkillTypeList", (r, db) -> bySex(db, "skillTypes", r.i("sex", 0)));
        m.put("/lv2/makeFriendCard/getLikeTypeList", (r, db) -> bySex(db, "likeTypes", r.i("sex", 0)));
        m.put("/lv2/makeFriendCard/addFriendCardComment", (r, db) -> addComment(r, db, "cardId"));
        m.put("/lv2/makeFriendCard/deleteCardComment", (r, db) -> deleteComment(r, db));
        m.put("/lv2/makeFriendCard/getCommentByCardId", (r, db) -> rootComments(r, db, "cardId"));
        m.put("/lv2/makeFriendCard/getReplyForCardComment", (r, db) -> replies(r, db));
        m.put("/lv2/makeFriendCard/laudCardComment", (r, db) -> {
            // one endpoint for both: liking twice takes the like back
            String me = r.myId();
            if (db.remove("commentLikes", "commentId", r.s("commentId"), "userId", me) == 0) {
                db.add("commentLikes", row("commentId", r.s("commentId"), "userId", me, "action", r.i("action", 1)));
            }
            return null;
        });
    }

    /** add/delete/list/reply/like routes of comments on one post kind, e.g. /lv2/trends/addComment. */
    private static void comments(Map<String, Server.H> m, String base, String name, String kind, String idKey) {
        m.put(base + "addComment", (r, db) -> {
            if (db.get("posts", r.s(idKey)) == null) throw Req.fail(404, "内容已删除");
            return addComment(r, db, idKey);
        });
        m.put(base + "deleteComment", (r, db) -> deleteComment(r, db));
        m.put(base + "getCommentBy" + name + "Id", (r, db) -> rootComments(r, db, idKey));
        m.put(base + "getReplyFor" + name + "Comment", (r, db) -> replies(r, db));
        m.put(base + "laud" + name + "Comment", (r, db) -> {
            String me = r.myId();
            if (db.one("commentLikes", "commentId", r.s("commentId"), "userId", me) != null) throw Req.fail(405, "已点过");
            db.add("commentLikes", row("commentId", r.s("commentId"), "userId", me, "action", r.i("action", 1)));
            return null;
        });
        m.put(base + "unLaud" + name + "Comment", (r, db) -> {
            db.remove("commentLikes", "commentId", r.s("commentId"), "userId", r.myId());
            return null;
        });
    }

    // ---- posts

    private static Object add(Req r, Store db, String kind) {
        Map<String, Object> me = r.me();
        if (!r.has("content") && !r.has("image1") && !r.has("img") && !r.has("title")) throw Req.fail(406, "内容不能为空");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("kind", kind);
        p.put("userId", me.get("id"));
        for (String k : POST_FIELDS) if (r.has(k)) p.put(k, r.s(k));
        p.put("trendsType", r.i("trendsType", 0));
        p.put("laudCount", 0);
        p.put("browseCount", 0);
        p.put("coinCount", 0);
        p.put("updateTime", System.currentTimeMillis());
        db.add("posts", p);
        return null;
    }

    private static List<Map<String, Object>> list(Req r, Store db, String kind, java.util.function.Predicate<Map<String, Object>> f) {
        return list(r, db, kind, f, false);
    }

    /** Page of posts of a kind, newest first (or most liked first), each joined with its author and my state. */
    private static List<Map<String, Object>> list(Req r, Store db, String kind,
                                                  java.util.function.Predicate<Map<String, Object>> f, boolean hot) {
        Map<String, Object> me = r.meOrNull();
        List<Map<String, Object>> rows = newest(db.where("posts", p -> kind.equals(p.get("kind"))
                && db.user(str(p.get("userId"))) != null && f.test(p)));
        if (hot) rows.sort(Comparator.comparingLong(p -> -db.all("postLikes", "postId", p.get("id")).size()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : page(r, rows)) out.add(postView(db, p, me));
        return out;
    }

    static Map<String, Object> postView(Store db, Map<String, Object> p, Map<String, Object> me) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        v.putAll(db.brief(p.get("userId")));
        v.put("userId", p.get("userId"));
        v.put("laudCount", db.all("postLikes", "postId", p.get("id")).size());
        v.put("commentNum", db.all("comments", "postId", p.get("id")).size());
        v.put("count", String.valueOf(p.get("browseCount")));
        Object myId = me == null ? "" : me.get("id");
        v.put("action", db.one("postLikes", "postId", p.get("id"), "userId", myId) != null ? 1 : 0);
        v.put("attention", db.one("follows", "userId", myId, "targetId", p.get("userId")) != null);
        if (p.get("groupId") != null) {
            Map<String, Object> g = db.get("groups", p.get("groupId"));
            if (g != null) v.put("groupName", g.get("minGroupName"));
        }
        if (p.get("packetId") != null) {
            // a chest (trendsType 4): 1 still shut for me, 2 opened by me
            v.put("isGet", db.one("grabs", "packetId", p.get("packetId"), "userId", myId) != null ? 2 : 1);
        }
        return v;
    }

    private static Map<String, Object> post(Req r, Store db, String kind, String... idKeys) {
        Map<String, Object> p = db.get("posts", r.s(idKeys));
        if (p == null || !kind.equals(p.get("kind"))) throw Req.fail(404, "内容已删除");
        return p;
    }

    private static Object view(Req r, Store db, String kind, String idKey) {
        Map<String, Object> p = post(r, db, kind, idKey);
        p.put("browseCount", (int) num(p.get("browseCount")) + 1);
        return postView(db, p, r.meOrNull());
    }

    private static Object delete(Req r, Store db, String kind, String... idKeys) {
        Map<String, Object> p = post(r, db, kind, idKeys);
        if (!r.myId().equals(str(p.get("userId")))) throw Req.fail(406, "只能删除自己的内容");
        db.remove("posts", "id", p.get("id"));
        db.remove("comments", "postId", p.get("id"));
        return null;
    }

    private static Object laud(Req r, Store db, String kind, String idKey) {
        Map<String, Object> p = post(r, db, kind, idKey);
        String me = r.myId();
        if (db.one("postLikes", "postId", p.get("id"), "userId", me) != null) throw Req.fail(405, "已点赞");
        db.add("postLikes", row("postId", p.get("id"), "userId", me, "action", r.i("action", 1)));
        return null;
    }

    private static Object unlaud(Req r, Store db, String kind, String idKey) {
        Map<String, Object> p = post(r, db, kind, idKey);
        if (db.remove("postLikes", "postId", p.get("id"), "userId", r.myId()) == 0) throw Req.fail(403, "已取消");
        return null;
    }

    /** A tip: diamonds from the tipper (405 when short) to the author's income. */
    private static Object coin(Req r, Store db, String kind, String idKey) {
        Map<String, Object> p = post(r, db, kind, idKey);
        Map<String, Object> me = r.me();
        int price = r.i("price", 0);
        if (price <= 0) throw Req.fail(406, "请选择数量");
        db.payDia(me, price, 405, "投币", p.get("userId"));
        db.earnDia(p.get("userId"), price, "收到投币", me.get("id"));
        p.put("coinCount", (int) num(p.get("coinCount")) + price);
        db.add("postCoins", row("postId", p.get("id"), "userId", me.get("id"), "price", String.valueOf(price)));
        return null;
    }

    private static Object coins(Req r, Store db, String idKey) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : page(r, newest(db.all("postCoins", "postId", r.s(idKey))))) {
            Map<String, Object> v = new LinkedHashMap<>(c);
            v.putAll(db.brief(c.get("userId")));
            v.put("updateTime", String.valueOf(c.get("createTime")));
            // the post's total, which the tip screens read off the first row
            Map<String, Object> p = db.get("posts", c.get("postId"));
            v.put("count", p == null ? 0 : p.get("coinCount"));
            out.add(v);
        }
        return out;
    }

    // ---- cards

    static Map<String, Object> card(Store db, Map<String, Object> u) {
        Map<String, Object> c = db.one("cards", "userId", u.get("id"));
        if (c == null) c = db.add("cards", row("userId", u.get("id"), "published", 0, "browseCount", 0, "laudCount", 0));
        return c;
    }

    private static Object bySex(Store db, String key, int sex) {
        List<Object> out = new ArrayList<>();
        for (Object o : db.list(key)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> t = (Map<String, Object>) o;
            if (sex == 0 || num(t.get("sex")) == 0 || num(t.get("sex")) == sex) out.add(t);
        }
        return out;
    }

    // ---- comments (on posts and cards)

    private static Object addComment(Req r, Store db, String idKey) {
        Map<String, Object> me = r.me();
        if (!r.has("content") && !r.has("img")) throw Req.fail(406, "评论内容不能为空");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("postId", r.s(idKey));
        c.put(idKey, r.s(idKey));
        c.put("userId", me.get("id"));
        c.put("content", r.s("content"));
        for (String k : new String[]{"img", "imgKey", "imgBucket"}) if (r.has(k)) c.put(k, r.s(k));
        c.put("parentId", r.has("parentId") ? r.s("parentId") : "0");
        c.put("superId", r.has("superId") ? r.s("superId") : "0");
        c.put("commentState", 0);
        db.add("comments", c);
        return commentView(db, c, str(me.get("id")));
    }

    private static Object deleteComment(Req r, Store db) {
        String id = r.s("commontId", "commentId");
        Map<String, Object> c = db.get("comments", id);
        if (c == null) throw Req.fail(404, "评论已删除");
        String me = r.myId();
        Map<String, Object> p = db.get("posts", c.get("postId"));
        if (!me.equals(str(c.get("userId"))) && (p == null || !me.equals(str(p.get("userId"))))) {
            throw Req.fail(406, "只能删除自己的评论");
        }
        db.remove("comments", "id", id);
        db.remove("comments", "superId", id);
        return null;
    }

    private static boolean root(Map<String, Object> c) {
        return "0".equals(str(c.get("superId"))) && "0".equals(str(c.get("parentId")));
    }

    private static Object rootComments(Req r, Store db, String idKey) {
        String me = str(r.me().get("id"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : page(r, newest(db.where("comments", c -> r.s(idKey).equals(str(c.get(idKey))) && root(c))))) {
            out.add(commentView(db, c, me));
        }
        return out;
    }

    private static Object replies(Req r, Store db) {
        String id = r.s("commontId", "commentId");
        String me = str(r.me().get("id"));
        List<Map<String, Object>> rows = db.where("comments", c -> !id.equals(str(c.get("id")))
                && (id.equals(str(c.get("superId"))) || id.equals(str(c.get("parentId")))));
        rows.sort(Comparator.comparingLong(c -> num(c.get("createTime"))));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : page(r, rows)) out.add(commentView(db, c, me));
        return out;
    }

    private static Map<String, Object> commentView(Store db, Map<String, Object> c, String me) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        v.putAll(db.brief(c.get("userId")));
        String id = str(c.get("id"));
        int laud = 0;
        int stamp = 0;
        for (Map<String, Object> l : db.all("commentLikes", "commentId", id)) {
            if (num(l.get("action")) == 2) stamp++;
            else laud++;
        }
        v.put("LaudCount", laud);
        v.put("StampCount", stamp);
        Map<String, Object> mine = db.one("commentLikes", "commentId", id, "userId", me);
        v.put("action", mine == null ? 0 : (int) num(mine.get("action")));
        v.put("replyNum", db.where("comments", x -> id.equals(str(x.get("superId"))) || id.equals(str(x.get("parentId")))).size());
        Map<String, Object> parent = db.get("comments", c.get("parentId"));
        if (parent != null) v.put("replyNick", db.brief(parent.get("userId")).get("nick"));
        return v;
    }
}

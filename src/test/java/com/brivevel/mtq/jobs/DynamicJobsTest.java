/*
 * End-to-end Robolectric tests that drive the app's dynamics screens through a Phone driver while
 * seeding users, posts and balances through Accounts and server.Server calls. Each test calls
 * start() first, adds content on the server side, signs a user in, and then taps through screens
 * by visible text or view id. It checks toasts, row texts, the current activity's class, or what
 * the server returns. Lists are read by row index after they load, so steps that fetch data are
 * followed by fixed waits. The @After stop() ends the phone after every test.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The dynamics tab (square, tavern, story wall), posting, post details, tips, a user's posts. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobsTest {
    /**
     * HE is the account whose posts, groups and followers the other account reads; the strings
     * double as the keys that Accounts and the store take.
     */
    private static final String HE = "13900000011";
    /**
     * ME is the account signed in for most tests; both accounts are created in start(), so each
     * test gets them afresh.
     */
    private static final String ME = "13900000002";
    /**
     * JUnit builds a new instance per test method, so each test drives its own Phone.
     */
    private final Phone phone = new Phone();

    /**
     * JUnit runs this even when the test fails, so a broken test still shuts its phone down.
     */
    @After
    public void stop() {
        // Without this, the next test's start() could meet a running phone.
        phone.stop();
    }

    /** A man (paid) who has posted, and a woman signed in on the main screen. */
    private void start() throws Exception {
        // The phone is started before the accounts are created; no one is signed in and nothing is
        // posted until a test does so.
        phone.start();
        phone.waitMs(1000);
        Accounts.user(HE, "阿强", 1);
        Accounts.user(ME, "小美", 2);
    }

    /**
     * Looks up the view with that id inside the given list row and reads its text. The id must
     * name a TextView, and a missing view ends in a NullPointerException rather than a null
     * result.
     */
    private String text(int row, String id) throws Exception {
        return ((TextView) phone.inRow(phone.row(row), id)).getText().toString();
    }

    /** 小酒馆 opens with that post first; the like on that row is taken. */
    private void likeOnTheTavernTab(String first, int row) throws Exception {
        // Switches the current list to the tavern tab; rows are counted from 0, newest first.
        phone.tap("小酒馆");
        phone.waitMs(500);
        // Guards the index used below, so that `row` points at the intended post. Example: with
        // 酒馆一 then 酒馆二 posted, row 0 is 酒馆二, and row 1 is 酒馆一.
        assertEquals(first, text(0, "tv_content"));
        phone.tapRow(row, "iv_like_icon");
        phone.waitMs(500);
        // Only the toast is checked here; callers read the effect later.
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
    }

    private void pullToRefresh() throws Exception {
        ((SmartRefreshLayout) phone.find("refresh_layout")).autoRefresh();
        phone.waitMs(1500);
    }

    @Test
    public void browseTheDynamicsTabAndActOnCards() throws Exception {
        start();
        // Two square posts (trendsType 1) and two tavern posts, all by HE, listed newest first.
        Accounts.send(phone, HE, "/trends/addTrends", "content", "第一条广场动态", "trendsType", "1");
        Accounts.send(phone, HE, "/trends/addTrends", "content", "第二条广场动态", "trendsType", "1");
        Accounts.send(phone, HE, "/lv2/miBistro/addBistro", "content", "酒馆一");
        Accounts.send(phone, HE, "/lv2/miBistro/addBistro", "content", "酒馆二");
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        phone.waitMs(1000);
        assertEquals("第二条广场动态", text(0, "tv_content"));
        assertEquals("第一条广场动态", text(1, "tv_content"));

        // Row 0 is liked once; row 1 is liked twice, which takes its like back, so the counts
        // after the refresh are 1 and 0.
        phone.tapRow(0, "ll_dianzan");
        phone.tapRow(1, "ll_dianzan");
        phone.tapRow(1, "ll_dianzan");
        // Both posts share an author, so following from row 0 shows as followed on row 1 too.
        phone.tapRow(0, "cb_follow");
        pullToRefresh();
        assertEquals("1", text(0, "tv_like_num"));
        assertEquals("0", text(1, "tv_like_num"));
        assertEquals("已关注", text(1, "cb_follow"));

        // The more menu leads to the complaint flow; only the dialog's text is checked.
        phone.tapRow(0, "iv_more_icon");
        phone.tap("投诉");
        phone.tap("确定");
        phone.waitMs(500);
        assertTrue(phone.show().contains("非常感谢您的投诉"));
        phone.back();

        // Likes 酒馆一 (row 1) so that it becomes the most liked tavern post.
        likeOnTheTavernTab("酒馆二", 1);
        phone.tap("iv_right");
        // Under the hottest order, the liked 酒馆一 rises above the newer 酒馆二.
        phone.tap("最热");
        phone.waitMs(1000);
        assertEquals("酒馆一", text(0, "tv_content"));
    }

    /** A group of his, made through the server's call (as creating a group in the app makes one); its id. */
    private String hisGroup(String name) throws Exception {
        // Creates the group through the server call, without going through the app's screens.
        String json = Accounts.send(phone, HE, "/lv2/rongMinGroup/addMinGroup", "minGroupName", name,
                "groupClass", "兴趣", "countNum", "200", "content", name + "的介绍");
        // Pulls the number after "data": from the JSON, whether quoted or not; (?s) lets .* cross
        // newlines. Example: {"status":200,"data":"17"} gives "17". If nothing matches, replaceAll
        // returns the whole JSON unchanged.
        return json.replaceAll("(?s).*\"data\":\"?(\\d+).*", "$1");
    }

    @Test
    public void aNoticeBannerSharingFromACardAndAGroupPostOfAGroupImNotIn() throws Exception {
        start();
        server.Server.store().createNotice(1, 1, "", "https://notice.example/1");
        String group = hisGroup("爬山群");
        // trendsType 2 with a groupId makes this a group post.
        Accounts.send(phone, HE, "/trends/addTrends", "content", "群里约爬山", "trendsType", "2", "groupId", group);
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        phone.waitMs(1000);
        // the notice is the list's header: it opens the in-app page
        phone.tapRow(0, "iv_image1");
        // The header's image opens the in-app web page titled 公告.
        assertEquals("WebViewActivity", phone.activity().getClass().getSimpleName());
        assertEquals("公告", ((TextView) phone.find("tv_tab")).getText().toString());
        phone.back();

        // Row 0 is the notice header, so the post sits at row 1.
        assertEquals("群里约爬山", text(1, "tv_content"));
        assertEquals("爬山群", text(1, "tv_group_name"));
        phone.tapRow(1, "iv_more_icon");
        phone.tap("分享");
        // No WeChat on the test device, so sharing there only toasts; copying the link is checked
        // through the real clipboard.
        phone.tap("wechat");
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        phone.tapRow(1, "iv_more_icon");
        phone.tap("分享");
        phone.tap("copy_the_link");
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        String link = ((android.content.ClipboardManager) phone.activity()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getText().toString();
        // The copied link must start with the app's dynamic share URL.
        assertTrue(link, link.startsWith(com.brivevel.mtq.utils.ShareUtil.SHARE_DYNAMIC_URL));

        // not a member: the server answers 406 and the card opens the group's page
        phone.tapRow(1, "cv_group_name");
        phone.waitMs(800);
        // ME is not in the group, so the group name leads to the group's info page.
        assertEquals("GroupInfoActivity", phone.activity().getClass().getSimpleName());
    }

    @Test
    public void aGroupPostWithAPlaceShowsBothAndOpensItsChat() throws Exception {
        start();
        // HE owns this group, so it is offered when he picks a group for his post.
        hisGroup("读书会");
        Accounts.signIn(phone, HE);
        phone.tap("动态");
        phone.tap("rl_btn_add_activity");
        phone.tap("iv_guangchang");
        phone.tap("ll_dynamic_type");
        // Choosing group dynamics lists his groups, and the tap picks the only one.
        phone.tap("群动态");
        phone.tap("ll_itme_grop_layout");
        assertEquals("读书会", ((TextView) phone.find("tv_dynamic_type")).getText().toString());
        phone.tap("ll_location");
        // the nearby places come from the map's servers, which this machine can't reach: the search's answer
        com.amap.api.services.core.PoiItem place = new com.amap.api.services.core.PoiItem("1",
                new com.amap.api.services.core.LatLonPoint(31.23, 121.47), "城市书房", "静安区");
        // The province and city are set on the place so the chosen location carries them.
        place.setProvinceName("上海市");
        place.setCityName("上海市");
        ((com.brivevel.mtq.ui.activity.dynamic.ChooseLocationActivity) phone.activity()).onPoiSearched(
                com.amap.api.services.poisearch.PoiResult.createPagedResult(null, null, null, null, 1, 1,
                        new java.util.ArrayList<>(java.util.Arrays.asList(place))), 1000);
        // A place's row shows its name and address on two lines, so it is found by both joined
        // with a newline.
        phone.tap("城市书房\n静安区");
        assertEquals("城市书房", ((TextView) phone.find("tv_adress")).getText().toString());
        phone.type("tv_content", "这周读完一本书");
        // A press rather than a tap, so the touch reaches the grid's first cell.
        phone.press("gv_image"); // the finger lands on the grid's first cell, the add cell
        phone.waitMs(300);
        // The photo answer must come after the add cell opens the picker; the short wait lets it
        // open.
        takePhoto();
        phone.tap("tv_right");
        phone.waitMs(2000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Publishing returns to the main screen with its publish panel open; closing it shows the
        // tabs again.
        phone.tap("iv_close"); // the one main screen comes back with its publish panel open
        phone.tap("动态");
        pullToRefresh();
        assertEquals("这周读完一本书", text(0, "tv_content"));
        assertEquals("读书会", text(0, "tv_group_name"));
        assertEquals("城市书房", text(0, "tv_adress"));
        // HE belongs to this group, so the same tap that opened GroupInfoActivity for a non-member
        // opens the group chat here.
        phone.tapRow(0, "cv_group_name");
        phone.waitMs(800);
        assertEquals("GroupChartActivity", phone.activity().getClass().getSimpleName());
    }

    /** The camera's answer: a small photo in the "data" extra. */
    private void takePhoto() throws Exception {
        // Opens the camera, then answers with an 8x8 bitmap in the "data" extra, the form a camera
        // returns a thumbnail in.
        phone.tap("拍照");
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        // answerOutside hands this Intent back as the result of the screen that went outside the
        // app.
        phone.answerOutside(new android.content.Intent().putExtra("data", photo));
    }

    /**
     * The square's checks run in order: empty content first, then no image.
     */
    @Test
    public void postToTheSquareWithAnImage() throws Exception {
        start();
        Accounts.signIn(phone, HE);
        phone.tap("动态");
        phone.tap("rl_btn_add_activity");
        phone.tap("iv_guangchang");
        phone.tap("tv_right");
        assertEquals("内容不能为空哦！", ShadowToast.getTextOfLatestToast());
        phone.type("tv_content", "今天天气很好");
        phone.tap("tv_right");
        assertEquals("至少传一张图片哦！", ShadowToast.getTextOfLatestToast());
        phone.press("gv_image"); // the finger lands on the grid's first cell, the add cell
        phone.waitMs(300);
        takePhoto();
        phone.tap("tv_right");
        phone.waitMs(2000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        phone.tap("iv_close"); // the one main screen comes back with its publish panel open
        phone.tap("动态");
        // The new post is at the top of the list.
        assertEquals("今天天气很好", text(0, "tv_content"));
        // another user's square has it on top, with the image served back
        String square = Accounts.send(phone, ME, "/lv2/trends/selectAllTrends2");
        // The check is exact and order-sensitive: the JSON must begin with status 200 and this
        // post as the first item, with its kind, author id and content in this order.
        assertTrue(square.startsWith("{\"status\":200,\"msg\":\"成功\",\"data\":[{\"kind\":\"trends\",\"userId\":"
                + server.Server.store().findUser(HE).get("id") + ",\"content\":\"今天天气很好\""));
        // The image came back as a URL on the local test server, proving the upload was stored and
        // served.
        assertTrue(square.contains("\"image1\":\"http://127.0.0.1:" + phone.port() + "/files/"));
    }

    @Test
    public void postAStoryWithTitleAndCover() throws Exception {
        start();
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        phone.tap("rl_btn_add_activity");
        phone.tap("iv_gushiqiang");
        phone.tap("tv_right");
        // The story's title is checked before anything else.
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        // The title is entered in its own screen, and tv_right confirms it there.
        phone.tap("ll_gsq_title");
        phone.type("et_title_content", "我的故事");
        phone.tap("tv_right");
        phone.type("tv_content", "很久很久以前");
        phone.tap("iv_gsq_icon");
        takePhoto();
        phone.waitMs(1000);
        phone.tap("tv_right");
        phone.waitMs(1000);
        // not yet certified: the server answers 411, the dialog leads to certification
        assertTrue(phone.show().contains("请先完成真人认证"));
        phone.back();
        // Once certification is set in the store, the same form is published again without
        // re-entering it.
        server.Server.store().setUser(ME, "authRealPhoto", 1);
        phone.tap("tv_right");
        phone.waitMs(1000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        phone.tap("iv_close");
        phone.tap("故事墙");
        pullToRefresh();
        assertEquals("我的故事", text(0, "tv_title_gs"));
        assertEquals("很久很久以前", text(0, "tv_gs_desc"));
    }

    @Test
    public void commentReplyLikeAndDeleteOnASquarePost() throws Exception {
        start();
        Accounts.send(phone, HE, "/trends/addTrends", "content", "周末去爬山", "trendsType", "1");
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        // Opens the post's details screen, where comments are written.
        phone.tapRow(0, "ll_old_item_layout");
        phone.waitMs(500);
        phone.tap("btn_send");
        assertEquals("评论不能为空哦！", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", "带上我");
        phone.tap("btn_send");
        phone.waitMs(500);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", "我也去");
        phone.tap("btn_send");
        phone.waitMs(500);
        // Row 0 is the details header with the count; comments follow newest first, so 我也去 is row
        // 1 and 带上我 is row 2.
        assertEquals("所有评论 (2)", text(0, "tv_pinglun_num"));
        assertEquals("我也去", text(1, "tv_content"));
        assertEquals("带上我", text(2, "tv_content"));

        // Likes the older comment, 带上我.
        phone.tapRow(2, "iv_dianzan_icon");
        phone.waitMs(500);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(2, "tv_dianzan_num"));

        // Replies to the comment by 小美; the replies list shows the new reply at row 0, quoting the
        // name.
        phone.tapRow(2, "tv_huifu");
        phone.type("et_content", "好的");
        phone.tap("btn_send");
        phone.waitMs(500);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("回复 小美:好的", text(0, "tv_content"));
        // Closes the replies, back to the post's comments.
        phone.tap("iv_close");

        // Deletes 我也去, so 带上我 moves up to row 1.
        phone.tapRow(1, "tv_delete");
        phone.tap("确定");
        phone.waitMs(500);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("带上我", text(1, "tv_content"));
    }

    @Test
    public void tipDiamondsToATavernPostAndSeeTheTippers() throws Exception {
        start();
        Accounts.send(phone, HE, "/lv2/miBistro/addBistro", "content", "今晚喝一杯");
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        phone.tap("小酒馆");
        // Opens the tip screen of the tavern post.
        phone.tapRow(0, "ll_dashang_layout");
        phone.tap("ll_toubi_layout");
        phone.type("tv_dialog_content", "5");
        // Tips under 10 diamonds are refused before any server call.
        phone.tap("btn_dialog_sure");
        assertEquals("钻石数量不能少于10钻石哦！", ShadowToast.getTextOfLatestToast());
        phone.type("tv_dialog_content", "20");
        phone.tap("btn_dialog_sure");
        phone.waitMs(500);
        // no diamonds: the server answers 405, the dialog offers the top-up screen
        assertTrue(phone.show().contains("您当前的钻石不足，是否去购买钻石"));
        phone.tap("去购买");
        assertEquals("GiftListActivity", phone.activity().getClass().getSimpleName());
        phone.back();
        // With 100 diamonds, a 20-diamond tip succeeds and leaves 80, checked in the store.
        server.Server.store().setUser(ME, "diamondNum", 100);
        phone.tap("ll_toubi_layout");
        phone.type("tv_dialog_content", "20");
        phone.tap("btn_dialog_sure");
        phone.waitMs(800);
        assertEquals("投币成功", ShadowToast.getTextOfLatestToast());
        assertEquals("共获得投币：20钻石", ((TextView) phone.find("tv_coin_num")).getText().toString());
        // The tipper list shows the tipper's name and amount in row 0.
        assertEquals("小美", text(0, "tv_details"));
        assertEquals("20", text(0, "tv_money"));
        assertEquals(80, ((Number) server.Server.store().findUser(ME).get("diamondNum")).intValue());
    }

    @Test
    public void aUsersPostsAndDeletingMyOwn() throws Exception {
        start();
        Accounts.send(phone, ME, "/trends/addTrends", "content", "我的第一条", "trendsType", "1");
        Accounts.send(phone, HE, "/trends/addTrends", "content", "他的第一条", "trendsType", "1");
        Accounts.send(phone, HE, "/trends/addTrends", "content", "他的第二条", "trendsType", "1");
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        // ME's own post is the oldest, so row 0 is HE's 他的第二条; its avatar opens HE's page.
        phone.tapRow(0, "civ_header");
        phone.waitMs(500);
        // The posts entry is below the fold, so it is scrolled into view first.
        phone.scrollTo("cl_dynamic_layout");
        phone.tap("cl_dynamic_layout");
        phone.waitMs(1000);
        assertEquals("他的第二条", text(0, "tv_content"));
        assertEquals("他的第一条", text(1, "tv_content"));
        // Another user's posts show no delete control.
        assertNull(phone.inRow(phone.row(0), "tv_shanchu"));
        phone.back();
        phone.back();

        // my own list: UserDynamicActivity for oneself is opened only by a "mine" tab the main screen does not host
        phone.activity().startActivity(new android.content.Intent(phone.activity(),
                com.brivevel.mtq.ui.activity.dynamic.UserDynamicActivity.class)
                .putExtra("usernick", "小美").putExtra("userid", String.valueOf(server.Server.store().findUser(ME).get("id"))));
        phone.waitMs(1000);
        assertEquals("我的第一条", text(0, "tv_content"));
        phone.tapRow(0, "tv_shanchu");
        phone.tap("确认");
        phone.waitMs(500);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server's list of ME's posts no longer contains the deleted one.
        assertFalse(Accounts.send(phone, ME, "/trends/selectMyTrends").contains("我的第一条"));
    }

    @Test
    public void likeTheFirstTavernPostOnAUsersPage() throws Exception {
        start();
        Accounts.send(phone, HE, "/lv2/miBistro/addBistro", "content", "酒馆一");
        Accounts.signIn(phone, ME);
        // HE's posts page, opened directly with his nick and id.
        phone.activity().startActivity(new android.content.Intent(phone.activity(),
                com.brivevel.mtq.ui.activity.dynamic.UserDynamicActivity.class)
                .putExtra("usernick", "阿强").putExtra("userid", String.valueOf(server.Server.store().findUser(HE).get("id"))));
        phone.waitMs(1000);
        // His only tavern post is at row 0 and is liked there.
        likeOnTheTavernTab("酒馆一", 0);
    }

    @Test
    public void commentReplyLikeAndDeleteOnATavernPost() throws Exception {
        start();
        Accounts.send(phone, HE, "/lv2/miBistro/addBistro", "content", "今晚喝一杯");
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        phone.tap("小酒馆");
        // Opens the tavern post's details; row 0 is its header, and the comment sits at row 1.
        phone.tapRow(0, "ll_nomorl");
        phone.waitMs(500);
        phone.tap("btn_send");
        assertEquals("评论不能为空哦！", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", "干杯");
        phone.tap("btn_send");
        phone.waitMs(500);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("干杯", text(1, "tv_content"));
        phone.tapRow(1, "iv_dianzan_icon");
        phone.waitMs(500);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(1, "tv_dianzan_num"));
        phone.tapRow(1, "tv_huifu");
        phone.type("et_content", "一起");
        phone.tap("btn_send");
        phone.waitMs(500);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        phone.tap("iv_close");
        // Deletes the comment that was just liked and replied to.
        phone.tapRow(1, "tv_delete");
        phone.tap("确定");
        phone.waitMs(500);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentWithAnImageAndLikeAStory() throws Exception {
        start();
        // HE's vipState is set before his story is added.
        server.Server.store().setUser(HE, "vipState", 2);
        Accounts.send(phone, HE, "/lv2/miStory/addStory", "title", "他的故事", "content", "从前有座山");
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        phone.tap("故事墙");
        // Opens the story's details, where comments can carry an image.
        phone.tapRow(0, "cl_gsq_layout");
        phone.waitMs(500);
        phone.tap("btn_send");
        assertEquals("评论不能为空哦！", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", "好故事");
        phone.tap("iv_pic_icon");
        takePhoto();
        phone.waitMs(500);
        phone.tap("btn_send");
        phone.waitMs(500);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The lazy match takes the first "id" after the first story item, which is HE's story.
        java.util.regex.Matcher story = java.util.regex.Pattern.compile("\"kind\":\"story\".*?\"id\":(\\d+)")
                .matcher(Accounts.send(phone, ME, "/lv2/miStory/selectAllStory"));
        assertTrue(story.find());
        // The comment's image came back as a URL on the local test server.
        assertTrue(Accounts.send(phone, ME, "/lv2/miStory/getCommentByStoryId", "storyId", story.group(1)).contains("\"content\":\"好故事\",\"img\":\"http://127.0.0.1:" + phone.port() + "/files/"));
        assertEquals("好故事", text(1, "tv_content"));
        phone.tapRow(1, "iv_dianzan_icon");
        phone.waitMs(500);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postToTheTavernWithAVoice() throws Exception {
        start();
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        phone.tap("rl_btn_add_activity");
        phone.tap("iv_xiaojiuguan");
        phone.tap("tv_right");
        // The tavern's checks run in order: no content first, then no voice or video.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", "一个人喝酒");
        phone.tap("tv_right");
        assertEquals("请添加一段语音或视频", ShadowToast.getTextOfLatestToast());
        phone.tap("iv_add_voice");
        // Tapping the icon starts the recording; after 5.6 seconds the second tap stops it, and
        // iv_ok keeps the clip.
        phone.tap("iv_voice_icon");
        phone.waitMs(5600);
        phone.tap("iv_voice_icon");
        phone.tap("iv_ok");
        phone.tap("tv_right");
        phone.waitMs(1500);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Read back through HE's listing to show the post reached the server.
        assertTrue(Accounts.send(phone, HE, "/lv2/miBistro/selectAllBistro").contains("\"content\":\"一个人喝酒\""));
    }

    @Test
    public void postToTheTavernWithAVideoAndPlayIt() throws Exception {
        start();
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        phone.tap("rl_btn_add_activity");
        phone.tap("iv_xiaojiuguan");
        phone.type("et_content", "看我的视频");
        // With no camera app that records video, the video screen toasts and closes.
        phone.tap("iv_add_video");
        // no camera app that records videos yet: the video screen says so and closes
        assertEquals("未找到可以录像的相机", ShadowToast.getTextOfLatestToast());
        // with a camera app that records videos, the clip comes back to the post
        phone.videoCamera();
        phone.tap("iv_add_video");
        // A voice cannot be added once a video is attached.
        phone.tap("iv_add_voice");
        assertEquals("语音和视频只能选一个哦", ShadowToast.getTextOfLatestToast());
        phone.tap("tv_right");
        phone.waitMs(1500);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        String bistro = Accounts.send(phone, HE, "/lv2/miBistro/selectAllBistro");
        // The video is served from the local test server, and multimediaType 1 marks it as a video
        // post.
        assertTrue(bistro, bistro.contains("\"video\":\"http://127.0.0.1:" + phone.port() + "/files/")
                && bistro.contains("\"multimediaType\":1,"));
        phone.tap("iv_close");
        phone.tap("小酒馆");
        pullToRefresh();
        assertEquals("看我的视频", text(0, "tv_content"));
        // Tapping the video on the card opens the player.
        phone.tapRow(0, "cv_video_layout");
        assertEquals("PlayVideoActivity", phone.activity().getClass().getSimpleName());
    }

    /** Rule behind following from the dynamics tab: a non-VIP follows at most 20 people; the server's 403 brings the VIP dialog. */
    @Test
    public void followingTheTwentyFirstNeedsVip() throws Exception {
        start();
        Accounts.send(phone, HE, "/trends/addTrends", "content", "关注我吧", "trendsType", "1");
        // ME follows 20 other users through the server; their numbers end in the letters a to t,
        // so each one is unique.
        for (int i = 0; i < 20; i++) {
            Object id = Accounts.user("1380000000" + (char) ('a' + i), "路人" + i, 1).get("id");
            Accounts.send(phone, ME, "/attentionList/add", "attentionId", String.valueOf(id));
        }
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        // The 21st follow, from the dynamics tab, is refused, and both the toast and the VIP
        // dialog appear.
        phone.tapRow(0, "cb_follow");
        phone.waitMs(500);
        assertEquals("非会员最多关注20人，开通会员可无限关注", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.show().contains("只能关注20位哦，成为会员无限关注"));
        // The dialog's confirm button leads to the VIP screen.
        phone.tap("btn_dialog_sure");
        assertEquals("VipNewActivity", phone.activity().getClass().getSimpleName());
    }
}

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

/** Jobs 17-25: the dynamics tab (square, tavern, story wall), posting, post details, tips, a user's posts. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobsTest {
    private static final String HE = "13900000011";
    private static final String ME = "13900000002";
    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /** A man (paid) who has posted, and a woman signed in on the main screen. */
    private void start() throws Exception {
        phone.start();
        phone.waitMs(1000);
        Accounts.user(HE, "阿强", 1);
        Accounts.user(ME, "小美", 2);
    }

    private String text(int row, String id) throws Exception {
        return ((TextView) phone.inRow(phone.row(row), id)).getText().toString();
    }

    private void pullToRefresh() throws Exception {
        ((SmartRefreshLayout) phone.find("refresh_layout")).autoRefresh();
        phone.waitMs(1500);
    }

    @Test
    public void job17_browseTheDynamicsTabAndActOnCards() throws Exception {
        start();
        Accounts.send(phone, HE, "/trends/addTrends", "content", "第一条广场动态", "trendsType", "1");
        Accounts.send(phone, HE, "/trends/addTrends", "content", "第二条广场动态", "trendsType", "1");
        Accounts.send(phone, HE, "/lv2/miBistro/addBistro", "content", "酒馆一");
        Accounts.send(phone, HE, "/lv2/miBistro/addBistro", "content", "酒馆二");
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        phone.waitMs(1000);
        assertEquals("第二条广场动态", text(0, "tv_content"));
        assertEquals("第一条广场动态", text(1, "tv_content"));

        phone.tapRow(0, "ll_dianzan");
        phone.tapRow(1, "ll_dianzan");
        phone.tapRow(1, "ll_dianzan");
        phone.tapRow(0, "cb_follow");
        pullToRefresh();
        assertEquals("1", text(0, "tv_like_num"));
        assertEquals("0", text(1, "tv_like_num"));
        assertEquals("已关注", text(1, "cb_follow"));

        phone.tapRow(0, "iv_more_icon");
        phone.tap("投诉");
        phone.tap("确定");
        phone.waitMs(500);
        assertTrue(phone.show().contains("非常感谢您的投诉"));
        phone.back();

        phone.tap("小酒馆");
        phone.waitMs(500);
        assertEquals("酒馆二", text(0, "tv_content"));
        phone.tapRow(1, "iv_like_icon");
        phone.waitMs(500);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        phone.tap("iv_right");
        phone.tap("最热");
        phone.waitMs(1000);
        assertEquals("酒馆一", text(0, "tv_content"));
    }

    /** The camera's answer: a small photo in the "data" extra. */
    private void takePhoto() throws Exception {
        phone.tap("拍照");
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        phone.answerOutside(new android.content.Intent().putExtra("data", photo));
    }

    @Test
    public void job18_postToTheSquareWithAnImage() throws Exception {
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
        ((android.widget.GridView) phone.waitFor("gv_image")).getChildAt(0).performClick();
        phone.waitMs(300);
        takePhoto();
        phone.tap("tv_right");
        phone.waitMs(2000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        phone.tap("动态");
        assertEquals("今天天气很好", text(0, "tv_content"));
        // another user's square has it on top, with the image served back
        String square = Accounts.send(phone, ME, "/lv2/trends/selectAllTrends2");
        assertTrue(square.startsWith("{\"status\":200,\"msg\":\"成功\",\"data\":[{\"kind\":\"trends\",\"userId\":"
                + server.Server.store().findUser(HE).get("id") + ",\"content\":\"今天天气很好\""));
        assertTrue(square.contains("\"image1\":\"http://127.0.0.1:" + phone.port() + "/files/"));
    }

    @Test
    public void job20_postAStoryWithTitleAndCover() throws Exception {
        start();
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        phone.tap("rl_btn_add_activity");
        phone.tap("iv_gushiqiang");
        phone.tap("tv_right");
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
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
    public void job21_commentReplyLikeAndDeleteOnASquarePost() throws Exception {
        start();
        Accounts.send(phone, HE, "/trends/addTrends", "content", "周末去爬山", "trendsType", "1");
        Accounts.signIn(phone, ME);
        phone.tap("动态");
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
        assertEquals("所有评论 (2)", text(0, "tv_pinglun_num"));
        assertEquals("我也去", text(1, "tv_content"));
        assertEquals("带上我", text(2, "tv_content"));

        phone.tapRow(2, "iv_dianzan_icon");
        phone.waitMs(500);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(2, "tv_dianzan_num"));

        phone.tapRow(2, "tv_huifu");
        phone.type("et_content", "好的");
        phone.tap("btn_send");
        phone.waitMs(500);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("回复 小美:好的", text(0, "tv_content"));
        phone.tap("iv_close");

        phone.tapRow(1, "tv_delete");
        phone.tap("确定");
        phone.waitMs(500);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("带上我", text(1, "tv_content"));
    }

    @Test
    public void job24_tipDiamondsToATavernPostAndSeeTheTippers() throws Exception {
        start();
        Accounts.send(phone, HE, "/lv2/miBistro/addBistro", "content", "今晚喝一杯");
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        phone.tap("小酒馆");
        phone.tapRow(0, "ll_dashang_layout");
        phone.tap("ll_toubi_layout");
        phone.type("tv_dialog_content", "5");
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
        server.Server.store().setUser(ME, "diamondNum", 100);
        phone.tap("ll_toubi_layout");
        phone.type("tv_dialog_content", "20");
        phone.tap("btn_dialog_sure");
        phone.waitMs(800);
        assertEquals("投币成功", ShadowToast.getTextOfLatestToast());
        assertEquals("共获得投币：20钻石", ((TextView) phone.find("tv_coin_num")).getText().toString());
        assertEquals("小美", text(0, "tv_details"));
        assertEquals("20", text(0, "tv_money"));
        assertEquals(80, ((Number) server.Server.store().findUser(ME).get("diamondNum")).intValue());
    }

    @Test
    public void job25_aUsersPostsAndDeletingMyOwn() throws Exception {
        start();
        Accounts.send(phone, ME, "/trends/addTrends", "content", "我的第一条", "trendsType", "1");
        Accounts.send(phone, HE, "/trends/addTrends", "content", "他的第一条", "trendsType", "1");
        Accounts.send(phone, HE, "/trends/addTrends", "content", "他的第二条", "trendsType", "1");
        Accounts.signIn(phone, ME);
        phone.tap("动态");
        phone.tapRow(0, "civ_header");
        phone.waitMs(500);
        // the placeholder layout of the profile draws this entry outside the window: pressed directly
        phone.activity().findViewById(com.brivevel.mtq.R.id.cl_dynamic_layout).performClick();
        phone.waitMs(1000);
        assertEquals("他的第二条", text(0, "tv_content"));
        assertEquals("他的第一条", text(1, "tv_content"));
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
        assertFalse(Accounts.send(phone, ME, "/trends/selectMyTrends").contains("我的第一条"));
    }
}

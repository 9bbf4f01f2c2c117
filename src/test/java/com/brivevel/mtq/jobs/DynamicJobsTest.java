package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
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
}

package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivevel.mtq.ui.activity.dates.ActivityInfoActivity;
import com.brivevel.mtq.ui.activity.dates.AddActivityActivity;
import com.brivevel.mtq.ui.activity.dates.DateFriendSelectActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateActivity;
import com.brivevel.mtq.ui.activity.dates.SeachActivityListActivity;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Issue 11, jobs 26-32: activities (publish, find, enrol, manage, complete, rate). A tall screen shows whole forms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ActivityJobsTest {
    private static final String WOMAN = "13900000002";
    private static final String WOMAN2 = "13900000003";
    private static final String MAN = "13800000001";

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    private void signIn(String mobile) throws Exception {
        Accounts.signIn(phone, mobile);
        phone.waitFor("bottom_navigation_bar", 5000);
    }

    /** 我的 → 我的活动 → the publish button of 我的发布. */
    private void openAddActivity() throws Exception {
        phone.tap("我的");
        phone.waitFor("cv_datelist", 3000);
        phone.tap("cv_datelist");
        phone.waitFor("rl_fabu", 3000);
        phone.press("rl_fabu");
        phone.waitFor("ll_group_desc", 3000);
    }

    /** Fills the form with the type at that index of the type picker and publishes it. */
    private void publish(int typeIndex, String desc, String price) throws Exception {
        phone.tap("ll_group_desc");
        phone.pick(typeIndex);
        phone.tap("确定");
        phone.tap("ll_activity_tag");
        phone.waitFor("吃饭", 3000);
        phone.tap("吃饭");
        phone.tap("tv_right");
        phone.tap("ll_activity_price");
        phone.type("tv_dialog_content", price);
        phone.tap("btn_dialog_sure");
        phone.tap("ll_activity_shichang");
        phone.tap("确定");
        phone.tap("ll_activity_time");
        phone.tap("确定");
        phone.tap("ll_activity_address");
        phone.tap("确定");
        phone.type("et_activity_desc", desc);
        phone.tap("tv_right");
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Object field(String user, String key) {
        return server.Server.store().findUser(user).get(key);
    }

    // ---- job 26

    @Test
    public void publishAnActivity() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        server.Server.store().setUser(WOMAN, "authRealPhoto", 1); // certified (job of the certification issue)
        signIn(WOMAN);
        openAddActivity();
        phone.tap("tv_right");
        assertEquals("请填写活动主题", toast());

        publish(1, "哄你入睡", "50");
        phone.tap("btn_queren");
        phone.waitFor("bottom_navigation_bar", 0);
        assertEquals("发布成功", toast());
        openAddActivityAgain();
        publish(0, "早上七点叫你起床", "60");
        phone.tap("btn_queren");
        phone.waitFor("早上七点叫你起床", 3000);
        assertEquals(MyDateActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("哄你入睡"));
        assertNotNull(phone.find("早上七点叫你起床"));
    }

    private void openAddActivityAgain() throws Exception {
        phone.waitFor("rl_fabu", 3000);
        phone.press("rl_fabu");
        phone.waitFor("ll_group_desc", 3000);
    }

    @Test
    public void publishingNeedsVipForMenAndCertificationForWomen() throws Exception {
        phone.start();
        Accounts.user(MAN, "大刘", 1);
        signIn(MAN);
        openAddActivity();
        publish(1, "陪你聊天", "50");
        assertTrue(phone.show().contains("您不是会员不能发布活动，是否去开通会员？"));
        phone.tap("btn_queren");
        assertEquals("VipNewActivity", phone.activity().getClass().getSimpleName());
    }

    @Test
    public void anUncertifiedWomanIsSentToCertification() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        signIn(WOMAN);
        openAddActivity();
        publish(1, "哄你入睡", "50");
        assertTrue(phone.show().contains("只有真人认证通过后才能发布活动！"));
        phone.tap("btn_dialog_sure");
        assertEquals("RenZhengActivity", phone.activity().getClass().getSimpleName());
    }

    // ---- jobs 27, 28

    /** Two women's activities; the man signs in. The list's host (FgRoomFriends) is on no screen: its filter screen is started directly. */
    private void openActivityList(int diamonds) throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        Accounts.user(WOMAN2, "小兰", 2);
        Accounts.user(MAN, "大刘", 1);
        server.Server.store().setUser(MAN, "diamondNum", diamonds); // a balance given by the test
        server.Server.store().createActivity(WOMAN, 7, 50, "早上叫你起床");
        server.Server.store().createActivity(WOMAN2, 9, 80, "给你唱首歌");
        signIn(MAN);
        phone.open(new Intent(phone.activity(), DateFriendSelectActivity.class)
                .putExtra("title", "活动筛选").putExtra("saveValue", "SP_VALUE_ACTIVITY_VALUE"));
        phone.tap("cb_xuanzhong1");
        phone.tap("tv_right");
        phone.waitFor("tv_username", 3000);
    }

    @Test
    public void findActivities() throws Exception {
        openActivityList(0);
        assertEquals(SeachActivityListActivity.class, phone.activity().getClass());
        String screen = phone.show();
        assertTrue(screen.indexOf("给你唱首歌") < screen.indexOf("早上叫你起床")); // newest first
        assertTrue(screen.contains("小美") && screen.contains("小兰"));
    }

    @Test
    public void aManEnrolsAndHisDiamondsAreHeld() throws Exception {
        openActivityList(200);
        phone.tap("cl_item");
        phone.waitFor("ll_baoming", 3000);
        assertEquals(ActivityInfoActivity.class, phone.activity().getClass());
        assertTrue(phone.show().contains("报名(80钻石/1小时)"));
        phone.tap("ll_baoming");
        assertTrue(phone.show().contains("您还有200钻石，报名成功将冻结80钻石,完成活动后将转入对方账户"));
        phone.tap("btn_dialog_sure");
        phone.waitMs(500);
        assertEquals("报名成功", toast());
        assertEquals("ChartNewActivity", phone.activity().getClass().getSimpleName());
        assertEquals(120, ((Number) field(MAN, "diamondNum")).intValue());
    }

    @Test
    public void aManWithoutEnoughDiamondsIsOfferedTheTopUp() throws Exception {
        openActivityList(10);
        phone.tap("cl_item");
        phone.waitFor("ll_baoming", 3000);
        phone.tap("ll_baoming");
        assertTrue(phone.show().contains("您的钻石不足，报名活动需80钻石，是否去充值钻石？"));
        phone.tap("btn_queren");
        assertEquals("GiftListActivity", phone.activity().getClass().getSimpleName());
        assertEquals(10, ((Number) field(MAN, "diamondNum")).intValue());
    }
}

/*
 * Robolectric tests that drive the app's activity features (publishing, finding, enrolling,
 * managing, completing, rating) through a Phone driver against a server replacement. Each test
 * starts the phone, seeds users and activities in server.Server.store(), signs in through the
 * app's screens and then taps views by id or visible text. Results are checked by the latest
 * toast, the current screen class, the screen's text and fields read back from the store, such as
 * diamondNum. Steps another user would take go straight to the server through server.Server.call,
 * not through the UI. The phone is stopped after every test.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivevel.mtq.ui.activity.dates.ActivityInfoActivity;
import com.brivevel.mtq.ui.activity.dates.AddActivityActivity;
import com.brivevel.mtq.ui.activity.dates.DateFriendSelectActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateActivity;
import com.brivevel.mtq.ui.activity.dates.SeachActivityListActivity;

import driver.Phone;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Activities (publish, find, enrol, manage, complete, rate). A tall screen shows whole forms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ActivityJobsTest {
    /**
     * Mobile numbers that key users in the store; Accounts.user with sex 1 makes both men
     * registered with the fee paid.
     */
    private static final String WOMAN = "13900000002";
    private static final String WOMAN2 = "13900000003";
    private static final String MAN = "13800000001";
    private static final String MAN2 = "13800000004";

    /**
     * JUnit makes a new instance for each test method, so each test drives its own Phone.
     */
    private final Phone phone = new Phone();

    @After
    public void stop() {
        // Runs after each test, whether it passed or failed.
        phone.stop();
    }

    private void signIn(String mobile) throws Exception {
        Accounts.signIn(phone, mobile);
        // Accounts.signIn returns once the login button is gone; the navigation bar confirms the
        // main screen is up before the next tap.
        phone.waitFor("bottom_navigation_bar", 5000);
    }

    /** 我的 → 我的活动 → the publish button of 我的发布. */
    private void openAddActivity() throws Exception {
        phone.tap("我的");
        phone.waitFor("cv_datelist", 3000);
        // Each waitFor gives the next screen time to appear before its views are tapped.
        phone.tap("cv_datelist");
        phone.waitFor("rl_fabu", 3000);
        phone.press("rl_fabu");
        phone.waitFor("ll_group_desc", 3000);
    }

    /** Fills the form with the type at that index of the type picker and publishes it. */
    private void publish(int typeIndex, String desc, String price) throws Exception {
        // Fills the form in screen order: type picker, tag screen, price dialog, then duration,
        // time and address pickers accepting their preset values, then the description. It stops
        // at submitting with tv_right and leaves btn_queren or the error check to the caller.
        phone.tap("ll_group_desc");
        phone.pick(typeIndex);
        phone.tap("确定");
        phone.tap("ll_activity_tag");
        phone.waitFor("吃饭", 3000);
        phone.tap("吃饭");
        // tv_right closes the tag screen here and submits the whole form at the end.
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
        // ShadowToast gives the text of the most recent toast, or null when none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    private static Object field(String user, String key) {
        // Read from the store at call time, so it reflects what the app's requests have changed.
        return server.Server.store().findUser(user).get(key);
    }

    // ---- publishing

    @Test
    public void publishAnActivity() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        // Without authRealPhoto the same form ends in the certification prompt, as in
        // anUncertifiedWomanIsSentToCertification.
        server.Server.store().setUser(WOMAN, "authRealPhoto", 1); // certified
        signIn(WOMAN);
        openAddActivity();
        // Submitting the empty form first checks that the theme is validated before anything is
        // sent.
        phone.tap("tv_right");
        assertEquals("请填写活动主题", toast());

        publish(1, "哄你入睡", "50");
        phone.tap("btn_queren");
        phone.waitFor("bottom_navigation_bar", 0);
        assertEquals("发布成功", toast());
        // The second publish starts from the 我的发布 screen already open, without going back through
        // 我的.
        openAddActivityAgain();
        publish(0, "早上七点叫你起床", "60");
        phone.tap("btn_queren");
        // Waiting for the second price shows that the list has reloaded after publishing.
        phone.waitFor("60钻石/0.5小时", 3000);
        assertEquals(MyDateActivity.class, phone.activity().getClass());
        assertNotNull(phone.find("50钻石/0.5小时")); // 我的发布 reloads with both
        assertNotNull(phone.find("60钻石/0.5小时"));
        assertNotNull(phone.find("哄睡")); // type 8 is named
    }

    private void openAddActivityAgain() throws Exception {
        phone.waitFor("rl_fabu", 3000);
        phone.press("rl_fabu");
        phone.waitFor("ll_group_desc", 3000);
    }

    @Test
    public void aTypeThatAsksForAPhotoIsPublishedWithOne() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        server.Server.store().setUser(WOMAN, "authRealPhoto", 1);
        signIn(WOMAN);
        openAddActivity();
        // Picker index 5 is 线上陪练; the publish is refused with a toast and the form stays open, so
        // adding a photo and tapping tv_right again submits it.
        publish(5, "陪你练口语", "60"); // 线上陪练
        assertEquals("发布线上陪练必须要上传一张照片哦！", toast());
        phone.tap("iv_add_pic");
        phone.tapRow("从相册选择");
        phone.album();
        phone.waitMs(500);
        phone.tap("tv_right");
        phone.tap("btn_queren");
        phone.waitFor("bottom_navigation_bar", 3000);
        assertEquals("发布成功", toast());
        // The server's view of the result: her first activity has type "1" and a photo that starts
        // with http, so the upload reached it. String.valueOf compares whether the store keeps
        // numbers or text.
        Map<?, ?> a = (Map<?, ?>) ((List<?>) call("/lv2/activity2002/getUserActivityList", WOMAN).get("data")).get(0);
        assertEquals("1", String.valueOf(a.get("activityType")));
        assertTrue(String.valueOf(a.get("photo")), String.valueOf(a.get("photo")).startsWith("http"));
    }

    @Test
    public void publishingNeedsVipForMenAndCertificationForWomen() throws Exception {
        phone.start();
        // Accounts.user gives a man only the paid registration, not membership, so publishing is
        // refused.
        Accounts.user(MAN, "大刘", 1);
        signIn(MAN);
        openAddActivity();
        publish(1, "陪你聊天", "50");
        assertTrue(phone.show().contains("您不是会员不能发布活动，是否去开通会员？"));
        // Confirming this dialog leads to the membership screen.
        phone.tap("btn_queren");
        assertEquals("VipNewActivity", phone.activity().getClass().getSimpleName());
    }

    @Test
    public void anUncertifiedWomanIsSentToCertification() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        // No authRealPhoto is set, so she counts as uncertified.
        signIn(WOMAN);
        openAddActivity();
        publish(1, "哄你入睡", "50");
        assertTrue(phone.show().contains("只有真人认证通过后才能发布活动！"));
        phone.tap("btn_dialog_sure");
        assertEquals("RenZhengActivity", phone.activity().getClass().getSimpleName());
    }

    // ---- finding and enrolling

    /** Two women's activities; the man signs in. The list's host (FgRoomFriends) is on no screen: its filter screen is started directly. */
    private void openActivityList(int diamonds) throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        Accounts.user(WOMAN2, "小兰", 2);
        Accounts.user(MAN, "大刘", 1);
        // The balance set per test: 0 for the plain list, 200 to afford the 80-diamond activity,
        // 10 to fall short.
        server.Server.store().setUser(MAN, "diamondNum", diamonds); // a balance given by the test
        // WOMAN2's activity is created second; the list is expected to show it first.
        server.Server.store().createActivity(WOMAN, 7, 50, "早上叫你起床");
        server.Server.store().createActivity(WOMAN2, 9, 80, "给你唱首歌");
        signIn(MAN);
        // Started with the same extras its host would pass; the title and the preference key
        // select the activity filter.
        phone.open(new Intent(phone.activity(), DateFriendSelectActivity.class)
                .putExtra("title", "活动筛选").putExtra("saveValue", "SP_VALUE_ACTIVITY_VALUE"));
        phone.tap("cb_xuanzhong1");
        // tv_right applies the filter and opens the result list, whose rows show tv_username.
        phone.tap("tv_right");
        phone.waitFor("tv_username", 3000);
    }

    @Test
    public void findActivities() throws Exception {
        openActivityList(0);
        assertEquals(SeachActivityListActivity.class, phone.activity().getClass());
        String screen = phone.show();
        // Comparing positions in the screen text checks the order: the later-created 给你唱首歌 comes
        // before 早上叫你起床.
        assertTrue(screen.indexOf("给你唱首歌") < screen.indexOf("早上叫你起床")); // newest first
        assertTrue(screen.contains("小美") && screen.contains("小兰"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's window: 报名 is scrolled to
    public void aManEnrolsAndHisDiamondsAreHeld() throws Exception {
        openActivityList(200);
        // cl_item is the first row, which is WOMAN2's 80-diamond activity because the newest comes
        // first.
        phone.tap("cl_item");
        phone.waitFor("ll_baoming", 3000);
        assertEquals(ActivityInfoActivity.class, phone.activity().getClass());
        // In the 780dp window the enrol button is below the fold and has to be scrolled into view.
        phone.scrollTo("ll_baoming");
        assertTrue(phone.show().contains("报名(80钻石/1小时)"));
        assertEquals("唱歌", ((android.widget.TextView) phone.find("tv_activity_type")).getText().toString()); // type 9 is named
        phone.tap("ll_baoming");
        assertTrue(phone.show().contains("您还有200钻石，报名成功将冻结80钻石,完成活动后将转入对方账户"));
        phone.tap("btn_dialog_sure");
        phone.waitMs(500);
        assertEquals("报名成功", toast());
        assertEquals("ChartNewActivity", phone.activity().getClass().getSimpleName());
        // 200 minus the 80 held for the enrolment leaves 120.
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
        // 10 is below the 80 needed, so only the top-up is offered and the balance stays 10.
        assertEquals(10, ((Number) field(MAN, "diamondNum")).intValue());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's window: 报名 is scrolled to
    public void aWomanEnrolsWithThePhotoTheActivityAsks() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        server.Server.store().setUser(WOMAN, "authRealPhoto", 1); // certified
        Accounts.user(MAN, "大刘", 1);
        // A type 1 activity owned by the man; its id is kept to read its enrolment list
        // afterwards.
        String id = String.valueOf(server.Server.store().createActivity(MAN, 1, 50, "陪我吃顿饭").get("id"));
        signIn(WOMAN);
        phone.open(new Intent(phone.activity(), DateFriendSelectActivity.class)
                .putExtra("title", "活动筛选").putExtra("saveValue", "SP_VALUE_ACTIVITY_VALUE"));
        // No filter box is ticked here; tv_right applies the defaults.
        phone.tap("tv_right");
        phone.waitFor("tv_username", 3000);
        phone.tap("cl_item");
        phone.waitFor("ll_baoming", 3000);
        phone.scrollTo("ll_baoming");
        phone.tap("ll_baoming");
        assertTrue(phone.show().contains("您报名的活动需发送照片,对方才可看到报名哦,完成活动即可获得钻石奖励哦！"));
        // Closing the notice leads straight to the photo source choice.
        phone.tap("tv_close");
        phone.tapRow("从相册选择");
        phone.album();
        // et_content belongs to the chat screen opened after enrolling.
        phone.waitFor("et_content", 5000);
        assertEquals("报名成功", toast());
        assertEquals("ChartNewActivity", phone.activity().getClass().getSimpleName());
        List<?> rows = (List<?>) call("/lv2/activity2002/getActivityEnrollList", MAN, "activityId", id).get("data");
        assertEquals(1, rows.size());
        // Her diamondNum was never set and stays 0; a woman's enrolment holds nothing.
        assertEquals(0, ((Number) field(WOMAN, "diamondNum")).intValue()); // nothing held from her
    }

    @Test
    public void aWomanAnswersAVoiceActivityWithARecording() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        server.Server.store().setUser(WOMAN, "authRealPhoto", 1);
        Accounts.user(MAN, "大刘", 1);
        // Type 2 asks for a voice recording instead of a photo.
        String id = String.valueOf(server.Server.store().createActivity(MAN, 2, 50, "和我语音连麦").get("id"));
        signIn(WOMAN);
        phone.open(new Intent(phone.activity(), ActivityInfoActivity.class).putExtra("activity_id", id)); // as a list row starts it
        phone.waitFor("ll_baoming", 3000);
        phone.tap("ll_baoming");
        assertTrue(phone.show().contains("您报名的活动需发送语音,对方才可看到报名,完成活动即可获得钻石奖励哦！"));
        phone.tap("tv_close");
        phone.waitFor("btn_start_voice", 3000);
        // Holding for 6500 ms records a clip shown as 6s, the half second being dropped.
        phone.hold("btn_start_voice", 6500);
        phone.waitFor("tv_send", 3000);
        assertTrue(phone.show().contains("录音时长：6s"));
        phone.tap("tv_send");
        phone.waitFor("et_content", 5000);
        assertEquals("报名成功", toast());
        assertEquals(1, ((List<?>) call("/lv2/activity2002/getActivityEnrollList", MAN, "activityId", id).get("data")).size());
    }

    // ---- managing, completing and rating: an activity of the woman with enrolments made through the server's own routes

    private static String activity() {
        // Each call creates another 50-diamond, type 7 activity for the woman and returns its id
        // as text.
        return String.valueOf(server.Server.store().createActivity(WOMAN, 7, 50, "早上叫你起床").get("id"));
    }

    private static Map<String, Object> call(String path, String user, String... kv) {
        // Acts as that user on the server without the UI; the result map carries "status" (200 on
        // success) and "data".
        return server.Server.call(path, user, kv);
    }

    private static void enrol(String man, String activityId) {
        // MAN is named 大刘 and any other man 老王, the names the tests tap on.
        Accounts.user(man, MAN.equals(man) ? "大刘" : "老王", 1);
        server.Server.store().setUser(man, "diamondNum", 200); // a balance given by the test
        // The enrolment holds 50 of the 200, leaving 150 until it is refunded or paid out.
        assertEquals(200, call("/lv2/activity2002/enrollActivity2002", man, "activityId", activityId).get("status"));
    }

    /** The app started with her activity; she accepts the man's enrolment and starts completion. Its id. */
    private String startedActivity() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        String activityId = activity();
        enrol(MAN, activityId);
        // Only one man has enrolled, so row 0 is his enrolment.
        List<?> rows = (List<?>) call("/lv2/activity2002/getActivityEnrollList", WOMAN, "activityId", activityId).get("data");
        String enrollId = String.valueOf(((Map<?, ?>) rows.get(0)).get("enrollId"));
        // Agreeing has to come before womanComplete, which starts completion of the accepted
        // enrolment.
        assertEquals(200, call("/lv2/activity2002/agreeEnroll", WOMAN, "enrollId", enrollId).get("status"));
        assertEquals(200, call("/lv2/activity2002/womanComplete", WOMAN, "activityId", activityId).get("status"));
        return activityId;
    }

    /** 我的 → 我的活动, on the tab with that title. */
    private void openMyActivities(String tab) throws Exception {
        phone.tap("我的");
        phone.waitFor("cv_datelist", 3000);
        phone.tap("cv_datelist");
        // The tab title is 我的发布 for her published activities or 我的报名 for his enrolments.
        phone.tap(tab);
        phone.waitFor("rl_mine_date_layout", 3000);
    }

    @Test
    public void manageMyActivityAndItsApplicants() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        String id = activity();
        enrol(MAN, id);
        // Two enrolments, so her applicant list shows both 大刘 and 老王.
        enrol(MAN2, id);
        signIn(WOMAN);
        openMyActivities("我的发布");
        assertTrue(phone.show().contains("已报名"));
        phone.tap("rl_mine_date_layout");
        phone.waitFor("老王", 3000);
        phone.tap("老王");
        phone.waitFor("btn_juejue", 3000);
        phone.tap("btn_juejue");
        // Picker index 6 is the reason 暂无空闲时间.
        phone.pick(6); // 暂无空闲时间
        phone.tap("确定");
        phone.waitFor("您已拒绝了他的报名", 3000);
        assertTrue(phone.show().contains("您已拒绝了他的报名"));
        // The 50 held from 老王 comes back: 150 + 50 = 200.
        assertEquals(200, ((Number) field(MAN2, "diamondNum")).intValue()); // refunded
        phone.back();
        phone.waitFor("大刘", 3000);
        phone.tap("大刘");
        phone.waitFor("btn_tongyi", 3000);
        phone.tap("btn_tongyi");
        assertTrue(phone.show().contains("你确定要同意他的报名么？"));
        phone.tap("确定");
        phone.waitFor("发起完成", 3000);
        // After agreeing, the same button reads 发起完成 and starts completion.
        phone.tap("btn_tongyi");
        phone.tap("确认完成");
        phone.waitFor("你已经发起完成等待对方确认", 3000);
        phone.back();
        phone.waitFor("已发起完成", 3000);
        String screen = phone.show();
        assertTrue(screen.contains("已拒绝") && screen.contains("已发起完成"));
        // 200 minus the 50 held; it stays held until he confirms.
        assertEquals(150, ((Number) field(MAN, "diamondNum")).intValue()); // still held
    }

    @Test
    public void heConfirmsWhileSheWaitsOnTheEnrolmentAndSheIsOfferedToRate() throws Exception {
        String id = startedActivity();
        signIn(WOMAN);
        openMyActivities("我的发布");
        phone.tap("rl_mine_date_layout");
        phone.waitFor("大刘", 3000);
        phone.tap("大刘");
        phone.waitFor("你已经发起完成等待对方确认", 3000);
        // While she waits for his confirmation the action button is not shown.
        assertNull(phone.find("btn_tongyi"));
        // He confirms through the server while her page is open; leaving it through iv_header and
        // coming back shows 对方已确认.
        assertEquals(200, call("/lv2/activity2002/manComplete", MAN, "activityId", id).get("status"));
        phone.tap("iv_header");
        phone.back();
        phone.waitFor("对方已确认", 3000);
        assertEquals("去评价", ((android.widget.TextView) phone.find("btn_tongyi")).getText().toString());
    }

    @Test
    public void deletingMyActivityRefundsItsApplicant() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        enrol(MAN, activity());
        signIn(WOMAN);
        openMyActivities("我的发布");
        // Her activity has one waiting enrolment; deleting it returns his 50 diamonds.
        phone.tap("iv_delete_icon");
        phone.waitFor("删除", 3000);
        phone.tap("删除");
        phone.waitMs(500);
        assertEquals("删除成功", toast());
        // find returns null once the row has left the list.
        assertNull(phone.find("rl_mine_date_layout"));
        assertEquals(200, ((Number) field(MAN, "diamondNum")).intValue());
    }

    @Test
    public void followMyEnrolmentToCompletion() throws Exception {
        startedActivity();
        signIn(MAN);
        openMyActivities("我的报名");
        assertTrue(phone.show().contains("已同意"));
        phone.tap("rl_mine_date_layout");
        phone.waitFor("确认完成", 3000);
        assertTrue(phone.show().contains("对方已发起完成,您如有异议可向客服投诉"));
        phone.tap("btn_caozuo");
        assertTrue(phone.show().contains("您点击确认完成后钻石将到对方账户哦！"));
        phone.tap("完成");
        phone.waitFor("去评价", 3000);
        assertEquals("操作成功", toast());
        // The 50 held from him moves to her diaIncome; his balance stays at 150.
        assertEquals(50, ((Number) field(WOMAN, "diaIncome")).intValue()); // the held diamonds reach her
        assertEquals(150, ((Number) field(MAN, "diamondNum")).intValue());
    }

    @Test
    public void cancellingAWaitingEnrolmentRefundsTheDiamonds() throws Exception {
        phone.start();
        Accounts.user(WOMAN, "小美", 2);
        enrol(MAN, activity());
        signIn(MAN);
        openMyActivities("我的报名");
        phone.tap("rl_mine_date_layout");
        phone.waitFor("您已报名等待对方同意", 3000);
        // While the enrolment waits for her answer, btn_caozuo cancels it.
        phone.tap("btn_caozuo");
        assertTrue(phone.show().contains("您确认要取消报名么？活动取消后将全额退还您的钻石。"));
        phone.tap("确认");
        phone.waitFor("您已取消了报名", 3000);
        assertEquals(200, ((Number) field(MAN, "diamondNum")).intValue());
    }

    /** The man has confirmed completion and stands on his enrolment's page, offered to rate. */
    private void completed() throws Exception {
        String id = startedActivity();
        // He confirms through the server before signing in, so his enrolment page already offers
        // 去评价.
        assertEquals(200, call("/lv2/activity2002/manComplete", MAN, "activityId", id).get("status"));
        signIn(MAN);
        openMyActivities("我的报名");
        phone.tap("rl_mine_date_layout");
        phone.waitFor("去评价", 3000);
    }

    @Test
    public void rateTheOtherParty() throws Exception {
        completed();
        phone.tap("btn_caozuo");
        phone.waitFor("btn_send", 3000);
        phone.rate("ratb_pingfen", 5);
        phone.type("et_content", "很好");
        phone.tap("btn_send");
        // "很好" has two characters, below the six required.
        assertEquals("评论内容不能少于6个字", toast());
        phone.type("et_content", "非常准时，聊得很开心");
        phone.tap("ll_xuanzhe_pingjia");
        phone.waitFor("和照片一样", 3000);
        // With five stars set, the tag screen shows the five-star choices.
        assertTrue(phone.show().contains("五星评价选择"));
        phone.tap("非常准时");
        phone.tap("tv_right");
        phone.tap("btn_send");
        phone.tap("确定");
        phone.waitFor("评价成功", 3000);
        phone.tap("知道了");
        phone.waitFor("恭喜你们已完成了这次活动", 3000);
        List<?> grades = (List<?>) call("/lv2/activity2002/getMyGradeList", WOMAN).get("data");
        // Her first rating carries the tag chosen on the tag screen.
        assertEquals("非常准时", ((Map<?, ?>) grades.get(0)).get("label"));
    }

    @Test
    public void aRatingNeedsATag() throws Exception {
        completed();
        phone.tap("btn_caozuo");
        phone.waitFor("btn_send", 3000);
        phone.type("et_content", "非常准时，聊得很开心");
        phone.tap("btn_send");
        // The content passes the length check, so the missing tag is what is reported.
        assertEquals("请选择评论等级标签", toast());
    }

    @Test
    public void readRatingsAndActivityHistory() throws Exception {
        completed();
        String womanId = String.valueOf(server.Server.store().findUser(WOMAN).get("id"));
        String activityId = String.valueOf(((Map<?, ?>) ((List<?>) call("/lv2/activity2002/getUserActivityList", WOMAN).get("data")).get(0)).get("id"));
        // One rating through the server's route; with the ten rows below her list holds 11.
        assertEquals(200, call("/lv2/activity2002/addGrade", MAN, "activityId", activityId, "level", "5.0",
                "label", "聊得很开心", "content", "非常准时，聊得很开心").get("status"));
        // ten more ratings of her, so that the list has a second page
        String manId = String.valueOf(server.Server.store().findUser(MAN).get("id"));
        for (int i = 0; i < 10; i++) {
            // Rows written straight into the grades data, so they bypass the route's checks.
            server.Reference.add("grades", "activityId", activityId, "userId", manId, "otherId", womanId, "level", 5,
                    "label", "聊得很开心", "content", "非常准时，聊得很开心");
        }
        phone.tap("tv_loadmore_pingjia");
        phone.waitFor("聊得很开心", 3000);
        assertEquals("OtherCommentActivity", phone.activity().getClass().getSimpleName());
        // her count (one activity), not his own (none)
        assertEquals("共完成活动:1单", ((android.widget.TextView) phone.find("tv_activity_num")).getText().toString());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) phone.find("refresh_layout")).autoLoadMore();
        phone.waitMs(1500);
        // 1 + 10 ratings once the second page has loaded.
        assertEquals(11, ((androidx.recyclerview.widget.RecyclerView) phone.find("recyclerView")).getAdapter().getItemCount());
        phone.tap("ll_item_activity_comment_layout");
        phone.waitFor("非常准时，聊得很开心", 3000);
        assertEquals("CommentInfoActivity", phone.activity().getClass().getSimpleName());
        // a user's activity history: its host is OtherInfoActivity; started directly
        phone.open(new Intent(phone.activity(), com.brivevel.mtq.ui.activity.dates.OtherDateListActivity.class).putExtra("targid", womanId));
        phone.waitFor("rl_mine_date_layout", 3000);
        // Her one activity, at 50 diamonds for one hour, appears in her history.
        assertTrue(phone.show().contains("50钻石/1小时"));
    }
}

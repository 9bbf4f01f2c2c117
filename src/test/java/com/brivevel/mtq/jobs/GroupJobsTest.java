/*
 * Robolectric tests that drive the app's group screens through a Phone driver. Each test builds
 * accounts, groups and memberships by posting straight to the server's group endpoints, then signs
 * in and taps views by id or by shown text. It checks toasts, the current activity, the screen's
 * text and what the server answers afterwards. users() starts the phone before making the
 * accounts; data() unwraps each seeding reply and fails the test unless its status is 200, and
 * group() and member() build on it. The phone is stopped after every test, and every test runs on
 * a 360 by 1600 dp screen.
 */
package com.brivevel.mtq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivevel.mtq.ui.activity.newadd.SelectGroupActivity;
import com.brivevel.mtq.ui.activity.smollgroup.AddGroupActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupChartActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupManagerActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupUserManagerActivity;
import com.brivevel.mtq.ui.activity.smollgroup.SelectGroupListActivity;
import com.brivevel.mtq.ui.activity.smollgroup.SelectGroupNumUpActivity;
import com.brivevel.mtq.ui.activity.smollgroup.SendRedPaperActivity;
import com.brivevel.mtq.ui.activity.smollgroup.ShenheInfoActivity;
import com.brivevel.mtq.ui.activity.smollgroup.MyGroupActivity;
import com.brivevel.mtq.ui.activity.smollgroup.RedpaperInfoActivity;
import com.google.gson.Gson;

import driver.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Groups (mine, create, discover, info, join, chat, administer, approve, red packets). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GroupJobsTest {
    /**
     * One driver per test instance; JUnit makes a new instance for each test method, so each test
     * gets its own phone.
     */
    private final Phone phone = new Phone();
    /**
     * Mobile numbers act as account keys: sign-in, Accounts.send and the server store all look
     * users up by them.
     */
    private static final String HER = "13900000002";
    private static final String HIM = "13900000003";
    /**
     * Server id of HER's account, filled by users(); it is sent as otherId whenever a call is
     * about her.
     */
    private Object her;

    @After
    public void stop() {
        // Runs after every test, whether it passed or failed.
        phone.stop();
    }

    /** The woman who signs in, and a man who owns groups. */
    private void users() throws Exception {
        // The phone is started before the accounts below are made.
        phone.start();
        // The third argument is 2 for the woman and 1 for the man throughout these files; only
        // HER's id is kept, because HIM is referred to only by mobile.
        her = Accounts.user(HER, "小美", 2).get("id");
        Accounts.user(HIM, "阿强", 1);
    }

    @SuppressWarnings("unchecked")
    private static Object data(String json) {
        // Gson reads every JSON number in an untyped Map as a Double, which is why status is
        // compared with 200.0; the raw reply is the assertion message, so a failed call shows the
        // whole envelope.
        Map<String, Object> env = new Gson().fromJson(json, Map.class);
        assertEquals(json, 200.0, env.get("status"));
        Object d = env.get("data");
        // A numeric data becomes the string of its whole part, e.g. 37.0 gives "37", so ids come
        // back as the strings the endpoints take; any other data is returned as parsed.
        return d instanceof Double ? String.valueOf(((Double) d).longValue()) : d;
    }

    private String group(String owner, String name) throws Exception {
        // The owner creates the group with class 兴趣, a cap of 200 and a description made from the
        // name; the cast expects data to be the new group's id.
        return (String) data(Accounts.send(phone, owner, "/lv2/rongMinGroup/addMinGroup", "minGroupName", name,
                "groupClass", "兴趣", "countNum", "200", "content", name + "的介绍"));
    }

    /** The user asks to join and the owner agrees. */
    @SuppressWarnings("unchecked")
    private void member(String user, String owner, String groupId) throws Exception {
        // The user applies to join; the owner then reads his application list and agrees its first
        // entry, which is taken to be the application just made.
        data(Accounts.send(phone, user, "/lv2/rongMinGroup/applyJoinGroup2", "groupId", groupId));
        List<Map<String, Object>> apps = (List<Map<String, Object>>) data(Accounts.send(phone, owner, "/lv2/rongMinGroup/getApplyList"));
        // The application id arrives as a Double; longValue drops the .0, so the server gets e.g.
        // "5" rather than "5.0".
        data(Accounts.send(phone, owner, "/lv2/rongMinGroup/agreeJoin2", "applyId", "" + ((Number) apps.get(0).get("id")).longValue()));
    }

    private void myGroups() throws Exception {
        // Signs in as HER, then opens her groups from the Mine tab.
        Accounts.signIn(phone, HER);
        groupsOfMine();
    }

    /** The signed-in user's groups, from the Mine tab. */
    private void groupsOfMine() throws Exception {
        phone.tap("我的");
        phone.scrollTo("cl_group_layout");
        phone.tap("cl_group_layout");
        // Fails here unless the taps landed on the signed-in user's group list.
        assertEquals(MyGroupActivity.class, phone.activity().getClass());
    }

    @Test
    public void myGroupsCreatedManagedAndJoined() throws Exception {
        users();
        // HER owns 读书会. In 户外群 she is made an admin below, and in 咖啡群 she stays a plain member.
        group(HER, "读书会");
        String managed = group(HIM, "户外群");
        String joined = group(HIM, "咖啡群");
        member(HER, HIM, managed);
        member(HER, HIM, joined);
        // HIM makes her an admin of 户外群 only.
        data(Accounts.send(phone, HIM, "/lv2/rongMinGroup/addAdmin", "groupId", managed, "otherId", "" + her));

        myGroups();
        String shown = phone.show();
        // The opening list holds the groups she created or manages; 咖啡群, where she is only a
        // member, must be absent.
        assertTrue(shown, shown.contains("读书会") && shown.contains("户外群") && !shown.contains("咖啡群"));
        phone.hold("读书会", 1000); // hides the group from her profile
        phone.tap("btn_dialog_cancel");
        // 操作成功 confirms the hide made through the long-press dialog.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Read as HIM: her profile's group info leaves out the hidden 读书会 but still lists 户外群.
        String seen = Accounts.send(phone, HIM, "/lv2/appUser/getUserGroupInfo", "otherId", "" + her);
        assertTrue(seen, !seen.contains("读书会") && seen.contains("户外群"));
        // cb_add_group switches to the groups she joined, where 咖啡群 appears.
        phone.tap("cb_add_group");
        shown = phone.show();
        assertTrue(shown, shown.contains("咖啡群"));
    }

    @Test
    public void createAGroup() throws Exception {
        users();
        myGroups();
        phone.tap("ll_creat_btn");
        // The checks fire in this order: an empty name is refused first, then "ab" for being under
        // three characters, then a missing avatar; only after all three does the save go through.
        phone.tap("tv_right");
        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        phone.tap("rl_group_name");
        phone.type("et_group_name", "ab");
        phone.tap("tv_right");
        assertEquals("名称至少3个字", ShadowToast.getTextOfLatestToast());
        // Five characters pass the length check; class 交友 and the 200 cap are picked next.
        phone.type("et_group_name", "读书会小组");
        phone.tap("tv_right");
        phone.tap("rl_group_type");
        phone.tapRow("交友");
        phone.tap("rl_group_num");
        phone.tap("rl_200");
        phone.type("et_group_desc", "一起读书");
        phone.tap("tv_right");
        assertEquals("请上传群头像", ShadowToast.getTextOfLatestToast());
        phone.tap("iv_gruop_header");
        phone.tapRow("从相册选择");
        phone.album();
        phone.waitMs(1000);
        phone.tap("tv_right");
        // The new group waits for review, yet once the form closes back to MyGroupActivity it is
        // listed at once with its name and class.
        assertEquals("创建成功，等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(MyGroupActivity.class, phone.activity().getClass());
        String shown = phone.show();
        assertTrue(shown, shown.contains("读书会小组") && shown.contains("交友"));
    }

    @Test
    public void groupInfoMembersLeaveAndDissolve() throws Exception {
        users();
        String own = group(HER, "读书会");
        String joined = group(HIM, "咖啡群");
        // HER owns 读书会 and is a plain member of HIM's 咖啡群.
        member(HER, HIM, joined);

        myGroups();
        // On the joined tab, the row opens the group's chat, and iv_right in the chat leads to the
        // group's info page.
        phone.tap("cb_add_group");
        phone.tap("ll_itme_grop_layout");
        phone.tap("iv_right");
        assertEquals(GroupInfoActivity.class, phone.activity().getClass());
        String shown = phone.show();
        // Two members, HIM as owner and HER; a member's info page offers 退出该群.
        assertTrue(shown, shown.contains("共2名群成员") && shown.contains("退出该群"));
        phone.tap("ll_check_all_group_user");
        shown = phone.show();
        assertTrue(shown, shown.contains("阿强") && shown.contains("小美"));
        phone.back();
        // On a member's page tv_join_group is the leave button, confirmed with 确认.
        phone.tap("tv_join_group");
        phone.tap("确认");
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // isJoin 1 marks her as no longer a member of 咖啡群.
        assertTrue(Accounts.send(phone, HER, "/lv2/rongMinGroup/getMinGroupInfo", "groupId", joined).contains("\"isJoin\":1"));

        while (phone.activity().getClass() != MyGroupActivity.class) phone.back();
        // The loop above backs out however many screens it takes to reach her group list; the
        // created tab then leads to her own 读书会.
        phone.tap("cb_creat_group");
        phone.tap("ll_itme_grop_layout");
        phone.tap("iv_right");
        // On the owner's page the same button reads 解散该群 and dissolves the group.
        assertTrue(phone.show().contains("解散该群"));
        phone.tap("tv_join_group");
        phone.tap("确认");
        assertEquals("解散成功", ShadowToast.getTextOfLatestToast());
        // The dissolved group is gone, and its info call answers status 404.
        assertTrue(Accounts.send(phone, HER, "/lv2/rongMinGroup/getMinGroupInfo", "groupId", own).contains("\"status\":404"));
    }

    private void friends(String a, String b) throws Exception {
        // User a sends a friend request to b, whose id is looked up in the store by mobile.
        data(Accounts.send(phone, a, "/lv2/relationApply/addRelationApply2", "otherId", "" + server.Server.store().findUser(b).get("id")));
        // b then agrees the first stored request whose applyState is 1.
        Object apply = server.Server.store().all("friendRequests", "applyState", 1).get(0).get("id");
        data(Accounts.send(phone, b, "/lv2/relationApply/agreeRelationApply2", "applyId", "" + apply));
    }

    @Test
    public void inviteFriendsOnlyAfterJoining() throws Exception {
        users();
        Accounts.user("13900000004", "小林", 2);
        // HIM's 咖啡群 is made before HER's 读书会; in the list, row 1 is checked to be 咖啡群 and row 0 is
        // her own group.
        group(HIM, "咖啡群");
        group(HER, "读书会");
        // HER becomes friends with HIM and with 小林, so both show in her invite list.
        friends(HER, HIM);
        friends(HER, "13900000004");

        Accounts.signIn(phone, HER);
        phone.open(SelectGroupListActivity.class);
        phone.tapRow(1, "ll_itme_grop_layout");
        assertTrue(phone.show().contains("咖啡群"));
        phone.tap("ll_yaoqing_friend");
        // Inviting from a group she has not joined is refused with a toast.
        assertEquals("您还没有加入此群，不能邀请您的好友加入", ShadowToast.getTextOfLatestToast());
        phone.back();
        // Her own group in row 0, then its info page, then the friend list to invite from.
        phone.tapRow(0, "ll_itme_grop_layout");
        phone.tap("iv_right");
        phone.tap("ll_yaoqing_friend");
        String shown = phone.show();
        assertTrue(shown, shown.contains("阿强"));
        // 小林 sits in the second row of that list.
        assertNotNull(phone.inRow(phone.row(1), "小林"));
        // Confirming with nobody selected sends nothing: a second later the success text is still
        // absent.
        phone.tap("tv_sure");
        phone.tap("确认");
        phone.waitMs(1000);
        assertNull(phone.find("邀请发送成功"));
        // After select all, the invitation goes out to both friends.
        phone.tap("cb_select_all");
        phone.tap("tv_sure");
        phone.tap("确认");
        phone.waitFor("邀请发送成功", 3000);
        phone.tap("知道了");

        // As HIM, his chat with 小美 carries the invitation to 读书会; the terms checkbox is ticked
        // first.
        Accounts.switchTo(phone, HIM);
        phone.tap("消息");
        phone.waitMs(800);
        phone.tap("小美");
        phone.tap("cb_privte"); // the chat's terms, once
        phone.tap("btn_dialog_sure");
        shown = phone.show();
        assertTrue(shown, shown.contains("推荐你加入群聊“读书会”进入可查看详情"));
    }

    @Test
    public void discoverAndFilterGroups() throws Exception {
        users();
        Accounts.user("13900000004", "小林", 2);
        group(HIM, "咖啡群");
        String big = group(HIM, "户外群");
        // 小林 joins 户外群, so it has two members against 咖啡群's one.
        member("13900000004", HIM, big);

        Accounts.signIn(phone, HER);
        phone.open(SelectGroupActivity.class);
        // The cb_xuanzhong3 choice is applied, and the list screen opens.
        phone.tap("cb_xuanzhong3");
        phone.tap("tv_right");
        assertEquals(SelectGroupListActivity.class, phone.activity().getClass());
        String shown = phone.show();
        // 户外群, created later and with one more member, must be present and come before 咖啡群;
        // indexOf > 0 also excludes a missing name, which would give -1.
        assertTrue(shown, shown.indexOf("户外群") > 0 && shown.indexOf("户外群") < shown.indexOf("咖啡群"));
        phone.tapRow(0, "ll_itme_grop_layout");
        assertEquals(GroupInfoActivity.class, phone.activity().getClass());
        assertTrue(phone.show().contains("户外群"));

        // and reports it from its info
        phone.tap("iv_right");
        phone.tap("举报群聊");
        phone.tap("btn_submit");
        // Submitting with no reason picked is refused.
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        phone.tap("广告骚扰");
        phone.tap("btn_submit");
        assertEquals("投诉已提交，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        // The stored report for 广告骚扰 carries the reported group's id.
        assertEquals(big, server.Server.store().all("reports", "type", "广告骚扰").get(0).get("groupId"));
    }

    @Test
    public void joinFreeByRequestAndByPhoto() throws Exception {
        users();
        String free = group(HIM, "咖啡群");
        String photo = group(HIM, "摄影群");
        // photoJoin 2 makes 摄影群 require a photo to join; 咖啡群 keeps its default.
        data(Accounts.send(phone, HIM, "/lv2/rongMinGroup/setPhotoJoin", "groupId", photo, "photoJoin", "2"));

        Accounts.signIn(phone, HER);
        phone.open(SelectGroupListActivity.class);
        // 摄影群 was created later, so it is row 0 and 咖啡群 is row 1.
        phone.tapRow(1, "ll_itme_grop_layout");
        assertTrue(phone.show().contains("咖啡群"));
        phone.tap("tv_join_group");
        assertEquals(AddGroupActivity.class, phone.activity().getClass());
        phone.tap("tv_right");
        // An ordinary join is a request: the owner's list then holds it pending, with applyState
        // 0.
        assertTrue(phone.show().contains("您已成功申请加入该群，待管理员或者群主同意后即可进入"));
        assertTrue(Accounts.send(phone, HIM, "/lv2/rongMinGroup/getApplyList").contains("\"applyState\":0"));
        phone.tap("知道了");

        phone.back();
        phone.tapRow(0, "ll_itme_grop_layout");
        assertTrue(phone.show().contains("摄影群"));
        phone.tap("tv_join_group");
        phone.tap("tv_right");
        // Without a photo, the photo group refuses to go on.
        assertEquals("群主设置必须发送一张照片才能加群哦", ShadowToast.getTextOfLatestToast());
        phone.tap("iv_add_iamge");
        phone.tapRow("从相册选择");
        phone.album();
        phone.waitMs(1000);
        phone.tap("tv_right");
        // With a photo she is let in at once, lands in the chat, and isJoin 2 marks her as a
        // member.
        assertEquals(GroupChartActivity.class, phone.activity().getClass());
        assertTrue(Accounts.send(phone, HER, "/lv2/rongMinGroup/getMinGroupInfo", "groupId", photo).contains("\"isJoin\":2"));
        phone.waitFor("照片只能看一次", 3000); // her photo, posted to the group as a burn-after-reading message
        assertNotNull(phone.find("照片只能看一次"));

        // and the chat history is cleared from the group's info
        phone.tap("iv_right");
        phone.tap("tv_clear_chart");
        phone.tap("确认");
        // Clearing history from the info page removes the photo message, which is gone from the
        // chat once she is back.
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        phone.back();
        assertNull(phone.find("照片只能看一次"));
    }

    @Test
    public void joinByDiamondsAndTheBalanceGate() throws Exception {
        users();
        String cheap = group(HER, "读书会");
        String dear = group(HER, "户外群");
        // Both of HER's groups charge diamonds to join: 读书会 costs 20 and 户外群 costs 100, while HIM
        // holds 50.
        data(Accounts.send(phone, HER, "/lv2/rongMinGroup/setDiaJoin", "groupId", cheap, "diaJoin", "2", "diaNum", "20", "redNum", "2"));
        data(Accounts.send(phone, HER, "/lv2/rongMinGroup/setDiaJoin", "groupId", dear, "diaJoin", "2", "diaNum", "100", "redNum", "2"));
        server.Server.store().setUser(HIM, "diamondNum", 50);

        Accounts.signIn(phone, HIM);
        phone.open(SelectGroupListActivity.class);
        // Row 0 is 户外群, the later one.
        phone.tapRow(0, "ll_itme_grop_layout");
        assertTrue(phone.show().contains("户外群"));
        phone.tap("申请加入（加入限制）");
        assertTrue(phone.show().contains("总金额：         100  钻石"));
        phone.tap("tv_right");
        // 100 is more than his 50, so a top-up is offered; he declines, and two backs return him
        // to the list.
        assertTrue(phone.show().contains("群主设置了钻石加群，您的钻石余额不足，是否去充值？"));
        phone.tap("取消");
        phone.back();
        phone.back();

        phone.tapRow(1, "ll_itme_grop_layout");
        assertTrue(phone.show().contains("读书会"));
        phone.tap("申请加入（加入限制）");
        phone.tap("tv_right");
        // 20 is within his 50: he lands in the chat, the welcome line appears, his balance drops
        // 50 − 20 = 30, and isJoin reads 2.
        assertEquals(GroupChartActivity.class, phone.activity().getClass());
        phone.waitFor("大家好，新人多多关照哦", 3000);
        assertNotNull(phone.find("大家好，新人多多关照哦"));
        assertEquals(30, ((Number) server.Server.store().findUser(HIM).get("diamondNum")).intValue());
        assertTrue(Accounts.send(phone, HIM, "/lv2/rongMinGroup/getMinGroupInfo", "groupId", cheap).contains("\"isJoin\":2"));
    }

    @Test
    public void ownerEditsTheGroupAndSeesItAgain() throws Exception {
        users();
        String own = group(HER, "读书会");

        myGroups();
        // Her only group's chat, then its info page. Each edit is saved with tv_right and checked
        // after coming back through iv_right.
        phone.tap("ll_itme_grop_layout");
        phone.tap("iv_right");
        phone.tap("ll_group_name");
        phone.type("et_group_name", "周末读书会");
        phone.tap("tv_right");
        phone.back();
        phone.tap("iv_right");
        assertTrue(phone.show().contains("周末读书会"));
        phone.tap("ll_group_type");
        phone.tapRow("交友");
        phone.back();
        phone.tap("iv_right");
        phone.tap("ll_group_desc");
        // An emptied description is refused before the new one is saved.
        phone.type("et_content", "");
        phone.tap("tv_right");
        assertEquals("请输入群介绍", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", "每周读一本书");
        phone.tap("tv_right");
        phone.back();

        phone.tap("iv_right");
        String shown = phone.show();
        // The info page shows the class with 群聊 appended, as in 交友群聊, and the server holds the new
        // name and class.
        assertTrue(shown, shown.contains("周末读书会") && shown.contains("交友群聊"));
        phone.tap("ll_group_desc");
        assertTrue(phone.show().contains("每周读一本书"));
        String info = Accounts.send(phone, HER, "/lv2/rongMinGroup/getMinGroupInfo", "groupId", own);
        assertTrue(info, info.contains("\"minGroupName\":\"周末读书会\"") && info.contains("\"groupClass\":\"交友\""));
    }

    @Test
    public void approveAndRefuseJoinRequests() throws Exception {
        users();
        Accounts.user("13900000004", "小林", 2);
        String own = group(HER, "读书会");
        // Two requests reach her group, and only HIM's carries a message.
        data(Accounts.send(phone, HIM, "/lv2/rongMinGroup/applyJoinGroup2", "groupId", own, "content", "我也爱读书"));
        data(Accounts.send(phone, "13900000004", "/lv2/rongMinGroup/applyJoinGroup2", "groupId", own));

        Accounts.signIn(phone, HER);
        phone.tap("消息");
        phone.tap("rl_quntongzhi");
        // The test does not assume which request is listed first, so it reads the first row's name
        // and maps it back to a mobile below.
        String first = ((android.widget.TextView) phone.inRow(phone.row(0), "tv_name")).getText().toString();
        // Row 0 is agreed in place; row 1 is opened into its detail page and refused there.
        phone.tapRow(0, "tv_tongyi_anniu");
        assertEquals("已同意", ((android.widget.TextView) phone.inRow(phone.row(0), "tv_tongyi_zhuangtai")).getText().toString());
        phone.tapRow(1, "v_onclick");
        assertEquals(ShenheInfoActivity.class, phone.activity().getClass());
        String shown = phone.show();
        assertTrue(shown, shown.contains("申请加入读书会群聊"));
        phone.tap("tv_jujue");
        phone.tap("确定");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        String mobileFirst = first.equals("阿强") ? HIM : "13900000004";
        String mobileSecond = first.equals("阿强") ? "13900000004" : HIM;
        // The agreed user is a member (isJoin 2), and the refused one is not (isJoin 1).
        assertTrue(Accounts.send(phone, mobileFirst, "/lv2/rongMinGroup/getMinGroupInfo", "groupId", own).contains("\"isJoin\":2"));
        assertTrue(Accounts.send(phone, mobileSecond, "/lv2/rongMinGroup/getMinGroupInfo", "groupId", own).contains("\"isJoin\":1"));
    }

    @Test
    public void administerSettingsMuteAndRemove() throws Exception {
        users();
        String own = group(HER, "读书会");
        member(HIM, HER, own);

        myGroups();
        phone.tap("ll_itme_grop_layout");
        phone.tap("iv_right");
        phone.tap("ll_group_manager");
        assertEquals(GroupManagerActivity.class, phone.activity().getClass());
        // switch_btn_setting answers 开启成功, switch_btn_photo answers 操作成功, and the server then has
        // isGag 1 and photoJoin 2.
        phone.tap("switch_btn_setting");
        assertEquals("开启成功", ShadowToast.getTextOfLatestToast());
        phone.tap("switch_btn_photo");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        String info = Accounts.send(phone, HER, "/lv2/rongMinGroup/getMinGroupInfo", "groupId", own);
        assertTrue(info, info.contains("\"isGag\":1") && info.contains("\"photoJoin\":2"));
        phone.back();

        phone.tap("ll_check_all_group_user");
        // The member list's order is not assumed: row 0 is used if it holds 阿强, otherwise row 1.
        phone.tapRow(phone.inRow(phone.row(0), "阿强") != null ? 0 : 1, "rl_user_item");
        phone.tap("管理设置");
        assertEquals(GroupUserManagerActivity.class, phone.activity().getClass());
        // The admin switch turns his role from 1 into 2; turning it off again needs a confirm and
        // brings role back to 1.
        phone.tap("switch_guanli_btn");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Accounts.send(phone, HIM, "/lv2/rongMinGroup/getMinGroupInfo", "groupId", own).contains("\"role\":2"));
        phone.tap("switch_guanli_btn");
        phone.tap("确认");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Accounts.send(phone, HIM, "/lv2/rongMinGroup/getMinGroupInfo", "groupId", own).contains("\"role\":1"));
        // A 10-minute mute shows as state 2 in his own group info from getMeGroupInfo; removing
        // him then leaves isJoin 1.
        phone.tap("ll_jinyan");
        phone.tap("rb_jingyan_10");
        phone.tap("btn_dialog_sure");
        assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Accounts.send(phone, HIM, "/lv2/rongGroup/getMeGroupInfo", "groupId", own).contains("\"state\":2"));
        phone.tap("tv_yichubenqun");
        phone.tap("确认");
        assertEquals("移出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Accounts.send(phone, HIM, "/lv2/rongMinGroup/getMinGroupInfo", "groupId", own).contains("\"isJoin\":1"));
    }

    @Test
    public void redPacketSendGrabAndDetails() throws Exception {
        users();
        String own = group(HER, "读书会");
        member(HIM, HER, own);

        myGroups();
        phone.tap("ll_itme_grop_layout");
        // In her group's chat, the plus panel's 红包 entry opens the send form.
        phone.tap("+");
        phone.tap("红包");
        assertEquals(SendRedPaperActivity.class, phone.activity().getClass());
        // An empty packet count is refused first.
        phone.tap("cb_send");
        assertEquals("请填写红包个数", ShadowToast.getTextOfLatestToast());
        phone.type("et_redpaper_num", "2");
        phone.type("et_diamond_num", "10");
        phone.type("et_redpaper_desc", "大家读书快乐");
        // Two packets worth 10 in all: the balance check keeps the form open with a toast about
        // diamonds, and only after her balance is set to 100 does sending go through, leaving 100
        // − 10 = 90.
        phone.tap("cb_send");
        assertEquals(SendRedPaperActivity.class, phone.activity().getClass());
        String gate = ShadowToast.getTextOfLatestToast();
        assertTrue(gate, gate.contains("钻石"));

        server.Server.store().setUser(HER, "diamondNum", 100);
        phone.tap("cb_send");
        assertEquals(GroupChartActivity.class, phone.activity().getClass());
        assertEquals(90, ((Number) server.Server.store().findUser(HER).get("diamondNum")).intValue());
        phone.waitFor("大家读书快乐", 3000);

        // a member opens it in the group chat: the server's split, then the details
        Accounts.switchTo(phone, HIM);
        groupsOfMine();
        phone.tap("cb_add_group");
        phone.tap("ll_itme_grop_layout");
        // Tapping the packet's text opens it, and the dialog shows 小美的红包.
        phone.tap("大家读书快乐");
        assertEquals("小美的红包", ((android.widget.TextView) phone.find("tv_sender")).getText().toString());
        phone.tap("iv_open_redpaper");
        phone.waitFor("tv_look_redpaper_info", 5000);
        // His balance after opening is taken as his share. Any value from 1 to 9 of the 10
        // diamonds is accepted, which leaves at least 1 for the second packet.
        int got = ((Number) server.Server.store().findUser(HIM).get("diamondNum")).intValue();
        assertTrue("" + got, got >= 1 && got <= 9);
        phone.tap("tv_look_redpaper_info");
        assertEquals(RedpaperInfoActivity.class, phone.activity().getClass());
        String shown = phone.show();
        // The details read the packets claimed and the diamonds taken, e.g. 已领取1/2,共4/10钻石 for a
        // share of 4, and list his amount.
        assertTrue(shown, shown.contains("已领取1/2,共" + got + "/10钻石"));
        assertEquals("" + got, ((android.widget.TextView) phone.find("tv_diamond_num")).getText().toString());
    }

    @Test
    public void groupChatReachesMembersAndAMutedMember() throws Exception {
        users();
        Accounts.user("13900000004", "小林", 2);
        String joined = group(HIM, "咖啡群");
        // HER becomes a member of HIM's 咖啡群, and 小林 stays outside it.
        member(HER, HIM, joined);

        myGroups();
        phone.tap("cb_add_group");
        phone.tap("ll_itme_grop_layout");
        assertEquals(GroupChartActivity.class, phone.activity().getClass());
        phone.type("rc_edit_text", "大家好");
        phone.tap("发送");
        phone.type("rc_edit_text", "有人吗");
        phone.tap("发送");
        // Waiting for the later message means 大家好 is checked only after both have been sent.
        phone.waitFor("有人吗", 3000);
        assertNotNull(phone.find("大家好"));
        // a place from the group chat's location plugin
        phone.tap("+");
        phone.tap("定位");
        // The location plugin is given the coordinates 30.25, 120.16, and the sent place shows in
        // the chat as a message starting with [位置].
        phone.gps(30.25, 120.16);
        phone.tap("tv_right");
        assertNotNull(phone.waitFor("[位置] "));
        phone.back();

        // one who is not in the group does not get its messages
        Accounts.switchTo(phone, "13900000004");
        // 小林 opens the chat directly rather than through a list: the screen opens, but none of the
        // group's messages reach him.
        GroupChartActivity.jump(phone.activity(), joined, "咖啡群");
        // Messages get 1.5 s to arrive before the check that none did.
        phone.waitMs(1500);
        assertEquals(GroupChartActivity.class, phone.activity().getClass());
        assertNull(phone.find("大家好"));
        phone.back();

        // the owner reads it in the group chat and mutes her from there
        Accounts.switchTo(phone, HIM);
        groupsOfMine();
        phone.tap("ll_itme_grop_layout");
        phone.waitFor("大家好", 3000);
        String shown = phone.show();
        assertTrue(shown, shown.contains("大家好") && shown.contains("有人吗"));
        // The owner recalls 大家好, then mutes her for 10 minutes from 有人吗, and the chat shows a
        // notice that @-mentions her.
        actionUnder("大家好", "撤回");
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
        assertNull(phone.find("大家好"));
        actionUnder("有人吗", "禁言");
        phone.tap("rb_jingyan_10");
        phone.tap("btn_dialog_sure");
        assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
        phone.waitFor("@小美 由于您的发言违规，已被禁言10分钟", 3000);
        phone.back();

        Accounts.switchTo(phone, HER);
        groupsOfMine();
        phone.tap("cb_add_group");
        phone.tap("ll_itme_grop_layout");
        // Back as HER, she sees the mute notice and 有人吗 but not the recalled 大家好, and tapping
        // tv_jinyan answers with the muted toast.
        assertNotNull(phone.find("@小美 由于您的发言违规，已被禁言10分钟"));
        assertTrue(phone.find("大家好") == null && phone.find("有人吗") != null);
        phone.tap("tv_jinyan");
        assertEquals("禁言中不能发言哦！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOwnerUpgradesAFullGroupFromItsChat() throws Exception {
        users();
        String own = group(HER, "读书会");
        member(HIM, HER, own);
        server.Server.store().all("groups", "id", own).get(0).put("countNum", 2); // a group at its limit

        myGroups();
        phone.tap("ll_itme_grop_layout");
        // The chat of a full group, with 2 members at a cap of 2, asks the owner to upgrade; 确定
        // leads to the size picker.
        assertTrue(phone.show().contains("您的群人数已达到上限，是否去升级群"));
        phone.tap("确定");
        assertEquals(SelectGroupNumUpActivity.class, phone.activity().getClass());
        // Choosing 2000 raises the stored cap to 2000.
        phone.tap("rl_2000");
        phone.tap("tv_right");
        assertEquals("升级成功", ShadowToast.getTextOfLatestToast());
        String info = Accounts.send(phone, HER, "/lv2/rongMinGroup/getMinGroupInfo", "groupId", own);
        assertTrue(info, info.contains("\"countNum\":2000"));
    }

    /** A tap on the portrait beside the other's message in the chat. */
    private void portraitBeside(String text) throws Exception {
        phone.waitFor(text);
        // Once the message shows, the left-hand portrait is tapped, and the panel gets half a
        // second to open.
        phone.tap("rc_left");
        phone.waitMs(500);
    }

    /** A tap on an action (撤回, 禁言) under the first message in the chat that shows it. */
    private void actionUnder(String text, String action) throws Exception {
        phone.waitFor(text);
        phone.tap(action);
        // A second for the action's result, a toast or a dialog, before the caller checks it.
        phone.waitMs(1000);
    }

    /** A tap on a gift of the chat's gift panel: its picture takes the tap. */
    private void gift(String name) throws Exception {
        phone.waitFor(name);
        // Rows are scanned from 0 for the one holding the gift's name, after waitFor has put that
        // name on screen.
        int i = 0;
        while (phone.inRow(phone.row(i), name) == null) i++;
        phone.tapRow(i, "iv_gift_icon");
        phone.waitMs(500);
    }

    @Test
    public void giftToAMemberFromTheGroupChatAndTheBalanceGate() throws Exception {
        users();
        String own = group(HIM, "咖啡群");
        member(HER, HIM, own);
        myGroups();
        phone.tap("cb_add_group");
        phone.tap("ll_itme_grop_layout");
        // HER posts 大家好 so that HIM has a message of hers whose portrait he can tap.
        phone.type("rc_edit_text", "大家好");
        phone.tap("发送");
        phone.waitFor("大家好", 3000);
        phone.back();

        // HIM gets exactly 10 diamonds. One 玫瑰 uses them all, leaving 0 and a single giftDepot
        // record.
        server.Server.store().setUser(HIM, "diamondNum", 10);
        Accounts.switchTo(phone, HIM);
        groupsOfMine();
        phone.tap("ll_itme_grop_layout");
        portraitBeside("大家好");
        String shown = phone.show();
        // The panel names her as the receiver and shows his balance of 10.
        assertTrue(shown, shown.contains("送给 小美") && shown.contains("钻石：10"));
        gift("玫瑰");
        phone.tap("支付");
        phone.waitMs(1500);
        shown = phone.show();
        assertTrue(shown, shown.contains("玫瑰x1"));
        assertEquals(0, ((Number) server.Server.store().findUser(HIM).get("diamondNum")).intValue());
        assertEquals(1, server.Server.store().all("giftDepot").size());

        // A second 玫瑰 with 0 diamonds left meets the top-up toast.
        portraitBeside("大家好");
        gift("玫瑰");
        phone.tap("支付");
        assertEquals("您的钻石不足，请点击充值购买钻石", ShadowToast.getTextOfLatestToast());

        // from the same panel, he asks her to be friends
        phone.tap("iv_add_friend");
        phone.type("et_user_shenqing", "一起喝咖啡");
        phone.tap("tv_commit");
        assertEquals("你已成功经发送请求，等待对方回应", ShadowToast.getTextOfLatestToast());
        // The friend request's message is stored as the content of the request with applyState 1.
        assertEquals("一起喝咖啡", server.Server.store().all("friendRequests", "applyState", 1).get(0).get("content"));
    }
}

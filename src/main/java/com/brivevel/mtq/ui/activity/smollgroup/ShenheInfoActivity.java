/*
 * Shows one group join application and lets the user accept or refuse it. jump passes a GroupBean
 * as an extra; initView reads it back along with the current user. initEvent then fills the views:
 * the user's own application shows a waiting notice, while someone else's shows the applicant and
 * reveals two decision buttons. tongyi and jujue post the same signed GroupModle to different
 * ApiRequest calls. On status 200, tongyi also sends a notice and a welcome text to the group
 * through RongIM before finishing.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

public class ShenheInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.cv_header_tag)
    CardView cvHeaderTag;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_groupName)
    TextView tvGroupName;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_jujue)
    TextView tvJujue;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    private GroupBean groupBean;
    private UserInfoBean userInfoBean;

    /**
     * The bean travels as a serializable extra under "groupbean", the key initView reads back.
     */
    public static void jump(Context context, GroupBean groupBean) {
        context.startActivity(new Intent(context, ShenheInfoActivity.class).putExtra("groupbean", groupBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addgroupinfo;
    }

    @Override
    protected void initView() {
        tvTab.setText("加群申请");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // Null when the extra is missing; initEvent then leaves every view at its layout default.
        groupBean = (GroupBean) getIntent().getSerializableExtra("groupbean");

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        if (null != groupBean) {
            // Calls equals on the bean's user id, so getUserId must not return null. In this
            // branch the decision buttons keep their layout visibility.
            if (groupBean.getUserId().equals(userInfoBean.getAppUser().getId())) {
                LoadImage.getInstance().load(ShenheInfoActivity.this, ivHeader, groupBean.getGroupHeads());
                tvUserName.setText(groupBean.getMinGroupName());
                tvGroupName.setText("您已提交申请，等待审核");
            }else {
                tvUserName.setText(groupBean.getNick());
                tvGroupName.setText("申请加入" + groupBean.getMinGroupName() + "群聊");
                LoadImage.getInstance().load(ShenheInfoActivity.this, ivHeader, groupBean.getUserheads());
                // The accept and refuse buttons appear only for applications made by other users.
                tvJujue.setVisibility(View.VISIBLE);
                tvTongyi.setVisibility(View.VISIBLE);
            }
            // Only null content gets the placeholder; an empty string shows the prefix with
            // nothing after it.
            if (groupBean.getContent() == null) {
                tvJieshao.setText("自我介绍：没有填写哦");
            } else {
                tvJieshao.setText("自我介绍：" + groupBean.getContent());
            }

        }
    }

    @OnClick({R.id.iv_back, R.id.iv_header, R.id.tv_jujue, R.id.tv_tongyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_jujue:
                // Refusing asks for confirmation first, while accepting runs at once.
                ViewUtils.showTwoButtonDialogNo(ShenheInfoActivity.this, true, "温馨提示", "您确定要拒绝吗", "取消", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jujue();
                    }
                });

                break;
            case R.id.tv_tongyi:
                tongyi();
                break;
        }
    }

    /**
     * The send happens inside the consumer, so it runs only after connect hands back a token. The
     * token itself is not used, and send errors are ignored.
     */
    private void sendTextMessage(final String targetId, final String userName) {

        ViewUtils.showLog("tagrtId==>" + targetId);
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String token) throws Exception {
                TextMessage textMessage = new TextMessage("欢迎" + userName + "加入群聊");
                Message message = Message.obtain(targetId, Conversation.ConversationType.GROUP, textMessage);
                RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {

                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        ViewUtils.showLog("message===>send success");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });

            }
        });
    }

    /**
     * 向群里发送一条提示消息
     *
     * @param userid 群的 id
     * @param notify 提示内容
     */
    private void sendMsg(String userid, String notify) {

        // Receives the group id (the group's getGroupId at the call site). No push content or data
        // is passed, and every callback is empty.
        InformationNotificationMessage informationNotificationMessage = InformationNotificationMessage.obtain(notify);
        Message message = Message.obtain(userid, Conversation.ConversationType.GROUP, informationNotificationMessage);
        RongIM
                .getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * The sign is the MD5 of the current user id joined with the application id, in that order.
     * The application id is the bean's getId, while the group messages go to getGroupId.
     */
    private void tongyi() {
        ViewUtils.showprogress(ShenheInfoActivity.this, "正在操作，请稍后...");
        GroupModle groupModle = new GroupModle();
        groupModle.setToken(userInfoBean.getAppUser().getToken());
        groupModle.setApplyId(groupBean.getId());
        groupModle.setUserId(userInfoBean.getAppUser().getId());
        groupModle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + groupBean.getId()));
        ApiRequest.tongyi(groupModle, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (baseEntity1.getStatus() == 200) {
                    showToast("操作成功");

                    // Both sends are asynchronous and start before finish, so their callbacks may
                    // run after the screen has closed.
                    sendMsg(groupBean.getGroupId(), groupBean.getNick() + "加入群聊");
                    sendTextMessage(groupBean.getGroupId(), groupBean.getNick());
                    finish();
                } else {
                    showToast("" + baseEntity1.getMsg());
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Sends the same body and sign as tongyi, only through ApiRequest.jujue, and sends no group
     * messages.
     */
    private void jujue() {
        ViewUtils.showprogress(ShenheInfoActivity.this, "正在操作，请稍后...");
        GroupModle groupModle = new GroupModle();
        groupModle.setToken(userInfoBean.getAppUser().getToken());
        groupModle.setApplyId(groupBean.getId());
        groupModle.setUserId(userInfoBean.getAppUser().getId());
        groupModle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + groupBean.getId()));
        ApiRequest.jujue(groupModle, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                // tvTab becomes null once the binding's unbind has run. Returning here skips the
                // toast and finish when the views are already released.
                if (null == tvTab){
                    return ;
                }
                if (baseEntity1.getStatus() == 200) {
                    showToast("操作成功");
                    finish();
                } else {
                    showToast("" + baseEntity1.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes the progress dialog opened at the start of jujue.
                ViewUtils.dismissdialog();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}

/*
 * Lists the signed-in user's friends page by page, lets the user pick some of them, and sends each
 * picked friend a group recommendation as a private RongIM message. The jump helper passes the
 * group id, icon and name as extras, and initView reads them. initEvent then wires the list,
 * pull-to-refresh and load-more, the per-row toggle and the select-all box, and loads the first
 * page. Each row keeps its selection in the bean's isCheck field, 1 for picked and 2 for not, and
 * the send step reads that field. Sending starts only after a confirm dialog; a shared Handler
 * shows one success dialog 400 ms after the last successful send.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.AddFriendForgrupListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PersonInfoBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class AddFriendForGroupActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private UserInfoBean userInfoBean;
    private int pageNum = 1;//页码，从1开始
    /**
     * Rows asked for per page; sent with pageNum in every list request.
     */
    private int dataNum = 12;
    /**
     * The same list instance is handed to the adapter, so the row toggle, select-all and the
     * loader all change the adapter's data in place.
     */
    private List<PersonInfoBean> personInfoList;
    private AddFriendForgrupListAdapter adapter;
    private String groupId;
    private String groupIcon;
    private String groupName;

    /**
     * These three extra keys must match the ones initView reads.
     */
    public static void jump(Context context, String groupId, String icon, String name) {
        Intent intent = new Intent(context, AddFriendForGroupActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("group_icon", icon);
        intent.putExtra("group_name", name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addfrindforgroup;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // getdata and sendRecommentMsg dereference this bean's app user, so it must be set before
        // the first load or send.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        tvTab.setText("好友邀请");
        groupId = getIntent().getStringExtra("group_id");
        groupIcon = getIntent().getStringExtra("group_icon");
        groupName = getIntent().getStringExtra("group_name");
    }

    @Override
    protected void initEvent() {
        // The list is created here, so getdata and the listeners can only touch it after initEvent
        // has run.
        personInfoList = new ArrayList<>();
        adapter = new AddFriendForgrupListAdapter((ArrayList) personInfoList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request; onSuccess and onComplete later read it to
                // tell a load-more from a refresh.
                pageNum = pageNum + 1;
                getdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear and replace the list instead of appending to it.
                pageNum = 1;
                getdata();
            }
        });
        getdata();
        adapter.setHelloClickListner(new AddFriendForgrupListAdapter.HelloClickListner() {
            @Override
            public void onClick(int position) {
                if (personInfoList == null || personInfoList.size() <= 0) {
                    return;
                }
                // Flips between 1 (picked) and 2 (not picked); any other value, such as 0, becomes
                // 1.
                personInfoList.get(position).setIsCheck(personInfoList.get(position).getIsCheck() == 1 ? 2 : 1);
                adapter.notifyDataSetChanged();
            }
        });
        cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (personInfoList == null || personInfoList.size() < 1) {
                    return;
                }
                // Marks every row loaded so far; rows from later pages keep whatever isCheck value
                // their beans carry.
                if (isChecked) {
                    for (int i = 0; i < personInfoList.size(); i++) {
                        personInfoList.get(i).setIsCheck(1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < personInfoList.size(); i++) {
                        personInfoList.get(i).setIsCheck(2);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only message 100 is handled; the send callback queues it.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Message 100 is posted 400 ms after the last invitation that was sent, so the success
            // dialog shows once and only when something was sent.
            if (msg.what == 100) {
                ViewUtils.dismissdialog();
                DialogUtils.getInstance().showDialogOneButton(AddFriendForGroupActivity.this, "邀请发送成功", "知道了");

            }
        }

        ;
    };

    /**
     * The generated binding class routes clicks on both ids to this method.
     */
    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Sending starts only from the confirm button's listener, the last argument.
                ViewUtils.showTwoButtonDialogNo(AddFriendForGroupActivity.this, true, "温馨提示",
                        "您确认要邀请您的好友加入“" + groupName + "”群吗？", "取消", "确认", null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sendAddMessage();
                            }
                        }
                );

                break;
        }
    }

    /**
     * 向选中的好友发送群邀请
     */
    private void sendAddMessage() {
        if (personInfoList == null) {
            return;
        }
        ViewUtils.showprogress(AddFriendForGroupActivity.this, "正在发送邀请，请稍后...");
        // With no scheduler given, subscribe runs the loop at once on the calling thread, so every
        // send call is issued before the delayed dismiss below is posted.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                // One private message per selected friend. An empty list or no selection sends
                // nothing, and then only the progress dialog is closed.
                for (int i = 0; i < personInfoList.size(); i++) {
                    if (personInfoList.get(i).getIsCheck() == 1) {//为1时表示已选中
                        sendRecommentMsg(groupId, groupIcon, groupName, personInfoList.get(i).getUserId());
                    }
                }

            }
        }).subscribe();
        // Closes the progress dialog 400 ms later, whether or not anything was sent or succeeded.
        handler.postDelayed(ViewUtils::dismissdialog, 400);
    }

    /**
     * 发送群推荐
     */
    private void sendRecommentMsg(String groupId, String icon, String name, String userId) {


        // The extra string holds 13 pipe-separated fields: sender profile values with constants
        // between them. For example, vipState 1, sex 2, age 20, flag "1" and vipLv 3 give
        // "1|2|20|0|1|0|0|0|3|0|礼物|1|0". The flag is read from preferences under IS_GROUP_MANAGER
        // plus the activity's groupId field, not the parameter.
        RecommendMessage recommendMessage = RecommendMessage.obtain(name,
                icon, groupId, 2, userInfoBean.getAppUser().getVipState() + "|" +
                        userInfoBean.getAppUser().getSex() + "|" +
                        userInfoBean.getAppUser().getAge() + "|" + "0" + "|"
                        + SharePrefenceUtils.getString(this, "IS_GROUP_MANAGER" + this.groupId) + "|" + "0|0|0|"
                        + userInfoBean.getAppUser().getVipLv() + "|0|" + "礼物|1|" + "0");

        // Each invitation goes to a private conversation whose target id is the friend's user id.
        Message myMessage = Message.obtain(userId, Conversation.ConversationType.PRIVATE, recommendMessage);
        // The second and third arguments are the push content and push data parameters of RongIM's
        // sendMessage.
        RongIM.getInstance().sendMessage(myMessage, "群推荐", "有人在推荐他的群快去看看", new IRongCallback.ISendMediaMessageCallback() {

            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onCanceled(Message message) {

            }

            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // Restarting the 400 ms timer on each success means that three sends succeeding
                // 100 ms apart trigger message 100 only once, 400 ms after the third.
                ViewUtils.showLog("发送成功");
                handler.removeMessages(100);
                handler.sendEmptyMessageDelayed(100, 400);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // Failures are only logged; if none succeed, no success dialog appears and the
                // progress dialog simply closes.
                ViewUtils.showLog("发送失败" + errorCode);
            }
        });
    }


    /**
     * 分页获取好友列表
     */
    private void getdata() {
        // The sign is the MD5 of the user id; page and rows go as strings, for example "2" and
        // "12" on the first load-more.
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setPage(pageNum + "");
        baseModel.setRows(dataNum + "");
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        ApiRequest.gerPersonData1(baseModel, new ApiCallBack<BaseEntity1<List<PersonInfoBean>>>() {


            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("error==>" + t.getMessage());

            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);

            }

            @Override
            public void onSuccess(BaseEntity1<List<PersonInfoBean>> baseModel) {
                super.onSuccess(baseModel);
                // A null response returns silently; a non-200 status shows the server message as a
                // toast.
                if (baseModel == null || baseModel.getStatus() != 200) {
                    if (baseModel == null) {
                        return;
                    }
                    ViewUtils.showLog("msg===>" + baseModel.getMsg() + "code==>" + baseModel.getStatus());
                    showToast("" + baseModel.getMsg());
                    return;
                }
                if (baseModel.getData() != null) {
                    // If the select-all box was checked, unchecking it fires its listener, which
                    // marks the old rows 2 just before they are cleared.
                    if (pageNum == 1) {
                        if (personInfoList != null) {
                            cbSelectAll.setChecked(false);
                            personInfoList.clear();
                        }
                        personInfoList.addAll(baseModel.getData());
                    } else {
                        personInfoList.addAll(baseModel.getData());
                    }
                    // The adapter gets back the same list instance it was built with.
                    adapter.refresh(personInfoList);

                } else {
                    // Null data on a later page shows nothing; only an empty first page tells the
                    // user there are no friends.
                    if (pageNum == 1) {
                        DialogUtils.getInstance().showDialogOneButton(AddFriendForGroupActivity.this,
                                "您当前还没有好友哦,快去大厅寻找您的好友吧！", "知道了");
                    }
                }


            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Guards against a response that arrives after the view fields have been cleared.
                if (refreshLayout == null) {
                    return;
                }
                // pageNum picks which spinner to stop: a refresh has set it to 1 and a load-more
                // to 2 or more.
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The success dialog is not shown on a screen that is already closed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

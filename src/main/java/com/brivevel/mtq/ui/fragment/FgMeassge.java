package com.brivevel.mtq.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.BaseSwipeMenuAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.bean.PersonInfoBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.rongYun.MessageRefreshMsg;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.rongYun.RxBindingConfig;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.message.AssistantActivity;
import com.brivevel.mtq.ui.activity.message.VisitActivity;
import com.brivevel.mtq.ui.activity.smollgroup.FriendMessageManagerActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupChartActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupMessageManagerActivity;
import com.brivevel.mtq.ui.activity.user.FriendsListActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.GsonUtil;
import com.brivevel.mtq.utils.Lists;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;
import com.brivevel.mylibrary.swrececycleview.Closeable;
import com.brivevel.mylibrary.swrececycleview.OnSwipeMenuItemClickListener;
import com.brivevel.mylibrary.swrececycleview.SwipeMenu;
import com.brivevel.mylibrary.swrececycleview.SwipeMenuCreator;
import com.brivevel.mylibrary.swrececycleview.SwipeMenuItem;
import com.brivevel.mylibrary.swrececycleview.SwipeMenuRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 消息：访客、小助手、系统通知、好友、群通知、好友通知，下面是会话列表（右滑删除）
 */
public class FgMeassge extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_visit)
    LinearLayout llVisit;
    @BindView(R.id.ll_assistant)
    RelativeLayout llAssistant;
    @BindView(R.id.ll_system)
    RelativeLayout llSystem;
    @BindView(R.id.ll_friends)
    LinearLayout llFriends;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_omit_sys)
    TextView tvOmitSys;
    @BindView(R.id.tv_omit_assitan)
    TextView tvOmitAssitan;
    @BindView(R.id.rl_header_tag)
    CardView rlHeaderTag;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_omit)
    TextView tvOmit;
    @BindView(R.id.tv_omit_group)
    TextView tvOmitGroup;
    @BindView(R.id.rl_quntongzhi)
    RelativeLayout rlQuntongzhi;
    @BindView(R.id.iv_head_portrait)
    MyRoundImageView ivHeadPortrait;
    @BindView(R.id.rl_haoyoutongzhi)
    RelativeLayout rlHaoyoutongzhi;
    @BindView(R.id.iv_head_portrait_friend)
    MyRoundImageView ivHeadPortraitFriend;
    @BindView(R.id.rl_header_tag_friend)
    CardView rlHeaderTagFriend;
    @BindView(R.id.tv_time_friend)
    TextView tvTimeFriend;
    @BindView(R.id.tv_name_friend)
    TextView tvNameFriend;
    @BindView(R.id.tv_content_friend)
    TextView tvContentFriend;
    @BindView(R.id.tv_omit_friend)
    TextView tvOmitFriend;

    private View mView;
    private ConversationAdapter adapter;
    private UserInfoBean userInfoBean;
    private List<PersonInfoBean> listCustom;
    private List<GroupBean> gropList_dating;
    private Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fg_meassge, container, false);
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        ivBack.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvTab.setText("消息");

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setSwipeMenuCreator(swipeMenuCreator);
        recyclerview.setSwipeMenuItemClickListener(menuItemClickListener);
        adapter = new ConversationAdapter();
        recyclerview.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshAll();
            }
        });

        // 收到新消息时刷新
        disposable = RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(msg -> msg.getT() instanceof MessageRefreshMsg)
                .compose(applySchedulers())
                .subscribe(o -> refreshAll(), throwable -> ViewUtils.showLog("error==>" + throwable.getMessage()));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAll();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshAll();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_visit:
                startActivity(new Intent(getActivity(), VisitActivity.class));
                break;
            case R.id.ll_assistant:
                startActivity(new Intent(getActivity(), AssistantActivity.class));
                break;
            case R.id.ll_system:
                ChartNewActivity.jump(getActivity(), RxBindingConfig.SYSTEMID_KEY, RxBindingConfig.SYSTEMID_KEY, "2", "");
                break;
            case R.id.ll_friends:
                startActivity(new Intent(getActivity(), FriendsListActivity.class));
                break;
            case R.id.rl_quntongzhi:
                clearUnread(RxBindingConfig.GROUP_KEY);
                GroupMessageManagerActivity.jump(getActivity());
                break;
            case R.id.rl_haoyoutongzhi:
                clearUnread(RxBindingConfig.FRIEND_KEY);
                FriendMessageManagerActivity.jump(getActivity());
                break;
        }
    }

    private void refreshAll() {
        if (refreshLayout == null || userInfoBean == null) {
            return;
        }
        if (SharePrefenceUtils.getString(getActivity(), "Customer") != null) {
            listCustom = GsonUtil.strToobject(SharePrefenceUtils.getString(getActivity(), "Customer"));
        }
        if (SharePrefenceUtils.getBaseEntityData(getActivity(), "home_dating_data") != null) {
            gropList_dating = (List<GroupBean>) SharePrefenceUtils.getBaseEntityData(getActivity(), "home_dating_data").getData();
        }
        RongYunUtil.getInstance().connect(s -> refreshConversationList());
        getUnreadNum();
    }

    /**
     * 小助手（客服）的会话
     */
    private boolean isCustomer(String targetId) {
        if (RxBindingConfig.PERSONALASSISTANTSESSION_KEY.equals(targetId)) {
            return true;
        }
        if (Lists.isEmpty(listCustom)) {
            return false;
        }
        for (PersonInfoBean bean : listCustom) {
            if (targetId.equals(bean.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 首页约会群和大厅的会话不进列表
     */
    private boolean isDatingGroup(String targetId) {
        if ("666".equals(targetId)) {
            return true;
        }
        if (Lists.isEmpty(gropList_dating)) {
            return false;
        }
        for (GroupBean bean : gropList_dating) {
            if (targetId.equals(bean.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 刷新会话列表，系统通知、群通知、好友通知、小助手显示在上面的条目里
     */
    private void refreshConversationList() {
        try {
            RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> conversations) {
                    if (refreshLayout == null) {
                        return;
                    }
                    refreshLayout.finishRefresh();
                    int sysNum = 0;
                    int assistantNum = 0;
                    Conversation groupNotice = null;
                    Conversation friendNotice = null;
                    adapter.getListInfo().clear();
                    if (conversations != null) {
                        for (Conversation conversation : conversations) {
                            String targetId = conversation.getTargetId();
                            if (targetId == null) {
                                continue;
                            }
                            if (conversation.getConversationType() == Conversation.ConversationType.SYSTEM && !RxBindingConfig.ACTIVITY_KEY.equals(targetId)) {
                                if (RxBindingConfig.GROUP_KEY.equals(targetId)) {
                                    groupNotice = conversation;
                                } else if (RxBindingConfig.FRIEND_KEY.equals(targetId)) {
                                    friendNotice = conversation;
                                } else {
                                    sysNum += conversation.getUnreadMessageCount();
                                }
                            } else if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE && isCustomer(targetId)) {
                                assistantNum += conversation.getUnreadMessageCount();
                            } else if (conversation.getConversationType() == Conversation.ConversationType.GROUP && isDatingGroup(targetId)) {
                                // 大厅和约会群在首页
                            } else {
                                adapter.getListInfo().add(conversation);
                            }
                        }
                    }
                    setOmit(tvOmitSys, sysNum);
                    setOmit(tvOmitAssitan, assistantNum);
                    setNotice(groupNotice, tvName, tvContent, tvTime, null, "群通知"); // counted by the server, as 好友通知
                    setNotice(friendNotice, tvNameFriend, tvContentFriend, tvTimeFriend, null, "好友通知");
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
            });
        } catch (Exception e) {
            refreshLayout.finishRefresh();
            ViewUtils.showLog("error==>" + e.getMessage());
        }
    }

    private void setNotice(Conversation conversation, TextView name, TextView content, TextView time, TextView omit, String title) {
        name.setText(title);
        if (conversation == null) {
            content.setText("暂未收到消息哦");
            time.setText("");
            if (omit != null) {
                setOmit(omit, 0);
            }
            return;
        }
        UIConversation data = UIConversation.obtain(getActivity(), conversation, false);
        content.setText(TextUtils.isEmpty(data.getConversationContent()) ? "暂未收到消息哦" : data.getConversationContent());
        time.setText(data.getUIConversationTime() > 0 ? DateFormat.format("MM月dd日 kk:mm", data.getUIConversationTime()) : "");
        if (omit != null) {
            setOmit(omit, conversation.getUnreadMessageCount());
        }
    }

    private void setOmit(TextView tv, int num) {
        if (num > 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(num > 99 ? "99+" : String.valueOf(num));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    private void clearUnread(String targetId) {
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, targetId, null);
    }

    /**
     * 加群申请、好友申请的未读数
     */
    private void getUnreadNum() {
        GroupModle modle = new GroupModle();
        modle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        modle.setToken(userInfoBean.getAppUser().getToken());
        modle.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getUnreadNumGroup(modle, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (tvOmit != null && entity.getStatus() == 200) {
                    setOmit(tvOmit, toNum(entity.getData()));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
        ApiRequest.getUnreadNumFriend(modle, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (tvOmitFriend != null && entity.getStatus() == 200) {
                    setOmit(tvOmitFriend, toNum(entity.getData()));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private int toNum(Object data) {
        if (data == null) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(data.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 进群聊前先判断是否已加入
     */
    private void goGroup(String groupId, String title) {
        BaseModel model = new BaseModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setGroupId(groupId);
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setToken(userInfoBean.getAppUser().getToken());
        ApiRequest.getIsJoin(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (getActivity() == null) {
                    return;
                }
                if (entity.getStatus() == 200) {
                    GroupChartActivity.jump(getActivity(), groupId, title);
                } else if (entity.getStatus() == 405) {
                    DialogUtils.getInstance().showDialogTwoButton((BaseActivity) getActivity(), entity.getMsg()
                            , "取消", "去续费", new DialogUtils.OnclickListener() {
                                @Override
                                public void onClick() {
                                    startActivity(new Intent(getActivity(), VipNewActivity.class));
                                }
                            });
                } else if (entity.getStatus() == 406) {
                    GroupInfoActivity.jump(getActivity(), groupId);
                } else {
                    Utils.showToast("" + entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Utils.showToast("获取群信息失败" + throwable.getMessage());
            }
        });
    }

    // 每一行右侧都有删除按钮
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackgroundColor(Color.RED)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                Conversation item = adapter.getItem(adapterPosition);
                RongIM.getInstance().removeConversation(item.getConversationType(), item.getTargetId(),
                        new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                adapter.getListInfo().remove(adapterPosition);
                                adapter.notifyItemRemoved(adapterPosition);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                Utils.showToast(e.getMessage());
                            }
                        });
            }
        }
    };

    /**
     * 私聊和群聊的会话
     */
    class ConversationAdapter extends BaseSwipeMenuAdapter<Conversation> {

        ConversationAdapter() {
            super(R.layout.my_rc_item_conversation);
        }

        @Override
        public View onCreateContentView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.my_rc_item_conversation, parent, false);
        }

        @Override
        public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
            return new RecyclerView.ViewHolder(realContentView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View itemView = holder.itemView;
            Conversation conversation = getItem(position);
            UIConversation data = UIConversation.obtain(getActivity(), conversation, false);
            final String targetId = conversation.getTargetId();
            final boolean isGroup = conversation.getConversationType() == Conversation.ConversationType.GROUP;
            final String title = TextUtils.isEmpty(data.getUIConversationTitle()) ? targetId : data.getUIConversationTitle();
            ImageView headerView = itemView.findViewById(R.id.iv_head_portrait);
            ((TextView) itemView.findViewById(R.id.tv_name)).setText(title);
            itemView.findViewById(R.id.tv_is_group).setVisibility(isGroup ? View.VISIBLE : View.GONE);
            if (TextUtils.isEmpty(data.getIconUrl())) {
                LoadImage.getInstance().setImageRes(getActivity(), headerView, isGroup ? R.drawable.rc_default_group_portrait : R.drawable.rc_default_portrait);
            } else {
                LoadImage.getInstance().load(getActivity(), headerView, data.getIconUrl());
            }
            setOmit(itemView.findViewById(R.id.tv_omit), data.getUnReadMessageCount());
            ((TextView) itemView.findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(data.getConversationContent()) ? "暂未收到消息哦" : data.getConversationContent());
            ((TextView) itemView.findViewById(R.id.tv_time)).setText(data.getUIConversationTime() > 0 ? DateFormat.format("MM月dd日 kk:mm", data.getUIConversationTime()) : "");

            //头像进资料，整行进聊天
            headerView.setOnClickListener(v -> {
                if (isGroup) {
                    GroupInfoActivity.jump(getActivity(), targetId);
                } else {
                    startActivity(new Intent(getActivity(), OtherInfoActivity.class).putExtra("targeId", targetId));
                }
            });
            itemView.setOnClickListener(v -> {
                if (isGroup) {
                    goGroup(targetId, title);
                } else {
                    ChartNewActivity.jump(getActivity(), targetId, title, conversation.getConversationType() == Conversation.ConversationType.SYSTEM ? "2" : "0", "");
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return 1;
        }
    }
}

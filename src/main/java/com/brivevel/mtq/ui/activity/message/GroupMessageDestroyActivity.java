/*
 * Lists the user's RongIM group conversations, leaving out those whose target id appears among
 * cached home dating groups, and lets a right swipe-menu button delete a conversation. About 300
 * ms after initView, handler message 107 calls getAllGroupList. That call gives its result to the
 * adapter and then starts an auto-refresh. Pull-to-refresh, onResume and every MessageRefreshMsg
 * on the app bus all lead to refreshConversationList, which rebuilds the adapter's list by
 * filtering with getCustomerIds over gropList_dating. Deletion asks RongIM first and drops the row
 * only when that succeeds.
 */
package com.brivevel.mtq.ui.activity.message;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.MessageGroupAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.bean.PersonInfoBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.MessageRefreshMsg;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.GsonUtil;
import com.brivevel.mtq.utils.Lists;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;
import com.brivevel.mylibrary.swrececycleview.Closeable;
import com.brivevel.mylibrary.swrececycleview.OnSwipeMenuItemClickListener;
import com.brivevel.mylibrary.swrececycleview.SwipeMenu;
import com.brivevel.mylibrary.swrececycleview.SwipeMenuCreator;
import com.brivevel.mylibrary.swrececycleview.SwipeMenuItem;
import com.brivevel.mylibrary.swrececycleview.SwipeMenuRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class GroupMessageDestroyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MessageGroupAdapter adapter;
    private Disposable busDisposable;
    private UserInfoBean userInfoBean;
    /**
     * Every group returned by getAllGroupList; also handed to the adapter.
     */
    private List<GroupBean> gropList;
    /**
     * Home dating groups whose ids getCustomerIds joins; filled from the home_dating_data
     * preference in initEvent, or by getHomeGroupData.
     */
    private List<GroupBean> gropList_dating;
    /**
     * Parsed from the Customer preference in initEvent.
     */
    private List<PersonInfoBean> listCustom;

    /**
     * Created on the activity's creating thread; message 107, posted from initView, defers the
     * group fetch.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 107:
                    getAllGroupList();
                    break;

            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads conversations each time the screen becomes visible, so the list follows RongIM's
        // current state.
        refreshConversationList();
    }

    @Override
    protected void initView() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        tvTab.setText("群消息");

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches nothing; it only closes the footer after 500 ms.
                refreshlayout.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshConversationList();
            }
        });
        // getAllGroupList uses userInfoBean, read above, and the adapter, which initEvent creates.
        handler.sendEmptyMessageDelayed(107, 300);
    }

    // 第1类条目在右侧显示删除按钮
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Menu width is the dp_60 dimension in pixels. The position argument picks the menu: 1
            // gets one red 删除 button on the right, and 0 or any other value gets none.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            switch (position) {
                case 0: {

                    break;
                }
                case 1: {
                    SwipeMenuItem menuItem5 = new SwipeMenuItem(GroupMessageDestroyActivity.this)
                            .setBackgroundColor(Color.RED)
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(menuItem5); // 添加一个按钮到右侧菜单。
                    break;
                }
            }
        }
    };

    // 侧滑事件集合
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // The menu closes at once, before the delete request completes.
            closeable.smoothCloseMenu();
            // -1 表示右侧菜单
            if (direction == -1) {
                // Adapter items are the RongIM Conversation objects that refreshConversationList
                // adds; UIConversation supplies the type and target id for removal.
                Conversation item = (Conversation) adapter.getItem(adapterPosition);
                UIConversation uiConversation = UIConversation.obtain(GroupMessageDestroyActivity.this, item, false);
                RongIM.getInstance().removeConversation(uiConversation.getConversationType(), uiConversation.getConversationTargetId(),
                        new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // The row is dropped only after RongIM confirms removal, using the
                                // adapterPosition captured when the button was tapped.
                                adapter.getListInfo().remove(adapterPosition);
                                adapter.notifyItemRemoved(adapterPosition);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                // On failure the row stays and the error code's message is shown
                                // as a toast.
                                Utils.showToast(e.getMessage());
                            }
                        });
            }
        }
    };

    @Override
    protected void initEvent() {
        // Each cached value is read only when the preference is non-null; otherwise the field
        // stays null.
        if (SharePrefenceUtils.getString(this, "Customer") != null) {
            listCustom = GsonUtil.strToobject(SharePrefenceUtils.getString(this, "Customer"));
        }
        if (SharePrefenceUtils.getBaseEntityData(this, "home_dating_data") != null) {
            gropList_dating = (List<GroupBean>) SharePrefenceUtils.getBaseEntityData(this, "home_dating_data").getData();
        }
        // A setup failure here is only logged, and adapter may then remain null;
        // refreshConversationList checks for that.
        try {

            // Anonymous layout manager that always reports vertical scrolling as possible.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            recyclerview.setLayoutManager(layoutManager);
            recyclerview.setHasFixedSize(true);
            recyclerview.setItemAnimator(new DefaultItemAnimator());
            //设置侧滑菜单
            recyclerview.setSwipeMenuCreator(swipeMenuCreator);
            // 设置监听器。
            recyclerview.setSwipeMenuItemClickListener(menuItemClickListener);
            adapter = new MessageGroupAdapter(this);
            recyclerview.setAdapter(adapter);


        } catch (Exception e) {
            ViewUtils.showLog("error creat==>" + e.getMessage());
        }
        // Every MessageRefreshMsg on the bus triggers a full conversation reload from RongIM.
        busDisposable = RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(msg -> {
                    if (msg.getT() instanceof MessageRefreshMsg) {
                        return true;
                    }
                    return false;
                })
                .map(msg -> msg.getT())
                .compose(applySchedulers())
                .subscribe((o) -> {
                    refreshConversationList();
                });

    }

    @Override
    protected void onDestroy() {
        // Disposes only while the subscription is still active, ending bus-driven reloads after
        // destruction.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grouplistdistory;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }


    /**
     * 拼接首页约会群的id
     */
    private String getCustomerIds() {
        // Joins the dating group ids with no separator and appends 666, giving 666 alone when the
        // list is empty. Example: ids 12 and 34 give 1234666, and refreshConversationList then
        // drops any conversation whose target id occurs anywhere in that string, such as 34 or
        // 1234.
        if (Lists.isEmpty(gropList_dating)) {
            return "666";
        }
        String ids = "";
        for (GroupBean infoBean : gropList_dating) {
            ids = ids + infoBean.getId();
        }
        ids = ids + "666";
        return ids;
    }

    /**
     * 刷新会话列表
     */
    private void refreshConversationList() {
        // When LoadImage.isValidContextForGlide rejects this activity, the method only stops the
        // spinner and skips the RongIM query.
        if (!LoadImage.isValidContextForGlide(this)) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        try {
            RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> conversations) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    // A null result leaves the current rows unchanged. Otherwise the list is
                    // rebuilt from scratch, keeping only GROUP conversations whose target id is
                    // absent from the getCustomerIds string. The spinner is stopped before the
                    // rebuild and again after the redraw.
                    if (conversations != null && adapter != null) {
                        adapter.getListInfo().clear();
                        for (Conversation conversation : conversations) {
                            //排除首页约会群的会话
                            boolean isCustomer = getCustomerIds().contains(conversation.getTargetId());
                            if (!isCustomer) {
                                if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                                    adapter.getListInfo().add(conversation);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
            });
        } catch (Exception e) {
            // Any exception thrown while making the request still ends the spinner and is logged.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            ViewUtils.showLog("error==>" + e.getMessage());
        }
    }

    /**
     * 获取所有群
     */
    private void getAllGroupList() {
        // Requests page 1 with page size 9999, group type 0 and sort type 1; the sign is the MD5
        // of the user id, sent with the token and id from userInfoBean.
        GroupModle modle = new GroupModle();
        modle.setPage("1");
        modle.setPageSize("9999");
        modle.setGroupType("0");
        modle.setSortType("1");
        modle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        modle.setToken(userInfoBean.getAppUser().getToken());
        modle.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getGrupList(modle, new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<GroupBean>> groupBeans) {
                super.onSuccess(groupBeans);
                // The adapter receives the group list first; autoRefresh then calls onRefresh,
                // which reloads conversations.
                gropList = groupBeans.getData();
                adapter.setGroupBeanList(gropList);
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(Throwable obj) {

            }
        });
    }

    /**
     * 获取首页约会群
     */
    private void getHomeGroupData() {
        // Fetches page 1 of 20 home dating groups with the same sign, token and userId scheme.
        // Success replaces gropList_dating, which changes what getCustomerIds excludes on the next
        // refresh.
        GroupModle modle = new GroupModle();
        modle.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        modle.setPageSize("20");
        modle.setPage("1");
        modle.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        modle.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        ApiRequest.getHomedatingList(modle, new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<GroupBean>> baseEntity1) {
                super.onSuccess(baseEntity1);

                // Accepts the response when either data is present or status is 200, so a 200 with
                // null data sets gropList_dating to null.
                if (baseEntity1.getData() != null || baseEntity1.getStatus() == 200) {
                    gropList_dating = baseEntity1.getData();
                }
            }


            @Override
            public void onFailure(Throwable obj) {

            }
        });
    }
}

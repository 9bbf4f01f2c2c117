/*
 * Shows the members of one group as an indexed, searchable list. The group id and the viewer's
 * role arrive in the launch intent, and onResume fetches the members from the server. initData
 * turns the reply into ContactModel lists that back the adapter. The search box filters the shown
 * list in place, and the side bar scrolls to the first member of a chosen index. Tapping any
 * member other than yourself opens a profile or an action dialog.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupUserBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.ContactModel;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.nanchen.wavesidebar.SearchEditText;
import com.nanchen.wavesidebar.Trans2PinYinUtil;
import com.nanchen.wavesidebar.WaveSideBarView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class GroupUserListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.main_search)
    SearchEditText mainSearch;
    @BindView(R.id.main_recycler)
    RecyclerView mainRecycler;
    @BindView(R.id.main_side_bar)
    WaveSideBarView mainSideBar;

    private ContactsAdapter mAdapter;
    //联系人集合
    private List<ContactModel> mContactModels;
    //搜索结果，从联系人中筛选出符合搜索条件
    private List<ContactModel> mShowModels;
    /**
     * Logged-in user's info, read once in initView; its id filters out taps on your own entry, and
     * its id and token sign every member request.
     */
    private UserInfoBean userInfo;
    String groupId;
    /**
     * Stays 1 until the first onResume, so only the first load shows a progress dialog; later
     * resumes, such as coming back from another screen, refresh the list silently.
     */
    int isFrist = 1;
    /**
     * Viewer's role in the group, taken from the intent; the value 1, which is also the default
     * when the extra is absent, blocks the management option in the member dialog.
     */
    int myRoles;

    @Override
    protected int getLayoutId() {
        return R.layout.activitiy_group_userlist;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    /**
     * Starts this screen; the extra keys here must match the ones read in initView.
     */
    public static void jump(Context context, String groupId, int myRoles) {
        context.startActivity(new Intent(context, GroupUserListActivity.class)
                .putExtra("myRoles", myRoles)
                .putExtra("group_id", groupId));
    }

    @Override
    protected void initView() {
        tvTab.setText("群成员");
        mainRecycler.setLayoutManager(new LinearLayoutManager(this));
        userInfo = UserUtil.getInstance().getMyUserInfo();
        groupId = getIntent().getStringExtra("group_id");
        myRoles=getIntent().getIntExtra("myRoles",1);
        // Items of adapter view type 1 stay pinned at the top while scrolling; create always
        // returns true, so every such item is pinned.
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                return true;
            }
        });
        mainRecycler.addItemDecoration(decoration);
        mainSideBar.setOnSelectIndexItemListener(new WaveSideBarView.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Before the first successful load neither list exists, so taps on the index are
                // ignored.
                if (mContactModels == null) {
                    return;
                }
                // Scans the currently shown list, so while a search is active it jumps only within
                // the matches; the first item whose index equals the chosen letter is scrolled to
                // the top with zero offset.
                for (int i = 0; i < mShowModels.size(); i++) {
                    if (mShowModels.get(i).getIndex().equals(index)) {
                        //滑动到指定位置
                        ((LinearLayoutManager) (mainRecycler.getLayoutManager())).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
    }

    @Override
    protected void initEvent() {

        mAdapter = new ContactsAdapter(this);
        mainSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing before any data arrives does nothing, because mShowModels is created only
                // in initData. Otherwise the filter rebuilds mShowModels in place, the same list
                // object handed to the adapter in initData, and then notifies the adapter.
                if (mShowModels == null) {
                    return;
                }
                //将之前的数据清除掉
                mShowModels.clear();
                //遍历所有联系人
                for (ContactModel model : mContactModels) {
                    //将联系人名字转换成拼音，判断是否包含搜索内容
                    String pinYin = Trans2PinYinUtil.trans2PinYin(model.getNick());
                    //将符合条件的内容加入到集合中
                    if (pinYin.contains(s.toString()) || model.getNick().contains(s.toString())) {
                        // Both checks are case-sensitive substring tests; an empty query matches
                        // everyone because String.contains("") is true, so clearing the box
                        // restores the full list.
                        mShowModels.add(model);
                    }
                }

                //数据源改变的时候必须重新调用这个方法
                mAdapter.notifyDataSetChanged();
            }
        });


        mainRecycler.setAdapter(mAdapter);
        // Tapping an avatar opens that member's profile, except on your own entry.
        mAdapter.setHeaderClickListhener((model) -> {
            if (userInfo.getAppUser().getId().equals(model.getUserId())) {
                return;
            }
            startActivity(new Intent(GroupUserListActivity.this, OtherInfoActivity.class).putExtra("targeId", model.getUserId()));
        });
        // Tapping a row opens an action dialog for any member other than yourself; the id of the
        // tapped option picks the branch.
        mAdapter.setOnitemClickListhener((model) -> {

            if (userInfo.getAppUser().getId().equals(model.getUserId())) {
                return;
            }
            DialogUtils.getInstance().showDialogSelecte(this, model.getNick(), "他的主页", "管理设置", "加好友", "取消", new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                    switch (view.getId()) {
                        case R.id.tv_cancel:
                            tDialog.dismiss();
                            break;
                        case R.id.tv_content_1:
                            startActivity(new Intent(GroupUserListActivity.this, OtherInfoActivity.class).putExtra("targeId", model.getUserId()));
                            tDialog.dismiss();
                            break;
                        case R.id.tv_content_2:
                            // A plain member (role 1) gets a toast, and the dialog stays open
                            // because the return skips dismiss.
                            if (myRoles == 1) {
                                showToast("不是管理员不可以设置哦");
                                return;
                            }
                            GroupUserManagerActivity.jump(GroupUserListActivity.this, groupId, model.getUserId(), model.getRole(),myRoles,model.getNick());
                            tDialog.dismiss();
                            break;
                        case R.id.tv_content_3:
                            tDialog.dismiss();
                            // The action dialog is closed before the add-friend dialog opens.
                            DialogUtils.getInstance().showAddFriendDialog(GroupUserListActivity.this, model.getUserId(), model.getUserheads(), model.getNick());
                            break;
                    }
                }
            });

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume passes true to show progress; isFrist then becomes 2 and never returns
        // to 1, so every later resume passes false.
        if (isFrist == 1) {
            isFrist++;
            getUserData(true);
        } else
            getUserData(false);

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 加载联系人列表
     *
     * @param mGroupUserBeans
     */
    private void initData(List<GroupUserBean> mGroupUserBeans) {

        // Each successful load builds fresh lists instead of merging, which replaces earlier data;
        // the text still in the search box is not applied again, so every member is shown.
        mContactModels = new ArrayList<>();
        //初始化展示的数据源
        mShowModels = new ArrayList<>();
        //获取联系人集合
        List<ContactModel> datas = ContactModel.getContacts(mGroupUserBeans);
        mContactModels.addAll(datas);
        //初始化展示的数据源
        mShowModels.addAll(mContactModels);
        //添加数据
        mAdapter.setData(mShowModels);
    }


    /**
     * The parameter shadows the field of the same name and only decides whether the progress
     * dialog appears. The request carries the user id, the group id, the token and an MD5 of the
     * user id as the sign.
     */
    private void getUserData(boolean isFrist) {
        if (isFrist)
            ViewUtils.showprogress(this, "正在获取群成员列表");
        GroupModle modle = new GroupModle();
        modle.setUserId(userInfo.getAppUser().getId());
        modle.setGroupId(groupId);

        modle.setToken(userInfo.getAppUser().getToken());
        modle.setSign(Md5Util.md5(userInfo.getAppUser().getId()));
        ApiRequest.getGroupUser(modle, new ApiCallBack<BaseEntity1<List<GroupUserBean>>>() {
            @Override
            public void onFailure(Throwable e) {
                // tvTab is null once the bindings have been cleared, so a callback that arrives
                // after the screen is gone does nothing.
                if (tvTab == null)
                    return;
                showNoNetwork();
            }

            @Override
            public void onSuccess(BaseEntity1<List<GroupUserBean>> data) {
                super.onSuccess(data);
                if (tvTab == null)
                    return;
                // Only status 200 with a non-null list replaces the data; any other reply leaves
                // the current list on screen.
                if (data.getStatus() == 200 && data.getData() != null) {
                    initData(data.getData());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes the progress dialog opened by the first load.
                ViewUtils.dismissdialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears and releases the full member list; mShowModels and the adapter are not touched
        // here.
        if (mContactModels != null) {
            mContactModels.clear();
            mContactModels = null;
        }

    }
}

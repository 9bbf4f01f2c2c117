/*
 * Shows one group's profile and lets the current user act on it according to the role the server
 * reports. The group id arrives in the launching Intent. Each onResume or pull-to-refresh fetches
 * the group through getGroupInfo, which caches name, type, description, header and mute state in
 * fields and fills the views and the admin row. Edits to name, type, description and header come
 * back through onActivityResult, which updates the cached fields and then has updateGroupInfo send
 * all of them at once. Join, quit and disband go through confirmation dialogs and ApiRequest calls
 * that close this screen, and the group chat screen, on success.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.bean.AdminListBean;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupInfoBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.ui.activity.dates.BigImageActivity;
import com.brivevel.mtq.ui.activity.user.ComplaintGroupActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.GroupUserView;
import com.brivevel.mylibrary.image.LoadImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Most click handlers return early until a fetch has filled groupInfo and its RongMinGroup,
 * because the actions read role and settings from them.
 */
public class GroupInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.cl_titlebar2)
    ConstraintLayout clTitlebar2;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_group_header)
    ImageView ivGroupHeader;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_type)
    TextView tvGroupType;
    @BindView(R.id.tv_group_user_num)
    TextView tvGroupUserNum;
    @BindView(R.id.tv_join_group)
    TextView tvJoinGroup;
    @BindView(R.id.tv_group_nums)
    TextView tv_group_nums;
    @BindView(R.id.tv_clear_chart)
    TextView tvClearChart;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_group_user_content)
    LinearLayout llGroupUserContent;
    @BindView(R.id.ll_check_all_group_user)
    LinearLayout llCheckAllGroupUser;
    @BindView(R.id.ll_yaoqing_friend)
    LinearLayout llYaoqingFriend;
    @BindView(R.id.ll_group_manager)
    LinearLayout llGroupManager;




    /**
     * Group id from the Intent; the four fields after it mirror the last fetched values or the
     * user's newer edits, and updateGroupInfo sends all five together.
     */
    private String groupId;
    private String groupDesc;
    private String groupName;
    private String groupType;
    private String groupHeader;

    /**
     * Created in initView and used only to ask for the permissions the header-photo picker needs.
     */
    private RxPermissions rxPermissions;
    /**
     * Logged-in user from UserUtil, set in initEvent; every request below reads its id and token,
     * so it must be set before the first getGroupInfo.
     */
    private UserInfoBean userInfoBean;






    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_info;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    /**
     * Starts this screen for a group; the id travels under the "groupId" extra that initView reads
     * back.
     */
    public static void jump(Context context, String groupId){
        Intent intent = new Intent(context,GroupInfoActivity.class);
        intent.putExtra("groupId",groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTab.setText("群组信息");
        groupId = getIntent().getStringExtra("groupId");
        ivRight.setImageResource(R.mipmap.qunziliaotubiao);
        // Load more is turned off, so the refresh layout only offers pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        rxPermissions = new RxPermissions(this);
    }

    @Override
    protected void initEvent() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // Pull-to-refresh re-runs the same fetch as onResume; the callback's onComplete stops the
        // spinner.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getGroupInfo();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once during setup reloads the info each time the screen comes
        // back, including after the edit and photo screens launched below finish.
        getGroupInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on request code: 100 name, 101 type, 102 description, 10 header photo. The
        // result code is not checked, only that data is present; each branch updates one cached
        // field and then resends every field through updateGroupInfo.
        switch (requestCode){
            case 100:
                if(data!=null){
                    groupName = data.getStringExtra("groupName");
                    tvGroupName.setText(groupName);
                    updateGroupInfo();
                }
                break;
            case 101:
                if(data!=null){
                    groupType = data.getStringExtra("groupType");
                    tvGroupType.setText(groupType+"群聊");
                    updateGroupInfo();
                }
                break;
            case 102:
                if(data!=null){
                    // The description is only cached and sent; no view on this screen shows it.
                    groupDesc = data.getStringExtra("group_desc");
                    updateGroupInfo();
                }
                break;
            case 10 :
                if(data==null){
                    return;
                }
                // The picked photo is shown at once from the local path, then uploaded; the server
                // header changes only after the upload reports a URL.
                String picPath = TakePhotoActivity.getDataPath(data);
                Bitmap bitmap = Utils.GetLocalOrNetBitmap(picPath);
                ivGroupHeader.setImageBitmap(bitmap);
                ArrayList<String> path = new ArrayList<>();
                path.add(picPath);

                UpLoadUtils.uploadImages(GroupInfoActivity.this, QinNiuYunUtil.ICON, path, new Consumer<List<UploadFileInfo<String>>>() {
                    @Override
                    public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                        // An empty upload result leaves groupHeader unchanged and sends nothing.
                        if(uploadFileInfos.size()==0){
                            return;
                        }
                        // Only one path was uploaded, so the first entry holds the new header URL.
                        final UploadFileInfo<String> stringUploadFileInfo = uploadFileInfos.get(0);
                        GroupInfoActivity.this.groupHeader = stringUploadFileInfo.getUrl();
                        updateGroupInfo();

                    }
                });


                break;
        }



    }

    @OnClick({R.id.ll_check_all_group_user,R.id.ll_yaoqing_friend,R.id.iv_back, R.id.iv_right, R.id.ll_group_header, R.id.ll_group_name, R.id.ll_group_type, R.id.ll_group_desc,R.id.ll_group_manager,R.id.iv_group_header, R.id.tv_join_group,R.id.tv_clear_chart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // The menu offers sharing and reporting; sharing builds a card from the user's
                // nick, the group description, a share link carrying groupId and the group header.
                if(groupInfo==null||groupInfo.getRongMinGroup()==null){
                    return;
                }
                DialogUtils.getInstance().showDialogSelecte(this, "", "分享群聊", "举报群聊", "", "取消", new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()){
                            case R.id.tv_cancel:
                                tDialog.dismiss();
                                break;
                            case R.id.tv_content_1:
                                tDialog.dismiss();
                                ViewUtils.showLog("image==>"+groupInfo.getRongMinGroup().getGroupHeads());
                                DialogUtils.getInstance().showDialogType10(GroupInfoActivity.this,userInfoBean.getAppUser().getNick()+"给您推荐了群聊",groupInfo.getRongMinGroup().getContent(),
                                        "https://www.app-share.example/h5/shareGrounp?groupId="+groupId,groupInfo.getRongMinGroup().getGroupHeads());

                                break;
                            case R.id.tv_content_2:
                                ComplaintGroupActivity.Jump(GroupInfoActivity.this,groupId);
                                tDialog.dismiss();
                                break;
                        }
                    }
                });

                break;
            case R.id.ll_group_header:
                // Editing the header, name or type is refused for roles 0 and 1, so only other
                // roles, such as 2 and 3, reach the picker or the edit screens.
                if(groupInfo==null||groupInfo.getRongMinGroup()==null||groupInfo.getRongMinGroup().getRole()==0||groupInfo.getRongMinGroup().getRole()==1){
                    return;
                }
                // RxPermissions emits true only when all three permissions are granted; then the
                // single-photo picker opens with request code 10, whose result onActivityResult
                // shows and uploads.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        TakePhotoActivity.startActivityForSiglePhoto(GroupInfoActivity.this,10,false);
                    } else {
                        showToast("请打开权限才能使用哦");
                    }
                });

                break;
            case R.id.ll_group_name:
                if(groupInfo==null||groupInfo.getRongMinGroup()==null||groupInfo.getRongMinGroup().getRole()==0||groupInfo.getRongMinGroup().getRole()==1){
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this,CheckGroupNameActivity.class);
                // Request code 100 must match the name branch in onActivityResult.
                startActivityForResult(intent,100);
                break;
            case R.id.ll_group_type:
                if(groupInfo==null||groupInfo.getRongMinGroup()==null||groupInfo.getRongMinGroup().getRole()==0||groupInfo.getRongMinGroup().getRole()==1){
                    return;
                }
                Intent intent1 = new Intent();
                intent1.setClass(this,SelectGroupTypeActivity.class);
                // Request code 101 must match the type branch in onActivityResult.
                startActivityForResult(intent1,101);
                break;
            case R.id.ll_group_desc:
                if(groupInfo==null||groupInfo.getRongMinGroup()==null){
                    return;
                }
                GroupDescActivity.jump(this,groupInfo);
                break;
            case R.id.tv_join_group:
                if(groupInfo==null){
                    return;
                }
                if(groupInfo.getRongMinGroup()==null){
                    return;
                }
                // The button's action follows role: 0 opens the join screen, 1 and 2 confirm and
                // quit through tuichu, 3 confirms and disbands through jieshan; any other role
                // does nothing.
                switch (groupInfo.getRongMinGroup().getRole()){
                    case 0:
                        AddGroupActivity.jump(GroupInfoActivity.this,groupInfo);
                        break;
                    case 1:
                        ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示", "确定要退出该群吗", "取消", "确认", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tuichu();
                            }
                        });
                        break;
                    case 2:
                        ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示", "确定要退出该群吗", "取消", "确认", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tuichu();
                            }
                        });

                        break;
                    case 3:
                        ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示", "确定要解散该群吗", "取消", "确认", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jieshan();
                            }
                        });
                        break;
                }
                break;

            case R.id.ll_yaoqing_friend:
                if(groupInfo==null||groupInfo.getRongMinGroup()==null){
                    showToast("暂未获取到该群信息");
                    return;
                }
                // An isJoin of 1 blocks invitations, while getGroupInfo treats 2 as joined; the
                // invite screen gets the cached id, header and name.
                if(groupInfo.getRongMinGroup().getIsJoin()==1){
                    showToast("您还没有加入此群，不能邀请您的好友加入");
                    return;
                }
                AddFriendForGroupActivity.jump(this,groupId,groupHeader,groupName);
                break;

            case R.id.ll_group_manager:
                if(groupInfo==null||groupInfo.getRongMinGroup()==null){
                    return;
                }
                // The manager screen receives the current settings as extras; group_stata carries
                // user_group_stata, which getGroupInfo copies from isGag.
                startActivity(new Intent(this,GroupManagerActivity.class)
                        .putExtra("groupId",groupId).putExtra("group_pic_is_on",groupInfo.getRongMinGroup().getPhotoJoin())
                        .putExtra("group_dia_is_on",groupInfo.getRongMinGroup().getDiaJoin())
                        .putExtra("group_dia_num",groupInfo.getRongMinGroup().getDiaNum())
                        .putExtra("group_rose",groupInfo.getRongMinGroup().getRole())
                        .putExtra("group_red_num",groupInfo.getRongMinGroup().getRedNum())
                        .putExtra("group_stata",user_group_stata)

                        );
                break;

            case R.id.ll_check_all_group_user:
                if(groupInfo==null||groupInfo.getRongMinGroup()==null){
                    return;
                }
                // Role 0 cannot open the member list; other roles pass their role on to the list
                // screen.
                if(groupInfo.getRongMinGroup().getRole()==0){
                    showToast("加入群聊以后才能看到群成员哦");
                    return;
                }
                GroupUserListActivity.jump(GroupInfoActivity.this,groupId,groupInfo.getRongMinGroup().getRole());
                break;

            case R.id.tv_clear_chart:
                if(groupInfo==null||groupInfo.getRongMinGroup()==null){
                    return;
                }

                ViewUtils.showTwoButtonDialogNo(GroupInfoActivity.this,true,"温馨提示","确认清空聊天记录么","取消","确认",null,new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Deletes the local history of the GROUP conversation with this groupId
                        // through the RongIM client; a false result is reported the same way as an
                        // error.
                        RongIM.getInstance().deleteMessages(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                if(aBoolean){
                                    showToast("清除成功");
                                }else {
                                    showToast("清空失败");
                                }
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                showToast("清空失败");
                            }
                        });

                    }
                });

                break;
            case R.id.iv_group_header :
                if(groupInfo==null||groupInfo.getRongMinGroup()==null){
                    return;
                }

                // Shows the cached header URL, which after a new upload is the uploaded URL rather
                // than the one first fetched.
                BigImageActivity.jump(this, this.groupHeader, ivGroupHeader);
                break;
        }
    }

    /**
     * Last successful fetch; null until the first response with status 200, which is why the click
     * handlers check it.
     */
    private GroupInfoBean groupInfo;

    /**
     * Copy of the group's isGag value, only forwarded to the manager screen.
     */
    private int user_group_stata;

    /**
     * Fetches the group for the current user and fills the cached fields and views. The sign is
     * the MD5 of the user id followed by the group id, so user 42 in group g7 signs the text 42g7.
     */
    private void getGroupInfo() {
        GroupModle baseModel = new GroupModle();
        baseModel.setGroupId(groupId);
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()+groupId));
        ApiRequest.getGroupInfo(baseModel, new ApiCallBack<BaseEntity1<GroupInfoBean>>() {

            @Override
            public void onFailure(Throwable e) {
                // A null bound view means the views are gone, so the failure is dropped without a
                // toast.
                if(tvJoinGroup==null){
                    return;
                }
                showToast("请检查您的网络连接");

            }

            @Override
            public void onComplete() {
                // Stops the refresh spinner, whether the call came from onResume or from
                // pull-to-refresh.
                super.onComplete();
                if(refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onSuccess(BaseEntity1<GroupInfoBean> groupInfoBean) {
                super.onSuccess(groupInfoBean);
                if(tvJoinGroup==null){
                    return;
                }
                // Only status 200 updates anything; any other status leaves the previous groupInfo
                // and views as they were.
                if(groupInfoBean!=null&&groupInfoBean.getStatus()==200){
                    groupInfo = groupInfoBean.getData();
                    groupDesc = groupInfo.getRongMinGroup().getContent();
                    groupType = groupInfo.getRongMinGroup().getGroupClass();
                    groupName = groupInfo.getRongMinGroup().getMinGroupName();
                    groupHeader = groupInfo.getRongMinGroup().getGroupHeads();
                    user_group_stata = groupInfo.getRongMinGroup().getIsGag();
                    tvGroupName.setText(groupName);
                    tvGroupType.setText(groupType+"群聊");
                    tv_group_nums.setText(groupInfo.getRongMinGroup().getCountNum()+"人群");
                    tvGroupUserNum.setText("共"+groupInfo.getRongMinGroup().getUserNum()+"名群成员");
                    // Called after groupInfo is assigned, since showGroupManager reads the admin
                    // list from it.
                    showGroupManager();
                    LoadImage.getInstance().load(GroupInfoActivity.this,ivGroupHeader,groupHeader);
                    // An isJoin of 2 is handled as membership: clear-chat shows, and role picks
                    // the button text and whether group management shows; a role outside 1 to 3
                    // changes neither here.
                    if(groupInfo.getRongMinGroup().getIsJoin()==2){
                        tvClearChart.setVisibility(View.VISIBLE);
                        switch (groupInfo.getRongMinGroup().getRole()) {
                            case 1:
                                llGroupManager.setVisibility(View.GONE);
                                tvJoinGroup.setText("退出该群");
                                break;
                            case 2:
                                llGroupManager.setVisibility(View.VISIBLE);
                                tvJoinGroup.setText("退出该群");
                                break;
                            case 3:
                                llGroupManager.setVisibility(View.VISIBLE);
                                tvJoinGroup.setText("解散该群");
                                break;
                        }
                    }else {
                        tvClearChart.setVisibility(View.GONE);
                        if (userInfoBean.getAppUser().getSex() == 1 && groupInfo.getRongMinGroup().getDiaJoin() == 2) {
                            tvJoinGroup.setText("申请加入（加入限制）");
                        } else if (userInfoBean.getAppUser().getSex() == 2 && groupInfo.getRongMinGroup().getDiaJoin() == 2) {
                            tvJoinGroup.setText("申请加入（加入限制）");
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the admin row from groupInfo's admin list. With no scheduler set, the subscribe
     * body runs at once on the calling thread, the main thread when called from onSuccess, so
     * views can be changed; a null or empty list skips the block and leaves the row as it was.
     */
    private void showGroupManager() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                if(groupInfo.getAdminList()!=null&&groupInfo.getAdminList().size()>0){
                    ViewUtils.showLog("size==>"+groupInfo.getAdminList().size());
                    if(llGroupUserContent!=null){
                        llGroupUserContent.removeAllViews();
                    }
                    for (int i = 0; i < groupInfo.getAdminList().size(); i++) {
                        // Each admin entry is cast to AdminListBean to get its nick and head
                        // image.
                        final GroupUserView groupUserView = new GroupUserView(GroupInfoActivity.this,((AdminListBean) groupInfo.getAdminList().get(i)).getNick(),((AdminListBean) groupInfo.getAdminList().get(i)).getUserheads());
                        // Copied to a final local so each listener opens its own admin's profile;
                        // the user id is read from the list at click time.
                        final int position = i;
                        groupUserView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 跳转个人主页
                                startActivity(new Intent(GroupInfoActivity.this,OtherInfoActivity.class).putExtra("targeId",((AdminListBean) groupInfo.getAdminList().get(position)).getUserId()));
                            }
                        });
                        llGroupUserContent.addView(groupUserView);
                    }
                }
            }
        }).subscribe();
    }

    /**
     * Sends all five cached values, not only the one that changed, so all of them must already
     * hold fetched values. It is signed with the MD5 of the user id alone; the response is only
     * logged and failures are ignored.
     */
    private void updateGroupInfo() {
        GroupModle bean = new GroupModle();
        bean.setUserId(userInfoBean.getAppUser().getId());
        bean.setToken(userInfoBean.getAppUser().getToken());
        bean.setContent(groupDesc);
        bean.setGroupId(groupId);
        bean.setGroupHeads(groupHeader);
        bean.setGroupClass(groupType);
        bean.setMinGroupName(groupName);
        bean.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        ApiRequest.updateGroupInfo(bean, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                ViewUtils.showLog("update groupinfo" + baseEntity1.getStatus());
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    //解散
    private void jieshan() {
        // The progress dialog shown here is closed in onComplete. The sign for this request is the
        // MD5 of the group id alone.
        ViewUtils.showprogress(this);
        BaseModel model = new BaseModel();
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setUserId(userInfoBean.getAppUser().getId());
        String md5 = Md5Util.md5(groupId);
        model.setSign(md5);
        model.setGroupId(groupId);
        ApiRequest.jiesan(model, new ApiCallBack<BaseEntity1>() {

            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                // A null title view means the screen has been torn down, so nothing is shown or
                // finished.
                if(tvTab==null){
                    return;
                }
                if (baseEntity1.getStatus() == 200) {
                    showToast("解散成功");
                    // On success the group chat screen, if MyApplication holds it under its simple
                    // class name, is closed too, and then this screen.
                    if (MyApplication.getActivity(GroupChartActivity.class.getSimpleName()) != null) {
                        MyApplication.getActivity(GroupChartActivity.class.getSimpleName()).finish();
                    }
                    finish();
                } else {
                    // Other statuses show the server message; the empty-string prefix turns a null
                    // message into the text "null" instead of failing.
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
    //退出
    private void tuichu() {
        // Same flow as jieshan, but it calls the quit endpoint and signs with the MD5 of the user
        // id.
        ViewUtils.showprogress(this);
        BaseModel model = new BaseModel();
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setGroupId(groupId);
        ApiRequest.tuichu(model, new ApiCallBack<BaseEntity1>() {

            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if(tvTab==null){
                    return;
                }
                if (baseEntity1.getStatus() == 200) {
                    showToast("退出成功");
                    // Closes the group chat screen as well, so neither screen stays open for a
                    // group the user has just left.
                    if (MyApplication.getActivity(GroupChartActivity.class.getSimpleName()) != null) {
                        MyApplication.getActivity(GroupChartActivity.class.getSimpleName()).finish();
                    }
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

}

/*
 * Shows one user-card comment as a header and pages through its replies, letting the viewer post a
 * reply and like or dislike single replies. The comment arrives as a serializable intent extra set
 * by jump. initView reads it along with the logged-in user, then initEvent fills the header, wires
 * the refresh and load-more listener and the adapter's vote callbacks, and loads page 1.
 * getPinglunData, addPinglu, dianzan and canceldiancai each build a BaseModel with the user's id,
 * token and an MD5 sign, and their callbacks update the shared mlist and pageNum before notifying
 * the adapter. Every request depends on initView having set pingLunBean and userLoginInfo first.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.HeaderReplyUserCardWrapper;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PingLunBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReplyUserCardCommentActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.cv_header_tag)
    CardView cvHeaderTag;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_sex_gril)
    TextView tvUserSexGril;
    @BindView(R.id.tv_user_sex_boy)
    TextView tvUserSexBoy;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_huifu)
    TextView tvHuifu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_rp_tag)
    LinearLayout llRpTag;
    @BindView(R.id.tv_diancai_num)
    TextView tvDiancaiNum;
    @BindView(R.id.iv_diancai_icon)
    ImageView ivDiancaiIcon;
    @BindView(R.id.tv_dianzan_num)
    TextView tvDianzanNum;
    @BindView(R.id.iv_dianzan_icon)
    ImageView ivDianzanIcon;
    /**
     * The comment being replied to, read from the "pinglundata" extra; the header, the list
     * request and each new reply read it, and those requests use it without a null check.
     */
    private PingLunBean pingLunBean;
    private UserInfoBean userLoginInfo;
    /**
     * Reply list shared with the adapter; page 1 replaces its contents, later pages append, and
     * vote callbacks edit its items in place by position.
     */
    private List<PingLunBean> mlist;
    private HeaderReplyUserCardWrapper adapter;
    /**
     * Sent as superId with each new reply; stays "0" unless initEvent finds a comment, where it
     * becomes that comment's id.
     */
    private String spId ="0";

    /**
     * Starts this screen for the given comment under the same "pinglundata" key that initView
     * reads back with getSerializableExtra.
     */
    public static void jump(Context mContext,PingLunBean pingLunBean){
        mContext.startActivity(new Intent(mContext,ReplyUserCardCommentActivity.class)
        .putExtra("pinglundata",pingLunBean));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler through
        // ReplyUserCardCommentActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_pinglun;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        pingLunBean = (PingLunBean) getIntent().getSerializableExtra("pinglundata");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Cached once here; its user id and token are read again by every request below.
        userLoginInfo = UserUtil.getInstance().getMyUserInfo();

        // The header comment's own vote counts and icons stay hidden; votes are offered only on
        // the replies in the list.
        tvDiancaiNum.setVisibility(View.GONE);
        tvDianzanNum.setVisibility(View.GONE);
        ivDiancaiIcon.setVisibility(View.GONE);
        ivDianzanIcon.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        mlist = new ArrayList<>();
        adapter = new HeaderReplyUserCardWrapper(this);
        adapter.setDatas(mlist);
        recyclerView.setAdapter(adapter);

        // Header fields are filled only when a comment was passed; otherwise spId keeps "0".
        if (pingLunBean != null) {
            LoadImage.getInstance().load(this, ivHeader, pingLunBean.getUserheads());
            tvContent.setText(pingLunBean.getContent());
            tvHuifu.setVisibility(View.GONE);
            tvUserName.setText(pingLunBean.getNick());
            tvTitle.setText("回复" + pingLunBean.getNick());
            // createTime is parsed as a long, divided by 1000 and passed to TimeUtil as a string,
            // e.g. "5000" becomes "5"; Long.parseLong throws NumberFormatException on a
            // non-numeric value.
            String timeRange = TimeUtil.getTimeRange((Long.parseLong(pingLunBean.getCreateTime()) / 1000) + "");
            tvTime.setText(timeRange);
            spId = pingLunBean.getId();
            // Sex 1 shows the age in tvUserSexBoy; any other value, including 0, shows it in
            // tvUserSexGril.
            if(pingLunBean.getSex() == 1){
                tvUserSexBoy.setVisibility(View.VISIBLE);
                tvUserSexGril.setVisibility(View.GONE);
                tvUserSexBoy.setText("" + pingLunBean.getAge());
            }else{
                tvUserSexBoy.setVisibility(View.GONE);
                tvUserSexGril.setVisibility(View.VISIBLE);
                tvUserSexGril.setText("" + pingLunBean.getAge());
            }
        }

        // Load-more advances pageNum before fetching and refresh resets it to 1; getPinglunData
        // reads pageNum to choose append or replace, and steps it back when a later page comes
        // back empty or fails.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getPinglunData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getPinglunData();
            }
        });

        // Initial load, of page 1 since pageNum starts at 1.
        getPinglunData();

        // The adapter reports a dislike tap as type 2 and a like tap as type 1; dianzanorcai
        // decides whether that adds or cancels a vote.
        adapter.setDiancaiListener(new HeaderReplyUserCardWrapper.diancaiListener() {
            @Override
            public void diancai(int pos) {
                dianzanorcai(pos,2);
            }
        });

        adapter.setDianzhanListener(new HeaderReplyUserCardWrapper.dianzhanListener() {
            @Override
            public void dianzan(int pos) {
                dianzanorcai(pos,1);
            }
        });

    }

    /**
     * Page of replies last requested, starting at 1; shared by the refresh listener,
     * getPinglunData's callbacks and the reload after a reply.
     */
    private int pageNum = 1;

    @OnClick({R.id.iv_close, R.id.btn_send, R.id.iv_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_send:
                // Blank input only shows a toast and sends nothing; the progress dialog shown next
                // is dismissed in addPinglu's onComplete.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("内容不能为空哦！");
                    return;
                }
                ViewUtils.showprogress(this, "正在提交...");
                addPinglu();
                break;
            case R.id.iv_header:
                // Opens the profile of the comment's author, passing its user id as the "targeId"
                // extra.
                startActivity(new Intent(ReplyUserCardCommentActivity.this, OtherInfoActivity.class).putExtra("targeId", pingLunBean.getUserId()));
                break;
        }
    }

    /**
     * 获取评论列表
     */
    private void getPinglunData() {
        // Requests ten replies per page for this comment.
        BaseModel baseModel = new BaseModel();
        baseModel.setPageSize("10");
        baseModel.setPage(pageNum + "");
        // The sign is the MD5 of the user id followed directly by the comment id, e.g. ids "7" and
        // "42" hash the string "742".
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + pingLunBean.getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommentId(pingLunBean.getId());
        baseModel.setAppVersion(Utils.getVersionCode(this)+"");
        baseModel.setMobile("2");
        baseModel.setSysNum("2");


        ApiRequstNew.getReplyPingluncard(baseModel, new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {

            @Override
            public void onSuccess(BaseEntity1<List<PingLunBean>> s) {
                super.onSuccess(s);
                if (tvContent == null) {
                    return;
                }
                // A non-200 status or null data is handled below the same way as an empty page.
                if (s.getStatus()==200&&s.getData() != null) {
                    // Page 1 replaces the list so a refresh drops earlier pages; later pages
                    // append and only notify.
                    if (pageNum == 1) {
                        mlist.clear();
                        mlist.addAll(s.getData());
                        adapter.setDatas(mlist);
                    } else {
                        mlist.addAll(s.getData());
                        adapter.notifyDataSetChanged();
                    }

                    // An empty later page rolls pageNum back: load-more moves it from 2 to 3,
                    // nothing comes back, and it returns to 2 so the next load-more asks for page
                    // 3 again; an empty first page instead sets a hint on the input.
                    if (s.getData().size() < 1) {
                        if (pageNum != 1) {
                            pageNum--;
                            showToast("已加载全部回复");
                        } else {
                            etContent.setHint("目前还没有人回复,赶紧抢个沙发吧");
                        }
                    }
                } else {
                    if (pageNum != 1) {
                        pageNum--;
                        showToast("已加载全部回复");
                    } else {
                        etContent.setHint("目前还没有人回复,赶紧抢个沙发吧");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed page is not counted, so the next load-more asks for it again; page 1
                // never drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            // Both spinners are stopped here as well as in onError, so neither is left showing
            // whichever way the request ends.
            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });

    }

    //添加回复
    private void addPinglu() {
        // The new reply is attached to the shown comment both as parentId and, through spId, as
        // superId.
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setContent(etContent.getText().toString());
        baseModel.setParentId(pingLunBean.getId());
        baseModel.setAppVersion(""+ Utils.getVersionCode(this));
        baseModel.setMobile("2");
        // Unlike the list request, this sign hashes only the user id.
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setCardId(pingLunBean.getCardId());
        baseModel.setSuperId(spId);
        baseModel.setToken(userLoginInfo.getAppUser().getToken());

        ApiRequstNew.addUserCardPinglun(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity) {
                super.onSuccess(baseEntity);
                // After a 200 the list reloads from page 1 so the new reply shows, the input is
                // cleared, and an RxBus message "reply_success|<comment id>" is posted for
                // subscribers.
                if (baseEntity.getStatus() == 200) {
                    showToast("评论成功");
                    pageNum = 1;
                    getPinglunData();
                    etContent.setText("");
                    RxMsg msg = new RxMsg();
                    msg.setT("reply_success|"+pingLunBean.getId());
                    RxBus.getInstance().post(msg);
                }
            }

            // Dismisses the progress dialog shown by onViewClicked's send branch.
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

    //点赞或者踩
    private void dianzanorcai(int pos, int type){
        // Action holds the type of the user's current vote, set by dianzan and reset to 0 by
        // canceldiancai: tapping the same button again cancels it, tapping the other one only
        // shows a toast, and any other action value sends a new vote.
        if (mlist.get(pos).getAction() == 1) {//点赞
            if(type == 1) {
                canceldiancai(mlist.get(pos).getId(), pos, type);
            }else{
                showToast("您已经点赞了哦");
            }
        } else {
            if (mlist.get(pos).getAction() == 2) {//点踩
                if(type == 2) {
                    canceldiancai(mlist.get(pos).getId(), pos, type);
                }else{
                    showToast("您已经点踩了哦");
                }
            } else {
                dianzan(mlist.get(pos).getId(), pos, type);
            }
        }
    }

    /**
     * 点赞或点踩
     * @param commentId
     */
    private void dianzan(String commentId,int pos,int type){
        // The progress dialog is dismissed in onComplete or onError.
        ViewUtils.showprogress(this,"操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(type + "");
        baseModel.setAppVersion(Utils.getVersionCode(this)+"");
        baseModel.setMobile("2");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommentId(commentId);

        // On 200 the item takes the vote type as its action and its like or dislike count rises by
        // one; other statuses change nothing locally and show the server message.
        ApiRequstNew.dianzan_usercard(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(BaseEntity1 baseEntity) {
                super.onSuccess(baseEntity);
                // tvContent is nulled when the bindings are cleared, so a response arriving after
                // that returns before touching views.
                if(tvContent == null){
                    return;
                }
                if(baseEntity.getStatus() == 200){
                    showToast("操作成功");
                    if(type == 1) {
                        mlist.get(pos).setAction(1);
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount()+1);
                    }else {
                        mlist.get(pos).setAction(2);
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount()+ 1);
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    showToast(baseEntity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

    /**
     * 取消点赞或点踩
     * @param commentId
     * @param pos
     */
    private void canceldiancai(String commentId,int pos,int type){
        // Sends the same request as dianzan with the current vote type; only the local update on
        // success differs.
        ViewUtils.showprogress(this,"操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(type + "");
        baseModel.setAppVersion(Utils.getVersionCode(this)+"");
        baseModel.setMobile("2");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommentId(commentId);

        ApiRequstNew.dianzan_usercard(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(BaseEntity1 baseEntity) {
                super.onSuccess(baseEntity);
                if(tvContent == null){
                    return;
                }
                if(baseEntity.getStatus() == 200){
                    showToast("操作成功");
                    // Undoes dianzan's change: the matching count drops by one and action returns
                    // to 0, so the next tap on either button sends a new vote.
                    if(type == 1) {
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount()-1);
                    }else {
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount()- 1);
                    }
                    mlist.get(pos).setAction(0);
                    adapter.notifyDataSetChanged();
                }else{
                    showToast(baseEntity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

}

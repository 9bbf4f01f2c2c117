/*
 * Shows one comment as a header and pages through its replies, letting the user post a new reply
 * and set or clear one of two reactions on each reply. The comment arrives as a Serializable extra
 * set by jump. initView reads it, and initEvent fills the header, wires the refresh layout and the
 * adapter callbacks, then loads page 1. getPinglunData and the refresh listener share pageNum and
 * mlist: refresh resets the page and load more advances it. Sending goes through addPinglu, which
 * reloads page 1 on success; reaction taps go through dianzanorcai, which picks dianzan or
 * canceldiancai from the reply's current action.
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
import com.brivevel.mtq.adapter.HeaderReplyWrapper;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PingLunBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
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

public class ReplyCommentActivity extends BaseActivity {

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
     * The comment passed in through the extra. Its id keys both the reply query and new replies,
     * and getPinglunData and addPinglu read it without a null check, so the extra is expected to
     * be present.
     */
    private PingLunBean pingLunBean;
    /**
     * One-based page index sent to the server. Load more raises it, and it is stepped back when a
     * later page comes back empty or fails, so the next load more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Backing list shared with the adapter; the positions passed to the adapter callbacks index
     * into it.
     */
    private List<PingLunBean> mlist;
    private HeaderReplyWrapper adapter;
    private String dyId;
    /**
     * Logged-in user whose id and token go into every request made here.
     */
    private UserInfoBean userLoginInfo;
    /**
     * Sent as superId on new replies. It keeps its initial value unless initEvent sees a non-null
     * comment, in which case it becomes that comment's id.
     */
    private String spId = "0";

    /**
     * Starts this screen for the given comment, passing the bean under the key that initView reads
     * back.
     */
    public static void jump(Context context, PingLunBean bean) {
        context.startActivity(new Intent(context, ReplyCommentActivity.class)
                .putExtra("pinglundata", bean));
    }


    @Override
    protected void initView() {
        pingLunBean = (PingLunBean) getIntent().getSerializableExtra("pinglundata");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        userLoginInfo = UserUtil.getInstance().getMyUserInfo();
        // The reaction counters and icons in the header are hidden, so the header shows only the
        // comment itself.
        tvDiancaiNum.setVisibility(View.GONE);
        tvDianzanNum.setVisibility(View.GONE);
        ivDiancaiIcon.setVisibility(View.GONE);
        ivDianzanIcon.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        // The adapter is given this same list instance, so later in-place changes to mlist need
        // only a notify.
        mlist = new ArrayList<>();
        adapter = new HeaderReplyWrapper(this);
        adapter.setDatas(mlist);
        recyclerView.setAdapter(adapter);
        if (pingLunBean != null) {
            LoadImage.getInstance().load(this, ivHeader, pingLunBean.getUserheads());
            tvContent.setText(pingLunBean.getContent());
            tvHuifu.setVisibility(View.GONE);
            tvUserName.setText(pingLunBean.getNick());
            tvTitle.setText("回复" + pingLunBean.getNick());
            String time = pingLunBean.getCreateTime();
            // createTime is a millisecond count held as text; integer division by 1000 gives
            // seconds. For example, "1700000000123" becomes "1700000000", which getTimeRange
            // formats for tvTime.
            String timeRange = TimeUtil.getTimeRange(Long.parseLong(time) / 1000 + "");
            tvTime.setText(timeRange);
            spId = pingLunBean.getId();
            // Only sex 1 uses tvUserSexBoy for the age; any other value, including 0, shows it in
            // tvUserSexGril.
            if (pingLunBean.getSex() == 1) {//1为男
                tvUserSexBoy.setVisibility(View.VISIBLE);
                tvUserSexGril.setVisibility(View.GONE);
                tvUserSexBoy.setText(pingLunBean.getAge() + "");
            } else {
                tvUserSexBoy.setVisibility(View.GONE);
                tvUserSexGril.setVisibility(View.VISIBLE);
                tvUserSexGril.setText(pingLunBean.getAge() + "");
            }
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance before fetching; getPinglunData steps this back if the page turns out
                // empty or the request errors.
                pageNum++;
                getPinglunData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes getPinglunData replace mlist rather than append to
                // it.
                pageNum = 1;
                getPinglunData();
            }
        });
        getPinglunData();

        // Both adapter callbacks go into dianzanorcai, with type 2 from this listener and type 1
        // from the other.
        adapter.setDiancaiListener(new HeaderReplyWrapper.diancaiListener() {

            @Override
            public void diancai(int pos) {
                dianzanorcai(pos, 2);
            }
        });

        adapter.setDianzhanListener(new HeaderReplyWrapper.dianzhanListener() {
            @Override
            public void dianzan(int pos) {
                dianzanorcai(pos, 1);
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.iv_header, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_header:
                // Opens the commenter's profile, passing their user id under the key targeId.
                startActivity(new Intent(this, OtherInfoActivity.class).putExtra("targeId", pingLunBean.getUserId()));
                break;
            case R.id.btn_send:
                // Only a zero-length field is rejected; text made of spaces still passes and is
                // sent.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("内容不能为空哦！");
                    return;
                }
                // The progress dialog opened here is closed in addPinglu's onComplete.
                ViewUtils.showprogress(ReplyCommentActivity.this, "正在提交...");
                addPinglu();
                break;
        }
    }


    /**
     * Requests 10 replies for page pageNum of this comment. Page 1 replaces mlist and later pages
     * append to it. An empty later page steps pageNum back with a toast, while an empty first page
     * puts a prompt into the input's hint. The refresh layout's loading states are finished in
     * onComplete or onError.
     */
    private void getPinglunData() {
        BaseModel model = new BaseModel();
        model.setPageSize("10");
        model.setPage(pageNum + "");
        // Sign is the MD5 of the user id followed by the comment id as text; for example, user 12
        // and comment "34" hash "1234".
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + pingLunBean.getId()));
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setCommontId(pingLunBean.getId());
        ApiRequest.getReplyPinglun(model, new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<PingLunBean>> entity) {
                super.onSuccess(entity);
                // tvContent is nulled when the bindings are cleared, so a response arriving after
                // that returns before touching any view.
                if (tvContent == null) return;
                if (entity.getStatus() == 200 && entity.getData() != null) {
                    if (pageNum == 1) {
                        mlist.clear();
                        mlist.addAll(entity.getData());
                        adapter.setDatas(mlist);
                    } else {
                        mlist.addAll(entity.getData());
                        adapter.notifyDataSetChanged();
                    }
                    // Checked after the addAll above, so an empty later page leaves mlist
                    // unchanged. For example, a load more to page 3 that returns no rows sets
                    // pageNum back to 2, and the next load more asks for page 3 again.
                    if (entity.getData().size() < 1) {
                        if (pageNum != 1) {
                            pageNum--;
                            showToast("已加载全部回复");
                        } else {
                            etContent.setHint("目前还没有人回复,赶紧抢个沙发吧");
                        }
                    }
                } else {
                    // A non-200 status or null data is handled the same way as an empty page.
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
                // Only pages past the first are stepped back, so pageNum does not drop below 1
                // here.
                if (pageNum > 1) {
                    pageNum--;
                }
                // The null check covers responses that arrive after the bindings have been
                // cleared.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Posts the input text as a reply, with parentId set to the comment id, the comment's trend
     * id, and superId taken from spId. On status 200 it clears the input, reloads page 1 and posts
     * "reply_success|" plus the comment id on RxBus; for example, comment "34" gives
     * "reply_success|34".
     */
    private void addPinglu() {
        BaseModel model = new BaseModel();
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setContent(etContent.getText().toString());
        model.setParentId(pingLunBean.getId());
        // This sign hashes the user id together with the trend id, whereas getPinglunData uses the
        // comment id.
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + pingLunBean.getTrendsId()));
        model.setTrendsId(pingLunBean.getTrendsId());
        model.setSuperId(spId);
        model.setToken(userLoginInfo.getAppUser().getToken());
        ApiRequest.addPinglun(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity.getStatus() == 200) {
                    showToast("评论成功");
                    // Resetting to page 1 makes the reload replace mlist, so the new reply appears
                    // in a fresh list instead of being appended to it.
                    pageNum = 1;
                    getPinglunData();
                    etContent.setText("");
                    RxMsg msg = new RxMsg();
                    msg.setT("reply_success" + "|" + pingLunBean.getId());
                    RxBus.getInstance().post(msg);
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes the progress dialog that onViewClicked opened before calling addPinglu.
                ViewUtils.dismissdialog();
            }
        });
    }

    /**
     * @param pos  position
     * @param type 1 点赞 2 点踩
     */
    private void dianzanorcai(int pos, int type) {
        // Decides by the reply's current action. The same type as the current action cancels it,
        // the other type only shows a toast, and any action other than 1 or 2 sends a new
        // reaction. For example, action 2 with type 2 cancels, action 2 with type 1 shows a toast,
        // and action 0 with type 2 calls dianzan.
        if (mlist.get(pos).getAction() == 1/*点赞*/) {
            if (type == 1) {
                canceldiancai(mlist.get(pos).getId(), pos, type);
            } else {
                showToast("您已经点赞了哦");
            }
        } else if (mlist.get(pos).getAction() == 2/*点踩*/) {
            if (type == 2) {
                canceldiancai(mlist.get(pos).getId(), pos, type);
            } else {
                showToast("您已经点踩了哦");
            }
        } else {
            dianzan(mlist.get(pos).getId(), pos, type);
        }
    }

    /**
     * Sends the reaction type for the reply whose id arrives as dyId. On status 200 it updates the
     * local item without reloading: action becomes type, and laudCount rises by one for type 1 or
     * stampCount for type 2.
     */
    private void dianzan(String dyId, int pos, int type) {
        ViewUtils.showprogress(this, "操作中...");
        BaseModel model = new BaseModel();
        // Action, app version and mobile are all sent as strings, and the sign here hashes the
        // user id alone.
        model.setAction(type + "");
        model.setAppVersion(Utils.getVersionCode(this) + "");
        model.setMobile("2");
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setCommentId(dyId);
        ApiRequstNew.dianzan_dynamic(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                // Same guard against cleared bindings as in getPinglunData.
                if (tvContent == null) return;
                if (entity.getStatus() == 200) {
                    showToast("操作成功");
                    if (type == 1) {//点赞
                        mlist.get(pos).setAction(1);
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() + 1);
                    } else {//点踩
                        mlist.get(pos).setAction(2);
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount() + 1);
                    }
                    // mlist is the adapter's own list, so notifying is enough to redraw the
                    // changed counts.
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The dialog is closed on both the completion path and the error path.
                ViewUtils.dismissdialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
                ViewUtils.dismissdialog();
            }
        });
    }


    /**
     * Works like dianzan but calls the cancel endpoint. On status 200 it lowers laudCount for type
     * 1 or stampCount for type 2 by one, then resets action to 0.
     */
    private void canceldiancai(String dyId, int pos, int type) {
        ViewUtils.showprogress(this, "操作中...");
        BaseModel model = new BaseModel();
        model.setAction(type + "");
        model.setAppVersion(Utils.getVersionCode(this) + "");
        model.setMobile("2");
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setCommentId(dyId);
        ApiRequstNew.canceldianzan_dynamic(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (tvContent == null) return;
                if (entity.getStatus() == 200) {
                    showToast("操作成功");
                    if (type == 1) {//点赞
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() - 1);
                    } else {//点踩
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount() - 1);
                    }
                    // With action 0, the next tap on this reply falls into dianzanorcai's last
                    // branch and sends a new reaction.
                    mlist.get(pos).setAction(0);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
                ViewUtils.dismissdialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and registers onViewClicked for the close,
        // header and send views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout whose view ids the bindings look up.
        return R.layout.activity_reply_pinglun;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }
}

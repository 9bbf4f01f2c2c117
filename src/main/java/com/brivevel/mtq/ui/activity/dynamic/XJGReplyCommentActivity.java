/*
 * Shows one comment in a header (avatar, nick, age under a sex label, relative time and text)
 * above a paged list of its replies, and lets the user post a reply and up-vote or down-vote
 * replies. initView reads the comment extra and the logged-in user. initEvent fills the header,
 * wires the refresh layout and the adapter's vote listeners, then loads page 1 through
 * getPinglunData. The shared pageNum is reset to 1 by refresh and by a posted reply, raised by
 * load-more and lowered by a failed load; the success callback uses it to choose between replacing
 * mlist and appending to it. Votes go through dianzanorcai, which picks dianzan or canceldiancai
 * from the reply's current action, and both then edit that reply in mlist in place.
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
import com.brivevel.mtq.adapter.HeaderReplyXJGWrapper;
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

public class XJGReplyCommentActivity extends BaseActivity {
    /**
     * Passes the comment as a Serializable extra under "pinglundata", the same key initView reads
     * it back from.
     */
    public static void jump(Context context, PingLunBean pingLunBean) {
        context.startActivity(new Intent(context, XJGReplyCommentActivity.class)
                .putExtra("pinglundata", pingLunBean));
    }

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
     * One-based index of the reply page most recently requested; getPinglunData always sends this
     * value with a page size of 10.
     */
    private int pageNum = 1;
    /**
     * The same list instance is handed to the adapter in initEvent, so in-place changes only need
     * notifyDataSetChanged. The positions that the vote listeners pass in index into it.
     */
    private List<PingLunBean> mlist;
    private HeaderReplyXJGWrapper adapter;
    private PingLunBean pingLunBean;

    private UserInfoBean userLoginInfo;
    /**
     * Sent as superId when posting a reply. It stays "0" unless initEvent finds a comment and
     * copies its id here.
     */
    private String spId = "0";
    private String dyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply_pinglun;
    }

    @Override
    protected void initView() {
        // Holds null when the extra is absent; initEvent then leaves the header unfilled.
        pingLunBean = (PingLunBean) getIntent().getSerializableExtra("pinglundata");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        userLoginInfo = UserUtil.getInstance().getMyUserInfo();

        // The header comment shows no vote counts or icons; voting is offered only on replies,
        // through the adapter's listeners.
        tvDiancaiNum.setVisibility(View.GONE);
        tvDianzanNum.setVisibility(View.GONE);
        ivDiancaiIcon.setVisibility(View.GONE);
        ivDianzanIcon.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        mlist = new ArrayList<>();
        // The adapter's vote listeners are set further down in initEvent, after the first load has
        // been requested.
        adapter = new HeaderReplyXJGWrapper(this);
        adapter.setDatas(mlist);
        recyclerView.setAdapter(adapter);
        if (pingLunBean != null) {
            LoadImage.getInstance().load(this, ivHeader, pingLunBean.getUserheads());
            tvContent.setText(pingLunBean.getContent());
            tvHuifu.setVisibility(View.GONE);
            tvUserName.setText(pingLunBean.getNick());
            tvTitle.setText("回复" + pingLunBean.getNick());
            // createTime must be a numeric string, or parseLong throws NumberFormatException.
            // Integer division drops the last three digits before TimeUtil gets the value, so
            // 90500 becomes "90".
            long time = Long.parseLong(pingLunBean.getCreateTime());
            String timeRange = TimeUtil.getTimeRange("" + time / 1000);
            tvTime.setText(timeRange);
            spId = pingLunBean.getId();
            // Only sex == 1 shows the boy label; any other value, including 0, shows the girl
            // label. The visible label carries the age.
            if (pingLunBean.getSex() == 1) {
                tvUserSexBoy.setVisibility(View.VISIBLE);
                tvUserSexGril.setVisibility(View.GONE);
                tvUserSexBoy.setText("" + pingLunBean.getAge());
            } else {
                tvUserSexBoy.setVisibility(View.GONE);
                tvUserSexGril.setVisibility(View.VISIBLE);
                tvUserSexGril.setText("" + pingLunBean.getAge());
            }
        }
        // A load-more raises pageNum before the request, and the onFailure callback lowers it
        // again. A refresh always restarts at page 1, so its success replaces the list.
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
        // Initial load of page 1; it needs pingLunBean and userLoginInfo to have been set by
        // initView.
        getPinglunData();
        // Type 2 marks a down-vote and type 1 an up-vote; dianzanorcai and the two request methods
        // rely on this mapping.
        adapter.setDiancaiListener(new HeaderReplyXJGWrapper.diancaiListener() {
            @Override
            public void diancai(int pos) {
                dianzanorcai(pos, 2);
            }


        });
        adapter.setDianzhanListener(new HeaderReplyXJGWrapper.dianzhanListener() {
            @Override
            public void dianzan(int pos) {
                dianzanorcai(pos, 1);
            }
        });

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_close, R.id.iv_header, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_header:
                // Opens the author's profile, passing the author id under the "targeId" key.
                startActivity(new Intent(this, OtherInfoActivity.class).putExtra("targeId", pingLunBean.getUserId()));
                break;
            case R.id.btn_send:
                // TextUtils.isEmpty only checks length, so text made of spaces passes and is sent.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("内容不能为空哦！");
                    return;
                }
                // The progress dialog opened here is closed in addPinglu's onComplete.
                ViewUtils.showprogress(this, "正在提交...");
                addPinglu();
                break;
        }
    }

    private void getPinglunData() {
        BaseModel baseModel = new BaseModel();
        baseModel.setPageSize("" + 10);
        baseModel.setPage(pageNum + "");
        baseModel.setMobile("2");
        baseModel.setAppVersion("" + Utils.getVersionCode(this));
        // The sign is the MD5 of the user id followed directly by the comment id, so user "12" and
        // comment "34" hash "1234".
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + pingLunBean.getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommontId(pingLunBean.getId());


        ApiRequstNew.getReplyPinglunxjg(baseModel, new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // refreshLayout is null once the binding has been unbound, so the indicators are
                // stopped only while the views still exist.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The failed page was not loaded, so the next load-more asks for it again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(BaseEntity1<List<PingLunBean>> result) {
                super.onSuccess(result);
                // The binding's unbind sets tvContent to null, so a null value means the views are
                // gone and the result is dropped.
                if (tvContent == null) {
                    return;
                }
                if (result.getStatus() == 200 && result.getData() != null) {
                    // Page 1 replaces the list and any later page appends to it. After two pages
                    // of 10 the list holds 20 replies; a refresh brings it back to the first 10.
                    if (pageNum == 1) {
                        mlist.clear();
                        mlist.addAll(result.getData());
                        adapter.setDatas(mlist);
                    } else {
                        mlist.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                    }
                    // An empty page past the first gives the "all replies loaded" toast. An empty
                    // first page instead sets an empty-state hint on the input box.
                    if (result.getData().size() < 1) {
                        if (pageNum != 1) {

                            showToast("已加载全部回复");
                        } else {
                            etContent.setHint("目前还没有人回复,赶紧抢个沙发吧");
                        }
                    }
                } else {
                    // A non-200 status or null data gets the same toast-or-hint handling as an
                    // empty page, and the list is left as it was.
                    if (pageNum != 1) {

                        showToast("已加载全部回复");
                    } else {
                        etContent.setHint("目前还没有人回复,赶紧抢个沙发吧");
                    }
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops both indicators, since either a refresh or a load-more may have started
                // the request.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Posts the input text as a reply. parentId is the shown comment's id and superId is spId;
     * unlike the list request, the sign hashes only the user id.
     */
    private void addPinglu() {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setContent(etContent.getText().toString());
        baseModel.setParentId(pingLunBean.getId());
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setBistroId(pingLunBean.getBistroId());
        baseModel.setSuperId(spId);
        baseModel.setMobile("2");
        baseModel.setAppVersion("" + Utils.getVersionCode(this));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());


        ApiRequstNew.addXJGPinglun(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onSuccess(BaseEntity1 result) {
                super.onSuccess(result);
                // A successful post reloads from page 1 so the new reply appears, then clears the
                // input box.
                if (result.getStatus() == 200) {
                    showToast("评论成功");
                    pageNum = 1;
                    getPinglunData();
                    etContent.setText("");
                    // Tell other screens that this comment got a new reply
                    RxMsg rxMsg = new RxMsg();
                    // The message joins the tag "reply_success_xjg" and the comment id with a '|'.
                    rxMsg.setT("reply_success_xjg|" + pingLunBean.getId());
                    RxBus.getInstance().post(rxMsg);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes the "submitting" dialog opened in onViewClicked, whatever the outcome.
                ViewUtils.dismissdialog();
            }
        });
    }

    /**
     * A reply's action is 1 when already up-voted, 2 when already down-voted, and anything else
     * when not voted. Repeating the same vote cancels it, the opposite vote is refused with a
     * toast, and an unvoted reply gets the new vote. For example, action 1 with type 1 cancels,
     * while action 1 with type 2 only shows a toast.
     */
    private void dianzanorcai(int pos, int type) {


        if (mlist.get(pos).getAction() == 1) {
            if (type == 1) {
                canceldiancai(mlist.get(pos).getId(), pos, type);
            } else {
                showToast("您已经点赞了哦");
            }
        } else if (mlist.get(pos).getAction() == 2) {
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
     * Sends type as the action for commentId. On status 200 it updates the reply at pos in mlist
     * instead of reloading the page.
     */
    private void dianzan(String commentId, int pos, int type) {
        ViewUtils.showprogress(this, "操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(type + "");
        baseModel.setAppVersion("" + Utils.getVersionCode(this));
        baseModel.setMobile("2");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommentId(commentId);

        ApiRequstNew.dianzan(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
                // The dialog is closed here as well as in onComplete, so an error path also takes
                // it down.
                ViewUtils.dismissdialog();

            }

            @Override
            public void onSuccess(BaseEntity1 result) {
                super.onSuccess(result);
                if (tvContent == null) {
                    return;
                }
                if (result.getStatus() == 200) {
                    showToast("操作成功");
                    // An up-vote sets action 1 and adds one to laudCount; a down-vote sets action
                    // 2 and adds one to stampCount.
                    if (type == 1) {
                        mlist.get(pos).setAction(1);
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() + 1);
                    } else {
                        mlist.get(pos).setAction(2);
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount() + 1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(result.getMsg());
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
     * Mirrors dianzan with the cancel request. On success it subtracts one from the count matching
     * type and resets action.
     */
    private void canceldiancai(String commentId, int pos, int type) {
        ViewUtils.showprogress(this, "操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(type + "");
        baseModel.setAppVersion("" + Utils.getVersionCode(this));
        baseModel.setMobile("2");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommentId(commentId);

        ApiRequstNew.canceldianzan(baseModel, new ApiCallBack<BaseEntity1>() {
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
            public void onSuccess(BaseEntity1 result) {
                super.onSuccess(result);
                if (tvContent == null) {
                    return;
                }
                if (result.getStatus() == 200) {
                    showToast("操作成功");
                    if (type == 1) {
                        // For example, laudCount 5 with action 1 becomes 4 with action 0.
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() - 1);

                    } else {
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount() - 1);
                    }
                    // Action 0 lets the next tap of either vote go to dianzan again.
                    mlist.get(pos).setAction(0);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(result.getMsg());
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

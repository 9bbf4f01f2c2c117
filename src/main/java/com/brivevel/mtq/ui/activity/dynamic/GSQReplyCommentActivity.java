/*
 * Shows one comment (a PingLunBean taken from the intent) as a header with a paged list of its
 * replies below, and lets the user post a reply and like or stamp each reply. initView reads the
 * intent extra and the logged-in user. initEvent fills the header, wires the refresh/load-more
 * listener and the adapter's action listeners, then requests page 1. pageNum is shared between
 * getPinglunData and its callbacks: it is moved before a request and stepped back when a later
 * page fails or comes back empty. mlist is the one list handed to the adapter, so reply actions
 * edit its items in place and then notify the adapter.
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
import com.brivevel.mtq.adapter.HeaderReplyGSQWrapper;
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

public class GSQReplyCommentActivity extends BaseActivity {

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

    private HeaderReplyGSQWrapper adapter;
    private PingLunBean pingLunBean;
    /**
     * The adapter's backing list; the positions that the adapter's listeners report index into it.
     */
    private List<PingLunBean> mlist;
    /**
     * Read once in initView; every request takes the user id and token from it.
     */
    private UserInfoBean userLoginInfo;

    @BindView(R.id.tv_diancai_num)
    TextView tvDiancaiNum;

    @BindView(R.id.iv_diancai_icon)
    ImageView ivDiancaiIcon;

    @BindView(R.id.tv_dianzan_num)
    TextView tvDianzanNum;

    @BindView(R.id.iv_dianzan_icon)
    ImageView ivDianzanIcon;

    /**
     * Page being requested, starting at 1; load-more increments it before the request, and the
     * callbacks decrement it when that page fails or is empty, so the next load-more asks for the
     * same page again.
     */
    private int pageNum = 1;
    /**
     * Sent as superId when posting a reply; starts as "0" and is replaced by the comment's id when
     * a comment was passed in.
     */
    private String spId = "0";

    /**
     * The comment travels under the "pinglundata" key, which initView reads back with
     * getSerializableExtra.
     */
    public static void jump(Context context, PingLunBean pingLunBean) {
        context.startActivity(new Intent(context, GSQReplyCommentActivity.class).putExtra("pinglundata", pingLunBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked through
        // GSQReplyCommentActivity_ViewBinding, which looks the views up under the window's decor
        // view.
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
        // Can be null if the screen was started without the extra; initEvent checks for this
        // before filling the header.
        pingLunBean = (PingLunBean) getIntent().getSerializableExtra("pinglundata");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        userLoginInfo = UserUtil.getInstance().getMyUserInfo();
        // The header's own like and stamp counters and icons are hidden; like and stamp listeners
        // are set up only for the replies, through the adapter.
        tvDiancaiNum.setVisibility(View.GONE);
        tvDianzanNum.setVisibility(View.GONE);
        ivDiancaiIcon.setVisibility(View.GONE);
        ivDianzanIcon.setVisibility(View.GONE);

    }

    @Override
    protected void initEvent() {
        mlist = new ArrayList<>();
        // The adapter gets the same list object that the callbacks fill, so after appending,
        // notifyDataSetChanged is enough.
        adapter = new HeaderReplyGSQWrapper(this);
        adapter.setDatas(mlist);
        recyclerView.setAdapter(adapter);
        if (pingLunBean != null) {
            LoadImage.getInstance().load(this, ivHeader, pingLunBean.getUserheads());
            tvContent.setText(pingLunBean.getContent());
            tvHuifu.setVisibility(View.GONE);
            tvUserName.setText(pingLunBean.getNick());
            tvTitle.setText("回复" + pingLunBean.getNick());
            // createTime is parsed as a long and integer-divided by 1000 before
            // TimeUtil.getTimeRange, e.g. "1500000123456" becomes "1500000123"; a non-numeric
            // value throws NumberFormatException.
            String tiem = (Long.parseLong(pingLunBean.getCreateTime()) / 1000) + "";
            String time1 = TimeUtil.getTimeRange(tiem + "");
            tvTime.setText(time1);
            spId = pingLunBean.getId();

            // Sex 1 shows the age in the boy label; any other value, including 0, shows it in the
            // girl label.
            if (pingLunBean.getSex() == 1) {
                tvUserSexBoy.setVisibility(View.VISIBLE);
                tvUserSexGril.setVisibility(View.GONE);

                tvUserSexBoy.setText(pingLunBean.getAge() + "");

            } else {
                tvUserSexBoy.setVisibility(View.GONE);
                tvUserSexGril.setVisibility(View.VISIBLE);
                tvUserSexGril.setText(pingLunBean.getAge() + "");
            }
        }

        // Both gestures go through getPinglunData, which replaces the list when pageNum is 1 and
        // appends otherwise.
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
        getPinglunData();

        // The adapter reports a reply position; 2 is passed as the stamp action and 1 as the like
        // action.
        adapter.setDiancaiListener(new HeaderReplyGSQWrapper.diancaiListener() {
            @Override
            public void diancai(int pos) {
                dianzanorcai(pos, 2);
            }
        });

        adapter.setDianzhanListener(new HeaderReplyGSQWrapper.dianzhanListener() {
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
                // Opens the comment author's profile, passing the author's id under the "targeId"
                // key.
                startActivity(new Intent(this, OtherInfoActivity.class).putExtra("targeId", pingLunBean.getUserId()));
                break;
            case R.id.btn_send:
                // Only an empty field is rejected; whitespace-only text is sent. The progress
                // dialog is closed in addPinglu's onComplete.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("内容不能为空哦！");
                    return;
                }
                ViewUtils.showprogress(this, "正在提交...");
                addPinglu();
                break;
        }
    }

    private void getPinglunData() {
        // Requests one page of 10 replies to the comment; the sign is the MD5 of the user id
        // followed directly by the comment id, e.g. user "12" and comment "34" hash "1234".
        final BaseModel baseModel = new BaseModel();
        baseModel.setPageSize("10");
        baseModel.setPage(pageNum + "");
        baseModel.setMobile("2");
        baseModel.setAppVersion(Utils.getVersionCode(this) + "");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + pingLunBean.getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommontId(pingLunBean.getId());

        ApiRequstNew.getReplyPinglungsq(baseModel, new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Steps back so the failed page is asked for again; page 1 stays at 1. Both finish
                // calls are made because either gesture may have started the request.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(BaseEntity1<List<PingLunBean>> entity) {
                super.onSuccess(entity);
                // unbind sets tvContent to null, so this drops results that arrive after the views
                // are released.
                if (tvContent == null) {
                    return;
                }
                if (entity.getStatus() == 200 && entity.getData() != null) {
                    // Page 1 replaces the list contents; later pages are appended to the end.
                    if (pageNum == 1) {
                        mlist.clear();
                        mlist.addAll(entity.getData());
                        adapter.setDatas(mlist);
                    } else {
                        mlist.addAll(entity.getData());
                        adapter.notifyDataSetChanged();
                    }
                    // An empty page after page 1 steps pageNum back and tells the user that
                    // everything is loaded; e.g. an empty page 3 sets pageNum back to 2, so the
                    // next load-more asks for page 3 again. An empty page 1 changes the input hint
                    // instead.
                    if (entity.getData().size() < 1) {
                        if (pageNum != 1) {
                            pageNum--;
                            showToast("已加载全部回复");
                        } else
                            etContent.setHint("目前还没有人回复,赶紧抢个沙发吧");
                    }
                } else {
                    // A non-200 status or null data is handled the same way as an empty page.
                    if (pageNum != 1) {
                        pageNum--;
                        showToast("已加载全部回复");
                    } else
                        etContent.setHint("目前还没有人回复,赶紧抢个沙发吧");
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops whichever of the two animations is running.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    /**
     * Posts the input text as a reply to the comment, with parentId set to the comment's id and
     * superId set to spId; the sign here is the MD5 of the user id alone.
     */
    private void addPinglu() {
        final BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setContent(etContent.getText().toString());
        baseModel.setParentId(pingLunBean.getId());
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setStoryId(pingLunBean.getStoryId());
        baseModel.setSuperId(spId);
        baseModel.setMobile("2");
        baseModel.setAppVersion(Utils.getVersionCode(this) + "");
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        ApiRequstNew.addGSQPinglun(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                // On status 200 it reloads from page 1 so the new reply shows, clears the input,
                // and posts "reply_success_gsq|" plus the comment id on RxBus for other listeners.
                // Any other status shows nothing.
                if (entity.getStatus() == 200) {
                    showToast("评论成功");

                    pageNum = 1;
                    getPinglunData();
                    etContent.setText("");
                    RxMsg msg = new RxMsg();
                    msg.setT("reply_success_gsq|" + pingLunBean.getId());
                    RxBus.getInstance().post(msg);
                }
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
     * Decision by the reply's current action: 0 or any other value sends dianzan with ac. If the
     * action equals ac, that action is cancelled. If it holds the other action, a toast is shown
     * instead, e.g. action 1 with ac 2 only shows a toast.
     */
    private void dianzanorcai(int pos, int ac) {
        // action 1: already liked, 2: already stamped; clicking the same one again cancels it
        if (mlist.get(pos).getAction() == 1) {
            if (ac == 1) {
                canceldiancai(mlist.get(pos).getId(), pos, ac);
            } else {
                showToast("您已经点赞了哦");
            }
        } else if (mlist.get(pos).getAction() == 2) {
            if (ac == 2) {
                canceldiancai(mlist.get(pos).getId(), pos, ac);
            } else {
                showToast("您已经点踩了哦");
            }
        } else {
            dianzan(mlist.get(pos).getId(), pos, ac);
        }
    }

    /**
     * Sends the action for one reply; on status 200 it sets the reply's action to ac and adds 1 to
     * the matching count locally, with no reload.
     */
    private void dianzan(String commentId, int pos, int ac) {
        ViewUtils.showprogress(this, "操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(ac + "");
        baseModel.setAppVersion(Utils.getVersionCode(this) + "");
        baseModel.setMobile("2");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommentId(commentId);
        ApiRequstNew.dianzan_gsq(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Closes the dialog here as well as in onComplete.
                showNoNetworkSys();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (tvContent == null) {
                    return;
                }
                if (entity.getStatus() == 200) {
                    showToast("操作成功");

                    if (ac == 1) {
                        mlist.get(pos).setAction(1);
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() + 1);
                    } else {
                        mlist.get(pos).setAction(2);
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount() + 1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(entity.getMsg());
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
     * Mirror of dianzan: on status 200 it subtracts 1 from the count matching ac and resets the
     * action to 0, so the next tap goes through dianzan again.
     */
    private void canceldiancai(String commentId, int pos, int ac) {
        ViewUtils.showprogress(this, "操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(ac + "");
        baseModel.setAppVersion(Utils.getVersionCode(this) + "");
        baseModel.setMobile("2");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommentId(commentId);
        ApiRequstNew.canceldianzan_gsq(baseModel, new ApiCallBack<BaseEntity1>() {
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
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (tvContent == null) {
                    return;
                }
                if (entity.getStatus() == 200) {
                    showToast("操作成功");

                    if (ac == 1) {
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() - 1);
                    } else {
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount() - 1);
                    }
                    mlist.get(pos).setAction(0);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(entity.getMsg());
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

/*
 * Shows one post, passed in through the Intent, as a header above a paged comment list, and lets
 * the user comment on it, like or unlike it, and like or stamp single comments. initView reads the
 * extras and builds the header through ViewHolder, then initEvent loads page one of comments,
 * records a browse, and subscribes to RxBus for reply-count changes. Each successful server call
 * changes xjgBean or an entry in mlist, then rebinds the header, notifies the adapter, or posts
 * message 11 or 14 to handler. mlist is shared by the adapter callbacks, the paging code and the
 * RxBus subscriber.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.HeaderXJGinfoWrapper;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PingLunBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.myinterface.IBanner;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.rx.RxXJGMsg;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.video.PlayVideoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.MD5Util;
import com.brivevel.mtq.utils.ShareUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.VoiceUtil;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒馆详情
 */
public class XJGInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_pic_icon)
    ImageView ivPicIcon;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_send)
    TextView btnSend;
    /**
     * Pull-to-refresh resets pageNum to 1 and load-more advances it. Both end up in
     * getPinglunData.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * This is the 1-based page for getPinglunData. It is rolled back by one when a later page
     * returns a non-200 status, null data or a failure, so the next load-more asks for that page
     * again.
     */
    private int pageNum = 1;
    private UserInfoBean userLoginInfo;
    /**
     * Deserialized from the "xjg_data" extra and changed in place as its counters change. Message
     * 11 sends this object back out over RxBus.
     */
    BaseBeanNew xjgBean;
    private HeaderXJGinfoWrapper adapter;
    private boolean isMy;
    /**
     * Position passed by the caller as "data_index", defaulting to 0. Each RxXJGMsg that handler
     * posts carries it back out alongside the post.
     */
    private int index;
    /**
     * Comments loaded so far, across pages. The adapter callbacks index it by position and the bus
     * subscriber searches it by id.
     */
    private List<PingLunBean> mlist;
    /**
     * Holds the RxBus subscription made in initEvent. onDestroy disposes it.
     */
    private Disposable busDisposable;


    /**
     * The extra keys here must match those initView reads. The post goes in as a Serializable
     * extra and comes back out via getSerializableExtra.
     */
    public static void jump(Context context, BaseBeanNew xjgBean, int index, boolean isMy) {
        Intent intent = new Intent(context, XJGInfoActivity.class);
        intent.putExtra("xjg_data", xjgBean);
        intent.putExtra("data_index", index);
        intent.putExtra("isMy", isMy);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_dminfo;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {

    }

    /**
     * The order matters: xjgBean and adapter must both exist before initHeaderView, since it reads
     * the post and calls adapter.addHeaderView.
     */
    @Override
    protected void initView() {
        tvTab.setText("酒馆详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        xjgBean = (BaseBeanNew) getIntent().getSerializableExtra("xjg_data");
        isMy = getIntent().getBooleanExtra("isMy",false);
        index = getIntent().getIntExtra("data_index",0);
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        mlist = new ArrayList<>();
        // The send path only reads etContent, so the picture icon is hidden.
        ivPicIcon.setVisibility(View.GONE);
        adapter = new HeaderXJGinfoWrapper(this);
        initHeaderView();
        adapter.setDatas(mlist);
        recyclerView.setAdapter(adapter);
        // The adapter calls this back with a position, and it only lowers the post's comment count
        // by one. Message 11 then redraws the header and broadcasts the change.
        adapter.setBuyClickListener(new HeaderXJGinfoWrapper.BuyClickListener() {
            @Override
            public void onBuyClick(int i) {
                xjgBean.setCommentNum(xjgBean.getCommentNum() - 1);
                handler.sendEmptyMessage(11);
            }
        });

        // Stamp taps map to action 2 and like taps to action 1 in dianzanorcai.
        adapter.setDiancaiListener(new HeaderXJGinfoWrapper.diancaiListener() {
            @Override
            public void diancai(int position) {
                dianzanorcai(position, 2);
            }
        });
        adapter.setDianzhanListener(new HeaderXJGinfoWrapper.dianzhanListener() {
            @Override
            public void dianzan(int position) {
                dianzanorcai(position, 1);
            }

        });
    }

    /**
     * This dereferences userLoginInfo.getAppUser() and xjgBean, so a logged-in user and a post are
     * preconditions. The browse sign is the MD5 of the user id concatenated with the post id.
     */
    @Override
    protected void initEvent() {
        getPinglunData();
        addBrowse(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + xjgBean.getId()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner is stopped before the request. onComplete and onError call
                // finishLoadMore again.
                refreshLayout.finishLoadMore();
                pageNum++;
                getPinglunData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes getPinglunData replace mlist instead of appending to it.
                pageNum = 1;
                getPinglunData();
            }
        });
        //评论完的回调处理
        busDisposable = RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(rxMsg -> {
                    // Only String payloads pass. The RxXJGMsg payloads that this activity's own
                    // handler posts are dropped here.
                    return rxMsg.getT() instanceof String;
                })
                .map(rxMsg -> (String) rxMsg.getT())
                .compose(applySchedulers())
                .subscribe(s -> {
                    // Acts only while tvTab is still set, the same guard the network callbacks
                    // use.
                    if (tvTab != null) {
                        if (s != null) {
                            // Payloads look like "reply_success_xjg|42", and the text after the
                            // first '|' is matched against comment ids. Here "42" raises that
                            // comment's replyNum by one, and each match posts 14 so the adapter is
                            // reset with mlist.
                            if (s.contains("reply_success_xjg|")) {
                                String tid = s.split("\\|")[1];
                                ViewUtils.showLog("tid==>" + tid);
                                for (int i = 0; i < mlist.size(); i++) {
                                    ViewUtils.showLog("mlist_id==>" + mlist.get(i).getId());
                                    // Comment ids are compared with equals, so each comment in
                                    // mlist needs a non-null id.
                                    if (mlist.get(i).getId().equals(tid)) {
                                        mlist.get(i).setReplyNum(mlist.get(i).getReplyNum() + 1);
                                        handler.sendEmptyMessage(14);
                                    }
                                }
                            } else if (s.contains("delete_reply_xjg|")) {
                                // Mirrors the reply case: a matching comment's replyNum drops by
                                // one.
                                String tid = s.split("\\|")[1];
                                for (int i = 0; i < mlist.size(); i++) {
                                    if (mlist.get(i).getId().equals(tid)) {
                                        mlist.get(i).setReplyNum(mlist.get(i).getReplyNum() - 1);
                                        handler.sendEmptyMessage(14);
                                    }
                                }
                            }

                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Stops the bus from delivering into this activity's fields after it is destroyed.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    /***
     * 添加浏览记录
     * **/
    private void addBrowse(String sign) {
        BaseModel model = new BaseModel();
        model.setSign(sign);
        model.setAppVersion(Utils.getVersionCode(this) + "");
        model.setMobile("2");
        model.setBistroId(xjgBean.getId());
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());

        ApiRequstNew.bistroInfo(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity != null) {
                    if (entity.getStatus() == 200) {
                        ViewUtils.showLog("添加记录成功");
                        xjgBean.setBrowseCount(xjgBean.getBrowseCount() + 1);
                        handler.sendEmptyMessage(11);
                    } else {
                        ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Empty input returns before any dialog appears. Otherwise the progress dialog shown here is
     * dismissed in addPinglu's onComplete.
     */
    @OnClick({R.id.btn_send, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("评论不能为空哦！");
                    return;
                }
                ViewUtils.showprogress(this, "正在提交...");
                addPinglu();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * 设置item 文字
     *
     * @param item
     * @param like_num
     */
    private void setItemText(TextView item, String like_num) {
        item.setText(like_num);
    }

    /**
     * 设置控件是否显示
     *
     * @param view
     * @param visibleValue
     */

    private void setItemViewVisible(View view, int visibleValue) {
        view.setVisibility(visibleValue);
    }

    /**
     * 设置资源图片
     *
     * @param res
     */

    public void setItemImageResid(View target, int res) {
        ((ImageView) target).setImageResource(res);
    }


    /**
     * target must be a MyRoundImageView, or the cast throws.
     */
    public void setItemImageCircle_gidle(View target, String headerUrl) {
        MyRoundImageView item = (MyRoundImageView) target;
        LoadImage.getInstance().load_animor(this, item, headerUrl);
    }


    /**
     * The header is inflated once and reused. Its tag holds the ViewHolder, so later
     * initHeaderView calls rebind the same views instead of adding a second header.
     */
    private View headerView;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, and
     * both cases run there. Message 11 rebuilds the header and posts an RxXJGMsg carrying xjgBean
     * and index; message 14 resets the adapter with mlist.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                // Used after any change to the post's own counters or like state.
                case 11:
                    initHeaderView();
                    RxMsg rxMsg = new RxMsg();
                    RxXJGMsg xjgMsg = new RxXJGMsg();
                    xjgMsg.setBaseBeanNew(xjgBean);
                    xjgMsg.setIndex(index);
                    rxMsg.setT(xjgMsg);
                    RxBus.getInstance().post(rxMsg);
                    break;
                // Passes the same mlist instance again, after its replyNum values were changed in
                // place.
                case 14:
                    adapter.setDatas(mlist);
                    break;

            }
        }
    };

    /**
     * Every call reapplies all texts, visibility and click listeners from xjgBean and requests the
     * video thumbnail again. This is what lets callers refresh the header just by calling it after
     * changing the post. On the first call, the layout is inflated against recyclerView without
     * attaching it (false), so the adapter can own it as a header.
     */
    private void initHeaderView() {
        ViewHolder holder;
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.item_xjg_recycle, recyclerView, false);
            holder = new ViewHolder(headerView);
            headerView.setTag(holder);
            adapter.addHeaderView(headerView);
        } else {
            holder = (ViewHolder) headerView.getTag();
        }
        // multimediaType 1 shows the video card and hides the voice row. Any other value shows the
        // voice row with its formatted voiceTime and a click that plays the voice.
        if (xjgBean.getMultimediaType() == 1) {
            holder.cvVideoLayout.setVisibility(View.VISIBLE);
            holder.llYuyinLayout.setVisibility(View.GONE);
        } else {
            holder.cvVideoLayout.setVisibility(View.GONE);
            holder.llYuyinLayout.setVisibility(View.VISIBLE);
            holder.tvYuyinTime.setText(VoiceUtil.getTimeStr(xjgBean.getVoiceTime()));
            holder.llYuyinLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserUtil.playVoice(getSupportFragmentManager(), xjgBean.getVoice(), XJGInfoActivity.this, userLoginInfo.getAppUser().getId(), xjgBean.getVoiceTime() + "");
                }
            });
        }

        holder.ivBowseIcon.setImageResource(R.mipmap.liulan);
        holder.tvMoreText.setVisibility(View.VISIBLE);
        holder.tvMoreText.setText("一共获得" + xjgBean.getCoinCount() + "投币");
        holder.tvPinglunNum.setVisibility(View.VISIBLE);
        // A count above zero shows the total, so 3 gives "所有评论 (3)". Zero or a negative count
        // shows the no-comment text.
        if (xjgBean.getCommentNum() > 0) {
            holder.tvPinglunNum.setText("所有评论" + " (" + xjgBean.getCommentNum() + ")");
        } else {
            holder.tvPinglunNum.setText("暂无评论");
        }
        LoadImage.loadCircleHeadr(this, xjgBean.getHeadImage(), xjgBean.getSex(), holder.civHeader);
        setItemText(holder.tvName, xjgBean.getNick());
        // Sex 1 uses tvAgeBoy and always hides tvUserTag. Any other value uses tvAge and picks the
        // tag from isAuth2: 2 is violet, 1 is orange, and anything else hides it.
        if (xjgBean.getSex() == 1) {
            setItemViewVisible(holder.tvAgeBoy, View.VISIBLE);
            setItemViewVisible(holder.tvAge, View.GONE);
            setItemViewVisible(holder.tvUserTag, View.GONE);
            setItemText(holder.tvAgeBoy, xjgBean.getAge() + "");
        } else {
            setItemViewVisible(holder.tvAgeBoy, View.GONE);
            setItemViewVisible(holder.tvAge, View.VISIBLE);
            setItemText(holder.tvAge, xjgBean.getAge() + "");
            if (xjgBean.getIsAuth2() == 2) {
                setItemViewVisible(holder.tvUserTag, View.VISIBLE);
                holder.tvUserTag.setText("真实");
                holder.tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);
            } else if (xjgBean.getIsAuth2() == 1) {
                setItemViewVisible(holder.tvUserTag, View.VISIBLE);
                holder.tvUserTag.setText("优质");
                holder.tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
            } else {
                setItemViewVisible(holder.tvUserTag, View.GONE);
            }
        }
        setItemText(holder.tvContent, xjgBean.getContent());
        if (xjgBean.getCreateTime() != null) {
            // createTime is a numeric string in milliseconds that is divided into seconds before
            // formatting, so "1500" becomes 1. A non-numeric value makes Long.parseLong throw
            // NumberFormatException.
            String time = TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(xjgBean.getCreateTime()) / 1000l);
            setItemText(holder.tvAddTime, "发布于：" + time);
        }
        // TextUtils.isEmpty treats both null and "" as no site, which hides the address.
        if (TextUtils.isEmpty(xjgBean.getSite())) {
            setItemViewVisible(holder.tvAdress, View.GONE);
        } else {
            setItemViewVisible(holder.tvAdress, View.VISIBLE);
            setItemText(holder.tvAdress, xjgBean.getSite());
        }
        setItemText(holder.tvBrowseNum, xjgBean.getBrowseCount() + "");
        setItemText(holder.tvLikeNum, xjgBean.getLaudCount() + "");
        // tvNoNum shows the comment count.
        setItemText(holder.tvNoNum, xjgBean.getCommentNum() + "");
        // Action 0 shows the unliked icon and 1 the liked icon. Any other value leaves whichever
        // icon was last set.
        switch (xjgBean.getAction()) {
            case 0:
                setItemImageResid(holder.ivLikeIcon, R.mipmap.dianzan);
                break;
            case 1:
                setItemImageResid(holder.ivLikeIcon, R.mipmap.yidianzan);
                break;
        }

        // Opens the coin detail screen with the post id and its coin total.
        holder.tvMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoinInfoActivity.jump(XJGInfoActivity.this, xjgBean.getId(), xjgBean.getCoinCount());
            }
        });
        // like() reads the current action to decide between liking and unliking.
        holder.llDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                like();
            }
        });

        holder.civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null owner id ignores the tap. Tapping your own avatar does nothing, and any
                // other owner opens OtherInfoActivity with the "targeId" extra.
                if (xjgBean.getUserId() == null){
                    return;
                }
                if (!xjgBean.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
                    startActivity(new Intent(XJGInfoActivity.this, OtherInfoActivity.class).putExtra("targeId", xjgBean.getUserId()));
                }
            }
        });

        // The thumbnail is requested from the video URL even for voice posts, whose video card is
        // hidden. The bitmap is set in doOnNext, and each rebind subscribes again.
        Utils.getVideThumb(this, xjgBean.getVideo(), 1).doOnNext(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                holder.ivVideoBanner.setImageBitmap(bitmap);
            }
        }).subscribe();

        holder.ivVideoBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayVideoActivity.jump(XJGInfoActivity.this, xjgBean.getVideo());
            }
        });
        //更多
        holder.ivMoreIcon.setVisibility(View.GONE);
        // The owner gets the share dialog directly. Anyone else gets a menu where choice 0 shares
        // and choice 1 asks for confirmation before calling comaint.
        holder.ivMoreIcon.setOnClickListener(view -> {
            //自己的时候分享
            if (xjgBean.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
                DialogUtils.getInstance().showDialogType10(this, "来自" + xjgBean.getNick() + "的蜜糖圈动态", xjgBean.getContent(), ShareUtil.SHARE_DYNAMIC_URL + xjgBean.getId(), "");
            } else { //不是自己的更多，有投诉
                ViewUtils.alertDynamic(this, null, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            DialogUtils.getInstance().showDialogType10(this, "来自" + xjgBean.getNick() + "的蜜糖圈动态", xjgBean.getContent(), ShareUtil.SHARE_DYNAMIC_URL + xjgBean.getId(), "");
                            break;
                        case 1:
                            ViewUtils.showTwoButtonDialogNo(this, true, "提示", "您确定要投诉这条动态么？", "算了吧", "确定", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    comaint(xjgBean.getId());
                                }
                            });
                            break;

                    }
                });
            }
        });
    }

    /**
     * Sends a complaint for the given post id, signed with the MD5 of the user id plus that id. It
     * reads the user from getMyUserInfo rather than userLoginInfo. Status 200 shows a thank-you
     * dialog, while other statuses and failures show nothing.
     */
    final void comaint(String id) {
        String userId = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        ApiRequest.companit(Md5Util.md5(userId + id), UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(), id, userId, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity != null && entity.getStatus() == 200) {
                    DialogUtils.getInstance().showDialogOneButton(XJGInfoActivity.this, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");
                }


            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Wraps a URL as an IBanner. Only getUrl returns data; the other methods return null or 0.
     */
    private IBanner getIbanner(String url) {
        return new IBanner() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public Bitmap getBitMapDesc() {
                return null;
            }

            @Override
            public String getClickID() {
                return null;
            }

            @Override
            public int getClickType() {
                return 0;
            }

            @Override
            public String getClickUrl() {
                return null;
            }

            @Override
            public Bitmap getImgBg() {
                return null;
            }

            @Override
            public String getPhotoDesc() {
                return null;
            }

            @Override
            public int getResource() {
                return 0;
            }
        };
    }

    /**
     * Holds the header views of item_xjg_recycle. An instance is stored as the header view's tag,
     * which initHeaderView uses to find it again.
     */
    static class ViewHolder {
        @BindView(R.id.civ_header)
        MyRoundImageView civHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_age_boy)
        TextView tvAgeBoy;
        @BindView(R.id.tv_user_tag)
        TextView tvUserTag;
        @BindView(R.id.tv_add_time)
        TextView tvAddTime;
        @BindView(R.id.iv_more_icon)
        ImageView ivMoreIcon;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_video_banner)
        ImageView ivVideoBanner;
        @BindView(R.id.cv_video_layout)
        CardView cvVideoLayout;
        @BindView(R.id.iv_yuyin_1)
        ImageView ivYuyin1;
        @BindView(R.id.iv_yuyin_2)
        ImageView ivYuyin2;
        @BindView(R.id.tv_yuyin_time)
        TextView tvYuyinTime;
        @BindView(R.id.ll_yuyin_layout)
        LinearLayout llYuyinLayout;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.tv_browse_num)
        TextView tvBrowseNum;
        @BindView(R.id.ll_dashang_layout)
        LinearLayout llDashangLayout;
        @BindView(R.id.iv_like_icon)
        ImageView ivLikeIcon;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.ll_dianzan)
        LinearLayout llDianzan;
        @BindView(R.id.iv_no_icon)
        ImageView ivNoIcon;
        @BindView(R.id.tv_no_num)
        TextView tvNoNum;
        @BindView(R.id.ll_diancai)
        LinearLayout llDiancai;
        @BindView(R.id.tv_more_text)
        TextView tvMoreText;
        @BindView(R.id.ll_old_item_layout)
        LinearLayout llOldItemLayout;
        @BindView(R.id.iv_header_bxg)
        ImageView ivHeaderBxg;
        @BindView(R.id.cv_header_bxg)
        CardView cvHeaderBxg;
        @BindView(R.id.iv_bxg_icon)
        ImageView ivBxgIcon;
        @BindView(R.id.iv_shouzhi_bxg)
        ImageView ivShouzhiBxg;
        @BindView(R.id.iv_bowse_icon)
        ImageView ivBowseIcon;
        @BindView(R.id.ll_bxg_layout)
        LinearLayout llBxgLayout;
        @BindView(R.id.tv_pinglun_num)
        TextView tvPinglunNum;
        @BindView(R.id.ll_nomorl)
        LinearLayout llNomorl;

        /**
         * ButterKnife.bind resolves to the generated XJGInfoActivity$ViewHolder_ViewBinding, which
         * throws if the view lacks any bound id.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Requests 10 comments for pageNum, signed with the MD5 of the user id alone. Page 1 clears
     * and refills mlist and resets the adapter, while later pages append to mlist and pass only
     * the new items to adapter.addList. For example, a failed page 3 sets pageNum back to 2, so
     * the next load-more asks for page 3 again.
     */
    private void getPinglunData() {
        BaseModel model = new BaseModel();
        model.setPageSize("10");
        model.setPage(pageNum + "");
        model.setAppVersion(Utils.getVersionCode(this) + "");
        model.setMobile("2");
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setBistroId(xjgBean.getId());

        ApiRequstNew.getXJGPinglun(model, new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<PingLunBean>> entity) {
                super.onSuccess(entity);
                // A non-200 status or null data is treated as the end of the list on later pages.
                // On page 1 nothing changes.
                if (entity.getStatus() == 200 && entity.getData() != null) {
                    if (pageNum == 1) {
                        mlist.clear();
                        mlist.addAll(entity.getData());
                        adapter.setDatas(mlist);
                    } else {
                        mlist.addAll(entity.getData());
                        adapter.addList(entity.getData());
                    }

                } else {
                    if (pageNum != 1) {
                        pageNum--;
                        showToast("已加载全部评论");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Page 1 is never rolled back below 1.
                if (pageNum > 1)
                    pageNum--;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The null check skips both the toast and the spinner reset once the views are
                // cleared.
                if (refreshLayout != null) {
                    showToast("服务器繁忙,请稍后再试..,");
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops whichever spinner, refresh or load-more, started this request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /***
     * 添加评论
     * **/
    private void addPinglu() {
        BaseModel model = new BaseModel();
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setContent(etContent.getText().toString());
        //0为评论一级评论
        model.setParentId("0");
        model.setAppVersion(Utils.getVersionCode(this) + "");
        model.setMobile("2");
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setBistroId(xjgBean.getId());
        model.setSuperId("0");
        model.setToken(userLoginInfo.getAppUser().getToken());

        ApiRequstNew.addXJGPinglun(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity.getStatus() == 200) {
                    showToast("评论成功");
                    pageNum = 1;
                    getPinglunData();
                    etContent.setText("");
                    xjgBean.setCommentNum(xjgBean.getCommentNum() + 1);
                    handler.sendEmptyMessage(11);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }


    /**
     * Toggles the post's like from xjgBean.getAction(): 0 calls laudBistro and anything else calls
     * unlaudBistro. Status 200 flips the action, moves laudCount by one, rebinds the header, and
     * posts 11, which rebinds again and broadcasts. A null userLoginInfo returns before any dialog
     * appears.
     */
    private void like() {
        if (userLoginInfo == null) {
            return;
        }

        ViewUtils.showprogress(this, "加载中...");
        if (xjgBean.getAction() == 0) {
            BaseModel model = new BaseModel();
            model.setUserId(userLoginInfo.getAppUser().getId());
            model.setAppVersion(Utils.getVersionCode(this) + "");
            model.setBistroId(xjgBean.getId());
            model.setMobile("2");
            model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
            model.setToken(userLoginInfo.getAppUser().getToken());

            ApiRequstNew.laudBistro(model, new ApiCallBack<BaseEntity1>() {
                @Override
                public void onSuccess(BaseEntity1 entity) {
                    super.onSuccess(entity);
                    // Once tvTab is cleared the reply is ignored and xjgBean stays unchanged.
                    if (tvTab == null) {
                        return;
                    }
                    if (entity.getStatus() == 200) {
                        Utils.showToast("点赞成功");
                        xjgBean.setAction(1);
                        xjgBean.setLaudCount(xjgBean.getLaudCount() + 1);
                        initHeaderView();
                        handler.sendEmptyMessage(11);
                    } else {
                        Utils.showToast(entity.getMsg());
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    // This path shows a toast only and does not dismiss the dialog itself.
                    Utils.showToast("请检查您的网络");

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Utils.showToast("服务器繁忙，请稍后再试");
                    ViewUtils.dismissdialog();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    ViewUtils.dismissdialog();
                }
            });

        } else {
            // Reached for any action other than 0, including values the header shows no icon for.
            BaseModel model = new BaseModel();
            model.setUserId(userLoginInfo.getAppUser().getId());
            model.setAppVersion(Utils.getVersionCode(this) + "");
            model.setBistroId(xjgBean.getId());
            model.setMobile("2");
            model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
            model.setToken(userLoginInfo.getAppUser().getToken());

            ApiRequstNew.unlaudBistro(model, new ApiCallBack<BaseEntity1>() {
                @Override
                public void onSuccess(BaseEntity1 entity) {
                    super.onSuccess(entity);
                    if (tvTab == null) {
                        return;
                    }
                    if (entity.getStatus() == 200) {
                        Utils.showToast("取消成功");
                        xjgBean.setAction(0);
                        // A count of 0 would go to -1; the value is not clamped.
                        xjgBean.setLaudCount(xjgBean.getLaudCount() - 1);
                        initHeaderView();
                        handler.sendEmptyMessage(11);

                    } else {
                        Utils.showToast(entity.getMsg());
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    Utils.showToast("请检查您的网络");

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Utils.showToast("服务器繁忙，请稍后再试");
                    ViewUtils.dismissdialog();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    ViewUtils.dismissdialog();
                }
            });

        }

    }


    /***
     * 计算点赞点踩
     * **/
    private void dianzanorcai(int pos, int actionId) {
        if (mlist.get(pos).getAction() == 1) {
            if (actionId == 1) {
                canceldiancai(mlist.get(pos).getId(), pos, actionId);
            } else {
                showToast("您已经点赞了哦");
            }
        } else if (mlist.get(pos).getAction() == 2) {
            if (actionId == 2) {

                canceldiancai(mlist.get(pos).getId(), pos, actionId);
            } else {
                showToast("您已经点踩了哦");
            }
        } else {
            dianzan(mlist.get(pos).getId(), pos, actionId);
        }
    }

    /**
     * Sends the action as a string for comment talid. Status 200 sets that comment's action and
     * raises laudCount for 1 or stampCount for any other value, then notifies the adapter.
     * position is looked up in mlist when the reply arrives, not when the tap happened.
     */
    private void dianzan(String talid, int position, int action) {
        ViewUtils.showprogress(this, "操作中...");
        BaseModel model = new BaseModel();
        model.setAction(action + "");
        model.setAppVersion(Utils.getVersionCode(this) + "");
        model.setMobile("2");
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setCommentId(talid);
        ApiRequstNew.dianzan(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (tvTab == null) {
                    return;
                }
                if (entity.getStatus() == 200) {
                    showToast("操作成功");
                    if (action == 1) {
                        mlist.get(position).setAction(1);
                        mlist.get(position).setLaudCount(mlist.get(position).getLaudCount() + 1);
                    } else {
                        mlist.get(position).setAction(2);
                        mlist.get(position).setStampCount(mlist.get(position).getStampCount() + 1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures only show the no-network notice. The dialog is dismissed in onError and
                // onComplete.
                showNoNetwork();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }


    /***
     * 取消点踩点赞
     * **/
    private void canceldiancai(String talid, int position, int action) {
        ViewUtils.showprogress(this, "操作中...");
        BaseModel model = new BaseModel();
        model.setAction(action + "");
        model.setAppVersion(Utils.getVersionCode(this) + "");
        model.setMobile("2");
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setCommentId(talid);
        ApiRequstNew.canceldianzan(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (tvTab == null) {
                    return;
                }
                if (entity.getStatus() == 200) {
                    showToast("操作成功");
                    if (action == 1) {
                        mlist.get(position).setLaudCount(mlist.get(position).getLaudCount() - 1);
                    } else {
                        mlist.get(position).setStampCount(mlist.get(position).getStampCount() - 1);
                    }
                    // This runs for both actions, so the comment becomes neutral, and a later tap
                    // in dianzanorcai goes to dianzan again.
                    mlist.get(position).setAction(0);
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
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

}

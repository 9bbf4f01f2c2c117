/*
 * Shows one user's card: a header with profile data sits above a paged list of comments, with a
 * box below for posting a new comment. jump puts the chosen DynamicDataBean into the intent.
 * initView builds the adapter and the header from that bean. initEvent then loads the first page
 * of comments, fetches the full card info (which repaints the header through setDataUser) and
 * records a browse. mlist is the shared comment list: network callbacks, the RxBus subscription
 * and the like/dislike actions all change it and then refresh the adapter, either directly or
 * through handler messages 11 and 14. Long-pressing the card picture leads to save, which stores
 * the code image.
 */
package com.brivevel.mtq.ui.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.HeaderUserCardinfoWrapper;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DynamicDataBean;
import com.brivevel.mtq.bean.PingLunBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.SavePhotoPopActivity;
import com.brivevel.mtq.myimageselecte.cache.CacheManager;
import com.brivevel.mtq.myimageselecte.utils.ImageTool;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dates.BigImageActivity;
import com.brivevel.mtq.utils.MD5Util;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.VoiceUtil;
import com.brivevel.mylibrary.image.LoadImage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserCardActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_pic_state)
    TextView tvPicState;
    @BindView(R.id.iv_pic_icon)
    ImageView ivPicIcon;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Inflated once in initHeaderView and tagged with its ViewHolder. setDataUser does nothing
     * until this header exists.
     */
    private View headerView;
    /**
     * The bean passed in through jump. Its getUserId is the card owner and is sent as otherId or
     * cardId in the requests, and its comment count drives the header text.
     */
    private DynamicDataBean selectTrend;
    private boolean isMy;
    private int index = 0;
    private HeaderUserCardinfoWrapper adapter;
    /**
     * One-based page number for comments. It is reset to 1 on refresh and after posting a comment,
     * and incremented on load-more.
     */
    private int pageNum = 1;
    /**
     * Backing list handed to the adapter. The positions that adapter callbacks pass to
     * dianzanorcai index into this list.
     */
    private List<PingLunBean> mlist;
    /**
     * Set only when getCardInfo succeeds. onActivityResult reads its code image from here.
     */
    private BaseBeanNew userCarInfo;
    private UserInfoBean userLoginInfo;
    /**
     * The RxBus subscription created in initEvent. It is disposed in onDestroy.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_card;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }


    /**
     * The bean travels as a Serializable extra and is read back with getSerializableExtra in
     * initView, so DynamicDataBean must be Serializable.
     */
    public static void jump(Context context, DynamicDataBean data, int index, boolean isMy) {
        ViewUtils.showLog("UserCardActivity=====");
        Intent intent = new Intent(context, UserCardActivity.class);
        intent.putExtra("selectTrend", data);
        intent.putExtra("index", index);
        intent.putExtra("isMy", isMy);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTab.setText("名片详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Later steps dereference selectTrend without checking it, so this screen must be started
        // with a bean in the extra, as jump does.
        selectTrend = (DynamicDataBean) getIntent().getSerializableExtra("selectTrend");
        index = getIntent().getIntExtra("index", -1);//暂时未用到
        isMy = getIntent().getBooleanExtra("isMy", false);
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        mlist = new ArrayList<>();
        adapter = new HeaderUserCardinfoWrapper(this);
        // This must run after the adapter is created, because initHeaderView registers the header
        // through adapter.addHeaderView.
        initHeaderView();//设置头部视图
        adapter.setDatas(mlist);
        recyclerView.setAdapter(adapter);
        adapter.setBuyClickListener(new HeaderUserCardinfoWrapper.BuyClickListener() {
            @Override
            public void onBuyClick(int pos) {
                // The position is ignored. The card's comment count drops by one, and message 11
                // redraws the header and posts the updated bean on RxBus.
                selectTrend.setCommentNum(selectTrend.getCommentNum() - 1);
                handler.sendEmptyMessage(11);
            }
        });

        adapter.setDiancaiListener(new HeaderUserCardinfoWrapper.diancaiListener() {
            @Override
            public void diancai(int pos) {
                // Type 2 goes to the dislike path and type 1 to the like path; dianzanorcai
                // compares the type against the comment's current action.
                dianzanorcai(pos, 2);
            }
        });
        adapter.setDianzhanListener(new HeaderUserCardinfoWrapper.dianzhanListener() {
            @Override
            public void dianzan(int pos) {
                dianzanorcai(pos, 1);
            }
        });
    }

    @Override
    protected void initEvent() {
        // Both requests are asynchronous, so the comments and the card info can arrive in either
        // order.
        getPinglunData();
        // Multi-line text input without horizontal scrolling lets a long comment wrap inside the
        // box.
        etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etContent.setSingleLine(false);
        etContent.setHorizontallyScrolling(false);
        getCardInfo();
        // The browse code is the MD5 of the logged-in user's id joined with the trend id. Login
        // info must therefore be present when this screen opens.
        addBrowse(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + selectTrend.getId()));//添加浏览记录

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is stopped at once. The request's onComplete stops it
                // again after the page arrives.
                refreshLayout.finishLoadMore();
                // The page is advanced before fetching; if the request fails, onFailure steps it
                // back so the same page is asked for again.
                pageNum++;
                getPinglunData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess replace mlist instead of appending to it.
                pageNum = 1;
                getPinglunData();
            }
        });


        // Listens on the app-wide RxBus and keeps only messages whose payload is a String.
        // Everything else, including the bean this screen posts on message 11, is filtered out.
        disposable = RxBus.getInstance().toObservable()
                .map(o -> ((RxMsg) o))
                .filter(msg -> {
                    if (msg.getT() instanceof String) {
                        return true;
                    }
                    return false;
                }).map(msg -> (String) msg.getT()).compose(applySchedulers())
                .subscribe(msg -> {
                    // Events that arrive with tvTab null, or with a null text, are ignored.
                    if (tvTab == null || msg == null) {
                        return;
                    }

                    if (msg.contains("reply_success|")) {//评论 返回 id
                        // The text must be "reply_success|" followed by the comment id. Splitting
                        // on an escaped pipe, because split takes a regex, turns
                        // "reply_success|42" into "42".
                        String tid = msg.split("\\|")[1];
                        ViewUtils.showLog("tid==>" + tid);
                        // The loop does not stop at a match, so every comment carrying that id
                        // gets its reply count raised and sends its own message 14.
                        for (int i = 0; i < mlist.size(); i++) {
                            ViewUtils.showLog("mlist_id==>" + mlist.get(i).getId());
                            if (mlist.get(i).getId().equals(tid)) {//遍历找到 当前评论位置的item
                                mlist.get(i).setReplyNum(mlist.get(i).getReplyNum() + 1);
                                handler.sendEmptyMessage(14);
                            }
                        }
                    } else if (msg.contains("delete_reply|")) {//删除一条评论
                        // Same format as above, with the prefix "delete_reply|"; each matching
                        // comment loses one from its reply count.
                        String tid = msg.split("\\|")[1];
                        for (int i = 0; i < mlist.size(); i++) {
                            if (mlist.get(i).getId().equals(tid)) {//遍历找到 当前评论位置的item
                                mlist.get(i).setReplyNum(mlist.get(i).getReplyNum() - 1);
                                handler.sendEmptyMessage(14);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing the subscription stops RxBus from delivering events to this activity after it
        // is destroyed.
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Loads the full card of selectTrend's owner. The sign is the MD5 of the current user's id
     * joined with the owner's id. A 200 status stores the data and repaints the header; any other
     * status shows the server message.
     */
    private void getCardInfo() {
        BaseModel model = new BaseModel();
        model.setAppVersion(Utils.getVersionCode(this) + "");
        model.setMobile("2");
        model.setOtherId(selectTrend.getUserId());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setToken(userLoginInfo.getAppUser().getToken());
        String md5 = Md5Util.md5(userLoginInfo.getAppUser().getId() + selectTrend.getUserId());
        model.setSign(md5);
        ApiRequstNew.getUserCardInfo(model, new ApiCallBack<BaseEntity1<BaseBeanNew>>() {


            @Override
            public void onFailure(Throwable e) {
                showNoNetwork();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNoNetworkSys();
            }

            @Override
            public void onSuccess(BaseEntity1<BaseBeanNew> entity) {
                super.onSuccess(entity);
                if (entity.getStatus() == 200) {
                    userCarInfo = entity.getData();
                    setDataUser(userCarInfo);
                } else {
                    showToast(entity.getMsg());
                }

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_send:
                // TextUtils.isEmpty only rejects zero length, so text made only of spaces is still
                // sent. The progress dialog shown here is dismissed in addPinglu's onComplete.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("评论不能为空哦！");
                } else {
                    ViewUtils.showprogress(this, "正在提交...");
                    addPinglu();
                }
                break;
        }
    }

    private void setItemText(TextView tv, String text) {
        tv.setText(text);
    }

    private void setItemViewVisible(View v, int visible) {
        v.setVisibility(visible);
    }

    /**
     * Casts item to ImageView, so passing any other kind of view throws ClassCastException.
     */
    public void setItemImageResid(View item, int resId) {
        ((ImageView) item).setImageResource(resId);
    }


    /**
     * 添加 浏览量 统计
     */
    private void addBrowse(String bcode) {
        // On status 200 only the bean's local browse count goes up by one. No view is redrawn
        // here, and failures are ignored apart from a log line.
        ApiRequest.addBrowse(bcode, userLoginInfo.getAppUser().getToken(), selectTrend.getId(), userLoginInfo.getAppUser().getId(), new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity == null || entity.getStatus() != 200) {
                    if (entity != null) {
                        ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                    }
                } else {
                    //添加成功后更新浏览量
                    ViewUtils.showLog("添加记录成功");
                    selectTrend.setBrowseCount(selectTrend.getBrowseCount() + 1);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });

    }

    /**
     * 设置用户信息
     */
    private void setDataUser(BaseBeanNew mData) {
        // Uses the same gender and auth branching as initHeaderView, but with the server's data.
        // Sex 1 shows tvAgeBoy and hides tvAge and the tag. Any other sex shows tvAge, and the tag
        // then depends on isAuth2: 2 gives the violet label, 1 the orange label, anything else
        // hides it.
        if (headerView == null) return;
        ViewHolder holder = (ViewHolder) headerView.getTag();
        LoadImage.loadCircleHeadr(this, mData.getUserheads(), mData.getSex(), holder.ivUserHeader);
        if (mData.getSex() == 1) {
            setItemViewVisible(holder.tvAgeBoy, View.VISIBLE);
            setItemViewVisible(holder.tvAge, View.GONE);
            setItemViewVisible(holder.tvUserTag, View.GONE);
            setItemText(holder.tvAgeBoy, mData.getAge() + "");
        } else {
            setItemViewVisible(holder.tvAgeBoy, View.GONE);
            setItemViewVisible(holder.tvAge, View.VISIBLE);
            setItemText(holder.tvAge, mData.getAge() + "");
            if (mData.getIsAuth2() == 2) {
                setItemViewVisible(holder.tvUserTag, View.VISIBLE);
                holder.tvUserTag.setText("真实");
                holder.tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);
            } else if (mData.getIsAuth2() == 1) {
                setItemViewVisible(holder.tvUserTag, View.VISIBLE);
                holder.tvUserTag.setText("优质");
                holder.tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
            } else {
                setItemViewVisible(holder.tvUserTag, View.GONE);
            }
        }

        // The small card icon is loaded only when a URL is present; otherwise the view keeps
        // whatever it already shows.
        if (!TextUtils.isEmpty(mData.getXiaoImg())) {
            LoadImage.getInstance().load_usercard(this, holder.ivCardUserIcon, mData.getXiaoImg());
        }
        holder.tvUserCardId.setText("ID:" + mData.getCardId());
        holder.tvUserName.setText(mData.getNick());

        LoadImage.getInstance().load(this, holder.ivUserCardPic, mData.getCodeImg());
        // An empty img falls back to the avatar URL. The click handler below applies the same
        // rule, so the enlarged image matches the one shown.
        if (TextUtils.isEmpty(mData.getImg())) {
            LoadImage.getInstance().load(this, holder.ivContentImg, mData.getUserheads());
        } else {
            LoadImage.getInstance().load(this, holder.ivContentImg, mData.getImg());
        }
        //资料文本：身高、体重、爱好、年龄、我的类型、喜欢类型、交友技能、我的坐标、个性签名
        String desc = "";
        // Each field that is present adds one labelled line, and age 0 counts as missing. Only the
        // height line has no leading newline, so without a height the text starts with "\n".
        // Example: height "170", no weight or hobby, age 25 gives "身高：170cm\n年龄：25岁".
        if (!TextUtils.isEmpty(mData.getBodyHeight())) {
            desc = "身高：" + mData.getBodyHeight() + "cm";
        }
        if (!TextUtils.isEmpty(mData.getBodyWeight())) {
            desc += "\n体重：" + mData.getBodyWeight() + "kg";
        }
        if (!TextUtils.isEmpty(mData.getHobby())) {
            desc += "\n爱好：" + mData.getHobby();
        }
        if (mData.getAge() != 0) {
            desc += "\n年龄：" + mData.getAge() + "岁";
        }
        if (!TextUtils.isEmpty(mData.getMyType())) {
            desc += "\n我的类型：" + mData.getMyType();
        }
        if (!TextUtils.isEmpty(mData.getLikeType())) {
            desc += "\n喜欢类型：" + mData.getLikeType();
        }
        if (!TextUtils.isEmpty(mData.getMakeFiendSkill())) {
            desc += "\n交友技能：" + mData.getMakeFiendSkill();
        }
        if (!TextUtils.isEmpty(mData.getAddr())) {
            desc += "\n我的坐标：" + mData.getAddr();
        }
        if (!TextUtils.isEmpty(mData.getSignature())) {
            desc += "\n个性签名：" + mData.getSignature();
        }
        holder.tvUserDesc.setText(desc);

        // The voice row is made visible when a voice URL exists but is never hidden by this
        // method.
        if (!TextUtils.isEmpty(mData.getVoice())) {
            holder.llYuyinLayout.setVisibility(View.VISIBLE);
            holder.tvActivityYuyin.setText(VoiceUtil.getTimeStr(mData.getVoiceTime()));
        }
        // This listener is attached only here, after getCardInfo has succeeded, so userCarInfo is
        // already set when the popup result comes back with request code 1.
        holder.ivUserCardPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                UserCardActivity.open(UserCardActivity.this, 1);
                return true;
            }
        });
        holder.ivUserCardPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigImageActivity.jump(UserCardActivity.this, mData.getCodeImg(), holder.ivUserCardPic);
            }
        });
        holder.llYuyinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtil.playVoice(getSupportFragmentManager(), mData.getVoice(), UserCardActivity.this, "dyinfo", mData.getVoiceTime() + "");
            }
        });
        holder.ivContentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String imgurl = TextUtils.isEmpty(mData.getImg()) ? mData.getUserheads() : mData.getImg();
                BigImageActivity.jump(UserCardActivity.this, imgurl, holder.ivContentImg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saving happens only when the result is RESULT_OK, the request code is 1 and
        // SavePhotoPopActivity.isSave is set. It then saves the card's code image.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (SavePhotoPopActivity.isSave) {
                    save(userCarInfo.getCodeImg());
                }
            }
        }

    }

    /**
     * code becomes the request code that onActivityResult receives.
     */
    public static void open(Activity context, int code) {
        Intent intent = new Intent(context, SavePhotoPopActivity.class);
        context.startActivityForResult(intent, code);
    }

    /**
     * The first call inflates the header with no parent, tags it with its holder and registers it
     * with the adapter. Later calls, from message 11, reuse the tagged holder and only refresh the
     * fields. A count above 0 shows "所有评论 (n)", for example 3 gives "所有评论 (3)"; 0 or below shows
     * "暂无评论".
     */
    private void initHeaderView() {
        ViewHolder holder;
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.user_card_layout, null);
            holder = new ViewHolder(headerView);
            headerView.setTag(holder);
            adapter.addHeaderView(headerView);
        } else {
            holder = (ViewHolder) headerView.getTag();
        }
        holder.tvPinglunNum.setVisibility(View.VISIBLE);
        if (selectTrend.getCommentNum() > 0) {
            setItemText(holder.tvPinglunNum, "所有评论 (" + selectTrend.getCommentNum() + ")");
        } else {
            setItemText(holder.tvPinglunNum, "暂无评论");
        }
        LoadImage.loadCircleHeadr(this, selectTrend.getHeadImage(), selectTrend.getSex(), holder.ivUserHeader);

        if (selectTrend.getSex() == 1) {
            setItemViewVisible(holder.tvAgeBoy, View.VISIBLE);
            setItemViewVisible(holder.tvAge, View.GONE);
            setItemViewVisible(holder.tvUserTag, View.GONE);
            setItemText(holder.tvAgeBoy, selectTrend.getAge() + "");
        } else {
            setItemViewVisible(holder.tvAgeBoy, View.GONE);
            setItemViewVisible(holder.tvAge, View.VISIBLE);
            setItemText(holder.tvAge, selectTrend.getAge() + "");
            if (selectTrend.getIsAuth2() == 2) {
                setItemViewVisible(holder.tvUserTag, View.VISIBLE);
                holder.tvUserTag.setText("真实");
                holder.tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);
            } else if (selectTrend.getIsAuth2() == 1) {
                setItemViewVisible(holder.tvUserTag, View.VISIBLE);
                holder.tvUserTag.setText("优质");
                holder.tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
            } else {
                setItemViewVisible(holder.tvUserTag, View.GONE);
            }
        }

        holder.cvHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens OtherInfoActivity only for another user's card; tapping your own card, or
                // a card with a null owner id, does nothing.
                if (selectTrend.getUserId() == null) return;
                if (!selectTrend.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId()))
                    startActivity(new Intent(UserCardActivity.this, OtherInfoActivity.class)
                            .putExtra("targeId", selectTrend.getUserId()));
            }
        });
    }


    /**
     * 获取 当前条目下的评论列表
     */
    private void getPinglunData() {
        // Requests pages of 10 comments for the card owner. Here the sign is the MD5 of the
        // current user's id alone.
        BaseModel model = new BaseModel();
        model.setPageSize("10");
        model.setPage(pageNum + "");
        model.setAppVersion(Utils.getVersionCode(this) + "");
        model.setMobile("2");
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setCardId(selectTrend.getUserId());
        ApiRequstNew.getUserCardPinglun(model, new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The toast and the stopping of both indicators are skipped when refreshLayout is
                // null.
                if (refreshLayout != null) {
                    showToast("服务器繁忙,请稍后再试..,");
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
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
            public void onSuccess(BaseEntity1<List<PingLunBean>> entity) {
                super.onSuccess(entity);
                // Page 1 replaces mlist and hands it back to the adapter. Later pages append the
                // new items to mlist and to the adapter through addList.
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
                    // A non-200 status or null data on a later page is treated as the end of the
                    // list. On page 1 the same case passes with no message.
                    if (pageNum != 1) {
                        showToast("已加载全部评论");
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Runs once the request finishes, stopping both the refresh and the load-more
                // indicators whichever action started it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 保存图片
     *
     * @param url
     */
    private void save(final String url) {
        // A URL not starting with "http" is treated as a local path and turned into a file URI;
        // http and https URLs are passed through unchanged.
        String target = "";
        if (!url.startsWith("http")) {
            target = Uri.fromFile(new File(url)).toString();
        } else {
            target = url;
        }
        ImageLoader.getInstance().loadImage(target, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                try {
                    String qrcodeDir = CacheManager.getQrcodeDir(getApplicationContext());
                    // The file name is the MD5 of the URL plus ".jpg", so saving the same URL
                    // twice writes the same file. The file is then passed to scanPhotos. Any
                    // exception is printed and the success toast is skipped.
                    ImageTool.saveJPGE_After(loadedImage, qrcodeDir + Md5Util.md5(url) + ".jpg");
                    ImageTool.scanPhotos(qrcodeDir + Md5Util.md5(url) + ".jpg", getApplicationContext());
                    Toast.makeText(getApplicationContext(), "成功保存到相册", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    /**
     * 添加 评论
     */
    private void addPinglu() {
        // Posts a top-level comment: parentId and superId are both "0". On status 200 it reloads
        // page 1, clears the input, raises the comment count and sends message 11.
        BaseModel model = new BaseModel();
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setContent(etContent.getText().toString());
        model.setAppVersion(Utils.getVersionCode(this) + "");
        model.setMobile("2");
        model.setParentId("0");
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setCardId(selectTrend.getUserId());
        model.setSuperId("0");
        model.setToken(userLoginInfo.getAppUser().getToken());
        ApiRequstNew.addUserCardPinglun(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity.getStatus() == 200) {
                    showToast("评论成功");
                    pageNum = 1;
                    getPinglunData();
                    etContent.setText("");
                    selectTrend.setCommentNum(selectTrend.getCommentNum() + 1);
                    handler.sendEmptyMessage(11);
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
     * Handler() binds to the looper of the thread that creates the activity, so messages are
     * handled there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 14://评论数增加 | 减少
                    // Re-setting the same list on the adapter redraws the comments after a reply
                    // count changes.
                    adapter.setDatas(mlist);
                    break;
                case 11://评论数变化
                    //刷新头部
                    initHeaderView();
                    RxMsg errorMsg = new RxMsg();
                    errorMsg.setT(selectTrend);
                    RxBus.getInstance().post(errorMsg);
                    break;
            }
        }
    };

    /******
     * 对评论操作 点赞
     ***********/
    private void dianzanorcai(int pos, int type) {
        // Action 1 means the comment is already liked and 2 means disliked; any other value means
        // neither. Repeating the current choice cancels it, and choosing the opposite choice only
        // shows a toast. For example, action 1 with type 1 calls canceldiancai, while action 1
        // with type 2 only shows a toast.
        if (mlist.get(pos).getAction() == 1) {//点赞状态
            if (type == 1) {//点赞
                canceldiancai(mlist.get(pos).getId(), pos, type);
            } else {
                showToast("您已经点赞了哦");
            }
        } else if (mlist.get(pos).getAction() == 2) {//点踩状态
            if (type == 2) {//点踩
                canceldiancai(mlist.get(pos).getId(), pos, type);
            } else {
                showToast("您已经点踩了哦");
            }
        } else {
            dianzan(mlist.get(pos).getId(), pos, type);
        }
    }

    /**
     * Sends type as the action. On status 200 it sets the comment's action to type and raises the
     * like count (type 1) or the dislike count (otherwise) by one. A null tvPicState makes the
     * success handler return at once.
     */
    private void dianzan(String commentId, final int pos, final int type) {
        ViewUtils.showprogress(this, "操作中...");
        BaseModel model = new BaseModel();
        model.setAction(type + "");
        model.setAppVersion(Utils.getVersionCode(this) + "");
        model.setMobile("2");
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());

        model.setCommentId(commentId);
        ApiRequstNew.dianzan_usercard(model, new ApiCallBack<BaseEntity1>() {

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
                if (tvPicState == null) return;

                if (entity.getStatus() == 200) {
                    showToast("操作成功");
                    if (type == 1) {//点赞
                        mlist.get(pos).setAction(1);//已经点过赞了
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() + 1);//点赞数加1
                    } else {
                        mlist.get(pos).setAction(2);//已经点过踩了
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount() + 1);//点踩数加1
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
     * Uses the same endpoint and fields as dianzan, with the current state as the action. On
     * status 200 it lowers the matching count by one and sets the action back to 0.
     */
    private void canceldiancai(String commentId, final int pos, final int type) {
        ViewUtils.showprogress(this, "操作中...");
        BaseModel model = new BaseModel();
        model.setAction(type + "");
        model.setAppVersion(Utils.getVersionCode(this) + "");
        model.setMobile("2");
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setCommentId(commentId);
        ApiRequstNew.dianzan_usercard(model, new ApiCallBack<BaseEntity1>() {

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
                if (tvPicState == null) return;
                if (entity.getStatus() == 200) {
                    showToast("操作成功");
                    if (type == 1) {//取消点赞
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() - 1);//点赞数减1
                    } else {//取消踩
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount() - 1);//点踩数减1
                    }
                    mlist.get(pos).setAction(0);//恢复未操作状态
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
     * Holds the header's views. One instance is kept as the header view's tag and is reused by
     * initHeaderView and setDataUser.
     */
    static class ViewHolder {
        @BindView(R.id.iv_user_header)
        ImageView ivUserHeader;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_age_boy)
        TextView tvAgeBoy;
        @BindView(R.id.tv_user_tag)
        TextView tvUserTag;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.iv_content_img)
        ImageView ivContentImg;
        @BindView(R.id.tv_user_desc)
        TextView tvUserDesc;
        @BindView(R.id.iv_yuyin_1)
        ImageView ivYuyin1;
        @BindView(R.id.iv_yuyin_2)
        ImageView ivYuyin2;
        @BindView(R.id.tv_activity_yuyin)
        TextView tvActivityYuyin;
        @BindView(R.id.ll_yuyin_layout)
        LinearLayout llYuyinLayout;
        @BindView(R.id.iv_icon_s)
        ImageView ivIconS;
        @BindView(R.id.iv_user_card_pic)
        ImageView ivUserCardPic;
        @BindView(R.id.iv_card_user_icon)
        ImageView ivCardUserIcon;
        @BindView(R.id.tv_tag_log)
        TextView tvTagLog;
        @BindView(R.id.tv_pinglun_num)
        TextView tvPinglunNum;
        @BindView(R.id.tv_user_card_id)
        TextView tvUserCardId;
        @BindView(R.id.cv_header)
        CardView cvHeader;
        @BindView(R.id.cv_tag_1)
        CardView cvTag1;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}

/*
 * Shows one story's detail screen: a header built from the BaseBeanNew passed in through jump, and
 * below it a paged RecyclerView of comments fetched ten at a time. initView reads the Intent
 * extras and creates the adapter and header, and initEvent then issues the first requests, so
 * selectBean and userLoginInfo must be set before any request method runs. Network callbacks
 * change selectBean or mlist in place, then redraw directly or send message 11 or 14 to handler.
 * Message 11 redraws the header and posts the updated bean with its index on RxBus. Reply counts
 * changed elsewhere come back over RxBus as strings and adjust single comments.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.content.Context;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.HeaderGSQinfoWrapper;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PingLunBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.PhotoViewActivity;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.myinterface.IBanner;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxGSQMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dates.BigImageActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class GSQInfoActivity extends BaseActivity {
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
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.tv_pic_state)
    TextView tvPicState;
    @BindView(R.id.iv_pic_icon)
    ImageView ivPicIcon;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.iv_delete_img)
    ImageView ivDeleteImg;
    @BindView(R.id.rl_pic_layout)
    RelativeLayout rlPicLayout;
    /**
     * Logged-in user read once in initView; its id and token go into every request body built
     * here, and like() is the only method that checks it for null.
     */
    private UserInfoBean userLoginInfo;
    /**
     * 1-based comment page to request next. onRefresh and a successful post reset it to 1 and
     * onLoadMore raises it. A failed or empty later page steps it back.
     */
    private int pageNum = 1;
    /**
     * Comments in display order; the positions given to dianzanorcai and the ids matched by the
     * RxBus handler both refer to this list.
     */
    private List<PingLunBean> mlist;
    private HeaderGSQinfoWrapper adapter;
    /**
     * Story being shown; its counts and action are changed in place after each successful request,
     * and message 11 sends it back out on RxBus.
     */
    private BaseBeanNew selectBean;
    /**
     * Position supplied by the caller of jump, returned unchanged in every RxGSQMsg; -1 when the
     * extra is absent.
     */
    private int index = 0;
    private boolean isMy;

    /**
     * Packs the three extras under the keys initView reads back; selectBean is read there with
     * getSerializableExtra and cast, so the bean has to arrive as a Serializable.
     */
    public static void jump(Context context, BaseBeanNew baseBeanNew, int index, boolean isMy){
        Intent intent = new Intent(context, GSQInfoActivity.class);
        intent.putExtra("selectBean", baseBeanNew);
        intent.putExtra("index", index);
        intent.putExtra("isMy", isMy);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and resolves the @BindView fields and the @OnClick handler
        // against the activity's current content view.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_dminfo;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("故事详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Extras are read before initHeaderView because the header is filled entirely from
        // selectBean.
        selectBean = (BaseBeanNew) getIntent().getSerializableExtra("selectBean");
        index = getIntent().getIntExtra("index", -1);
        isMy = getIntent().getBooleanExtra("isMy", false);
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        mlist = new ArrayList<>();
        // The adapter must exist before initHeaderView, which registers the inflated header on it.
        adapter = new HeaderGSQinfoWrapper(this);
        initHeaderView();
        // mlist is still empty here; rows arrive later through getPinglunData.
        adapter.setDatas(mlist);

        recyclerView.setAdapter(adapter);
        // This adapter callback lowers the story's comment count by one and sends 11, so both the
        // header text and the bean posted on RxBus show the new count.
        adapter.setBuyClickListener(pos -> {
            selectBean.setCommentNum(selectBean.getCommentNum()-1);
            handler.sendEmptyMessage(11);
        });
        // Both comment vote callbacks route through dianzanorcai, with leixing 2 or 1, which
        // decides between voting and cancelling.
        adapter.setDiancaiListener(pos -> dianzanorcai(pos, 2));
        adapter.setDianzhanListener(pos -> dianzanorcai(pos, 1));
    }

    @Override
    protected void initEvent() {
        // Asks for page 1 of comments and, below, records the view; both read selectBean and
        // userLoginInfo set in initView.
        getPinglunData();
        // The multi-line text class, together with setSingleLine(false) and no horizontal
        // scrolling, makes long comments wrap onto new lines instead of scrolling sideways.
        etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etContent.setSingleLine(false);
        etContent.setHorizontallyScrolling(false);
        getGSQInfo();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Example: with pages 1 and 2 loaded this asks for page 3; if page 3 comes back
                // empty, getPinglunData steps pageNum back to 2.
                pageNum++;
                getPinglunData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, whose success replaces mlist instead of
                // appending to it.
                pageNum = 1;
                getPinglunData();
            }
        });

        // Only payloads that are Strings pass the filter, so the RxGSQMsg this activity posts
        // itself through message 11 is ignored here.
        RxBus.getInstance()
                .toObservable()
                .map(o -> (RxMsg) o)
                .filter(rxMsg -> {
                    if (rxMsg.getT() instanceof String) {
                        return true;
                    }
                    return false;
                })
                .map(msg -> (String) msg.getT())
                .compose(applySchedulers())
                .subscribe(s -> {
                    // A null tvTab is taken as the views no longer being bound, and the message is
                    // dropped.
                    if (tvTab == null)
                        return;
                    if (s == null)
                        return;
                    // Messages look like "reply_success_gsq|<id>"; splitting on the escaped pipe
                    // gives the id as element 1, e.g. "reply_success_gsq|42" yields "42". The
                    // branch is chosen by contains, not by a prefix test, and the first branch
                    // wins if both markers appear.
                    if (s.contains("reply_success_gsq|")) {
                        String id = s.split("\\|")[1];
                        ViewUtils.showLog("tid==>" + id);
                        // Every comment whose id equals the one in the message gets its reply
                        // count raised by one, and each match sends message 14 to re-set the
                        // adapter data.
                        for (int j=0;j<mlist.size();j++) {
                            ViewUtils.showLog("mlist_id==>" + mlist.get(j).getId());
                            if (mlist.get(j).getId().equals(id)) {
                                mlist.get(j).setReplyNum(mlist.get(j).getReplyNum() + 1);
                                handler.sendEmptyMessage(14);
                            }
                        }
                    } else if (s.contains("delete_reply_gsq|")) {
                        // Same parsing as above; each matching comment's reply count drops by one
                        // instead.
                        String id = s.split("\\|")[1];
                        for (int j=0;j<mlist.size();j++) {
                            if (mlist.get(j).getId().equals(id)) {
                                mlist.get(j).setReplyNum(mlist.get(j).getReplyNum() - 1);
                                handler.sendEmptyMessage(14);
                            }
                        }
                    }
                });
    }

    /**
     * Reports that this user opened the story, signing with the MD5 of user id followed by story
     * id. On status 200 the local browse count rises by one and message 11 redraws the header and
     * rebroadcasts the bean. Other statuses are only logged and failures are ignored.
     */
    private void getGSQInfo() {
        BaseModel baseModel = new BaseModel();
        baseModel.setStoryId(selectBean.getId());
        baseModel.setAppVersion(Utils.getVersionCode(this) + "");
        baseModel.setMobile("2");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + selectBean.getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        ApiRequstNew.getGSQInfo(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 s) {
                super.onSuccess(s);
                if (s != null && s.getStatus() == 200) {
                    ViewUtils.showLog("添加记录成功");
                    selectBean.setBrowseCount(selectBean.getBrowseCount() + 1);
                    handler.sendEmptyMessage(11);
                } else if (s != null) {
                    ViewUtils.showLog("msg===>" + s.getMsg() + "code==>" + s.getStatus());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @OnClick({R.id.btn_send, R.id.iv_back,R.id.iv_delete_img,R.id.iv_pic_icon})
    public void onViewClicked(View view) {
        // One handler serves the four bound views, told apart by id.
        switch (view.getId()) {
            // Drops the picked picture: the three upload fields become empty strings for
            // addPinglu, and the picker icon replaces the preview.
            case R.id.iv_delete_img:
                comment_pic = "";
                comment_picBuket = "";
                comment_picKey = "";
                rlPicLayout.setVisibility(View.GONE);
                ivPicIcon.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_pic_icon:
                // Request code 10 is the one onActivityResult checks before uploading the chosen
                // photo.
                TakePhotoActivity.startActivityForSiglePhoto(this, 10, false);
                break;
            case R.id.btn_send:
                // Blank input stops here with a toast and no request; otherwise a progress dialog
                // opens that addPinglu's onComplete dismisses.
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

    private void setItemText(TextView tv, String value) {
        tv.setText(value);
    }

    private void setItemViewVisible(View view, int visibiltySure) {
        view.setVisibility(visibiltySure);
    }

    /**
     * view must be an ImageView; the cast throws ClassCastException otherwise.
     */
    public void setItemImageResid(View view, int resId) {
        ((ImageView) view).setImageResource(resId);
    }

    private void lookPics(int position) {
        PhotoViewActivity.startActivity(this, position, imgs);
    }

    /**
     * view must be a MyRoundImageView; the image is loaded through LoadImage.load_animor.
     */
    public void setItemImageCircle_gidle(View view, String value) {
        MyRoundImageView imageview = (MyRoundImageView) view;
        LoadImage.getInstance().load_animor(this, imageview, value);
    }

    /**
     * Inflated once and kept for the activity's lifetime; its tag holds the ViewHolder so later
     * header redraws skip inflation.
     */
    private View headerView;

    /**
     * Fills the story header from selectBean and runs many times. The first call inflates the
     * layout, binds a ViewHolder, stores it as the view's tag and adds the header to the adapter.
     * Later calls reuse the tag and only rebind text, images and listeners, so repeated calls
     * never add a second header.
     */
    private void initHeaderView() {
        ViewHolder holder;
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.gushiqiang_info_layout, null);
            holder = new ViewHolder(headerView);
            headerView.setTag(holder);
            adapter.addHeaderView(headerView);
        } else {
            holder = (ViewHolder) headerView.getTag();
        }
        holder.tvPinglunNum.setVisibility(View.VISIBLE);
        // Example: commentNum 3 puts the count in brackets; 0 or a negative value shows the
        // placeholder text instead.
        if (selectBean.getCommentNum() > 0) {
            holder.tvPinglunNum.setText("所有评论 (" + selectBean.getCommentNum() + ")");
        } else {
            holder.tvPinglunNum.setText("暂无评论");
        }
        LoadImage.getInstance().load(this, holder.ivGsqBanner, selectBean.getImg());
        LoadImage.getInstance().load(this, holder.ivUserHeader, selectBean.getHeadImage());
        setItemText(holder.tvTitleGs, selectBean.getTitle());
        setItemText(holder.tvGsDesc, selectBean.getContent());
        // createTime is a decimal string parsed as a long and divided by 1000 before TimeUtil
        // formats it, e.g. "5000" becomes 5. A non-numeric value makes parseLong throw, and a null
        // one leaves the previous time text in place.
        if (selectBean.getCreateTime() != null) {
            String str = TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(selectBean.getCreateTime()) / 1000);
            setItemText(holder.tvGsTime, "发布于：" + str);

        }
        holder.tvMoreText.setText("已获得投币：" + selectBean.getCoinCount() + "钻石");
        setItemText(holder.tvBrowseNum, "" + selectBean.getBrowseCount());
        setItemText(holder.tvLikeNum, "" + selectBean.getLaudCount());
        setItemText(holder.tvGsAuter, "" + selectBean.getNick());
        // Only actions 0 and 1 pick an icon; any other value leaves the current icon unchanged.
        switch (selectBean.getAction()) {
            case 0:
                setItemImageResid(holder.ivLikeIcon, R.mipmap.dianzan);
                break;
            case 1:
                setItemImageResid(holder.ivLikeIcon, R.mipmap.yidianzan);
                break;
        }

        // Listeners are set again on every call, replacing the earlier ones, so each view keeps
        // only one.
        holder.llDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                like();
            }
        });

        holder.tvGsAuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherInfoActivity.jump(GSQInfoActivity.this, selectBean.getUserId());
            }
        });

        holder.ivUserHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherInfoActivity.jump(GSQInfoActivity.this, selectBean.getUserId());
            }
        });

        // The coin text and the tip row both open CoinInfoGSQActivity for this story with 0 as the
        // second argument.
        holder.tvMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoinInfoGSQActivity.jump(GSQInfoActivity.this, selectBean.getId(),0);
            }
        });

        holder.llDashang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoinInfoGSQActivity.jump(GSQInfoActivity.this, selectBean.getId(),0);
            }
        });

        holder.ivGsqBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BigImageActivity.jump(GSQInfoActivity.this, selectBean.getImg(), holder.ivGsqBanner);
            }
        });
    }

    /**
     * Sends a complaint text signed with MD5 of user id plus text; on status 200 a one-button
     * dialog confirms it, and failures are silent.
     */
    private void comaint(String text) {
        String uid = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        ApiRequest.companit(
                com.brivevel.mtq.myimageselecte.utils.Md5Util.md5(uid + text),
                UserUtil.getInstance().getMyUserInfo().getAppUser().getToken()
                , text
                , uid, new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(BaseEntity1 baseEntity) {
                        super.onSuccess(baseEntity);
                        if (baseEntity != null && baseEntity.getStatus() == 200) {

                            DialogUtils.getInstance().showDialogOneButton(GSQInfoActivity.this, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");
                        }
                    }
                });
    }

    /**
     * Toggles the current user's like on the story according to selectBean.getAction(): 0 calls
     * laudGSQ and any other value calls unlaudGSQ. Both branches build the same request, signed
     * with the MD5 of the user id alone.
     */
    private void like() {
        if (userLoginInfo == null)
            return;

        // The progress dialog is dismissed in onComplete or onError.
        ViewUtils.showprogress(this, "加载中...");
        if (selectBean.getAction() == 0) {//0是表示未点赞
            BaseModel baseModel = new BaseModel();
            baseModel.setUserId(userLoginInfo.getAppUser().getId());
            baseModel.setAppVersion(Utils.getVersionCode(this) + "");
            baseModel.setStoryId(selectBean.getId());
            baseModel.setMobile("2");
            baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
            baseModel.setToken(userLoginInfo.getAppUser().getToken());
            ApiRequstNew.laudGSQ(baseModel, new ApiCallBack<BaseEntity1>() {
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
                public void onSuccess(BaseEntity1 baseEntity1) {
                    super.onSuccess(baseEntity1);
                    // A null tvTab stops the update before selectBean is touched.
                    if (tvTab==null) return;
                    if (baseEntity1.getStatus() == 200) {
                        Utils.showToast("点赞成功");
                        // Example: laudCount 7 with action 0 becomes 8 with action 1.
                        // initHeaderView redraws at once, and message 11 redraws again and posts
                        // the bean.
                        selectBean.setAction(1);//点赞之后的状态为1
                        selectBean.setLaudCount(selectBean.getLaudCount() + 1);
                        initHeaderView();
                        handler.sendEmptyMessage(11);
                    } else {
                        Utils.showToast(baseEntity1.getMsg());
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    ViewUtils.dismissdialog();
                }
            });
        } else {//1已经点赞了就是取消点赞
            BaseModel baseModel = new BaseModel();
            baseModel.setUserId(userLoginInfo.getAppUser().getId());
            baseModel.setAppVersion(Utils.getVersionCode(this) + "");
            baseModel.setStoryId(selectBean.getId());
            baseModel.setMobile("2");
            baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
            baseModel.setToken(userLoginInfo.getAppUser().getToken());
            ApiRequstNew.unlaudGSQ(baseModel, new ApiCallBack<BaseEntity1>() {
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
                public void onSuccess(BaseEntity1 baseEntity1) {
                    super.onSuccess(baseEntity1);
                    if (tvTab==null) return;
                    if (baseEntity1.getStatus() == 200) {
                        Utils.showToast("取消成功");
                        selectBean.setAction(0);//取消点赞的状态为0
                        // Mirror of the like branch: the count drops by one and action returns to
                        // 0.
                        selectBean.setLaudCount(selectBean.getLaudCount() - 1);
                        initHeaderView();
                        handler.sendEmptyMessage(11);
                    } else {
                        Utils.showToast(baseEntity1.getMsg());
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

    /**
     * Result of the last picture upload: URL, bucket and key, all sent by addPinglu. They stay
     * null until an upload completes, and are reset to empty strings after clearing or posting.
     */
    private String comment_pic,comment_picBuket,comment_picKey;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 from the single-photo picker is handled; a null Intent means
        // nothing was returned.
        if (requestCode == 10) {
            if (data == null)
                return;
            String imgPath = TakePhotoActivity.getDataPath(data);
            ArrayList<String> imgPaths = new ArrayList<>();
            imgPaths.add(imgPath);
            // The single local path is uploaded to the DESTROYMSG destination, and only the first
            // result is used.
            UpLoadUtils.uploadImages(this, QinNiuYunUtil.DESTROYMSG, imgPaths, new Consumer<List<UploadFileInfo<String>>>() {
                @Override
                public void accept(List<UploadFileInfo<String>> list) throws Exception {
                    // An empty result list leaves the earlier picture state untouched.
                    if(list.size()==0){
                        return;
                    }
                    UploadFileInfo<String>uploadFileInfo=list.get(0);
                    comment_pic=uploadFileInfo.getUrl();
                    comment_picBuket=uploadFileInfo.getBucket();
                    comment_picKey=uploadFileInfo.getKey();
                    // Shows the preview and hides the picker icon, the state iv_delete_img
                    // reverses.
                    rlPicLayout.setVisibility(View.VISIBLE);
                    LoadImage.getInstance().load(GSQInfoActivity.this, ivSelectImg, comment_pic);
                    ivPicIcon.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Holder for the header views; ButterKnife.bind(this, view) runs the generated binding that
     * fills these fields from the inflated header and throws if any id is missing.
     */
    static class ViewHolder {
        @BindView(R.id.iv_gsq_banner)
        ImageView ivGsqBanner;
        @BindView(R.id.cv_gs_banner)
        CardView cvGsBanner;
        @BindView(R.id.tv_browse_num)
        TextView tvBrowseNum;
        @BindView(R.id.tv_more_text)
        TextView tvMoreText;
        @BindView(R.id.cl_gsq_layout)
        ConstraintLayout clGsqLayout;
        @BindView(R.id.iv_like_icon)
        ImageView ivLikeIcon;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.ll_dianzan)
        LinearLayout llDianzan;
        @BindView(R.id.iv_no_icon)
        ImageView ivNoIcon;
        @BindView(R.id.tv_pinglun_num)
        TextView tvPinglunNum;
        @BindView(R.id.ll_pinglun)
        LinearLayout llPinglun;
        @BindView(R.id.tv_title_gs)
        TextView tvTitleGs;
        @BindView(R.id.iv_user_header)
        ImageView ivUserHeader;
        @BindView(R.id.tv_gs_desc)
        TextView tvGsDesc;
        @BindView(R.id.tv_gs_time)
        TextView tvGsTime;
        @BindView(R.id.ll_gsq_tag)
        LinearLayout llGsqTag;
        @BindView(R.id.tv_gs_auter)
        TextView tvGsAuter;
        @BindView(R.id.ll_dashang)
        LinearLayout llDashang;
        @BindView(R.id.ll_dashang_layout)
        LinearLayout llDashangLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Image list handed to PhotoViewActivity by lookPics.
     */
    private List<IBanner> imgs;

    /**
     * Requests comment page pageNum for this story, ten per page. Page 1 replaces mlist and hands
     * it to the adapter; later pages are appended to mlist and passed to adapter.addList. A
     * non-200 status or null data on a later page shows a toast and steps pageNum back, so the
     * next load-more asks for the same page again.
     */
    private void getPinglunData() {
        BaseModel baseModel = new BaseModel();
        baseModel.setPageSize("10");
        baseModel.setPage(pageNum + "");
        baseModel.setAppVersion(Utils.getVersionCode(this) + "");
        baseModel.setMobile("2");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setStoryId(selectBean.getId());
        ApiRequstNew.getGSQPinglun(baseModel, new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The null check skips the toast and the indicator calls when refreshLayout is no
                // longer bound.
                if (refreshLayout != null) {
                    showToast("服务器繁忙,请稍后再试..,");
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(BaseEntity1<List<PingLunBean>> listBaseEntity1) {
                super.onSuccess(listBaseEntity1);
                if (listBaseEntity1.getStatus() == 200 && listBaseEntity1.getData() != null) {
                    if (pageNum == 1) {
                        mlist.clear();
                        mlist.addAll(listBaseEntity1.getData());
                        adapter.setDatas(mlist);
                    } else {
                        mlist.addAll(listBaseEntity1.getData());
                        adapter.addList(listBaseEntity1.getData());
                    }
                } else {
                    // On page 1 a non-200 or empty response keeps the list already shown and shows
                    // no toast.
                    if (pageNum != 1)
                        showToast("已加载全部评论");
                    if (pageNum > 1)
                        pageNum--;
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            // Failure also undoes the page increment from onLoadMore, e.g. 3 back to 2; page 1
            // stays 1.
            @Override
            public void onFailure(Throwable e) {
                if (pageNum > 1)
                    pageNum--;
            }
        });
    }

    /**
     * Posts a comment with parentId and superId "0", text from etContent and the picture fields
     * from the last upload.
     */
    private void addPinglu() {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setContent(etContent.getText().toString());
        baseModel.setParentId("0");
        baseModel.setAppVersion(Utils.getVersionCode(this) + "");
        baseModel.setMobile("2");
        baseModel.setImg(comment_pic);
        baseModel.setImgKey(comment_picKey);
        baseModel.setImgBucket(comment_picBuket);
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setStoryId(selectBean.getId());
        baseModel.setSuperId("0");
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        ApiRequstNew.addGSQPinglun(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 s) {
                super.onSuccess(s);
                // On 200 the list reloads from page 1, the local comment count rises by one and
                // message 11 redraws and broadcasts it, then input and picture state are cleared.
                // Other statuses only close the dialog, through onComplete.
                if (s.getStatus() == 200) {
                    showToast("评论成功");
                    pageNum = 1;
                    getPinglunData();
                    etContent.setText("");
                    selectBean.setCommentNum(selectBean.getCommentNum() + 1);
                    handler.sendEmptyMessage(11);
                    //去掉图片的选择
                    tvPicState.setVisibility(View.GONE);
                    ivPicIcon.setVisibility(View.VISIBLE);
                    rlPicLayout.setVisibility(View.GONE);
                    comment_pic = "";
                    comment_picBuket = "";
                    comment_picKey = "";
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
     * Relay for redraws, bound to the looper of the thread that creates the activity. Code 11
     * rebuilds the header and posts selectBean with index on RxBus as an RxGSQMsg. Code 14 re-sets
     * mlist on the adapter, and other codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    initHeaderView();
                    RxMsg<RxGSQMsg> rxMsg = new RxMsg<>();
                    RxGSQMsg GSQMsg = new RxGSQMsg();
                    GSQMsg.setBaseBeanNew(selectBean);
                    GSQMsg.setIndex(index);
                    rxMsg.setT(GSQMsg);
                    RxBus.getInstance().post(rxMsg);
                    break;
                case 14:
                    adapter.setDatas(mlist);
                    break;
            }
        }
    };

    /**
     * Chooses between voting and cancelling on comment pos from its current action. Action 1 with
     * leixing 1, or action 2 with leixing 2, cancels, and a mismatched pair only shows a toast.
     * Any other action sends a new vote of type leixing. Example: action 0 with leixing 2 calls
     * dianzan with 2.
     */
    private void dianzanorcai(int pos, int leixing) {
        if (mlist.get(pos).getAction() == 1) {
            if (leixing == 1) {
                canceldiancai(mlist.get(pos).getId(), pos, leixing);
            } else {
                showToast("您已经点赞了哦");
            }
        } else if (mlist.get(pos).getAction() == 2) {
            if (leixing == 2) {
                canceldiancai(mlist.get(pos).getId(), pos, leixing);
            } else {
                showToast("您已经点踩了哦");
            }
        } else {
            dianzan(mlist.get(pos).getId(), pos, leixing);
        }
    }

    /**
     * Sends vote type leixing as the action string for commentId. pos is read again when the
     * response arrives, so it must still index the same comment in mlist then. On 200, leixing 1
     * sets action 1 and adds one to laudCount; any other value sets action 2 and adds one to
     * stampCount.
     */
    private void dianzan(String commentId, final int pos, int leixing) {
        ViewUtils.showprogress(this, "操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(leixing + "");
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
                showNoNetworkSys();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(BaseEntity1 s) {
                super.onSuccess(s);
                if (tvTab==null) return;
                if (s.getStatus() == 200) {
                    showToast("操作成功");
                    if (leixing == 1) {
                        mlist.get(pos).setAction(1);
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() + 1);
                    } else {
                        mlist.get(pos).setAction(2);
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount() + 1);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(s.getMsg());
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
     * Undoes a vote of type leixing. On 200 the matching count drops by one, laudCount for leixing
     * 1 and stampCount for any other value, and action goes back to 0 either way. pos has the same
     * rule as in dianzan.
     */
    private void canceldiancai(String commentId, final int pos, int leixing) {
        ViewUtils.showprogress(this, "操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(leixing + "");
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
            public void onSuccess(BaseEntity1 s) {
                super.onSuccess(s);
                if (tvTab==null) return;
                if (s.getStatus() == 200) {
                    showToast("操作成功");
                    if (leixing == 1) {
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() - 1);
                    } else {
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount() - 1);
                    }
                    mlist.get(pos).setAction(0);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(s.getMsg());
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

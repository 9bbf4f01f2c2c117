/*
 * Shows one dynamic post in full, with its comments paged below it in a RecyclerView whose first
 * row is a header drawn from the post. The post arrives as a serialized DynamicDataBean extra (see
 * jump). initView reads the extras and builds the adapter and header. initEvent then loads page
 * one of comments, records a browse and subscribes to RxBus reply events. Post counters and like
 * state live in selectTrend, and changes to them are redrawn through handler message 11, which
 * rebuilds the header and posts the bean on RxBus; comment votes go through dianzanorcai to
 * dianzan or canceldiancai, which edit mlist in place.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.HeaderDynamicinfoWrapper;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DynamicDataBean;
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
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.smollgroup.GroupChartActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.MD5Util;
import com.brivevel.mtq.utils.ShareUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 动态详情
 */

public class DynamicInfoNewActivity extends BaseActivity {

    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * The post being shown. initView reads it from the selectTrend extra; later code changes its
     * counters and like action in place, and initHeaderView redraws the header from it.
     */
    DynamicDataBean selectTrend;
    @BindView(R.id.iv_pic_icon)
    ImageView ivPicIcon;
    @BindView(R.id.tv_pic_state)
    TextView tvPicState;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;

    /**
     * Read once in initView. Its user id and token are sent with the browse, comment and vote
     * requests below, so initEvent and every request depend on it being set.
     */
    private UserInfoBean userLoginInfo;

    private int index = 0;//点击的是哪个动态
    private int imageIndex;//点击的是哪个图片
    private boolean isMy = false;

    /**
     * Inflated by the first initHeaderView call and then reused. Its tag carries the ViewHolder,
     * so later redraws rebind the same views instead of adding a second header.
     */
    private View headerView;
    /**
     * Comments loaded so far, in page order. The positions passed by the adapter's vote listeners
     * are used as indexes into this list.
     */
    private List<PingLunBean> mlist;
    private HeaderDynamicinfoWrapper adapter;
    private String comment_pic;//评论图片
    /**
     * Bucket and key of the uploaded comment picture, stored next to its URL by onActivityResult.
     */
    private String comment_picBuket;
    private String comment_picKey;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based comment page. It is reset to 1 on refresh and after posting a comment, incremented
     * before each load-more, and stepped back by onFailure.
     */
    private int pageNum = 1;
    /**
     * Rebuilt by setPicData on every header redraw from the non-empty image fields in order, so
     * lookPics indexes count only the pictures that are present.
     */
    private List<IBanner> imgs;
    /**
     * RxBus subscription made in initEvent and disposed in onDestroy.
     */
    private Disposable disposable;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_dminfo;
    }

    @Override
    protected void initView() {
        tvTab.setText("动态详情");
        // Hides the picture icon whose click in onViewClicked would open TakePhotoActivity.
        ivPicIcon.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Extras written by jump. When they are absent, index and imageIndex default to -1 and
        // isMy defaults to false.
        selectTrend = (DynamicDataBean) getIntent().getSerializableExtra("selectTrend");
        index = getIntent().getIntExtra("index", -1);
        imageIndex = getIntent().getIntExtra("imageIndex", -1);
        isMy = getIntent().getBooleanExtra("isMy", false);
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        mlist = new ArrayList<>();
        adapter = new HeaderDynamicinfoWrapper(DynamicInfoNewActivity.this);
        // Must follow the adapter's creation, because the first initHeaderView call adds the
        // inflated header to that adapter.
        initHeaderView();
        adapter.setDatas(mlist);
        recyclerView.setAdapter(adapter);

        // This callback lowers the post's comment count by one and sends message 11, which redraws
        // the header count and broadcasts the bean; pos is not read.
        adapter.setBuyClickListener(new HeaderDynamicinfoWrapper.BuyClickListener() {

            @Override
            public void onBuyClick(int pos) {
                DynamicInfoNewActivity.this.selectTrend.setCommentNum(selectTrend.getCommentNum() - 1);
                handler.sendEmptyMessage(11);
            }
        });
        // Vote taps on a comment row from the adapter go to dianzanorcai: this listener passes
        // type 2 and the next one passes type 1.
        adapter.setDiancaiListener(new HeaderDynamicinfoWrapper.diancaiListener() {
            @Override
            public void diancai(int pos) {
                dianzanorcai(pos, 2);
            }
        });

        adapter.setDianzhanListener(new HeaderDynamicinfoWrapper.dianzhanListener() {
            @Override
            public void dianzan(int pos) {
                dianzanorcai(pos, 1);
            }
        });
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so messages are
     * handled on the main looper. Network callbacks post here to redraw views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11://刷新头部数据
                    // Rebuilds the header from selectTrend, then posts the bean on RxBus. This
                    // activity's own subscriber passes only String payloads, so it ignores this
                    // message.
                    initHeaderView();
                    RxMsg rxMsg = new RxMsg();
                    rxMsg.setT(selectTrend);
                    RxBus.getInstance().post(rxMsg);
                    break;
                case 14:
                    // Hands mlist to the adapter again after an RxBus reply event has changed a
                    // comment's reply count.
                    adapter.setDatas(mlist);
                    break;
            }

        }
    };

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    /**
     * Puts the post and the three values into the extras that initView reads. The bean travels as
     * a Serializable extra, so the started activity works on its own copy.
     */
    public static void jump(Context context, DynamicDataBean dynamicDataBean, int index, int imageIndex, boolean isMy) {
        Intent intent =
                new Intent(context, DynamicInfoNewActivity.class);
        intent.putExtra("selectTrend", dynamicDataBean);
        intent.putExtra("index", index);
        intent.putExtra("imageIndex", imageIndex);
        intent.putExtra("isMy", isMy);
        context.startActivity(intent);
    }

    @Override
    protected void initEvent() {
        // Requests the first comment page while pageNum is still 1, before the refresh listener is
        // attached.
        getPinglunData();
        // The text class with the multi-line flag, plus setSingleLine(false) and no horizontal
        // scrolling, lets a long comment wrap onto several lines.
        etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etContent.setSingleLine(false);
        etContent.setHorizontallyScrolling(false);
        // The browse key is the MD5 of the user id followed by the post id. The header has already
        // been drawn by then, so the browse count that addBrowse raises only appears at the next
        // redraw.
        addBrowse(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + selectTrend.getId()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ends the load-more animation at once, then asks for the next page; if that
                // request fails, onFailure rolls pageNum back.
                refreshLayout.finishLoadMore();
                pageNum++;
                getPinglunData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which makes getPinglunData replace mlist instead
                // of appending to it.
                pageNum = 1;
                getPinglunData();
            }
        });

        // Keeps only String payloads, such as "reply_success|<id>" or "delete_reply|<id>", and
        // changes the reply count of the matching comment by one. Non-String payloads, including
        // the bean posted by message 11, are dropped by the filter.
        disposable = RxBus.getInstance().toObservable()
                .map(figureRxBean -> (RxMsg) figureRxBean)
                .filter(figureRxBean -> figureRxBean.getT() instanceof String).map(figureRxBean -> figureRxBean.getT()).compose(applySchedulers())
                .subscribe(o -> {
                    // Returns early when tvTab has been cleared or the payload is null, so nothing
                    // below touches the views.
                    if (tvTab == null || o == null) return;
                    if (((String) o).contains("reply_success|")) {
                        // Takes the text after the first bar as the comment id: "reply_success|42"
                        // gives tid "42". A payload with nothing after the bar splits into one
                        // element, and index 1 then throws.
                        String tid = ((String) o).split("\\|")[1];
                        ViewUtils.showLog("tid==>" + tid);
                        // Walks the whole list, so every comment with that id is incremented and
                        // each match sends its own message 14.
                        for (int i = 0; i < mlist.size(); i++) {
                            ViewUtils.showLog("mlist_id==>" + mlist.get(i).getId());
                            if (mlist.get(i).getId().equals(tid)) {
                                mlist.get(i).setReplyNum(mlist.get(i).getReplyNum() + 1);
                                handler.sendEmptyMessage(14);
                            }
                        }
                    } else if (((String) o).contains("delete_reply|")) {
                        String tid = ((String) o).split("\\|")[1];
                        for (int i = 0; i < mlist.size(); i++) {
                            if (mlist.get(i).getId().equals(tid)) {
                                // Same walk as the success case, but it lowers the reply count.
                                mlist.get(i).setReplyNum(mlist.get(i).getReplyNum() - 1);
                                handler.sendEmptyMessage(14);
                            }
                        }
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription made in initEvent, so its callback no longer reaches mlist
        // or the handler after destruction.
        disposable.dispose();
    }

    /**
     * Records one view of the post for the logged-in user. On a 200 reply only the in-memory
     * browse count is raised; other statuses are logged with their message and code.
     */
    private void addBrowse(String md5Code) {
        ApiRequest.addBrowse(md5Code, userLoginInfo.getAppUser().getToken(), selectTrend.getId(), userLoginInfo.getAppUser().getId(), new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 data) {
                super.onSuccess(data);
                if (data == null || data.getStatus() != 200) {
                    ViewUtils.showLog("msg===>" + data.getMsg() + "code==>" + data.getStatus());
                } else {
                    ViewUtils.showLog("添加记录成功");
                    selectTrend.setBrowseCount(selectTrend.getBrowseCount() + 1);
                }
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_pic_icon, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic_icon:
                // Request code 10 is the one onActivityResult matches to pick up the chosen photo.
                TakePhotoActivity.startActivityForSiglePhoto(this, 10, false);
                break;
            case R.id.btn_send:
                // An empty field is refused with a toast. Otherwise the progress dialog is shown
                // here, and addPinglu's onComplete dismisses it.
                if (TextUtils.isEmpty(etContent.getText())) {
                    showToast("评论不能为空哦！");
                    return;
                }
                ViewUtils.showprogress(DynamicInfoNewActivity.this, "正在提交...");
                addPinglu();
                break;
        }
    }

    private void setItemText(TextView itemView, String text) {
        itemView.setText(text);
    }

    private void setItemViewVisible(View itemView, int visible) {
        itemView.setVisibility(visible);
    }

    /**
     * Casts to ImageView, so any other kind of view throws ClassCastException.
     */
    public void setItemImageResid(View itemView, int resid) {
        ((ImageView) itemView).setImageResource(resid);
    }

    /**
     * Collects image1 to image4 in order and skips empty ones. For a post with only image1 and
     * image2 set, imgs holds two banners and lookPics(1) opens the second.
     */
    private void setPicData() {
        imgs = new ArrayList<>();
        if (!TextUtils.isEmpty(selectTrend.getImage1())) {
            imgs.add(getIbanner(selectTrend.getImage1()));
        }
        if (!TextUtils.isEmpty(selectTrend.getImage2())) {
            imgs.add(getIbanner(selectTrend.getImage2()));
        }
        if (!TextUtils.isEmpty(selectTrend.getImage3())) {
            imgs.add(getIbanner(selectTrend.getImage3()));
        }
        if (!TextUtils.isEmpty(selectTrend.getImage4())) {
            imgs.add(getIbanner(selectTrend.getImage4()));
        }
    }

    /**
     * Opens the viewer at this position in imgs; setPicData must have filled imgs first, which
     * initHeaderView does before it sets the click listeners.
     */
    private void lookPics(int index) {
        PhotoViewActivity.startActivity(this, index, imgs);
    }

    /**
     * Expects a MyRoundImageView; the cast fails for any other view.
     */
    public void setItemImageCircle_gidle(View itemView, String path) {

        MyRoundImageView myRoundImageView = (MyRoundImageView) itemView;
        LoadImage.getInstance().load_animor(this, myRoundImageView, path);
    }

    /**
     * Holds the views of one item_dynamic_recycle header. The constructor's ButterKnife.bind call
     * fills the annotated fields from the given view, so each id must exist in that layout.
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
        @BindView(R.id.iv_bowse_icon)
        ImageView ivBowseIcon;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.civ_image1)
        ImageView civImage1;
        @BindView(R.id.ll_pic_layout1)
        LinearLayout llPicLayout1;
        @BindView(R.id.cv_group_name)
        CardView cvGroupName;
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.civ_image2_1)
        MyRoundImageView civImage21;
        @BindView(R.id.civ_image2_2)
        MyRoundImageView civImage22;
        @BindView(R.id.ll_pic_layout2)
        LinearLayout llPicLayout2;
        @BindView(R.id.civ_image3_1)
        MyRoundImageView civImage31;
        @BindView(R.id.civ_image3_2)
        MyRoundImageView civImage32;
        @BindView(R.id.civ_image3_3)
        MyRoundImageView civImage33;
        @BindView(R.id.ll_pic_layout3)
        LinearLayout llPicLayout3;
        @BindView(R.id.civ_image4_1)
        MyRoundImageView civImage41;
        @BindView(R.id.cv_tag1)
        CardView cvTag1;
        @BindView(R.id.civ_image4_2)
        MyRoundImageView civImage42;
        @BindView(R.id.cv_tag2)
        CardView cvTag2;
        @BindView(R.id.civ_image4_3)
        MyRoundImageView civImage43;
        @BindView(R.id.cv_tag3)
        CardView cvTag3;
        @BindView(R.id.civ_image4_4)
        MyRoundImageView civImage44;
        @BindView(R.id.cv_tag4)
        CardView cvTag4;
        @BindView(R.id.ll_pic_layout4)
        RelativeLayout llPicLayout4;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.tv_browse_num)
        TextView tvBrowseNum;
        @BindView(R.id.iv_like_icon)
        ImageView ivLikeIcon;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.tv_more_text)
        TextView tvMoreText;
        @BindView(R.id.ll_dianzan)
        LinearLayout llDianzan;
        @BindView(R.id.iv_no_icon)
        ImageView ivNoIcon;
        @BindView(R.id.tv_no_num)
        TextView tvNoNum;
        @BindView(R.id.tv_pinglun_num)
        TextView tvPinglunNum;
        @BindView(R.id.ll_diancai)
        LinearLayout llDiancai;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Redraws the header from selectTrend and can run many times. The first call inflates the
     * layout, tags it with its ViewHolder and adds it to the adapter; later calls read the holder
     * back from the tag. Each call also sets the click listeners again, and setOnClickListener
     * replaces the earlier ones.
     */
    private void initHeaderView() {
        ViewHolder headerViewHold;
        if (headerView == null) {
            // Inflated with the RecyclerView as parent for layout params but not attached to it;
            // the adapter holds it as its header row.
            headerView = LayoutInflater.from(this).inflate(R.layout.item_dynamic_recycle, recyclerView, false);
            headerViewHold = new ViewHolder(headerView);
            headerView.setTag(headerViewHold);
            adapter.addHeaderView(headerView);
        } else {
            headerViewHold = (ViewHolder) headerView.getTag();
        }
        headerViewHold.tvPinglunNum.setVisibility(View.VISIBLE);
        // Raises the line limit so the header shows the whole post text.
        headerViewHold.tvContent.setMaxLines(99);
        // A comment count above 0 shows the counted label, for 3 ending in "(3)"; 0 or less shows
        // the no-comments text.
        if (selectTrend.getCommentNum() > 0) {
            headerViewHold.tvPinglunNum.setText("所有评论 (" + selectTrend.getCommentNum() + ")");
        } else {
            headerViewHold.tvPinglunNum.setText("暂无评论");
        }

        // Type 4 posts get a fixed avatar, empty content and no age or tag badges, and their time
        // is shown without the prefix that other types get.
        if (selectTrend.getTrendsType() == 4) {
            headerViewHold.civHeader.setImageResource(R.mipmap.bxg_touxiang);
            setItemText(headerViewHold.tvContent, "");
            headerViewHold.tvUserTag.setVisibility(View.GONE);
            headerViewHold.tvAge.setVisibility(View.GONE);
            headerViewHold.tvAgeBoy.setVisibility(View.GONE);
            if (selectTrend.getCreateTime() != null) {
                // createTime is divided by 1000 before TimeUtil formats it, so "1234567" gives
                // 1234. A non-numeric string throws NumberFormatException.
                long stamp = Long.parseLong(selectTrend.getCreateTime()) / 1000;
                String sd = TimeUtil.stampToYyyyMMddHHmm(stamp);
                setItemText(headerViewHold.tvAddTime, "" + sd);
            }

        } else {
            setItemText(headerViewHold.tvContent, selectTrend.getContent());
            if (selectTrend.getCreateTime() != null) {
                long stamp = Long.parseLong(selectTrend.getCreateTime()) / 1000;
                String sd = TimeUtil.stampToYyyyMMddHHmm(stamp);
                setItemText(headerViewHold.tvAddTime, "发布于：" + sd);
            }
            LoadImage.loadCircleHeadr(this, selectTrend.getHeadImage(), selectTrend.getSex(), headerViewHold.civHeader);
            // sex 1 shows only the tvAgeBoy badge. Any other value shows tvAge, plus a tag chosen
            // by isAuth2.
            if (selectTrend.getSex() == 1) {//男的
                setItemViewVisible(headerViewHold.tvAgeBoy, View.VISIBLE);
                setItemViewVisible(headerViewHold.tvAge, View.GONE);
                setItemViewVisible(headerViewHold.tvUserTag, View.GONE);
                setItemText(headerViewHold.tvAgeBoy, selectTrend.getAge() + "");
            } else {
                setItemViewVisible(headerViewHold.tvAgeBoy, View.GONE);
                setItemViewVisible(headerViewHold.tvAge, View.VISIBLE);
                setItemText(headerViewHold.tvAge, selectTrend.getAge() + "");
                // isAuth2 values 2 and 1 pick different tag texts and backgrounds; any other value
                // hides the tag.
                if (selectTrend.getIsAuth2() == 2) {
                    setItemViewVisible(headerViewHold.tvUserTag, View.VISIBLE);
                    headerViewHold.tvUserTag.setText("真实");
                    headerViewHold.tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);
                } else if (selectTrend.getIsAuth2() == 1) {
                    setItemViewVisible(headerViewHold.tvUserTag, View.VISIBLE);
                    headerViewHold.tvUserTag.setText("优质");
                    headerViewHold.tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
                } else {
                    setItemViewVisible(headerViewHold.tvUserTag, View.GONE);
                }
            }

        }
        setItemText(headerViewHold.tvName, selectTrend.getNick());
        // Rebuilds imgs before the picture click listeners below can read it.
        setPicData();

        if (TextUtils.isEmpty(selectTrend.getSite())) {
            setItemViewVisible(headerViewHold.tvAdress, View.GONE);
        } else {
            setItemViewVisible(headerViewHold.tvAdress, View.VISIBLE);
            setItemText(headerViewHold.tvAdress, selectTrend.getSite());
        }


        setItemImageResid(headerViewHold.ivBowseIcon, R.mipmap.liulan);

        headerViewHold.tvMoreText.setVisibility(View.GONE);


        setItemText(headerViewHold.tvBrowseNum, selectTrend.getBrowseCount() + "");
        setItemText(headerViewHold.tvLikeNum, selectTrend.getLaudCount() + "");
        // tvNoNum shows the post's comment count.
        setItemText(headerViewHold.tvNoNum, selectTrend.getCommentNum() + "");
        // The layout follows the highest non-empty image field: image4 picks the four-grid,
        // otherwise image3 the row of three, image2 the pair, and image1 the single picture. With
        // no image set, none of the four containers changes visibility.
        if (!TextUtils.isEmpty(selectTrend.getImage4())) {
            setItemViewVisible(headerViewHold.llPicLayout1, View.GONE);
            setItemViewVisible(headerViewHold.llPicLayout2, View.GONE);
            setItemViewVisible(headerViewHold.llPicLayout3, View.GONE);
            setItemViewVisible(headerViewHold.llPicLayout4, View.VISIBLE);

            setItemImageCircle_gidle(headerViewHold.civImage41, selectTrend.getImage1() + "");
            setItemImageCircle_gidle(headerViewHold.civImage42, selectTrend.getImage2() + "");
            setItemImageCircle_gidle(headerViewHold.civImage43, selectTrend.getImage3() + "");
            setItemImageCircle_gidle(headerViewHold.civImage44, selectTrend.getImage4() + "");
            headerViewHold.civImage41.setOnClickListener(v -> lookPics(0));
            headerViewHold.civImage42.setOnClickListener(v -> lookPics(1));
            headerViewHold.civImage43.setOnClickListener(v -> lookPics(2));
            headerViewHold.civImage44.setOnClickListener(v -> lookPics(3));
        } else if (!TextUtils.isEmpty(selectTrend.getImage3())) {
            setItemViewVisible(headerViewHold.llPicLayout1, View.GONE);
            setItemViewVisible(headerViewHold.llPicLayout2, View.GONE);
            setItemViewVisible(headerViewHold.llPicLayout3, View.VISIBLE);
            setItemViewVisible(headerViewHold.llPicLayout4, View.GONE);

            setItemImageCircle_gidle(headerViewHold.civImage31, selectTrend.getImage1() + "");
            setItemImageCircle_gidle(headerViewHold.civImage32, selectTrend.getImage2() + "");
            setItemImageCircle_gidle(headerViewHold.civImage33, selectTrend.getImage3() + "");
            headerViewHold.civImage31.setOnClickListener(v -> lookPics(0));
            headerViewHold.civImage32.setOnClickListener(v -> lookPics(1));
            headerViewHold.civImage33.setOnClickListener(v -> lookPics(2));
        } else if (!TextUtils.isEmpty(selectTrend.getImage2())) {
            setItemViewVisible(headerViewHold.llPicLayout1, View.GONE);
            setItemViewVisible(headerViewHold.llPicLayout2, View.VISIBLE);
            setItemViewVisible(headerViewHold.llPicLayout3, View.GONE);
            setItemViewVisible(headerViewHold.llPicLayout4, View.GONE);
            setItemImageCircle_gidle(headerViewHold.civImage21, selectTrend.getImage1() + "");
            setItemImageCircle_gidle(headerViewHold.civImage22, selectTrend.getImage2() + "");
            headerViewHold.civImage21.setOnClickListener(v -> lookPics(0));
            headerViewHold.civImage22.setOnClickListener(v -> lookPics(1));
        } else if (!TextUtils.isEmpty(selectTrend.getImage1())) {
            setItemViewVisible(headerViewHold.llPicLayout1, View.VISIBLE);
            setItemViewVisible(headerViewHold.llPicLayout2, View.GONE);
            setItemViewVisible(headerViewHold.llPicLayout3, View.GONE);
            setItemViewVisible(headerViewHold.llPicLayout4, View.GONE);
            LoadImage.getInstance().load_animor(this, headerViewHold.civImage1, selectTrend.getImage1() + "");

            headerViewHold.llPicLayout1.setOnClickListener(v -> lookPics(0));
        }


        // Action 0 and action 1 pick the two like-icon images; any other value, such as 2, leaves
        // the icon as it was.
        switch (selectTrend.getAction()) {
            case 0://可以点赞
                setItemImageResid(headerViewHold.ivLikeIcon, R.mipmap.dianzan);
                break;
            case 1:
                setItemImageResid(headerViewHold.ivLikeIcon, R.mipmap.yidianzan);
                break;
        }


        // The group card appears only for trendsType 2 with a non-empty group name.
        if (selectTrend.getTrendsType() == 2 && !TextUtils.isEmpty(selectTrend.getGroupName())) {
            headerViewHold.cvGroupName.setVisibility(View.VISIBLE);
            headerViewHold.tvGroupName.setText(selectTrend.getGroupName());
        } else {
            headerViewHold.cvGroupName.setVisibility(View.GONE);
        }


        // throttleFirst drops further taps for 800 ms after an accepted one, so a quick double tap
        // starts only one join check.
        RxView.clicks(headerViewHold.cvGroupName).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // checkJoin shows a progress dialog; onComplete and onError below dismiss it.
                checkJoin(selectTrend.getGroupId(), new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        Utils.showToast("服务器繁忙，请稍后再试");
                        ViewUtils.dismissdialog();
                    }

                    @Override
                    public void onSuccess(BaseEntity1 data) {
                        super.onSuccess(data);
                        if (tvPicState == null) {
                            return;
                        }
                        // Status 200 opens the group chat, 402 reports an expired login, 405
                        // offers a dialog leading to VipNewActivity, 406 opens the group's info
                        // page, and any other status shows the server message.
                        if (data.getStatus() == 200) {
                            GroupChartActivity.jump(DynamicInfoNewActivity.this, selectTrend.getGroupId(), selectTrend.getGroupName());
                        } else if (data.getStatus() == 402) {
                            Utils.showToast("个人信息已过期，请重新登录");
                        } else if (data.getStatus() == 405) {
                            DialogUtils.getInstance().showDialogTwoButton(DynamicInfoNewActivity.this, data.getMsg(), "取消", "去续费", new DialogUtils.OnclickListener() {
                                @Override
                                public void onClick() {
                                    startActivity(new Intent(DynamicInfoNewActivity.this, VipNewActivity.class));
                                }
                            });
                        } else if (data.getStatus() == 406) {
                            GroupInfoActivity.jump(DynamicInfoNewActivity.this, selectTrend.getGroupId());
                        } else {
                            Utils.showToast(data.getMsg() + "");
                        }
                    }


                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ViewUtils.dismissdialog();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                    }
                });

            }
        });


        // The icon switches before the request returns, and every callback then sends message 11,
        // which redraws the icon from selectTrend's action. onError leaves the action unchanged,
        // so the icon reverts; onSucess and onfial both store the new action and count.
        headerViewHold.llDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectTrend.getAction() == 0) {
                    setItemImageResid(headerViewHold.ivLikeIcon, R.mipmap.yidianzan);
                    UserUtil.dianzan(DynamicInfoNewActivity.this, selectTrend.getId(), "1", new UserUtil.onSuccess() {
                        @Override
                        public void onSucess() {
                            DynamicInfoNewActivity.this.selectTrend.setAction(1);
                            DynamicInfoNewActivity.this.selectTrend.setLaudCount(selectTrend.getLaudCount() + 1);
                            handler.sendEmptyMessage(11);

                        }

                        @Override
                        public void onError() {
                            handler.sendEmptyMessage(11);
                        }

                        @Override
                        public void onfial() {
                            DynamicInfoNewActivity.this.selectTrend.setAction(1);
                            DynamicInfoNewActivity.this.selectTrend.setLaudCount(selectTrend.getLaudCount() + 1);
                            handler.sendEmptyMessage(11);
                        }
                    });

                } else if (selectTrend.getAction() == 1) {
                    setItemImageResid(headerViewHold.ivLikeIcon, R.mipmap.dianzan);
                    UserUtil.canceldiancai(DynamicInfoNewActivity.this, selectTrend.getId(), "1", new UserUtil.onSuccess() {
                        @Override
                        public void onSucess() {
                            DynamicInfoNewActivity.this.selectTrend.setAction(0);
                            // The count is lowered only while it is above 0, so this path never
                            // makes it negative.
                            if (selectTrend.getLaudCount() > 0) {
                                DynamicInfoNewActivity.this.selectTrend.setLaudCount(selectTrend.getLaudCount() - 1);
                            }
                            handler.sendEmptyMessage(11);

                        }

                        @Override
                        public void onError() {
                            handler.sendEmptyMessage(11);
                        }

                        @Override
                        public void onfial() {
                            DynamicInfoNewActivity.this.selectTrend.setAction(0);
                            if (selectTrend.getLaudCount() > 0) {
                                DynamicInfoNewActivity.this.selectTrend.setLaudCount(selectTrend.getLaudCount() - 1);
                            }
                            handler.sendEmptyMessage(11);


                        }
                    });

                } else if (selectTrend.getAction() == 2) {
                    // Action 2 blocks liking the post; the toast explains this and message 11
                    // redraws the header unchanged.
                    Utils.showToast("已经点踩不能点赞");
                    handler.sendEmptyMessage(11);
                }
            }
        });


        headerViewHold.civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the author's profile only when the author id is set and differs from the
                // logged-in user's id; tapping your own avatar does nothing.
                if (selectTrend.getUserId() != null) {
                    if (!selectTrend.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
                        startActivity(new Intent(DynamicInfoNewActivity.this, OtherInfoActivity.class)
                                .putExtra("targeId", selectTrend.getUserId()));


                    }
                }

            }
        });


        // The post's owner gets the share dialog at once. Other users first choose from
        // alertDynamic, where item 0 shares and item 1 asks them to confirm a complaint.
        headerViewHold.ivMoreIcon.setOnClickListener(view -> {
            if (selectTrend.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
                if (selectTrend.getTrendsType() == 3) {
                    // trendsType 3 shares a card link built from the user id, with the avatar
                    // image. Other types share a post link built from the post id, with image1.
                    DialogUtils.getInstance().showDialogType10(this, "找你好久啦!这是我的名片", "你可以通过我的昵称和名片ID搜索到我,我在恋爱密室等你哦！", ShareUtil.SHARE_CARD_URL + selectTrend.getUserId(), selectTrend.getHeadImage());
                } else {
                    DialogUtils.getInstance().showDialogType10(this, "来自" + selectTrend.getNick() + "的恋爱密室动态", selectTrend.getContent(), ShareUtil.SHARE_DYNAMIC_URL + selectTrend.getId(), selectTrend.getImage1());
                }
            } else {
                ViewUtils.alertDynamic(this, null, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            if (selectTrend.getTrendsType() == 3) {
                                DialogUtils.getInstance().showDialogType10(this, "找你好久啦!这是我的名片", "你可以通过我的昵称和名片ID搜索到我,我在恋爱密室等你哦！", ShareUtil.SHARE_CARD_URL + selectTrend.getUserId(), selectTrend.getHeadImage());
                            } else {
                                DialogUtils.getInstance().showDialogType10(this, "来自" + selectTrend.getNick() + "的恋爱密室动态", selectTrend.getContent(), ShareUtil.SHARE_DYNAMIC_URL + selectTrend.getId(), selectTrend.getImage1());
                            }
                            break;


                        case 1:
                            ViewUtils.showTwoButtonDialogNo(this, true, "提示", "您确定要投诉这条动态么？", "算了吧", "确定", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    comaint(selectTrend.getId());
                                }
                            });
                            break;

                    }
                });
            }

        });
    }

    /**
     * Sends a complaint about the post, signed with the MD5 of the user id followed by the post
     * id. Only a 200 reply shows the thank-you dialog; other replies and failures are silent.
     */
    final void comaint(String trendId) {
        String id = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        ApiRequest.companit(Md5Util.md5(id + trendId), UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(), trendId, id, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 data) {
                super.onSuccess(data);
                if (data == null || data.getStatus() != 200) {
                    return;
                }
                DialogUtils.getInstance().showDialogOneButton(DynamicInfoNewActivity.this, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });

    }

    /**
     * Shows a progress dialog and asks whether the current user belongs to the group; the sign is
     * the MD5 of the user id alone. The caller's callback handles the reply and must dismiss the
     * dialog.
     */
    private void checkJoin(String groupId, ApiCallBack back) {
        ViewUtils.showprogress(this);
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        baseModel.setGroupId(groupId);
        baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        ApiRequest.getIsJoin(baseModel, back);

    }

    /**
     * Only request code 10 is handled, and resultCode is not checked. A null Intent returns early;
     * otherwise the single picked photo is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                if (data == null) return;

                String iconPath = TakePhotoActivity.getDataPath(data);
                ArrayList<String> filslist = new ArrayList<>();
                filslist.add(iconPath);

                UpLoadUtils.uploadImages(DynamicInfoNewActivity.this, QinNiuYunUtil.DESTROYMSG, filslist, new Consumer<List<UploadFileInfo<String>>>() {
                    @Override
                    public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {

                        // An empty upload result returns and leaves any earlier comment picture
                        // fields as they were.
                        if (uploadFileInfos.size() == 0) {
                            return;
                        }

                        // Only the first upload result is used, which fits the single-file list
                        // built above. Its URL, bucket and key are stored, and tvPicState is
                        // shown.
                        UploadFileInfo<String> uploadFileInfo = uploadFileInfos.get(0);
                        comment_pic = uploadFileInfo.getUrl();
                        comment_picBuket = uploadFileInfo.getBucket();
                        comment_picKey = uploadFileInfo.getKey();

                        tvPicState.setVisibility(View.VISIBLE);

                    }


                });
                break;

            default:
                break;
        }
    }

    /**
     * Wraps a URL as an IBanner for PhotoViewActivity; each other accessor returns null or 0.
     */
    private IBanner getIbanner(final String url) {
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
            public Bitmap getImgBg() {
                return null;
            }
            @Override
            public int getResource() {
                return 0;
            }

            @Override
            public String getPhotoDesc() {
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
            public String getClickID() {
                return null;
            }
        };
    }


    /**
     * Requests page pageNum, 10 comments per page, for this post. On a 200 reply with data, page 1
     * replaces mlist and the adapter data, and later pages append to both. Any other reply on a
     * later page is treated as the end of the list and reported with a toast.
     */
    private void getPinglunData() {
        BaseModel baseModel = new BaseModel();
        baseModel.setPageSize("10");
        baseModel.setPage(pageNum + "");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setTrendsId(selectTrend.getId());


        ApiRequest.getPinglun(baseModel, new ApiCallBack<BaseEntity1<List<PingLunBean>>>() {

            @Override
            public void onSuccess(BaseEntity1<List<PingLunBean>> data) {
                super.onSuccess(data);
                if (data.getStatus() == 200 && data.getData() != null) {
                    // Page 1 replaces instead of appending, so a refresh or a newly posted comment
                    // does not duplicate rows.
                    if (pageNum == 1) {
                        mlist.clear();
                        mlist.addAll(data.getData());
                        adapter.setDatas(mlist);
                    } else {
                        mlist.addAll(data.getData());
                        adapter.addList(data.getData());
                    }
                } else {
                    if (pageNum != 1) {
                        showToast("已加载全部评论");
                    }
                }

            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                if (refreshLayout != null) {
                    showToast("服务器繁忙,请稍后再试..,");
                    // Stops both indicators so a failed request does not leave a spinner running.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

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

            @Override
            public void onFailure(Throwable error) {
                // The failed page was not loaded, so the next load-more asks for it again.
                if (pageNum > 1) {
                    // A failed page 3 leaves pageNum at 2, so the next onLoadMore increments it
                    // back to 3; page 1 is never lowered.
                    pageNum--;
                }
            }
        });
    }


    /**
     * Posts the field text as a top-level comment, with parent and super ids "0", signed with the
     * MD5 of the user id followed by the post id. On 200 it reloads page 1, clears the field,
     * raises the local comment count and redraws the header. onComplete dismisses the dialog that
     * onViewClicked showed.
     */
    private void addPinglu() {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setContent(etContent.getText().toString());
        baseModel.setParentId("0");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + selectTrend.getId()));
        baseModel.setTrendsId(selectTrend.getId());
        baseModel.setSuperId("0");
        baseModel.setToken(userLoginInfo.getAppUser().getToken());

        ApiRequest.addPinglun(baseModel, new ApiCallBack<BaseEntity1>() {

            @Override
            public void onSuccess(BaseEntity1 data) {
                super.onSuccess(data);
                if (data.getStatus() == 200) {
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

            @Override
            public void onFailure(Throwable error) {

            }
        });
    }


    /**
     * Decides from the comment's current action. With action 1, a type 1 tap cancels the vote and
     * a type 2 tap is refused; with action 2 it is the reverse. Any other action sends type as a
     * new vote, so action 0 with type 2 calls dianzan with type 2.
     */
    private void dianzanorcai(int pos, int type) {// type==2 点踩 ，==1点赞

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
     * Sends type as the action for the given comment id, together with the version code and a
     * fixed mobile value of "2". On 200 it sets the comment's action to type and raises the laud
     * count (type 1) or the stamp count (any other type) by one, then redraws the whole list.
     */
    private void dianzan(String id, final int pos, final int type) {
        ViewUtils.showprogress(DynamicInfoNewActivity.this, "操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(type + "");
        baseModel.setAppVersion(Utils.getVersionCode(this) + "");
        baseModel.setMobile("2");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommentId(id);

        ApiRequstNew.dianzan_dynamic(baseModel, new ApiCallBack<BaseEntity1>() {

            @Override
            public void onSuccess(BaseEntity1 data) {
                super.onSuccess(data);

                // Returns without touching mlist or the adapter when tvTab has been cleared.
                if (tvTab == null) return;

                if (data.getStatus() == 200) {
                    showToast("操作成功");
                    if (type == 1) {
                        mlist.get(pos).setAction(1);
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() + 1);
                    } else {
                        mlist.get(pos).setAction(2);
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount() + 1);
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // onError shows the system no-network notice and dismisses the dialog itself;
                // onFailure only shows the no-network notice.
                showNoNetworkSys();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onFailure(Throwable error) {
                showNoNetwork();


            }
        });
    }

    /**
     * Cancels a vote of the given type with the same request fields as dianzan. On 200 it lowers
     * the laud count (type 1) or the stamp count (any other type) by one, resets the action to 0
     * and redraws the list.
     */
    private void canceldiancai(String id, final int pos, final int type) {
        ViewUtils.showprogress(DynamicInfoNewActivity.this, "操作中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setAction(type + "");
        baseModel.setAppVersion(Utils.getVersionCode(this) + "");
        baseModel.setMobile("2");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setCommentId(id);

        ApiRequstNew.canceldianzan_dynamic(baseModel, new ApiCallBack<BaseEntity1>() {

            @Override
            public void onSuccess(BaseEntity1 data) {
                super.onSuccess(data);
                if (tvTab == null) return;
                if (data.getStatus() == 200) {
                    showToast("操作成功");
                    if (type == 1) {
                        mlist.get(pos).setLaudCount(mlist.get(pos).getLaudCount() - 1);
                    } else {
                        mlist.get(pos).setStampCount(mlist.get(pos).getStampCount() - 1);
                    }

                    mlist.get(pos).setAction(0);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                showNoNetworkSys();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onFailure(Throwable error) {
                showNoNetwork();
            }

        });
    }

}

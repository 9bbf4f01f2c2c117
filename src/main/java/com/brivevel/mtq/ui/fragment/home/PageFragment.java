/*
 * Runs one group chat page. It embeds the chat library's GroupConversationFragment as a child,
 * hides that child's own input bar and drives sending from its own input row, emoji panel and
 * quick-phrase picker. It also handles paid highlighted messages shown in a sliding banner, a
 * paged gift panel, red packet opening, and manager recall and mute actions. RxBus events and
 * timers are turned into Handler messages with codes 99 to 112, so view changes all run in
 * `handler` on the thread that created the fragment. Shared state such as userLoginInfo, group_id,
 * the date fields, userStata and the banner queue links the network callbacks, the send path and
 * the banner animation.
 */
package com.brivevel.mtq.ui.fragment.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.ChartGiftListDataAdapter;
import com.brivevel.mtq.adapter.MenuViewPagerAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaPingAnimorBean;
import com.brivevel.mtq.bean.BapingMsg;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DatingUserInfo;
import com.brivevel.mtq.bean.GiftDataBean;
import com.brivevel.mtq.bean.GiftServerBean;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.RedPaperInfo;
import com.brivevel.mtq.bean.ShuyuBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.rongYun.group.GroupConversationFragment;
import com.brivevel.mtq.rongYun.group.MyRongExtensionManager;
import com.brivevel.mtq.rongYun.group.RxRongHeaderMsg;
import com.brivevel.mtq.rongYun.group.SelectActivityActivity;
import com.brivevel.mtq.rx.RxATMsg;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxChehuiMsg;
import com.brivevel.mtq.rx.RxJingyanMsg;
import com.brivevel.mtq.rx.RxLaheiMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.rx.RxRedPaper;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.ui.activity.smollgroup.FrameAnimation;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;
import com.brivevel.mtq.ui.activity.smollgroup.MyGroupListActivity;
import com.brivevel.mtq.ui.activity.smollgroup.RadPaperMessage;
import com.brivevel.mtq.ui.activity.smollgroup.RecommendMessage;
import com.brivevel.mtq.ui.activity.smollgroup.RedpaperInfoActivity;
import com.brivevel.mtq.ui.activity.smollgroup.SendRedPaperActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.utils.AnimaUtils;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.GiftAnimorView;
import com.brivevel.mtq.view.RunningTextView;
import com.brivevel.mylibrary.image.LoadImage;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.IExtensionProxy;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.emoticon.EmoticonTabAdapter;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

public class PageFragment extends BaseFragment {

    /**
     * Extension modules read from RongExtensionManager in initEmoticons; their emoticon tabs fill
     * mEmotionTabAdapter.
     */
    private List<IExtensionModule> mExtensionModuleList;

    /**
     * Optional listener that receives the input box's text, key, click and emoticon events. Every
     * use is guarded by a null check, so forwarding is skipped while it is null.
     */
    private IExtensionClickListener mExtensionClickListener;

    /**
     * Emoji panel adapter. It is created in initEmoticons, but setEmoticonBoard binds it to
     * llBiaoqianLayout only on the first toggle, and isInitialized tells the two states apart.
     */
    private EmoticonTabAdapter mEmotionTabAdapter;
    /**
     * Current logged-in user, reloaded in initView, onResume and right before each send. Most
     * request builders dereference getAppUser() without a check, so they rely on this being
     * present.
     */
    private UserInfoBean userLoginInfo;

    /**
     * Group id set only through newInstance. It is used as the chat target id, as the group id in
     * every request model and as the suffix of the "IS_GROUP_MANAGER" preference key.
     */
    private String group_id;
    private String group_title;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    /**
     * Gift list from the last successful getdata1 call; its entries are split into pager pages by
     * initViewPager.
     */
    private GiftServerBean giftListData;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.cb_baping)
    CheckBox cbBaping;
    @BindView(R.id.tv_tuiqun)
    TextView ivTuiqun;
    @BindView(R.id.iv_add_friend)
    ImageView ivAddFriend;
    /**
     * giftUserName, giftUserHeader and giftUserId describe the member last picked through handler
     * message 109. Gift sends, the add-friend dialog and the tenth field of every outgoing message
     * extra all read them.
     */
    private String giftUserName;
    private Uri giftUserHeader;
    private String giftUserId;
    /**
     * Edit text of the embedded conversation's extension bar, found in initView. That bar is
     * hidden, so handler message 100 moves any text arriving there into tvEditText and clears it.
     */
    EditText mEditText;

    /**
     * True while the banner panel rlBapinLayout is expanded; vOpenClose flips it and slides the
     * panel the opposite way.
     */
    private boolean isBapinOPen = true;

    /**
     * Pixel counter for the banner widening loop in handler message 107. It grows by 6 per step
     * and is set back to 0 once it reaches getAnmorWith().
     */
    private int donghua_long = 0;
    private boolean isOpen = false;

    @BindView(R.id.iv_close)
    TextView ivClose;
    @BindView(R.id.tv_dengdai)
    TextView tvDengdai;
    @BindView(R.id.v_open_close)
    View vOpenClose;

    /**
     * Last keyboard state seen by the global layout listener, so that listener acts only when the
     * keyboard opens or closes and not on every layout pass.
     */
    private boolean softKeyisShow = false;
    private boolean emojIsShow = false;

    @BindView(R.id.iv_laba_header)
    ImageView ivLabaHeader;

    @BindView(R.id.ll_baping_donghua)
    RelativeLayout llBapingDonghua;

    @BindView(R.id.iv_laba_msg)
    ImageView ovLabaMsg;
    @BindView(R.id.ll_biaoqian_layout)
    LinearLayout llBiaoqianLayout;
    @BindView(R.id.tv_send_message)
    TextView tvSendMessage;
    @BindView(R.id.iv_biaoqin)
    ImageView ivBiaoqin;
    @BindView(R.id.iv_huodong)
    TextView ivHuodong;
    @BindView(R.id.iv_shuyu)
    TextView tvshuyu;
    @BindView(R.id.iv_fahongbao)
    ImageView iv_fahongbao;

    @BindView(R.id.tv_content_message)
    TextView tvContentMessage;
    @BindView(R.id.card_header_tag)
    CardView cardHeaderTag;
    @BindView(R.id.rl_input_layout)
    RelativeLayout rlInputLayout;
    @BindView(R.id.iv_fabiao_btn)
    ImageView ivFabiaoBtn;
    @BindView(R.id.rc_sex_boy)
    TextView rcSexBoy;
    @BindView(R.id.rc_sex_gril)
    TextView rcSexGril;
    @BindView(R.id.tv_guanliyuan)
    TextView tvGuanliyuan;
    @BindView(R.id.rl_tag1111)
    RelativeLayout rlTag1111;
    @BindView(R.id.tv_bapin_time)
    TextView tvBapinTime;
    @BindView(R.id.iv_bapin_vip_icon)
    ImageView ivBapinVipIcon;
    @BindView(R.id.tv_bapin_name)
    TextView tvBapinName;
    @BindView(R.id.tv_vip_top)
    TextView tvVipTop;
    @BindView(R.id.rl_bapin_header_bg)
    RelativeLayout rlBapinHeaderBg;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.v_donghua_tag)
    View vDonghuaTag;
    @BindView(R.id.tv_edit_text)
    EditText tvEditText;
    @BindView(R.id.v_ed_tag)
    View vEdTag;
    @BindView(R.id.ll_gift_content)
    LinearLayout llGiftContent;
    @BindView(R.id.iv_select_zhuangtai)
    ImageView ivSelectZhuangtai;
    @BindView(R.id.rl_bapin_layout)
    RelativeLayout rlBapinLayout;
    @BindView(R.id.ll_liwu_layout)
    LinearLayout llLiwuLayout;
    @BindView(R.id.tv_baping_donghua)
    TextView tvBapingDonghuaContent;//爆炸lable内容
    @BindView(R.id.tv_baping_donghua_name)
    TextView tvBapingDonghuaName;//爆炸lable姓名
    @BindView(R.id.tv_baping)
    TextView tvBaping;
    @BindView(R.id.parent)
    ConstraintLayout parent;

    /**
     * Dialog holder and packet id saved when the open button is tapped, so handler message 112 can
     * claim that packet and update the same dialog a second later.
     */
    private BindViewHolder viewHolder_new;
    private String newPakeId = "";

    /**
     * True from setAnimation until handler message 108 starts fading the banner; while it is set,
     * new highlighted messages are queued in showBapingList.
     */
    private boolean isStartAnimor = false;
    /**
     * Role code sent at field index 4 of text message extras. getInfo_dating remaps the server
     * role into it, so setBapinData on receivers shows the admin tag when it equals 1.
     */
    private int userRose = 0;

    /**
     * Re-entry guard for red packet taps. It is set to 1 before checkRedPaperStata and reset in
     * each of its callbacks, so a second tap during the query is dropped.
     */
    private int isFistClick = 0;
    @BindView(R.id.iv_userheader)
    ImageView ivUserheader;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_diamand_num)
    TextView tvDiamandNum;
    @BindView(R.id.tv_diamond_chongzhi)
    TextView tvDiamondChongzhi;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;

    /**
     * Price table from PriceUtils, null until that call answers. The checkbox notice returns early
     * while it is null, and the pay dialog reads getBullyingScreen from it.
     */
    private PriceBean priceBeanNew;
    /**
     * Quick phrases loaded by getShuyu. It stays null when the server returns no records, and the
     * iv_shuyu button then shows a toast.
     */
    private List<String> kuaijieShuyu;
    /**
     * emContent, emheaderUri and emUserName hold the banner currently shown, so handler message
     * 108 can replay it once through setAnimation.
     */
    private String emContent;
    private Uri emheaderUri;
    private String emUserName;
    /**
     * Activity details attached to the next outgoing message extra. They hold "0" by default, are
     * filled by onActivityResult and are set back to "0" after sendRCMessage queues a plain send.
     */
    private String dateId = "0";
    private String dateName = "0";
    private String dateColor = "0";
    /**
     * Replay switch for the banner. When a fade-out ends with 0, it becomes 2 and the same banner
     * plays again; when the next fade-out ends with 2, it returns to 0. Each banner therefore
     * shows twice.
     */
    private int isCheck = 0;
    /**
     * Mirrors setUserVisibleHint. Emoji text from the hidden input is only accepted while the page
     * is visible.
     */
    private boolean isShowWind = false;
    /**
     * Verification code placed last in message extras. onResume sets "2" when video auth is 1;
     * otherwise "1" for voice auth and then "3" for real-photo auth, which wins over voice.
     * Example: voice 1 and photo 1 gives "3". The value is never set back to "0".
     */
    private String isRengzheng = "0";

    /**
     * Holds the RxBus subscriptions made in initView; onDestroyView clears them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Sends every text change to the handler as message 100, the same path the emoji RxBus event
     * uses.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ViewUtils.showLog("text == >" + s);
            Message message = new Message();
            message.obj = s.toString();
            message.what = 100;
            handler.sendMessage(message);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * group_id and title are stored in plain fields rather than arguments, so a fragment only gets
     * a group id when it is created through this factory.
     */
    public static PageFragment newInstance(String groupId, String title) {
        PageFragment fragment = new PageFragment();
        fragment.group_id = groupId;
        fragment.group_title = title;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Clearing the bus subscriptions before the view goes away stops bus events from posting
        // handler messages that would touch views no longer shown.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        // The views have to be bound before initView, which reads tvEditText, parent and other
        // bound fields right away.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isShowWind = isVisibleToUser;
        ViewUtils.showLog("pageFragment1111111========>>" + isVisibleToUser);
        ViewUtils.showLog("pageFragment1111111edittext========>>" + (mEditText == null));
    }

    /**
     * Collects emoticon tabs, tagged with each module's canonical class name. When an extension
     * proxy exists, only modules for which onPreLoadEmoticons returns non-null for this group add
     * tabs; without a proxy, every module adds them.
     */
    private void initEmoticons() {
        mExtensionModuleList = RongExtensionManager.getInstance().getExtensionModules();
        mEmotionTabAdapter = new EmoticonTabAdapter();
        IExtensionProxy proxy = MyRongExtensionManager.getExtensionProxy();
        for (IExtensionModule moduleObj : mExtensionModuleList) {
            if (proxy != null) {
                if (proxy.onPreLoadEmoticons(Conversation.ConversationType.GROUP, group_id, moduleObj) != null) {
                    List<IEmoticonTab> tabList = moduleObj.getEmoticonTabs();
                    mEmotionTabAdapter.initTabs(tabList, moduleObj.getClass().getCanonicalName());
                }
            } else {
                List<IEmoticonTab> tabList = moduleObj.getEmoticonTabs();
                mEmotionTabAdapter.initTabs(tabList, moduleObj.getClass().getCanonicalName());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        // A stored isRedPaper value of 1 means a red packet is waiting to be announced. Writing 2
        // afterwards makes the announcement go out once per flag; when the key is missing, the
        // default 2 means nothing is sent.
        if (SharePrefenceUtils.getInt(getActivity(), "isRedPaper", 2)== 1){
            ViewUtils.showLog("发送消息开始");
            sendRedPaperMsg();
            SharePrefenceUtils.putInt(getActivity(), "isRedPaper", 2);
        }

        if (userLoginInfo != null ) {
            if (userLoginInfo.getUserDesc().getAuthVideo() == 1) {
                isRengzheng = "2";
            } else {
                if (userLoginInfo.getUserDesc().getAuthVoice() == 1) {
                    isRengzheng = "1";
                }
                if (userLoginInfo.getUserDesc().getAuthRealPhoto() == 1) {
                    isRengzheng = "3";
                }
            }
        }

    }

    /**
     * Announces a red packet whose id and description were saved in preferences. The extra string
     * follows the same pipe-separated layout as text messages: VIP state, sex, age, a flag of "0",
     * the manager preference, the three date fields, VIP level, gift user name, a fixed label, 1
     * and the verification code.
     */
    private void sendRedPaperMsg() {
        String packetId = SharePrefenceUtils.getString(getActivity(), "LAMS_REDPAPER_ID");
        String desc = SharePrefenceUtils.getString(getActivity(), "LAMS_REDPAPER_DESC");
        String extra = userLoginInfo.getAppUser().getVipState() + "|" + userLoginInfo.getAppUser().getSex()
                + "|" + userLoginInfo.getAppUser().getAge() + "|" + "0"
                + "|" + SharePrefenceUtils.getString(getActivity(), "IS_GROUP_MANAGER" + group_id)
                + "|" + dateName + "|" + dateColor +
                "|" + dateId +
                "|" +userLoginInfo.getAppUser().getVipLv() +
                "|" + giftUserName +
                "|" + "礼物" +
                "|" + 1+
                "|" + isRengzheng;
        // The packet id and description are passed together with the sender id and the extra; the
        // send result is only logged.
        RadPaperMessage message = RadPaperMessage.obtain(userLoginInfo.getAppUser().getId(), desc, packetId, 2, extra);
        io.rong.imlib.model.Message message1 = io.rong.imlib.model.Message.obtain(group_id, Conversation.ConversationType.GROUP, message);
        // The two strings passed here are the push title and push body used when the message
        // reaches offline members.
        RongIM.getInstance().sendMessage(message1, "红包来了", "蜜糖圈有人发红包，快去看看", new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }


            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                ViewUtils.showLog("发送成功");
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                ViewUtils.showLog("发送失败" + errorCode);
            }

            @Override
            public void onCanceled(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onProgress(io.rong.imlib.model.Message message, int i) {

            }
        });
    }
    /**
     * Builds the page. It loads user data, attaches the embedded conversation, wires touch, key
     * and focus handlers, starts the banner, gift and role requests, and subscribes to the bus
     * events that feed `handler`.
     */
    private void initView(View view) {
        showBapingList = new ArrayList<>();
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        // Marks the group's unread messages as read when the page is built.
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, group_id, null);
        // Quick phrases and the price table are fetched only for a logged-in user. getInfo_dating
        // below runs either way and dereferences getAppUser.
        if (userLoginInfo != null && userLoginInfo.getAppUser() != null) {
            getShuyu();
            PriceUtils.getPriceData(userLoginInfo.getAppUser().getId(), new PriceUtils.getPriceListhener() {
                @Override
                public void getPrice(PriceBean priceBean) {
                    priceBeanNew = priceBean;
                }
            });
        }
        getInfo_dating();
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.GROUP.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", group_id).appendQueryParameter("title", group_id).build();
        if (uri != null) {
            FragmentManager fragmentManager = PageFragment.this.getChildFragmentManager();
            // Multi-line text input without horizontal scrolling, so long messages wrap inside the
            // custom input box.
            tvEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            tvEditText.setSingleLine(false);
            tvEditText.setHorizontallyScrolling(false);
            ((GroupConversationFragment) fragmentManager.findFragmentById(R.id.conversations)).setUri(uri);

            // The embedded fragment's own extension bar is hidden so that this page's input row
            // replaces it. Its edit text is still kept in mEditText because emoji picks land
            // there.
            View extensionView = view.findViewById(R.id.rc_extension);
            if (extensionView != null) {
                extensionView.setVisibility(View.GONE);
                mEditText = extensionView.findViewById(R.id.rc_edit_text);
            }

        } else {
            ViewUtils.showLog("is null");
        }

        // Press and release on the compose button play a shrink and restore animation. Returning
        // true consumes the touch, so the input row opens when the release animation ends rather
        // than through a click.
        ivFabiaoBtn.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                   setAnnimordown();
                    break;
                case MotionEvent.ACTION_UP:
                    setAnnimorup();
                    break;
            }
            return true;
        });
        // Same press handling for the red packet button; its release animation opens the red
        // packet sending screen.
        iv_fahongbao.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    setAnnimordown_hongbao();
                    break;
                case MotionEvent.ACTION_UP:
                    setAnnimorup_hongbao();
                    break;
            }
            return true;
        });

        // Starts the banner and gift requests. Message 99 hides vEdTag 400 ms later.
        getBapin();
        getdata1();//礼物数据获取
        handler.sendEmptyMessageDelayed(99, 400);
        final View mRoot = getActivity().getWindow().getDecorView();
        // Detects the soft keyboard from layout changes. Height difference = usable screen height
        // minus visible frame height. Example: screen 2000 px, visible 1100 px, status bar 60 px
        // gives 900 - 60 = 840, over 20, so the keyboard counts as open.
        parent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    private int statusBarHeight;

                    @Override
                    public void onGlobalLayout() {

                        Rect r = new Rect();
                        // 获取屏幕的可见区域高度
                        parent.getWindowVisibleDisplayFrame(r);
                        int screenHeight = mRoot.getRootView().getHeight();
                        // A shown navigation bar taller than 10 px is subtracted first, so its
                        // height is not taken for the keyboard.
                        if (getActivity() != null && Utils.isNavigationBarShow(getActivity()) && Utils.getBottomNavigatorHeight(getActivity()) > 10) {
                            screenHeight = screenHeight - Utils.getBottomNavigatorHeight(getActivity());
                        }
                        int heightDifference = screenHeight - (r.bottom - r.top);
                        // The reflection lookup below overwrites this value whenever it succeeds;
                        // the zero only stands when the lookup throws.
                        if (heightDifference > 100) {
                            statusBarHeight = 0;
                        }
                        try {
                            // Reads the framework's internal status_bar_height dimension id by
                            // reflection and converts it to pixels. Any failure is printed and the
                            // previous value is kept.
                            Class<?> c = Class.forName("com.android.internal.R$dimen");
                            Object obj = c.newInstance();
                            Field field = c.getField("status_bar_height");
                            int x = Integer.parseInt(field.get(obj).toString());
                            statusBarHeight = getActivity().getResources().getDimensionPixelSize(x);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only transitions are handled: opening sets the keyboard flags; closing
                        // clears them and plays the oldest queued banner, which was held back
                        // while typing.
                        if ((heightDifference - statusBarHeight) > 20) {
                            if (!softKeyisShow) {
                                softKeyisShow = true;
                                isKeyBoardActive = true;
                            }
                        } else {
                            if (softKeyisShow) {
                                softKeyisShow = false;
                                isKeyBoardActive = false;
                                if (showBapingList != null && showBapingList.size() > 0) {
                                    setAnimation(showBapingList.get(0).getHeader(), showBapingList.get(0).getUserName(), showBapingList.get(0).getContent());
                                    showBapingList.remove(0);
                                }
                            }
                        }

                    }
                });

        // Emoticon tabs are collected before any emoji toggle, and the keyboard starts hidden with
        // the input unfocused.
        initEmoticons();
        hideInputKeyBoard();
        // Focusing the text box hides the emoji panel and the send button and resets the emoji
        // icon, so the panel and keyboard are not shown together.
        tvEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEmotionTabAdapter.setVisibility(View.GONE);
                    tvSendMessage.setVisibility(View.GONE);
                    isKeyBoardActive = true;
                    ivBiaoqin.setImageResource(R.mipmap.biaoqing_icon);
                }
            }
        });

        if (mExtensionClickListener != null) {
            mExtensionClickListener.onEditTextClick(tvEditText);
        }

        // Converts typed emoji into the library's emoji spans while passing every change on to the
        // optional extension listener.
        tvEditText.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (PageFragment.this.mExtensionClickListener != null) {
                    mExtensionClickListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The start and length of the latest change are kept so afterTextChanged can
                // inspect only the inserted text.
                this.start = start;
                this.count = count;
                if (PageFragment.this.mExtensionClickListener != null) {
                    mExtensionClickListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the inserted text is an emoji, the whole text is rebuilt with emoji spans.
                // The watcher is removed around setText so the rebuild does not fire it again, and
                // the cursor moves to the end.
                if (AndroidEmoji.isEmoji(s.subSequence(this.start, this.start + this.count).toString())) {
                    tvEditText.removeTextChangedListener(this);
                    String emojiString = AndroidEmoji.replaceEmojiWithText(s.toString());
                    tvEditText.setText(AndroidEmoji.ensure(emojiString), TextView.BufferType.SPANNABLE);
                    tvEditText.setSelection(tvEditText.getText().length());
                    tvEditText.addTextChangedListener(this);
                }

                if (PageFragment.this.mExtensionClickListener != null) {
                    mExtensionClickListener.afterTextChanged(s);
                }

            }
        });

        // Enter on key-up sends the typed text, with the highlighted flag taken from the checkbox,
        // and collapses the input row. The extension listener may still consume the key
        // afterwards.
        tvEditText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //回车键事件
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
                    sendRCMessage(tvEditText.getText().toString(), group_id, getIsBaping(), false);
                    rlInputLayout.setVisibility(View.GONE);
                    ivFabiaoBtn.setVisibility(View.VISIBLE);
                }
                if (PageFragment.this.mExtensionClickListener != null && mExtensionClickListener.onKey(tvEditText, keyCode, event)) {
                    return true;
                }
                return false;
            }
        });

        // Releasing on vOpenClose toggles the banner panel between its resting offset 0 and
        // -getOpenClosehight(). Example: on a 1080 px screen it slides between 0 and -302.
        vOpenClose.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isBapinOPen) {
                        ViewUtils.showLog("ACTION_UP===============");
                        isBapinOPen = false;
                        AnimaUtils.setSoftAnimation(rlBapinLayout, 0, -getOpenClosehight());
                    } else {
                        isBapinOPen = true;
                        AnimaUtils.setSoftAnimation(rlBapinLayout, -getOpenClosehight(), 0);
                    }

                }
                return true;
            }
        });

        // Every bus subscription below follows the same chain: cast the event to RxMsg, keep one
        // payload type, cast the payload, then act. This one takes strings carrying the
        // "lams_emoj" marker, strips it and hands the rest to message 100. Example: "lams_emoj"
        // followed by an emoji becomes that emoji alone.
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {
            @Override
            public RxMsg apply(@NonNull Object o) throws Exception {
                return (RxMsg) o;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(@NonNull RxMsg o) throws Exception {
                if (o.getT() instanceof String) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, String>() {
            @Override
            public String apply(@NonNull RxMsg o) throws Exception {
                return (String) o.getT();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String content) throws Exception {
                if (content.contains("lams_emoj")) {
                    ViewUtils.showLog("表情来了==》" + content);
                    String s = content.replace("lams_emoj", "");
                    Message message = new Message();
                    message.obj = s;
                    message.what = 100;
                    handler.sendMessage(message);
                }

            }
        }));

        // Incoming chat messages go to message 101, which checks them for the highlighted flag and
        // feeds the banner.
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {

            @Override
            public RxMsg apply(@NonNull Object o) throws Exception {
                return (RxMsg) o;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(@NonNull RxMsg o) throws Exception {

                if (o.getT() instanceof io.rong.imlib.model.Message) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, io.rong.imlib.model.Message>() {
            @Override
            public io.rong.imlib.model.Message apply(@NonNull RxMsg o) throws Exception {
                return (io.rong.imlib.model.Message) o.getT();
            }
        }).subscribe(new Consumer<io.rong.imlib.model.Message>() {
            @Override
            public void accept(@NonNull io.rong.imlib.model.Message data) throws Exception {
                Message message = new Message();
                message.obj = data;
                message.what = 101;
                handler.sendMessage(message);
            }
        }));

        // The "onclick_boy" string becomes message 102, which collapses the input row and gift
        // panel.
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {

            @Override
            public RxMsg apply(@NonNull Object o) throws Exception {
                return (RxMsg) o;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(@NonNull RxMsg o) throws Exception {
                if (o.getT() instanceof String) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, String>() {
            @Override
            public String apply(@NonNull RxMsg o) throws Exception {
                return (String) o.getT();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {

                if (s.equals("onclick_boy")) {
                    handler.sendEmptyMessage(102);
                }
            }
        }));


        // Mention requests with a name open the input row with an "@name " prefix through message
        // 103, 200 ms later.
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {

            @Override
            public RxMsg apply(@NonNull Object o) throws Exception {
                return (RxMsg) o;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(@NonNull RxMsg o) throws Exception {
                if (o.getT() instanceof RxATMsg) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, RxATMsg>() {
            @Override
            public RxATMsg apply(@NonNull RxMsg o) throws Exception {
                return (RxATMsg) o.getT();
            }
        }).subscribe(new Consumer<RxATMsg>() {
            @Override
            public void accept(@NonNull RxATMsg rxATMsg) throws Exception {
                if (!TextUtils.isEmpty(rxATMsg.getName())) {
                    Message message = new Message();
                    message.obj = rxATMsg;
                    message.what = 103;
                    handler.sendMessageDelayed(message, 200);
                }
            }
        }));

        // Events carrying RxLaheiMsg with content are posted as message 104.
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {

            @Override
            public RxMsg apply(@NonNull Object o) throws Exception {
                return (RxMsg) o;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(@NonNull RxMsg o) throws Exception {
                if (o.getT() instanceof RxLaheiMsg) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, RxLaheiMsg>() {
            @Override
            public RxLaheiMsg apply(@NonNull RxMsg o) throws Exception {
                return (RxLaheiMsg) o.getT();
            }
        }).subscribe(new Consumer<RxLaheiMsg>() {
            @Override
            public void accept(@NonNull RxLaheiMsg laheiMsg) throws Exception {
                if (!TextUtils.isEmpty(laheiMsg.getContent())) {
                    Message message = new Message();
                    ViewUtils.showLog("content==>" + laheiMsg.getContent());
                    message.obj = laheiMsg;
                    message.what = 104;
                    handler.sendMessage(message);
                }
            }
        }));

        // Taps on a member's avatar, when they carry user info, open the gift panel for that
        // member through message 109 after 100 ms.
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {

            @Override
            public RxMsg apply(@NonNull Object o) throws Exception {
                return (RxMsg) o;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(@NonNull RxMsg o) throws Exception {
                if (o.getT() instanceof RxRongHeaderMsg) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, RxRongHeaderMsg>() {
            @Override
            public RxRongHeaderMsg apply(@NonNull RxMsg o) throws Exception {
                return (RxRongHeaderMsg) o.getT();
            }
        }).subscribe(new Consumer<RxRongHeaderMsg>() {
            @Override
            public void accept(@NonNull RxRongHeaderMsg rongHeaderMsg) throws Exception {
                if (rongHeaderMsg.getUserInfo() != null) {
                    Message message = new Message();
                    message.obj = rongHeaderMsg;
                    message.what = 109;
                    handler.sendMessageDelayed(message, 100);
                }
            }
        }));

        // Recall requests with content go to message 105, which calls chehuiMsg.
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {

            @Override
            public RxMsg apply(@NonNull Object o) throws Exception {
                return (RxMsg) o;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(@NonNull RxMsg o) throws Exception {
                if (o.getT() instanceof RxChehuiMsg) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, RxChehuiMsg>() {
            @Override
            public RxChehuiMsg apply(@NonNull RxMsg o) throws Exception {
                return (RxChehuiMsg) o.getT();
            }
        }).subscribe(new Consumer<RxChehuiMsg>() {
            @Override
            public void accept(@NonNull RxChehuiMsg laheiMsg) throws Exception {
                if (!TextUtils.isEmpty(laheiMsg.getContent())) {
                    Message message = new Message();
                    ViewUtils.showLog("content==>" + laheiMsg.getContent());
                    message.obj = laheiMsg;
                    message.what = 105;
                    handler.sendMessage(message);
                }
            }
        }));

        // Mute requests with content go to message 106, which opens the duration dialog.
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {

            @Override
            public RxMsg apply(@NonNull Object o) throws Exception {
                return (RxMsg) o;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(@NonNull RxMsg o) throws Exception {
                if (o.getT() instanceof RxJingyanMsg) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, RxJingyanMsg>() {

            @Override
            public RxJingyanMsg apply(@NonNull RxMsg o) throws Exception {
                return (RxJingyanMsg) o.getT();

            }
        }).subscribe(new Consumer<RxJingyanMsg>() {
            @Override
            public void accept(@NonNull RxJingyanMsg laheiMsg) throws Exception {
                if (!TextUtils.isEmpty(laheiMsg.getContent())) {
                    Message message = new Message();
                    ViewUtils.showLog("content==>" + laheiMsg.getContent());
                    message.obj = laheiMsg;
                    message.what = 106;
                    handler.sendMessage(message);
                }

            }
        }));

        // Red packet events whose user name is the "lams_qhb" marker start the packet query.
        // isFistClick stops a second query while one is in flight.
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {

            @Override
            public RxMsg apply(@NonNull Object o) throws Exception {
                return (RxMsg) o;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(@NonNull RxMsg o) throws Exception {
                if (o.getT() instanceof RxRedPaper) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, RxRedPaper>() {

            @Override
            public RxRedPaper apply(@NonNull RxMsg o) throws Exception {
                return (RxRedPaper) o.getT();
            }
        }).subscribe(new Consumer<RxRedPaper>() {
            @Override
            public void accept(@NonNull RxRedPaper red) throws Exception {
                if (tvVipTop != null && red.getUsername() != null) {
                    if (red.getUsername().equals("lams_qhb")) {
                        if (isFistClick == 0) {
                            isFistClick = 1;
                            checkRedPaperStata(red.getMessage(), red.getRid());
                        }
                    }
                }
            }
        }));


        // A second subscriber sees the same red packet events. Any event without the "lams_qhb"
        // marker opens GroupInfoActivity with getRid, so each event takes exactly one of the two
        // paths.
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {

            @Override
            public RxMsg apply(@NonNull Object o) throws Exception {
                return (RxMsg) o;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(@NonNull RxMsg o) throws Exception {
                if (o.getT() instanceof RxRedPaper) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, RxRedPaper>() {

            @Override
            public RxRedPaper apply(@NonNull RxMsg o) throws Exception {
                return (RxRedPaper) o.getT();
            }
        }).subscribe(new Consumer<RxRedPaper>() {
            @Override
            public void accept(@NonNull RxRedPaper red) throws Exception {
                if (tvEditText != null && getActivity() != null) {
                    if (red.getUsername() != null && red.getUsername().equals("lams_qhb")) {
                        return;
                    }
                    GroupInfoActivity.jump(getActivity(), red.getRid());
                }
            }
        }));

        // The selected-state image follows the highlighted-message checkbox.
        cbBaping.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ivSelectZhuangtai.setVisibility(View.VISIBLE);
                } else {
                    ivSelectZhuangtai.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Slide distance of the banner panel. A stored "boy_screenWidth" above 720 gives 302,
     * otherwise 200; a missing key counts as 720, which gives 200.
     */
    private int getOpenClosehight() {
        if (SharePrefenceUtils.getInt(getActivity(), "boy_screenWidth", 720) > 720) {
            return 302;
        } else {
            return 200;
        }
    }

    /**
     * Returns false and shows a notice only when a user is present and userStata is 0. Because
     * userStata stays 0 until getInfo_dating answers, sending is refused until then.
     */
    private boolean isShowTisyu() {
        if (userLoginInfo != null && userLoginInfo.getAppUser() != null) {
            if (userStata == 0) {
                DialogUtils.getInstance().showDialogOneButton((BaseActivity) getActivity(), "您当前头像还未审核通过，不能发言", "知道了");
                return false;
            }
        }

        return true;
    }

    /**
     * Checkbox state as the 1/0 flag written to field index 3 of message extras.
     */
    private int getIsBaping() {
        if (cbBaping.isChecked()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Total extra width added by the widening loop: 480 when the stored screen width is above 720,
     * else 300, and also 300 when the fragment is detached.
     */
    private int getAnmorWith() {

        if (getActivity() == null) {
            return 300;
        }
        if (SharePrefenceUtils.getInt(getActivity(), "boy_screenWidth", 720) > 720) {
            return 480;
        } else {
            return 300;
        }

    }


    /**
     * Fades the banner text in over 600 ms, then posts message 108 after 1400 ms to fade the whole
     * banner out.
     */
    private void setContentAnnimor() {
        AnimaUtils.setAnnimorAlpha(tvBapingDonghuaContent, 600, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                tvBapingDonghuaContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                handler.sendEmptyMessageDelayed(108, 1400);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Main dispatcher for the page. Bus events, timers and animations post codes here so that view
     * work runs on the thread that created the fragment. When tvBaping is null, every message is
     * dropped.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (tvBaping == null) {
                return;
            }
            switch (msg.what) {
                case 99:
                    vEdTag.setVisibility(View.GONE);
                    break;
                case 100://获取到表情
                    // Emoji text arriving while the page is hidden is discarded, and the hidden
                    // field is cleared so it does not build up.
                    if (!isShowWind) {
                        mEditText.setText("");
                        return;
                    }
                    String data = (String) msg.obj;
                    ViewUtils.showLog("=======" + data);
                    if (!TextUtils.isEmpty(data)) {
                        if (mEditText != null) {
                            if (!TextUtils.isEmpty(tvEditText.getText())) {
                                // Only one mention is allowed. When the incoming text contains "@"
                                // and the box already has one, the incoming text is dropped.
                                // Otherwise it is appended, for example "hi" plus a smiley gives
                                // "hi" followed by the smiley.
                                if (data.contains("@")) {
                                    if (tvEditText.getText().toString().contains("@")) {
                                        mEditText.setText("");
                                        return;
                                    }
                                }
                                tvEditText.setText(tvEditText.getText().toString() + data);
                                mEditText.setText("");
                            } else {
                                ViewUtils.showLog("=======" + data);
                                tvEditText.setText(data);
                            }
                            mEditText.setText("");
                        }
                    }
                    // Any further queued 100 messages are removed, so a burst of changes is
                    // applied once.
                    handler.removeMessages(100);
                    break;

                case 101://获取到消息
                    if (msg != null) {
                        io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
                        // Only text messages with an extra can carry the highlighted flag that
                        // setBapinData looks for.
                        if (message.getContent() instanceof TextMessage) {
                            if (((TextMessage) message.getContent()).getExtra() != null) {
                                setBapinData(message);
                            }
                        }
                    }
                    break;

                case 102://点击了男生
                    // Collapses the input row back to the compose button and hides the gift panel
                    // when either is open.
                    if (rlInputLayout.getVisibility() == View.VISIBLE) {
                        rlInputLayout.setVisibility(View.GONE);
                        ivFabiaoBtn.setVisibility(View.VISIBLE);
                        tvSendMessage.setVisibility(View.GONE);
                    }
                    if (llLiwuLayout.getVisibility() == View.VISIBLE) {
                        llLiwuLayout.setVisibility(View.GONE);
                    }

                    break;

                case 103://点击了@
                    if (msg.obj != null) {
                        RxATMsg atMsg = (RxATMsg) msg.obj;
                        if (TextUtils.isEmpty(atMsg.getName())) {
                            return;
                        }
                        // The input row is opened for the mention. Existing text is replaced only
                        // when the tag is 2 or the box is empty; for example tag 1 with "hello"
                        // typed leaves "hello" unchanged.
                        rlInputLayout.setVisibility(View.VISIBLE);
                        ivFabiaoBtn.setVisibility(View.GONE);
                        if (atMsg.getTag() == 2 || TextUtils.isEmpty(tvEditText.getText())) {
                            tvEditText.setText("@" + atMsg.getName() + " ");
                        }
                    }
                    break;
                case 105://点击了撤回图标
                    if (msg.obj != null) {
                        chehuiMsg((RxChehuiMsg) msg.obj);
                    }
                    break;

                case 106://点击了禁言图标
                    // Maps the checked radio button to minutes: 3, 10, 30, 60, 24*60 = 1440,
                    // 24*60*7 = 10080, or 0 for the all option. If none is checked, time stays -1
                    // and is sent as it is.
                    RxJingyanMsg jingyanMsg = (RxJingyanMsg) msg.obj;
                    DialogUtils.getInstance().showJinyan(PageFragment.this, new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {
                            tDialog.dismiss();
                            switch (view.getId()) {
                                case R.id.btn_dialog_sure:
                                    int time = -1;
                                    if (((RadioButton) holder.getView(R.id.rb_jingyan_3)).isChecked()) {
                                        time = 3;
                                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_10)).isChecked()) {
                                        time = 10;
                                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_30)).isChecked()) {
                                        time = 30;
                                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_60)).isChecked()) {
                                        time = 60;
                                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_24)).isChecked()) {
                                        time = 24 * 60;
                                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_1z)).isChecked()) {
                                        time = 24 * 60 * 7;
                                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_all)).isChecked()) {
                                        time = 0;
                                    }
                                    ViewUtils.showLog("禁言==》" + time + "分钟 ");
                                    jingyan(jingyanMsg, time);
                                    break;
                            }
                        }
                    });
                    break;
                case 107:
                    // Widening loop: each pass adds 6 px and reschedules itself 2 ms later,
                    // setting the width to 214 + donghua_long. Example: with 300 the loop runs 50
                    // times and ends at 514 px, then the name and then the content fade in.
                    if (donghua_long < getAnmorWith()) {
                        if (getActivity() == null) {
                            return;
                        }
                        //如果当前执行时间小于总时间，就继续循环。
                        donghua_long = donghua_long + 6;
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) llBapingDonghua.getLayoutParams();
                        params.width = 214 + donghua_long;
                        llBapingDonghua.setLayoutParams(params);
                        // Removing pending 107 messages before rescheduling keeps a single loop
                        // running even if 107 is posted twice.
                        handler.removeMessages(107);
                        handler.sendEmptyMessageDelayed(107, 2);
                        ViewUtils.showLog("===============>" + donghua_long);
                    } else {
                        handler.removeMessages(107);
                        AnimaUtils.setAnnimorAlpha(tvBapingDonghuaName, 400, new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                tvBapingDonghuaName.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                setContentAnnimor();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });

                        donghua_long = 0;
                    }
                    break;
                case 108:
                    // Clearing the flag here lets new highlighted messages start a banner right
                    // away instead of being queued.
                    isStartAnimor = false;
                    AnimaUtils.setAnnimorAlpha2(llBapingDonghua, 600, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            llBapingDonghua.setVisibility(View.GONE);
                            AnimaUtils.setAnnimorAlpha(llBapingDonghua, 50, null);//防止闪现
                            // The isCheck toggle replays the stored banner once, so the first
                            // fade-out of a banner plays it again and the second one stops.
                            if (isCheck == 0) {
                                isCheck = 2;
                                setAnimation(emheaderUri, emUserName, emContent);
                            } else {
                                isCheck = 0;
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    // The next queued banner is started at once, while the previous one is still
                    // fading out; that call overwrites the em* fields used by the replay above.
                    if (showBapingList != null && showBapingList.size() > 0) {
                        setAnimation(showBapingList.get(0).getHeader(), showBapingList.get(0).getUserName(),
                                showBapingList.get(0).getContent());
                        showBapingList.remove(0);
                    }

                    break;

                case 109:
                    RxRongHeaderMsg rongHeaderMsg = (RxRongHeaderMsg) msg.obj;
                    if (rongHeaderMsg != null) {
                        // Tapping your own avatar does nothing; for anyone else the gift panel
                        // opens with their picture, name and the current diamond count.
                        if (rongHeaderMsg.getUserInfo().getUserId().equals(userLoginInfo.getAppUser().getId())) {
                            return;
                        }
                        llLiwuLayout.setVisibility(View.VISIBLE);
                        LoadImage.getInstance().load(getActivity(), ivUserheader, rongHeaderMsg.getUserInfo().getPortraitUri(), R.mipmap.girl_header);
                        tvUsername.setText("送给 " + rongHeaderMsg.getUserInfo().getName());
                        tvDiamandNum.setText("钻石：" + userLoginInfo.getAppUser().getDiamondNum());
                        giftUserName = rongHeaderMsg.getUserInfo().getName();
                        giftUserHeader = rongHeaderMsg.getUserInfo().getPortraitUri();
                        giftUserId = rongHeaderMsg.getUserInfo().getUserId();
                        // 网络请求 判断是否可以加好友
                        chceHelloSetTxt(giftUserId);
                        // Both buttons are throttled to one click per 800 ms: recharge opens the
                        // gift list screen, and the info button opens the tapped member's profile.
                        RxView.clicks(tvDiamondChongzhi)
                                .throttleFirst(800, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        startActivity(new Intent(getActivity(), GiftListActivity.class));
                                    }
                                });
                        RxView.clicks(tvUserInfo)
                                .throttleFirst(800, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        startActivity(new Intent(getActivity(),
                                                OtherInfoActivity.class).putExtra("targeId", rongHeaderMsg.getUserInfo().getUserId()));
                                    }
                                });
                    }
                    break;
                case 110:
                    // Slides the banner panel in from -getOpenClosehight() to 0 after getBapin has
                    // hidden it.
                    rlBapinLayout.setVisibility(View.VISIBLE);
                    AnimaUtils.setSoftAnimation(rlBapinLayout, -(getOpenClosehight()), 0);
                    break;
                case 111:
                    // Hides the waiting label; getBapin posts this 750 ms after its request
                    // completes.
                    tvDengdai.setVisibility(View.GONE);
                    if (handler != null) {
                        handler.removeMessages(111);
                    }
                    break;
                case 112:
                    // Claims the packet saved when the open button was tapped. On status 200 it
                    // posts a group notice naming the claimer and sender, swaps the open button
                    // for the details link and counts the amount up from 0.
                    openRedPaperStata(newPakeId, new ApiCallBack<BaseEntity1<RedPaperInfo>>() {

                        @Override
                        public void onSuccess(BaseEntity1<RedPaperInfo> redPaperInfoBaseEntity1) {
                            super.onSuccess(redPaperInfoBaseEntity1);
                            if (redPaperInfoBaseEntity1 != null && redPaperInfoBaseEntity1.getStatus() == 200) {
                                InformationNotificationMessage mInformationNotificationMessage =
                                        InformationNotificationMessage.obtain(userLoginInfo.getAppUser().getNick() + "领取了" + redPaperInfoBaseEntity1.getData().getOtherNick() + "的" +
                                                "<font color=\"#E22B60\">" +
                                                "红包 " + "</font>");
                                io.rong.imlib.model.Message mMessage = io.rong.imlib.model.Message.obtain(group_id, Conversation.ConversationType.GROUP, mInformationNotificationMessage);
                                RongIM.getInstance().sendMessage(mMessage, null, null, new IRongCallback.ISendMessageCallback() {
                                    @Override
                                    public void onAttached(io.rong.imlib.model.Message message) {

                                    }

                                    @Override
                                    public void onSuccess(io.rong.imlib.model.Message message) {

                                    }

                                    @Override
                                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                                    }
                                });

                                // viewHolder_new is the dialog holder stored with newPakeId, so
                                // these views belong to the dialog that started the claim.
                                viewHolder_new.getView(R.id.iv_open_redpaper).setVisibility(View.GONE);
                                viewHolder_new.getView(R.id.tv_look_redpaper_info).setVisibility(View.VISIBLE);
                                ((RunningTextView) viewHolder_new.getView(R.id.tv_redpaper_num)).setFormat("0");
                                ((RunningTextView) viewHolder_new.getView(R.id.tv_redpaper_num)).playNumber(redPaperInfoBaseEntity1.getData().getPrice());
                            } else if (redPaperInfoBaseEntity1.getStatus() == 403) {
                                // Status 403 means the packet has run out; the open button gives
                                // way to the details link with a sold-out message.
                                viewHolder_new.getView(R.id.iv_open_redpaper).setVisibility(View.GONE);
                                viewHolder_new.getView(R.id.tv_look_redpaper_info).setVisibility(View.VISIBLE);
                                ((TextView) viewHolder_new.getView(R.id.tv_redpaper_desc)).setText("红包已抢完，你的手速还不够快哦！");
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Utils.showToast("服务器繁忙，请稍后再试！" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The frame animation is released when the claim request completes.
                            stopAnim();
                        }
                    });
                    break;


            }
        }
    };

    /**
     * Title passed to newInstance.
     */
    public String getTitle() {
        return group_title;
    }


    /**
     * Click dispatch for the bound buttons; each case is noted below.
     */
    @OnClick({2131296971, R.id.cb_baping, R.id.iv_add_friend, R.id.tv_tuiqun, R.id.tv_send_message, R.id.iv_biaoqin, R.id.iv_close, R.id.iv_huodong, R.id.iv_shuyu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_baping://爆屏
                // Nothing happens until the price table has loaded, although the checkbox state
                // itself still changes.
                if (priceBeanNew == null) {
                    return;
                }
                // The cost notice appears when the box is checked unless "isnoshow_baping" is 1.
                // Its first button stores 1, so the notice stops appearing.
                if (SharePrefenceUtils.getInt(getActivity(), "isnoshow_baping", 0) == 0 && cbBaping.isChecked()) {
                    ViewUtils.showTwoButtonDialogNo((BaseActivity) getActivity(), true, "温馨提示", "发布霸屏消息可以让你脱颖而出，" +
                            "但需要消耗" + priceBeanNew.getBullyingScreen() + "钻石", "不再提示", "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SharePrefenceUtils.putInt(getActivity(), "isnoshow_baping", 1);
                        }
                    }, null);
                }
                break;
            case R.id.iv_add_friend://加好友
                DialogUtils.getInstance().showAddFriendDialog((BaseActivity) getActivity(), giftUserId, giftUserHeader, giftUserName);
                break;
            case R.id.tv_tuiqun://推群
                // Opens the user's group list with request 106. onActivityResult then shares the
                // chosen group here.
                Intent intent = new Intent(getActivity(), MyGroupListActivity.class);
                startActivityForResult(intent, 106);
                break;
            case R.id.tv_send_message: //发送
                // Sends the typed text, then hides the emoji panel and input row and brings back
                // the compose button.
                userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
                sendRCMessage(tvEditText.getText().toString(), group_id, getIsBaping(), false);
                mEmotionTabAdapter.setVisibility(View.GONE);
                tvSendMessage.setVisibility(View.GONE);
                ivFabiaoBtn.setVisibility(View.VISIBLE);
                rlInputLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_biaoqin: //选择表情
                selcteBiaoqin(view);
                break;
            case R.id.iv_close:
                // This button also sends the typed text before closing the input row.
                userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
                sendRCMessage(tvEditText.getText().toString(), group_id, getIsBaping(), false);
                mEmotionTabAdapter.setVisibility(View.GONE);
                tvSendMessage.setVisibility(View.GONE);
                rlInputLayout.setVisibility(View.GONE);
                ivFabiaoBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_huodong://活动
                // Request 100 opens the activity picker for this group; a result code of 101
                // attaches the chosen activity to a message.
                startActivityForResult(new Intent(getActivity(), SelectActivityActivity.class).putExtra("group_id", group_id), 100);
                break;
            case R.id.iv_shuyu: //快捷话术
                // The picker needs at least one phrase. The chosen phrase is sent as a plain
                // message with the highlighted flag 0, so no payment applies.
                if (kuaijieShuyu == null || kuaijieShuyu.size() < 1) {
                    Utils.showToast("暂未添加快捷话术");
                    return;
                }
                MyDateUtils.showSelectDialog(getActivity(), kuaijieShuyu, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        sendRCMessage(kuaijieShuyu.get(options1), group_id, 0, false);
                    }
                });
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the picked activity details and sends a fixed text so they travel in that
        // message's extra. sendRCMessage resets them to "0" afterwards.
        if (requestCode == 100 && resultCode == 101) {
            dateId = data.getStringExtra("dateid");
            dateName = data.getStringExtra("dateType");
            dateColor = data.getStringExtra("dateColor");
            sendRCMessage("活动消息--------------------", group_id, 0, false);
        }


        // Request 106 with data shares the chosen group with this one; on status 200 a
        // RecommendMessage is posted, otherwise the server message is shown in a toast.
        if (requestCode == 106 && data != null) {
            rlInputLayout.setVisibility(View.GONE);
            ivFabiaoBtn.setVisibility(View.VISIBLE);
            String grupId = data.getStringExtra("g_id");
            String grupName = data.getStringExtra("g_name");
            String grupPic = data.getStringExtra("g_pic");
            GroupModle modle = new GroupModle();
            modle.setGroupId(group_id);
            modle.setToken(userLoginInfo.getAppUser().getToken());
            // The request signature is the MD5 of the user id.
            modle.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
            modle.setMinGroupId(grupId);
            modle.setUserId(userLoginInfo.getAppUser().getId());

            ApiRequest.fenxiangGrup(modle, new ApiCallBack<BaseEntity1>() {
                @Override
                public void onSuccess(BaseEntity1 baseEntity1) {
                    super.onSuccess(baseEntity1);
                    if (tvBaping == null) {
                        return;
                    }
                    if (baseEntity1.getStatus() == 200) {
                        sendRecommentMsg(grupId, grupPic, grupName);
                    } else {
                        Utils.showToast("推荐失败：" + baseEntity1.getMsg());
                    }
                }

                @Override
                public void onFailure(Throwable e) {

                }

            });
        }

    }

    /**
     * Keyboard state used by setBapinData to queue banners and by selcteBiaoqin to delay the emoji
     * panel. The layout listener, focus listener and the show and hide helpers all keep it up to
     * date.
     */
    private boolean isKeyBoardActive;

    private boolean isKeyBoardActive() {
        return (isKeyBoardActive);
    }

    /**
     * Hides the keyboard for the input box's window, drops focus and clears the keyboard flag.
     */
    private void hideInputKeyBoard() {
        InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(tvEditText.getWindowToken(), 0);
        tvEditText.clearFocus();
        isKeyBoardActive = false;
    }

    /**
     * Toggles the emoji panel. When the keyboard is open, it is hidden first and the panel toggle
     * runs 200 ms later.
     */
    private void selcteBiaoqin(View view) {
        if (mExtensionClickListener != null) {
            mExtensionClickListener.onEmoticonToggleClick(view, llBiaoqianLayout);
        }
        if (isKeyBoardActive()) {
            hideInputKeyBoard();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setEmoticonBoard();
                }
            }, 200);
        } else {
            setEmoticonBoard();
        }

    }

    /**
     * Focuses the input box, asks the input method to show the keyboard and sets the keyboard
     * flag.
     */
    private void showInputKeyBoard() {
        tvEditText.requestFocus();
        InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(tvEditText, 0);
        isKeyBoardActive = true;
    }

    /**
     * Three cases: first use binds the adapter to llBiaoqianLayout and shows the panel; a visible
     * panel is hidden and the keyboard shown; a hidden panel is shown. The send button is shown
     * with the panel and hidden without it.
     */
    private void setEmoticonBoard() {
        if (mEmotionTabAdapter.isInitialized()) {
            if (mEmotionTabAdapter.getVisibility() == View.VISIBLE) {
                mEmotionTabAdapter.setVisibility(View.GONE);
                ivBiaoqin.setImageResource(R.mipmap.biaoqing_icon);
                showInputKeyBoard();
                tvSendMessage.setVisibility(View.GONE);
            } else {
                ivBiaoqin.setImageResource(R.drawable.rc_keyboard);
                mEmotionTabAdapter.setVisibility(View.VISIBLE);
                tvSendMessage.setVisibility(View.VISIBLE);
            }
        } else {
            mEmotionTabAdapter.bindView(llBiaoqianLayout);
            mEmotionTabAdapter.setVisibility(View.VISIBLE);
            tvSendMessage.setVisibility(View.VISIBLE);
            ivBiaoqin.setImageResource(R.drawable.rc_keyboard);
        }
    }

    /**
     * Press feedback: scales the compose button from 1 to 0.8 on both axes over 100 ms.
     */
    private void setAnnimordown() {
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivFabiaoBtn, "scaleY", 1f, 0.80f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivFabiaoBtn, "scaleX", 1f, 0.80f);
        //组合动画(一起执行)
        AnimatorSet set = new AnimatorSet();
        set.play(scaleY).with(scaleX);
        set.setDuration(100);
        set.start();
    }

    /**
     * Same press feedback for the red packet button.
     */
    private void setAnnimordown_hongbao() {
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_fahongbao, "scaleY", 1f, 0.80f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_fahongbao, "scaleX", 1f, 0.80f);
        //组合动画(一起执行)
        AnimatorSet set = new AnimatorSet();
        set.play(scaleY).with(scaleX);
        set.setDuration(100);
        set.start();
    }

    /**
     * Release: scales back to full size over 80 ms, then opens the input row.
     */
    private void setAnnimorup() {
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivFabiaoBtn, "scaleY", 0.80f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivFabiaoBtn, "scaleX", 0.80f, 1f);
        //组合动画(一起执行)
        AnimatorSet set = new AnimatorSet();
        set.play(scaleY).with(scaleX);
        set.setDuration(80);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The input row opens before the state checks. A userStata of 0 or 2 only adds a
                // toast and returns before the action buttons appear.
                rlInputLayout.setVisibility(View.VISIBLE);
                ivFabiaoBtn.setVisibility(View.GONE);
                if (userStata == 0) {
                    Utils.showToast("头像未审核通过不能发言哦");
                    return;
                }
                if (userStata == 2) {
                    Utils.showToast("您已被禁言，暂时不能发言哦");
                    return;
                }
                ivHuodong.setVisibility(View.VISIBLE);
                ivTuiqun.setVisibility(View.VISIBLE);
                cbBaping.setVisibility(View.VISIBLE);
                // The quick-phrase button appears only when the stored manager flag for this group
                // is "1".
                if (SharePrefenceUtils.getString(getActivity(), "IS_GROUP_MANAGER" + group_id).equals("1")) {
                    tvshuyu.setVisibility(View.VISIBLE);
                } else {
                    tvshuyu.setVisibility(View.GONE);
                }
                AnimaUtils.startAnimation_chart(ivHuodong);
                AnimaUtils.startAnimation_chart(ivTuiqun);
                AnimaUtils.startAnimation_chart(cbBaping);
                AnimaUtils.startAnimation_chart(tvshuyu);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        set.start();
    }

    /**
     * Release on the red packet button restores its size over 80 ms, then opens
     * SendRedPaperActivity with this group as targetid.
     */
    private void setAnnimorup_hongbao() {
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_fahongbao, "scaleY", 0.80f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_fahongbao, "scaleX", 0.80f, 1f);
        //组合动画(一起执行)
        AnimatorSet set = new AnimatorSet();
        set.play(scaleY).with(scaleX);
        set.setDuration(80);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intent intent = new Intent(getActivity(),
                        SendRedPaperActivity.class);
                intent.putExtra("targetid", group_id);
                startActivity(intent);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        set.start();
    }

    /**
     * Returns the tabs registered under an app tag, or null when the adapter is missing or the tag
     * is empty.
     */
    public List<IEmoticonTab> getEmoticonTabs(String appTag) {
        if (mEmotionTabAdapter != null && !TextUtils.isEmpty(appTag))
            return mEmotionTabAdapter.getTagTabs(appTag);
        else
            return null;
    }

    /**
     * Index of the tab group for an app tag, or -1 when the adapter is missing or the tag is
     * empty.
     */
    public int getEmoticonTabIndex(String appTag) {
        if (mEmotionTabAdapter != null && !TextUtils.isEmpty(appTag))
            return mEmotionTabAdapter.getTagTabIndex(appTag);
        else
            return -1;
    }

    /**
     * Removes one tab from an app tag's group; returns false without trying when any input is
     * missing.
     */
    public boolean removeEmoticonTab(IEmoticonTab source, String appTag) {

        if (mEmotionTabAdapter != null && source != null && !TextUtils.isEmpty(appTag))
            return mEmotionTabAdapter.removeTab(source, appTag);
        else
            return false;
    }

    /**
     * 发送文字内容
     *
     * @param content
     */
    private void sendRCMessage(String content, String targeId, int isBaping, boolean isFirst) {
        // Rules: empty text is refused with a toast, and a user with state 0 is refused by
        // isShowTisyu. When isBaping is 1 and isFirst is false, the user must confirm and pay
        // first. sendBapingMsg charges through the server and calls back with isFirst true, which
        // skips the dialog and sends.
        if (TextUtils.isEmpty(content)) {
            Utils.showToast("消息不能为空哦");
            return;
        }
        // userLoginInfo itself must be non-null here, since it is dereferenced before any check.
        if (userLoginInfo.getAppUser() != null) {
            if (!isShowTisyu()) {
                return;
            }
        }
        if (isBaping == 1 && !isFirst) {
            DialogUtils.getInstance().showDialogType3((BaseActivity) getActivity(), false, new OnBindViewListener() {
                @Override
                public void bindView(BindViewHolder holder) {
                    TextView tv_left = (TextView) holder.getView(R.id.tv_left);
                    TextView tv_right = (TextView) holder.getView(R.id.tv_right);
                    TextView tv_hint = (TextView) holder.getView(R.id.tv_page_hint);
                    tv_left.setText("取消");
                    tv_right.setText("支付");
                    // The dialog text shows the current price from priceBeanNew, which must have
                    // loaded by now.
                    tv_hint.setText(Html.fromHtml(String.format("确认霸屏需支付<font color=#E22B60>" + priceBeanNew.getBullyingScreen() + "</font>钻石")));

                }
            }, new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder holder, View v, TDialog tDialog) {
                    switch (v.getId()) {
                        case R.id.tv_left:
                            tDialog.dismiss();
                            break;
                        case R.id.tv_right:
                            // Checks the locally cached diamond count against the price; when
                            // short, a second dialog offers the recharge screen instead of paying.
                            if (userLoginInfo.getAppUser().getDiamondNum() < priceBeanNew.getBullyingScreen()) {
                                tDialog.dismiss();
                                ViewUtils.showTwoButtonDialogNo((BaseActivity) getActivity(), true, "温馨提示", "您的钻石不足是否去充值钻石？", "取消", "去充值", null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(getActivity(), GiftListActivity.class));
                                    }
                                });
                            } else {
                                tDialog.dismiss();
                                // A confirmed payment goes to sendBapingMsg, which charges on the
                                // server and then calls back into this method with isFirst true.
                                sendBapingMsg(content);                         //发送霸屏消息
                            }
                            break;
                    }
                }
            });
        } else {
            // Plain and already-paid sends go out after RongYunUtil connects. The extra carries
            // VIP state, sex, age, the highlighted flag, the role code, date fields, VIP level,
            // gift user name, a fixed label, 1 and the verification code, in that order.
            RongYunUtil.getInstance().connect(new Consumer<String>() {
                @Override
                public void accept(@NonNull String token) throws Exception {
                    TextMessage message = TextMessage.obtain(content);
                    message.setExtra(userLoginInfo.getAppUser().getVipState() + "|" + userLoginInfo.getAppUser().getSex()
                            + "|" + userLoginInfo.getAppUser().getAge() + "|" + isBaping + "|" + userRose
                            + "|" + dateName + "|" + dateColor +
                            "|" + dateId +
                            "|" +userLoginInfo.getAppUser().getVipLv() +
                            "|" + giftUserName +
                            "|" + "礼物" +
                            "|" + 1+
                            "|" + isRengzheng);
                    ViewUtils.showLog("extra==>" + message.getExtra());
                    io.rong.imlib.model.Message message1 = io.rong.imlib.model.Message.obtain(targeId, Conversation.ConversationType.GROUP, message);
                    RongIM.getInstance().sendMessage(message1, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(io.rong.imlib.model.Message message) {

                        }

                        @Override
                        public void onSuccess(io.rong.imlib.model.Message message) {
                            // A successful send is passed to setBapinData, so the sender also sees
                            // their own highlighted banner, then the input row closes and the text
                            // is cleared.
                            setBapinData(message);
                            if (rlInputLayout.getVisibility() == View.VISIBLE) {
                                rlInputLayout.setVisibility(View.GONE);
                                ivFabiaoBtn.setVisibility(View.VISIBLE);
                                tvSendMessage.setVisibility(View.GONE);
                            }
                            hideInputKeyBoard();
                            tvEditText.setText("");
                            // One queued banner is also started here when any are waiting.
                            if (showBapingList != null && showBapingList.size() > 0) {
                                setAnimation(showBapingList.get(0).getHeader(), showBapingList.get(0).getUserName(),
                                        showBapingList.get(0).getContent());
                                showBapingList.remove(0);
                            }

                        }

                        @Override
                        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                            Utils.showToast("发送失败，请重新发送");
                        }
                    });

                    // The date fields are reset as soon as the send is queued, not when it
                    // succeeds, so activity details attach to one message only.
                    dateId = "0";
                    dateColor = "0";
                    dateName = "0";

                }
            });
        }
    }

    //////////爆屏=======================
    private List<BaPingAnimorBean> showBapingList = null;

    /**
     * Reads the pipe-separated extra of a text message into the banner header. Example extra
     * "8|1|25|1|1|0|0|0|5|..." shows an svip5 label, the boy badge with 25 and the admin tag. Only
     * messages whose flag at index 3 is "1" reach the banner.
     */
    private void setBapinData(io.rong.imlib.model.Message message) {
        ViewUtils.showLog("监听到了 有消息来了");
        if (message == null) {
            return;
        }

        if (message.getContent() instanceof TextMessage) {
            if (((TextMessage) message.getContent()).getExtra() != null) {
                String[] extra = ((TextMessage) message.getContent()).getExtra().split("\\|");
                // Extras with fewer than 4 fields cannot hold the flag, so such messages are
                // ignored.
                if (extra.length < 4) {
                    return;
                }
                if (!(message.getContent() instanceof TextMessage)) return;
                if (!extra[3].equals("1")) return;
                tvBapinName.setText(message.getContent().getUserInfo().getName());
                LoadImage.getInstance().load(getActivity(), ivHeader, message.getContent().getUserInfo().getPortraitUri(), R.mipmap.boy_header);

                // The VIP label needs index 8 for the level, so it is changed only when more than
                // 8 fields exist. State 1 hides it, 2 to 7 give "vip<level>", 8 gives
                // "svip<level>".
                if (extra.length > 8) {
                    switch (extra[0]) {
                        case "1":
                            tvVipTop.setVisibility(View.GONE);
                            break;
                        case "2":
                        case "3":
                        case "4":
                        case "5":
                        case "6":
                        case "7":
                            tvVipTop.setVisibility(View.VISIBLE);
                            tvVipTop.setBackgroundResource(R.mipmap.huiyuandise);
                            tvVipTop.setText("vip" + extra[8]);
                            break;
                        case "8":
                            tvVipTop.setVisibility(View.VISIBLE);
                            tvVipTop.setBackgroundResource(R.mipmap.chaojihuiyuandise);
                            tvVipTop.setText("svip" + extra[8]);
                            break;
                    }
                }


                if (extra.length > 2) {
                    // Sex "1" shows the boy badge with the age from index 2; any other value shows
                    // the girl badge.
                    if (extra[1].equals("1")) {
                        rcSexBoy.setVisibility(View.VISIBLE);
                        rcSexGril.setVisibility(View.GONE);
                        rcSexBoy.setText(extra[2]);
                    } else {
                        rcSexBoy.setVisibility(View.GONE);
                        rcSexGril.setVisibility(View.VISIBLE);
                        rcSexGril.setText(extra[2]);
                    }
                }

                if (extra.length > 4) {
                    // Index 4 equal to "1" shows the admin tag; senders put their remapped role
                    // there.
                    if (extra[4].equals("1")) {
                        tvGuanliyuan.setVisibility(View.VISIBLE);
                    } else {
                        tvGuanliyuan.setVisibility(View.GONE);
                    }
                }
            }

            String content = "";
            if (message.getContent() instanceof TextMessage) {
                content = ((TextMessage) message.getContent()).getContent();
                tvContentMessage.setText(content);
            }

            // Sent time is in milliseconds and is divided by 1000 before TimeUtil formats the
            // relative time.
            tvBapinTime.setText(TimeUtil.getTimeRange("" + message.getSentTime() / 1000));
            // The banner plays at once only when no banner is running and the keyboard is closed.
            // Otherwise the sender, avatar and text are queued and played later by message 108, a
            // keyboard close or a successful send.
            if (!isStartAnimor && !isKeyBoardActive()) {
                setAnimation(message.getContent().getUserInfo().getPortraitUri(), message.getContent().getUserInfo().getName(), content);
            } else {
                BaPingAnimorBean bean = new BaPingAnimorBean();
                bean.setUserName(message.getContent().getUserInfo().getName());
                bean.setHeader(message.getContent().getUserInfo().getPortraitUri());
                bean.setContent(content);
                showBapingList.add(bean);
            }

        }
    }

    /**
     * 发送爆屏
     *
     * @param content
     */
    private void sendBapingMsg(String content) {
        // Charges for a highlighted message on the server. The signature is the MD5 of user id
        // plus content. On status 200 the text is sent again through sendRCMessage with flag 1 and
        // isFirst true, which skips the pay dialog.
        BaseModel model = new BaseModel();
        model.setGroupId(group_id);
        model.setContent(content);
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + content));
        ApiRequest.sendBaping(model, new ApiCallBack<BaseEntity1>() {

            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (tvBaping == null) {
                    return;
                }
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    sendRCMessage(content, group_id, 1, true);
                } else {
                    Utils.showToast(baseEntity1.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Shows one banner. It stores the sender and text for a replay, fills the views, sets
     * isStartAnimor and slides the banner in. When the slide ends, message 108 follows 1400 ms
     * later and fades it out.
     */
    private void setAnimation(Uri emheaderUri, String emUserName, String emContent) {
        this.emheaderUri = emheaderUri;
        this.emUserName = emUserName;
        this.emContent = emContent;
        tvBapingDonghuaContent.setText(emContent);
        tvBapingDonghuaName.setText("" + emUserName);
        LoadImage.getInstance().load(getActivity(), ivLabaHeader, emheaderUri, R.mipmap.nodata_bg);
        isStartAnimor = true;
        AnimaUtils.startAnimation_X(llBapingDonghua, 2000, 1000, 0, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                llBapingDonghua.setVisibility(View.VISIBLE);
                AnimaUtils.setAnnimorAlpha1(ovLabaMsg, 600, null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                handler.sendEmptyMessageDelayed(108, 1400);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * 撤回消息
     */
    private void chehuiMsg(RxChehuiMsg msg) {
        // Asks the server to recall a member's message, identified by its uid and send time. The
        // signature is the MD5 of the manager's id plus the target user id.
        BaseModel model = new BaseModel();
        model.setGroupId(group_id);
        model.setMsg(msg.getContent());
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(msg.getUser_id());
        model.setSendTime(msg.getSendTime());
        model.setMsgUid(msg.getMsgUid());
        model.setAdminId(userLoginInfo.getAppUser().getId());
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + msg.getUser_id()));
        ViewUtils.showLog("uid==>" + msg.getUser_id());
        ViewUtils.showLog("time==>" + msg.getSendTime());
        ApiRequest.chehuiMsg(model, new ApiCallBack<BaseEntity1>() {

            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);

                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    Utils.showToast("撤回成功");
                    // When the event marks a manager recall, a notice naming the user is posted
                    // with flag 1 and isFirst true, so it appears in the banner without the pay
                    // dialog.
                    if (msg.getIsManager() == 1) {
                        sendRCMessage("" + msg.getUser_name() + " 发送霸屏消息违规已撤回", group_id, 1, true);
                    }
                } else {
                    Utils.showToast(baseEntity1.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("error==>" + e.getMessage());
            }
        });
    }

    /**
     * 禁言消息
     */
    private void jingyan(RxJingyanMsg msg, int time) {
        // Mutes a member for the given minutes, with 0 from the all option. The signature is the
        // MD5 of the manager's id plus the target user id.
        BaseModel model = new BaseModel();
        model.setGroupId(group_id);
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(msg.getUser_id());
        model.setTime("" + time);
        model.setAdminId(userLoginInfo.getAppUser().getId());
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + msg.getUser_id()));

        ApiRequest.jinyanMsg(model, new ApiCallBack<BaseEntity1>() {

            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    Utils.showToast("禁言成功");
                    // For example, time 60 produces "...已被禁言60分钟" and time 0 "...已被永久禁言",
                    // sent as ordinary text that mentions the user.
                    String content = "@" + msg.getUser_name() + " 由于您的发言违规，已被" + (time > 0 ? "禁言" + time + "分钟" : "永久禁言");
                    sendRCMessage(content, group_id, 0, false);

                } else {
                    Utils.showToast(baseEntity1.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 发请求 获取霸屏数据
     */
    private void getBapin() {
        // Loads the current highlighted message for the group and fills the banner panel. Nothing
        // is requested without a logged-in user.
        BaseModel model = new BaseModel();
        model.setGroupId(group_id);
        if (userLoginInfo == null || userLoginInfo.getAppUser() == null) {
            return;
        }
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + group_id));
        ApiRequest.getBaping(model, new ApiCallBack<BaseEntity1<BapingMsg>>() {
            @Override
            public void onSuccess(BaseEntity1<BapingMsg> baseEntity1) {
                super.onSuccess(baseEntity1);
                if (tvBaping == null) {
                    return;
                }
                ViewUtils.showLog("---bapin_s---" + baseEntity1.getStatus());
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    ViewUtils.showLog("---霸屏---" + baseEntity1.getMsg());
                    if (baseEntity1.getData() != null && baseEntity1.getData().getAppUser() != null) {
                        tvBapinName.setText(baseEntity1.getData().getAppUser().getNick());
                        LoadImage.getInstance().load(getActivity(), ivHeader, baseEntity1.getData().getAppUser().getUserheads(), R.mipmap.boy_header);

                        // VIP state uses the same mapping as setBapinData: 1 hides the label, 2 to
                        // 7 show "vip", 8 shows "svip", each followed by the group user's level
                        // when present.
                        switch (baseEntity1.getData().getAppUser().getVipState()) {
                            case 1:
                                tvVipTop.setVisibility(View.GONE);
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                tvVipTop.setVisibility(View.VISIBLE);
                                tvVipTop.setBackgroundResource(R.mipmap.huiyuandise);
                                tvVipTop.setText("vip" + (baseEntity1.getData().getGroupUser() != null ? baseEntity1.getData().getGroupUser().getVipLv() : ""));
                                break;
                            case 8:
                                tvVipTop.setVisibility(View.VISIBLE);
                                tvVipTop.setBackgroundResource(R.mipmap.chaojihuiyuandise);
                                tvVipTop.setText("svip" + (baseEntity1.getData().getGroupUser() != null ? baseEntity1.getData().getGroupUser().getVipLv() : ""));
                                break;

                        }

                        if (baseEntity1.getData().getAppUser().getSex() == 1) {
                            rcSexBoy.setVisibility(View.VISIBLE);
                            rcSexGril.setVisibility(View.GONE);
                            rcSexBoy.setText("" + baseEntity1.getData().getAppUser().getAge());
                        } else {
                            rcSexBoy.setVisibility(View.GONE);
                            rcSexGril.setVisibility(View.VISIBLE);
                            rcSexGril.setText("" + baseEntity1.getData().getAppUser().getAge());
                        }

                        // Group role 2 shows the admin tag, which matches the remapped role code 1
                        // that senders write into extras.
                        if (baseEntity1.getData().getGroupUser() != null && baseEntity1.getData().getGroupUser().getRole() == 2) {
                            tvGuanliyuan.setVisibility(View.VISIBLE);
                        } else {
                            tvGuanliyuan.setVisibility(View.GONE);
                        }


                        // The panel is slid out of view and then, through message 110 800 ms
                        // later, slid back in with the new content.
                        AnimaUtils.setSoftAnimation(rlBapinLayout, 0, -getOpenClosehight());
                        handler.sendEmptyMessageDelayed(110, 800);

                    }
                    if (baseEntity1.getData() != null && baseEntity1.getData().getBullyingScreen() != null) {
                        tvContentMessage.setText(baseEntity1.getData().getBullyingScreen().getContent());
                        ViewUtils.showLog("time===========>" + baseEntity1.getData().getBullyingScreen().getCreateTime());
                        // The creation time string is read as milliseconds, divided by 1000 and
                        // shown as a relative time.
                        tvBapinTime.setText(TimeUtil.getTimeRange("" + Long.parseLong(baseEntity1.getData().getBullyingScreen().getCreateTime()) / 1000));
                    }
                } else {
                    Utils.showToast(baseEntity1.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("baping_erro" + e.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Whether the request succeeds or not, completion hides the waiting label 750 ms
                // later through message 111.
                handler.sendEmptyMessageDelayed(111, 750);
            }
        });
    }

    private void getShuyu() {
        // Fetches up to 999 quick phrases in a single page for this user as manager. Only a
        // non-empty result replaces the list.
        BaseModel model = new BaseModel();
        model.setAdminId(userLoginInfo.getAppUser().getId());
        model.setPage("1");
        model.setPageSize("999");
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setToken(userLoginInfo.getAppUser().getToken());
        ApiRequest.getshuyu(model, new ApiCallBack<BaseEntity1<ShuyuBean>>() {
            @Override
            public void onSuccess(BaseEntity1<ShuyuBean> data) {
                super.onSuccess(data);
                if (data != null && data.getData() != null && data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                    kuaijieShuyu = new ArrayList<>();
                    for (int i = 0; i < data.getData().getRecords().size(); i++) {
                        kuaijieShuyu.add(data.getData().getRecords().get(i).getContent());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
    //==============================礼物赠送=================================

    /**
     * 获取礼物
     */
    private void getdata1() {
        // Loads up to 999 gifts in one page. A successful non-empty list is laid out as pages of 2
        // rows by 4 columns.
        if (userLoginInfo == null) {
            return;
        }
        ApiRequest.getGiftdata1("1", "999", userLoginInfo.getAppUser().getToken(),
                userLoginInfo.getAppUser().getId(), new ApiCallBack() {
                    @Override
                    public void onFailure(Throwable e) {
                        ViewUtils.showLog("error==>" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        if (getActivity() == null) {
                            return;
                        }
                        BaseEntity1 giftServerBeanBaseEntity = (BaseEntity1) o;
                        if (giftServerBeanBaseEntity != null && giftServerBeanBaseEntity.getStatus() == 200) {
                            giftListData = (GiftServerBean) giftServerBeanBaseEntity.getData();
                            if (giftListData != null && giftListData.getDataBeanList() != null && giftListData.getDataBeanList().size() > 0) {
                                initViewPager(giftListData.getDataBeanList(), 2, 4);
                            }
                        } else {
                            ViewUtils.showLog("msg===>" + giftServerBeanBaseEntity.getMsg() + "code==>" + giftServerBeanBaseEntity.getStatus());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Splits the gifts into pages of mTagsLine * mNumLines items, rounding up. Example: 19 gifts
     * with 2 x 4 gives 8 per page, 19 / 8 = 2 plus a remainder of 3, so 3 pages, the last holding
     * items 16 to 18.
     */
    private void initViewPager(List<GiftDataBean> giftlist, int mTagsLine, int mNumLines) {
        if (llLiwuLayout == null) {
            return;
        }
        int pageItemCount = mTagsLine * mNumLines;
        int pageCount = giftlist.size() / pageItemCount;
        if ((giftlist.size() % pageItemCount) > 0) {
            pageCount++;
        }
        ArrayList<RecyclerView> mPagerViews = new ArrayList<>();
        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            RecyclerView rv = new RecyclerView(getActivity());
            rv.setLayoutManager(new GridLayoutManager(getActivity(), mNumLines));
            int start = pageIndex * pageItemCount;
            int end = (pageIndex + 1) * pageItemCount;
            if (end > giftlist.size()) {
                end = giftlist.size();
            }
            // Each page gets its own copy of its slice of the gift list.
            List<GiftDataBean> subList = new ArrayList(giftlist.subList(start, end));
            ChartGiftListDataAdapter adapter = new ChartGiftListDataAdapter(subList);
            adapter.setNewData(subList);
            adapter.setMyonItemClickListener(new ChartGiftListDataAdapter.MyonItemClickListener() {
                @Override
                public void onItemClick(final GiftDataBean entity) {

                    // Choosing a gift asks for confirmation with the price, then sends it to the
                    // member picked through message 109.
                    DialogUtils.getInstance().showDialogTwoButton((BaseActivity) getActivity(), "支付<font color=\"#E22B60\">" + entity.getPrice() + "</font>" + "钻石后自动送出", "取消", "支付",
                            new DialogUtils.OnclickListener() {
                                @Override
                                public void onClick() {

                                    sendGift(group_id, giftUserId, entity);
                                }
                            });
                }
            });
            rv.setAdapter(adapter);
            mPagerViews.add(rv);
        }
        MenuViewPagerAdapter adapter = new MenuViewPagerAdapter(mPagerViews);
        viewpager.setAdapter(adapter);
        // An offscreen limit of pageCount - 1 keeps every gift page alive while swiping.
        viewpager.setOffscreenPageLimit(pageCount - 1);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        final int finalPageCount = pageCount;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalPageCount;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                // Indicator width is 66 dp split between pages with integer division; 3 pages give
                // 22 dp each.
                int mWidth = 66 / finalPageCount;
                indicator.setLineWidth(UIUtil.dip2px(context, mWidth));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent));
                indicator.setBackgroundColor(ContextCompat.getColor(context, R.color.lines_color));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewpager);
    }

    //发送消息 礼物消息
    private void sendpicMessage(String group_Id, String gfitName, String gift_icon) {
        // Announces a sent gift: hides the panel, connects, then posts a rich message titled
        // "<gift>x1". The extra carries the gift name and icon at indexes 10 and 11 instead of the
        // fixed label and 1.
        llLiwuLayout.setVisibility(View.GONE);
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(@NonNull String token) throws Exception {
                RichContentMessage message = RichContentMessage.obtain(gfitName + "x1", gfitName, gift_icon);
                message.setExtra(userLoginInfo.getAppUser().getVipState()
                        + "|" + userLoginInfo.getAppUser().getSex() +
                        "|" + userLoginInfo.getAppUser().getAge() + "|" + "0" +
                        "|" + SharePrefenceUtils.getString(getActivity(), "IS_GROUP_MANAGER" + group_id)
                        + "|" + dateName + "|" + dateColor +
                        "|" + dateId +
                        "|" + userLoginInfo.getAppUser().getVipLv() +
                        "|" + giftUserName +
                        "|" + gfitName +
                        "|" + gift_icon+
                        "|" + isRengzheng);

                io.rong.imlib.model.Message message1 = io.rong.imlib.model.Message.obtain(group_Id, Conversation.ConversationType.GROUP, message);
                RongIM.getInstance().sendMessage(message1, "礼物消息", null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {
                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        ViewUtils.showLog("send success");
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });


            }
        });

    }

    private BaseModel getModel(String targeId, GiftDataBean giftDataBean) {
        // Request for one gift to one user, signed with the MD5 of gift id, sender id and target
        // id joined together.
        BaseModel model = new BaseModel();
        model.setSign(Md5Util.md5(giftDataBean.getId() + userLoginInfo.getAppUser().getId() + targeId));
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setGiftId(giftDataBean.getId());
        model.setTargetId(targeId);
        return model;

    }

    //送礼物
    private void sendGift(final String targe_id, String targetUserId, final GiftDataBean giftDataBean) {
        // targe_id is the group the announcement goes to and targetUserId the recipient. The price
        // is checked against the locally cached diamonds before calling the server.
        if (giftDataBean.getPrice() > userLoginInfo.getAppUser().getDiamondNum()) {
            Utils.showToast("您的钻石不足，请点击充值购买钻石");
        } else {
            ViewUtils.showprogress(getActivity(), "礼物发送中...");
            ApiRequest.sendGift(getModel(targetUserId, giftDataBean), new ApiCallBack<BaseEntity1>() {
                @Override
                public void onSuccess(BaseEntity1 baseEntity1) {
                    super.onSuccess(baseEntity1);
                    if (baseEntity1 == null || baseEntity1.getStatus() != 200) {
                        Utils.showToast("" + baseEntity1.getMsg());
                    } else {
                        // After a successful charge the local balance drops by the price and is
                        // saved. Example: 100 diamonds and a price of 30 leaves 70. The gift
                        // animation view then removes itself from llGiftContent when it finishes.
                        userLoginInfo.getAppUser().setDiamondNum(userLoginInfo.getAppUser().getDiamondNum() - giftDataBean.getPrice());
                        SharePrefenceUtils.saveUserInfo(getActivity(), userLoginInfo);
                        sendpicMessage(targe_id, giftDataBean.getName(), giftDataBean.getImage());
                        if (llGiftContent != null) {
                            final GiftAnimorView giftAnimorView = new GiftAnimorView(getActivity(), userLoginInfo.getAppUser().getUserheads(), userLoginInfo.getAppUser().getNick(),
                                    giftUserName, giftDataBean.getImage());
                            giftAnimorView.setRemoveView(new GiftAnimorView.removeView() {
                                @Override
                                public void remove() {
                                    if (llGiftContent != null) {
                                        llGiftContent.removeView(giftAnimorView);
                                    }
                                }
                            });
                            llGiftContent.addView(giftAnimorView);
                        }
                    }

                }

                @Override
                public void onFailure(Throwable e) {

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ViewUtils.showLog("send gift error==>" + e.getMessage());
                }
            });
        }
    }

    //检测是否能加好友
    private void chceHelloSetTxt(String otherId) {
        // Asks the server about the greeting state with the given user; status 200 hides the
        // add-friend button, and any other answer leaves it as it is.
        BaseModel model = new BaseModel();
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + otherId));
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setOtherId(otherId);
        ApiRequest.checkHello(model, new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                BaseEntity1 baseEntity1 = (BaseEntity1) o;
                ViewUtils.showLog("========>" + baseEntity1.getStatus());
                if (baseEntity1.getStatus() == 200) {
                    ivAddFriend.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Posts a group recommendation card with the chosen group's name, picture and id. Its extra
     * uses the same layout as the red packet announcement; the result is only logged.
     */
    private void sendRecommentMsg(String grupId, String grupPic, String grupName) {
        RecommendMessage message = RecommendMessage.obtain(grupName, grupPic, grupId, 2, userLoginInfo.getAppUser().getVipState() + "|" + userLoginInfo.getAppUser().getSex() + "|" + userLoginInfo.getAppUser().getAge() + "|"
                + "0" + "|" + SharePrefenceUtils.getString(getActivity(), "IS_GROUP_MANAGER" + group_id) + "|" + dateName + "|" + dateColor +
                "|" + dateId +
                "|" + userLoginInfo.getAppUser().getVipLv() +
                "|" + giftUserName +
                "|" + "礼物" +
                "|" + 1+
                "|" + isRengzheng);
        io.rong.imlib.model.Message message1 = io.rong.imlib.model.Message.obtain(group_id, Conversation.ConversationType.GROUP, message);
        RongIM.getInstance().sendMessage(message1, "群推荐", "有人在推荐他的群快去看看", new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }


            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                ViewUtils.showLog("发送成功");
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                ViewUtils.showLog("发送失败" + errorCode);
            }

            @Override
            public void onCanceled(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onProgress(io.rong.imlib.model.Message message, int i) {

            }
        });
    }

    //检测是否是同一个群的人
    private void checkIsSameGroup(String otherId) {
        // Checks whether the user shares a group with the other member. Status 200 opens the
        // add-friend dialog for the member picked through message 109; anything else shows a
        // notice.
        BaseModel model = new BaseModel();
        model.setOtherId(otherId);
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        ApiRequest.checkSameGroup(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (baseEntity1.getStatus() == 200) {
                    DialogUtils.getInstance().showAddFriendDialog((BaseActivity) getActivity(), giftUserId, giftUserHeader, giftUserName);
                } else {
                    DialogUtils.getInstance().showDialogOneButton((BaseActivity) getActivity(), "您和对方没有共同群不能加好友！", "知道了");
                }


            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * 查询红包的状态
     */
    private void checkRedPaperStata(UIMessage message, String paketid) {
        // Queries a red packet's state; every callback resets isFistClick. isGet 1 opens the
        // packet dialog and isGet 2 goes straight to the details page; both mark the chat message
        // as opened.
        GroupModle modle = new GroupModle();
        modle.setPacketsId(paketid);
        modle.setUserId(userLoginInfo.getAppUser().getId());
        modle.setToken(userLoginInfo.getAppUser().getToken());
        modle.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + paketid));
        ApiRequest.getRedPaperInfo(modle, new ApiCallBack<BaseEntity1<RedPaperInfo>>() {
            @Override
            public void onFailure(Throwable e) {
                isFistClick = 0;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                isFistClick = 0;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isFistClick = 0;
            }

            @Override
            public void onSuccess(BaseEntity1<RedPaperInfo> redPaperInfoBaseEntity1) {
                super.onSuccess(redPaperInfoBaseEntity1);
                isFistClick = 0;
                if (redPaperInfoBaseEntity1 != null && redPaperInfoBaseEntity1.getStatus() == 200) {
                    if (redPaperInfoBaseEntity1.getData().getIsGet() == 1) {
                        if (getActivity() == null) {
                            return;
                        }
                        DialogUtils.getInstance().showDialogRedPaper((BaseActivity) getActivity(), new OnBindViewListener() {
                            @Override
                            public void bindView(BindViewHolder bindViewHolder) {

                                LoadImage.getInstance().load(getActivity(), (ImageView) bindViewHolder.getView(R.id.iv_header), redPaperInfoBaseEntity1.getData().getUserheads());
                                ((TextView) bindViewHolder.getView(R.id.tv_sender)).setText(redPaperInfoBaseEntity1.getData().getNick() + "的红包");
                                ((TextView) bindViewHolder.getView(R.id.tv_redpaper_desc)).setText(redPaperInfoBaseEntity1.getData().getContent());
                            }
                        }, new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.iv_open_redpaper:
                                        // Red state 2 means the packet has run out and 3 that it
                                        // has expired; both show the details link. Any other state
                                        // saves the packet and dialog and starts the open
                                        // animation, whose start posts the claim as message 112.
                                        if (redPaperInfoBaseEntity1.getData().getRedState() == 2) {//领完
                                            viewHolder.getView(R.id.iv_open_redpaper).setVisibility(View.GONE);
                                            viewHolder.getView(R.id.tv_look_redpaper_info).setVisibility(View.VISIBLE);
                                            ((TextView) viewHolder.getView(R.id.tv_redpaper_desc)).setText("红包已抢完，你的手速还不够快哦！");
                                        } else if (redPaperInfoBaseEntity1.getData().getRedState() == 3) {//过期
                                            viewHolder.getView(R.id.iv_open_redpaper).setVisibility(View.GONE);
                                            viewHolder.getView(R.id.tv_look_redpaper_info).setVisibility(View.VISIBLE);
                                            ((TextView) viewHolder.getView(R.id.tv_redpaper_desc)).setText("红包超过24小时已过期，记得随时关注消息哦！如已领取，请到详情中查看。");
                                        } else {
                                            newPakeId = paketid;
                                            viewHolder_new = viewHolder;
                                            startAnim((ImageView) view);
                                        }
                                        break;
                                    case R.id.iv_redpaper_close:
                                        tDialog.dismiss();
                                        break;
                                    case R.id.tv_look_redpaper_info:
                                        tDialog.dismiss();
                                        RedpaperInfoActivity.jump(getActivity(), redPaperInfoBaseEntity1.getData());
                                        break;
                                }
                            }
                        }, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Dismissing the dialog releases any running frame animation, so
                                // the next startAnim builds a fresh one.
                                if (mFrameAnimation != null) {
                                    mFrameAnimation.release();
                                    mFrameAnimation = null;
                                }
                            }
                        });
                        //设置红包已经打开过标识
                        RongIM.getInstance().setMessageExtra(message.getMessageId(), "open", new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                ViewUtils.showLog("标记成功");
                                // After the store accepts the "open" extra, the in-memory message
                                // is updated and posted on the library's event bus so its bubble
                                // redraws as opened.
                                message.setExtra("open");
                                RongContext.getInstance().getEventBus().post(message);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    } else if (redPaperInfoBaseEntity1.getData().getIsGet() == 2) {
                        RedpaperInfoActivity.jump(getActivity(), redPaperInfoBaseEntity1.getData());
                        RongIM.getInstance().setMessageExtra(message.getMessageId(), "open", new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                ViewUtils.showLog("标记成功");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });

                    }
                } else {
                    Utils.showToast("" + redPaperInfoBaseEntity1.getMsg());
                }

            }
        });

    }

    /**
     * 领取红包
     *
     * @param pakid
     */
    private void openRedPaperStata(String pakid, ApiCallBack apiCallBack) {
        // Claims a red packet; the signature is only the MD5 of the user id, and the caller's
        // callback handles the result.
        GroupModle modle = new GroupModle();
        modle.setUserId(userLoginInfo.getAppUser().getId());
        modle.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        modle.setToken(userLoginInfo.getAppUser().getToken());
        modle.setPacketId(pakid);
        ApiRequest.getOpenRedPaper(modle, apiCallBack);
    }

    /**
     * Frame list handed to FrameAnimation in startAnim for the packet-opening effect.
     */
    private int[] mImgResIds = new int[]{R.mipmap.icon_open_red_packet1,
            R.mipmap.icon_open_red_packet2, R.mipmap.icon_open_red_packet3,
            R.mipmap.icon_open_red_packet4, R.mipmap.icon_open_red_packet5,
            R.mipmap.icon_open_red_packet6, R.mipmap.icon_open_red_packet7,
            R.mipmap.icon_open_red_packet7, R.mipmap.icon_open_red_packet8,
            R.mipmap.icon_open_red_packet9, R.mipmap.icon_open_red_packet4,
            R.mipmap.icon_open_red_packet10, R.mipmap.icon_open_red_packet11};

    private FrameAnimation mFrameAnimation;

    public void startAnim(final ImageView mIvOpen) {
        // The animation object is reused when it already exists; stopAnim and the dialog's dismiss
        // handler release it and set it to null.
        if (mFrameAnimation == null) {
            mFrameAnimation = new FrameAnimation(mIvOpen, mImgResIds, 120, true);
        }

        mFrameAnimation.setAnimationListener(new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                ViewUtils.showLog("start");
                // Starting the animation schedules the claim request one second later through
                // message 112.
                handler.sendEmptyMessageDelayed(112, 1000);
            }

            @Override
            public void onAnimationEnd() {
                ViewUtils.showLog("end");
            }

            @Override
            public void onAnimationRepeat() {
                ViewUtils.showLog("repeat");
            }

            @Override
            public void onAnimationPause() {
                // A pause resets the button to the first frame image.
                mIvOpen.setBackgroundResource(R.mipmap.icon_open_red_packet1);
            }
        });
    }

    /**
     * Releases and clears the frame animation; called when the claim request completes.
     */
    public void stopAnim() {
        if (mFrameAnimation != null) {
            mFrameAnimation.release();
            mFrameAnimation = null;
        }
    }


    /**
     * Member state in this group from getInfo_dating. It is 0 until that answers; 0 blocks sending
     * and 2 shows the muted notice when the input opens.
     */
    private int userStata;

    /**
     * Loads this user's state and role in the group. The role is remapped for message extras:
     * server role 1 becomes 2, roles 2 and 3 become 1, any other value is kept. Example: role 3 is
     * written as 1 and shows the admin tag on receivers.
     */
    private void getInfo_dating() {
        BaseModel model = new BaseModel();
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setGroupId(group_id);
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        ApiRequest.getDatingUserInfo(model, new ApiCallBack<BaseEntity1<DatingUserInfo>>() {
            @Override
            public void onSuccess(BaseEntity1<DatingUserInfo> datingUserInfoBaseEntity1) {
                super.onSuccess(datingUserInfoBaseEntity1);
                ViewUtils.showLog("大厅用户状态" + datingUserInfoBaseEntity1.getStatus());
                if (datingUserInfoBaseEntity1.getStatus() == 200) {
                    userStata = datingUserInfoBaseEntity1.getData().getState();
                    userRose = datingUserInfoBaseEntity1.getData().getRole();
                    ViewUtils.showLog("大厅用户状态：" + userRose + "角色：" + userStata );
                    switch (userRose) {
                        case 1:
                            userRose = 2;
                            break;
                        case 2:
                            userRose = 1;
                            break;
                        case 3:
                            userRose = 1;
                            break;
                    }
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}

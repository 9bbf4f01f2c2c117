/*
 * Runs a group chat screen that embeds a conversation list fragment, swaps its input bar for a
 * custom one, and shows a pinned "baping" banner for a diamond-priced highlighted message. Text
 * from the box or the quick-phrase picker goes through sendRCMessage. That method applies the @
 * rule and the user-state check, routes baping sends through a confirm dialog and a server call,
 * and then sends a RongIM TextMessage whose pipe-separated extra carries sender details that
 * setBapinData parses back into the banner. RxBus subscriptions made in initView forward emoji,
 * @-mention, recall and mute events into the shared Handler, which does the matching UI work on
 * the main thread. Moderator recall and mute requests go to the server and, on success, post a
 * notice message to the group.
 */
package com.brivevel.mtq.ui.fragment.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaPingAnimorBean;
import com.brivevel.mtq.bean.BapingMsg;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.ShuyuBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.rongYun.group.GroupAtmineConversationFragment;
import com.brivevel.mtq.rongYun.group.MyRongExtensionManager;
import com.brivevel.mtq.rongYun.group.SelectActivityActivity;
import com.brivevel.mtq.rx.RxATMsg_2;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxChehuiMsg;
import com.brivevel.mtq.rx.RxChehuiMsg_2;
import com.brivevel.mtq.rx.RxJingyanMsg_2;
import com.brivevel.mtq.rx.RxLaheiMsg_2;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.utils.AnimaUtils;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.IExtensionProxy;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.emoticon.EmoticonTabAdapter;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * initView reads every bound field below, so ButterKnife.bind must run before it, as onCreateView
 * does.
 */
public class AtMineFragment extends BaseFragment {

    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.ll_biaoqian_layout)
    LinearLayout llBiaoqianLayout;
    @BindView(R.id.iv_biaoqin)
    ImageView ivBiaoqin;
    @BindView(R.id.tv_send_message)
    TextView tvSendMessage;
    @BindView(R.id.rl_input_layout)
    RelativeLayout rlInputLayout;
    @BindView(R.id.iv_close)
    TextView ivClose;
    @BindView(R.id.tv_edit_text)
    EditText tvEditText;
    @BindView(R.id.iv_huodong)
    TextView ivHuodong;
    @BindView(R.id.iv_shuyu)
    TextView tvshuyu;
    @BindView(R.id.cb_baping)
    CheckBox cbBaping;
    @BindView(R.id.iv_fabiao_btn)
    ImageView ivFabiaoBtn;
    @BindView(R.id.tv_bapin_name)
    TextView tvBapinName;
    @BindView(R.id.rc_sex_boy)
    TextView rcSexBoy;
    @BindView(R.id.rc_sex_gril)
    TextView rcSexGril;
    @BindView(R.id.iv_bapin_vip_icon)
    ImageView ivBapinVipIcon;
    @BindView(R.id.tv_bapin_time)
    TextView tvBapinTime;
    @BindView(R.id.tv_content_message)
    TextView tvContentMessage;
    @BindView(R.id.tv_guanliyuan)
    TextView tvGuanliyuan;
    @BindView(R.id.v_open_close)
    View vOpenClose;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.card_header_tag)
    CardView cardHeaderTag;
    @BindView(R.id.tv_baping_donghua)
    TextView tvBapingDonghuaContent;
    @BindView(R.id.ll_baping_donghua)
    RelativeLayout llBapingDonghua;
    @BindView(R.id.iv_select_zhuangtai)
    ImageView ivSelectZhuangtai;
    @BindView(R.id.rl_bapin_header_bg)
    RelativeLayout rlBapinHeaderBg;
    @BindView(R.id.tv_baping_donghua_name)
    TextView tvBapingDonghuaName;
    @BindView(R.id.rl_tag1111)
    RelativeLayout rlTag1111;
    @BindView(R.id.rl_bapin_layout)
    RelativeLayout rlBapinLayout;
    @BindView(R.id.tv_baping)
    TextView tvBaping;
    @BindView(R.id.v_donghua_tag)
    View vDonghuaTag;
    /**
     * Group target id set by newInstance; used as the conversation target, inside the
     * "IS_GROUP_MANAGER" preference key and in every server request.
     */
    private String group_id;
    public AtMineFragment() {
    }

    /**
     * Queue of banner entries that setBapinData fills while an animation runs or the keyboard is
     * up; its head is removed when the animation ends (108), when the keyboard closes, and after a
     * successful send.
     */
    private List<BaPingAnimorBean> showBapingList;
    /**
     * Flipped on every finger lift on vOpenClose.
     */
    private boolean isBapinOPen = true;
    /**
     * Extra width added so far by the grow animation in case 107; reset to 0 once it reaches
     * getAnmorWith.
     */
    private int donghua_long = 0;
    private boolean isOpen = false;


    /**
     * Stores the id and title directly on the instance; initView builds the conversation URI from
     * both, so they must be set before the view is created.
     */
    public static AtMineFragment newInstance(String group_id, String group_title) {
        AtMineFragment fragment = new AtMineFragment();
        fragment.group_id = group_id;
        fragment.group_title = group_title;
        return fragment;
    }

    private String group_title;

    EditText mEditText;


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    if (msg != null) {
                        Message message = msg;
                        io.rong.imlib.model.Message msg1 = (io.rong.imlib.model.Message) message.obj;
                        // Only text messages with a non-null extra reach setBapinData, which casts
                        // the content to TextMessage.
                        if (msg1.getContent() instanceof TextMessage) {
                            TextMessage messagebp = (TextMessage) msg1.getContent();
                            if (messagebp.getExtra() != null) {
                                setBapinData(msg1);
                            }
                        }
                    }
                    break;
                case 102:
                    // Restores the collapsed state: input row hidden, publish button shown, send
                    // button hidden; nothing changes if the row is already collapsed.
                    if (rlInputLayout.getVisibility() == View.VISIBLE) {
                        rlInputLayout.setVisibility(View.GONE);
                        ivFabiaoBtn.setVisibility(View.VISIBLE);
                        tvSendMessage.setVisibility(View.GONE);
                    }
                    break;
                case 103:
                    if (msg.obj != null) {
                        RxATMsg_2 atMsg = (RxATMsg_2) msg.obj;
                        if (!TextUtils.isEmpty(atMsg.getName())) {
                            rlInputLayout.setVisibility(View.VISIBLE);
                            ivFabiaoBtn.setVisibility(View.GONE);
                            // Tag 2 always overwrites the box with "@name "; any other tag fills
                            // only an empty box, so a draft survives. Example: tag 1 with "hi" in
                            // the box leaves it unchanged; tag 2 replaces it with "@abc ".
                            if (atMsg.getTag() == 2 || TextUtils.isEmpty(tvEditText.getText())) {
                                tvEditText.setText("@" + atMsg.getName() + " ");
                            }
                        }
                    }
                    break;
                case 105:
                    if (msg.obj != null) {
                        RxChehuiMsg chehuiMsg = (RxChehuiMsg) msg.obj;
                        chehuiMsg(chehuiMsg);
                    }
                    break;
                case 106:
                    RxJingyanMsg_2 jingyanMsg_2 = (RxJingyanMsg_2) msg.obj;
                    // Any button click dismisses the dialog first; only the confirm button reads
                    // the radio choice and calls jingyan.
                    DialogUtils.getInstance().showJinyan(AtMineFragment.this, new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder holder, View view, TDialog dialog) {
                            dialog.dismiss();
                            switch (view.getId()) {
                                case R.id.btn_dialog_sure:
                                    // Duration in minutes: 3, 10, 30, 60, 24*60 = 1440 for a day,
                                    // 7*24*60 = 10080 for a week, 0 for the last option. It stays
                                    // -1 when nothing is checked. jingyan words any value not
                                    // above 0 as permanent.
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
                                        time = 7 * 24 * 60;
                                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_all)).isChecked()) {
                                        time = 0;
                                    }
                                    ViewUtils.showLog("禁言==》" + time + "分钟 ");
                                    jingyan(jingyanMsg_2, time);
                                    break;
                            }

                        }
                    });

                    break;
                case 107:
                    // Widens the banner by 6 px per step and reposts itself after 2 ms until
                    // donghua_long reaches getAnmorWith; the width is donghua_long + 214. Example
                    // with a limit of 300: 50 steps reach 300 with width 514, and the next step
                    // takes the else branch.
                    if (donghua_long < getAnmorWith()) {
                        donghua_long = donghua_long + 6;
                        ConstraintLayout.LayoutParams rl = (ConstraintLayout.LayoutParams) llBapingDonghua.getLayoutParams();
                        rl.width = donghua_long + 214;
                        llBapingDonghua.setLayoutParams(rl);
                        // Removing any pending 107 before reposting keeps a single step queued, so
                        // a second trigger cannot double the speed.
                        handler.removeMessages(107);
                        handler.sendEmptyMessageDelayed(107, 2);
                        ViewUtils.showLog("===============>" + donghua_long);
                    } else {
                        // Final step: fades in the name over 400 ms, then setContentAnnimor fades
                        // in the content and schedules 108 to hide everything.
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
                        // Reset so the next banner starts again from a width of 214.
                        donghua_long = 0;
                    }
                    break;
                case 108:
                    // Ends the banner. It clears the busy flag so setBapinData stops queueing
                    // because of the animation, hides the three views and drops the shown entry
                    // from the head of the queue.
                    isStartAnimor = false;
                    llBapingDonghua.setVisibility(View.GONE);
                    tvBapingDonghuaName.setVisibility(View.GONE);
                    tvBapingDonghuaContent.setVisibility(View.GONE);
                    if (showBapingList != null && showBapingList.size() > 0) {
                        showBapingList.remove(0);
                    }
                    break;
                case 1001:
                    // Emoji text relayed by the RxBus emoji subscriber; it is appended to
                    // tvEditText, and the hidden extension box mEditText is cleared.
                    String biaoqing = (String) msg.obj;
                    if (!TextUtils.isEmpty(biaoqing)) {
                        if (mEditText != null) {
                            if (!TextUtils.isEmpty(tvEditText.getText())) {
                                // If both the current text and the incoming emoji contain "@", the
                                // insert is dropped and the method returns before
                                // removeMessages(100) runs.
                                if (biaoqing.contains("@") && tvEditText.getText().toString().contains("@")) {
                                    return;
                                }
                                tvEditText.setText(tvEditText.getText().toString() + biaoqing);
                                mEditText.setText("");
                            } else {
                                tvEditText.setText(biaoqing);
                            }
                            mEditText.setText("");
                        }
                    }
                    handler.removeMessages(100);
                    break;
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Quick phrases loaded by getShuyu; null until a non-empty response arrives, which the
     * iv_shuyu click checks for.
     */
    private List<String> kuaijieShuyu;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atmine, container, false);
        // Binding must come before initView, which reads the bound views straight away.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    /**
     * Emoticon panel built in initEmoticons and bound lazily to llBiaoqianLayout on its first
     * toggle in setEmoticonBoard.
     */
    private EmoticonTabAdapter mEmotionTabAdapter;
    /**
     * Logged-in user, reloaded in onResume and before each send so the vip, age and diamond values
     * used are current. initView and the request builders call getAppUser on it without first
     * checking the bean itself.
     */
    private UserInfoBean userLoginInfo;
    private IExtensionClickListener mExtensionClickListener;
    private String mTargetId;
    private List<IExtensionModule> mExtensionModuleList;

    /**
     * Collects emoticon tabs from each registered extension module into the adapter, tagged with
     * the module's canonical class name so getEmoticonTabs, getEmoticonTabIndex and
     * removeEmoticonTab can look them up. When a proxy exists, its preload result only decides
     * whether a module is included; the tabs added still come from the module itself.
     */
    private void initEmoticons() {

        mExtensionModuleList = RongExtensionManager.getInstance().getExtensionModules();
        mEmotionTabAdapter = new EmoticonTabAdapter();
        IExtensionProxy extensionProxy = MyRongExtensionManager.getExtensionProxy();

        for (IExtensionModule moduleName : mExtensionModuleList) {
            if (extensionProxy != null) {

                List<IEmoticonTab> tabs = extensionProxy.onPreLoadEmoticons(Conversation.ConversationType.GROUP, group_id, moduleName);
                if (tabs != null) {
                    tabs = moduleName.getEmoticonTabs();
                    mEmotionTabAdapter.initTabs(tabs, moduleName.getClass().getCanonicalName());
                }
            } else {
                List<IEmoticonTab> tabs = moduleName.getEmoticonTabs();
                mEmotionTabAdapter.initTabs(tabs, moduleName.getClass().getCanonicalName());
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user so that a balance or state change made elsewhere is seen by the next
        // send.
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
    }

    /**
     * Price data requested once in initView; null until the callback arrives, and sendRCMessage
     * refuses a baping send while it is null.
     */
    private PriceBean priceBeanNew;


    /**
     * Records page visibility; the emoji subscriber ignores events while isShowWind is false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShowWind = isVisibleToUser;
        ViewUtils.showLog("pageFragment22222222========>>" + isVisibleToUser);

    }

    /**
     * Sets up the screen in order. Server lookups for quick phrases, price and the current banner
     * run only when an app user exists. Then come the embedded conversation fragment, the input
     * widgets, keyboard detection, emoticons and the RxBus subscriptions.
     */
    private void initView(View view) {
        showBapingList = new ArrayList<>();

        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        if (userLoginInfo.getAppUser() != null) {
            getShuyu();
            PriceUtils.getPriceData(userLoginInfo.getAppUser().getId(), new PriceUtils.getPriceListhener() {
                @Override
                public void getPrice(PriceBean priceBean) {
                    priceBeanNew = priceBean;
                }
            });
        }
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.GROUP.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", group_id).appendQueryParameter("title", group_title).build();
        if (uri == null) {
            ViewUtils.showLog("is null");
        } else {
            FragmentManager manager = getChildFragmentManager();
            // Multi-line text input that wraps lines instead of scrolling sideways.
            tvEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            tvEditText.setSingleLine(false);
            tvEditText.setHorizontallyScrolling(false);

            // The conversation fragment comes from the layout; the cast requires it to be a
            // GroupAtmineConversationFragment.
            GroupAtmineConversationFragment fragment = (GroupAtmineConversationFragment) manager.findFragmentById(R.id.conversations);
            fragment.setUri(uri);
            // The library's own input bar is hidden, but its edit text is kept as mEditText, which
            // the emoji subscriber and case 1001 clear.
            View mRongExtension = view.findViewById(R.id.rc_extension);
            if (mRongExtension != null) {
                mRongExtension.setVisibility(View.GONE);

                mEditText = mRongExtension.findViewById(R.id.rc_edit_text);
            }
        }

        // Pressing shrinks the publish button, and releasing restores it and then opens the input
        // row. Returning true consumes the whole gesture, so no click listener on this view fires.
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
        if (userLoginInfo.getAppUser() != null) {
            getBapin();
        }
        ViewUtils.showLog("--------------------focus----------");
        View mRoot = getActivity().getWindow().getDecorView();
        // Keyboard detection on every layout pass. The gap between the screen height and the
        // visible frame, less the navigation bar and the status bar, counts as a keyboard when it
        // is above 20 px.
        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int statusBarHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                parent.getWindowVisibleDisplayFrame(r);

                // Example: a root of 2000 with a 100 px navigation bar shown gives 1900; a visible
                // frame 1000 tall gives a difference of 900; minus a 60 px status bar that is 840,
                // which is above 20, so the keyboard counts as shown.
                int screenHeight = mRoot.getRootView().getHeight();
                if (getActivity() != null && Utils.isNavigationBarShow(getActivity()) && Utils.getBottomNavigatorHeight(getActivity()) > 10) {
                    screenHeight = screenHeight - Utils.getBottomNavigatorHeight(getActivity());
                }
                int heightDifference = screenHeight - (r.bottom - r.top);
                if (heightDifference > 100) {
                    statusBarHeight = 0;
                }
                try {
                    // Reads the platform's internal status_bar_height resource id through
                    // reflection; on any exception statusBarHeight keeps whatever value it had
                    // before.
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = getActivity().getResources().getDimensionPixelSize(x);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                heightDifference = heightDifference - statusBarHeight;
                if (heightDifference > 20) {
                    // The flags change only on transitions, so repeated layout passes with the
                    // keyboard in the same state do not pop the queue again.
                    if (softKeyisShow == false) {
                        softKeyisShow = true;
                        isKeyBoardActive = true;
                    }
                } else {
                    if (softKeyisShow == true) {
                        softKeyisShow = false;
                        isKeyBoardActive = false;
                        // When the keyboard closes, one queued banner entry is discarded.
                        if (showBapingList != null && showBapingList.size() > 0) {
                            showBapingList.remove(0);
                        }
                    }
                }
            }
        });
        initEmoticons();
        // Starts with the keyboard down and isKeyBoardActive false.
        hideInputKeyBoard();
        tvEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focusing the box hides the emoticon panel and the send button and switches
                    // the toggle icon back to the emoji image.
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
        tvEditText.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (mExtensionClickListener != null) {
                    mExtensionClickListener.beforeTextChanged(charSequence, i, i1, i2);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                this.start = i;
                this.count = i2;
                if (mExtensionClickListener != null) {
                    mExtensionClickListener.onTextChanged(charSequence, i, i1, i2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Checks only the span just inserted, from start to start + count as recorded in
                // onTextChanged. For an emoji, the watcher is detached while the text is rewritten
                // so setText does not re-enter it, then reattached, and the cursor moves to the
                // end.
                if (AndroidEmoji.isEmoji(editable.subSequence(start, start + count).toString())) {
                    tvEditText.removeTextChangedListener(this);
                    String value = AndroidEmoji.replaceEmojiWithText(editable.toString());
                    tvEditText.setText(AndroidEmoji.ensure(value), TextView.BufferType.SPANNABLE);
                    tvEditText.setSelection(tvEditText.getText().length());
                    tvEditText.addTextChangedListener(this);
                }
                if (mExtensionClickListener != null) {
                    mExtensionClickListener.afterTextChanged(editable);
                }
            }
        });
        tvEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 66 is KeyEvent.KEYCODE_ENTER and action 1 is ACTION_UP, so a send happens once
                // per Enter release and not also on the key-down event.
                if (keyCode == 66 && event.getAction() == 1) {
                    userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
                    sendRCMessage(tvEditText.getText().toString(), group_id, getIsBaping(), false);
                    rlInputLayout.setVisibility(View.GONE);
                    ivFabiaoBtn.setVisibility(View.VISIBLE);
                }
                // Reports the key as handled only when the extension listener says so; otherwise
                // the box still receives it.
                return mExtensionClickListener != null && mExtensionClickListener.onKey(tvEditText, keyCode, event);
            }
        });
        vOpenClose.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Toggles isBapinOPen on each finger lift; returning true consumes every event on
                // this view.
                if (event.getAction() == 1) {
                    if (isBapinOPen) {
                        ViewUtils.showLog("ACTION_UP===============");
                        isBapinOPen = false;
                    } else {
                        isBapinOPen = true;
                    }
                }
                return true;
            }
        });
        // Each of the six subscriptions below listens to the whole bus, casts to RxMsg, keeps one
        // payload type and reacts. This one handles strings tagged "lams_emoj". The tag is
        // stripped; while the page is visible, a string arriving within 200 ms of sendtime is
        // posted as 1001, otherwise sendtime is reset and mEditText cleared. Example: with
        // sendtime 1000, an event at 1100 is posted, and one at 1300 only moves sendtime to 1300.
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {
            @Override
            public RxMsg apply(@NonNull Object rxMsg) {
                return (RxMsg) rxMsg;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(RxMsg biaoqing) throws Exception {
                if (biaoqing.getT() instanceof String) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, String>() {
            @Override
            public String apply(RxMsg biaoqing) throws Exception {
                return (String) biaoqing.getT();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String bieqingString) throws Exception {
                if (bieqingString.contains("lams_emoj")) {
                    ViewUtils.showLog("表情来了==》" + bieqingString);
                    bieqingString = bieqingString.replace("lams_emoj", "");
                    if (isShowWind) {
                        if (System.currentTimeMillis() - sendtime > 200) {
                            sendtime = System.currentTimeMillis();
                            mEditText.setText("");
                        } else {
                            Message msg = new Message();
                            msg.obj = bieqingString;
                            msg.what = 1001;
                            handler.sendMessage(msg);
                        }
                    }
                }
            }
        }));
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {
            @Override
            public RxMsg apply(@NonNull Object rxMsg) {
                return (RxMsg) rxMsg;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(RxMsg biaoqing) throws Exception {
                if (biaoqing.getT() instanceof String) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, String>() {
            @Override
            public String apply(RxMsg biaoqing) throws Exception {
                return (String) biaoqing.getT();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The exact string "onclick_boy_2" collapses the input row through 102.
                if (s.equals("onclick_boy_2")) {
                    handler.sendEmptyMessage(102);
                }
            }
        }));
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {
            @Override
            public RxMsg apply(@NonNull Object rxMsg) {
                return (RxMsg) rxMsg;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(RxMsg biaoqing) throws Exception {
                if (biaoqing.getT() instanceof RxATMsg_2) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, RxATMsg_2>() {
            @Override
            public RxATMsg_2 apply(RxMsg biaoqing) throws Exception {
                return (RxATMsg_2) biaoqing.getT();
            }
        }).subscribe(new Consumer<RxATMsg_2>() {
            @Override
            public void accept(RxATMsg_2 atName) throws Exception {
                if (!TextUtils.isEmpty(atName.getName())) {
                    Message msg = new Message();
                    msg.obj = atName;
                    msg.what = 103;
                    // Posted after a 200 ms delay; case 103 then opens the input row and fills the
                    // box.
                    handler.sendMessageDelayed(msg, 200);
                }
            }
        }));
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {
            @Override
            public RxMsg apply(@NonNull Object rxMsg) {
                return (RxMsg) rxMsg;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(RxMsg biaoqing) throws Exception {
                if (biaoqing.getT() instanceof RxLaheiMsg_2) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, RxLaheiMsg_2>() {
            @Override
            public RxLaheiMsg_2 apply(RxMsg biaoqing) throws Exception {
                return (RxLaheiMsg_2) biaoqing.getT();
            }
        }).subscribe(new Consumer<RxLaheiMsg_2>() {
            @Override
            public void accept(RxLaheiMsg_2 atName) throws Exception {
                if (!TextUtils.isEmpty(atName.getContent())) {
                    Message msg = new Message();
                    ViewUtils.showLog("content==>" + atName.getContent());
                    msg.obj = atName;
                    msg.what = 104;
                    handler.sendMessage(msg);
                }
            }
        }));
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {
            @Override
            public RxMsg apply(@NonNull Object rxMsg) {
                return (RxMsg) rxMsg;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(RxMsg biaoqing) throws Exception {
                if (biaoqing.getT() instanceof RxChehuiMsg_2) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, RxChehuiMsg_2>() {
            @Override
            public RxChehuiMsg_2 apply(RxMsg biaoqing) throws Exception {
                return (RxChehuiMsg_2) biaoqing.getT();
            }
        }).subscribe(new Consumer<RxChehuiMsg_2>() {
            @Override
            public void accept(RxChehuiMsg_2 atName) throws Exception {
                if (!TextUtils.isEmpty(atName.getContent())) {
                    Message msg = new Message();
                    ViewUtils.showLog("content==>" + atName.getContent());
                    msg.obj = atName;
                    msg.what = 105;
                    handler.sendMessage(msg);
                }
            }
        }));
        disposables.add(RxBus.getInstance().toObservable().map(new Function<Object, RxMsg>() {
            @Override
            public RxMsg apply(@NonNull Object rxMsg) {
                return (RxMsg) rxMsg;
            }
        }).filter(new Predicate<RxMsg>() {
            @Override
            public boolean test(RxMsg biaoqing) throws Exception {
                if (biaoqing.getT() instanceof RxJingyanMsg_2) {
                    return true;
                }
                return false;
            }
        }).map(new Function<RxMsg, RxJingyanMsg_2>() {
            @Override
            public RxJingyanMsg_2 apply(RxMsg biaoqing) throws Exception {
                return (RxJingyanMsg_2) biaoqing.getT();
            }
        }).subscribe(new Consumer<RxJingyanMsg_2>() {
            @Override
            public void accept(RxJingyanMsg_2 atName) throws Exception {
                // Mute events with content open the duration dialog through 106.
                if (!TextUtils.isEmpty(atName.getContent())) {
                    Message msg = new Message();
                    ViewUtils.showLog("content==>" + atName.getContent());
                    msg.obj = atName;
                    msg.what = 106;
                    handler.sendMessage(msg);
                }
            }
        }));
        // The small tick image mirrors the checkbox; getIsBaping reads the same checkbox at send
        // time.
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


    private boolean softKeyisShow = false;
    private boolean emojIsShow = false;

    private int getOpenClosehight() {
        return SharePrefenceUtils.getInt(getActivity(), "boy_screenWidth", 720) > 720 ? 302 : 200;
    }

    /**
     * Returns false and shows a one-button notice when the user state is 0; any other state, or no
     * user at all, lets the send continue.
     */
    private boolean isShowTisyu() {
        if (userLoginInfo == null || userLoginInfo.getAppUser() == null) {

        } else {
            if (userLoginInfo.getAppUser().getUserState() == 0) {
                DialogUtils.getInstance().showDialogOneButton((BaseActivity) getActivity(), "您当前头像还未审核通过，不能发言", "知道了");
                return false;
            }
        }
        return true;
    }


    /**
     * "0" means no activity is attached. onActivityResult fills these fields, sendRCMessage writes
     * them into the extra and resets them to "0" once the send is issued.
     */
    private String dateId = "0";
    private String dateName = "0";
    private String dateColor = "0";

    /**
     * Feeds slot 3 of the extra and chooses the payment branch in sendRCMessage: 1 when the
     * checkbox is ticked, else 0.
     */
    private int getIsBaping() {
        if (cbBaping.isChecked()) {
            return 1;
        } else {
            return 0;
        }

    }

    /**
     * Target width for the grow animation: 480 when the stored "boy_screenWidth" exceeds 720 (the
     * default is 720), otherwise 300, and also 300 when the fragment has no activity.
     */
    private int getAnmorWith() {
        if (getActivity() == null) return 300;
        return SharePrefenceUtils.getInt(getActivity(), "boy_screenWidth", 720) > 720 ? 480 : 300;
    }

    /**
     * Second stage of the banner: fades in the content over 600 ms, then keeps it on screen for
     * 1400 ms before 108 hides it.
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

    public String getTitle() {
        return title;
    }

    private String title;
    private String content;

    @OnClick({R.id.iv_select_zhuangtai, R.id.cb_baping, R.id.tv_send_message, R.id.iv_huodong, R.id.iv_biaoqin, R.id.iv_close, R.id.iv_shuyu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shuyu:
                // The picker opens only when at least one phrase has loaded. The choice is sent as
                // a normal non-baping message, so it still needs an @ unless an activity is
                // attached.
                if (kuaijieShuyu != null && kuaijieShuyu.size() >= 1) {
                    MyDateUtils.showSelectDialog(getActivity(), kuaijieShuyu, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            sendRCMessage(kuaijieShuyu.get(options1), group_id, 0, false);
                        }
                    });
                } else {
                    Utils.showToast("暂未添加快捷话术");
                }
                break;
            case R.id.iv_select_zhuangtai:
                break;
            case R.id.cb_baping:
                // Shows the cost hint only when the box has just been ticked, prices are loaded
                // and the hint has not been turned off. The first button turns it off by storing
                // isnoshow_baping = 1.
                if (SharePrefenceUtils.getInt(getActivity(), "isnoshow_baping", 0) == 0 && cbBaping.isChecked() && priceBeanNew != null) {
                    ViewUtils.showTwoButtonDialogNo((BaseActivity) getActivity(), true, "温馨提示", "发布霸屏消息可以让你脱颖而出，但需要消耗" + priceBeanNew.getBullyingScreen() + "钻石", "不再提示", "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SharePrefenceUtils.putInt(getActivity(), "isnoshow_baping", 1);
                        }
                    }, null);
                }
                break;
            // The send button and iv_close both send the box text and collapse the input; the row
            // closes even when sendRCMessage rejects the text.
            case R.id.tv_send_message:
                userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
                sendRCMessage(tvEditText.getText().toString(), group_id, getIsBaping(), false);
                mEmotionTabAdapter.setVisibility(View.GONE);
                tvSendMessage.setVisibility(View.GONE);
                ivFabiaoBtn.setVisibility(View.VISIBLE);
                rlInputLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_biaoqin:
                selcteBiaoqin(view);
                break;
            case R.id.iv_huodong:
                // Opens the activity picker; its result comes back in onActivityResult with
                // request code 100.
                startActivityForResult(new Intent(getActivity(), SelectActivityActivity.class), 100);
                break;
            case R.id.iv_close:
                userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
                sendRCMessage(tvEditText.getText().toString(), group_id, getIsBaping(), false);
                mEmotionTabAdapter.setVisibility(View.GONE);
                tvSendMessage.setVisibility(View.GONE);
                ivFabiaoBtn.setVisibility(View.VISIBLE);
                rlInputLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 carries the activity id, type and color. They are stored and a fixed
        // text is sent so the extra carries them; a returned id other than "0" also lifts the @
        // requirement for that send.
        if (requestCode == 100 && resultCode == 101) {
            dateId = data.getStringExtra("dateid");
            dateName = data.getStringExtra("dateType");
            dateColor = data.getStringExtra("dateColor");
            sendRCMessage("活动消息--------------------", group_id, 0, false);
        }
    }

    boolean isKeyBoardActive;
    private boolean isStartAnimor = false;

    private boolean isKeyBoardActive() {
        return isKeyBoardActive;
    }

    /**
     * Hides the soft keyboard, drops focus from the box and clears the flag that setBapinData and
     * selcteBiaoqin consult.
     */
    private void hideInputKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvEditText.getWindowToken(), 0);
        tvEditText.clearFocus();
        isKeyBoardActive = false;
    }

    /**
     * Toggling the emoticon panel while the keyboard is up first hides the keyboard, then waits
     * 200 ms before switching, so the switch runs after the hide request has had time to act.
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

    private void showInputKeyBoard() {
        tvEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(tvEditText, 0);
        isKeyBoardActive = true;
    }

    /**
     * Three states. On first use the adapter is bound to llBiaoqianLayout and shown. Later, a
     * visible panel is hidden and the keyboard brought back, while a hidden panel is shown. The
     * send button appears only while the panel is shown, and the toggle icon shows the other input
     * mode.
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

    private long sendtime = 0;

    /**
     * Press feedback: scales the button down to 0.8 over 100 ms.
     */
    private void setAnnimordown() {
        ObjectAnimator y = ObjectAnimator.ofFloat(ivFabiaoBtn, "scaleY", 1, 0.8f);
        ObjectAnimator x = ObjectAnimator.ofFloat(ivFabiaoBtn, "scaleX", 1, 0.8f);
        AnimatorSet set = new AnimatorSet();
        set.play(y).with(x);
        set.setDuration(100);
        set.start();
    }

    /**
     * Release: scales back over 80 ms, and only when that ends does the input row open. The
     * activity and baping buttons animate in, and quick phrases show only to group managers, whose
     * "IS_GROUP_MANAGER"+group_id preference equals "1".
     */
    private void setAnnimorup() {
        ObjectAnimator y = ObjectAnimator.ofFloat(ivFabiaoBtn, "scaleY", 0.8f, 1);
        ObjectAnimator x = ObjectAnimator.ofFloat(ivFabiaoBtn, "scaleX", 0.8f, 1);
        AnimatorSet set = new AnimatorSet();
        set.play(y).with(x);
        set.setDuration(80);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rlInputLayout.setVisibility(View.VISIBLE);
                ivFabiaoBtn.setVisibility(View.GONE);
                ivHuodong.setVisibility(View.GONE);
                cbBaping.setVisibility(View.GONE);
                if (SharePrefenceUtils.getString(getActivity(), "IS_GROUP_MANAGER" + group_id).equals("1")) {
                    tvshuyu.setVisibility(View.VISIBLE);
                } else {
                    tvshuyu.setVisibility(View.GONE);
                }
                AnimaUtils.startAnimation_chart(ivHuodong);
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
     * Returns null, -1 or false when the adapter does not exist yet or the tag is empty; otherwise
     * it gives the adapter's answer for tabs that initEmoticons registered under that tag.
     */
    public List<IEmoticonTab> getEmoticonTabs(String tag) {
        if (mEmotionTabAdapter != null && !TextUtils.isEmpty(tag)) {
            return mEmotionTabAdapter.getTagTabs(tag);
        } else {
            return null;
        }
    }

    public int getEmoticonTabIndex(String tag) {
        if (mEmotionTabAdapter != null && !TextUtils.isEmpty(tag)) {
            return mEmotionTabAdapter.getTagTabIndex(tag);
        } else {
            return -1;
        }
    }

    public boolean removeEmoticonTab(IEmoticonTab emoticonID, String tag) {
        if (mEmotionTabAdapter != null && emoticonID != null && !TextUtils.isEmpty(tag)) {
            return mEmotionTabAdapter.removeTab(emoticonID, tag);
        } else {
            return false;
        }
    }

    /**
     * 发送消息
     *
     * @param msg
     * @param targetId
     */
    private void sendRCMessage(String msg, String targetId, int baping, boolean isAdmin) {
        // Checks run in order: empty text, the @ rule, the user state, then payment. isAdmin true
        // marks sends the code makes itself after a server step; these skip both the @ rule and
        // the payment dialog.
        if (TextUtils.isEmpty(msg)) {
            Utils.showToast("消息不能为空哦");
            return;
        }
        if (!isAdmin && "0".equals(dateId) && !msg.contains("@")) {
            DialogUtils.getInstance().showDialogOneButton((BaseActivity) getActivity(), "这里发消息必须@别人才可以", "知道了");
            return;
        }
        // Only a user state of 0 stops the send here; with no app user the check is skipped.
        if (userLoginInfo.getAppUser() != null && !isShowTisyu()) return;
        //发消息
        if (baping == 1 && !isAdmin) {
            // Nothing is sent on this path. Confirming payment leads to sendBapingMsg, whose
            // success calls back into this method with isAdmin true.
            if (priceBeanNew == null) {
                Utils.showToast("价格信息获取中，请稍后再试");
                return;
            }
            DialogUtils.getInstance().showDialogType3((BaseActivity) getActivity(), false, new OnBindViewListener() {
                @Override
                public void bindView(BindViewHolder viewHolder) {
                    TextView leftTv = viewHolder.getView(R.id.tv_left);
                    TextView rigjtTv = viewHolder.getView(R.id.tv_right);
                    TextView tvNotice = viewHolder.getView(R.id.tv_page_hint);
                    leftTv.setText("取消");
                    rigjtTv.setText("支付");
                    tvNotice.setText(Html.fromHtml(String.format("确认霸屏需支付<font color=#E22B60>" + priceBeanNew.getBullyingScreen() + "</font>钻石")));
                }
            }, new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder viewHolder, View view, TDialog dialog) {
                    switch (view.getId()) {
                        case R.id.tv_left:
                            dialog.dismiss();
                            break;
                        case R.id.tv_right:
                            // The balance check uses the cached user; a short balance closes the
                            // dialog and offers the gift list page instead of sending.
                            if (userLoginInfo.getAppUser().getDiamondNum() < priceBeanNew.getBullyingScreen()) {
                                dialog.dismiss();
                                ViewUtils.showTwoButtonDialogNo((BaseActivity) getActivity(), true, "温馨提示", "您的钻石不足是否去充值钻石？", "取消", "去充值", null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(getActivity(), GiftListActivity.class));
                                    }
                                });
                            } else {
                                dialog.dismiss();
                                sendBapingMsg(msg);
                            }

                            break;
                    }
                }
            });
            return;
        }
        // The message is built and sent inside the connect callback, so it goes out after the
        // client connection step.
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                TextMessage textMessage = new TextMessage(msg);

                // Extra layout, split on "|" by setBapinData: vip|sex|age|baping|manager
                // flag|activity name|activity color|activity id. Example: vip 2, sex 1, age 25, no
                // baping, manager "1" and no activity give "2|1|25|0|1|0|0|0".
                textMessage.setExtra(userLoginInfo.getAppUser().getVipState() + "|" + userLoginInfo.getAppUser().getSex() + "|" + userLoginInfo.getAppUser().getAge() + "|" + baping + "|" + SharePrefenceUtils.getString(getActivity(), "IS_GROUP_MANAGER" + group_id) + "|" + dateName + "|" + dateColor + "|" + dateId);
                io.rong.imlib.model.Message myMessage = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.GROUP, textMessage);
                RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {

                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        ViewUtils.showLog("ssssssssend success" + message.getExtra());
                        // The sender's own message goes straight to setBapinData, which changes
                        // the banner only when slot 3 is "1".
                        setBapinData(message);
                        if (rlInputLayout.getVisibility() == View.VISIBLE) {
                            rlInputLayout.setVisibility(View.GONE);
                            ivFabiaoBtn.setVisibility(View.VISIBLE);
                            tvSendMessage.setVisibility(View.GONE);
                        }
                        hideInputKeyBoard();
                        tvEditText.setText("");
                        if (showBapingList != null && showBapingList.size() > 0) {
                            showBapingList.remove(0);
                        }

                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                        Utils.showToast("发送失败，请重新发送");
                    }
                });
                // The reset runs once the send is issued, whatever its outcome, so the next
                // message carries no activity.
                dateId = "0";
                dateColor = "0";
                dateName = "0";
            }
        });

    }

    /**
     * Fills the banner from a message extra. It returns with no change when the extra has fewer
     * than 4 fields or slot 3 is not "1"; with no extra at all, only the content text and time are
     * updated. Example: "4|2|30|1|0|0|0|0" gives the crown icon on #E6B32D, the girl badge reading
     * "30" and a hidden manager label.
     */
    private void setBapinData(io.rong.imlib.model.Message message) {
        if (message == null) return;
        String content = "";
        if (((TextMessage) message.getContent()).getExtra() != null) {
            String[] ext = ((TextMessage) message.getContent()).getExtra().split("\\|");
            if (ext.length < 4) return;
            if (!(message.getContent() instanceof TextMessage) || !ext[3].equals("1")) return;
            tvBapinName.setText(message.getContent().getUserInfo().getName());
            LoadImage.getInstance().load(getActivity(), ivHeader, message.getContent().getUserInfo().getPortraitUri(), R.mipmap.boy_header);
            if (ext.length > 0) {
                // Vip levels 4, 5 and 6 share one icon and color; any other value leaves the
                // previous icon and background in place.
                switch (ext[0]) {
                    case "1":
                        ivBapinVipIcon.setImageResource(R.mipmap.touming);
                        rlBapinHeaderBg.setBackgroundColor(Color.WHITE);
                        break;
                    case "2":
                        ivBapinVipIcon.setImageResource(R.drawable.tianhuiyuan);
                        rlBapinHeaderBg.setBackgroundColor(Color.parseColor("#ED7DE9"));
                        break;
                    case "3":
                        ivBapinVipIcon.setImageResource(R.drawable.yuehuiyuanhuangguan);
                        rlBapinHeaderBg.setBackgroundColor(Color.parseColor("#5ADFFC"));
                        break;
                    case "4":
                        ivBapinVipIcon.setImageResource(R.drawable.jihuiyuanhuangguan);
                        rlBapinHeaderBg.setBackgroundColor(Color.parseColor("#E6B32D"));
                        break;
                    case "5":
                        ivBapinVipIcon.setImageResource(R.drawable.jihuiyuanhuangguan);
                        rlBapinHeaderBg.setBackgroundColor(Color.parseColor("#E6B32D"));
                        break;
                    case "6":
                        ivBapinVipIcon.setImageResource(R.drawable.jihuiyuanhuangguan);
                        rlBapinHeaderBg.setBackgroundColor(Color.parseColor("#E6B32D"));
                        break;
                }
            }
            if (ext.length > 2) {
                // Sex "1" shows the boy badge; any other value shows the girl badge. Both badges
                // show the age taken from slot 2.
                if (ext[1].equals("1")) {
                    rcSexBoy.setVisibility(View.VISIBLE);
                    rcSexGril.setVisibility(View.GONE);
                    rcSexBoy.setText(ext[2]);
                } else {
                    rcSexBoy.setVisibility(View.GONE);
                    rcSexGril.setVisibility(View.VISIBLE);
                    rcSexGril.setText(ext[2]);
                }
            }
            if (ext.length > 4) {
                if (ext[4].equals("1")) {
                    tvGuanliyuan.setVisibility(View.VISIBLE);
                } else {
                    tvGuanliyuan.setVisibility(View.GONE);
                }
            }
        }
        if (message.getContent() instanceof TextMessage) {
            content = ((TextMessage) message.getContent()).getContent();
            tvContentMessage.setText(content);
        }
        // The time comes from the message's sent time, formatted by TimeUtil.getTimeRange.
        tvBapinTime.setText(TimeUtil.getTimeRange("" + message.getSentTime()));
        // While an animation runs or the keyboard is up, the message is also queued in
        // showBapingList.
        if (isStartAnimor || isKeyBoardActive()) {
            BaPingAnimorBean bean = new BaPingAnimorBean();
            bean.setUserName(message.getContent().getUserInfo().getName());
            bean.setHeader(message.getContent().getUserInfo().getPortraitUri());
            bean.setContent(content);
            showBapingList.add(bean);
        }

    }

    /**
     * Charges for a baping on the server, signed with the MD5 of user id + content. On status 200
     * the same text is sent to the group with isAdmin true, which skips the dialog and goes
     * straight to RongIM.
     */
    private void sendBapingMsg(String content) {
        BaseModel model = new BaseModel();
        model.setGroupId(group_id);
        model.setContent(content);
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + content));
        ApiRequest.sendBaping(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 response) {
                super.onSuccess(response);
                if (response != null && response.getStatus() == 200) {
                    sendRCMessage(content, group_id, 1, true);
                } else {
                    Utils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void setAnimation(String name, String content) {
        tvBapingDonghuaContent.setText(content);
        tvBapingDonghuaName.setText("霸主：" + name);
        isStartAnimor = true;
        AnimaUtils.setAnnimorAlpha(llBapingDonghua, 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                llBapingDonghua.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                handler.sendEmptyMessage(107);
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
     * Moderator recall: the request names the original sender, send time and message uid, with the
     * current user as admin and an MD5 sign of both user ids. On success, when getIsManager is 1,
     * a notice naming the sender is posted as a baping message with isAdmin true.
     */
    private void chehuiMsg(RxChehuiMsg chehuiMsg) {
        BaseModel model = new BaseModel();
        model.setGroupId(group_id);
        model.setMsg(chehuiMsg.getContent());
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(chehuiMsg.getUser_id());
        model.setSendTime(chehuiMsg.getSendTime());
        model.setMsgUid(chehuiMsg.getMsgUid());
        model.setAdminId(userLoginInfo.getAppUser().getId());
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + chehuiMsg.getUser_id()));
        ApiRequest.chehuiMsg(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 response) {
                super.onSuccess(response);
                if (response != null && response.getStatus() == 200) {
                    Utils.showToast("撤回成功");
                    if (chehuiMsg.getIsManager() == 1) {
                        sendRCMessage(chehuiMsg.getUser_name() + " 发送霸屏消息违规已撤回", group_id, 1, true);
                    }
                } else {
                    Utils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Mutes the target user for time minutes. On success it posts a notice that states the minutes
     * when time is above 0 and says permanent otherwise. The notice is a normal message that
     * begins with "@", so it passes the @ rule.
     */
    private void jingyan(RxJingyanMsg_2 msg_2, int time) {
        BaseModel model = new BaseModel();
        model.setGroupId(group_id);
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(msg_2.getUser_id());
        model.setTime("" + time);
        model.setAdminId(userLoginInfo.getAppUser().getId());
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + msg_2.getUser_id()));
        ApiRequest.jinyanMsg(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 response) {
                super.onSuccess(response);
                if (response != null && response.getStatus() == 200) {
                    Utils.showToast("禁言成功");
                    String msg = "@" + msg_2.getUser_name() + " 由于您的发言违规，已被" + (time > 0 ? "禁言" + time + "分钟" : "永久禁言");
                    sendRCMessage(msg, group_id, 0, false);
                } else {
                    Utils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Loads the group's current banner holder and text into the same views that setBapinData
     * fills. The vip and sex mapping matches the extra parsing, and the manager label shows for
     * group role 2.
     */
    private void getBapin() {
        BaseModel model = new BaseModel();
        model.setGroupId(group_id);
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + group_id));
        ApiRequest.getBaping(model, new ApiCallBack<BaseEntity1<BapingMsg>>() {
            @Override
            public void onSuccess(BaseEntity1<BapingMsg> response) {
                super.onSuccess(response);
                if (response != null && response.getStatus() == 200) {
                    if (response.getData() != null) {
                        if (response.getData().getAppUser() != null) {
                            tvBapinName.setText(response.getData().getAppUser().getNick());
                            LoadImage.getInstance().load(getActivity(), ivHeader, response.getData().getAppUser().getUserheads(), R.mipmap.boy_header);
                            switch (response.getData().getAppUser().getVipState()) {
                                case 1:
                                    ivBapinVipIcon.setImageResource(R.mipmap.touming);
                                    rlBapinHeaderBg.setBackgroundColor(Color.WHITE);
                                    break;
                                case 2:
                                    ivBapinVipIcon.setImageResource(R.drawable.tianhuiyuan);
                                    rlBapinHeaderBg.setBackgroundColor(Color.parseColor("#ED7DE9"));
                                    break;
                                case 3:
                                    ivBapinVipIcon.setImageResource(R.drawable.yuehuiyuanhuangguan);
                                    rlBapinHeaderBg.setBackgroundColor(Color.parseColor("#5ADFFC"));
                                    break;
                                case 4:
                                    ivBapinVipIcon.setImageResource(R.drawable.jihuiyuanhuangguan);
                                    rlBapinHeaderBg.setBackgroundColor(Color.parseColor("#E6B32D"));
                                    break;
                                case 5:
                                    ivBapinVipIcon.setImageResource(R.drawable.jihuiyuanhuangguan);
                                    rlBapinHeaderBg.setBackgroundColor(Color.parseColor("#E6B32D"));
                                    break;
                                case 6:
                                    ivBapinVipIcon.setImageResource(R.drawable.jihuiyuanhuangguan);
                                    rlBapinHeaderBg.setBackgroundColor(Color.parseColor("#E6B32D"));
                                    break;
                            }
                            if (response.getData().getAppUser().getSex() == 1) {
                                rcSexBoy.setVisibility(View.VISIBLE);
                                rcSexGril.setVisibility(View.GONE);
                                rcSexBoy.setText(response.getData().getAppUser().getAge() + "");
                            } else {
                                rcSexBoy.setVisibility(View.GONE);
                                rcSexGril.setVisibility(View.VISIBLE);
                                rcSexGril.setText(response.getData().getAppUser().getAge() + "");
                            }
                            if (response.getData().getGroupUser() != null && response.getData().getGroupUser().getRole() == 2) {
                                tvGuanliyuan.setVisibility(View.VISIBLE);
                            } else {
                                tvGuanliyuan.setVisibility(View.GONE);
                            }
                        }
                        if (response.getData().getBullyingScreen() != null) {
                            tvContentMessage.setText(response.getData().getBullyingScreen().getContent());
                            ViewUtils.showLog("time===========>" + response.getData().getBullyingScreen().getCreateTime());
                            // The stored creation time is divided by 1000 before formatting, so
                            // "5000" becomes 5. A non-numeric value throws NumberFormatException
                            // here.
                            tvBapinTime.setText(TimeUtil.getTimeRange("" + (Long.parseLong(response.getData().getBullyingScreen().getCreateTime()) / 1000)));
                        }
                    }

                } else {
                    Utils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Requests up to 999 quick phrases on page 1; the list is replaced only by a non-empty result,
     * so an empty reply keeps the previous list or null.
     */
    private void getShuyu() {
        BaseModel model = new BaseModel();
        model.setAdminId(userLoginInfo.getAppUser().getId());
        model.setPage("1");
        model.setPageSize("999");
        model.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        model.setToken(userLoginInfo.getAppUser().getToken());
        ApiRequest.getshuyu(model, new ApiCallBack<BaseEntity1<ShuyuBean>>() {
            @Override
            public void onSuccess(BaseEntity1<ShuyuBean> response) {
                super.onSuccess(response);
                if (response != null && response.getData() != null && response.getData().getRecords() != null && response.getData().getRecords().size() > 0) {
                    kuaijieShuyu = new ArrayList<>();
                    for (int i = 0; i < response.getData().getRecords().size(); i++) {
                        kuaijieShuyu.add(response.getData().getRecords().get(i).getContent());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Set from setUserVisibleHint; false until the pager reports this page as visible.
     */
    private boolean isShowWind = false;

    /**
     * Holds all RxBus subscriptions made in initView. onDestroyView clears it, so a recreated view
     * starts fresh subscriptions and the old consumers stop firing.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

}

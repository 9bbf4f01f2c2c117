/*
 * Runs one group's chat page: it hosts a Rong IM conversation fragment, replaces Rong's own input
 * bar with a custom one, and keeps a header card that shows the group's highlighted "baping"
 * message. initView wires everything: text typed into Rong's hidden edit text is copied into
 * tvEditText through the handler, and RxBus events (mention, withdraw, mute, close input) are
 * turned into handler message codes. Every send goes through sendRCMessage. It checks the text and
 * the user's state, asks for payment when baping is chosen, and appends a pipe-separated extra
 * string that setBapinData later splits to fill the header. The handler, the keyboard flags,
 * showBapingList and the three date fields are shared by all of these paths.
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
import com.brivevel.mtq.rongYun.group.GroupMySendConversationFragment;
import com.brivevel.mtq.rongYun.group.MyRongExtensionManager;
import com.brivevel.mtq.rongYun.group.SelectActivityActivity;
import com.brivevel.mtq.rx.RxATMsg_3;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxChehuiMsg_3;
import com.brivevel.mtq.rx.RxJingyanMsg_3;
import com.brivevel.mtq.rx.RxLaheiMsg_3;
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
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

public class MySendFragment extends BaseFragment {
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.tv_guanliyuan)
    TextView tvGuanliyuan;
    @BindView(R.id.tv_baping)
    TextView tvBaping;
    @BindView(R.id.iv_close)
    TextView ivClose;
    @BindView(R.id.iv_huodong)
    TextView ivHuodong;
    @BindView(R.id.iv_shuyu)
    TextView tvshuyu;
    @BindView(R.id.cb_baping)
    CheckBox cbBaping;
    @BindView(R.id.iv_select_zhuangtai)
    ImageView ivSelectZhuangtai;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.card_header_tag)
    CardView cardHeaderTag;
    @BindView(R.id.iv_bapin_vip_icon)
    ImageView ivBapinVipIcon;
    @BindView(R.id.tv_bapin_name)
    TextView tvBapinName;
    @BindView(R.id.tv_bapin_time)
    TextView tvBapinTime;
    @BindView(R.id.rc_sex_gril)
    TextView rcSexGril;
    @BindView(R.id.rc_sex_boy)
    TextView rcSexBoy;
    @BindView(R.id.tv_content_message)
    TextView tvContentMessage;
    @BindView(R.id.iv_fabiao_btn)
    ImageView ivFabiaoBtn;
    @BindView(R.id.tv_edit_text)
    EditText tvEditText;
    @BindView(R.id.iv_biaoqin)
    ImageView ivBiaoqin;
    @BindView(R.id.tv_send_message)
    TextView tvSendMessage;
    @BindView(R.id.ll_biaoqian_layout)
    LinearLayout llBiaoqianLayout;
    @BindView(R.id.v_donghua_tag)
    View vDonghuaTag;
    @BindView(R.id.tv_baping_donghua_name)
    TextView tvBapingDonghuaName;
    @BindView(R.id.tv_baping_donghua)
    TextView tvBapingDonghuaContent;
    @BindView(R.id.ll_baping_donghua)
    RelativeLayout llBapingDonghua;
    @BindView(R.id.rl_tag1111)
    RelativeLayout rlTag1111;
    @BindView(R.id.rl_bapin_layout)
    RelativeLayout rlBapinLayout;
    @BindView(R.id.v_open_close)
    View vOpenClose;
    @BindView(R.id.rl_bapin_header_bg)
    RelativeLayout rlBapinHeaderBg;
    @BindView(R.id.rl_input_layout)
    RelativeLayout rlInputLayout;
    /**
     * Assigned only in newInstance. It is the Rong target id in the conversation URI, the suffix
     * of the IS_GROUP_MANAGER preference key and the group id in every server request.
     */
    private String group_id;
    private String title;
    private String content;
    private String group_title;
    private UserInfoBean userLoginInfo;
    /**
     * Flipped on each ACTION_UP on vOpenClose; starts as true.
     */
    private boolean isBapinOPen = true;
    /**
     * Extra width, in pixels, added by the message-107 loop: it grows by 6 per step and goes back
     * to 0 when the loop ends.
     */
    private int donghua_long = 0;
    private boolean isOpen = false;
    /**
     * Remembers the last keyboard state seen by the layout listener, so each open or close is
     * acted on only once even though layout passes repeat.
     */
    private boolean softKeyisShow = false;
    private boolean emojIsShow = false;
    /**
     * Queue of header entries; setBapinData appends while an animation runs or the keyboard is up,
     * and message 108, a keyboard close and a successful send each drop the head entry.
     */
    private List<BaPingAnimorBean> showBapingList;
    private PriceBean priceBeanNew;
    /**
     * The three date fields default to "0", are filled by onActivityResult, become the last three
     * fields of a sent message's extra, and are reset to "0" after each send.
     */
    private String dateId = "0";
    private String dateName = "0";
    private String dateColor = "0";
    /**
     * Mirrors setUserVisibleHint; when true, text from Rong's edit text is moved into tvEditText
     * (message 100), otherwise it is just cleared (message 1006).
     */
    private boolean isShowLayout = false;
    /**
     * Stays null until getShuyu receives at least one record; the phrase button checks for null
     * and empty.
     */
    private List<String> kuaijieShuyu;
    /**
     * Holds the RxBus subscriptions made in initView; clearing it in onDestroyView drops them with
     * the view, and each new view subscribes again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Points at the most recently created instance; onDestroy clears it only if it still refers to
     * the instance being destroyed, so a newer one stays.
     */
    static MySendFragment fragment = null;


    /**
     * Sets the group id and title straight into fields before the fragment is attached, and
     * records the instance in the static field.
     */
    public static MySendFragment newInstance(String group_id, String group_title) {
        MySendFragment fragment = new MySendFragment();
        MySendFragment.fragment = fragment;
        fragment.group_id = group_id;
        fragment.group_title = group_title;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, which reads the bound views straight away.
        View view = inflater.inflate(R.layout.fragment_mysend, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    /**
     * Every use is null-checked; when it is set, tvEditText's text, key and click events are
     * forwarded to it.
     */
    private IExtensionClickListener mExtensionClickListener;
    private List<IExtensionModule> mExtensionModuleList;

    private EmoticonTabAdapter mEmotionTabAdapter;

    /**
     * Fills mEmotionTabAdapter with the emoticon tabs of each registered Rong extension module,
     * keyed by the module's canonical class name. With a proxy present, a module is added only
     * when onPreLoadEmoticons returns a non-null list, and the module's own getEmoticonTabs list
     * is what gets added. Without a proxy every module is added.
     */
    private void initEmoticons() {
        mExtensionModuleList = RongExtensionManager.getInstance().getExtensionModules();
        mEmotionTabAdapter = new EmoticonTabAdapter();
        List<IEmoticonTab> tabs;
        IExtensionProxy extensionProxy = MyRongExtensionManager.getExtensionProxy();
        for (IExtensionModule module : mExtensionModuleList) {
            if (extensionProxy != null) {
                List<IEmoticonTab> proxyEmoticonTabs = extensionProxy.onPreLoadEmoticons(Conversation.ConversationType.GROUP, group_id, module);
                if (proxyEmoticonTabs != null) {
                    tabs = module.getEmoticonTabs();
                    mEmotionTabAdapter.initTabs(tabs, module.getClass().getCanonicalName());
                }
            } else {
                tabs = module.getEmoticonTabs();
                mEmotionTabAdapter.initTabs(tabs, module.getClass().getCanonicalName());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the login info on each resume so that later sends see the current diamond count
        // and user state.
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();

    }

    private void initView(View view) {
        showBapingList = new ArrayList<>();
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        // With no app user, the phrase list, the price and the current header are never requested,
        // so kuaijieShuyu and priceBeanNew stay null.
        if (userLoginInfo.getAppUser() != null) {
            getShuyu();
            // Asynchronous: priceBeanNew stays null until this callback runs, and the baping
            // notice dialog checks for that.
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

        if (uri != null) {
            FragmentManager manager = getChildFragmentManager();
            // Multi-line class text with horizontal scrolling off makes long input wrap inside the
            // custom edit box.
            tvEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            tvEditText.setSingleLine(false);
            tvEditText.setHorizontallyScrolling(false);
            // The child fragment must be declared in the layout under R.id.conversations with this
            // type, or the cast fails.
            GroupMySendConversationFragment fragment = (GroupMySendConversationFragment) manager.findFragmentById(R.id.conversations);
            fragment.setUri(uri);
            // Rong's own input bar is hidden but its edit text is kept, so text that Rong
            // components insert there, such as a mention, can be picked up and moved into
            // tvEditText.
            View extensionView = view.findViewById(R.id.rc_extension);
            if (extensionView != null) {
                extensionView.setVisibility(View.GONE);
                mEditText = extensionView.findViewById(R.id.rc_edit_text);
                mEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each change is broadcast on RxBus with a "lams_emoj" prefix. Clearing
                        // mEditText in the handler fires this again with empty text, which case
                        // 100 ignores.
                        ViewUtils.showLog("text == >" + s);
                        RxMsg rxMsg = new RxMsg();
                        rxMsg.setT("lams_emoj" + s.toString());
                        RxBus.getInstance().post(rxMsg);
                        if (isShowLayout) {
                            Message msg = new Message();
                            msg.obj = s.toString();
                            msg.what = 100;
                            handler.sendMessage(msg);
                        } else {
                            handler.sendEmptyMessageDelayed(1006, 20);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        } else {
            ViewUtils.showLog("is null");
        }
        // Returning true takes every touch event, so the button never gets a normal click; the
        // input bar opens when the release animation ends.
        ivFabiaoBtn.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //"手指按下"
                    setAnnimordown();
                    break;
                case MotionEvent.ACTION_UP:
                    //"手指松开"
                    setAnnimorup();
                    break;
                default:
                    break;
            }
            return true;
        });
        if (userLoginInfo.getAppUser() != null) {
            getBapin();
        }
        ViewUtils.showLog("--------------------focus----------");
        View mRoot = getActivity().getWindow().getDecorView();
        // Detects the soft keyboard by comparing the window's visible frame with the screen
        // height. For example, a 2000 px screen with a 100 px navigation bar counts as 1900. A
        // visible frame of 1100 px gives softHeight 800, and minus a 60 px status bar that is 740
        // > 20, so the keyboard is shown. A frame of 1840 px gives 60 - 60 = 0, so it is hidden.
        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int statusBarHeight;

            @Override
            public void onGlobalLayout() {
                //获取当前窗口的可视区域
                Rect r = new Rect();
                parent.getWindowVisibleDisplayFrame(r);

                int screenHeight = mRoot.getRootView().getHeight();
                // The navigation bar is subtracted only when it is showing and reports more than
                // 10 px.
                if (getActivity() != null && Utils.isNavigationBarShow(getActivity()) && Utils.getBottomNavigatorHeight(getActivity()) > 10) {
                    screenHeight = screenHeight - Utils.getBottomNavigatorHeight(getActivity());
                }

                int softHeight = screenHeight - (r.bottom - r.top);
                if (softHeight > 100) {
                    statusBarHeight = 0;
                }
                // Reads the platform's internal status_bar_height dimension by reflection on every
                // layout pass; if that throws, statusBarHeight keeps its previous value, which
                // starts at 0.
                try {
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object o = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(o).toString());
                    statusBarHeight = getActivity().getResources().getDimensionPixelSize(x);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if ((softHeight - statusBarHeight) > 20) {

                    if (!softKeyisShow) {
                        softKeyisShow = true;
                        isKeyBoardActive = true;
                    }
                } else {

                    if (softKeyisShow) {
                        softKeyisShow = false;
                        isKeyBoardActive = false;
                        // When the keyboard closes, the oldest queued header entry is dropped.
                        if (showBapingList != null && showBapingList.size() > 0) {
                            showBapingList.remove(0);
                        }
                    }
                }
            }
        });
        // initEmoticons must run before the focus listener and the emoticon toggle, because both
        // call mEmotionTabAdapter.
        initEmoticons();
        hideInputKeyBoard();
        tvEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus on the text box closes the emoticon panel and the send button and puts the
                // emoticon icon back, since the keyboard takes over.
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
        tvEditText.addTextChangedListener(new TextWatcher() {
            // start and count are saved in onTextChanged so that afterTextChanged can pull out
            // only the characters just inserted.
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mExtensionClickListener != null) {
                    mExtensionClickListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
                if (mExtensionClickListener != null) {
                    mExtensionClickListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, pasting one emoji at index 5 gives start 5 and count 2 (a surrogate
                // pair), so subSequence(5, 7) is tested. If it is an emoji, the whole text is
                // re-rendered as emoji spans. The watcher is removed first so its own setText does
                // not call it again, and the cursor goes to the end.
                CharSequence sequence = s.subSequence(this.start, this.start + this.count);
                String isEmojiText = sequence.toString();
                if (AndroidEmoji.isEmoji(isEmojiText)) {
                    tvEditText.removeTextChangedListener(this); // remove listener
                    CharSequence str = AndroidEmoji.replaceEmojiWithText(s.toString());
                    tvEditText.setText(AndroidEmoji.ensure(str.toString()), TextView.BufferType.SPANNABLE);
                    tvEditText.setSelection(tvEditText.getText().length());
                    tvEditText.addTextChangedListener(this);
                }
                if (mExtensionClickListener != null) {
                    mExtensionClickListener.afterTextChanged(s);
                }
            }
        });
        tvEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Enter on key-up sends the box's text with the checkbox's baping flag and
                // collapses the bar. The event is consumed only if the extension listener consumes
                // it.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
                    sendRCMessage(tvEditText.getText().toString(), "666", getIsBaping(), false);
                    rlInputLayout.setVisibility(View.GONE);
                    ivFabiaoBtn.setVisibility(View.VISIBLE);
                }
                return mExtensionClickListener != null && mExtensionClickListener.onKey(tvEditText, keyCode, event);
            }
        });
        vOpenClose.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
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

        // Each of these five pipelines casts every RxBus event to RxMsg and keeps one payload
        // type. Work is handed to the handler, so views change on the main thread. Mentions are
        // delayed 200 ms, and events with an empty name or content are ignored.
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg) o).filter(rxMsg -> {
            if (rxMsg.getT() instanceof RxATMsg_3)
                return true;
            return false;
        }).map(rxMsg -> (RxATMsg_3) rxMsg.getT()).subscribe(rxATMsg -> {
            if (TextUtils.isEmpty(rxATMsg.getName()))
                return;
            Message message = new Message();
            message.obj = rxATMsg;
            message.what = 103;
            handler.sendMessageDelayed(message, 200);
        }));
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg) o).filter(rxMsg -> {
            if (rxMsg.getT() instanceof RxLaheiMsg_3)
                return true;
            return false;
        }).map(rxMsg -> (RxLaheiMsg_3) rxMsg.getT()).subscribe(rxlaheiMsg -> {
            if (TextUtils.isEmpty(rxlaheiMsg.getContent()))
                return;
            Message message = new Message();
            ViewUtils.showLog("content==>" + rxlaheiMsg.getContent());
            message.obj = rxlaheiMsg;
            message.what = 104;
            handler.sendMessage(message);
        }));
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg) o).filter(rxMsg -> {
            if (rxMsg.getT() instanceof RxChehuiMsg_3)
                return true;
            return false;
        }).map(rxMsg -> (RxChehuiMsg_3) rxMsg.getT()).subscribe(rxChehuiMsg -> {
            if (TextUtils.isEmpty(rxChehuiMsg.getContent()))
                return;
            Message message = new Message();
            ViewUtils.showLog("content==>" + rxChehuiMsg.getContent());
            message.obj = rxChehuiMsg;
            message.what = 105;
            handler.sendMessage(message);
        }));
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg) o).filter(rxMsg -> {
            if (rxMsg.getT() instanceof RxJingyanMsg_3)
                return true;
            return false;
        }).map(rxMsg -> (RxJingyanMsg_3) rxMsg.getT()).subscribe(rxJingyanMsg -> {
            if (TextUtils.isEmpty(rxJingyanMsg.getContent()))
                return;
            Message message = new Message();
            ViewUtils.showLog("content==>" + rxJingyanMsg.getContent());
            message.obj = rxJingyanMsg;
            message.what = 106;
            handler.sendMessage(message);
        }));
        // A plain string payload of exactly "onclick_boy_3" closes the input bar through message
        // 102.
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg) o).filter(rxMsg -> {
            if (rxMsg.getT() instanceof String)
                return true;
            return false;
        }).map(rxMsg -> rxMsg.getT()).subscribe(rxMsg -> {
            if (rxMsg.equals("onclick_boy_3")) {
                handler.sendEmptyMessage(102);
            }

        }));

        // The status icon next to the baping checkbox is visible only while the box is checked.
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
     * Returns 302 when the stored screen width is above 720 and 200 otherwise; a missing value
     * defaults to 720, so it gives 200.
     */
    private int getOpenClosehight() {
        int boyWidth = SharePrefenceUtils.getInt(getActivity(), "boy_screenWidth", 720);
        if (boyWidth > 720) {
            return 302;
        }
        return 200;
    }

    /**
     * Returns false and shows a one-button dialog when the user's state is 0. With no login data
     * or no app user it returns true, so sending is not blocked.
     */
    private boolean isShowTisyu() {
        if (userLoginInfo != null && userLoginInfo.getAppUser() != null) {
            if (userLoginInfo.getAppUser().getUserState() == 0) {
                DialogUtils.getInstance().showDialogOneButton(((BaseActivity) getActivity()), "您当前头像还未审核通过，不能发言", "知道了");
                return false;
            }
        }
        return true;
    }

    /**
     * Maps the checkbox to the 1/0 baping flag that sendRCMessage and the message extra expect.
     */
    private int getIsBaping() {
        if (cbBaping.isChecked()) {
            return 1;
        }
        return 0;
    }

    /**
     * Created on the main thread during field setup, so every case below runs on the main looper.
     * Codes: 100/1006 move or clear Rong's edit text, 101 refreshes the header, 102 closes the
     * input bar, 103 inserts a mention, 105 withdraws, 106 mutes, 107/108 drive the header
     * animation.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1006:
                    // Clears Rong's edit text when the page is not visible, so the text is thrown
                    // away rather than copied.
                    if (mEditText != null) {
                        mEditText.setText("");
                        handler.removeMessages(1006);
                    }
                    break;
                case 100:
                    // Appends Rong's text to the custom box and clears the source. For example,
                    // box "hi " plus incoming "@Ann" gives "hi @Ann". If both already contain "@",
                    // the incoming text is dropped so the box ends up with only one mention.
                    String tv = (String) msg.obj;
                    if (!TextUtils.isEmpty(tv) && mEditText != null) {
                        if (!TextUtils.isEmpty(tvEditText.getText())) {
                            if (tv.contains("@") && tvEditText.getText().toString().contains("@")) {
                                mEditText.setText("");
                                return;
                            }
                            tvEditText.setText(tvEditText.getText().toString() + tv);
                            mEditText.setText("");
                        } else {
                            tvEditText.setText(tv);
                        }
                        mEditText.setText("");
                    }
                    handler.removeMessages(100);
                    break;
                case 101:
                    // Treats obj as a Rong message and refreshes the header only when its content
                    // is a TextMessage that carries an extra string.
                    if (msg != null) {
                        io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
                        if (message.getContent() instanceof TextMessage) {
                            if (((TextMessage) message.getContent()).getExtra() != null) {
                                setBapinData(message);
                            }
                        }
                    }
                    break;
                case 102:
                    if (rlInputLayout.getVisibility() == View.VISIBLE) {
                        rlInputLayout.setVisibility(View.GONE);
                        ivFabiaoBtn.setVisibility(View.VISIBLE);
                        tvSendMessage.setVisibility(View.GONE);
                    }
                    break;
                case 103:
                    if (msg.obj != null) {
                        RxATMsg_3 rxatMsg_3 = (RxATMsg_3) msg.obj;
                        if (TextUtils.isEmpty(rxatMsg_3.getName()))
                            return;
                        rlInputLayout.setVisibility(View.VISIBLE);
                        ivFabiaoBtn.setVisibility(View.GONE);
                        // Tag 2 replaces whatever is typed with the mention; any other tag inserts
                        // it only into an empty box.
                        if (rxatMsg_3.getTag() == 2 || TextUtils.isEmpty(tvEditText.getText())) {
                            tvEditText.setText("@" + rxatMsg_3.getName() + " ");
                        }
                    }
                    break;
                case 105:
                    if (msg.obj != null) {
                        chehuiMsg((RxChehuiMsg_3) msg.obj);
                    }
                    break;
                case 106:
                    // Shows the mute dialog and turns the checked option into minutes: 3, 10, 30,
                    // 60, 24*60 = 1440 (a day), 24*60*7 = 10080 (a week), or 0 for the "all"
                    // option. With nothing checked, time stays -1.
                    RxJingyanMsg_3 rxJingyanMsg_3 = (RxJingyanMsg_3) msg.obj;
                    DialogUtils.getInstance().showJinyan(MySendFragment.this, (BindViewHolder viewHolder1, View v1, TDialog tDialog1) -> {
                        tDialog1.dismiss();
                        if (v1.getId() == R.id.btn_dialog_sure) {
                            int time;
                            time = -1;
                            if (((RadioButton) viewHolder1.getView(R.id.rb_jingyan_3)).isChecked()) {
                                time = 3;
                            } else if (((RadioButton) viewHolder1.getView(R.id.rb_jingyan_10)).isChecked()) {
                                time = 10;
                            } else if (((RadioButton) viewHolder1.getView(R.id.rb_jingyan_30)).isChecked()) {
                                time = 30;
                            } else if (((RadioButton) viewHolder1.getView(R.id.rb_jingyan_60)).isChecked()) {
                                time = 60;
                            } else if (((RadioButton) viewHolder1.getView(R.id.rb_jingyan_24)).isChecked()) {
                                time = 24 * 60;
                            } else if (((RadioButton) viewHolder1.getView(R.id.rb_jingyan_1z)).isChecked()) {
                                time = 24 * 60 * 7;
                            } else if (((RadioButton) viewHolder1.getView(R.id.rb_jingyan_all)).isChecked()) {
                                time = 0;
                            }
                            ViewUtils.showLog("禁言==》" + time + "分钟 ");
                            jingyan(rxJingyanMsg_3, time);
                        }
                    });
                    break;
                case 107:
                    // Widens the header banner by 6 px every 2 ms until donghua_long reaches
                    // getAnmorWith(). With 480 that takes 80 steps and ends at width 480 + 214 =
                    // 694. removeMessages first keeps a single loop running.
                    if (donghua_long < getAnmorWith()) {
                        donghua_long = donghua_long + 6;
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llBapingDonghua.getLayoutParams();
                        layoutParams.width = donghua_long + 214;
                        llBapingDonghua.setLayoutParams(layoutParams);
                        handler.removeMessages(107);
                        handler.sendEmptyMessageDelayed(107, 2);
                        ViewUtils.showLog("===============>" + donghua_long);
                    } else {
                        handler.removeMessages(107);
                        // After widening, the name fades in over 400 ms, then setContentAnnimor
                        // fades in the content, then message 108 closes everything.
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
                    // Ends the animation: clears isStartAnimor, hides the banner and its texts,
                    // and drops the head of the queue.
                    isStartAnimor = false;
                    llBapingDonghua.setVisibility(View.GONE);
                    tvBapingDonghuaName.setVisibility(View.GONE);
                    tvBapingDonghuaContent.setVisibility(View.GONE);
                    if (showBapingList != null && showBapingList.size() > 0) {
                        showBapingList.remove(0);
                    }

                    break;
            }
        }
    };

    /**
     * Banner target width: 720 with no activity or a stored width of -1, 480 when the stored width
     * is above 720, otherwise 300.
     */
    private int getAnmorWith() {
        if (getActivity() == null)
            return 720;
        if (SharePrefenceUtils.getInt(getActivity(), "boy_screenWidth") == -1)
            return 720;
        int boyWidth = SharePrefenceUtils.getInt(getActivity(), "boy_screenWidth", 720);
        if (boyWidth > 720) {
            return 480;
        }
        return 300;
    }

    /**
     * Fades the content in over 600 ms, then posts 108 so the banner stays up 1400 ms before
     * hiding.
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

    /**
     * One ButterKnife handler for the toolbar buttons and the baping checkbox, dispatched by view
     * id.
     */
    @OnClick({R.id.iv_close, R.id.tv_send_message, R.id.iv_biaoqin, R.id.iv_huodong, R.id.iv_shuyu, R.id.cb_baping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_baping:
                // Checking the box shows a notice with the price until "isnoshow_baping" is stored
                // as 1 by the dialog's left button; no notice appears while the price is still
                // unknown.
                if (SharePrefenceUtils.getInt(getActivity(), "isnoshow_baping", 0) == 0) {
                    if (cbBaping.isChecked() && priceBeanNew != null) {
                        ViewUtils.showTwoButtonDialogNo(((BaseActivity) getActivity()), true, "温馨提示", "发布霸屏消息可以让你脱颖而出，但需要消耗" + priceBeanNew.getBullyingScreen() + "钻石", "不再提示", "知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SharePrefenceUtils.putInt(getActivity(), "isnoshow_baping", 1);
                            }
                        }, null);
                    }
                }
                break;
            case R.id.iv_biaoqin:
                selcteBiaoqin(view);
                break;
            case R.id.iv_huodong:
                // Request code 100 is matched in onActivityResult, which expects result code 101
                // and the three date extras.
                startActivityForResult(new Intent(getActivity(), SelectActivityActivity.class), 100);
                break;
            case R.id.iv_shuyu:
                // With no phrases loaded, a toast is shown and nothing is sent.
                if (kuaijieShuyu == null || kuaijieShuyu.size() < 1) {
                    Utils.showToast("暂未添加快捷话术");
                    return;
                }
                MyDateUtils.showSelectDialog(getActivity(), kuaijieShuyu, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // A chosen phrase is sent at once as an ordinary message (flag 0), so no
                        // payment dialog appears.
                        sendRCMessage(kuaijieShuyu.get(options1), "666", 0, false);
                    }
                });
                break;
            case R.id.iv_close:
                // The close and send buttons both send the box's text with the checkbox flag and
                // collapse the bar straight away, before the send result arrives.
                userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
                sendRCMessage(tvEditText.getText().toString(), "666", getIsBaping(), false);
                mEmotionTabAdapter.setVisibility(View.GONE);
                tvSendMessage.setVisibility(View.GONE);
                ivFabiaoBtn.setVisibility(View.VISIBLE);
                rlInputLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_send_message:
                userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
                sendRCMessage(tvEditText.getText().toString(), "666", getIsBaping(), false);
                mEmotionTabAdapter.setVisibility(View.GONE);
                tvSendMessage.setVisibility(View.GONE);
                ivFabiaoBtn.setVisibility(View.VISIBLE);
                rlInputLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 101 stores the chosen date's id, type and colour and sends a fixed activity
        // message at once, which carries them in its extra.
        if (requestCode == 100) {
            if (resultCode == 101) {
                dateId = data.getStringExtra("dateid");
                dateName = data.getStringExtra("dateType");
                dateColor = data.getStringExtra("dateColor");
                sendRCMessage("活动消息--------------------", "666", 0, false);
            }
        }
    }

    /**
     * Set by the layout listener, the focus listener and the show/hide helpers; setBapinData and
     * selcteBiaoqin read it.
     */
    boolean isKeyBoardActive;

    private boolean isKeyBoardActive() {
        return isKeyBoardActive;
    }

    /**
     * Hides the keyboard, drops the box's focus and resets the flag without waiting for the layout
     * listener.
     */
    private void hideInputKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tvEditText.getWindowToken(), 0);
        tvEditText.clearFocus();
        isKeyBoardActive = false;
    }

    /**
     * If the keyboard is up, it is hidden first and the emoticon panel is toggled 200 ms later;
     * otherwise it is toggled at once.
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
     * First use binds the adapter into llBiaoqianLayout and opens it. After that each call flips
     * between the emoticon panel (with the send button and keyboard icon) and the soft keyboard.
     */
    private void setEmoticonBoard() {
        // 设置表情面板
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
     * Shrinks the publish button to 80% over 100 ms while it is pressed.
     */
    private void setAnnimordown() {
        ObjectAnimator scaleUp = ObjectAnimator.ofFloat(ivFabiaoBtn, "scaleY", 1.f, 0.8f);
        ObjectAnimator scaleUp2 = ObjectAnimator.ofFloat(ivFabiaoBtn, "scaleX", 1.f, 0.8f);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.play(scaleUp).with(scaleUp2);
        animatorSet2.setDuration(100);
        animatorSet2.start();

    }

    /**
     * Scales back to full size over 80 ms. When that ends, the publish button is swapped for the
     * input bar and its tool buttons are animated in.
     */
    private void setAnnimorup() {
        ObjectAnimator scaleUp = ObjectAnimator.ofFloat(ivFabiaoBtn, "scaleY", 0.8f, 1.0f);
        ObjectAnimator scaleUp2 = ObjectAnimator.ofFloat(ivFabiaoBtn, "scaleX", 0.8f, 1.f);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.play(scaleUp).with(scaleUp2);
        animatorSet2.setDuration(80);
        animatorSet2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rlInputLayout.setVisibility(View.VISIBLE);
                ivFabiaoBtn.setVisibility(View.GONE);
                ivHuodong.setVisibility(View.GONE);
                cbBaping.setVisibility(View.GONE);
                // The phrase button shows only when the stored IS_GROUP_MANAGER flag for this
                // group equals "1".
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
        animatorSet2.start();
    }

    /**
     * The three tab helpers return null, -1 or false before initEmoticons has run or when the tag
     * is empty.
     */
    public List<IEmoticonTab> getEmoticonTabs(String tag) {
        if (mEmotionTabAdapter != null && !TextUtils.isEmpty(tag)) {
            return mEmotionTabAdapter.getTagTabs(tag);
        }
        return null;
    }

    public int getEmoticonTabIndex(String tag) {
        if (mEmotionTabAdapter != null && !TextUtils.isEmpty(tag)) {
            return mEmotionTabAdapter.getTagTabIndex(tag);
        }
        return -1;
    }

    public boolean removeEmoticonTab(IEmoticonTab tab, String tag) {
        if (mEmotionTabAdapter != null && tab != null && !TextUtils.isEmpty(tag)) {
            return mEmotionTabAdapter.removeTab(tab, tag);
        }
        return false;
    }

    /**
     * Rong's hidden edit text, found in initView; it stays null if the layout has no rc_extension
     * view.
     */
    EditText mEditText;

    /**
     * Sends a group text message. Empty text shows a toast; a user in state 0 is stopped by
     * isShowTisyu. For isBapin 1 with paid false, a payment dialog opens and the method returns.
     * When the diamond count covers the price, sendBapingMsg charges on the server and calls back
     * here with paid true and group_id, which skips the dialog. Otherwise a recharge prompt is
     * shown.
     */
    private void sendRCMessage(String msg, String targetId, int isBapin, boolean paid) {

        if (TextUtils.isEmpty(msg)) {
            Utils.showToast("消息不能为空哦");
            return;
        }
        if (userLoginInfo.getAppUser() != null) {
            if (!isShowTisyu()) {
                return;
            }
        }
        if (isBapin == 1) {
            if (!paid) {
                DialogUtils.getInstance().showDialogType3(((BaseActivity) getActivity()), false, viewHolder1 -> {
                    TextView tv_left = viewHolder1.getView(R.id.tv_left);
                    TextView tv_right = viewHolder1.getView(R.id.tv_right);
                    TextView tv_page_hint = viewHolder1.getView(R.id.tv_page_hint);
                    tv_left.setText("取消");
                    tv_right.setText("支付");
                    tv_page_hint.setText(Html.fromHtml(String.format("确认霸屏需支付<font color=#E22B60>" + priceBeanNew.getBullyingScreen() + "</font>钻石")));
                }, (viewHolder1, v1, tDialog1) -> {
                    switch (v1.getId()) {
                        case R.id.tv_left:
                            tDialog1.dismiss();
                            break;
                        case R.id.tv_right:
                            if (userLoginInfo.getAppUser().getDiamondNum() < priceBeanNew.getBullyingScreen()) {
                                tDialog1.dismiss();
                                ViewUtils.showTwoButtonDialogNo(((BaseActivity) getActivity()), true, "温馨提示", "您的钻石不足是否去充值钻石？", "取消", "去充值", null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(getActivity(), GiftListActivity.class));
                                    }
                                });
                            } else {
                                tDialog1.dismiss();
                                sendBapingMsg(msg);
                            }
                            break;
                    }
                });
                return;
            }
        }
        RongYunUtil.getInstance().connect(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                TextMessage textMessage = new TextMessage(msg);
                // Extra layout: vip|sex|age|baping|manager|dateName|dateColor|dateId. setBapinData
                // reads fields 0–4; for example "2|1|25|1|1|0|0|0" gives the second colour, the
                // boy label "25" and the admin tag.
                textMessage.setExtra(userLoginInfo.getAppUser().getVipState() + "|" + userLoginInfo.getAppUser().getSex() + "|" + userLoginInfo.getAppUser().getAge() + "|" + isBapin + "|" + SharePrefenceUtils.getString(getActivity(), "IS_GROUP_MANAGER" + group_id) + "|" + dateName + "|" + dateColor + "|" + dateId);
                io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.GROUP, textMessage);
                RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {

                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        ViewUtils.showLog("ssssssssend success" + message.getExtra());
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
                // The date fields go back to "0" right after the message is handed to sendMessage,
                // whatever the send result, so the next message carries no activity data.
                dateId = "0";
                dateColor = "0";
                dateName = "0";
            }
        });
    }

    /**
     * Refreshes the header card from a Rong message. A message with an extra string must have at
     * least four fields and field 3 equal to "1"; otherwise the method returns. A message without
     * extra still updates the content and time. Field 0 picks the badge and colour, field 1 "1"
     * shows the boy label with field 2, and field 4 "1" shows the admin tag.
     */
    private void setBapinData(io.rong.imlib.model.Message message) {
        if (message != null) {
            if (((TextMessage) message.getContent()).getExtra() != null) {
                String jsonTextMessage = ((TextMessage) message.getContent()).getExtra();
                String[] socketResult = jsonTextMessage.split("\\|");
                if (socketResult.length < 4) {
                    return;
                }
                if (!(message.getContent() instanceof TextMessage)) {
                    return;
                }
                if (!socketResult[3].equals("1")) {
                    return;
                }
                tvBapinName.setText(message.getContent().getUserInfo().getName());
                LoadImage.getInstance().load(getActivity(), ivHeader, message.getContent().getUserInfo().getPortraitUri(), R.mipmap.boy_header);
                if (socketResult.length > 0) {
                    switch (socketResult[0]) {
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
                if (socketResult.length > 2) {
                    if (socketResult[1].equals("1")) {
                        rcSexBoy.setVisibility(View.VISIBLE);
                        rcSexGril.setVisibility(View.GONE);
                        rcSexBoy.setText(socketResult[2]);
                    } else {
                        rcSexBoy.setVisibility(View.GONE);
                        rcSexGril.setVisibility(View.VISIBLE);
                        rcSexGril.setText(socketResult[2]);
                    }
                }
                if (socketResult.length > 4) {
                    if (socketResult[4].equals("1")) {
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
            // The send time is passed to TimeUtil as it stands; getBapin divides its server time
            // by 1000 first.
            tvBapinTime.setText(TimeUtil.getTimeRange("" + (message.getSentTime())));
            // While the banner is animating or the keyboard is up, the message is also queued as a
            // BaPingAnimorBean.
            if (isStartAnimor || isKeyBoardActive()) {
                BaPingAnimorBean baPingAnimorBean = new BaPingAnimorBean();
                baPingAnimorBean.setUserName(message.getContent().getUserInfo().getName());
                baPingAnimorBean.setContent(content);
                baPingAnimorBean.setHeader(message.getContent().getUserInfo().getPortraitUri());
                showBapingList.add(baPingAnimorBean);
            }
        }
    }

    /**
     * Charges for a baping message on the server, signed with md5 of user id plus text. Status 200
     * sends the Rong message as already paid; any other status shows the server's text.
     */
    private void sendBapingMsg(String msg) {
        BaseModel baseModel = new BaseModel();
        baseModel.setGroupId(group_id);
        baseModel.setContent(msg);
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + msg));
        ApiRequest.sendBaping(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    sendRCMessage(msg, group_id, 1, true);

                } else {
                    Utils.showToast(baseEntity1.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Keeps isShowLayout in step with the page's visibility, which decides how text from Rong's
     * edit text is handled.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        isShowLayout = visible;
        ViewUtils.showLog("pageFragment333333333========>>" + visible);
    }

    /**
     * True from setAnimation until message 108 hides the banner; while it is true, setBapinData
     * queues incoming entries.
     */
    private boolean isStartAnimor = false;

    /**
     * Starts the banner sequence: fill texts, fade the container in over 300 ms, then the 107
     * width loop, the name and content fades, and 108 after 1400 ms.
     */
    private void setAnimation(String userLoingName, String content) {
        tvBapingDonghuaContent.setText(content);
        tvBapingDonghuaName.setText("霸主：" + userLoingName);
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
     * Asks the server to withdraw a member's message, signed with md5 of admin id plus target user
     * id. On status 200 with isManager 1, a notice naming the user is sent as an already-paid
     * baping message, so no payment dialog appears.
     */
    private void chehuiMsg(RxChehuiMsg_3 msg) {
        BaseModel baseModel = new BaseModel();
        baseModel.setGroupId(group_id);
        baseModel.setMsg(msg.getContent());
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(msg.getUser_id());
        baseModel.setSendTime(msg.getSendTime());
        baseModel.setMsgUid(msg.getMsgUid());
        baseModel.setAdminId(userLoginInfo.getAppUser().getId());

        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + msg.getUser_id()));
        ApiRequest.chehuiMsg(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    Utils.showToast("撤回成功");
                    if (msg.getIsManager() == 1) {
                        String infoMsg = msg.getUser_name() + " 发送霸屏消息违规已撤回";
                        sendRCMessage(infoMsg, group_id, 1, true);
                    }

                } else {
                    Utils.showToast(baseEntity1.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Sends a mute request for the given minutes, signed like the withdraw. On status 200 it posts
     * an ordinary message that mentions the user; a time above 0 is written as minutes, any other
     * value uses the other wording.
     */
    private void jingyan(RxJingyanMsg_3 msg, int time) {

        BaseModel baseModel = new BaseModel();
        baseModel.setGroupId(group_id);
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(msg.getUser_id());
        baseModel.setTime("" + time);
        baseModel.setAdminId(userLoginInfo.getAppUser().getId());

        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + msg.getUser_id()));
        ApiRequest.jinyanMsg(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    Utils.showToast("禁言成功");
                    String jinyanUserName = "@" + msg.getUser_name() + " 由于您的发言违规，已被" + (time > 0 ? "禁言" + time + "分钟" : "永久禁言");
                    sendRCMessage(jinyanUserName, group_id, 0, false);
                } else {
                    Utils.showToast(baseEntity1.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Loads the group's current baping holder and message for the header, signed with md5 of user
     * id plus group id. Badge colours follow the same 1–6 mapping as setBapinData. Sex 1 shows the
     * boy label with the age. Role 2 shows the admin tag.
     */
    private void getBapin() {

        BaseModel baseModel = new BaseModel();
        baseModel.setGroupId(group_id);
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        baseModel.setUserId(userLoginInfo.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId() + group_id));
        ApiRequest.getBaping(baseModel, new ApiCallBack<BaseEntity1<BapingMsg>>() {
            @Override
            public void onSuccess(BaseEntity1<BapingMsg> baseEntity1) {
                super.onSuccess(baseEntity1);
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    if (baseEntity1.getData() != null) {
                        if (baseEntity1.getData().getAppUser() != null) {
                            tvBapinName.setText(baseEntity1.getData().getAppUser().getNick());
                            LoadImage.getInstance().load(getActivity(), ivHeader, baseEntity1.getData().getAppUser().getUserheads(), R.mipmap.boy_header);
                            switch (baseEntity1.getData().getAppUser().getVipState()) {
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
                            if (baseEntity1.getData().getAppUser().getSex() == 1) {
                                rcSexBoy.setVisibility(View.VISIBLE);
                                rcSexGril.setVisibility(View.GONE);
                                rcSexBoy.setText("" + baseEntity1.getData().getAppUser().getAge());
                            } else {
                                rcSexBoy.setVisibility(View.GONE);
                                rcSexGril.setVisibility(View.VISIBLE);
                                rcSexGril.setText("" + baseEntity1.getData().getAppUser().getAge());
                            }
                            if (baseEntity1.getData().getGroupUser() != null && baseEntity1.getData().getGroupUser().getRole() == 2) {
                                tvGuanliyuan.setVisibility(View.VISIBLE);
                            } else {
                                tvGuanliyuan.setVisibility(View.GONE);
                            }
                        }
                        if (baseEntity1.getData().getBullyingScreen() != null) {
                            tvContentMessage.setText(baseEntity1.getData().getBullyingScreen().getContent());
                            ViewUtils.showLog("time===========>" + baseEntity1.getData().getBullyingScreen().getCreateTime());
                            // createTime is parsed as milliseconds and divided before the string
                            // concatenation, so "5000" reaches TimeUtil as "5".
                            tvBapinTime.setText(TimeUtil.getTimeRange("" + Long.parseLong(baseEntity1.getData().getBullyingScreen().getCreateTime()) / 1000));
                        }
                    }
                } else {
                    Utils.showToast(baseEntity1.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Fetches up to 999 quick phrases (page 1) for the current user as admin; the list is replaced
     * only when at least one record comes back, so an empty or failed reply keeps the old list.
     */
    private void getShuyu() {
        BaseModel baseModel = new BaseModel();
        baseModel.setAdminId(userLoginInfo.getAppUser().getId());
        baseModel.setPage("1");
        baseModel.setPageSize("999");
        baseModel.setSign(Md5Util.md5(userLoginInfo.getAppUser().getId()));
        baseModel.setToken(userLoginInfo.getAppUser().getToken());
        ApiRequest.getshuyu(baseModel, new ApiCallBack<BaseEntity1<ShuyuBean>>() {
            @Override
            public void onSuccess(BaseEntity1<ShuyuBean> baseEntity1) {
                super.onSuccess(baseEntity1);
                if (baseEntity1 != null) {
                    if (baseEntity1.getData() != null && baseEntity1.getData().getRecords() != null && baseEntity1.getData().getRecords().size() > 0) {
                        kuaijieShuyu = new ArrayList<>();
                        for (int i = 0; i < baseEntity1.getData().getRecords().size(); i++) {
                            kuaijieShuyu.add(baseEntity1.getData().getRecords().get(i).getContent());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}

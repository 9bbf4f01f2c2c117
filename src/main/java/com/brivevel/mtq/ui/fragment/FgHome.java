/*
 * Runs the home screen: a date area with three list tabs and a publish button, and a room area,
 * all swapped as child fragments inside the frame container. Creating the view binds the views,
 * registers two message templates, starts the group-join, manager-check and assistant requests,
 * and builds one set of three date lists, chosen by the logged-in user's sex, plus one room
 * fragment. Touch handlers on rb0–rb2 set Constant.seachtype and pick a list. The tag clicks
 * toggle date and room, and switchFragment hides the current child before showing the next.
 * onResume posts two online-time refreshes.
 */
package com.brivevel.mtq.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PersonInfoBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.group.MyRecallMessageItemProvider;
import com.brivevel.mtq.rongYun.group.MyTextMessageProvider;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.HomeSelecteDataActivity;
import com.brivevel.mtq.ui.activity.dates.SelectDateActivity;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;
import com.brivevel.mtq.ui.fragment.home.FgDateListHome;
import com.brivevel.mtq.ui.fragment.home.FgDateListHome_Gril;
import com.brivevel.mtq.ui.fragment.home.FgHomeRoom;
import com.brivevel.mtq.utils.AnimaUtils;
import com.brivevel.mtq.utils.GsonUtil;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;

import io.rong.imkit.RongIM;

import java.util.List;

public class FgHome extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_home_date_type1)
    TextView tvtype1;
    @BindView(R.id.tv_home_date_type2)
    TextView tvtype2;
    @BindView(R.id.tv_home_tag2)
    TextView tvHomeTag2;
    @BindView(R.id.tv_home_tag1)
    TextView tvHomeTag1;
    @BindView(R.id.tv_home_date_type3)
    TextView tvtype3;
    @BindView(R.id.rb_0)
    ConstraintLayout rb0;
    @BindView(R.id.rb_1)
    ConstraintLayout rb1;
    @BindView(R.id.rb_2)
    ConstraintLayout rb2;
    @BindView(R.id.ll_table)
    LinearLayout llTable;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.iv_fabu)
    Button ivFabu;
    @BindView(R.id.v_hone_tag_line1)
    View v_hone_tag_line1;
    @BindView(R.id.v_hone_tag_line2)
    View v_hone_tag_line2;

    private View mView;
    //data
    private FgDateListHome fgHomeData1;
    /**
     * Date lists come in two sets of three, numbered 1 to 3 to match newInstance and
     * Constant.seachtype. Only the set that matches the user's sex is built; the other three
     * fields stay null, and every switch below picks from the same sex check.
     */
    private FgDateListHome_Gril fgHomeData1_gril;
    private FgDateListHome fgHomeData2;
    private FgDateListHome_Gril fgHomeData2_gril;
    private FgDateListHome fgHomeData3;
    private FgDateListHome_Gril fgHomeData3_gril;
    //room
    private FgHomeRoom fgHomeRoom;
    /**
     * Child currently visible in frame; switchFragment hides it before showing the next one and
     * then points it at the new child.
     */
    private Fragment mFragment;
    /**
     * Date list to go back to from the room tab; set at init and each time switchFragment enters
     * fgHomeRoom.
     */
    private Fragment mFragment_type;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout root's own layout_* attributes are not
        // applied against container.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_home, null);
        // Must run before initView, which reads and wires the bound fields at once.
        ButterKnife.bind(this, mView);
        initView();

        return mView;
    }

    private void initView() {
        AnimaUtils.setAnnimorSize(tvHomeTag2, 1f, 0.8f);
        // Registered on every onCreateView, so a recreated view registers new provider instances
        // again.
        RongIM.getInstance().registerMessageTemplate(new MyTextMessageProvider());
        RongIM.getInstance().registerMessageTemplate(new MyRecallMessageItemProvider());
        // Both calls dereference getMyUserInfo().getAppUser() directly, so a logged-in user must
        // be present when the view is created.
        addGrup();
        isGuanliyuan("666");
        // Sex 1 builds the _gril lists and everyone else gets FgDateListHome. The rb handlers
        // repeat this test so they reach the set that exists, as long as the stored sex stays the
        // same.
        if (UserUtil.getInstance().getMyUserInfo().getAppUser().getSex() == 1) {//如果是女生登陆切换页面到男生列表
            initFragment_gril();
        } else {
            initFragment();
        }
        // Runs in the background and only fills the "Customer" preference cache; nothing on this
        // screen waits for it.
        getAssistant();
        // Returning true consumes the whole gesture. Press shrinks the button and release grows it
        // back, and only when that release animation ends is SelectDateActivity opened.
        // ACTION_CANCEL falls to default, so a cancelled press leaves the button small and opens
        // nothing.
        ivFabu.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setAnnimordown();
                    break;
                case MotionEvent.ACTION_UP:
                    setAnnimorup();
                    break;
                default:
                    break;
            }
            return true;
        });
        // Press gives instant feedback and records the choice, and release performs the switch.
        // State is set on ACTION_DOWN, so a gesture that ends in ACTION_CANCEL still leaves
        // seachtype and the highlight changed without switching the list.
        rb0.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    AnimaUtils.setAnnimorSize(rb0, 1f, 0.9f, 200);
                    // Static shared value; 1, 2 and 3 line up with the newInstance index of the
                    // list each tab shows.
                    Constant.seachtype = 1;
                    rb0.setBackgroundResource(R.mipmap.home_date_type_bg);
                    rb1.setBackgroundResource(R.mipmap.touming);
                    rb2.setBackgroundResource(R.mipmap.touming);
                    tvtype1.setTextColor(Color.parseColor("#00B9DF"));
                    tvtype2.setTextColor(Color.parseColor("#ffffff"));
                    tvtype3.setTextColor(Color.parseColor("#ffffff"));

                    break;
                case MotionEvent.ACTION_UP:
                    // Same check as switchDateList, written out inline for list 1.
                    if (UserUtil.getInstance().getMyUserInfo() != null && UserUtil.getInstance().getMyUserInfo().getAppUser() != null) {
                        AnimaUtils.setAnnimorSize(rb0, 0.9f, 1f, 200);
                        if (UserUtil.getInstance().getMyUserInfo().getAppUser().getSex() == 1) {//切换男生列表
                            switchFragment(fgHomeData1_gril);
                        }else {//切换女生列表
                            switchFragment(fgHomeData1);
                        }
                    } else {
                        Utils.showToast("用户信息已失效,请重新登录");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        // Finishing the host activity keeps back navigation from returning to a
                        // screen with no user.
                        getActivity().finish();
                    }
                    break;
                default:
                    break;
            }
            return true;
        });
        rb1.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    AnimaUtils.setAnnimorSize(rb1, 1f, 0.9f, 200);
                    Constant.seachtype = 2;
                    rb0.setBackgroundResource(R.mipmap.touming);
                    rb1.setBackgroundResource(R.mipmap.home_date_type_bg);
                    rb2.setBackgroundResource(R.mipmap.touming);
                    tvtype1.setTextColor(Color.parseColor("#ffffff"));
                    tvtype2.setTextColor(Color.parseColor("#00B9DF"));
                    tvtype3.setTextColor(Color.parseColor("#ffffff"));
                    break;
                case MotionEvent.ACTION_UP:
                    AnimaUtils.setAnnimorSize(rb1, 0.9f, 1f, 200);
                    // rb1 always maps to list 2 and rb2 to list 3, in whichever set the user's sex
                    // selects.
                    switchDateList(fgHomeData2_gril, fgHomeData2);
                    break;
                default:
                    break;
            }
            return true;
        });
        rb2.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    AnimaUtils.setAnnimorSize(rb2, 1f, 0.9f, 200);
                    Constant.seachtype = 3;
                    rb0.setBackgroundResource(R.mipmap.touming);
                    rb1.setBackgroundResource(R.mipmap.touming);
                    rb2.setBackgroundResource(R.mipmap.home_date_type_bg);
                    tvtype1.setTextColor(Color.parseColor("#ffffff"));
                    tvtype2.setTextColor(Color.parseColor("#ffffff"));
                    tvtype3.setTextColor(Color.parseColor("#00B9DF"));

                    break;
                case MotionEvent.ACTION_UP:
                    AnimaUtils.setAnnimorSize(rb2, 0.9f, 1f, 200);
                    switchDateList(fgHomeData3_gril, fgHomeData3);
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    /**
     * 设置按钮动画
     */
    private void setAnnimordown() {
        // play().with() runs the X and Y animators together, so the button shrinks evenly to 80%
        // in 100 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivFabu, "scaleY", 1.0f, 0.8f);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivFabu, "scaleX", 1.0f, 0.8f);
        AnimatorSet set = new AnimatorSet();
        set.play(animator).with(animator1);
        set.setDuration(100);
        set.start();
    }

    /**
     * Always starts from 0.8, whatever the current scale. If the button is released 50 ms into the
     * 100 ms press animation (scale near 0.9), it snaps to 0.8 and then grows to 1.0 over 80 ms.
     */
    private void setAnnimorup() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivFabu, "scaleY", 0.8f, 1.0f);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivFabu, "scaleX", 0.8f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.play(animator).with(animator1);
        set.setDuration(80);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Navigation waits for the end callback, so the button is back at full size before
                // the next screen starts.
                SelectDateActivity.jump(getActivity(), ivFabu);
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
     * The room is created here but added only when switchFragment first reaches it. Lists 2 and 3
     * are likewise added on their first switch.
     */
    private void initFragment() {
        fgHomeData1 = FgDateListHome.newInstance(1);
        fgHomeData2 = FgDateListHome.newInstance(2);
        fgHomeData3 = FgDateListHome.newInstance(3);
        fgHomeRoom = FgHomeRoom.newInstance(1);
        // Clears any children the child manager already holds, such as ones restored from saved
        // state, so list 1 is the only child in frame.
        beginFreshTransaction().add(R.id.frame, fgHomeData1).commit();
        // Both pointers start on list 1, so the date tab returns to it until another list is shown
        // before entering the room.
        mFragment_type = mFragment = fgHomeData1;
    }
    private void initFragment_gril() {
        fgHomeData1_gril = FgDateListHome_Gril.newInstance(1);
        fgHomeData2_gril = FgDateListHome_Gril.newInstance(2);
        fgHomeData3_gril = FgDateListHome_Gril.newInstance(3);
        // Same layout as initFragment, but the room gets 2 instead of 1.
        fgHomeRoom = FgHomeRoom.newInstance(2);
        beginFreshTransaction().add(R.id.frame, fgHomeData1_gril).commit();
        mFragment_type = mFragment = fgHomeData1_gril;
    }

    /** Shows the _gril list to a user of sex 1 and the other list to the rest; with no user, back to login. */
    private void switchDateList(Fragment gril, Fragment other) {
        // Gives the same result as the inline branch in rb0's handler, so rb0, rb1 and rb2 all
        // react the same way to a missing user.
        if (UserUtil.getInstance().getMyUserInfo() != null && UserUtil.getInstance().getMyUserInfo().getAppUser() != null) {
            if (UserUtil.getInstance().getMyUserInfo().getAppUser().getSex() == 1) {
                switchFragment(gril);
            } else {
                switchFragment(other);
            }
        } else {
            Utils.showToast("用户信息已失效,请重新登录");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        }
    }

    /**
     * Returns an uncommitted transaction with a remove queued for every current child. The caller
     * adds and commits in that same transaction, so the removals and the add apply together.
     */
    private FragmentTransaction beginFreshTransaction() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment f : getChildFragmentManager().getFragments()) {
            ft.remove(f);
        }
        return ft;
    }

    /**
     * Hide/show keeps fragments alive, so each list keeps its state between visits. Trace: start
     * on list1; rb1 hides list1 and adds list2; tag2 sets mFragment_type to list2, hides it and
     * adds the room; tag1 hides the room and shows the already-added list2.
     */
    private void switchFragment(Fragment to) {
        // Switching to the fragment already shown is a no-op, so repeated taps cause no
        // transaction.
        if (mFragment != to) {
            // Remembered only on entering the room, so the date tab restores whichever list was
            // visible at that moment.
            if (to == fgHomeRoom) {
                mFragment_type = mFragment;
            }
            // Adding a fragment that is already added throws, so a child is added once and only
            // shown after that.
            if (!to.isAdded()) {  //先判断是否被add过
                getChildFragmentManager().beginTransaction().hide(mFragment).add(R.id.frame, to).commit(); //隐藏当前的fragment，add下一个到Activity中
            } else {
                getChildFragmentManager().beginTransaction().hide(mFragment).show(to).commit(); //隐藏当前的fragment，显示下一个
            }
            mFragment = to;
        }
    }

    /**
     * The ids here map to the cases below. Clicks arrive through FgHome_ViewBinding's debounced
     * listeners, and ids without a case do nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_home_tag1, R.id.ll_home_tag2, R.id.rb_2, R.id.iv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                startActivity(new Intent(getActivity(), HomeSelecteDataActivity.class));
                break;
            case R.id.ll_home_tag1://约会
                // The date tab shows the back button, the list tabs and the publish button,
                // restores the remembered list, and broadcasts "open" on RxBus.
                v_hone_tag_line1.setVisibility(View.VISIBLE);
                v_hone_tag_line2.setVisibility(View.INVISIBLE);
                ivBack.setVisibility(View.VISIBLE);
                llTable.setVisibility(View.VISIBLE);
                ivFabu.setVisibility(View.VISIBLE);
                tvHomeTag1.setTextColor(Color.parseColor("#00B9DF"));
                switchFragment(mFragment_type);
                RxMsg rxMsg = new RxMsg<>();
                rxMsg.setT("open");
                RxBus.getInstance().post(rxMsg);
                break;
            case R.id.ll_home_tag2://群和聊天室
                // The room tab hides the date-only controls and broadcasts "close" on RxBus, the
                // mirror of the tag1 branch.
                v_hone_tag_line1.setVisibility(View.INVISIBLE);
                v_hone_tag_line2.setVisibility(View.VISIBLE);
                ivBack.setVisibility(View.GONE);
                llTable.setVisibility(View.GONE);
                ivFabu.setVisibility(View.GONE);
                tvHomeTag1.setTextColor(Color.parseColor("#ffffff"));
                switchFragment(fgHomeRoom);
                RxMsg rxMsg2 = new RxMsg<>();
                rxMsg2.setT("close");
                RxBus.getInstance().post(rxMsg2);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both refreshes run on every resume, not only the first, each returning early when no
        // user is stored.
        this.refreshOnlineTime();
        refreshOnlineTime2();
    }

    /**
     * Sends the user's token, id and an MD5 of the id. Only onError logs; onFailure is overridden
     * empty, so that path stays silent.
     */
    private void refreshOnlineTime() {
        UserInfoBean bean = UserUtil.getInstance().getMyUserInfo();
        if (bean == null) {
            return;
        }
        BaseModel model = new BaseModel();
        // Checks only the bean for null; getAppUser() is assumed present once a bean exists.
        model.setToken(bean.getAppUser().getToken());
        model.setUserId(bean.getAppUser().getId());
        model.setSign(Md5Util.md5(bean.getAppUser().getId()));
        ApiRequest.refreshOnlineTime(model, new ApiCallBack() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("更新个人在线情况失败" + e.getMessage());
            }


            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Same request body as refreshOnlineTime, sent to refreshOnlineTime2, with its own log text.
     */
    private void refreshOnlineTime2() {
        UserInfoBean bean = UserUtil.getInstance().getMyUserInfo();
        if (bean == null) {
            return;
        }
        BaseModel model = new BaseModel();
        model.setToken(bean.getAppUser().getToken());
        model.setUserId(bean.getAppUser().getId());
        model.setSign(Md5Util.md5(bean.getAppUser().getId()));
        ApiRequest.refreshOnlineTime2(model, new ApiCallBack() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("更新失败" + e.getMessage());
            }


            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 获取所有自定义客服
     */
    private void getAssistant() {
        // Only status 200 overwrites the "Customer" entry, with the data list as a Gson JSON
        // string. Any other status, a null body or a failure leaves the earlier cached value in
        // place.
        ApiRequest.getAssistant(new ApiCallBack<BaseEntity1<List<PersonInfoBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<PersonInfoBean>> bean) {
                super.onSuccess(bean);
                if (bean != null && bean.getStatus() == 200) {
                    SharePrefenceUtils.putString(getActivity(), "Customer", GsonUtil.gsonToStr(bean.getData()));
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }

        });
    }

    private void addGrup() {
        ViewUtils.showLog("add group");
        // The group id and name are both the literal "666", mobile is "2", and the sign is the MD5
        // of the user id followed by "666".
        BaseModel model1 = new BaseModel();
        model1.setGroupId("666");
        model1.setGroupName("666");
        model1.setMobile("2");
        // Appending "" turns the numeric version code into the String the model takes.
        model1.setAppVersion(Utils.getVersionCode(getActivity()) + "");
        model1.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId() + "666"));
        model1.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        model1.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        ApiRequest.addGrup(model1, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 bean) {
                super.onSuccess(bean);
                // Success needs no action; only a null body or a non-200 status is logged, with
                // the server message when one exists.
                if (bean != null && bean.getStatus() == 200) {
                } else {
                    ViewUtils.showLog("jojin dating error== >" + (bean != null ? bean.getMsg() : null));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 判断是不是管理员
     */
    private void isGuanliyuan(String targeId) {
        // The result lands in preferences under "IS_GROUP_MANAGER" plus targeId, so "666" gives
        // "IS_GROUP_MANAGER666".
        ViewUtils.showLog("add group");
        BaseModel model1 = new BaseModel();
        model1.setGroupId(targeId);//当前聊吧的群ID
        // The sign is built from the user id plus the literal "666" whatever targeId is, the same
        // sign addGrup sends.
        model1.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId() + "666"));
        model1.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        model1.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        ApiRequest.checkGuanliyuan(model1, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 bean) {
                super.onSuccess(bean);
                // Status 200 stores "1", and any other status or a null body stores "2". onError
                // and onFailure write nothing, so an earlier value stays.
                if (bean != null && bean.getStatus() == 200) {
                    SharePrefenceUtils.putString(getActivity(), "IS_GROUP_MANAGER" + targeId, "1");
                } else {
                    SharePrefenceUtils.putString(getActivity(), "IS_GROUP_MANAGER" + targeId, "2");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}

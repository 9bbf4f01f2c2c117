/*
 * Shows one user's posts split into three swipeable tabs and offers shortcuts for writing new
 * posts. jump passes the user's nickname and id as extras, and initView reads them, titles the bar
 * and builds one fragment per tab from the id. Click handlers open composer screens, hide the
 * publish overlay, or show a dialog whose icons animate in one after another. Further dialogs push
 * a sort choice into a tab fragment and refresh it, and a gender popup broadcasts the chosen
 * filter over RxBus.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxDynamicMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dates.AddActivityActivity;
import com.brivevel.mtq.ui.fragment.dynamic.FgDynamicDataUser;
import com.brivevel.mtq.ui.fragment.dynamic.FgGSQDataUser;
import com.brivevel.mtq.ui.fragment.dynamic.FgXJGDataUser;
import com.brivevel.mtq.utils.AnimaUtils;
import com.brivevel.mtq.utils.DialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.zaaach.citypicker.model.HotCity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：用户的个人动态
 */

public class UserDynamicActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right_txt)
    TextView tvRightTxt;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.cl_titlebar2)
    ConstraintLayout clTitlebar2;
    @BindView(R.id.tablayout)
    SlidingScaleTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.ll_fabuhuodong)
    LinearLayout llFabuhuodong;
    @BindView(R.id.iv_tixing_icon)
    ImageView ivTixingIcon;
    @BindView(R.id.ll_fabudongtai)
    LinearLayout llFabudongtai;
    /**
     * Publish overlay; each option in it, and a tap on the overlay itself, sets it to GONE.
     */
    @BindView(R.id.rl_fabu_layout)
    RelativeLayout rlFabuLayout;
    @BindView(R.id.iv_saixuan)
    ImageView ivSaixuan;
    @BindView(R.id.rl_btn_add_activity)
    RelativeLayout rlBtnAddActivity;
    @BindView(R.id.tv_adress_title)
    TextView tvAdressTitle;
    @BindView(R.id.iv_fabudongtai)
    ImageView ivFabudongtai;
    @BindView(R.id.iv_fabuhuodong)
    ImageView ivFabuhuodong;


    private List<HotCity> hotCities;

    //1小酒馆,2故事墙
    private int type_ms = 1;

    /**
     * Kept as fields so the sort dialogs can change a tab's query and reload it; fgDynamicData1
     * holds the 小酒馆 fragment and fgGuangChang the 广场 one.
     */
    private FgXJGDataUser fgDynamicData1;
    private FgGSQDataUser fgGSQData;
    private FgDynamicDataUser fgGuangChang;

    private String nick;
    private String uid;

    /**
     * Built without a Looper argument, so it posts to the looper of the thread that creates the
     * activity; only postDelayed is used, for the staggered dialog animations, and handleMessage
     * adds nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The extra keys "usernick" and "userid" must match the ones initView reads.
     */
    public static void jump(Context context, String nick, String uid) {
        context.startActivity(new Intent(context, UserDynamicActivity.class)
                .putExtra("usernick", nick)
                .putExtra("userid", uid));
    }

    @Override
    protected void initView() {
        nick = getIntent().getStringExtra("usernick");
        uid = getIntent().getStringExtra("userid");
        ivRight.setVisibility(View.GONE);
        // A missing nickname extra is null, and string concatenation turns it into "null的动态".
        tvTab.setText(nick + "的动态");
        initFragment();
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_dynamic;
    }


    /**
     * Serves a fixed list of fragments with a parallel list of titles, paired by index, so both
     * lists must have the same length and order.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList;
        List<String> titles;

        /**
         * Returns a fragment's index in the list, or POSITION_NONE if it is no longer there, so
         * notifyDataSetChanged keeps listed pages and drops removed ones.
         */
        public int getItemPosition(Object object) {
            int index = fragmentList.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }


        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

    @OnClick({R.id.iv_back, 2131296953, R.id.ll_fabuhuodong, R.id.ll_fabudongtai, R.id.rl_fabu_layout, R.id.rl_btn_add_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_fabudongtai:
                //动态
                AnimaUtils.setAnnimorClickSize(llFabudongtai);


                // The overlay is hidden before the composer opens, so it is closed when the user
                // comes back.
                rlFabuLayout.setVisibility(View.GONE);

                startActivity(new Intent(getActivity(), AddDynamicActivity.class));


                rlFabuLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_fabuhuodong:
                //活动
                AnimaUtils.setAnnimorClickSize(llFabuhuodong);

                startActivity(new Intent(getActivity(), AddActivityActivity.class));
                rlFabuLayout.setVisibility(View.GONE);
                break;
            // The add button shows the animated three-way dialog rather than the overlay.
            case R.id.rl_btn_add_activity:

                AnimaUtils.setAnnimorClickSize(rlBtnAddActivity);

                showDialog_add();
                break;
            case R.id.rl_fabu_layout:
                rlFabuLayout.setVisibility(View.GONE);
                break;
        }
    }


    private void initFragment() {
        // Titles and fragments are added in the same order, 广场, 小酒馆, 故事墙, because the adapter
        // pairs them by position.
        List<String> titles = new ArrayList<>();
        titles.add("广场");

        titles.add("小酒馆");
        titles.add("故事墙");

        List<Fragment> fragmentList = new ArrayList<>();

        fgDynamicData1 = FgXJGDataUser.newInstance(uid);
        fgGSQData = FgGSQDataUser.newInstance(uid);
        fgGuangChang = FgDynamicDataUser.newInstance(uid);

        fragmentList.add(fgGuangChang);
        fragmentList.add(fgDynamicData1);
        fragmentList.add(fgGSQData);

        final ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);

        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 is above the two neighbours a page can have in a three-page pager, so once
        // all tab fragments are created the pager keeps them.
        viewPager.setOffscreenPageLimit(3);
        tablayout.setViewPager(viewPager);
        tablayout.setCurrentTab(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 leaves type_ms as it was; pages 1 and 2 set it to the value noted on the
                // field.
                switch (position) {
                    case 0:

                        break;
                    case 1:
                        type_ms = 1;
                        break;
                    case 2:
                        type_ms = 2;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    private void showSelecte() {
        // Each option first sets the 小酒馆 fragment's sort type (0 for 全部, 1 for 最新, 2 for 最热) and
        // then reloads it; the dialog is dismissed after every click this listener receives.
        DialogUtils.getInstance().showDialogSelecte(getActivity(), "排序选择", "全部", "最新", "最热", "取消", new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.tv_content_1:
                        fgDynamicData1.setSortType(0);
                        fgDynamicData1.refreshData();
                        break;
                    case R.id.tv_content_2:
                        fgDynamicData1.setSortType(1);
                        fgDynamicData1.refreshData();
                        break;
                    case R.id.tv_content_3:
                        fgDynamicData1.setSortType(2);
                        fgDynamicData1.refreshData();
                        break;
                }
                tDialog.dismiss();
            }
        });

    }


    private void showSelecte2() {
        // Follows the same flow for the 故事墙 fragment through setGetType, where 2 stands for 精华.
        DialogUtils.getInstance().showDialogSelecte(getActivity(), "排序选择", "全部", "最新", "精华", "取消", new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.tv_content_1:
                        fgGSQData.setGetType(0);
                        fgGSQData.refreshData();
                        break;
                    case R.id.tv_content_2:
                        fgGSQData.setGetType(1);
                        fgGSQData.refreshData();
                        break;
                    case R.id.tv_content_3:
                        fgGSQData.setGetType(2);
                        fgGSQData.refreshData();
                        break;
                }
                tDialog.dismiss();
            }
        });

    }

    /**
     * The first icon starts its rise at once and the other two follow 200 ms and 300 ms later
     * through handler, giving a staggered entrance.
     */
    private void showDialog_add() {
        DialogUtils.getInstance().showDialogAddDongtai(getActivity(), new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                final ImageView iv_guangchang = viewHolder.getView(R.id.iv_guangchang);
                final ImageView iv_xiaojiuguan = viewHolder.getView(R.id.iv_xiaojiuguan);
                final ImageView iv_gushiqiang = viewHolder.getView(R.id.iv_gushiqiang);

                AnimaUtils.setAnnimorY(iv_guangchang, -2, 1, 400);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimaUtils.setAnnimorY(iv_xiaojiuguan, -2, 1, 400);
                    }
                }, 200);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimaUtils.setAnnimorY(iv_gushiqiang, -2, 1, 400);
                    }
                }, 300);

            }
        }, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                // An icon tap opens its composer (广场 to AddDynamicActivity, 小酒馆 to AddXJGActivity,
                // 故事墙 to AddGSQActivity) and leaves the dialog open; only the close icon dismisses
                // it.
                switch (view.getId()) {
                    case R.id.iv_guangchang:
                        AnimaUtils.setAnnimorClickSize(viewHolder.getView(R.id.iv_guangchang));
                        startActivity(new Intent(getActivity(), AddDynamicActivity.class));
                        break;
                    case R.id.iv_xiaojiuguan:
                        AnimaUtils.setAnnimorClickSize(viewHolder.getView(R.id.iv_xiaojiuguan));
                        startActivity(new Intent(getActivity(), AddXJGActivity.class));
                        break;
                    case R.id.iv_gushiqiang:
                        AnimaUtils.setAnnimorClickSize(viewHolder.getView(R.id.iv_gushiqiang));
                        startActivity(new Intent(getActivity(), AddGSQActivity.class));
                        break;
                    case R.id.iv_close:
                        tDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 性别筛选弹窗
     *
     * @param anchorView
     */
    private void showUserOperationMenu(View anchorView) {

        // Inflated with a null parent because the view goes straight into a PopupWindow.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_video_manage_other, null);

        RadioButton rb_all = (RadioButton) view.findViewById(R.id.rb_all);
        RadioButton RadioButton1 = (RadioButton) view.findViewById(R.id.rb_male);
        View v_line1 = (View) view.findViewById(R.id.v_line2);
        RadioButton rb_female = (RadioButton) view.findViewById(R.id.rb_female);

        // The third option and its divider are made visible here, turning the layout into an all,
        // male or female choice.
        v_line1.setVisibility(View.VISIBLE);
        rb_female.setVisibility(View.VISIBLE);

        rb_all.setText("不限");
        RadioButton1.setText("只看男");
        rb_female.setText("只看女");

        //2.得到popuwindow
        final PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Each choice posts its index (0 for no limit, 1 for male only, 2 for female only) and
        // then closes the popup.
        rb_all.setOnClickListener(v -> {
            postRxbus(0);
            mPopWindow.dismiss();
        });

        RadioButton1.setOnClickListener(v -> {
            postRxbus(1);
            mPopWindow.dismiss();
        });
        rb_female.setOnClickListener(v -> {
            postRxbus(2);
            mPopWindow.dismiss();
        });


        //4.设置popuwindow的背景
        mPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(null)));

        //5.设置点击外部消失
        mPopWindow.setOutsideTouchable(true);

        //6. 开启
        mPopWindow.showAsDropDown(anchorView, 0, 0);


    }

    /**
     * Wraps the index in an RxDynamicMsg inside an RxMsg and posts it on the shared RxBus
     * instance; nothing here waits for a receiver.
     */
    private void postRxbus(int sex) {
        RxMsg<RxDynamicMsg> rxMsg = new RxMsg<>();
        RxDynamicMsg ddd = new RxDynamicMsg();
        ddd.setIndex(sex);
        rxMsg.setT(ddd);
        RxBus.getInstance().post(rxMsg);
    }

    /**
     * Returns this activity itself, giving the class a getActivity() to pass as the Context for
     * intents, dialogs and the inflater.
     */
    private BaseActivity getActivity() {
        return this;
    }
}

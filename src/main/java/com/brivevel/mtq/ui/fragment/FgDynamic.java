/*
 * Hosts a three-page ViewPager of child list fragments under a sliding tab bar, plus a filter icon
 * and an add button. initFragment builds the pages, reusing any matching fragments the child
 * FragmentManager already holds. The page-change listener records the shown page in type_ms and
 * toggles the filter icon. A filter click reads type_ms to pick one of two sort dialogs, and the
 * chosen code is pushed into that page's fragment before it refreshes. The add dialog staggers its
 * icon animations through the shared handler and opens the matching publish screen.
 */
package com.brivevel.mtq.ui.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxDynamicMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dates.AddActivityActivity;
import com.brivevel.mtq.ui.activity.dynamic.AddDynamicActivity;
import com.brivevel.mtq.ui.activity.dynamic.AddGSQActivity;
import com.brivevel.mtq.ui.activity.dynamic.AddXJGActivity;
import com.brivevel.mtq.ui.fragment.dynamic.FgDynamicData;
import com.brivevel.mtq.ui.fragment.dynamic.FgGSQData;
import com.brivevel.mtq.ui.fragment.dynamic.FgXJGData;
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
 * 动态模块
 */

public class FgDynamic extends BaseFragment {
    /**
     * Root view inflated in onCreateView. Cleared again in both onDestroyView and onDestroy.
     */
    private View mView;

    @BindView(R.id.tablayout)
    SlidingScaleTabLayout tablayout;
    /**
     * Filled by initCityData with a fixed list of six entries.
     */
    private List<HotCity> hotCities;
    /**
     * The three page fragments, assigned in initFragment and added to the pager in the order
     * fgGuangChang, fgDynamicData1, fgGSQData, so they sit at positions 0, 1 and 2.
     */
    private FgDynamicData fgGuangChang;//广场
    private FgXJGData fgDynamicData1;//小酒馆
    private FgGSQData fgGSQData;//故事墙

    @BindView(R.id.tv_adress_title)
    TextView tvAdressTitle;
    @BindView(R.id.iv_saixuan)
    ImageView ivSaixuan;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rl_btn_add_activity)
    RelativeLayout rlBtnAddActivity;

    @BindView(R.id.ll_fabuhuodong)
    LinearLayout llFabuhuodong;
    @BindView(R.id.ll_fabudongtai)
    LinearLayout llFabudongtai;
    @BindView(R.id.rl_fabu_layout)
    RelativeLayout rlFabuLayout;
    @BindView(R.id.iv_fabuhuodong)
    ImageView ivFabuhuodong;
    @BindView(R.id.iv_fabudongtai)
    ImageView ivFabudongtai;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Picks which sort dialog the filter icon opens: 1 opens the dialog for page 1's fragment, 2
     * the one for page 2's. It starts at 1 and is set only in onPageSelected.
     */
    private int type_ms = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates with a null parent, so the layout's root params are not resolved against
        // container. ButterKnife must bind the @BindView fields and the @OnClick handler before
        // initView touches any of them.
        mView = LayoutInflater.from(getActivity())
                .inflate(R.layout.fg_dynamic, null);
        ButterKnife.bind(this, mView);
        initView();

        return mView;
    }

    private void initView() {
        // The back icon is made INVISIBLE, which keeps its space. The filter icon starts GONE
        // because page 0 is shown first and onPageSelected is not fired for it; only a later
        // switch to page 1 or 2 reveals the icon.
        ivBack.setVisibility(View.INVISIBLE);
        ivRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.mipmap.shaixuan);
        tvTab.setText("动态");
        initFragment();
    }



    private void initFragment() {
        List<String> titles = new ArrayList<>();
        titles.add("广场");
        titles.add("小酒馆");
        titles.add("故事墙");

        List<Fragment> fragmentList = new ArrayList<>();
        // Fresh instances are made first, then replaced by any fragment of the same type the child
        // FragmentManager already holds, for example after the fragment is recreated. This way the
        // pager and the dialogs use the attached fragments rather than detached copies. The
        // instanceof checks run in order, so each held fragment is taken by at most one branch.
        fgDynamicData1 = FgXJGData.newInstance(1);
        fgGSQData = FgGSQData.newInstance(2);
        fgGuangChang = FgDynamicData.newInstance(1);
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof FgXJGData) {
                fgDynamicData1 = (FgXJGData) f;
            } else if (f instanceof FgGSQData) {
                fgGSQData = (FgGSQData) f;
            } else if (f instanceof FgDynamicData) {
                fgGuangChang = (FgDynamicData) f;
            }
        }
        // Insertion order fixes each page index and must match the titles list and the positions
        // tested in onPageSelected.
        fragmentList.add(fgGuangChang);
        fragmentList.add(fgDynamicData1);
        fragmentList.add(fgGSQData);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps both neighbours of any page alive. No page is torn
        // down while swiping, so each fragment keeps its state.
        viewPager.setOffscreenPageLimit(3);
        // Binding the tab layout to the pager makes it build its tabs from the adapter's page
        // titles. Tab 0 is then selected explicitly.
        tablayout.setViewPager(viewPager);
        tablayout.setCurrentTab(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 has no filter, so the icon hides and type_ms keeps its last value. For
                // example, going from page 2 to page 0 leaves type_ms at 2, which does not matter
                // while the GONE icon cannot be clicked.
                if (position == 0) {
                    ivRight.setVisibility(View.GONE);
                } else if (position == 1) {
                    type_ms = 1;
                    ivRight.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    type_ms = 2;
                    ivRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }



    /**
     * Builds six fixed HotCity entries, each from a name, a province and a code string. The last
     * entry has an empty province.
     */
    private void initCityData() {
        hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("成都", "四川", "101270101"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("全国", "", "00001"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Bound to the looper of the thread that creates the fragment. Here it is used to post the
     * delayed icon animations in showDialog_add, and handleMessage adds nothing to the superclass
     * behaviour.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };

    /**
     * One click entry for the six listed views, which the generated binding wires through
     * debounced listeners. Every branch except rl_fabu_layout first plays the click-size animation
     * on a view.
     */
    @OnClick({R.id.tv_adress_title, R.id.iv_right, R.id.ll_fabudongtai, R.id.ll_fabuhuodong, R.id.rl_btn_add_activity, R.id.rl_fabu_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_adress_title:
                AnimaUtils.setAnnimorClickSize(tvAdressTitle);
                break;
            case R.id.iv_right://筛选
                // The animation plays on ivSaixuan, while the click comes from ivRight. type_ms
                // then picks the dialog: 1 opens showSelecte, 2 opens showSelecte2, and any other
                // value opens nothing.
                AnimaUtils.setAnnimorClickSize(ivSaixuan);

                if (type_ms == 1) {
                    showSelecte();
                } else if (type_ms == 2) {
                    showSelecte2();
                }
                break;
            case R.id.ll_fabudongtai:
                AnimaUtils.setAnnimorClickSize(llFabudongtai);
                // The overlay is hidden both before and after AddDynamicActivity is launched. The
                // ll_fabuhuodong branch hides it only after launching.
                rlFabuLayout.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), AddDynamicActivity.class));
                rlFabuLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_fabuhuodong:
                AnimaUtils.setAnnimorClickSize(llFabuhuodong);
                startActivity(new Intent(getActivity(), AddActivityActivity.class));
                rlFabuLayout.setVisibility(View.GONE);
                break;
            case R.id.rl_btn_add_activity://添加按钮
                AnimaUtils.setAnnimorClickSize(rlBtnAddActivity);
                showDialog_add();
                break;
            // A tap on the overlay view itself only hides it.
            case R.id.rl_fabu_layout:
                rlFabuLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sort dialog for page 1's fragment: tv_content_1 sets sort type 1, tv_content_2 sets 2 and
     * tv_content_3 sets 0, each followed by refreshData. Every click reaching this listener
     * dismisses the dialog, including one that matches no case.
     */
    private void showSelecte() {
        DialogUtils.getInstance().showDialogSelecte((BaseActivity)getActivity(), "排序选择", "最新", "最热", "", "取消", new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.tv_content_1:
                        fgDynamicData1.setSortType(1);
                        fgDynamicData1.refreshData();
                        break;
                    case R.id.tv_content_2:
                        fgDynamicData1.setSortType(2);
                        fgDynamicData1.refreshData();
                        break;
                    case R.id.tv_content_3:
                        fgDynamicData1.setSortType(0);
                        fgDynamicData1.refreshData();
                        break;
                }
                tDialog.dismiss();
            }
        });
    }

    /**
     * Same flow for page 2's fragment, except it calls setGetType on fgGSQData with 1, 2 or 0
     * before refreshData.
     */
    private void showSelecte2() {
        DialogUtils.getInstance().showDialogSelecte((BaseActivity)getActivity(), "排序选择", "最新", "精华", "", "取消", new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.tv_content_1:
                        fgGSQData.setGetType(1);
                        fgGSQData.refreshData();
                        break;
                    case R.id.tv_content_2:
                        fgGSQData.setGetType(2);
                        fgGSQData.refreshData();
                        break;
                    case R.id.tv_content_3:
                        fgGSQData.setGetType(0);
                        fgGSQData.refreshData();
                        break;
                }
                tDialog.dismiss();
            }
        });
    }


    /**
     * bindView starts the three icon drop animations at 0, 200 and 300 ms through handler, so they
     * appear one after another. A click on a publish icon opens its screen but leaves the dialog
     * showing; only iv_close dismisses it.
     */
    private void showDialog_add() {
        DialogUtils.getInstance().showDialogAddDongtai((BaseActivity)getActivity(), new OnBindViewListener() {
            @Override
            public void bindView(BindViewHolder viewHolder) {
                ImageView ivGuangChang = viewHolder.getView(R.id.iv_guangchang);
                ImageView ivXiaoJiuGuan = viewHolder.getView(R.id.iv_xiaojiuguan);
                ImageView ivGuShiQiang = viewHolder.getView(R.id.iv_gushiqiang);

                AnimaUtils.setAnnimorY(ivGuangChang, -2, 1, 400);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimaUtils.setAnnimorY(ivXiaoJiuGuan, -2, 1, 400);
                    }
                }, 200);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimaUtils.setAnnimorY(ivGuShiQiang, -2, 1, 400);
                    }
                }, 300);
            }
        }, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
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
     * Builds a three-option popup shown below parent. The texts are set here, and the third option
     * and its divider are made visible. Each option posts its index, 0, 1 or 2, through postRxbus
     * and then closes the popup.
     */
    private void showUserOperationMenu(View parent) {
        View dropView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_video_manage_other, null);
        RadioButton rb_all = (RadioButton) dropView.findViewById(R.id.rb_all);
        RadioButton rb_male = (RadioButton) dropView.findViewById(R.id.rb_male);
        View v_line2 = dropView.findViewById(R.id.v_line2);
        RadioButton rb_female = (RadioButton) dropView.findViewById(R.id.rb_female);

        v_line2.setVisibility(View.VISIBLE);
        rb_female.setVisibility(View.VISIBLE);

        rb_all.setText("不限");
        rb_male.setText("只看男");
        rb_female.setText("只看女");

        // The final true makes the popup focusable, so it takes focus while it is shown. The
        // lambdas below capture it so each option can dismiss it.
        final PopupWindow popupWindow = new PopupWindow(dropView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        rb_all.setOnClickListener(v -> {
            postRxbus(0);
            popupWindow.dismiss();
        });
        rb_male.setOnClickListener(v -> {
            postRxbus(1);
            popupWindow.dismiss();
        });
        rb_female.setOnClickListener(v -> {
            postRxbus(2);
            popupWindow.dismiss();
        });
        // 1、设置背景
        Drawable background = new BitmapDrawable(getResources(), BitmapFactory.decodeFile(null));
        popupWindow.setBackgroundDrawable(background);
        // 2、点击外部可关闭
        popupWindow.setOutsideTouchable(true);

        // Anchored at parent's bottom-left with no offset.
        popupWindow.showAsDropDown(parent, 0, 0);


    }

    //发送选择性别消息
    private void postRxbus(int index) {
        // Wraps the index in an RxDynamicMsg inside an RxMsg and posts it on the shared RxBus
        // instance. Subscribers receive it there; nothing comes back to this fragment.
        RxMsg rxMsg = new RxMsg();
        RxDynamicMsg rxDynamicMsg = new RxDynamicMsg();
        rxDynamicMsg.setIndex(index);
        rxMsg.setT(rxDynamicMsg);
        RxBus.getInstance().post(rxMsg);
    }

    /**
     * Serves fragments by position from the fixed list and titles from the parallel titles list.
     * getCount uses only the fragment list, so titles needs at least as many entries or
     * getPageTitle goes out of bounds.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList;
        List<String> titles;

        public ViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returns a fragment's current index, or POSITION_NONE when it is no longer in the
            // list. After notifyDataSetChanged, the pager then keeps present pages at their index
            // and drops removed ones, instead of treating every page as unchanged.
            int index = fragmentList.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the root view reference when the fragment is destroyed. onDestroyView clears the
        // same field earlier in the lifecycle.
        mView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the inflated tree once the view is destroyed, while the fragment instance may
        // live on. The @BindView fields are not cleared here.
        mView = null;
    }


}

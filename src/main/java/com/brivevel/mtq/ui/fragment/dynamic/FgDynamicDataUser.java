/*
 * Shows a paged, pull-to-refresh list of another user's dynamic posts, fetched for the id held in
 * usertid. Every load goes through getdata1, whose success callback passes the page to the handler
 * with what 100: page 1 replaces mList and later pages are appended. pageNum is the shared cursor,
 * and refresh, load-more, delete and bus events all set it before requesting. Two RxBus
 * subscriptions made in initView reload page 1 or swap in an edited post by id, and onDestroyView
 * disposes both. A notice banner can be added as a list header through what 101.
 */
package com.brivevel.mtq.ui.fragment.dynamic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.HeaderDynamicWrapper;
import com.brivevel.mtq.adapter.ImageHolderView;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DynamicDataBean;
import com.brivevel.mtq.bean.DynamicNoticeBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.model.DynamicListModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxDynamicMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.WebViewActivity;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人 动态列表
 */

public class FgDynamicDataUser extends BaseFragment {

    /**
     * These six views are assigned when ButterKnife.bind runs in onCreateView and are nulled again
     * on unbind. Network and bus callbacks check tvNodataTxt or refreshLayout for null before
     * touching any view.
     */
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private View mView;
    /**
     * Filled from the "pageType" argument in onCreate. getdata1 sends it as the last request
     * parameter and also puts it at the front of the string it signs.
     */
    private String usertid = "";
    /**
     * The fragment's own copy of the loaded items. On page 1 and on bus updates the adapter is
     * handed this list, but later pages are added to mList and to the adapter separately, so the
     * two must stay in step.
     */
    private List<DynamicDataBean> mList;

    private HeaderDynamicWrapper adapter;

    /**
     * 1-based page cursor. dataNum is the page size, 10. Load-more increments pageNum before
     * requesting, and onError steps it back when it is above 1, so a failed load-more asks for the
     * same page again.
     */
    private int pageNum = 1;
    private int dataNum = 10;

    /**
     * Read only by getmodel, where it is both the type field and the first part of the signed
     * string.
     */
    private int sexType = 0;

    /**
     * autoRefresh runs the onRefresh listener below, which resets pageNum to 1 before requesting
     * again.
     */
    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        llNodata.setVisibility(View.GONE);
        refreshLayout.autoRefresh();
    }

    private Disposable disposable;
    private Disposable disposable1;

    /**
     * The id is kept in the fragment arguments so that onCreate can read it back, including after
     * the fragment is recreated.
     */
    public static FgDynamicDataUser newInstance(String pageType) {
        Bundle args = new Bundle();
        args.putString("pageType", pageType);
        FgDynamicDataUser fragment = new FgDynamicDataUser();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        usertid = getArguments().getString("pageType");
        // Cached login info; its app user id and token are sent with, and signed into, every
        // request this fragment makes.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_data, null);
        ButterKnife.bind(this, mView);
        initView();
        mView.setTag(0);
        return mView;
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter starts with an empty mList, so the handler can clear it or append to it when
        // the first response arrives.
        adapter = new HeaderDynamicWrapper((BaseActivity) getActivity());


        recyclerview.setAdapter(adapter);
        mList = new ArrayList<>();
        adapter.setDatas(mList);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so when the response comes back pageNum is above
                // 1 and the handler appends instead of replacing.
                pageNum++;
                getPageTypeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getPageTypeData();
            }
        });

        // The first page is requested as soon as the view is built, without waiting for a pull
        // gesture.
        getPageTypeData();

        // Reloads from page 1 whenever a RxDynamicMsg with index 102 is posted on the bus. Other
        // indexes and other message types are ignored.
        disposable = RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(msg -> {//过滤判断消息
                    if (msg.getT() instanceof RxDynamicMsg) {
                        return true;
                    } else {
                        return false;
                    }
                })
                .map(msg -> (RxDynamicMsg) msg.getT())
                .compose(applySchedulers())
                .subscribe(rxMsg -> {
                    if (rxMsg.getIndex() == 102) {
                        pageNum = 1;
                        getPageTypeData();
                    }
                });

        // Replaces the loaded post that has the same id as a DynamicDataBean posted on the bus. If
        // mList holds ids A, B, C and a bean with id B arrives, index 1 is overwritten and one 104
        // message re-applies the list. A post that is not loaded changes nothing.
        disposable1 = RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(msg -> {//过滤判断消息
                    if (msg.getT() instanceof DynamicDataBean) {
                        return true;
                    } else {
                        return false;
                    }
                })
                .map(msg -> (DynamicDataBean) msg.getT())
                .compose(applySchedulers())
                .subscribe(rxMsg -> {
                    // A null tvNodataTxt means the views are unbound, so the update is skipped.
                    if (tvNodataTxt != null) {
                        if (rxMsg != null && mList != null) {
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getId().equals(rxMsg.getId())) {
                                    mList.set(i, rxMsg);
                                    handler.sendEmptyMessage(104);
                                }
                            }
                        }
                    }
                });

        adapter.setGroupNameListhener(new HeaderDynamicWrapper.ClickGroupNameListhener() {
            @Override
            public void onClick(DynamicDataBean dynamicListBean) {

            }
        });

        // pos indexes mList. The item is looked up only when the confirm button is pressed, and
        // its id and the logged-in user's id are passed to deleteDynamic.
        adapter.setShanchuLislener(new HeaderDynamicWrapper.ShanchuLislener() {
            @Override
            public void onShanchuClick(int pos) {
                ViewUtils.showTwoButtonDialogNo(getActivity(), true, "温馨提示",
                        "您确认要残忍的删除掉么？", "取消", "确认", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteDynamic(mList.get(pos).getId(), userInfoBean.getAppUser().getId());
                            }
                        });
            }
        });

    }

    /**
     * The single entry point used by refresh, load-more, the bus reload and the empty-state
     * button.
     */
    private void getPageTypeData() {
        getdata1();

    }

    /**
     * Builds a signed list request: the sign is the MD5 of sexType followed by the user id, so
     * sexType 0 with id "42" signs md5("042"). Without login info the sign, token and user id are
     * left unset.
     */
    private DynamicListModel getmodel() {
        DynamicListModel model = new DynamicListModel();
        if (userInfoBean != null)
        {
            model.setSign(Md5Util.md5(sexType + userInfoBean.getAppUser().getId()));
            model.setToken(userInfoBean.getAppUser().getToken());
            model.setUserId(userInfoBean.getAppUser().getId());
        }
        model.setPage(pageNum);
        model.setType(sexType);
        model.setPageSize(dataNum);
        return model;

    }

    /**
     * Sends page and size as strings, so pageNum 2 gives "2" and "10". The sign is the MD5 of
     * usertid followed by the logged-in user's id, and the token and that id are sent with it.
     */
    private void getdata1() {
        ApiRequest.getOtherMydnamics("" + pageNum, "" + dataNum,
                Md5Util.md5(usertid + userInfoBean.getAppUser().getId()),
                userInfoBean.getAppUser().getToken(),
                userInfoBean.getAppUser().getId(), usertid, new ApiCallBack() {
                    @Override
                    public void onFailure(Throwable e) {
                        ViewUtils.showLog("error==>" + e.getMessage());
                        Utils.showToast("服务器繁忙请稍后再试！");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ViewUtils.showLog("dynamic error==>" + e.getMessage());
                        // Steps back the page that load-more added, so the next pull requests the
                        // same page again. Page 1 stays at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (refreshLayout != null) {
                            ViewUtils.dismissdialog();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onSuccess(Object entity1) {
                        super.onSuccess(entity1);
                        // The views are gone, so the response is dropped.
                        if (tvNodataTxt == null) {
                            return;
                        }
                        // The callback is a raw ApiCallBack, so the result arrives as Object and
                        // is cast to the expected list envelope.
                        BaseEntity1<List<DynamicDataBean>> entity = (BaseEntity1<List<DynamicDataBean>>) entity1;
                        if (entity != null && entity.getStatus() == 200) {
                            // Any status other than 200 never reaches the handler. On page 1 it
                            // shows the empty panel with the server message, and on later pages it
                            // is only logged.
                            Message msg = new Message();
                            msg.obj = entity.getData();
                            msg.what = 100;
                            handler.sendMessage(msg);
                        } else if (entity != null) {
                            ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                            if (pageNum == 1) {
                                setOtherNodata(llNodata, tvNodataTxt, entity.getMsg()+"");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Both finish calls are made because the callback does not record whether
                        // a refresh or a load-more started it.
                        super.onComplete();
                        ViewUtils.dismissdialog();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Signs with the MD5 of the post id followed by the user id, and reads the token fresh from
     * UserUtil rather than from userInfoBean.
     */
    private void deleteDynamic(String dynamicId, String userid) {
        ViewUtils.showprogress(getActivity(), "正在删除数据...");
        BaseModel model = new BaseModel();
        model.setUserId(userid);
        model.setSign(Md5Util.md5(dynamicId + userid));
        model.setId(dynamicId);
        model.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        ApiRequest.deleteTrends(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (getActivity() == null) {
                    return;
                }
                if (entity != null && entity.getStatus() == 200) {
                    Utils.showToast("删除成功");
                    // On status 200 the list is requested again from page 1.
                    pageNum = 1;
                    getdata1();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Filled by getDynamicNoticeData and read both by setHeaderView and by the banner click
     * handler.
     */
    private List<DynamicNoticeBean> noticeBeans;
    private UserInfoBean userInfoBean;

    /**
     * Set to true only when there is more than one notice. It turns on the indicator dots and
     * looping for the banner.
     */
    private boolean mCanLoop = false;

    /**
     * Message codes: 100 delivers a page of posts, 101 builds the notice header, and 104
     * re-applies mList after a bus update. An empty result shows the empty panel only on page 1;
     * on a later page the list is left as it is.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    List<DynamicDataBean> list = (List<DynamicDataBean>) msg.obj;
                    if (list != null && list.size() > 0) {
                        llNodata.setVisibility(View.GONE);
                        ViewUtils.showLog("listSize_dynamic==>" + list.size());
                        // pageNum is read when the message is handled, which is the value that was
                        // set before the request was sent.
                        if (pageNum == 1) {
                            mList.clear();
                            mList.addAll(list);
                            adapter.setDatas(mList);
                        } else {
                            mList.addAll(list);
                            adapter.addList(list);
                        }
                    } else {
                        if (pageNum == 1) {
                            llNodata.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 101:
                    setHeaderView();
                    break;
                case 104:
                    adapter.setDatas(mList);
                    break;
            }
        }
    };

    /**
     * 设置公告的头
     */
    private void setHeaderView() {
        // Image URLs are collected in the same order as noticeBeans, so a banner position indexes
        // noticeBeans directly. Each call adds one more header view to the adapter.
        if (noticeBeans == null || noticeBeans.size() < 1) {
            return;
        }
        if (noticeBeans.size() > 1) {
            mCanLoop = true;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < noticeBeans.size(); i++) {
            list.add(noticeBeans.get(i).getImg());
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dynamic_notice, null);
        ConvenientBanner<String> convenientBanner = view.findViewById(R.id.convenientBanner);
        // The banner turns pages automatically every 4000 ms.
        convenientBanner.startTurning(4000);
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new ImageHolderView(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.imageview_layout;
            }
        }, list)
                .setPageIndicator(new int[]{R.mipmap.yuandian_15_1, R.mipmap.yuandian_15_2}) //设置两个点图片作为翻页指示器
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(mCanLoop)
                .setCanLoop(mCanLoop)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A notice of type 2 opens its URL through an ACTION_VIEW intent. Any
                        // other type opens WebViewActivity, but only when the URL is non-empty.
                        if (noticeBeans.get(position).getNoticeType() == 2) {

                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(noticeBeans.get(position).getNoticeUrl()));
                            startActivity(intent);
                        } else {
                            if (noticeBeans.get(position).getNoticeUrl() == null) {
                                return;
                            }
                            if (TextUtils.isEmpty(noticeBeans.get(position).getNoticeUrl())) {
                                return;
                            }
                            WebViewActivity.jump((BaseActivity) getActivity(), "公告", noticeBeans.get(position).getNoticeUrl());
                        }
                    }
                });
        adapter.addHeaderView(view);
    }

    /**
     * Returns early when there is no login info. The request is signed with the MD5 of the user id
     * alone. A failure shows the system-error empty panel, and onComplete finishes only the
     * gesture that matches pageNum.
     */
    private void getDynamicNoticeData() {
        if (userInfoBean == null || userInfoBean.getAppUser() == null) {
            return;
        }
        BaseModel model = new BaseModel();
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        ApiRequest.getDynamicNotice(model, new ApiCallBack<BaseEntity1<List<DynamicNoticeBean>>>() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                setSysErrorNodata(llNodata, tvNodataTxt);
            }

            @Override
            public void onSuccess(BaseEntity1<List<DynamicNoticeBean>> entity) {
                super.onSuccess(entity);
                if (entity != null) {
                    if (entity.getStatus() == 200) {
                        noticeBeans = entity.getData();
                        handler.sendEmptyMessage(101);
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Each of these four methods only shows a toast with fixed text and does not read position.
     */
    private void like(int position) {
        Utils.showToast(getActivity(), "like  boy");
    }

    private void unlike(int position) {
        Utils.showToast(getActivity(), "your unlike");
    }

    private void follow(int position) {
        Utils.showToast(getActivity(), "your follow");
    }

    private void other(int position) {
        Utils.showToast(getActivity(), "your other");
    }

    @Override
    public void onDestroy() {
        if (mView != null) {
            mView = null;
        }
        super.onDestroy();
    }

    /**
     * Disposing both bus subscriptions stops events from reaching the handler or the views once
     * the view is gone. initView creates new subscriptions when the view is built again.
     */
    @Override
    public void onDestroyView() {
        if (mView != null) {
            mView = null;
        }
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
        if (disposable1 != null) {
            disposable1.dispose();
        }

    }

}

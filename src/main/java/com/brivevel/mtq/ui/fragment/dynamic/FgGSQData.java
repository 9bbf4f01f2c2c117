/*
 * Shows a paged list fetched with ApiRequstNew.getGSQList, with a banner header built from notice
 * data. initView wires the adapter, starts the first page and the notice request, and replays a
 * cached first page after 200 ms. Every list response reaches the handler as message 100 with the
 * page number in arg1: page 1 replaces mList and the adapter data, while later pages are appended.
 * The notice response posts message 101, which builds the banner header. pageNum is shared state:
 * each request captures it, and stale or failed replies are dropped or rolled back against it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.brivevel.mtq.adapter.HeaderGSQWrapper;
import com.brivevel.mtq.adapter.ImageHolderView;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DynamicNoticeBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxGSQMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.WebViewActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * @describe:主页-资讯列表
 */
public class FgGSQData extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Receives mList through setDatas, and later a banner header through addHeaderView.
     */
    private HeaderGSQWrapper adapter;
    /**
     * onCreate reads this value back from the arguments, so the fragment must be created here or
     * be given arguments with the same key.
     */
    public static FgGSQData newInstance(int param1) {
        Bundle args = new Bundle();
        args.putInt("pageType", param1);
        FgGSQData fragment = new FgGSQData();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * The 1-based page last requested: load more raises it, refresh sets it to 1, and rollbackPage
     * lowers it after a failed load more.
     */
    private int pageType = 1;
    private int pageNum = 1;
    /**
     * Sent to the server as the page size.
     */
    private int dataNum = 10;
    /**
     * Kept in step with the adapter so that RxBus updates can replace an item by index.
     */
    private List<BaseBeanNew> mList;
    private int getType=1;//列表种种
    private Disposable busDisposable;

    /**
     * Affects only later requests, so a caller must call refreshData for the list to reflect the
     * new type.
     */
    public void setGetType(int getType){
        this.getType=getType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here, which newInstance guarantees.
        pageType = getArguments().getInt("pageType");
        // Read once, so a user change is seen only when the fragment is created again.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }
    private View mView;
    private UserInfoBean userInfoBean;

    /**
     * Resetting to page 1 makes the reply replace the list instead of appending to it.
     */
    public void refreshData(){
        pageNum=1;
        getPageTypeData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params on the root element are not applied.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_data, null);
        ButterKnife.bind(this, mView);
        initView();
        mView.setTag(2);
        return mView;
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HeaderGSQWrapper((BaseActivity) getActivity());
        recyclerview.setAdapter(adapter);
        mList = new ArrayList<>();
        adapter.setDatas(mList);
        // Load more bumps pageNum before the request. If that request fails, rollbackPage undoes
        // the bump.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                getPageTypeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getPageTypeData();
            }
        });
        // The list request and the notice request run in parallel and finish in either order.
        getPageTypeData();
        getDynamicNoticeData();
        // Replays the last cached response through the same message as a live load, as page 1,
        // so it replaces the list. A network reply drops it if it is still pending.
        if (SharePrefenceUtils.getBaseEntityData(getActivity(), "home_gsq_data") != null) {
            Message message = new Message();
            message.obj = SharePrefenceUtils.getBaseEntityData(getActivity(), "home_gsq_data").getData();
            message.what = 100;
            message.arg1 = 1;
            handler.sendMessageDelayed(message, 200);
        }
        // Only RxGSQMsg payloads pass the filter. Each one replaces the item at its index, which
        // must lie within mList or set throws. The subscription is disposed in onDestroyView.
        busDisposable = RxBus.getInstance().toObservable().map(o -> (RxMsg) o)
                .filter(rxMsg -> {
                    if (rxMsg.getT() instanceof RxGSQMsg) {
                        return true;
                    }
                    return false;
                }).map(rxMsg -> (RxGSQMsg) rxMsg.getT())
                .compose(applySchedulers())
                .subscribe(rxGSQMsg -> {
                    // Ignores the message while no view is bound.
                    if (tvNodataTxt == null) return;
                    mList.set(rxGSQMsg.getIndex(), rxGSQMsg.getBaseBeanNew());
                    adapter.setDatas(mList);
                });
    }

    /**
     * Always delegates to getdata1, whatever pageType holds.
     */
    private void getPageTypeData(){
        getdata1();
    }

    /**
     * The no-argument Handler uses the Looper of the thread creating the fragment, so messages run
     * on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    List<BaseBeanNew> lists = (List<BaseBeanNew>) msg.obj;
                    // An empty reply shows the no-data view only for page 1. On a later page it
                    // leaves the list unchanged and pageNum stays raised. For example, if page 3
                    // is empty, the next load more requests page 4.
                    if (lists == null || lists.size() <= 0) {
                        if (msg.arg1 == 1) {
                            llNodata.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    llNodata.setVisibility(View.GONE);
                    ViewUtils.showLog("listSize_dynamic==>" + lists.size());
                    if (msg.arg1 == 1) {
                        mList.clear();
                        mList.addAll(lists);
                        adapter.setDatas(mList);
                    } else {
                        mList.addAll(lists);
                        adapter.addList(lists);
                    }
                    break;
                case 104:
                    adapter.setDatas(mList);
                    break;
                case 101:
                    setHeaderView();
                    break;
            }
        }
    };

    /**
     * autoRefresh triggers onRefresh, which reloads from page 1.
     */
    @OnClick({R.id.btn_refresh})
    public void onViewClicked() {
        llNodata.setVisibility(View.GONE);
        refreshLayout.autoRefresh();
    }


    /**
     * pageNum is read at call time. Without a user, no sign, token or user id is set. The sign is
     * the MD5 of the user id.
     */
    private BaseModel getmodel() {
        BaseModel model = new BaseModel();
        if (userInfoBean != null) {
            model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
            model.setToken(userInfoBean.getAppUser().getToken());
            model.setUserId(userInfoBean.getAppUser().getId());
        }
        model.setPage(pageNum + "");
        model.setAppVersion(Utils.getVersionCode(getActivity()) + "");
        model.setMobile("2");
        model.setGetType(getType + "");
        model.setPageSize(dataNum + "");
        return model;
    }


    private void getdata1() {
        // Captures the page so that the reply can be matched against pageNum when it arrives.
        final int page = pageNum;
        ApiRequstNew.getGSQList(getmodel(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                rollbackPage(page);
                Utils.showToast("服务器繁忙请稍后再试！");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("dynamic error==>" + e.getMessage());
                if (refreshLayout != null) {
                    ViewUtils.dismissdialog();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(Object t) {
                super.onSuccess(t);
                if (tvNodataTxt == null) return;
                // Drops stale replies. For example, if the user loads more up to page 3 and then
                // refreshes to page 1 before page 3 answers, the page 3 reply carries 3, which is
                // not 1, and is ignored.
                if (page != pageNum) return;
                BaseEntity1<List<BaseBeanNew>> baseEntity1 = (BaseEntity1<List<BaseBeanNew>>) t;
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    Message msg = new Message();
                    msg.obj = baseEntity1.getData();
                    msg.what = 100;
                    msg.arg1 = page;
                    // Removes any message 100 still pending, such as the delayed cached replay, so
                    // the live data is not overwritten.
                    handler.removeMessages(100);
                    handler.sendMessage(msg);
                    // Only status 200 replies for page 1 are cached, so the cache holds the most
                    // recently loaded first page.
                    if (page == 1)
                        SharePrefenceUtils.saveBaseEntityData(getActivity(), "home_gsq_data", baseEntity1);
                } else {
                    // Any status other than 200 undoes a load more. Only a page 1 error replaces
                    // the list area with the server message.
                    rollbackPage(page);
                    ViewUtils.showLog("msg===>" + baseEntity1.getMsg() + "code==>" + baseEntity1.getStatus());
                    if (page == 1)
                        setOtherNodata(llNodata, tvNodataTxt, baseEntity1.getMsg() + "");
                }
            }

            @Override
            public void onComplete() {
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
     * Lowers pageNum only if no newer request has moved it and the page was above 1. For example,
     * if load more to page 4 fails, pageNum becomes 3, so the next attempt asks for page 4 again.
     * If a refresh has already reset pageNum to 1, nothing changes, and page 1 is never lowered.
     */
    private void rollbackPage(int page) {
        if (page > 1 && pageNum == page) pageNum--;
    }

    private List<DynamicNoticeBean> noticeBeans;
    /**
     * Only ever set to true here, so once more than one notice is seen it stays true.
     */
    private boolean mCanLoop = false;

    /**
     * 创建头部itemView的显示布局
     */
    private void setHeaderView() {

        // With no notices, no header is added. Each call that passes this check adds another
        // header view to the adapter.
        if (noticeBeans == null || noticeBeans.size() < 1) return;
        if (noticeBeans.size() > 1) {
            mCanLoop = true;
        }
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < noticeBeans.size(); i++) {
            lists.add(noticeBeans.get(i).getImg());
        }
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.dynamic_notice, null);
        final ConvenientBanner convenientBanner = headerView.findViewById(R.id.convenientBanner);
        // The banner turns every 4000 ms. Indicator dots and looping are enabled only when there
        // is more than one image.
        convenientBanner.startTurning(4000);
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new ImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.imageview_layout;
            }
        }, lists).setPageIndicator(new int[]{R.mipmap.yuandian_15_1, R.mipmap.yuandian_15_2}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(mCanLoop).setCanLoop(mCanLoop).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Notice type 2 hands its URL to any app that handles ACTION_VIEW. Other types
                // open it in WebViewActivity, but only when it is non-empty.
                if (noticeBeans.get(position).getNoticeType() == 2) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(noticeBeans.get(position).getNoticeUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    if (noticeBeans.get(position).getNoticeUrl() != null && !TextUtils.isEmpty(noticeBeans.get(position).getNoticeUrl())) {
                        WebViewActivity.jump((BaseActivity) getActivity(), "公告", noticeBeans.get(position).getNoticeUrl());
                    }
                }
            }
        });
        adapter.addHeaderView(headerView);
    }

    /**
     * Skipped when no user is logged in, so the banner header never appears for anonymous users.
     */
    private void getDynamicNoticeData() {
        if (userInfoBean == null || userInfoBean.getAppUser() == null) return;
        BaseModel model = new BaseModel();
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setNoticeClass("3");
        model.setSysNum("2");
        model.setToken(userInfoBean.getAppUser().getToken());
        ApiRequest.getDynamicNotice(model, new ApiCallBack<BaseEntity1<List<DynamicNoticeBean>>>() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                // A notice failure shows the system error view over the list area, even if list
                // data loaded.
                setSysErrorNodata(llNodata, tvNodataTxt);
            }

            @Override
            public void onSuccess(BaseEntity1<List<DynamicNoticeBean>> t) {
                super.onSuccess(t);
                if (t != null && t.getStatus() == 200) {
                    noticeBeans = t.getData();
                    // Building the header through message 101 runs setHeaderView on the handler's
                    // thread.
                    handler.sendEmptyMessage(101);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
                // Ends either the refresh or the load-more animation, depending on which page is
                // current when the notice request completes.
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

        });

    }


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
        // Drops the root view reference so the fragment does not keep the view tree alive.
        if (mView != null) {
            mView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops RxBus updates from touching mList and the adapter after the view is
        // gone.
        if (busDisposable != null) {
            busDisposable.dispose();
            busDisposable = null;
        }
        if (mView != null) {
            mView = null;
        }
        super.onDestroyView();
    }
}

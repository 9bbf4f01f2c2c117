/*
 * Shows a paged, pull-to-refresh list of BaseBeanNew items fetched through
 * ApiRequstNew.getBistroList, with an optional image-banner header built from notice data, and
 * lets the user like or unlike each item. The network callbacks do not fill the list themselves:
 * getdata1 and getDynamicNoticeData post messages to the handler, which fills mList and the
 * adapter (what 100) or builds the banner header (what 101). pageNum is shared state: refresh sets
 * it to 1, load-more increments it, a failed request rolls it back, and the handler uses it to
 * decide between replacing and appending. The first page from the server is cached in shared
 * preferences and replayed on the next initView unless fresh data has already arrived, which
 * mLoaded tracks. RxBus events carrying an RxXJGMsg replace single items in place.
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
import com.brivevel.mtq.adapter.HeaderXJGWrapper;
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
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.rx.RxXJGMsg;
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

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class FgXJGData extends BaseFragment {

    /**
     * Shared-preferences key for the cached first page, written in getdata1 and read back in
     * initView.
     */
    private static final String HOME_XJG_DATA = "home_xjg_data";

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private View mView;

    private HeaderXJGWrapper adapter;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Items in display order; with a header present, mList index equals adapter position minus
     * one, which the like listener relies on.
     */
    private List<BaseBeanNew> mList;
    /**
     * Banner entries; banner click positions index straight into this list.
     */
    private List<DynamicNoticeBean> noticeBeans;
    private int pageType =1;

    private UserInfoBean userInfoBean;
    /**
     * One-based page number sent as the page field; also decides in the handler whether a result
     * replaces or appends.
     */
    private int pageNum = 1;
    /**
     * Page size sent with every list request.
     */
    private int dataNum = 10;
    private int sortType = 1;


    /**
     * Puts pageType in the arguments bundle under "pageType", the key onCreate reads back.
     */
    public static FgXJGData newInstance(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        FgXJGData fragment = new FgXJGData();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Only stores the value; getmodel reads it, so it takes effect on the next request, for
     * example after refreshData.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageType =  getArguments().getInt("pageType");

        // Captured once per fragment instance; every request below uses this snapshot, and a null
        // value means requests go out without user fields and likes do nothing.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = View.inflate(getActivity(), R.layout.fg_home_data, null);
        ButterKnife.bind(this, mView);
        initView();
        mView.setTag(1);
        return mView;
    }

    /**
     * Resetting to page 1 makes the handler replace mList rather than append to it.
     */
    public void refreshData(){
        pageNum=1;
        getPageTypeData();
    }



    /**
     * Delay in milliseconds before the cached list is replayed, giving a fast network response the
     * chance to win first.
     */
    private long delayMillis = 200;


    /**
     * Set only when there is more than one notice; controls banner looping and indicator dots.
     */
    private boolean mCanLoop = false;
    /**
     * True once the banner header is added; from then on adapter positions are one higher than
     * mList indices.
     */
    private boolean mHasHeader = false;
    /**
     * Set on a successful network page; tells the handler to drop a still-pending cached replay.
     */
    private boolean mLoaded = false;
    private Disposable rxXJGDisposable;
    private void initView() {
        // Reset because onCreateView can run again on the same fragment instance, building a new
        // adapter with no header.
        mHasHeader = false;
        mLoaded = false;
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HeaderXJGWrapper((BaseActivity) getActivity());
        recyclerview.setAdapter(adapter);
        mList = new ArrayList<>();
        adapter.setDatas(mList);
        adapter.setLikeClickListener(new HeaderXJGWrapper.LikeClickListener() {
            @Override
            public void onLikeClick(int position) {
                // The header sits at adapter position 0, so with a header a tap at position 3
                // likes mList index 2.
                if(!mHasHeader){
                    like(position);
                }else{
                    like(position-1);
                }
            }

        });



        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request is built; onFailure decrements it again so the
                // next load-more asks for the same page.
                pageNum += 1;
                getPageTypeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getPageTypeData();
            }
        });
        // The list and notice requests run at the same time and their answers may come in either
        // order, so the header can be added after the list is shown.
        getPageTypeData();
        getDynamicNoticeData();

        // Show the cached list first while the fresh one is loading
        if (SharePrefenceUtils.getBaseEntityData(getActivity(), HOME_XJG_DATA) != null) {
            // arg1 = 1 marks this as the cached replay; if a network page has already set mLoaded
            // when it is handled, the handler ignores it.
            Message message = new Message();
            message.obj = SharePrefenceUtils.getBaseEntityData(getActivity(), HOME_XJG_DATA).getData();
            message.what = 100;
            message.arg1 = 1;
            handler.sendMessageDelayed(message, delayMillis);
        }

        // Every RxBus event is cast to RxMsg, only those whose payload is an RxXJGMsg pass, and
        // the item it names replaces the one at its index; disposed in onDestroyView.
        rxXJGDisposable = RxBus.getInstance().toObservable()
                .map(new Function<Object, RxMsg>() {
                    @Override
                    public RxMsg apply(@NonNull Object o) throws Exception {
                        return (RxMsg) o;
                    }
                })
                .filter(new Predicate<RxMsg>() {
                    @Override
                    public boolean test(@NonNull RxMsg msg) throws Exception {
                        if (msg.getT() instanceof RxXJGMsg) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }).map(new Function<RxMsg, RxXJGMsg>() {
            @Override
            public RxXJGMsg apply(@NonNull RxMsg msg) throws Exception {
                return (RxXJGMsg) msg.getT();
            }
        }).compose(applySchedulers()).subscribe(new Consumer<RxXJGMsg>() {
            @Override
            public void accept(@NonNull RxXJGMsg msg) throws Exception {
                // Returns early if the bound views are absent.
                if(null == tvNodataTxt){
                    return;
                }
                // The index is used as an mList index directly, with no header offset applied.
                mList.set(msg.getIndex(),msg.getBaseBeanNew());
                adapter.notifyDataSetChanged();
            }
        });


    }

    private void getPageTypeData() {
        getdata1();
    }

    /**
     * Runs list and header updates from the callbacks: 100 applies a page of items (arg1 = 1 for
     * the cached copy), 101 builds the banner header.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // A cached replay that arrives after real data would otherwise overwrite it
                    // with older items.
                    if (msg.arg1 == 1 && mLoaded) {
                        break;
                    }
                    List<BaseBeanNew> listSize = (List<BaseBeanNew>) msg.obj;
                    // A null or empty result shows the no-data view only on page 1; on a later
                    // page the list stays as it is and pageNum is not rolled back, so a further
                    // load-more asks for the next page again.
                    if (listSize != null && listSize.size() > 0) {
                        llNodata.setVisibility(View.GONE);
                        ViewUtils.showLog("listSize_dynamic==>" + listSize.size());
                        // Page 1 replaces everything, as after refresh or a cache replay; later
                        // pages are appended both to mList and to the adapter through addList.
                        if (pageNum == 1) {
                            mList.clear();
                            mList.addAll(listSize);
                            adapter.setDatas(mList);
                        } else {
                            mList.addAll(listSize);
                            adapter.addList(listSize);
                        }
                    } else {
                        if (pageNum == 1) {
                            llNodata.setVisibility(View.VISIBLE);
                        }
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


    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        llNodata.setVisibility(View.GONE);
        refreshLayout.autoRefresh();
    }

    //获取发现列表
    private BaseModel getmodel() {
        // Reads pageNum and sortType at call time, so it must be built after pageNum is changed;
        // the sign is an MD5 of the user id, and without a user only the paging, sort and client
        // fields are set.
        BaseModel baseModel = new BaseModel();
        if (userInfoBean != null) {
            baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
            baseModel.setToken(userInfoBean.getAppUser().getToken());
            baseModel.setUserId(userInfoBean.getAppUser().getId());
        }
        baseModel.setAppVersion(Utils.getVersionCode(getActivity()) + "");
        baseModel.setPage(pageNum + "");
        baseModel.setSortType(sortType+"");
        baseModel.setMobile("2");
        baseModel.setPageSize(dataNum + "");
        return baseModel;

    }


    /**
     * Success posts the items to the handler; the refresh and load-more spinners are ended in
     * onError and onComplete.
     */
    private void getdata1() {
        ApiRequstNew.getBistroList(getmodel(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                // Undoes the load-more increment, for example 3 back to 2; page 1 is never
                // lowered.
                if (pageNum > 1) pageNum--;
                Utils.showToast("服务器繁忙请稍后再试！");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("dynamic error==>" + e.getMessage());
                // Ends both spinners here because onComplete, which does the same, is a separate
                // callback.
                if (refreshLayout != null) {
                    ViewUtils.dismissdialog();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                if(null == tvNodataTxt){
                    return;
                }
                BaseEntity1<List<BaseBeanNew>> result = (BaseEntity1<List<BaseBeanNew>>) data;
                // Status 200 is the only success case; any other status goes to the else branch.
                if (null != result && result.getStatus() == 200) {
                    // Set before the message is sent, so a cached replay still waiting on the
                    // delay is dropped when it runs.
                    mLoaded = true;
                    Message message = new Message();
                    message.obj = result.getData();
                    message.what = 100;
                    handler.sendMessage(message);
                    // Only the first page is cached, so the cache always holds the top of the list
                    // that initView replays.
                    if (pageNum == 1) {
                        SharePrefenceUtils.saveBaseEntityData(getActivity(), HOME_XJG_DATA,result);
                    }
                } else {
                    ViewUtils.showLog("msg===>" + result.getMsg() + "code==>" + result.getStatus());
                    if (pageNum == 1) {
                        // A non-200 answer on page 1 shows the server message in the no-data view;
                        // on later pages it is only logged.
                        setOtherNodata(llNodata, tvNodataTxt, "" + result.getMsg());
                    }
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
     * Returns without a header when there are no notices; otherwise builds a banner of notice
     * images that turns every 4000 ms and adds it as the adapter header.
     */
    private void setHeaderView() {
        if (noticeBeans == null || noticeBeans.size() < 1) {
            return;
        }
        // With exactly one notice mCanLoop stays false, so the banner neither loops nor shows
        // indicator dots.
        if (noticeBeans.size() > 1) {

            mCanLoop = true;
        }
        List<String> images = new ArrayList<>();
        for (int i = 0; i < noticeBeans.size(); i++) {
            images.add(noticeBeans.get(i).getImg());
        }
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.dynamic_notice, null);
        ConvenientBanner convenientBanner = headerView.findViewById(R.id.convenientBanner);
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
        }, images)
                .setPageIndicator(new int[]{R.mipmap.yuandian_15_1, R.mipmap.yuandian_15_2})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(mCanLoop)
                .setCanLoop(mCanLoop).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Notice type 2 opens its URL through an ACTION_VIEW intent outside the app; other
                // types open it in WebViewActivity, and only when the URL is non-empty.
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


        // Must be true from the moment the header is added so that like positions are shifted by
        // one.
        mHasHeader = true;
        adapter.addHeaderView(headerView);

    }


    private void getDynamicNoticeData() {
        // Without a logged-in user no notice request is made, so no banner header is ever added.
        if (userInfoBean == null || userInfoBean.getAppUser() == null) {
            return;
        }
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setNoticeClass("2");
        baseModel.setSysNum("2");
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        ApiRequest.getDynamicNotice(baseModel, new ApiCallBack<BaseEntity1<List<DynamicNoticeBean>>>() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                // Calls setSysErrorNodata on the no-data views, whether or not the list request
                // succeeded.
                setSysErrorNodata(llNodata, tvNodataTxt);
            }

            @Override
            public void onSuccess(BaseEntity1<List<DynamicNoticeBean>> data) {
                super.onSuccess(data);
                if (data != null && data.getStatus() == 200) {
                    noticeBeans = data.getData();
                    // Leaves building the banner to the handler, which calls setHeaderView.
                    handler.sendEmptyMessage(101);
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
     * position is an mList index. Action 0 means not yet liked and calls laudBistro; any other
     * value calls unlaudBistro. On status 200 the item is changed locally rather than reloaded:
     * for example action 0 with 5 likes becomes action 1 with 6.
     */
    private void like(int position) {

        if (userInfoBean == null) {
            return;
        }

        // The progress dialog is dismissed in onError and onComplete.
        ViewUtils.showprogress(getActivity(), "加载中...");
        if (mList.get(position).getAction() == 0) {
            BaseModel baseModel = new BaseModel();
            baseModel.setUserId(userInfoBean.getAppUser().getId());
            baseModel.setAppVersion(Utils.getVersionCode(getActivity()) + "");
            baseModel.setBistroId(mList.get(position).getId());
            baseModel.setMobile("2");
            baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
            baseModel.setToken(userInfoBean.getAppUser().getToken());
            ApiRequstNew.laudBistro(baseModel, new ApiCallBack<BaseEntity1>() {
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
                public void onSuccess(BaseEntity1 data) {
                    super.onSuccess(data);
                    if (null == tvNodataTxt) {
                        return;
                    }
                    // Any status other than 200 leaves the item unchanged and shows the server
                    // message.
                    if (data.getStatus() == 200) {
                        Utils.showToast("点赞成功");
                        mList.get(position).setAction(1);
                        mList.get(position).setLaudCount(mList.get(position).getLaudCount() + 1);
                        adapter.notifyDataSetChanged();
                    } else {
                        Utils.showToast(data.getMsg());
                    }

                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    ViewUtils.dismissdialog();
                }
            });
        } else {
            BaseModel baseModel = new BaseModel();
            baseModel.setUserId(userInfoBean.getAppUser().getId());
            baseModel.setAppVersion(Utils.getVersionCode(getActivity()) + "");
            baseModel.setBistroId(mList.get(position).getId());
            baseModel.setMobile("2");
            baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
            baseModel.setToken(userInfoBean.getAppUser().getToken());
            ApiRequstNew.unlaudBistro(baseModel, new ApiCallBack<BaseEntity1>() {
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
                public void onSuccess(BaseEntity1 data) {
                    super.onSuccess(data);
                    if (null == tvNodataTxt) {
                        return;
                    }
                    // Reverses the like: action back to 0 and the count lowered by one.
                    if (data.getStatus() == 200) {
                        Utils.showToast("取消成功");
                        mList.get(position).setAction(0);
                        mList.get(position).setLaudCount(mList.get(position).getLaudCount() - 1);
                        adapter.notifyDataSetChanged();
                    } else {
                        Utils.showToast(data.getMsg());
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

    @Override
    public void onDestroyView() {
        // Stops RxBus events from reaching a destroyed view and clears the field so the next
        // initView makes a new subscription.
        if (rxXJGDisposable != null) {
            rxXJGDisposable.dispose();
            rxXJGDisposable = null;
        }
        if (mView != null) {
            mView = null;
        }
        super.onDestroyView();
    }
}

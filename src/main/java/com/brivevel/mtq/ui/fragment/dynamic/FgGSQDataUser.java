/*
 * Shows a paged list of posts for the id passed in the "pageType" argument, with pull-to-refresh,
 * load-more, a no-data panel and delete with confirmation. Every load goes through getPageTypeData
 * to getdata1, which builds its request in getmodel from the shared pageNum. The success callback
 * hands the page to handler as message 100, which replaces mList on page 1 and appends to it on
 * later pages. An RxBus subscription replaces single items of mList by index, so mList must stay
 * in the adapter's order. Message 101 builds a banner header from noticeBeans, which
 * getDynamicNoticeData fills.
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
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FgGSQDataUser extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;

    /**
     * Items on screen, in adapter order: a page-1 result replaces the contents, later pages
     * append, and both RxGSQMsg updates and delete read it by position.
     */
    private List<BaseBeanNew> mList;
    private HeaderGSQWrapper adapter;
    /**
     * Filled by the notice response; setHeaderView and the banner click handler read it by the
     * same index, so the banner images must be built in this order.
     */
    private List<DynamicNoticeBean> noticeBeans;
    private UserInfoBean userInfoBean;
    /**
     * Read from the "pageType" argument in onCreate; sent as otherId and hashed into the sign of
     * list requests.
     */
    private String usertid = "";
    /**
     * One-based page of the current or next list request: refresh resets it to 1, load-more
     * increments it before the request, and onFailure rolls it back. handler reads it to choose
     * between replacing and appending, so it must not change while a request is in flight.
     */
    private int pageNum = 1;
    /**
     * Page size sent as pageSize with every list request.
     */
    private int dataNum = 10;
    /**
     * Sent as getType; getmodel reads it when each request is built.
     */
    private int getType = 0;
    /**
     * Turns on banner looping and indicator dots; set only when there is more than one notice.
     */
    private boolean mCanLoop = false;

    private View mView;

    private Disposable disposable;

    /**
     * onCreate reads "pageType" from the arguments without a null check, so the fragment has to be
     * created here for getArguments to return a bundle.
     */
    public static FgGSQDataUser newInstance(String pageType) {
        Bundle args = new Bundle();
        args.putString("pageType", pageType);
        FgGSQDataUser fragment = new FgGSQDataUser();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes effect on the next request, since getmodel reads getType when it builds the model.
     */
    public void setGetType(int i) {
        getType = i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        usertid = bundle.getString("pageType");
        // Read once per fragment; if no user is stored, list requests go out without sign, token
        // or user id.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    /**
     * Resetting to page 1 makes handler replace mList rather than append the result.
     */
    public void refreshData() {
        pageNum = 1;
        getPageTypeData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_data, null);
          // Binding has to come before initView, which uses the bound views.
          ButterKnife.bind(this, mView);
        initView();
        mView.setTag(2);
        return mView;

    }

    private void initView() {
        // The same mList object is passed to setDatas here and by handler, so later calls pass the
        // list's current contents.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HeaderGSQWrapper((BaseActivity) getActivity());
        recyclerview.setAdapter(adapter);
        mList = new ArrayList<>();
        adapter.setDatas(mList);

        // Refresh restarts at page 1; load-more requests pageNum + 1. Either way the request reads
        // pageNum when it is built.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getPageTypeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getPageTypeData();
            }
        });
        // Loads the first page as soon as the view is built.
        getPageTypeData();

        // Disposes a subscription left over from an earlier view so that two subscriptions do not
        // both update mList.
        if (disposable != null) {
            disposable.dispose();
        }
        // Casts every bus event to RxMsg and keeps only those whose payload is an RxGSQMsg;
        // applySchedulers is applied before the subscriber touches mList and the adapter.
        disposable = RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(o -> {
                    if (o.getT() instanceof RxGSQMsg) {
                        return true;
                    }
                    return false;
                })
                .map(rxMsg -> (RxGSQMsg) rxMsg.getT())
                .compose(applySchedulers())
                .subscribe(o -> {
                    // A null tvNodataTxt means the views have been unbound. The index must lie
                    // within mList, or set throws IndexOutOfBoundsException.
                    if (tvNodataTxt != null) {
                        mList.set(o.getIndex(), o.getBaseBeanNew());
                        adapter.setDatas(mList);
                    }
                });

        adapter.setShanchulistener(new HeaderGSQWrapper.Shanchulistener() {
            @Override
            public void onShanchuClick(int pos) {
                // Only the confirm button calls delete; cancel is passed a null listener and just
                // closes the dialog.
                ViewUtils.showTwoButtonDialogNo(getActivity(), true, "温馨提示", "您确认要残忍的删除掉么？", "取消", "确认", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delete(pos);
                    }
                });
            }
        });
    }




    /**
     * Single entry point used by the first load, refresh, load-more and refreshData.
     */
    private void getPageTypeData() {
        getdata1();
    }

    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        llNodata.setVisibility(View.GONE);
        // autoRefresh fires onRefresh, so a retry from the no-data panel restarts at page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * Sign is the MD5 of usertid followed by the user id; for example, usertid "7" and user id
     * "12" hash the string "712". Page and getType are read at call time, and every number is sent
     * as a string.
     */
    private BaseModel getmodel() {
        BaseModel baseModel = new BaseModel();
        if (userInfoBean != null) {
            baseModel.setSign(Md5Util.md5(usertid + userInfoBean.getAppUser().getId()));
            baseModel.setToken(userInfoBean.getAppUser().getToken());
            baseModel.setUserId(userInfoBean.getAppUser().getId());
        }
        baseModel.setPage(pageNum + "");
        baseModel.setAppVersion(Utils.getVersionCode(getActivity()) + "");
        baseModel.setMobile("2");
        baseModel.setGetType(getType + "");
        baseModel.setOtherId(usertid);
        baseModel.setPageSize(dataNum + "");
        return baseModel;
    }

    private void getdata1() {
        ApiRequstNew.getGSQListByid(getmodel(), new ApiCallBack() {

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
            public void onSuccess(Object response) {
                super.onSuccess(response);

                // The success may arrive after the views were unbound; the result is then dropped.
                if (tvNodataTxt == null) {
                    return;
                }

                // The response is cast without a check, so this callback expects a BaseEntity1
                // holding a list of BaseBeanNew.
                BaseEntity1<List<BaseBeanNew>> entity = (BaseEntity1<List<BaseBeanNew>>)response;
                // Status 200 sends the data to handler as message 100, so mList is changed in
                // handleMessage. Any other status shows the server message in the no-data panel,
                // but only on page 1.
                if (entity != null && entity.getStatus() == 200) {
                    Message message = new Message();
                    message.obj = entity.getData();
                    message.what = 100;
                    handler.sendMessage(message);
                } else {
                    ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                    if (pageNum == 1) {
                        setOtherNodata(llNodata, tvNodataTxt, entity.getMsg() + "");
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Ends the dialog and both refresh animations whichever way the load went;
                // refreshLayout is checked because the view may be gone.
                ViewUtils.dismissdialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("error==>" + t.getMessage());
                // Rolling back means the next load-more asks for the same page again: if page 2
                // fails, pageNum goes back to 1 and the next load-more requests page 2.
                if (pageNum > 1) {
                    pageNum--;
                }
                Utils.showToast("服务器繁忙请稍后再试！");
            }

        });

    }

    /**
     * The no-argument Handler posts to the looper of the thread that constructs the fragment, and
     * handleMessage runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A non-empty page hides the no-data panel, then replaces mList on page 1 or
                // appends to both mList and the adapter on later pages. An empty page shows the
                // panel only on page 1.
                case 100:
                    List<BaseBeanNew> listSize = (List<BaseBeanNew>) msg.obj;
                    if (listSize != null && listSize.size() > 0) {
                        llNodata.setVisibility(View.GONE);

                        ViewUtils.showLog("listSize_dynamic==>" + listSize.size());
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
                // Sent once notice data has arrived.
                case 101:
                    setHeaderView();
                    break;
                // Pushes mList to the adapter again after it has been changed.
                case 104:
                    adapter.setDatas(mList);
                    break;
            }
        }
    };

    /**
     * Does nothing when there are no notices. Otherwise it builds a banner header from the notice
     * images and adds it to the adapter, one header per call.
     */
    private void setHeaderView() {

        if (noticeBeans != null && noticeBeans.size() >= 1) {
            if (noticeBeans.size() > 1) {
                mCanLoop = true;
            }
            List<String> netImages = new ArrayList<>();
            for (int i = 0; i < noticeBeans.size(); i++) {
                netImages.add(noticeBeans.get(i).getImg());
            }
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.dynamic_notice, null);
            ConvenientBanner convenientBanner = headerView.findViewById(R.id.convenientBanner);
            // Turns to the next page every 4000 ms.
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
            }, netImages)
                    //底部指示器
                    .setPageIndicator(new int[]{R.mipmap.yuandian_15_1, R.mipmap.yuandian_15_2})
                    //指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    //设置指示器是否可见
                    .setPointViewVisible(mCanLoop)
                    //是否循环滚动
                    .setCanLoop(mCanLoop)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Notice type 2 opens its URL with ACTION_VIEW in whatever app handles
                            // it. Other types open in WebViewActivity, and only when the URL is
                            // non-empty.
                            if (noticeBeans.get(position).getNoticeType() == 2) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(noticeBeans.get(position).getNoticeUrl()));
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
    }

    /**
     * 获取动态公告栏内容
     */
    private void getDynamicNoticeData() {

        // Without a stored user the notice request is skipped silently.
        if (userInfoBean == null || userInfoBean.getAppUser() == null) {
            return;
        }

        BaseModel baseModel = new BaseModel();
        // Here the sign is the MD5 of the user id alone, unlike getmodel, which puts usertid in
        // front.
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        ApiRequest.getDynamicNotice(baseModel, new ApiCallBack<BaseEntity1<List<DynamicNoticeBean>>>() {

            @Override
            public void onSuccess(BaseEntity1<List<DynamicNoticeBean>> response) {
                super.onSuccess(response);

                if (response != null && response.getStatus() == 200) {
                    noticeBeans = response.getData();
                    handler.sendEmptyMessage(101);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
                // Ends the refresh animation on page 1 and the load-more animation on later pages.
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("error==>" + t.getMessage());
                // Failure shows the generic error state in the no-data panel.
                setSysErrorNodata(llNodata, tvNodataTxt);
            }

        });
    }

    /**
     * Position indexes mList, and a user must be stored, since the user fields are read without
     * checks. On success the list is reloaded from page 1 instead of the item being removed
     * locally.
     */
    private void delete(int position) {
        // The progress dialog is closed in onComplete on every outcome.
        ViewUtils.showprogress(getActivity(), "删除中...");
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setAppVersion(Utils.getVersionCode(getActivity()) + "");
        // The id is taken from mList at the position confirmed in the dialog.
        baseModel.setStoryId(mList.get(position).getId());
        baseModel.setMobile("2");
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        ApiRequstNew.deleteGSQ(baseModel, new ApiCallBack<BaseEntity1>() {

            @Override
            public void onSuccess(BaseEntity1 response) {
                super.onSuccess(response);
                if (response.getStatus() == 200) {
                    Utils.showToast("删除成功");
                    // Reloading page 1 lets handler replace the whole list with the server's
                    // current contents.
                    pageNum = 1;
                    getdata1();
                } else {
                    Utils.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Utils.showToast("程序员去泡妞去了,快去告诉他们老板");
            }

            @Override
            public void onFailure(Throwable t) {
                Utils.showToast("您的网络去泡妞去了,快去看看吧");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

    private void like(int position) {
        // Only shows a toast; no request is made.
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

    /**
     * The bus subscription is disposed only here, after the view is already gone; until then, the
     * tvNodataTxt null check stops it from touching unbound views.
     */
    @Override
    public void onDestroy() {
        if (mView != null) {
            mView = null;
        }
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void onDestroyView() {
        // Drops the reference to the root view when the view is destroyed; the fragment itself may
        // outlive it.
        if (mView != null) {
            mView = null;
        }
        super.onDestroyView();
    }
}

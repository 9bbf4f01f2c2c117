/*
 * Shows a paged list of dynamic posts with pull-to-refresh and load-more, topped by a rotating
 * notice banner. Network callbacks do not touch the list directly: they post messages to the
 * handler, where code 100 delivers a page of posts, 101 builds the banner and 104 redraws the
 * list. The first page is cached in shared preferences and replayed shortly after startup, so the
 * list can show before the network answers. pageNum is the shared state that ties this together:
 * refresh sets it to 1, load-more raises it, failures lower it again, and the handler reads it to
 * choose between replacing and appending. RxBus events can reload the list or swap in updated
 * posts, and those subscriptions are cleared in onDestroyView.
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
import com.brivevel.mtq.utils.MD5Util;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class FgDynamicData extends BaseFragment {

    private View mView;

    /**
     * Read back from the arguments in onCreate; no request below depends on it.
     */
    private int pageType = 1;
    /**
     * One-based page index used in every list request. It is also read when a reply is handled, to
     * choose between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Page size sent with each request.
     */
    private int dataNum = 10;
    /**
     * Sent as the request type and hashed into the list request's sign.
     */
    private int sexType = 0;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter. It is changed in the handler and by the post-update
     * subscription, which then posts 104 so the adapter is given it again.
     */
    private List<DynamicDataBean> mList;
    private HeaderDynamicWrapper adapter;
    private UserInfoBean userInfoBean;
    private List<DynamicNoticeBean> noticeBeans;
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Puts pageType into the arguments bundle, which the framework keeps when it recreates the
     * fragment. onCreate calls getArguments() without a null check, so instances must come from
     * here.
     */
    public static FgDynamicData newInstance(int pageType) {

        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        FgDynamicData fragment = new FgDynamicData();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 是否循环播放（公告多于一条时）
     */
    private boolean mCanLoop = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userInfoBean is read once here, so every request from this instance uses the same user,
        // or no user when this is null.
        pageType = getArguments().getInt("pageType");

        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, because initView uses the bound recyclerview and
        // refreshLayout.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_data, null);
        ButterKnife.bind(this, mView);
        initView();
        mView.setTag(0);
        return mView;

    }

    private void initView() {

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the same mList object that the handler fills later.
        adapter = new HeaderDynamicWrapper((BaseActivity) getActivity());
        recyclerview.setAdapter(adapter);
        mList = new ArrayList<>();
        adapter.setDatas(mList);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so the handler clears mList before adding
                // the reply.
                pageNum = 1;
                getPageTypeData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request and is rolled back if the
                // request fails.
                pageNum++;
                getPageTypeData();
            }
        });


        // List and notice requests are sent in parallel. Their replies arrive through the handler
        // in whatever order they complete.
        getPageTypeData();
        getDynamicNoticeData();
        // The cached first page is posted as a delayed code-100 message. If the network list
        // answers within those 200 ms, getdata1 removes it, so the stale cache never overwrites
        // the new data.
        if (SharePrefenceUtils.getBaseEntityData(getActivity(), "home_dynamic") != null) {
            Message message = new Message();
            BaseEntity1<List<DynamicDataBean>> baseEntity = SharePrefenceUtils.getBaseEntityData(getActivity(), "home_dynamic");
            message.obj = baseEntity.getData();
            message.what = 100;
            handler.sendMessageDelayed(message, 200);
        }

        /**
         * 动态消息广播，index 为 102 时刷新列表
         */
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg) o).filter(msg -> {
            // Events are cast to RxMsg and kept only when their payload is an RxDynamicMsg; index
            // 102 reloads from page 1.
            if (msg.getT() instanceof RxDynamicMsg) {
                return true;
            }
            return false;
        }).map(msg -> msg.getT()).compose(applySchedulers()).subscribe(msg -> {
            RxDynamicMsg msgData = (RxDynamicMsg) msg;
            if (msgData.getIndex() == 102) {
                pageNum = 1;
                getPageTypeData();
            }

        }));
        /**
         * 动态数据变更广播，替换列表中相同 id 的项
         */
        disposables.add(RxBus.getInstance().toObservable().map(o -> (RxMsg) o).filter(msg -> {
            // Keeps only events that carry a DynamicDataBean, meaning an updated post.
            if (msg.getT() instanceof DynamicDataBean) {
                return true;
            }
            return false;
        }).map(msg -> msg.getT()).compose(applySchedulers()).subscribe(msg -> {
            DynamicDataBean dataBean = (DynamicDataBean) msg;
            // A null tvNodataTxt means the views are no longer bound, so the update is dropped.
            if (tvNodataTxt == null || dataBean == null || mList == null) return;
            for (int i = 0; i < mList.size(); i++) {
                // Every entry whose id matches is replaced, and each match posts a 104 redraw.
                if (mList.get(i).getId().equals(dataBean.getId())) {
                    mList.set(i, dataBean);
                    handler.sendEmptyMessage(104);
                }
            }

        }));

    }

    /**
     * Every page type uses the same request.
     */
    private void getPageTypeData() {

        getdata1();

    }


    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        // Hides the empty view first. autoRefresh then fires onRefresh above, which sets pageNum
        // to 1 and reloads.
        llNodata.setVisibility(View.GONE);
        refreshLayout.autoRefresh();
    }

    /**
     * A new model is built for each request from the current pageNum, so it must be called after
     * onRefresh or onLoadMore has changed the page. Without a user it carries only page, type and
     * size.
     */
    private DynamicListModel getmodel() {
        DynamicListModel mode = new DynamicListModel();
        if (userInfoBean != null) {

            // The sign is the MD5 of sexType joined with the user id.
            mode.setSign(Md5Util.md5(sexType + userInfoBean.getAppUser().getId()));
            mode.setToken(userInfoBean.getAppUser().getToken());
            mode.setUserId(userInfoBean.getAppUser().getId());
        }
        mode.setPage(pageNum);
        mode.setType(sexType);
        mode.setPageSize(dataNum);
        return mode;
    }


    private void getdata1() {
        // The reply is only handed to the handler, so the list changes on the handler's thread
        // rather than inside the callback.
        ApiRequest.getDynamicData1(getmodel(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                Utils.showToast("服务器繁忙请稍后再试！");
                // Rolls back the load-more step, e.g. a failed request for page 3 leaves pageNum
                // at 2, so the next pull asks for page 3 again.
                if (pageNum > 1) pageNum--;

            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // A null tvNodataTxt means the view is gone, so the reply is ignored.
                if (tvNodataTxt == null) return;
                BaseEntity1<List<DynamicDataBean>> baseEntity = (BaseEntity1<List<DynamicDataBean>>) data;
                if (baseEntity != null && baseEntity.getStatus() == 200) {
                    Message message = new Message();
                    message.obj = baseEntity.getData();
                    message.what = 100;
                    // Drops any pending code-100 message, such as the delayed cache replay, so it
                    // cannot overwrite this newer page.
                    handler.removeMessages(100);
                    handler.sendMessage(message);
                    // Only the first page is cached, so it is the one restored as the first
                    // screen on the next start.
                    if (pageNum == 1) {
                        SharePrefenceUtils.saveBaseEntityData(getActivity(), "home_dynamic", baseEntity);
                    }
                } else {
                    ViewUtils.showLog("msg===>" + (baseEntity == null ? null : baseEntity.getMsg()) + "code==>" + (baseEntity == null ? null : baseEntity.getStatus()));
                    // Only a failed first page replaces the list with the message view. A failed
                    // later page keeps the rows already shown.
                    if (pageNum == 1){
                        setOtherNodata(llNodata, tvNodataTxt, baseEntity == null ? "" : baseEntity.getMsg() + "");
                    }
                    if (pageNum > 1) pageNum--;
                }

            }

            // Both indicators are finished because this callback cannot tell whether a refresh or
            // a load-more started the request.
            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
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
        });

    }


    /**
     * 添加动态浏览次数
     */
    private void addBrowse(String circleId, String sign) {

        // Any reply other than status 200 is only logged, and failures are ignored, so the list
        // never depends on this call.
        ApiRequest.addBrowse(sign, userInfoBean.getAppUser().getToken(), circleId, userInfoBean.getAppUser().getId(), new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity) {
                super.onSuccess(baseEntity);
                if (baseEntity == null || baseEntity.getStatus() != 200) {
                    ViewUtils.showLog("msg===>" + (baseEntity == null ? null : baseEntity.getMsg()) + "code==>" + (baseEntity == null ? null : baseEntity.getStatus()));
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Builds the banner from the notice image URLs and adds it as a list header. Nothing happens
     * if there are no notices.
     */
    private void setHeaderView() {
        if (noticeBeans == null || noticeBeans.size() < 1) return;
        // Looping and page dots are turned on only when there is more than one notice. With one
        // notice the banner stays still.
        if (noticeBeans.size() > 1) {

            mCanLoop = true;
        }
        List<String> networkImages = new ArrayList<>();
        for (int i = 0; i < noticeBeans.size(); i++) {
            networkImages.add(noticeBeans.get(i).getImg());
        }
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.dynamic_notice, null);
        ConvenientBanner convenientBanner = headerView.findViewById(R.id.convenientBanner);
        // Turning starts before setPages with a 4000 ms interval.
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
        }, networkImages)
                //设置指示器的图片
                .setPageIndicator(new int[]{R.mipmap.yuandian_15_1, R.mipmap.yuandian_15_2})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                //设置指示器是否可见
                .setPointViewVisible(mCanLoop)
                //设置是否循环播放
                .setCanLoop(mCanLoop)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // noticeType 2 opens the URL through a system VIEW intent, which another
                        // app handles. Any other type opens it in the in-app WebView, and only
                        // when the URL is not empty.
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
     * 得到动态公告
     */

    private void getDynamicNoticeData() {
        // Notices are requested only for a user with an app user, so with no user the banner never
        // appears.
        UserInfoBean userInfoBean = this.userInfoBean;
        if (userInfoBean != null && userInfoBean.getAppUser() != null) {
            BaseModel model = new BaseModel();
            // The sign is the MD5 of the user id alone. sysNum 2 and noticeClass 1 are fixed
            // request values.
            model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
            model.setUserId(userInfoBean.getAppUser().getId());
            model.setSysNum(2 + "");
            model.setNoticeClass(1 + "");
            model.setToken(userInfoBean.getAppUser().getToken());
            ApiRequest.getDynamicNotice(model, new ApiCallBack<BaseEntity1<List<DynamicNoticeBean>>>() {
                @Override
                public void onSuccess(BaseEntity1<List<DynamicNoticeBean>> data) {
                    super.onSuccess(data);
                    if (data != null && data.getStatus() == 200) {
                        // Only the data is kept here. Code 101 makes the handler build the banner.
                        noticeBeans = data.getData();
                        handler.sendEmptyMessage(101);

                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    ViewUtils.dismissdialog();
                    if (refreshLayout != null) {
                        // Uses pageNum to guess which indicator the user started and finishes only
                        // that one.
                        if (pageNum == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    ViewUtils.showLog("error==>" + e.getMessage());
                    // A notice failure shows the system-error no-data view only while the list
                    // is empty.
                    if (mList == null || mList.isEmpty()) {
                        setSysErrorNodata(llNodata, tvNodataTxt);
                    }
                }
            });
        }

    }


    /**
     * Runs every list and header change, keyed by msg.what: 100 is a page of posts, 101 builds the
     * banner, 104 gives mList to the adapter again after items were replaced.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    List<DynamicDataBean> list = (List<DynamicDataBean>) msg.obj;
                    // A browse is recorded for the first post of every non-empty page, including
                    // the cached page replayed at startup.
                    if (list != null && list.size() > 0) {

                        if (userInfoBean != null && userInfoBean.getAppUser() != null) {
                            // The browse sign is the MD5 of the user id joined with the post id.
                            String md = MD5Util.getMD5Code(userInfoBean.getAppUser().getId() + list.get(0).getId());
                            addBrowse(list.get(0).getId(), md);
                        }
                        llNodata.setVisibility(View.GONE);
                        ViewUtils.showLog("listSize_dynamic==>" + list.size());
                        // pageNum is read when the message is handled, not when it was sent, so a
                        // cached page handled at page 1 replaces the list.
                        if (pageNum == 1) {
                            mList.clear();
                            mList.addAll(list);
                            adapter.setDatas(mList);
                        } else {
                            mList.addAll(list);
                            // Only the new rows go to the adapter's addList, while mList also
                            // keeps them so later item replacement and redraws see the whole list.
                            adapter.addList(list);
                        }
                    } else {
                        // An empty later page is left alone, so the rows already shown stay. An
                        // empty first page shows the empty view.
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


    private void like(int position) {
        Utils.showToast(getActivity(), "like  " + "boy");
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
        // clear() rather than dispose() keeps the container usable, so initView can subscribe
        // again when the view is recreated.
        disposables.clear();
        if (mView != null) {
            mView = null;
        }
        super.onDestroyView();
    }

}

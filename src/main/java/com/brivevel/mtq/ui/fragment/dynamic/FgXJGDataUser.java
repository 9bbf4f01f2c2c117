/*
 * Shows a paged, pull-to-refresh list of posts belonging to one user, whose id arrives as a
 * fragment argument, and lets the viewer like, unlike and delete entries. Loads go through
 * getPageTypeData to getdata1, which builds a signed request from getmodel using the shared
 * pageNum and sortType; a successful reply is posted to the handler, which replaces the list on
 * page 1 and appends to it otherwise. Adapter callbacks for like and delete act on positions in
 * mList, and an RxBus subscription replaces single items when an RxXJGMsg arrives. Notices fetched
 * by getDynamicNoticeData reach setHeaderView through the same handler and become a banner header.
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
 * 动态列表
 */
public class FgXJGDataUser extends BaseFragment {

    /**
     * ButterKnife fills these six view fields when the layout is bound, and unbinding resets them
     * to null; several callbacks test tvNodataTxt for null to skip work once the view is gone.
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
    /**
     * Root view inflated in onCreateView; the reference is dropped in onDestroyView and onDestroy.
     */
    private View mView;
    private HeaderXJGWrapper adapter;
    /**
     * Backing list for the adapter; like, delete and RxBus updates all look items up in it by
     * position.
     */
    private List<BaseBeanNew> mList;
    /**
     * Logged-in user's info, read once in onCreate; its id and token sign and authorize the
     * requests built below.
     */
    private UserInfoBean userInfoBean;
    //被查看用户的id
    private String usertid="";

    /**
     * 1-based page requested next; raised by load-more, reset to 1 by refresh, retry and delete,
     * and lowered again when a load-more request fails.
     */
    private int pageNum = 1;
    /**
     * Page size sent with each list request.
     */
    private int dataNum = 10;

    //排序类型
    private int sortType = 0;

    /**
     * Set true once more than one notice is present; drives banner looping and indicator-dot
     * visibility.
     */
    private boolean mCanLoop = false;
    /**
     * Notices from getDynamicNoticeData, read by setHeaderView and by the banner click handler.
     */
    private List<DynamicNoticeBean> noticeBeans;
    /**
     * RxBus subscription created in initView and disposed in onDestroyView.
     */
    private Disposable rxXJGDisposable;

    /**
     * The value stored under "pageType" is the id of the user whose posts are listed; onCreate
     * reads it back into usertid.
     */
    public static FgXJGDataUser newInstance(String pagetype) {
        Bundle args = new Bundle();
        args.putString("pageType", pagetype);
        FgXJGDataUser fragment = new FgXJGDataUser();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Only stores the value; the new order applies to the next request, because getmodel reads
     * sortType each time it builds one.
     */
    public void setSortType(int type){
        this.sortType=type;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // usertid must be set before any request, since getmodel puts it into both otherId and the
        // sign.
        usertid=getArguments().getString("pageType");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_data, null);
        // Binding must come before initView, which uses the bound recyclerview and refreshLayout.
        ButterKnife.bind(this, mView);
        initView();
        mView.setTag(1);
        return mView;
    }

    /**
     * Public hook to reload from the first page, for example after the caller changes the order
     * with setSortType.
     */
    public void refreshData() {
        pageNum = 1;
        getPageTypeData();
    }

    /**
     * Wires the list, adapter callbacks, refresh listener and RxBus subscription, then starts the
     * first load; it runs from onCreateView, so a recreated view gets a fresh adapter and a fresh
     * subscription.
     */
    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HeaderXJGWrapper((BaseActivity) getActivity());
        recyclerview.setAdapter(adapter);
        mList = new ArrayList<>();
        adapter.setDatas(mList);
        adapter.setLikeClickListener(new HeaderXJGWrapper.LikeClickListener() {
            @Override
            public void onLikeClick(int pos) {
                like(pos);
            }

        });

        adapter.setShanchuLislener(new HeaderXJGWrapper.ShanchuLislener() {
            @Override
            public void onShanchuClick(final int pos) {
                // Deletion runs only from the confirm button; the cancel button gets a null
                // listener.
                ViewUtils.showTwoButtonDialogNo(getActivity(), true, "温馨提示", "您确认要残忍的删除掉么？", "取消", "确认", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(pos);
                    }
                });
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request; getdata1's onFailure steps it back so a failed page
                // is asked for again. Example: at page 2, load-more asks for 3; if that fails
                // pageNum returns to 2 and the next load-more asks for 3 again.
                pageNum++;
                getPageTypeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over at page 1, which makes the handler replace the list instead
                // of appending.
                pageNum = 1;
                getPageTypeData();
            }
        });

        getPageTypeData();

        // Listens for RxXJGMsg events on the app-wide bus, replaces the item at the event's index
        // with the event's bean, then redraws.
        rxXJGDisposable = RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(msg -> {
                    if (msg.getT() instanceof RxXJGMsg) {
                        return true;
                    } else {
                        return false;
                    }
                })
                .map(msg -> (RxXJGMsg) msg.getT())
                .compose(applySchedulers())
                .subscribe((rxXJGMsg) -> {
                    // Skips the update once the views are unbound, when tvNodataTxt has been set
                    // to null.
                    if (tvNodataTxt != null) {
                        mList.set(rxXJGMsg.getIndex(), rxXJGMsg.getBaseBeanNew());
                        adapter.notifyDataSetChanged();
                    }

                });
    }

    /**
     * Single entry point for list loads; it always delegates to getdata1.
     */
    private void getPageTypeData() {
        getdata1();
    }

    /**
     * Tapped from the no-data panel: hides it and calls autoRefresh, which fires the onRefresh
     * listener and so reloads page 1.
     */
    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        pageNum = 1;
        llNodata.setVisibility(View.GONE);
        refreshLayout.autoRefresh();
    }

    /**
     * Builds the list request from current state: the sign is the MD5 of usertid followed by the
     * logged-in user's id, and page, sortType and page size go as strings. Example: pageNum 3,
     * sortType 0 gives page "3", sortType "0", pageSize "10". Without user info the sign, token
     * and userId stay unset.
     */
    private BaseModel getmodel() {
        BaseModel model = new BaseModel();
        if (userInfoBean != null) {
            model.setSign(Md5Util.md5(usertid + userInfoBean.getAppUser().getId()));
            model.setToken(userInfoBean.getAppUser().getToken());
            model.setUserId(userInfoBean.getAppUser().getId());
        }
        model.setAppVersion(Utils.getVersionCode(getActivity()) + "");
        model.setPage(pageNum + "");
        model.setSortType(sortType + "");
        model.setMobile("2");
        model.setOtherId(usertid);
        model.setPageSize(dataNum + "");
        return model;
    }

    /**
     * 查询该用户的列表
     */
    private void getdata1() {
        // Posts the result to the handler instead of touching views here; error and completion
        // callbacks close the dialog and stop the refresh and load-more spinners.
        ApiRequstNew.getBistroListByid(getmodel(), new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                // Undoes the load-more increment so the same page is requested again; page 1 stays
                // put.
                if (pageNum > 1) pageNum--;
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
            public void onSuccess(BaseEntity1<List<BaseBeanNew>> listBaseEntity1) {
                super.onSuccess(listBaseEntity1);
                // Drops the reply if the view was unbound while the request was running.
                if (tvNodataTxt == null) {
                    return;
                }
                if (listBaseEntity1 != null && listBaseEntity1.getStatus() == 200) {
                    Message message = new Message();
                    message.obj = listBaseEntity1.getData();
                    // Code 100 is handled as a list page in handleMessage.
                    message.what = 100;
                    handler.sendMessage(message);
                } else {
                    ViewUtils.showLog("msg===>" + listBaseEntity1.getMsg() + "code==>" + listBaseEntity1.getStatus());
                    // A non-200 reply replaces the screen with the server message only on page 1;
                    // on later pages the shown items stay.
                    if (pageNum == 1)
                        setOtherNodata(llNodata, tvNodataTxt, listBaseEntity1.getMsg() + "");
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
     * 设置hearderview
     */
    private void setHeaderView() {
        // Builds a banner header from noticeBeans; with no notices it adds nothing.
        if (noticeBeans == null || noticeBeans.size() < 1) {
            return;
        }
        // With two or more notices mCanLoop becomes true, turning on looping and the indicator
        // dots.
        if (noticeBeans.size() > 1) {
            mCanLoop = true;
        }
        List<Object> urls = new ArrayList<>();
        for (int i = 0; i < noticeBeans.size(); i++) {
            urls.add(noticeBeans.get(i).getImg());
        }
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.dynamic_notice, null);
        ConvenientBanner convenientBanner = (ConvenientBanner) headerView.findViewById(R.id.convenientBanner);
        // Pages turn every 4000 ms.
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
        }, urls)
                .setPageIndicator(new int[]{R.mipmap.yuandian_15_1, R.mipmap.yuandian_15_2})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setPointViewVisible(mCanLoop).setCanLoop(mCanLoop);
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Type 2 notices open their URL with an ACTION_VIEW intent, handled outside the
                // app; other types open it in WebViewActivity, and only when the URL is non-empty.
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
        // Each call adds another header view to the adapter.
        adapter.addHeaderView(headerView);
    }

    /**
     * 查询动态通告有无
     */
    private void getDynamicNoticeData() {
        // Needs the logged-in user; without one no request is sent.
        if (userInfoBean == null || userInfoBean.getAppUser() == null) {
            return;
        }
        BaseModel model = new BaseModel();
        // Here the sign is the MD5 of the user's id alone, unlike getmodel, which prefixes
        // usertid.
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        ApiRequest.getDynamicNotice(model, new ApiCallBack<BaseEntity1<List<DynamicNoticeBean>>>() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                // A failed notice request shows the system-error panel in place of the list.
                setSysErrorNodata(llNodata, tvNodataTxt);
            }

            @Override
            public void onSuccess(BaseEntity1<List<DynamicNoticeBean>> listBaseEntity1) {
                super.onSuccess(listBaseEntity1);
                if (listBaseEntity1 != null && listBaseEntity1.getStatus() == 200) {
                    noticeBeans = listBaseEntity1.getData();
                    // Code 101 makes the handler build the banner on the thread the handler is
                    // bound to.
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
     * Receives results posted from network callbacks; built without a Looper argument, it runs on
     * the Looper of the thread that creates the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100://网络动态消息
                    List<BaseBeanNew> list1 = (List<BaseBeanNew>) msg.obj;
                    if (list1 != null && list1.size() > 0) {
                        llNodata.setVisibility(View.GONE);
                        ViewUtils.showLog("listSize_dynamic==>" + list1.size());
                        // Page 1 replaces the list; any later page appends to both mList and the
                        // adapter. Example: 10 items shown, page 2 brings 10 more, giving 20.
                        if (pageNum == 1) {
                            mList.clear();
                            mList.addAll(list1);
                            adapter.setDatas(mList);
                        } else {
                            mList.addAll(list1);
                            adapter.addList(list1);
                        }
                    } else {
                        // An empty first page shows the no-data panel; an empty later page changes
                        // nothing and pageNum keeps its value.
                        if (pageNum == 1) {
                            tvNodataTxt.setText("我真的找了很久，但是还是没找到数据");
                            llNodata.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 101://有动态通告
                    setHeaderView();
                    break;
                case 104:
                    // Re-applies mList to the adapter without a request.
                    adapter.setDatas(mList);
                    break;
            }
        }
    };

    /**
     * 删除
     */
    private void delete(final int position) {
        // The progress dialog is dismissed in the callback's onComplete.
        ViewUtils.showprogress(getActivity(), "删除中...");
        BaseModel model = new BaseModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setAppVersion(Utils.getVersionCode(getActivity()) + "");
        // The post id comes from mList at the tapped position, read when the request is built.
        model.setMiBistroId(mList.get(position).getId());
        model.setMobile("2");
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setToken(userInfoBean.getAppUser().getToken());
        ApiRequstNew.deleteXJG(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
                Utils.showToast("您的网络去泡妞去了,快去看看吧");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Utils.showToast("程序员去泡妞去了,快去告诉他们老板");
            }

            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (baseEntity1.getStatus() == 200) {
                    Utils.showToast("删除成功");
                    // After a delete the whole list reloads from page 1 rather than the row being
                    // removed locally.
                    pageNum = 1;
                    getdata1();
                } else {
                    Utils.showToast(baseEntity1.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

    /**
     * 点赞
     */
    private void like(final int position) {
        // Likes need a logged-in user; without one nothing is sent.
        if (userInfoBean == null) {
            return;
        }
        ViewUtils.showprogress(getActivity(), "加载中...");
        // action 0 means the viewer has not liked the post, so a like is sent; any other value
        // sends an unlike.
        if (mList.get(position).getAction() == 0) {//点赞
            BaseModel model = new BaseModel();
            model.setUserId(userInfoBean.getAppUser().getId());
            model.setAppVersion(Utils.getVersionCode(getActivity()) + "");
            model.setBistroId(mList.get(position).getId());
            model.setMobile("2");
            model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
            model.setToken(userInfoBean.getAppUser().getToken());
            ApiRequstNew.laudBistro(model, new ApiCallBack<BaseEntity1>() {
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
                public void onSuccess(BaseEntity1 baseEntity1) {
                    super.onSuccess(baseEntity1);
                    if (tvNodataTxt == null) {
                        return;
                    }
                    if (baseEntity1.getStatus() == 200) {//点赞成功
                        Utils.showToast("点赞成功");
                        // Updates the item locally instead of reloading. Example: action 0 with
                        // count 5 becomes action 1 with count 6.
                        mList.get(position).setAction(1);
                        mList.get(position).setLaudCount(mList.get(position).getLaudCount() + 1);
                        adapter.notifyDataSetChanged();
                    } else {
                        Utils.showToast(baseEntity1.getMsg());
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    ViewUtils.dismissdialog();
                }
            });
        } else {//取消点赞
            BaseModel model = new BaseModel();
            model.setUserId(userInfoBean.getAppUser().getId());
            model.setAppVersion(Utils.getVersionCode(getActivity()) + "");
            model.setBistroId(mList.get(position).getId());
            model.setMobile("2");
            model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
            model.setToken(userInfoBean.getAppUser().getToken());
            ApiRequstNew.unlaudBistro(model, new ApiCallBack<BaseEntity1>() {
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
                public void onSuccess(BaseEntity1 baseEntity1) {
                    super.onSuccess(baseEntity1);
                    if (tvNodataTxt == null) {
                        return;
                    }
                    if (baseEntity1.getStatus() == 200) {//取消点赞成功
                        Utils.showToast("取消成功");
                        mList.get(position).setAction(0);
                        // Reverse of a like. Example: action 1 with count 6 becomes action 0 with
                        // count 5.
                        mList.get(position).setLaudCount(mList.get(position).getLaudCount() - 1);
                        adapter.notifyDataSetChanged();
                    } else {
                        Utils.showToast(baseEntity1.getMsg());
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

    /**
     * Shows a fixed toast and does nothing else; follow and other below behave the same way.
     */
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
        // Disposing here stops bus events from touching mList and the adapter after the view is
        // gone, and keeps the next initView from leaving a second live subscription.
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

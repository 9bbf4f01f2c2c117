/*
 * Shows a paged list of activities fetched from the server, filtered by sort order, sex, user
 * label and city or province, with pull-to-refresh, load-more and three dropdown filter panels.
 * initView wires the adapter and refresh listener, starts the first request and replays the cached
 * first page. getdata1 builds its parameters through getmodel and posts each result to the handler
 * tagged with the page it asked for. The handler drops results whose page no longer matches
 * pageNum, replaces the list for page 1 and appends for later pages. Filter clicks change the
 * query fields and then call refreshData(true), so pageNum, mlist and the filter strings are
 * shared by all of these paths.
 */
package com.brivevel.mtq.ui.fragment.dynamic;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.brivevel.mtq.adapter.HeaderActivityWrapper;
import com.brivevel.mtq.adapter.ImageHolderView;
import com.brivevel.mtq.adapter.UserLableAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DynamicNoticeBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.ui.activity.WebViewActivity;
import com.brivevel.mtq.ui.activity.dates.AddActivityActivity;
import com.brivevel.mtq.utils.AnimaUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * onCreate reads the pageType argument that newInstance stores, so instances are meant to be
 * created through newInstance rather than the bare constructor.
 */
public class FgActivityData extends BaseFragment {

    private int pageType = 1;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Mirror of the rows the adapter shows: page 1 results replace it, later pages are appended to
     * both this list and the adapter.
     */
    private List<ActivityBean> mlist;
    private UserInfoBean userInfoBean;
    /**
     * One-based page that is shown or being loaded. onLoadMore raises it before the request,
     * rollBackPage lowers it again when that request fails, and the handler compares each result's
     * page against it to drop stale responses.
     */
    private int pageNum = 1;
    /**
     * Page size sent as pageSize with every list request.
     */
    private int dataNum = 10;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_home_activity_nodata)
    LinearLayout llHomeActivityNodata;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    private HeaderActivityWrapper adapter;
    @BindView(R.id.v_header_tag)
    View view_tag;
    private List<DynamicNoticeBean> noticeBeans;
    /**
     * City and province go into every request exactly as set, empty strings by default; the
     * setters only store the value, so a caller must trigger a reload afterwards.
     */
    private String city = "";
    private String prvince = "";
    private View mView;
    @BindView(R.id.iv_fabu_mine)
    ImageView ivFabuMine;
    @BindView(R.id.tv_saixuan1_item1)
    TextView tvSaixuan1Item1;
    @BindView(R.id.tv_saixuan1_item2)
    TextView tvSaixuan1Item2;
    @BindView(R.id.tv_saixuan1_item3)
    TextView tvSaixuan1Item3;
    @BindView(R.id.tv_saixuan2_item1)
    TextView tvSaixuan2Item1;
    @BindView(R.id.tv_saixuan2_item2)
    TextView tvSaixuan2Item2;
    @BindView(R.id.tv_saixuan2_item3)
    TextView tvSaixuan2Item3;
    /**
     * Sex filter sent with each request; the second dropdown sets "0", "1" or "2" together with
     * the matching label text.
     */
    private String querySex="0";
    /**
     * Null until a label is picked; getmodel turns the "全部" label into an empty string and passes
     * any other value through unchanged.
     */
    private String queryLv;
    public void setCity(String city) {
        this.city = city;
    }

    public void setPrvince(String prvince) {
        this.prvince = prvince;
    }

    public void setQuerySex(String querySex) {
        this.querySex = querySex;
    }

    public void setQueryLv(String queryLv) {
        this.queryLv = queryLv;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    /**
     * Sort and query type both start at "0"; the first dropdown switches sortType between "0", "1"
     * and "2".
     */
    private String sortType = "0";
    private String queryType = "0";
    @BindView(R.id.ll_activity_saixuan1)
    LinearLayout llActivitySaixuan1;
    @BindView(R.id.ll_activity_saixuan2)
    LinearLayout llActivitySaixuan2;
    @BindView(R.id.ll_activity_saixuan3)
    LinearLayout llActivitySaixuan3;
    @BindView(R.id.tv_activity_type1)
    TextView tvActivityType1;
    @BindView(R.id.iv_activity_sanxuan1)
    ImageView ivActivitySanxuan1;
    @BindView(R.id.ll_activity_type1)
    LinearLayout llActivityType1;
    @BindView(R.id.tv_activity_type2)
    TextView tvActivityType2;
    @BindView(R.id.iv_activity_sanxuan2)
    ImageView ivActivitySanxuan2;
    @BindView(R.id.ll_activity_type2)
    LinearLayout llActivityType2;
    @BindView(R.id.tv_activity_type3)
    TextView tvActivityType3;
    @BindView(R.id.iv_activity_sanxuan3)
    ImageView ivActivitySanxuan3;
    @BindView(R.id.ll_activity_type3)
    LinearLayout llActivityType3;
    @BindView(R.id.lv_activity_type)
    ListView lvActivityType;
    /**
     * List handed to UserLableAdapter at construction; the label dropdown's click handler reads
     * the chosen entry from it by position.
     */
    private List<BaseBeanNew> mUserLable;
    private UserLableAdapter userLableAdapter;
    private int sexType=0;

    /**
     * Arguments are kept by the fragment framework when the fragment is recreated, so pageType
     * survives a recreation.
     */
    public static FgActivityData newInstance(int pagetype) {
        Bundle args = new Bundle();
        args.putInt("pageType", pagetype);
        FgActivityData fragment = new FgActivityData();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a check, which holds only for fragments built through
        // newInstance.
        pageType = getArguments().getInt("pageType");
        // Snapshot of the logged-in user taken once; it can be null, which getmodel and
        // getUserLable both check for.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_activity_data_new, null);
        // Binding has to happen before initView, because initView uses the bound views straight
        // away.
        ButterKnife.bind(this, mView);
        initView();
        mView.setTag(0);
        return mView;
    }

    /**
     * Resets to page 1 and, when clearList is true, empties the visible list at once so old rows
     * don't linger under a new filter. The progress dialog shown here is dismissed by the
     * request's onError or onComplete.
     */
    public void refreshData(boolean clearList) {
        ViewUtils.showprogress(getActivity(), "正在刷新,请稍后...");
        pageNum = 1;
        if (clearList) {
            mlist.clear();
            adapter.setDatas(mlist);
        }
        getPageTypeData();
    }

    private void initView() {
        mUserLable=new ArrayList<>();
        userLableAdapter = new UserLableAdapter(getActivity(), mUserLable);
        lvActivityType.setAdapter(userLableAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The host activity has to be a BaseActivity, or this cast throws.
        adapter = new HeaderActivityWrapper((BaseActivity) getActivity());
        mlist = new ArrayList<>();
        recyclerview.setAdapter(adapter);
        // Load-more raises the page before requesting, refresh resets it to 1; both go through
        // getPageTypeData, which reads pageNum at call time.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                 getPageTypeData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getPageTypeData();
            }
        });
        // The network request goes out first, and the cached page-1 data is replayed 200 ms later.
        // Both pass through the same handler path, so whichever arrives last sets the page-1 list.
        getPageTypeData();
        if (SharePrefenceUtils.getBaseEntityData(getActivity(), "home_activity_list") != null) {
            Message mes = new Message();
            mes.obj = SharePrefenceUtils.getBaseEntityData(getActivity(), "home_activity_list").getData();
            // pageNum is still 1 here, so the cached page is applied only if no load-more has
            // raised pageNum within the 200 ms delay.
            mes.arg1 = pageNum;
            mes.what = 100;
            handler.sendMessageDelayed(mes, 200);
        }
        getUserLable();
        lvActivityType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a label stores it, slides the third panel shut, reloads from page 1 with
                // the list cleared and shows the label on the tab.
                setQueryLv(mUserLable.get(position).getTagContent());
                closeView(llActivitySaixuan3,ivActivitySanxuan3);
                refreshData(true);
                tvActivityType3.setText(mUserLable.get(position).getTagContent());
            }
        });
    }

    private void getPageTypeData() {
        getdata1();
    }

    /**
     * Undoes a load-more increment only when the failed request was for a later page and pageNum
     * hasn't moved since. For example, pageNum 3 with a failed request for 3 becomes 2, so the
     * next load-more asks for 3 again. If a refresh has already reset pageNum to 1, nothing
     * changes, and page 1 is never rolled back.
     */
    private void rollBackPage(int requestPage) {
        if (requestPage > 1 && pageNum == requestPage) {
            pageNum = requestPage - 1;
        }
    }

    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        // The no-data view is hidden first, then the layout's refresh starts, which runs the
        // onRefresh listener above and so reloads page 1.
        llNodata.setVisibility(View.GONE);
        refreshLayout.autoRefresh();
    }

    /**
     * Builds the list request from the fields as they are at call time, so pageNum and the filters
     * must already be updated before calling. The sign is the MD5 of the user id. Without a user
     * the auth fields stay unset.
     */
    private BaseModel getmodel() {
        BaseModel model=new BaseModel();
        if(userInfoBean!=null){
            model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
            model.setToken(userInfoBean.getAppUser().getToken());
            model.setUserId(userInfoBean.getAppUser().getId());
        }
        model.setPage("" + pageNum);
        model.setAppVersion("" + Utils.getVersionCode(getActivity()));
        model.setPageSize("" + dataNum);
        model.setCity(city);
        model.setProvince(prvince);
        model.setSortType(sortType);
        // "全部" is the catch-all label that getUserLable puts first; sending an empty string for it
        // means no label filter.
        if(!TextUtils.isEmpty(queryLv)&&queryLv.equals("全部")){
            model.setQueryLv("");
        }else{
            model.setQueryLv(queryLv);
        }

        model.setQuerySex(querySex);
        model.setMobile("2");
        model.setQueryType(queryType);
        return model;
    }

    private void getdata1() {
        // The page is captured now so every callback knows which page its response belongs to,
        // even after pageNum has changed.
        final int requestPage = pageNum;
        ApiRequest.getActivityListNew(getmodel(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                // A network failure undoes a load-more increment so the same page is asked for
                // again next time.
                rollBackPage(requestPage);
                Utils.showToast("服务器繁忙请稍后再试！");
            }

            @Override
            public void onError(Throwable e) {
                // Does the same cleanup as onComplete, closing the dialog and both spinners, so an
                // error path also ends the loading state.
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
                // The response is expected to be a BaseEntity1 holding a list of ActivityBean; the
                // cast is unchecked.
                BaseEntity1<List<ActivityBean>> entity = (BaseEntity1<List<ActivityBean>>) response;
                if (entity != null && entity.getStatus() == 200) {
                    Message mes = new Message();
                    mes.obj = entity.getData();
                    mes.what = 100;
                    mes.arg1 = requestPage;
                    // The data is tagged with requestPage, not pageNum, so the handler can tell
                    // whether it is still the page being shown.
                    handler.sendMessageDelayed(mes, 200);
                    // Only page 1 is cached, so the next start shows the first page.
                    if (requestPage == 1) {
                        SharePrefenceUtils.saveBaseEntityData(getActivity(), "home_activity_list", entity);
                    }
                } else {
                    ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                    // A non-200 status is treated like a failure for paging. The server message
                    // goes into the no-data view only when page 1 was asked for and is still
                    // current.
                    rollBackPage(requestPage);
                    if (requestPage == 1 && pageNum == 1) {
                        setOtherNodata(llNodata, tvNodataTxt, "" + entity.getMsg());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    ViewUtils.dismissdialog();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Runs on the looper of the thread that created it. Message 100 applies a page of results with
     * arg1 as its page, and message 101 builds the notice banner header.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // Stale results are dropped. A page-2 response arriving after a refresh has
                    // reset pageNum to 1 is ignored, and so is the cached page-1 replay once
                    // load-more has moved to page 2.
                    if (msg.arg1 != pageNum) {
                        break;
                    }
                    List<ActivityBean> listSize = (List<ActivityBean>) msg.obj;
                    if (listSize != null && listSize.size() > 0) {
                        llNodata.setVisibility(View.GONE);
                        ViewUtils.showLog("listSize_dynamic==>" + listSize.size());
                        // Page 1 replaces the whole list through setDatas; later pages go into
                        // mlist and are appended to the adapter through addList.
                        if (pageNum == 1) {
                            mlist.clear();
                            mlist.addAll(listSize);
                            adapter.setDatas(mlist);
                        } else {
                            mlist.addAll(listSize);
                            adapter.addList(listSize);
                        }
                    } else {
                        // An empty later page leaves the loaded rows as they are; only an empty
                        // first page shows the no-data view.
                        if (pageNum == 1) {
                            llNodata.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 101:
                    setHeaderView();
                    break;
            }
        }
    };
    /**
     * Turns on both banner looping and the indicator dots; setHeaderView sets it once there is
     * more than one notice.
     */
    private boolean mCanLoop = false;

    /**
     * Hides the header tag when there are no notices. Otherwise it builds one banner page per
     * notice image, in list order, turning every 4000 ms. Each call inflates a new banner and adds
     * it as another adapter header.
     */
    private void setHeaderView() {
        if (noticeBeans == null || noticeBeans.size() < 1) {
            view_tag.setVisibility(View.GONE);
            return;
        }
        if (noticeBeans.size() > 1) {
            mCanLoop = true;
        }
        view_tag.setVisibility(View.VISIBLE);
        List<String> imglist = new ArrayList<>();
        for (int i = 0; i < noticeBeans.size(); i++) {
            imglist.add(noticeBeans.get(i).getImg());
        }
        View mtvHeader = LayoutInflater.from(getActivity())
                .inflate(R.layout.dynamic_notice, null);
        ConvenientBanner convenientBanner = mtvHeader.findViewById(R.id.convenientBanner);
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
                }, imglist)
                .setPageIndicator(new int[]{R.mipmap.yuandian_15_1, R.mipmap.yuandian_15_2})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(mCanLoop)
                .setCanLoop(mCanLoop)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Notices of type 2 open their URL through an ACTION_VIEW intent. Any
                        // other type opens in WebViewActivity, and only when its URL is not empty.
                        if (noticeBeans.get(position).getNoticeType() == 2) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri url = Uri.parse(noticeBeans.get(position).getNoticeUrl());
                            intent.setData(url);
                            startActivity(intent);
                        } else {
                            if (noticeBeans.get(position).getNoticeUrl() != null && !TextUtils.isEmpty(noticeBeans.get(position).getNoticeUrl())) {
                                WebViewActivity.jump((BaseActivity) getActivity(), "公告", noticeBeans.get(position).getNoticeUrl());
                            }
                        }
                    }
                });
        adapter.addHeaderView(mtvHeader);
    }
    /**
     * This returns without a request when no user is logged in, as getmodel also tolerates a null
     * userInfoBean.
     */
    private void getUserLable() {
            if (userInfoBean == null || userInfoBean.getAppUser() == null) {
                return;
            }
            ViewUtils.showLog("get==user----lable22222");
            BaseModel model=new BaseModel();
            model.setUserId(userInfoBean.getAppUser().getId());
            model.setToken(userInfoBean.getAppUser().getToken());
            model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
            ApiRequstNew.getUserlable(model, new ApiCallBack<BaseEntity1<List<BaseBeanNew>>>() {
            @Override
            public void onFailure(Throwable e) {
                Utils.showToast("请检查您的网络连接");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Utils.showToast("服务器繁忙，请稍后再试！");
            }

            @Override
            public void onSuccess(BaseEntity1<List<BaseBeanNew>> response) {
                super.onSuccess(response);
                if (response.getStatus() == 200) {
                    ViewUtils.showLog("get==user----lable" + response.getData().size());
                    // A "全部" entry is put at position 0 so that the first row of the label
                    // dropdown means no filter; getmodel maps it to an empty string.
                    BaseBeanNew bbn=new BaseBeanNew();
                    bbn.setTagContent("全部");
                    response.getData().add(0,bbn);
                    userLableAdapter.setData(response.getData());
                }
            }
        });
    }
    /**
     * Loads notices for a logged-in user, stores them in noticeBeans and posts message 101, so the
     * banner is built through the handler. Without a user it sends nothing.
     */
    private void getDynamicNoticeData() {
        if (userInfoBean != null && userInfoBean.getAppUser() != null) {
            BaseModel model=new BaseModel();
            model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
            model.setUserId(userInfoBean.getAppUser().getId());
            model.setToken(userInfoBean.getAppUser().getToken());
            ApiRequest.getDynamicNotice(model, new ApiCallBack<BaseEntity1<List<DynamicNoticeBean>>>() {
                @Override
                public void onFailure(Throwable e) {
                    ViewUtils.showLog("error==>" + e.getMessage());
                    // On failure the system-error state is shown in the same no-data view the list
                    // uses.
                    setSysErrorNodata(llNodata, tvNodataTxt);
                }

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
                    // Whether the refresh or the load-more spinner is finished depends on pageNum
                    // when the call completes.
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            });
        }
    }

    @OnClick({R.id.tv_saixuan1_item1, R.id.tv_saixuan1_item2, R.id.tv_saixuan1_item3, R.id.tv_saixuan2_item1, R.id.tv_saixuan2_item2, R.id.tv_saixuan2_item3, R.id.ll_activity_type1, R.id.ll_activity_type2, R.id.ll_activity_type3,
            R.id.iv_fabu_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_saixuan1_item1:
                closeView(llActivitySaixuan1,ivActivitySanxuan1);
                setSortType("0");
                tvActivityType1.setText("全部");
                refreshData(true);
                break;
            case R.id.tv_saixuan1_item2:
                closeView(llActivitySaixuan1,ivActivitySanxuan1);
                setSortType("1");
                tvActivityType1.setText("最新");
                refreshData(true);
                break;
            case R.id.tv_saixuan1_item3:
                closeView(llActivitySaixuan1,ivActivitySanxuan1);
                setSortType("2");
                tvActivityType1.setText("在线");
                refreshData(true);
                break;
            case R.id.tv_saixuan2_item1:
                closeView(llActivitySaixuan2,ivActivitySanxuan2);
                setQuerySex("0");
                tvActivityType2.setText("不限");
                refreshData(true);
                break;
            case R.id.tv_saixuan2_item2:
                closeView(llActivitySaixuan2,ivActivitySanxuan2);
                setQuerySex("1");
                refreshData(true);
                tvActivityType2.setText("男");
                break;
            case R.id.tv_saixuan2_item3:
                closeView(llActivitySaixuan2,ivActivitySanxuan2);
                setQuerySex("2");
                refreshData(true);
                tvActivityType2.setText("女");
                break;
            case R.id.ll_activity_type1:
                if(llActivitySaixuan1.getVisibility()==View.VISIBLE){
                    closeView(llActivitySaixuan1,ivActivitySanxuan1);
                }else{
                    // The other panels are hidden at once without animation. closeView runs the
                    // same helper with the last two values swapped, so closing reverses this
                    // opening.
                    llActivitySaixuan1.setVisibility(View.VISIBLE);
                    llActivitySaixuan2.setVisibility(View.GONE);
                    llActivitySaixuan3.setVisibility(View.GONE);
                    ivActivitySanxuan1.setImageResource(R.mipmap.sanjiao_up);
                    AnimaUtils.setAnimationY(llActivitySaixuan1,400,-300,0,null);
                }
                break;
            case R.id.ll_activity_type2:
                if(llActivitySaixuan2.getVisibility()==View.VISIBLE){
                    closeView(llActivitySaixuan2,ivActivitySanxuan2);
                }else{
                    llActivitySaixuan1.setVisibility(View.GONE);
                    llActivitySaixuan2.setVisibility(View.VISIBLE);
                    llActivitySaixuan3.setVisibility(View.GONE);
                    ivActivitySanxuan2.setImageResource(R.mipmap.sanjiao_up);
                    AnimaUtils.setAnimationY(llActivitySaixuan2,400,-300,0,null);
                }
                break;
            case R.id.ll_activity_type3:
                if(llActivitySaixuan3.getVisibility()==View.VISIBLE){
                    closeView(llActivitySaixuan3,ivActivitySanxuan3);
                }else{
                    llActivitySaixuan1.setVisibility(View.GONE);
                    llActivitySaixuan2.setVisibility(View.GONE);
                    llActivitySaixuan3.setVisibility(View.VISIBLE);
                    ivActivitySanxuan3.setImageResource(R.mipmap.sanjiao_up);
                    // The third panel opens with -500 instead of -300, but closeView always runs
                    // with 0 and -300.
                    AnimaUtils.setAnimationY(llActivitySaixuan3,400,-500,0,null);
                }
            break;
            case R.id.iv_fabu_mine:
                // The button plays its click animation, and the screen for adding an activity is
                // started right away.
                AnimaUtils.setAnnimorClickSize(ivFabuMine);
                startActivity(new Intent(getActivity(), AddActivityActivity.class));
                break;
        }
    }

    /**
     * The panel is set to GONE and the arrow turned back down only when the animation ends, so
     * until then getVisibility still reports VISIBLE and a quick second tab click calls closeView
     * again.
     */
    private void closeView(final View v,final ImageView iv){
        AnimaUtils.setAnimationY(v, 400, 0, -300,new Animator.AnimatorListener(){

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
                iv.setImageResource(R.mipmap.sanjiao_xia);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });
    }
}

/*
 * Shows one paged list of make-friends entries in a pull-to-refresh list, loading pages from the
 * server and showing a cached first page in the meantime. The initial load, pull-to-refresh,
 * load-more and sort changes all go through getdata, which builds its request from the shared
 * pageNum, pageType and sortType fields. A successful response is posted to the handler, which
 * replaces the list when pageNum is 1 and appends to it otherwise; the data of page 1 is also
 * saved under a key per pageType. Errors end the refresh animations and show the empty-state
 * panel, and onFailure also steps pageNum back.
 */
package com.brivevel.mtq.ui.fragment.makefriends;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.MakeFriendsDataAdapter;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MakeFriendsDataBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.MakeFriendsModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FgMakeFriendsData
        extends BaseFragment {


    @BindView(R.id.iv_nodata_icon)
    ImageView     ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView      tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button        btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout  llNodata;
    @BindView(R.id.recyclerview)
    RecyclerView  recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private View mView;
    private MakeFriendsDataAdapter adapter;
    private List<MakeFriendsDataBean> listData;
    /**
     * Read from the arguments in onCreate. It is sent as getType, passed to the adapter, and
     * appended to the cache key "fgfrienddata", so each page type keeps its own cached first page.
     */
    private int pageType = 1;
    private int sortType = 1;
    /**
     * One-based page index. Load-more increments it before requesting, while refresh and
     * setSortType reset it to 1. The handler reads it when a response arrives to choose between
     * replacing and appending.
     */
    private int     pageNum=1;
    /**
     * Page size sent with every request.
     */
    private int     dataNum=10;
    private UserInfoBean userInfoBean;

    /**
     * Use this factory to create the fragment, because onCreate reads "pageType" from the
     * arguments Bundle and getArguments() would otherwise be null.
     */
    public static FgMakeFriendsData newInstance(int pageType) {
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        FgMakeFriendsData fragment = new FgMakeFriendsData();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageType = getArguments().getInt("pageType");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();

    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_home_data_new, null);
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        listData = new ArrayList<>();
        adapter = new MakeFriendsDataAdapter(listData);
        adapter.setType(pageType);
        // Opens the profile of the clicked entry, passing its userId under the extra key "targeId"
        // as spelled.
        adapter.setOnItemClickListner((view, position) -> {

            startActivity(new Intent(getActivity(), OtherInfoActivity.class)
                    .putExtra("targeId",listData.get(position).getUserId())
            );

        });
        recyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                pageNum++;
                getPageTypeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                pageNum = 1;
                getPageTypeData();
            }
        });
        //请求数据，同时先显示缓存的数据
        getPageTypeData();
        // If an earlier successful page-1 load was cached for this pageType, its data is put into
        // the adapter now. A page-1 response reaching the handler later replaces listData.
        if (SharePrefenceUtils.getBaseEntityData(getActivity(), "fgfrienddata" + pageType) != null) {
            listData = (List<MakeFriendsDataBean>) SharePrefenceUtils.getBaseEntityData(getActivity(), "fgfrienddata" + pageType).getData();
            adapter.setData(listData);
        }
    }


    private void getPageTypeData() {
        getdata();
    }

    /**
     * Hides the empty panel and calls autoRefresh, which fires onRefresh and so reloads from page
     * 1.
     */
    @OnClick(R.id.btn_refresh)
    public void onViewClicked() {
        llNodata.setVisibility(View.GONE);
        refreshLayout.autoRefresh();
    }
    /**
     * Resets to page 1 before requesting, so the handler replaces the list with the newly sorted
     * results instead of appending them.
     */
    public void setSortType(int sortType ){
        this.sortType = sortType;
        pageNum=1;
        getdata();
    }

    /**
     * Reads the fields at call time, so each request reflects the current page and sort. Without
     * user info, sign, token and userId stay unset. The sign is the MD5 of the user id.
     */
    private MakeFriendsModel getmodel(){
        MakeFriendsModel model = new MakeFriendsModel();


        if(userInfoBean!=null){
            model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
            model.setToken(userInfoBean.getAppUser().getToken());
            model.setUserId(userInfoBean.getAppUser().getId());
        }

        model.setPage(pageNum);
        model.setGetType("" + pageType);
        model.setSortType(sortType);
        model.setPageSize(dataNum);

        return model;
    }
    private void getdata() {
        ApiRequest.getMakeFriendsData1(getmodel(), new ApiCallBack() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The bound views may already be nulled by unbind when this callback runs, so it
                // returns before touching them.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ViewUtils.dismissdialog();
                setSysErrorNodata(llNodata, tvNodataTxt);
            }

            @Override
            public void onFailure(Throwable e) {
                // The failed page was not loaded, so the next load-more asks for it again.
                if (pageNum > 1) {
                    pageNum--;
                }
                ViewUtils.showLog("error==>"+e.getMessage());
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ViewUtils.dismissdialog();
                    setSysErrorNodata(llNodata, tvNodataTxt);
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ViewUtils.dismissdialog();
                }


            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                // tvNodataTxt is null after unbind, so a late response is dropped.
                if (tvNodataTxt == null) {
                    return;
                }
                BaseEntity1 entity = (BaseEntity1) o;
                // A null entity or a non-200 status shows the server message as a toast and in the
                // empty panel. When the entity is null, string concatenation turns msg into
                // "null".
                if(entity==null||entity.getStatus()!=200){
                    String msg = entity == null ? null : entity.getMsg();
                    ViewUtils.showLog("msg===>"+msg +"code==>"+(entity == null ? "" : "" + entity.getStatus()));
                    Utils.showToast(getActivity(),""+msg);
                    setOtherNodata(llNodata,tvNodataTxt,""+msg);
                    return;
                }

                // Data is applied only in the handler, which is the single place where listData
                // and the adapter change after a response.
                Message m = new Message();
                m.obj = entity.getData();
                m.what = 100;
                handler.sendMessage(m);

                // Only page 1 is cached, and the whole entity is stored, so the cache always holds
                // the first page for this pageType.
                if (entity.getData() != null && pageNum == 1) {
                    SharePrefenceUtils.saveBaseEntityData(getActivity(), "fgfrienddata" + pageType, entity);
                }



            }
        });
    }
    private void hello(int pos){
        Utils.showToast(getActivity(),"hello  boy");
    }
    private void getwx(int pos){
        Utils.showToast(getActivity(),"your wx");
    }
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, so
     * handleMessage runs on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                List<MakeFriendsDataBean> data = (List<MakeFriendsDataBean>) msg.obj;
                if(data!=null){
                    llNodata.setVisibility(View.GONE);
                    ViewUtils.showLog("pageNum==>"+pageNum);
                    // Example: with pageNum 1, listData becomes the new list object. With pageNum
                    // 3, ten new entries are appended to listData and added to the adapter without
                    // animation.
                    if (pageNum == 1) {
                        listData = data;
                        adapter.setData(listData);
                    }else{
                        listData.addAll(data);
                        adapter.addDataWithoutAnim(data);
                    }
                }else{
                    // Null data on page 1 shows the empty panel. On later pages nothing changes,
                    // so the rows already shown stay.
                    if (pageNum == 1) {
                        llNodata.setVisibility(View.VISIBLE);
                    }
                }

            }


        }
    };

}

/*
 * Searches users by a typed keyword and lists matches page by page in a pull-to-refresh list.
 * Tapping a row starts OtherInfoActivity with that row's user id. A search click, the retry button
 * or a pull-down reset pageNum to 1 before loading, while a pull-up raises it first. All of them
 * skip the request when the box is empty. getData builds a BaseModel from the signed-in user, the
 * page and the keyword and sends it through ApiRequest. Its callback replaces the rows on page 1,
 * appends them on later pages, or swaps the list for the no-data panel with a message. listData is
 * shared by the adapter, the callback and the item click handler.
 */
package com.brivevel.mtq.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MakeFriendsDataBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.AnimaUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索用户
 */
public class SearchUserActivity extends BaseActivity {

    /**
     * These fields are set by the ButterKnife binding made in onCreate.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Hidden by the first search that has text, and never shown again in this class.
     */
    @BindView(R.id.ll_frist_layout)
    LinearLayout llFristLayout;

    /**
     * Taken once in initView. getData reads the user id and token from it for every request.
     */
    private UserInfoBean userInfoBean;
    private MakeFriendsDataAdapter adapter;
    private List<MakeFriendsDataBean> listData;
    /**
     * The page sent to the server, starting at 1. A new search or pull-down resets it to 1, a
     * pull-up increments it, and onFailure steps it back when a later page fails.
     */
    private int pageNum = 1;

    /**
     * Starts this screen with no extras, and nothing here reads the intent.
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, SearchUserActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_user;
    }

    @Override
    protected void initView() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        tvTab.setText("用户搜索");
        listData = new ArrayList<>();
        adapter = new MakeFriendsDataAdapter((ArrayList<MakeFriendsDataBean>) listData);
        adapter.setData(listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the empty check, so an empty box still moves pageNum.
                // The next search or pull-down resets it to 1.
                pageNum++;
                // With no request made, no callback will close the loading indicator, so it is
                // finished here.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    refreshLayout.finishLoadMore();
                } else {
                    getData();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always starts over at page 1, so the response replaces the list
                // instead of appending to it.
                pageNum = 1;
                if (TextUtils.isEmpty(etSearch.getText())) {
                    refreshLayout.finishRefresh();
                } else {
                    getData();
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        // Looks up the tapped row by position in listData and passes its user id under the extra
        // key "targeId".
        adapter.setOnItemClickListner((v, i) -> startActivity(new Intent(getActivity(), OtherInfoActivity.class).putExtra("targeId", listData.get(i).getUserId())));
    }


    /**
     * Reads pageNum and the keyword at call time, so every caller sets pageNum before calling.
     */
    private void getData() {
        BaseModel baseModel = new BaseModel();
        baseModel.setAppVersion(Utils.getVersionCode(getActivity()) + "");//app版本号
        baseModel.setMobile("2");
        baseModel.setUserId(userInfoBean.getAppUser().getId());//用户id
        baseModel.setToken(userInfoBean.getAppUser().getToken());//用户token
        // The sign is the MD5 of the user id alone, so it is the same for every page and keyword.
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));// Md5(用户id)
        // Page and size are sent as strings, so pageNum 3 becomes "3" and the size is always "10".
        baseModel.setPage(pageNum + "");//当前页数
        baseModel.setPageSize("10");//每页个数
        baseModel.setCondi(etSearch.getText().toString());//搜索关键词
        ApiRequest.getSearchUserData1(baseModel, new ApiCallBack<BaseEntity1<List<MakeFriendsDataBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<MakeFriendsDataBean>> listBaseEntity1) {
                super.onSuccess(listBaseEntity1);
                // A null bound field means the views are no longer bound, so the callback stops
                // before touching them.
                if (tvNodataTxt == null) {
                    return;
                }
                // Only status 200 counts as success. Any other status puts the server's message in
                // the no-data panel.
                if (listBaseEntity1 != null && listBaseEntity1.getStatus() == 200) {
                    if (listBaseEntity1.getData() != null && listBaseEntity1.getData().size() > 0) {
                        llNodata.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        // For example, a new search whose page 1 returns 10 rows replaces whatever
                        // was listed. A pull-up then loads page 2 and appends its rows, giving 20.
                        if (pageNum == 1) {
                            listData.clear();
                            listData.addAll(listBaseEntity1.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            listData.addAll(listBaseEntity1.getData());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        //暂无数据
                        if (pageNum == 1) {
                            // An empty page 1 means no matches and hides the list. An empty later
                            // page only shows a toast and keeps the rows already loaded.
                            tvNodataTxt.setText("对不起，我找了很久也没找到你想要的,换一个试试吧");
                            llNodata.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            showToast("别拉了,我是有底线的哦！");
                        }
                    }
                } else {
                    tvNodataTxt.setText("" + listBaseEntity1.getMsg());
                    llNodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A null refreshLayout means the views are gone, so nothing is touched.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ViewUtils.dismissdialog();
                    tvNodataTxt.setText("程序员约妹子去了，快去给老板报告");
                    llNodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both indicators are finished because the same callback serves a search click, a
                // pull-down and a pull-up.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ViewUtils.dismissdialog();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Stepping back lets the next pull-up retry the same page. Page 1 is left alone so
                // pageNum never drops below 1.
                if (pageNum > 1) pageNum--;
                ViewUtils.showLog("error==>" + e.getMessage());

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ViewUtils.dismissdialog();
                    tvNodataTxt.setText("你的网络约妹子去了，快去看看吧");
                    llNodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * All three clicks arrive here. Search and retry both reject an empty box with a toast, and
     * otherwise restart from page 1.
     */
    @OnClick({R.id.iv_back, R.id.tv_search, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                AnimaUtils.setAnnimorClickSize(tvSearch);
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast("搜索内容不能为空哦");
                } else {
                    // The first-use layout is hidden on the first real search and is not shown
                    // again by this class.
                    if (llFristLayout.getVisibility() == View.VISIBLE) {
                        llFristLayout.setVisibility(View.GONE);
                    }
                    pageNum = 1;
                    getData();
                }
                break;
            case R.id.btn_refresh:
                // Retry repeats the search for the current text from page 1. It does not touch
                // llFristLayout.
                AnimaUtils.setAnnimorClickSize(btnRefresh);
                if (TextUtils.isEmpty(etSearch.getText())) {
                    showToast("搜索内容不能为空哦");
                } else {
                    pageNum = 1;
                    getData();
                }
                break;
        }
    }

    /**
     * Returns this activity typed as BaseActivity, for the version code lookup and the profile
     * intent.
     */
    private BaseActivity getActivity() {
        return this;
    }
}

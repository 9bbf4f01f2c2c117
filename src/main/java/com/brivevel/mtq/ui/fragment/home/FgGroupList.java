/*
 * Shows a paged list of groups for one tab, and the title string passed to newInstance chooses
 * which groups. initView shows any cached first page at once, and every onResume then reloads from
 * page 1. gettypeData maps the title to a group type, and getDate builds and sends the request.
 * Replies replace or extend the shared mlist and the adapter depending on pageNum. An empty first
 * page for "全部" schedules a delayed retry through handler.
 */
package com.brivevel.mtq.ui.fragment.home;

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

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.GroupListAdapter;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class FgGroupList extends BaseFragment {


    /**
     * The tab title picks both the group type sent to the server and the cache key "homedata" +
     * title; gettypeData turns an empty value into "全部".
     */
    private String title ;
    private String content ;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_nodata_icon)
    ImageView ivNodataIcon;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.iv_fabu_mine)
    ImageView ivFabuMine;

    private GroupListAdapter adapter;
    /**
     * The page of the next request starts at 1. A page-1 reply replaces the list and refreshes the
     * cache, while higher pages append.
     */
    private int pageNum = 1;


    /**
     * Backing list shared with the adapter; after a cache hit it points at the cached list
     * instead.
     */
    private List<GroupBean> mlist;


    private UserInfoBean userInfoBean;

    /**
     * title and content live only in fields, so a fragment recreated by the system starts with
     * them null, and gettypeData then falls back to "全部".
     */
    public static FgGroupList newInstance(String title, String content) {
        FgGroupList fragment = new FgGroupList();
        fragment.title = title;
        fragment.content = content;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_home_group_list, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {

        // A null user makes every later getDate call return without sending a request.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);

        mlist = new ArrayList<>();
        adapter = new GroupListAdapter(mlist);
        recyclerview.setAdapter(adapter);

        adapter.setData(mlist);

        //读取缓存数据
        BaseEntity1 jia = SharePrefenceUtils.getBaseEntityData(getActivity(), "homedata" + title);
        // Cached data fills the list before the network reply arrives; the first successful page-1
        // reply replaces it.
        if (jia != null) {
            if (jia.getData() != null) {
                mlist = (List<GroupBean>) jia.getData();
                adapter.setData(mlist);
            }
        }

        //重试
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
    }

    public void refreshData() {
        pageNum = 1;
        gettypeData();
    }

    /**
     * Advances the page before the request. onFailure steps it back, so if page 3 fails, the next
     * call asks for page 3 again.
     */
    public void loadmoreData() {
        pageNum++;
        gettypeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which also resets paging to page 1.
        refreshData();
    }

    @Override
    public void onDestroyView() {
        // Drops any pending delayed retry so it cannot fire after the views are gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void gettypeData() {
        if (TextUtils.isEmpty(title)) {
            title = "全部";
        }

        // Each known title maps to its own group type, always with sort type "1". Any other title
        // sends no request.
        switch (title) {
            case "全部":
                getDate("0", "1");
                break;
            case "兴趣":
                getDate("2", "1");
                break;
            case "心情":
                getDate("1", "1");
                break;
            case "我的":
                getDate("3", "1");
                break;
        }


    }

    //加载数据
    private void getDate(String groupType, String sortType) {
        if(userInfoBean==null){
            return;
        }

        GroupModle groupModle = new GroupModle();
        // Page size is fixed at 20 items.
        groupModle.setPage("" + pageNum);
        groupModle.setPageSize("20");
        groupModle.setGroupType(groupType);

        String stringFromAssignObj = sortType;
        groupModle.setSortType(stringFromAssignObj);
        // The sign is the MD5 of the user id, and the same id and its token are sent with it.
        groupModle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        groupModle.setToken(userInfoBean.getAppUser().getToken());
        groupModle.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getGrupList(groupModle, new ApiCallBack<BaseEntity1<List<GroupBean>>>() {
            @Override
            public void onSuccess(BaseEntity1<List<GroupBean>> body) {
                super.onSuccess(body);

                // The ivFabuMine check skips view updates once unbind() has cleared the bound
                // fields.
                if (body != null && body.getData() != null && ivFabuMine != null) {
                    llNodata.setVisibility(View.GONE);
                    if (pageNum == 1) {
                        mlist.clear();
                        mlist.addAll(body.getData());
                        // Only a page-1 reply is written to the cache, as the whole response body
                        // under the title's key.
                        adapter.setData(mlist);

                        //缓存保存
                        SharePrefenceUtils.saveBaseEntityData(getContext(), "homedata" + title, body);

                    } else {
                        // Later pages add their items to mlist and also pass them to
                        // adapter.addData.
                        mlist.addAll(body.getData());
                        adapter.addData(body.getData());

                    }

                } else {
                    if (pageNum == 1) {
                        // A retry needs page 1, a non-null body whose status is not 402, the title
                        // "全部" and a live view. A null body or any later page gets no retry.
                        if (body != null && body.getStatus() != 402) {
                            if (title.equals("全部") && getView() != null) {
                                // retry the first page after a delay
                                handler.sendEmptyMessageDelayed(10, 3000);
                                llNodata.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Only later pages roll back; page 1 stays at 1, and a failure schedules no retry.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });

    }

    // message 10 triggers a refresh
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 10 is the 3000 ms retry posted by getDate, and it reloads page 1.
            if (msg.what == 10) {
                refreshData();

            }
        }
    };
}

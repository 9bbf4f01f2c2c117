/*
 * Shows a paged list of visit records in a swipe-menu RecyclerView inside a pull-to-refresh
 * layout. The pageType argument picks one of two adapters and is also sent with each request.
 * Pull-to-refresh resets pageNum to 1 and load-more increments it; both then call getdata. A
 * successful response is posted to the handler as message 100, and setRecyclerviewData then
 * replaces or extends the list in the chosen adapter. The request callbacks end the refresh or
 * load-more animation and undo a failed page step.
 */
package com.brivevel.mtq.ui.fragment.message;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.VisitDataAdapter;
import com.brivevel.mtq.adapter.VisitDataNewAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.RecodeDataBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.RecycleViewDivider;
import com.brivevel.mylibrary.swrececycleview.Closeable;
import com.brivevel.mylibrary.swrececycleview.OnSwipeMenuItemClickListener;
import com.brivevel.mylibrary.swrececycleview.SwipeMenu;
import com.brivevel.mylibrary.swrececycleview.SwipeMenuCreator;
import com.brivevel.mylibrary.swrececycleview.SwipeMenuItem;
import com.brivevel.mylibrary.swrececycleview.SwipeMenuRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 访客记录
 */
public class FgVisitData extends BaseFragment {

    /**
     * Chooses the list variant: 1 uses VisitDataAdapter and 2 uses VisitDataNewAdapter. Any other
     * value sets no adapter.
     */
    private int pageType = 1;
    private View mView;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page index. Page 1 means replace the list, and higher pages mean append.
     */
    private int pageNum =1 ;
    private int dataNum =10;
    private UserInfoBean userInfoBean ;
    private VisitDataAdapter adapter ;
    private VisitDataNewAdapter adapternew ;

    /**
     * Holds the records loaded so far. It is replaced on page 1 and appended to on later pages.
     */
    private List<RecodeDataBean> recodeDataBean;

    /**
     * Stores the type in the arguments Bundle, so onCreate can read it back when the fragment is
     * recreated.
     */
    public static FgVisitData newInstance(int i) {
        Bundle args = new Bundle();
        args.putInt("pageType", i);
        FgVisitData fragment = new FgVisitData();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built with no Looper argument, so handleMessage runs on the looper of the thread that
     * constructs the fragment. Only messages with what == 100 are handled, and they carry the
     * record list as obj.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100){
                List<RecodeDataBean> list = (List<RecodeDataBean>) msg.obj;
                setRecyclerviewData(list);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment came from newInstance. Without arguments, getArguments() is null
        // here.
        pageType = getArguments().getInt("pageType");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_swrecyclerview,null);
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        // Both gestures share getdata. Only pageNum differs, and the result handler relies on it
        // to choose between replacing and appending.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum ++;
                getdata();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1 ;
                getdata();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));// 布局管理器。
        recyclerview.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 10,getResources().getColor(R.color.color_gray_4)));// 添加分割线
        recyclerview.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。
        recyclerview.setSwipeMenuCreator(swipeMenuCreator);// 添加菜单
        recyclerview.setSwipeMenuItemClickListener(menuItemClickListener);// 监听菜单的点击

        // Runs before the first getdata, so an adapter exists by the time data arrives for type 1
        // or 2.
        switch (pageType){
            case 1 :

                adapter = new VisitDataAdapter((BaseActivity) getActivity());
                recyclerview.setAdapter(adapter);
                break;
            case 2 :
                adapternew = new VisitDataNewAdapter((BaseActivity) getActivity());
                recyclerview.setAdapter(adapternew);
                break;
        }
        getdata();
    }

    private void getdata() {
        // Records which page this request is for, since pageNum may change before the callbacks
        // run. Example: a load-more from page 2 sets pageNum to 3, and if it fails pageNum goes
        // back to 2, so the next load-more asks for page 3 again.
        final int requestPage = pageNum;
        // Sends the page number and page size as strings, the MD5 of the user id, the token, the
        // page type and the user id. It assumes userInfoBean and its AppUser are non-null.
        ApiRequest.gerVisitData("" + pageNum, "" + dataNum
                , Md5Util.md5(userInfoBean.getAppUser().getId())
                , userInfoBean.getAppUser().getToken(), "" + pageType, userInfoBean.getAppUser().getId(), new ApiCallBack() {
                    @Override
                    public void onFailure(Throwable error) {
                        ViewUtils.showLog("error==>" + error.getMessage());
                        // Rolls back only if no later refresh or load-more has changed pageNum
                        // since. Page 1 is never decremented.
                        if (requestPage > 1 && pageNum == requestPage) {
                            pageNum--;
                        }
                    }
                    @Override
                    public void onSuccess(Object response) {
                        super.onSuccess(response);
                        BaseEntity1 baseEntity1 = (BaseEntity1) response;
                        // A status other than 200, or a null response, counts as a failure. It
                        // rolls back the page the same way and shows the server message when there
                        // is one.
                        if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                            Message message = new Message();
                            message.obj = baseEntity1.getData();
                            message.what = 100;
                            handler.sendMessage(message);
                        } else {
                            if (requestPage > 1 && pageNum == requestPage) {
                                pageNum--;
                            }
                            if (baseEntity1 != null) {
                                ViewUtils.showLog("msg===>" + baseEntity1.getMsg() + "code==>" + baseEntity1.getStatus());
                                Utils.showToast(getActivity(), "" + baseEntity1.getMsg());
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // refreshLayout is set to null by the binding's unbind, so a response that
                        // arrives after the view is torn down is ignored.
                        if (refreshLayout == null) {
                            return;
                        }
                        // Page 1 came from a refresh and later pages from load-more, so the
                        // matching indicator is stopped.
                        if (requestPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Decides between replacing and appending from the current pageNum, not from the page that was
     * requested. A null list leaves the data unchanged, but the adapter is still notified.
     */
    private void setRecyclerviewData(List<RecodeDataBean> list) {
        switch (pageType){
            case 1:
                if (pageNum == 1) {
                    if (list != null) {
                        recodeDataBean = list;
                        adapter.replaceList(recodeDataBean);
                    }
                } else if (list != null) {
                    // Appends to both the fragment's list and the adapter's list, then redraws
                    // everything with notifyDataSetChanged.
                    recodeDataBean.addAll(list);
                    adapter.getListInfo().addAll(list);
                }
                adapter.notifyDataSetChanged();
                break;
            case 2 :
                if (pageNum == 1) {
                    if (list != null) {
                        recodeDataBean = list;
                        adapternew.replaceList(recodeDataBean);
                    }
                } else if (list != null) {
                    recodeDataBean.addAll(list);
                    adapternew.getListInfo().addAll(list);
                }
                adapternew.notifyDataSetChanged();
                break;
        }
    }

    // 创建菜单：
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            // The menu width is the dp_60 dimension converted to pixels.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);
            // Only the row at adapter position 1 gets a right-side delete button. All other rows
            // get no swipe menu items.
            if (position == 1) {
                // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
                // 2. 指定具体的高，比如80;
                // 3. WRAP_CONTENT，自身高度，不推荐;
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                        .setBackgroundColor(Color.RED)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
            }
        }
    };

    // 菜单点击监听。
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        // Only closes the swiped menu. The clicked positions and direction are ignored, so no
        // record is removed.
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // 关闭菜单
            closeable.smoothCloseMenu();
        }
    };

}

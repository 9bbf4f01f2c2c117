/*
 * Shows one paged list of people in a swipe-capable RecyclerView and picks its data source from
 * the pageType argument: 1, 2 and 3 call gerPersonData1 to gerPersonData3, and 4 calls
 * gerPersonData4 for the blacklist. Pull-to-refresh, load-more and the no-data refresh button all
 * change the shared pageNum and then call getTypeData, which dispatches to one of four request
 * methods. Each reply with status 200 posts its data to the handler as message 100.
 * setRecyclerviewData then replaces or appends adapter rows depending on whether pageNum is 1. The
 * request callbacks stop the refresh or load-more indicator, and onFailure steps pageNum back so
 * the failed page is requested again.
 */
package com.brivevel.mtq.ui.fragment.message;

import android.graphics.Color;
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.FriendsListAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PersonInfoBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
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
 * 好友列表，按 pageType 加载不同数据
 */
public class FgFriendsData extends BaseFragment {

    /**
     * These fields are filled by FgFriendsData_ViewBinding when onCreateView calls
     * ButterKnife.bind and are set to null by unbind, which is why the request callbacks check
     * refreshLayout for null.
     */
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;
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
     * Read once in onCreate. Every request takes the user id, token and sign from it, so a later
     * change of user is not seen until the fragment is created again.
     */
    private UserInfoBean userInfoBean;
    private FriendsListAdapter adapter;
    private View mView;
    private int pageType = 1;//1、2、3 为各类列表，4 黑名单
    /**
     * One-based page index shared by all requests and by setRecyclerviewData; 1 means the rows are
     * replaced, and any higher value means they are appended.
     */
    private int pageNum = 1;
    /**
     * Page size, sent as the rows value of each request.
     */
    private int dataNum = 10;

    /**
     * Hands reply data to setRecyclerviewData and handles only messages with what == 100. The
     * no-argument Handler uses the looper of the thread that creates the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                // msg.obj is the raw getData() of the reply and is cast without a check, so the
                // server data must be a List of PersonInfoBean.
                List<PersonInfoBean> personInfoBeans = (List<PersonInfoBean>) msg.obj;
                setRecyclerviewData(personInfoBeans);
            }
        }
    };

    /**
     * Factory that stores pageType in the arguments. onCreate reads it back from there, so the
     * fragment has to be created through this method.
     */
    public static FgFriendsData newInstance(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        FgFriendsData fragment = new FgFriendsData();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null if the fragment was built without newInstance, and this line
        // would then throw.
        pageType = getArguments().getInt("pageType");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from the container are not applied to the
        // root view.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_swrecyclerview, null);
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        // Load-more advances pageNum before fetching, and refresh resets it to 1; the fetch that
        // follows uses the new value. For example, after pages 1 and 2 have loaded, load-more asks
        // for page 3.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                getTypeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getTypeData();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setHasFixedSize(true);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 10, getResources().getColor(R.color.color_gray_4)));

        // The adapter also receives pageType, and the cast requires the host activity to be a
        // BaseActivity.
        adapter = new FriendsListAdapter(((BaseActivity) getActivity()), pageType);
        recyclerview.setAdapter(adapter);

        // The first page loads as soon as the views are set up, while pageNum is still 1.
        getTypeData();
    }


    /**
     * Any pageType other than 1 to 4 sends no request.
     */
    private void getTypeData() {
        switch (pageType) {
            case 1:
                getdata1();
                break;
            case 2:
                getdata2();
                break;
            case 3:
                getdata3();
                break;
            case 4:
                getdatablack();
                break;
        }
    }

    /**
     * 请求 pageType 为 1 的数据
     */
    private void getdata1() {
        // Page and rows are set on the model here because gerPersonData1 takes the whole model.
        // The other three requests take these values as separate strings.
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setPage("" + pageNum);
        baseModel.setRows("" + dataNum);
        baseModel.setToken(userInfoBean.getAppUser().getToken());

        ApiRequest.gerPersonData1(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                // On status 200 the data goes through the handler as message 100; any other status
                // is logged and its message shown as a toast.
                if (entity != null && entity.getStatus() == 200) {
                    Message message = new Message();
                    message.obj = entity.getData();
                    message.what = 100;
                    handler.sendMessage(message);
                } else {
                    ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                    Utils.showToast(getActivity(), "" + entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ViewUtils.showLog("error==>" + throwable.getMessage());
                // A null refreshLayout means the views were unbound before the reply arrived, so
                // there is no indicator left to stop.
                if (refreshLayout == null) {
                    return;
                }
                // Page 1 is fetched only by a refresh, the first load or the refresh button, so it
                // ends the refresh indicator; higher pages end the load-more indicator.
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // The failed page was not loaded, so the next load-more asks for it again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onError(Throwable e) {
                // onError only stops the indicator and leaves pageNum as it is.
                super.onError(e);
                if (refreshLayout == null) {
                    return;
                }
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes any progress dialog from ViewUtils before the indicator is stopped.
                ViewUtils.dismissdialog();
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 请求 pageType 为 2 的数据
     */
    private void getdata2() {
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setPage("" + pageNum);
        baseModel.setRows("" + dataNum);
        baseModel.setToken(userInfoBean.getAppUser().getToken());

        // Page and rows come straight from pageNum and dataNum, while sign, token and user id are
        // read back from the model through its getters.
        ApiRequest.gerPersonData2("" + pageNum, "" + dataNum, baseModel.getSign(), baseModel.getToken(), baseModel.getUserId(), new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity != null && entity.getStatus() == 200) {
                    Message message = new Message();
                    message.obj = entity.getData();
                    message.what = 100;
                    handler.sendMessage(message);
                } else {
                    ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                    Utils.showToast(getActivity(), "" + entity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (refreshLayout == null) {
                    return;
                }
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ViewUtils.showLog("error==>" + throwable.getMessage());
                if (refreshLayout == null) {
                    return;
                }
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // The failed page was not loaded, so the next load-more asks for it again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    /**
     * 请求 pageType 为 3 的数据
     */
    private void getdata3() {
        // Of the four requests, only this one opens a progress dialog; its onComplete closes it
        // through ViewUtils.dismissdialog.
        ViewUtils.showprogress(getActivity());
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        // No page or rows are set on this model; they go to gerPersonData3 as separate arguments.
        baseModel.setToken(userInfoBean.getAppUser().getToken());

        ApiRequest.gerPersonData3("" + pageNum, "" + dataNum, baseModel.getSign(), baseModel.getToken(), baseModel.getUserId(), new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity != null && entity.getStatus() == 200) {
                    Message message = new Message();
                    message.obj = entity.getData();
                    message.what = 100;
                    handler.sendMessage(message);
                } else {
                    ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                    Utils.showToast(getActivity(), "" + entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ViewUtils.showLog("error==>" + throwable.getMessage());
                if (refreshLayout == null) {
                    return;
                }
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // The failed page was not loaded, so the next load-more asks for it again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (refreshLayout == null) {
                    return;
                }
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    private void getdatablack() {//获取黑名单
        BaseModel baseModel = new BaseModel();
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        // Same flow as the other requests, but for the blacklist shown when pageType is 4, and
        // without a progress dialog.
        ApiRequest.gerPersonData4("" + pageNum,//黑名单列表
                "" + dataNum, baseModel.getSign(), baseModel.getToken(), baseModel.getUserId(), new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        super.onSuccess(entity);
                        if (entity != null && entity.getStatus() == 200) {
                            Message message = new Message();
                            message.obj = entity.getData();
                            message.what = 100;
                            handler.sendMessage(message);
                        } else {
                            ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                            Utils.showToast(getActivity(), "" + entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        ViewUtils.showLog("error==>" + throwable.getMessage());
                        if (refreshLayout == null) {
                            return;
                        }
                        if (pageNum == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // The failed page was not loaded, so the next load-more asks for it again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refreshLayout == null) {
                            return;
                        }
                        if (pageNum == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // No progress dialog was opened for this request, so onComplete only ends
                        // the refresh or load-more indicator.
                        super.onComplete();
                        if (pageNum == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * A non-null list hides the no-data view, replaces the rows on page 1 or appends them on later
     * pages, and then redraws the whole list. A null list shows the no-data view on page 1 and
     * otherwise shows a toast that all data has loaded. An empty but non-null list on page 1
     * therefore clears the rows and still keeps the no-data view hidden.
     */
    private void setRecyclerviewData(List<PersonInfoBean> list) {
        if (list != null) {
            llNodata.setVisibility(View.GONE);
            if (pageNum == 1) {
                adapter.replaceList(list);
            } else {
                adapter.addList(list);
            }
            adapter.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                llNodata.setVisibility(View.VISIBLE);
            } else {
                Utils.showToast("已加载全部数据");

            }
        }
    }

    /**
     * 创建菜单
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The menu width is the dp_60 dimension converted to pixels.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_60);

            // View type 0 gets no menu. View type 1 gets a single red delete item on the right, at
            // full row height.
            switch (viewType) {
                case 0:
                    break;
                case 1:
                    rightMenu.addMenuItem(new SwipeMenuItem(getActivity())
                            .setBackgroundColor(Color.RED)
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                    break;
            }


        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        /**
         * Item的菜单被点击的时候。
         *
         */
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // The click only closes the menu; the adapter position, menu index and direction are
            // not used.
            closeable.smoothCloseMenu();// 关闭被点击的菜单。
        }
    };

    /**
     * The no-data refresh button restarts from page 1, so the reply replaces the list instead of
     * appending to it.
     */
    @OnClick(R.id.btn_refresh)//刷新数据
    public void onViewClicked() {
        pageNum = 1;
        getTypeData();
    }
}

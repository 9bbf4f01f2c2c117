/*
 * Shows another user's posts in a paged, pull-to-refresh list and keeps rows in step with updates
 * sent over RxBus. Jump starts the activity with a title and target id, onViewCreated reads them
 * back, initView wires the list and refresh listener, and initEvent loads the first page and
 * subscribes to the bus. getdata1 requests the page named by pageNum and posts a successful result
 * to handler as message 100, which replaces or extends mList; a bus update swaps the matching row
 * and posts message 104 to redraw. pageNum is shared state: refresh resets it to 1, load-more
 * raises it and a failure lowers it.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.adapter.MyDynameicDataAdapter;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DynamicDataBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OtherDynmicActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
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
    private MyDynameicDataAdapter adapter;
    /**
     * The page index sent with every request, counted from 1; message 100 reads it to choose
     * between replacing and appending rows.
     */
    private int pageNum = 1;
    /**
     * The page size sent as the second request argument, so each load asks for 10 rows.
     */
    private int dataNum = 10;
    /**
     * The one backing list given to the adapter; page loads and bus updates both edit it in place.
     */
    private List<DynamicDataBean> mList;
    private int sexType = 0;
    private String title = "";//用户名称

    /**
     * The extra key "targeId" must match the key read in onViewCreated; a null title would make
     * the header read "null的动态", because initView joins it with a string.
     */
    public static void Jump(Activity mActivity,String title,String targetId) {
        Intent intent = new Intent();
        intent.putExtra("title",title);
        intent.putExtra("targeId",targetId);
        intent.setClass(mActivity, OtherDynmicActivity.class);
        mActivity.startActivity(intent);
    }
    private String targeId = "";
    private UserInfoBean userInfoBean;
    /**
     * Holds the RxBus subscription made in initEvent so that onDestroy can end it.
     */
    private Disposable busDisposable;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        targeId = getIntent().getStringExtra("targeId");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydynamic;
    }

    @Override
    protected void initView() {
        // getdata1 uses userInfoBean.getAppUser() for the signature, token and user id, so this
        // must be set before the first request made in initEvent.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        ivRight.setImageResource(R.drawable.release_the_camera);
        tvTab.setText(title + "的动态");
        mList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyDynameicDataAdapter(mList);
        adapter.setType(2);
        adapter.setShareClickListner(this::share);
        adapter.setDeleteClickListner(this::delete);
        recyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request and is rolled back in onFailure if
                // the request fails.
                pageNum++;
                getdata1();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which message 100 treats as a full
                // replacement of mList.
                pageNum = 1;
                getdata1();
            }
        });
    }

    @Override
    protected void initEvent() {
        getdata1();

        // Every bus item is cast to RxMsg, and only messages whose payload is a DynamicDataBean go
        // on to the subscriber.
        busDisposable = RxBus.getInstance().toObservable().map(o -> (RxMsg) o)
                .filter(msg -> {
                    if (msg.getT() instanceof DynamicDataBean) {
                        return true;
                    }
                    return false;
                })
                .map(msg -> (DynamicDataBean) msg.getT())
                .compose(applySchedulers())
                .subscribe(bean -> {
                    // tvNodataTxt is null once the bindings are cleared, so updates that arrive
                    // after that are ignored.
                    if (tvNodataTxt != null && bean != null && mList != null) {
                        // The loop goes on past the first match, so each row with the same id is
                        // replaced, and each replacement posts its own 104 message.
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getId().equals(bean.getId())) {
                                mList.set(i, bean);
                                handler.sendEmptyMessage(104);
                            }
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops bus updates from reaching mList and the handler
        // after the activity is gone.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Built without an explicit looper, so it uses the looper of the thread that creates the
     * activity; network results and bus updates both reach the adapter through it.
     */
    Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // msg.obj is the data list from a status-200 response and may be null or
                    // empty; for example, with pageNum 3 and 10 rows returned, mList grows from 20
                    // to 30.
                    List<DynamicDataBean> list1 = (List<DynamicDataBean>) msg.obj;
                    if (list1 != null && list1.size() > 0) {
                        llNodata.setVisibility(View.GONE);
                        ViewUtils.showLog("listSize_dynamic==>" + list1.size());
                        // pageNum 1 replaces the whole list. Any later page is appended to mList,
                        // which setData keeps as the adapter's list, so each row is added once.
                        if (pageNum == 1) {
                            mList.clear();
                            mList.addAll(list1);
                            adapter.setData(mList);
                        } else {
                            mList.addAll(list1);
                            adapter.setData(mList);
                        }
                    } else {
                        // An empty later page leaves the current rows as they are; only an empty
                        // first page shows the no-data panel.
                        if (pageNum == 1) {
                            llNodata.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 104:
                    // Redraws after a bus update has replaced a row in mList.
                    adapter.setData(mList);
                    break;
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, AddDynamicActivity.class));
                break;
            case R.id.btn_refresh:
                break;
        }
    }

    private void getdata1() {
        // The progress dialog opened here is dismissed in onError or onComplete.
        ViewUtils.showprogress(this);
        // The arguments are page and size as strings, the MD5 of targeId joined with the current
        // user id, the token, the user id and targeId; for example, page 2 sends "2" and "10".
        ApiRequest.getOtherMydnamics("" + pageNum, "" + dataNum, Md5Util.md5(targeId + userInfoBean.getAppUser().getId()), userInfoBean.getAppUser().getToken()
                , userInfoBean.getAppUser().getId(), targeId, new ApiCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // tvTab is null once the bindings are cleared, so a late response returns
                        // before touching any view.
                        if (tvTab == null) {
                            return;
                        }
                        BaseEntity1<List<DynamicDataBean>> entity = (BaseEntity1<List<DynamicDataBean>>) o;
                        // Only status 200 counts as success; any other status shows the server
                        // message both as a toast and in the no-data panel.
                        if (entity != null && entity.getStatus() == 200) {
                            Message msg = new Message();
                            msg.obj = entity.getData();
                            msg.what = 100;
                            // The list goes through handler message 100 with a 50 ms delay instead
                            // of being applied inside the callback.
                            handler.sendMessageDelayed(msg, 50);
                        } else {
                            ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                            showToast("" + entity.getMsg());
                            setOtherNodata(llNodata, tvNodataTxt, "" + entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both the refresh and the load-more animations are ended, since the
                        // callback does not know which of them started the request.
                        showNoNetwork();
                        if (refreshLayout != null) {
                            ViewUtils.dismissdialog();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        ViewUtils.showLog("error==>" + error.getMessage());
                        showNoNetwork();
                        // The failed page was not loaded, so the next load-more asks for it again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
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

    private void delete(int position) {
        showToast("your unlike");
    }

    private void share(int position) {
    }
}
